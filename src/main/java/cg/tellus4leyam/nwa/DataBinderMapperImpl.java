/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object, and
 * answers the reverse and name lookups the data binding library asks a DataBinderMapper for. A
 * static table maps each R.layout id to a dense local number from 1 to 202. getDataBinder requires
 * the root view to carry a tag, then picks one of five helper switches by (local − 1) / 50, and
 * that helper builds the binding class whose expected tag string equals the view's tag.
 * getLayoutId goes the other way, from tag string to R.layout id, through a map in a nested holder
 * class, and convertBrIdToString names a binding-variable id through a second holder.
 * collectDependencies adds the androidx base-adapters mapper alongside this one, and every table
 * is filled once in a static initializer and only read by the shown code afterwards.
 */
package cg.tellus4leyam.nwa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cg.tellus4leyam.nwa.databinding.ActivityAppHomeBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityAppHomeTabSelectorBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityCompleteRegistrationBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityCreateEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityMediaShareBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityMessageBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityMomentViewerBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityNewMomentPickerBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityOutsiderBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityQuickMomentViewerBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityTellusMapBindingImpl;
import cg.tellus4leyam.nwa.databinding.ActivityWelcomeBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarBottomPreviewBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarCalBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarCalCustomDayBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarCalCustomItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarEventItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarEventListBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedCaptionBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedEmptyEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedEmptyFeedBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedEventLatestMediaBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedEventMediaBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedMediaBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedMediaImageLeftBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedMediaImageMomentBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionLikeBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedSocialActionRelayBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFeedTopViewBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarHeaderBadgeAndNewBindingImpl;
import cg.tellus4leyam.nwa.databinding.CalendarPrivacyBindingImpl;
import cg.tellus4leyam.nwa.databinding.ConversationTypingIndicatorBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryEventBottomMediaBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryEventCaptionSharableBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryEventDetailsSideBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryLeftEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryRightEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryTopMediaBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryUserPageBindingImpl;
import cg.tellus4leyam.nwa.databinding.DiscoveryUserSingleCardBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCommentSummaryBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateFormBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateFormBottomBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateFormMiddleBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateFormTopBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateMapBottomBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateMapBottomSearchNPinBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreatePicker12BindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreatePicker4BindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreatePicker6BindingImpl;
import cg.tellus4leyam.nwa.databinding.EventCreateTopBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventFullReadNavBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryContentBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryContentMainBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryContentMainStoryIndicatorBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryMoreContentBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryTopContentBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGalleryViewerBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventGlobalReadBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadAttendeesBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadCaptionBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadInvitationBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadSettingsCommentsBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreLiveBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadSettingsMoreRepeatBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadTagBoxItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadTimeBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadTopInfoBindingImpl;
import cg.tellus4leyam.nwa.databinding.EventReadTopInfoTitleBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentAddBirthEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentAppHomeBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentConversationBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentEventManagementBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentExtractContactBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentFeedsBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentForgotPasswordBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentMessageBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentMoreEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentNotificationBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentOnboardBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentQuickMomentViewerViewportBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentSearchNxpathBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentSharableAdderBindingImpl;
import cg.tellus4leyam.nwa.databinding.FragmentUserInfoBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralActivityIndicatorBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralBottomNavBarBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralEmptyListBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralListBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMediaUploaderIndicatorBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMomentStoryProgressItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMomentViewerBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMomentViewerOptionsBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralMomentViewerViewportBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralNotificationBadgeBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralPrickerItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralUserFollowButtonBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralUserListBindingImpl;
import cg.tellus4leyam.nwa.databinding.GeneralUserListItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutAddMomentBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutAlertFlagBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutCommentInputBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutCommentItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutConversationItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutConversationMomentReplyItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutConversationSwitchBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutConversationUserPrecisBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutDirectCommentBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutDirectCommentMessageItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventCenterSlidingPresentationBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventDateBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventInfoWindowsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventMainContentBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventMapSummaryBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingManagementBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutEventTopSlidingPresentationBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutExitEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutFastGalleryItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutFilterItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutFinishSharingBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutInputDirectCommentMessageItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutItemHomeTabBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutItemTrendingSmallEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutItemTrendingTagBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutLastMessageItBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutMessageAddFeedBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutMessageItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutMomentChildEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutMomentChildEventBindingV24Impl;
import cg.tellus4leyam.nwa.databinding.LayoutMomentFilterBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutMoreMomentBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutNoFeedBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutNotifSharableItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutNotifSocializationItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutNotifUpcomingEventBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutOnboardItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutPersonOfInterestListBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutPreviewUpcomingEventsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutProfileActionsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutSearchResultBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutSetConversationBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutSharableActionBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutShareGridBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutSimpleInfoWindowsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutStateBarBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutTellusGalleryBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutTrendingEventsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisActionsBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutUserPrecisBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutUserPresentationBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerPlayProgressBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutVideoTrimmerShadowMotionBindingImpl;
import cg.tellus4leyam.nwa.databinding.LayoutXPathSummaryBindingImpl;
import cg.tellus4leyam.nwa.databinding.MessageBottomBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.MessageNewConversationSheetBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessBottomNavBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFiltersItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessImageCropBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessResizeOptionItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaProcessVideoTrimmerBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaSelectionBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaSelectionItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionBottomNavBindingImpl;
import cg.tellus4leyam.nwa.databinding.MomentMediaSharableCaptionFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.NewSharableFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.NewSharableOptionItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.PlaceholderUserSearchBindingImpl;
import cg.tellus4leyam.nwa.databinding.PlaceholderUserXpathBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileActionsBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileDoubleMomentRowBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileFollowFollingFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileFullActionsBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileInOutInteractionBarBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileLeftBigCardBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileMediaSwitchBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileMomentRowItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileMomentSingleRowBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileMultipleMomentRowBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileRightBigCardBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileSingleMomentCaptionBindingImpl;
import cg.tellus4leyam.nwa.databinding.ProfileTripleMomentRowBindingImpl;
import cg.tellus4leyam.nwa.databinding.ReadEventInvitationBindingImpl;
import cg.tellus4leyam.nwa.databinding.SharableCaptionFragmentBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserProfilePreLoadingBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserRegisterActivityBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserRegisterArtworkBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserRegisterFormBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserRegisterInputItemBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserlistImageBlockBindingImpl;
import cg.tellus4leyam.nwa.databinding.UserlistVerticalItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances answer identically.
 * Of its five overridden methods, only getDataBinder(View) builds bindings, and it does so by
 * routing into the five numbered helpers below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout id
   * it does not hold, and getDataBinder reads any value above 0 as a hit. The 202 constants run
   * from 1 to 202 without gaps, in ascending order of layout file name. That contiguity is what
   * lets getDataBinder split them into blocks of 50 by arithmetic alone.
   */
  private static final int LAYOUT_ACTIVITYAPPHOME = 1;

  private static final int LAYOUT_ACTIVITYAPPHOMETABSELECTOR = 2;

  private static final int LAYOUT_ACTIVITYCOMPLETEREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYCREATEEVENT = 4;

  private static final int LAYOUT_ACTIVITYMEDIASHARE = 5;

  private static final int LAYOUT_ACTIVITYMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYMOMENTVIEWER = 7;

  private static final int LAYOUT_ACTIVITYNEWMOMENTPICKER = 8;

  private static final int LAYOUT_ACTIVITYOUTSIDER = 9;

  private static final int LAYOUT_ACTIVITYQUICKMOMENTVIEWER = 10;

  private static final int LAYOUT_ACTIVITYTELLUSMAP = 11;

  private static final int LAYOUT_ACTIVITYWELCOME = 12;

  /**
   * Numbering follows file-name order, so the calendar_ layouts begin right after the last
   * activity_ layout, which is 12.
   */
  private static final int LAYOUT_CALENDARBOTTOMPREVIEW = 13;

  private static final int LAYOUT_CALENDARCAL = 14;

  private static final int LAYOUT_CALENDARCALCUSTOMDAY = 15;

  private static final int LAYOUT_CALENDARCALCUSTOMITEM = 16;

  private static final int LAYOUT_CALENDAREVENTITEM = 17;

  private static final int LAYOUT_CALENDAREVENTLIST = 18;

  private static final int LAYOUT_CALENDARFEEDCAPTION = 19;

  private static final int LAYOUT_CALENDARFEEDEMPTYEVENT = 20;

  private static final int LAYOUT_CALENDARFEEDEMPTYFEED = 21;

  private static final int LAYOUT_CALENDARFEEDEVENTLATESTMEDIA = 22;

  private static final int LAYOUT_CALENDARFEEDEVENTMEDIA = 23;

  private static final int LAYOUT_CALENDARFEEDITEM = 24;

  private static final int LAYOUT_CALENDARFEEDMEDIA = 25;

  private static final int LAYOUT_CALENDARFEEDMEDIAIMAGELEFT = 26;

  private static final int LAYOUT_CALENDARFEEDMEDIAIMAGEMOMENT = 27;

  private static final int LAYOUT_CALENDARFEEDSOCIALACTION = 28;

  private static final int LAYOUT_CALENDARFEEDSOCIALACTIONLIKE = 29;

  private static final int LAYOUT_CALENDARFEEDSOCIALACTIONRELAY = 30;

  private static final int LAYOUT_CALENDARFEEDTOPVIEW = 31;

  private static final int LAYOUT_CALENDARFRAGMENT = 32;

  private static final int LAYOUT_CALENDARHEADERBADGEANDNEW = 33;

  private static final int LAYOUT_CALENDARPRIVACY = 34;

  private static final int LAYOUT_CONVERSATIONTYPINGINDICATOR = 35;

  private static final int LAYOUT_DISCOVERYEVENT = 36;

  private static final int LAYOUT_DISCOVERYEVENTBOTTOMMEDIA = 37;

  private static final int LAYOUT_DISCOVERYEVENTCAPTIONSHARABLE = 38;

  private static final int LAYOUT_DISCOVERYEVENTDETAILSSIDE = 39;

  private static final int LAYOUT_DISCOVERYFRAGMENT = 40;

  private static final int LAYOUT_DISCOVERYLEFTEVENT = 41;

  private static final int LAYOUT_DISCOVERYRIGHTEVENT = 42;

  private static final int LAYOUT_DISCOVERYTOPMEDIA = 43;

  private static final int LAYOUT_DISCOVERYUSERPAGE = 44;

  private static final int LAYOUT_DISCOVERYUSERSINGLECARD = 45;

  private static final int LAYOUT_EVENTCOMMENTSUMMARY = 46;

  private static final int LAYOUT_EVENTCREATEFORM = 47;

  private static final int LAYOUT_EVENTCREATEFORMBOTTOM = 48;

  private static final int LAYOUT_EVENTCREATEFORMMIDDLE = 49;

  /**
   * 50 is the last id of the first block: (50 − 1) / 50 = 0, so event_create_form_top is built in
   * internalGetViewDataBinding0. If this constant moved past 50, its case would have to move to
   * helper 1 as well. Otherwise getDataBinder would route it to a helper with no case and return
   * null.
   */
  private static final int LAYOUT_EVENTCREATEFORMTOP = 50;

  /**
   * 51 opens the second block: (51 − 1) / 50 = 1 routes it to internalGetViewDataBinding1. Every
   * block starts at a multiple of 50 plus one: 1, 51, 101, 151 and 201.
   */
  private static final int LAYOUT_EVENTCREATEFRAGMENT = 51;

  private static final int LAYOUT_EVENTCREATEMAPBOTTOM = 52;

  private static final int LAYOUT_EVENTCREATEMAPBOTTOMSEARCHNPIN = 53;

  /**
   * Names are ordered character by character, so event_create_picker_12 (54) precedes
   * event_create_picker_4 (55) and event_create_picker_6 (56). The digit '1' is compared with '4',
   * not the number 12 with 4.
   */
  private static final int LAYOUT_EVENTCREATEPICKER12 = 54;

  private static final int LAYOUT_EVENTCREATEPICKER4 = 55;

  private static final int LAYOUT_EVENTCREATEPICKER6 = 56;

  private static final int LAYOUT_EVENTCREATETOP = 57;

  private static final int LAYOUT_EVENTFULLREADNAV = 58;

  private static final int LAYOUT_EVENTGALLERYCONTENT = 59;

  private static final int LAYOUT_EVENTGALLERYCONTENTMAIN = 60;

  private static final int LAYOUT_EVENTGALLERYCONTENTMAINSTORYINDICATOR = 61;

  private static final int LAYOUT_EVENTGALLERYMORECONTENT = 62;

  private static final int LAYOUT_EVENTGALLERYTOPCONTENT = 63;

  private static final int LAYOUT_EVENTGALLERYVIEWER = 64;

  private static final int LAYOUT_EVENTGLOBALREAD = 65;

  private static final int LAYOUT_EVENTREADATTENDEESBLOCK = 66;

  private static final int LAYOUT_EVENTREADCAPTIONBLOCK = 67;

  private static final int LAYOUT_EVENTREADFRAGMENT = 68;

  private static final int LAYOUT_EVENTREADINVITATIONBLOCK = 69;

  private static final int LAYOUT_EVENTREADSETTINGSCOMMENTS = 70;

  private static final int LAYOUT_EVENTREADSETTINGSMORELIVE = 71;

  private static final int LAYOUT_EVENTREADSETTINGSMOREREPEAT = 72;

  private static final int LAYOUT_EVENTREADTAGBOXITEM = 73;

  private static final int LAYOUT_EVENTREADTIMEBLOCK = 74;

  private static final int LAYOUT_EVENTREADTOPINFO = 75;

  private static final int LAYOUT_EVENTREADTOPINFOTITLE = 76;

  private static final int LAYOUT_FRAGMENTADDBIRTHEVENT = 77;

  private static final int LAYOUT_FRAGMENTAPPHOME = 78;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 79;

  private static final int LAYOUT_FRAGMENTEVENTMANAGEMENT = 80;

  private static final int LAYOUT_FRAGMENTEXTRACTCONTACT = 81;

  private static final int LAYOUT_FRAGMENTFEEDS = 82;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 83;

  private static final int LAYOUT_FRAGMENTMESSAGE = 84;

  private static final int LAYOUT_FRAGMENTMOREEVENT = 85;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 86;

  private static final int LAYOUT_FRAGMENTONBOARD = 87;

  private static final int LAYOUT_FRAGMENTQUICKMOMENTVIEWER = 88;

  private static final int LAYOUT_FRAGMENTQUICKMOMENTVIEWERVIEWPORT = 89;

  private static final int LAYOUT_FRAGMENTSEARCHNXPATH = 90;

  private static final int LAYOUT_FRAGMENTSHARABLEADDER = 91;

  private static final int LAYOUT_FRAGMENTUSERINFO = 92;

  private static final int LAYOUT_GENERALACTIVITYINDICATOR = 93;

  private static final int LAYOUT_GENERALBOTTOMNAVBAR = 94;

  private static final int LAYOUT_GENERALEMPTYLIST = 95;

  private static final int LAYOUT_GENERALLIST = 96;

  private static final int LAYOUT_GENERALMEDIAUPLOADERINDICATOR = 97;

  private static final int LAYOUT_GENERALMOMENTSTORYPROGRESS = 98;

  private static final int LAYOUT_GENERALMOMENTSTORYPROGRESSITEM = 99;

  /**
   * 100 is the last id of block 1: (100 − 1) / 50 = 1, because integer division drops the fraction
   * of 1.98. So general_moment_viewer is handled by internalGetViewDataBinding1, while its options
   * layout at 101 falls into helper 2.
   */
  private static final int LAYOUT_GENERALMOMENTVIEWER = 100;

  /**
   * (101 − 1) / 50 = 2, the first id of the third block.
   */
  private static final int LAYOUT_GENERALMOMENTVIEWEROPTIONS = 101;

  private static final int LAYOUT_GENERALMOMENTVIEWERVIEWPORT = 102;

  private static final int LAYOUT_GENERALNOTIFICATIONBADGE = 103;

  private static final int LAYOUT_GENERALPRICKERITEM = 104;

  private static final int LAYOUT_GENERALUSERFOLLOWBUTTON = 105;

  private static final int LAYOUT_GENERALUSERLIST = 106;

  private static final int LAYOUT_GENERALUSERLISTITEM = 107;

  /**
   * File names that themselves begin with layout_ give constant names with LAYOUT_ twice, as here.
   * Use them as they stand.
   */
  private static final int LAYOUT_LAYOUTADDMOMENT = 108;

  private static final int LAYOUT_LAYOUTALERTFLAG = 109;

  private static final int LAYOUT_LAYOUTCOMMENTINPUT = 110;

  private static final int LAYOUT_LAYOUTCOMMENTITEM = 111;

  private static final int LAYOUT_LAYOUTCONVERSATIONITEM = 112;

  private static final int LAYOUT_LAYOUTCONVERSATIONMOMENTREPLYITEM = 113;

  private static final int LAYOUT_LAYOUTCONVERSATIONSWITCH = 114;

  private static final int LAYOUT_LAYOUTCONVERSATIONUSERPRECIS = 115;

  private static final int LAYOUT_LAYOUTDIRECTCOMMENT = 116;

  private static final int LAYOUT_LAYOUTDIRECTCOMMENTMESSAGEITEM = 117;

  private static final int LAYOUT_LAYOUTEVENT = 118;

  private static final int LAYOUT_LAYOUTEVENTCENTERSLIDINGPRESENTATION = 119;

  private static final int LAYOUT_LAYOUTEVENTDATE = 120;

  private static final int LAYOUT_LAYOUTEVENTINFOWINDOWS = 121;

  private static final int LAYOUT_LAYOUTEVENTMAINCONTENT = 122;

  private static final int LAYOUT_LAYOUTEVENTMAPSUMMARY = 123;

  private static final int LAYOUT_LAYOUTEVENTTOPSLIDINGMANAGEMENT = 124;

  private static final int LAYOUT_LAYOUTEVENTTOPSLIDINGPRESENTATION = 125;

  private static final int LAYOUT_LAYOUTEXITEVENT = 126;

  private static final int LAYOUT_LAYOUTFASTGALLERYITEM = 127;

  private static final int LAYOUT_LAYOUTFILTERITEM = 128;

  private static final int LAYOUT_LAYOUTFINISHSHARING = 129;

  private static final int LAYOUT_LAYOUTINPUTDIRECTCOMMENTMESSAGEITEM = 130;

  private static final int LAYOUT_LAYOUTITEMHOMETAB = 131;

  private static final int LAYOUT_LAYOUTITEMTRENDINGSMALLEVENT = 132;

  private static final int LAYOUT_LAYOUTITEMTRENDINGTAG = 133;

  private static final int LAYOUT_LAYOUTLASTMESSAGEIT = 134;

  private static final int LAYOUT_LAYOUTMESSAGEADDFEED = 135;

  private static final int LAYOUT_LAYOUTMESSAGEITEM = 136;

  /**
   * This is the one local id shared by two binding classes. layout_moment_child_event has a plain
   * variant and a layout-v24 variant, both mapped to 137, and internalGetViewDataBinding2 tells
   * them apart only by the view's tag string. (137 − 1) / 50 = 2 selects that helper.
   */
  private static final int LAYOUT_LAYOUTMOMENTCHILDEVENT = 137;

  private static final int LAYOUT_LAYOUTMOMENTFILTER = 138;

  private static final int LAYOUT_LAYOUTMOREMOMENT = 139;

  private static final int LAYOUT_LAYOUTNOFEED = 140;

  private static final int LAYOUT_LAYOUTNOTIFSHARABLEITEM = 141;

  private static final int LAYOUT_LAYOUTNOTIFSOCIALIZATIONITEM = 142;

  private static final int LAYOUT_LAYOUTNOTIFUPCOMINGEVENT = 143;

  private static final int LAYOUT_LAYOUTONBOARDITEM = 144;

  private static final int LAYOUT_LAYOUTPERSONOFINTERESTLIST = 145;

  private static final int LAYOUT_LAYOUTPREVIEWUPCOMINGEVENTS = 146;

  private static final int LAYOUT_LAYOUTPROFILEACTIONS = 147;

  private static final int LAYOUT_LAYOUTSEARCHRESULT = 148;

  private static final int LAYOUT_LAYOUTSETCONVERSATION = 149;

  /**
   * 150 is the last id of block 2: (150 − 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTSHARABLEACTION = 150;

  /**
   * 151 is the first id of block 3: (151 − 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTSHAREGRID = 151;

  private static final int LAYOUT_LAYOUTSIMPLEINFOWINDOWS = 152;

  private static final int LAYOUT_LAYOUTSTATEBAR = 153;

  private static final int LAYOUT_LAYOUTTELLUSGALLERY = 154;

  private static final int LAYOUT_LAYOUTTRENDINGEVENTS = 155;

  /**
   * layout_user_precis (156) sorts before layout_user_precis_actions (157), because a name that is
   * a prefix of another comes first. Both sort before layout_user_presentation (158), because 'c'
   * precedes 's'.
   */
  private static final int LAYOUT_LAYOUTUSERPRECIS = 156;

  private static final int LAYOUT_LAYOUTUSERPRECISACTIONS = 157;

  private static final int LAYOUT_LAYOUTUSERPRESENTATION = 158;

  private static final int LAYOUT_LAYOUTVIDEOTRIMMERPLAYPROGRESS = 159;

  private static final int LAYOUT_LAYOUTVIDEOTRIMMERSHADOWMOTION = 160;

  private static final int LAYOUT_LAYOUTXPATHSUMMARY = 161;

  private static final int LAYOUT_MESSAGEBOTTOMBLOCK = 162;

  private static final int LAYOUT_MESSAGENEWCONVERSATIONSHEET = 163;

  private static final int LAYOUT_MOMENTMEDIAPROCESSBOTTOMNAV = 164;

  private static final int LAYOUT_MOMENTMEDIAPROCESSFILTERS = 165;

  private static final int LAYOUT_MOMENTMEDIAPROCESSFILTERSITEM = 166;

  private static final int LAYOUT_MOMENTMEDIAPROCESSFRAGMENT = 167;

  private static final int LAYOUT_MOMENTMEDIAPROCESSIMAGECROP = 168;

  private static final int LAYOUT_MOMENTMEDIAPROCESSRESIZEOPTIONITEM = 169;

  private static final int LAYOUT_MOMENTMEDIAPROCESSVIDEOTRIMMER = 170;

  private static final int LAYOUT_MOMENTMEDIASELECTION = 171;

  private static final int LAYOUT_MOMENTMEDIASELECTIONITEM = 172;

  private static final int LAYOUT_MOMENTMEDIASHARABLECAPTION = 173;

  private static final int LAYOUT_MOMENTMEDIASHARABLECAPTIONBOTTOMNAV = 174;

  private static final int LAYOUT_MOMENTMEDIASHARABLECAPTIONFRAGMENT = 175;

  private static final int LAYOUT_NEWSHARABLEFRAGMENT = 176;

  private static final int LAYOUT_NEWSHARABLEOPTIONITEM = 177;

  private static final int LAYOUT_PLACEHOLDERUSERSEARCH = 178;

  private static final int LAYOUT_PLACEHOLDERUSERXPATH = 179;

  private static final int LAYOUT_PROFILEACTIONS = 180;

  private static final int LAYOUT_PROFILEDOUBLEMOMENTROW = 181;

  private static final int LAYOUT_PROFILEFOLLOWFOLLINGFRAGMENT = 182;

  private static final int LAYOUT_PROFILEFRAGMENT = 183;

  private static final int LAYOUT_PROFILEFULLACTIONS = 184;

  private static final int LAYOUT_PROFILEINOUTINTERACTIONBAR = 185;

  private static final int LAYOUT_PROFILELEFTBIGCARD = 186;

  private static final int LAYOUT_PROFILEMEDIASWITCH = 187;

  private static final int LAYOUT_PROFILEMOMENTROWITEM = 188;

  private static final int LAYOUT_PROFILEMOMENTSINGLEROW = 189;

  private static final int LAYOUT_PROFILEMULTIPLEMOMENTROW = 190;

  private static final int LAYOUT_PROFILERIGHTBIGCARD = 191;

  private static final int LAYOUT_PROFILESINGLEMOMENTCAPTION = 192;

  private static final int LAYOUT_PROFILETRIPLEMOMENTROW = 193;

  private static final int LAYOUT_READEVENTINVITATION = 194;

  private static final int LAYOUT_SHARABLECAPTIONFRAGMENT = 195;

  private static final int LAYOUT_USERPROFILEPRELOADING = 196;

  private static final int LAYOUT_USERREGISTERACTIVITY = 197;

  private static final int LAYOUT_USERREGISTERARTWORKBLOCK = 198;

  private static final int LAYOUT_USERREGISTERFORM = 199;

  /**
   * 200 is the last id of block 3: (200 − 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_USERREGISTERINPUTITEM = 200;

  /**
   * (201 − 1) / 50 = 4, the first id of the last block, which holds only two ids.
   */
  private static final int LAYOUT_USERLISTIMAGEBLOCK = 201;

  /**
   * This is the highest local id. 202 is also the number of entries in INTERNAL_LAYOUT_ID_LOOKUP
   * and its initial capacity. userlist_ names follow user_register_ names because '_' sorts before
   * 'l'.
   */
  private static final int LAYOUT_USERLISTVERTICALITEM = 202;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted, finds them by binary search and stores plain ints without boxing. get(key) yields
   * 0 when the key is absent, which is the "not ours" signal getDataBinder relies on. Capacity 202
   * is sized for exactly the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(202);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call can read it. Each line ties one layout resource to its local id. A layout
    // absent here gets no binding from this mapper even if a matching case exists below, because
    // the lookup returns 0 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_app_home, LAYOUT_ACTIVITYAPPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_app_home_tab_selector, LAYOUT_ACTIVITYAPPHOMETABSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_complete_registration, LAYOUT_ACTIVITYCOMPLETEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_create_event, LAYOUT_ACTIVITYCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_media_share, LAYOUT_ACTIVITYMEDIASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_moment_viewer, LAYOUT_ACTIVITYMOMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_new_moment_picker, LAYOUT_ACTIVITYNEWMOMENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_outsider, LAYOUT_ACTIVITYOUTSIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_quick_moment_viewer, LAYOUT_ACTIVITYQUICKMOMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_tellus_map, LAYOUT_ACTIVITYTELLUSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_bottom_preview, LAYOUT_CALENDARBOTTOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_cal, LAYOUT_CALENDARCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_cal_custom_day, LAYOUT_CALENDARCALCUSTOMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_cal_custom_item, LAYOUT_CALENDARCALCUSTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_event_item, LAYOUT_CALENDAREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_event_list, LAYOUT_CALENDAREVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_caption, LAYOUT_CALENDARFEEDCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_empty_event, LAYOUT_CALENDARFEEDEMPTYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_empty_feed, LAYOUT_CALENDARFEEDEMPTYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_event_latest_media, LAYOUT_CALENDARFEEDEVENTLATESTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_event_media, LAYOUT_CALENDARFEEDEVENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_item, LAYOUT_CALENDARFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_media, LAYOUT_CALENDARFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_media_image_left, LAYOUT_CALENDARFEEDMEDIAIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_media_image_moment, LAYOUT_CALENDARFEEDMEDIAIMAGEMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action, LAYOUT_CALENDARFEEDSOCIALACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like, LAYOUT_CALENDARFEEDSOCIALACTIONLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay, LAYOUT_CALENDARFEEDSOCIALACTIONRELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_feed_top_view, LAYOUT_CALENDARFEEDTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_fragment, LAYOUT_CALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_header_badge_and_new, LAYOUT_CALENDARHEADERBADGEANDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.calendar_privacy, LAYOUT_CALENDARPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.conversation_typing_indicator, LAYOUT_CONVERSATIONTYPINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_event, LAYOUT_DISCOVERYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_event_bottom_media, LAYOUT_DISCOVERYEVENTBOTTOMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_event_caption_sharable, LAYOUT_DISCOVERYEVENTCAPTIONSHARABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_event_details_side, LAYOUT_DISCOVERYEVENTDETAILSSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_fragment, LAYOUT_DISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_left_event, LAYOUT_DISCOVERYLEFTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_right_event, LAYOUT_DISCOVERYRIGHTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_top_media, LAYOUT_DISCOVERYTOPMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_user_page, LAYOUT_DISCOVERYUSERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.discovery_user_single_card, LAYOUT_DISCOVERYUSERSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_comment_summary, LAYOUT_EVENTCOMMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_form, LAYOUT_EVENTCREATEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_form_bottom, LAYOUT_EVENTCREATEFORMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_form_middle, LAYOUT_EVENTCREATEFORMMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_form_top, LAYOUT_EVENTCREATEFORMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_fragment, LAYOUT_EVENTCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_map_bottom, LAYOUT_EVENTCREATEMAPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_map_bottom_search_n_pin, LAYOUT_EVENTCREATEMAPBOTTOMSEARCHNPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_picker_12, LAYOUT_EVENTCREATEPICKER12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_picker_4, LAYOUT_EVENTCREATEPICKER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_picker_6, LAYOUT_EVENTCREATEPICKER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_create_top, LAYOUT_EVENTCREATETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_full_read_nav, LAYOUT_EVENTFULLREADNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_content, LAYOUT_EVENTGALLERYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_content_main, LAYOUT_EVENTGALLERYCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_content_main_story_indicator, LAYOUT_EVENTGALLERYCONTENTMAINSTORYINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_more_content, LAYOUT_EVENTGALLERYMORECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_top_content, LAYOUT_EVENTGALLERYTOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_gallery_viewer, LAYOUT_EVENTGALLERYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_global_read, LAYOUT_EVENTGLOBALREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_attendees_block, LAYOUT_EVENTREADATTENDEESBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_caption_block, LAYOUT_EVENTREADCAPTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_fragment, LAYOUT_EVENTREADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_invitation_block, LAYOUT_EVENTREADINVITATIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_settings_comments, LAYOUT_EVENTREADSETTINGSCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_settings_more_live, LAYOUT_EVENTREADSETTINGSMORELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_settings_more_repeat, LAYOUT_EVENTREADSETTINGSMOREREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_tag_box_item, LAYOUT_EVENTREADTAGBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_time_block, LAYOUT_EVENTREADTIMEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_top_info, LAYOUT_EVENTREADTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.event_read_top_info_title, LAYOUT_EVENTREADTOPINFOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_add_birth_event, LAYOUT_FRAGMENTADDBIRTHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_app_home, LAYOUT_FRAGMENTAPPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_event_management, LAYOUT_FRAGMENTEVENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_extract_contact, LAYOUT_FRAGMENTEXTRACTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_more_event, LAYOUT_FRAGMENTMOREEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_quick_moment_viewer, LAYOUT_FRAGMENTQUICKMOMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_quick_moment_viewer_viewport, LAYOUT_FRAGMENTQUICKMOMENTVIEWERVIEWPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_search_nxpath, LAYOUT_FRAGMENTSEARCHNXPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_sharable_adder, LAYOUT_FRAGMENTSHARABLEADDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_activity_indicator, LAYOUT_GENERALACTIVITYINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_bottom_nav_bar, LAYOUT_GENERALBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_empty_list, LAYOUT_GENERALEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_list, LAYOUT_GENERALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_media_uploader_indicator, LAYOUT_GENERALMEDIAUPLOADERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_moment_story_progress, LAYOUT_GENERALMOMENTSTORYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_moment_story_progress_item, LAYOUT_GENERALMOMENTSTORYPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_moment_viewer, LAYOUT_GENERALMOMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_moment_viewer_options, LAYOUT_GENERALMOMENTVIEWEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_moment_viewer_viewport, LAYOUT_GENERALMOMENTVIEWERVIEWPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_notification_badge, LAYOUT_GENERALNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_pricker_item, LAYOUT_GENERALPRICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_user_follow_button, LAYOUT_GENERALUSERFOLLOWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_user_list, LAYOUT_GENERALUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.general_user_list_item, LAYOUT_GENERALUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_add_moment, LAYOUT_LAYOUTADDMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_alert_flag, LAYOUT_LAYOUTALERTFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_comment_input, LAYOUT_LAYOUTCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_comment_item, LAYOUT_LAYOUTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_conversation_item, LAYOUT_LAYOUTCONVERSATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_conversation_moment_reply_item, LAYOUT_LAYOUTCONVERSATIONMOMENTREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_conversation_switch, LAYOUT_LAYOUTCONVERSATIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_conversation_user_precis, LAYOUT_LAYOUTCONVERSATIONUSERPRECIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_direct_comment, LAYOUT_LAYOUTDIRECTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_direct_comment_message_item, LAYOUT_LAYOUTDIRECTCOMMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event, LAYOUT_LAYOUTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_center_sliding_presentation, LAYOUT_LAYOUTEVENTCENTERSLIDINGPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_date, LAYOUT_LAYOUTEVENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_info_windows, LAYOUT_LAYOUTEVENTINFOWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_main_content, LAYOUT_LAYOUTEVENTMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_map_summary, LAYOUT_LAYOUTEVENTMAPSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_management, LAYOUT_LAYOUTEVENTTOPSLIDINGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_presentation, LAYOUT_LAYOUTEVENTTOPSLIDINGPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_exit_event, LAYOUT_LAYOUTEXITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_fast_gallery_item, LAYOUT_LAYOUTFASTGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_finish_sharing, LAYOUT_LAYOUTFINISHSHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_input_direct_comment_message_item, LAYOUT_LAYOUTINPUTDIRECTCOMMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_item_home_tab, LAYOUT_LAYOUTITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_item_trending_small_event, LAYOUT_LAYOUTITEMTRENDINGSMALLEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_item_trending_tag, LAYOUT_LAYOUTITEMTRENDINGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_last_message_it, LAYOUT_LAYOUTLASTMESSAGEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_message_add_feed, LAYOUT_LAYOUTMESSAGEADDFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_message_item, LAYOUT_LAYOUTMESSAGEITEM);
    // There is only one entry for layout_moment_child_event, although two binding classes exist
    // for it. Both directory variants share this resource id, so the split is left to the tag
    // check in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_moment_child_event, LAYOUT_LAYOUTMOMENTCHILDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_moment_filter, LAYOUT_LAYOUTMOMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_more_moment, LAYOUT_LAYOUTMOREMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_no_feed, LAYOUT_LAYOUTNOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_notif_sharable_item, LAYOUT_LAYOUTNOTIFSHARABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_notif_socialization_item, LAYOUT_LAYOUTNOTIFSOCIALIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_notif_upcoming_event, LAYOUT_LAYOUTNOTIFUPCOMINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_onboard_item, LAYOUT_LAYOUTONBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_person_of_interest_list, LAYOUT_LAYOUTPERSONOFINTERESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_preview_upcoming_events, LAYOUT_LAYOUTPREVIEWUPCOMINGEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_profile_actions, LAYOUT_LAYOUTPROFILEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_search_result, LAYOUT_LAYOUTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_set_conversation, LAYOUT_LAYOUTSETCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_sharable_action, LAYOUT_LAYOUTSHARABLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_share_grid, LAYOUT_LAYOUTSHAREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_simple_info_windows, LAYOUT_LAYOUTSIMPLEINFOWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_state_bar, LAYOUT_LAYOUTSTATEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_tellus_gallery, LAYOUT_LAYOUTTELLUSGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_trending_events, LAYOUT_LAYOUTTRENDINGEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_user_precis, LAYOUT_LAYOUTUSERPRECIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_user_precis_actions, LAYOUT_LAYOUTUSERPRECISACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_user_presentation, LAYOUT_LAYOUTUSERPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_play_progress, LAYOUT_LAYOUTVIDEOTRIMMERPLAYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_shadow_motion, LAYOUT_LAYOUTVIDEOTRIMMERSHADOWMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.layout_x_path_summary, LAYOUT_LAYOUTXPATHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.message_bottom_block, LAYOUT_MESSAGEBOTTOMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.message_new_conversation_sheet, LAYOUT_MESSAGENEWCONVERSATIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_bottom_nav, LAYOUT_MOMENTMEDIAPROCESSBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_filters, LAYOUT_MOMENTMEDIAPROCESSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_filters_item, LAYOUT_MOMENTMEDIAPROCESSFILTERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_fragment, LAYOUT_MOMENTMEDIAPROCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_image_crop, LAYOUT_MOMENTMEDIAPROCESSIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item, LAYOUT_MOMENTMEDIAPROCESSRESIZEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_process_video_trimmer, LAYOUT_MOMENTMEDIAPROCESSVIDEOTRIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_selection, LAYOUT_MOMENTMEDIASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_selection_item, LAYOUT_MOMENTMEDIASELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption, LAYOUT_MOMENTMEDIASHARABLECAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption_bottom_nav, LAYOUT_MOMENTMEDIASHARABLECAPTIONBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption_fragment, LAYOUT_MOMENTMEDIASHARABLECAPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.new_sharable_fragment, LAYOUT_NEWSHARABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.new_sharable_option_item, LAYOUT_NEWSHARABLEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.placeholder_user_search, LAYOUT_PLACEHOLDERUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.placeholder_user_xpath, LAYOUT_PLACEHOLDERUSERXPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_actions, LAYOUT_PROFILEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_double_moment_row, LAYOUT_PROFILEDOUBLEMOMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_follow_folling_fragment, LAYOUT_PROFILEFOLLOWFOLLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_full_actions, LAYOUT_PROFILEFULLACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_in_out_interaction_bar, LAYOUT_PROFILEINOUTINTERACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_left_big_card, LAYOUT_PROFILELEFTBIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_media_switch, LAYOUT_PROFILEMEDIASWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_moment_row_item, LAYOUT_PROFILEMOMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_moment_single_row, LAYOUT_PROFILEMOMENTSINGLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_multiple_moment_row, LAYOUT_PROFILEMULTIPLEMOMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_right_big_card, LAYOUT_PROFILERIGHTBIGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_single_moment_caption, LAYOUT_PROFILESINGLEMOMENTCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.profile_triple_moment_row, LAYOUT_PROFILETRIPLEMOMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.read_event_invitation, LAYOUT_READEVENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.sharable_caption_fragment, LAYOUT_SHARABLECAPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.user_profile_pre_loading, LAYOUT_USERPROFILEPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.user_register_activity, LAYOUT_USERREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.user_register_artwork_block, LAYOUT_USERREGISTERARTWORKBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.user_register_form, LAYOUT_USERREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.user_register_input_item, LAYOUT_USERREGISTERINPUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.userlist_image_block, LAYOUT_USERLISTIMAGEBLOCK);
    // Last entry. After it the table holds 202 keys, and the shown code only reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cg.tellus4leyam.nwa.R.layout.userlist_vertical_item, LAYOUT_USERLISTVERTICALITEM);
  }

  /**
   * Serves local ids 1 to 50 (block 0). For an id with a case it either returns a new binding or
   * throws, and the tag must be the exact string for that layout. The trailing null is reached
   * only for an id without a case here. getDataBinder never passes such an id, because block 0
   * covers exactly ids 1 to 50.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below ends in return or throw, so none falls through into the next layout's
    // check.
    switch(internalId) {
      // Local id 1: (1 − 1) / 50 = 0, the first id routed to this helper.
      case  LAYOUT_ACTIVITYAPPHOME:
        // The literal is the receiver of equals. A tag that is not a String, or any other string,
        // simply fails the test and reaches the throw instead of causing a ClassCastException.
        // Null cannot arrive here, because getDataBinder rejects it earlier.
        if ("layout/activity_app_home_0".equals(tag)) {
          // The binding is constructed over the already inflated view passed in, and the component
          // is handed through unchanged. A new object is created on every call; nothing is cached
          // in this class.
          return new ActivityAppHomeBindingImpl(component, view);
        }
        // Reached when the view has a tag, but a different string, for example a tag from another
        // layout. The message names the expected layout and appends the received tag through
        // string concatenation, which uses the tag's toString.
        throw new IllegalArgumentException("The tag for activity_app_home is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYAPPHOMETABSELECTOR:
        if ("layout/activity_app_home_tab_selector_0".equals(tag)) {
          return new ActivityAppHomeTabSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_home_tab_selector is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCOMPLETEREGISTRATION:
        if ("layout/activity_complete_registration_0".equals(tag)) {
          return new ActivityCompleteRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_registration is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYCREATEEVENT:
        if ("layout/activity_create_event_0".equals(tag)) {
          return new ActivityCreateEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMEDIASHARE:
        if ("layout/activity_media_share_0".equals(tag)) {
          return new ActivityMediaShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_share is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMESSAGE:
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYMOMENTVIEWER:
        if ("layout/activity_moment_viewer_0".equals(tag)) {
          return new ActivityMomentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_viewer is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYNEWMOMENTPICKER:
        if ("layout/activity_new_moment_picker_0".equals(tag)) {
          return new ActivityNewMomentPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_moment_picker is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYOUTSIDER:
        if ("layout/activity_outsider_0".equals(tag)) {
          return new ActivityOutsiderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outsider is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYQUICKMOMENTVIEWER:
        if ("layout/activity_quick_moment_viewer_0".equals(tag)) {
          return new ActivityQuickMomentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_moment_viewer is invalid. Received: " + tag);
      case  LAYOUT_ACTIVITYTELLUSMAP:
        if ("layout/activity_tellus_map_0".equals(tag)) {
          return new ActivityTellusMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tellus_map is invalid. Received: " + tag);
      // Each layout appears in four places that must agree: its constant, its
      // INTERNAL_LAYOUT_ID_LOOKUP entry, its case here with the exact tag literal, and its key in
      // InnerLayoutIdLookup. The tag is "layout/" plus the file name plus "_0".
      case  LAYOUT_ACTIVITYWELCOME:
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      case  LAYOUT_CALENDARBOTTOMPREVIEW:
        if ("layout/calendar_bottom_preview_0".equals(tag)) {
          return new CalendarBottomPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_bottom_preview is invalid. Received: " + tag);
      case  LAYOUT_CALENDARCAL:
        if ("layout/calendar_cal_0".equals(tag)) {
          return new CalendarCalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cal is invalid. Received: " + tag);
      case  LAYOUT_CALENDARCALCUSTOMDAY:
        if ("layout/calendar_cal_custom_day_0".equals(tag)) {
          return new CalendarCalCustomDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cal_custom_day is invalid. Received: " + tag);
      case  LAYOUT_CALENDARCALCUSTOMITEM:
        if ("layout/calendar_cal_custom_item_0".equals(tag)) {
          return new CalendarCalCustomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_cal_custom_item is invalid. Received: " + tag);
      case  LAYOUT_CALENDAREVENTITEM:
        if ("layout/calendar_event_item_0".equals(tag)) {
          return new CalendarEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_item is invalid. Received: " + tag);
      case  LAYOUT_CALENDAREVENTLIST:
        if ("layout/calendar_event_list_0".equals(tag)) {
          return new CalendarEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_event_list is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDCAPTION:
        if ("layout/calendar_feed_caption_0".equals(tag)) {
          return new CalendarFeedCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_caption is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDEMPTYEVENT:
        if ("layout/calendar_feed_empty_event_0".equals(tag)) {
          return new CalendarFeedEmptyEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_empty_event is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDEMPTYFEED:
        if ("layout/calendar_feed_empty_feed_0".equals(tag)) {
          return new CalendarFeedEmptyFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_empty_feed is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDEVENTLATESTMEDIA:
        if ("layout/calendar_feed_event_latest_media_0".equals(tag)) {
          return new CalendarFeedEventLatestMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_event_latest_media is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDEVENTMEDIA:
        if ("layout/calendar_feed_event_media_0".equals(tag)) {
          return new CalendarFeedEventMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_event_media is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDITEM:
        if ("layout/calendar_feed_item_0".equals(tag)) {
          return new CalendarFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_item is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDMEDIA:
        if ("layout/calendar_feed_media_0".equals(tag)) {
          return new CalendarFeedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_media is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDMEDIAIMAGELEFT:
        if ("layout/calendar_feed_media_image_left_0".equals(tag)) {
          return new CalendarFeedMediaImageLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_media_image_left is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDMEDIAIMAGEMOMENT:
        if ("layout/calendar_feed_media_image_moment_0".equals(tag)) {
          return new CalendarFeedMediaImageMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_media_image_moment is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDSOCIALACTION:
        if ("layout/calendar_feed_social_action_0".equals(tag)) {
          return new CalendarFeedSocialActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_social_action is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDSOCIALACTIONLIKE:
        if ("layout/calendar_feed_social_action_like_0".equals(tag)) {
          return new CalendarFeedSocialActionLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_social_action_like is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDSOCIALACTIONRELAY:
        if ("layout/calendar_feed_social_action_relay_0".equals(tag)) {
          return new CalendarFeedSocialActionRelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_social_action_relay is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFEEDTOPVIEW:
        if ("layout/calendar_feed_top_view_0".equals(tag)) {
          return new CalendarFeedTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_feed_top_view is invalid. Received: " + tag);
      case  LAYOUT_CALENDARFRAGMENT:
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      case  LAYOUT_CALENDARHEADERBADGEANDNEW:
        if ("layout/calendar_header_badge_and_new_0".equals(tag)) {
          return new CalendarHeaderBadgeAndNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_header_badge_and_new is invalid. Received: " + tag);
      // The compared tag differs from the R.layout field name only by the "layout/" prefix and the
      // "_0" suffix. The constant name drops the underscores entirely, as in CALENDARPRIVACY.
      case  LAYOUT_CALENDARPRIVACY:
        if ("layout/calendar_privacy_0".equals(tag)) {
          return new CalendarPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_privacy is invalid. Received: " + tag);
      case  LAYOUT_CONVERSATIONTYPINGINDICATOR:
        if ("layout/conversation_typing_indicator_0".equals(tag)) {
          return new ConversationTypingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_typing_indicator is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYEVENT:
        if ("layout/discovery_event_0".equals(tag)) {
          return new DiscoveryEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_event is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYEVENTBOTTOMMEDIA:
        if ("layout/discovery_event_bottom_media_0".equals(tag)) {
          return new DiscoveryEventBottomMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_event_bottom_media is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYEVENTCAPTIONSHARABLE:
        if ("layout/discovery_event_caption_sharable_0".equals(tag)) {
          return new DiscoveryEventCaptionSharableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_event_caption_sharable is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYEVENTDETAILSSIDE:
        if ("layout/discovery_event_details_side_0".equals(tag)) {
          return new DiscoveryEventDetailsSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_event_details_side is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYFRAGMENT:
        if ("layout/discovery_fragment_0".equals(tag)) {
          return new DiscoveryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_fragment is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYLEFTEVENT:
        if ("layout/discovery_left_event_0".equals(tag)) {
          return new DiscoveryLeftEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_left_event is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYRIGHTEVENT:
        if ("layout/discovery_right_event_0".equals(tag)) {
          return new DiscoveryRightEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_right_event is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYTOPMEDIA:
        if ("layout/discovery_top_media_0".equals(tag)) {
          return new DiscoveryTopMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_top_media is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYUSERPAGE:
        if ("layout/discovery_user_page_0".equals(tag)) {
          return new DiscoveryUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_user_page is invalid. Received: " + tag);
      case  LAYOUT_DISCOVERYUSERSINGLECARD:
        if ("layout/discovery_user_single_card_0".equals(tag)) {
          return new DiscoveryUserSingleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_user_single_card is invalid. Received: " + tag);
      case  LAYOUT_EVENTCOMMENTSUMMARY:
        if ("layout/event_comment_summary_0".equals(tag)) {
          return new EventCommentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_comment_summary is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEFORM:
        if ("layout/event_create_form_0".equals(tag)) {
          return new EventCreateFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_form is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEFORMBOTTOM:
        if ("layout/event_create_form_bottom_0".equals(tag)) {
          return new EventCreateFormBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_form_bottom is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEFORMMIDDLE:
        if ("layout/event_create_form_middle_0".equals(tag)) {
          return new EventCreateFormMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_form_middle is invalid. Received: " + tag);
      // Local id 50 is the last case of block 0: (50 − 1) / 50 = 0. A case added after this one
      // for an id above 50 could never be reached, because getDataBinder sends ids from 51 up to
      // other helpers.
      case  LAYOUT_EVENTCREATEFORMTOP:
        if ("layout/event_create_form_top_0".equals(tag)) {
          return new EventCreateFormTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_form_top is invalid. Received: " + tag);
    }
    // Fallback for an id with no case in this block. With the current numbering, getDataBinder
    // calls this helper only for ids 1 to 50, and all of them are handled above.
    return null;
  }

  /**
   * Block 1, local ids 51 to 100. It follows the same contract as internalGetViewDataBinding0: an
   * exact tag match builds the binding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 51: (51 − 1) / 50 = 1, the first id this helper receives.
      case  LAYOUT_EVENTCREATEFRAGMENT:
        if ("layout/event_create_fragment_0".equals(tag)) {
          return new EventCreateFragmentBindingImpl(component, view);
        }
        // The message is built only on the failure path, so a matching tag costs just one string
        // comparison.
        throw new IllegalArgumentException("The tag for event_create_fragment is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEMAPBOTTOM:
        if ("layout/event_create_map_bottom_0".equals(tag)) {
          return new EventCreateMapBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_map_bottom is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEMAPBOTTOMSEARCHNPIN:
        if ("layout/event_create_map_bottom_search_n_pin_0".equals(tag)) {
          return new EventCreateMapBottomSearchNPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_map_bottom_search_n_pin is invalid. Received: " + tag);
      // Picker 12 is local id 54 and comes before picker 4 (55) because of character order in the
      // file names. The case order mirrors the constant order but does not depend on it, since
      // each label matches exactly one value.
      case  LAYOUT_EVENTCREATEPICKER12:
        if ("layout/event_create_picker_12_0".equals(tag)) {
          return new EventCreatePicker12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_picker_12 is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEPICKER4:
        if ("layout/event_create_picker_4_0".equals(tag)) {
          return new EventCreatePicker4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_picker_4 is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATEPICKER6:
        if ("layout/event_create_picker_6_0".equals(tag)) {
          return new EventCreatePicker6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_picker_6 is invalid. Received: " + tag);
      case  LAYOUT_EVENTCREATETOP:
        if ("layout/event_create_top_0".equals(tag)) {
          return new EventCreateTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_create_top is invalid. Received: " + tag);
      case  LAYOUT_EVENTFULLREADNAV:
        if ("layout/event_full_read_nav_0".equals(tag)) {
          return new EventFullReadNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_full_read_nav is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYCONTENT:
        if ("layout/event_gallery_content_0".equals(tag)) {
          return new EventGalleryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_content is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYCONTENTMAIN:
        if ("layout/event_gallery_content_main_0".equals(tag)) {
          return new EventGalleryContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_content_main is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYCONTENTMAINSTORYINDICATOR:
        if ("layout/event_gallery_content_main_story_indicator_0".equals(tag)) {
          return new EventGalleryContentMainStoryIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_content_main_story_indicator is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYMORECONTENT:
        if ("layout/event_gallery_more_content_0".equals(tag)) {
          return new EventGalleryMoreContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_more_content is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYTOPCONTENT:
        if ("layout/event_gallery_top_content_0".equals(tag)) {
          return new EventGalleryTopContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_top_content is invalid. Received: " + tag);
      case  LAYOUT_EVENTGALLERYVIEWER:
        if ("layout/event_gallery_viewer_0".equals(tag)) {
          return new EventGalleryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_gallery_viewer is invalid. Received: " + tag);
      case  LAYOUT_EVENTGLOBALREAD:
        if ("layout/event_global_read_0".equals(tag)) {
          return new EventGlobalReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_global_read is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADATTENDEESBLOCK:
        if ("layout/event_read_attendees_block_0".equals(tag)) {
          return new EventReadAttendeesBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_attendees_block is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADCAPTIONBLOCK:
        if ("layout/event_read_caption_block_0".equals(tag)) {
          return new EventReadCaptionBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_caption_block is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADFRAGMENT:
        if ("layout/event_read_fragment_0".equals(tag)) {
          return new EventReadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_fragment is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADINVITATIONBLOCK:
        if ("layout/event_read_invitation_block_0".equals(tag)) {
          return new EventReadInvitationBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_invitation_block is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADSETTINGSCOMMENTS:
        if ("layout/event_read_settings_comments_0".equals(tag)) {
          return new EventReadSettingsCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_settings_comments is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADSETTINGSMORELIVE:
        if ("layout/event_read_settings_more_live_0".equals(tag)) {
          return new EventReadSettingsMoreLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_settings_more_live is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADSETTINGSMOREREPEAT:
        if ("layout/event_read_settings_more_repeat_0".equals(tag)) {
          return new EventReadSettingsMoreRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_settings_more_repeat is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADTAGBOXITEM:
        if ("layout/event_read_tag_box_item_0".equals(tag)) {
          return new EventReadTagBoxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_tag_box_item is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADTIMEBLOCK:
        if ("layout/event_read_time_block_0".equals(tag)) {
          return new EventReadTimeBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_time_block is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADTOPINFO:
        if ("layout/event_read_top_info_0".equals(tag)) {
          return new EventReadTopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_top_info is invalid. Received: " + tag);
      case  LAYOUT_EVENTREADTOPINFOTITLE:
        if ("layout/event_read_top_info_title_0".equals(tag)) {
          return new EventReadTopInfoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_read_top_info_title is invalid. Received: " + tag);
      // fragment_add_birth_event is 77: (77 − 1) / 50 = 76 / 50, which truncates to 1.
      case  LAYOUT_FRAGMENTADDBIRTHEVENT:
        if ("layout/fragment_add_birth_event_0".equals(tag)) {
          return new FragmentAddBirthEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_birth_event is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTAPPHOME:
        if ("layout/fragment_app_home_0".equals(tag)) {
          return new FragmentAppHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_home is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTCONVERSATION:
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTEVENTMANAGEMENT:
        if ("layout/fragment_event_management_0".equals(tag)) {
          return new FragmentEventManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_management is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTEXTRACTCONTACT:
        if ("layout/fragment_extract_contact_0".equals(tag)) {
          return new FragmentExtractContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extract_contact is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFEEDS:
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTFORGOTPASSWORD:
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMESSAGE:
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTMOREEVENT:
        if ("layout/fragment_more_event_0".equals(tag)) {
          return new FragmentMoreEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_event is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTNOTIFICATION:
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTONBOARD:
        if ("layout/fragment_onboard_0".equals(tag)) {
          return new FragmentOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTQUICKMOMENTVIEWER:
        if ("layout/fragment_quick_moment_viewer_0".equals(tag)) {
          return new FragmentQuickMomentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_moment_viewer is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTQUICKMOMENTVIEWERVIEWPORT:
        if ("layout/fragment_quick_moment_viewer_viewport_0".equals(tag)) {
          return new FragmentQuickMomentViewerViewportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_moment_viewer_viewport is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSEARCHNXPATH:
        if ("layout/fragment_search_nxpath_0".equals(tag)) {
          return new FragmentSearchNxpathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_nxpath is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTSHARABLEADDER:
        if ("layout/fragment_sharable_adder_0".equals(tag)) {
          return new FragmentSharableAdderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sharable_adder is invalid. Received: " + tag);
      case  LAYOUT_FRAGMENTUSERINFO:
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      // general_activity_indicator is 93: (93 − 1) / 50 = 92 / 50 = 1, still inside this block.
      case  LAYOUT_GENERALACTIVITYINDICATOR:
        if ("layout/general_activity_indicator_0".equals(tag)) {
          return new GeneralActivityIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_activity_indicator is invalid. Received: " + tag);
      case  LAYOUT_GENERALBOTTOMNAVBAR:
        if ("layout/general_bottom_nav_bar_0".equals(tag)) {
          return new GeneralBottomNavBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_bottom_nav_bar is invalid. Received: " + tag);
      case  LAYOUT_GENERALEMPTYLIST:
        if ("layout/general_empty_list_0".equals(tag)) {
          return new GeneralEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_empty_list is invalid. Received: " + tag);
      case  LAYOUT_GENERALLIST:
        if ("layout/general_list_0".equals(tag)) {
          return new GeneralListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_list is invalid. Received: " + tag);
      case  LAYOUT_GENERALMEDIAUPLOADERINDICATOR:
        if ("layout/general_media_uploader_indicator_0".equals(tag)) {
          return new GeneralMediaUploaderIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_media_uploader_indicator is invalid. Received: " + tag);
      case  LAYOUT_GENERALMOMENTSTORYPROGRESS:
        if ("layout/general_moment_story_progress_0".equals(tag)) {
          return new GeneralMomentStoryProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_moment_story_progress is invalid. Received: " + tag);
      case  LAYOUT_GENERALMOMENTSTORYPROGRESSITEM:
        if ("layout/general_moment_story_progress_item_0".equals(tag)) {
          return new GeneralMomentStoryProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_moment_story_progress_item is invalid. Received: " + tag);
      // Local id 100, the last one this helper receives: (100 − 1) / 50 = 1.
      case  LAYOUT_GENERALMOMENTVIEWER:
        if ("layout/general_moment_viewer_0".equals(tag)) {
          return new GeneralMomentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_moment_viewer is invalid. Received: " + tag);
    }
    // Fallback for ids outside 51 to 100. getDataBinder does not send any, because every id in
    // that range has a case above.
    return null;
  }

  /**
   * Block 2, local ids 101 to 150. It is the only block with a layout whose tag can take two
   * values; see layout_moment_child_event below.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 101: (101 − 1) / 50 = 2.
      case  LAYOUT_GENERALMOMENTVIEWEROPTIONS:
        if ("layout/general_moment_viewer_options_0".equals(tag)) {
          return new GeneralMomentViewerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_moment_viewer_options is invalid. Received: " + tag);
      case  LAYOUT_GENERALMOMENTVIEWERVIEWPORT:
        if ("layout/general_moment_viewer_viewport_0".equals(tag)) {
          return new GeneralMomentViewerViewportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_moment_viewer_viewport is invalid. Received: " + tag);
      case  LAYOUT_GENERALNOTIFICATIONBADGE:
        if ("layout/general_notification_badge_0".equals(tag)) {
          return new GeneralNotificationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_notification_badge is invalid. Received: " + tag);
      case  LAYOUT_GENERALPRICKERITEM:
        if ("layout/general_pricker_item_0".equals(tag)) {
          return new GeneralPrickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_pricker_item is invalid. Received: " + tag);
      case  LAYOUT_GENERALUSERFOLLOWBUTTON:
        if ("layout/general_user_follow_button_0".equals(tag)) {
          return new GeneralUserFollowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_user_follow_button is invalid. Received: " + tag);
      case  LAYOUT_GENERALUSERLIST:
        if ("layout/general_user_list_0".equals(tag)) {
          return new GeneralUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_user_list is invalid. Received: " + tag);
      case  LAYOUT_GENERALUSERLISTITEM:
        if ("layout/general_user_list_item_0".equals(tag)) {
          return new GeneralUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for general_user_list_item is invalid. Received: " + tag);
      // layout_add_moment is 108: (108 − 1) / 50 = 107 / 50 = 2.
      case  LAYOUT_LAYOUTADDMOMENT:
        if ("layout/layout_add_moment_0".equals(tag)) {
          return new LayoutAddMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_moment is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTALERTFLAG:
        if ("layout/layout_alert_flag_0".equals(tag)) {
          return new LayoutAlertFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alert_flag is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCOMMENTINPUT:
        if ("layout/layout_comment_input_0".equals(tag)) {
          return new LayoutCommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_input is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCOMMENTITEM:
        if ("layout/layout_comment_item_0".equals(tag)) {
          return new LayoutCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCONVERSATIONITEM:
        if ("layout/layout_conversation_item_0".equals(tag)) {
          return new LayoutConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCONVERSATIONMOMENTREPLYITEM:
        if ("layout/layout_conversation_moment_reply_item_0".equals(tag)) {
          return new LayoutConversationMomentReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_moment_reply_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCONVERSATIONSWITCH:
        if ("layout/layout_conversation_switch_0".equals(tag)) {
          return new LayoutConversationSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_switch is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTCONVERSATIONUSERPRECIS:
        if ("layout/layout_conversation_user_precis_0".equals(tag)) {
          return new LayoutConversationUserPrecisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_conversation_user_precis is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTDIRECTCOMMENT:
        if ("layout/layout_direct_comment_0".equals(tag)) {
          return new LayoutDirectCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_direct_comment is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTDIRECTCOMMENTMESSAGEITEM:
        if ("layout/layout_direct_comment_message_item_0".equals(tag)) {
          return new LayoutDirectCommentMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_direct_comment_message_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENT:
        if ("layout/layout_event_0".equals(tag)) {
          return new LayoutEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTCENTERSLIDINGPRESENTATION:
        if ("layout/layout_event_center_sliding_presentation_0".equals(tag)) {
          return new LayoutEventCenterSlidingPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_center_sliding_presentation is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTDATE:
        if ("layout/layout_event_date_0".equals(tag)) {
          return new LayoutEventDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_date is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTINFOWINDOWS:
        if ("layout/layout_event_info_windows_0".equals(tag)) {
          return new LayoutEventInfoWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_info_windows is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTMAINCONTENT:
        if ("layout/layout_event_main_content_0".equals(tag)) {
          return new LayoutEventMainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_main_content is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTMAPSUMMARY:
        if ("layout/layout_event_map_summary_0".equals(tag)) {
          return new LayoutEventMapSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_map_summary is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTTOPSLIDINGMANAGEMENT:
        if ("layout/layout_event_top_sliding_management_0".equals(tag)) {
          return new LayoutEventTopSlidingManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_top_sliding_management is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEVENTTOPSLIDINGPRESENTATION:
        if ("layout/layout_event_top_sliding_presentation_0".equals(tag)) {
          return new LayoutEventTopSlidingPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_top_sliding_presentation is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTEXITEVENT:
        if ("layout/layout_exit_event_0".equals(tag)) {
          return new LayoutExitEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exit_event is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFASTGALLERYITEM:
        if ("layout/layout_fast_gallery_item_0".equals(tag)) {
          return new LayoutFastGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fast_gallery_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFILTERITEM:
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new LayoutFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTFINISHSHARING:
        if ("layout/layout_finish_sharing_0".equals(tag)) {
          return new LayoutFinishSharingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_finish_sharing is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTINPUTDIRECTCOMMENTMESSAGEITEM:
        if ("layout/layout_input_direct_comment_message_item_0".equals(tag)) {
          return new LayoutInputDirectCommentMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_direct_comment_message_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTITEMHOMETAB:
        if ("layout/layout_item_home_tab_0".equals(tag)) {
          return new LayoutItemHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_home_tab is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTITEMTRENDINGSMALLEVENT:
        if ("layout/layout_item_trending_small_event_0".equals(tag)) {
          return new LayoutItemTrendingSmallEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_trending_small_event is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTITEMTRENDINGTAG:
        if ("layout/layout_item_trending_tag_0".equals(tag)) {
          return new LayoutItemTrendingTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_trending_tag is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTLASTMESSAGEIT:
        if ("layout/layout_last_message_it_0".equals(tag)) {
          return new LayoutLastMessageItBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_message_it is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTMESSAGEADDFEED:
        if ("layout/layout_message_add_feed_0".equals(tag)) {
          return new LayoutMessageAddFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_add_feed is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTMESSAGEITEM:
        if ("layout/layout_message_item_0".equals(tag)) {
          return new LayoutMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_item is invalid. Received: " + tag);
      // Local id 137 covers two resource variants of layout_moment_child_event, and each carries
      // its own tag. The plain-directory tag is tried first, then the layout-v24 one, the
      // directory Android draws from on API level 24 and later. Whichever tag matches decides
      // which binding class wraps the view. Only a tag matching neither reaches the throw.
      case  LAYOUT_LAYOUTMOMENTCHILDEVENT:
        if ("layout/layout_moment_child_event_0".equals(tag)) {
          // Built for a view inflated from the plain layout directory.
          return new LayoutMomentChildEventBindingImpl(component, view);
        }
        // This tag comes from the layout-v24 directory, so a view from that variant gets
        // LayoutMomentChildEventBindingV24Impl rather than the plain binding class, under the same
        // resource id.
        if ("layout-v24/layout_moment_child_event_0".equals(tag)) {
          return new LayoutMomentChildEventBindingV24Impl(component, view);
        }
        // The message names only the base layout, not which of the two accepted tags was expected.
        throw new IllegalArgumentException("The tag for layout_moment_child_event is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTMOMENTFILTER:
        if ("layout/layout_moment_filter_0".equals(tag)) {
          return new LayoutMomentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_filter is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTMOREMOMENT:
        if ("layout/layout_more_moment_0".equals(tag)) {
          return new LayoutMoreMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_more_moment is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTNOFEED:
        if ("layout/layout_no_feed_0".equals(tag)) {
          return new LayoutNoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_feed is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTNOTIFSHARABLEITEM:
        if ("layout/layout_notif_sharable_item_0".equals(tag)) {
          return new LayoutNotifSharableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notif_sharable_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTNOTIFSOCIALIZATIONITEM:
        if ("layout/layout_notif_socialization_item_0".equals(tag)) {
          return new LayoutNotifSocializationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notif_socialization_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTNOTIFUPCOMINGEVENT:
        if ("layout/layout_notif_upcoming_event_0".equals(tag)) {
          return new LayoutNotifUpcomingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notif_upcoming_event is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTONBOARDITEM:
        if ("layout/layout_onboard_item_0".equals(tag)) {
          return new LayoutOnboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboard_item is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTPERSONOFINTERESTLIST:
        if ("layout/layout_person_of_interest_list_0".equals(tag)) {
          return new LayoutPersonOfInterestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_person_of_interest_list is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTPREVIEWUPCOMINGEVENTS:
        if ("layout/layout_preview_upcoming_events_0".equals(tag)) {
          return new LayoutPreviewUpcomingEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_upcoming_events is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTPROFILEACTIONS:
        if ("layout/layout_profile_actions_0".equals(tag)) {
          return new LayoutProfileActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_actions is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSEARCHRESULT:
        if ("layout/layout_search_result_0".equals(tag)) {
          return new LayoutSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSETCONVERSATION:
        if ("layout/layout_set_conversation_0".equals(tag)) {
          return new LayoutSetConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_conversation is invalid. Received: " + tag);
      // Local id 150, the last of block 2: (150 − 1) / 50 = 2.
      case  LAYOUT_LAYOUTSHARABLEACTION:
        if ("layout/layout_sharable_action_0".equals(tag)) {
          return new LayoutSharableActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sharable_action is invalid. Received: " + tag);
    }
    // Fallback for ids outside 101 to 150. getDataBinder does not send any, because every id in
    // that range has a case above.
    return null;
  }

  /**
   * Block 3, local ids 151 to 200. Same contract as the other helpers: an exact tag match builds
   * the binding, and a mismatch throws.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 151: (151 − 1) / 50 = 3.
      case  LAYOUT_LAYOUTSHAREGRID:
        if ("layout/layout_share_grid_0".equals(tag)) {
          return new LayoutShareGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_grid is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSIMPLEINFOWINDOWS:
        if ("layout/layout_simple_info_windows_0".equals(tag)) {
          return new LayoutSimpleInfoWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_info_windows is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTSTATEBAR:
        if ("layout/layout_state_bar_0".equals(tag)) {
          return new LayoutStateBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_bar is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTTELLUSGALLERY:
        if ("layout/layout_tellus_gallery_0".equals(tag)) {
          return new LayoutTellusGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tellus_gallery is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTTRENDINGEVENTS:
        if ("layout/layout_trending_events_0".equals(tag)) {
          return new LayoutTrendingEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trending_events is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTUSERPRECIS:
        if ("layout/layout_user_precis_0".equals(tag)) {
          return new LayoutUserPrecisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_precis is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTUSERPRECISACTIONS:
        if ("layout/layout_user_precis_actions_0".equals(tag)) {
          return new LayoutUserPrecisActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_precis_actions is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTUSERPRESENTATION:
        if ("layout/layout_user_presentation_0".equals(tag)) {
          return new LayoutUserPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_presentation is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTVIDEOTRIMMERPLAYPROGRESS:
        if ("layout/layout_video_trimmer_play_progress_0".equals(tag)) {
          return new LayoutVideoTrimmerPlayProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_trimmer_play_progress is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTVIDEOTRIMMERSHADOWMOTION:
        if ("layout/layout_video_trimmer_shadow_motion_0".equals(tag)) {
          return new LayoutVideoTrimmerShadowMotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_trimmer_shadow_motion is invalid. Received: " + tag);
      case  LAYOUT_LAYOUTXPATHSUMMARY:
        if ("layout/layout_x_path_summary_0".equals(tag)) {
          return new LayoutXPathSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_x_path_summary is invalid. Received: " + tag);
      case  LAYOUT_MESSAGEBOTTOMBLOCK:
        if ("layout/message_bottom_block_0".equals(tag)) {
          return new MessageBottomBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_bottom_block is invalid. Received: " + tag);
      case  LAYOUT_MESSAGENEWCONVERSATIONSHEET:
        if ("layout/message_new_conversation_sheet_0".equals(tag)) {
          return new MessageNewConversationSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_new_conversation_sheet is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSBOTTOMNAV:
        if ("layout/moment_media_process_bottom_nav_0".equals(tag)) {
          return new MomentMediaProcessBottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_bottom_nav is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSFILTERS:
        if ("layout/moment_media_process_filters_0".equals(tag)) {
          return new MomentMediaProcessFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_filters is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSFILTERSITEM:
        if ("layout/moment_media_process_filters_item_0".equals(tag)) {
          return new MomentMediaProcessFiltersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_filters_item is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSFRAGMENT:
        if ("layout/moment_media_process_fragment_0".equals(tag)) {
          return new MomentMediaProcessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_fragment is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSIMAGECROP:
        if ("layout/moment_media_process_image_crop_0".equals(tag)) {
          return new MomentMediaProcessImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_image_crop is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSRESIZEOPTIONITEM:
        if ("layout/moment_media_process_resize_option_item_0".equals(tag)) {
          return new MomentMediaProcessResizeOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_resize_option_item is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIAPROCESSVIDEOTRIMMER:
        if ("layout/moment_media_process_video_trimmer_0".equals(tag)) {
          return new MomentMediaProcessVideoTrimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_process_video_trimmer is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIASELECTION:
        if ("layout/moment_media_selection_0".equals(tag)) {
          return new MomentMediaSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_selection is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIASELECTIONITEM:
        if ("layout/moment_media_selection_item_0".equals(tag)) {
          return new MomentMediaSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_selection_item is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIASHARABLECAPTION:
        if ("layout/moment_media_sharable_caption_0".equals(tag)) {
          return new MomentMediaSharableCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_sharable_caption is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIASHARABLECAPTIONBOTTOMNAV:
        if ("layout/moment_media_sharable_caption_bottom_nav_0".equals(tag)) {
          return new MomentMediaSharableCaptionBottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_sharable_caption_bottom_nav is invalid. Received: " + tag);
      case  LAYOUT_MOMENTMEDIASHARABLECAPTIONFRAGMENT:
        if ("layout/moment_media_sharable_caption_fragment_0".equals(tag)) {
          return new MomentMediaSharableCaptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moment_media_sharable_caption_fragment is invalid. Received: " + tag);
      case  LAYOUT_NEWSHARABLEFRAGMENT:
        if ("layout/new_sharable_fragment_0".equals(tag)) {
          return new NewSharableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_sharable_fragment is invalid. Received: " + tag);
      case  LAYOUT_NEWSHARABLEOPTIONITEM:
        if ("layout/new_sharable_option_item_0".equals(tag)) {
          return new NewSharableOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_sharable_option_item is invalid. Received: " + tag);
      // placeholder_user_search is 178: (178 − 1) / 50 = 177 / 50 = 3.
      case  LAYOUT_PLACEHOLDERUSERSEARCH:
        if ("layout/placeholder_user_search_0".equals(tag)) {
          return new PlaceholderUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_user_search is invalid. Received: " + tag);
      case  LAYOUT_PLACEHOLDERUSERXPATH:
        if ("layout/placeholder_user_xpath_0".equals(tag)) {
          return new PlaceholderUserXpathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_user_xpath is invalid. Received: " + tag);
      case  LAYOUT_PROFILEACTIONS:
        if ("layout/profile_actions_0".equals(tag)) {
          return new ProfileActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_actions is invalid. Received: " + tag);
      case  LAYOUT_PROFILEDOUBLEMOMENTROW:
        if ("layout/profile_double_moment_row_0".equals(tag)) {
          return new ProfileDoubleMomentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_double_moment_row is invalid. Received: " + tag);
      case  LAYOUT_PROFILEFOLLOWFOLLINGFRAGMENT:
        if ("layout/profile_follow_folling_fragment_0".equals(tag)) {
          return new ProfileFollowFollingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_follow_folling_fragment is invalid. Received: " + tag);
      case  LAYOUT_PROFILEFRAGMENT:
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      case  LAYOUT_PROFILEFULLACTIONS:
        if ("layout/profile_full_actions_0".equals(tag)) {
          return new ProfileFullActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_full_actions is invalid. Received: " + tag);
      case  LAYOUT_PROFILEINOUTINTERACTIONBAR:
        if ("layout/profile_in_out_interaction_bar_0".equals(tag)) {
          return new ProfileInOutInteractionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_in_out_interaction_bar is invalid. Received: " + tag);
      case  LAYOUT_PROFILELEFTBIGCARD:
        if ("layout/profile_left_big_card_0".equals(tag)) {
          return new ProfileLeftBigCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_left_big_card is invalid. Received: " + tag);
      case  LAYOUT_PROFILEMEDIASWITCH:
        if ("layout/profile_media_switch_0".equals(tag)) {
          return new ProfileMediaSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_media_switch is invalid. Received: " + tag);
      case  LAYOUT_PROFILEMOMENTROWITEM:
        if ("layout/profile_moment_row_item_0".equals(tag)) {
          return new ProfileMomentRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_moment_row_item is invalid. Received: " + tag);
      case  LAYOUT_PROFILEMOMENTSINGLEROW:
        if ("layout/profile_moment_single_row_0".equals(tag)) {
          return new ProfileMomentSingleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_moment_single_row is invalid. Received: " + tag);
      case  LAYOUT_PROFILEMULTIPLEMOMENTROW:
        if ("layout/profile_multiple_moment_row_0".equals(tag)) {
          return new ProfileMultipleMomentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_multiple_moment_row is invalid. Received: " + tag);
      case  LAYOUT_PROFILERIGHTBIGCARD:
        if ("layout/profile_right_big_card_0".equals(tag)) {
          return new ProfileRightBigCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_right_big_card is invalid. Received: " + tag);
      case  LAYOUT_PROFILESINGLEMOMENTCAPTION:
        if ("layout/profile_single_moment_caption_0".equals(tag)) {
          return new ProfileSingleMomentCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_single_moment_caption is invalid. Received: " + tag);
      case  LAYOUT_PROFILETRIPLEMOMENTROW:
        if ("layout/profile_triple_moment_row_0".equals(tag)) {
          return new ProfileTripleMomentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_triple_moment_row is invalid. Received: " + tag);
      case  LAYOUT_READEVENTINVITATION:
        if ("layout/read_event_invitation_0".equals(tag)) {
          return new ReadEventInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_event_invitation is invalid. Received: " + tag);
      case  LAYOUT_SHARABLECAPTIONFRAGMENT:
        if ("layout/sharable_caption_fragment_0".equals(tag)) {
          return new SharableCaptionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sharable_caption_fragment is invalid. Received: " + tag);
      case  LAYOUT_USERPROFILEPRELOADING:
        if ("layout/user_profile_pre_loading_0".equals(tag)) {
          return new UserProfilePreLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_pre_loading is invalid. Received: " + tag);
      // user_register_activity is 197: (197 − 1) / 50 = 196 / 50 = 3.
      case  LAYOUT_USERREGISTERACTIVITY:
        if ("layout/user_register_activity_0".equals(tag)) {
          return new UserRegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_activity is invalid. Received: " + tag);
      case  LAYOUT_USERREGISTERARTWORKBLOCK:
        if ("layout/user_register_artwork_block_0".equals(tag)) {
          return new UserRegisterArtworkBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_artwork_block is invalid. Received: " + tag);
      case  LAYOUT_USERREGISTERFORM:
        if ("layout/user_register_form_0".equals(tag)) {
          return new UserRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_form is invalid. Received: " + tag);
      // Local id 200, the last of block 3: (200 − 1) / 50 = 3.
      case  LAYOUT_USERREGISTERINPUTITEM:
        if ("layout/user_register_input_item_0".equals(tag)) {
          return new UserRegisterInputItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_input_item is invalid. Received: " + tag);
    }
    // Fallback for ids outside 151 to 200. getDataBinder does not send any, because every id in
    // that range has a case above.
    return null;
  }

  /**
   * Block 4 holds only local ids 201 and 202; with 202 layouts, the fifth block of 50 is mostly
   * empty. A layout numbered 203 would need a case here. One numbered 251 or more would also need
   * a sixth branch in getDataBinder's switch.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Local id 201: (201 − 1) / 50 = 4.
      case  LAYOUT_USERLISTIMAGEBLOCK:
        if ("layout/userlist_image_block_0".equals(tag)) {
          return new UserlistImageBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userlist_image_block is invalid. Received: " + tag);
      // Local id 202: (202 − 1) / 50 = 201 / 50, which truncates to 4.
      case  LAYOUT_USERLISTVERTICALITEM:
        if ("layout/userlist_vertical_item_0".equals(tag)) {
          return new UserlistVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userlist_vertical_item is invalid. Received: " + tag);
    }
    // Fallback for any id other than 201 or 202. getDataBinder sends only those two here.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It translates the resource id to a local id and
   * insists that the root carries a tag. It then hands the local id and tag to the helper for that
   * id's block of 50, which builds the binding or throws on a tag mismatch. Returns null when
   * layoutId is not a layout this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown resource id, such as a layout with no binding
    // entry in this table. A 0 then skips everything below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id lies between 1 and 202, so this test means "found". The tag is checked only
    // for found layouts, so an untagged view of an unknown layout returns null rather than
    // throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag is what distinguishes layout variants, and each helper compares it
      // against the exact string expected for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding class. It fails
        // here with RuntimeException before dispatch, whereas a wrong non-null tag fails later
        // with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 202 ids into blocks of 50 by integer division: ids 1–50 give 0, 51–100 give 1,
      // 101–150 give 2, 151–200 give 3 and 201–202 give 4. For example, fragment_feeds is 82, and
      // (82 − 1) / 50 = 81 / 50 = 1, so helper 1 builds it. Subtracting 1 first keeps 50, 100, 150
      // and 200 in the block they end, rather than starting the next one.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0: local ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: local ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: local ids 101 to 150, including the two-tag moment child layout.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3: local ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4: local ids 201 and 202. No default branch is needed, because the largest id,
        // 202, yields 4 and the smallest, 1, yields 0.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unknown layoutId. A known id always leaves through one of the returns or
    // throws above, because each block value from 0 to 4 has a helper and each id has a case in
    // its helper.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. Like the single-view form, it looks up
   * the id and checks the first view's tag. But the switch below has no case for any local id, so
   * every input that returns gives null. The only other outcome is a RuntimeException for a known
   * layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as in the single-view method; 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view form: a known layout requires a tagged first view.
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so control passes straight to the null return for every local
      // id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, as found on an inflated root view, to its R.layout resource
   * id. Returns 0 for a null tag and for any string not in the table, such as a tag with a
   * different directory prefix or suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns before InnerLayoutIdLookup is touched, so it does not trigger that
      // class's initialization. 0 is the same not-found value the other lookups use for resource
      // ids.
      return 0;
    }
    // The first access runs InnerLayoutIdLookup's static initializer, which builds the 203-entry
    // map; later calls are plain hash lookups. The plain tag and the v24 tag of
    // layout_moment_child_event both give the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, and the conditional returns 0 instead of unboxing it,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id. For example, 16 gives "caption" and 0 gives "_all". An id with no
   * entry, such as 190 or any negative value, gives null, which is what SparseArray.get returns
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer, so the 190 names are built only when
    // a name is actually requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one; here that is a single
   * base-adapters mapper from the androidx data binding library. A new list and a new mapper
   * instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. Being a nested class with its own static initializer,
   * it is initialized only on the first use of sKeys, which is the first convertBrIdToString call,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 190 ids from 0 to 189 put below. No shown code writes to it after the static
     * block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(190);

    static {
      // Ids 1 to 189 follow the character-code order of the names, so uppercase sorts before
      // lowercase. "MSICompleted" gets 1, ahead of "aGif" at 4, and "icon_id" (70) comes after
      // "iconResId" (69) because '_' sorts after 'R'. "_all" is the exception, fixed at 0.
      sKeys.put(1, "MSICompleted");
      sKeys.put(2, "MSIProcessing");
      sKeys.put(3, "MSIProcessingMessage");
      // This entry is put out of id order. SparseArray.put inserts each key at its sorted
      // position, so the order of these calls does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(4, "aGif");
      sKeys.put(5, "aVideo");
      sKeys.put(6, "action");
      sKeys.put(7, "actionDescription");
      sKeys.put(8, "actionName");
      sKeys.put(9, "actionTag");
      sKeys.put(10, "allowFollow");
      sKeys.put(11, "areAllUpdateConsulted");
      sKeys.put(12, "away");
      sKeys.put(13, "birthEvent");
      sKeys.put(14, "birthEventType");
      sKeys.put(15, "canQuickReact");
      sKeys.put(16, "caption");
      sKeys.put(17, "changeBackground");
      sKeys.put(18, "closable");
      sKeys.put(19, "comment");
      sKeys.put(20, "commonS");
      sKeys.put(21, "completed");
      sKeys.put(22, "connectedUser");
      sKeys.put(23, "connectedUserHimself");
      sKeys.put(24, "connectedUserPhoto");
      sKeys.put(25, "context");
      sKeys.put(26, "count");
      sKeys.put(27, "createMode");
      sKeys.put(28, "createdAt");
      sKeys.put(29, "cropEndTime");
      sKeys.put(30, "cropStartTime");
      sKeys.put(31, "currentEvent");
      sKeys.put(32, "currentMonthY");
      sKeys.put(33, "darkMode");
      sKeys.put(34, "data");
      sKeys.put(35, "date");
      sKeys.put(36, "description");
      sKeys.put(37, "destructiveIndex");
      sKeys.put(38, "dialogMessage");
      sKeys.put(39, "dialogTitle");
      sKeys.put(40, "displayFollowers");
      sKeys.put(41, "durationUnit");
      sKeys.put(42, "errMessage");
      sKeys.put(43, "event");
      sKeys.put(44, "eventColor");
      sKeys.put(45, "eventDescription");
      sKeys.put(46, "eventName");
      sKeys.put(47, "eventParentId");
      sKeys.put(48, "eventPrecis");
      sKeys.put(49, "eventStartDate");
      sKeys.put(50, "eventUOI");
      sKeys.put(51, "externalInvitation");
      sKeys.put(52, "fastBrowsingMode");
      sKeys.put(53, "feed");
      sKeys.put(54, "filterName");
      sKeys.put(55, "firstActionName");
      sKeys.put(56, "firstDrawable");
      sKeys.put(57, "firstMoment");
      sKeys.put(58, "firstSharable");
      sKeys.put(59, "forEvent");
      sKeys.put(60, "forMessage");
      sKeys.put(61, "forMessages");
      sKeys.put(62, "forParticipation");
      sKeys.put(63, "forProfile");
      sKeys.put(64, "genedUserName");
      sKeys.put(65, "hasLiked");
      sKeys.put(66, "hasRelayed");
      sKeys.put(67, "hideBtns");
      sKeys.put(68, "iconId");
      sKeys.put(69, "iconResId");
      sKeys.put(70, "icon_id");
      sKeys.put(71, "imageMode");
      sKeys.put(72, "imageUrl");
      sKeys.put(73, "inInputDrawable");
      sKeys.put(74, "inputHint");
      sKeys.put(75, "instanceId");
      sKeys.put(76, "invitation");
      sKeys.put(77, "isAdmin");
      sKeys.put(78, "isCollapsed");
      sKeys.put(79, "isDestructive");
      sKeys.put(80, "isEOI");
      sKeys.put(81, "isEmpty");
      sKeys.put(82, "isEvent");
      sKeys.put(83, "isEventPrivate");
      sKeys.put(84, "isExpanded");
      sKeys.put(85, "isHashTag");
      sKeys.put(86, "isHidden");
      sKeys.put(87, "isLiked");
      sKeys.put(88, "isLoading");
      sKeys.put(89, "isLoadingComments");
      sKeys.put(90, "isLoadingEvents");
      sKeys.put(91, "isMomentReply");
      sKeys.put(92, "isMuted");
      sKeys.put(93, "isParticipating");
      sKeys.put(94, "isPinning");
      sKeys.put(95, "isPrivate");
      sKeys.put(96, "isRefresh");
      sKeys.put(97, "isSelected");
      sKeys.put(98, "isToday");
      sKeys.put(99, "isTyping");
      sKeys.put(100, "isUp");
      sKeys.put(101, "isVideo");
      sKeys.put(102, "label");
      sKeys.put(103, "latestUpdateText");
      sKeys.put(104, "left");
      sKeys.put(105, "likeCount");
      sKeys.put(106, "liveSettings");
      sKeys.put(107, "location");
      sKeys.put(108, "message");
      sKeys.put(109, "messageId");
      sKeys.put(110, "messagePrecis");
      sKeys.put(111, "metric");
      sKeys.put(112, "moment");
      sKeys.put(113, "momentCaption");
      sKeys.put(114, "momentDescription");
      sKeys.put(115, "momentMainTag");
      sKeys.put(116, "momentMedia");
      sKeys.put(117, "navigationTitle");
      sKeys.put(118, "newContent");
      sKeys.put(119, "noContentMessage");
      sKeys.put(120, "notifCount");
      sKeys.put(121, "notifData");
      sKeys.put(122, "notifHeader");
      sKeys.put(123, "ofConnectedUser");
      sKeys.put(124, "onFeed");
      sKeys.put(125, "onPick");
      sKeys.put(126, "outInputDrawable");
      sKeys.put(127, "ownerAvatar");
      sKeys.put(128, "pckText");
      sKeys.put(129, "photo");
      sKeys.put(130, "postOwner");
      sKeys.put(131, "precis");
      sKeys.put(132, "presentEvent");
      sKeys.put(133, "processing");
      sKeys.put(134, "processingMessage");
      sKeys.put(135, "profileOne");
      sKeys.put(136, "profileThree");
      sKeys.put(137, "profileTwo");
      sKeys.put(138, "recurringBlockData");
      sKeys.put(139, "relayerUserName");
      sKeys.put(140, "replyContent");
      sKeys.put(141, "requestAction");
      sKeys.put(142, "resDrawable");
      sKeys.put(143, "resultMessage");
      sKeys.put(144, "row");
      sKeys.put(145, "secondActionName");
      sKeys.put(146, "secondDrawable");
      sKeys.put(147, "secondMoment");
      sKeys.put(148, "selectedContent");
      sKeys.put(149, "selectedOption");
      sKeys.put(150, "selectedPlace");
      sKeys.put(151, "selectedTag");
      sKeys.put(152, "selection");
      sKeys.put(153, "selectionList");
      sKeys.put(154, "sentMessage");
      sKeys.put(155, "sharable");
      sKeys.put(156, "showActivityIndicator");
      sKeys.put(157, "showCaption");
      sKeys.put(158, "showFilters");
      sKeys.put(159, "showImage");
      sKeys.put(160, "showList");
      sKeys.put(161, "showMSI");
      sKeys.put(162, "showModifier");
      sKeys.put(163, "showMore");
      sKeys.put(164, "showRight");
      sKeys.put(165, "singleItem");
      sKeys.put(166, "success");
      sKeys.put(167, "successMessage");
      sKeys.put(168, "summary");
      sKeys.put(169, "tag");
      sKeys.put(170, "thirdMoment");
      sKeys.put(171, "thumbnail");
      sKeys.put(172, "time");
      sKeys.put(173, "tipActionText");
      sKeys.put(174, "tipDescription");
      sKeys.put(175, "tipTitle");
      sKeys.put(176, "title");
      sKeys.put(177, "titleId");
      sKeys.put(178, "topText");
      sKeys.put(179, "unReadMessageCount");
      sKeys.put(180, "unReadNotifCount");
      sKeys.put(181, "url");
      sKeys.put(182, "user");
      sKeys.put(183, "userId");
      sKeys.put(184, "userLightPrecis");
      sKeys.put(185, "userPrecis");
      sKeys.put(186, "username");
      sKeys.put(187, "viewCount");
      sKeys.put(188, "visible");
      // Highest id, 189. That makes 190 entries in all with "_all" at 0, matching the capacity
      // given above.
      sKeys.put(189, "xPathData");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Its static block runs on first access,
   * so the map is not built until getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 203 keys for 202 layouts, because layout_moment_child_event is reachable under both
     * its plain and its layout-v24 tag. Keys are the exact tag strings the helper methods check,
     * and values are the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Together the two
     * tables lead from a tag to a local id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(203);

    static {
      // Every key is "layout/" or "layout-v24/", then the file name, then "_0". The same literal
      // must appear in the matching helper case. Otherwise getLayoutId would still resolve the
      // tag, but getDataBinder would throw IllegalArgumentException for a view carrying it.
      sKeys.put("layout/activity_app_home_0", cg.tellus4leyam.nwa.R.layout.activity_app_home);
      sKeys.put("layout/activity_app_home_tab_selector_0", cg.tellus4leyam.nwa.R.layout.activity_app_home_tab_selector);
      sKeys.put("layout/activity_complete_registration_0", cg.tellus4leyam.nwa.R.layout.activity_complete_registration);
      sKeys.put("layout/activity_create_event_0", cg.tellus4leyam.nwa.R.layout.activity_create_event);
      sKeys.put("layout/activity_media_share_0", cg.tellus4leyam.nwa.R.layout.activity_media_share);
      sKeys.put("layout/activity_message_0", cg.tellus4leyam.nwa.R.layout.activity_message);
      sKeys.put("layout/activity_moment_viewer_0", cg.tellus4leyam.nwa.R.layout.activity_moment_viewer);
      sKeys.put("layout/activity_new_moment_picker_0", cg.tellus4leyam.nwa.R.layout.activity_new_moment_picker);
      sKeys.put("layout/activity_outsider_0", cg.tellus4leyam.nwa.R.layout.activity_outsider);
      sKeys.put("layout/activity_quick_moment_viewer_0", cg.tellus4leyam.nwa.R.layout.activity_quick_moment_viewer);
      sKeys.put("layout/activity_tellus_map_0", cg.tellus4leyam.nwa.R.layout.activity_tellus_map);
      sKeys.put("layout/activity_welcome_0", cg.tellus4leyam.nwa.R.layout.activity_welcome);
      sKeys.put("layout/calendar_bottom_preview_0", cg.tellus4leyam.nwa.R.layout.calendar_bottom_preview);
      sKeys.put("layout/calendar_cal_0", cg.tellus4leyam.nwa.R.layout.calendar_cal);
      sKeys.put("layout/calendar_cal_custom_day_0", cg.tellus4leyam.nwa.R.layout.calendar_cal_custom_day);
      sKeys.put("layout/calendar_cal_custom_item_0", cg.tellus4leyam.nwa.R.layout.calendar_cal_custom_item);
      sKeys.put("layout/calendar_event_item_0", cg.tellus4leyam.nwa.R.layout.calendar_event_item);
      sKeys.put("layout/calendar_event_list_0", cg.tellus4leyam.nwa.R.layout.calendar_event_list);
      sKeys.put("layout/calendar_feed_caption_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_caption);
      sKeys.put("layout/calendar_feed_empty_event_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_empty_event);
      sKeys.put("layout/calendar_feed_empty_feed_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_empty_feed);
      sKeys.put("layout/calendar_feed_event_latest_media_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_event_latest_media);
      sKeys.put("layout/calendar_feed_event_media_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_event_media);
      sKeys.put("layout/calendar_feed_item_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_item);
      sKeys.put("layout/calendar_feed_media_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_media);
      sKeys.put("layout/calendar_feed_media_image_left_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_media_image_left);
      sKeys.put("layout/calendar_feed_media_image_moment_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_media_image_moment);
      sKeys.put("layout/calendar_feed_social_action_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action);
      sKeys.put("layout/calendar_feed_social_action_like_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_like);
      sKeys.put("layout/calendar_feed_social_action_relay_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_social_action_relay);
      sKeys.put("layout/calendar_feed_top_view_0", cg.tellus4leyam.nwa.R.layout.calendar_feed_top_view);
      sKeys.put("layout/calendar_fragment_0", cg.tellus4leyam.nwa.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_header_badge_and_new_0", cg.tellus4leyam.nwa.R.layout.calendar_header_badge_and_new);
      sKeys.put("layout/calendar_privacy_0", cg.tellus4leyam.nwa.R.layout.calendar_privacy);
      sKeys.put("layout/conversation_typing_indicator_0", cg.tellus4leyam.nwa.R.layout.conversation_typing_indicator);
      sKeys.put("layout/discovery_event_0", cg.tellus4leyam.nwa.R.layout.discovery_event);
      sKeys.put("layout/discovery_event_bottom_media_0", cg.tellus4leyam.nwa.R.layout.discovery_event_bottom_media);
      sKeys.put("layout/discovery_event_caption_sharable_0", cg.tellus4leyam.nwa.R.layout.discovery_event_caption_sharable);
      sKeys.put("layout/discovery_event_details_side_0", cg.tellus4leyam.nwa.R.layout.discovery_event_details_side);
      sKeys.put("layout/discovery_fragment_0", cg.tellus4leyam.nwa.R.layout.discovery_fragment);
      sKeys.put("layout/discovery_left_event_0", cg.tellus4leyam.nwa.R.layout.discovery_left_event);
      sKeys.put("layout/discovery_right_event_0", cg.tellus4leyam.nwa.R.layout.discovery_right_event);
      sKeys.put("layout/discovery_top_media_0", cg.tellus4leyam.nwa.R.layout.discovery_top_media);
      sKeys.put("layout/discovery_user_page_0", cg.tellus4leyam.nwa.R.layout.discovery_user_page);
      sKeys.put("layout/discovery_user_single_card_0", cg.tellus4leyam.nwa.R.layout.discovery_user_single_card);
      sKeys.put("layout/event_comment_summary_0", cg.tellus4leyam.nwa.R.layout.event_comment_summary);
      sKeys.put("layout/event_create_form_0", cg.tellus4leyam.nwa.R.layout.event_create_form);
      sKeys.put("layout/event_create_form_bottom_0", cg.tellus4leyam.nwa.R.layout.event_create_form_bottom);
      sKeys.put("layout/event_create_form_middle_0", cg.tellus4leyam.nwa.R.layout.event_create_form_middle);
      sKeys.put("layout/event_create_form_top_0", cg.tellus4leyam.nwa.R.layout.event_create_form_top);
      sKeys.put("layout/event_create_fragment_0", cg.tellus4leyam.nwa.R.layout.event_create_fragment);
      sKeys.put("layout/event_create_map_bottom_0", cg.tellus4leyam.nwa.R.layout.event_create_map_bottom);
      sKeys.put("layout/event_create_map_bottom_search_n_pin_0", cg.tellus4leyam.nwa.R.layout.event_create_map_bottom_search_n_pin);
      sKeys.put("layout/event_create_picker_12_0", cg.tellus4leyam.nwa.R.layout.event_create_picker_12);
      sKeys.put("layout/event_create_picker_4_0", cg.tellus4leyam.nwa.R.layout.event_create_picker_4);
      sKeys.put("layout/event_create_picker_6_0", cg.tellus4leyam.nwa.R.layout.event_create_picker_6);
      sKeys.put("layout/event_create_top_0", cg.tellus4leyam.nwa.R.layout.event_create_top);
      sKeys.put("layout/event_full_read_nav_0", cg.tellus4leyam.nwa.R.layout.event_full_read_nav);
      sKeys.put("layout/event_gallery_content_0", cg.tellus4leyam.nwa.R.layout.event_gallery_content);
      sKeys.put("layout/event_gallery_content_main_0", cg.tellus4leyam.nwa.R.layout.event_gallery_content_main);
      sKeys.put("layout/event_gallery_content_main_story_indicator_0", cg.tellus4leyam.nwa.R.layout.event_gallery_content_main_story_indicator);
      sKeys.put("layout/event_gallery_more_content_0", cg.tellus4leyam.nwa.R.layout.event_gallery_more_content);
      sKeys.put("layout/event_gallery_top_content_0", cg.tellus4leyam.nwa.R.layout.event_gallery_top_content);
      sKeys.put("layout/event_gallery_viewer_0", cg.tellus4leyam.nwa.R.layout.event_gallery_viewer);
      sKeys.put("layout/event_global_read_0", cg.tellus4leyam.nwa.R.layout.event_global_read);
      sKeys.put("layout/event_read_attendees_block_0", cg.tellus4leyam.nwa.R.layout.event_read_attendees_block);
      sKeys.put("layout/event_read_caption_block_0", cg.tellus4leyam.nwa.R.layout.event_read_caption_block);
      sKeys.put("layout/event_read_fragment_0", cg.tellus4leyam.nwa.R.layout.event_read_fragment);
      sKeys.put("layout/event_read_invitation_block_0", cg.tellus4leyam.nwa.R.layout.event_read_invitation_block);
      sKeys.put("layout/event_read_settings_comments_0", cg.tellus4leyam.nwa.R.layout.event_read_settings_comments);
      sKeys.put("layout/event_read_settings_more_live_0", cg.tellus4leyam.nwa.R.layout.event_read_settings_more_live);
      sKeys.put("layout/event_read_settings_more_repeat_0", cg.tellus4leyam.nwa.R.layout.event_read_settings_more_repeat);
      sKeys.put("layout/event_read_tag_box_item_0", cg.tellus4leyam.nwa.R.layout.event_read_tag_box_item);
      sKeys.put("layout/event_read_time_block_0", cg.tellus4leyam.nwa.R.layout.event_read_time_block);
      sKeys.put("layout/event_read_top_info_0", cg.tellus4leyam.nwa.R.layout.event_read_top_info);
      sKeys.put("layout/event_read_top_info_title_0", cg.tellus4leyam.nwa.R.layout.event_read_top_info_title);
      sKeys.put("layout/fragment_add_birth_event_0", cg.tellus4leyam.nwa.R.layout.fragment_add_birth_event);
      sKeys.put("layout/fragment_app_home_0", cg.tellus4leyam.nwa.R.layout.fragment_app_home);
      sKeys.put("layout/fragment_conversation_0", cg.tellus4leyam.nwa.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_event_management_0", cg.tellus4leyam.nwa.R.layout.fragment_event_management);
      sKeys.put("layout/fragment_extract_contact_0", cg.tellus4leyam.nwa.R.layout.fragment_extract_contact);
      sKeys.put("layout/fragment_feeds_0", cg.tellus4leyam.nwa.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_forgot_password_0", cg.tellus4leyam.nwa.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_message_0", cg.tellus4leyam.nwa.R.layout.fragment_message);
      sKeys.put("layout/fragment_more_event_0", cg.tellus4leyam.nwa.R.layout.fragment_more_event);
      sKeys.put("layout/fragment_notification_0", cg.tellus4leyam.nwa.R.layout.fragment_notification);
      sKeys.put("layout/fragment_onboard_0", cg.tellus4leyam.nwa.R.layout.fragment_onboard);
      sKeys.put("layout/fragment_quick_moment_viewer_0", cg.tellus4leyam.nwa.R.layout.fragment_quick_moment_viewer);
      sKeys.put("layout/fragment_quick_moment_viewer_viewport_0", cg.tellus4leyam.nwa.R.layout.fragment_quick_moment_viewer_viewport);
      sKeys.put("layout/fragment_search_nxpath_0", cg.tellus4leyam.nwa.R.layout.fragment_search_nxpath);
      sKeys.put("layout/fragment_sharable_adder_0", cg.tellus4leyam.nwa.R.layout.fragment_sharable_adder);
      sKeys.put("layout/fragment_user_info_0", cg.tellus4leyam.nwa.R.layout.fragment_user_info);
      sKeys.put("layout/general_activity_indicator_0", cg.tellus4leyam.nwa.R.layout.general_activity_indicator);
      sKeys.put("layout/general_bottom_nav_bar_0", cg.tellus4leyam.nwa.R.layout.general_bottom_nav_bar);
      sKeys.put("layout/general_empty_list_0", cg.tellus4leyam.nwa.R.layout.general_empty_list);
      sKeys.put("layout/general_list_0", cg.tellus4leyam.nwa.R.layout.general_list);
      sKeys.put("layout/general_media_uploader_indicator_0", cg.tellus4leyam.nwa.R.layout.general_media_uploader_indicator);
      sKeys.put("layout/general_moment_story_progress_0", cg.tellus4leyam.nwa.R.layout.general_moment_story_progress);
      sKeys.put("layout/general_moment_story_progress_item_0", cg.tellus4leyam.nwa.R.layout.general_moment_story_progress_item);
      sKeys.put("layout/general_moment_viewer_0", cg.tellus4leyam.nwa.R.layout.general_moment_viewer);
      sKeys.put("layout/general_moment_viewer_options_0", cg.tellus4leyam.nwa.R.layout.general_moment_viewer_options);
      sKeys.put("layout/general_moment_viewer_viewport_0", cg.tellus4leyam.nwa.R.layout.general_moment_viewer_viewport);
      sKeys.put("layout/general_notification_badge_0", cg.tellus4leyam.nwa.R.layout.general_notification_badge);
      sKeys.put("layout/general_pricker_item_0", cg.tellus4leyam.nwa.R.layout.general_pricker_item);
      sKeys.put("layout/general_user_follow_button_0", cg.tellus4leyam.nwa.R.layout.general_user_follow_button);
      sKeys.put("layout/general_user_list_0", cg.tellus4leyam.nwa.R.layout.general_user_list);
      sKeys.put("layout/general_user_list_item_0", cg.tellus4leyam.nwa.R.layout.general_user_list_item);
      sKeys.put("layout/layout_add_moment_0", cg.tellus4leyam.nwa.R.layout.layout_add_moment);
      sKeys.put("layout/layout_alert_flag_0", cg.tellus4leyam.nwa.R.layout.layout_alert_flag);
      sKeys.put("layout/layout_comment_input_0", cg.tellus4leyam.nwa.R.layout.layout_comment_input);
      sKeys.put("layout/layout_comment_item_0", cg.tellus4leyam.nwa.R.layout.layout_comment_item);
      sKeys.put("layout/layout_conversation_item_0", cg.tellus4leyam.nwa.R.layout.layout_conversation_item);
      sKeys.put("layout/layout_conversation_moment_reply_item_0", cg.tellus4leyam.nwa.R.layout.layout_conversation_moment_reply_item);
      sKeys.put("layout/layout_conversation_switch_0", cg.tellus4leyam.nwa.R.layout.layout_conversation_switch);
      sKeys.put("layout/layout_conversation_user_precis_0", cg.tellus4leyam.nwa.R.layout.layout_conversation_user_precis);
      sKeys.put("layout/layout_direct_comment_0", cg.tellus4leyam.nwa.R.layout.layout_direct_comment);
      sKeys.put("layout/layout_direct_comment_message_item_0", cg.tellus4leyam.nwa.R.layout.layout_direct_comment_message_item);
      sKeys.put("layout/layout_event_0", cg.tellus4leyam.nwa.R.layout.layout_event);
      sKeys.put("layout/layout_event_center_sliding_presentation_0", cg.tellus4leyam.nwa.R.layout.layout_event_center_sliding_presentation);
      sKeys.put("layout/layout_event_date_0", cg.tellus4leyam.nwa.R.layout.layout_event_date);
      sKeys.put("layout/layout_event_info_windows_0", cg.tellus4leyam.nwa.R.layout.layout_event_info_windows);
      sKeys.put("layout/layout_event_main_content_0", cg.tellus4leyam.nwa.R.layout.layout_event_main_content);
      sKeys.put("layout/layout_event_map_summary_0", cg.tellus4leyam.nwa.R.layout.layout_event_map_summary);
      sKeys.put("layout/layout_event_top_sliding_management_0", cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_management);
      sKeys.put("layout/layout_event_top_sliding_presentation_0", cg.tellus4leyam.nwa.R.layout.layout_event_top_sliding_presentation);
      sKeys.put("layout/layout_exit_event_0", cg.tellus4leyam.nwa.R.layout.layout_exit_event);
      sKeys.put("layout/layout_fast_gallery_item_0", cg.tellus4leyam.nwa.R.layout.layout_fast_gallery_item);
      sKeys.put("layout/layout_filter_item_0", cg.tellus4leyam.nwa.R.layout.layout_filter_item);
      sKeys.put("layout/layout_finish_sharing_0", cg.tellus4leyam.nwa.R.layout.layout_finish_sharing);
      sKeys.put("layout/layout_input_direct_comment_message_item_0", cg.tellus4leyam.nwa.R.layout.layout_input_direct_comment_message_item);
      sKeys.put("layout/layout_item_home_tab_0", cg.tellus4leyam.nwa.R.layout.layout_item_home_tab);
      sKeys.put("layout/layout_item_trending_small_event_0", cg.tellus4leyam.nwa.R.layout.layout_item_trending_small_event);
      sKeys.put("layout/layout_item_trending_tag_0", cg.tellus4leyam.nwa.R.layout.layout_item_trending_tag);
      sKeys.put("layout/layout_last_message_it_0", cg.tellus4leyam.nwa.R.layout.layout_last_message_it);
      sKeys.put("layout/layout_message_add_feed_0", cg.tellus4leyam.nwa.R.layout.layout_message_add_feed);
      sKeys.put("layout/layout_message_item_0", cg.tellus4leyam.nwa.R.layout.layout_message_item);
      // Plain-directory tag of the moment child layout.
      sKeys.put("layout/layout_moment_child_event_0", cg.tellus4leyam.nwa.R.layout.layout_moment_child_event);
      // A second key with the same value: both tags resolve to one resource id. Every other layout
      // here has a single key.
      sKeys.put("layout-v24/layout_moment_child_event_0", cg.tellus4leyam.nwa.R.layout.layout_moment_child_event);
      sKeys.put("layout/layout_moment_filter_0", cg.tellus4leyam.nwa.R.layout.layout_moment_filter);
      sKeys.put("layout/layout_more_moment_0", cg.tellus4leyam.nwa.R.layout.layout_more_moment);
      sKeys.put("layout/layout_no_feed_0", cg.tellus4leyam.nwa.R.layout.layout_no_feed);
      sKeys.put("layout/layout_notif_sharable_item_0", cg.tellus4leyam.nwa.R.layout.layout_notif_sharable_item);
      sKeys.put("layout/layout_notif_socialization_item_0", cg.tellus4leyam.nwa.R.layout.layout_notif_socialization_item);
      sKeys.put("layout/layout_notif_upcoming_event_0", cg.tellus4leyam.nwa.R.layout.layout_notif_upcoming_event);
      sKeys.put("layout/layout_onboard_item_0", cg.tellus4leyam.nwa.R.layout.layout_onboard_item);
      sKeys.put("layout/layout_person_of_interest_list_0", cg.tellus4leyam.nwa.R.layout.layout_person_of_interest_list);
      sKeys.put("layout/layout_preview_upcoming_events_0", cg.tellus4leyam.nwa.R.layout.layout_preview_upcoming_events);
      sKeys.put("layout/layout_profile_actions_0", cg.tellus4leyam.nwa.R.layout.layout_profile_actions);
      sKeys.put("layout/layout_search_result_0", cg.tellus4leyam.nwa.R.layout.layout_search_result);
      sKeys.put("layout/layout_set_conversation_0", cg.tellus4leyam.nwa.R.layout.layout_set_conversation);
      sKeys.put("layout/layout_sharable_action_0", cg.tellus4leyam.nwa.R.layout.layout_sharable_action);
      sKeys.put("layout/layout_share_grid_0", cg.tellus4leyam.nwa.R.layout.layout_share_grid);
      sKeys.put("layout/layout_simple_info_windows_0", cg.tellus4leyam.nwa.R.layout.layout_simple_info_windows);
      sKeys.put("layout/layout_state_bar_0", cg.tellus4leyam.nwa.R.layout.layout_state_bar);
      sKeys.put("layout/layout_tellus_gallery_0", cg.tellus4leyam.nwa.R.layout.layout_tellus_gallery);
      sKeys.put("layout/layout_trending_events_0", cg.tellus4leyam.nwa.R.layout.layout_trending_events);
      sKeys.put("layout/layout_user_precis_0", cg.tellus4leyam.nwa.R.layout.layout_user_precis);
      sKeys.put("layout/layout_user_precis_actions_0", cg.tellus4leyam.nwa.R.layout.layout_user_precis_actions);
      sKeys.put("layout/layout_user_presentation_0", cg.tellus4leyam.nwa.R.layout.layout_user_presentation);
      sKeys.put("layout/layout_video_trimmer_play_progress_0", cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_play_progress);
      sKeys.put("layout/layout_video_trimmer_shadow_motion_0", cg.tellus4leyam.nwa.R.layout.layout_video_trimmer_shadow_motion);
      sKeys.put("layout/layout_x_path_summary_0", cg.tellus4leyam.nwa.R.layout.layout_x_path_summary);
      sKeys.put("layout/message_bottom_block_0", cg.tellus4leyam.nwa.R.layout.message_bottom_block);
      sKeys.put("layout/message_new_conversation_sheet_0", cg.tellus4leyam.nwa.R.layout.message_new_conversation_sheet);
      sKeys.put("layout/moment_media_process_bottom_nav_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_bottom_nav);
      sKeys.put("layout/moment_media_process_filters_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_filters);
      sKeys.put("layout/moment_media_process_filters_item_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_filters_item);
      sKeys.put("layout/moment_media_process_fragment_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_fragment);
      sKeys.put("layout/moment_media_process_image_crop_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_image_crop);
      sKeys.put("layout/moment_media_process_resize_option_item_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_resize_option_item);
      sKeys.put("layout/moment_media_process_video_trimmer_0", cg.tellus4leyam.nwa.R.layout.moment_media_process_video_trimmer);
      sKeys.put("layout/moment_media_selection_0", cg.tellus4leyam.nwa.R.layout.moment_media_selection);
      sKeys.put("layout/moment_media_selection_item_0", cg.tellus4leyam.nwa.R.layout.moment_media_selection_item);
      sKeys.put("layout/moment_media_sharable_caption_0", cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption);
      sKeys.put("layout/moment_media_sharable_caption_bottom_nav_0", cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption_bottom_nav);
      sKeys.put("layout/moment_media_sharable_caption_fragment_0", cg.tellus4leyam.nwa.R.layout.moment_media_sharable_caption_fragment);
      sKeys.put("layout/new_sharable_fragment_0", cg.tellus4leyam.nwa.R.layout.new_sharable_fragment);
      sKeys.put("layout/new_sharable_option_item_0", cg.tellus4leyam.nwa.R.layout.new_sharable_option_item);
      sKeys.put("layout/placeholder_user_search_0", cg.tellus4leyam.nwa.R.layout.placeholder_user_search);
      sKeys.put("layout/placeholder_user_xpath_0", cg.tellus4leyam.nwa.R.layout.placeholder_user_xpath);
      sKeys.put("layout/profile_actions_0", cg.tellus4leyam.nwa.R.layout.profile_actions);
      sKeys.put("layout/profile_double_moment_row_0", cg.tellus4leyam.nwa.R.layout.profile_double_moment_row);
      sKeys.put("layout/profile_follow_folling_fragment_0", cg.tellus4leyam.nwa.R.layout.profile_follow_folling_fragment);
      sKeys.put("layout/profile_fragment_0", cg.tellus4leyam.nwa.R.layout.profile_fragment);
      sKeys.put("layout/profile_full_actions_0", cg.tellus4leyam.nwa.R.layout.profile_full_actions);
      sKeys.put("layout/profile_in_out_interaction_bar_0", cg.tellus4leyam.nwa.R.layout.profile_in_out_interaction_bar);
      sKeys.put("layout/profile_left_big_card_0", cg.tellus4leyam.nwa.R.layout.profile_left_big_card);
      sKeys.put("layout/profile_media_switch_0", cg.tellus4leyam.nwa.R.layout.profile_media_switch);
      sKeys.put("layout/profile_moment_row_item_0", cg.tellus4leyam.nwa.R.layout.profile_moment_row_item);
      sKeys.put("layout/profile_moment_single_row_0", cg.tellus4leyam.nwa.R.layout.profile_moment_single_row);
      sKeys.put("layout/profile_multiple_moment_row_0", cg.tellus4leyam.nwa.R.layout.profile_multiple_moment_row);
      sKeys.put("layout/profile_right_big_card_0", cg.tellus4leyam.nwa.R.layout.profile_right_big_card);
      sKeys.put("layout/profile_single_moment_caption_0", cg.tellus4leyam.nwa.R.layout.profile_single_moment_caption);
      sKeys.put("layout/profile_triple_moment_row_0", cg.tellus4leyam.nwa.R.layout.profile_triple_moment_row);
      sKeys.put("layout/read_event_invitation_0", cg.tellus4leyam.nwa.R.layout.read_event_invitation);
      sKeys.put("layout/sharable_caption_fragment_0", cg.tellus4leyam.nwa.R.layout.sharable_caption_fragment);
      sKeys.put("layout/user_profile_pre_loading_0", cg.tellus4leyam.nwa.R.layout.user_profile_pre_loading);
      sKeys.put("layout/user_register_activity_0", cg.tellus4leyam.nwa.R.layout.user_register_activity);
      sKeys.put("layout/user_register_artwork_block_0", cg.tellus4leyam.nwa.R.layout.user_register_artwork_block);
      sKeys.put("layout/user_register_form_0", cg.tellus4leyam.nwa.R.layout.user_register_form);
      sKeys.put("layout/user_register_input_item_0", cg.tellus4leyam.nwa.R.layout.user_register_input_item);
      sKeys.put("layout/userlist_image_block_0", cg.tellus4leyam.nwa.R.layout.userlist_image_block);
      // Last of the 203 entries. After class initialization, the shown code only reads this map.
      sKeys.put("layout/userlist_vertical_item_0", cg.tellus4leyam.nwa.R.layout.userlist_vertical_item);
    }
  }
}
