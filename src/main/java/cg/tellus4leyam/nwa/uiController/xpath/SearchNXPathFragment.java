/*
 * Drives a screen that combines user search, a contact-based list, an editable discovery list, and
 * a map bottom sheet of trending tags and nearby or tag-matched events. Work goes through
 * XPathViewModel and FeedsViewModel, which onAttach obtains and onCreateView needs already in
 * place. Their LiveData results are observed with this fragment as owner and pushed into the
 * adapters. The save button is a two-state toggle chosen by its label text. Edits to the discovery
 * list are staged through tmpAddUser and tmpRemoveUser until submitDiscoveryCollection sends the
 * adapter's list. Expanding the bottom sheet fetches the device location, trending tags and nearby
 * events, and collapsing it trims the tag list.
 */
package cg.tellus4leyam.nwa.uiController.xpath;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentSearchNxpathBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventMapSummaryBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter;
import cg.tellus4leyam.nwa.repository.UserRepository;
import cg.tellus4leyam.nwa.room.entity.DiscoveryPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.XpathPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.feeds.XPathAdapter;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.login.ExtractContactFragment;
import cg.tellus4leyam.nwa.uiController.more.sharable.MoreEventFragment;
import cg.tellus4leyam.nwa.uiController.paging.callback.FeedsBoundaryCallback;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.user.UserInfoFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;
import cg.tellus4leyam.nwa.viewModel.data.XPathData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchNXPathFragment extends Fragment implements TextWatcher, View.OnClickListener,
        XPathAdapter.ModifierCallBack, LoaderRecyclerViewAdapter.RefreshListCallBack,
        PersonsOfInterestAdapter.UserActionListener, Outsider.MultipleOutsiderLinker, OnMapReadyCallback, TrendingTagAdapter.TrendingTagActionListener, TrendingTagEventsAdapter.TrendingTagEventActionListener, ExtractContactFragment.OnLoadingTellusContact {

    /**
     * Never assigned in this class; getDeviceLocation reads it to decide whether to query the
     * location provider at all, and otherwise only dismisses the loader.
     */
    public static boolean mLocationPermissionGranted;
    /**
     * Set in onMapReady; stays null until the map is ready, or forever if the layout has no map
     * fragment, so camera calls outside the sheet callback guard on it.
     */
    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;

    // The geographical location where the device is currently located. That is, the last-known location retrieved by the Fused Location Provider.
    private Location mLastKnownLocation;
    /**
     * Captured in onCreateView and used as the context for contacts, loaders, toasts and as the
     * lifecycle scope of the location listener.
     */
    private FragmentActivity activity;
    private TrendingTagAdapter trendingTagAdapter;
    /**
     * Summary card of the event picked from the tagged list; hidden whenever a new tag is
     * selected.
     */
    private LayoutEventMapSummaryBinding selectedEventSummary;
    /**
     * Holds the label shown with the selected event: "Nearby" for position 0, otherwise the tag
     * string taken from the trending tag adapter.
     */
    private String currentSelectedTag;
    private FragmentSearchNxpathBinding fragmentSearchNxpathBinding;
    private TextView discoveryCount;
    private RecyclerView searchResult;
    private BottomSheetBehavior bottomSheetBehavior;
    private Button btSaveEditChanges;
    private Button btCancelEditChanges;
    /**
     * Last event passed to onTrendingEventClicked; the summary card's click handler reads it at
     * click time, not at registration time.
     */
    private EventPrecis selectedEventPrecis;
    private FeedsViewModel feedsViewModel;
    /**
     * Kept together with trendingEventsObserver so that onTagSelected can detach the previous
     * tag's results before observing a new tag, otherwise old pages would keep landing in the
     * shared adapter.
     */
    private LiveData<PagedList<UserFeeds>> liveTrendingEvents;
    private Observer<PagedList<UserFeeds>> trendingEventsObserver;
    /**
     * Minus one means no sheet state recorded yet; it is updated only on transitions into expanded
     * or collapsed, so expanding after a drag through other states still counts as a fresh
     * expansion.
     */
    private int bottomSheetPreviousState = -1;
    private TrendingTagEventsAdapter trendingTagEventsAdapter;

    public SearchNXPathFragment() {
    }

    /**
     * Created lazily by initDiscoveryList; its temporary list is the staged discovery collection
     * that counters and the 20-item limit are computed from.
     */
    private XPathAdapter<DiscoveryPrecis> discoveryAdapter;
    private XPathAdapter<XpathPrecis> xPathAdapter;
    private PersonsOfInterestAdapter personsOfInterestAdapter;
    private RecyclerView discoveryList;
    private RecyclerView contactDiscoveryList;
    private XPathAdapter<UserLightPrecis> contactAdapter;
    private EditText userSearchBar;
    private RecyclerView xPathUser;
    private ImageButton cancelSearchButton;
    private XPathViewModel xPathViewModel;

    /**
     * Attaches an empty argument bundle, so getArguments returns a non-null bundle for fragments
     * built here.
     */
    public static SearchNXPathFragment newInstance() {
        SearchNXPathFragment fragment = new SearchNXPathFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cached copy of the stored switch preference; onResume compares it with the stored value to
     * refresh the switch only when it changed.
     */
    private boolean xpathEnabled;
    public static boolean mContactPermissionGranted;
    /**
     * Per-instance flag, so a new fragment asks for contact permission again on its first resume.
     */
    private boolean mContactPermissionAlreadyAsked = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model fields used below are already set because onAttach runs before
        // onCreateView in the fragment lifecycle.
        fragmentSearchNxpathBinding = FragmentSearchNxpathBinding.inflate(inflater, container, false);
        activity = getActivity();
        if (activity != null) {
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        }

        userSearchBar = fragmentSearchNxpathBinding.searchBar;
        userSearchBar.addTextChangedListener(this);
        // Search runs only from the editor action; typing alone only toggles the cancel button
        // through afterTextChanged.
        userSearchBar.setOnEditorActionListener(editorActionListener);
        btSaveEditChanges = fragmentSearchNxpathBinding.btSaveColModif;
        btCancelEditChanges = fragmentSearchNxpathBinding.btCancelChangeCollection;
        btCancelEditChanges.setOnClickListener(this);
        btSaveEditChanges.setOnClickListener(this);
        // The save button starts with whatever label the layout gives it; onClick relies on that
        // label matching one of the two button strings.
        btSaveEditChanges.setVisibility(View.VISIBLE);
        cancelSearchButton = fragmentSearchNxpathBinding.btCancelSearch;
        cancelSearchButton.setOnClickListener(this);

        discoveryCount = fragmentSearchNxpathBinding.discoveryCount;

        searchResult = fragmentSearchNxpathBinding.searchResult;
        discoveryList = fragmentSearchNxpathBinding.discoveryList;
        contactDiscoveryList = fragmentSearchNxpathBinding.contactDiscoveryList;
        xPathUser = fragmentSearchNxpathBinding.xPath;
        // The binding reads the view model's XPathData, so switch changes below re-bind the same
        // object after updating it.
        fragmentSearchNxpathBinding.setXPathData(xPathViewModel.getXpathData());

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        xpathEnabled = defaultSharedPreferences.getBoolean(getString(R.string.pref_xpath_switch_key), false);

        // The switch is disabled so the user cannot toggle it here. setChecked runs before the
        // listener is attached, so this first call does not touch XPathData, but the later call in
        // onResume does fire it.
        fragmentSearchNxpathBinding.xPathSwitch.setEnabled(false);
        fragmentSearchNxpathBinding.xPathSwitch.setChecked(xpathEnabled);
        fragmentSearchNxpathBinding.xPathSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            XPathData xPathData = xPathViewModel.getXpathData();
            xPathData.setXPathEnabled(checked);
            fragmentSearchNxpathBinding.setXPathData(xPathData);
        });

        // Trigger 0 is the value used outside edit mode; onClick passes 1 when entering edit mode.
        initXPath(0);
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        // Without the map fragment the bottom sheet, trending adapters and summary card stay
        // uninitialised, which is why later code checks bottomSheetBehavior and mMap for null.
        if (supportMapFragment == null) {
            return fragmentSearchNxpathBinding.getRoot();
        }

        bottomSheetBehavior = BottomSheetBehavior.from(fragmentSearchNxpathBinding.bottomSheetMap);

        //Trending tag init section
        trendingTagAdapter = new TrendingTagAdapter(this);
        // Both trending adapters call back into this fragment for tag selection, event clicks and
        // list updates.
        trendingTagEventsAdapter = new TrendingTagEventsAdapter(this, true);
        fragmentSearchNxpathBinding.bottomMap.trendingTagList.setAdapter(trendingTagAdapter);
        fragmentSearchNxpathBinding.bottomMap.taggedEventsList.setAdapter(trendingTagEventsAdapter);

        selectedEventSummary = fragmentSearchNxpathBinding.bottomMap.selectedEventSummary;
        // Position -1 marks a click coming from the summary card rather than from a list row.
        selectedEventSummary.eventCal.getRoot().setOnClickListener(v -> onSeeEventClicked(selectedEventPrecis, -1));

        // onMapReady will install the bottom sheet callback, so sheet expansion has no map effect
        // until the map loads.
        supportMapFragment.getMapAsync(this);
        return fragmentSearchNxpathBinding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Unboxed when compared with the cached primitive below; the default false applies when
        // the preference was never written.
        Boolean xPathEnabled = defaultSharedPreferences.getBoolean(getString(R.string.pref_xpath_switch_key), false);
        // Runs on every resume so that changed device contacts or a first-time permission request
        // rebuild the contact list.
        initContactDiscoveryList();
        if (xpathEnabled != xPathEnabled) {
            xpathEnabled = xPathEnabled;
            fragmentSearchNxpathBinding.xPathSwitch.setEnabled(false);
            // Because the listener is attached by now, this also copies the new value into
            // XPathData and re-binds it.
            fragmentSearchNxpathBinding.xPathSwitch.setChecked(xpathEnabled);
        }
    }

    private void initContactDiscoveryList() {
        // Proceeds only when contacts changed or permission has not yet been asked; otherwise the
        // existing adapter and its list are kept.
        if (ExtractContactFragment.hasContactChanged(activity) || !mContactPermissionAlreadyAsked) {
            if (contactAdapter != null) {
                if (contactAdapter.getCurrentList() != null) {
                    // An existing adapter whose current list is empty stops the rebuild here, so
                    // the previous empty state stays.
                    if (contactAdapter.getCurrentList().size() == 0) {
                        return;
                    }
                }
            }
            // A fresh adapter replaces any previous one; results come back later through
            // onTellusContactLoaded.
            contactAdapter = new XPathAdapter<>("", 0, this, () -> {
            }, new UserDiffItemCallBack.StrictUserDiffItemCallback(), this);
            contactDiscoveryList.setAdapter(contactAdapter);
            // The first resume always issues the request; when the static flag already says
            // granted, that single request is enough and the second one below is skipped.
            if (!mContactPermissionAlreadyAsked) {
                mContactPermissionAlreadyAsked = true;
                ExtractContactFragment.requestPermissionNFetchContacts(xPathViewModel, activity, this);
                if (mContactPermissionGranted) return;
            }
            // Later resumes refetch only if permission is granted; otherwise the list is cleared
            // and its loading state ended.
            if (mContactPermissionGranted) {
                ExtractContactFragment.requestPermissionNFetchContacts(xPathViewModel, activity, this);
                return;
            }
            contactAdapter.setLoading(false);
            contactAdapter.submitList(null);
        }
    }

    /** After refresh adapter
     * Personal list of recommended account [on top, flip to discovery ]
     */
    private void initDiscoveryList() {
        // Index -1 is passed where the other adapters get 0, 1 or the trigger value.
        discoveryAdapter = new XPathAdapter<>(getString(R.string.message_no_content_yet), -1, this, () -> {
        }, new UserDiffItemCallBack.DiscoveryDiffItemCallBack(), this);
        discoveryList.setAdapter(discoveryAdapter);

        // The remote list may be null; then only the local list below feeds the adapter.
        LiveData<PagedList<DiscoveryPrecis>> remoteDiscoveryList = xPathViewModel.getRemoteDiscoveryList();
        if (remoteDiscoveryList != null) {
            remoteDiscoveryList.observe(this, discoveryList -> {
                discoveryAdapter.setLoading(false);
                // Marks the adapter as switched to its source list before the new page is
                // submitted.
                discoveryAdapter.setSourceSwitched(true);
                discoveryAdapter.submitList(discoveryList);
            });
        }

        // Clears observers from earlier calls so that repeated entry into edit mode does not stack
        // duplicate handlers on the same LiveData.
        xPathViewModel.getLocalDiscoveryList().removeObservers(this);
        xPathViewModel.getLocalDiscoveryList().observe(this, localDiscoveryList -> {
            discoveryAdapter.setSourceSwitched(true);

            ArrayList<DiscoveryPrecis> tmpList = discoveryAdapter.getTmpList();
            // A longer local list is treated as one new item at index 0. Example: temporary list
            // [A], local list [N, A] inserts N at the top; if the temporary list was empty the
            // whole adapter is refreshed instead of animating an insert.
            if (localDiscoveryList.size() > tmpList.size()) {//addition to the top
                tmpList.add(0, localDiscoveryList.get(0));
                discoveryAdapter.setTmpList(tmpList);
                if (tmpList.size() == 1) {
                    discoveryAdapter.notifyDataSetChanged();
                } else {
                    discoveryAdapter.notifyItemInserted(0);
                }
                return;
            }

            boolean isSameListOrderByAddMode = true;
            // Otherwise the first index whose ids differ marks the removed item. Example:
            // temporary list [A, B, C], local list [A, C] mismatches at 1, drops B, and notifies
            // removal at indexOf(C), which is 1 after the drop.
            for (int i = 0; i < localDiscoveryList.size(); i++) {
                if (tmpList.get(i).getId() != localDiscoveryList.get(i).getId()) {
                    tmpList.remove(tmpList.get(i));
                    discoveryAdapter.setTmpList(tmpList);
                    discoveryAdapter.notifyItemRemoved(tmpList.indexOf(localDiscoveryList.get(i)));
                    isSameListOrderByAddMode = false;
                    break;
                }
            }
            // When every local id matches the temporary prefix, the trailing item is dropped.
            // Example: temporary list [A, B, C], local list [A, B] removes C and notifies position
            // 2.
            if (isSameListOrderByAddMode && tmpList.size() > 0) {
                tmpList.remove(tmpList.get(tmpList.size() - 1));
                discoveryAdapter.setTmpList(tmpList);
                discoveryAdapter.notifyItemRemoved(localDiscoveryList.size());
            }
        });
    }

    /**
     * Each call builds a new adapter and attaches a new observer to whatever LiveData the view
     * model returns; the trigger value is handed to the adapter as is.
     */
    private void initXPath(int trigger) {
        xPathAdapter = new XPathAdapter<>(getString(R.string.message_no_content_yet), trigger, this, () -> {
        }, new UserDiffItemCallBack.XPathDiffItemCallback(), this);
        xPathUser.setAdapter(xPathAdapter);
        LiveData<PagedList<XpathPrecis>> xPathedUsers = xPathViewModel.getXPathedUsers();

        if (xPathedUsers != null) {
            xPathedUsers.observe(this, usersToDiscover -> {
                xPathAdapter.setLoading(false);
                xPathAdapter.submitList(usersToDiscover);
            });
        }
    }

    private void initCounter() {
        if (discoveryAdapter == null) return;
        // The contact label wins whenever the contact list is visible; otherwise the label shows
        // the staged discovery count, e.g. three staged items give "3".
        if (contactDiscoveryList.getVisibility() == View.VISIBLE) {
            discoveryCount.setText(getString(R.string.label_contacts));
        } else {
            String numberFound = discoveryAdapter.getTmpList().size() + "";
            discoveryCount.setText(getString(R.string.label_discovery_account, numberFound));
        }
    }

    @Override
    public void onTellusContactLoaded(PagedList<UserLightPrecis> users) {
        contactAdapter.setLoading(false);
        // While the discovery list is showing, the contact list visibility is left alone so edit
        // mode is not disturbed; otherwise an empty result hides it.
        if (discoveryList.getVisibility() != View.VISIBLE) {
            contactDiscoveryList.setVisibility(users.size() == 0 ? View.GONE : View.VISIBLE);
        }
        contactAdapter.submitList(users);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the field rather than the editable argument; both hold the same text for this
        // single watcher.
        if (TextUtils.isEmpty(userSearchBar.getText().toString())) {
            cancelSearchButton.setVisibility(View.GONE);
            // Clearing the text only resets the screen when search results were visible: the xPath
            // list is rebuilt and the sheet is made non-hideable and collapsed, undoing what the
            // search action did.
            if (searchResult.getVisibility() == View.VISIBLE) {
                searchResult.setVisibility(View.GONE);
                initXPath(0);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            return;
        }
        cancelSearchButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Set just before Outsider.launchOutsider is called with this fragment as linker, so the
     * launch can fetch the fragment to show.
     */
    private Outsider.Outsidable readyOutsidable;

    @Override
    public Outsider.Outsidable getOutsidable() {
        // Both getters hand back the same stored fragment.
        return getReadyOutsidable();
    }

    @Override
    public Outsider.Outsidable getReadyOutsidable() {
        return readyOutsidable;
    }

    @Override
    public void setReadyOutsidable(Outsider.Outsidable readyOutsidable) {
        this.readyOutsidable = readyOutsidable;
    }

    private TextView.OnEditorActionListener editorActionListener = (textView, actionId, keyEvent) -> {
        // Only the Done action with a non-blank trimmed query starts a search; each search builds
        // a new results adapter.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String key = userSearchBar.getText().toString();
            if (!TextUtils.isEmpty(key.trim())) {
                personsOfInterestAdapter = new PersonsOfInterestAdapter(this, this);
                searchResult.setAdapter(personsOfInterestAdapter);
                searchResult.setVisibility(View.VISIBLE);

                // Clears the xPath list and hides the sheet once results arrive. Hiding needs
                // setHideable(true) first, since BottomSheetBehavior refuses STATE_HIDDEN on a
                // non-hideable sheet.
                xPathViewModel.searchUser(key.trim()).observe(this, resultList -> {
                    personsOfInterestAdapter.setLoading(false);
                    personsOfInterestAdapter.submitList(resultList);
                    xPathAdapter.submitList(null);
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.setHideable(true);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                });
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        }
        return false;
    };

    @Override
    public void onUserSelected(UserLightPrecis preciUserLightPrecis, int position) {
        // The profile fragment is stored as the ready fragment before launching, and nothing
        // launches when the fragment is detached from a context.
        UserInfoFragment userInfoFragment = UserInfoFragment.newInstance(false);
        userInfoFragment.setPersonOfInterest(preciUserLightPrecis);

        setReadyOutsidable(userInfoFragment);
        Context context = getContext();
        if (context != null) {
            Outsider.launchOutsider(context, this, preciUserLightPrecis.getPseudo());
        }
    }

    @Override
    public void onUserFollowed(UserLightPrecis preciUserLightPrecis, int position, boolean follow) {
        // The follow state is shown at once by the notify below; this observer only acts once the
        // server replies.
        xPathViewModel.socialize(follow, preciUserLightPrecis).observe(this, socialAction -> {
            // A null reply, or one where both counts are negative, counts as failure, and the row
            // is redrawn with the opposite payload code.
            if (socialAction == null || (socialAction.getFollower() < 0 && socialAction.getFollowing() < 0)) {
                // Revert the optimistic follow state
                personsOfInterestAdapter.notifyItemChanged(position, !follow ? 3020 : 3121);
                return;
            }
            UserPrecis connectedUser = AppHome.getConnectedUser();
            // Without a cached connected user, the user is looked up by the Firebase phone number,
            // or by an empty string when nobody is signed in. The counts are saved without putting
            // that user back into AppHome.
            if (connectedUser == null) {
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                connectedUser = UserRepository.getInstance(xPathViewModel.getApplication()).getUserByPhoneNumber(currentUser == null ? "" : currentUser.getPhoneNumber());
                if (connectedUser == null) return;
                connectedUser.setFollower(socialAction.getFollower());
                connectedUser.setFollowing(socialAction.getFollowing());
                xPathViewModel.updateUser(connectedUser);
                return;
            }
            connectedUser.setFollower(socialAction.getFollower());
            connectedUser.setFollowing(socialAction.getFollowing());
            // The cached user keeps the new counts in AppHome as well as being persisted through
            // the view model.
            AppHome.setConnectedUser(connectedUser);
            xPathViewModel.updateUser(connectedUser);
        });
        // Runs immediately, before the observer above fires, so the row changes at once; the codes
        // are the same pair that the failure path swaps.
        personsOfInterestAdapter.notifyItemChanged(position, follow ? 3020 : 3121);
    }

    /**
     * Confirms a row change made optimistically in onUserDiscovered; on a null or false result the
     * row gets the payload code opposite to the one sent there.
     */
    private void submitSingleDiscovery(boolean add, int accountId, int position) {
        if (add) {
            xPathViewModel.addUserToDiscoveryList(accountId).observe(this, (result) -> {
                if (result == null || !result) {
                    personsOfInterestAdapter.notifyItemChanged(position, 4050);
                }
            });
        } else {
            xPathViewModel.removeUserFromDiscoveryList(accountId).observe(this, (result) -> {
                if (result == null || !result) {
                    personsOfInterestAdapter.notifyItemChanged(position, 2030);
                }
            });
        }
    }

    @Override
    public void onUserDiscovered(UserLightPrecis addedCandidate, int position, boolean toAdd) {
        if (toAdd) {
            if (addedCandidate != null) {
                // The discovery list is built only the first time it is needed, and shown only if
                // the contact list is not on screen.
                if (View.GONE == discoveryList.getVisibility()) {
                    if (discoveryAdapter == null) {
                        Log.e("test", "onUserAdded: initialized");
                        initDiscoveryList();
                    }
                    if (contactDiscoveryList.getVisibility() != View.VISIBLE)
                        discoveryList.setVisibility(View.VISIBLE);
                }
                if (contactDiscoveryList.getVisibility() != View.VISIBLE)
                    displayModifierDecisionBt();

                // Adding depends on discoveryAdapter existing, which the lazy init above ensures
                // when the list was hidden.
                ArrayList<DiscoveryPrecis> tmpList = discoveryAdapter.getTmpList();
                // Computed before the add. Example: with 3 staged items the label reads 4 once the
                // candidate is accepted.
                String numberFound = (tmpList.size() + 1) + "";
                // Adding stops once exactly 20 items are staged; duplicates are detected by id and
                // only produce a toast.
                if (20 != tmpList.size()) {
                    boolean isFound = false;
                    for (DiscoveryPrecis discoveryPrecis : tmpList) {
                        if (discoveryPrecis.getId() == addedCandidate.getId()) {
                            isFound = true;
                            break;
                        }
                    }

                    if (!isFound) {
                        DiscoveryPrecis discoveryPrecis = new DiscoveryPrecis(addedCandidate.getId(), addedCandidate.getPseudo(), addedCandidate.getName(),
                                addedCandidate.getPhoto(), addedCandidate.getPrenom(), 0);
                        // Staged only in the view model; the list observer in initDiscoveryList
                        // then inserts it into the adapter's temporary list.
                        xPathViewModel.tmpAddUser(discoveryPrecis);
                        discoveryCount.setText(getString(R.string.label_discovery_account, numberFound));
                    } else {
                        Toast.makeText(getContext(), "Already added", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Discovery limit reached", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Removal applies only to items that already are DiscoveryPrecis entries, and the
            // count label drops by one. Example: 4 staged items show 3.
            if (addedCandidate instanceof DiscoveryPrecis) {
                displayModifierDecisionBt();
                String numberFound = (discoveryAdapter.getTmpList().size() - 1) + "";
                xPathViewModel.tmpRemoveUser((DiscoveryPrecis) addedCandidate);
                discoveryCount.setText(getString(R.string.label_discovery_account, numberFound));
            }
        }

        // Search rows are updated optimistically and then confirmed against the server; outside
        // search mode the change stays local until the collection is saved.
        if (searchResult.getVisibility() == View.VISIBLE && addedCandidate != null) {
            personsOfInterestAdapter.notifyItemChanged(position, toAdd ? 2030 : 4050);
            submitSingleDiscovery(toAdd, addedCandidate.getId(), position);
        }
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both view models are scoped to this fragment, so they live as long as it does and are
        // ready before onCreateView uses them.
        xPathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
    }

    @Override
    public void onDataFullyLoaded(ArrayList<DiscoveryPrecis> fullList) {
        // The full list is saved in the view model first, so the counter and refresh below reflect
        // it.
        xPathViewModel.setDiscoveryList(fullList);
        if (discoveryAdapter != null) {
            initCounter();
            discoveryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switching the save label to the save string is what makes onClick submit on the next press.
     */
    private void displayModifierDecisionBt() {
        btSaveEditChanges.setText(getString(R.string.bt_save_change));
        btCancelEditChanges.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void hideModifierDecisionBt() {
        // Restores the edit label, so the next press re-enters edit mode instead of submitting.
        btSaveEditChanges.setText(getString(R.string.bt_edit_discovery_collection));
        btCancelEditChanges.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text also fires afterTextChanged. The contact list reappears only when
            // not in edit mode.
            case R.id.bt_cancel_search:
                userSearchBar.setText("");
                discoveryCount.setText(getString(R.string.label_contacts));
                if (discoveryList.getVisibility() == View.GONE) {
                    contactDiscoveryList.setVisibility(View.VISIBLE);
                }
                searchResult.setVisibility(View.GONE);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setHideable(false);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.bt_save_col_modif:
                // The label text decides the action, so these two strings must stay distinct and
                // match the labels set in displayModifierDecisionBt and hideModifierDecisionBt.
                String clickedButton = btSaveEditChanges.getText().toString();
                if (clickedButton.equals(getString(R.string.bt_save_change))) {
                    submitDiscoveryCollection();
                    break;
                } else if (clickedButton.equals(getString(R.string.bt_edit_discovery_collection))) {
                    // Entering edit mode rebuilds both lists, with trigger 1 for the xPath list,
                    // and hides the contact list with INVISIBLE rather than GONE.
                    displayModifierDecisionBt();
                    initDiscoveryList();
                    initXPath(1);
                    discoveryList.setVisibility(View.VISIBLE);
                    discoveryCount.setText(getString(R.string.label_contacts));
                    contactDiscoveryList.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.bt_cancel_change_collection:
                // Leaving edit mode without saving drops back to the contact list and rebuilds the
                // xPath list with trigger 0.
                hideModifierDecisionBt();
                discoveryList.setVisibility(View.GONE);
                discoveryCount.setText(getString(R.string.label_contacts));
                contactDiscoveryList.setVisibility(View.VISIBLE);
                initXPath(0);
                break;
            default:
                break;
        }
    }

    private void submitDiscoveryCollection() {
        // The button and xPath list are reset before the request, so the screen leaves edit mode
        // even if the submission later fails.
        hideModifierDecisionBt();
        initXPath(0);
        Loader.getInstance(getContext()).load(true);
        // Sends the adapter's current list; the loader stays up until the response observer
        // dismisses it.
        LiveData<Boolean> response = xPathViewModel.submitDiscoveries(discoveryAdapter.getCurrentList());
        if (response != null) {
            response.observe(this, result -> {
                Loader.dismiss();
                contactDiscoveryList.setVisibility(View.VISIBLE);
                discoveryList.setVisibility(View.GONE);
                // Only a true result refreshes the counter; null or false shows a toast.
                if (result != null && result) {
                    initCounter();
                } else {
                    Toast.makeText(getContext(), "fail", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onShowEventCoarseLocation(EventPrecis eventPrecis, int position) {

    }


    @Override
    public void onParticipantAdded(UserLightPrecis participant, int position, LayoutUserPrecisActionsBinding itemBinding) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        try {
            // The map is display-only; the camera moves through the tag and event callbacks below.
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            mMap = googleMap;
            // setMapStyle returns false when the style could not be applied; that is only logged.
            if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.tellus_map_style))) {
                Log.d("test", "onMapReady() called failed with: googleMap = [" + googleMap + "]");
            }
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Fetching runs on any transition into expanded from another state, including
                    // the first one. It requests both trending tags and the device location.
                    if ((bottomSheetPreviousState == -1 || bottomSheetPreviousState != BottomSheetBehavior.STATE_EXPANDED) && newState == BottomSheetBehavior.STATE_EXPANDED) {
                        Log.e("test", "onStateChanged: getting device location currentState: " + newState);
                        getDeviceLocation(true);
                        bottomSheetPreviousState = newState;


                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                        bottomSheetPreviousState = newState;
                        // Collapsing with more than one tag repeatedly replaces the list with a
                        // shorter copy. Example: tags [t0, t1, t2, t3] go through [t1, t2], [t1]
                        // and finally an empty array, with removal notifications at 3, 2 and 1.
                        String[] trendingTags = trendingTagAdapter.getTrendingTags();
                        if (trendingTags != null) {
                            if (trendingTags.length > 1) {
                                for (int i = trendingTags.length - 1; i >= 1; i--) {
                                    String[] trendingTagList = Arrays.copyOfRange(trendingTags, 1, i);
                                    trendingTagAdapter.setTrendingTags(trendingTagList);
                                    trendingTagAdapter.notifyItemRemoved(i);
                                }

                                // Points the camera at a random spot. Latitude is drawn from about
                                // -90 to 91 and longitude from about -180 to 181, at zoom 1.54.
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom((new LatLng(Math.random() * 181 - 90, Math.random() * 361 - 180)), 1.54f));

                            }
                        }
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });

        } catch (Resources.NotFoundException errMessage) {
            Log.d("test", "onMapReady() called failed with: googleMap = [" + googleMap + "] errMessage " + errMessage.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    private void getDeviceLocation(boolean fetchTrendingTags) {
        try {
            // Without the static permission flag only the loader is dismissed.
            if (mLocationPermissionGranted) {
                // The listener is scoped to the activity, so Play services removes it when the
                // activity stops.
                Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(activity, task -> {
                    // On success, tags are fetched first if asked. A non-null location then
                    // recentres the camera at zoom 15.4 and loads nearby events, whose observer
                    // dismisses the loader; a null location only dismisses it.
                    if (task.isSuccessful()) {
                        // Set the map's camera position to the current location of
                        // the device
                        if (fetchTrendingTags) fetchTrendingTags();
                        mLastKnownLocation = task.getResult();
                        if (mLastKnownLocation != null) {
                            LatLng latLng = new LatLng(mLastKnownLocation.getLatitude(),
                                    mLastKnownLocation.getLongitude());
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.4f));
                            fetchNearbyEvents(latLng);
                        } else {
                            Loader.dismiss();
                        }
                    } else {
                        Log.d("test", "Current location is null. Using defaults.");
                        Log.e("test", "Exception: %s", task.getException());
                        Loader.dismiss();
                    }
                });
            } else {
                Loader.dismiss();
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    private void fetchNearbyEvents(LatLng newLatLng) {
        // Switches the events adapter into nearby mode if needed, replaces its nearby array, and
        // ends the loading shown by the caller.
        xPathViewModel.getNearbyEvents(newLatLng.latitude, newLatLng.longitude).observe(this, eventPrecis -> {
            trendingTagAdapter.notifyDataSetChanged();
            if (!trendingTagEventsAdapter.isDisplayingNearBy()) {
                trendingTagEventsAdapter.setDisplayingNearBy(true);
            }
            trendingTagEventsAdapter.setNearbyEvents(eventPrecis);
            Loader.dismiss();
        });
    }

    private void fetchTrendingTags() {
        xPathViewModel.getTrendingTags().observe(this, (trendingTags) -> {
            if (trendingTags != null) {
                // Tags are applied only while the sheet is still expanded and the adapter holds
                // exactly one entry.
                if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    if (trendingTagAdapter != null) {
                        String[] trendingTagsList = trendingTagAdapter.getTrendingTags();
                        if (trendingTagsList != null) {
                            if (trendingTagsList.length == 1) {
                                // Grows the list from its tail to its full length. Example:
                                // fetched [a, b, c] sets [c], then [b, c], then [a, b, c],
                                // notifying an insert at 1 each time, so the adapter ends with the
                                // fetched array itself.
                                int i = trendingTags.length - 1;
                                for (; i >= 0; i--) {
                                    String[] tagList = Arrays.copyOfRange(trendingTags, i, trendingTags.length);
                                    trendingTagAdapter.setTrendingTags(tagList);
                                    Log.d("test", "fetchTrendingTags() called");
                                    trendingTagAdapter.notifyItemInserted(1);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onTrendingEventClicked(EventPrecis precis, int position) {
        // The chosen event is stored for the summary card's click handler; the camera moves only
        // when the map exists.
        if (precis == null) return;
        Log.d("test", "onTrendingEventClicked() called with: \n precis = [" + precis.getDescription() + "]" +
                ", \nposition = [" + position + "] selectedTag = [" + currentSelectedTag + "]");
        selectedEventPrecis = precis;

        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(precis.getLat(), precis.getLng()), 15.4f));
        }
        fragmentSearchNxpathBinding.bottomMap.setDescription(precis.getDescription());
        fragmentSearchNxpathBinding.bottomMap.setSelectedTag(currentSelectedTag);
        fragmentSearchNxpathBinding.bottomMap.selectedEventSummary.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onTagSelected(int position) {
        selectedEventSummary.getRoot().setVisibility(View.GONE);
        if (liveTrendingEvents != null) {
            // Stops the previous tag's page updates before the shared adapter is reused for a new
            // selection.
            liveTrendingEvents.removeObserver(trendingEventsObserver);
        }
        feedsViewModel.cleanPreviousTrendingTagEvents();
        // Position 0 is the nearby entry. From collapsed, expanding the sheet triggers the
        // location and tag fetch through the sheet callback; from expanded, the nearby list is
        // reloaded or the camera re-centred.
        if (position == 0) {
            currentSelectedTag = "Nearby";
            int currentBottomSheetState = bottomSheetBehavior.getState();

            if (currentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else if (currentBottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                if (mMap != null) {
                    // Coming from tag mode, the adapter is emptied and the location is re-read
                    // without refetching tags; fetchNearbyEvents then refills the list and
                    // dismisses the loader.
                    if (!trendingTagEventsAdapter.isDisplayingNearBy()) { //If not yet in the nearby mode adjust to it
                        Loader.getInstance(activity).load(true);
                        trendingTagEventsAdapter.setDisplayingNearBy(true);
                        trendingTagEventsAdapter.submitList(null);
                        trendingTagEventsAdapter.notifyDataSetChanged();
                        getDeviceLocation(false);
                    } else {
                        if (mLastKnownLocation == null) return;
                        LatLng lastLatLng = new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
                        // Zooms out to 7.7 and, once that animation finishes, back in to 15.4 on
                        // the last location. No last location means nothing happens.
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, 7.7f), new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, 15.4f));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                }
            }
        } else {
            String[] trendingTags = trendingTagAdapter.getTrendingTags();
            if (trendingTags != null) {
                // Other positions index into the adapter's tag array; out-of-range, null or blank
                // tags are ignored.
                if (trendingTags.length > position) {
                    String tag = trendingTags[position];
                    currentSelectedTag = tag;
                    if (tag != null) {
                        if (!TextUtils.isEmpty(tag.trim())) {

                            Loader.getInstance(activity).load(true);
                            // Tag mode clears the nearby array so only the tag's paged feed is
                            // shown.
                            trendingTagEventsAdapter.setDisplayingNearBy(false);
                            trendingTagEventsAdapter.setNearbyEvents(new EventPrecis[0]);
                            trendingTagEventsAdapter.notifyDataSetChanged();

                            // Fresh holders per selection; the error holder shows a toast and ends
                            // the loader when the tag load reports an error.
                            MutableLiveData<FeedsBoundaryCallback> mediatorFeedsBoundaryCallback = new MutableLiveData<>();
                            MutableLiveData<Integer> errorLiveData = new MutableLiveData<>();
                            liveTrendingEvents = feedsViewModel.getTrendingTagEvents(mediatorFeedsBoundaryCallback, errorLiveData, tag);
                            trendingEventsObserver = eventFeeds -> {
                                trendingTagEventsAdapter.submitList(eventFeeds);
                            };
                            liveTrendingEvents.observe(this, trendingEventsObserver);

                            errorLiveData.observe(SearchNXPathFragment.this, message -> {
                                Loader.dismiss();
                                Toast.makeText(activity, getString(R.string.message_inconsistency_empty_tagged_events), Toast.LENGTH_SHORT).show();

                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEventListUpdated(PagedList<UserFeeds> eventUserFeeds) {

        // With FeedsBoundaryCallback.isLoading(10) true, or with a non-empty page, no toast is
        // shown, and the loader is dismissed only when the page has items. An empty or null page
        // while not loading dismisses the loader and shows a toast in tag mode only.
        if (FeedsBoundaryCallback.isLoading(10) || (eventUserFeeds != null && eventUserFeeds.size() != 0)) {
            if (eventUserFeeds != null && eventUserFeeds.size() > 0) {
                Loader.dismiss();
            }
        } else {
            if (!trendingTagEventsAdapter.isDisplayingNearBy()) {
                Loader.dismiss();
                Toast.makeText(activity, getString(R.string.message_inconsistency_empty_tagged_events), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSeeEventClicked(EventPrecis currentEvent, int position) {
        if (currentEvent != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                MoreEventFragment moreEventFragment = MoreEventFragment.newInstance();
                moreEventFragment.setCurrentEvent(currentEvent);

                setReadyOutsidable(moreEventFragment);
                // The event screen is launched only when parsing the description yields at least
                // one entry; the fragment is stored as ready either way.
                if (EventInfoManager.getInstance().parseEventInfo(currentEvent.getDescription()).length > 0) {
                    Outsider.launchOutsider(activity, this, "Discussion");
                }
            }
        }
    }
}
