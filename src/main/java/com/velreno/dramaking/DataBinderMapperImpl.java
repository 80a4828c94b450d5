/*
 * Maps layout resource IDs and root-view tags to the binding classes that wrap inflated layouts,
 * for the data binding library to call. A layout ID is first turned into a dense local number from
 * 1 to 88 by a static table. That number picks one of two switch methods, split at 50, and the
 * matching case checks the root view's tag string before building the binding. A second table
 * turns a tag back into its layout ID, a third names the numeric binding variable IDs, and one
 * dependency mapper is reported for the library's base adapters; all tables are static, filled
 * once at class initialization, and only read afterwards.
 */
package com.velreno.dramaking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreno.dramaking.databinding.ActivityAddVideoDescBindingImpl;
import com.velreno.dramaking.databinding.ActivityAdvanceSettingBindingImpl;
import com.velreno.dramaking.databinding.ActivityBlockedUserBindingImpl;
import com.velreno.dramaking.databinding.ActivityBuyCrownBindingImpl;
import com.velreno.dramaking.databinding.ActivityDraftVideoBindingImpl;
import com.velreno.dramaking.databinding.ActivityEditProfileBindingImpl;
import com.velreno.dramaking.databinding.ActivityFollowingBindingImpl;
import com.velreno.dramaking.databinding.ActivityForgotPassBindingImpl;
import com.velreno.dramaking.databinding.ActivityGetStartBindingImpl;
import com.velreno.dramaking.databinding.ActivityHashTagVideosBindingImpl;
import com.velreno.dramaking.databinding.ActivityHomeBindingImpl;
import com.velreno.dramaking.databinding.ActivityLogInBindingImpl;
import com.velreno.dramaking.databinding.ActivityMusicBindingImpl;
import com.velreno.dramaking.databinding.ActivityMusicVideosBindingImpl;
import com.velreno.dramaking.databinding.ActivityNoInternetBindingImpl;
import com.velreno.dramaking.databinding.ActivityNotificationsBindingImpl;
import com.velreno.dramaking.databinding.ActivityOtherProfileBindingImpl;
import com.velreno.dramaking.databinding.ActivityOtpVerifyBindingImpl;
import com.velreno.dramaking.databinding.ActivityPersonalChatBindingImpl;
import com.velreno.dramaking.databinding.ActivityPlayHashTagVideosBindingImpl;
import com.velreno.dramaking.databinding.ActivityPlayUserVideoBindingImpl;
import com.velreno.dramaking.databinding.ActivityPlayerBindingImpl;
import com.velreno.dramaking.databinding.ActivityPrefredLangBindingImpl;
import com.velreno.dramaking.databinding.ActivityPrivacyPolicyBindingImpl;
import com.velreno.dramaking.databinding.ActivitySearchUserBindingImpl;
import com.velreno.dramaking.databinding.ActivitySignInBindingImpl;
import com.velreno.dramaking.databinding.ActivitySignUpMobileBindingImpl;
import com.velreno.dramaking.databinding.ActivitySignupBindingImpl;
import com.velreno.dramaking.databinding.ActivityUserVerifyBindingImpl;
import com.velreno.dramaking.databinding.ChatFragmentBindingImpl;
import com.velreno.dramaking.databinding.CommentListFragmentBindingImpl;
import com.velreno.dramaking.databinding.CustomAppdownDialogBindingImpl;
import com.velreno.dramaking.databinding.DialogCompletePayBindingImpl;
import com.velreno.dramaking.databinding.DialogSendCrownBindingImpl;
import com.velreno.dramaking.databinding.DialogWithdrawlCrownBindingImpl;
import com.velreno.dramaking.databinding.FollowingVideosFragmentBindingImpl;
import com.velreno.dramaking.databinding.ForYouVideosFragmentBindingImpl;
import com.velreno.dramaking.databinding.FragmentAllVideoBindingImpl;
import com.velreno.dramaking.databinding.FragmentDiscoverBindingImpl;
import com.velreno.dramaking.databinding.FragmentHomeBindingImpl;
import com.velreno.dramaking.databinding.FragmentLikeVideoBindingImpl;
import com.velreno.dramaking.databinding.FragmentMentionBindingImpl;
import com.velreno.dramaking.databinding.FragmentOtherAllVideoBindingImpl;
import com.velreno.dramaking.databinding.FragmentRewardVideoBindingImpl;
import com.velreno.dramaking.databinding.FragmentSigninBindingImpl;
import com.velreno.dramaking.databinding.FragmentUserProfileBindingImpl;
import com.velreno.dramaking.databinding.LayoutBottomsheetReportRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutBottomsheetReportVideoBindingImpl;
import com.velreno.dramaking.databinding.LayoutBuyCrownRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutChatUsersRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutCommonDialogBindingImpl;
import com.velreno.dramaking.databinding.LayoutCustomProgrssDialogBindingImpl;
import com.velreno.dramaking.databinding.LayoutDialogProgressBindingImpl;
import com.velreno.dramaking.databinding.LayoutDraftVideoRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutErrorDialogBindingImpl;
import com.velreno.dramaking.databinding.LayoutHashtagItemRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutHastagSuggestionsBindingImpl;
import com.velreno.dramaking.databinding.LayoutHeaderBindingImpl;
import com.velreno.dramaking.databinding.LayoutHomeVideoPlaceholderBindingImpl;
import com.velreno.dramaking.databinding.LayoutPersonalChatRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutProgressBindingImpl;
import com.velreno.dramaking.databinding.LayoutSearchResultRowBindingImpl;
import com.velreno.dramaking.databinding.LayoutSimmerHomeVideoBindingImpl;
import com.velreno.dramaking.databinding.LayoutVideoListRowBindingImpl;
import com.velreno.dramaking.databinding.RowAddedMentionedUserBindingImpl;
import com.velreno.dramaking.databinding.RowAllNotificationBindingImpl;
import com.velreno.dramaking.databinding.RowAllVideoBindingImpl;
import com.velreno.dramaking.databinding.RowBannerBindingImpl;
import com.velreno.dramaking.databinding.RowBlockedUserBindingImpl;
import com.velreno.dramaking.databinding.RowCatSongsBindingImpl;
import com.velreno.dramaking.databinding.RowCommentBindingImpl;
import com.velreno.dramaking.databinding.RowDiscoverChildBindingImpl;
import com.velreno.dramaking.databinding.RowDiscoverParentBindingImpl;
import com.velreno.dramaking.databinding.RowDiscoverSongBindingImpl;
import com.velreno.dramaking.databinding.RowFavMusicBindingImpl;
import com.velreno.dramaking.databinding.RowFollowingBindingImpl;
import com.velreno.dramaking.databinding.RowHashtagVideosBindingImpl;
import com.velreno.dramaking.databinding.RowLikeVideoBindingImpl;
import com.velreno.dramaking.databinding.RowLocalMusicBindingImpl;
import com.velreno.dramaking.databinding.RowMentionBindingImpl;
import com.velreno.dramaking.databinding.RowMusicVideosBindingImpl;
import com.velreno.dramaking.databinding.RowOtherAllVideosBindingImpl;
import com.velreno.dramaking.databinding.RowPickCategoryBindingImpl;
import com.velreno.dramaking.databinding.RowPrefredLanguageBindingImpl;
import com.velreno.dramaking.databinding.RowRewardVideoBindingImpl;
import com.velreno.dramaking.databinding.ShareFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract: the library asks it for a binding given a view and
 * layout ID, for a layout ID given a tag, and for the name of a variable ID. It holds no instance
 * fields, so every instance reads the same static tables and behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 88 in the same order as the switch cases below. Zero is
   * never used, because the lookup returns 0 for an unknown layout and getDataBinder treats only
   * values above 0 as a hit. Each constant must stay unique and must fall in the range of the
   * switch method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYADDVIDEODESC = 1;

  private static final int LAYOUT_ACTIVITYADVANCESETTING = 2;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSER = 3;

  private static final int LAYOUT_ACTIVITYBUYCROWN = 4;

  private static final int LAYOUT_ACTIVITYDRAFTVIDEO = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWING = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 8;

  private static final int LAYOUT_ACTIVITYGETSTART = 9;

  private static final int LAYOUT_ACTIVITYHASHTAGVIDEOS = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMUSIC = 13;

  private static final int LAYOUT_ACTIVITYMUSICVIDEOS = 14;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 16;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 17;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 18;

  private static final int LAYOUT_ACTIVITYPERSONALCHAT = 19;

  private static final int LAYOUT_ACTIVITYPLAYHASHTAGVIDEOS = 20;

  private static final int LAYOUT_ACTIVITYPLAYUSERVIDEO = 21;

  private static final int LAYOUT_ACTIVITYPLAYER = 22;

  private static final int LAYOUT_ACTIVITYPREFREDLANG = 23;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 24;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 25;

  private static final int LAYOUT_ACTIVITYSIGNIN = 26;

  private static final int LAYOUT_ACTIVITYSIGNUPMOBILE = 27;

  private static final int LAYOUT_ACTIVITYSIGNUP = 28;

  private static final int LAYOUT_ACTIVITYUSERVERIFY = 29;

  private static final int LAYOUT_CHATFRAGMENT = 30;

  private static final int LAYOUT_COMMENTLISTFRAGMENT = 31;

  private static final int LAYOUT_CUSTOMAPPDOWNDIALOG = 32;

  private static final int LAYOUT_DIALOGCOMPLETEPAY = 33;

  private static final int LAYOUT_DIALOGSENDCROWN = 34;

  private static final int LAYOUT_DIALOGWITHDRAWLCROWN = 35;

  private static final int LAYOUT_FOLLOWINGVIDEOSFRAGMENT = 36;

  private static final int LAYOUT_FORYOUVIDEOSFRAGMENT = 37;

  private static final int LAYOUT_FRAGMENTALLVIDEO = 38;

  private static final int LAYOUT_FRAGMENTDISCOVER = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTLIKEVIDEO = 41;

  private static final int LAYOUT_FRAGMENTMENTION = 42;

  private static final int LAYOUT_FRAGMENTOTHERALLVIDEO = 43;

  private static final int LAYOUT_FRAGMENTREWARDVIDEO = 44;

  private static final int LAYOUT_FRAGMENTSIGNIN = 45;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 46;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREPORTROW = 47;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETREPORTVIDEO = 48;

  private static final int LAYOUT_LAYOUTBUYCROWNROW = 49;

  /**
   * Fifty is the last number served by internalGetViewDataBinding0; getDataBinder computes (50 -
   * 1) / 50 = 0 for it, so its case must stay in that first method.
   */
  private static final int LAYOUT_LAYOUTCHATUSERSROW = 50;

  /**
   * Fifty-one opens the second bucket: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
   * where its case lives.
   */
  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 51;

  private static final int LAYOUT_LAYOUTCUSTOMPROGRSSDIALOG = 52;

  private static final int LAYOUT_LAYOUTDIALOGPROGRESS = 53;

  private static final int LAYOUT_LAYOUTDRAFTVIDEOROW = 54;

  private static final int LAYOUT_LAYOUTERRORDIALOG = 55;

  private static final int LAYOUT_LAYOUTHASHTAGITEMROW = 56;

  private static final int LAYOUT_LAYOUTHASTAGSUGGESTIONS = 57;

  private static final int LAYOUT_LAYOUTHEADER = 58;

  private static final int LAYOUT_LAYOUTHOMEVIDEOPLACEHOLDER = 59;

  private static final int LAYOUT_LAYOUTPERSONALCHATROW = 60;

  private static final int LAYOUT_LAYOUTPLAYHASHTAGVIDEOROW = 61;

  private static final int LAYOUT_LAYOUTPLAYUSERVIDEOROW = 62;

  private static final int LAYOUT_LAYOUTPROGRESS = 63;

  private static final int LAYOUT_LAYOUTSEARCHRESULTROW = 64;

  private static final int LAYOUT_LAYOUTSIMMERHOMEVIDEO = 65;

  private static final int LAYOUT_LAYOUTVIDEOLISTROW = 66;

  private static final int LAYOUT_ROWADDEDMENTIONEDUSER = 67;

  private static final int LAYOUT_ROWALLNOTIFICATION = 68;

  private static final int LAYOUT_ROWALLVIDEO = 69;

  private static final int LAYOUT_ROWBANNER = 70;

  private static final int LAYOUT_ROWBLOCKEDUSER = 71;

  private static final int LAYOUT_ROWCATSONGS = 72;

  private static final int LAYOUT_ROWCOMMENT = 73;

  private static final int LAYOUT_ROWDISCOVERCHILD = 74;

  private static final int LAYOUT_ROWDISCOVERPARENT = 75;

  private static final int LAYOUT_ROWDISCOVERSONG = 76;

  private static final int LAYOUT_ROWFAVMUSIC = 77;

  private static final int LAYOUT_ROWFOLLOWING = 78;

  private static final int LAYOUT_ROWHASHTAGVIDEOS = 79;

  private static final int LAYOUT_ROWLIKEVIDEO = 80;

  private static final int LAYOUT_ROWLOCALMUSIC = 81;

  private static final int LAYOUT_ROWMENTION = 82;

  private static final int LAYOUT_ROWMUSICVIDEOS = 83;

  private static final int LAYOUT_ROWOTHERALLVIDEOS = 84;

  private static final int LAYOUT_ROWPICKCATEGORY = 85;

  private static final int LAYOUT_ROWPREFREDLANGUAGE = 86;

  private static final int LAYOUT_ROWREWARDVIDEO = 87;

  /**
   * The highest local number, 88, sets the size of both tables below; (88 - 1) / 50 = 1, so it
   * still lands in the second method. A local number of 101 or more would compute bucket 2, for
   * which getDataBinder has no case, and the call would return null.
   */
  private static final int LAYOUT_SHAREFRAGMENT = 88;

  /**
   * Keyed by R.layout resource ID, valued by the local number above. SparseIntArray avoids boxing
   * and returns 0 for a missing key, which is how getDataBinder tells an unknown layout from a
   * known one. The capacity of 88 equals the number of puts, so the static block fills it without
   * growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Each put pairs a layout resource with its local number. These run once, when the class is
    // first initialized, before any getDataBinder call can read the table. Because layout resource
    // IDs are distinct, no put overwrites another; if two keys did collide, the later put would
    // win and the earlier layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video_desc, LAYOUT_ACTIVITYADDVIDEODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_setting, LAYOUT_ACTIVITYADVANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_user, LAYOUT_ACTIVITYBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_crown, LAYOUT_ACTIVITYBUYCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_video, LAYOUT_ACTIVITYDRAFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_start, LAYOUT_ACTIVITYGETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hash_tag_videos, LAYOUT_ACTIVITYHASHTAGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_videos, LAYOUT_ACTIVITYMUSICVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_chat, LAYOUT_ACTIVITYPERSONALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_hash_tag_videos, LAYOUT_ACTIVITYPLAYHASHTAGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_user_video, LAYOUT_ACTIVITYPLAYUSERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prefred_lang, LAYOUT_ACTIVITYPREFREDLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_mobile, LAYOUT_ACTIVITYSIGNUPMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_verify, LAYOUT_ACTIVITYUSERVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_fragment, LAYOUT_COMMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_appdown_dialog, LAYOUT_CUSTOMAPPDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_pay, LAYOUT_DIALOGCOMPLETEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_crown, LAYOUT_DIALOGSENDCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawl_crown, LAYOUT_DIALOGWITHDRAWLCROWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.following_videos_fragment, LAYOUT_FOLLOWINGVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.for_you_videos_fragment, LAYOUT_FORYOUVIDEOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_video, LAYOUT_FRAGMENTLIKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mention, LAYOUT_FRAGMENTMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_all_video, LAYOUT_FRAGMENTOTHERALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_video, LAYOUT_FRAGMENTREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_report_row, LAYOUT_LAYOUTBOTTOMSHEETREPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_report_video, LAYOUT_LAYOUTBOTTOMSHEETREPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_crown_row, LAYOUT_LAYOUTBUYCROWNROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_users_row, LAYOUT_LAYOUTCHATUSERSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_dialog, LAYOUT_LAYOUTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_progrss_dialog, LAYOUT_LAYOUTCUSTOMPROGRSSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress, LAYOUT_LAYOUTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draft_video_row, LAYOUT_LAYOUTDRAFTVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_dialog, LAYOUT_LAYOUTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hashtag_item_row, LAYOUT_LAYOUTHASHTAGITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hastag_suggestions, LAYOUT_LAYOUTHASTAGSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video_placeholder, LAYOUT_LAYOUTHOMEVIDEOPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_chat_row, LAYOUT_LAYOUTPERSONALCHATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_hashtag_video_row, LAYOUT_LAYOUTPLAYHASHTAGVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_user_video_row, LAYOUT_LAYOUTPLAYUSERVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_result_row, LAYOUT_LAYOUTSEARCHRESULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simmer_home_video, LAYOUT_LAYOUTSIMMERHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_list_row, LAYOUT_LAYOUTVIDEOLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_added_mentioned_user, LAYOUT_ROWADDEDMENTIONEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_notification, LAYOUT_ROWALLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_video, LAYOUT_ROWALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blocked_user, LAYOUT_ROWBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cat_songs, LAYOUT_ROWCATSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discover_child, LAYOUT_ROWDISCOVERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discover_parent, LAYOUT_ROWDISCOVERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discover_song, LAYOUT_ROWDISCOVERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fav_music, LAYOUT_ROWFAVMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_following, LAYOUT_ROWFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hashtag_videos, LAYOUT_ROWHASHTAGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_like_video, LAYOUT_ROWLIKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_local_music, LAYOUT_ROWLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mention, LAYOUT_ROWMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_music_videos, LAYOUT_ROWMUSICVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_other_all_videos, LAYOUT_ROWOTHERALLVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pick_category, LAYOUT_ROWPICKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prefred_language, LAYOUT_ROWPREFREDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reward_video, LAYOUT_ROWREWARDVIDEO);
    // Last of 88 entries. A layout missing from this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if a case for it exists in the switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_fragment, LAYOUT_SHAREFRAGMENT);
  }

  /**
   * Builds the binding for local numbers 1 through 50. Each case compares the root view's tag with
   * the one tag string its layout carries and constructs that layout's binding class with the
   * given component and view. A matched case either returns or throws, so the method returns null
   * only when the number has no case here, which getDataBinder prevents by routing only numbers 1
   * to 50 into it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so two LAYOUT_ constants with the same value
    // used in one switch would stop it from compiling.
    switch(internalId) {
      // Worked path: a view inflated from activity_add_video_desc arrives with its layout ID, the
      // lookup gives 1, (1 - 1) / 50 = 0 selects this method, and this case builds
      // ActivityAddVideoDescBindingImpl only if the tag is exactly
      // "layout/activity_add_video_desc_0".
      case  LAYOUT_ACTIVITYADDVIDEODESC: {
        // The literal is on the left of equals, so a tag that is not a String simply fails the
        // comparison instead of throwing a ClassCastException; a null tag cannot arrive because
        // getDataBinder rejects it first.
        if ("layout/activity_add_video_desc_0".equals(tag)) {
          return new ActivityAddVideoDescBindingImpl(component, view);
        }
        // Reaching here means the layout ID matched but the view's tag did not, so the view is not
        // the root of the layout it claims to be. The message carries the received tag for
        // diagnosis, and the caller gets an exception instead of a binding built on the wrong view
        // tree.
        throw new IllegalArgumentException("The tag for activity_add_video_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCESETTING: {
        if ("layout/activity_advance_setting_0".equals(tag)) {
          return new ActivityAdvanceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDUSER: {
        if ("layout/activity_blocked_user_0".equals(tag)) {
          return new ActivityBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYCROWN: {
        if ("layout/activity_buy_crown_0".equals(tag)) {
          return new ActivityBuyCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_crown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAFTVIDEO: {
        if ("layout/activity_draft_video_0".equals(tag)) {
          return new ActivityDraftVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWING: {
        if ("layout/activity_following_0".equals(tag)) {
          return new ActivityFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASS: {
        if ("layout/activity_forgot_pass_0".equals(tag)) {
          return new ActivityForgotPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETSTART: {
        if ("layout/activity_get_start_0".equals(tag)) {
          return new ActivityGetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHASHTAGVIDEOS: {
        if ("layout/activity_hash_tag_videos_0".equals(tag)) {
          return new ActivityHashTagVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hash_tag_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Tags are compared character for character, so "layout/activity_log_in_0" here,
      // "layout/activity_sign_in_0" and "layout/fragment_signin_0" further down each accept only
      // their own layout's root view.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_log_in_0".equals(tag)) {
          return new ActivityLogInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSIC: {
        if ("layout/activity_music_0".equals(tag)) {
          return new ActivityMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICVIDEOS: {
        if ("layout/activity_music_videos_0".equals(tag)) {
          return new ActivityMusicVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERNET: {
        if ("layout/activity_no_internet_0".equals(tag)) {
          return new ActivityNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFY: {
        if ("layout/activity_otp_verify_0".equals(tag)) {
          return new ActivityOtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCHAT: {
        if ("layout/activity_personal_chat_0".equals(tag)) {
          return new ActivityPersonalChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYHASHTAGVIDEOS: {
        if ("layout/activity_play_hash_tag_videos_0".equals(tag)) {
          return new ActivityPlayHashTagVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_hash_tag_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYUSERVIDEO: {
        if ("layout/activity_play_user_video_0".equals(tag)) {
          return new ActivityPlayUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_user_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFREDLANG: {
        if ("layout/activity_prefred_lang_0".equals(tag)) {
          return new ActivityPrefredLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prefred_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSER: {
        if ("layout/activity_search_user_0".equals(tag)) {
          return new ActivitySearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPMOBILE: {
        if ("layout/activity_sign_up_mobile_0".equals(tag)) {
          return new ActivitySignUpMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_mobile is invalid. Received: " + tag);
      }
      // activity_signup and activity_sign_up_mobile are separate layouts with separate local
      // numbers, 28 and 27, and separate tags; a view from one fails the other's check and throws.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVERIFY: {
        if ("layout/activity_user_verify_0".equals(tag)) {
          return new ActivityUserVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATFRAGMENT: {
        if ("layout/chat_fragment_0".equals(tag)) {
          return new ChatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTLISTFRAGMENT: {
        if ("layout/comment_list_fragment_0".equals(tag)) {
          return new CommentListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMAPPDOWNDIALOG: {
        if ("layout/custom_appdown_dialog_0".equals(tag)) {
          return new CustomAppdownDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_appdown_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETEPAY: {
        if ("layout/dialog_complete_pay_0".equals(tag)) {
          return new DialogCompletePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDCROWN: {
        if ("layout/dialog_send_crown_0".equals(tag)) {
          return new DialogSendCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_crown is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWLCROWN: {
        if ("layout/dialog_withdrawl_crown_0".equals(tag)) {
          return new DialogWithdrawlCrownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawl_crown is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWINGVIDEOSFRAGMENT: {
        if ("layout/following_videos_fragment_0".equals(tag)) {
          return new FollowingVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for following_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORYOUVIDEOSFRAGMENT: {
        if ("layout/for_you_videos_fragment_0".equals(tag)) {
          return new ForYouVideosFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for for_you_videos_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLVIDEO: {
        if ("layout/fragment_all_video_0".equals(tag)) {
          return new FragmentAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKEVIDEO: {
        if ("layout/fragment_like_video_0".equals(tag)) {
          return new FragmentLikeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENTION: {
        if ("layout/fragment_mention_0".equals(tag)) {
          return new FragmentMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERALLVIDEO: {
        if ("layout/fragment_other_all_video_0".equals(tag)) {
          return new FragmentOtherAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_all_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDVIDEO: {
        if ("layout/fragment_reward_video_0".equals(tag)) {
          return new FragmentRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETREPORTROW: {
        if ("layout/layout_bottomsheet_report_row_0".equals(tag)) {
          return new LayoutBottomsheetReportRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_report_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETREPORTVIDEO: {
        if ("layout/layout_bottomsheet_report_video_0".equals(tag)) {
          return new LayoutBottomsheetReportVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_report_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUYCROWNROW: {
        if ("layout/layout_buy_crown_row_0".equals(tag)) {
          return new LayoutBuyCrownRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_crown_row is invalid. Received: " + tag);
      }
      // Local number 50, the last one this method serves. A case for 51 or above placed in this
      // method would never be reached, because getDataBinder sends those numbers to the second
      // method.
      case  LAYOUT_LAYOUTCHATUSERSROW: {
        if ("layout/layout_chat_users_row_0".equals(tag)) {
          return new LayoutChatUsersRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_users_row is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this method. Since all of 1 to 50 have cases and
    // getDataBinder sends nothing else here, every call through getDataBinder returns a binding or
    // throws.
    return null;
  }

  /**
   * Handles numbers 51 to 88 the same way the first method handles 1 to 50: an exact tag match
   * constructs the binding, a mismatch throws IllegalArgumentException, and a number without a
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local number 51 reaches here because (51 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTCOMMONDIALOG: {
        if ("layout/layout_common_dialog_0".equals(tag)) {
          return new LayoutCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMPROGRSSDIALOG: {
        if ("layout/layout_custom_progrss_dialog_0".equals(tag)) {
          return new LayoutCustomProgrssDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_progrss_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGPROGRESS: {
        if ("layout/layout_dialog_progress_0".equals(tag)) {
          return new LayoutDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAFTVIDEOROW: {
        if ("layout/layout_draft_video_row_0".equals(tag)) {
          return new LayoutDraftVideoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_video_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORDIALOG: {
        if ("layout/layout_error_dialog_0".equals(tag)) {
          return new LayoutErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHASHTAGITEMROW: {
        if ("layout/layout_hashtag_item_row_0".equals(tag)) {
          return new LayoutHashtagItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hashtag_item_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHASTAGSUGGESTIONS: {
        if ("layout/layout_hastag_suggestions_0".equals(tag)) {
          return new LayoutHastagSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hastag_suggestions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEVIDEOPLACEHOLDER: {
        if ("layout/layout_home_video_placeholder_0".equals(tag)) {
          return new LayoutHomeVideoPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_video_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERSONALCHATROW: {
        if ("layout/layout_personal_chat_row_0".equals(tag)) {
          return new LayoutPersonalChatRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_chat_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYHASHTAGVIDEOROW: {
        if ("layout/layout_play_hashtag_video_row_0".equals(tag)) {
          return new LayoutPlayHashtagVideoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_hashtag_video_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYUSERVIDEOROW: {
        if ("layout/layout_play_user_video_row_0".equals(tag)) {
          return new LayoutPlayUserVideoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_play_user_video_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTROW: {
        if ("layout/layout_search_result_row_0".equals(tag)) {
          return new LayoutSearchResultRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMMERHOMEVIDEO: {
        if ("layout/layout_simmer_home_video_0".equals(tag)) {
          return new LayoutSimmerHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simmer_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOLISTROW: {
        if ("layout/layout_video_list_row_0".equals(tag)) {
          return new LayoutVideoListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDEDMENTIONEDUSER: {
        if ("layout/row_added_mentioned_user_0".equals(tag)) {
          return new RowAddedMentionedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_added_mentioned_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLNOTIFICATION: {
        if ("layout/row_all_notification_0".equals(tag)) {
          return new RowAllNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLVIDEO: {
        if ("layout/row_all_video_0".equals(tag)) {
          return new RowAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_all_video is invalid. Received: " + tag);
      }
      // Local number 70 lands in this method by (70 - 1) / 50 = 1; its tag "layout/row_banner_0"
      // is also the key getLayoutId uses to return R.layout.row_banner.
      case  LAYOUT_ROWBANNER: {
        if ("layout/row_banner_0".equals(tag)) {
          return new RowBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBLOCKEDUSER: {
        if ("layout/row_blocked_user_0".equals(tag)) {
          return new RowBlockedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blocked_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATSONGS: {
        if ("layout/row_cat_songs_0".equals(tag)) {
          return new RowCatSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cat_songs is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENT: {
        if ("layout/row_comment_0".equals(tag)) {
          return new RowCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCOVERCHILD: {
        if ("layout/row_discover_child_0".equals(tag)) {
          return new RowDiscoverChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCOVERPARENT: {
        if ("layout/row_discover_parent_0".equals(tag)) {
          return new RowDiscoverParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCOVERSONG: {
        if ("layout/row_discover_song_0".equals(tag)) {
          return new RowDiscoverSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discover_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVMUSIC: {
        if ("layout/row_fav_music_0".equals(tag)) {
          return new RowFavMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fav_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFOLLOWING: {
        if ("layout/row_following_0".equals(tag)) {
          return new RowFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHASHTAGVIDEOS: {
        if ("layout/row_hashtag_videos_0".equals(tag)) {
          return new RowHashtagVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_hashtag_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIKEVIDEO: {
        if ("layout/row_like_video_0".equals(tag)) {
          return new RowLikeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_like_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLOCALMUSIC: {
        if ("layout/row_local_music_0".equals(tag)) {
          return new RowLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_local_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMENTION: {
        if ("layout/row_mention_0".equals(tag)) {
          return new RowMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mention is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMUSICVIDEOS: {
        if ("layout/row_music_videos_0".equals(tag)) {
          return new RowMusicVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_music_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOTHERALLVIDEOS: {
        if ("layout/row_other_all_videos_0".equals(tag)) {
          return new RowOtherAllVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_other_all_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPICKCATEGORY: {
        if ("layout/row_pick_category_0".equals(tag)) {
          return new RowPickCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_pick_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREFREDLANGUAGE: {
        if ("layout/row_prefred_language_0".equals(tag)) {
          return new RowPrefredLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_prefred_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREWARDVIDEO: {
        if ("layout/row_reward_video_0".equals(tag)) {
          return new RowRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reward_video is invalid. Received: " + tag);
      }
      // Local number 88, the highest. A case for a further layout can go in this method as long as
      // its local number stays at or below 100, the last value that still gives bucket 1.
      case  LAYOUT_SHAREFRAGMENT: {
        if ("layout/share_fragment_0".equals(tag)) {
          return new ShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here; getDataBinder routes only 51 to 88 into this
    // method, and each of those has a case.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the layout ID, requires a tag on the view,
   * then hands off to whichever switch method owns the local number. It returns null when the
   * layout ID is not one of the 88 layouts in the table, signalling that this mapper does not know
   * the layout. It throws when the view has no tag or a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout ID not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown; since real local numbers start at 1, no valid layout is lost by this
    // test.
    if(localizedLayoutId > 0) {
      // Only the view's plain tag is read; getTag() takes no key, so a tag stored with setTag(int,
      // Object) is not seen here.
      final Object tag = view.getTag();
      // Checked before dispatch so the switch methods can assume a non-null tag. A layout found in
      // the table but with an untagged root fails here with a RuntimeException, not the
      // IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the local number by fifties: 1 gives 0, 50 gives 49 / 50 = 0, 51
      // gives 50 / 50 = 1, and 88 gives 87 / 50 = 1. Subtracting 1 first is what keeps 50 in the
      // first bucket; without it 50 / 50 = 1 would send it to the method that has no case for it,
      // and the call would return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Numbers 1 to 50; each has a case in that method, so this branch returns a binding or
          // throws.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 88; each likewise has a case in that method.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Both unknown layouts and bucket values without a case end here with null.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It validates the array and the
   * first view's tag the same way as the single-view form, but its switch has no cases. For any
   * layout ID the result is therefore null, or a RuntimeException when the layout is known and the
   * first view lacks a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout gives 0 here and skips the tag read entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views do not affect the result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws here even though the switch below
        // produces no binding.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves this switch at once for every bucket value.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, returns the R.layout resource ID
   * whose binding expects that tag, or 0 for a null tag or one not in the table. Example:
   * "layout/row_banner_0" gives R.layout.row_banner, which the first table turns into 70, and
   * getDataBinder routes that to the second switch method since (70 - 1) / 50 = 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 without touching the map; no null key is put into the map, so a
    // lookup of null would also miss and give the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, which fills the
    // map; the map is not built until getLayoutId is called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer; unboxing a null directly would throw
    // NullPointerException, so this check is what turns a miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a numeric binding ID, or null for an ID outside 0 to 6. Example: 5
   * gives "model", 6 gives "viewModel", and 7 gives null since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialized on first use, so its seven entries
    // exist only after the first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers the library should consult alongside this one. A new list and a new mapper
   * instance are built on each call; the capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's name, so an
    // import of it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable IDs, indexed by ID. Being a nested static class, it is
   * initialized only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the IDs 0 through 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 maps to "_all" and the other six names follow with IDs 1 to 6 in alphabetical order;
      // each ID must stay paired with its name, since convertBrIdToString returns whatever name
      // sits at the requested ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "all_notification_model");
      sKeys.put(3, "allvideoAdapter");
      sKeys.put(4, "likevideoAdapter");
      sKeys.put(5, "model");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps each tag string to the layout resource ID it belongs to, the opposite direction from the
   * tag checks in the switch methods. It is initialized on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 88 up to a 128-slot table, whose resize threshold of 96 at
     * the default load factor exceeds the 88 entries put below, so filling it does not trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Keys repeat, character for character, the tag strings tested in the switch methods, and
      // each value is the same R.layout ID that the first table maps to a local number. Keeping
      // both in step is what lets a tag go from getLayoutId through getDataBinder to a binding
      // without an IllegalArgumentException.
      sKeys.put("layout/activity_add_video_desc_0", com.velreno.dramaking.R.layout.activity_add_video_desc);
      sKeys.put("layout/activity_advance_setting_0", com.velreno.dramaking.R.layout.activity_advance_setting);
      sKeys.put("layout/activity_blocked_user_0", com.velreno.dramaking.R.layout.activity_blocked_user);
      sKeys.put("layout/activity_buy_crown_0", com.velreno.dramaking.R.layout.activity_buy_crown);
      sKeys.put("layout/activity_draft_video_0", com.velreno.dramaking.R.layout.activity_draft_video);
      sKeys.put("layout/activity_edit_profile_0", com.velreno.dramaking.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_following_0", com.velreno.dramaking.R.layout.activity_following);
      sKeys.put("layout/activity_forgot_pass_0", com.velreno.dramaking.R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_get_start_0", com.velreno.dramaking.R.layout.activity_get_start);
      sKeys.put("layout/activity_hash_tag_videos_0", com.velreno.dramaking.R.layout.activity_hash_tag_videos);
      sKeys.put("layout/activity_home_0", com.velreno.dramaking.R.layout.activity_home);
      sKeys.put("layout/activity_log_in_0", com.velreno.dramaking.R.layout.activity_log_in);
      sKeys.put("layout/activity_music_0", com.velreno.dramaking.R.layout.activity_music);
      sKeys.put("layout/activity_music_videos_0", com.velreno.dramaking.R.layout.activity_music_videos);
      sKeys.put("layout/activity_no_internet_0", com.velreno.dramaking.R.layout.activity_no_internet);
      sKeys.put("layout/activity_notifications_0", com.velreno.dramaking.R.layout.activity_notifications);
      sKeys.put("layout/activity_other_profile_0", com.velreno.dramaking.R.layout.activity_other_profile);
      sKeys.put("layout/activity_otp_verify_0", com.velreno.dramaking.R.layout.activity_otp_verify);
      sKeys.put("layout/activity_personal_chat_0", com.velreno.dramaking.R.layout.activity_personal_chat);
      sKeys.put("layout/activity_play_hash_tag_videos_0", com.velreno.dramaking.R.layout.activity_play_hash_tag_videos);
      sKeys.put("layout/activity_play_user_video_0", com.velreno.dramaking.R.layout.activity_play_user_video);
      sKeys.put("layout/activity_player_0", com.velreno.dramaking.R.layout.activity_player);
      sKeys.put("layout/activity_prefred_lang_0", com.velreno.dramaking.R.layout.activity_prefred_lang);
      sKeys.put("layout/activity_privacy_policy_0", com.velreno.dramaking.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_search_user_0", com.velreno.dramaking.R.layout.activity_search_user);
      sKeys.put("layout/activity_sign_in_0", com.velreno.dramaking.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_mobile_0", com.velreno.dramaking.R.layout.activity_sign_up_mobile);
      sKeys.put("layout/activity_signup_0", com.velreno.dramaking.R.layout.activity_signup);
      sKeys.put("layout/activity_user_verify_0", com.velreno.dramaking.R.layout.activity_user_verify);
      sKeys.put("layout/chat_fragment_0", com.velreno.dramaking.R.layout.chat_fragment);
      sKeys.put("layout/comment_list_fragment_0", com.velreno.dramaking.R.layout.comment_list_fragment);
      sKeys.put("layout/custom_appdown_dialog_0", com.velreno.dramaking.R.layout.custom_appdown_dialog);
      sKeys.put("layout/dialog_complete_pay_0", com.velreno.dramaking.R.layout.dialog_complete_pay);
      sKeys.put("layout/dialog_send_crown_0", com.velreno.dramaking.R.layout.dialog_send_crown);
      sKeys.put("layout/dialog_withdrawl_crown_0", com.velreno.dramaking.R.layout.dialog_withdrawl_crown);
      sKeys.put("layout/following_videos_fragment_0", com.velreno.dramaking.R.layout.following_videos_fragment);
      sKeys.put("layout/for_you_videos_fragment_0", com.velreno.dramaking.R.layout.for_you_videos_fragment);
      sKeys.put("layout/fragment_all_video_0", com.velreno.dramaking.R.layout.fragment_all_video);
      sKeys.put("layout/fragment_discover_0", com.velreno.dramaking.R.layout.fragment_discover);
      sKeys.put("layout/fragment_home_0", com.velreno.dramaking.R.layout.fragment_home);
      sKeys.put("layout/fragment_like_video_0", com.velreno.dramaking.R.layout.fragment_like_video);
      sKeys.put("layout/fragment_mention_0", com.velreno.dramaking.R.layout.fragment_mention);
      sKeys.put("layout/fragment_other_all_video_0", com.velreno.dramaking.R.layout.fragment_other_all_video);
      sKeys.put("layout/fragment_reward_video_0", com.velreno.dramaking.R.layout.fragment_reward_video);
      sKeys.put("layout/fragment_signin_0", com.velreno.dramaking.R.layout.fragment_signin);
      sKeys.put("layout/fragment_user_profile_0", com.velreno.dramaking.R.layout.fragment_user_profile);
      sKeys.put("layout/layout_bottomsheet_report_row_0", com.velreno.dramaking.R.layout.layout_bottomsheet_report_row);
      sKeys.put("layout/layout_bottomsheet_report_video_0", com.velreno.dramaking.R.layout.layout_bottomsheet_report_video);
      sKeys.put("layout/layout_buy_crown_row_0", com.velreno.dramaking.R.layout.layout_buy_crown_row);
      sKeys.put("layout/layout_chat_users_row_0", com.velreno.dramaking.R.layout.layout_chat_users_row);
      sKeys.put("layout/layout_common_dialog_0", com.velreno.dramaking.R.layout.layout_common_dialog);
      sKeys.put("layout/layout_custom_progrss_dialog_0", com.velreno.dramaking.R.layout.layout_custom_progrss_dialog);
      sKeys.put("layout/layout_dialog_progress_0", com.velreno.dramaking.R.layout.layout_dialog_progress);
      sKeys.put("layout/layout_draft_video_row_0", com.velreno.dramaking.R.layout.layout_draft_video_row);
      sKeys.put("layout/layout_error_dialog_0", com.velreno.dramaking.R.layout.layout_error_dialog);
      sKeys.put("layout/layout_hashtag_item_row_0", com.velreno.dramaking.R.layout.layout_hashtag_item_row);
      sKeys.put("layout/layout_hastag_suggestions_0", com.velreno.dramaking.R.layout.layout_hastag_suggestions);
      sKeys.put("layout/layout_header_0", com.velreno.dramaking.R.layout.layout_header);
      sKeys.put("layout/layout_home_video_placeholder_0", com.velreno.dramaking.R.layout.layout_home_video_placeholder);
      sKeys.put("layout/layout_personal_chat_row_0", com.velreno.dramaking.R.layout.layout_personal_chat_row);
      sKeys.put("layout/layout_play_hashtag_video_row_0", com.velreno.dramaking.R.layout.layout_play_hashtag_video_row);
      sKeys.put("layout/layout_play_user_video_row_0", com.velreno.dramaking.R.layout.layout_play_user_video_row);
      sKeys.put("layout/layout_progress_0", com.velreno.dramaking.R.layout.layout_progress);
      sKeys.put("layout/layout_search_result_row_0", com.velreno.dramaking.R.layout.layout_search_result_row);
      sKeys.put("layout/layout_simmer_home_video_0", com.velreno.dramaking.R.layout.layout_simmer_home_video);
      sKeys.put("layout/layout_video_list_row_0", com.velreno.dramaking.R.layout.layout_video_list_row);
      sKeys.put("layout/row_added_mentioned_user_0", com.velreno.dramaking.R.layout.row_added_mentioned_user);
      sKeys.put("layout/row_all_notification_0", com.velreno.dramaking.R.layout.row_all_notification);
      sKeys.put("layout/row_all_video_0", com.velreno.dramaking.R.layout.row_all_video);
      sKeys.put("layout/row_banner_0", com.velreno.dramaking.R.layout.row_banner);
      sKeys.put("layout/row_blocked_user_0", com.velreno.dramaking.R.layout.row_blocked_user);
      sKeys.put("layout/row_cat_songs_0", com.velreno.dramaking.R.layout.row_cat_songs);
      sKeys.put("layout/row_comment_0", com.velreno.dramaking.R.layout.row_comment);
      sKeys.put("layout/row_discover_child_0", com.velreno.dramaking.R.layout.row_discover_child);
      sKeys.put("layout/row_discover_parent_0", com.velreno.dramaking.R.layout.row_discover_parent);
      sKeys.put("layout/row_discover_song_0", com.velreno.dramaking.R.layout.row_discover_song);
      sKeys.put("layout/row_fav_music_0", com.velreno.dramaking.R.layout.row_fav_music);
      sKeys.put("layout/row_following_0", com.velreno.dramaking.R.layout.row_following);
      sKeys.put("layout/row_hashtag_videos_0", com.velreno.dramaking.R.layout.row_hashtag_videos);
      sKeys.put("layout/row_like_video_0", com.velreno.dramaking.R.layout.row_like_video);
      sKeys.put("layout/row_local_music_0", com.velreno.dramaking.R.layout.row_local_music);
      sKeys.put("layout/row_mention_0", com.velreno.dramaking.R.layout.row_mention);
      sKeys.put("layout/row_music_videos_0", com.velreno.dramaking.R.layout.row_music_videos);
      sKeys.put("layout/row_other_all_videos_0", com.velreno.dramaking.R.layout.row_other_all_videos);
      sKeys.put("layout/row_pick_category_0", com.velreno.dramaking.R.layout.row_pick_category);
      sKeys.put("layout/row_prefred_language_0", com.velreno.dramaking.R.layout.row_prefred_language);
      sKeys.put("layout/row_reward_video_0", com.velreno.dramaking.R.layout.row_reward_video);
      // Last of 88 entries, one per layout in the first table, so every layout that getDataBinder
      // knows can also be found from its tag.
      sKeys.put("layout/share_fragment_0", com.velreno.dramaking.R.layout.share_fragment);
    }
  }
}
