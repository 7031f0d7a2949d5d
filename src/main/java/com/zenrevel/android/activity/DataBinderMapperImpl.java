/*
 * Turns the inflated root view of any of 155 layouts into the binding object for that layout, and
 * turns a root-view tag string back into its layout resource id. A layout resource id is first
 * looked up in INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local number from 1 to 155.
 * getDataBinder then checks the root view's tag against the one string that layout must carry and
 * builds the matching binding, passing numbers 101 to 150 to createBindingFromTag. getLayoutId
 * goes the other way through the LayoutTagLookup map. Both tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.zenrevel.android.activity;

import app.databinding.UserSearchBottomSheetBinding;
import app.databinding.ResultBottomSheetBinding;
import app.databinding.MediaDialogBinding2;
import databinding.DialogAppreciateBindingImpl;
import databinding.DialogAudioCommentBindingImpl;
import app.databinding.ActionListBinding;
import app.databinding.AddFriendsDialogBinding;
import app.databinding.ComposeMessageBinding;
import app.databinding.CalendarPickerBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PopupBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.DialogBinding2;
import app.databinding.WatchlistDialogBinding;
import app.databinding.CategoryDialogBinding;
import app.databinding.GroupDialogBinding;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.MediaViewerBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.GroupNameDialogBindingImpl;
import app.databinding.DialogSpinnerBinding;
import app.databinding.SpinnerDialogBinding;
import app.databinding.LocationPickerBinding;
import app.databinding.NameDialogBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.PrivaciesDialogBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.OkDialogBinding;
import databinding.DialogSimpleFacebookBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.DialogBinding;
import app.databinding.GroupNameDialogBinding;
import app.databinding.UserLinkDialogBindingImpl;
import app.databinding.WatchlistDialogBinding2;
import app.databinding.AddFriendsBinding;
import app.databinding.SurveysListBinding;
import app.databinding.SurveyFragmentBinding;
import app.databinding.AudioCategoryDialogBinding;
import app.databinding.AudioTrimBinding;
import app.databinding.AudioGamesBindingImpl;
import databinding.FragmentAudioGamesPreviousListBindingImpl;
import app.databinding.AudioCategorySheetBinding;
import app.databinding.AudioCategoryDialogBinding2;
import app.databinding.AudioPrivacyBinding;
import app.databinding.AudioSettingsDialogBinding;
import app.databinding.MembersBindingImpl;
import databinding.FragmentChangedMoodBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.SubmitFormBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ConversationsBinding;
import databinding.FragmentDToOneQuestionDetailsBindingImpl;
import app.databinding.HomeBinding;
import databinding.FragmentDashboardNewBindingImpl;
import app.databinding.PlayGamesBinding3;
import app.databinding.PlayGamesBinding4;
import app.databinding.DeleteAccountBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.GroupSelectionBinding;
import app.databinding.FunCardBinding;
import app.databinding.LoginBinding2;
import app.databinding.PostDetailBinding2;
import app.databinding.GroupInviteBinding;
import app.databinding.InviteBottomSheetBinding;
import app.databinding.LoginBinding;
import app.databinding.ReasonDialogBindingImpl;
import app.databinding.MoodSearchBinding;
import app.databinding.ChartsBinding;
import app.databinding.MoodReasonBinding;
import app.databinding.WatchlistSheetBinding;
import app.databinding.CommentsBindingImpl;
import app.databinding.NotificationsBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.PostDetailBinding;
import app.databinding.VideoItemBinding;
import app.databinding.FriendsTabBinding;
import app.databinding.PlayGamesBinding2;
import app.databinding.PlayGamesBinding;
import app.databinding.GroupSettingsBindingImpl;
import app.databinding.GroupEditBinding;
import app.databinding.PrivacyGroupBinding;
import app.databinding.ProfileDetailBinding;
import app.databinding.ProfilePictureBinding;
import app.databinding.CoverProfileBindingImpl;
import app.databinding.RecyclerContainerBinding;
import app.databinding.RelationBinding;
import app.databinding.QuestionsGamesBinding;
import app.databinding.RecordingPlayerBinding;
import app.databinding.QuesGamesSearchBinding;
import app.databinding.SearchGamesBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.ImageProgressBinding;
import app.databinding.SurveyStatisticsBinding;
import app.databinding.QuestionDetailBinding;
import databinding.FragmentVerificationBindingImpl;
import app.databinding.ListRefreshBindingImpl;
import databinding.FragmentVocalsMainBindingImpl;
import app.databinding.AudioGamesBinding;
import app.databinding.WebViewBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.MediaDialogBinding;
import app.databinding.IncludeRecyclerBinding;
import app.databinding.PageListBinding;
import app.databinding.FriendInviteBindingImpl;
import app.databinding.FriendSearchBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.PostItemBinding;
import app.databinding.NameItemBinding;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.NameItemBinding2;
import app.databinding.AudioItemBinding2;
import app.databinding.SongBinding;
import app.databinding.SongItemBinding;
import app.databinding.ItemPlayBinding;
import app.databinding.BlockedUserBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.ProfileItemBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.UserListItemBinding;
import app.databinding.QuestionItemBindingImpl;
import app.databinding.AnswerItemBinding;
import app.databinding.PostItemBinding2;
import app.databinding.MoodItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MoodCardBinding;
import app.databinding.FriendRequestItemBinding;
import app.databinding.ItemRowBinding;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.BubbleBinding;
import app.databinding.QuestionActivityBinding;
import app.databinding.MediaQuestionBinding;
import app.databinding.QuestionBinding2;
import app.databinding.NotificationSummaryBinding;
import databinding.ItemQuestionGamesSectionBindingImpl;
import databinding.ItemQuestionInviteSheetInfoBindingImpl;
import app.databinding.ProfileItemBinding3;
import app.databinding.ProfileCardBinding2;
import databinding.ItemSettingsRowBindingImpl;
import app.databinding.ThemeBinding;
import app.databinding.UserItemBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.FriendRequestBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.WatchlistItemBinding;
import app.databinding.CommentCardBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.CommentCardBinding2;
import app.databinding.StatsBinding;
import app.databinding.MoreUsersBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the layouts listed below, with no instance
 * state: every table is static and shared by all instances. Unknown layout ids and tags give null
 * or 0 rather than an exception. A known layout whose root view has no tag, or the wrong tag, ends
 * in an exception instead. So a caller can tell "not a layout of this mapper" from "a layout of
 * this mapper with a bad view".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 155 with no gaps, in the order the static block registers
   * them. The values matter for dispatch: getDataBinder computes (id - 1) / 50 and sends every id
   * from 101 to 150 to createBindingFromTag. If a constant were renumbered across that boundary
   * and its case clause were not moved to the other switch, the call would return null. Zero must
   * stay unused, because SparseIntArray.get returns 0 for an unregistered resource id and
   * getDataBinder reads 0 as "not registered here".
   */
  private static final int LAYOUT_BOTTOMSHEETASKFRIENDS = 1;

  private static final int LAYOUT_DELETEACCOUNTREASONSBOTTOMSHEET = 2;

  private static final int LAYOUT_DIALOGANSWERQUESTION = 3;

  private static final int LAYOUT_DIALOGAPPRECIATE = 4;

  private static final int LAYOUT_DIALOGAUDIOCOMMENT = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 6;

  private static final int LAYOUT_DIALOGCOMPOSEMESSAGE = 7;

  private static final int LAYOUT_DIALOGCREATEOWNQUESTION = 8;

  private static final int LAYOUT_DIALOGDATEPICKER = 9;

  private static final int LAYOUT_DIALOGDEMO = 10;

  private static final int LAYOUT_DIALOGDYNAMICBANNER = 11;

  private static final int LAYOUT_DIALOGEDITPRIVACY = 12;

  private static final int LAYOUT_DIALOGEDITQUESTION = 13;

  private static final int LAYOUT_DIALOGEDITWATCHLIST = 14;

  private static final int LAYOUT_DIALOGGROUPCATEGORY = 15;

  private static final int LAYOUT_DIALOGGROUPNAME = 16;

  private static final int LAYOUT_DIALOGMEDIASHARE = 17;

  private static final int LAYOUT_DIALOGMEDIAVIEW = 18;

  private static final int LAYOUT_DIALOGMOOD = 19;

  private static final int LAYOUT_DIALOGPHONECALL = 20;

  private static final int LAYOUT_DIALOGPOINTSBUBBLEOLD = 21;

  private static final int LAYOUT_DIALOGPRIVACYGROUPNAME = 22;

  private static final int LAYOUT_DIALOGPROFILESETTINGSABOUTAPP = 23;

  private static final int LAYOUT_DIALOGPROFILESETTINGSGENDER = 24;

  private static final int LAYOUT_DIALOGPROFILESETTINGSLOCATION = 25;

  private static final int LAYOUT_DIALOGPROFILESETTINGSNAME = 26;

  private static final int LAYOUT_DIALOGPROFILESETTINGSPASSWORD = 27;

  private static final int LAYOUT_DIALOGSELECTPRIVACY = 28;

  private static final int LAYOUT_DIALOGSENDNOWSENDLATER = 29;

  private static final int LAYOUT_DIALOGSIMPLE = 30;

  private static final int LAYOUT_DIALOGSIMPLEFACEBOOK = 31;

  private static final int LAYOUT_DIALOGTIMEPICKER = 32;

  private static final int LAYOUT_DIALOGTWOACTIONALERTDIALOG = 33;

  private static final int LAYOUT_DIALOGUPDATETITLE = 34;

  private static final int LAYOUT_DIALOGUSERLINK = 35;

  private static final int LAYOUT_DIALOGWATCHLIST = 36;

  private static final int LAYOUT_FRAGMENTADDGROUPMEMBER = 37;

  private static final int LAYOUT_FRAGMENTALLSURVEYS = 38;

  private static final int LAYOUT_FRAGMENTANONYMOUSSURVEY = 39;

  private static final int LAYOUT_FRAGMENTAUDIOCATEGORY = 40;

  private static final int LAYOUT_FRAGMENTAUDIOEDITOR = 41;

  private static final int LAYOUT_FRAGMENTAUDIOGAMES = 42;

  private static final int LAYOUT_FRAGMENTAUDIOGAMESPREVIOUSLIST = 43;

  private static final int LAYOUT_FRAGMENTAUDIOLANGUAGE = 44;

  private static final int LAYOUT_FRAGMENTAUDIOPICKER = 45;

  private static final int LAYOUT_FRAGMENTAUDIOPRIVACY = 46;

  private static final int LAYOUT_FRAGMENTAUDIORECORDSHEET = 47;

  private static final int LAYOUT_FRAGMENTBLOCKLIST = 48;

  private static final int LAYOUT_FRAGMENTCHANGEDMOOD = 49;

  private static final int LAYOUT_FRAGMENTCOMMENTSLIST = 50;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 51;

  private static final int LAYOUT_FRAGMENTCONVERSATIONDETAILS = 52;

  private static final int LAYOUT_FRAGMENTCONVERSATIONS = 53;

  private static final int LAYOUT_FRAGMENTDTOONEQUESTIONDETAILS = 54;

  private static final int LAYOUT_FRAGMENTDASHBOARDMAIN = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARDNEW = 56;

  private static final int LAYOUT_FRAGMENTDASHBOARDPLAYGAMES = 57;

  private static final int LAYOUT_FRAGMENTDASHBOARDPLAYGAMESGUEST = 58;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 59;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 60;

  private static final int LAYOUT_FRAGMENTFRIENDOFFRIENDSEARCH = 61;

  private static final int LAYOUT_FRAGMENTFRIENDPICKER = 62;

  private static final int LAYOUT_FRAGMENTFUNCARDS = 63;

  private static final int LAYOUT_FRAGMENTGUESTDUMMY = 64;

  private static final int LAYOUT_FRAGMENTGUESTONETOMANYQUESTIONDETAILS = 65;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 66;

  private static final int LAYOUT_FRAGMENTINVITESHEET = 67;

  private static final int LAYOUT_FRAGMENTLOGIN = 68;

  private static final int LAYOUT_FRAGMENTMOODINFOSHEET = 69;

  private static final int LAYOUT_FRAGMENTMOODMAPPING = 70;

  private static final int LAYOUT_FRAGMENTMOODMAPPINGLINE = 71;

  private static final int LAYOUT_FRAGMENTMOODREASONSHEET = 72;

  private static final int LAYOUT_FRAGMENTMOODSTODAY = 73;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPOSTMESSAGEDETAILS = 74;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 75;

  private static final int LAYOUT_FRAGMENTONBOARDING = 76;

  private static final int LAYOUT_FRAGMENTONETOMANYQUESTIONDETAILS = 77;

  private static final int LAYOUT_FRAGMENTAPPINTRO = 78;

  private static final int LAYOUT_FRAGMENTPEOPLE = 79;

  private static final int LAYOUT_FRAGMENTPLAYGAMES = 80;

  private static final int LAYOUT_FRAGMENTPLAYGAMESOCLUB = 81;

  private static final int LAYOUT_FRAGMENTPLAYGROUPMEMBER = 82;

  private static final int LAYOUT_FRAGMENTPRIVACYGROUPMEMBER = 83;

  private static final int LAYOUT_FRAGMENTPRIVACYGROUPS = 84;

  private static final int LAYOUT_FRAGMENTPROFILE = 85;

  private static final int LAYOUT_FRAGMENTPROFILEIMAGEEDITOR = 86;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 87;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS = 88;

  private static final int LAYOUT_FRAGMENTQUESTIONDETAILS = 89;

  private static final int LAYOUT_FRAGMENTQUESTIONGAMES = 90;

  private static final int LAYOUT_FRAGMENTRECORDER = 91;

  private static final int LAYOUT_FRAGMENTSEARCHQUESTION = 92;

  private static final int LAYOUT_FRAGMENTSEARCHVOCAL = 93;

  private static final int LAYOUT_FRAGMENTSETTINGS = 94;

  private static final int LAYOUT_FRAGMENTSIGNUP = 95;

  private static final int LAYOUT_FRAGMENTSPLASH = 96;

  private static final int LAYOUT_FRAGMENTSTATISTICSURVEY = 97;

  private static final int LAYOUT_FRAGMENTTASKMESSAGEQUESTIONDETAILS = 98;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 99;

  /**
   * Highest number still built by the switch inside getDataBinder itself: (100 - 1) / 50 = 1 by
   * integer division, which is not 2.
   */
  private static final int LAYOUT_FRAGMENTVOCALS = 100;

  /**
   * First number passed to createBindingFromTag: (101 - 1) / 50 = 2. Everything from here through
   * 150 must have its case clause in that method, not in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTVOCALSMAIN = 101;

  private static final int LAYOUT_FRAGMENTVOCALSSEARCHBYTITLE = 102;

  private static final int LAYOUT_FRAGMENTWEB = 103;

  private static final int LAYOUT_INCLUDECHIPLAYOUT = 104;

  private static final int LAYOUT_INCLUDECOMPOSEMESSAGELAYOUTOLD = 105;

  private static final int LAYOUT_INCLUDERECYCLERLAYOUT = 106;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 107;

  private static final int LAYOUT_INCLUDESEARCHACTIONLAYOUTOLD = 108;

  private static final int LAYOUT_INCLUDESEARCHLAYOUT = 109;

  private static final int LAYOUT_ITEMACTIONVIEW = 110;

  private static final int LAYOUT_ITEMAUDIO = 111;

  private static final int LAYOUT_ITEMAUDIOCATEGORY = 112;

  private static final int LAYOUT_ITEMAUDIOGUEST = 113;

  private static final int LAYOUT_ITEMAUDIOLANGUAGE = 114;

  private static final int LAYOUT_ITEMAUDIOPICKER = 115;

  private static final int LAYOUT_ITEMAUDIOPLAYER = 116;

  private static final int LAYOUT_ITEMAUDIOWITHPROGRESS = 117;

  private static final int LAYOUT_ITEMBACKGROUNDAUDIO = 118;

  private static final int LAYOUT_ITEMBLOCKUSER = 119;

  private static final int LAYOUT_ITEMCOMMENTROW = 120;

  private static final int LAYOUT_ITEMEDITADDWATCHLIST = 121;

  private static final int LAYOUT_ITEMFOOTER = 122;

  private static final int LAYOUT_ITEMFRIENDADD = 123;

  private static final int LAYOUT_ITEMFRIENDROW = 124;

  private static final int LAYOUT_ITEMLAYOUTCOMMENTVIEW = 125;

  private static final int LAYOUT_ITEMLAYOUTGUESTCOMMENTVIEW = 126;

  private static final int LAYOUT_ITEMLAYOUTTASKMESSAGECOMMENTVIEW = 127;

  private static final int LAYOUT_ITEMLINEMOOD = 128;

  private static final int LAYOUT_ITEMMESSAGEROW = 129;

  private static final int LAYOUT_ITEMMOODTODAY = 130;

  private static final int LAYOUT_ITEMNOTIFICATIONROW = 131;

  private static final int LAYOUT_ITEMPROFILEROW = 132;

  private static final int LAYOUT_ITEMPUSHSETTINGSROW = 133;

  private static final int LAYOUT_ITEMQUESGAMESFILTER = 134;

  private static final int LAYOUT_ITEMQUESTIONCARD = 135;

  private static final int LAYOUT_ITEMQUESTIONCARDGUEST = 136;

  private static final int LAYOUT_ITEMQUESTIONCARDIMAGE = 137;

  private static final int LAYOUT_ITEMQUESTIONGAMESGROUP = 138;

  private static final int LAYOUT_ITEMQUESTIONGAMESSECTION = 139;

  private static final int LAYOUT_ITEMQUESTIONINVITESHEETINFO = 140;

  private static final int LAYOUT_ITEMSEARCHITEMROW = 141;

  private static final int LAYOUT_ITEMSELECTEDUSER = 142;

  private static final int LAYOUT_ITEMSETTINGSROW = 143;

  private static final int LAYOUT_ITEMTHEMECATEGORYOLD = 144;

  private static final int LAYOUT_ITEMUSERASKQUES = 145;

  private static final int LAYOUT_ITEMUSERSEARCH = 146;

  private static final int LAYOUT_ITEMUSERSEARCHROW = 147;

  private static final int LAYOUT_ITEMUSERVOCAL = 148;

  private static final int LAYOUT_ITEMWATCHLIST = 149;

  /**
   * Last number in the delegated range: (150 - 1) / 50 = 149 / 50 = 2, so its case lives in
   * createBindingFromTag.
   */
  private static final int LAYOUT_LAYOUTDTOONECOMMENTVIEW = 150;

  /**
   * (151 - 1) / 50 = 3, so this constant and the four after it drop back to the main switch in
   * getDataBinder. That is why its last five case clauses handle 151 to 155 even though the
   * numbers 101 to 150 before them are built elsewhere.
   */
  private static final int LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEW = 151;

  private static final int LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEWVERTICAL = 152;

  private static final int LAYOUT_LAYOUTONETOONECOMMENTVIEW = 153;

  private static final int LAYOUT_LAYOUTQUESTIONGAMESHEADER = 154;

  /**
   * Highest local number. It equals the initial capacity of 155 given to both lookup tables. That
   * capacity is only a sizing hint, so more entries would still be stored. Adding a layout takes a
   * new constant, one put in each static block, and a case clause in whichever switch its number's
   * range selects.
   */
  private static final int LAYOUT_LAYOUTSHOWMOREUSERS = 155;

  /**
   * Maps R.layout resource ids to the local numbers above. It is public, static and mutable, and
   * only the static block below writes it. For a missing key, SparseIntArray.get(key) returns 0,
   * which is why no constant uses 0. The JVM finishes a class's static initializer before any
   * thread can use the class, so every later read sees all 155 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Each put pairs one resource id with one local number, and each number from 1 to 155 is used
    // once. Example: R.layout.fragment_login is stored under 68, so getDataBinder given that
    // resource id takes case LAYOUT_FRAGMENTLOGIN. If two puts used the same resource id, the
    // later put would replace the earlier one. The first layout would then never reach its own
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ask_friends, LAYOUT_BOTTOMSHEETASKFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_reasons_bottom_sheet, LAYOUT_DELETEACCOUNTREASONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_question, LAYOUT_DIALOGANSWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appreciate, LAYOUT_DIALOGAPPRECIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_comment, LAYOUT_DIALOGAUDIOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compose_message, LAYOUT_DIALOGCOMPOSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_own_question, LAYOUT_DIALOGCREATEOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_demo, LAYOUT_DIALOGDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_banner, LAYOUT_DIALOGDYNAMICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_privacy, LAYOUT_DIALOGEDITPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_question, LAYOUT_DIALOGEDITQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_watch_list, LAYOUT_DIALOGEDITWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_category, LAYOUT_DIALOGGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_name, LAYOUT_DIALOGGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_share, LAYOUT_DIALOGMEDIASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_view, LAYOUT_DIALOGMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood, LAYOUT_DIALOGMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_call, LAYOUT_DIALOGPHONECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_points_bubble_old, LAYOUT_DIALOGPOINTSBUBBLEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_group_name, LAYOUT_DIALOGPRIVACYGROUPNAME);
    // This resource is stored under LAYOUT_DIALOGPROFILESETTINGSABOUTAPP (23). Case 23 in
    // getDataBinder compares the tag built from this resource's name, not from the constant's
    // name, so renaming the constant changes nothing at runtime.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_settings_about_zenrevel, LAYOUT_DIALOGPROFILESETTINGSABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_settings_gender, LAYOUT_DIALOGPROFILESETTINGSGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_settings_location, LAYOUT_DIALOGPROFILESETTINGSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_settings_name, LAYOUT_DIALOGPROFILESETTINGSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_settings_password, LAYOUT_DIALOGPROFILESETTINGSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_privacy, LAYOUT_DIALOGSELECTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_now_send_later, LAYOUT_DIALOGSENDNOWSENDLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_facebook, LAYOUT_DIALOGSIMPLEFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_action_alert_dialog, LAYOUT_DIALOGTWOACTIONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_title, LAYOUT_DIALOGUPDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_link, LAYOUT_DIALOGUSERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_list, LAYOUT_DIALOGWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_group_member, LAYOUT_FRAGMENTADDGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_surveys, LAYOUT_FRAGMENTALLSURVEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anonymous_survey, LAYOUT_FRAGMENTANONYMOUSSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_category, LAYOUT_FRAGMENTAUDIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_editor, LAYOUT_FRAGMENTAUDIOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_games, LAYOUT_FRAGMENTAUDIOGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_games_previous_list, LAYOUT_FRAGMENTAUDIOGAMESPREVIOUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_language, LAYOUT_FRAGMENTAUDIOLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_picker, LAYOUT_FRAGMENTAUDIOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_privacy, LAYOUT_FRAGMENTAUDIOPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record_sheet, LAYOUT_FRAGMENTAUDIORECORDSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_list, LAYOUT_FRAGMENTBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changed_mood, LAYOUT_FRAGMENTCHANGEDMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_list, LAYOUT_FRAGMENTCOMMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_details, LAYOUT_FRAGMENTCONVERSATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_to_one_question_details, LAYOUT_FRAGMENTDTOONEQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_main, LAYOUT_FRAGMENTDASHBOARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_new, LAYOUT_FRAGMENTDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_play_games, LAYOUT_FRAGMENTDASHBOARDPLAYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_play_games_guest, LAYOUT_FRAGMENTDASHBOARDPLAYGAMESGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_of_friend_search, LAYOUT_FRAGMENTFRIENDOFFRIENDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_picker, LAYOUT_FRAGMENTFRIENDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fun_cards, LAYOUT_FRAGMENTFUNCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_dummy, LAYOUT_FRAGMENTGUESTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_one_to_many_question_details, LAYOUT_FRAGMENTGUESTONETOMANYQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_sheet, LAYOUT_FRAGMENTINVITESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood_info_sheet, LAYOUT_FRAGMENTMOODINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood_mapping, LAYOUT_FRAGMENTMOODMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood_mapping_line, LAYOUT_FRAGMENTMOODMAPPINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood_reason_sheet, LAYOUT_FRAGMENTMOODREASONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moods_today, LAYOUT_FRAGMENTMOODSTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_post_message_details, LAYOUT_FRAGMENTNOTIFICATIONPOSTMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_many_question_details, LAYOUT_FRAGMENTONETOMANYQUESTIONDETAILS);
    // Stored under LAYOUT_FRAGMENTAPPINTRO (78). As with other entries, the case for 78 checks the
    // tag string derived from the resource name, so the two names need not agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zenrevel_intro, LAYOUT_FRAGMENTAPPINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_games, LAYOUT_FRAGMENTPLAYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_games_oclub, LAYOUT_FRAGMENTPLAYGAMESOCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_group_member, LAYOUT_FRAGMENTPLAYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_group_member, LAYOUT_FRAGMENTPRIVACYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_groups, LAYOUT_FRAGMENTPRIVACYGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_image_editor, LAYOUT_FRAGMENTPROFILEIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification_settings, LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_details, LAYOUT_FRAGMENTQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_games, LAYOUT_FRAGMENTQUESTIONGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_question, LAYOUT_FRAGMENTSEARCHQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_vocal, LAYOUT_FRAGMENTSEARCHVOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic_survey, LAYOUT_FRAGMENTSTATISTICSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_message_question_details, LAYOUT_FRAGMENTTASKMESSAGEQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    // fragment_vocals gets 100, the last number for which getDataBinder's own switch returns the
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocals, LAYOUT_FRAGMENTVOCALS);
    // From here through layout_d_to_one_comment_view (150), every number falls in 101 to 150.
    // getDataBinder hands these layouts to createBindingFromTag, which holds their case clauses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocals_main, LAYOUT_FRAGMENTVOCALSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vocals_search_by_title, LAYOUT_FRAGMENTVOCALSSEARCHBYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chip_layout, LAYOUT_INCLUDECHIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_compose_message_layout_old, LAYOUT_INCLUDECOMPOSEMESSAGELAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycler_layout, LAYOUT_INCLUDERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_action_layout_old, LAYOUT_INCLUDESEARCHACTIONLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_layout, LAYOUT_INCLUDESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_view, LAYOUT_ITEMACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_category, LAYOUT_ITEMAUDIOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_guest, LAYOUT_ITEMAUDIOGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_language, LAYOUT_ITEMAUDIOLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_picker, LAYOUT_ITEMAUDIOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_player, LAYOUT_ITEMAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_with_progress, LAYOUT_ITEMAUDIOWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_audio, LAYOUT_ITEMBACKGROUNDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_user, LAYOUT_ITEMBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_row, LAYOUT_ITEMCOMMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_add_watch_list, LAYOUT_ITEMEDITADDWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_add, LAYOUT_ITEMFRIENDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_row, LAYOUT_ITEMFRIENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_comment_view, LAYOUT_ITEMLAYOUTCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_guest_comment_view, LAYOUT_ITEMLAYOUTGUESTCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_task_message_comment_view, LAYOUT_ITEMLAYOUTTASKMESSAGECOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_mood, LAYOUT_ITEMLINEMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_row, LAYOUT_ITEMMESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_today, LAYOUT_ITEMMOODTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_row, LAYOUT_ITEMNOTIFICATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_row, LAYOUT_ITEMPROFILEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_push_settings_row, LAYOUT_ITEMPUSHSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ques_games_filter, LAYOUT_ITEMQUESGAMESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card, LAYOUT_ITEMQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card_guest, LAYOUT_ITEMQUESTIONCARDGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card_image, LAYOUT_ITEMQUESTIONCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_games_group, LAYOUT_ITEMQUESTIONGAMESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_games_section, LAYOUT_ITEMQUESTIONGAMESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_invite_sheet_info, LAYOUT_ITEMQUESTIONINVITESHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_item_row, LAYOUT_ITEMSEARCHITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_user, LAYOUT_ITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_row, LAYOUT_ITEMSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_category_old, LAYOUT_ITEMTHEMECATEGORYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_ask_ques, LAYOUT_ITEMUSERASKQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_search_row, LAYOUT_ITEMUSERSEARCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vocal, LAYOUT_ITEMUSERVOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_list, LAYOUT_ITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_d_to_one_comment_view, LAYOUT_LAYOUTDTOONECOMMENTVIEW);
    // This put and the four after it assign 151 to 155. (n - 1) / 50 gives 3 for each of them, so
    // they are built by getDataBinder's own switch and not by createBindingFromTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_text_button_card_view, LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_text_button_card_view_vertical, LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_to_one_comment_view, LAYOUT_LAYOUTONETOONECOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_games_header, LAYOUT_LAYOUTQUESTIONGAMESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_more_users, LAYOUT_LAYOUTSHOWMOREUSERS);
  }

  /**
   * Returns a new list on every call, holding fresh instances of the mapper from the androidx
   * base-adapters package and the one from the com.potyvideo library. The initial capacity of 2
   * matches the two adds, so the list never grows. Nothing in this class reads the list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local number,
   * and 0 means the layout is not registered here, which gives null. For a registered layout the
   * view must carry a tag, otherwise a RuntimeException is thrown. Numbers 101 to 150 go to
   * createBindingFromTag and all others go to the switch below. Each case accepts only the exact
   * string "layout/<resource name>_0" and throws IllegalArgumentException, naming the received
   * tag, for anything else. So every registered layout gives either a binding or an exception,
   * never null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0. For example, a resource id not
    // registered in the static block gives 0, fails the check below and leads to the final return
    // null without the tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. An untagged view with an unregistered layout
      // id therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before the range split. Because of that, createBindingFromTag
        // never receives a null tag from this method, and its case clauses can always compare
        // against a real object.
        throw new RuntimeException("view must have a tag");
      }
      // layouts 101 to 150 are created in a separate method
      if((localizedLayoutId - 1) / 50 == 2) {
        // Integer division puts numbers 1 to 50 at 0, 51 to 100 at 1, 101 to 150 at 2 and 151 to
        // 155 at 3. Worked numbers: 100 gives 99 / 50 = 1 and stays here, 101 gives 100 / 50 = 2
        // and is delegated, 151 gives 150 / 50 = 3 and stays here. Whatever the other method
        // returns is passed back unchanged.
        return createBindingFromTag(bindingComponent, view, localizedLayoutId, tag);
      }
      // Each case calls equals on a string literal with the tag as argument. String.equals returns
      // false for any tag that is not a String, so an Integer or other object tag also ends in the
      // IllegalArgumentException, with its toString in the message. No case falls through to the
      // next: each one either returns or throws.
      switch(localizedLayoutId) {
        // Case 1 accepts only the exact tag "layout/bottom_sheet_ask_friends_0". A tag such as
        // "layout/bottom_sheet_ask_friends_1", or "bottom_sheet_ask_friends_0" without the
        // "layout/" prefix, throws.
        case  LAYOUT_BOTTOMSHEETASKFRIENDS: {
          if("layout/bottom_sheet_ask_friends_0".equals(tag)) {
            return new UserSearchBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_ask_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEACCOUNTREASONSBOTTOMSHEET: {
          if("layout/delete_account_reasons_bottom_sheet_0".equals(tag)) {
            return new ResultBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_account_reasons_bottom_sheet is invalid. Received: " + tag);
        }
        // MediaDialogBinding2 is built here for dialog_answer_question, while MediaDialogBinding
        // is built for include_compose_message_layout_old (number 105, in createBindingFromTag).
        // They are distinct classes, and only the tag decides which one a view gets.
        case  LAYOUT_DIALOGANSWERQUESTION: {
          if("layout/dialog_answer_question_0".equals(tag)) {
            return new MediaDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_question is invalid. Received: " + tag);
        }
        // DialogAppreciateBindingImpl is imported from the databinding package, whereas most
        // binding classes here come from app.databinding. Java resolves the short name through the
        // import list, so a second class with the same short name from the other package could not
        // be imported alongside it.
        case  LAYOUT_DIALOGAPPRECIATE: {
          if("layout/dialog_appreciate_0".equals(tag)) {
            return new DialogAppreciateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appreciate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOCOMMENT: {
          if("layout/dialog_audio_comment_0".equals(tag)) {
            return new DialogAudioCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new ActionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPOSEMESSAGE: {
          if("layout/dialog_compose_message_0".equals(tag)) {
            return new AddFriendsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEOWNQUESTION: {
          if("layout/dialog_create_own_question_0".equals(tag)) {
            return new ComposeMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_own_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if("layout/dialog_date_picker_0".equals(tag)) {
            return new CalendarPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        // OnboardingBinding is built for dialog_demo, and the separate class OnboardingBinding2
        // for fragment_onboarding (number 76). The tag string, not the class name, ties each one
        // to its layout.
        case  LAYOUT_DIALOGDEMO: {
          if("layout/dialog_demo_0".equals(tag)) {
            return new OnboardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICBANNER: {
          if("layout/dialog_dynamic_banner_0".equals(tag)) {
            return new PopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPRIVACY: {
          if("layout/dialog_edit_privacy_0".equals(tag)) {
            return new PrivacySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_privacy is invalid. Received: " + tag);
        }
        // DialogBinding2 is built here for dialog_edit_question, while the distinct class
        // DialogBinding is built for dialog_two_action_alert_dialog (number 33). Only the tag
        // literal separates the two paths.
        case  LAYOUT_DIALOGEDITQUESTION: {
          if("layout/dialog_edit_question_0".equals(tag)) {
            return new DialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_question is invalid. Received: " + tag);
        }
        // WatchlistDialogBinding belongs to dialog_edit_watch_list, and WatchlistDialogBinding2 to
        // dialog_watch_list (number 36). The tags differ only by the "edit_" part, so an exact
        // match is what keeps them apart.
        case  LAYOUT_DIALOGEDITWATCHLIST: {
          if("layout/dialog_edit_watch_list_0".equals(tag)) {
            return new WatchlistDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPCATEGORY: {
          if("layout/dialog_group_category_0".equals(tag)) {
            return new CategoryDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPNAME: {
          if("layout/dialog_group_name_0".equals(tag)) {
            return new GroupDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIASHARE: {
          if("layout/dialog_media_share_0".equals(tag)) {
            return new ProgressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAVIEW: {
          if("layout/dialog_media_view_0".equals(tag)) {
            return new MediaViewerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOOD: {
          if("layout/dialog_mood_0".equals(tag)) {
            return new SearchFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONECALL: {
          if("layout/dialog_phone_call_0".equals(tag)) {
            return new BottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOINTSBUBBLEOLD: {
          if("layout/dialog_points_bubble_old_0".equals(tag)) {
            return new TextOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_points_bubble_old is invalid. Received: " + tag);
        }
        // GroupNameDialogBindingImpl is built for dialog_privacy_group_name, while
        // GroupNameDialogBinding, a different class, is built for dialog_update_title (number 34).
        case  LAYOUT_DIALOGPRIVACYGROUPNAME: {
          if("layout/dialog_privacy_group_name_0".equals(tag)) {
            return new GroupNameDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_group_name is invalid. Received: " + tag);
        }
        // The tag checked here comes from the resource name registered under 23, not from the
        // constant's name. A tag built from the constant name would therefore be rejected.
        case  LAYOUT_DIALOGPROFILESETTINGSABOUTAPP: {
          if("layout/dialog_profile_settings_about_zenrevel_0".equals(tag)) {
            return new DialogSpinnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_settings_about_zenrevel is invalid. Received: " + tag);
        }
        // SpinnerDialogBinding is built here, whereas case 23 above builds DialogSpinnerBinding.
        // The two similar names are separate classes, each reached only through its own tag.
        case  LAYOUT_DIALOGPROFILESETTINGSGENDER: {
          if("layout/dialog_profile_settings_gender_0".equals(tag)) {
            return new SpinnerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_settings_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILESETTINGSLOCATION: {
          if("layout/dialog_profile_settings_location_0".equals(tag)) {
            return new LocationPickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_settings_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILESETTINGSNAME: {
          if("layout/dialog_profile_settings_name_0".equals(tag)) {
            return new NameDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_settings_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILESETTINGSPASSWORD: {
          if("layout/dialog_profile_settings_password_0".equals(tag)) {
            return new PasswordDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_settings_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPRIVACY: {
          if("layout/dialog_select_privacy_0".equals(tag)) {
            return new PrivaciesDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDNOWSENDLATER: {
          if("layout/dialog_send_now_send_later_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_now_send_later is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if("layout/dialog_simple_0".equals(tag)) {
            return new OkDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLEFACEBOOK: {
          if("layout/dialog_simple_facebook_0".equals(tag)) {
            return new DialogSimpleFacebookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if("layout/dialog_time_picker_0".equals(tag)) {
            return new TimePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOACTIONALERTDIALOG: {
          if("layout/dialog_two_action_alert_dialog_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_action_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATETITLE: {
          if("layout/dialog_update_title_0".equals(tag)) {
            return new GroupNameDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERLINK: {
          if("layout/dialog_user_link_0".equals(tag)) {
            return new UserLinkDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHLIST: {
          if("layout/dialog_watch_list_0".equals(tag)) {
            return new WatchlistDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGROUPMEMBER: {
          if("layout/fragment_add_group_member_0".equals(tag)) {
            return new AddFriendsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSURVEYS: {
          if("layout/fragment_all_surveys_0".equals(tag)) {
            return new SurveysListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_surveys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANONYMOUSSURVEY: {
          if("layout/fragment_anonymous_survey_0".equals(tag)) {
            return new SurveyFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anonymous_survey is invalid. Received: " + tag);
        }
        // AudioCategoryDialogBinding is built for fragment_audio_category, and
        // AudioCategoryDialogBinding2 for fragment_audio_picker (number 45).
        case  LAYOUT_FRAGMENTAUDIOCATEGORY: {
          if("layout/fragment_audio_category_0".equals(tag)) {
            return new AudioCategoryDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOEDITOR: {
          if("layout/fragment_audio_editor_0".equals(tag)) {
            return new AudioTrimBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_editor is invalid. Received: " + tag);
        }
        // AudioGamesBindingImpl is built here for fragment_audio_games. The distinct class
        // AudioGamesBinding is built by createBindingFromTag for fragment_vocals_search_by_title
        // (number 102).
        case  LAYOUT_FRAGMENTAUDIOGAMES: {
          if("layout/fragment_audio_games_0".equals(tag)) {
            return new AudioGamesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOGAMESPREVIOUSLIST: {
          if("layout/fragment_audio_games_previous_list_0".equals(tag)) {
            return new FragmentAudioGamesPreviousListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_games_previous_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLANGUAGE: {
          if("layout/fragment_audio_language_0".equals(tag)) {
            return new AudioCategorySheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPICKER: {
          if("layout/fragment_audio_picker_0".equals(tag)) {
            return new AudioCategoryDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPRIVACY: {
          if("layout/fragment_audio_privacy_0".equals(tag)) {
            return new AudioPrivacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIORECORDSHEET: {
          if("layout/fragment_audio_record_sheet_0".equals(tag)) {
            return new AudioSettingsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_record_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKLIST: {
          if("layout/fragment_block_list_0".equals(tag)) {
            return new MembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEDMOOD: {
          if("layout/fragment_changed_mood_0".equals(tag)) {
            return new FragmentChangedMoodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changed_mood is invalid. Received: " + tag);
        }
        // CommentsBinding is built for fragment_comments_list, and CommentsBindingImpl, a
        // different class, for fragment_notification_post_message_details (number 74).
        case  LAYOUT_FRAGMENTCOMMENTSLIST: {
          if("layout/fragment_comments_list_0".equals(tag)) {
            return new CommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if("layout/fragment_contact_us_0".equals(tag)) {
            return new SubmitFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONDETAILS: {
          if("layout/fragment_conversation_details_0".equals(tag)) {
            return new ChatFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONS: {
          if("layout/fragment_conversations_0".equals(tag)) {
            return new ConversationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTOONEQUESTIONDETAILS: {
          if("layout/fragment_d_to_one_question_details_0".equals(tag)) {
            return new FragmentDToOneQuestionDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_to_one_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDMAIN: {
          if("layout/fragment_dashboard_main_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDNEW: {
          if("layout/fragment_dashboard_new_0".equals(tag)) {
            return new FragmentDashboardNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_new is invalid. Received: " + tag);
        }
        // Four play-games layouts each get their own class. fragment_dashboard_play_games (57)
        // gets PlayGamesBinding3, fragment_dashboard_play_games_guest (58) gets PlayGamesBinding4,
        // fragment_play_games (80) gets PlayGamesBinding2 and fragment_play_games_oclub (81) gets
        // PlayGamesBinding. The numeric suffix does not follow the order of the local numbers.
        case  LAYOUT_FRAGMENTDASHBOARDPLAYGAMES: {
          if("layout/fragment_dashboard_play_games_0".equals(tag)) {
            return new PlayGamesBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_play_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDPLAYGAMESGUEST: {
          if("layout/fragment_dashboard_play_games_guest_0".equals(tag)) {
            return new PlayGamesBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_play_games_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDOFFRIENDSEARCH: {
          if("layout/fragment_friend_of_friend_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_of_friend_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDPICKER: {
          if("layout/fragment_friend_picker_0".equals(tag)) {
            return new GroupSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCARDS: {
          if("layout/fragment_fun_cards_0".equals(tag)) {
            return new FunCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fun_cards is invalid. Received: " + tag);
        }
        // LoginBinding2 is built for fragment_guest_dummy, while LoginBinding is built for
        // fragment_login (number 68).
        case  LAYOUT_FRAGMENTGUESTDUMMY: {
          if("layout/fragment_guest_dummy_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_dummy is invalid. Received: " + tag);
        }
        // PostDetailBinding2 is built for the guest variant of the one-to-many question details
        // layout, and PostDetailBinding for the non-guest one (number 77). The tags differ only by
        // "guest_".
        case  LAYOUT_FRAGMENTGUESTONETOMANYQUESTIONDETAILS: {
          if("layout/fragment_guest_one_to_many_question_details_0".equals(tag)) {
            return new PostDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest_one_to_many_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIENDS: {
          if("layout/fragment_invite_friends_0".equals(tag)) {
            return new GroupInviteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITESHEET: {
          if("layout/fragment_invite_sheet_0".equals(tag)) {
            return new InviteBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODINFOSHEET: {
          if("layout/fragment_mood_info_sheet_0".equals(tag)) {
            return new ReasonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_info_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODMAPPING: {
          if("layout/fragment_mood_mapping_0".equals(tag)) {
            return new MoodSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODMAPPINGLINE: {
          if("layout/fragment_mood_mapping_line_0".equals(tag)) {
            return new ChartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_mapping_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODREASONSHEET: {
          if("layout/fragment_mood_reason_sheet_0".equals(tag)) {
            return new MoodReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood_reason_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOODSTODAY: {
          if("layout/fragment_moods_today_0".equals(tag)) {
            return new WatchlistSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moods_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPOSTMESSAGEDETAILS: {
          if("layout/fragment_notification_post_message_details_0".equals(tag)) {
            return new CommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_post_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONETOMANYQUESTIONDETAILS: {
          if("layout/fragment_one_to_many_question_details_0".equals(tag)) {
            return new PostDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_to_many_question_details is invalid. Received: " + tag);
        }
        // Number 78. The accepted tag is built from the resource name registered under 78 in the
        // static block, not from LAYOUT_FRAGMENTAPPINTRO.
        case  LAYOUT_FRAGMENTAPPINTRO: {
          if("layout/fragment_zenrevel_intro_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zenrevel_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if("layout/fragment_people_0".equals(tag)) {
            return new FriendsTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYGAMES: {
          if("layout/fragment_play_games_0".equals(tag)) {
            return new PlayGamesBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYGAMESOCLUB: {
          if("layout/fragment_play_games_oclub_0".equals(tag)) {
            return new PlayGamesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_games_oclub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYGROUPMEMBER: {
          if("layout/fragment_play_group_member_0".equals(tag)) {
            return new GroupSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYGROUPMEMBER: {
          if("layout/fragment_privacy_group_member_0".equals(tag)) {
            return new GroupEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYGROUPS: {
          if("layout/fragment_privacy_groups_0".equals(tag)) {
            return new PrivacyGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new ProfileDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEIMAGEEDITOR: {
          if("layout/fragment_profile_image_editor_0".equals(tag)) {
            return new ProfilePictureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if("layout/fragment_profile_settings_0".equals(tag)) {
            return new CoverProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSHNOTIFICATIONSETTINGS: {
          if("layout/fragment_push_notification_settings_0".equals(tag)) {
            return new RecyclerContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONDETAILS: {
          if("layout/fragment_question_details_0".equals(tag)) {
            return new RelationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONGAMES: {
          if("layout/fragment_question_games_0".equals(tag)) {
            return new QuestionsGamesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_games is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDER: {
          if("layout/fragment_recorder_0".equals(tag)) {
            return new RecordingPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHQUESTION: {
          if("layout/fragment_search_question_0".equals(tag)) {
            return new QuesGamesSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHVOCAL: {
          if("layout/fragment_search_vocal_0".equals(tag)) {
            return new SearchGamesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_vocal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new ImageProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSURVEY: {
          if("layout/fragment_statistic_survey_0".equals(tag)) {
            return new SurveyStatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKMESSAGEQUESTIONDETAILS: {
          if("layout/fragment_task_message_question_details_0".equals(tag)) {
            return new QuestionDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_message_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATION: {
          if("layout/fragment_verification_0".equals(tag)) {
            return new FragmentVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
        }
        // Number 100 is the last case before the delegated range. The case clauses for 101 to 150
        // are in createBindingFromTag, so this switch jumps straight to 151 next.
        case  LAYOUT_FRAGMENTVOCALS: {
          if("layout/fragment_vocals_0".equals(tag)) {
            return new ListRefreshBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocals is invalid. Received: " + tag);
        }
        // Numbers 151 to 155 sit above the delegated range, so their cases are here. Example: 151
        // gives (151 - 1) / 50 = 3, which is not 2. CheckableItemBinding is built for the
        // horizontal card layout and CheckableItemBinding2 for the _vertical one (152).
        case  LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEW: {
          if("layout/layout_image_text_button_card_view_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_text_button_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGETEXTBUTTONCARDVIEWVERTICAL: {
          if("layout/layout_image_text_button_card_view_vertical_0".equals(tag)) {
            return new CheckableItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_text_button_card_view_vertical is invalid. Received: " + tag);
        }
        // CommentCardBinding2 is built for layout_one_to_one_comment_view (153).
        // CommentCardBinding, a different class, is built in createBindingFromTag for
        // layout_d_to_one_comment_view (150).
        case  LAYOUT_LAYOUTONETOONECOMMENTVIEW: {
          if("layout/layout_one_to_one_comment_view_0".equals(tag)) {
            return new CommentCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_to_one_comment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUESTIONGAMESHEADER: {
          if("layout/layout_question_games_header_0".equals(tag)) {
            return new StatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_question_games_header is invalid. Received: " + tag);
        }
        // Number 155, the highest local number and the last case of this switch.
        case  LAYOUT_LAYOUTSHOWMOREUSERS: {
          if("layout/layout_show_more_users_0".equals(tag)) {
            return new MoreUsersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_more_users is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the resource id is not registered. Every
    // number from 1 to 155 either returns or throws inside the switch, or is returned from
    // createBindingFromTag above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. An empty array gives null before any lookup.
   * For a registered layout only views[0] is examined: if it has no tag, a RuntimeException is
   * thrown. Otherwise, and for unregistered layouts, the result is null, since no layout here has
   * a case in this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: 0 for an unregistered resource id skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout resource id through LayoutTagLookup, with 0 for
   * a null or unknown tag. Example: "layout/fragment_login_0" returns R.layout.fragment_login,
   * which INTERNAL_LAYOUT_ID_LOOKUP maps to 68. "layout/fragment_login_1" is not a key and gives
   * 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check runs before LayoutTagLookup is touched, so a null tag never triggers that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup here runs its static initializer, which puts all 155
    // entries. Later calls only read the map.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // HashMap.get gives null for an absent key. Unboxing that null into the int return would throw
    // NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Any id other than 0 gives null rather than an exception. For example, 1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables: only BR._all (0) has a name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds bindings for local numbers 101 to 150. getDataBinder calls it after confirming the tag
   * is not null. Each case follows the same rule as the main switch: an exact "layout/<resource
   * name>_0" match builds the binding, and anything else throws IllegalArgumentException. A number
   * outside 101 to 150 reaches the final return null. So calling it directly with 68 gives null
   * even though getDataBinder builds a binding for 68. Being public, it can also be passed a null
   * tag; the literal's equals is then false and the case throws with "Received: null".
   */
  public final ViewDataBinding createBindingFromTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The 50 case clauses match the constants 101 to 150 one for one, so every number
    // getDataBinder delegates ends in a return or a throw here.
    switch (localizedLayoutId) {
      // Number 101, the first delegated number: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTVOCALSMAIN: {
        if ("layout/fragment_vocals_main_0".equals(tag)) {
          return new FragmentVocalsMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocals_main is invalid. Received: " + tag);
      }
      // AudioGamesBinding is built here for fragment_vocals_search_by_title.
      // AudioGamesBindingImpl, a different class, belongs to fragment_audio_games (number 42) in
      // getDataBinder.
      case  LAYOUT_FRAGMENTVOCALSSEARCHBYTITLE: {
        if ("layout/fragment_vocals_search_by_title_0".equals(tag)) {
          return new AudioGamesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vocals_search_by_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECHIPLAYOUT: {
        if ("layout/include_chip_layout_0".equals(tag)) {
          return new ChipGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_chip_layout is invalid. Received: " + tag);
      }
      // MediaDialogBinding is built for include_compose_message_layout_old. The similarly named
      // MediaDialogBinding2 is built for dialog_answer_question (number 3).
      case  LAYOUT_INCLUDECOMPOSEMESSAGELAYOUTOLD: {
        if ("layout/include_compose_message_layout_old_0".equals(tag)) {
          return new MediaDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_compose_message_layout_old is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECYCLERLAYOUT: {
        if ("layout/include_recycler_layout_0".equals(tag)) {
          return new IncludeRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDERECYCLERVIEW: {
        if ("layout/include_recyclerview_0".equals(tag)) {
          return new PageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHACTIONLAYOUTOLD: {
        if ("layout/include_search_action_layout_old_0".equals(tag)) {
          return new FriendInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_search_action_layout_old is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHLAYOUT: {
        if ("layout/include_search_layout_0".equals(tag)) {
          return new FriendSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIONVIEW: {
        if ("layout/item_action_view_0".equals(tag)) {
          return new SingleButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_action_view is invalid. Received: " + tag);
      }
      // PostItemBinding is built for item_audio, while PostItemBinding2 is built for
      // item_layout_task_message_comment_view (number 127).
      case  LAYOUT_ITEMAUDIO: {
        if ("layout/item_audio_0".equals(tag)) {
          return new PostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
      }
      // NameItemBinding is built for item_audio_category and NameItemBinding2 for
      // item_audio_language (number 114). The tags differ only in their last word.
      case  LAYOUT_ITEMAUDIOCATEGORY: {
        if ("layout/item_audio_category_0".equals(tag)) {
          return new NameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_category is invalid. Received: " + tag);
      }
      // ProfileCardBindingImpl is built for item_audio_guest. ProfileCardBinding2, a separate
      // class, belongs to item_selected_user (number 142).
      case  LAYOUT_ITEMAUDIOGUEST: {
        if ("layout/item_audio_guest_0".equals(tag)) {
          return new ProfileCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOLANGUAGE: {
        if ("layout/item_audio_language_0".equals(tag)) {
          return new NameItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOPICKER: {
        if ("layout/item_audio_picker_0".equals(tag)) {
          return new AudioItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOPLAYER: {
        if ("layout/item_audio_player_0".equals(tag)) {
          return new SongBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOWITHPROGRESS: {
        if ("layout/item_audio_with_progress_0".equals(tag)) {
          return new SongItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_with_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDAUDIO: {
        if ("layout/item_background_audio_0".equals(tag)) {
          return new ItemPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_background_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCKUSER: {
        if ("layout/item_block_user_0".equals(tag)) {
          return new BlockedUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_block_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTROW: {
        if ("layout/item_comment_row_0".equals(tag)) {
          return new CommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_row is invalid. Received: " + tag);
      }
      // Three distinct profile-item classes are chosen by tag: ProfileItemBinding here for
      // item_edit_add_watch_list, ProfileItemBinding3 for item_search_item_row (141) and
      // ProfileItemBinding2 for item_user_search (146).
      case  LAYOUT_ITEMEDITADDWATCHLIST: {
        if ("layout/item_edit_add_watch_list_0".equals(tag)) {
          return new ProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_add_watch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      // ProfileBinding is built for item_friend_add, while ProfileBindingImpl is built for
      // item_user_vocal (number 148).
      case  LAYOUT_ITEMFRIENDADD: {
        if ("layout/item_friend_add_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDROW: {
        if ("layout/item_friend_row_0".equals(tag)) {
          return new UserListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCOMMENTVIEW: {
        if ("layout/item_layout_comment_view_0".equals(tag)) {
          return new QuestionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTGUESTCOMMENTVIEW: {
        if ("layout/item_layout_guest_comment_view_0".equals(tag)) {
          return new AnswerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_guest_comment_view is invalid. Received: " + tag);
      }
      // PostItemBinding2 is the counterpart of PostItemBinding built for item_audio (111). Each is
      // reachable only through its own tag.
      case  LAYOUT_ITEMLAYOUTTASKMESSAGECOMMENTVIEW: {
        if ("layout/item_layout_task_message_comment_view_0".equals(tag)) {
          return new PostItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_task_message_comment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINEMOOD: {
        if ("layout/item_line_mood_0".equals(tag)) {
          return new MoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_line_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEROW: {
        if ("layout/item_message_row_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOODTODAY: {
        if ("layout/item_mood_today_0".equals(tag)) {
          return new MoodCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONROW: {
        if ("layout/item_notification_row_0".equals(tag)) {
          return new FriendRequestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEROW: {
        if ("layout/item_profile_row_0".equals(tag)) {
          return new ItemRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUSHSETTINGSROW: {
        if ("layout/item_push_settings_row_0".equals(tag)) {
          return new SwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_push_settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESGAMESFILTER: {
        if ("layout/item_ques_games_filter_0".equals(tag)) {
          return new BubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ques_games_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCARD: {
        if ("layout/item_question_card_0".equals(tag)) {
          return new QuestionActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCARDGUEST: {
        if ("layout/item_question_card_guest_0".equals(tag)) {
          return new MediaQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_card_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONCARDIMAGE: {
        if ("layout/item_question_card_image_0".equals(tag)) {
          return new QuestionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_card_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONGAMESGROUP: {
        if ("layout/item_question_games_group_0".equals(tag)) {
          return new NotificationSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_games_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONGAMESSECTION: {
        if ("layout/item_question_games_section_0".equals(tag)) {
          return new ItemQuestionGamesSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_games_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONINVITESHEETINFO: {
        if ("layout/item_question_invite_sheet_info_0".equals(tag)) {
          return new ItemQuestionInviteSheetInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_invite_sheet_info is invalid. Received: " + tag);
      }
      // ProfileItemBinding3 is built here. Compare case 121, which builds ProfileItemBinding, and
      // case 146, which builds ProfileItemBinding2.
      case  LAYOUT_ITEMSEARCHITEMROW: {
        if ("layout/item_search_item_row_0".equals(tag)) {
          return new ProfileItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_item_row is invalid. Received: " + tag);
      }
      // ProfileCardBinding2 is built for item_selected_user, and ProfileCardBindingImpl for
      // item_audio_guest (113).
      case  LAYOUT_ITEMSELECTEDUSER: {
        if ("layout/item_selected_user_0".equals(tag)) {
          return new ProfileCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSROW: {
        if ("layout/item_settings_row_0".equals(tag)) {
          return new ItemSettingsRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMECATEGORYOLD: {
        if ("layout/item_theme_category_old_0".equals(tag)) {
          return new ThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_category_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERASKQUES: {
        if ("layout/item_user_ask_ques_0".equals(tag)) {
          return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ask_ques is invalid. Received: " + tag);
      }
      // item_user_search gets ProfileItemBinding2, while item_user_search_row (147), whose tag
      // only adds "_row", gets FriendRequestBinding.
      case  LAYOUT_ITEMUSERSEARCH: {
        if ("layout/item_user_search_0".equals(tag)) {
          return new ProfileItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSEARCHROW: {
        if ("layout/item_user_search_row_0".equals(tag)) {
          return new FriendRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_search_row is invalid. Received: " + tag);
      }
      // ProfileBindingImpl is built here for item_user_vocal, and the separate ProfileBinding for
      // item_friend_add (123).
      case  LAYOUT_ITEMUSERVOCAL: {
        if ("layout/item_user_vocal_0".equals(tag)) {
          return new ProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_vocal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHLIST: {
        if ("layout/item_watch_list_0".equals(tag)) {
          return new WatchlistItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_list is invalid. Received: " + tag);
      }
      // Number 150, the last delegated number: (150 - 1) / 50 = 2. The next constant, 151, is
      // handled back in getDataBinder.
      case  LAYOUT_LAYOUTDTOONECOMMENTVIEW: {
        if ("layout/layout_d_to_one_comment_view_0".equals(tag)) {
          return new CommentCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_d_to_one_comment_view is invalid. Received: " + tag);
      }
    }
    // Reached for any number with no case here, that is, anything outside 101 to 150.
    // getDataBinder returns this null unchanged as its own result.
    return null;
  }

  /**
   * Holds the tag-to-resource-id map in its own nested class, so the JVM builds the map on first
   * access from getLayoutId rather than when the outer class is loaded. Its keys must stay
   * identical to the literals the switches compare against. If only one side changed, getLayoutId
   * would still return a resource id for a tag that getDataBinder then rejects with
   * IllegalArgumentException.
   */
  public static final class LayoutTagLookup {
    /**
     * final fixes only the reference. The map itself is a public, writable HashMap, and the static
     * block below is its only writer.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // An initial capacity of 155 makes HashMap use a table of 256 slots with a resize threshold
      // of 192 at the default load factor of 0.75. All 155 puts therefore fit without a resize.
      tagToLayoutId = new HashMap<>(155);
      // Each key is "layout/" plus the resource name plus "_0", one entry per layout and 155 in
      // all, covering the same resources as INTERNAL_LAYOUT_ID_LOOKUP. If a key were put twice,
      // the later value would replace the earlier one.
      tagToLayoutId.put("layout/bottom_sheet_ask_friends_0", R.layout.bottom_sheet_ask_friends);
      tagToLayoutId.put("layout/delete_account_reasons_bottom_sheet_0", R.layout.delete_account_reasons_bottom_sheet);
      tagToLayoutId.put("layout/dialog_answer_question_0", R.layout.dialog_answer_question);
      tagToLayoutId.put("layout/dialog_appreciate_0", R.layout.dialog_appreciate);
      tagToLayoutId.put("layout/dialog_audio_comment_0", R.layout.dialog_audio_comment);
      tagToLayoutId.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      tagToLayoutId.put("layout/dialog_compose_message_0", R.layout.dialog_compose_message);
      tagToLayoutId.put("layout/dialog_create_own_question_0", R.layout.dialog_create_own_question);
      tagToLayoutId.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      tagToLayoutId.put("layout/dialog_demo_0", R.layout.dialog_demo);
      tagToLayoutId.put("layout/dialog_dynamic_banner_0", R.layout.dialog_dynamic_banner);
      tagToLayoutId.put("layout/dialog_edit_privacy_0", R.layout.dialog_edit_privacy);
      tagToLayoutId.put("layout/dialog_edit_question_0", R.layout.dialog_edit_question);
      tagToLayoutId.put("layout/dialog_edit_watch_list_0", R.layout.dialog_edit_watch_list);
      tagToLayoutId.put("layout/dialog_group_category_0", R.layout.dialog_group_category);
      tagToLayoutId.put("layout/dialog_group_name_0", R.layout.dialog_group_name);
      tagToLayoutId.put("layout/dialog_media_share_0", R.layout.dialog_media_share);
      tagToLayoutId.put("layout/dialog_media_view_0", R.layout.dialog_media_view);
      tagToLayoutId.put("layout/dialog_mood_0", R.layout.dialog_mood);
      tagToLayoutId.put("layout/dialog_phone_call_0", R.layout.dialog_phone_call);
      tagToLayoutId.put("layout/dialog_points_bubble_old_0", R.layout.dialog_points_bubble_old);
      tagToLayoutId.put("layout/dialog_privacy_group_name_0", R.layout.dialog_privacy_group_name);
      tagToLayoutId.put("layout/dialog_profile_settings_about_zenrevel_0", R.layout.dialog_profile_settings_about_zenrevel);
      tagToLayoutId.put("layout/dialog_profile_settings_gender_0", R.layout.dialog_profile_settings_gender);
      tagToLayoutId.put("layout/dialog_profile_settings_location_0", R.layout.dialog_profile_settings_location);
      tagToLayoutId.put("layout/dialog_profile_settings_name_0", R.layout.dialog_profile_settings_name);
      tagToLayoutId.put("layout/dialog_profile_settings_password_0", R.layout.dialog_profile_settings_password);
      tagToLayoutId.put("layout/dialog_select_privacy_0", R.layout.dialog_select_privacy);
      tagToLayoutId.put("layout/dialog_send_now_send_later_0", R.layout.dialog_send_now_send_later);
      tagToLayoutId.put("layout/dialog_simple_0", R.layout.dialog_simple);
      tagToLayoutId.put("layout/dialog_simple_facebook_0", R.layout.dialog_simple_facebook);
      tagToLayoutId.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      tagToLayoutId.put("layout/dialog_two_action_alert_dialog_0", R.layout.dialog_two_action_alert_dialog);
      tagToLayoutId.put("layout/dialog_update_title_0", R.layout.dialog_update_title);
      tagToLayoutId.put("layout/dialog_user_link_0", R.layout.dialog_user_link);
      tagToLayoutId.put("layout/dialog_watch_list_0", R.layout.dialog_watch_list);
      tagToLayoutId.put("layout/fragment_add_group_member_0", R.layout.fragment_add_group_member);
      tagToLayoutId.put("layout/fragment_all_surveys_0", R.layout.fragment_all_surveys);
      tagToLayoutId.put("layout/fragment_anonymous_survey_0", R.layout.fragment_anonymous_survey);
      tagToLayoutId.put("layout/fragment_audio_category_0", R.layout.fragment_audio_category);
      tagToLayoutId.put("layout/fragment_audio_editor_0", R.layout.fragment_audio_editor);
      tagToLayoutId.put("layout/fragment_audio_games_0", R.layout.fragment_audio_games);
      tagToLayoutId.put("layout/fragment_audio_games_previous_list_0", R.layout.fragment_audio_games_previous_list);
      tagToLayoutId.put("layout/fragment_audio_language_0", R.layout.fragment_audio_language);
      tagToLayoutId.put("layout/fragment_audio_picker_0", R.layout.fragment_audio_picker);
      tagToLayoutId.put("layout/fragment_audio_privacy_0", R.layout.fragment_audio_privacy);
      tagToLayoutId.put("layout/fragment_audio_record_sheet_0", R.layout.fragment_audio_record_sheet);
      tagToLayoutId.put("layout/fragment_block_list_0", R.layout.fragment_block_list);
      tagToLayoutId.put("layout/fragment_changed_mood_0", R.layout.fragment_changed_mood);
      tagToLayoutId.put("layout/fragment_comments_list_0", R.layout.fragment_comments_list);
      tagToLayoutId.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      tagToLayoutId.put("layout/fragment_conversation_details_0", R.layout.fragment_conversation_details);
      tagToLayoutId.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      tagToLayoutId.put("layout/fragment_d_to_one_question_details_0", R.layout.fragment_d_to_one_question_details);
      tagToLayoutId.put("layout/fragment_dashboard_main_0", R.layout.fragment_dashboard_main);
      tagToLayoutId.put("layout/fragment_dashboard_new_0", R.layout.fragment_dashboard_new);
      tagToLayoutId.put("layout/fragment_dashboard_play_games_0", R.layout.fragment_dashboard_play_games);
      tagToLayoutId.put("layout/fragment_dashboard_play_games_guest_0", R.layout.fragment_dashboard_play_games_guest);
      tagToLayoutId.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      tagToLayoutId.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      tagToLayoutId.put("layout/fragment_friend_of_friend_search_0", R.layout.fragment_friend_of_friend_search);
      tagToLayoutId.put("layout/fragment_friend_picker_0", R.layout.fragment_friend_picker);
      tagToLayoutId.put("layout/fragment_fun_cards_0", R.layout.fragment_fun_cards);
      tagToLayoutId.put("layout/fragment_guest_dummy_0", R.layout.fragment_guest_dummy);
      tagToLayoutId.put("layout/fragment_guest_one_to_many_question_details_0", R.layout.fragment_guest_one_to_many_question_details);
      tagToLayoutId.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      tagToLayoutId.put("layout/fragment_invite_sheet_0", R.layout.fragment_invite_sheet);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_mood_info_sheet_0", R.layout.fragment_mood_info_sheet);
      tagToLayoutId.put("layout/fragment_mood_mapping_0", R.layout.fragment_mood_mapping);
      tagToLayoutId.put("layout/fragment_mood_mapping_line_0", R.layout.fragment_mood_mapping_line);
      tagToLayoutId.put("layout/fragment_mood_reason_sheet_0", R.layout.fragment_mood_reason_sheet);
      tagToLayoutId.put("layout/fragment_moods_today_0", R.layout.fragment_moods_today);
      tagToLayoutId.put("layout/fragment_notification_post_message_details_0", R.layout.fragment_notification_post_message_details);
      tagToLayoutId.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      tagToLayoutId.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      tagToLayoutId.put("layout/fragment_one_to_many_question_details_0", R.layout.fragment_one_to_many_question_details);
      tagToLayoutId.put("layout/fragment_zenrevel_intro_0", R.layout.fragment_zenrevel_intro);
      tagToLayoutId.put("layout/fragment_people_0", R.layout.fragment_people);
      tagToLayoutId.put("layout/fragment_play_games_0", R.layout.fragment_play_games);
      tagToLayoutId.put("layout/fragment_play_games_oclub_0", R.layout.fragment_play_games_oclub);
      tagToLayoutId.put("layout/fragment_play_group_member_0", R.layout.fragment_play_group_member);
      tagToLayoutId.put("layout/fragment_privacy_group_member_0", R.layout.fragment_privacy_group_member);
      tagToLayoutId.put("layout/fragment_privacy_groups_0", R.layout.fragment_privacy_groups);
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_profile_image_editor_0", R.layout.fragment_profile_image_editor);
      tagToLayoutId.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      tagToLayoutId.put("layout/fragment_push_notification_settings_0", R.layout.fragment_push_notification_settings);
      tagToLayoutId.put("layout/fragment_question_details_0", R.layout.fragment_question_details);
      tagToLayoutId.put("layout/fragment_question_games_0", R.layout.fragment_question_games);
      tagToLayoutId.put("layout/fragment_recorder_0", R.layout.fragment_recorder);
      tagToLayoutId.put("layout/fragment_search_question_0", R.layout.fragment_search_question);
      tagToLayoutId.put("layout/fragment_search_vocal_0", R.layout.fragment_search_vocal);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      tagToLayoutId.put("layout/fragment_splash_0", R.layout.fragment_splash);
      tagToLayoutId.put("layout/fragment_statistic_survey_0", R.layout.fragment_statistic_survey);
      tagToLayoutId.put("layout/fragment_task_message_question_details_0", R.layout.fragment_task_message_question_details);
      tagToLayoutId.put("layout/fragment_verification_0", R.layout.fragment_verification);
      tagToLayoutId.put("layout/fragment_vocals_0", R.layout.fragment_vocals);
      // Tags for the layouts numbered 101 to 150 are stored here like all the others. The split
      // between getDataBinder and createBindingFromTag plays no part in this map.
      tagToLayoutId.put("layout/fragment_vocals_main_0", R.layout.fragment_vocals_main);
      tagToLayoutId.put("layout/fragment_vocals_search_by_title_0", R.layout.fragment_vocals_search_by_title);
      tagToLayoutId.put("layout/fragment_web_0", R.layout.fragment_web);
      tagToLayoutId.put("layout/include_chip_layout_0", R.layout.include_chip_layout);
      tagToLayoutId.put("layout/include_compose_message_layout_old_0", R.layout.include_compose_message_layout_old);
      tagToLayoutId.put("layout/include_recycler_layout_0", R.layout.include_recycler_layout);
      tagToLayoutId.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
      tagToLayoutId.put("layout/include_search_action_layout_old_0", R.layout.include_search_action_layout_old);
      tagToLayoutId.put("layout/include_search_layout_0", R.layout.include_search_layout);
      tagToLayoutId.put("layout/item_action_view_0", R.layout.item_action_view);
      tagToLayoutId.put("layout/item_audio_0", R.layout.item_audio);
      tagToLayoutId.put("layout/item_audio_category_0", R.layout.item_audio_category);
      tagToLayoutId.put("layout/item_audio_guest_0", R.layout.item_audio_guest);
      tagToLayoutId.put("layout/item_audio_language_0", R.layout.item_audio_language);
      tagToLayoutId.put("layout/item_audio_picker_0", R.layout.item_audio_picker);
      tagToLayoutId.put("layout/item_audio_player_0", R.layout.item_audio_player);
      tagToLayoutId.put("layout/item_audio_with_progress_0", R.layout.item_audio_with_progress);
      tagToLayoutId.put("layout/item_background_audio_0", R.layout.item_background_audio);
      tagToLayoutId.put("layout/item_block_user_0", R.layout.item_block_user);
      tagToLayoutId.put("layout/item_comment_row_0", R.layout.item_comment_row);
      tagToLayoutId.put("layout/item_edit_add_watch_list_0", R.layout.item_edit_add_watch_list);
      tagToLayoutId.put("layout/item_footer_0", R.layout.item_footer);
      tagToLayoutId.put("layout/item_friend_add_0", R.layout.item_friend_add);
      tagToLayoutId.put("layout/item_friend_row_0", R.layout.item_friend_row);
      tagToLayoutId.put("layout/item_layout_comment_view_0", R.layout.item_layout_comment_view);
      tagToLayoutId.put("layout/item_layout_guest_comment_view_0", R.layout.item_layout_guest_comment_view);
      tagToLayoutId.put("layout/item_layout_task_message_comment_view_0", R.layout.item_layout_task_message_comment_view);
      tagToLayoutId.put("layout/item_line_mood_0", R.layout.item_line_mood);
      tagToLayoutId.put("layout/item_message_row_0", R.layout.item_message_row);
      tagToLayoutId.put("layout/item_mood_today_0", R.layout.item_mood_today);
      tagToLayoutId.put("layout/item_notification_row_0", R.layout.item_notification_row);
      tagToLayoutId.put("layout/item_profile_row_0", R.layout.item_profile_row);
      tagToLayoutId.put("layout/item_push_settings_row_0", R.layout.item_push_settings_row);
      tagToLayoutId.put("layout/item_ques_games_filter_0", R.layout.item_ques_games_filter);
      tagToLayoutId.put("layout/item_question_card_0", R.layout.item_question_card);
      tagToLayoutId.put("layout/item_question_card_guest_0", R.layout.item_question_card_guest);
      tagToLayoutId.put("layout/item_question_card_image_0", R.layout.item_question_card_image);
      tagToLayoutId.put("layout/item_question_games_group_0", R.layout.item_question_games_group);
      tagToLayoutId.put("layout/item_question_games_section_0", R.layout.item_question_games_section);
      tagToLayoutId.put("layout/item_question_invite_sheet_info_0", R.layout.item_question_invite_sheet_info);
      tagToLayoutId.put("layout/item_search_item_row_0", R.layout.item_search_item_row);
      tagToLayoutId.put("layout/item_selected_user_0", R.layout.item_selected_user);
      tagToLayoutId.put("layout/item_settings_row_0", R.layout.item_settings_row);
      tagToLayoutId.put("layout/item_theme_category_old_0", R.layout.item_theme_category_old);
      tagToLayoutId.put("layout/item_user_ask_ques_0", R.layout.item_user_ask_ques);
      tagToLayoutId.put("layout/item_user_search_0", R.layout.item_user_search);
      tagToLayoutId.put("layout/item_user_search_row_0", R.layout.item_user_search_row);
      tagToLayoutId.put("layout/item_user_vocal_0", R.layout.item_user_vocal);
      tagToLayoutId.put("layout/item_watch_list_0", R.layout.item_watch_list);
      tagToLayoutId.put("layout/layout_d_to_one_comment_view_0", R.layout.layout_d_to_one_comment_view);
      tagToLayoutId.put("layout/layout_image_text_button_card_view_0", R.layout.layout_image_text_button_card_view);
      tagToLayoutId.put("layout/layout_image_text_button_card_view_vertical_0", R.layout.layout_image_text_button_card_view_vertical);
      tagToLayoutId.put("layout/layout_one_to_one_comment_view_0", R.layout.layout_one_to_one_comment_view);
      tagToLayoutId.put("layout/layout_question_games_header_0", R.layout.layout_question_games_header);
      // The last entry. Because this map and INTERNAL_LAYOUT_ID_LOOKUP list the same 155
      // resources, any non-zero id returned by getLayoutId is one that getDataBinder has a case
      // for.
      tagToLayoutId.put("layout/layout_show_more_users_0", R.layout.layout_show_more_users);
    }
  }
}
