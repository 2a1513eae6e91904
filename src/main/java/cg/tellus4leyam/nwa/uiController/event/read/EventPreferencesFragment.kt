/*
 * A fragment for one event that shows and edits the event's live settings, its recurrence
 * frequency and a short preview of its comments. The event comes from the activity-scoped
 * ReadEventViewModel in onCreate, and only when updateEventId was called beforehand with a
 * matching id. onCreateView binds placeholder values, subscribes to the live-settings and comment
 * streams, and wires the switches, the MotionLayout frequency picker and the save button. onResume
 * syncs the picker with the saved frequency once per view. Saving applies the picked frequency to
 * the event, checks that the remote copy hasn't changed, pushes a changed terminated state if
 * needed, then uploads the event and commits the pick.
 */
package cg.tellus4leyam.nwa.uiController.event.read

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreLiveBinding
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.PickerData
import cg.tellus4leyam.nwa.room.entity.CommentPrecis
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.paging.CommentDataSource
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel

@SuppressLint("FragmentLiveDataObserve")
class EventPreferencesFragment : Fragment() {

    /**
     * Built with ViewModelProviders.of(this), so it is scoped to this fragment, unlike the two
     * activity-shared view models below.
     */
    private lateinit var moreSharableViewModel: MoreSharableViewModel
    private val readEventViewModel: ReadEventViewModel by activityViewModels()
    private lateinit var root:EventReadSettingsMoreLiveBinding
    /**
     * Latest value delivered by the live-settings stream, kept alongside the binding's copy.
     */
    var currentLiveSettings:EventLiveSettings? = null
    /**
     * Stays null unless onCreate matched the shared event to eventId. Most click handlers
     * dereference it with !!, so they assume a matched event.
     */
    var eoi:CommonSharable?=null
    internal val feedsViewModel: FeedsViewModel by activityViewModels()
    /**
     * -1 means unset. updateEventId must run before onCreate, or eoi stays null.
     */
    var eventId:Int = -1
    fun updateEventId(eventId:Int){
        this.eventId=eventId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moreSharableViewModel = ViewModelProviders.of(this).get(MoreSharableViewModel::class.java)
        val tmp = readEventViewModel.latestEventOfInterest
        if (tmp != null) {
            // A stale shared event for another id is ignored, which leaves eoi null.
            if(eventId !=-1 && tmp.id == eventId ) eoi = tmp
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        root = EventReadSettingsMoreLiveBinding.inflate(inflater,container,false)
        // The field outlives a destroyed view, so it is reset here. That lets the next onResume
        // move the new view's MotionLayout to the saved frequency.
        currentRecurringSelectionId = -1
        eoi?.let{
            root.eventPrecis = it.eventPrecis
            // Empty settings act as a placeholder, so the switch listeners have an object before
            // the stream delivers.
            root.liveSettings=  EventLiveSettings()
            root.userPrecis = AppHome.getConnectedUser()
            root.isLoadingComments = true
            // Shows "Never" until onResume replaces this with the event's stored frequency.
            root.recurringBlockData = PickerData("Never","Never",
                listOf<String>( "Never","Daily", "Weekly",
                    "Monthly", "Yearly"))

            if(root.hasPendingBindings()) root.executePendingBindings()
        }
        // Runs even when eoi is null; the lookup then uses id -1.
        getEventLiveSettings()
        watchLiveSetting()
        initRecurringPicker()
        getCommentSummary()
        initRecurringChangesBt()
        return root.root
    }

    override fun onResume() {
        super.onResume()
        if (eoi != null) getEventPickerRecurringData()
    }
    private fun initRecurringChangesBt() {
        root.recurringBlock.saveChanges.setOnClickListener {
            val rec= root.recurringBlockData
            val event = eoi!!
            // The state before the frequency change. It is compared later to decide whether the
            // state must be pushed on its own.
            val terminated = event.isTerminated


            //check valid entry
            if(!event.setEventFrequency(rec!!.tmpSelection)){
                return@setOnClickListener
            }

            val remoteTerminated: Boolean = event.isTerminated //event state after the frequency change
            //show loader
            Loader.getInstance(requireContext()).load(true)
            // A true result means the remote event changed since it was loaded. The save is then
            // dropped with a message instead of overwriting it.
            event.hasRemoteEventBeenUpdated(viewLifecycleOwner,feedsViewModel){hasRemoteEventBeenUpdated->
                if(!hasRemoteEventBeenUpdated){
                    // The state is pushed only when the new frequency flipped the terminated flag.
                    // On success, updateRecurringParam dismisses the loader.
                    if(terminated != remoteTerminated){

                        CommonSharable.updateEventState(event.id,remoteTerminated,feedsViewModel,viewLifecycleOwner){
                            if(it == true){
                                updateRecurringParam()
                            }
                            else{
                                Toast.makeText(requireContext(),R.string.failed_event_update,Toast.LENGTH_SHORT).show()
                                Loader.dismiss()
                            }
                        }
                    }else{
                        //event state didn't change
                        updateRecurringParam()
                    }

                }else {
                    Loader.dismiss()
                    Toast.makeText(requireContext(),R.string.late_event_update_message,Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * Uploads the whole event. On success the picked value becomes the committed one: for example,
     * selection "Never" with tmpSelection "Weekly" becomes "Weekly"/"Weekly".
     */
    internal fun updateRecurringParam(){
        CommonSharable.updateEvent(eoi!!,feedsViewModel,true,viewLifecycleOwner){
            Toast.makeText(requireContext(),if(it == true) R.string.event_updated else R.string.failed_event_update,Toast.LENGTH_SHORT).show()
            if(it == true){
                val rec= root.recurringBlockData!!
                root.recurringBlockData = PickerData(rec.tmpSelection,rec.tmpSelection,rec.set)
                if(root.hasPendingBindings()) root.executePendingBindings()
            }
            Loader.dismiss()
        }
    }
    private fun getEventLiveSettings() {

        // Each emission replaces both the cached settings and the bound ones, so switch listeners
        // then mutate the newest object.
        readEventViewModel.getEventLiveSettingObject(eoi?.id ?:-1).observe(viewLifecycleOwner,
                {
                    currentLiveSettings = it
                    root.liveSettings = currentLiveSettings
                    if(root.hasPendingBindings()) root.executePendingBindings()
                }
            )
    }

    private fun watchLiveSetting() {
        // Each switch changes one flag on the shared bound settings object and sends the whole
        // object for the event.
        root.autoAcceptParticipations.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            val liveSettings = root.liveSettings!!
            liveSettings.isAutoAcceptParticipation = b
            readEventViewModel.updateEventLiveSettingObject(eoi!!.id,liveSettings)

        }
        root.postConstraint.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            val liveSettings = root.liveSettings!!
            liveSettings.isStrictSharingMode = b
            readEventViewModel.updateEventLiveSettingObject(eoi!!.id,liveSettings)
        }
        root.externalInvitation.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            val liveSettings = root.liveSettings!!
            liveSettings.isParticipantsCanInvite = b
            readEventViewModel.updateEventLiveSettingObject(eoi!!.id,liveSettings)
        }
    }
    /**
     * Only runs for a matched event, so isLoadingComments stays true otherwise.
     */
    private fun getCommentSummary() {
        eoi?.let{
            val id = it.id
            moreSharableViewModel.getSharableComments(id, CommentDataSource.GET_EVENT_COMMENT).observe(viewLifecycleOwner,
                { pagedCommentList ->

                    val commentList:List<CommentPrecis> = pagedCommentList.map { it }
                    // At most the first four comments fill the summary slots, and an empty list is
                    // flagged so the layout can show that case.
                    val s = EventCommentSummaryPack(commentList.isEmpty())

                    commentList.getOrNull(0)?.let{
                        s.first = it
                    }
                    commentList.getOrNull(1)?.let{
                        s.second = it
                    }
                    commentList.getOrNull(2)?.let{
                        s.third = it
                    }
                    commentList.getOrNull(3)?.let{
                        s.fourth = it
                    }
                    root.summary = s
                    root.isLoadingComments = false
                    if(root.hasPendingBindings()) root.executePendingBindings()
                }
                )
        }
    }

    /**
     * The handlers index this list by position (0 Never … 4 Yearly), so the order must stay in
     * step with them.
     */
    private val recurringList:List<String> = listOf(
        "Never",
        "Daily",
        "Weekly",
        "Monthly",
        "Yearly")
        /**
         * Either -1, meaning the picker is not yet synced for this view, or the R.id of the
         * constraint set now shown. That set is the start of the next transition.
         */
        private var currentRecurringSelectionId = -1
    private fun initRecurringPicker() {

        val block = root.recurringBlock
        val root1 = block.motionRoot

        // Each option does the same steps: refuse if not allowed, animate from the current set to
        // its own, record it, then refresh the pending choice.
        block.daily.root.setOnClickListener {
            if(!recurringOptionAllowed(recurringList[1])) return@setOnClickListener
            root1.setTransition(currentRecurringSelectionId,R.id.daily)
            root1.transitionToEnd()
            currentRecurringSelectionId = R.id.daily
            updateTmpSelection()
        }
        block.weekly.root.setOnClickListener {
            if(!recurringOptionAllowed(recurringList[2])) return@setOnClickListener
            root1.setTransition(currentRecurringSelectionId,R.id.weekly)
            root1.transitionToEnd()
            currentRecurringSelectionId = R.id.weekly
            updateTmpSelection()
        }
        block.monthly.root.setOnClickListener {
            if(!recurringOptionAllowed(recurringList[3])) return@setOnClickListener
            root1.setTransition(currentRecurringSelectionId,R.id.monthly)
            root1.transitionToEnd()
            currentRecurringSelectionId = R.id.monthly
            updateTmpSelection()
        }
        block.yearly.root.setOnClickListener {
            if(!recurringOptionAllowed(recurringList[4])) return@setOnClickListener
            root1.setTransition(currentRecurringSelectionId,R.id.yearly)
            root1.transitionToEnd()
            currentRecurringSelectionId = R.id.yearly
            updateTmpSelection()
        }
        block.never.root.setOnClickListener {
            if(!recurringOptionAllowed(recurringList[0])) return@setOnClickListener
            root1.setTransition(currentRecurringSelectionId,R.id.never)
            root1.transitionToEnd()
            currentRecurringSelectionId = R.id.never
            updateTmpSelection()
        }


    }

    /**
     * Compares the option's index with the index of the event's raw duration. A lower option index
     * is refused with a toast, an equal one is accepted, and a refused option leaves the picker
     * unchanged.
     */
    private fun recurringOptionAllowed(recurringParam:String):Boolean {
        //check if recurring param doesn't get smaller than the sharable actual duration:

        val w = DurationUnits.getRecurringParamIndex(recurringParam)
        // Logs both indices at error level on every check.
        Log.e("test","recurringOptionAllowed: >>>>> recurring w: $w \n duration w: ${DurationUnits.getDurationIndex(eoi!!.eventRawDuration)}", )

        if(w < DurationUnits.getDurationIndex(eoi!!.eventRawDuration)){
            Toast.makeText(requireContext(),R.string.invalid_recurring_choice,Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    /**
     * The saved frequency serves as both the committed and the pending value.
     */
    private fun getEventPickerRecurringData(): PickerData {
        val data = PickerData(eoi!!.eventFrequency,eoi!!.eventFrequency,recurringList)
        // onResume calls this every time, but only the first call for each view resets the picker,
        // so a pending unsaved choice survives later resumes.
        if(currentRecurringSelectionId == -1){
            root.recurringBlockData = data
            // Any value other than the four named ones, "Never" included, lands on the never
            // state.
            currentRecurringSelectionId = when (data.selection) {
                "Daily" -> {
                    R.id.daily
                }
                "Weekly" -> {
                    R.id.weekly
                }
                "Monthly" -> {
                    R.id.monthly
                }
                "Yearly" -> {
                    R.id.yearly
                }
                else -> {
                    R.id.never
                }
            }
            val block = root.recurringBlock
            // This local shadows the binding field; here root is the picker's MotionLayout.
            val root = block.motionRoot
            // Animates from the layout's start state to the saved option, so the picker opens on
            // the stored frequency.
            root.setTransition(root.startState,currentRecurringSelectionId)
            root.transitionToEnd()
        }
        // onResume ignores this result.
        return data
    }
    /**
     * Turns the selected state id back into its label as the pending choice, while the committed
     * selection stays unchanged until a save succeeds.
     */
    private fun updateTmpSelection() {
        val rec= root.recurringBlockData
        if(rec != null){
            val tmpSel = when(currentRecurringSelectionId){
                R.id.daily ->
                    "Daily"
                R.id.monthly ->
                    "Monthly"
                R.id.weekly ->
                    "Weekly"
                R.id.yearly ->
                    "Yearly"
                else -> "Never"
            }
            rec.tmpSelection = tmpSel
        }
        // Assumes the picker data was bound, which onCreateView does only for a matched event.
        val selection = rec!!.selection
        val tmpSelection = rec.tmpSelection
        val set = rec.set

        // A fresh PickerData is assigned so the binding re-evaluates the picker block.
        root.recurringBlockData  = PickerData(selection,tmpSelection,set)
        if(root.hasPendingBindings()) root.executePendingBindings()
    }
}
