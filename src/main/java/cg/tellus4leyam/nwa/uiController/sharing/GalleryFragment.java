/*
 * Shows the same list of media paths in two RecyclerViews, a summary strip and a fast-browsing
 * grid, inside a bottom sheet, and sends each tap to the parent fragment through
 * GallerySummaryContainer. The parent must implement that interface, which onAttach checks.
 * getGalleryReady must run after onCreateView because it writes into the inflated views. The
 * adapters are kept in fields, so a rebuilt view gets them back. The bottom sheet callback passes
 * every state on to the container and turns fast browsing on or off only when the sheet moves
 * between its collapsed and expanded states. The Next button lets the flow go on to the filter
 * step only if the container accepts the selected file's size.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutFastGalleryItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutTellusGalleryBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.MediaHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery used by Tellus to pick the media of a customised moment,
 * this is the step before going to the filter selection step
 */
public class GalleryFragment extends Fragment {

    /**
     * The binding and the adapters are kept as fields so getGalleryReady and the sheet callback
     * can reach the current views from outside onCreateView.
     */
    private LayoutTellusGalleryBinding tGalleryBinding;
    private GallerySummaryAdapter gallerySummaryAdapter;
    private GalleryAdapter fastGAdapter;
    private RecyclerView gallerySummaryRecyclerView;
    private GallerySummaryContainer summaryContainer;
    /**
     * -1 means no stable sheet state is known yet; apart from that, only STATE_COLLAPSED and
     * STATE_EXPANDED are ever stored here.
     */
    private int lastStableState = -1;
    private BottomSheetBehavior gallerySheetBehaviour;

    public GalleryFragment() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        tGalleryBinding = LayoutTellusGalleryBinding.inflate(inflater);
        gallerySummaryRecyclerView = tGalleryBinding.gallerySummary;
        // The container decides whether the selected file is small enough; if it is not, a long
        // toast is shown and the user stays on the gallery.
        tGalleryBinding.btNext.setOnClickListener(v -> {
            if (summaryContainer.isSelectedFileSizeOk())
                summaryContainer.switchToFilterStep();
            else
                Toast.makeText(requireContext(), R.string.message_selected_heavy_file, Toast.LENGTH_LONG).show();
        });
        // The binding is inflated without a parent, so the root can have no layout params; giving
        // it MATCH_PARENT both ways makes it fill its container.
        if (tGalleryBinding.getRoot().getLayoutParams() == null)
            tGalleryBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Adapters outlive the view because they are fields, so a recreated view, for example
        // after going back from the filter step, gets the existing ones back instead of an empty
        // list.
        if (gallerySummaryAdapter != null)
            gallerySummaryRecyclerView.setAdapter(gallerySummaryAdapter);
        if (fastGAdapter != null)
            tGalleryBinding.fastSGallery.setAdapter(fastGAdapter);

        setInitialExpandedState();
        Loader.dismiss();
        return tGalleryBinding.getRoot();
    }

    /**
     * On first display, starts with the fast browsing mode and considers the sheet as expanded.
     */
    private void setInitialExpandedState() {
        if (lastStableState == -1) { //No stable state recorded yet by the bottom sheet callback
            tGalleryBinding.setFastBrowsingMode(true);
            lastStableState = BottomSheetBehavior.STATE_EXPANDED;
        }
    }

    GallerySummaryAdapter getGallerySummaryAdapter() {
        return gallerySummaryAdapter;
    }

    RecyclerView getGallerySummaryRecyclerView() {
        return gallerySummaryRecyclerView;
    }

    /**
     * Needs the view to exist, since it uses gallerySummaryRecyclerView and tGalleryBinding. Both
     * adapters get the same list instance, so they show the same items in the same order.
     */
    void getGalleryReady(ArrayList<String> mediaPaths) {
        gallerySummaryAdapter = new GallerySummaryAdapter(mediaPaths, summaryContainer);
        gallerySummaryRecyclerView.setAdapter(gallerySummaryAdapter);
        fastGAdapter = new GalleryAdapter(mediaPaths, summaryContainer);
        tGalleryBinding.fastSGallery.setAdapter(fastGAdapter);
    }

    /**
     * Clears the callback on any previous behaviour so an old sheet no longer drives this
     * fragment, then installs the new callback. The argument must not be null, because it is used
     * right away.
     */
    void setGallerySheetBehaviour(BottomSheetBehavior gallerySheetBehaviour) {
        if (this.gallerySheetBehaviour != null)
            this.gallerySheetBehaviour.setBottomSheetCallback(null);
        this.gallerySheetBehaviour = gallerySheetBehaviour;
        this.gallerySheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Every state is forwarded, including dragging and settling, before the
                // fast-browsing logic runs.
                summaryContainer.notifyGallerySummaryBottomSheetState(newState);
                // Only a change between stable states toggles the mode. Example: collapsed, then
                // dragging, then settling, then expanded. The middle states don't change
                // lastStableState, so on expanded it is still COLLAPSED and fast browsing turns
                // on.
                if (newState == BottomSheetBehavior.STATE_EXPANDED && lastStableState == BottomSheetBehavior.STATE_COLLAPSED) {
                    tGalleryBinding.setFastBrowsingMode(true);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED && lastStableState == BottomSheetBehavior.STATE_EXPANDED) {
                    tGalleryBinding.setFastBrowsingMode(false);
                }
                // Intermediate states are not recorded, so the next stable state is always
                // compared with the last stable one.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED)
                    lastStableState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The container must be the parent fragment, not the activity; any other host fails at
        // attach time with a ClassCastException.
        Fragment parent = getParentFragment();
        if (parent instanceof GallerySummaryContainer)
            summaryContainer = (GallerySummaryContainer) parent;
        else
            throw new ClassCastException(this.getClass().getName() + " is attached to the wrong container (activity or fragment)");
    }


    class GallerySummaryAdapter extends RecyclerView.Adapter<GallerySummaryViewHolder> {
        private ArrayList<String> mediaPath;
        private GallerySummaryContainer hostFragment;

        GallerySummaryAdapter(ArrayList<String> mediaPath, GallerySummaryContainer hostActivity) {
            this.mediaPath = mediaPath;
            this.hostFragment = hostActivity;
        }

        /**
         * Replaces the list without notifying the RecyclerView, so the caller has to call a notify
         * method for the change to show.
         */
        void setMediaPath(ArrayList<String> mediaPath) {
            this.mediaPath = mediaPath;
            Log.i("test", "setMediaPath: " + "\n" + this.mediaPath);
        }

        @NonNull
        @Override
        public GallerySummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GallerySummaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_media_summary_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GallerySummaryViewHolder holder, final int position) {
            String currentSelectedMediaPath = mediaPath.get(position);
            // Images load from the file through Glide with an error icon as fallback. Videos get a
            // mini thumbnail decoded with ThumbnailUtils during binding and show the video
            // indicator.
            if (!MediaHelper.isVideo(currentSelectedMediaPath)) {
                Glide.with(holder.imageThumb).load(new File(currentSelectedMediaPath)).error(android.R.drawable.stat_notify_error).into(holder.imageThumb);
                holder.videoIndicator.setVisibility(View.GONE);
                holder.imageThumb.setOnClickListener(v -> {
                    // The position is read when the click happens, not taken from the bind, so
                    // later inserts or moves still give the right path; a holder that is no longer
                    // bound returns -1 and the tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        hostFragment.displaySelectedMedia(mediaPath.get(pos), false);
                    }
                });
            } else {
                holder.videoIndicator.setVisibility(View.VISIBLE);
                holder.imageThumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(currentSelectedMediaPath, MediaStore.Images.Thumbnails.MINI_KIND));
                holder.imageThumb.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        hostFragment.displaySelectedMedia(mediaPath.get(pos), true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mediaPath != null ? mediaPath.size() : 0;
        }
    }

    class GallerySummaryViewHolder extends RecyclerView.ViewHolder {
        ImageView imageThumb, videoIndicator;

        GallerySummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIndicator = itemView.findViewById(R.id.video_indicator);
            imageThumb = itemView.findViewById(R.id.moment_media);
        }
    }

    /**
     * Implemented by the parent fragment and called both by this gallery and by
     * MomentFilterFragment to move between the gallery, filter and caption steps.
     */
    public interface GallerySummaryContainer {

        boolean isSelectedFileSizeOk();

        void notifyGallerySummaryBottomSheetState(int state);

        void switchToFilterStep();

        void displaySelectedMedia(String mediaPath, boolean isVideo);

        void shareSelectedMediaAsMoment(String mediaPath, boolean isVideo);

        /**
         * MomentFilterFragment passes the selected filter thumbnail path as the first argument and
         * the original media path as the second.
         */
        void switchToCaptionStep(String momentStoiryteller, String mediaPath, String selectedFilterName);

        void backToGallerySummary();

        void backToFilters();

        /**
         * Receives the LiveData that will carry the compressed video path, or null when no
         * compression could be started.
         */
        void delegateLiveCompression(LiveData<String> liveObject);
    }


    /**
     * Grid counterpart of GallerySummaryAdapter with the same list and the same tap handling. The
     * one difference is that a video can be opened from its identifier button as well as from its
     * thumbnail.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
        private ArrayList<String> mediaPath;
        private GallerySummaryContainer hostFragment;

        GalleryAdapter(ArrayList<String> mediaPath, GallerySummaryContainer hostFragment) {
            this.mediaPath = mediaPath;
            this.hostFragment = hostFragment;
        }

        class GalleryViewHolder extends RecyclerView.ViewHolder {
            final LayoutFastGalleryItemBinding shareGridBinding;

            GalleryViewHolder(LayoutFastGalleryItemBinding shareGridBinding) {
                super(shareGridBinding.getRoot());
                this.shareGridBinding = shareGridBinding;
            }
        }

        @NonNull
        @Override
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GalleryViewHolder(LayoutFastGalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GalleryViewHolder holder, final int position) {
            LayoutFastGalleryItemBinding shareGridBinding = holder.shareGridBinding;
            String currentSelectedMediaPath = mediaPath.get(position);
            if (!MediaHelper.isVideo(currentSelectedMediaPath)) {
                Glide.with(shareGridBinding.eventImgDescription).load(new File(currentSelectedMediaPath))
                        .error(android.R.drawable.stat_notify_error)
                        .into(shareGridBinding.eventImgDescription);
                shareGridBinding.btVideoIdentifier.setVisibility(View.GONE);
                shareGridBinding.eventImgDescription.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        hostFragment.displaySelectedMedia(mediaPath.get(pos), false);
                    }
                });
            } else {
                shareGridBinding.btVideoIdentifier.setVisibility(View.VISIBLE);
                shareGridBinding.eventImgDescription.setImageBitmap(ThumbnailUtils.createVideoThumbnail(currentSelectedMediaPath, MediaStore.Images.Thumbnails.MINI_KIND));
                // For videos the identifier button is clickable too, and it opens the same path as
                // the thumbnail does.
                shareGridBinding.btVideoIdentifier.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        hostFragment.displaySelectedMedia(mediaPath.get(pos), true);
                    }
                });
                shareGridBinding.eventImgDescription.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (pos >= 0) {
                        hostFragment.displaySelectedMedia(mediaPath.get(pos), true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            if (mediaPath == null)
                return 0;
            else
                return mediaPath.size();
        }
    }
}
