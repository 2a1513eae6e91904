/*
 * Abstract base for shareable items. Each subclass supplies an owner and a relayer, and all of
 * them share the constants for item kind, reaction action, event type and visibility mode.
 */
package cg.tellus4leyam.nwa.room.entity;

public abstract class ShareableFlag {

    public static final String SHARABLE_EVENT = "event";
    public static final String SHARABLE_MOMENT = "moment";

    /**
     * The action codes are distinct but neither ordered nor contiguous, so compare them against
     * these constants rather than testing ranges.
     */
    public static final int DISLIKE_ACTION = 2013;
    public static final int LIKE_ACTION = 2017;
    public static final int RELAY_ACTION = 263;
    public static final int UN_RELAY_ACTION = 321;

    public static final int BIRTHDAY_EVENT_TYPE = 10001;
    public static final int DEFAULT_EVENT_TYPE = 20002;

    public static final int PROTECTED_SHARABLE_OBJECT = 0;
    public static final int PUBLIC_ALL_ACCESS = 100;
    public static final int PRIVATE_SHARABLE_MODE_RESTRICTED = -1;
    public static final int PRIVATE_SHARABLE_MODE_ALLOWED = 1;

    public abstract OwnerInfo getOwner();

    public abstract SharableRelayerInfo getRelayer();
}
