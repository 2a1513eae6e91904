/*
 * Shows one chat between the signed-in user and a chosen receiver. onCreateView inflates the
 * binding and passes it to initMessageViewer, which gets the ConversationViewModel from the given
 * container's scope and attaches a MessageAdapter to the messages list. onResume builds the
 * conversation id from the connected user and the receiver and marks that conversation read. The
 * adapter calls back into messageLoaded, which scrolls to position 0 and marks the conversation
 * read again when the chat is shown. sendMessage turns the input text into a MessagePrecis and
 * hands it to the view model.
 */
package cg.tellus4leyam.nwa.uiController.messaging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.databinding.FragmentMessageBinding;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.ConversationViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Calendar;

/**
 * A fragment to display a chat window between Two users
 *
 */
public class MessageFragment extends Fragment implements Outsider.Outsidable, MessageAdapter.MessageListener {

    /**
     * Comes from the container's scope, not always this fragment's, so an embedding container and
     * this fragment share one view model instance.
     */
    private ConversationViewModel conversationViewModel;

    private FragmentMessageBinding fragmentMessageBinding;
    private MessageAdapter messageAdapter;

    private EditText messageInput;

    private UserPrecis connectedUser;
    private UserLightPrecis messageReceiver;
    /**
     * Set in onResume as connected user id, a dash and receiver id; for example, ids 12 and 40
     * give "12-40".
     */
    private String conversationId;
    /**
     * The fragment whose scope owns the view model; messageLoaded compares it with this to tell a
     * standalone chat from one hosted in a ConversationFragment.
     */
    private Fragment messageViewerContainer;

    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment MessageFragment.
     */
    public static MessageFragment newInstance() {
        // The argument bundle stays empty; the receiver is supplied afterwards through
        // setMessageReceiver.
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the fragment resumes or sends. sendMessage reads the receiver's id
     * with no null check, and onResume skips marking as read while it is unset.
     */
    public void setMessageReceiver(UserLightPrecis messageReceiver) {
        this.messageReceiver = messageReceiver;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentMessageBinding binding = FragmentMessageBinding.inflate(inflater, container, false);
        initMessageViewer(binding, this);
        return binding.getRoot();
    }

    /**
     * Package-private so another fragment can pass its own binding and itself as container; the
     * view model then comes from that container. connectedUser is read once here and reused by
     * sendMessage.
     */
    void initMessageViewer(FragmentMessageBinding binding, final Fragment container){
        messageViewerContainer = container;
        conversationViewModel = ViewModelProviders.of(container).get(ConversationViewModel.class);
        fragmentMessageBinding = binding;
        connectedUser = AppHome.getConnectedUser();
        messageAdapter = new MessageAdapter(this, MessageAdapter.TYPE_MESSAGE_DISPLAY);
        binding.messages.setAdapter(messageAdapter);
        loadChunk();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (connectedUser != null && messageReceiver != null){
            // Sender id comes first, matching the conversation id that sendMessage stores on each
            // message.
            conversationId = connectedUser.getId() + "-" + messageReceiver.getId();
            conversationViewModel.markConversationAsRead(conversationId);
        }
    }

    @Override
    public void messageLoaded(MessagePrecis precis, int position) {
        // Reacts only to the item bound at position 0, and only while the list is idle, so a
        // scroll the user is making is not interrupted.
        if (position == 0 && fragmentMessageBinding.messages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
            // Scrolls and marks read either when this fragment is its own container or when its
            // ConversationFragment host's bottom sheet is STATE_EXPANDED; a collapsed sheet leaves
            // the conversation unread.
            if (this.equals(messageViewerContainer) || (!this.equals(messageViewerContainer) && messageViewerContainer instanceof ConversationFragment && ConversationFragment.currentBottomSheetState == BottomSheetBehavior.STATE_EXPANDED)){
                fragmentMessageBinding.messages.smoothScrollToPosition(0);
                conversationViewModel.markConversationAsRead(conversationId);
            }
        }

    }

    private void loadChunk(){
    }

    /**
     * Message selection is not supported yet; only shows a notice.
     * @param precis selected message
     * @param position selected message position
     */
    @Override
    public void onMessageSelected(MessagePrecis precis, int position) {
        Toast.makeText(getContext(), "Not available", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageClicked(MessagePrecis message, int position) {

    }

    /**
     * Send message entered by the current user
     */
    private void sendMessage(){
        // Whitespace-only input trims to empty and is dropped, as is any send while no user is
        // connected.
        String message = messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) return;
        if (connectedUser == null) return;
        PagedList<MessagePrecis> currentList = messageAdapter.getCurrentList();
        // Before the first message of an empty or absent list, the adapter's clear flag is set and
        // the whole list is redrawn; each later send clears the flag.
        if (currentList == null || currentList.size() == 0) {
            messageAdapter.setClearBeforeChatStart(true);
            messageAdapter.notifyDataSetChanged();
        } else {
            messageAdapter.setClearBeforeChatStart(false);
        }
        // The timestamp is whole seconds: milliseconds divided by 1000 with the remainder dropped,
        // so 1234567 ms becomes 1234.
        MessagePrecis precis = new MessagePrecis(
                message,
                Calendar.getInstance().getTimeInMillis() / 1000,
                connectedUser.getPseudo(),
                connectedUser.getId(),
                connectedUser.getPhoto(),
                connectedUser.getId() + "-" + messageReceiver.getId(),
                messageReceiver.getId(),
                messageReceiver.getPhoto(),
                messageReceiver.getPseudo());
        conversationViewModel.addMessage(precis, messageReceiver.getId());
        // The field is cleared only after the message has been handed to the view model.
        messageInput.setText("");
    }
    @Override
    public void prepareMainFocus(FragmentActivity fragmentActivity) {
        // Called through Outsider.Outsidable, so Outsider swaps this fragment in with the
        // activity's support fragment manager.
        Outsider.switchFragment(this, fragmentActivity.getSupportFragmentManager());
    }

}
