package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.EventGalleryViewerBinding
import cg.tellus4leyam.nwa.general.bindings.BindingActionAdapter
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CalendarEventFeedsAdapter.HeaderContentHolder
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.user.refactoring.MomentRandomGridAdapter
import cg.tellus4leyam.nwa.uiController.user.refactoring.UserMomentRowData
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel
import cg.tellus4leyam.nwa.viewModel.datasources.MomentOfInterestDataSource
import cg.tellus4leyam.nwa.viewModel.datasources.PagingUpdateData
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventGalleryViewerFragment : Fragment() {

    private lateinit var eoi: CommonSharable
    private val feedsViewModel: FeedsViewModel by activityViewModels()
    private val readEventViewModel: ReadEventViewModel by activityViewModels()
    private val moreSharableVM: MoreSharableViewModel by activityViewModels()
    private val safeArgs: EventGalleryViewerFragmentArgs by navArgs()
    private val liveEventUpdateListData = MutableLiveData<PagingUpdateData>()
    private val liveMomentListUpdate = MutableLiveData<PagingUpdateData>()
    private var momentRandomGridAdapter: MomentRandomGridAdapter? = null
    private var eventUpdateAdapter: MomentRandomGridAdapter? = null
    private lateinit var momentList: RecyclerView
    private lateinit var root: EventGalleryViewerBinding
    private var currentLiveSettings: EventLiveSettings? = null
    private var localTransitionBitmap: Bitmap? = null
    private lateinit var headerContentHolder: HeaderContentHolder

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and kept until the next call
         * replaces it.
         */
        internal var transitionBitmap: Bitmap? = null
        /** Bitmap shown on the latest media view while the shared element transition runs. */
        fun setTransitionBitmap(bitmap: Bitmap) {
            transitionBitmap = bitmap
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails attach when the event is missing, because `eoi` is read in onCreateView and
        // throughout; `actionCallId` is the key the caller stored the event under.
        readEventViewModel.selectedEventList[safeArgs.actionCallId]?.let {
            eoi = it
        }?:run{
            throw Exception("Can't attach this fragment because the event object is missing")
        }
    }

    override fun onDetach() {
        // Removing the entry here, except across a configuration change, means a recreated instance
        // with the same `actionCallId` fails in onAttach unless the caller stores the event again.
        super.onDetach()
        //** Clear the selected event entry.
        if (activity?.isChangingConfigurations != true) readEventViewModel.selectedEventList.remove(safeArgs.actionCallId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)    //change transition with move
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        root = EventGalleryViewerBinding.inflate(inflater)
        momentList = root.eventMedia.moreMomentsList

        root.isLoading = true
        // Starts as not empty so the empty placeholder stays hidden until the first list arrives.
        root.isEmpty = false
        root.iconId = ResourcesCompat.getDrawable(
            resources,
            R.drawable.final_photo_on_rectangle,
            null
        )
        root.titleId = getString(R.string.no_moments_yet)
        root.messageId = getString(R.string.empty_profile_moment_message)
        root.sharable = eoi
        // Default settings keep the bindings populated until the observed settings arrive.
        root.liveSettings = EventLiveSettings()

        initTopContent()
        initBottomContent()
        getEventUpdate()
        getEventMoment()
        listenForNewSharables()
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the first bitmap this instance received, so a recreated view still shows it even
        // after another caller replaces the shared one.
        localTransitionBitmap ?: run {
            localTransitionBitmap = transitionBitmap
        }
        val iv = root.eventMedia.eventShortMedia.latestMedia.apply {
            setImageBitmap(localTransitionBitmap)
        }
        // The shared element transition pairs views by this name, built from id and kind; an event
        // with id 42 gets "42_true".
        ViewCompat.setTransitionName(iv, "${eoi.id}_${eoi.isEvent}")
    }

    /**
     * Init your first update data source from their caller LiveData
     */
    private fun getEventUpdate() {
        // Local copy so the nullable property can be smart-cast; a non-null adapter means the view
        // is being recreated. The list is observed for the fragment's life, like the adapter.
        val eventUpdateAdapter = eventUpdateAdapter
        if (eventUpdateAdapter == null) {
            this.eventUpdateAdapter = MomentRandomGridAdapter(
                feedsViewModel,
                darkMode = true,
                liveEventUpdateListData
            )
            feedsViewModel.getMomentOfInterest(
                eoi.id,
                MomentOfInterestDataSource.Source.EVENT_UPDATE,
                liveEventUpdateListData
            ).observe(this) { list ->
                root.isLoading = false
                // An empty page leaves the adapter and the header as they were, but loading is
                // still cleared.
                if (list.isNotEmpty()) {
                    this.eventUpdateAdapter?.submitList(list)
                    updateEventUpdateUI(list)
                }
                if (root.hasPendingBindings()) {
                    root.executePendingBindings()
                }
            }
        } else {
            // The adapter's list is null until a first list has been submitted, so nothing is
            // redrawn then.
            val list = eventUpdateAdapter.currentList
            if (list != null) {
                updateEventUpdateUI(list)
            }
        }
    }

    private fun updateEventUpdateUI(list: PagedList<UserMomentRowData>) {
        //**Set The circle point of view
        val eventShortMediaBinding = root.eventMedia.eventShortMedia
        val latestUpdateMedia = eventShortMediaBinding.latestMedia
        list.let {
            if (it.isNotEmpty()) {
                // Get the first data row.
                val newestDataRow = it.firstOrNull()
                val pointOfViewList = newestDataRow?.momentList ?: emptyArray()

                // Process the first event view
                pointOfViewList.getOrNull(0)?.let { sharable ->
                    sharable.media?.let { media ->
                        root.profileOne = media
                        // Update the profile image asynchronously, leveraging binding logic
                        // for a rounded image display.
                        BindingActionAdapter.asyncLoadRound(
                            root.eventMedia
                                .eventShortMedia
                                .showTodayUpdate
                                .centerProfile, media, true
                        )
                    }
                }
                // Process the second event view
                val secondMedia = pointOfViewList.getOrNull(1)?.media ?: ""
                root.profileTwo = secondMedia
                // Process the third event view
                val thirdMedia = pointOfViewList.getOrNull(2)?.media ?: ""
                root.profileThree = thirdMedia

                // Update the last modification timestamp text
                val timeInMillis = pointOfViewList.getOrNull(0)?.createdAt ?: (System.currentTimeMillis()/1000)
                eventShortMediaBinding.latestUpdateText = "Updated ${ResLoaderConverter.getTimeLapse(timeInMillis)}"

                //refresh color state.
                refreshUpdateState(list)
            }
        }
        // The thumbnail comes from the first row's first moment, and an empty string when any step
        // is missing.
        list.firstOrNull()?.let {firstItemOnList ->
            val latestMedia = firstItemOnList.momentList?.firstOrNull()?.media ?: ""
            Glide.with(requireContext()).load(latestMedia).into(latestUpdateMedia)
            // Writes the newest media back onto the shared event object so other screens holding
            // it see the same image.
            if (eoi.media != latestMedia){
                eoi.media = latestMedia
            }
            //** Click event on the latest moment
            latestUpdateMedia.setOnClickListener {
                // Registered on each click so the viewer pages through this event's update list.
                MomentViewerFragment.hostAdapter = eventUpdateAdapter
                val eventPointOfView = root.eventMedia
                    .eventShortMedia
                    .showTodayUpdate
                    .centerProfile
                BindingActionAdapter.performMomentImageClick(eventPointOfView, CommonSharable(
                    firstItemOnList.momentList.first().momentPrecis,
                    SharableListContexts.EVENT_UPDATE_MOMENT_LIST
                ))
            }
        }
    }

    /**
     * Refresh icon state.
    Sometime the item on the list can change from current state, just to check the latest state.
     */
    private fun refreshUpdateState(list: PagedList<UserMomentRowData>) {
        // An empty list yields -1, which counts as fully consulted only if the view model also
        // returns -1.
        val latestMomentId = list.firstOrNull()?.momentList?.firstOrNull()?.id ?: -1
        val latestConsultedMomentId = feedsViewModel.getLatestConsultedMomentOf(eoi.id)
        root.areAllUpdateConsulted = (latestConsultedMomentId == latestMomentId)
    }

    override fun onResume() {
        super.onResume()
        // Done on every resume, not only on creation, so the title and the quick viewer's host
        // adapter point back at this event.
        AppHome.getHomeReference()?.homeCompanion?.updateNavigationTitle(
            "Event by • ${eoi.ownerInfo.pseudo}",
            findNavController()
        )
        QuickMomentViewerFragment.hostAdapter = momentRandomGridAdapter
        //refresh the state of the moment update.
        eventUpdateAdapter?.currentList?.apply {
            // The consulted state may have changed while another screen was shown.
            refreshUpdateState(this)
        }
    }

    private fun initTopContent() {
        //** Collect the current event live settings:
        initEventLiveSettings()
        //** init the handler click for the show more menu chevron
        val moreClick = View.OnClickListener {
            //** store the parent event before opening the more dialog
            MoreGalleryDialog.latestMoredEvent = eoi
            findNavController().navigate(
                EventGalleryViewerFragmentDirections.actionEventGalleryViewerFragmentToMoreGalleryDialog2()
            )
        }
        root.topContent.ivChevron.setOnClickListener(moreClick)
        root.topContent.moreChevronBg.setOnClickListener(moreClick)

        //** init collapse state handler
        val collapseClick = View.OnClickListener {
            root.topContent.isCollapsed = !root.topContent.isCollapsed
        }
        root.topContent.shortDescription.setOnClickListener(collapseClick)
        root.topContent.shortDescriptionSub.setOnClickListener(collapseClick)

        //** Declare the header content holder.
        headerContentHolder = HeaderContentHolder(
            eoi,
            viewLifecycleOwner,
            readEventViewModel,
            moreSharableVM,
            parentFragmentManager
        )

        // Fills the caption and participant blocks 4000 ms (4 s) after the view is created, on the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            //** wait a little before filling the blocks.
            delay(4000)

            //**init the caption content:
            headerContentHolder.initHashTagAdapter(
                root.topContent.captionBlock
            )
            //**init the participant list:
            headerContentHolder.initParticipantList(
                root.topContent.rsvpBlock
            )
        }
    }

    private fun initEventLiveSettings() {
        val currentLiveSettings = currentLiveSettings
        // Observes the settings for the fragment's life once they are asked for; a recreated view
        // reuses the cached object, and later changes still reach it.
        if (currentLiveSettings == null) {
            readEventViewModel.getEventLiveSettingObject(
                eoi.id
            ).observe(this) {
                this.currentLiveSettings = it
                root.liveSettings = it
                if (root.hasPendingBindings()) {
                    root.executePendingBindings()
                }
            }
        } else {
            root.liveSettings = currentLiveSettings
            if (root.hasPendingBindings()) {
                root.executePendingBindings()
            }
        }
    }

    private fun initBottomContent() {
        val handler = View.OnClickListener {
            val action = EventGalleryViewerFragmentDirections
                .actionEventGalleryViewerFragmentToNewMomentPickerActivity()
            action.setParentEventName(eoi.eventName)
            action.setParentEventId(eoi.id)
            action.setUpdateDpMode(false)
            findNavController().navigate(action)
        }
        root.newTextView.setOnClickListener(handler)
        root.newMomentBt.setOnClickListener(handler)
    }

    /**
     * Init your second data source from their caller LiveData
     */
    private fun getEventMoment() {
        // On view recreation the existing adapter restores the flags from its list, and a null
        // list counts as empty.
        momentRandomGridAdapter?.let { adapter ->
            root.isEmpty = adapter.currentList?.isEmpty() ?: true
            root.isLoading = false
            if (root.hasPendingBindings()) {
                root.executePendingBindings()
            }
        }
        if (momentRandomGridAdapter == null) {
            momentRandomGridAdapter = MomentRandomGridAdapter(
                feedsViewModel,
                darkMode = true,
                liveMomentListUpdate
            )
            // Registered as soon as the adapter exists, before any list arrives.
            QuickMomentViewerFragment.hostAdapter = momentRandomGridAdapter
            // Observed for the fragment's life, like the adapter, so lists still reach a view
            // recreated from the back stack.
            feedsViewModel.getMomentOfInterest(
                eoi.id,
                MomentOfInterestDataSource.Source.EVENT,
                liveMomentListUpdate
            )
                .observe(this) {
                    root.isLoading = false
                    if (it.isNotEmpty()) {
                        root.isEmpty = false
                        momentRandomGridAdapter?.submitList(it)
                    } else {
                        root.isEmpty = true
                    }
                    if (root.hasPendingBindings()) {
                        root.executePendingBindings()
                    }
                }
        }
        // Attached on every call because a recreated view brings a new RecyclerView.
        momentList.adapter = momentRandomGridAdapter
    }

    private fun listenForNewSharables() {
        AmplifyMediaUploader.latestMedia.observe(viewLifecycleOwner) {
            it?.apply {
                // Only a non-event sharable whose parent is this event reloads the updates.
                if (!isEvent && (momentPrecis.eventParent == eoi.id)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Detaching the old list and dropping the adapter makes getEventUpdate
                        // build a fresh adapter and data source.
                        eventUpdateAdapter?.currentList?.detach()
                        eventUpdateAdapter = null
                        getEventUpdate()
                    }
                }
            }
        }
    }
}
