/*
 * Drives a form for creating an event. The user enters a name, a start date and time through
 * chained date and time dialogs, a duration through unit chevrons and a MotionLayout picker, a
 * privacy switch, an optional map location, and a caption edited in a separate dialog fragment.
 * Each choice is kept in a field and mirrored into the EventCreateFragmentBinding variables, and
 * excBinding flushes them to the views. The create button runs extractEventFromForm, which
 * validates the form and builds an Event plus caption tags, then hands them to AppHome inside an
 * EventPostTransporter and finishes the activity. updateWriteMode must be called before
 * onCreateView, because the mode is read there to seed the binding and to decide whether the
 * duration picker positions get wired.
 */
package cg.tellus4leyam.nwa.uiController.event.write

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.EventCreateFragmentBinding
import cg.tellus4leyam.nwa.general.PickerData
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper
import cg.tellus4leyam.nwa.room.entity.EventPrecis
import cg.tellus4leyam.nwa.room.entity.OwnerInfo
import cg.tellus4leyam.nwa.room.entity.ShareableFlag
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp
import cg.tellus4leyam.nwa.room.webService.dto.request.Event
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable
import cg.tellus4leyam.nwa.uiController.home.AppHome
import cg.tellus4leyam.nwa.uiController.map.TellusMapActivity
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager
import cg.tellus4leyam.nwa.viewModel.data.refactor.EventPostTransporter
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable
import java.sql.Timestamp
import java.util.Calendar

/**
 * Implements SharableCaptionObserver so the caption dialog opened from the middle block can push
 * text back through onCaptionUpdated and read the current text through getLatestCaption.
 */
class EventWriteFragment : Fragment(), SharableCaptionObserver {

    /**
     * Assigned in onCreateView; every handler below reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var root: EventCreateFragmentBinding

    /**
     * Read while the view is created and again inside click handlers, so a change after
     * onCreateView leaves the binding's createMode and eventName as they were.
     */
    private var writeMode = EventWriteMode.CREATION_MODE

    /**
     * Serializable, so a value can be placed in a Bundle or Intent extra.
     */
    enum class EventWriteMode : Serializable {
        CREATION_MODE, EDIT_MODE, BIRTHDAY_CREATION_MODE
    }

    /**
     * Maps the integer codes 0, 1 and 2 to the three modes; any other value, such as 5 or -1,
     * falls back to CREATION_MODE.
     */
    fun updateWriteMode(writeMode: Int) {
        this.writeMode = when (writeMode) {
            0 -> EventWriteMode.CREATION_MODE
            1 -> EventWriteMode.EDIT_MODE
            2 -> EventWriteMode.BIRTHDAY_CREATION_MODE
            else -> EventWriteMode.CREATION_MODE
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //leave the screen while another global operation is still pending
        if (!GlobalOp.isEmpty) {
            Toast.makeText(
                context, "Please wait until the current operation is done",
                Toast.LENGTH_SHORT
            ).show()
            // Finishes the host activity rather than only this fragment, so the whole screen that
            // holds the form closes.
            requireActivity().finish()
        }
    }

    /**
     * Reassigned in onCreateView and in every updateMomentPrecis call; the binding reads its
     * eventName and eventStartDate from whichever instance is current.
     */
    private lateinit var currentEvent: CommonSharable
    /**
     * Raw text from the name field; it stays empty until the user types, and in birthday mode
     * extractEventFromForm overwrites it.
     */
    private var eventName = ""
    /**
     * Starts as today at 00:00:00 and is replaced only when onTimeSelected accepts a picked time.
     * Values built by the same formatter are later parsed with Timestamp.valueOf, so its output is
     * expected in the JDBC yyyy-mm-dd hh:mm:ss form.
     */
    private var eventStartDate = UnconventionalDateTime(
        Calendar.getInstance()[Calendar.YEAR],
        Calendar.getInstance()[Calendar.MONTH],
        Calendar.getInstance()[Calendar.DATE],
        0,
        0,
        0
    ).stringDateTime

    /**
     * Declared after eventStartDate because Kotlin runs property initializers in order; the start
     * date must already exist when this preview's info array is formatted.
     */
    private var currentEventPrecis = EventPrecis(
        -1,
        EventInfoManager.getInstance()
            .formatEventInfo(arrayOf("New Event", "1 Day(s)", eventStartDate, "", "", "", ".")),
        "", System.currentTimeMillis() / 100,
        0, 0, OwnerInfo(), arrayOf(), false
    )

    /**
     * Builds a new preview instead of mutating the old one. The duration slot is always "1 Day(s)"
     * whatever the picker shows, and a call with no argument uses "New Event" as the name.
     */
    private fun updateMomentPrecis(eventName: String = "New Event") {
        currentEventPrecis = EventPrecis(
            -1,
            EventInfoManager.getInstance()
                .formatEventInfo(arrayOf(eventName, "1 Day(s)", eventStartDate, "", "", "", ".")),
            "", System.currentTimeMillis() / 100,
            0, 0, OwnerInfo(), arrayOf(), false
        )
        currentEventPrecis.personOfInterest = arrayOf()
        // Callers must copy fields such as eventName or eventStartDate back into the binding after
        // this call, because the binding keeps the values it was last given.
        currentEvent = CommonSharable(
            currentEventPrecis, SharableListContexts.UNDEFINED
        )
    }


    //--------------------duration picker-----------------------------------
    private val hourPickerSelection = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Each list backs one picker and matches the positions wired in initPickersStateNAnimation:
     * twelve hour positions (first to eleventh plus end), six day positions (first to fifth plus
     * end) and four week positions (first to third plus end).
     */
    private val dayPickerSelection = listOf("1", "2", "3", "4", "5", "6", )
    private val weeksPickerSelection = listOf("1", "2", "3", "4",)

    /**
     * Both are reset to 1 on every unit change; the duration that is actually submitted comes from
     * root.data.tmpSelection, not from these fields.
     */
    private var currentEventDuration = 1
    private var tmpEventDuration = 1
    /**
     * Must equal one of the durationUnits strings, since changeUnitSet looks it up with indexOf
     * and the when blocks match these exact literals.
     */
    private var currentDurationUnit = "Day(s)"
    private var currentPickerSelection = dayPickerSelection

    /**
     * Inflates the binding, builds a fresh preview, seeds every binding variable, and only then
     * attaches the handlers that read those values.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        root = EventCreateFragmentBinding.inflate(inflater)
        currentEventPrecis.personOfInterest = arrayOf()
        currentEvent = CommonSharable(currentEventPrecis, SharableListContexts.UNDEFINED)

        root.caption = (currentEvent.description)

        root.createMode = (writeMode)

        root.data = (
                PickerData(
                    currentEventDuration.toString() + "",
                    tmpEventDuration.toString() + "", currentPickerSelection
                )
            )

        root.durationUnit = currentDurationUnit

        // In birthday mode the displayed name is fixed to the connected user's pseudo plus "'s
        // birthday"; extractEventFromForm builds the same string, so anything typed is not used.
        root.eventName =
            if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE) AppHome.getConnectedUser().pseudo +
                    "'s birthday" else
                currentEvent.eventName

        root.isEventPrivate = (false)

        root.location = ("")

        root.eventStartDate = currentEvent.eventStartDate

        initMainTaskHandler()

        // initEventBottomForm returns early in birthday mode, so the duration positions stay
        // unwired until a chevron press rewires them.
        initEventBottomForm()
        initEventMiddleForm()
        initEventTopForm()

        return root.root
    }

    private fun initEventMiddleForm() {

        // The same lambda is attached to the block, the hint and the caption text, so a tap on any
        // of the three opens the caption editor with this fragment as its observer.
        val testFunc: (View) -> Unit = {
            val frag = SharableCaptionFragment()
            frag.captionObserver = this
            frag.show(parentFragmentManager, "test")
        }

        root.createEventForm.createMiddleBlock.root.setOnClickListener(
            testFunc
        )

        root.createEventForm.createMiddleBlock.captionHint.setOnClickListener(testFunc)

        root.createEventForm.createMiddleBlock.eventCaption.setOnClickListener(testFunc)
    }

    //------------------date and time picker--------------------------------
    private var y = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Together with y, these hold the last accepted picker values and are seeded with the current
     * time. The month is zero-based, as Calendar.MONTH is, which is also what DatePickerDialog
     * takes and returns.
     */
    private var m = Calendar.getInstance()[Calendar.MONTH]
    private var d = Calendar.getInstance()[Calendar.DATE]
    private var hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    private var min = Calendar.getInstance()[Calendar.MINUTE]

    private fun initEventTopForm() {
        root.createEventForm.createTopBlock.apply {
            btEventStart.setOnClickListener {
                showDatePicker()
            }

            // Only updates the binding's privacy flag; the value submitted is read from the
            // checkbox itself in extractEventFromForm.
            eventPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
                this@EventWriteFragment.root.createTopBlock.isEventPrivate = (
                        isChecked)
                excBinding()
            }

            editUsername.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Rebuilds the preview on every keystroke. Text that is empty or only whitespace
                // falls back to "New Event".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    eventName = s.toString()
                    if (eventName.isNotBlank()) updateMomentPrecis(eventName)
                    else updateMomentPrecis()
                    this@EventWriteFragment.root.eventName = (
                            currentEvent.eventName)
                    excBinding()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Both branches differ only in the dialog theme. Birthday mode opens on 1980 with the stored
     * month and day; other modes reopen on the last chosen date.
     */
    private fun showDatePicker() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val picker = DatePickerDialog(
                requireContext(), R.style.MyDatePicker,
                { _: DatePicker?, i: Int, i1: Int, i2: Int -> onDateSelected(i, i1, i2) },
                if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE)
                    1980 else y,
                m,
                d
            )
            picker.show()
        } else {
            val picker = DatePickerDialog(
                requireContext(),
                { _: DatePicker?, i: Int, i1: Int, i2: Int -> onDateSelected(i, i1, i2) },
                if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE)
                    1980 else y,
                m,
                d
            )
            picker.show()
        }
    }

    /**
     * Stores the date and chains straight to the time dialog. eventStartDate changes only once a
     * time is accepted, but y, m and d keep the new date even if the time dialog is dismissed.
     */
    private fun onDateSelected(y: Int, m: Int, d: Int) {
        this.y = y
        this.m = m
        this.d = d
        showTimePicker()
    }

    /**
     * Both dialogs use 24-hour mode and open on the last stored hour and minute.
     */
    private fun showTimePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val picker = TimePickerDialog(
                activity,
                R.style.MyDatePicker,
                { p0: TimePicker?, i2: Int, i3: Int -> onTimeSelected(i2, i3) }, hour, min,
                true
            )
            picker.show()
        } else {
            val picker = TimePickerDialog(
                activity, { p0: TimePicker?, i2: Int, i3: Int -> onTimeSelected(i2, i3) },
                hour, min, true
            )
            picker.show()
        }
    }

    private fun onTimeSelected(h: Int, m: Int) {
        hour = h
        min = m

        val date = UnconventionalDateTime(
            y,
            this@EventWriteFragment.m,
            d,
            h,
            m,
            0
        )
        val start = date.stringDateTime
        // Timestamp.valueOf throws IllegalArgumentException if the string is not in its JDBC
        // escape format.
        val st = Timestamp.valueOf(start)
        val now = Timestamp(Calendar.getInstance().timeInMillis)

        if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE) {
            val old = 17.5
            // Milliseconds are divided by 1000 and then by 31556926 in Long arithmetic, so the
            // fraction is dropped. An elapsed value of 18.9 units gives 18 and passes; 17.9 gives
            // 17, which is below 17.5 and is rejected.
            val diff = (now.time - st.time) / 1000 / 31556926
            Log.e("test", "onTimeSelected: old: $old and diff: $diff start: $st and now: $now")

            // A birthday is rejected when it lies in the future or when diff is below 17.5;
            // because diff is whole, that means diff must be at least 18.
            if (now.before(st) || diff < old) {
                val dialog: androidx.appcompat.app.AlertDialog =
                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setTitle(getString(R.string.invalid_date_or_time))
                        .setMessage(getString(R.string.invalid_birthday_time))
                        .setPositiveButton("Ok") { dialog, which -> }
                        .create()
                dialog.show()
                return
            }
        } else if (writeMode != EventWriteMode.BIRTHDAY_CREATION_MODE) {
            // Non-birthday modes reject any start strictly earlier than now, since after() is
            // strict.
            if (now.after(st)) {
                val dialog: androidx.appcompat.app.AlertDialog =
                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setCancelable(true)
                        .setTitle(getString(R.string.invalid_date_or_time))
                        .setMessage(getString(R.string.invalid_date_or_time_message))
                        .setPositiveButton("Ok") { dialog, which -> }
                        .create()
                dialog.show()
                return
            }
        }

        // The start date is committed only after validation passes, so a rejected pick leaves the
        // previous start date in place.
        eventStartDate = start

        updateMomentPrecis()
        root.eventStartDate = currentEvent.eventStartDate
        excBinding()
    }

    //-------------------------------bottom buttons--------------------------

    private fun initEventBottomForm() {
        // The return on the birthday check exits initEventBottomForm, so the location and chevron
        // listeners are still attached in that mode.
        root.createEventForm.createBottomBlock.apply {
            locationLabel.setOnClickListener { toMap() }
            eventLocationName.setOnClickListener { toMap() }

            //unit picker
            leftChevron.setOnClickListener { changeUnitSet(false) }
            rightChevron.setOnClickListener { changeUnitSet(true) }

            if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE) return
            initPickersStateNAnimation()
        }
    }

    private var currentEventLocation: LatLng? = null
    /**
     * Starts the map activity and observes its LiveData location with the view lifecycle owner, so
     * updates stop once the view is destroyed.
     */
    private fun toMap() {
        val intent = Intent(context, TellusMapActivity::class.java)
        startActivity(intent)
        TellusMapActivity.getLiveLocation().observe(viewLifecycleOwner, Observer {
            currentEventLocation = it
            // Keeps the first four characters of each coordinate: 4.2634 becomes "4.26" and
            // -4.3217 becomes "-4.3"; a null location shows "null".
            root.location = ("${it?.latitude.toString().substring(0, 4)}" +
                    " : ${it?.longitude.toString().substring(0, 4)}")
        })

    }

    //---------switch to the previous or next unit of duration
    private var durationUnits = listOf(
        "Day(s)", "Hour(s)", "Week(s)"
    )//Day(s), Hour(s), Week(s)
    /**
     * Cycles through Day(s), Hour(s), Week(s) with wraparound. Right from Week(s) gives index 3,
     * which wraps to 0 (Day(s)); left from Day(s) gives -1, which wraps to 2 (Week(s)). An unknown
     * unit has index -1 and goes to Day(s) on the right or Week(s) on the left.
     */
    private fun changeUnitSet(toRight: Boolean) {

        currentDurationUnit = when (toRight) {
            true -> durationUnits[durationUnits.indexOf(currentDurationUnit)
                .let { if (it + 1 >= durationUnits.size) return@let  0 else return@let it + 1 }]
            false -> durationUnits[durationUnits.indexOf(currentDurationUnit)
                .let { if ((it - 1) < 0) return@let  durationUnits.size - 1 else return@let (it - 1) }]
        }

        currentPickerSelection = when (currentDurationUnit) {
            "Day(s)" -> dayPickerSelection
            "Hour(s)" -> hourPickerSelection
            else -> weeksPickerSelection
        }
        root.durationUnit = (
                currentDurationUnit)

        // Resets both durations to 1, the first entry of the hour list, which is also the first
        // entry of the day and week lists.
        tmpEventDuration = hourPickerSelection[0].toInt().also { currentEventDuration = it }
        // This fresh PickerData is passed to transitToSelection below, which animates from the
        // last recorded position to R.id.first on the picker for the new unit.
        root.data = (PickerData(currentEventDuration.toString() + "",
            tmpEventDuration.toString() + "", currentPickerSelection))

        //current selection
        transitToSelection( when (currentDurationUnit) {
            "Day(s)" -> root.createEventForm.createBottomBlock.datePicker.motionRoot
            "Week(s)" -> root.createEventForm.createBottomBlock.weekPicker.motionRoot
            else -> root.createEventForm.createBottomBlock.hourPicker.motionRoot
        },  R.id.first, root.data)

        // Rewires click listeners on the picker for the new unit and resets currentDurationViewId
        // to R.id.first.
        initPickersStateNAnimation()
        excBinding()
    }

    //---------------------------picker state and animation

    private var currentDurationViewId = -1
    /**
     * IDs of the MotionLayout positions. Every key in the maps below is in this list, so the
     * contains filter lets all of them through.
     */
    private var pickerViewIdList = listOf(R.id.first, R.id.second, R.id.third, R.id.fourth,
        R.id.fifth, R.id.sixth, R.id.seventh,
        R.id.eighth, R.id.ninth, R.id.tenth,
        R.id.eleventh,
        R.id.end)


    /**
     * For the current unit, maps each position ID to its child binding and makes a click on that
     * child animate the picker to that position.
     */
    private fun initPickersStateNAnimation() {
        currentDurationViewId = R.id.first

        when (currentDurationUnit) {
            "Day(s)" -> {
                with(root.createEventForm.createBottomBlock.datePicker) {
                    motionRoot.apply {
                        mapOf(
                            R.id.first to first,
                            R.id.second to second,
                            R.id.third to third,
                            R.id.fourth to fourth,
                            R.id.fifth to fifth,
                            R.id.end to this@with.end
                        ).forEach {
                            if (!pickerViewIdList.contains(it.key)) return@forEach
                            it.value.root?.setOnClickListener { _ ->
                                transitToSelection(this, it.key, data)
                            }
                        }
                    }
                }
            }
            "Week(s)" -> {
                with(root.createEventForm.createBottomBlock.weekPicker) {
                    motionRoot.apply {
                        mapOf(
                            R.id.first to first,
                            R.id.second to second,
                            R.id.third to third,
                            R.id.end to this@with.end,
                        ).forEach {
                            if (!pickerViewIdList.contains(it.key)) return@forEach
                            it.value.root?.setOnClickListener { _ ->
                                transitToSelection(this, it.key, data)
                            }
                        }
                    }
                }
            }
            "Hour(s)" -> {
                with(root.createEventForm.createBottomBlock.hourPicker) {
                    motionRoot.apply {
                        mapOf(
                            R.id.first to first,
                            R.id.second to second,
                            R.id.third to third,
                            R.id.fourth to fourth,
                            R.id.fifth to fifth,
                            R.id.sixth to sixth,
                            R.id.seventh to seventh,
                            R.id.eighth to eighth,
                            R.id.ninth to ninth,
                            R.id.tenth to tenth,
                            R.id.eleventh to eleventh,
                            R.id.end to this@with.end
                        ).forEach {
                            if (!pickerViewIdList.contains(it.key)) return@forEach
                            it.value.root?.setOnClickListener { _ ->
                                transitToSelection(this, it.key, data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates from the recorded position to the target, then records the target so the next click
     * starts from it.
     */
    private fun transitToSelection(motionRoot: MotionLayout, viewId: Int,
                                   data: PickerData?) {

        with(motionRoot) {
            setTransition(currentDurationViewId, viewId)
            transitionToEnd()
        }

        currentDurationViewId = viewId

        root.data = (
                updateTmpSelection(data))
        excBinding()
    }

    /**
     * Maps a position to a value. R.id.first gives index 12 - 12 = 0, which is "1", and
     * R.id.eleventh gives index 10, which is "11". Any other ID, such as R.id.end, gives the last
     * entry of data.set: "6" for days, "4" for weeks, "12" for hours. A null data throws
     * NullPointerException at the return. A new PickerData is returned rather than the mutated
     * one.
     */
    private fun updateTmpSelection(data: PickerData?): PickerData {
        if (data != null) {
            data.tmpSelection = when (currentDurationViewId) {
                R.id.first -> hourPickerSelection[hourPickerSelection.size - 12]
                R.id.second ->  hourPickerSelection[hourPickerSelection.size - 11]
                R.id.third ->  hourPickerSelection[hourPickerSelection.size - 10]
                R.id.fourth -> hourPickerSelection[hourPickerSelection.size - 9]
                R.id.fifth -> hourPickerSelection[hourPickerSelection.size - 8]
                R.id.sixth -> hourPickerSelection[hourPickerSelection.size - 7]
                R.id.seventh -> hourPickerSelection[hourPickerSelection.size - 6]
                R.id.eighth -> hourPickerSelection[hourPickerSelection.size - 5]
                R.id.ninth -> hourPickerSelection[hourPickerSelection.size - 4]
                R.id.tenth -> hourPickerSelection[hourPickerSelection.size - 3]
                R.id.eleventh -> hourPickerSelection[hourPickerSelection.size - 2]
                else -> data.set[data.set.size - 1]
            }
        }
        return PickerData(data!!.selection, data.tmpSelection, data.set)
    }


    //--------------------

    override fun onCaptionUpdated(newCaption: String) {
        sharableCaption = newCaption
        root.caption = newCaption
        excBinding()
    }

    override fun getLatestCaption() = sharableCaption

    /**
     * Starts empty, so submitting without opening the caption editor fails the ten-character
     * check.
     */
    private var sharableCaption = ""


    private fun initMainTaskHandler() {

        root.createTopBlock.createOrEdit.setOnClickListener { _ ->
            when (writeMode) {
                // Creation and birthday modes share the same extraction and hand-off path.
                EventWriteMode.CREATION_MODE, EventWriteMode.BIRTHDAY_CREATION_MODE -> {
                    createEvent()
                    return@setOnClickListener
                }
                EventWriteMode.EDIT_MODE -> {
                    return@setOnClickListener
                }
            }
        }

    }

    /**
     * Returns null after showing a dialog when the trimmed name is under 5 characters or the
     * trimmed caption under 10. For example, "Gala" (4) is rejected and "Gala night" passes.
     * Otherwise it returns the caption ID tags paired with the built Event.
     */
    private fun extractEventFromForm(): Pair<Array<String>, Event>? {
        val owner = AppHome.getConnectedUser()!!
        // A checked privacy box gives an authorView of 0; unchecked gives 100.
        val authorView = if (root.createEventForm.createTopBlock.eventPrivacy.isChecked)
            0 else 100

        //duration + days
        val selection = root.data!!.tmpSelection + " $currentDurationUnit"
        // The selection text joins the picked value and the unit; a tmpSelection of "3" with
        // Week(s) gives "3 Week(s)".
        eventName = if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE) AppHome.getConnectedUser().pseudo +
                "'s birthday" else
            eventName

        if (eventName.trim().length < 5 || getLatestCaption().trim().length < 10) {
                showIncompleteFormDialog()
            return null
        }

        // Unlike the seven-entry preview array, this one has six entries, with the start date in
        // the third slot and two empty strings before the caption.
        val details = arrayOf(eventName, selection, eventStartDate, "", "", getLatestCaption()//value 5
        )

        val infoSeq = EventInfoManager.getInstance().formatEventInfo(details)
        val headLine = TagWordsHelper.getTextTag(sharableCaption)
        val headLineFormatted = arrayOfNulls<String>(headLine.size + 1)
        // The first headline entry is the event name with its spaces removed plus a fixed marker:
        // "Gala night" becomes "Galanight" followed by the marker. The tags taken from the caption
        // follow from index 1 on.
        headLineFormatted[0] = TextUtils.join("", eventName.split(" ").toTypedArray()) + "_#~@sep##~"
        System.arraycopy(headLine, 0, headLineFormatted, 1, headLine.size)
        val headLineExtra = TagWordsHelper.getTextIdTag(getLatestCaption())

        val event = Event(null, null, owner.id, authorView, "",
            infoSeq, headLineFormatted, eventStartDate)
        event.type = if (writeMode == EventWriteMode.BIRTHDAY_CREATION_MODE) ShareableFlag.BIRTHDAY_EVENT_TYPE else ShareableFlag.DEFAULT_EVENT_TYPE

        // Coordinates are set only if a map location was received; otherwise lat and lng stay at
        // the Event's own defaults.
        if (currentEventLocation != null) {
            event.lat = (currentEventLocation)!!.latitude
            event.lng = (currentEventLocation)!!.longitude
        }

        return Pair(headLineExtra, event)
    }

    private fun showIncompleteFormDialog() {
        val dialog: androidx.appcompat.app.AlertDialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setTitle(getString(R.string.incomplete_form))
                .setMessage(getString(R.string.incomplete_form_message))
                .setPositiveButton("Ok") { dialog, which -> }
                .create()
        dialog.show()
    }

    //------------------------------handling creation--------------
    private fun createEvent() {
        // Only stores the transporter on AppHome and closes the activity; no network call is made
        // here. When extraction returns null, the form stays open with its dialog showing.
        val eventInfo = extractEventFromForm()

        if (eventInfo != null) {
            AppHome.setEventPostTransporter(
                    EventPostTransporter(eventInfo.first, eventInfo.second))
            activity?.finish()
            return
        }
    }

    /**
     * Flushes pending binding changes immediately, so views show the new values at once instead of
     * on the next frame.
     */
    private fun excBinding() {
        if (root.hasPendingBindings())
            root.executePendingBindings()
    }
}
