/*
 * Lists users tied to a source id: message contacts, following, followers, likers or relayers of a
 * moment or event, or people asking to join an event. Which list is shown depends on the person
 * type stored in the fragment arguments. newInstance stores the id and type, onAttach gets the
 * three view models, and onCreate reads the arguments. onCreateView then picks an adapter mode and
 * starts observing a paged list from XPathViewModel. The adapter calls back on selection, follow,
 * discovery and participant approval. Each action observes a LiveData from a view model; follow
 * and discovery rows change at once and revert on failure. Selecting a user stores the next
 * fragment as the ready outsidable and launches Outsider.
 */
package cg.tellus4leyam.nwa.general.users;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutPersonOfInterestListBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.messaging.MessageFragment;
import cg.tellus4leyam.nwa.uiController.user.UserInfoFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class PersonOfInterestFragment extends Fragment implements PersonsOfInterestAdapter.UserActionListener, Outsider.MultipleOutsiderLinker, Outsider.Outsidable
{
    /**
     * Person type codes given to newInstance; one code picks both the adapter mode in onCreateView
     * and the data source in loadPersonsOfInterest.
     */
    public static final int PERSONS_MESSAGE = 4;
    public static final int PERSONS_FOLLOWING = 5;
    public static final int PERSONS_FOLLOWER = 6;
    public static final int MOMENT_LIKE = 46;
    public static final int EVENT_LIKES = 45;
    private static final int EVENT_RELAYERS = 43;
    private static final int MOMENT_RELAYERS = 44;
    private static final int EVENT_REQUEST_PARTICIPATION = 47;
    private static final String sourceUserIdKey = "sourceUserId";
    private static final String personTypeKey = "personType";
    private RecyclerView poi;
    private PersonsOfInterestAdapter personsOfInterestAdapter;
    /**
     * Kept when the fragment has no arguments.
     */
    private int currentPersonType = PERSONS_MESSAGE;
    private Outsider.Outsidable readyOutsidable;
    private int sourceId;
    private FeedsViewModel feedsViewModel;
    private XPathViewModel xPathViewModel = null;
    private NotificationViewModel notificationViewModel;
    private boolean displayAddButton;


    /**
     * The framework recreates fragments through this no-argument constructor, so the id and type
     * must travel in the arguments set by newInstance.
     */
    public PersonOfInterestFragment()
    {
    }

    public static PersonOfInterestFragment newInstance(int sourceUserId, int personsOfInterestType)
    {
        PersonOfInterestFragment fragment = new PersonOfInterestFragment();
        Bundle args = new Bundle();
        args.putInt(sourceUserIdKey, sourceUserId);
        args.putInt(personTypeKey, personsOfInterestType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view models are scoped to this fragment and are ready before onCreateView calls
     * loadPersonsOfInterest.
     */
    @Override public void onAttach(Context context)
    {
        super.onAttach(context);

        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        xPathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if(args != null)
        {
            // Bundle.getInt gives 0 for a missing key. Type 0 matches no case, so the adapter gets
            // mode -1 and nothing is loaded.
            currentPersonType = args.getInt(personTypeKey);
            sourceId = args.getInt(sourceUserIdKey);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LayoutPersonOfInterestListBinding binding = LayoutPersonOfInterestListBinding.inflate(inflater, container, false);
        poi = binding.personsOfInterest;

        // Adapter mode 4 is for participation requests, 1 for follow and relayer lists, and 3 for
        // messages. The like lists and any unknown type get -1.
        switch(currentPersonType)
        {
            case EVENT_REQUEST_PARTICIPATION:
                personsOfInterestAdapter = new PersonsOfInterestAdapter(4, this);
                break;
            case PERSONS_FOLLOWING:
            case PERSONS_FOLLOWER:
            case MOMENT_RELAYERS:
            case EVENT_RELAYERS:
                personsOfInterestAdapter = new PersonsOfInterestAdapter(1, this);
                break;
            case PERSONS_MESSAGE:
                personsOfInterestAdapter = new PersonsOfInterestAdapter(3, this);
                break;
            default:
                personsOfInterestAdapter = new PersonsOfInterestAdapter(-1, this);
                break;
        }

        // The list shows as loading until the first emission arrives; for a type with no data
        // source it stays that way, because loading returns early.
        personsOfInterestAdapter.setLoading(true);
        poi.setAdapter(personsOfInterestAdapter);

        loadPersonsOfInterest(currentPersonType);

        return binding.getRoot();
    }

    private void loadPersonsOfInterest(int personsOfInterestType)
    {
        LiveData<PagedList<UserLightPrecis>> pagedListLiveData = null;

        switch(personsOfInterestType)
        {
            case PERSONS_MESSAGE:
            case PERSONS_FOLLOWING:
                // Message contacts and following share the same query with the flag false;
                // followers use true.
                pagedListLiveData = xPathViewModel.getPersonsOfInterest(sourceId, false);
                break;
            case PERSONS_FOLLOWER:
                pagedListLiveData = xPathViewModel.getPersonsOfInterest(sourceId, true);
                break;
            case MOMENT_LIKE:
                pagedListLiveData = xPathViewModel.getSharableLikes(sourceId, "moment");
                break;
            case EVENT_LIKES:
                pagedListLiveData = xPathViewModel.getSharableLikes(sourceId, "event");
                break;
            case MOMENT_RELAYERS:
                pagedListLiveData = xPathViewModel.getMomentRelayers(sourceId, "moment");
                break;
            case EVENT_RELAYERS:
                pagedListLiveData = xPathViewModel.getMomentRelayers(sourceId, "event");
                break;
            case EVENT_REQUEST_PARTICIPATION:
                pagedListLiveData = xPathViewModel.getEventParticipationRequestOwners(sourceId);
                personsOfInterestAdapter.setDisplayAddButton(true);
                break;
        }

        if(pagedListLiveData == null) return;

        // Observed with the fragment as owner; each emission replaces the adapter's list, and null
        // empties it.
        pagedListLiveData.observe(this, new Observer<PagedList<UserLightPrecis>>()
        {
            @Override public void onChanged(PagedList<UserLightPrecis> userLightPrecis)
            {
                if(userLightPrecis != null)
                {
                    personsOfInterestAdapter.setLoading(false);
                    personsOfInterestAdapter.submitList(userLightPrecis);
                } else
                {
                    personsOfInterestAdapter.setLoading(false);
                    personsOfInterestAdapter.submitList(null);
                }
                // After each emission of the request list, requests for this event that the
                // notification model deems invalid are pruned.
                if(personsOfInterestType == EVENT_REQUEST_PARTICIPATION)
                {
                    notificationViewModel.removeInvalidParticipationRequests(sourceId);
                }
            }
        });
    }

    /**
     * Does nothing when detached. The chosen fragment is stored as the ready outsidable before
     * launchOutsider, so getOutsidable returns it; for messages the avatar is set first.
     */
    @Override public void onUserSelected(UserLightPrecis user, int position)
    {
        Context context = getContext();
        if(context != null)
        {
            if(currentPersonType == PERSONS_MESSAGE)
            {
                MessageFragment messageFragment = MessageFragment.newInstance();
                messageFragment.setMessageReceiver(user);
                setReadyOutsidable(messageFragment);
                Outsider.setOutsiderUserAvatar(user.getPhoto());
                Outsider.launchOutsider(context, this, user.getPseudo());
            } else
            {
                UserInfoFragment userInfoFragment = UserInfoFragment.newInstance(false);
                userInfoFragment.setPersonOfInterest(user);
                setReadyOutsidable(userInfoFragment);
                Outsider.launchOutsider(context, this, user.getPseudo());
            }
        }
    }

    /**
     * Here sourceId is the event. The loader stays up until a result arrives. On success the
     * approval is notified and the request removed. On failure an event is fetched by the
     * participant's id; if that event exists with a positive id and is marked participating, the
     * request is removed and an "already participating" toast shows, otherwise an error toast
     * shows.
     */
    @Override
    public void onParticipantAdded(UserLightPrecis user, int position, LayoutUserPrecisActionsBinding actionsBinding)
    {
        if(user == null) return;

        Loader.getInstance(getContext()).load(true);
        int participantId = user.getId();
        xPathViewModel.addParticipantToEvent(participantId, sourceId).observe(this, (Boolean added) ->
        {

            if(added == null || !added)
            {
                feedsViewModel.getRemoteEventById(participantId).observe(this, (EventPrecis localEventPrecis) ->
                {
                    Loader.dismiss();
                    if(localEventPrecis != null && localEventPrecis.getId() > 0 && localEventPrecis.isParticipating())
                    {
                        notificationViewModel.removeFromRequestList(sourceId, participantId);
                        Toast.makeText(requireContext(), getString(R.string.already_participating), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Toast.makeText(xPathViewModel.getApplication(), "Error; failed to add the current user", Toast.LENGTH_SHORT).show();
                });
            } else
            {
                notificationViewModel.notifyEventParticipationApprobation(user, sourceId);
                notificationViewModel.removeFromRequestList(sourceId, participantId);
                Loader.dismiss();
            }
        });
    }

    /**
     * Puts this fragment in place through the given activity's fragment manager, using
     * Outsider.switchFragment.
     */
    @Override public void prepareMainFocus(FragmentActivity focusedActivity)
    {
        Outsider.switchFragment(this, focusedActivity.getSupportFragmentManager());
    }

    @Override
    public void onUserFollowed(UserLightPrecis user, int position, boolean follow)
    {
        handlePOIFollow(user, position, follow, xPathViewModel, personsOfInterestAdapter, this);
    }

    /**
     * Static so that other screens using the same adapter can share it. The observer is registered
     * first, then the row is marked FOLLOW or UNFOLLOW at once. On success the new follower and
     * following counts are written into the connected user: the AppHome copy if present, which is
     * also stored back, otherwise the user found by the Firebase phone number.
     */
    public static void handlePOIFollow(UserLightPrecis user, int position, boolean follow, XPathViewModel xPathViewModel, PersonsOfInterestAdapter personsOfInterestAdapter, LifecycleOwner lifecycleOwner)
    {

        xPathViewModel.socialize(follow, user).observe(lifecycleOwner, socialInfo ->
        {

            // Failure means a null result or both counts negative; follower -1 with following 5
            // still counts as success.
            if(socialInfo == null || (socialInfo.getFollower() < 0 && socialInfo.getFollowing() < 0))
            {
                // Reverts the row to the opposite of the requested state.
                personsOfInterestAdapter.notifyItemChanged(position,  !follow ? PersonsOfInterestAdapter.FOLLOW : PersonsOfInterestAdapter.UNFOLLOW);
            }else
            {
                UserPrecis connectedUserPrecis = AppHome.getConnectedUser();
                if(connectedUserPrecis != null)
                {
                    connectedUserPrecis.setFollower(socialInfo.getFollower());
                    connectedUserPrecis.setFollowing(socialInfo.getFollowing());
                    AppHome.setConnectedUser(connectedUserPrecis);
                    xPathViewModel.updateUser(connectedUserPrecis);
                } else
                {
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    // With no signed-in Firebase user an empty phone number is looked up; if no
                    // user matches, the counts are not saved.
                    connectedUserPrecis = UserRepository.getInstance(xPathViewModel.getApplication()).getUserByPhoneNumber(firebaseUser == null ? "" : firebaseUser.getPhoneNumber());
                    if(connectedUserPrecis == null) return;
                    connectedUserPrecis.setFollower(socialInfo.getFollower());
                    connectedUserPrecis.setFollowing(socialInfo.getFollowing());
                    xPathViewModel.updateUser(connectedUserPrecis);
                }
            }
        });

        personsOfInterestAdapter.notifyItemChanged(position,  follow ? PersonsOfInterestAdapter.FOLLOW : PersonsOfInterestAdapter.UNFOLLOW);
    }

    @Override
    public void onUserDiscovered(UserLightPrecis user, int position, boolean discover)
    {
        handlePOIDiscover(user, position, discover, xPathViewModel, personsOfInterestAdapter, this);
    }

    /**
     * A null user is ignored; otherwise the row is updated before the request is sent.
     */
    public static void handlePOIDiscover(UserLightPrecis user, int position, boolean discover, XPathViewModel xPathViewModel, PersonsOfInterestAdapter personsOfInterestAdapter, LifecycleOwner lifecycleOwner)
    {

        if(user != null)
        {
            personsOfInterestAdapter.notifyItemChanged(position,  discover ? PersonsOfInterestAdapter.DISCOVERED : PersonsOfInterestAdapter.REMOVED);
            submitSingleDiscovery(discover, user.getId(), position, xPathViewModel, personsOfInterestAdapter, lifecycleOwner);
        }
    }

    /**
     * Adds or removes the user from the discovery list; a null or false result puts the row back
     * to the opposite marker, REMOVED after a failed add and DISCOVERED after a failed remove.
     */
    private static void submitSingleDiscovery(boolean discover, int discoveredId, int position, XPathViewModel xPathViewModel, PersonsOfInterestAdapter personsOfInterestAdapter, LifecycleOwner lifecycleOwner)
    {
        if(discover)
        {
            xPathViewModel.addUserToDiscoveryList(discoveredId).observe(lifecycleOwner, (Boolean added)->
            {
                if(added == null || !added)
                {
                    personsOfInterestAdapter.notifyItemChanged(position, PersonsOfInterestAdapter.REMOVED);
                }
            });
        }
        else
        {
            xPathViewModel.removeUserFromDiscoveryList(discoveredId).observe(lifecycleOwner, (Boolean removed)->
            {
                if(removed == null || !removed)
                {
                    personsOfInterestAdapter.notifyItemChanged(position, PersonsOfInterestAdapter.DISCOVERED);
                }
            });
        }
    }

    /**
     * Returns the fragment stored by onUserSelected, or null before any selection.
     */
    @Override public Outsider.Outsidable getOutsidable()
    {
        return getReadyOutsidable();
    }

    @Override public Outsider.Outsidable getReadyOutsidable()
    {
        return readyOutsidable;
    }

    @Override public void setReadyOutsidable(Outsider.Outsidable readyOutsidable)
    {
        this.readyOutsidable = readyOutsidable;
    }
}
