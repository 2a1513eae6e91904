/*
 * Carries a moment that is being posted from one step to the next, together with its type string
 * and source path, and optionally a compression handle and a video-filter LiveData. The
 * three-argument constructor leaves the compression handle at its placeholder and the filter
 * LiveData null, while the five-argument one sets both. Only the polaroid flag can change after
 * construction.
 */
package cg.tellus4leyam.nwa.viewModel.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cg.tellus4leyam.nwa.room.webService.aws.UploadMediaPath;
import cg.tellus4leyam.nwa.room.webService.dto.request.Moment;

public class PostTransporter {
    private boolean isPolaroid = false;
    /**
     * Placeholder with an empty path and a fresh MutableLiveData, so objects built with the
     * three-argument constructor return a non-null handle; the five-argument constructor
     * overwrites it with whatever it is given.
     */
    private UploadMediaPath backgroundCompressionLD = new UploadMediaPath("", new MutableLiveData<>());
    private final Moment transportedMoment;
    private final String momentType;
    private final String sourcePath;
    /**
     * Stays null when the three-argument constructor is used, so callers of getVideoFilterLD must
     * handle null.
     */
    private LiveData<String> videoFilterLD;

    public PostTransporter(Moment transportedMoment, String momentType, String sourcePath) {
        this.transportedMoment = transportedMoment;
        this.momentType = momentType;
        this.sourcePath = sourcePath;
    }

    public PostTransporter(Moment transportedMoment, String momentType, String sourcePath, UploadMediaPath backgroundCompressionLD, LiveData<String> videoFilterLD) {
        this.transportedMoment = transportedMoment;
        this.backgroundCompressionLD = backgroundCompressionLD;
        this.videoFilterLD = videoFilterLD;
        this.momentType = momentType;
        this.sourcePath = sourcePath;
    }

    public LiveData<String> getVideoFilterLD() {
        return videoFilterLD;
    }

    public UploadMediaPath getBackgroundCompressionLD() {
        return backgroundCompressionLD;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public Moment getTransportedMoment() {
        return transportedMoment;
    }

    public String getMomentType() {
        return momentType;
    }

    public boolean isPolaroid() {
        return isPolaroid;
    }

    public void setPolaroid(boolean polaroid) {
        isPolaroid = polaroid;
    }
}
