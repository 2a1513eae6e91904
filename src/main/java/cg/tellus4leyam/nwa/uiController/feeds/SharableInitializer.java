/*
 * Builds the three kinds of feed row holders: an event, a standalone moment, and a moment shown
 * under its parent event. Each constructor wires the row's controls once to the shared
 * FeedsActionListener, and each handler reads the item from the binding and the holder's adapter
 * position at tap time, so a holder keeps working when it is rebound to another item. The two
 * moment holders also send a quick comment from the row's input box, which is trimmed, checked,
 * turned into a MessagePrecis addressed to the moment's owner and passed on through
 * onQuickReactionSent.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutEventBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMomentChildEventBinding;
import cg.tellus4leyam.nwa.room.entity.MessagePrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.OwnerInfo;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.home.AppHome;

import java.util.Calendar;

class SharableInitializer {
  /**
   * Holder for an event row; a long press and the more button both open the item's extra actions
   * through onMoreFeedsItem.
   */
  static class EventViewHolder extends SharableViewHolder {
    LayoutEventBinding eventView;

    EventViewHolder( @NonNull LayoutEventBinding sharableView,
                     final FeedsAdapter.FeedsActionListener listener ){
      super( sharableView.getRoot() );
      this.eventView = sharableView;

      eventView.getRoot().setOnLongClickListener( new View.OnLongClickListener() {
        @Override
        public boolean onLongClick( View v ){
          listener.onMoreFeedsItem( sharableView.getEvent(), getAdapterPosition() );
          // Returning true consumes the long press, so no ordinary click follows it.
          return true;
        }
      } );
      eventView.sharableStateBar.more.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMoreFeedsItem( sharableView.getEvent(), getAdapterPosition() );
        }
      } );
      eventView.sharableStateBar.relay.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onEventRelayed( sharableView.getEvent(), getAdapterPosition() );
        }
      } );

      // One handler serves both the like indicator and the like button, so tapping either makes
      // the same onEventLiked call.
      View.OnClickListener likeHandler = new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          likeHandler( listener );
        }
      };
      eventView.sharableStateBar.likeIndicator.setOnClickListener( likeHandler );
      eventView.sharableStateBar.like.setOnClickListener( likeHandler );

      // A tap on the main area opens the event through onEventClicked, and a tap on the avatar
      // opens the owner of the event bound at that moment.
      eventView.mainView.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onEventClicked( eventView.getEvent() );
        }
      } );
      eventView.ownerAvatar.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onOwnerClicked( eventView.getEvent().getOwner() );
        }
      } );
    }

    private void likeHandler( FeedsAdapter.FeedsActionListener listener ){
      listener.onEventLiked( eventView.getEvent(), getAdapterPosition() );
    }
  }

  /**
   * Holder for a standalone moment: it shows the owner image and hides the see-event button, and
   * both comment controls and the row body open the comments.
   */
  static class MomentViewHolder extends SharableViewHolder {
    LayoutMomentChildEventBinding momentView;
    /**
     * Kept as a field because commentClickHandler, a method outside the constructor, needs it.
     */
    private FeedsAdapter.FeedsActionListener listener;

    MomentViewHolder( @NonNull LayoutMomentChildEventBinding sharableView,
                      final FeedsAdapter.FeedsActionListener listener ){
      super( sharableView.getRoot() );
      this.momentView = sharableView;
      this.listener = listener;

      momentView.getRoot().setOnLongClickListener( new View.OnLongClickListener() {
        @Override
        public boolean onLongClick( View v ){
          listener.onMoreFeedsItem( sharableView.getMoment(), getAdapterPosition() );
          return true;
        }
      } );
      momentView.sharableStateBar.relay.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMomentRelayed( sharableView.getMoment(), getAdapterPosition() );
        }
      } );
      momentView.sharableStateBar.more.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMoreFeedsItem( sharableView.getMoment(), getAdapterPosition() );
        }
      } );
      momentView.sharableOwnerImg.setVisibility( View.VISIBLE );

      View.OnClickListener listener1 = new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          commentClickHandler();
        }
      };
      momentView.sharableStateBar.commentIndicator.setOnClickListener( listener1 );
      momentView.sharableStateBar.comment.setOnClickListener( listener1 );

      momentView.btSeeEvent.setVisibility( View.GONE );
      momentView.sharableOwnerImg.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onOwnerClicked( sharableView.getMoment().getOwner() );
        }
      } );
      // Only the like button is wired here; the event holder also wires the like indicator.
      momentView.sharableStateBar.like.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMomentLiked( sharableView.getMoment(), getAdapterPosition() );
        }
      } );

      // A tap on the row body opens the comments too, the same as the comment controls.
      sharableView.mainView.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          commentClickHandler();
        }
      } );

      momentView.directComment.btSent.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          // The input is read at tap time and trimmed, e.g. "  hi  " is sent as "hi", while
          // whitespace-only text becomes empty.
          String content = sharableView.directComment.messageInput.getText().toString();

          UserPrecis connectedUser = AppHome.getConnectedUser();
          MomentPrecis dedicatedMoment = sharableView.getMoment();
          content = content.trim();
          // Sending needs non-empty text, a connected user and a bound moment; non-empty text
          // without the user or moment shows the failure toast, and empty text does nothing.
          if( !TextUtils.isEmpty( content ) && connectedUser != null && dedicatedMoment != null ){
            //local add
            OwnerInfo recipient = dedicatedMoment.getOwner();
            // Milliseconds divided by 1000 give whole seconds, e.g. 12,345 ms becomes 12.
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;;
            // The conversation key joins sender and recipient ids with a dash, e.g. ids 7 and 42
            // give "7-42"; the message is addressed to the moment's owner.
            MessagePrecis email = new MessagePrecis( content, timeStamp, connectedUser.getPseudo(),
                    connectedUser.getId(), connectedUser.getPhoto(), connectedUser.getId() + "-" + recipient.getId(),
                    recipient.getId(), recipient.getPhoto(), recipient.getPseudo() );

            // The input is cleared and the sent toast shown before the listener receives the
            // message.
            sharableView.directComment.messageInput.setText( "" );
            Toast messageSentToast = Toast.makeText( sharableView.getRoot().getContext(),
                    R.string.toast_sent, Toast.LENGTH_SHORT );
            messageSentToast.show();

            listener.onQuickReactionSent( sharableView.getMoment(), email, getAdapterPosition() );
          } else if( !TextUtils.isEmpty( content ) ){
            Toast messageFailedToast = Toast.makeText( sharableView.getRoot().getContext(),
                    R.string.toast_failed, Toast.LENGTH_SHORT );
            messageFailedToast.show();
          }
        }
      } );
    }

    private void commentClickHandler(){
      // Reads the moment from the binding when called, so the comments open for whichever moment
      // is bound now.
      listener.onCommentMoment( momentView.getMoment(), getAdapterPosition() );
    }
  }

  /**
   * Holder for a moment shown under its parent event: wired like MomentViewHolder, except that the
   * see-event button is visible and opens the parent event, and the owner image visibility is left
   * unchanged.
   */
  static class MomentChildEventViewHolder extends SharableViewHolder {
    LayoutMomentChildEventBinding momentView;
    private FeedsAdapter.FeedsActionListener listener;

    MomentChildEventViewHolder( @NonNull LayoutMomentChildEventBinding sharableView,
                                final FeedsAdapter.FeedsActionListener listener ){
      super( sharableView.getRoot() );
      this.momentView = sharableView;
      this.listener = listener;

      View.OnClickListener listener1 = new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          commentClickHandler();
        }
      };
      momentView.sharableStateBar.commentIndicator.setOnClickListener( listener1 );

      momentView.getRoot().setOnLongClickListener( new View.OnLongClickListener() {
        @Override
        public boolean onLongClick( View v ){
          listener.onMoreFeedsItem( sharableView.getMoment(), getAdapterPosition() );
          return true;
        }
      } );
      momentView.sharableStateBar.relay.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMomentRelayed( sharableView.getMoment(), getAdapterPosition() );
        }
      } );
      momentView.sharableStateBar.more.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMoreFeedsItem( sharableView.getMoment(), getAdapterPosition() );
        }
      } );
      momentView.sharableStateBar.comment.setOnClickListener( listener1 );
      momentView.btSeeEvent.setVisibility( View.VISIBLE );
      momentView.btSeeEvent.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          // The parent event id is read from the binding at tap time and passed with the row
          // position to onGotoEvent.
          listener.onGotoEvent( momentView.getEventParentId(), getAdapterPosition() );
        }
      } );
      momentView.sharableOwnerImg.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onOwnerClicked( sharableView.getMoment().getOwner() );
        }
      } );

      momentView.sharableStateBar.like.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          listener.onMomentLiked( sharableView.getMoment(), getAdapterPosition() );
        }
      } );

      sharableView.mainView.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          commentClickHandler();
        }
      } );

      momentView.directComment.btSent.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ){
          String content = sharableView.directComment.messageInput.getText().toString();

          UserPrecis connectedUser = AppHome.getConnectedUser();
          MomentPrecis dedicatedMoment = sharableView.getMoment();
          content = content.trim();
          // Same send rules as the standalone moment holder: empty text does nothing, and a
          // missing user or moment gives the failure toast.
          if( !TextUtils.isEmpty( content ) && connectedUser != null && dedicatedMoment != null ){
            //local add
            OwnerInfo recipient = dedicatedMoment.getOwner();
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;;
            MessagePrecis email = new MessagePrecis( content, timeStamp, connectedUser.getPseudo(),
                    connectedUser.getId(), connectedUser.getPhoto(), connectedUser.getId() + "-" + recipient.getId(),
                    recipient.getId(), recipient.getPhoto(), recipient.getPseudo() );

            sharableView.directComment.messageInput.setText( "" );
            Toast messageSentToast = Toast.makeText( sharableView.getRoot().getContext(),
                    R.string.toast_sent, Toast.LENGTH_SHORT );
            messageSentToast.show();

            // The moment handed on is read from the binding again, the same one checked above.
            listener.onQuickReactionSent( sharableView.getMoment(), email, getAdapterPosition() );
          } else if( !TextUtils.isEmpty( content ) ){
            Toast messageFailedToast = Toast.makeText( sharableView.getRoot().getContext(),
                    R.string.toast_failed, Toast.LENGTH_SHORT );
            messageFailedToast.show();
          }
        }
      } );
    }

    private void commentClickHandler(){
      listener.onCommentMoment( momentView.getMoment(), getAdapterPosition() );
    }
  }
}
