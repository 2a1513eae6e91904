/*
 * Wraps the app's Retrofit web service and Room database behind one shared repository object that
 * view models call for every server operation. Most methods create a fresh MutableLiveData,
 * enqueue one asynchronous request and return the holder at once; the callback later posts a
 * single value into it. The usual outcomes are the parsed result on success, an empty or fallback
 * value when the server answers with an error status, and null when the request fails in
 * transport. The login and password-reset callbacks also replace the cached connected user and
 * write it to Room. The constructor picks the auth token that the service is built with.
 */
package cg.tellus4leyam.nwa.repository;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.general.AppConstants;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.ShareableFlag;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.ServiceGenerator;
import cg.tellus4leyam.nwa.room.webService.TellusApiService;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.room.webService.dto.request.RequestCustomObjectBodies;
import cg.tellus4leyam.nwa.room.webService.dto.request.Tag;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;
import cg.tellus4leyam.nwa.uiController.paging.callback.FeedsBoundaryCallback;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.viewModel.util.ResLoaderConverter;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class TellusServiceRepository {
    /**
     * Used as the log tag only by the login callback; the other log calls in this class pass their
     * tag inline.
     */
    private static String TAG = "test";
    /**
     * Assigned inside the constructor itself, so any construction, including one from
     * refreshInstance, replaces the shared instance.
     */
    private static TellusServiceRepository instance;
    private TellusRoomDatabase roomDatabase;
    /**
     * Built once per repository object in the constructor; volatile makes the reference written
     * there visible to threads that read it later.
     */
    private volatile TellusApiService service;
    /**
     * Static and written by the constructor from the stored user's token; an empty or blank value
     * is what lets refreshInstance build a new repository.
     */
    public static String currentToken = "";

    /**
     * Loaded from Room in the constructor, then replaced by the login and password-reset callbacks
     * whenever the server returns a user.
     */
    private UserPrecis connectedUser;

    /**
     * The constructor stores itself in instance, so the result of new is not kept here; the method
     * returns whatever instance holds after construction.
     */
    public static TellusServiceRepository getInstance(Context context) {
        if (instance == null)
            synchronized (TellusServiceRepository.class) {
                new TellusServiceRepository(context);
            }
        return instance;
    }

    /**
     * Builds a fresh repository only while no non-blank token is held. Once a token is set, calls
     * do nothing and the existing instance and its service stay in use. The login callback saves
     * the user to Room but leaves service and currentToken alone, so a new repository is the only
     * way the service picks up the stored token.
     */
    public static void refreshInstance(Context context) {
        if (currentToken == null || TextUtils.isEmpty(currentToken.trim()))
            synchronized (TellusServiceRepository.class) {
                new TellusServiceRepository(context);
            }
    }

    /**
     * Each repository object has its own service, so a caller that keeps this reference keeps the
     * token it was built with even after the shared instance is replaced.
     */
    public TellusApiService getCurrentService() { return service; }

    private TellusServiceRepository(Context context) {
        // The application context is kept instead of the caller's context, so the singleton does
        // not hold on to an Activity.
        Context applicationContext = context.getApplicationContext();
        // The static reference is set before the database and service are built, so instance
        // already points here while the rest of the constructor runs.
        instance = this;
        roomDatabase = TellusRoomDatabase.getInstance(applicationContext);
        // The token is chosen in three nested checks. A non-blank token is used only when Firebase
        // has a signed-in user, Room holds a user for that phone number, and that user's token is
        // non-blank. Every other path builds the service with an empty token.
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            // A synchronous DAO query on the calling thread, so getInstance and refreshInstance
            // wait for this lookup to finish.
            connectedUser = roomDatabase.userDao().getUserByPhone(mAuth.getCurrentUser().getPhoneNumber());
            if (connectedUser != null) {
                currentToken = connectedUser.getAuthToken();
                if (currentToken != null && !TextUtils.isEmpty(currentToken))
                    service = ServiceGenerator.createTokenService(TellusApiService.class, currentToken, roomDatabase, context);
                else
                    service = ServiceGenerator.createTokenService(TellusApiService.class, "", roomDatabase, context);
            } else
                service = ServiceGenerator.createTokenService(TellusApiService.class, "", roomDatabase, context);
        } else
            service = ServiceGenerator.createTokenService(TellusApiService.class, "", roomDatabase, context);
    }

    /*****************Authentication*******************/
    public MutableLiveData<UserPrecis> helpLoginUser(String phone, String uid) {
        // Receives one value from UserLoginCallback: the first user the server returns, null for
        // an empty reply or a transport failure, or an empty UserPrecis for an error status.
        MutableLiveData<UserPrecis> liveUser = new MutableLiveData<>();
        service.loginUserAction(new RequestCustomObjectBodies.User.LoginParameters(phone, uid))
        .enqueue(new UserLoginCallback(liveUser));
        return liveUser;
    }
    /*****************Authentication*******************/

    /*****************Create user*******************/
    public MutableLiveData<String> helpToCheckFreeUsername(String uName[]) {
        // Sends the candidate names as one request body and posts the name the server reports as
        // available. An error status and a transport failure both post null, so observers cannot
        // tell them apart.
        MutableLiveData<String> checkData = new MutableLiveData<>();
        service.checkUsernames(new RequestCustomObjectBodies.User.UsernameCheckerParameter(uName))
                .enqueue(new Callback<RequestCustomObjectBodies.User.UsernameCheckerResult>() {
                    @Override
                    public void onResponse(Call<RequestCustomObjectBodies.User.UsernameCheckerResult> call, Response<RequestCustomObjectBodies.User.UsernameCheckerResult> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            checkData.setValue(response.body().getAvailableUsername());
                        } else {
                            checkData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RequestCustomObjectBodies.User.UsernameCheckerResult> call, Throwable t) {
                        checkData.setValue(null);
                    }
                });
        return checkData;
    }

    /**
     * Posts true only when a successful reply has a body whose count is zero or below. A positive
     * count, a missing body or an error status all post false. A transport failure posts null, so
     * a tri-state observer can separate "taken" from "unknown".
     */
    public MutableLiveData<Boolean> helpToCheckFreePseudo(String uName) {
        MutableLiveData<Boolean> checkData = new MutableLiveData<>();
        service.getUserPseudo(uName)
                .enqueue(new Callback<ResponseCustomObject.UserEndPoint.CheckPseudo>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.UserEndPoint.CheckPseudo> call, Response<ResponseCustomObject.UserEndPoint.CheckPseudo> response) {
                        if (response.isSuccessful()) {
                            // For example, a count of 3 means the name is in use and posts false,
                            // while a count of 0 posts true.
                            if (response.body() != null && response.body().getCount() > 0) {
                                checkData.setValue(false);
                            } else if (response.body() != null && response.body().getCount() <= 0) {
                                checkData.setValue(true);
                            } else {
                                checkData.setValue(false);
                            }
                        } else {
                            checkData.setValue(false);
                        }
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.UserEndPoint.CheckPseudo> call, Throwable t) {
                        checkData.setValue(null);
                    }
                });
        return checkData;
    }

    /**
     * SubmitCallBack posts true on a 2xx reply and retries once on a 403. Any other error status,
     * or a second 403, posts false. A transport failure posts null.
     */
    public LiveData<Boolean> helpAddUserToDiscovery(int idUser) {
        MutableLiveData<Boolean> liveSuccess = new MutableLiveData<>();
        service.addUserDiscovery(new RequestCustomObjectBodies.Discovery.AddDiscoveryParam(idUser))
                .enqueue(new SubmitCallBack(liveSuccess, false));
        return liveSuccess;
    }

    public LiveData<Boolean> helpRemoveUserToDiscovery(int idUser) {
        MutableLiveData<Boolean> liveSuccess = new MutableLiveData<>();
        // The same SubmitCallBack flow as the add request, with its single 403 retry; a fresh
        // callback is created per call, so each request gets its own retry.
        service.removeUserDiscovery(new RequestCustomObjectBodies.Discovery.RemoveDiscoveryParam(idUser))
                .enqueue(new SubmitCallBack(liveSuccess, false));
        return liveSuccess;
    }

    public LiveData<Boolean> helpSendXpathData(double lat, double lng) {
        MutableLiveData<Boolean> liveSuccess = new MutableLiveData<>();
        // The timestamp is sent in whole seconds, truncated by integer division; for example,
        // 12,345 ms becomes 12.
        service.postXpath(new RequestCustomObjectBodies.Xpath.XpathData(lat, lng, System.currentTimeMillis() / 1000))
                .enqueue(new SubmitCallBack(liveSuccess, false));
        return liveSuccess;
    }

    /**
     * Posts the server's UserCreated body on success and null on a transport failure.
     */
    public MutableLiveData<ResponseCustomObject.UserEndPoint.UserCreated> helpToCreateNewUser(User user) {
        MutableLiveData<ResponseCustomObject.UserEndPoint.UserCreated> liveRes = new MutableLiveData<>();
        service.createUserAction(user).enqueue(new Callback<ResponseCustomObject.UserEndPoint.UserCreated>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(Call<ResponseCustomObject.UserEndPoint.UserCreated> call, Response<ResponseCustomObject.UserEndPoint.UserCreated> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        liveRes.setValue(response.body());
                    }
                } else {
                    // An empty UserCreated marks a rejection by the server, so observers can tell
                    // it apart from the null posted on transport failure.
                    liveRes.setValue(new ResponseCustomObject.UserEndPoint.UserCreated());
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(Call<ResponseCustomObject.UserEndPoint.UserCreated> call, Throwable t) {
                liveRes.setValue(null);
            }
        });
        return liveRes;
    }
    /*****************Create user*******************/

    /**************Get feeds callback****************/
    public void helpGetFeeds(int page, FeedsBoundaryCallback.FeedsFetchedCallBack callBack) {
        // The FeedsFetchedCallBack is itself the Retrofit callback, so parsing and paging of the
        // result happen there; this method only starts the request for the given page.
        service.getFeedsAction(page)
                .enqueue(callBack);
    }

    public void helpToGetUserSharables(int idUser, int page, FeedsBoundaryCallback.FeedsFetchedCallBack feedsFetchedCallBack) {
        // Same pattern as helpGetFeeds, but the page is taken from one user's sharables.
        service.getUserSharables(idUser, page).enqueue(feedsFetchedCallBack);
    }

    public void helpGetEventSharableFeeds(int eventId, int page, FeedsBoundaryCallback.FeedsFetchedCallBack callBack) {
        // Requests one page of the moments attached to the given event and hands the reply
        // straight to the paging callback.
        service.getEventMomentAction(eventId, page)
                .enqueue(callBack);
    }

    public void helpGetEventByTrendingTag(String tag, int page, FeedsBoundaryCallback.FeedsFetchedCallBack callBack) {
        // The page goes as a separate argument and the tag is wrapped in a Tag request body.
        service.getTrendingTagEvents(page, new Tag(tag)).enqueue(callBack);
    }

    public void helpGetDiscoveryFeeds(int idDiscovery, int page, FeedsBoundaryCallback.FeedsFetchedCallBack callBack) {
        // Requests one page of the feeds of a single discovery entry, with the same pass-through
        // callback as the other feed loaders.
        service.getDiscoveryFeeds(idDiscovery, page)
                .enqueue(callBack);
    }
    /**************Get feeds callback****************/

    public LiveData<String[]> getTrendingTags() {
        // A successful reply posts its body as received. An error status posts an empty array and
        // a transport failure posts null, so an empty list and a failed load stay distinct.
        MutableLiveData<String[]> liveTopics = new MutableLiveData<>();
        service.getTrendingTags().enqueue(new Callback<String[]>() {
            @Override
            public void onResponse(Call<String[]> call, Response<String[]> response) {
                if (response.isSuccessful())
                    liveTopics.setValue(response.body());
                else
                    liveTopics.setValue(new String[0]);
            }

            @Override
            public void onFailure(Call<String[]> call, Throwable t) {
                liveTopics.setValue(null);
            }
        });
        return liveTopics;
    }

    public LiveData<EventPrecis[]> getNearbyEvents(double currentLatitude, double currentLongitude) {
        MutableLiveData<EventPrecis[]> liveEvents = new MutableLiveData<>();
        // Coordinates are passed through unchanged. Outcomes follow the same array convention as
        // getTrendingTags: the body, an empty array, or null.
        service.getNearByEvent(currentLatitude, currentLongitude).enqueue(new Callback<EventPrecis[]>() {
            @Override
            public void onResponse(Call<EventPrecis[]> call, Response<EventPrecis[]> response) {
                if (response.isSuccessful())
                    liveEvents.setValue(response.body());
                else
                    liveEvents.setValue(new EventPrecis[0]);
            }

            @Override
            public void onFailure(Call<EventPrecis[]> call, Throwable t) {
                liveEvents.setValue(null);
            }
        });
        return liveEvents;
    }

    public LiveData<Integer> helpNotifyDiscoveryFeedsViewed(int idDiscovery, String seendList, int lastFeedsId) {
        MutableLiveData<Integer> liveLastDisId = new MutableLiveData<>();
        // The seen list string and the last feed id are forwarded as given. The posted value is
        // the last feed id the server reports, -1 for an error status or missing body, or null on
        // transport failure.
        service.notifyDiscoveryFeedsViewed(idDiscovery, seendList, lastFeedsId)
                .enqueue(new Callback<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse> call, Response<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse> response) {
                        if (response.isSuccessful() && response.body() != null)
                            liveLastDisId.setValue(response.body().getLastFeedsId());
                        else
                            liveLastDisId.setValue(-1);
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse> call, Throwable t) {
                        liveLastDisId.setValue(null);
                    }
                });
        return liveLastDisId;
    }

    public LiveData<EventPrecis> helpGetClientLastEvent() {
        MutableLiveData<EventPrecis> liveResult = new MutableLiveData<>();
        // Posts only the first event of the returned array. An empty array, a missing body or an
        // error status post an empty EventPrecis, and a transport failure posts null.
        service.getClientLastEvent().enqueue(new Callback<EventPrecis[]>() {
            @Override
            public void onResponse(Call<EventPrecis[]> call, Response<EventPrecis[]> response) {
                if (response.isSuccessful()) {
                    EventPrecis[] lastEventBody = response.body();
                    if (lastEventBody != null && lastEventBody.length > 0)
                        liveResult.setValue(lastEventBody[0]);
                    else
                        liveResult.setValue(new EventPrecis());
                } else
                    liveResult.setValue(new EventPrecis());
            }

            @Override
            public void onFailure(Call<EventPrecis[]> call, Throwable t) {
                liveResult.setValue(null);
            }
        });
        return liveResult;
    }

    public LiveData<MomentPrecis> helpGetClientLastMoment() {
        MutableLiveData<MomentPrecis> liveResult = new MutableLiveData<>();
        // The same first-element rule as helpGetClientLastEvent, applied to moments.
        service.getClientLastMoment().enqueue(new Callback<MomentPrecis[]>() {
            @Override
            public void onResponse(Call<MomentPrecis[]> call, Response<MomentPrecis[]> response) {
                if (response.isSuccessful()) {
                    MomentPrecis[] lastMomentBody = response.body();
                    if (lastMomentBody != null && lastMomentBody.length > 0)
                        liveResult.setValue(lastMomentBody[0]);
                    else
                        liveResult.setValue(new MomentPrecis());
                } else
                    liveResult.setValue(new MomentPrecis());
            }

            @Override
            public void onFailure(Call<MomentPrecis[]> call, Throwable t) {
                liveResult.setValue(null);
            }
        });
        return liveResult;
    }

    public LiveData<Integer> helpNotifyVideoMomentViewed(int id) {
        MutableLiveData<Integer> liveRes = new MutableLiveData<>();
        // The viewed notice is sent with the sharable type "moment". A successful reply with a
        // body posts the fixed value in the code, any other reply posts -1, and a transport
        // failure posts null.
        service.notifyViewedAction(id, new RequestCustomObjectBodies.Sharable.NotifyViewedParameter("moment"))
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null)
                    liveRes.setValue(2020);
                else
                    liveRes.setValue(-1);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveRes.setValue(null);
            }
        });
        return liveRes;
    }

    public LiveData<ResponseCustomObject.SharableEndpoint.SharableAppreciation> helpAppreciateSharable(int sharableId, String type, int appreciation) {
        MutableLiveData<ResponseCustomObject.SharableEndpoint.SharableAppreciation> pLikeResult = new MutableLiveData<>();
        // Sends the appreciation value and sharable type for the given id, then posts the server's
        // appreciation result.
        service.appreciateSharableAction(sharableId, new RequestCustomObjectBodies.Sharable.AppreciationParameter(appreciation, type))
                .enqueue(new Callback<ResponseCustomObject.SharableEndpoint.SharableAppreciation>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.SharableEndpoint.SharableAppreciation> call, Response<ResponseCustomObject.SharableEndpoint.SharableAppreciation> response) {
                        if (response.isSuccessful()) {
                            ResponseCustomObject.SharableEndpoint.SharableAppreciation data = response.body();
                            // A successful reply counts only when its like counter is zero or
                            // more. A counter of -1 posts null, the same as an error status or a
                            // transport failure, while a counter of 0 posts the body.
                            if (data != null && data.getLikeCounter() < 0)
                                pLikeResult.setValue(null);
                            else
                                pLikeResult.setValue(response.body());
                        } else
                            pLikeResult.setValue(null);
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.SharableEndpoint.SharableAppreciation> call, Throwable t) {
                        Log.e("test", "helpLikeSharable#onFailure: " + t.getMessage());
                        pLikeResult.setValue(null);
                    }
                });
        return pLikeResult;
    }

    public LiveData<Integer> helpRelaySharable(int sharableId, String sharableType, int relayAction) {
        MutableLiveData<Integer> relayRes = new MutableLiveData<>();
        // On success the requested action is posted back. On an error status the opposite action
        // is posted, so a toggle driven by this value returns to its earlier state. A transport
        // failure posts null.
        service.relaySharable(sharableId, new RequestCustomObjectBodies.Sharable.RelayParameter(sharableType, relayAction))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            relayRes.setValue(relayAction);
                        else
                            relayRes.setValue(relayAction == ShareableFlag.RELAY_ACTION ? ShareableFlag.UN_RELAY_ACTION : ShareableFlag.RELAY_ACTION);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.e("test", "helpLikeSharable#onFailure: " + t.getMessage());
                        relayRes.setValue(null);
                    }
                });
        return relayRes;
    }

    public LiveData<ResponseCustomObject.UserEndPoint.SocialRelationActionResult> helpFollow(int pFollowedId) {
        MutableLiveData<ResponseCustomObject.UserEndPoint.SocialRelationActionResult> livePresult = new MutableLiveData<>();
        // The first argument of SocialRelationActionResult is true here and false in helpUnFollow,
        // so an observer shared by both calls can tell which action a result belongs to.
        service.followAction(new RequestCustomObjectBodies.User.FollowParameter(pFollowedId))
                .enqueue(new Callback<ResponseCustomObject.UserEndPoint.SocializationAction>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.UserEndPoint.SocializationAction> call, Response<ResponseCustomObject.UserEndPoint.SocializationAction> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // On an error status or a missing body, the result still carries the
                            // action flag but a null body; only a transport failure posts null
                            // itself.
                            livePresult.setValue(new ResponseCustomObject.UserEndPoint.SocialRelationActionResult(true, response.body()));
                        } else
                            livePresult.setValue(new ResponseCustomObject.UserEndPoint.SocialRelationActionResult(true, null));
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.UserEndPoint.SocializationAction> call, Throwable t) {
                        Log.e("test", "helpFollow#onFailure: " + t.getMessage());
                        livePresult.setValue(null);
                    }
                });
        return livePresult;
    }

    public LiveData<ResponseCustomObject.UserEndPoint.SocialRelationActionResult> helpUnFollow(int pFollowedId) {
        MutableLiveData<ResponseCustomObject.UserEndPoint.SocialRelationActionResult> liveUnfollowResult = new MutableLiveData<>();
        // Mirrors helpFollow with the flag set to false. The same FollowParameter body carries the
        // id of the user to unfollow.
        service.unfollowAction(new RequestCustomObjectBodies.User.FollowParameter(pFollowedId))
                .enqueue(new Callback<ResponseCustomObject.UserEndPoint.SocializationAction>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.UserEndPoint.SocializationAction> call, Response<ResponseCustomObject.UserEndPoint.SocializationAction> response) {
                        if (response.isSuccessful() && response.body() != null)
                            liveUnfollowResult.setValue(new ResponseCustomObject.UserEndPoint.SocialRelationActionResult(false, response.body()));
                        else
                            liveUnfollowResult.setValue(new ResponseCustomObject.UserEndPoint.SocialRelationActionResult(false, null));
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.UserEndPoint.SocializationAction> call, Throwable t) {
                        Log.e("test", "helpUnFollow#onFailure: " + t.getMessage());
                        liveUnfollowResult.setValue(null);
                    }
                });
        return liveUnfollowResult;
    }

    /*****************User get configuration*******************/
    public MutableLiveData<UserPrecis> helpGetUserPrecisById(int idUser) {
        MutableLiveData<UserPrecis> liveUser = new MutableLiveData<>();
        // UserPrecisCallback posts the first user returned, null for an empty reply or a transport
        // failure, or an empty UserPrecis for an error status.
        service.getUserAction(idUser)
                .enqueue(new UserPrecisCallback(liveUser));
        return liveUser;
    }

    public MutableLiveData<UserPrecis> helpGetUserPrecisByPseudo(String pseudo) {
        MutableLiveData<UserPrecis> liveUser = new MutableLiveData<>();
        // The same service method name, overloaded with a String, looks the user up by pseudo
        // instead of by id. Results follow the same UserPrecisCallback rules.
        service.getUserAction(pseudo)
                .enqueue(new UserPrecisCallback(liveUser));
        return liveUser;
    }

    public MutableLiveData<UserPrecis> helpGetUserByPseudoWhenOut(String pseudo) {
        MutableLiveData<UserPrecis> liveUser = new MutableLiveData<>();
        // Calls a separate service method for the pseudo lookup but shares UserPrecisCallback, so
        // the posted values follow the same rules.
        service.outGetUserAction(pseudo)
                .enqueue(new UserPrecisCallback(liveUser));
        return liveUser;
    }
    /*****************User get configuration*******************/

    /*****************Events Moment******************/
    public void helpToCreateEvent(Event event, MutableLiveData<Integer> createdEvent) {
        // The caller supplies and observes the LiveData. EventCallback posts the new event id, -1
        // when the server rejects the request or returns no body, or null on transport failure.
        service.createEventAction(event).enqueue(new EventCallback(createdEvent, EventCallback.CREATE_ACTION));
    }

    public void helpToCreateMoment(Moment moment, MutableLiveData<Integer> createdMoment) {
        // Same contract as helpToCreateEvent, with MomentCallback posting the new moment id, -1 or
        // null.
        service.createMomentAction(moment).enqueue(new MomentCallback(createdMoment, MomentCallback.CREATE_ACTION));
    }

    public MutableLiveData<EventPrecis> helpGetEventPrecis(int id) {
        MutableLiveData<EventPrecis> liveEventResult = new MutableLiveData<>();
        // Posts the first event in the EventInfo array. An empty array, a missing body or an error
        // status post an empty EventPrecis, and a transport failure posts null.
        service.getEventAction(id)
                .enqueue(new Callback<ResponseCustomObject.EventEndPoint.EventInfo>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseCustomObject.EventEndPoint.EventInfo> call, Response<ResponseCustomObject.EventEndPoint.EventInfo> response) {
                        if (response.isSuccessful() && response.body() != null)
                            if (response.body().getEvent().length > 0)
                                liveEventResult.setValue(response.body().getEvent()[0]);
                            else
                                liveEventResult.setValue(new EventPrecis());
                        else
                            liveEventResult.setValue(new EventPrecis());
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseCustomObject.EventEndPoint.EventInfo> call, Throwable t) {
                        // The event id is included in the log so a failed lookup can be matched to
                        // its request.
                        Log.e("test", "onFailure: eventId: " + id + "\n message: " + t.getMessage());
                        liveEventResult.setValue(null);
                    }
                });
        return liveEventResult;
    }
    /*****************Events Moment******************/

    /*****************Comment***********************/
    void helpCommentSharable(Comment data, MutableLiveData<Boolean> result) {
        // Package-private, and it writes into a LiveData owned by the caller: true for a 2xx
        // reply, false for an error status, null on transport failure.
        service.createCommentAction(data)
                .enqueue(new Callback<ResponseBody>() {
                    @EverythingIsNonNull
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            result.setValue(true);
                        else
                            result.setValue(false);
                    }

                    @EverythingIsNonNull
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        result.setValue(null);
                    }
                });
    }
    /*****************Comment***********************/

    /*****************Event action******************/
    public LiveData<Boolean> helpAddParticipant(int eventId, int idUser) {
        MutableLiveData<Boolean> liveParticipantResult = new MutableLiveData<>();
        // Goes through SubmitCallBack, so a first 403 is retried once before false is posted.
        service.participateEvent(eventId, idUser)
                .enqueue(new SubmitCallBack(liveParticipantResult, false));
        return liveParticipantResult;
    }

    public LiveData<Integer[]> helpCheckRequestList(int eventId, int[] requestList) {
        MutableLiveData<Integer[]> liveUserIds = new MutableLiveData<>();
        // Sends the request list and event id together in one body and posts the Integer array the
        // server returns. An error status posts an empty array and a transport failure posts null.
        service.checkRequestList(new RequestCustomObjectBodies.Sharable.EventParticipantsCheckParam(requestList,eventId))
        .enqueue(new Callback<Integer[]>() {
            @Override
            public void onResponse(Call<Integer[]> call, Response<Integer[]> response) {
                if (response.isSuccessful())
                    liveUserIds.setValue(response.body());
                else
                    liveUserIds.setValue(new Integer[0]);
            }

            @Override
            public void onFailure(Call<Integer[]> call, Throwable t) {
                liveUserIds.setValue(null);
            }
        });
        return liveUserIds;
    }
    /*****************Event action******************/

    public MutableLiveData<EventPrecis[]> helpGetUpcomingEvents() {
        MutableLiveData<EventPrecis[]> liveUpcomingEvents = new MutableLiveData<>();
        // Posts the returned array, an empty array on an error status, or null on transport
        // failure.
        service.getUpcomingEvents()
                .enqueue(new Callback<EventPrecis[]>() {
                    @Override
                    public void onResponse(Call<EventPrecis[]> call, Response<EventPrecis[]> response) {
                        if (response.isSuccessful())
                            liveUpcomingEvents.setValue(response.body());
                        else
                            liveUpcomingEvents.setValue(new EventPrecis[0]);
                    }

                    @Override
                    public void onFailure(Call<EventPrecis[]> call, Throwable t) {
                        liveUpcomingEvents.setValue(null);
                    }
                });
        return liveUpcomingEvents;
    }

    public LiveData<Boolean> helpUpdateUserMutableInfo(User info) {
        MutableLiveData<Boolean> liveResult = new MutableLiveData<>();
        // Posts true for a 2xx reply, false for an error status, and null when the request fails
        // in transport.
        service.editUserAction(info).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful())
                    liveResult.setValue(true);
                else
                    liveResult.setValue(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveResult.setValue(null);
            }
        });
        return liveResult;
    }

    public LiveData<UserPrecis> helpResetUserPassword(String phone, String uId) {
        MutableLiveData<UserPrecis> liveResetResult = new MutableLiveData<>();
        // Posts the first user on success, null for an empty reply or a transport failure, and an
        // empty UserPrecis for an error status.
        service.resetUserPassword(new RequestCustomObjectBodies.User.ResetPasswordParam(phone, uId))
                .enqueue(new Callback<UserPrecis[]>() {
                    @Override
                    public void onResponse(Call<UserPrecis[]> call, Response<UserPrecis[]> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().length > 0) {
                                // As in the login callback, a returned user replaces the cached
                                // connected user. It is posted first and then written to Room
                                // through updateUser.
                                connectedUser = response.body()[0];
                                liveResetResult.setValue(connectedUser);
                                roomDatabase.userDao().updateUser(connectedUser);
                            } else
                                liveResetResult.setValue(null);
                        } else
                            liveResetResult.setValue(new UserPrecis());
                    }

                    @Override
                    public void onFailure(Call<UserPrecis[]> call, Throwable t) {
                        liveResetResult.setValue(null);
                    }
                });
        return liveResetResult;
    }

    public LiveData<Boolean> helpUpdateSharableState(int id, String state, String stateSharableType) {
        MutableLiveData<Boolean> liveSStateResult = new MutableLiveData<>();
        // StateParameter takes the sharable type first and the state second, the reverse of this
        // method's own parameter order. The posted value is isSuccessful(), or null on transport
        // failure.
        service.updateSharableStateAction(id, new RequestCustomObjectBodies.Sharable.StateParameter(stateSharableType, state))
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                liveSStateResult.setValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveSStateResult.setValue(null);
            }
        });
        return liveSStateResult;
    }

    public LiveData<Boolean> helpUpdateMoment(int idMoment, Moment momentNewData, MutableLiveData<Boolean> result) {
        // Writes into the caller's LiveData and also returns it, so the caller can observe either
        // reference. It receives true or false from the status, or null on transport failure.
        service.editMomentAction(idMoment, momentNewData)
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                result.setValue(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.setValue(null);
            }
        });
        return result;
    }

    public LiveData<Boolean> helpUpdateEvent(int idEvent, Event event, MutableLiveData<Boolean> result) {
        // Same contract as helpUpdateMoment, for an event.
        service.editEventAction(idEvent, event)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        result.setValue(response.isSuccessful());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        result.setValue(null);
                    }
                });
        return result;
    }

    public LiveData<Boolean> quitEvent(EventPrecis pEvent, int clientId) {
        MutableLiveData<Boolean> liveRemoveParticipant = new MutableLiveData<>();
        // Only the event's id is taken from pEvent. True is posted only for status 200, so another
        // 2xx code such as 201 posts false; a transport failure posts null.
        service.removeParticipant(pEvent.getId(), clientId)
        .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.code() == 200)
                    liveRemoveParticipant.setValue(true);
                else
                    liveRemoveParticipant.setValue(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveRemoveParticipant.setValue(null);
            }
        });
        return liveRemoveParticipant;
    }

    public LiveData<Boolean> helpUpdateFeedsWithEventOfInterest(Integer[] selectedEvent) {
        MutableLiveData<Boolean> liveResponse = new MutableLiveData<>();
        // Sends the selected event ids in one body. The same 200-only rule as quitEvent decides
        // between true and false, and a transport failure posts null.
        service.updateEventsOfInterestFeeds(new RequestCustomObjectBodies.User.EventsOfInterestParameter(selectedEvent))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && response.code() == 200)
                            liveResponse.setValue(true);
                        else
                            liveResponse.setValue(false);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        liveResponse.setValue(null);
                    }
                });
        return liveResponse;
    }

    public LiveData<MomentPrecis> helpGetMomentPrecis(int momentId) {
        MutableLiveData<MomentPrecis> livePrecis = new MutableLiveData<>();
        // Posts the first moment in the MomentInfo array. An empty array, a missing body or an
        // error status post an empty MomentPrecis, and a transport failure posts null.
        service.getMomentAction(momentId)
                .enqueue(new Callback<ResponseCustomObject.MomentEndPoint.MomentInfo>() {
                    @Override
                    public void onResponse(Call<ResponseCustomObject.MomentEndPoint.MomentInfo> call, Response<ResponseCustomObject.MomentEndPoint.MomentInfo> response) {
                        if (response.isSuccessful() && response.body() != null)
                            if (response.body().getMoment().length > 0)
                                livePrecis.setValue(response.body().getMoment()[0]);
                            else
                                livePrecis.setValue(new MomentPrecis());
                        else
                            livePrecis.setValue(new MomentPrecis());
                    }

                    @Override
                    public void onFailure(Call<ResponseCustomObject.MomentEndPoint.MomentInfo> call, Throwable t) {
                        livePrecis.setValue(null);
                    }
                });
        return livePrecis;
    }

    public LiveData<EventPrecis> helpGetBirthEvent(int creatorId) {
        MutableLiveData<EventPrecis> liveBirth = new MutableLiveData<>();
        // Unlike most lookups here, an error status posts null rather than an empty object, the
        // same as a transport failure.
        service.getBirthEvent(creatorId).enqueue(new Callback<EventPrecis[]>() {
            @Override
            public void onResponse(Call<EventPrecis[]> call, Response<EventPrecis[]> response) {
                if (response.isSuccessful()) {
                    EventPrecis[] pvResult = response.body();
                    // A missing body, an empty array or a null first element all post an empty
                    // EventPrecis.
                    if (pvResult == null || pvResult.length == 0)
                        liveBirth.setValue(new EventPrecis());
                    else {
                        EventPrecis pvEvent = pvResult[0];
                        if (pvEvent == null)
                            liveBirth.setValue(new EventPrecis());
                        else
                            liveBirth.setValue(pvEvent);
                    }
                } else
                    liveBirth.setValue(null);
            }

            @Override
            public void onFailure(Call<EventPrecis[]> call, Throwable t) {
                liveBirth.setValue(null);
            }
        });
        return liveBirth;
    }

    public LiveData<EventPrecis[]> helpGetWBirth() {
        MutableLiveData<EventPrecis[]> liveWBirth = new MutableLiveData<>();
        // Builds events on the client from the users the server returns. One synthetic EventPrecis
        // is made per user, with the user as owner and a description formatted by
        // EventInfoManager. An error status or a missing body posts an empty array, and a
        // transport failure posts null.
        service.getWBirthRelatedUser().enqueue(new Callback<UserLightPrecis[]>() {
            @Override
            public void onResponse(Call<UserLightPrecis[]> call, Response<UserLightPrecis[]> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserLightPrecis[] pvUsers = response.body();
                    if (pvUsers != null) {
                        EventPrecis[] events = new EventPrecis[pvUsers.length];
                        UserLightPrecis pvUserTmp;
                        EventPrecis pvEvent;
                        OwnerInfo pvOwner;
                        String[] split;
                        // One slot array is reused for every user. Each pass rewrites slots 0, 2
                        // and 5 before formatting, while slots 1, 3 and 4 keep these starting
                        // values.
                        String[] eventData = { "", "1 Day(s)", "", "", "", "" };
                        for (int i = 0; i < pvUsers.length; i++) {
                            pvUserTmp = pvUsers[i];
                            pvOwner = new OwnerInfo(pvUserTmp.getId(), pvUserTmp.getPhoto(), pvUserTmp.getPseudo());
                            pvOwner.setDob(pvUserTmp.getDob());
                            pvEvent = new EventPrecis();
                            // Every generated event shares the fixed birthday identifier instead
                            // of a server id, so the events in one result are told apart by their
                            // owner.
                            pvEvent.setId(AppConstants.BIRTH_EVENT_IDENTIFIER);
                            pvEvent.setOwner(pvOwner);
                            eventData[0] = "\u23f3\ud83c\udf89";
                            eventData[5] = pvOwner.getPseudo() + "'s birthday is coming this week, participate the event to say happy birthday \ud83e\udd73\ud83c\udf82\ud83c\udf81\ud83c\udf89\ud83c\udf8a  and get all the birthday moments updates";
                            // A date of birth such as "1990-07-15" splits into three parts. The
                            // month part 07 becomes index 6 of completeMonth and the day part 15
                            // is placed before it. A non-numeric month part makes parseInt throw
                            // out of onResponse. With fewer than three parts, slot 2 is cleared.
                            split = pvOwner.getDob().split("-");
                            // dob is expected as year-month-day
                            if (split.length > 2)
                                eventData[2] = split[2] + " " + ResLoaderConverter.completeMonth[Integer.parseInt(split[1]) - 1];
                            else
                                eventData[2] = "";
                            // The slot array is formatted here, before the next pass overwrites
                            // it, so each event's description reflects only its own user.
                            pvEvent.setDescription(EventInfoManager.getInstance().formatEventInfo(eventData));
                            // The creation time is set to the current time in whole seconds, not a
                            // time from the server.
                            pvEvent.setCreatedAt(System.currentTimeMillis() / 1000);
                            events[i] = pvEvent;
                        }
                        liveWBirth.setValue(events);
                    } else
                        liveWBirth.setValue(new EventPrecis[0]);
                } else
                    liveWBirth.setValue(new EventPrecis[0]);
            }

            @Override
            public void onFailure(Call<UserLightPrecis[]> call, Throwable t) {
                liveWBirth.setValue(null);
            }
        });
        return liveWBirth;
    }

    public LiveData<EventPrecis[]> helpGetDBirth() {
        MutableLiveData<EventPrecis[]> liveBEvent = new MutableLiveData<>();
        // Builds the same kind of synthetic birthday events as helpGetWBirth, with a different
        // prefix and message text. A transport failure posts null.
        service.getDBirthRelatedUser().enqueue(new Callback<UserLightPrecis[]>() {
            @Override
            public void onResponse(Call<UserLightPrecis[]> call, Response<UserLightPrecis[]> response) {
                // The status code is not checked here; the body is used whenever one is present.
                // Retrofit leaves body() null for a non-2xx reply, so an error status posts an
                // empty array.
                UserLightPrecis[] pvUsers = response.body();
                if (pvUsers != null) {
                    EventPrecis[] events = new EventPrecis[pvUsers.length];
                    UserLightPrecis pvUserTmp;
                    EventPrecis pvEvent;
                    OwnerInfo pvOwner;
                    String[] split;
                    // The slot array is reused across passes as in helpGetWBirth, and slots 0, 2
                    // and 5 are rewritten for each user before formatting.
                    String[] eventData = { "", "1 Day(s)", "", "", "", "" };
                    for (int i = 0; i < pvUsers.length; i++) {
                        pvUserTmp = pvUsers[i];
                        pvOwner = new OwnerInfo(pvUserTmp.getId(), pvUserTmp.getPhoto(), pvUserTmp.getPseudo());
                        pvOwner.setDob(pvUserTmp.getDob());
                        pvEvent = new EventPrecis();
                        pvEvent.setId(AppConstants.BIRTH_EVENT_IDENTIFIER);
                        pvEvent.setOwner(pvOwner);
                        eventData[0] = "\ud83c\udf89";
                        eventData[5] = "\ud83e\udd73\ud83c\udf89\ud83c\udf8a Heeee it's " + pvOwner.getPseudo() + "'s birthday, participate the event to say Happy birthday \ud83c\udf82\ud83c\udf81 and get all the birthday moments updates";
                        split = pvOwner.getDob().split("-");
                        // dob is expected as year-month-day
                        if (split.length > 2)
                            eventData[2] = split[2] + " " + ResLoaderConverter.completeMonth[Integer.parseInt(split[1]) - 1];
                        pvEvent.setDescription(EventInfoManager.getInstance().formatEventInfo(eventData));
                        // As in the weekly variant, each generated event is stamped with the
                        // current time in seconds.
                        pvEvent.setCreatedAt(System.currentTimeMillis() / 1000);
                        events[i] = pvEvent;
                    }
                    liveBEvent.setValue(events);
                } else
                    liveBEvent.setValue(new EventPrecis[0]);
            }

            @Override
            public void onFailure(Call<UserLightPrecis[]> call, Throwable t) {
                liveBEvent.setValue(null);
            }
        });
        return liveBEvent;
    }

    /**
     * Shared by the three user lookups. It posts a user, null or an empty UserPrecis into the
     * holder given at construction, and it does not touch the cached user or Room.
     */
    private class UserPrecisCallback implements Callback<UserPrecis[]> {
        private MutableLiveData<UserPrecis> liveUser;

        UserPrecisCallback(MutableLiveData<UserPrecis> pUserAttr) {
            liveUser = pUserAttr;
        }

        @EverythingIsNonNull
        @Override
        public void onResponse(Call<UserPrecis[]> call, Response<UserPrecis[]> response) {
            // An empty but successful reply posts null, the same value as a transport failure,
            // while an error status posts an empty UserPrecis.
            if (response.isSuccessful()) {
                if (response.body() != null && response.body().length > 0)
                    liveUser.setValue(response.body()[0]);
                else
                    liveUser.setValue(null);
            } else
                liveUser.setValue(new UserPrecis());
        }

        @EverythingIsNonNull
        @Override
        public void onFailure(Call<UserPrecis[]> call, Throwable t) {
            liveUser.setValue(null);
        }
    }

    /**
     * Login variant of the user callback. Besides posting the result, it replaces the cached
     * connected user and stores it in Room.
     */
    private class UserLoginCallback implements Callback<UserPrecis[]> {
        MutableLiveData<UserPrecis> liveUser;

        UserLoginCallback(MutableLiveData<UserPrecis> livePUser) {
            liveUser = livePUser;
        }

        @EverythingIsNonNull
        @Override
        public void onResponse(Call<UserPrecis[]> call, Response<UserPrecis[]> response) {
            if (response.isSuccessful()) {
                if (response.body() != null && response.body().length > 0) {
                    // The cache and Room are updated only here, on a successful reply with at
                    // least one user; error replies leave both unchanged.
                    connectedUser = response.body()[0];
                    liveUser.setValue(connectedUser);
                    roomDatabase.userDao().updateUser(connectedUser);
                } else
                    liveUser.setValue(null);
            } else {
                // The error body and status message are logged before the empty UserPrecis is
                // posted, which marks a rejected login as opposed to a null transport failure.
                Log.e(TAG, "onFailure: " + response.errorBody(), new RuntimeException(response.message()));
                liveUser.setValue(new UserPrecis());
            }
        }

        @EverythingIsNonNull
        @Override
        public void onFailure(Call<UserPrecis[]> call, Throwable t) {
            liveUser.setValue(null);
            Log.e(TAG, "onFailure: ", new RuntimeException(t.getMessage()));
        }
    }

    /**
     * Callback for requests whose body is ignored. It posts true for 2xx, retries a first 403
     * once, posts false otherwise, and posts null on transport failure.
     */
    private class SubmitCallBack implements Callback<ResponseBody> {
        private MutableLiveData<Boolean> liveResult;
        /**
         * Set to true before the retry is sent, so the same callback object never retries more
         * than once.
         */
        private boolean secondTry;

        SubmitCallBack(MutableLiveData<Boolean> liveParticipantResult, boolean secondTry) {
            liveResult = liveParticipantResult;
            this.secondTry = secondTry;
        }

        @EverythingIsNonNull
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                this.liveResult.setValue(true);
            } else {
                // a 403 is retried once
                if (response.code() == 403 && !secondTry) {
                    // For example, a first 403 sets the flag and resends the request. If the
                    // second reply is also 403, the flag is already true and false is posted.
                    this.secondTry = true;
                    // A Retrofit Call can be executed only once, so the request is cloned, and
                    // this same callback with its updated flag handles the retry.
                    call.clone().enqueue(this);
                } else {
                    Log.e("test", "onResponse: " + response.code());
                    this.liveResult.setValue(false);
                }
            }
        }

        @EverythingIsNonNull
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e("test", "onFailure: " + t.getMessage());
            this.liveResult.setValue(null);
        }
    }

    /**
     * Handles replies to event-creation requests. For CREATE_ACTION it posts the created id from
     * the body into created, -1 when the body is missing or the status is an error, and null on
     * transport failure.
     */
    private class EventCallback implements Callback<ResponseCustomObject.DataCreatedResponse> {
        /**
         * Chosen at construction and fixed for the callback's lifetime. Each value selects one
         * switch branch in onResponse.
         */
        static final int CREATE_ACTION = 0;
        static final int EDIT_ACTION = 1;
        static final int DELETE_ACTION = 2;

        private int currentAction;
        MutableLiveData<Integer> created;
        MutableLiveData<Boolean> deleted;
        MutableLiveData<Boolean> edited;

        private EventCallback(MutableLiveData<Integer> pLiveData, int pStatus) {
            this.currentAction = pStatus;
            // Only created is assigned here; it is the holder the create path and onFailure post
            // into.
            this.created = pLiveData;
        }

        @EverythingIsNonNull
        @Override
        public void onResponse(Call<ResponseCustomObject.DataCreatedResponse> call, Response<ResponseCustomObject.DataCreatedResponse> response) {
            if (response.isSuccessful()) {
                switch (currentAction) {
                    case CREATE_ACTION: {
                        ResponseCustomObject.DataCreatedResponse createdResponse = response.body();
                        // The new record's id is read from the data object inside the created
                        // response.
                        if (createdResponse != null)
                            this.created.setValue(createdResponse.getData().getId());
                        else
                            this.created.setValue(-1);
                        break;
                    }
                    case EDIT_ACTION: {
                        this.edited.setValue(true);
                        break;
                    }
                    case DELETE_ACTION: {
                        this.deleted.setValue(true);
                        break;
                    }
                }
            } else {
                switch (currentAction) {
                    case CREATE_ACTION: {
                        this.created.setValue(-1);
                        break;
                    }
                    case EDIT_ACTION: {
                        this.edited.setValue(false);
                        break;
                    }
                    case DELETE_ACTION: {
                        this.deleted.setValue(false);
                        break;
                    }
                }
            }
            // Logs the status code and message for every reply, successful or not.
            Log.e("test", "code: " + response.code() + "body: " + response.message());
        }

        @EverythingIsNonNull
        @Override
        public void onFailure(Call<ResponseCustomObject.DataCreatedResponse> call, Throwable t) {
            // A transport failure always posts to created, whatever action was chosen.
            this.created.setValue(null);
        }
    }

    /**
     * Same create-reply handling as EventCallback, for moments, without the per-reply log.
     */
    private class MomentCallback implements Callback<ResponseCustomObject.DataCreatedResponse> {
        static final int CREATE_ACTION = 0;
        static final int EDIT_ACTION = 1;
        static final int DELETE_ACTION = 2;
        private int currentAction;
        MutableLiveData<Integer> created;
        MutableLiveData<Boolean> deleted;
        MutableLiveData<Boolean> edited;

        private MomentCallback(MutableLiveData<Integer> pLiveData, int pStatus) {
            currentAction = pStatus;
            // Only created is assigned here; it receives the new id, -1 or null.
            created = pLiveData;
        }

        @EverythingIsNonNull
        @Override
        public void onResponse(Call<ResponseCustomObject.DataCreatedResponse> call, Response<ResponseCustomObject.DataCreatedResponse> response) {
            if (response.isSuccessful()) {
                switch (currentAction) {
                    case CREATE_ACTION: {
                        ResponseCustomObject.DataCreatedResponse createdResponse = response.body();
                        // The id of the new moment is read from the data object of the reply body.
                        // A missing body posts -1, the same as an error status.
                        if (createdResponse != null)
                            created.setValue(createdResponse.getData().getId());
                        else
                            created.setValue(-1);
                        break;
                    }
                    case EDIT_ACTION: {
                        edited.setValue(true);
                        break;
                    }
                    case DELETE_ACTION: {
                        deleted.setValue(true);
                        break;
                    }
                }
            } else {
                switch (currentAction) {
                    case CREATE_ACTION: {
                        created.setValue(-1);
                        break;
                    }
                    case EDIT_ACTION: {
                        edited.setValue(false);
                        break;
                    }
                    case DELETE_ACTION: {
                        deleted.setValue(false);
                        break;
                    }
                }
            }
        }

        @EverythingIsNonNull
        @Override
        public void onFailure(Call<ResponseCustomObject.DataCreatedResponse> call, Throwable t) {
            // A transport failure posts null into created, so observers can separate it from the
            // -1 posted for a rejection.
            created.setValue(null);
        }
    }
}
