/*
 * Shows a bottom sheet that edits the caption and the public or private setting of one feed item,
 * an event or a moment, or deletes it. The caller creates it with newInstance, whose flag picks
 * the kind, and must hand over the item through setCurrentEvent or setCurrentMoment before the
 * view is built. The view is filled from that item and the privacy radios write straight into it.
 * Submit or delete sends a request through the sheet's FeedsViewModel, then observes the returned
 * LiveData once to update or remove the local copy and report the outcome in a toast.
 */
package cg.tellus4leyam.nwa.uiController.feeds;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutSharableActionBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Event;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;
import cg.tellus4leyam.nwa.viewModel.FeedsViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EditActionBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
  private EventPrecis mCurrentEvent;
  private MomentPrecis mCurrentMoment;
  /**
   * True when the sheet edits mCurrentEvent, false when it edits mCurrentMoment; only the matching
   * field is read.
   */
  private boolean mForAnEvent;
  /**
   * Bundle key for the event-or-moment flag; it only has to match between newInstance and
   * onCreate.
   */
  private static String editTypeKey = "cg.tellus4leyam.nwa.uiController.feeds.forEvent";
  private LayoutSharableActionBinding sharableActionBinding = null;
  /**
   * Set in onCreateDialog, which runs before onCreateView, and used by every toast the result
   * observers show.
   */
  private Context applicationContext;

  private FeedsViewModel feedsViewModel;
  
  /**
   * The flag is stored in the arguments bundle, which onCreate reads back; the item itself is
   * passed separately through the setters.
   */
  public static EditActionBottomSheet newInstance( Boolean forEvent ){
    Bundle args = new Bundle();
    args.putBoolean( editTypeKey, forEvent );
    
    EditActionBottomSheet opsBottomSheet = new EditActionBottomSheet();
    opsBottomSheet.setArguments( args );
    return opsBottomSheet;
  }

  /**
   * When the flag is true this must be called before the sheet's view is created, otherwise
   * onCreateView dismisses the sheet.
   */
  void setCurrentEvent( EventPrecis currentEvent ){
    mCurrentEvent = currentEvent;
  }

  void setCurrentMoment( MomentPrecis currentMoment ){
    mCurrentMoment = currentMoment;
  }

  @Override
  public void onCreate( @Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if( args != null ){
      // Missing arguments or a missing key leave the flag false, so the sheet then treats its item
      // as a moment.
      mForAnEvent = args.getBoolean( editTypeKey, false );
    }
  }
  
  @Override
  public Dialog onCreateDialog( Bundle savedInstanceState ){
    Context context = requireContext();
    applicationContext = context.getApplicationContext();
    return new BottomSheetDialog( context, R.style.BottomSheetDialogTheme );
  }
  
  @Override
  public void onAttach( @NonNull Context context ){
    super.onAttach( context );
    // The view model is scoped to this sheet, so each sheet instance gets its own FeedsViewModel.
    feedsViewModel = ViewModelProviders.of( this ).get( FeedsViewModel.class );
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
    super.onCreateView( inflater, container, savedInstanceState );

    // A sheet recreated (after a rotation or a process restore) has lost the item held in the
    // field, so it has nothing to edit and closes.
    if( mForAnEvent ? mCurrentEvent == null : mCurrentMoment == null ){
      dismiss();
      return null;
    }
    sharableActionBinding = LayoutSharableActionBinding.inflate( inflater, container, false );

    if( mForAnEvent ){
      // For an event the caption lives inside the description: parseEventInfo splits it into
      // fields, and index 5 holds the caption shown for editing.
      String[] eventInfo = EventInfoManager.getInstance().parseEventInfo( mCurrentEvent.getDescription() );
      sharableActionBinding.editCaptionField.setText( eventInfo[ 5 ] );
      // A privacy of 100 checks the public radio; any other value checks the private one.
      if( mCurrentEvent.getPrivacy() == 100 ){
        sharableActionBinding.publicRadio.setChecked( true );
      } else sharableActionBinding.privateRadio.setChecked( true );
    } else{
      sharableActionBinding.editCaptionField.setText( mCurrentMoment.getDescription() );
      if( mCurrentMoment.getPrivacy() == 100 ){
        sharableActionBinding.publicRadio.setChecked( true );
      } else sharableActionBinding.privateRadio.setChecked( true );
    }
    // Each radio change is written straight into the held item (private 0, public 100) before
    // submit is pressed, and submit reads it back with getPrivacy.
    sharableActionBinding.privacyBoxGroup.setOnCheckedChangeListener( ( group, checkedId ) -> {
      if( checkedId == R.id.private_radio ){
        if( mForAnEvent ){
          mCurrentEvent.setPrivacy( 0 );
        } else{
          mCurrentMoment.setPrivacy( 0 );
        }
      } else if( checkedId == R.id.public_radio ){
        if( mForAnEvent ){
          mCurrentEvent.setPrivacy( 100 );
        } else{
          mCurrentMoment.setPrivacy( 100 );
        }
      }
    } );

    sharableActionBinding.btSubmit.setOnClickListener( this );
    sharableActionBinding.btDeletePost.setOnClickListener( this );
    
    return sharableActionBinding.getRoot();
  }
  
  @Override
  public void onClick( View v){
    if( v.getId() == R.id.bt_submit ){
      if( mForAnEvent ){
        // The description is parsed again and only field 5 is replaced with the typed caption;
        // formatEventInfo rebuilds it with the other fields, including the title at index 0, kept
        // as they were.
        String[] eventInfo = EventInfoManager.getInstance().parseEventInfo( mCurrentEvent.getDescription() );
        if( sharableActionBinding == null ) return;
        String caption = sharableActionBinding.editCaptionField.getText().toString();
        String title = eventInfo[ 0 ];
        eventInfo[ 5 ] = caption;
        
        mCurrentEvent.setDescription( EventInfoManager.getInstance().formatEventInfo( eventInfo ) );
  
        String[] tags = TagWordsHelper.getTextTag( caption );
        String[] modifiedTags = new String[tags.length + 1];
        // The first tag is the title with spaces removed plus a fixed separator, e.g. title "Night
        // Run" with caption tags ["a","b"] gives ["NightRun" + separator, "a", "b"], the caption
        // tags following from index 1.
        modifiedTags[ 0 ] = TextUtils.join( "", title.split( " " ) ) + "_#~@sep##~";
        System.arraycopy( tags, 0, modifiedTags, 1, tags.length );
        
        String[] tabIds = TagWordsHelper.getTextIdTag( caption );
        
        // Each request shows the loader here, and its result observer calls Loader.dismiss() once
        // the value arrives.
        Loader.getInstance( requireContext() ).load( true );
        // The request carries the item's owner id, privacy, media and rebuilt description, plus
        // the identification tag ids derived from the ids found in the caption.
        LiveData<Boolean> updateResult = feedsViewModel.updateRemoteEvent( mCurrentEvent.getId(),
                new Event( null, null, mCurrentEvent.getOwner().getId(), mCurrentEvent.getPrivacy(),
                        mCurrentEvent.getMedia(), mCurrentEvent.getDescription(), modifiedTags, "" ),
                feedsViewModel.getSocialIdentificationTagId( tabIds ) );
        updateResult.observe( this, new Observer<Boolean>() {
          @Override
          public void onChanged( Boolean aBoolean ){
            // The observer removes itself on the first value, so one submit is handled once; being
            // tied to the sheet's lifecycle, it receives nothing after the sheet is destroyed.
            updateResult.removeObserver( this );
            Loader.dismiss();
            if( aBoolean ){
              Toast.makeText( applicationContext, getString( R.string.message_edit_success ),
                      Toast.LENGTH_SHORT ).show();
              // The local copy is updated only on success; in both cases the sheet then closes.
              feedsViewModel.updateEvent( mCurrentEvent );
            } else{
              Toast.makeText( applicationContext, getString( R.string.message_edit_failed ),
                      Toast.LENGTH_SHORT ).show();
            }
            dismiss();
          }
        } );

      } else{
        if( sharableActionBinding == null ) return;
        String caption = sharableActionBinding.editCaptionField.getText().toString();
        // A moment's description is the caption itself, so it is replaced whole, with no field
        // parsing.
        mCurrentMoment.setDescription( caption );

        // Unlike the event path, the tags are sent as found in the caption, with no title entry in
        // front.
        String[] tags = TagWordsHelper.getTextTag( caption );
        String[] tabIds = TagWordsHelper.getTextIdTag( caption );
        Loader.getInstance( requireContext() ).load( true );
        LiveData<Boolean> updateResult = feedsViewModel.updateRemoteMoment(
                mCurrentMoment.getId(), new Moment( mCurrentMoment.getEventParent(), mCurrentMoment.getOwner().getId(),
                        mCurrentMoment.getMedia(), mCurrentMoment.getDescription(), mCurrentMoment.getType(),
                        mCurrentMoment.getPrivacy(), tags, null, null, mCurrentMoment.getEventParent() ),
                feedsViewModel.getSocialIdentificationTagId( tabIds ) );
        updateResult.observe( this, new Observer<Boolean>() {
          @Override
          public void onChanged( Boolean aBoolean ){
            updateResult.removeObserver( this );
            Loader.dismiss();
            if( aBoolean ){
              Toast.makeText( applicationContext, getString( R.string.message_edit_success ),
                      Toast.LENGTH_SHORT ).show();
              feedsViewModel.updateMoment( mCurrentMoment );
            } else{
              Toast.makeText( applicationContext, getString( R.string.message_edit_failed ),
                      Toast.LENGTH_SHORT ).show();
            }
            dismiss();
          }
        } );
      }
    } else if( v.getId() == R.id.bt_delete_post ){
      Loader.getInstance( requireContext() ).load( true );
      LiveData<Boolean> deleteResult;
      // The server call receives the item's id and the type word "event" or "moment", chosen by
      // the same flag as the rest of the sheet.
      deleteResult = feedsViewModel.deleteSharable( mForAnEvent ? mCurrentEvent.getId() : 
              mCurrentMoment.getId(), mForAnEvent ? "event" : "moment" );
      // observeForever delivers the result even after the sheet's view is gone, so the observer
      // reads its strings from the application context. It removes itself on the first value.
      deleteResult.observeForever( new Observer<Boolean>() {
        @Override
        public void onChanged( Boolean aBoolean ){
          deleteResult.removeObserver( this );
          Loader.dismiss();
          // A null result only closes the loader: no toast and no local change.
          if( aBoolean == null ) return;
          if( aBoolean ){
            if( mForAnEvent ){
              // The local copy is removed only after the server reports success.
              feedsViewModel.deleteLocalEvent( mCurrentEvent );
            } else{
              feedsViewModel.deleteLocalMoment( mCurrentMoment );
            }
            Toast.makeText( applicationContext, applicationContext.getString( R.string.message_edit_success ),
                    Toast.LENGTH_SHORT ).show();
            // The sheet closes only on success, if it is still added. On failure it stays open.
            if( isAdded() ) dismiss();
          } else{
            Toast.makeText( applicationContext, applicationContext.getString( R.string.message_edit_failed ),
                    Toast.LENGTH_SHORT ).show();
          }
        }
      } );
    }
  }
}
