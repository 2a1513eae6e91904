/*
 * Declares the client side of the app's HTTP API as a Retrofit interface. Route templates are
 * String constants so that the annotations can use them as compile-time constants. Each abstract
 * method binds one HTTP verb and path to its parameters: @Path arguments fill the matching
 * {placeholders}, and @Body objects are serialized by the converter configured on the Retrofit
 * instance, which also decodes every typed result. Calling a method only builds a Call; the
 * request goes out on execute() or enqueue(). Methods returning ResponseBody leave parsing to the
 * caller. The interface holds no state.
 */
package cg.tellus4leyam.nwa.room.webService;

import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.SharableConstraintPrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.room.webService.dto.request.Ostrakon;
import cg.tellus4leyam.nwa.room.webService.dto.request.Request;
import cg.tellus4leyam.nwa.room.webService.dto.request.RequestCustomObjectBodies;
import cg.tellus4leyam.nwa.room.webService.dto.request.Statistic;
import cg.tellus4leyam.nwa.room.webService.dto.request.Tag;
import cg.tellus4leyam.nwa.room.webService.dto.request.User;
import cg.tellus4leyam.nwa.room.webService.dto.response.ResponseCustomObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Constants and methods are grouped by resource: sharables and constraints, comments, users,
 * events, moments, statistics, requests, ostrakons, tags, xpath data, feeds, then sharable state.
 */
public interface TellusApiService {

    /**
     * Interface fields are implicitly public static final, which is what lets this string and
     * every route below appear inside annotations.
     */
    String api_home_path = "/api/";

    String api_post_sharable_relay = "/api/sharables/{id}/relays";
    String api_get_sharable_checklist = "/api/sharables/{sharableId}/checklists/{sharableType}";
    /**
     * The path is the same shape as the conclusion route below; only the last segment differs.
     */
    String api_put_sharable_view = "/api/sharables/{id}/view";
    String api_put_sharable_conclusion = "/api/sharables/{id}/conclusion";
    String api_post_constraint = "/api/constraints";
    String api_put_constraint_edit = "/api/constraints/{id}/edit";
    String api_delete_constraint = "/api/constraints/{id}";

    /**
     * The raw ResponseBody is handed back unparsed, so the caller must read or close it to release
     * the underlying OkHttp connection.
     */
    @PUT(api_put_sharable_view)
    Call<ResponseBody> notifyViewedAction(@Path("id") int sharableId, @Body RequestCustomObjectBodies.Sharable.NotifyViewedParameter body);

    /**
     * A Call can be executed only once; a retry needs clone() on the returned Call.
     */
    @POST(api_post_sharable_relay)
    Call<ResponseBody> relaySharable(@Path("id") int sharableId, @Body RequestCustomObjectBodies.Sharable.RelayParameter body);

    @GET(api_get_sharable_checklist)
    Call<ResponseBody> getSharableChecklistAction(@Path("sharableId") int sharableId, @Path("sharableType") String sharableTypeStamp);

    /**
     * The body is the entity class itself rather than a request DTO, so its fields define the JSON
     * the converter sends.
     */
    @POST(api_post_constraint)
    Call<ResponseBody> createConstraintAction(@Body SharableConstraintPrecis sharableConstraintPrecis);

    /**
     * The id only selects the URL; the body is sent separately, and nothing here checks that it
     * refers to the same constraint.
     */
    @PUT(api_put_constraint_edit)
    Call<ResponseBody> editConstraintAction(@Path("id") int id, @Body SharableConstraintPrecis body);

    // The server exposes constraint deletion through a GET endpoint
    @GET(api_delete_constraint)
    Call<ResponseBody> deleteConstraintAction(@Path("id") int id);

    /**
     * Three placeholders are filled in order of their names, not argument position; id 7, type
     * "x", page 0 gives /api/sharables/7/relayers/x/slices/0.
     */
    String api_get_sharable_relayer_slice = "/api/sharables/{id}/relayers/{type}/slices/{page}";
    String api_get_sharable_liker_slice = "/api/sharables/{id}/likers/{type}/slices/{page}";
    /**
     * Unlike the slice routes, {type} comes before {id} in this template.
     */
    String api_get_sharable_checker = "/api/sharables/{type}/checkers/{id}";
    String api_post_comment = "/api/comments";
    /**
     * Same id/type/page layout as the relayer and liker slices.
     */
    String api_get_sharable_comment_slices = "/api/sharables/{id}/comments/{type}/slices/{page}";
    String api_put_comment_edit = "/api/comments/{id}/edit";

    /**
     * Relayers decode into the same UserSearch type as user searches, so one response class serves
     * both.
     */
    @GET(api_get_sharable_relayer_slice)
    Call<ResponseCustomObject.UserEndPoint.UserSearch> getSharableRelayers(@Path("id") int sharableId, @Path("type") String sharableTypeStamp, @Path("page") int page);

    /**
     * String path values are URL-encoded before substitution, so a type stamp with a space becomes
     * %20 in the URL.
     */
    @GET(api_get_sharable_liker_slice)
    Call<ResponseCustomObject.SharableEndpoint.SharableLikers> getSharableLikersAction(@Path("id") int sharableId, @Path("type") String sharableTypeStamp, @Path("page") int page);

    /**
     * The comment DTO carries all its data in the body; the path has no placeholder.
     */
    @POST(api_post_comment)
    Call<ResponseBody> createCommentAction(@Body Comment myPostOwnComment);

    /**
     * Pages of comments decode into SharableComment; the page number is sent as its decimal text,
     * e.g. 3 becomes "3".
     */
    @GET(api_get_sharable_comment_slices)
    Call<ResponseCustomObject.SharableEndpoint.SharableComment> getSharableCommentAction(@Path("id") int sharableId, @Path("type") String sharableTypeStamp, @Path("page") int page);

    /**
     * PUT with the target id in the path and the full comment DTO as body.
     */
    @PUT(api_put_comment_edit)
    Call<ResponseBody> editCommentAction(@Path("id") int id, @Body Comment myPostOwnComment);


    //User end point
    String api_post_user_login = "/api/users/login";
    /**
     * Logout is a GET that carries no parameter, so nothing in this request identifies the user
     * beyond what the HTTP client itself adds.
     */
    String api_get_user_out = "/api/users/logout";
    /**
     * Both /api/user/ and /api/users/ prefixes appear among these routes; they are distinct paths
     * and must be copied exactly.
     */
    String api_put_user_follow = "/api/user/follow";
    String api_put_user_unfollow = "/api/user/unfollow";
    String api_post_user = "/api/users";
    String api_put_user_edit = "/api/user/edit";
    String api_put_user_beef = "/api/user/beef";
    String api_put_user_extract = "/api/user/extract";
    String api_put_user_unbeef = "/api/user/unbeef";
    String api_get_user_d_birth = "/api/user/d/birth";
    String api_get_user_w_birth = "/api/user/w/birth";
    String api_get_user_has_beef = "/api/users/{id}/has/beef";
    /**
     * The page number sits before the "beefs" segment here, unlike the followers and followings
     * routes.
     */
    String api_get_user_beefs = "/api/users/{page}/beefs";
    String api_get_user_followers = "/api/users/{userId}/followers/{page}";
    String api_get_user_following = "/api/users/{userId}/followings/{page}";
    String api_get_user = "/api/users/{id}";
    String api_get_user_by_pseudo = "/api/users/{pseudo}/by/pseudo";
    String api_get_user_by_pseudo_out = "/api/users/{pseudo}/by/pseudo/out";
    String api_get_user_pseudo = "/api/users/{pseudo}/pseudo";
    String api_get_user_sharables = "/api/users/{id}/sharables/{page}";
    String api_get_user_search = "/api/users/{keyWord}/searches/{page}";
    /**
     * Four segments: the sharable id, a type string, the literal "feeds" and the provider id.
     */
    String api_put_user_view_feeds = "/api/users/{sharableId}/views/{type}/feeds/{providerId}";
    String api_get_user_discovery_feeds = "/api/users/{disId}/discoveries/{page}/feeds";
    String api_get_user_discovery_notif = "/api/users/{disId}/discovery/notif";
    String api_get_user_relative_search_page = "/api/users/{keyWord}/relatives/{relationType}/searches/{relationId}/pages/{page}";
    String api_get_user_discoveries = "/api/user/discoveries";
    String api_post_user_add_discovery = "/api/users/adds/discoveries";
    String api_post_user_remove_discovery = "/api/users/removes/discoveries";
    String api_put_user_calendar_privacy = "/api/users/calendar/privacy";
    String api_put_user_username = "/api/user/usernames";
    String api_post_user_reset_password = "/api/users/passwords/reset";
    String api_update_event_of_interest_feeds = "/api/users/update/eventOfInterstFeeds";
    /**
     * Takes a pseudo and the id of the sharable's owner.
     */
    String api_get_user_safeuserfortag = "/api/users/{pseudo}/safeuserfortags/{sharableOwnerId}";


    /**
     * The result is decoded as an array, so the server body must be a JSON array; a body of
     * another shape fails during conversion instead of producing a result.
     */
    @POST(api_post_user_login)
    Call<UserPrecis[]> loginUserAction(@Body RequestCustomObjectBodies.User.LoginParameters loginData);

    @GET(api_get_user_out)
    Call<ResponseBody> logoutAction();

    /**
     * Follow and unfollow share the same body and response types and differ only by path.
     */
    @PUT(api_put_user_follow)
    Call<ResponseCustomObject.UserEndPoint.SocializationAction> followAction(@Body RequestCustomObjectBodies.User.FollowParameter body);

    @PUT(api_put_user_unfollow)
    Call<ResponseCustomObject.UserEndPoint.SocializationAction> unfollowAction(@Body RequestCustomObjectBodies.User.FollowParameter body);

    /**
     * Creation returns a typed UserCreated result, while editing below returns a raw body.
     */
    @POST(api_post_user)
    Call<ResponseCustomObject.UserEndPoint.UserCreated> createUserAction(@Body User user);

    /**
     * No id in the path; the route targets a single /api/user/edit endpoint and everything else
     * travels in the User body.
     */
    @PUT(api_put_user_edit)
    Call<ResponseBody> editUserAction(@Body User user);

    /**
     * Sent as PUT with a contact list in the body, and decoded into the UserSearch type used by
     * the search methods.
     */
    @PUT(api_put_user_extract)
    Call<ResponseCustomObject.UserEndPoint.UserSearch> extractUserAction(@Body RequestCustomObjectBodies.User.ContactExtractorParameter contacts);

    /**
     * Overloaded with the String version below; Retrofit binds each overload separately, so the
     * int argument goes to /api/users/{id} and the String one to the by/pseudo route.
     */
    @GET(api_get_user)
    Call<UserPrecis[]> getUserAction(@Path("id") int idUser);

    @GET(api_get_user_by_pseudo)
    Call<UserPrecis[]> getUserAction(@Path("pseudo") String pUsername);

    /**
     * Both birth queries take no argument and return light user records as arrays.
     */
    @GET(api_get_user_d_birth)
    Call<UserLightPrecis[]> getDBirthRelatedUser();

    @GET(api_get_user_w_birth)
    Call<UserLightPrecis[]> getWBirthRelatedUser();

    /**
     * userId and page map to {userId} and {page}; user 9, page 1 gives /api/users/9/followers/1.
     */
    @GET(api_get_user_followers)
    Call<ResponseCustomObject.UserEndPoint.UserFollowers> getUserFollowerAction(@Path("userId") int idUser, @Path("page") int pageNumber);

    @GET(api_get_user_following)
    Call<ResponseCustomObject.UserEndPoint.UserFollowing> getUserFollowingAction(@Path("userId") int idUser, @Path("page") int pageNumber);

    /**
     * Same argument and result as getUserAction(String) but the path ends in an extra /out
     * segment.
     */
    @GET(api_get_user_by_pseudo_out)
    Call<UserPrecis[]> outGetUserAction(@Path("pseudo") String pUsername);

    @GET(api_get_user_pseudo)
    Call<ResponseCustomObject.UserEndPoint.CheckPseudo> getUserPseudo(@Path("pseudo") String pUsername);

    /**
     * Sharables of a user decode into FeedsCollection, the same type used by the feed, discovery
     * and event-moment calls.
     */
    @GET(api_get_user_sharables)
    Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> getUserSharables(@Path("id") int idUser, @Path("page") int pageNumber);

    /**
     * The keyword is URL-encoded as one path segment; "a b" becomes a%20b, and a slash in it is
     * encoded too instead of splitting the path.
     */
    @GET(api_get_user_search)
    Call<ResponseCustomObject.UserEndPoint.UserSearch> searchUserAction(@Path("keyWord") String keyWord, @Path("page") int page);

    @PUT(api_put_user_view_feeds)
    Call<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse> notifyDiscoveryFeedsViewed(@Path("sharableId") int sharableId, @Path("type") String type, @Path("providerId") int providerId);

    @GET(api_get_user_discovery_feeds)
    Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> getDiscoveryFeeds(@Path("disId") int disId, @Path("page") int page);

    /**
     * Checks one discovery by its id and decodes into the same response type as the
     * viewed-notification call above.
     */
    @GET(api_get_user_discovery_notif)
    Call<ResponseCustomObject.DiscoveryEndPoint.DiscoveryCheckResponse> checkNewDiscoveryFeeds(@Path("disId") int aDInt);

    @GET(api_get_user_relative_search_page)
    Call<ResponseCustomObject.UserEndPoint.UserSearch> searchUserByContextAction(@Path("keyWord") String keyWord, @Path("relationType") String relationType, @Path("relationId") int idSharable, @Path("page") int userPage);

    @GET(api_get_user_discoveries)
    Call<ResponseCustomObject.DiscoveryEndPoint.DiscoveryList> getUserDiscoveries();

    /**
     * Adding and removing discoveries both use POST, each with its own parameter type.
     */
    @POST(api_post_user_add_discovery)
    Call<ResponseBody> addUserDiscovery(@Body RequestCustomObjectBodies.Discovery.AddDiscoveryParam addDiscoveryParam);

    @POST(api_post_user_remove_discovery)
    Call<ResponseBody> removeUserDiscovery(@Body RequestCustomObjectBodies.Discovery.RemoveDiscoveryParam removeDiscoveryParam);

    /**
     * The path is written as a literal equal to api_put_user_username, so editing that constant
     * does not change this method. The result is decoded into a class from the request-bodies
     * package.
     */
    @PUT("/api/user/usernames")
    Call<RequestCustomObjectBodies.User.UsernameCheckerResult> checkUsernames(@Body RequestCustomObjectBodies.User.UsernameCheckerParameter body);

    /**
     * The literal equals api_post_user_reset_password; the two must be edited together.
     */
    @POST("/api/users/passwords/reset")
    Call<UserPrecis[]> resetUserPassword(@Body RequestCustomObjectBodies.User.ResetPasswordParam resetPasswordParam);

    /**
     * The literal equals api_update_event_of_interest_feeds; the two must be edited together.
     */
    @PUT("/api/users/update/eventOfInterstFeeds")
    Call<ResponseBody> updateEventsOfInterestFeeds(@Body RequestCustomObjectBodies.User.EventsOfInterestParameter eventsOfInterestParameter);


    String api_post_event = "/api/events";
    String api_put_event = "/api/events/{id}/edit";
    String api_get_event = "/api/events/{id}";
    String api_get_event_event_of_interest = "/api/event/event/of/interest";
    String api_get_event_day = "/api/event/day";
    /**
     * Both the event and the participant are identified in the path; the POST carries no body, so
     * an empty one is sent.
     */
    String api_post_event_participate = "/api/events/{id}/participates/{participantId}";
    String api_put_event_remove_participant = "/api/events/{id}/removes/{participantId}/participant";
    String api_get_event_last = "/api/event/last";
    String api_get_event_birth = "/api/events/{id}/birth";
    String api_get_event_moment = "/api/events/{id}/moments/{page}";
    String api_get_event_old_moment = "/api/events/{id}/olds/{page}/moment";
    String api_get_event_today_moment = "/api/events/{id}/today/moment";
    String api_get_event_participants = "/api/events/{id}/participants/{page}";
    /**
     * Four placeholders: id, month, year and page, e.g. 3, 5, 2020, 0 gives
     * /api/events/3/users/5/months/2020/participateds/0.
     */
    String api_get_event_month_participated = "/api/events/{id}/users/{month}/months/{year}/participateds/{page}";
    String api_get_event_trending = "/api/events/{page}/trending";
    String api_post_event_checked_participants = "/api/events/checkeds/participants";
    String api_get_doi = "api/events/{id}/months/{month}/events/{year}/dates";
    /**
     * Doubles are substituted with String.valueOf, so 4.3 gives "4.3" but 0.00001 gives "1.0E-5".
     */
    String api_get_event_nearby = "/api/events/{lat}/nearbies/{lng}";
    String api_get_event_slice_list = "/api/events/{userId}/slices/{page}/list";


    /**
     * Creation returns a typed DataCreatedResponse, as createMomentAction does.
     */
    @POST(api_post_event)
    Call<ResponseCustomObject.DataCreatedResponse> createEventAction(@Body Event event);


    @PUT(api_put_event)
    Call<ResponseBody> editEventAction(@Path("id") int id, @Body Event event);

    @GET(api_get_event_event_of_interest)
    Call<EventPrecis[]> getUpcomingEvents();

    @GET(api_get_event_day)
    Call<EventPrecis[]> getEventsofTheDay();

    @POST(api_post_event_participate)
    Call<ResponseBody> participateEvent(@Path("id") int eventId, @Path("participantId") int participantId);

    /**
     * Removal uses PUT without a body, so an empty body is sent.
     */
    @PUT(api_put_event_remove_participant)
    Call<ResponseBody> removeParticipant(@Path("id") int eventId, @Path("participantId") int participantId);

    @GET(api_get_event_last)
    Call<EventPrecis[]> getClientLastEvent();

    @GET(api_get_event_birth)
    Call<EventPrecis[]> getBirthEvent(@Path("id") int eventId);

    /**
     * Event moments decode into FeedsCollection, while the old and today variants below decode
     * into MomentNEventListDTO.
     */
    @GET(api_get_event_moment)
    Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> getEventMomentAction(@Path("id") int eventId, @Path("page") int page);

    @GET(api_get_event_old_moment)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getOldEventMoment(@Path("id") int eventId, @Path("page") int page);

    @GET(api_get_event_today_moment)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getEventUpdates(@Path("id") int eventId);

    @GET(api_get_event_participants)
    Call<ResponseCustomObject.EventEndPoint.EventParticipants> getEventParticipants(@Path("id") int id, @Path("page") int page);

    @GET(api_get_event_month_participated)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getEventOfCalendar(@Path("id") int id, @Path("month") int month, @Path("year") int year, @Path("page") int page);

    @GET(api_get_event_trending)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getTrendingEvent(@Path("page") int page);

    /**
     * The literal equals api_post_event_checked_participants. The result is decoded as an array of
     * Integer.
     */
    @POST("/api/events/checkeds/participants")
    Call<Integer[]> checkRequestList(@Body RequestCustomObjectBodies.Sharable.EventParticipantsCheckParam eventParticipantsCheckParam);

    @GET("api/events/{id}/months/{month}/events/{year}/dates")
    Call<Integer[]> getEOIDates(@Path("id") int id, @Path("month") int eoiMonth, @Path("year") int eoiYear);

    /**
     * Latitude and longitude sit on either side of the "nearbies" segment.
     */
    @GET(api_get_event_nearby)
    Call<EventPrecis[]> getNearByEvent(@Path("lat") double lat0, @Path("lng") double lng0);

    @GET(api_get_event_slice_list)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getUserEventList(@Path("userId") int userId, @Path("page") int page);

    /**
     * The literal equals api_get_event; the result decodes into EventInfo.
     */
    @GET("/api/events/{id}")
    Call<ResponseCustomObject.EventEndPoint.EventInfo> getEventAction(@Path("id") int eventID);

    String api_post_moment = "/api/moments";
    String api_get_moment = "/api/moments/{id}";
    String api_put_moment = "/api/moments/{id}/edit";
    /**
     * Three segments follow /api/moments/ directly, e.g. user 5, type "a", offset 20 gives
     * /api/moments/5/a/20; api_get_moment has one segment there, so the two differ by segment
     * count.
     */
    String api_get_moment_bunch = "/api/moments/{userId}/{type}/{offset}";
    String api_get_moment_last = "/api/moment/last";
    String api_get_moment_slice_list = "/api/moments/{userId}/slices/{page}/list";

    @POST(api_post_moment)
    Call<ResponseCustomObject.DataCreatedResponse> createMomentAction(@Body Moment myPostOwnMoment);

    @GET(api_get_moment)
    Call<ResponseCustomObject.MomentEndPoint.MomentInfo> getMomentAction(@Path("id") int idMoment);

    @PUT(api_put_moment)
    Call<ResponseBody> editMomentAction(@Path("id") int id, @Body Moment myPostOwnMoment);

    /**
     * Offset-based paging, unlike the page-based slice list below.
     */
    @GET(api_get_moment_bunch)
    Call<ResponseCustomObject.MomentEndPoint.MomentCollection> getMomentsAction(@Path("userId") int userId, @Path("type") String type, @Path("offset") int offset);

    /**
     * Returns the caller's last moment as an array, decoded like the other MomentPrecis results.
     */
    @GET(api_get_moment_last)
    Call<MomentPrecis[]> getClientLastMoment();

    @GET(api_get_moment_slice_list)
    Call<ResponseCustomObject.FeedsEndPoint.MomentNEventListDTO> getUserMomentList(@Path("userId") int userId, @Path("page") int page);

    String api_get_statistic = "/api/statistics/{id}";
    String api_put_statistic_vote = "/api/statistics/{id}/vote";
    String api_put_statistic_edit = "/api/statistics/{id}/edit";
    String api_post_statistic = "/api/statistics";

    /**
     * All statistic calls return a raw ResponseBody for the caller to parse.
     */
    @GET(api_get_statistic)
    Call<ResponseBody> getStatisticAction(@Path("id") int idSharable);

    /**
     * The vote body class keeps its lowercase name voteParameter; the ostrakon vote below reuses
     * the same class.
     */
    @PUT(api_put_statistic_vote)
    Call<ResponseBody> voteStatisticAction(@Path("id") int id, @Body RequestCustomObjectBodies.Statistic.voteParameter myPostOwnVote);

    @PUT(api_put_statistic_edit)
    Call<ResponseBody> editStatisticAction(@Path("id") int id, @Body Statistic myPostOwnStatistic);

    @POST(api_post_statistic)
    Call<ResponseBody> createStatisticAction(@Body Statistic myPostOwnStatistic);

    String api_post_request = "/api/requests";
    String api_put_request_edit = "/api/requests/{id}/edit";
    String api_get_request = "/api/requests/{id}";
    /**
     * The offset comes before the "response" segment, while the request slice route below puts it
     * after "slice".
     */
    String api_get_requests_response = "/api/requests/{offset}/response";
    String api_get_request_offset = "/api/requests/slice/{offset}";

    @POST(api_post_request)
    Call<ResponseBody> createRequestAction(@Body Request myPostOwnRequest);

    @PUT(api_put_request_edit)
    Call<ResponseBody> editRequestAction(@Path("id") int id, @Body Request myPostOwnRequest);

    @GET(api_get_request)
    Call<ResponseBody> getRequestAction(@Path("id") int reqId);

    @GET(api_get_requests_response)
    Call<ResponseBody> getResponsesAction(@Path("offset") int offset);

    @GET(api_get_request_offset)
    Call<ResponseBody> getRequestsAction(@Path("offset") int offset);

    /**
     * Nominations are addressed by user id and an offset.
     */
    String api_get_ostrakon_nominations = "/api/ostrakons/{userId}/nominations/{offset}";
    String api_put_ostrakon_vote = "/api/ostrakons/{id}/vote";
    String api_put_ostrakon_edit = "/api/ostrakons/{id}/edit";
    String api_post_ostrakon = "/api/ostrakons";
    String api_get_ostrakon_info = "/api/ostrakons/{id}/info";
    String api_get_ostrakon_sharable = "/api/ostrakons/{id}/sharables/{offset}";
    String api_get_ostrakon_participant = "/api/ostrakons/{id}/participants/{offset}";
    String api_put_ostrakon_participate = "/api/ostrakons/{id}/participate";

    @GET(api_get_ostrakon_nominations)
    Call<ResponseBody> getNominationsAction(@Path("userId") int userId, @Path("offset") int offset);

    /**
     * Reuses the statistic vote body type for ostrakon votes.
     */
    @PUT(api_put_ostrakon_vote)
    Call<ResponseBody> voteOstrakonAction(@Path("id") int id, @Body RequestCustomObjectBodies.Statistic.voteParameter myPostOwnVote);

    @PUT(api_put_ostrakon_edit)
    Call<ResponseBody> editOstrakonAction(@Path("id") int id, @Body Ostrakon myPostOwnOstrakon);


    /**
     * Like every ostrakon method, the response stays a raw ResponseBody.
     */
    @POST(api_post_ostrakon)
    Call<ResponseBody> createOstrakonAction(@Body Ostrakon myPostOwnOstrakon);

    @GET(api_get_ostrakon_info)
    Call<ResponseBody> getOstrakonAction(@Path("id") int id);

    @GET(api_get_ostrakon_sharable)
    Call<ResponseBody> getOstrakonSharableAction(@Path("id") int id, @Path("offset") int offset);

    @GET(api_get_ostrakon_participant)
    Call<ResponseBody> getOstrakonParticipantsAction(@Path("id") int id, @Path("offset") int offset);

    /**
     * Participation sends its own parameter body under PUT.
     */
    @PUT(api_put_ostrakon_participate)
    Call<ResponseBody> participateOstrakonAction(@Path("id") int id, @Body RequestCustomObjectBodies.Ostrakon.ParticipateParameter myParticipation);

    String api_get_tag_search = "/api/tags/{tag}/searches/{offset}";
    String api_get_tag_trending = "/api/tag/trending";
    String api_put_tag_events = "/api/tags/{page}/events";


    @GET(api_get_tag_search)
    Call<ResponseBody> getTagsAction(@Path("tag") String tag, @Path("offset") int offset);

    /**
     * Trending tags decode straight into a String array.
     */
    @GET(api_get_tag_trending)
    Call<String[]> getTrendingTags();

    @PUT(api_put_tag_events)
    Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> getTrendingTagEvents(@Path("page") int page, @Body Tag myRequestedTag);


    /**
     * Paths are case-sensitive: this POST uses xPath/data, while the GET below uses xpaths.
     */
    String api_post_xpath = "/api/xPath/data";
    String api_get_xpath = "/api/xpaths/{page}";

    @POST(api_post_xpath)
    Call<ResponseBody> postXpath(@Body RequestCustomObjectBodies.Xpath.XpathData xPathEventData);

    @GET(api_get_xpath)
    Call<ResponseCustomObject.XpathEndPoint.XPathList> getXPath(@Path("page") int page);

    String api_get_feeds = "/api/feeds/{page}";
    String api_put_feeds_view = "/api/feeds/{id}/view";

    /**
     * The main feed is paged by a single page number.
     */
    @GET(api_get_feeds)
    Call<ResponseCustomObject.FeedsEndPoint.FeedsCollection> getFeedsAction(@Path("page") int page);

    /**
     * The feed id goes in the path and the consultation details in the body.
     */
    @PUT(api_put_feeds_view)
    Call<ResponseBody> notifyFeedConsumedAction(@Path("id") int feedId, @Body RequestCustomObjectBodies.Feeds.ConsultedParameter feedParam);

    /**
     * This route uses the singular /api/sharable/ prefix, unlike the appreciation route below.
     */
    String api_put_sharable_state = "/api/sharable/{id}/state";
    String api_put_sharable_appreciation = "/api/sharables/{id}/appreciation";

    @PUT(api_put_sharable_state)
    Call<ResponseBody> updateSharableStateAction(@Path("id") int sharableId, @Body RequestCustomObjectBodies.Sharable.StateParameter stateData);

    /**
     * Appreciation is the only sharable update here that decodes a typed result.
     */
    @PUT(api_put_sharable_appreciation)
    Call<ResponseCustomObject.SharableEndpoint.SharableAppreciation> appreciateSharableAction(@Path("id") int sharableId, @Body RequestCustomObjectBodies.Sharable.AppreciationParameter reposeData);

}
