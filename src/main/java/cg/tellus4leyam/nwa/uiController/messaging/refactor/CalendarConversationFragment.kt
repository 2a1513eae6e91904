/*
 * Shows a fragment's paged list of conversation summaries under a header whose counter follows a
 * live notification count and whose taps open the new-conversation sheet. The companion object
 * keeps one Firebase value listener per reference id on a live-typing node. Each update from that
 * node sets a TypingUpdater flag, which listenTyping clears again on a timer. The view model is
 * fetched in onAttach, before onCreateView builds the header and the list that rely on it.
 */
package cg.tellus4leyam.nwa.uiController.messaging.refactor

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.FragmentConversationBinding
import cg.tellus4leyam.nwa.general.TellusApp
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter
import cg.tellus4leyam.nwa.room.entity.MessagePrecis
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min

class CalendarConversationFragment : Fragment() {

	private var conversationAdapter: CalendarConversationAdapter? = null
	private lateinit var conversationViewModel: ConversationViewModel
	private lateinit var root: FragmentConversationBinding

	companion object{
		/**
		 * These maps are shared by every instance of the fragment and are keyed by convIdRefId, so
		 * each key holds at most one reference and its listener.
		 */
		private val chatTypingReferences = mutableMapOf<String,DatabaseReference>()
		private val chatTypingObservers = mutableMapOf<String, ValueEventListener>()
		
		
		// Normalises an "a-b" id so the smaller number always comes first
		fun refactorConvId(convId:String):String{
			val ids = convId.split("-")
			if (ids.size == 2){
				val id01 = ids[0].toIntOrNull()
				val id02 = ids[1].toIntOrNull()
				if (id01 != null && id02 != null){
					return "${min(id01,id02)}-${max(id01,id02)}"
				}
			}
			
			// Any id that does not split into exactly two integers, such as "5-abc" or "1-2-3",
			// gives a blank result, and listenTyping then returns without doing anything.
			return ""
		}
		
		/**
		 * convIdRefId only keys the registry, conversationId chooses the node and receiverId picks
		 * the child to watch.
		 */
		fun listenTyping(convIdRefId:String,conversationId:String,receiverId:Int,updater: TypingUpdater){
			val database = FirebaseDatabase.getInstance()
			
			val conId = refactorConvId(conversationId)
			if (conId.isBlank()) return
			
			// Detaching the earlier listener first keeps repeated calls for the same key from
			// stacking listeners on Firebase.
			val valueObserver = chatTypingObservers[convIdRefId]
			if (valueObserver != null){
				chatTypingReferences[convIdRefId]?.removeEventListener(valueObserver)
				chatTypingObservers.remove(convIdRefId)
			}
			
			// For conversationId "12-5" and receiverId 7 the path is
			// conversations/inbox/livetyping/5-12/7, so both participants reach the same node
			// whatever order they use.
			val path = String.format("conversations/inbox/livetyping/%s/%s",conId,receiverId.toString())
			chatTypingReferences[convIdRefId] = database.getReference(path)
			chatTypingObservers[convIdRefId] = object:ValueEventListener {
				override fun onCancelled(error: DatabaseError) {}
				
				override fun onDataChange(snapshot: DataSnapshot) {
					// The snapshot is handled on the main dispatcher before any value is written
					// to the updater.
					CoroutineScope(Dispatchers.Main).launch {
						val info = snapshot.getValue(MessageTypingInfo::class.java)
						if (info != null){
							if(info.typing){
								// Only a typing flag written within the last 2 seconds counts
								val now = System.currentTimeMillis()/1000
								// The value in info.at is compared in seconds. For example, at =
								// 100 and now = 101 gives a diff of 1, so the flag is set.
								val diff = now - info.at
								if (diff < 2){
									updater.typing.value = true
									
									// Only one 3-second reset runs at a time. If updates arrive at
									// t=0 and t=2, both set the flag, but the timer started at t=0
									// still clears it at t=3.
									if(updater.isCycleCompleted) {
										updater.isCycleCompleted = false
										CoroutineScope(Dispatchers.Main).launch {
											delay(3000)
											updater.typing.value = false
											updater.isCycleCompleted = true
										}
									}
								}
								else {
									updater.typing.value = false
								}
							}
							else {
								updater.typing.value = false
							}
						}
						else {
							updater.typing.value = false
						}
					}
				}
			}
			
			// Registers the listener that was just stored, which starts delivery of updates from
			// the new path.
			val valueObserver2 = chatTypingObservers[convIdRefId]
			if (valueObserver2 != null){
				chatTypingReferences[convIdRefId]?.addValueEventListener(valueObserver2)
			}
		}
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The view model is scoped to this fragment, so it outlives view recreation while the
		// fragment lives.
		conversationViewModel = ViewModelProviders.of(this).get(ConversationViewModel::class.java)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		root = FragmentConversationBinding.inflate(inflater)
		initConversationTopVIew()
		getConnectedUserConversations()
		return root.root
	}
	
	override fun onResume() {
		super.onResume()
		AppHome.getHomeReference()?.homeCompanion?.updateNavigationTitle("", findNavController())
		// Opening the conversation list resets the home unread-message badge to zero.
		AppHome.getHomeReference()?.let { it.homeCompanion.root.setUnReadMessageCount(0) }
	}
	
	override fun onPause() {
		super.onPause()
		// On leaving the screen, the notification center is asked to recompute its counters.
		FireBaseNotificationCenter.getInstance(conversationViewModel.getApplication<TellusApp>()).updateCounters()
	}
	
	private fun initConversationTopVIew(){
		root.conversationTopArea.setAction("New chat")
		root.conversationTopArea.setActionDescription("Click to start a new volatile conversation")
		root.conversationTopArea.setActionTag("Cloud volatile")
		root.conversationTopArea.setIconResId(ResourcesCompat.getDrawable(resources,R.drawable.app,null))
		
		// The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
		// new count is pushed to the header.
		FireBaseNotificationCenter.getInstance(conversationViewModel.getApplication<TellusApp>()).getLiveMessageNotifCounter().observe(viewLifecycleOwner, object: Observer<Int>{
			override fun onChanged(uMessage: Int?) {
				Log.e("test", "initConversationTopVIew: >>>>> uMessage = $uMessage")
				root.conversationTopArea.setNotifCount(uMessage!!)
				excBindings()
			}
		} )
		// The header background and the New button share this handler, and both navigate to the
		// new-conversation sheet.
		val clickHandler = View.OnClickListener {
			val clic = CalendarConversationFragmentDirections.actionConversationFragmentToNewConversationSheet()
			findNavController().navigate(clic)
		}
		
		root.conversationTopArea.calendarHeader.creationBg.setOnClickListener(clickHandler)
		root.conversationTopArea.calendarHeader.btNew.setOnClickListener(clickHandler)
	}
	
	private fun excBindings(){
		// Applies any queued data-binding changes at once instead of on the next frame.
		if (root.hasPendingBindings()){
			root.executePendingBindings()
		}
	}
	
	private fun getConnectedUserConversations(){
		
		root.isEmpty = true
		// The adapter field survives view recreation. When it already exists, the empty flag comes
		// from the list it still holds, not the default true.
		if (conversationAdapter == null){
			conversationAdapter = CalendarConversationAdapter(viewLifecycleOwner)
		}
		else {
			root.isEmpty = conversationAdapter?.currentList == null || conversationAdapter?.currentList?.isEmpty() == true
		}
		
		root.allChats.setHasFixedSize(true)
		root.allChats.layoutManager = LinearLayoutManager(requireContext())
		root.allChats.adapter = conversationAdapter
		
		conversationViewModel.getUsersConversation().observe(viewLifecycleOwner
			, object : Observer<PagedList<MessagePrecis>> {
				override fun onChanged(list: PagedList<MessagePrecis>?) {
					// A null or empty page shows the empty state, and the list is then handed to
					// the adapter for display.
					root.isEmpty = list == null || list.isEmpty()
					conversationAdapter?.submitList(list)
				}
			})
	}

}
