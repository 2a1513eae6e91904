/*
 * Second step of moment creation: shows filtered sample previews of the chosen media, tracks which
 * filter is picked, and for a video starts or reuses a background compression whose LiveData goes
 * to the parent container. The parent must call setSelectedMedia and shouldStartFiltering(true)
 * before the view is created, because onCreateView builds the adapter and starts sampling from
 * those fields. Picks made in TellusFilterAdapter come back through FilterObserver into
 * selectedFilterName. Next passes the selected thumbnail, the media path and the filter name to
 * the caption step. Cancel stops a running FFmpeg command while it can still be cancelled, deletes
 * the cached filter output and returns to the gallery.
 */
package cg.tellus4leyam.nwa.uiController.sharing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.LayoutFilterItemBinding;
import cg.tellus4leyam.nwa.databinding.LayoutMomentFilterBinding;
import cg.tellus4leyam.nwa.general.Loader;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.viewModel.FFmpegViewModel;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MomentFilterFragment extends Fragment implements FilterObserver {

    /**
     * The Default entry maps to the original media path and is stored as a null filter name.
     */
    public static final String DEFAULT_FILTER_NAME = "Default";
    /**
     * Passed to splitVideo as the part length when a video has to be split before compression.
     */
    private static final int COMPRESSION_PART_LENGTH = 10;
    FFmpegViewModel fFmpegViewModel;
    int minSide;
    private TellusFilterAdapter filterAdapter;
    private boolean isVideo;
    private String selectedFilterName = null;
    /**
     * Stays -1 until setSelectedMedia provides the duration; it is part of what identifies
     * processed video output.
     */
    long currentVideoDuration = -1;
    String selectedMediaPath;
    GalleryFragment.GallerySummaryContainer summaryContainer;
    private boolean startFiltering;
    /**
     * True until notifyVideoProcessingDone; while it is true, Cancel also stops the running
     * compression.
     */
    private boolean canCancelProcessing = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it survives view recreation but not the
        // fragment itself.
        fFmpegViewModel = ViewModelProviders.of(this).get(FFmpegViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final LayoutMomentFilterBinding filterBinding = LayoutMomentFilterBinding.inflate(inflater);
        if (filterBinding.getRoot().getLayoutParams() == null)
            filterBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView availableFilters = filterBinding.availableFilters;
        // A new adapter with no samples is built only when filtering was requested; otherwise the
        // existing adapter is reattached.
        if (startFiltering)
            filterAdapter = new TellusFilterAdapter(null, summaryContainer, this, selectedMediaPath, isVideo);
        availableFilters.setAdapter(filterAdapter);
        filterBinding.btNext.setOnClickListener(v -> summaryContainer.switchToCaptionStep(filterAdapter.getSelectedThumbPath(), selectedMediaPath, selectedFilterName));
        // For a video, a cancellable compression is stopped first. Then the cached filter output
        // is deleted and the gallery shows the original media again.
        filterBinding.cancelAction.setOnClickListener(v -> {
            if (isVideo && canCancelProcessing)
                fFmpegViewModel.cancelRunningFFmpegCmd(selectedMediaPath, currentVideoDuration, "_compressed");
            FFmpegViewModel.deleteCachedFilter(requireContext());
            summaryContainer.backToGallerySummary();
            summaryContainer.displaySelectedMedia(selectedMediaPath, MediaHelper.isVideo(selectedMediaPath));
        });
        if (startFiltering) {
            // Spaces in the path are replaced by a separator token before it goes to the
            // ViewModel, and the split and compression calls use the same replacement.
            loadFiltersForSelectedMedia(selectedMediaPath.replaceAll(" ", "#~@sep##~"), isVideo);
        }
        return filterBinding.getRoot();
    }

    void notifyVideoProcessingDone() {
        canCancelProcessing = false;
    }

    void notifyVideoProcessingStart() {
        canCancelProcessing = true;
    }


    private void loadFiltersForSelectedMedia(String pathForFilter, boolean videoMedia) {
        // Observed with the view lifecycle. A null map means sampling failed and sends the user
        // back to the gallery; any other map fills the filter list.
        fFmpegViewModel.getMediaFilterSamples(pathForFilter, videoMedia, minSide)
                .observe(getViewLifecycleOwner(), stringHashMap -> {
                    if (stringHashMap == null) {
                        summaryContainer.backToGallerySummary();
                    } else {
                        if (videoMedia) { //We compress only the video
                            // If compressed output already exists for this path and duration, its
                            // path is wrapped in a LiveData that already holds the value and
                            // handed over without compressing again.
                            if (fFmpegViewModel.isVideoAlreadyProcessed(selectedMediaPath, currentVideoDuration, "_compressed")
                            ) {
                                MutableLiveData<String> data = new MutableLiveData<>();
                                data.setValue(fFmpegViewModel.getProcessActionPath(selectedMediaPath, currentVideoDuration, "_compressed"));
                                summaryContainer.delegateLiveCompression(data);
                            } else {
                                MutableLiveData<String> splitObject;
                                // Existing mute-sliced parts are reused; otherwise the video is
                                // split into parts of COMPRESSION_PART_LENGTH.
                                if (fFmpegViewModel.isVideoAlreadyProcessed(selectedMediaPath, currentVideoDuration, "_mute_sliced")) {
                                    splitObject = new MutableLiveData<>();
                                    splitObject.setValue(fFmpegViewModel.getProcessActionPath(selectedMediaPath, currentVideoDuration, "_mute_sliced"));
                                } else {
                                    splitObject = fFmpegViewModel.splitVideo(selectedMediaPath.replaceAll(" ", "#~@sep##~"), currentVideoDuration, COMPRESSION_PART_LENGTH, true);
                                }
                                if (splitObject != null) {
                                    // A one-shot observer: it removes itself after the first
                                    // value. When splitObject was filled by setValue, it fires as
                                    // soon as it is registered.
                                    splitObject.observeForever(new Observer<String>() {
                                        @Override
                                        public void onChanged(@Nullable String splittedPath) {
                                            if (splittedPath != null) {
                                                // The split result joins the part paths with the
                                                // separator token, so splitting on it gives the
                                                // array of parts to compress.
                                                final LiveData<String> liveCompression = fFmpegViewModel.multipartCompressVideo(selectedMediaPath.replaceAll(" ", "#~@sep##~"), currentVideoDuration, splittedPath.split("#~@sep##~"), minSide);
                                                summaryContainer.delegateLiveCompression(liveCompression);
                                            } else
                                                summaryContainer.delegateLiveCompression(null);
                                            splitObject.removeObserver(this);
                                        }
                                    });
                                } else {
                                    summaryContainer.delegateLiveCompression(null);
                                }
                            }
                        }
                        // The filter list is refreshed for both images and videos after any
                        // compression has been started. Loader.dismiss runs after both the success
                        // and the failure branch.
                        filterAdapter.setFilterSamples(stringHashMap);
                        filterAdapter.notifyDataSetChanged();
                        Log.e("test", "loadFiltersForSelectedMedia: successfully sampled " + stringHashMap);
                    }
                    Loader.dismiss();
                });
    }

    @Override
    public void updateSelectedFilterName(String filterName) {
        if (filterName != null && filterName.equals(DEFAULT_FILTER_NAME)) {
            selectedFilterName = null; //The default filter is kept as null
        } else {
            selectedFilterName = filterName;
        }
    }

    /**
     * Must run before the view is created; onCreateView and the sampling read these fields.
     */
    void setSelectedMedia(String selectedMediaPath, boolean isVideo, int minSide, long currentVideoDuration) {
        this.minSide = minSide;
        this.selectedMediaPath = selectedMediaPath;
        this.isVideo = isVideo;
        this.currentVideoDuration = currentVideoDuration;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof GalleryFragment.GallerySummaryContainer)
            summaryContainer = (GalleryFragment.GallerySummaryContainer) parent;
        else
            throw new ClassCastException(this.getClass().getName() + " is attached to the wrong container (activity or fragment)");
    }

    void shouldStartFiltering(boolean startFiltering) {
        this.startFiltering = startFiltering;
    }

    static class TellusFilterAdapter extends RecyclerView.Adapter<TellusFilterAdapter.FilterViewHolder> {

        private HashMap<String, String> filterSamples;
        private ArrayList<String> filterNames = null;
        private final GalleryFragment.GallerySummaryContainer galleryContainer;
        private String selectedThumbPath = null;
        private final FilterObserver filterObserver;
        private final boolean isVideo;
        private final String originalPath;

        /**
         * The parameter named selectedFilterName is the FilterObserver that receives picks.
         */
        TellusFilterAdapter(HashMap<String, String> filterSamples, GalleryFragment.GallerySummaryContainer galleryContainer, FilterObserver selectedFilterName, String originalPath, boolean isVideo) {
            this.filterSamples = filterSamples;
            this.filterObserver = selectedFilterName;
            this.galleryContainer = galleryContainer;
            this.isVideo = isVideo;
            this.originalPath = originalPath;
            if (filterSamples != null) {
                filterNames = new ArrayList<>(filterSamples.keySet());
            }
        }

        /**
         * When nothing is picked, or the original path is picked, this falls back to the sample of
         * the third name in filterNames. It therefore needs setFilterSamples to have run with at
         * least two samples besides Default.
         */
        String getSelectedThumbPath() {
            if (selectedThumbPath == null || selectedThumbPath.equalsIgnoreCase(originalPath))
                selectedThumbPath = filterSamples.get(filterNames.get(2));
            return selectedThumbPath;
        }

        /**
         * Builds a new map with Default pointing to the original, then adds the samples; a sample
         * also named Default would replace that entry. HashMap order is arbitrary, so Default is
         * swapped to index 0. Example: [Sepia, Default, Mono] gives pos 1, index 1 becomes Sepia
         * and index 0 becomes Default, which yields [Default, Sepia, Mono].
         */
        void setFilterSamples(HashMap<String, String> newFilterSamples) {
            this.filterSamples = new HashMap<>();
            this.filterSamples.put(DEFAULT_FILTER_NAME, originalPath);
            this.filterSamples.putAll(newFilterSamples);
            if (filterSamples != null) {
                filterNames = new ArrayList<>(filterSamples.keySet());
                int pos = filterNames.indexOf(DEFAULT_FILTER_NAME);
                if (pos > -1) {
                    filterNames.set(pos, filterNames.get(0));
                    filterNames.set(0, DEFAULT_FILTER_NAME);
                }
            }
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterViewHolder(LayoutFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            String filterName = filterNames.get(position);
            holder.filterItem.setFilterName(filterName);
            // Default gets a white highlighted tag; every other item gets back the colours the
            // holder captured when it was created, because recycled holders may still carry the
            // highlight.
            if (filterName != null && filterName.equals("Default")) {
                holder.filterItem.filterName.setTextColor(Color.WHITE);
                holder.filterItem.filterName.setBackgroundResource(R.drawable.nearby_tag_background);
            } else {
                holder.filterItem.filterName.setTextColor(holder.defaultTextColors);
                holder.filterItem.filterName.setBackground(holder.defaultBackground);
            }
            String samplePath = filterSamples.get(filterName);
            // For images, the original's EXIF orientation is copied into each sample file so the
            // preview is rotated like the original. An IOException is printed, and loading
            // continues.
            if (!isVideo)
                try {
                    String orientation = new ExifInterface(originalPath).getAttribute(ExifInterface.TAG_ORIENTATION);
                    if (orientation != null && samplePath != null) {
                        ExifInterface sampleExif = new ExifInterface(samplePath);
                        sampleExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                        sampleExif.saveAttributes();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // requireNonNull throws if a listed name has no sample path.
            Glide.with(holder.filterItem.momentMedia).load(new File(Objects.requireNonNull(filterSamples.get(filterName)))).error(android.R.drawable.stat_notify_error).into(holder.filterItem.momentMedia);
            // A tap on the preview and a tap on the name do the same thing: remember the sample,
            // show it as an image, and report the filter name to the fragment.
            holder.filterItem.momentMedia.setOnClickListener(v -> {
                selectedThumbPath = filterSamples.get(filterName);
                galleryContainer.displaySelectedMedia(selectedThumbPath, false);
                filterObserver.updateSelectedFilterName(filterName);
            });
            holder.filterItem.filterName.setOnClickListener(v -> {
                selectedThumbPath = filterSamples.get(filterName);
                galleryContainer.displaySelectedMedia(selectedThumbPath, false);
                filterObserver.updateSelectedFilterName(filterName);
            });
            // Applies the filterName binding right away instead of on the next frame, so the label
            // matches before the item is drawn.
            if (holder.filterItem.hasPendingBindings())
                holder.filterItem.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // After setFilterSamples the map size equals the size of filterNames, which
            // onBindViewHolder indexes into.
            return filterSamples == null ? 0 : filterSamples.size();
        }

        /**
         * Keeps the label's text colours and background as they were on inflation, so non-Default
         * items can be reset after a holder showed Default.
         */
        static class FilterViewHolder extends RecyclerView.ViewHolder {
            private final LayoutFilterItemBinding filterItem;
            private final ColorStateList defaultTextColors;
            private final Drawable defaultBackground;

            FilterViewHolder(LayoutFilterItemBinding filterView) {
                super(filterView.getRoot());
                filterItem = filterView;
                defaultTextColors = filterView.filterName.getTextColors();
                defaultBackground = filterView.filterName.getBackground();
            }
        }
    }
}
