/*
 * Handles Firebase Cloud Messaging callbacks. Whatever an incoming push holds, it triggers a
 * refresh of each notification category for the connected user from the Realtime Database, through
 * FireBaseNotificationCenter. A new FCM token is combined with the Firebase auth uid, saved on the
 * user's local Room row and copied to that user's node under users. Both paths do nothing while no
 * user is connected.
 */
package cg.tellus4leyam.nwa.uiController.messaging;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.repository.TellusServiceRepository;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class TellusMessageService extends FirebaseMessagingService {
    /**
     * Default Firebase instances, fetched once per service object and used by both the message and
     * token callbacks.
     */
    FirebaseAuth auth = FirebaseAuth.getInstance();
    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        /*prepare the notification basing on user corresponding node fields
        *   - newFollower
        *   - newMessage
        *   - etc
        * */
        Log.e("test", "onMessageReceived: from " + message.getFrom());
        // The push payload is never read beyond logging its sender; only whether a user is
        // connected decides if anything is fetched.
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (connectedUser != null) {
            Log.e("test", "onMessageReceived: fetching notified message");
            Application application = getApplication();
            // The notification center is obtained from the TellusApp; under any other Application
            // class nothing is fetched.
            if (application instanceof TellusApp){
                // All eleven fetches below query the same database for the same user, one
                // notification category each.
                FireBaseNotificationCenter notificationCenter = FireBaseNotificationCenter.getInstance((TellusApp) application);
                notificationCenter.fetchNewMessages(firebaseDatabase, connectedUser);
                notificationCenter.fetchParticipationRequests(firebaseDatabase, connectedUser);
                notificationCenter.fetchEventLikes(firebaseDatabase, connectedUser);
                notificationCenter.fetchMomentLikes(firebaseDatabase, connectedUser);
                notificationCenter.fetchMomentComments(firebaseDatabase, connectedUser);
                notificationCenter.fetchEventComments(firebaseDatabase, connectedUser);
                notificationCenter.fetchNewFollowing(firebaseDatabase, connectedUser);
                notificationCenter.fetchEventPrimaryTag(firebaseDatabase, connectedUser);
                notificationCenter.fetchMomentMention(firebaseDatabase, connectedUser);
                notificationCenter.fetchCommentMention(firebaseDatabase, connectedUser);
                notificationCenter.fetchEventMentions(firebaseDatabase, connectedUser);
            }
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // FCM calls this when the device token changes; the token is stored only if a user is
        // already connected.
        updateUser(s);
    }

    private void updateUser( String token){
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (connectedUser != null){
            TellusApp application = (TellusApp) getApplication();
            // Joins the auth uid and the new FCM token with a fixed separator into one string,
            // which is copied to the database below.
            connectedUser.setUidAndToken(auth.getUid() + "#~@sep##~" + token);
            // A non-empty token from the repository also refreshes the user's auth token before
            // the local row is saved.
            String currentToken = TellusServiceRepository.currentToken;
            if (!TextUtils.isEmpty(currentToken))
                connectedUser.setAuthToken(currentToken);
            // The local row is written first. A reduced OwnerInfo with id, photo, pseudo and the
            // combined token then replaces the users/<id> node, because setValue overwrites it.
            application.getDatabase().userDao().updateUser(connectedUser);
            OwnerInfo ownerInfo = new OwnerInfo(connectedUser.getId(), connectedUser.getPhoto(), connectedUser.getPseudo());
            ownerInfo.setUidAndToken(connectedUser.getUidAndToken());
            firebaseDatabase.getReference(String.format("users/%s", connectedUser.getId()))
                    .setValue(ownerInfo);
        }
    }
}
