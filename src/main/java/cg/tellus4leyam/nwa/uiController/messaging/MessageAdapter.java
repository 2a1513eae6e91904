/*
 * Feeds a RecyclerView with MessagePrecis rows in one of two modes chosen at construction: a chat
 * mode with per-message layouts and a conversation mode with a conversation layout. Each message's
 * text is split on the "#~@sep##~" delimiter. One part makes a plain text row. More parts make a
 * quick reply, which chat mode draws with its own layout and conversation mode sums up as "replied
 * to" text. When the list is empty and clearBeforeChatStart is false, a single placeholder row
 * shows either a loader or a no-content message, depending on setLoading. Message rows compare the
 * owner id with the connected user from AppHome to pick sent or received styling, and their
 * holders forward taps and long presses to the MessageListener.
 */
package cg.tellus4leyam.nwa.uiController.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutConversationItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutDirectCommentMessageItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMessageItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBinding;
import cg.tellus4leyam.nwa.general.LoaderRecyclerViewAdapter;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

public class MessageAdapter extends LoaderRecyclerViewAdapter<LoaderRecyclerViewAdapter.LoaderAdapterViewHolder, MessagePrecis> {

    /**
     * Display modes passed as currentItemType. The adapter only ever compares against
     * TYPE_MESSAGE_DISPLAY, so any other value, including TYPE_CONVERSATION_DISPLAY, selects the
     * conversation layouts.
     */
    static int TYPE_CONVERSATION_DISPLAY = 1;
    static int TYPE_MESSAGE_DISPLAY = -1;

    private MessageListener messageListener;
    /**
     * Starts true so the placeholder row shows the loader until setLoading(false) is called.
     */
    private boolean isLoading = true;
    /**
     * When true, an empty list renders no rows at all instead of the single placeholder row.
     */
    private boolean clearBeforeChatStart = false;
    /**
     * View types returned by getItemViewType; onCreateViewHolder maps any other type to the
     * placeholder holder.
     */
    private final static int SIMPLE_TEXT_MESSAGE_TYPE = 0;
    private final static int QUICK_REPLY_MESSAGE_TYPE = 1;

    private int currentItemType;

    MessageAdapter(MessageListener messageListener, int currentItemType) {

        // No listener-like first argument is given to the base adapter; the diff callback decides
        // which rows change when a new list arrives.
        super(null, new DiffUtil.ItemCallback<MessagePrecis>() {
            @Override
            public boolean areItemsTheSame(MessagePrecis mo, MessagePrecis mt) {
                // Identity is the message id alone, so a row whose id is unchanged is updated in
                // place rather than removed and inserted.
                return mo.getId() == mt.getId();
            }

            @Override
            public boolean areContentsTheSame(MessagePrecis mo, MessagePrecis mt) {
                // Contents count as equal when the trimmed text matches ignoring case and the
                // state, receiver id and owner id match, so a change only in letter case,
                // surrounding spaces or timestamp does not rebind the row.
                return mo.getMessage().trim().equalsIgnoreCase(mt.getMessage().trim()) && mo.getMessageState() == mt.getMessageState()
                        && mo.getReceiverId() == mt.getReceiverId() && mo.getOwnerId() == mt.getOwnerId();
            }
        });

        this.messageListener = messageListener;
        this.currentItemType = currentItemType;
    }

    void setClearBeforeChatStart(boolean clearBeforeChatStart) {
        this.clearBeforeChatStart = clearBeforeChatStart;
    }

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        MessagePrecis data = getItem(position);
        // Non-null items whose base type is not -100 are reclassified by counting
        // delimiter-separated parts: "hi" gives one part and type 0, "hi#~@sep##~x" gives two
        // parts and type 1. Otherwise the base type is returned as is.
        int defaultType = super.customGetItemViewType(itemCount, position);
        if (data != null && defaultType != -100) {
            String[] strUtil = data.getMessage().split("#~@sep##~");
            defaultType = SIMPLE_TEXT_MESSAGE_TYPE;
            if (strUtil.length > 1)
                defaultType = QUICK_REPLY_MESSAGE_TYPE;
        }

        return defaultType;
    }

    @Override
    public int getItemCount() {
        // The base method's return value is discarded and the itemCount field is read instead.
        // Example: itemCount 0 with clearBeforeChatStart false reports 1, so the placeholder row
        // is shown.
        super.getItemCount();
        return itemCount == 0 && !clearBeforeChatStart ? 1 : itemCount;
    }

    @Override
    public GeneralMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The placeholder holder is the default, so any type other than 0 or 1 gets the
        // empty/loading layout.
        RecyclerView.ViewHolder viewHolder = new NoUserViewHolder(LayoutNoFeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // In conversation mode both plain and quick-reply messages share the conversation layout;
        // only chat mode gives quick replies their own layout.
        if (type == SIMPLE_TEXT_MESSAGE_TYPE)
            viewHolder = currentItemType == TYPE_MESSAGE_DISPLAY ? new MessageViewHolder(LayoutMessageItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false), messageListener) :
                        new ConversationViewHolder(LayoutConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                                false), messageListener);
        else if (type == QUICK_REPLY_MESSAGE_TYPE)
            viewHolder = currentItemType == TYPE_MESSAGE_DISPLAY ? new QuickReplyViewHolder(LayoutDirectCommentMessageItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false), messageListener) :
                        new ConversationViewHolder(LayoutConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                                false), messageListener);

        // The cast holds because every branch creates a GeneralMessageViewHolder subclass.
        return (GeneralMessageViewHolder) viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LoaderAdapterViewHolder holder, int position) {
        // Message holders are bound only when a user is connected, since sent or received styling
        // depends on that user's id; the placeholder branch does not need it.
        UserPrecis connectedUser = AppHome.getConnectedUser();
        if (holder instanceof MessageViewHolder && connectedUser != null) {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;
            MessagePrecis data = super.getItem(position);
            MessagePrecis beforeDat;

            if (data != null) {
                int pos = position - 1;
                if (pos >= 0)
                    beforeDat = super.getItem(pos);

                viewHolder.messageItemBinding.setMessagePrecis(data);
                // Away is true when the owner is not the connected user, that is, for received
                // messages.
                viewHolder.messageItemBinding.setAway(!(data.getOwnerId() == connectedUser.getId()));
            }

            // The listener is told about every bound chat position, even when getItem returned
            // null.
            viewHolder.messageListener.messageLoaded(data, position);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous message.
            if (viewHolder.messageItemBinding.hasPendingBindings()) {
                viewHolder.messageItemBinding.executePendingBindings();
            }
        } else if (holder instanceof ConversationViewHolder && connectedUser != null) {
            ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
            MessagePrecis data = super.getItem(position);

            if (data != null) {
                // Quick replies get a summary line. If the connected user owns the message and the
                // receiver pseudo is "amy", the row reads "you replied to @amy post"; otherwise it
                // reads "@<owner pseudo> replied to your post".
                String originalMessage = data.getMessage();
                String[] strUtil = originalMessage.split("#~@sep##~");
                if (strUtil.length > 1) {
                    if (connectedUser.getId() == data.getOwnerId())
                        data.setMessage("you replied to @" + data.getReceiverPseudo() + " post");
                    else data.setMessage("@" + data.getOwnerPseudo() + " replied to your post");
                }

                viewHolder.conversationItemBinding.setMessagePrecis(data);
                viewHolder.conversationItemBinding.setSentMessage(connectedUser.getId() == data.getOwnerId());
                // Bindings must run before the original text is restored on the next line;
                // deferred execution would read the restored delimited text instead of the
                // summary.
                viewHolder.conversationItemBinding.executePendingBindings();
                data.setMessage(originalMessage);
            }

            if (viewHolder.conversationItemBinding.hasPendingBindings()) {
                viewHolder.conversationItemBinding.executePendingBindings();
            }
        } else if (holder instanceof NoUserViewHolder) {
            NoUserViewHolder viewHolder = (NoUserViewHolder) holder;
            // The refresh button and top text are hidden on every bind because this adapter never
            // uses them.
            viewHolder.layoutNoFeedBinding.btRefresh.setVisibility(View.GONE);
            viewHolder.layoutNoFeedBinding.shortContentTopText.setVisibility(View.GONE);

            // Shows the loader while loading; otherwise shows an empty message chosen by display
            // mode from string resources.
            if (isLoading) {
                viewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.VISIBLE);
                viewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.GONE);
            } else {
                viewHolder.layoutNoFeedBinding.loaderIndicator.setVisibility(View.GONE);
                viewHolder.layoutNoFeedBinding.noFeedsText.setVisibility(View.VISIBLE);
                viewHolder.layoutNoFeedBinding.setNoContentMessage(viewHolder.layoutNoFeedBinding.getRoot().getContext().getString(
                        currentItemType == TYPE_MESSAGE_DISPLAY ? R.string.message_local_conv_storage : R.string.conversation_no_item));
            }

        } else if (holder instanceof QuickReplyViewHolder && connectedUser != null) {
            QuickReplyViewHolder viewHolder = (QuickReplyViewHolder) holder;
            MessagePrecis data = getItem(position);

            if (data != null) {
                // Relies on view type 1 having required at least two parts, so strUtil[1] exists;
                // the first part is the reply text shown in the row.
                String[] strUtil = data.getMessage().split("#~@sep##~");

                // A copy carrying only the first part is bound, so the stored message keeps its
                // full delimited text.
                MessagePrecis tmpMess = new MessagePrecis(strUtil[0], data.getTimeStamp(), data.getOwnerPseudo(), data.getOwnerId(),
                        data.getOwnerAvatar(), data.getConversationId(), data.getReceiverId(), data.getReceiverAvatar(),
                        data.getReceiverPseudo());
                MomentPrecis tmpMment = new MomentPrecis(-1, new OwnerInfo(data.getReceiverId(), data.getReceiverAvatar(),
                        data.getReceiverPseudo()), 0L, data.getTimeStamp(), 0L, strUtil.length > 2 ? strUtil[2] : "", strUtil[1], "FREE_MOMENT", 0, -1);

                viewHolder.dcmiBinding.setMessagePrecis(tmpMess);
                // Uses the same sent or received rule as plain messages, based on the owner id.
                viewHolder.dcmiBinding.setAway(!(tmpMess.getOwnerId() == connectedUser.getId()));
            }
        }
    }

    /**
     * Row callbacks: a tap reports onMessageClicked, a long press reports onMessageSelected, and
     * each chat-mode bind reports messageLoaded.
     */
    public interface MessageListener {

        void onMessageClicked(MessagePrecis data, int pos);

        void messageLoaded(MessagePrecis data, int pos);

        void onMessageSelected(MessagePrecis data, int pos);
    }

    private class MessageViewHolder extends GeneralMessageViewHolder {

        LayoutMessageItemBinding messageItemBinding;
        final MessageListener messageListener;

        MessageViewHolder(@NonNull LayoutMessageItemBinding itemView, MessageListener messageListener) {
            super(itemView.getRoot());

            this.messageListener = messageListener;
            messageItemBinding = itemView;

            // Handlers are attached only when a listener exists. They read the binding's current
            // MessagePrecis and the adapter position at tap time, so they report whatever was
            // bound last. The long press returns true to consume the event so a tap is not also
            // reported.
            if (messageListener != null) {
                messageItemBinding.getRoot().setOnLongClickListener(v -> {
                    messageListener.onMessageSelected(messageItemBinding.getMessagePrecis(), getAdapterPosition());
                    return true;
                });

                messageItemBinding.getRoot().setOnClickListener(v -> {
                    messageListener.onMessageClicked(messageItemBinding.getMessagePrecis(), getAdapterPosition());
                });
            }
        }
    }

    /**
     * Common base, so onCreateViewHolder can return one type for every layout.
     */
    class GeneralMessageViewHolder extends LoaderRecyclerViewAdapter.LoaderAdapterViewHolder {

        GeneralMessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class QuickReplyViewHolder extends GeneralMessageViewHolder {

        LayoutDirectCommentMessageItemBinding dcmiBinding;
        /**
         * The frame's original height, recorded on the first expansion and reused to collapse it;
         * -1 means not yet recorded.
         */
        private int initialReplySize = -1;

        QuickReplyViewHolder(@NonNull LayoutDirectCommentMessageItemBinding itemView, MessageListener listener) {
            super(itemView.getRoot());

            dcmiBinding = itemView;
            // Toggles the reply frame between its initial height and wrap-content
            dcmiBinding.descriptionFrame.setOnClickListener(v -> {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dcmiBinding.descriptionFrame.getLayoutParams();
                // -2 is the value of WRAP_CONTENT, so this branch collapses an expanded frame back
                // to the recorded height with CENTER scaling.
                if (layoutParams.height == -2) {
                    layoutParams.height = initialReplySize;
                    dcmiBinding.descriptionFrame.setAdjustViewBounds(true);
                    dcmiBinding.descriptionFrame.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    // Only the first expansion captures the height, so every later collapse
                    // returns to the size the layout first gave the frame.
                    if (initialReplySize == -1) initialReplySize = layoutParams.height;
                    dcmiBinding.descriptionFrame.setAdjustViewBounds(true);
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    dcmiBinding.descriptionFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }

                // Reassigning the params requests a new layout; changing the height field alone
                // would not resize the view.
                dcmiBinding.descriptionFrame.setLayoutParams(layoutParams);
            });

            dcmiBinding.sharableOwnerImg.setOnClickListener(v -> {
            });
        }
    }

    private class ConversationViewHolder extends GeneralMessageViewHolder {

        LayoutConversationItemBinding conversationItemBinding;

        ConversationViewHolder(LayoutConversationItemBinding itemView, MessageListener listener) {
            super(itemView.getRoot());

            conversationItemBinding = itemView;
            // With a listener, a tap on the row or on its last-message view reports
            // onMessageClicked, and a long press on the row reports onMessageSelected and consumes
            // the event.
            if (listener != null) {
                conversationItemBinding.getRoot().setOnLongClickListener(v -> {
                    listener.onMessageSelected(conversationItemBinding.getMessagePrecis(), getAdapterPosition());
                    return true;
                });

                conversationItemBinding.getRoot().setOnClickListener(v -> {
                    listener.onMessageClicked(conversationItemBinding.getMessagePrecis(), getAdapterPosition());
                });

                conversationItemBinding.lastMessage.setOnClickListener(v -> {
                    listener.onMessageClicked(conversationItemBinding.getMessagePrecis(), getAdapterPosition());
                });
            }
        }
    }

    /**
     * Holder for the single placeholder row shown while loading or when there is nothing to list.
     */
    class NoUserViewHolder extends GeneralMessageViewHolder {

        LayoutNoFeedBinding layoutNoFeedBinding;

        NoUserViewHolder(LayoutNoFeedBinding itemView) {
            super(itemView.getRoot());

            this.layoutNoFeedBinding = itemView;
        }
    }

}
