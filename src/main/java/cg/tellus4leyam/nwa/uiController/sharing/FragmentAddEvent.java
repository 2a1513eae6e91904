/*
 * Collects a new event's fields, validates them and sends the event for creation through
 * SharableAdderViewModel, reporting outcomes through the parent fragment. onAttach resolves the
 * view models, parent and context, onCreate looks up the signed-in user by phone number, and
 * onCreateView wires the widgets and seeds a default start time. The share click validates the
 * fields, assembles tags and a formatted message into an Event, and passes it to
 * processCreateNewEvent, whose observer adds the result to FeedsViewModel and clears the form. The
 * start date flows from the date dialog into the time dialog and is read back from its label at
 * share time, while the map screen reports the chosen location through a shared LiveData.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.AlertInterface;
import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.uiController.map.TellusMapActivity;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.SharableAdderViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The share, more-fields and location buttons all route through onClick, which switches on the
 * view id; the start-date button uses its own lambda instead.
 */
public class FragmentAddEvent extends Fragment implements View.OnClickListener {

    /**
     * Reported to the parent in onResume so it can mark this child as the one being shown.
     */
    private static final int SHARABLE_ADD_EVENT_POSITION = 1;
    private EditText edit_event_name, edit_event_description;
    private EditText edit_event_partners;
    private EditText edit_event_duration_numb;
    private EditText edit_external_event_link;
    private Spinner duration_unity;
    /**
     * Working buffer for the start date text; the date and time callbacks build it, but the share
     * handler overwrites it from label_start_day, so the label is what gets sent.
     */
    private String eventStartDate;
    private TextView label_start_day, label_external_link, label_partner, label_select_location;
    private TextView duration;
    /**
     * Obtained when the fragment is constructed; onCreate reads the current user's phone number
     * from it.
     */
    private FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * Stays null when nobody is signed in or the phone lookup finds no match, and the share
     * handler then refuses to create the event.
     */
    private UserPrecis connectedUser;
    private Resources resources;
    private Button bt_more_fields, bt_event_location;
    private Context context;
    private SharableAdderViewModel sharableAdderViewModel;
    private FeedsViewModel feedsViewModel;
    /**
     * Set in onAttach; alerts and the selected-child callback reach it only when it implements
     * AlertInterface or SharableChildListener.
     */
    private Fragment parent;
    /**
     * Loaded in onCreateView; DEFAULT_DURATION_UTNIT_INDEX indexes into it, so the resource array
     * needs at least two entries.
     */
    private String[] durationUnities;
    private static final int DEFAULT_EVENT_DURATION = 1;
    private static final int DEFAULT_DURATION_UTNIT_INDEX = 1;
    private SharableChildListener childListener;
    /**
     * Null until the map screen reports a location; the event carries coordinates only when this
     * is non-null.
     */
    private LatLng eventLatLng = null;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // not shared with the parent.
        sharableAdderViewModel = ViewModelProviders.of(this).get(SharableAdderViewModel.class);
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        parent = getParentFragment();
        if (parent instanceof SharableChildListener)
            childListener = (SharableChildListener) parent;
        resources = getResources();
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (auth.getCurrentUser() != null)
            connectedUser = sharableAdderViewModel.findUserByPhone(auth.getCurrentUser().getPhoneNumber());
        else
            Log.e("test", "unable to get the connected user");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_add_event, container, false);
        edit_event_name = view.findViewById(R.id.edit_event_name);
        edit_event_description = view.findViewById(R.id.edit_event_description);
        InputFilter[] filterArray = new InputFilter[1];
        // Caps the description length while typing, so later code never sees more than
        // EVENT_DESCRIPTION_MAX_CHARACTER characters.
        filterArray[0] = new InputFilter.LengthFilter(AppConstants.EVENT_DESCRIPTION_MAX_CHARACTER);
        edit_event_description.setFilters(filterArray);
        edit_event_duration_numb = view.findViewById(R.id.edit_event_duration_numb);
        edit_external_event_link = view.findViewById(R.id.edit_external_event_link);
        edit_event_partners = view.findViewById(R.id.edit_event_partners);
        Button startDate = view.findViewById(R.id.bt_event_startDate);
        startDate.setOnClickListener(button -> showDatePicker());
        bt_event_location = view.findViewById(R.id.bt_event_location);
        bt_event_location.setOnClickListener(this);
        Button share = view.findViewById(R.id.bt_share);
        share.setOnClickListener(this);
        bt_more_fields = view.findViewById(R.id.bt_more_fields);
        bt_more_fields.setOnClickListener(this);

        duration_unity = view.findViewById(R.id.duration_unity);
        duration = view.findViewById(R.id.duration);
        label_start_day = view.findViewById(R.id.label_start_day);
        // Must come after label_start_day is found, since it writes the default date into that
        // label.
        setDefaultEventStartDate();
        label_external_link = view.findViewById(R.id.label_external_link);
        label_select_location = view.findViewById(R.id.label_select_location);
        label_partner = view.findViewById(R.id.label_partner);
        durationUnities = resources.getStringArray(R.array.duration_unity);
        // The spinner's items come from the same array that getDurationUnity falls back on, so the
        // default unit matches an entry the user could pick.
        duration_unity.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_item, durationUnities));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this tab re-announces it to the parent.
        if (childListener != null) childListener.onSharableChildSelected(SHARABLE_ADD_EVENT_POSITION);
    }

    /**
     * Besides toggling visibility, swaps the button label between bt_less and bt_more, and onClick
     * reads that label to decide which way to toggle next. The true branch shows the duration and
     * location controls; the false branch hides those and also the external link and partner
     * fields.
     */
    private void changeMoreOptionSet(boolean isMore) {
        if (isMore) {
            duration.setVisibility(View.VISIBLE);
            edit_event_duration_numb.setVisibility(View.VISIBLE);
            duration_unity.setVisibility(View.VISIBLE);

            label_select_location.setVisibility(View.VISIBLE);
            bt_event_location.setVisibility(View.VISIBLE);
            bt_more_fields.setText(getString(R.string.bt_less));
        } else {
            duration.setVisibility(View.GONE);
            edit_event_duration_numb.setVisibility(View.GONE);
            duration_unity.setVisibility(View.GONE);
            label_external_link.setVisibility(View.GONE);
            edit_external_event_link.setVisibility(View.GONE);
            label_select_location.setVisibility(View.GONE);
            bt_event_location.setVisibility(View.GONE);
            label_partner.setVisibility(View.GONE);
            edit_event_partners.setVisibility(View.GONE);
            bt_more_fields.setText(getString(R.string.bt_more));
        }
    }

    /**
     * Returns true when at least one of the name and the description has text, so a description
     * with an empty name still passes.
     */
    private boolean compulsoryFieldsAreFilled() {
        return !TextUtils.isEmpty(edit_event_name.getText()) || !TextUtils.isEmpty(edit_event_description.getText());

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_share:
                String message;
                // Every rejection path shows the text from checkMoreOptionFields when it has one,
                // and the generic missing-information message otherwise.
                if (compulsoryFieldsAreFilled()) {
                    message = checkMoreOptionFields();
                    if (TextUtils.isEmpty(message.trim())) {
                        if (connectedUser == null) {
                            if (parent instanceof AlertInterface)
                                ((AlertInterface) parent).displayResultMessage(0, getString(R.string.unknown_issue), true, false);
                            break;
                        }
                        // The loader stays up until processCreateNewEvent's observer dismisses it.
                        Loader.getInstance(getContext()).load(true);
                        String name = edit_event_name.getText().toString().trim();
                        String description = edit_event_description.getText().toString();
                        String[] descriptionTags = TagWordsHelper.getTextTag(description);
                        String[] tags = new String[descriptionTags.length + 1];
                        // The first tag is the name with its spaces removed, followed by a fixed
                        // suffix, and the description's tags fill the rest of the array after it.
                        tags[0] = TextUtils.join("", name.split(" ")) + "_#~@sep##~";
                        System.arraycopy(descriptionTags, 0, tags, 1, descriptionTags.length);
                        String[] identificationTag = TagWordsHelper.getTextIdTag(description);
                        String external_link = edit_external_event_link.getText().toString().trim();
                        String partners = edit_event_partners.getText().toString().trim();
                        // Read from the label rather than the field because the label is the only
                        // place the older-platform time callback writes the combined date and
                        // time.
                        eventStartDate = label_start_day.getText().toString().trim();
                        String duration = getDurationUnity(edit_event_duration_numb.getText().toString().trim());
                        // Argument order matters to formatEventInfo: name, duration, start, link,
                        // partners, description; the formatted text becomes the event's
                        // description.
                        message = EventInfoManager.getInstance().formatEventInfo(new String[]{name, duration, eventStartDate, external_link, partners, description});
                        String [] time = eventStartDate.split(" ");
                        String eventDateUtcTime = null;
                        // Keeps the part before the first space, so a start of the form yyyy-MM-dd
                        // HH:mm:ss yields yyyy-MM-dd. split always returns at least one element,
                        // so this assignment always happens.
                        if (time.length > 0) eventDateUtcTime = time[0];
                        // Privacy is 100 when the parent reports a public post and 0 otherwise;
                        // processCreateNewEvent copies it into the local feed entry.
                        Event event = new Event(null,null,connectedUser.getId(),SharableAdderFragment.isPublicPost?100:0,external_link,message,tags,eventDateUtcTime);
                        event.setType(20002);
                        if(eventLatLng != null) {
                            event.setLat(eventLatLng.latitude);
                            event.setLng(eventLatLng.longitude);
                        }
                        processCreateNewEvent(event, identificationTag);
                    } else {
                        if (parent instanceof AlertInterface) {
                            AlertInterface ai = (AlertInterface) parent;
                            // The message is recomputed here, but in this branch it is already
                            // known to be non-empty, so the validation text is what gets shown.
                            message = checkMoreOptionFields();
                            if (TextUtils.isEmpty(message.trim())) {
                                ai.displayResultMessage(10, getString(R.string.message_event_missing_informations), true, false);
                            } else {
                                ai.displayResultMessage(10, message, true, false);
                            }
                        }

                    }
                } else {
                    if (parent instanceof AlertInterface) {
                        AlertInterface ai = (AlertInterface) parent;
                        message = checkMoreOptionFields();
                        if (TextUtils.isEmpty(message.trim())) {
                            ai.displayResultMessage(10, getString(R.string.message_event_missing_informations), true, false);
                        } else {
                            ai.displayResultMessage(10, message, true, false);
                        }
                    }
                }
                break;
            case R.id.bt_more_fields:
                String messageText = bt_more_fields.getText().toString().trim();
                String less_t = resources.getString(R.string.bt_less), more_t = resources.getString(R.string.bt_more);
                // The button's current label is the toggle state; text matching neither string
                // leaves the layout unchanged.
                if (messageText.equals(more_t))
                    changeMoreOptionSet(true);
                else if (messageText.equals(less_t))
                    changeMoreOptionSet(false);
                break;
            case R.id.bt_event_location:
                startActivity(new Intent(getContext(), TellusMapActivity.class));
                // Observers from earlier taps are removed first, so repeated taps do not stack
                // several callbacks on the shared LiveData.
                TellusMapActivity.getLiveLocation().removeObservers(this);
                TellusMapActivity.getLiveLocation().observe(this, latLng -> {
                    // A null location only resets the label text and color; any coordinates stored
                    // earlier in eventLatLng are kept.
                    if (latLng == null) {
                        label_select_location.setText(R.string.label_select_location);
                        label_select_location.setTextColor(getResources().getColor(R.color.gray_textColor));
                    } else {
                        eventLatLng = latLng;
                        label_select_location.setText(R.string.change_location);
                        label_select_location.setTextColor(getResources().getColor(R.color.tagColor));
                    }
                });
                break;
        }
    }

    private void processCreateNewEvent(Event event, String[] identificationTag) {
        // Identification tags from the description are converted to ids by FeedsViewModel before
        // being passed along with the event.
        LiveData<Integer> querry = sharableAdderViewModel.createNewEvent(event, feedsViewModel.getSocialIdentificationTagId(identificationTag));
        // Positive ids mean success, zero or negative ids mean the creation failed, and null means
        // an unknown problem; each case gets its own message.
        querry.observe(this, eventId -> {
            if (eventId != null) {
                if (eventId > 0) {
                    // The loader is dismissed before the parent check, so on success it closes
                    // even when no alert can be shown.
                    Loader.dismiss();
                    if (parent instanceof AlertInterface) {
                        // Builds the local feed entry from the sent event, the new id, the current
                        // time and the connected user's id, photo and pseudo, so the feed can show
                        // the event without reloading.
                        EventPrecis eventPrecis = new EventPrecis(eventId,
                                event.getDescription(),
                                event.getMedia(),
                                System.currentTimeMillis(),
                                0L,
                                0L,
                                new OwnerInfo(connectedUser.getId(),
                                        connectedUser.getPhoto(),
                                        connectedUser.getPseudo()),
                                null, true);
                        eventPrecis.setPrivacy(event.getPrivacy());

                        // The feed entry is added and the form cleared only when the parent
                        // implements AlertInterface.
                        feedsViewModel.addEvent(eventPrecis);

                        resetEventFields();
                        ((AlertInterface) parent).displayResultMessage(1, getString(R.string.message_share_event_succes), true, false);
                    }
                } else {
                    // create event failed
                    if (parent instanceof AlertInterface) {
                        // On the failure paths the loader is dismissed only inside the parent
                        // check.
                        Loader.dismiss();
                        AlertInterface alertInterface = (AlertInterface) parent;
                        Log.e("test", "Event error: ");
                        alertInterface.displayResultMessage(0, getString(R.string.message_failled_to_create_event), true, false);
                    }

                }
            } else {
                // create event failed
                if (parent instanceof AlertInterface) {
                    Loader.dismiss();
                    AlertInterface alertInterface = (AlertInterface) parent;
                    alertInterface.displayResultMessage(0, getString(R.string.unknown_issue), true, false);
                    Log.e("test", "Event error unknown");
                }
            }
        });
    }

    private boolean isLinkSane() {
        String link = edit_external_event_link.getText().toString().trim();
        // An empty link is accepted, because the external link is optional.
        if (TextUtils.isEmpty(link)) return true;
        // matches() requires the whole trimmed text to be a web URL, not just contain one.
        return Patterns.WEB_URL.matcher(link).matches();
    }

    private boolean arePartnerSane() {
        String[] buffer, pureString;

        String partners = edit_event_partners.getText().toString().trim();
        if (!TextUtils.isEmpty(partners)) {
            // Text that does not start with @ is rejected before splitting.
            if (partners.charAt(0) != '@') return false;
            buffer = partners.trim().split("@");
            for (String anArrayBuff : buffer) {
                pureString = anArrayBuff.trim().split(" ");
                Log.e("test", "partners: " + Arrays.toString(pureString));
                if (pureString.length > 1) return false;
            }
        }
        return true;
    }

    /**
     * Returns an empty string when everything is valid; otherwise it returns the first problem
     * found, checked in the order link, partner format, then partner count.
     */
    private String checkMoreOptionFields() {
        String message = "";
        boolean isLinkSane = isLinkSane();
        if (!isLinkSane) message = getString(R.string.message_event_link_unsane);
        if (!TextUtils.isEmpty(message.trim()))
            return message;
        boolean partnersAreSane = arePartnerSane();

        if (!partnersAreSane) {
            message = getString(R.string.message_event_partner_unsane);
        } else {
            String partners = edit_event_partners.getText().toString().trim();
            String[] buffer = partners.split("@");
            // The leading @ produces an empty first element, so "@a @b @c" splits into four parts
            // and is rejected; at most two partners pass.
            if (buffer.length >= 4) {
                message = getString(R.string.message_event_partner_overflow);
            }
        }
        return message;
    }

    /**
     * Clears only the text fields; the start-date label, the unit spinner and eventLatLng keep
     * their values.
     */
    private void resetEventFields() {
        edit_event_name.setText("");
        edit_event_description.setText("");
        edit_event_duration_numb.setText("");
        edit_external_event_link.setText("");
        edit_event_partners.setText("");
    }

    /**
     * With an empty field it returns the default count and the second entry of durationUnities;
     * otherwise it joins the typed number and the selected spinner item, so "3" with a selected
     * unit U gives "3 U".
     */
    private String getDurationUnity(String durationNumber) {
        String result = "";
        if (durationNumber == null || durationNumber.trim().isEmpty())
            result = DEFAULT_EVENT_DURATION + " " + durationUnities[DEFAULT_DURATION_UTNIT_INDEX];
        else
            result = durationNumber + " " + duration_unity.getSelectedItem().toString().trim();

        return result;
    }

    private void setDefaultEventStartDate() {
        int year, month, day, hour, minute;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so one is added before padding to two digits.
        month++;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        eventStartDate = year + "-";
        eventStartDate += month < 10 ? "0" + month : month;
        eventStartDate += "-";
        eventStartDate += day < 10 ? "0" + day : day;

        String time = hour < 10 ? "0" + hour : "" + hour;
        time += ":";
        // Minutes are rounded down to the half hour: 09:47 becomes 09:30:00, and 14:05 becomes
        // 14:00:00.
        time += minute < 30 ? "00" : "30";
        time += ":00";
        eventStartDate += " " + time;
        label_start_day.setText(eventStartDate);
    }

    /**
     * Guard for showTimePicker, set while a time dialog is open.
     */
    private boolean timePickShown = false;

    private void showTimePicker() {
        // Stops a second time dialog from opening while one is pending. The flag is cleared in
        // the set callback or when the dialog is dismissed.
        if (timePickShown) return;
        timePickShown = true;
        int hour, minute;

        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        TimePickerDialog dialog;
        // Both branches open in 24-hour mode, starting at the current time, and round minutes down
        // to 00 or 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Material_Dialog_Alert, (view, timeHour, timeMinute) -> {
                String time = timeHour < 10 ? "0" + timeHour : "" + timeHour;
                time += ":";
                time += timeMinute < 30 ? "00" : "30";
                time += ":00";
                // Appends to the date-only text that showDatePicker just wrote, giving yyyy-MM-dd
                // HH:mm:ss.
                eventStartDate += " " + time;
                label_start_day.setText(eventStartDate);
                timePickShown = false;
            }, hour, minute, true);
        } else {
            dialog = new TimePickerDialog(getActivity(), (view, timeHour, timeMinute) -> {
                String time = timeHour < 10 ? "0" + timeHour : "" + timeHour;
                time += ":";
                time += timeMinute < 30 ? "00" : "30";
                time += ":00";
                // This branch writes the combined date and time only to the label, leaving
                // eventStartDate date-only; the share handler still reads the label.
                time = (eventStartDate + " " + time).toUpperCase();
                label_start_day.setText(time);
                timePickShown = false;
            }, hour, minute, true);
        }
        // Also clears the guard when the dialog is cancelled, so the time picker can be opened
        // again.
        dialog.setOnDismissListener(d -> timePickShown = false);
        dialog.show();
    }

    /**
     * Opens at today's date. The callback replaces eventStartDate with the chosen date and then
     * opens the time picker, and the label changes only once a time is set. If the time dialog is
     * cancelled, the label keeps its previous value.
     */
    private void showDatePicker() {
        DatePickerDialog dialog;
        int year, month, day;

        // get the date
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            dialog = new DatePickerDialog(context, android.R.style.Theme_Material_Dialog_Alert, (view, year1, month1, day1) -> {
                eventStartDate = year1 + "-";
                // The dialog's month is zero-based, so it is incremented before being padded to
                // two digits.
                month1++;
                eventStartDate += month1 < 10 ? "0" + month1 : month1;
                eventStartDate += "-";
                eventStartDate += day1 < 10 ? "0" + day1 : day1;

                showTimePicker();

            }, year, month, day);

        } else {
            dialog = new DatePickerDialog(context, (view, year1, month1, day1) -> {
                eventStartDate = year1 + "-";
                month1++;
                eventStartDate += month1 < 10 ? "0" + month1 : month1;
                eventStartDate += "-";
                eventStartDate += day1 < 10 ? "0" + day1 : day1;
                showTimePicker();
            }, year, month, day);
        }
        dialog.show();
    }
}
