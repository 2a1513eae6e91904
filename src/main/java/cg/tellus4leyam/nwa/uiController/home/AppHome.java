/*
 * Runs the home screen: it builds the bottom navigation and the activity's view models, records
 * the screen size, and keeps static state that other screens read or set without an instance. That
 * state is the connected user (as a plain field and as LiveData), a pending moment or event share,
 * and a flag that marks a share as running. Other code stores a transporter, and the next onResume
 * starts the share. Moment media goes through FirebaseUploader, which reports back to
 * onUploadCompleted or onFailed; after that the moment is created through SharableAdderViewModel,
 * while events are created directly. Every outcome ends in markSharingAsDone, which clears both
 * transporters and resets the flag so a new share can start; resume also stores the push token and
 * starts the notification fetches.
 */
package cg.tellus4leyam.nwa.uiController.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.ActivityAppHomeBinding;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.general.firebase.FirebaseUploader;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.AuthenticationInterceptor;
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyAuthenticator;
import cg.tellus4leyam.nwa.room.webService.aws.AmplifyMediaUploader;
import cg.tellus4leyam.nwa.room.webService.aws.GlobalOp;
import cg.tellus4leyam.nwa.room.webService.aws.UploadMediaPath;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.uiController.feeds.refactoring.CommonSharable;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.NotificationViewModel;
import cg.tellus4leyam.nwa.viewModel.ReadEventViewModel;
import cg.tellus4leyam.nwa.viewModel.SharableAdderViewModel;
import cg.tellus4leyam.nwa.viewModel.UserInfoViewModel;
import cg.tellus4leyam.nwa.viewModel.XPathViewModel;
import cg.tellus4leyam.nwa.viewModel.data.PostTransporter;
import cg.tellus4leyam.nwa.viewModel.data.refactor.EventPostTransporter;
import cg.tellus4leyam.nwa.viewModel.datasources.SharableListContexts;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/**
 * Implements the uploader callback so that FirebaseUploader can report the end of an upload to
 * this activity; most shared state is static so that other classes can reach it.
 */
public class AppHome extends AppCompatActivity implements FirebaseUploader.FirebaseUploaderCallback {
    /**
     * Pixel sizes of the display, filled by getScreenDimension in onCreate; they stay zero until
     * the first onCreate has run.
     */
    public static int SCREEN_WIDTH, SCREEN_HEIGHT;
    /**
     * Held weakly so that the static field does not keep a destroyed activity alive; it is set in
     * onCreate and set again in onResume if it was cleared.
     */
    private static WeakReference<AppHome> appHomeWeakReference;
    /**
     * Null until setConnectedUser runs or onCreate looks the user up by phone number; many methods
     * below read it without creating it.
     */
    static UserPrecis connectedUser;
    /**
     * Created lazily by whichever of setConnectedUser or getLiveConnectedUser runs first.
     */
    private static MutableLiveData<UserPrecis> liveConnectedUser;
    /**
     * A non-null transporter means a moment share is waiting or running; markSharingAsDone sets it
     * back to null.
     */
    private static PostTransporter postTransporter;
    private static EventPostTransporter eventPostTransporter;
    /**
     * Guards against starting a second share while one runs, for example when onResume fires again
     * during an upload; moment and event shares use the same flag.
     */
    private static boolean isSharing;
    /**
     * Mirrors isSharing for observers; it is created eagerly, so getLiveSharingState never returns
     * null, and setValue on it must run on the main thread.
     */
    private static final MutableLiveData<Boolean> sharingState = new MutableLiveData<>();
    public ReadEventViewModel readEventViewModel;
    UserInfoViewModel userInfoViewModel;
    private SharableAdderViewModel sharableAdderViewModel;
    private XPathViewModel xpathViewModel;
    private FeedsViewModel feedsViewModel;
    private NotificationViewModel notifViewModel;
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    private ActivityAppHomeBinding appHomeBinding = null;
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    public CompanionAppHome homeCompanion = null;
    /**
     * Set by setUpNavigation and holds the controller of the tab that is shown; it stays null
     * until navigation has been built.
     */
    public LiveData<NavController> currentNav;

    /**
     * Returns null when no activity has registered yet or when the activity has been collected, so
     * callers must check the result.
     */
    public static AppHome getHomeReference() {
        return (appHomeWeakReference != null) ? appHomeWeakReference.get() : null;
    }

    private void checkAppUpdate() {
        // The observer is bound to this activity's lifecycle; the dialog appears only when the
        // reported version code is above 15, and it cannot be cancelled, so the update button is
        // the only way out.
        notifViewModel.checkForUpdates().observe(this, updateInfo -> {
            if (updateInfo != null && updateInfo.getVersionCode() > 15) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(R.string.tellus_update)
                        .setMessage(R.string.message_update_tellus)
                        .setCancelable(false)
                        .setPositiveButton(R.string.tellus_update, (d, w) -> {
                            final String appPackageName = getPackageName(); // package name of the app
                            // Tries the market scheme first so the store app opens; if no activity
                            // handles that intent, it falls back to the web page for the same
                            // package.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                            // Closes the home screen once the store has been launched.
                            finish();
                        });
                builder.show();
            }
        });
    }

    private void getScreenDimension() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the metrics of the default display; the values are in pixels, not dp.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        SCREEN_WIDTH = displayMetrics.widthPixels;
        SCREEN_HEIGHT = displayMetrics.heightPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScreenDimension();
        // Registered before the rest of setup so that getHomeReference already works while view
        // models and navigation are built.
        appHomeWeakReference = new WeakReference<>(this);
        appHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_home);
        // The companion must exist before setUpNavigation, because the navigation callback calls
        // homeCompanion.onNavItemSelected.
        this.homeCompanion = new CompanionAppHome(appHomeBinding);
        this.homeCompanion.initMediaShareIndicator();
        // ViewModelProviders.of(this) scopes each view model to this activity, so the instances
        // survive configuration changes and fragments can share them.
        this.userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        this.feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);
        this.readEventViewModel = ViewModelProviders.of(this).get(ReadEventViewModel.class);
        this.xpathViewModel = ViewModelProviders.of(this).get(XPathViewModel.class);
        this.sharableAdderViewModel = ViewModelProviders.of(this).get(SharableAdderViewModel.class);
        this.notifViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);

        // On recreation, navigation is built in onRestoreInstanceState instead, after the fragment
        // state has come back.
        if (savedInstanceState == null) {
            setUpNavigation();
        }

        checkPlayServices();
        FirebaseUser fUser = FirebaseAuth.getInstance().getCurrentUser();
        // The lookup by phone number runs only when no user is held in memory and Firebase has a
        // signed-in user.
        if (AppHome.connectedUser == null && fUser != null) {
            AppHome.connectedUser = xpathViewModel.getUserByPhone(fUser.getPhoneNumber());
        }
        homeCompanion.syncLocalUserWithRemote();
        setContentView(appHomeBinding.getRoot());
        checkAppUpdate();

        // The Kotlin callback's boolean is ignored; the lambda returns Unit.INSTANCE because the
        // Kotlin function type requires a Unit result.
        AmplifyAuthenticator.Companion.getInstance((TellusApp) getApplication()).authWithEscapeHatch(b -> Unit.INSTANCE);
    }

    private void setUpNavigation() {
        // setupBottomNavigationBar returns LiveData of the selected tab's controller; the lambda
        // returns null only to satisfy the Kotlin function type.
        currentNav = NavigationExtensions.setupBottomNavigationBar(
                appHomeBinding.bottomNav,
                getSupportFragmentManager(),
                getIntent(),
                this,
                (NavController it) -> {
                    // The tab indicator follows the shown tab (menu item ids are the graph ids).
                    homeCompanion.onNavItemSelected(appHomeBinding.bottomNav.getMenu().findItem(it.getGraph().getId()));
                    return null;
                }
        );
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Pairs with the savedInstanceState check in onCreate, so navigation is built exactly once
        // per creation.
        setUpNavigation();

    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onSupportNavigateUp();
        // Returns false while no controller has been published yet or when the controller has
        // nothing to pop.
        return (this.currentNav.getValue() != null && this.currentNav.getValue().navigateUp());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After back handling, the title is reset to an empty string with no second argument.
        this.homeCompanion.updateNavigationTitle("", null);
    }

    private void checkPlayServices() {
        // makeGooglePlayServicesAvailable may ask the user to install or update the services; the
        // token step runs only when that task ends without an exception.
        GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener((Task<Void> task) -> {
                    if (task.getException() == null) {
                        (FirebaseInstanceId.getInstance()).getInstanceId()
                                .addOnCompleteListener((Task<InstanceIdResult> taskI) -> {
                                    if (!taskI.isSuccessful()) {
                                        Log.w("test", "getInstanceId failed", taskI.getException());
                                        return;
                                    }
                                    InstanceIdResult ress = taskI.getResult();
                                    // Needs both a token and a connected user; if the user is
                                    // still null, nothing is stored this time, and the next
                                    // onResume tries again.
                                    if (ress != null && connectedUser != null) {
                                        String btoken = taskI.getResult().getToken();
                                        // The Firebase uid and the instance token are stored
                                        // together in one field, joined by a fixed separator.
                                        connectedUser.setUidAndToken(auth.getUid() + "#~@sep##~" + btoken);
                                        String authToken = AuthenticationInterceptor.token;
                                        // The auth token is overwritten only when the interceptor
                                        // holds a non-empty value, so an empty value does not
                                        // replace a stored one.
                                        if (!TextUtils.isEmpty(authToken)) connectedUser.setAuthToken(authToken);
                                        xpathViewModel.updateUser(connectedUser);

                                        // After the local update, the same identity goes to the
                                        // realtime database at users/<id>; for id 42 the path is
                                        // "users/42", and setValue replaces that whole node.
                                        OwnerInfo info = new OwnerInfo(connectedUser.getId(), connectedUser.getPhoto(), connectedUser.getPseudo());
                                        info.setUidAndToken(connectedUser.getUidAndToken());
                                        database.getReference(String.format("users/%s", connectedUser.getId()))
                                                .setValue(info);
                                    }
                                });
                    }
                });
    }

    /**
     * Keeps the plain field and the LiveData in step; setValue requires the main thread.
     */
    public static void setConnectedUser(UserPrecis connectedUser) {
        AppHome.connectedUser = connectedUser;
        if (liveConnectedUser == null)
            liveConnectedUser = new MutableLiveData<>();
        liveConnectedUser.setValue(connectedUser);
    }

    public static UserPrecis getConnectedUser() {
        return AppHome.connectedUser;
    }

    public static LiveData<UserPrecis> getLiveConnectedUser() {
        // On lazy creation the LiveData is seeded with the current user; if setConnectedUser
        // created it first, it already holds the latest value.
        if (liveConnectedUser == null) {
            liveConnectedUser = new MutableLiveData<>();
            liveConnectedUser.setValue(connectedUser);
        }
        return liveConnectedUser;
    }

    @Override
    protected void onResume() {
        // Registers this activity again if the weak reference has been cleared.
        if (appHomeWeakReference == null || appHomeWeakReference.get() == null)
            appHomeWeakReference = new WeakReference<>(this);
        // A stored share starts on resume; if both transporters are set, the moment runs, and
        // runEventSharing returns at once because isSharing is already true.
        if (postTransporter != null) {
            runMomentSharing();
        }
        if (eventPostTransporter != null) {
            runEventSharing();
        }
        // The type check guards the cast to TellusApp; the notification fetches need a connected
        // user to know whose data to read.
        if (connectedUser != null && getApplication() instanceof TellusApp) {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            FireBaseNotificationCenter notifCenter = FireBaseNotificationCenter.getInstance((TellusApp) this.getApplication());
            notifCenter.updateCounters();
            notifCenter.fetchEventRelays(database, connectedUser);
            notifCenter.fetchMomentRelays(database, connectedUser);
            notifCenter.fetchEventLikes(database, connectedUser);
            notifCenter.fetchMomentLikes(database, connectedUser);
            notifCenter.fetchMomentComments(database, connectedUser);
            notifCenter.fetchEventComments(database, connectedUser);
            notifCenter.fetchNewFollowing(database, connectedUser);
            notifCenter.fetchEventPrimaryTag(database, connectedUser);
            notifCenter.fetchNewMessages(database, connectedUser);
            notifCenter.fetchMomentMention(database, connectedUser);
            notifCenter.fetchCommentMention(database, connectedUser);
            notifCenter.fetchEventMentions(database, connectedUser);
            notifCenter.fetchEventInvitations(database, connectedUser);
            notifCenter.fetchParticipationRequests(database, connectedUser);
        }
        // Runs on every resume so the stored token is refreshed; on first start it also runs after
        // the call in onCreate.
        checkPlayServices();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200: picture picked from the gallery, 100: picture taken with the camera
        if (200 == requestCode)
            MediaHelper.getInstance(this).onPictureSelected(requestCode, resultCode, data);
        else if (100 == requestCode)
            MediaHelper.getInstance(this).onPictureTaken(requestCode, resultCode, data);
        // Codes other than 200 and 100 are passed only to super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static PostTransporter getPostTransporter() {
        return postTransporter;
    }

    public static void setPostTransporter(PostTransporter postTransporter) {
        AppHome.postTransporter = postTransporter;
    }

    public static EventPostTransporter getEventPostTransporter() {
        return eventPostTransporter;
    }

    public static void setEventPostTransporter(EventPostTransporter eventPostTransporter) {
        AppHome.eventPostTransporter = eventPostTransporter;
    }

    public static LiveData<Boolean> getLiveSharingState() {
        return sharingState;
    }

    /**
     * Sets the sharing flags, then either waits for the background video compression or uploads an
     * image at once; the result comes back through onUploadCompleted or onFailed.
     */
    public void runMomentSharing() {
        Log.e("test", "runMomentSharing: >>>>>> uploading...");
        if (postTransporter != null && !isSharing) {
            isSharing = true;
            sharingState.setValue(true);
            GlobalOp.Companion.perform(GlobalOp.MEDIA_PROCESSING);

            FirebaseUploader uploader = new FirebaseUploader(this, connectedUser.getPseudo());
            // Compared case-insensitively, so "vid" and "Vid" also take the video path.
            if ("VID".equalsIgnoreCase(postTransporter.getMomentType())) {
                UploadMediaPath customMediaPath = postTransporter.getBackgroundCompressionLD();
                LiveData compressionLD = customMediaPath.getLPath();
                Log.e("test", "runMomentSharing: " + compressionLD);
                if (compressionLD != null) {
                    // Uses observeForever because compression may finish while the activity is not
                    // resumed; a null or blank path counts as a failure, and the observer removes
                    // itself after the first value, so each share uploads once.
                    Observer<String> obs = new Observer<String>() {
                        @Override
                        public void onChanged(String path) {
                            if (path != null && !path.trim().isEmpty()) {
                                uploader.uploadVideo(customMediaPath.getThumbnailPath(), path);
                            } else onFailed();
                            compressionLD.removeObserver(this);
                        }
                    };
                    compressionLD.observeForever(obs);
                } else onFailed();
            } else {
                try {
                    // Uses the folder "profiles" when no moment is carried (a profile photo
                    // change) and "moments" otherwise; onUploadCompleted makes the same choice on
                    // the same null test.
                    uploader.lightUploadBitmap(postTransporter.getTransportedMoment() == null ? "profiles" : "moments", postTransporter.getSourcePath(), postTransporter.isPolaroid());
                } catch (Exception e) {
                    // Any exception thrown while the upload starts goes to onFailed, which resets
                    // the sharing state.
                    Log.e("test", "onClick#err: " + e.getMessage());
                    onFailed();
                }
            }
        }
    }

    /**
     * An event share needs no media upload: the event is created directly, and the flags are reset
     * as soon as the first result arrives.
     */
    public void runEventSharing() {
        if (eventPostTransporter != null && !isSharing) {
            isSharing = true;
            sharingState.setValue(true);
            GlobalOp.Companion.perform(GlobalOp.EVENT_CREATING);
            Event sharableEvent = eventPostTransporter.getSharableEvent();
            String[] taggedUser = eventPostTransporter.getTaggedUser();
            // The tagged user names are turned into tag ids by the feeds view model before the
            // event is created.
            LiveData<Integer> liveResult = sharableAdderViewModel.createNewEvent(sharableEvent, feedsViewModel.getSocialIdentificationTagId(taggedUser));
            liveResult.observe(this, (Integer result) -> {
                // The flags are reset before the result is checked, so another share can start
                // whatever the outcome.
                markSharingAsDone();
                // A positive result is the new event's id; otherwise the last stored event is
                // checked, because creation may have succeeded anyway.
                if (result > 0) {
                    updateLUMedia(result, sharableEvent);
                    finishEventCreation(sharableEvent);
                } else {
                    LiveData<EventPrecis> liveLastSharable = sharableAdderViewModel.getLastEvent();
                    liveLastSharable.observeForever(new Observer<EventPrecis>() {
                        @Override
                        public void onChanged(EventPrecis eventPrecis) {
                            String description = sharableEvent.getDescription();
                            description = (description == null) ? "" : description;
                            // A null description is compared as "", so an event with no text
                            // matches a stored event whose description is also "".
                            if (eventPrecis != null && description.equals(eventPrecis.getDescription())) {
                                AmplifyMediaUploader.INSTANCE.updateLatestMedia(new CommonSharable(eventPrecis, SharableListContexts.MAIN_FEED));
                                finishEventCreation(sharableEvent);
                            } else {
                                onFailed();
                                Toast.makeText(getApplicationContext(), getString(R.string.unknown_issue), Toast.LENGTH_LONG).show();
                            }
                            // Removes itself after the first value, so one check is made per
                            // failed result.
                            liveLastSharable.removeObserver(this);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onUploadCompleted(String mediaUrl) {
        if (AppHome.postTransporter != null) {
            Moment transportedPostMoment = postTransporter.getTransportedMoment();
            if (transportedPostMoment == null) {
                userInfoViewModel.updateProfilePhotoUrl(mediaUrl, connectedUser)
                        .observe(this, (success) -> {
                            // The photo is set locally, republished through setConnectedUser and
                            // synced only after the remote update reports true.
                            if (success != null && success) {
                                connectedUser.setPhoto(mediaUrl);
                                AppHome.setConnectedUser(connectedUser);
                                homeCompanion.syncLocalUserWithRemote();
                                markSharingAsDone();
                            } else onFailed();
                            // Runs whether the update succeeded or not, clearing the latest media
                            // entry.
                            AmplifyMediaUploader.INSTANCE.updateLatestMedia(null);
                        });
            } else {
                // Tag ids come from the description before the moment is created with the uploaded
                // URL as its media.
                String[] textIdTag = TagWordsHelper.getTextIdTag(transportedPostMoment.getDescription());
                transportedPostMoment.setMedia(mediaUrl);
                Log.e("test", "onUploadCompleted: >>>>>>>> " + mediaUrl);
                Log.e("test", "initMediaShareIndicator: >>>>>>>> moment: " + transportedPostMoment.getDescription() + "\n" + transportedPostMoment.getOwner() + "\n");
                if (AppHome.connectedUser != null) {
                    LiveData<Integer> liveResult = sharableAdderViewModel.createNewMoment(transportedPostMoment, feedsViewModel.getSocialIdentificationTagId(textIdTag));
                    // The field keeps the moment so the nested observer can compare media URLs;
                    // observeForever lets the result arrive even while the activity is stopped.
                    liveResult.observeForever(new Observer<Integer>() {
                        final Moment localMoment = transportedPostMoment;

                        @Override
                        public void onChanged(Integer result) {
                            markSharingAsDone();
                            // A null or non-positive result falls back to comparing the last
                            // stored moment's media with the uploaded URL; a match counts as
                            // success.
                            if (result != null && result > 0) {
                                updateLUMedia(result, localMoment);
                                Toast.makeText(getApplicationContext(), getString(R.string.message_moment_created), Toast.LENGTH_LONG).show();
                            } else {
                                LiveData<MomentPrecis> liveLastMoment = sharableAdderViewModel.getLastMoment();
                                liveLastMoment.observeForever(new Observer<MomentPrecis>() {
                                    @Override
                                    public void onChanged(MomentPrecis momentPrecis) {
                                        String media = localMoment.getMedia();
                                        media = (media == null) ? "" : media;
                                        if (momentPrecis != null && media.equals(momentPrecis.getMedia())) {
                                            // A positive eventParent selects the event's moment
                                            // list as the context; otherwise the main feed is
                                            // used.
                                            AmplifyMediaUploader.INSTANCE.updateLatestMedia(new CommonSharable(momentPrecis, momentPrecis.getEventParent() > (0) ? SharableListContexts.EVENT_UPDATE_MOMENT_LIST : SharableListContexts.MAIN_FEED));
                                            Toast.makeText(getApplicationContext(), getString(R.string.message_moment_created), Toast.LENGTH_LONG).show();
                                        } else {
                                            onFailed();
                                            Toast.makeText(getApplicationContext(), getString(R.string.unknown_issue), Toast.LENGTH_LONG).show();
                                        }
                                        liveLastMoment.removeObserver(this);
                                    }
                                });
                            }
                            // Removed after the first result, so later emissions of the same
                            // LiveData are ignored.
                            liveResult.removeObserver(this);
                        }
                    });
                } else {
                    onFailed();
                    markSharingAsDone();
                }
            }
        } else {
            // With no transporter there is nothing to attach the URL to, so the share is ended as
            // failed.
            Toast.makeText(getApplicationContext(), getString(R.string.error_try_later), Toast.LENGTH_LONG).show();
            onFailed();
            markSharingAsDone();
        }
    }

    /**
     * Builds a feed entry from the new id. eventParent takes the larger of getEvent and
     * getEventId, so for event 0 and eventId 12 it is 12, and the entry goes to
     * EVENT_UPDATE_MOMENT_LIST; exceptions are only logged.
     */
    private void updateLUMedia(int result, Moment localMoment) {
        try {
            MomentPrecis precis = new MomentPrecis(result, localMoment);
            precis.setEventParent(Math.max(localMoment.getEvent(), localMoment.getEventId()));
            AmplifyMediaUploader.INSTANCE.updateLatestMedia(new CommonSharable(precis, precis.getEventParent() > (0) ? SharableListContexts.EVENT_UPDATE_MOMENT_LIST : SharableListContexts.MAIN_FEED));
        } catch (Exception e) {
            Log.e("test", "onChanged: ", e);
        }
    }

    /**
     * Event entries always go to the main feed context; exceptions are logged and not passed on.
     */
    private void updateLUMedia(int result, Event localEvent) {
        try {
            AmplifyMediaUploader.INSTANCE.updateLatestMedia(new CommonSharable(new EventPrecis(result, localEvent), SharableListContexts.MAIN_FEED));
        } catch (Exception e) {
            Log.e("test", "onChanged: ", e);
        }
    }

    final void finishEventCreation(@NonNull Event localEvent) {
        // For the birthday type, the new date of birth is written to the user, republished and
        // sent to the view model; every event type ends with the same toast.
        UserPrecis user = AppHome.getConnectedUser();
        // 10001: birthday event, its start date is the user's date of birth
        if (localEvent.getType() == 10001) {
            user.setDob(localEvent.getStartDate());
            AppHome.setConnectedUser(user);
            userInfoViewModel.updateUser(user);
        }
        Toast.makeText(getApplicationContext(), getString(R.string.message_moment_created), Toast.LENGTH_LONG).show();
    }

    /**
     * The single reset point: it clears both transporters so the next onResume does not start the
     * same share again.
     */
    private void markSharingAsDone() {
        AppHome.setPostTransporter(null);
        AppHome.setEventPostTransporter(null);
        isSharing = false;
        sharingState.setValue(false);
    }

    @Override
    public void onFailed() {
        markSharingAsDone();
        AmplifyMediaUploader.INSTANCE.updateLatestMedia(null);
        Toast.makeText(getApplicationContext(), "Operation Failed", Toast.LENGTH_LONG).show();
    }
}
