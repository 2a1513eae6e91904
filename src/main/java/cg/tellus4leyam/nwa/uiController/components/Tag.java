package cg.tellus4leyam.nwa.uiController.components;

/**
 * One word of a TagView text; the id is the word's position in the text.
 */
public class Tag {
    private final String id;
    private final String content;

    public Tag(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
