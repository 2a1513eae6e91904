/*
 * Room entity for one entry in a feed. It records which sharable (type and id) is shown to which
 * observer, from which provider, in which feed context, at what order position, and whether the
 * entry is valid. The static constants supply the codes that sharableType, state and feedsContext
 * hold.
 */
package cg.tellus4leyam.nwa.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class FeedsItem {

    /**
     * Codes stored in sharableType: 0 for event, 1 for moment, 2 for statistic.
     */
    @Ignore
    public static final int TYPE_EVENT_FEEDS_ITEM = 0;

    @Ignore
    public static final int TYPE_MOMENT_FEEDS_ITEM = 1;

    @Ignore
    public static final int TYPE_STATISTIC_FEEDS_ITEM = 2;

    /**
     * Codes for the state column; both the field default and the constructor start an item at
     * VALID_ITEM_STATE (1).
     */
    @Ignore
    public static final int VALID_ITEM_STATE = 1;

    @Ignore
    public static final int INVALID_ITEM_STATE = -1;

    /**
     * Codes stored in feedsContext. The five values (29, 20, 26, 23, 10) are distinct.
     */
    @Ignore
    public static final int CONTEXT_MAIN_FEEDS = 29;
    @Ignore
    public static final int CONTEXT_DISCOVERY_FEEDS = 20;
    @Ignore
    public static final int CONTEXT_USER_SHARABLES = 26;
    @Ignore
    public static final int CONTEXT_EVENT_MOMENTS = 23;
    @Ignore
    public static final int CONTEXT_TRENDING_EVENTS = 10;


    @PrimaryKey(autoGenerate = true)
    private int id;
    private int observer;
    private int sharableType;
    private int sharableId;
    private int provider;

    /**
     * An int cannot hold null anyway. The default 0 matches none of the CONTEXT_ constants, so an
     * item built by Room's no-arg constructor belongs to no listed context until the column is
     * loaded or setFeedsContext is called.
     */
    @NonNull
    private int feedsContext = 0;

    @NonNull
    private long order = 0;

    private int state = VALID_ITEM_STATE;

    public FeedsItem() {
    }

    /**
     * Leaves id at 0 so insertion generates it.
     */
    @Ignore
    public FeedsItem(int observer, int sharableType, int sharableId, int provider, @NonNull int feedsContext, long order) {
        this.observer = observer;
        this.sharableType = sharableType;
        this.sharableId = sharableId;
        this.provider = provider;
        this.feedsContext = feedsContext;
        this.order = order;
        this.state = VALID_ITEM_STATE;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getObserver() {
        return observer;
    }

    public void setObserver(int observer) {
        this.observer = observer;
    }

    public int getSharableType() {
        return sharableType;
    }

    public void setSharableType(int sharableType) {
        this.sharableType = sharableType;
    }

    public int getSharableId() {
        return sharableId;
    }

    public void setSharableId(int sharableId) {
        this.sharableId = sharableId;
    }

    public int getFeedsContext() {
        return feedsContext;
    }

    public void setFeedsContext(int feedsContext) {
        this.feedsContext = feedsContext;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getOrder() {
        return order;
    }

    public int getState() {
        return state;
    }
}
