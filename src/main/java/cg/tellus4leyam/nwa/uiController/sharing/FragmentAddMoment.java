/*
 * Runs the steps for sharing a "moment" as a photo or video. The user picks media from a gallery
 * strip or the media picker. The media is previewed with Glide for images or a looping ExoPlayer
 * for video, and a video with more than one slice of playback can be split through
 * FFmpegViewModel. Child fragments are swapped in with Outsider.switchFragment in this order:
 * gallery, MomentFilterFragment, then FinishMomentSharingFragment, and each step pins the shared
 * bottom sheet to one state. Those children call back into this fragment and update shared fields,
 * chiefly selectedMediaPath, momentType and backGroundCompressionState. shareSelectedMediaAsMoment
 * reads those fields, builds a Moment and PostTransporter, hands them to AppHome and finishes the
 * host activity.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutAddMomentBinding;
import cg.tellus4leyam.nwa.general.AlertInterface;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.general.firebase.FirebaseUploader;
import cg.tellus4leyam.nwa.general.hashtag.TagWordsHelper;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.room.webService.aws.UploadMediaPath;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.viewModel.FFmpegViewModel;
import cg.tellus4leyam.nwa.viewModel.SharableAdderViewModel;
import cg.tellus4leyam.nwa.viewModel.data.PostTransporter;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Child fragments call the step methods below, such as backToFilters, switchToCaptionStep and
 * displaySelectedMedia. MediaHelper reports gallery loading through onLoadFinished, and
 * FirebaseUploader reports failure through onFailed.
 */
public class FragmentAddMoment extends Fragment implements AlertInterface, View.OnClickListener, GalleryFragment.GallerySummaryContainer, FirebaseUploader.FirebaseUploaderCallback, MediaHelper.MediaHelperLoaderCallback {
    private static final String TAG = "test";

    //constants used to keep parent data
    private static final String PARENT_EVENT_KEY = "cg.tellus4leyam.nwa.uiController.sharing_spk";
    private static final String PARENT_EVENT_NAME_KEY = "cg.tellus4leyam.nwa.uiController.name_spk";


    //constants path helpers
    public static final String MOMENT_TYPE_VIDEO = "VID";
    public static final String MOMENT_TYPE_GIF = "GIF";
    public static final String MOMENT_TYPE_IMG = "IMG";
    //constants defining params
    private static final int SLICE_DURATION = 23;
    private static final int SLICE_DURATION_MILLI = 29999;
    /**
     * This limit is compared with ExoPlayer's duration in milliseconds, so 1800000 ms is 30
     * minutes; longer videos only get a toast.
     */
    private static final int VIDEO_TIME_MAX_LIMIT = 1800000;

    /**
     * These are distinct codes for the compression state. They are only compared for equality,
     * never used as numbers.
     */
    private static final int COMPRESSION_ON_GOING = 576;
    private static final int COMPRESSION_FAILED = 144;
    private static final int COMPRESSION_SUCCESS = 999;

    /**
     * Reset value for the compression state, set by backToGallerySummary and at field init. It
     * falls through every branch in shareSelectedMediaAsMoment.
     */
    private static final int WAITING_FOR_COMPRESSION = 930;

    /**
     * Position reported to the parent listener on each onResume.
     */
    private static final int SHARABLE_ADD_MOMENT_POSITION = 0;

    //view
    private ImageView chosen_image_moment;
    private PlayerView chosen_video_moment;
    private Button media_picker;
    private ImageView momentAdderPlaceholder;
    private RecyclerView gallerySummaryRecyclerView;
    private ImageButton closeImageButton;
    private LayoutAddMomentBinding root;
    //fragments
    private GalleryFragment galleryFragment;
    /**
     * Kept between calls so backToFilters can return to the same filter screen without restarting
     * filtering.
     */
    private MomentFilterFragment filterFragment;
    //handle media selection
    private MediaHelper helper;

    //media information
    private MediaSource mediaSource;
    private SimpleExoPlayer exoPlayer;
    /**
     * Stay at -1 until the player's first onVideoSizeChanged. Their minimum is passed to the
     * filter fragment.
     */
    private int currentVideoWidth = -1, currentVideoHeight = -1;
    /**
     * Set in milliseconds when the player first reports STATE_READY; it stays 0 until then.
     */
    private long currentVideoDuration;

    //bottomsheet behaviour
    private BottomSheetBehavior sharingBottomSheetBehaviour;
    //parent to pass data to
    private Fragment parentFragment;
    /**
     * Null when the parent fragment does not implement SharableChildListener; onResume checks for
     * this.
     */
    private SharableChildListener childListener;
    //data used to keep parent data
    private String eventName = "";
    /**
     * -1 means no parent event. Only values above 0 tag the moment with the event name and the
     * "CHILD_EVENT" kind.
     */
    private int parentEventId = -1;
    /**
     * Central media path. It is set by displaySelectedMedia, replaced by the compression result or
     * the pre-filter path, and cleared by displayBackOption and by slicing in launchVideoSpliter.
     */
    private String selectedMediaPath;
    //data used to keep selected media information
    private String momentType;
    /**
     * While true, displaySelectedMedia does not bring back the close button.
     */
    private boolean isSelectingFilter = false;

    //fragments data
    private SharableAdderViewModel sharableAdderViewModel;
    private FFmpegViewModel fFmpegViewModel;

    /**
     * Looked up once in onAttach; its id becomes the author of each shared Moment.
     */
    private UserPrecis cachedConnectedUser;
    //Live data
    private LiveData<String> liveBackgroundCompression;
    private int backGroundCompressionState = WAITING_FOR_COMPRESSION;
    /**
     * For images this is always true. For videos it is true only under 100 MB.
     */
    private boolean isSelectedFileSizeOk;

    /**
     * Cached so onResume can tell when permission was granted while the fragment was away, and
     * reload the gallery.
     */
    private boolean storagePermission = false;
    /**
     * Set once a video is split. The gallery strip then shows slices, so displayBackOption reloads
     * the full gallery.
     */
    private boolean sliceVideo = false;

    //Final Video to share information
    private String pathBeforeFilter;
    private String appliedVideoFilterName = null;
    private String thumbPath;
    /**
     * Creates the fragment with its parent event id and name stored in the arguments bundle.
     */
    public static FragmentAddMoment newInstance(int parentId, String eventName) {
        FragmentAddMoment addMomentFragment = new FragmentAddMoment();
        Bundle arguments = new Bundle();
        arguments.putInt(PARENT_EVENT_KEY, parentId);
        arguments.putString(PARENT_EVENT_NAME_KEY, eventName);
        addMomentFragment.setArguments(arguments);
        return addMomentFragment;
    }

    /**
     * Restores the parent event data. Missing arguments leave the defaults -1 and "", which means
     * a free moment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            parentEventId = arguments.getInt(PARENT_EVENT_KEY, -1);
            eventName = arguments.getString(PARENT_EVENT_NAME_KEY, "");
        }
    }

    /*
     **********************************ATTACH*********************
     */



    @Override
    public void onAttach(@NonNull Context context) {
        // Both ViewModels are scoped to this fragment, not to the activity, so they last only as
        // long as this fragment. The parent is kept for alerts and step notifications.
        super.onAttach(context);
        fFmpegViewModel = ViewModelProviders.of(FragmentAddMoment.this).get(FFmpegViewModel.class);
        sharableAdderViewModel = ViewModelProviders.of(FragmentAddMoment.this).get(SharableAdderViewModel.class);
        parentFragment = getParentFragment();
        if (parentFragment instanceof SharableChildListener) {
            childListener = (SharableChildListener) parentFragment;
        }
        helper = MediaHelper.getInstance(getActivity());
        // Finds the signed-in user's record by the phone number from the Firebase account. With no
        // signed-in user, cachedConnectedUser stays null.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            cachedConnectedUser = sharableAdderViewModel.findUserByPhone(firebaseUser.getPhoneNumber());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = LayoutAddMomentBinding.inflate(inflater);
        chosen_image_moment = root.momentChosenMedia;
        chosen_image_moment.setOnClickListener(FragmentAddMoment.this);
        chosen_video_moment = root.momentChosenMediaVideo;
        chosen_video_moment.setOnClickListener(FragmentAddMoment.this);
        momentAdderPlaceholder = root.momentImageDescription;
        momentAdderPlaceholder.setOnClickListener(FragmentAddMoment.this);
        media_picker = root.imageOptionBt;
        media_picker.setOnClickListener(FragmentAddMoment.this);
        closeImageButton = root.closeSharable;
        closeImageButton.setOnClickListener(this);
        sharingBottomSheetBehaviour = BottomSheetBehavior.from(root.sharingStepContainer);
        // A new GalleryFragment is created for every view creation and shown at once by
        // backToGallerySummary.
        galleryFragment = new GalleryFragment();
        backToGallerySummary();
        // backToGallerySummary collapses the sheet, so this expand comes after it and is the state
        // the user sees first.
        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        storagePermission = getStoragePermissionFlag();
        return root.getRoot();
    }


    /**
     * True only if READ_EXTERNAL_STORAGE is currently granted.
     */
    private boolean getStoragePermissionFlag() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on every resume. The gallery loads the first time and again if storage permission
     * turned from denied to granted; otherwise the existing content stays.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (childListener != null) {
            childListener.onSharableChildSelected(SHARABLE_ADD_MOMENT_POSITION);
        }
        if (gallerySummaryRecyclerView == null || (!storagePermission && getStoragePermissionFlag())) {
            // The strip's RecyclerView is taken from GalleryFragment only here, so it stays null
            // until the first onResume.
            gallerySummaryRecyclerView = galleryFragment.getGallerySummaryRecyclerView();
            fetchGalleryContent();
            if(getStoragePermissionFlag()){
                storagePermission=true;
            }
        }
    }

    /**
     * Loads image paths asynchronously; the results come back through onLoadFinished.
     */
    private void fetchGalleryContent() {
        MediaHelper.getInstance(getActivity()).getAsynchronouslyImagesPath(getActivity(), this);
    }

    /**
     * The close button drops the current selection and shows the gallery strip again. The picker
     * button opens the media chooser, and a tap on the video preview toggles play and pause.
     * Clicks on the image or the placeholder match no branch.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_sharable) {
            displayBackOption();
            closeImageButton.setVisibility(View.GONE);
            // Relies on gallerySummaryRecyclerView having been set by onResume.
            if (gallerySummaryRecyclerView.getVisibility() != View.VISIBLE) {
                gallerySummaryRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.image_option_bt) {
            getImageMedia();
        } else if (id == R.id.moment_chosen_media_video) {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
            }
        }
    }

    /**
     * The helper delivers the result to this fragment's onActivityResult.
     */
    private void getImageMedia() {
        if (helper != null) {
            helper.choosePictureFromFragment(FragmentAddMoment.this);
        }
    }

    /*******************************INTERFACES IMPLEMENTATION***********
     */
    @Override
    public void onUploadCompleted(String imageUrl) {

    }

    /**
     * Upload failure: dismisses the loader and forwards a message with code 0 to the parent, if it
     * is an AlertInterface.
     */
    @Override
    public void onFailed() {
        Loader.dismiss();
        if (parentFragment instanceof AlertInterface) {
            ((AlertInterface) parentFragment).displayResultMessage(0, getString(R.string.message_moment_unable_to_upload), true, false);
        }
    }

    @Override
    public void closeAlert() {

    }

    @Override
    public void displayResultMessage(int messageCode, String resultMessage, boolean shouldBeDismissedAuto, boolean toBeClosed) {

    }


    /**
     * A null list is ignored, so the gallery keeps its earlier content.
     */
    @Override
    public void onLoadFinished(ArrayList<String> picturesPath, int totalPictures) {
        if (picturesPath != null) {
            galleryFragment.getGalleryReady(picturesPath);
        }
    }

    /**
     * Request code 200 takes the picked image path from helper.getLastFileName and previews it as
     * an image. Code 300 only hands the result to the helper; no preview is shown from here.
     */
    @Override
    public void onActivityResult(int source, int result, Intent imagePathIntent) {
        if (source == 200) {
            helper.onPictureSelected(source, result, imagePathIntent);
            displaySelectedMedia(helper.getLastFileName(), false);
        } else if (source == 300) {
            helper.onVideoSelected(source, result, imagePathIntent);
        }
    }

    /***************************GALLERY IMPLEMENTATION*************
     */
    @Override
    public void backToFilters() {
        // Returns to the filter step only when a non-blank path is selected. The sheet is locked
        // collapsed. An existing filter fragment is reused without restarting filtering, while a
        // first visit creates one with the media size and duration.
        if (selectedMediaPath != null && !selectedMediaPath.trim().isEmpty()) {
            closeImageButton.setVisibility(View.GONE);
            isSelectingFilter = true;
            // Forces the sheet back to collapsed after any state change or drag, which keeps it
            // pinned during filtering.
            sharingBottomSheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (sharingBottomSheetBehaviour.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (filterFragment != null) {
                filterFragment.shouldStartFiltering(false);
            } else {
                filterFragment = new MomentFilterFragment();
                filterFragment.shouldStartFiltering(true);
                filterFragment.setSelectedMedia(selectedMediaPath, MOMENT_TYPE_VIDEO.equals(momentType), Math.min(currentVideoWidth, currentVideoHeight), currentVideoDuration);
            }
            Outsider.switchFragment(filterFragment, getChildFragmentManager());

        } else {
            Toast.makeText(getActivity(), R.string.select_conform_media, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void notifyGallerySummaryBottomSheetState(int expected_state) {
        if (expected_state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (selectedMediaPath != null) {
                closeImageButton.setVisibility(View.VISIBLE);
            }
        } else {
            closeImageButton.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the filter flag and sets the compression state back to waiting. A compression result
     * from an earlier pass then no longer steers shareSelectedMediaAsMoment.
     */
    @Override
    public void backToGallerySummary() {
        isSelectingFilter = false;
        backGroundCompressionState = WAITING_FOR_COMPRESSION;
        if (selectedMediaPath != null) {
            closeImageButton.setVisibility(View.VISIBLE);
        } else {
            closeImageButton.setVisibility(View.GONE);
        }
        // The gallery gets the sheet behaviour before it is shown, so it can drive the sheet
        // itself.
        galleryFragment.setGallerySheetBehaviour(sharingBottomSheetBehaviour);
        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Shows the shared loader; this method does not dismiss it.
        Loader.getInstance(getActivity()).load(true);
        Outsider.switchFragment(galleryFragment, getChildFragmentManager());
    }

    /***************************APPEAL FRAGMENT MOMENT IMPLEMENTATION*********
     */
    @Override
    public void switchToCaptionStep(String thumb,String path_before_filter,String filter_name) {
        // Stores the filter output for shareSelectedMediaAsMoment: the thumbnail, the path before
        // filtering and the filter name (null means no video filter). It then pins the sheet
        // half-expanded for the caption step.
        appliedVideoFilterName=filter_name;
        pathBeforeFilter=path_before_filter;
        thumbPath=thumb;
        closeImageButton.setVisibility(View.GONE);
        // Fit-to-contents is turned on here, on the caption step only.
        sharingBottomSheetBehaviour.setFitToContents(true);
        sharingBottomSheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (sharingBottomSheetBehaviour.getState() != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                }
            }
        });
        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        Loader.getInstance(requireContext()).load(true);
        FinishMomentSharingFragment momentSharingFragment = new FinishMomentSharingFragment();
        Outsider.switchFragment(momentSharingFragment, getChildFragmentManager());
    }

    @Override
    public void switchToFilterStep() {
        if (selectedMediaPath != null && !selectedMediaPath.trim().isEmpty()) {
            if (exoPlayer != null) {
                // Pauses the preview so it does not keep playing behind the filter screen.
                exoPlayer.setPlayWhenReady(false);
            }
            isSelectingFilter = true;
            closeImageButton.setVisibility(View.GONE);
            sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
            sharingBottomSheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (sharingBottomSheetBehaviour.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            Loader.getInstance(getActivity()).load(true);
            filterFragment = new MomentFilterFragment();
            filterFragment.shouldStartFiltering(true);
            filterFragment.setSelectedMedia(selectedMediaPath, MOMENT_TYPE_VIDEO.equals(momentType), Math.min(currentVideoWidth, currentVideoHeight), currentVideoDuration);
            Outsider.switchFragment(filterFragment, getChildFragmentManager());
        } else {
            Toast.makeText(getActivity(), R.string.select_conform_media, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void delegateLiveCompression(LiveData<String> liveBackgroundCompression) {
        backGroundCompressionState = COMPRESSION_ON_GOING;
        // filterFragment must already exist; both filter steps create it before compression can be
        // delegated.
        filterFragment.notifyVideoProcessingStart();
        if (liveBackgroundCompression != null) {
            this.liveBackgroundCompression = liveBackgroundCompression;
            this.liveBackgroundCompression.observe(FragmentAddMoment.this, processResult -> {
                // Called on every emission, including a null or blank one, so the filter screen
                // always leaves its processing state.
                filterFragment.notifyVideoProcessingDone();
                if (processResult != null && !processResult.trim().isEmpty()) {
                    backGroundCompressionState = COMPRESSION_SUCCESS;
                    String[] splittedArray = processResult.split("#~@sep##~");
                    if (splittedArray.length > 1) {
                        int tlls_process_index_compression = -1;
                        int tlls_mute_index_compression = -1;
                        for (int i = 0; i < splittedArray.length; i++) {
                            if (splittedArray[i].contains("tlls_process_")) {
                                tlls_process_index_compression = i;
                            } else if (splittedArray[i].contains("tlls_mute_")) {
                                tlls_mute_index_compression = i;
                            }
                        }
                        // If either marker is missing, the path is left unchanged but the state
                        // stays success.
                        if (tlls_process_index_compression >= 0 && tlls_mute_index_compression >= 0) {
                            File processedFile = new File(splittedArray[tlls_process_index_compression]);
                            File muteFile = new File(splittedArray[tlls_mute_index_compression]);
                            long kbProcessedFileSize = (processedFile.length() / 1024);
                            long kbMuteFileSize = (muteFile.length() / 1024);
                            // Example: a processed file of 5000 bytes is 4 KB and a mute file of
                            // 800 bytes is 0 KB, so the sound version is kept.
                            if (kbProcessedFileSize > 1 && kbMuteFileSize <= 1) {
                                //use video with sound
                                selectedMediaPath = splittedArray[tlls_process_index_compression];
                                Log.i(TAG, "delegateLiveCompression: " + processedFile.length());
                            } else if (kbProcessedFileSize <= 1 && kbMuteFileSize > 1) {
                                //use video without obligatory sound
                                selectedMediaPath = splittedArray[tlls_mute_index_compression];
                                Log.i(TAG, "delegateLiveCompression: " + muteFile.length());
                            } else if (kbMuteFileSize > 1) {
                                //both are ok but we should prioritize the video with sound
                                selectedMediaPath = splittedArray[tlls_process_index_compression];
                                Log.i(TAG, "delegateLiveCompression: " + processedFile.length());
                            } else {
                                selectedMediaPath = null;
                                backGroundCompressionState = COMPRESSION_FAILED;
                                Log.i(TAG, "delegateLiveCompression: " + processedFile.length());
                            }
                        }
                    } else {
                        // A single part, with no separator, is taken as the path.
                        selectedMediaPath = splittedArray[0];
                    }
                } else {
                    backGroundCompressionState = COMPRESSION_FAILED;
                }
            });
        } else {
            backGroundCompressionState = COMPRESSION_FAILED;
        }
    }

    @Override
    public void shareSelectedMediaAsMoment(String imageDescription, boolean isPriority) {
        if (selectedMediaPath != null) {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
            String[] finalHashTagStored;
            String[] hashTagFromProfile = TagWordsHelper.getTextTag(imageDescription);
            // Event moments put an event tag first. For example, "Summer Fest" becomes
            // "SummerFest_#~@sep##~", followed by the caption's own hashtags.
            if (parentEventId > 0 && !eventName.trim().isEmpty()) {
                finalHashTagStored = new String[hashTagFromProfile.length + 1];
                finalHashTagStored[0] = TextUtils.join("", eventName.split(" ")) + "_#~@sep##~";
                System.arraycopy(hashTagFromProfile, 0, finalHashTagStored, 1, hashTagFromProfile.length);
            } else {
                finalHashTagStored = hashTagFromProfile;
            }

            // The parent id is clamped with Math.max, so -1 becomes 0 in both id arguments.
            // Priority maps true to 100 and false to 0.
            Moment newMoment = new Moment(Math.max(parentEventId, 0), cachedConnectedUser.getId(), "", "" + imageDescription, parentEventId > 0 ? "CHILD_EVENT" : "FREE_MOMENT", isPriority ? 100 : 0, finalHashTagStored, null, null, Math.max(parentEventId, 0));
            PostTransporter transporter;
            LiveData<String> sliceSession =null;
            MutableLiveData<String> liveThumbPath =  new MutableLiveData<>();
            // The compression state picks the final path and live thumb. On success the compressed
            // path is kept and becomes the thumb value, and the chosen filter is applied to it in
            // a new session. On failure the pre-filter path is used with no live thumb. While
            // compression is still running, its LiveData is passed on and the pre-filter path is
            // used. In the waiting state the path is unchanged and the thumb LiveData stays empty.
            if(backGroundCompressionState==COMPRESSION_SUCCESS){
                liveThumbPath.setValue(selectedMediaPath);
                if(appliedVideoFilterName!=null){
                    sliceSession = fFmpegViewModel.applyFinalFilterToVideo(selectedMediaPath,appliedVideoFilterName);
                }
            }else if(backGroundCompressionState==COMPRESSION_FAILED){
                selectedMediaPath=pathBeforeFilter;
                liveThumbPath=null;
            }else if(backGroundCompressionState==COMPRESSION_ON_GOING){
                liveThumbPath = (MutableLiveData<String>) liveBackgroundCompression;
                selectedMediaPath  = pathBeforeFilter;
            }
            // The type is worked out again from the final path, because the compression outcome
            // may have changed which file is shared.
            momentType = MediaHelper.isVideo(selectedMediaPath) ? MOMENT_TYPE_VIDEO : MOMENT_TYPE_IMG;
            if (MOMENT_TYPE_VIDEO.equals(momentType)) {
                transporter = new PostTransporter(newMoment, MOMENT_TYPE_VIDEO, selectedMediaPath, new UploadMediaPath(thumbPath,liveThumbPath),sliceSession);
            } else {
                transporter = new PostTransporter(newMoment, MediaHelper.isGif(selectedMediaPath) ? MOMENT_TYPE_GIF : MOMENT_TYPE_IMG, selectedMediaPath);
            }
            // The transporter is handed to AppHome statically before the activity closes, so it
            // outlives this fragment.
            AppHome.setPostTransporter(transporter);
            FragmentActivity hostedActivity = getActivity();
            if (hostedActivity != null) {
                hostedActivity.finish();
            }

        } else {
            // Code 10 with the missing-information message; the screen stays open.
            if (parentFragment instanceof AlertInterface) {
                ((AlertInterface) parentFragment).displayResultMessage(10, getString(R.string.message_event_missing_informations), true, false);
            }
        }
    }

    @Override
    public void displaySelectedMedia(String selectedMediaPath, boolean conformSafe) {
        try {
            Log.i(TAG, "displaySelectedMedia: " + selectedMediaPath);
            if (selectedMediaPath != null) {
                sharingBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (closeImageButton.getVisibility() == View.GONE && !isSelectingFilter) {
                    closeImageButton.setVisibility(View.VISIBLE);
                }
                if (backGroundCompressionState != COMPRESSION_SUCCESS) {
                    this.selectedMediaPath = selectedMediaPath;
                }
                momentType = conformSafe ? MOMENT_TYPE_VIDEO : MOMENT_TYPE_IMG;
                media_picker.setVisibility(View.INVISIBLE);
                root.setIsSelected(true);
                if (!conformSafe) {
                    isSelectedFileSizeOk = true;
                    int[] imgInfo = FirebaseUploader.getSelectedImageInformation(selectedMediaPath);
                    Log.i(TAG, "displaySelectedMedia: " + Arrays.toString(imgInfo));
                    //fit the image when its shape flag is set
                    if (imgInfo[2] == 1) {
                        chosen_image_moment.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else if (chosen_image_moment.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                        chosen_image_moment.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    Glide.with(chosen_image_moment)
                            .load(new File(selectedMediaPath))
                            .error(android.R.drawable.stat_notify_error).into(chosen_image_moment);
                    chosen_video_moment.setVisibility(View.GONE);
                    // Switching to an image frees the player, so the next video selection creates
                    // a new one.
                    if (exoPlayer != null && mediaSource != null) {
                        releasePlayer();
                        chosen_video_moment.setPlayer(null);
                    }
                    chosen_image_moment.setVisibility(View.VISIBLE);
                } else if (getContext() != null) {
                    // Turns the slice prompt back on for each new video, after an earlier "don't
                    // slice" answer turned it off.
                    fFmpegViewModel.setSliceChoice(true);
                    TellusApp tellusApp = (TellusApp) getContext().getApplicationContext();
                    boolean shouldPrepare=false;
                    // A player is created only when none exists. Otherwise the existing player is
                    // reused and only its source is replaced, so the listeners below are attached
                    // once per player.
                    if (exoPlayer == null && mediaSource == null) {
                        exoPlayer = ExoPlayerFactory.newSimpleInstance(tellusApp);
                        shouldPrepare = true;
                    } else {
                        mediaSource = null;
                    }

                    mediaSource = new ProgressiveMediaSource.Factory(tellusApp.getDataSourceFactory()).createMediaSource(Uri.parse(selectedMediaPath));
                    exoPlayer.prepare(mediaSource);
                    if (shouldPrepare) exoPlayer.addVideoListener(new VideoListener() {
                        @Override
                        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                            currentVideoWidth = width;
                            currentVideoHeight = height;
                            if (unappliedRotationDegrees != 0) {
                                chosen_video_moment.setRotation(unappliedRotationDegrees);
                            }
                        }
                    });
                    // Whole megabytes by integer division. 104857599 bytes gives 99 and passes,
                    // while 104857600 gives 100 and fails.
                    isSelectedFileSizeOk = (new File(selectedMediaPath).length() / (1024 * 1024)) < 100;
                    if (shouldPrepare) {
                        // Can fire again each time the player reports ready, for example after
                        // playWhenReady is toggled. launchVideoSpliter guards repeats through
                        // isVideoAlreadyProcessed and the slice choice.
                        exoPlayer.addListener(new Player.EventListener() {
                            @Override
                            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                //STATE_IDLE 1, STATE_BUFFERING 2,STATE_READY 3,STATE_ENDED 4
                                if (3 == playbackState) {
                                    currentVideoDuration = exoPlayer.getDuration();
                                    if (VIDEO_TIME_MAX_LIMIT >= currentVideoDuration) {
                                        // Passes the field, not the local parameter, so a path
                                        // already cleared by slicing makes the call do nothing.
                                        launchVideoSpliter(FragmentAddMoment.this.selectedMediaPath, currentVideoDuration);
                                    } else {
                                        Toast.makeText(tellusApp, getString(R.string.message_video_too_long), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // First-time player setup: zoom to fill the view, loop the single item,
                        // start playing, and show the video view in place of the image view.
                        chosen_video_moment.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                        chosen_video_moment.setPlayer(exoPlayer);
                        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                        exoPlayer.setPlayWhenReady(true);
                        chosen_video_moment.setVisibility(View.VISIBLE);
                        chosen_image_moment.setVisibility(View.GONE);
                    }

                }
            }
        } catch (Exception e) {
            // Only the message is kept, wrapped in a new RuntimeException for the log.
            Log.e(TAG, "displaySelectedMedia: ", new RuntimeException(e.getMessage()));
        }

    }

    @Override
    public boolean isSelectedFileSizeOk() {
        return isSelectedFileSizeOk;
    }

    /**
     * The slice count rounds up duration / 29999 ms. For example, 65000 ms gives 2.17, which
     * rounds up to 3 slices, while 29999 ms gives exactly 1 and nothing happens. With more than
     * one slice, the full video is dropped from selectedMediaPath until the user declines or picks
     * a slice. If the video was processed before, its saved output is loaded without asking again.
     */
    private void launchVideoSpliter(String videoFilePath, long duration) {
        int numberOfVideo = (int) Math.ceil(duration / (double) SLICE_DURATION_MILLI);
        if (videoFilePath != null && !TextUtils.isEmpty(videoFilePath)) {
            boolean videoAlreadyProcessed = fFmpegViewModel.isVideoAlreadyProcessed(videoFilePath, duration, "_sliced");
            if (numberOfVideo > 1) {
                sliceVideo = true;
                selectedMediaPath = null;
                if (!videoAlreadyProcessed) {
                    if (fFmpegViewModel.isSliceChoice()) {
                        new AlertDialog.Builder(getContext())
                                .setMessage(getString(R.string.message_slice))
                                .setPositiveButton(getString(R.string.choice_slice), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    if (exoPlayer != null) {
                                        exoPlayer.setPlayWhenReady(false);
                                    }
                                    fFmpegViewModel.setSliceChoice(true);
                                    Loader.getInstance(getContext()).load(true);
                                    // Spaces in the path are replaced with the same separator used
                                    // for results before the path is passed to splitVideo.
                                    processVideoTrim(videoFilePath.replaceAll(" ", "#~@sep##~"), duration);
                                })
                                .setNegativeButton(getString(R.string.choice_dont), (dialogInterface, i) -> {
                                    // Declining restores the full video path and turns the prompt
                                    // off, so later ready events for this video do not ask again.
                                    sliceVideo = false;
                                    selectedMediaPath = videoFilePath;
                                    fFmpegViewModel.setSliceChoice(false);
                                    dialogInterface.dismiss();
                                })
                                .create()
                                .show();
                    }
                } else {
                    String processActionFile = fFmpegViewModel.getProcessActionPath(videoFilePath, duration, "_sliced");
                    if (processActionFile != null) {
                        updateGallerySummaryBySlices(processActionFile);
                    }
                }
            }
        }
    }

    private void processVideoTrim(String videoFilePath, long duration) {
        // The parent is cast to AlertInterface without a check, so this path assumes the parent
        // implements it.
        final AlertInterface parentFragment = (AlertInterface) FragmentAddMoment.this.parentFragment;
        LiveData<String> spliterMinimizer = fFmpegViewModel.splitVideo(videoFilePath, duration, SLICE_DURATION, false);
        if (spliterMinimizer == null) {
            parentFragment.displayResultMessage(10, getString(R.string.error_failed_split), true, false);
            return;
        }
        // A null result is treated as a failed split. Either way the loader shown before the split
        // is dismissed.
        spliterMinimizer.observe(FragmentAddMoment.this, result -> {
            Loader.dismiss();
            if (result != null) {
                updateGallerySummaryBySlices(result);
            } else {
                parentFragment.displayResultMessage(10, getString(R.string.error_failed_split), true, false);
            }
        });
    }


    private void updateGallerySummaryBySlices(String splittedVideos) {
        ArrayList<String> videoArray = new ArrayList<>(Arrays.asList(splittedVideos.split("#~@sep##~")));
        galleryFragment.getGallerySummaryAdapter().setMediaPath(videoArray);
        galleryFragment.getGallerySummaryAdapter().notifyDataSetChanged();
        gallerySummaryRecyclerView.setVisibility(View.VISIBLE);
    }

    private void displayBackOption() {
        // Acts only while a preview is showing. It clears the selection and type, reloads the full
        // gallery if slices replaced it, shows the picker again and frees the player.
        if (chosen_image_moment.getVisibility() == View.VISIBLE || chosen_video_moment.getVisibility() == View.VISIBLE) {
            selectedMediaPath = null;
            momentType = null;
            if (sliceVideo) {
                fetchGalleryContent();
            }
            media_picker.setVisibility(View.VISIBLE);
            root.setIsSelected(false);
            chosen_video_moment.setVisibility(View.GONE);
            if (exoPlayer != null && mediaSource != null) {
                releasePlayer();
                chosen_video_moment.setPlayer(null);
            }
            chosen_image_moment.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both fields so the next video selection in displaySelectedMedia creates a new player
     * and attaches fresh listeners.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            mediaSource = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause that has a prepared source; a new video selection
        // builds a fresh one.
        if (exoPlayer != null && mediaSource != null) {
            releasePlayer();
        }
    }
}
