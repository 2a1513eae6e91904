/*
 * Holds one comment as a Room row keyed by its id, with its text, its creation time and its
 * author. Room builds rows through the no-argument constructor and the setters, while app code can
 * fill all four fields at once through the second constructor.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import cg.tellus4leyam.nwa.room.converter.OwnerInfoConverter;

/**
 * A comment on an event or a moment. createdAt is in epoch seconds. In the database only the
 * owner's id is kept (OwnerInfoConverter).
 */
@Entity
@TypeConverters(OwnerInfoConverter.class)
public class CommentPrecis {

    /**
     * The key is not generated by Room: each comment keeps the id it is given, so two comments
     * with the same id share one row key.
     */
    @PrimaryKey
    private int id;
    private String content;
    private long createdAt;
    private OwnerInfo owner;

    public CommentPrecis() {
    }

    @Ignore
    public CommentPrecis(int id, String content, long createdAt, OwnerInfo owner) {
        this.id = id;
        this.content = content;
        this.createdAt = createdAt;
        this.owner = owner;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public OwnerInfo getOwner() {
        return owner;
    }

    public void setOwner(OwnerInfo owner) {
        this.owner = owner;
    }
}
