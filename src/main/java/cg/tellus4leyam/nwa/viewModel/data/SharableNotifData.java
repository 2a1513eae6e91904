/*
 * Builds the display data for one notification row from a stored notification record: message
 * text, a type label, the source image, the timestamp and whether the item is an event or a
 * moment. The constructor reads the type id and the bundle count from notifDao, then matchData
 * fills fields from the numeric type code. It then uses anEvent to choose between an event lookup,
 * which gives the event name, and a moment lookup, which gives the image URL and the video flag.
 * When the entity is not stored locally, it falls back to segments of the owner-avatar string. A
 * null record leaves every field at its default.
 */
package cg.tellus4leyam.nwa.viewModel.data;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.general.TellusApp;
import cg.tellus4leyam.nwa.room.entity.EventPrecis;
import cg.tellus4leyam.nwa.room.entity.MomentPrecis;
import cg.tellus4leyam.nwa.room.entity.NotifPrecis;
import cg.tellus4leyam.nwa.uiController.sharing.EventInfoManager;

public class SharableNotifData {
    /**
     * Templates filled in order by String.format: the first %s gets the "@"-prefixed pseudo, the
     * second the kind of item ("event", "moment", "comment"), and the comment templates take the
     * comment text as a third.
     */
    public static final String MESSAGE_RELAYED = "%s relayed the %s that you shared";
    public static final String MESSAGE_RELAYED_RELAYED = "%s relayed the %s that you relayed, well done";
    public static final String MESSAGE_LIKE = "%s liked the %s that you shared";
    public static final String MESSAGE_LIKE_RELAYED = "%s liked the %s that you relayed";
    public static final String MESSAGE_COMMENT = "%s has commented your %s: \"%s\"";
    public static final String MESSAGE_COMMENT_RELAYED = "%s has commented the %s you've relayed: \"%s\"";
    public static final String MESSAGE_MENTION = "%s mentioned you in a posted %s";
    public static final String MESSAGE_NEW_RELATION = "%s started following you";
    public static final String MESSAGE_PARTICIPATION_REQUEST = "%s wants to participate to your event";
    public static final String MESSAGE_PARTICIPATION_APPROBATION = "your event participation has been approved by %s";

    /**
     * Labels that matchData assigns to notificationType; type codes that set none leave it null.
     */
    private static final String RELAY_NOTIF_TYPE = "Re-post";
    private static final String APPRECIATION_NOTIF_TYPE = "Appreciation";
    private static final String COMMENT_NOTIF_TYPE = "New comment";
    private static final String REQUEST_NOTIF_TYPE = "Participation request";

    private String notifSourceImage;
    private String notificationType;
    private String notificationMessage;
    private String momentImageUrl;
    private String eventName;
    private EventPrecis concernedEvent;
    private MomentPrecis concernedMoment;
    private int eventColor;
    /**
     * True when more than one notification is bundled under the same item id.
     */
    private boolean allEnabled = false;
    private boolean anEvent = false;
    private boolean aVideo = false;

    /**
     * Set by matchData per type code; cases that don't assign isSharableLazyLoading leave it
     * false.
     */
    public boolean isSharableLazyLoading;
    public String sharableLazyLoadingType;
    public int sharableLazyLoadingId;
    private int notificationTypeId;
    private long notifTime;

    public SharableNotifData(NotifPrecis notifPrecis, TellusApp application) {
        if (notifPrecis != null) {
            notificationTypeId = notifPrecis.getNotifType();
            // A count of 2 or more gives true, and 1 or 0 gives false.
            allEnabled = application.getDatabase().notifDao()
                    .getNotificationBundleCount(notifPrecis.getNotifItemId()) > 1;
            // Must run before the anEvent test below, because matchData is what sets anEvent;
            // unmatched type codes keep it false and so take the moment branch.
            matchData(notifPrecis);
            if (anEvent) {
                // Si une entité event est trouvée dans la bd, alors nous y pêcherons
                // le titre de l'événement.
                concernedEvent = application.getDatabase().eventDao().getEvent(notifPrecis.getSharableId());
                if (concernedEvent != null) {
                    // The first element of the parsed description is used as the event title.
                    String[] eventDescriptionInfo = EventInfoManager.getInstance().parseEventInfo(concernedEvent.getDescription());
                    eventName = eventDescriptionInfo[0];
                } else {
                    // Fallback when the event is not stored: the avatar string is split on
                    // "#~@sep##~" and the second segment is the event name, e.g. "x#~@sep##~Party"
                    // gives ["x", "Party"] and the name "Party"; with a single segment eventName
                    // stays null.
                    String[] ownerAvatar = notifPrecis.getOwnerAvatar().split("#~@sep##~");
                    if (ownerAvatar.length > 1) {
                        eventName = ownerAvatar[1];
                    }
                }
            } else {
                // Le média du moment fournit le type (vidéo ou non) et l'URL de l'image.
                concernedMoment = application.getDatabase().momentDao().getMoment(notifPrecis.getSharableId());
                if (concernedMoment != null) {
                    String momentUrl = concernedMoment.getMedia();
                    if (momentUrl != null) {
                        // Media is read as "kind#~@sep##~url": the first segment containing "VID"
                        // marks a video, and the second is the image URL. A value without the
                        // separator leaves both at their defaults.
                        String[] momentUrlInfo = momentUrl.split("#~@sep##~");
                        if (momentUrlInfo.length > 1) {
                            aVideo = momentUrlInfo[0].contains("VID");
                            momentImageUrl = momentUrlInfo[1];
                        }
                    }
                } else {
                    // Fallback when the moment is not stored: a third avatar segment is preferred
                    // as the image URL, otherwise the second, and the video flag then comes from
                    // the URL via MediaHelper.isVideo instead of a "VID" marker.
                    String[] ownerAvatar = notifPrecis.getOwnerAvatar().split("#~@sep##~");
                    if (ownerAvatar.length > 2) {
                        momentImageUrl = ownerAvatar[2];
                        aVideo = MediaHelper.isVideo(momentImageUrl);
                    } else if (ownerAvatar.length > 1) {
                        momentImageUrl = ownerAvatar[1];
                        aVideo = MediaHelper.isVideo(momentImageUrl);
                    }
                }
            }
        }
    }

    private void matchData(NotifPrecis notifPrecis) {
        notifSourceImage = notifPrecis.getOwnerAvatar();
        notifTime = notifPrecis.getTimeStamp();
        sharableLazyLoadingId = notifPrecis.getLinkedSharableId();
        // Each code sets the event flag, lazy-loading fields, label and message it needs; codes
        // not listed leave message and label null. Codes 44 and 43 get the relay label, 46 and 45
        // the appreciation label, 406 and 405 the comment label, and 47 the request label.
        switch (notifPrecis.getNotifType()) {
            case 36:
                // Here the message is built locally from the pseudo instead of taken from the
                // record, and anEvent keeps its default false.
                notificationMessage = String.format(MESSAGE_NEW_RELATION, "@" + notifPrecis.getOwnerPseudo());
                break;
            case 44:
                anEvent = false;
                isSharableLazyLoading = false;
                sharableLazyLoadingType = "moment";
                notificationType = RELAY_NOTIF_TYPE;
                notificationMessage = notifPrecis.getMessage();
                break;
            case 400010:
                anEvent = false;
                isSharableLazyLoading = true;
                sharableLazyLoadingType = "event";
                notificationMessage = notifPrecis.getMessage();
                break;
            case 43:
                anEvent = true;
                isSharableLazyLoading = false;
                sharableLazyLoadingType = "event";
                notificationType = RELAY_NOTIF_TYPE;
                notificationMessage = notifPrecis.getMessage();
                break;
            case 400007:
                anEvent = true;
                isSharableLazyLoading = true;
                sharableLazyLoadingType = "event";
                notificationMessage = notifPrecis.getMessage();
                break;
            case 46:
                anEvent = false;
                sharableLazyLoadingType = "moment";
                notificationType = APPRECIATION_NOTIF_TYPE;
                notificationMessage = notifPrecis.getMessage();
                break;
            // Unlike the moment case 46, the message is built from the template with "event", not
            // copied from the record.
            case 45:
                anEvent = true;
                sharableLazyLoadingType = "event";
                notificationType = APPRECIATION_NOTIF_TYPE;
                notificationMessage = String.format(MESSAGE_LIKE, "@" + notifPrecis.getOwnerPseudo(), "event");
                break;
            case 406:
                anEvent = false;
                isSharableLazyLoading = false;
                sharableLazyLoadingType = "moment";
                notificationType = COMMENT_NOTIF_TYPE;
                notificationMessage = notifPrecis.getMessage();
                break;
            case 405:
                anEvent = true;
                isSharableLazyLoading = true;
                sharableLazyLoadingType = "event";
                notificationType = COMMENT_NOTIF_TYPE;
                notificationMessage = notifPrecis.getMessage();
                break;
            case 407:
                anEvent = true;
                isSharableLazyLoading = true;
                sharableLazyLoadingType = "event";
                notificationMessage = String.format(MESSAGE_MENTION, "@" + notifPrecis.getOwnerPseudo(), "event");
                break;
            case 4007:
                anEvent = false;
                isSharableLazyLoading = true;
                sharableLazyLoadingType = "moment";
                notificationMessage = String.format(MESSAGE_MENTION, "@" + notifPrecis.getOwnerPseudo(), "moment");
                break;
            case 40007:
                anEvent = false;
                isSharableLazyLoading = true;
                // The lazy-loading type is copied from the record, so it can be whatever type the
                // linked item carries, not a fixed string.
                sharableLazyLoadingType = notifPrecis.getLinkedSharableType();
                notificationMessage = String.format(MESSAGE_MENTION, "@" + notifPrecis.getOwnerPseudo(), "comment");
                break;
            case 47:
                anEvent = true;
                notificationType = REQUEST_NOTIF_TYPE;
                notificationMessage = String.format(MESSAGE_PARTICIPATION_REQUEST, "@" + notifPrecis.getOwnerPseudo());
                break;
        }
    }

    /**
     * Copied from the record in the constructor before matchData runs, so it holds the raw code
     * even when no case matches.
     */
    public int getNotificationTypeId() {
        return notificationTypeId;
    }

    public boolean isAVideo() {
        return aVideo;
    }

    public void setAVideo(boolean aVideo) {
        this.aVideo = aVideo;
    }

    public EventPrecis getConcernedEvent() {
        return concernedEvent;
    }

    public MomentPrecis getConcernedMoment() {
        return concernedMoment;
    }

    /**
     * Eight drawables that getEventColor picks from by index.
     */
    public static final int[] RANDOM_BACKGROUND = new int[]{
            R.drawable.gradient_one,
            R.drawable.gradient_two,
            R.drawable.gradient_three,
            R.drawable.gradient_four,
            R.drawable.gradient_five,
            R.drawable.gradient_six,
            R.drawable.gradient_seven,
            R.drawable.birth_event_background
    };

    /**
     * Math.random()*10 lies in [0,10), and the cast gives 0–9, which halving turns into 0–4. For
     * example 0.73 gives 7, then 3, which selects gradient_four. It is static and does not read
     * the eventColor field.
     */
    public static int getEventColor() {
        int x = (int) (Math.random() * 10) / 2;
        return RANDOM_BACKGROUND[x];
    }

    public void setEventColor(int eventColor) {
        this.eventColor = eventColor;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public String getNotifSourceImage() {
        return notifSourceImage;
    }

    public void setNotifSourceImage(String notifSourceImage) {
        this.notifSourceImage = notifSourceImage;
    }

    public boolean isAllEnabled() {
        return allEnabled;
    }

    public void setAllEnabled(boolean allEnabled) {
        this.allEnabled = allEnabled;
    }

    public boolean isAnEvent() {
        return anEvent;
    }

    public void setAnEvent(boolean anEvent) {
        this.anEvent = anEvent;
    }

    public String getMomentImageUrl() {
        return momentImageUrl;
    }

    public void setMomentImageUrl(String momentImageUrl) {
        this.momentImageUrl = momentImageUrl;
    }

    public long getNotifTime() {
        return notifTime;
    }

    public void setNotifTime(long notifTime) {
        this.notifTime = notifTime;
    }
}
