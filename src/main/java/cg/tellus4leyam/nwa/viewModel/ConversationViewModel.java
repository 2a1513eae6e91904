/*
 * Connects a local Room message store with the Firebase Realtime Database for chat screens. Paged
 * message lists are built from Room DataSource factories and exposed as LiveData, so the UI always
 * reads local rows. Sending first writes the message to Room and reads the stored row back. It
 * then pushes a copy to the peer's inbox path and, on success, marks the local row with state 1.
 * The remaining methods edit Room directly or write a typing indicator under the live-typing path.
 */
package cg.tellus4leyam.nwa.viewModel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FireBaseNotificationCenter;
import cg.tellus4leyam.nwa.room.TellusRoomDatabase;
import cg.tellus4leyam.nwa.room.entity.BaseMessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.messaging.refactor.CalendarConversationFragment;
import cg.tellus4leyam.nwa.uiController.messaging.refactor.MessageTypingInfo;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class ConversationViewModel extends AndroidViewModel {

    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private DatabaseReference messageReference = firebaseDatabase.getReference("conversations");
    private UserPrecis connectedUser;

    private TellusRoomDatabase roomDatabase;

    public ConversationViewModel(@NonNull Application application) {
        super(application);
        // Room and the connected user are set only when the application context is a TellusApp.
        // The later methods dereference roomDatabase, so they rely on this branch having run. The
        // user lookup by phone number runs synchronously in the constructor.
        if(application.getApplicationContext() instanceof TellusApp){
            roomDatabase = ((TellusApp) application.getApplicationContext()).getDatabase();
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
               connectedUser = roomDatabase.userDao().getUserByPhone(user.getPhoneNumber());
            }
        }
    }

    /**
     * init data source factory  for Conversations
     */
    public LiveData<PagedList<MessagePrecis>> getConversationMessage(String conversationId){
        DataSource.Factory<Integer, MessagePrecis> dataSourceFactory = roomDatabase.messageDao()
                .getMessageByConversation(conversationId);
        // Pages of 50 rows with placeholders enabled, so the list reports its full size before
        // every row is loaded.
        PagedList.Config pagedListConfig =new PagedList.Config.Builder()
                .setPageSize(50)
                .setEnablePlaceholders(true)
                .build();
        LiveData<PagedList<MessagePrecis>> liveMessagePrecis = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)
                .build();
        return liveMessagePrecis;
    }

    public void addMessage(final MessagePrecis messagePrecis, int peerId){
        roomDatabase.messageDao().addMessage(messagePrecis);
        // The row is read back by timestamp, text and conversation id, so the values sent to
        // Firebase are those Room stored.
        MessagePrecis insertedMessage = roomDatabase.messageDao()
                .getMessageBy(messagePrecis.getTimeStamp(),
                        messagePrecis.getMessage(),
                        messagePrecis.getConversationId());
        // For example, peerId 42 gives conversations/inbox/42; push() then writes under a newly
        // generated child key.
        String path = String.format("conversations/inbox/%s", peerId);
        firebaseDatabase.getReference(path)
                .push()
                .setValue(new BaseMessagePrecis(
                        insertedMessage.getMessage(),
                        insertedMessage.getTimeStamp(),
                        insertedMessage.getOwnerPseudo(),
                        insertedMessage.getOwnerId(),
                        insertedMessage.getOwnerAvatar()))
                .addOnSuccessListener(taskSnapshot -> {
                    // State 1 is set only after the remote write succeeds; if it fails, the local
                    // row keeps the state it was inserted with.
                    insertedMessage.setMessageState(1);
                    roomDatabase.messageDao().updateMessage(insertedMessage);
                });

    }

    public void deleteMessage(MessagePrecis messagePrecis){
        roomDatabase.messageDao().deleteMessage(messagePrecis);
    }

    public void updateMessage(MessagePrecis messagePrecis){
        roomDatabase.messageDao().updateMessage(messagePrecis);

    }

    public void listenForNewMessages(){
    }


    public LiveData<PagedList<MessagePrecis>> getUsersConversation(){
        DataSource.Factory<Integer, MessagePrecis> dataSourceFactory =
                roomDatabase.messageDao().getConversationsLastMessage();
        // Unlike the per-conversation list, placeholders are off here, and loading starts at
        // position 0 through setInitialLoadKey.
        PagedList.Config pagedListConfig =new PagedList.Config.Builder()
                .setPageSize(50)
                .setEnablePlaceholders(false)
                .build();
        LiveData<PagedList<MessagePrecis>> liveMessagePrecis =
                new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)
                        .setInitialLoadKey(0)
                        .build();
        return liveMessagePrecis;
    }

    public int getUnReadMessageCount() {
        // The count query runs synchronously on the calling thread.
        return roomDatabase.messageDao().getUnreadMessageCount();
    }


    /**
     * marke conversations as read
     */
    public void markConversationAsRead(String conversationId){
        // The local rows are marked read before the notification center refreshes its counters;
        // the cast assumes the application is a TellusApp.
        roomDatabase.messageDao().markConversationAsRead(conversationId);
        FireBaseNotificationCenter.getInstance((TellusApp)getApplication()).updateCounters();
    }


    public void updateTyping(String conversationId, boolean isTyping){
        // Null or blank ids are ignored. Otherwise the path ends with the refactored conversation
        // id and the connected user's id, e.g. .../livetyping/<id>/7 for user 7.
        if(conversationId!= null && !conversationId.trim().isEmpty()){
            String path = String.format("conversations/inbox/livetyping/%s/%s",
                    CalendarConversationFragment.Companion.refactorConvId(conversationId),
                    AppHome.getConnectedUser().getId()+"");
            // The timestamp is in whole seconds (milliseconds divided by 1000), and each call
            // overwrites the same node rather than appending.
            MessageTypingInfo typingInfo = new MessageTypingInfo(isTyping, System.currentTimeMillis()/1000);
            firebaseDatabase.getReference(path).setValue(typingInfo);
            Log.e("test", "initBottomMessageBlock: >>>>>>>> start updated" );
        }

    }

}
