/*
 * Shows the main content of either a moment or an event, chosen from the fragment arguments, above
 * a list of its comments with an input bar for posting new ones. The moment or event must be set
 * before the view is created, since onCreateView wires the input and the
 * SharableInfoNCommentAdapter only when it is present. Posting sends the comment through
 * MoreSharableViewModel and at once shows it at the top of the list with a negative temporary id.
 * The observed result drives an alert bar, whose close button takes the temporary comment back out
 * after a failure. The count of successful posts is returned as the Outsider result, and selecting
 * a user opens their info through Outsider.
 */
package cg.tellus4leyam.nwa.uiController.more.sharable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBinding;
import cg.tellus4leyam.nwa.databinding.LayoutCommentInputBinding;
import cg.tellus4leyam.nwa.databinding.LayoutEventMainContentBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMoreMomentBinding;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBinding;
import cg.tellus4leyam.nwa.general.AlertInterface;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.general.UserDiffItemCallBack;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.general.users.PersonsOfInterestAdapter;
import cg.tellus4leyam.nwa.room.entity.CommentPrecis;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.paging.CommentDataSource;
import cg.tellus4leyam.nwa.uiController.user.UserInfoFragment;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;
import cg.tellus4leyam.nwa.viewModel.MoreSharableViewModel;

public class SharableMainContentFragment extends Fragment implements LoaderRecyclerViewAdapter.RefreshListCallBack, AlertInterface, Outsider.MultipleOutsiderLinker, Outsider.OutsidableWithResult<Integer>, PersonsOfInterestAdapter.UserActionListener {
    private LayoutEventMainContentBinding eventMainContentBinding;
    private LayoutMoreMomentBinding layoutMoreMomentBinding;
    /**
     * Argument key under which newInstance stores the content type that onCreate reads back.
     */
    private static final String CONTENT_KEY = "cg.tellus4leyam.nwa.uiController.more.sharable._CK";
    /**
     * Content type values for events and moments; the adapter compares against the moment value.
     */
    static final String KEY_EVENT_MAIN_CONTENT = "KEMC";
    public static final String KEY_MOMENT_MAIN_CONTENT = "KMMC";
    /**
     * Fragment handed to Outsider when a user is selected, and returned by getOutsidable.
     */
    private Outsider.Outsidable readyOutsidable;
    private String currentMainContentType;
    private RecyclerView commentQueue;
    private MoreSharableViewModel moreSharableViewModel = null;
    private FeedsViewModel feedsViewModel = null;
    private EventPrecis currentEvent;
    private MomentPrecis currentMoment;
    private EditText editComment = null;
    private ImageButton submitComment = null;
    private ImageView resetNProfile = null;
    /**
     * Number of comments the server confirmed, returned as this fragment's Outsider result.
     */
    private int successfullyCommentCount = 0;
    /**
     * Last comment submitted, kept so the alert's retry action can resend its text.
     */
    private Comment comment = null;
    /**
     * Source of temporary ids: it is decremented before each submit, so the added comments get -1,
     * -2 and so on.
     */
    private int currentCommentId = 0;
    private SharableInfoNCommentAdapter moreEventAdapter = null;

    /**
     * Builds the fragment with the content type in its arguments, either KEY_EVENT_MAIN_CONTENT or
     * KEY_MOMENT_MAIN_CONTENT.
     */
    public static SharableMainContentFragment newInstance(String mainContentType) {
        SharableMainContentFragment sharableMainContentFragment = new SharableMainContentFragment();
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, mainContentType);
        sharableMainContentFragment.setArguments(args);
        return sharableMainContentFragment;
    }

    public SharableMainContentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to event content.
            currentMainContentType = getArguments().getString(CONTENT_KEY, KEY_EVENT_MAIN_CONTENT);
        }
    }

    @Override
    public void prepareMainFocus(FragmentActivity fragmentActivity) {
        // Makes this fragment the shown one in the activity's fragment manager through Outsider.
        Outsider.switchFragment(this, fragmentActivity.getSupportFragmentManager());
    }

    @Override
    public Integer getOutsidableActivityResult() {
        return successfullyCommentCount;
    }


    /**
     * Must be called before the view is created for event content; otherwise no comment input or
     * list is set up.
     */
    void setCurrentEvent(EventPrecis eventPrecis) {
        this.currentEvent = eventPrecis;
    }

    /**
     * Same rule as setCurrentEvent, for moment content.
     */
    public void setCurrentMoment(MomentPrecis currentMoment) {
        this.currentMoment = currentMoment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both view models are scoped to this fragment rather than to its activity.
        moreSharableViewModel = ViewModelProviders.of(this).get(MoreSharableViewModel.class);
        feedsViewModel = ViewModelProviders.of(this).get(FeedsViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout for the content type; any other type is reported through the caught
        // exception and leaves the returned view null.
        View rootView = null;
        try {
            if (currentMainContentType.equals(KEY_EVENT_MAIN_CONTENT)) {
                eventMainContentBinding = LayoutEventMainContentBinding.inflate(inflater, container, false);
                rootView = eventInitialization(eventMainContentBinding);
            } else if (currentMainContentType.equals(KEY_MOMENT_MAIN_CONTENT)) {
                layoutMoreMomentBinding = LayoutMoreMomentBinding.inflate(inflater, container, false);
                rootView = momentInitialization(layoutMoreMomentBinding);
            } else {
                throw new Exception("incorrect launch option check your options again");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private View momentInitialization(LayoutMoreMomentBinding layoutMoreMomentBinding) {
        // Binds the connected user and the moment description; the comment list always comes from
        // this layout, but the input and adapter are set up only when a moment is present.
        layoutMoreMomentBinding.setConnectedUser(moreSharableViewModel.connectedUser);
        commentQueue = layoutMoreMomentBinding.allComments;
        if (currentMoment != null) {
            layoutMoreMomentBinding.setMomentDescription(currentMoment.getDescription());
            sharableInitialization(layoutMoreMomentBinding.commentInput, currentMoment.getId());
        }
        return layoutMoreMomentBinding.getRoot();
    }

    private View eventInitialization(LayoutEventMainContentBinding eventMainContentBinding) {
        // Event counterpart of momentInitialization, without a description binding.
        eventMainContentBinding.setConnectedUser(moreSharableViewModel.connectedUser);
        commentQueue = eventMainContentBinding.allComments;
        if (currentEvent != null) {
            sharableInitialization(eventMainContentBinding.commentInput, currentEvent.getId());
        }
        return eventMainContentBinding.getRoot();
    }

    private void sharableInitialization(LayoutCommentInputBinding commentInput, int id) {
        // Keeps the input widgets in fields before initCommentInput attaches listeners to them and
        // initComments attaches the adapter.
        editComment = commentInput.editComment;
        submitComment = commentInput.btComment;
        resetNProfile = commentInput.commentOwnerAvatar;
        initCommentInput();
        initComments(id);
    }

    private void initCommentInput() {
        // Done on the keyboard submits the trimmed text; returning false lets the editor keep its
        // default handling of the action.
        editComment.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                submitSharableComment(v.getText().toString().trim(), --currentCommentId);
            }
            return false;
        });
        // The send button submits the same way, each tap taking a new temporary id.
        submitComment.setOnClickListener(v -> submitSharableComment(editComment.getText().toString().trim(), --currentCommentId));
        // The avatar button clears the input.
        resetNProfile.setOnClickListener(v -> {
            editComment.setText("");
        });
    }

    private void submitSharableComment(String rawMessage, int tempCommentId) {
        String textValue = rawMessage;
        // Blank text or a missing moment or event does nothing, although the caller has already
        // used up a temporary id.
        if (textValue != null && !TextUtils.isEmpty(textValue)) {
            if (currentMainContentType.equals(KEY_MOMENT_MAIN_CONTENT)) {
                if (currentMoment == null) {
                    return;
                }
            } else {
                if (currentEvent == null) {
                    return;
                }
            }
            // Builds the request with id 0, a "moment" or "event" type, the target id, the
            // connected user's id and the text, and keeps it in comment for retries.
            comment = new Comment(0, currentMainContentType.equals(KEY_MOMENT_MAIN_CONTENT) ? "moment" : "event",
                    (currentMainContentType.equals(KEY_MOMENT_MAIN_CONTENT) ? currentMoment.getId() : currentEvent.getId()),
                    moreSharableViewModel.connectedUser.getId(),
                    textValue);

            // Tag words found in the text are turned into ids by FeedsViewModel and sent with the
            // comment, along with the owner and relayer of the moment or event.
            String[] socialIdentifications = TagWordsHelper.getTextIdTag(comment.getContent());

            moreSharableViewModel.commentSharable(comment, currentMainContentType.equalsIgnoreCase(KEY_EVENT_MAIN_CONTENT) ? currentEvent.getOwner() : currentMoment.getOwner(),
                    currentMainContentType.equalsIgnoreCase(KEY_EVENT_MAIN_CONTENT) ? currentEvent.getRelayer() : currentMoment.getRelayer(),
                    feedsViewModel.getSocialIdentificationTagId(socialIdentifications)
            ).observe(this, aBoolean -> {
                // null reports a network failure, true a posted comment, false a rejected one;
                // failures show a closable alert with a retry action under result code 0.
                if (null == aBoolean) {
                    displayResultMessage(0, "Failed to post the comment Network error", true, true);
                } else if (aBoolean) {
                    successfullyCommentCount++;
                    displayResultMessage(1, "Comment successfully posted", true, false);
                } else {
                    displayResultMessage(0, "Failed to post the comment try again", true, true);
                }
            });

            // Shows the posting notice, code 10, while the result is pending.
            displayResultMessage(10, "posting your comment...", false, false);

            // Scrolls toward the top, clears the input and shows the comment right away with the
            // temporary id, the current time in seconds and the connected user as owner.
            commentQueue.smoothScrollToPosition(1);
            editComment.setText("");
            moreEventAdapter.onCommentAdded(new CommentPrecis(tempCommentId, textValue, System.currentTimeMillis() / 1000, new OwnerInfo(moreSharableViewModel.connectedUser.getId(), moreSharableViewModel.connectedUser.getPhoto(), moreSharableViewModel.connectedUser.getPseudo())));
            Context context = getContext();
            // The keyboard is hidden only while the fragment has a context.
            if (null != context) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editComment.getWindowToken(), 0);

            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void displayResultMessage(int resultCode, String message, boolean closable, boolean emitRefresh) {
        // Fills the alert bar of whichever layout was inflated: code 10 gets the info background,
        // and any other code sets the success flag, which is true only for 1.
        LayoutAlertFlagBinding layoutAlertFlagBinding = (currentMainContentType.equals(KEY_EVENT_MAIN_CONTENT)) ? eventMainContentBinding.shareResult : layoutMoreMomentBinding.shareResult;
        layoutAlertFlagBinding.setResultMessage(message);
        layoutAlertFlagBinding.setClosable(closable);
        layoutAlertFlagBinding.setIsRefresh(emitRefresh);
        if (10 == resultCode) {
            layoutAlertFlagBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.alertInfo));
        } else {
            layoutAlertFlagBinding.setSuccess(1 == resultCode);
        }
        layoutAlertFlagBinding.getRoot().setVisibility(View.VISIBLE);
        // Closing a code-0 alert also removes the newest temporary comment from the list.
        layoutAlertFlagBinding.alertAction.setOnClickListener(new CloseCommentAlertBarListener(resultCode));
        // Retry resends the kept text with currentCommentId, the id of the last temporary comment,
        // so while that comment is still listed the adapter skips it as a duplicate instead of
        // adding a second row.
        layoutAlertFlagBinding.alertRefreshAction.setOnClickListener(v -> submitSharableComment(comment.getContent(), currentCommentId));
    }

    @Override
    public void closeAlert() {
        ((currentMainContentType.equals(KEY_EVENT_MAIN_CONTENT)) ? eventMainContentBinding.shareResult : layoutMoreMomentBinding.shareResult).getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onParticipantAdded(UserLightPrecis userLightPrecis, int position, LayoutUserPrecisActionsBinding layoutUserPrecisActionsBinding) {

    }

    @Override
    public void onUserFollowed(UserLightPrecis userLightPrecis, int position, boolean follow) {

    }

    @Override
    public void onUserSelected(UserLightPrecis userLightPrecis, int position) {
        UserInfoFragment userInfoFragment = UserInfoFragment.newInstance(false);
        userInfoFragment.setPersonOfInterest(userLightPrecis);
        setReadyOutsidable(userInfoFragment);
        Context context = getContext();
        if (context != null) {
            Outsider.launchOutsider(context, this, userLightPrecis.getPseudo());
        }
    }

    @Override
    public void onUserDiscovered(UserLightPrecis userLightPrecis, int position, boolean discover) {

    }

    @Override
    public Outsider.Outsidable getOutsidable() {
        return getReadyOutsidable();
    }

    @Override
    public Outsider.Outsidable getReadyOutsidable() {
        return readyOutsidable;
    }

    @Override
    public void setReadyOutsidable(Outsider.Outsidable outsidable) {
        readyOutsidable = outsidable;
    }


    private void initComments(int id) {
        // Creates the adapter for the content type, hands it the event for its header row and
        // loads the event or moment comments with the matching CommentDataSource constant.
        moreEventAdapter = new SharableInfoNCommentAdapter(this, new UserDiffItemCallBack.CommentDiffItemCallback(), currentMainContentType);
        moreEventAdapter.setMainEvent(currentEvent);
        commentQueue.setAdapter(moreEventAdapter);
        // Each paged list delivered while the view exists ends the loading state and is submitted
        // to the adapter; observing on the view lifecycle stops updates once the view is
        // destroyed.
        moreSharableViewModel.getSharableComments(id, (currentMainContentType.equals(KEY_EVENT_MAIN_CONTENT)) ? CommentDataSource.GET_EVENT_COMMENT : CommentDataSource.GET_MOMENT_COMMENT).observe(getViewLifecycleOwner(), commentPrecis -> {
            moreEventAdapter.setLoading(false);
            Log.e("test", "initComments: commentListSize" + commentPrecis.size());
            moreEventAdapter.submitList(commentPrecis);
        });

    }

    /**
     * Alert close listener carrying the alert's result code.
     */
    private class CloseCommentAlertBarListener implements View.OnClickListener {
        private final int type;

        CloseCommentAlertBarListener(int type) {

            this.type = type;
        }

        @Override
        public void onClick(View v) {
            closeAlert();
            if (this.type == 0) {
                moreEventAdapter.onCommentRemoved();
            }
        }
    }
}
