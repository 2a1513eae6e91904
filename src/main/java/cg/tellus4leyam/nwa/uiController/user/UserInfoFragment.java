/*
 * Shows a user's profile header and a paged grid of that user's posts, and opens secondary screens
 * through Outsider. The profile comes either from the arguments (the connected user) or from a
 * setter called before the view is created. onCreateView resolves it locally or through
 * UserInfoViewModel, then initUserView wires the listeners and loads posts through FeedsViewModel.
 * Every launch first stores an Outsidable in readyOutsidable, which Outsider reads back through
 * getOutsidable. Follow and discovery taps update the header at once and roll it back if the
 * remote result fails.
 */
package cg.tellus4leyam.nwa.uiController.user;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.FragmentUserInfoBinding;
import cg.tellus4leyam.nwa.databinding.LayoutShareGridBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.UserSharableListAdapter;
import cg.tellus4leyam.nwa.general.firebase.FirebaseUploader;
import cg.tellus4leyam.nwa.general.users.PersonOfInterestFragment;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.entity.relations.UserFeeds;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.feeds.FeedsFragment;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.messaging.MessageFragment;
import cg.tellus4leyam.nwa.uiController.paging.callback.FeedsBoundaryCallback;
import cg.tellus4leyam.nwa.uiController.settings.TellusSettingsFragment;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.uiController.sharing.SharableAdderFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;
import cg.tellus4leyam.nwa.viewModel.data.SharableNotifData;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as its own adapter binder, click listener, refresh callback, Outsider host and upload
 * callback. The adapter, Outsider and the uploader therefore all call back into this same
 * instance.
 */
public class UserInfoFragment extends Fragment
    implements View.OnClickListener, UserSharableListAdapter.GeneralAdapterBindInterface<UserFeeds>,
    Outsider.MultipleOutsiderLinker, LoaderRecyclerViewAdapter.RefreshListCallBack,
    UserSharableListAdapter.UserSharableListener, Outsider.Outsidable, FirebaseUploader.FirebaseUploaderCallback
{

	/**
	 * Argument key under which newInstance stores whether the fragment shows the connected user.
	 */
	private final static String OF_CONNECTED_USER_KEY = "ocuk";

	/**
	 * The screen queued for the next Outsider launch. Every launch site in this class sets it
	 * immediately before calling launchOutsider.
	 */
	private Outsider.Outsidable readyOutsidable;
	private UserInfoViewModel userInfoViewModel;
	private XPathViewModel xpathViewModel;
	private FeedsViewModel feedsViewModel;


	private FragmentUserInfoBinding userInfoBinding;

	private UserSharableListAdapter adapter;

	/**
	 * The profile can be identified in three ways. In onCreateView the connected-user flag wins,
	 * then a light precis matching the connected user's id, then a non-empty clientPseudo, then
	 * lightPersonOfInterest.
	 */
	private boolean ofConnectedUser = false;
	private UserPrecis personOfInterest = null;
	private UserLightPrecis lightPersonOfInterest;
	private String clientPseudo = null;

	private Context context = null;
	/**
	 * Ensures the connected-user LiveData observer is registered only once per instance, even
	 * though onResume runs every time the screen returns.
	 */
	private boolean userObserverLocker = false;

	public void setPersonOfInterest(UserPrecis personOfInterest) {
		this.personOfInterest = personOfInterest;
	}

	/**
	 * Clears the pseudo, because onCreateView would otherwise look the user up by pseudo ahead of
	 * this precis.
	 */
	public void setPersonOfInterest(UserLightPrecis lightPersonOfInterest) {
		this.lightPersonOfInterest = lightPersonOfInterest;
		clientPseudo = null;
	}

	/**
	 * Wraps a bare id in a UserLightPrecis carrying only that id, which is all onCreateView reads
	 * from it.
	 */
	public void setPersonOfInterestId(int personOfInterestId) {
		UserLightPrecis uid = new UserLightPrecis();
		uid.setId(personOfInterestId);
		this.lightPersonOfInterest = uid;
		clientPseudo = null;
	}

	/**
	 * Clears both precis fields, so the pseudo is the only lookup key left.
	 */
	public void setPersonOfInterestPseudo(String personOfInterestPseudo) {
		this.clientPseudo = personOfInterestPseudo;
		lightPersonOfInterest = null;
		personOfInterest = null;
	}

	private TellusApp tellus;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment UserInfoFragment.
	 */
	public static UserInfoFragment newInstance(boolean ofConnectedUser)
	{
		// The flag goes into the arguments Bundle, so it is restored when the fragment is
		// recreated. Fields set through the setters are not restored this way.
		UserInfoFragment fragment = new UserInfoFragment();
		Bundle args = new Bundle();
		args.putBoolean(OF_CONNECTED_USER_KEY, ofConnectedUser);
		fragment.setArguments(args);
		return fragment;
	}

	public UserInfoFragment()
	{

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Read before onCreateView branches on ofConnectedUser; without arguments the flag stays
		// false.
		Bundle args = this.getArguments();
		if (null != args) {
			ofConnectedUser = args.getBoolean(OF_CONNECTED_USER_KEY);
		}
	}

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		// The view models are scoped to this fragment, so each fragment instance has its own set.
		xpathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
		feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
		userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
		// The application reference is taken only on the first attach and kept on later attaches.
		if (null == tellus) {
			tellus = (TellusApp) userInfoViewModel.getApplication();
		}
		// The click handlers check this field for null and return early until it has been set
		// here.
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		userInfoBinding = FragmentUserInfoBinding.inflate(inflater, container, false);

		//init click listener on top presentation items
		userInfoBinding.topPresentation.btSettings.setOnClickListener(view -> {
			if (context == null) {
				return;
			}
			setReadyOutsidable(new TellusSettingsFragment());
			Outsider.launchOutsider(context, this, getString(R.string.title_activity_settings));
		});

		// Requests the opposite of the current follow state; handlePOIFollow flips the header
		// immediately and reverts it if the request fails.
		userInfoBinding.topPresentation.btFollowAction.setOnClickListener(view -> {
			if (null != personOfInterest) {
				handlePOIFollow(personOfInterest, !personOfInterest.isFollowing(), xpathViewModel, this, userInfoBinding);
			}
		});

		// Toggles the discovery state the same way, flipping it first and reverting on failure.
		userInfoBinding.topPresentation.btAddRemoveId.setOnClickListener(view -> {
			if (null != personOfInterest) {
				submitSingleDiscovery(!personOfInterest.isDiscovered(), personOfInterest.getId(), xpathViewModel, this, userInfoBinding);
			}
		});

		userInfoBinding.topPresentation.folwgCount.setOnClickListener(view -> {
			if (context == null || personOfInterest == null) {
				return;
			}
			// The second argument selects PersonOfInterestFragment's mode; the followers counter
			// below passes a different value for the same user id.
			setReadyOutsidable(PersonOfInterestFragment.newInstance(personOfInterest.getId(), 5));
			Outsider.launchOutsider(context, this, getString(R.string.label_folwg));
		});

		userInfoBinding.topPresentation.folwrCount.setOnClickListener(view -> {
			if (context == null || personOfInterest == null) {
				return;
			}
			setReadyOutsidable(PersonOfInterestFragment.newInstance(personOfInterest.getId(), 6));
			Outsider.launchOutsider(context, this, getString(R.string.label_folwr));
		});

		// No remote lookup is made for the connected user; whatever personOfInterest holds is
		// rendered. If it is null, initUserTopPresentation and getUserSharable both skip it.
		if (ofConnectedUser) {
			initUserView(personOfInterest);
		} else {
			// A light precis whose id matches the connected user is treated as the connected user,
			// which turns on the owner-only avatar and new-post controls.
			if (null != lightPersonOfInterest && null != AppHome.getConnectedUser()
					&& lightPersonOfInterest.getId() == AppHome.getConnectedUser().getId()) {
				ofConnectedUser = true;
				personOfInterest = AppHome.getConnectedUser();
				initUserView(AppHome.getConnectedUser());
			}else {
				// The loader covers the remote lookup; each branch below dismisses it, whether the
				// lookup succeeds, fails or was never started.
				Loader.getInstance(getContext()).load(true);
				LiveData<UserPrecis> userPrecis;
				// A non-empty pseudo takes precedence over the light precis id.
				if (null != clientPseudo && !TextUtils.isEmpty(clientPseudo)) {
					userPrecis = userInfoViewModel.getRemoteUserPrecis(clientPseudo);
				} else if (null != lightPersonOfInterest) {
					userPrecis = userInfoViewModel.getRemoteUserPrecis(lightPersonOfInterest.getId());
				} else {
					userPrecis = null;
				}
				if (null != userPrecis) {
					userPrecis.observe(getViewLifecycleOwner(), user -> {
						// A negative id from the lookup is handled like null: a no-such-user toast
						// is shown and the hosting activity is closed.
						if (null != user && user.getId() > -1) {
							//init adapter and start querying user sharable

								personOfInterest = user;
								initUserView(user);

						} else {
							Toast.makeText(getContext(), getString(R.string.message_no_such_user), Toast.LENGTH_LONG).show();
							if (null != getActivity()) {
								getActivity().finish();
							}
						}
						Loader.dismiss();
					});
				} else {
					// With neither a pseudo nor a light precis there is nothing to look up, so the
					// screen closes straight away.
					Loader.dismiss();
					Toast.makeText(getContext(), getString(R.string.message_no_such_user), Toast.LENGTH_LONG).show();
					if (null != getActivity()) {
						getActivity().finish();
					}
				}
			}
		}

		return userInfoBinding.getRoot();
	}


	/**
	 * Each call builds a new adapter and rebinds the listeners, so a second call replaces the
	 * earlier adapter. The avatar and message handlers capture the user passed in here rather than
	 * reading personOfInterest later.
	 */
	private void initUserView(UserPrecis user) {
		adapter = new UserSharableListAdapter(
				getString(R.string.no_post_yet),
				R.layout.layout_share_grid,
				this,
				this,
				this,
				userInfoBinding.noContentIndicator
		);

		//set adapter and init click
		userInfoBinding.sharableList.setAdapter(adapter);
		userInfoBinding.topPresentation.newSharing.setOnClickListener(this);

		userInfoBinding.topPresentation.userAvatar.setOnClickListener(view -> {
			if (ofConnectedUser) {
				// The delete option is offered only when the user has a photo, so item index 1
				// exists only in that case.
				CharSequence[] options = TextUtils.isEmpty(user.getPhoto()) ?
						new CharSequence[]{ "Choose a picture" } : new CharSequence[]{ "Choose a picture", "Delete the current one" };
				AlertDialog dialog = new AlertDialog.Builder(getContext())
						.setTitle(getString(R.string.bt_simple_edit))
						.setItems(options, (dialogInterface, i) -> {
							if (i == 0) {
								// Hides the profile bar and the post list and shows the switch
								// container before the picture chooser opens.
								hideBeforeCrop();
								MediaHelper mediaHelper = MediaHelper.getInstance(getActivity());
								mediaHelper.choosePicture();
							}else {
								//init loader
								Loader.getInstance(getContext()).load(true);
								// Deleting a photo saves an empty URL through the same update path
								// that an upload uses.
								updateProfilePhotoUrl("", user);
							}
						}).setCancelable(true).create();

				dialog.show();
			}
		});

		userInfoBinding.profileActions.messageAction.setOnClickListener(view -> {
			if (context == null) {
				return;
			}
			MessageFragment messageFragment = MessageFragment.newInstance();
			messageFragment.setMessageReceiver(user);
			setReadyOutsidable(messageFragment);
			Outsider.setOutsiderUserAvatar(user.getPhoto());
			Outsider.launchOutsider(context, this, user.getPseudo());
		});

		initUserTopPresentation(user);
		getUserSharable();
	}

	private void updateProfilePhotoUrl(String imageUrl, UserPrecis user)
	{
		// On success, the new URL is copied into the connected user held by AppHome and saved
		// through updateUser. On null or false, only a toast is shown. The loader is dismissed in
		// both cases, matching the load started before either call path.
		userInfoViewModel.updateProfilePhotoUrl(imageUrl, user).observe(getViewLifecycleOwner(), success -> {
			if (null != success && success) {
				UserPrecis connectedUser = AppHome.getConnectedUser();
				connectedUser.setPhoto(imageUrl);
				userInfoViewModel.updateUser(connectedUser);
				AppHome.setConnectedUser(connectedUser);
			}else {
				Toast.makeText(getContext(), "failed to update your profile", Toast.LENGTH_SHORT).show();
			}
			Loader.dismiss();
		});
	}

	/**
	 * Ignores null users and negative ids, so a failed or placeholder result leaves the header as
	 * it was. The field is replaced only for the connected user, which keeps it current when
	 * AppHome's live user changes.
	 */
	private void initUserTopPresentation(UserPrecis personOfInterest) {
		if (null != personOfInterest && personOfInterest.getId() >= 0) {
			if (ofConnectedUser) {
				this.personOfInterest = personOfInterest;
			}
			userInfoBinding.setUser(personOfInterest);
			userInfoBinding.setOfConnectedUser(ofConnectedUser);
		}
	}


	@Override
	public Outsider.Outsidable getReadyOutsidable()
	{
		return readyOutsidable;
	}

	@Override
	public void setReadyOutsidable(Outsider.Outsidable readyOutsidable)
	{
		this.readyOutsidable = readyOutsidable;
	}

	@Override
	public Outsider.Outsidable getOutsidable() {
		return getReadyOutsidable();
	}

	@Override
	public void onResume() {
		super.onResume();
		//init personOfInterest for first time load change connected user info
		if (ofConnectedUser) {
			if (!userObserverLocker) {
				AppHome.getLiveConnectedUser().observe(this, this::initUserTopPresentation);
				userObserverLocker = true;
			}
			//get the last personOfInterest info update
		  if (null != personOfInterest) {
				// Fetches the connected user again on each resume and publishes it through
				// AppHome. That update reaches initUserTopPresentation through the observer
				// registered above.
				userInfoViewModel.getRemoteUserPrecis(personOfInterest.getId()).observe(this, otherUser -> {
					if (null != otherUser && otherUser.getId() >= 0) {
						AppHome.setConnectedUser(otherUser);
						// The locally stored copy is found by phone number and rewritten only when
						// its follower or following count differs from the remote one.
						UserPrecis user = xpathViewModel.getUserByPhone(otherUser.getNumber());
						if (null != user && (user.getFollowing() != otherUser.getFollowing() || user.getFollower() != otherUser.getFollower())) {
							user.setFollower(otherUser.getFollower());
							user.setFollowing(otherUser.getFollowing());
							userInfoViewModel.updateUser(user);
						}
					}
				});
			}
		}
	}

	@Override
	public void prepareMainFocus(FragmentActivity fragmentActivity) {
		// Places this fragment into the given activity's fragment manager through
		// Outsider.switchFragment.
		Outsider.switchFragment(this, fragmentActivity.getSupportFragmentManager());
	}

	@Override
	public void onBindViewHolder(UserSharableListAdapter.GeneralViewHolder holder, int adapterPosition, UserFeeds feeds)
	{
		// Only grid item bindings are handled. A sharable_type of 0 draws an event tile with its
		// title and colour; any other value draws a media tile.
		if (holder.binding instanceof LayoutShareGridBinding) {
			LayoutShareGridBinding binding = (LayoutShareGridBinding) holder.binding;
			if (feeds.sharable_type == 0) {
				//get parent event info
				EventPrecis parentEvent = feeds.e;

				// Element 0 of the parsed event description becomes the tile title.
				String[] shareInfo = EventInfoManager.getInstance().parseEventInfo(parentEvent.getDescription());

				binding.eventImgDescription.setVisibility(View.GONE);
				binding.eventColor.setVisibility(View.VISIBLE);
				binding.momentTitle.setVisibility(View.VISIBLE);
				binding.momentTitle.setText(shareInfo[0]);
				binding.btSharableTypeIdentifier.setVisibility(View.VISIBLE);
				binding.btVideoIdentifier.setVisibility(View.GONE);
				binding.eventColor.setBackground(context.getResources().getDrawable(SharableNotifData.getEventColor()));
			} else {
				//init visibilities
				binding.eventImgDescription.setVisibility(View.VISIBLE);
				// Media tiles hide the event colour, title and type marker, and show the image
				// view on a white background.
				binding.eventColor.setVisibility(View.GONE);
				binding.eventImgDescription.setBackgroundColor(context.getResources().getColor(R.color.appWhiteBackground));
				binding.btSharableTypeIdentifier.setVisibility(View.GONE);
				binding.momentTitle.setVisibility(View.GONE);
				// The media string is split on the separator. A VID, IMG or GIF token selects the
				// tile kind, and element 1, if present and not blank, is loaded as the image.
				// Example: a string with only a type token and no second part loads nothing.
				List<String> infos = Arrays.asList(feeds.m.getMedia().split("#~@sep##~"));
				if (infos.contains("VID")) {
					if (infos.size() > 1 && !TextUtils.isEmpty(infos.get(1).trim())) {
						//display video thumb
						ResLoaderConverter.loadImage(binding.eventImgDescription, infos.get(1));
						binding.btVideoIdentifier.setVisibility(View.VISIBLE);
					}
				} else if (infos.contains("IMG") || infos.contains("GIF")) {
					if (infos.size() > 1 && !TextUtils.isEmpty(infos.get(1).trim())) {
						ResLoaderConverter.loadImage(binding.eventImgDescription, infos.get(1));
						binding.btVideoIdentifier.setVisibility(View.GONE);
					}
				}
			}
			// Applies pending data-binding changes now, so the holder shows the new item's values
			// on this pass.
			if (binding.hasPendingBindings()) {
				binding.executePendingBindings();
			}
		}
	}



	private void getUserSharable() {
		if (personOfInterest == null) {
			return;
		}
		// helperLiveData and the fragment-owned nnState are passed into getUserSharablesFeeds,
		// which returns the paged feed of this user's posts.
		MutableLiveData<FeedsBoundaryCallback> helperLiveData = new MutableLiveData<>();
		MutableLiveData<Integer> nnState = feedsViewModel.getResultNNState();
		LiveData<PagedList<UserFeeds>> feedsBuilder = feedsViewModel.getUserSharablesFeeds(personOfInterest.getId(), nnState, helperLiveData);
		// Any state change clears the list. A value of -1 sets the loading-failure message, and -2
		// sets an empty-list message whose wording differs for the connected user. Both values
		// enable the refresh option.
		nnState.observe(getViewLifecycleOwner(), nnState1 -> {
			// set loading
			adapter.setLoading(false);
			if (-1 == nnState1) {
				adapter.setNoItemRefreshOption(true);
				adapter.setErrorMessage(getString(R.string.message_to_load_feeds));
			} else if (-2 == nnState1) {
				adapter.setNoItemRefreshOption(true);
				adapter.setErrorMessage(ofConnectedUser ? getString(R.string.empty_sharable_list) : getString(R.string.message_empty_list));
			}
			adapter.submitList(null);
			adapter.notifyDataSetChanged();
		});
		if (feedsBuilder != null) {
			feedsBuilder.observe(getViewLifecycleOwner(), feeds -> {
				if (null == feeds) {
					adapter.setLoading(false);
					adapter.submitList(null);
					return;
				}
				adapter.setLoading(false);
				// An empty page list is submitted as null, so empty and missing results take the
				// same path in the adapter.
				if (feeds.size() > 0) {
					adapter.submitList(feeds);
				} else {
					adapter.submitList(null);
				}
			});
			helperLiveData.observe(getViewLifecycleOwner(), callback -> {
			});
		}else {
			adapter.setLoading(false);
			adapter.submitList(null);
		}
	}


	@Override
	public void onClick(View view)
	{
		// Only the new-sharing button is routed here. It does nothing while AppHome still holds a
		// post transporter or while there is no context.
		switch (view.getId()) {
			case R.id.new_sharing: {
				if (null != AppHome.getPostTransporter()) {
					return;
				}
				if (null == getContext())
					return;
				setReadyOutsidable(SharableAdderFragment.newInstance(93));
				Outsider.launchOutsider(getContext(), this, getString(R.string.outsider_new_sharing_title));
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Sets the new discovered state on the header at the end of the method, before the remote
	 * result arrives. It restores the opposite state if that result is null or false. Example:
	 * tapping an undiscovered user shows them as discovered at once; a failed add later sets the
	 * flag back to false.
	 */
	private void submitSingleDiscovery(
			boolean operation,
			int user_id,
			XPathViewModel xPathViewModel,
			LifecycleOwner lifecycleOwner,
			FragmentUserInfoBinding userInfoBinding
	)
	{
		if (operation) {
			xPathViewModel.addUserToDiscoveryList(user_id).observe(lifecycleOwner, success -> {
				if (null == success || !success) {
					personOfInterest.setIsDiscovered(false);
					userInfoBinding.topPresentation.setUser(personOfInterest);
				}
			});
		}else {
			xPathViewModel.removeUserFromDiscoveryList(user_id).observe(lifecycleOwner, success -> {
				if (null == success || !success) {
					personOfInterest.setIsDiscovered(true);
					userInfoBinding.topPresentation.setUser(personOfInterest);
				}
			});
		}
		personOfInterest.setIsDiscovered(operation);
		this.userInfoBinding.topPresentation.setUser(personOfInterest);
	}

	/**
	 * Uses the same pattern as the discovery toggle: the follow flag is flipped at the end and
	 * reverted on failure. The personOfInterest parameter shadows the field; the request receives
	 * the parameter, while the field holds the state shown in the header.
	 */
	private void handlePOIFollow(
			UserLightPrecis personOfInterest,
			boolean operation,
			XPathViewModel xPathViewModel,
			LifecycleOwner lifecycleOwner,
			FragmentUserInfoBinding userInfoBinding)
	{
		xPathViewModel.socialize(
				operation, //follow or not
				personOfInterest
		).observe(lifecycleOwner, user -> {
			// Operator precedence makes this null OR (both counts negative). A single negative
			// count therefore still counts as success, and its values are copied into AppHome's
			// connected user and saved.
			if (null == user || user.getFollower() < 0 && user.getFollowing() < 0) {
				this.personOfInterest.setIsFollowing(!operation);
				userInfoBinding.topPresentation.setUser(this.personOfInterest);
			}else {
				UserPrecis connectedUser = AppHome.getConnectedUser();
				if (null != connectedUser) {
					connectedUser.setFollower(user.getFollower());
					connectedUser.setFollowing(user.getFollowing());
					AppHome.setConnectedUser(connectedUser);
					xPathViewModel.updateUser(connectedUser);
				}
			}
		});
		this.personOfInterest.setIsFollowing(operation);
		this.userInfoBinding.topPresentation.setUser(this.personOfInterest);
	}

	@Override
	public void onSharableClicked(int position)
	{
		// The feed screen opens on the adapter's current paged list at the tapped position, with
		// this profile as its person of interest.
		FeedsFragment feedsFragment = FeedsFragment.newInstance(26);
		feedsFragment.setInitialFeedsList(adapter.getCurrentList(), position);
		feedsFragment.setPersonOfInterest(personOfInterest);
		setReadyOutsidable(feedsFragment);
		if (null != context)
		Outsider.launchOutsider(context, this, personOfInterest.getPseudo() + "'s media");
	}

	@Override
	public void refresh() {

	}

	/**
	 * Hides the profile bar and the post list and shows the fragmentSwitch container.
	 */
	private void hideBeforeCrop() {
		userInfoBinding.userPresentationBar.setVisibility(View.GONE);
		userInfoBinding.userSharableConstraintLayout.setVisibility(View.GONE);
		userInfoBinding.fragmentSwitch.setVisibility(View.VISIBLE);
	}

	public void updateUserAvatar(Bitmap cover, String imagePath) {
		// Uploads the image at imagePath under this user's pseudo. The result comes back through
		// onUploadCompleted with the uploaded value, or through onFailed.
		new FirebaseUploader(this, personOfInterest.getPseudo()).lightUploadBitmap(FirebaseUploader.PROFILE_UPLOAD, imagePath, false);
	}

	/**
	 * The uploaded value becomes the new photo URL and follows the same update path as a photo
	 * deletion.
	 */
	@Override
	public void onUploadCompleted(String value) {
		//update user info to remote database
		updateProfilePhotoUrl(value, personOfInterest);
	}

	@Override
	public void onFailed() {
		// Dismisses the loader left running for the upload and shows the toast using AppHome's
		// home reference as context rather than this fragment's.
		Loader.dismiss();
		Toast.makeText(AppHome.getHomeReference(), "failed to update your profile", Toast.LENGTH_SHORT).show();
	}
}
