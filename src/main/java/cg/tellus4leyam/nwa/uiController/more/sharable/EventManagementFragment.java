/*
 * Runs an event management screen for one event: a list of people to invite with a search bar,
 * four live-setting switches, the attendee list, and a button to quit the event. The caller hands
 * over the event and the top sliding binding through setters before the view is created.
 * onCreateView then wires every section from those two values and the connected user. Each section
 * observes LiveData from the ViewModels and updates the two bindings when results arrive. A
 * participant-added notification re-runs all the section setup after marking the event as joined.
 */
package cg.tellus4leyam.nwa.uiController.more.sharable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentEventManagementBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingPresentationBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.databinding.LayoutXPathSummaryBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.EventLiveSettings;
import cg.tellus4leyam.nwa.room.webService.dto.EventOfInterest;
import cg.tellus4leyam.nwa.uiController.feeds.XPathAdapter;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the invitation list's action listener, so only onParticipantAdded does any work; the
 * other callbacks are left empty.
 */
public class EventManagementFragment extends Fragment implements PersonsOfInterestAdapter.UserActionListener {
    private UserPrecis connectedUser;
    /**
     * Binding of the sliding panel that holds the switches, attendee list and quit area; set from
     * outside rather than inflated here.
     */
    private LayoutEventTopSlidingPresentationBinding topEventManagementBinding;
    private Context fragmentContext=null;
    private EventPrecis currentEventPrecis;
    private PersonsOfInterestAdapter guestList;
    private XPathViewModel xpathViewmodel;
    private FragmentEventManagementBinding eventManagementBinding;
    /**
     * Latest settings loaded for the event, or null until they load. A switch listener creates it
     * if it is still null, and edits it in place before sending it back.
     */
    private EventLiveSettings currentEventLiveSettings;
    private FeedsViewModel feedsViewModel;
    private MoreSharableViewModel moreSharableViewModel;

    /**
     * The arguments bundle stays empty; the event and the sliding binding reach the fragment only
     * through the package-level setters.
     */
    public static EventManagementFragment newInstance()
    {
          EventManagementFragment eventManagementFragment= new EventManagementFragment();
          Bundle args=new Bundle();
          eventManagementFragment.setArguments(args);
          return eventManagementFragment;
    }

     /**
      * Must be called before onCreateView, since every setup method reads the event id from this
      * field.
      */
     void setCurrentEventPrecis(EventPrecis currentEventPrecis) {
        this.currentEventPrecis = currentEventPrecis;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts and the Loader; callbacks that run later check it for null before using
        // it.
        fragmentContext=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each ViewModel is scoped to this fragment, so repeated lookups return the same instance
        // for the fragment's lifetime.
        xpathViewmodel= ViewModelProviders.of(this).get(XPathViewModel.class);
        feedsViewModel= ViewModelProviders.of(this).get(FeedsViewModel.class);
        moreSharableViewModel = ViewModelProviders.of(this).get(MoreSharableViewModel.class);
    }

     /**
      * Must be called before onCreateView, which passes this binding straight to
      * initEventManagement.
      */
     void setEventManagementBinding(@NonNull LayoutEventTopSlidingPresentationBinding topEventManagementBinding) {
        this.topEventManagementBinding = topEventManagementBinding;

    }

    private void initEventManagement(@NonNull LayoutEventTopSlidingPresentationBinding topManagementBinding ) {

        // The event and user are bound into the panel only when a user is signed in; the section
        // setup below runs either way.
        if (connectedUser!=null) {
            topManagementBinding.setCurrentEvent(currentEventPrecis);
            topManagementBinding.setUserPrecis(connectedUser);
        }
        initEventInvitation();
        initEventInvitationSearchBar();
        initEventDynamicSettings(topManagementBinding);
        initEventAttendeesList(topManagementBinding);
        initExitEvent(topManagementBinding);

        // When a direct participant add is reported, the event is marked as joined, shared with
        // MoreEventFragment and the feeds store, and every section is rebuilt so its views match
        // the new participating state.
        NotificationViewModel.getLiveDirectParticipantAdd().observe(this, participation -> {
            MoreEventFragment.liveEventParticipationState.setValue(true);
            currentEventPrecis.setParticipating(true);
            topManagementBinding.setCurrentEvent(currentEventPrecis);
            // Flushes pending binding changes now, so the views show the new state before the
            // sections are rebuilt.
            if (eventManagementBinding.hasPendingBindings())
                eventManagementBinding.executePendingBindings();
            feedsViewModel.updateEvent(currentEventPrecis);
            initEventAttendeesList(topManagementBinding);
            initEventInvitation();
            initEventInvitationSearchBar();
            initExitEvent(topManagementBinding);
            initEventDynamicSettings(topManagementBinding);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        eventManagementBinding =FragmentEventManagementBinding.inflate(inflater,container,false);
        // The connected user has to be read before initEventManagement, which uses its id for the
        // invitation list.
        connectedUser= AppHome.getConnectedUser();
        initEventManagement(topEventManagementBinding);
        return eventManagementBinding.getRoot();
    }

    private void initEventDynamicSettings(@NonNull final LayoutEventTopSlidingPresentationBinding topManagementBinding) {
        // All four switches start disabled. Their listeners skip the remote update while a switch
        // is disabled, so setting values from loaded data does not write them back to the server.
        topManagementBinding.directContainer.externalInvitation.setEnabled(false);
        topManagementBinding.directContainer.momentAlertSwitch.setEnabled(false);
        topManagementBinding.directContainer.autoAcceptParticipations.setEnabled(false);
        topManagementBinding.directContainer.postConstraint.setEnabled(false);

        // A non-null event of interest means the event is already followed, so the moment alert
        // switch starts checked.
        moreSharableViewModel.getOneEventOfInterest(currentEventPrecis.getId()).observe(this, eventOfInterest -> {
            if (eventOfInterest!=null)
                topManagementBinding.directContainer.momentAlertSwitch.setChecked(true);
            else
                topManagementBinding.directContainer.momentAlertSwitch.setChecked(false);

            topManagementBinding.directContainer.momentAlertSwitch.setEnabled(true);
        });

        moreSharableViewModel.getEventLiveSettings(currentEventPrecis.getId()).observe(this, eventLiveSettings -> {


            // With no stored settings, every switch shows off. A later toggle then builds a new
            // settings object from defaults.
            if (eventLiveSettings != null) {
                currentEventLiveSettings=eventLiveSettings;
                // The external invitation section is shown only when participants may invite and
                // the current user takes part in the event.
                eventManagementBinding.setExternalInvitation(currentEventLiveSettings.isParticipantsCanInvite() && currentEventPrecis.isParticipating());
                topManagementBinding.directContainer.externalInvitation.setChecked(currentEventLiveSettings.isParticipantsCanInvite());
                topManagementBinding.directContainer.autoAcceptParticipations.setChecked(currentEventLiveSettings.isAutoAcceptParticipation());
                topManagementBinding.directContainer.postConstraint.setChecked(currentEventLiveSettings.isStrictSharingMode());
            } else {
                topManagementBinding.directContainer.externalInvitation.setChecked(false);
                topManagementBinding.directContainer.autoAcceptParticipations.setChecked(false);
                topManagementBinding.directContainer.postConstraint.setChecked(false);
            }

            if (eventManagementBinding.hasPendingBindings())
                eventManagementBinding.executePendingBindings();
            // The switches are enabled only after settings load, so from here on a toggle counts
            // as a user change and is sent to the server.
            topManagementBinding.directContainer.externalInvitation.setEnabled(true);
            topManagementBinding.directContainer.autoAcceptParticipations.setEnabled(true);
            topManagementBinding.directContainer.postConstraint.setEnabled(true);
        });




        // The background always follows the checked state. The server update runs only for enabled
        // changes, i.e. user toggles, not loads or rollbacks.
        topManagementBinding.directContainer.postConstraint.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                topManagementBinding.directContainer.postConstraint.setBackground(getResources().getDrawable(R.drawable.enabled_item_background));
            } else {
                topManagementBinding.directContainer.postConstraint.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
            }
            if (topManagementBinding.directContainer.postConstraint.isEnabled()) {
                if (currentEventLiveSettings!=null) {
                    int eventOwnerId=currentEventPrecis.getOwner().getId();
                    currentEventLiveSettings.setStrictSharingMode(b);
                    // The admn map always gets the owner's id, with the id as a string key. For
                    // example, owner 42 adds the entry "42"→42 unless the value 42 is already
                    // there, so the owner is never added twice.
                    HashMap<String,Integer> admn= currentEventLiveSettings.getAdmn();
                    if (admn != null) {
                        if (!admn.containsValue(eventOwnerId))
                            admn.put(eventOwnerId+"",eventOwnerId);
                    } else  {
                        admn=new HashMap<>();
                        admn.put(eventOwnerId+"",eventOwnerId);
                    }
                    currentEventLiveSettings.setAdmn(admn);
                } else
                    currentEventLiveSettings=new EventLiveSettings(null,false,false,b);

                moreSharableViewModel.updateEventLiveSettings(currentEventPrecis.getId(),currentEventLiveSettings).observe(this, aBoolean -> {
                    // If the update fails, the switch goes back to !b. It is disabled while doing
                    // so, so the rollback does not trigger another update, and then it is enabled
                    // again.
                    if (!aBoolean) {
                        topManagementBinding.directContainer.postConstraint.setEnabled(false);
                        topManagementBinding.directContainer.postConstraint.setChecked(!b);
                        topManagementBinding.directContainer.postConstraint.setEnabled(true);
                        Toast.makeText(fragmentContext, getString(R.string.failed_to_update_external_invitation_setting), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


        topManagementBinding.directContainer.externalInvitation.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                topManagementBinding.directContainer.externalInvitation.setBackground(getResources().getDrawable(R.drawable.enabled_item_background));
            } else {
                topManagementBinding.directContainer.externalInvitation.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
            }
            if (topManagementBinding.directContainer.externalInvitation.isEnabled()) {
                // Edits the shared settings object in place, so this update also carries the
                // current values of the other two switches.
                if (currentEventLiveSettings!=null)
                    currentEventLiveSettings.setParticipantsCanInvite(b);
                else
                    currentEventLiveSettings=new EventLiveSettings(null,false,b,false);

                moreSharableViewModel.updateEventLiveSettings(currentEventPrecis.getId(),currentEventLiveSettings).observe(this, aBoolean -> {
                    if (!aBoolean) {
                        topManagementBinding.directContainer.externalInvitation.setEnabled(false);
                        topManagementBinding.directContainer.externalInvitation.setChecked(!b);
                        topManagementBinding.directContainer.externalInvitation.setEnabled(true);
                        Toast.makeText(fragmentContext, getString(R.string.failed_to_update_external_invitation_setting), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });




        topManagementBinding.directContainer.momentAlertSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // Holds a flag the observer can set from inside the lambda. It is read right after
                // observe returns, so it is true only if the observer has already run; otherwise
                // the observer itself restores the off background.
                final AtomicBoolean ab=new AtomicBoolean(false);
                if (topManagementBinding.directContainer.momentAlertSwitch.isEnabled()) {
                    // The event of interest is built from the first value that EventInfoManager
                    // parses out of the description, plus the event id.
                    moreSharableViewModel.addEvenOfInterest(new EventOfInterest(EventInfoManager.getInstance().parseEventInfo(currentEventPrecis.getDescription())[0], currentEventPrecis.getId())).observe(this, result -> {
                        // A null result means the follow limit was reached, and false means the
                        // follow request failed. In both cases the switch is turned off again and
                        // the matching message is shown.
                        if (result == null) {
                            ab.set(true);
                            topManagementBinding.directContainer.momentAlertSwitch.setChecked(false);
                            Toast.makeText(fragmentContext,getString(R.string.max_event_of_interest_reached), Toast.LENGTH_SHORT).show();
                            topManagementBinding.directContainer.momentAlertSwitch.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
                        }
                        else if(!result) {
                            ab.set(true);
                            topManagementBinding.directContainer.momentAlertSwitch.setChecked(false);
                            Toast.makeText(fragmentContext, getString(R.string.failed_to_follow_the_event), Toast.LENGTH_SHORT).show();
                            topManagementBinding.directContainer.momentAlertSwitch.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
                        }
                    });
                }
                if (!ab.get())
                    topManagementBinding.directContainer.momentAlertSwitch.setBackground(getResources().getDrawable(R.drawable.enabled_item_background));
            } else {
                // Unfollows only on a user toggle. A disabled change, such as the rollback above
                // or a load, only resets the background.
                if (topManagementBinding.directContainer.momentAlertSwitch.isEnabled())
                    moreSharableViewModel.removeEventOfInterest(new int[]{currentEventPrecis.getId()});
                topManagementBinding.directContainer.momentAlertSwitch.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
            }
        });



        topManagementBinding.directContainer.autoAcceptParticipations.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                topManagementBinding.directContainer.autoAcceptParticipations.setBackground(getResources().getDrawable(R.drawable.enabled_item_background));
            } else {
                topManagementBinding.directContainer.autoAcceptParticipations.setBackground(getResources().getDrawable(R.drawable.moment_viewer_background));
            }
            if (topManagementBinding.directContainer.autoAcceptParticipations.isEnabled()) {
                // Changes only the auto-accept flag and sends the whole settings object back, the
                // same way as the other switches.
                if (currentEventLiveSettings != null)
                    currentEventLiveSettings.setAutoAcceptParticipation(b);
                else
                    currentEventLiveSettings=new EventLiveSettings(null,b,false,false);

                moreSharableViewModel.updateEventLiveSettings(currentEventPrecis.getId(),currentEventLiveSettings).observe(this, aBoolean -> {
                    if (!aBoolean) {
                        topManagementBinding.directContainer.autoAcceptParticipations.setEnabled(false);
                        topManagementBinding.directContainer.autoAcceptParticipations.setChecked(!b);
                        topManagementBinding.directContainer.autoAcceptParticipations.setEnabled(true);
                        Toast.makeText(fragmentContext, getString(R.string.failed_to_update_external_invitation_setting), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    private void initExitEvent(@NonNull final LayoutEventTopSlidingPresentationBinding topManagementBinding) {
        // Asks for confirmation first. Only "yes" shows the loader and starts the quit. "No" just
        // closes the dialog.
        topManagementBinding.directContainer.quitEventArea.btQuitEvent.setOnClickListener(v -> {
            AlertDialog.Builder alertBuilder=new AlertDialog.Builder(requireContext());
            alertBuilder.setMessage(getString(R.string.confirm_quit_event));
            alertBuilder.setTitle(getString(R.string.confirm_action_title));
            alertBuilder.setPositiveButton(getString(R.string.yes_action), (dialogInterface, i) -> {
                Loader.getInstance(fragmentContext).load(true);
                performQuitEventOperation(topManagementBinding);
            });
            alertBuilder.setNegativeButton(getString(R.string.no_action), (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            alertBuilder.create().show();
        });
    }

    private void performQuitEventOperation(@NonNull final LayoutEventTopSlidingPresentationBinding topManagementBinding) {

        // If leaving fails, the event is fetched again from the server. A returned event with an
        // id of at least 1 that no longer lists the user as a participant still counts as a
        // successful quit.
        moreSharableViewModel.leaveEvent(currentEventPrecis,connectedUser.getId()).observe(this, aBoolean -> {
            // Skips all UI work if no context was ever attached.
            if (fragmentContext==null) return;
            if (aBoolean) {
                saveEventChangesLocally(topManagementBinding);
                Toast.makeText(fragmentContext, R.string.message_quit_success, Toast.LENGTH_SHORT).show();
                // The loader is dismissed on both paths, success and failure, so it never stays on
                // screen.
                Loader.dismiss();
            } else {
                moreSharableViewModel.getOnRemoteEvent(currentEventPrecis.getId()).observe(this, newEvent -> {
                    // Otherwise, a null event, an id below 1, or a user still participating is
                    // reported as a failed quit.
                    if (newEvent!=null && newEvent.getId()>=1 && !newEvent.isParticipating()) {
                        if (! newEvent.isParticipating()) {
                            saveEventChangesLocally(topManagementBinding);
                            Toast.makeText(fragmentContext, R.string.message_quit_success,Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(fragmentContext, R.string.message_failed_to_quit,Toast.LENGTH_SHORT).show();
                    }
                    Loader.dismiss();
                });
            }
        });
    }

    private void saveEventChangesLocally(@NonNull final LayoutEventTopSlidingPresentationBinding topManagementBinding) {
        // Rebuilds the attendee list, hides the quit area, marks the event as not joined, and
        // publishes that to MoreEventFragment and the feeds store.
        initEventAttendeesList(topManagementBinding);
        topManagementBinding.directContainer.quitEventArea.getRoot().setVisibility(View.GONE);
        eventManagementBinding.setExternalInvitation(false);
        currentEventPrecis.setParticipating(false);
        MoreEventFragment.liveEventParticipationState.setValue(false);
        feedsViewModel.updateEvent(currentEventPrecis);
        if (eventManagementBinding.hasPendingBindings())
            eventManagementBinding.executePendingBindings();
    }

    /**
     * Builds a new participant adapter on every call and fills it from the event's participants as
     * they arrive.
     */
    private void initEventAttendeesList(@NonNull final LayoutEventTopSlidingPresentationBinding topManagementBinding) {
        LayoutXPathSummaryBinding currentContainer=topManagementBinding.directContainer.participants;

        currentContainer.newSharableIndicator.setVisibility(View.GONE);
        currentContainer.newSharing.setVisibility(View.GONE);
        currentContainer.setShowList(true);
        // Shows the given text when the list is empty. The fragment is passed as the adapter's
        // listener.
        XPathAdapter<UserLightPrecis> participantAdapter = new XPathAdapter<>("No yet participants",0,null,
                null,new UserDiffItemCallBack(),this);
        currentContainer.xPathed.setAdapter(participantAdapter);

        moreSharableViewModel.getEventParticipants(currentEventPrecis.getId()).observe(this, participants -> {
            participantAdapter.setLoading(false);
            participantAdapter.submitList(participants);
            // A null or empty participant list hides the list view and turns off showList. Any
            // participant shows it again.
            if (participants != null && participants.size() != 0) {
                currentContainer.xPathed.setVisibility(View.VISIBLE);
                currentContainer.setShowList(true);
            } else {
                currentContainer.xPathed.setVisibility(View.GONE);
                currentContainer.setShowList(false);
            }
        });
    }

    private void initEventInvitationSearchBar() {
        // Runs a search only when the keyboard's done action fires. Other editor actions are
        // ignored.
        eventManagementBinding.inviteSearchBar.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                final String word=eventManagementBinding.inviteSearchBar.getText().toString();
                // A fresh adapter replaces the suggestion list, so earlier results disappear even
                // if the search is then skipped.
                guestList= new PersonsOfInterestAdapter(5,this);
                eventManagementBinding.invitations.setAdapter(guestList);
                guestList.setLoading(true);
                // Blank or whitespace-only input starts no search. The trimmed text is searched in
                // the "invitation" context for this event.
                if (!TextUtils.isEmpty(word.trim())) {
                    xpathViewmodel.searchByContext(word.trim(),"invitation",currentEventPrecis.getId()).observe(this, userLightPrecis -> {
                        guestList.setLoading(false);
                        guestList.submitList(userLightPrecis);
                    });
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });
    }

    private void initEventInvitation() {
        // Starts the invite list with the connected user's persons of interest. It uses a new
        // adapter each time, because the search bar swaps adapters on the same view.
        guestList= new PersonsOfInterestAdapter(5,this);
        eventManagementBinding.setEventPrecis(currentEventPrecis);
        eventManagementBinding.setUserPrecis(connectedUser);
        eventManagementBinding.invitations.setAdapter(guestList);
        guestList.setLoading(true);
        xpathViewmodel.getPersonsOfInterest(connectedUser.getId(),false).observe(this, userPrecis -> {
            guestList.setLoading(false);
            guestList.submitList(userPrecis);
        });
    }

    @Override
    public void onUserDiscovered(UserLightPrecis userPrecis, int discovererId, boolean discovered) {
    }

    @Override
    public void onUserFollowed(UserLightPrecis userPrecis, int followerId, boolean followed) { }

    @Override
    public void onUserSelected(UserLightPrecis userPrecis, int callerId) { }

    @Override
    public void onParticipantAdded(UserLightPrecis participant, int eventId, LayoutUserPrecisActionsBinding binding) {
        // Hides the accept button right away, so the same person can't be invited twice while the
        // request runs.
        binding.btRequestAcceptAction.setVisibility(View.INVISIBLE);
        if (fragmentContext==null) return;
        Loader.getInstance(fragmentContext).load(true);
        moreSharableViewModel.sendEventInvitation(currentEventPrecis,participant.getId()).observe(this, success -> {
            if (fragmentContext==null) return;
            // A null result is a send failure and brings the button back. True means the
            // invitation was sent. False means it had already been sent, and the button stays
            // hidden.
            if (success == null) {
                binding.btRequestAcceptAction.setVisibility(View.VISIBLE);
                Toast.makeText(fragmentContext, R.string.message_failed_to_send_invitation, Toast.LENGTH_SHORT).show();
            } else if (success) {
                Toast.makeText(fragmentContext, R.string.message_invitation_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragmentContext, R.string.message_invitation_already_sent, Toast.LENGTH_SHORT).show();
            }
            Loader.dismiss();
        });
    }
}
