package cg.tellus4leyam.nwa.room.webService.dto.request;

/**
 * Body naming one hashtag, e.g. for the events that carry a trending tag.
 */
public class Tag {
    private String tag;

    public Tag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
