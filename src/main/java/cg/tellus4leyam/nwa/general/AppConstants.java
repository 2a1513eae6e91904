/*
 * Holds shared constants: list page sizes, role codes, element state strings, media type tags,
 * input rules, length limits, and database path templates whose %s slots take one argument per
 * path segment.
 */
package cg.tellus4leyam.nwa.general;

public class AppConstants {

    public static final String dotLink = " • ";

    public static final int BIRTH_EVENT_IDENTIFIER = -394;


    public static final int SHORT_LIST = 5;
    public static final int MEDIUM_LIST = 10;
    public static final int LONG_LIST = 20;
    public static final int EXTRA_LIST = 100;


    public static final String MOMENT_POLAROID_DIRECTORY = "pol@roid$";

    public static final String USER_CLOUD_PROFILE_IMG_FILE_NAME = "img_profile";

    public static final String SAFETY_TEST_LOG_TAG = "safe";
    public static final String TEST_LOG_TAG = "test";


    /**
     * The cast binds before the division, so this is 8.0 / 10 = 0.8; without it, 8 / 10 would be
     * integer division giving 0. The next line reaches 0.7 by making 7d a double literal.
     */
    public static final double TELLUS_POST_RATIO = (double) 8 / 10;
    public static final double TELLUS_ORIGINAL_RATIO = 7d / 10;

    /**
     * A format pattern: formatting it with a name N gives N's Birthday.
     */
    public static final String DEFAULT_BIRTH_EVENT_NAME = "%s's Birthday";
    public static final String MOMENT_DEFAULT_POLAROID_TITLE = "Telləs polaroid";
    public static final String FCF_CUSTOMIZE_ID_TOKEN_NUMBER = "number";
    public static final String FCF_CUSTOMIZE_ID_TOKEN_ROLE = "role";
    public static final String FCF_CUSTOMIZE_ID_TOKEN_SID = "sid";

    public static final String GIF_GENERAL_TYPE = "GIF";
    public static final String VID_GENERAL_TYPE = "VID";
    public static final String IMG_GENERAL_TYPE = "IMG";

    /**
     * Accepts 1 to 30 characters. The first must be a letter, digit or underscore, and the rest
     * may also be dots. Two dots in a row are refused, and so is a dot at the end. Example: a.b
     * passes, a..b and ab. fail, and .ab fails on its first character.
     */
    public static final String TELLUS_PSEUDO_REG_EXP = "^(?!.*\\.\\.)(?!.*\\.$)[^\\W][\\w.]{0,29}$";
    public static final String TELLUS_PHONE_NUMBER = "+15555550100";


    public static final int ROLE_BASE_USER = 1;
    public static final int ROLE_CONTENT_VERIFIER_USER = 2;
    public static final int ROLE_MANAGER_USER = 3;
    public static final int ROLE_ADMIN_USER = 4;


    public static final String ELEMENT_STATE_BLOCKED = "BLOCKED";
    public static final String ELEMENT_STATE_DELETED = "DELETED";
    public static final String ELEMENT_STATE_TERMINATED = "TERMINATED";
    public static final String ELEMENT_STATE_GOING_ON = "EN_COURS";

    public static final String ELEMENT_STATE_TRAILER = "__inpiration__";


    public static final String PRIVACY_POLICY_LINK = "https://www.privacypolicies.com/privacy/view/YOUR_POLICY_ID";

    /**
     * The pseudo pattern alone accepts a single character, so this minimum of 4 is a separate
     * check; together they allow 4 to 30 characters.
     */
    public static final int PSEUDO_MIN_LENGTH = 4;
    public static final int PASSWORD_MIN_LENGTH = 5;


    public static final String TELLUS_APP_INFO_REF = "appInfo";


    /**
     * Four-digit year, two-digit month and two-digit day, separated by hyphens.
     */
    public static final String TELLUS_DATE_FORMAT = "yyyy-MM-dd";


    public static final String FIREBASE_MESSAGE_REF_KEY = "conversations";

    /**
     * Expands to conversations/inbox/%s, so one format argument completes the path.
     */
    public static final String FIREBASE_MESSAGE_INBOX_REF_KEY = FIREBASE_MESSAGE_REF_KEY + "/inbox/%s";

    public static final String FIREBASE_NOTIFICATION_REF_KEY = "notifications";

    public static final String FIREBASE_ONE_USER_REF_KEY = "users/%s";

    public static final String FIREBASE_USER_INTERESTS = "interests";

    public static final String FIREBASE_USERS_REF_KEY = "users";

    /**
     * Expands to conversations/inbox/livetyping/%s/%s and takes two arguments.
     */
    public static final String FIREBASE_MESSAGE_INBOX_TYPING_REF_KEY = FIREBASE_MESSAGE_REF_KEY + "/inbox/livetyping/%s/%s";

    public static final String FIREBASE_READ_EVENT_LIVE_SETTINGS = "liveSettings/%s";

    public static final String FIREBASE_EVENT_LIVE_SETTINGS = "liveSettings";

    public static final String FIREBASE_EVENT_INTEREST = "interests/event/%s";

    /**
     * One segment deeper than the read path above, so it takes two arguments instead of one.
     */
    public static final String FIREBASE_UPDATE_EVENT_INTEREST = "interests/event/%s/%s";


    /**
     * Both paths sit under the notifications key: reading takes two segment arguments and writing
     * takes three.
     */
    public static final String FIREBASE_READ_NOTIFICATION_PATH = FIREBASE_NOTIFICATION_REF_KEY + "/%s/%s";

    public static final String FIREBASE_WRITE_NOTIFICATION_PATH = FIREBASE_NOTIFICATION_REF_KEY + "/%s/%s/%s";


    public static final String AUTH_TOKEN_NON_INITIALIZED = "NOT_INITIALIZED";

    public static final String FCF_NAME_CUSTOMIZE_ID_TOKEN = "customizeIdToken";


    public static final String FIREBASE_OPEN_ID_KEY_PROVIDER = "securetoken.google.com/YOUR_FIREBASE_PROJECT_ID";


    public static final String TELLUS_DEFAULT_BUCKET = "YOUR_S3_BUCKET";

    public static final int TELLUS_COMPRESSION_FACTOR = 60;

    public static final int TELLUS_UPLOAD_IMG_WIDTH = 450;

    public static final int TELLUS_UPLOAD_IMG_WIDTH_HD = 720;


    public static final String NOTIF_MESSAGE_OWNER_ID_KEY = "ownerId";


    public static final String NOTIF_MESSAGE_TARGET_TAB_INDEX = "targetTabIndex";


    public static final String UPDATE_LOCATION_WORKER_UNIQUE_LABEL = "TELLUS_ULWUL";

    public static final int CURRENT_USER_INT_TOKEN = -2018;


    public static final int EVENT_DESCRIPTION_MAX_CHARACTER = 1100;

    public static final int SHARABLE_CAPTION_MAX_CHARACTER = 500;

    public static final int SHARABLE_MAX_TAG = 50;

    public static final int SHARABLE_TAG_OR_MENTION_LIMIT = 25;

    public static final int EVENT_OF_INTEREST_MAX_LIMIT = 200;


    public static final String THUMB_ID = "5d10554b_edfb_4d3d_8fc8_a7404289e959";

    public static final String sub_glue = "#~5bdc2c142c0f11ebadc10242ac120002~";


    // live event list start page index

    public static final int LIVE_LIST_START_PAGE = 1;

    /**
     * Same size as LONG_LIST: 20.
     */
    public static final int DISCOVERY_LIMIT = 20;


    public static final String INVITATION_LIST = "invitation";
}
