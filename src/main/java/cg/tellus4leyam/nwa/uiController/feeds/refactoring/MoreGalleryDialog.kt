/*
 * A bottom sheet of extra controls for one shared event: joining or leaving it, opening
 * invitations, toggling its live settings, and choosing how often it recurs. The event comes from
 * the companion's latestMoredEvent, which is copied into eoi in onCreate and cleared in onDetach,
 * so a caller sets that field before showing the sheet. onCreateView binds the event, the user and
 * a default picker, then wires each block. Live settings arrive asynchronously from
 * ReadEventViewModel, and their switch listeners are attached two seconds later. The recurrence
 * picker is revealed and seeded from the event one second after resume. Saving a recurrence checks
 * the remote event, may update the terminated state first, then pushes the event through
 * CommonSharable and commits tmpSelection as the picker's selection.
 */
package cg.tellus4leyam.nwa.uiController.feeds.refactoring

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.EventGalleryMoreContentBinding
import cg.tellus4leyam.nwa.general.FunctionCallback
import cg.tellus4leyam.nwa.general.Loader
import cg.tellus4leyam.nwa.general.PickerData
import cg.tellus4leyam.nwa.room.entity.UserPrecis
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings
import cg.tellus4leyam.nwa.uiController.event.read.DurationUnits
import cg.tellus4leyam.nwa.uiController.event.read.Invitation
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoreGalleryDialog : BottomSheetDialogFragment() {
    /**
     * The event the sheet acts on; handlers that read it through a null check return early when it
     * is null.
     */
    internal var eoi: CommonSharable? = null
    private lateinit var  root:EventGalleryMoreContentBinding
    private lateinit var connectedUser: UserPrecis
    private lateinit var moreSharableViewModel: MoreSharableViewModel
    private lateinit var notificationViewModel: NotificationViewModel
    private val readEventViewModel: ReadEventViewModel by activityViewModels()
    internal val feedsViewModel:FeedsViewModel by activityViewModels()
    /**
     * Order matters: indices 1 to 4 map to R.id.daily through R.id.yearly in
     * getEventPickerRecurringData and updateTmpSelection, and index 0 is the fallback for any
     * other id or value.
     */
    private val recurringList = listOf("Never", "Daily", "Weekly", "Monthly", "Yearly")
    /**
     * -1 means no option has been chosen yet. getEventPickerRecurringData seeds it from the event
     * only while it is still -1, so a click made before that seeding keeps the event's stored
     * frequency from being applied to the picker.
     */
    private var currentRecurringSelectionId = -1
    /**
     * Holds the last object delivered by getEventLiveSettingObject; null until the first delivery.
     */
    private var currentLiveSettings:EventLiveSettings?=null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Returns a BottomSheetDialog styled with BottomSheetDialogTheme in place of the dialog
        // built by the superclass.
        return  BottomSheetDialog(requireContext(),R.style.BottomSheetDialogTheme)
    }

    fun getCurrentLiveSettings():EventLiveSettings? = currentLiveSettings
    fun setCurrentLiveSettings(settings:EventLiveSettings?){
        currentLiveSettings = settings
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) scopes these two to this fragment, unlike readEventViewModel
        // and feedsViewModel, which are shared with the activity.
        notificationViewModel = ViewModelProviders.of(this)[NotificationViewModel::class.java]
        moreSharableViewModel = ViewModelProviders.of(this)[MoreSharableViewModel::class.java]
        connectedUser = AppHome.getConnectedUser()
        // Replaces eoi only when the companion field is set; otherwise eoi keeps whatever was
        // assigned to it directly.
        latestMoredEvent?.also { eoi = it }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a later sheet's onCreate does not pick up this event again.
        latestMoredEvent = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        super.onCreateView(inflater, container, savedInstanceState)
        root = EventGalleryMoreContentBinding.inflate(inflater)
        root.event = eoi
        // Empty placeholder until getEventLiveSettings delivers the real object.
        root.liveSettings = EventLiveSettings()
        root.userPrecis = connectedUser
        // Default picker with "Never" as both selection and tmpSelection; it is replaced with the
        // event's frequency once onResume seeds it.
        root.recurringBlockData = PickerData("Never","Never",listOf("Never", "Daily", "Weekly", "Monthly", "Yearly"))
        // Kept hidden until the delayed block in onResume makes it visible.
        root.eventSettings.recurringBlock.motionRoot.visibility = View.GONE
        getEventLiveSettings()
        initRecurringPicker()
        initRecurringChangesBt()
        initInvitationBlock()
        initMoreAndParticipationBlock()
        return root.root
    }

    private fun initMoreAndParticipationBlock() {
        root.btLeaveOrParticipate.setOnClickListener {
            val event = eoi?.eventPrecis?:return@setOnClickListener
            // A participating user goes through the confirmation dialog; anyone else sends a
            // participation request, and local state flips only when the callback reports true.
            if (event.isParticipating){
                leaveEvent()
                return@setOnClickListener
            }
            notificationViewModel.sendEventParticipationRequest(requireContext(),event.id,event.owner,object :
                FunctionCallback<Boolean, Unit> {
                override fun call(b: Boolean) {
                    if (b) {
                        // event.isParticipating is false on this path, so this sets it to true.
                        updateParticipationState(!event.isParticipating)
                    }
                }
            })
        }
    }

    private fun leaveEvent() {
        val context = requireContext()
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.confirm_quit_event))
            .setTitle(getString(R.string.confirm_action_title))
            .setPositiveButton(
                getString(R.string.yes_action),
                object : DialogInterface.OnClickListener{
                    override fun onClick(di: DialogInterface?, p1: Int) {
                        // The loader is shown before the asynchronous leave; doLeaveEventAction
                        // dismisses it on each outcome.
                        Loader.getInstance(context).load(true)
                        doLeaveEventAction()
                        di?.dismiss()
                    }
                }).setNegativeButton(getString(R.string.no_action)
            ) { dialog, _ -> dialog.dismiss() }.create().show()
    }

    internal fun doLeaveEventAction() {
        val event = eoi?.eventPrecis?:return
        moreSharableViewModel.leaveEvent(event,connectedUser.id).observe(viewLifecycleOwner){
            if (it){
                updateParticipationState(false)
                Toast.makeText(context,R.string.message_quit_success,Toast.LENGTH_SHORT).show()
                Loader.dismiss()
                return@observe
            }
            // When the leave call reports false, the remote event decides. It counts as success if
            // it exists, has id >= 1 and is not participating. Otherwise, for example when rEvent
            // is null, participation is restored to true and the failure toast is shown.
            moreSharableViewModel.getOnRemoteEvent(event.id).observe(viewLifecycleOwner){rEvent->
                if (rEvent!=null && rEvent.id>=1 && !rEvent.isParticipating){
                    if (!rEvent.isParticipating){
                        updateParticipationState(false)
                        Toast.makeText(context,R.string.message_quit_success,Toast.LENGTH_SHORT).show()
                    }
                }else{
                    updateParticipationState(true)
                    Toast.makeText(context,R.string.message_failed_to_quit,Toast.LENGTH_SHORT).show()
                }
                Loader.dismiss()
            }

        }
    }

    internal fun updateParticipationState(isParticipating: Boolean) {
        eoi?.eventPrecis?.isParticipating = isParticipating
        // Reassigning event makes the binding refresh the participation views;
        // executePendingBindings applies the change immediately rather than on the next frame.
        root.event = eoi
        if (root.hasPendingBindings()){
            root.executePendingBindings()
        }

    }

    override fun onResume() {
        super.onResume()
        // After a 1000 ms delay the picker is shown, and it is seeded from the event when one is
        // present.
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            root.eventSettings.recurringBlock.motionRoot.visibility = View.VISIBLE
            if (eoi != null) getEventPickerRecurringData()
        }
    }

    private fun getEventLiveSettings() {
        // Id -1 is requested when eoi is null.
        readEventViewModel.getEventLiveSettingObject(eoi?.id?:-1).observe(viewLifecycleOwner){
            setCurrentLiveSettings(it)
            root.liveSettings = getCurrentLiveSettings()
            if (root.hasPendingBindings()) root.executePendingBindings()
            // Every emission schedules, 2000 ms later, a fresh set of the same three switch
            // listeners, each replacing the previous one.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                watchLiveSetting()
            }
        }
    }

    internal fun watchLiveSetting() {
        // Each switch writes its flag into the bound liveSettings object and sends the whole
        // object for eoi's id, so the other two flags go out unchanged.
        root.eventSettings.autoAcceptParticipations.setOnCheckedChangeListener { _, p1 ->
            val settings = root.liveSettings!!
            settings.isAutoAcceptParticipation = p1
            readEventViewModel.updateEventLiveSettingObject(eoi!!.id,settings)
        }
        root.eventSettings.postConstraint.setOnCheckedChangeListener { _, p1 ->
            val settings = root.liveSettings!!
            settings.isStrictSharingMode = p1
            readEventViewModel.updateEventLiveSettingObject(eoi!!.id,settings)
        }

        root.eventSettings.externalInvitation.setOnCheckedChangeListener { _, p1 ->
            root.liveSettings!!.also { settings->
                settings.isParticipantsCanInvite = p1
                readEventViewModel.updateEventLiveSettingObject(eoi!!.id,settings)
            }
        }
    }

    private fun initInvitationBlock() {
        root.invitationBlock.root.setOnClickListener {
            if (eoi==null) return@setOnClickListener
            // Only eventPrecis is handed to the Invitation dialog, which is shown on the parent
            // fragment manager.
            Invitation().also {
                it.eventOfInterest = eoi!!.eventPrecis
                it.show(parentFragmentManager,"test")
            }

        }
    }

    private fun initRecurringPicker(){
        val motionRoot = root.eventSettings.recurringBlock.motionRoot
        // Each option follows the same steps: reject it if recurringOptionAllowed fails, animate
        // from the current option's id to its own, record it as current, and refresh tmpSelection.
        root.eventSettings.recurringBlock.apply {
            daily.root.setOnClickListener {
                if (!recurringOptionAllowed("Daily"))return@setOnClickListener
                motionRoot.setTransition(currentRecurringSelectionId, R.id.daily)
                motionRoot.transitionToEnd()
                currentRecurringSelectionId = R.id.daily
                updateTmpSelection()
            }

            weekly.root.setOnClickListener{
                if (!recurringOptionAllowed("Weekly"))return@setOnClickListener
                motionRoot.setTransition(currentRecurringSelectionId, R.id.weekly)
                motionRoot.transitionToEnd()
                currentRecurringSelectionId = R.id.weekly
                updateTmpSelection()
            }

            monthly.root.setOnClickListener {
                if (!recurringOptionAllowed("Monthly"))return@setOnClickListener
                motionRoot.setTransition(currentRecurringSelectionId, R.id.monthly)
                motionRoot.transitionToEnd()
                currentRecurringSelectionId = R.id.monthly
                updateTmpSelection()
            }

            yearly.root.setOnClickListener {
                if (!recurringOptionAllowed("Yearly"))return@setOnClickListener
                motionRoot.setTransition(currentRecurringSelectionId, R.id.yearly)
                motionRoot.transitionToEnd()
                currentRecurringSelectionId = R.id.yearly
                updateTmpSelection()
            }

            never.root.setOnClickListener {
                if (!recurringOptionAllowed("Never"))return@setOnClickListener
                motionRoot.setTransition(currentRecurringSelectionId, R.id.never)
                motionRoot.transitionToEnd()
                currentRecurringSelectionId = R.id.never
                updateTmpSelection()
            }

        }
    }

    private fun getEventPickerRecurringData():PickerData {
        val event = eoi!!
        // The stored frequency becomes both the saved selection and the pending one.
        val eventPicker = PickerData(event.eventFrequency,event.eventFrequency,recurringList)

        if (currentRecurringSelectionId == -1){
            root.recurringBlockData = eventPicker
            // Example: "Weekly" maps to R.id.weekly; "Never" or any string outside indices 1 to 4
            // maps to R.id.never.
            currentRecurringSelectionId = when (eventPicker.selection) {
                recurringList[1] -> R.id.daily
                recurringList[2] -> R.id.weekly
                recurringList[3] -> R.id.monthly
                recurringList[4] -> R.id.yearly
                else -> R.id.never
            }
            val motionRoot = root.eventSettings.recurringBlock.motionRoot
            // Animates from the MotionLayout's start state to the event's option.
            motionRoot.setTransition(motionRoot.startState,currentRecurringSelectionId)
            motionRoot.transitionToEnd()
        }
        return eventPicker
    }

    private fun updateTmpSelection() {
        root.recurringBlockData.let { data ->
            data?.tmpSelection = when (currentRecurringSelectionId) {
                R.id.daily -> recurringList[1]
                R.id.weekly -> recurringList[2]
                R.id.monthly -> recurringList[3]
                R.id.yearly -> recurringList[4]
                else -> recurringList[0]
            }
            // A new PickerData instance is assigned so that the binding sees a changed value.
            root.recurringBlockData = PickerData(data!!.selection,data.tmpSelection,data.set)
            if (root.hasPendingBindings()) {
                root.executePendingBindings()
            }
        }
    }

    internal fun updateRecurringParam(){
        // On success the pending choice becomes the saved selection: ("Weekly", "Monthly") turns
        // into ("Monthly", "Monthly"). The loader is dismissed in both cases.
        CommonSharable.updateEvent(eoi!!,feedsViewModel,true,viewLifecycleOwner){
            Toast.makeText(requireContext(),if (it==true) R.string.event_updated else R.string.failed_event_update,Toast.LENGTH_SHORT).show()
            if (it.equals(true)) {
                val data = root.recurringBlockData!!
                root.recurringBlockData = PickerData(data.tmpSelection,data.tmpSelection,data.set)
                if (root.hasPendingBindings()){
                    root.executePendingBindings()
                }
            }
            Loader.dismiss()
        }
    }

    private fun initRecurringChangesBt(){
        root.eventSettings.recurringBlock.saveChanges.setOnClickListener {
            val recurringData = root.recurringBlockData!!
            // Read before setEventFrequency so that it can be compared with the value read after
            // it; only a change triggers updateEventState before the recurrence update.
            val wasTerminated = eoi!!.isTerminated
            // A false result stops here with no loader shown and no message.
            if (!eoi!!.setEventFrequency(recurringData.tmpSelection))return@setOnClickListener
            val isTerminated = eoi!!.isTerminated
            Loader.getInstance(requireContext()).load(true)
            // A true result takes the late-update branch: nothing is sent and the loader is
            // dismissed. A false result either updates the terminated state first and continues
            // only if that succeeds, or goes straight to updateRecurringParam.
            eoi!!.hasRemoteEventBeenUpdated(viewLifecycleOwner,feedsViewModel){
                if (!it){
                    if (wasTerminated!=isTerminated){
                        CommonSharable.updateEventState(eoi!!.id,isTerminated,
                            feedsViewModel,viewLifecycleOwner){
                            if (it==true){
                                updateRecurringParam()
                            }else{
                                Toast.makeText(requireContext(),R.string.failed_event_update, Toast.LENGTH_SHORT).show()
                                Loader.dismiss()
                            }
                        }
                        return@hasRemoteEventBeenUpdated
                    }
                    updateRecurringParam()
                }else{
                    Loader.dismiss()
                    Toast.makeText(requireContext(),R.string.late_event_update_message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // A recurrence whose index is below the event's duration index is rejected
    private fun recurringOptionAllowed(recurringParam: String):Boolean {
        Log.e("test", "recurringOptionAllowed: >>>>> recurring w: "+
                DurationUnits.getRecurringParamIndex(recurringParam)+" \n " +
                "duration w: "+DurationUnits.getDurationIndex(eoi!!.eventRawDuration))
        // Example: if "Daily" has index 1 and the event's duration has index 2, then 1 < 2 and the
        // choice is refused with a toast.
        if (DurationUnits.getRecurringParamIndex(recurringParam) < DurationUnits.getDurationIndex(eoi!!.eventRawDuration)){
            Toast.makeText(requireContext(),R.string.invalid_recurring_choice, Toast.LENGTH_SHORT).show()
            return false
        }
        return  true
    }

    companion object{
        /**
         * Set by the caller before the sheet is shown, read in onCreate and reset in onDetach.
         */
        var latestMoredEvent:CommonSharable? = null
    }
}
