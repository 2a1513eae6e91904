package cg.tellus4leyam.nwa.viewModel.data;

/**
 * The counts a sharable's state bar shows: likes, views and comments.
 */
public class SharableSocialState {
    private final long likes;
    private final long views;
    private final long comments;

    public SharableSocialState(long likes, long views, long comments) {
        this.likes = likes;
        this.views = views;
        this.comments = comments;
    }

    public long getLikes() {
        return likes;
    }

    public long getViews() {
        return views;
    }

    public long getComments() {
        return comments;
    }
}
