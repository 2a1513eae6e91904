/*
 * Gives each data binding property name a fixed int id, from 0 at _all up to 189 at xPathData,
 * rising by one per field with no gaps. After _all the names run in ASCII order, so upper-case
 * names such as MSICompleted come before lower-case ones, and an underscore sorts after upper-case
 * letters. Callers hand these ids to the Data Binding library, for example to
 * notifyPropertyChanged or setVariable, which matches the int and not the name. As static final
 * int constants, their values are copied by javac into every class that reads them, so such
 * classes must be recompiled when an id changes.
 */
package cg.tellus4leyam.nwa;

/**
 * A data binding holder class.
 */
public class BR {

  /**
   * _all is id 0, which the Data Binding library treats as every property at once:
   * BaseObservable.notifyChange reports id 0, so listeners refresh all bound expressions instead
   * of one property.
   */
  public static final int _all = 0;

  /**
   * From here each field's id equals its position after _all, starting with MSICompleted at 1.
   */
  public static final int MSICompleted = 1;

  /**
   * MSIProcessing sorts before MSIProcessingMessage because a name that is a prefix of another
   * comes first.
   */
  public static final int MSIProcessing = 2;

  public static final int MSIProcessingMessage = 3;

  /**
   * aGif, at 4, is the first lower-case name; it follows MSIProcessingMessage because in ASCII
   * every upper-case letter sorts before every lower-case one.
   */
  public static final int aGif = 4;

  public static final int aVideo = 5;

  /**
   * action follows aVideo because the ASCII code of V (86) is lower than that of c (99).
   */
  public static final int action = 6;

  public static final int actionDescription = 7;

  public static final int actionName = 8;

  public static final int actionTag = 9;

  public static final int allowFollow = 10;

  public static final int areAllUpdateConsulted = 11;

  public static final int away = 12;

  public static final int birthEvent = 13;

  public static final int birthEventType = 14;

  public static final int canQuickReact = 15;

  public static final int caption = 16;

  public static final int changeBackground = 17;

  public static final int closable = 18;

  public static final int comment = 19;

  public static final int commonS = 20;

  public static final int completed = 21;

  public static final int connectedUser = 22;

  public static final int connectedUserHimself = 23;

  public static final int connectedUserPhoto = 24;

  public static final int context = 25;

  public static final int count = 26;

  public static final int createMode = 27;

  public static final int createdAt = 28;

  public static final int cropEndTime = 29;

  public static final int cropStartTime = 30;

  public static final int currentEvent = 31;

  public static final int currentMonthY = 32;

  public static final int darkMode = 33;

  public static final int data = 34;

  public static final int date = 35;

  public static final int description = 36;

  public static final int destructiveIndex = 37;

  public static final int dialogMessage = 38;

  public static final int dialogTitle = 39;

  public static final int displayFollowers = 40;

  public static final int durationUnit = 41;

  public static final int errMessage = 42;

  public static final int event = 43;

  public static final int eventColor = 44;

  public static final int eventDescription = 45;

  public static final int eventName = 46;

  public static final int eventParentId = 47;

  public static final int eventPrecis = 48;

  public static final int eventStartDate = 49;

  public static final int eventUOI = 50;

  public static final int externalInvitation = 51;

  public static final int fastBrowsingMode = 52;

  public static final int feed = 53;

  public static final int filterName = 54;

  public static final int firstActionName = 55;

  public static final int firstDrawable = 56;

  public static final int firstMoment = 57;

  public static final int firstSharable = 58;

  public static final int forEvent = 59;

  public static final int forMessage = 60;

  public static final int forMessages = 61;

  public static final int forParticipation = 62;

  public static final int forProfile = 63;

  public static final int genedUserName = 64;

  public static final int hasLiked = 65;

  public static final int hasRelayed = 66;

  public static final int hideBtns = 67;

  public static final int iconId = 68;

  public static final int iconResId = 69;

  /**
   * iconId, iconResId and icon_id are three separate ids, 68, 69 and 70, so a change reported
   * under one does not reach expressions bound to another; icon_id comes last because _ (95) sorts
   * after R (82).
   */
  public static final int icon_id = 70;

  public static final int imageMode = 71;

  public static final int imageUrl = 72;

  public static final int inInputDrawable = 73;

  public static final int inputHint = 74;

  public static final int instanceId = 75;

  public static final int invitation = 76;

  public static final int isAdmin = 77;

  public static final int isCollapsed = 78;

  public static final int isDestructive = 79;

  /**
   * isEOI precedes isEmpty because, after the shared prefix, O (79) sorts before m (109).
   */
  public static final int isEOI = 80;

  public static final int isEmpty = 81;

  public static final int isEvent = 82;

  public static final int isEventPrivate = 83;

  public static final int isExpanded = 84;

  public static final int isHashTag = 85;

  public static final int isHidden = 86;

  public static final int isLiked = 87;

  public static final int isLoading = 88;

  public static final int isLoadingComments = 89;

  public static final int isLoadingEvents = 90;

  public static final int isMomentReply = 91;

  public static final int isMuted = 92;

  public static final int isParticipating = 93;

  public static final int isPinning = 94;

  public static final int isPrivate = 95;

  public static final int isRefresh = 96;

  public static final int isSelected = 97;

  public static final int isToday = 98;

  public static final int isTyping = 99;

  public static final int isUp = 100;

  public static final int isVideo = 101;

  public static final int label = 102;

  public static final int latestUpdateText = 103;

  public static final int left = 104;

  public static final int likeCount = 105;

  public static final int liveSettings = 106;

  public static final int location = 107;

  public static final int message = 108;

  public static final int messageId = 109;

  public static final int messagePrecis = 110;

  public static final int metric = 111;

  public static final int moment = 112;

  public static final int momentCaption = 113;

  public static final int momentDescription = 114;

  public static final int momentMainTag = 115;

  public static final int momentMedia = 116;

  public static final int navigationTitle = 117;

  public static final int newContent = 118;

  public static final int noContentMessage = 119;

  public static final int notifCount = 120;

  public static final int notifData = 121;

  public static final int notifHeader = 122;

  public static final int ofConnectedUser = 123;

  public static final int onFeed = 124;

  public static final int onPick = 125;

  public static final int outInputDrawable = 126;

  public static final int ownerAvatar = 127;

  public static final int pckText = 128;

  public static final int photo = 129;

  public static final int postOwner = 130;

  public static final int precis = 131;

  public static final int presentEvent = 132;

  public static final int processing = 133;

  public static final int processingMessage = 134;

  /**
   * profileOne, profileThree and profileTwo take 135, 136 and 137 by spelling and not by the
   * number in their names: Three sorts before Two since h precedes w.
   */
  public static final int profileOne = 135;

  public static final int profileThree = 136;

  public static final int profileTwo = 137;

  public static final int recurringBlockData = 138;

  public static final int relayerUserName = 139;

  public static final int replyContent = 140;

  public static final int requestAction = 141;

  public static final int resDrawable = 142;

  public static final int resultMessage = 143;

  public static final int row = 144;

  public static final int secondActionName = 145;

  public static final int secondDrawable = 146;

  public static final int secondMoment = 147;

  public static final int selectedContent = 148;

  public static final int selectedOption = 149;

  public static final int selectedPlace = 150;

  public static final int selectedTag = 151;

  public static final int selection = 152;

  public static final int selectionList = 153;

  public static final int sentMessage = 154;

  public static final int sharable = 155;

  public static final int showActivityIndicator = 156;

  public static final int showCaption = 157;

  public static final int showFilters = 158;

  public static final int showImage = 159;

  public static final int showList = 160;

  public static final int showMSI = 161;

  public static final int showModifier = 162;

  public static final int showMore = 163;

  public static final int showRight = 164;

  public static final int singleItem = 165;

  public static final int success = 166;

  public static final int successMessage = 167;

  public static final int summary = 168;

  public static final int tag = 169;

  public static final int thirdMoment = 170;

  public static final int thumbnail = 171;

  public static final int time = 172;

  public static final int tipActionText = 173;

  public static final int tipDescription = 174;

  public static final int tipTitle = 175;

  public static final int title = 176;

  public static final int titleId = 177;

  public static final int topText = 178;

  public static final int unReadMessageCount = 179;

  public static final int unReadNotifCount = 180;

  public static final int url = 181;

  public static final int user = 182;

  public static final int userId = 183;

  public static final int userLightPrecis = 184;

  public static final int userPrecis = 185;

  public static final int username = 186;

  public static final int viewCount = 187;

  public static final int visible = 188;

  /**
   * xPathData holds the highest id, 189, so the table spans 190 ids including _all, and an id
   * outside 0 to 189 matches none of these fields.
   */
  public static final int xPathData = 189;
}
