/*
 * Lets the connected user choose a birth date and publish it as a birthday event. Clicking the
 * animation or the calendar card opens a date picker. The picked date is stored as a yyyy-mm-dd
 * string and shown on the card. The create button then builds an Event whose info string is joined
 * by EventInfoManager, and sends it through SharableAdderViewModel. The returned LiveData decides
 * the outcome: a positive id or a matching last event shows a success dialog and pushes a local
 * summary into FeedsViewModel, while other results show a failure toast. The connected user is
 * read once in onCreate, and the date steps return early when it is null.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentAddBirthEventBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.SharableAdderViewModel;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import java.util.Calendar;
import java.util.Locale;

/**
 * Lets the connected user pick a date of birth and share it as a birthday event
 */
public class BirthEventFragment extends Fragment implements View.OnClickListener, Outsider.Outsidable {

    /**
     * eventDuration holds "1 " plus the second duration unit from resources, and stays null when
     * that array has fewer than two entries. userBirthDate stays empty until the picker sets it,
     * and the create button stops with a toast while it is empty.
     */
    private String eventDuration, userBirthDate = "";
    private UserPrecis connectedUser;
    private FragmentAddBirthEventBinding birthBinding;
    private SharableAdderViewModel sharableAdderViewModel;
    private FeedsViewModel feedsViewModel;

    public BirthEventFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so later changes to the connected user are not picked up by this
        // fragment.
        connectedUser = AppHome.getConnectedUser();

        // Both view models are scoped to this fragment, so they live and are released with it.
        sharableAdderViewModel = ViewModelProviders.of(BirthEventFragment.this).get(SharableAdderViewModel.class);
        feedsViewModel = ViewModelProviders.of(BirthEventFragment.this).get(FeedsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        birthBinding = FragmentAddBirthEventBinding.inflate(_inflater, _container, false);

        // The ripple repeats five times and then stops; clicking it pauses it and opens the date
        // picker.
        birthBinding.selectBirthDateAnimation.setAnimation(R.raw.ripple_loading_animation);
        birthBinding.selectBirthDateAnimation.setRepeatCount(5);
        birthBinding.selectBirthDateAnimation.playAnimation();
        birthBinding.selectBirthDateAnimation.setOnClickListener(this);

        birthBinding.tipLottieAnimation.setAnimation(R.raw.birthday);
        birthBinding.tipLottieAnimation.setRepeatCount(1);
        birthBinding.tipLottieAnimation.playAnimation();

        birthBinding.btCreateBirthEvent.setOnClickListener(this);

        String[] duration_units = getResources().getStringArray(R.array.duration_unity);
        if (duration_units.length > 1) eventDuration = 1 + " " + duration_units[1];

        // With null, the card shows today's date until a birth date is picked.
        initBirthDate(null);

        birthBinding.eventCal.getRoot().setOnClickListener(this);

        return birthBinding.getRoot();
    }

    /**
     * Splits a yyyy-mm-dd string and fills the card's day, month and year. The month number is
     * 1-based, so one is subtracted to index ResLoaderConverter.month; "Y-03-07" gives day "07",
     * month entry 2 and year "Y". Null or blank input shows the current date. A string with fewer
     * than three parts leaves all three texts empty.
     */
    private void initBirthDate(String _birthDate) {
        String day = "", month = "", year = "";
        if (connectedUser == null) return;
        if (_birthDate != null && !_birthDate.trim().isEmpty()) {
            String[] birthDateFormat = _birthDate.split("-");
            if (birthDateFormat.length >= 3) {
                day = birthDateFormat[2];
                month = ResLoaderConverter.month[Integer.parseInt(birthDateFormat[1]) - 1];
                year = birthDateFormat[0];
            }
        } else {
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
            month = ResLoaderConverter.month[Calendar.getInstance().get(Calendar.MONTH)];
            year = Calendar.getInstance().get(Calendar.YEAR) + "";
        }
        birthBinding.eventCal.day.setText(day);
        birthBinding.eventCal.month.setText(month);
        birthBinding.eventCal.year.setText(year);
    }

    @Override
    public void prepareMainFocus(FragmentActivity _activity) {
        // Hands this fragment to Outsider.switchFragment with the activity's support fragment
        // manager.
        Outsider.switchFragment(BirthEventFragment.this, _activity.getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Both the animation and the calendar card lead to the same picker.
        if (v.getId() == R.id.select_birth_date_animation || v.getId() == R.id.event_cal) {
            birthBinding.selectBirthDateAnimation.pauseAnimation();
            showDatePicker();
        } else if (v.getId() == R.id.bt_create_birth_event) {
            if (userBirthDate == null || userBirthDate.trim().isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.message_error_birth), Toast.LENGTH_SHORT).show();
                return;
            }

            // The loader shown here is dismissed in every branch of the result observer in
            // processCreateNewEvent.
            Loader load = Loader.getInstance(getContext());
            load.load(true);

            String eventName = String.format(Locale.getDefault(), "%s's Birthday", connectedUser.getPseudo());
            String eventDescription = getString(R.string.default_birth_event_description);
            String[] mediaHashCodes = TagWordsHelper.getTextTag(eventDescription);

            // The tag array gets one extra leading slot: the event name with spaces removed, an
            // underscore, and the same separator text as EventInfoManager.glue. For a pseudo "x y"
            // this starts with "xy'sBirthday_". The description's own tags follow from index 1.
            String[] completeHWC = new String[mediaHashCodes.length + 1];
            String formattedDefaultEC = TextUtils.join("", eventName.split(" "));
            completeHWC[0] = formattedDefaultEC + "_" + "#~@sep##~";
            System.arraycopy(mediaHashCodes, 0, completeHWC, 1, mediaHashCodes.length);

            // Id-style tags from the description are turned into ids by FeedsViewModel before the
            // request is sent.
            String[] explicitTagMedia = TagWordsHelper.getTextIdTag(eventDescription);

            // The array order must follow EventInfoManager's index constants: name, duration,
            // start date, empty link, empty partners, description.
            String eventInfo = EventInfoManager.getInstance().formatEventInfo(new String[]{eventName, eventDuration,
                    //date(yyyy-mm-dd 00:00:00) + time
                    userBirthDate + " 00:00:00", "", "", eventDescription});

            Event userBirthdayEvent = new Event(null, null, connectedUser.getId(),
                    100, "", eventInfo, completeHWC, userBirthDate);
            userBirthdayEvent.setType(10001);
            processCreateNewEvent(userBirthdayEvent, explicitTagMedia);
        }
    }

    /**
     * Observes the creation result and branches on the returned id: positive means created, and
     * zero or negative means refused. Null triggers a fallback that fetches the last event and
     * treats it as this one only when its description contains this event's description. The
     * activity is captured once, so each branch finishes it only when one is attached.
     */
    private void processCreateNewEvent(Event userBirthdayEvent, String[] explicitTagMedia) {
        sharableAdderViewModel.createNewEvent(userBirthdayEvent, feedsViewModel
                .getSocialIdentificationTagId(explicitTagMedia)).observe(BirthEventFragment.this, eventId -> {
            FragmentActivity activity = getActivity();

            if (eventId != null) {
                if (eventId > 0) {
                    Loader.dismiss();
                    // The dialog cannot be cancelled, so the activity finishes only after OK is
                    // pressed. The feed summary below is added at once, without waiting for the
                    // dialog.
                    new AlertDialog.Builder(requireContext())
                            .setTitle("Success")
                            .setMessage(getString(R.string.message_share_event_succes))
                            .setPositiveButton(R.string.bt_ok, (dialog, which) -> {
                                dialog.dismiss();
                                if (activity != null) activity.finish();
                            }).setCancelable(false)
                            .show();
                    // Builds the local feed summary from the request data and the returned id,
                    // with the current time and the event's privacy.
                    EventPrecis eventPrecis = new EventPrecis(eventId, userBirthdayEvent.getDescription(),
                            userBirthdayEvent.getMedia(),
                            System.currentTimeMillis(),
                            0L, 0L, new OwnerInfo(connectedUser.getId(), connectedUser.getPhoto(),
                            connectedUser.getPseudo()), null, true);
                    eventPrecis.setPrivacy(userBirthdayEvent.getPrivacy());
                    feedsViewModel.addEvent(eventPrecis);
                } else {
                    Loader.dismiss();
                    Toast.makeText(requireContext(), getString(R.string.message_failled_to_create_event)
                            , Toast.LENGTH_SHORT).show();
                    if (activity != null) activity.finish();
                }
            } else {
                sharableAdderViewModel.getLastEvent().observe(BirthEventFragment.this, eventPrecis -> {
                    Loader.dismiss();
                    // Unlike the other failure branches, this one leaves the activity open.
                    if(eventPrecis == null){
                        Toast.makeText(requireContext(), getString(R.string.message_failled_to_create_event)
                                , Toast.LENGTH_SHORT).show();
                    } else {
                        if (eventPrecis.getDescription().contains(userBirthdayEvent.getDescription())) {
                            new AlertDialog.Builder(requireContext())
                                    .setTitle("Success")
                                    .setMessage(getString(R.string.message_share_event_succes))
                                    .setPositiveButton(R.string.bt_ok, (dialog, which) -> {
                                        dialog.dismiss();
                                        if (activity != null) activity.finish();
                                    }).setCancelable(false)
                                    .show();
                            // Same summary as the direct branch, but carrying the id of the
                            // fetched last event.
                            EventPrecis eventPrecisPrec = new EventPrecis(eventPrecis.getId(), userBirthdayEvent.getDescription(),
                                    userBirthdayEvent.getMedia(),
                                    System.currentTimeMillis(),
                                    0L, 0L, new OwnerInfo(connectedUser.getId(), connectedUser.getPhoto(),
                                    connectedUser.getPseudo()), null, true);
                            eventPrecisPrec.setPrivacy(userBirthdayEvent.getPrivacy());
                            feedsViewModel.addEvent(eventPrecisPrec);
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.message_failled_to_create_event)
                                    , Toast.LENGTH_SHORT).show();
                            if (activity != null) activity.finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens a date picker preset to the year derived from the user's age and to the current month
     * and day. The callback stores the picked date in userBirthDate and refreshes the card.
     */
    private void showDatePicker() {

        if (connectedUser == null) return;

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The current year minus the age, so age 30 in year Y presets the picker to Y-30; this
        // same value also caps the stored year.
        int startDate = c.get(Calendar.YEAR) - connectedUser.getAge();
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), android.R.style.Theme_Material_Dialog_Alert,
                    (view, year, monthOfYear, dayOfMonth) -> {

                        // the birth year never goes past the one derived from the user's age
                        int birthYear = startDate >= year ? year : startDate;

                        // Month and day are zero-padded, so monthOfYear 2 and dayOfMonth 7 give
                        // "-03-07". A picked year later than startDate is stored as startDate.
                        userBirthDate = birthYear + "-" + (monthOfYear + 1 < 10 ?
                                ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

                        initBirthDate(userBirthDate);
                    }, startDate, mMonth, mDay);

            datePickerDialog.show();
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {

                        // the birth year never goes past the one derived from the user's age
                        int birthYear = startDate >= year ? year : startDate;

                        userBirthDate = birthYear + "-" + (monthOfYear + 1 < 10 ?
                                ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-"
                                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

                        initBirthDate(userBirthDate);
                    }, startDate, mMonth, mDay);

            datePickerDialog.show();

        }
    }
}
