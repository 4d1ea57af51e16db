/*
 * Connects three things the data binding runtime needs to handle an inflated layout: the app's
 * layout resource ids, the tag strings on root views, and the generated binding class for each
 * layout. A static SparseIntArray turns a resource id into a small local constant. The first
 * getDataBinder switches on that constant, checks the root view's tag against one exact string,
 * and calls the matching binding constructor. getLayoutId goes the other way, from tag string to
 * resource id, through a HashMap kept in a nested class, and convertBrIdToString turns an integer
 * id into a property name through a second nested table. All tables are filled once in static
 * initializers and only read after that, and collectDependencies returns four mappers from other
 * packages to use alongside this one.
 */
package com.calbedor.xkb.newsclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.xkb.newsclient.databinding.AccountActivityBindBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityCancelBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityCancelCodeBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityCertifyBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityInfoBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityLoginBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityModifyIntroductionBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityModifyNameBindingImpl;
import com.calbedor.xkb.newsclient.databinding.AccountActivityPersonalBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ActivityLocalMediaManagerBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ActivityReportBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ClueActivityBreakBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ClueActivityDetailBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ClueActivityListBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ClueActivitySubmitBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DraftActivityDetailBreakBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityNotificationBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailLinkOrLiveBindingImpl;
import com.calbedor.xkb.newsclient.databinding.SettingActivitySecurityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.ColumnActivityManagementBindingImpl;
import com.calbedor.xkb.newsclient.databinding.CommunityDynamicActivityPublishBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogCommentBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogCommentaryBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogLongImageBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogPolicyBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogPosterBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogPreviewImageBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogPreviewVideoBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogQrBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogShareBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DialogUpdateBindingImpl;
import com.calbedor.xkb.newsclient.databinding.DynamicActivityDetailBindingImpl;
import com.calbedor.xkb.newsclient.databinding.LayoutMakingBindingImpl;
import com.calbedor.xkb.newsclient.databinding.LayoutShareBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityAboutBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityAdBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityInvitationBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityLauncherBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityNewspaperBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityNotificationBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityPersonalListBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityPrivacyBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivitySearchBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivitySecurityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivitySettingBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivitySuggestionBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainActivityWebBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainDialogDownloadBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainFragmentAttentionBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainFragmentCommunityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainFragmentIBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainFragmentSquareBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MainSettingActivityDarkModeBindingImpl;
import com.calbedor.xkb.newsclient.databinding.MessageActivityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityActivityBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailImageBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailLinkBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityDetailTopicBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsActivityPublishBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsFragmentBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsFragmentDetailVideoBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListBannerBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListFullBindingImpl;
import com.calbedor.xkb.newsclient.databinding.NewsFragmentListLiveBindingImpl;
import com.calbedor.xkb.newsclient.databinding.TopicActivityDetailBindingImpl;
import com.calbedor.xkb.newsclient.databinding.VideoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the library's DataBinderMapper and has no instance fields, so every
 * instance gives the same answers and the methods can be called in any order. Each lookup depends
 * on the three static tables below agreeing with each other on layout names, tags and resource
 * ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids numbered 1 to 68, the first 62 in alphabetical order of layout name. They only need to be unique
   * and above 0, because 0 is the "not found" value of the lookup.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYBIND = 1;

  /**
   * Each local constant has two uses: as a value put into INTERNAL_LAYOUT_ID_LOOKUP, and as a case
   * label in the single-view getDataBinder. A renumbering is harmless as long as both uses keep
   * the same constant.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYCANCEL = 2;

  /**
   * Two constants with the same value would be rejected at compile time as duplicate case labels
   * in getDataBinder, so an accidental reuse of a number cannot slip through silently.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYCANCELCODE = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYCERTIFY = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYINFO = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACCOUNTACTIVITYMODIFYINTRODUCTION = 7;

  private static final int LAYOUT_ACCOUNTACTIVITYMODIFYNAME = 8;

  private static final int LAYOUT_ACCOUNTACTIVITYPERSONAL = 9;

  private static final int LAYOUT_ACTIVITYLOCALMEDIAMANAGER = 10;

  private static final int LAYOUT_ACTIVITYREPORT = 11;

  private static final int LAYOUT_CLUEACTIVITYBREAK = 12;

  private static final int LAYOUT_CLUEACTIVITYDETAIL = 13;

  private static final int LAYOUT_COLUMNACTIVITYMANAGEMENT = 14;

  private static final int LAYOUT_COMMUNITYDYNAMICACTIVITYPUBLISH = 15;

  private static final int LAYOUT_DIALOGCOMMENT = 16;

  private static final int LAYOUT_DIALOGCOMMENTARY = 17;

  private static final int LAYOUT_DIALOGLONGIMAGE = 18;

  private static final int LAYOUT_DIALOGPOLICY = 19;

  private static final int LAYOUT_DIALOGPOSTER = 20;

  private static final int LAYOUT_DIALOGPREVIEWIMAGE = 21;

  private static final int LAYOUT_DIALOGPREVIEWVIDEO = 22;

  private static final int LAYOUT_DIALOGQR = 23;

  private static final int LAYOUT_DIALOGSHARE = 24;

  private static final int LAYOUT_DIALOGUPDATE = 25;

  private static final int LAYOUT_DYNAMICACTIVITYDETAIL = 26;

  private static final int LAYOUT_LAYOUTMAKING = 27;

  private static final int LAYOUT_LAYOUTSHARE = 28;

  /**
   * Sorted by name, main_activity comes before main_activity_about, which is why the bare
   * main_activity gets 29 and the about screen gets 30.
   */
  private static final int LAYOUT_MAINACTIVITY = 29;

  private static final int LAYOUT_MAINACTIVITYABOUT = 30;

  private static final int LAYOUT_MAINACTIVITYAD = 31;

  private static final int LAYOUT_MAINACTIVITYINVITATION = 32;

  private static final int LAYOUT_MAINACTIVITYLAUNCHER = 33;

  private static final int LAYOUT_MAINACTIVITYNEWSPAPER = 34;

  private static final int LAYOUT_MAINACTIVITYNOTIFICATION = 35;

  private static final int LAYOUT_MAINACTIVITYPERSONALLIST = 36;

  private static final int LAYOUT_MAINACTIVITYPRIVACY = 37;

  private static final int LAYOUT_MAINACTIVITYSEARCH = 38;

  private static final int LAYOUT_MAINACTIVITYSECURITY = 39;

  private static final int LAYOUT_MAINACTIVITYSETTING = 40;

  private static final int LAYOUT_MAINACTIVITYSUGGESTION = 41;

  private static final int LAYOUT_MAINACTIVITYWEB = 42;

  private static final int LAYOUT_MAINDIALOGDOWNLOAD = 43;

  private static final int LAYOUT_MAINFRAGMENTATTENTION = 44;

  private static final int LAYOUT_MAINFRAGMENTCOMMUNITY = 45;

  /**
   * For layout main_fragment_i, a lookup of R.layout.main_fragment_i in INTERNAL_LAYOUT_ID_LOOKUP
   * returns 46, and 46 selects this constant's case.
   */
  private static final int LAYOUT_MAINFRAGMENTI = 46;

  private static final int LAYOUT_MAINFRAGMENTSQUARE = 47;

  private static final int LAYOUT_MAINSETTINGACTIVITYDARKMODE = 48;

  private static final int LAYOUT_MESSAGEACTIVITY = 49;

  private static final int LAYOUT_NEWSACTIVITYACTIVITY = 50;

  private static final int LAYOUT_NEWSACTIVITYDETAIL = 51;

  private static final int LAYOUT_NEWSACTIVITYDETAILIMAGE = 52;

  private static final int LAYOUT_NEWSACTIVITYDETAILLINK = 53;

  private static final int LAYOUT_NEWSACTIVITYDETAILTOPIC = 54;

  private static final int LAYOUT_NEWSACTIVITYPUBLISH = 55;

  private static final int LAYOUT_NEWSFRAGMENT = 56;

  private static final int LAYOUT_NEWSFRAGMENTDETAILVIDEO = 57;

  private static final int LAYOUT_NEWSFRAGMENTLISTBANNER = 58;

  private static final int LAYOUT_NEWSFRAGMENTLISTFULL = 59;

  private static final int LAYOUT_NEWSFRAGMENTLISTLIVE = 60;

  private static final int LAYOUT_TOPICACTIVITYDETAIL = 61;

  /**
   * The highest local id, 68, matches the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A new layout needs a new unique constant plus an entry in both tables.
   */
  private static final int LAYOUT_VIDEOFRAGMENT = 62;

  /**
   * From here to 68 the values are outside alphabetical order: clue_activity_list sorts between
   * clue_activity_detail and column_activity_management, but it takes 63 after the sorted block.
   * Lookup never depends on how the values are ordered, so this affects only how the list reads.
   */
  private static final int LAYOUT_CLUEACTIVITYLIST = 63;

  private static final int LAYOUT_CLUEACTIVITYSUBMIT = 64;

  private static final int LAYOUT_DRAFTACTIVITYDETAILBREAK = 65;

  private static final int LAYOUT_MAINSETTINGACTIVITYNOTIFICATION = 66;

  private static final int LAYOUT_NEWSACTIVITYDETAILLINKORLIVE = 67;

  /**
   * The last constant. Another layout added after it would take 69 and needs a put in the static
   * block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SETTINGACTIVITYSECURITY = 68;

  /**
   * Keyed by the app's R.layout resource id, with the small local constant as the value. The
   * capacity 68 equals the number of layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the outer class is initialized, so the table is full before any getDataBinder
    // call reads it. Resource ids are large generated values, and mapping them to 1 to 68 lets the
    // switch in getDataBinder branch on small local constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_bind, LAYOUT_ACCOUNTACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_cancel, LAYOUT_ACCOUNTACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_cancel_code, LAYOUT_ACCOUNTACTIVITYCANCELCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_certify, LAYOUT_ACCOUNTACTIVITYCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_info, LAYOUT_ACCOUNTACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login, LAYOUT_ACCOUNTACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_modify_introduction, LAYOUT_ACCOUNTACTIVITYMODIFYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_modify_name, LAYOUT_ACCOUNTACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_personal, LAYOUT_ACCOUNTACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_manager, LAYOUT_ACTIVITYLOCALMEDIAMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clue_activity_break, LAYOUT_CLUEACTIVITYBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clue_activity_detail, LAYOUT_CLUEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_activity_management, LAYOUT_COLUMNACTIVITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_dynamic_activity_publish, LAYOUT_COMMUNITYDYNAMICACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commentary, LAYOUT_DIALOGCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_long_image, LAYOUT_DIALOGLONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_poster, LAYOUT_DIALOGPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_image, LAYOUT_DIALOGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_video, LAYOUT_DIALOGPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr, LAYOUT_DIALOGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_activity_detail, LAYOUT_DYNAMICACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_making, LAYOUT_LAYOUTMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    // Example: getDataBinder with layoutId R.layout.main_activity reads 29 here, enters case
    // LAYOUT_MAINACTIVITY and builds MainActivityBindingImpl, but only if the root tag equals
    // layout/main_activity_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_about, LAYOUT_MAINACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ad, LAYOUT_MAINACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_invitation, LAYOUT_MAINACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_launcher, LAYOUT_MAINACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_newspaper, LAYOUT_MAINACTIVITYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_notification, LAYOUT_MAINACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_personal_list, LAYOUT_MAINACTIVITYPERSONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_privacy, LAYOUT_MAINACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_search, LAYOUT_MAINACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_security, LAYOUT_MAINACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_setting, LAYOUT_MAINACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_suggestion, LAYOUT_MAINACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_download, LAYOUT_MAINDIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_attention, LAYOUT_MAINFRAGMENTATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_community, LAYOUT_MAINFRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_i, LAYOUT_MAINFRAGMENTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_square, LAYOUT_MAINFRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_setting_activity_dark_mode, LAYOUT_MAINSETTINGACTIVITYDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_activity, LAYOUT_NEWSACTIVITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_detail, LAYOUT_NEWSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_detail_image, LAYOUT_NEWSACTIVITYDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_detail_link, LAYOUT_NEWSACTIVITYDETAILLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_detail_topic, LAYOUT_NEWSACTIVITYDETAILTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_publish, LAYOUT_NEWSACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_detail_video, LAYOUT_NEWSFRAGMENTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_list_banner, LAYOUT_NEWSFRAGMENTLISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_list_full, LAYOUT_NEWSFRAGMENTLISTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_list_live, LAYOUT_NEWSFRAGMENTLISTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_activity_detail, LAYOUT_TOPICACTIVITYDETAIL);
    // The puts from here on follow the constants 62 to 68 in the same order as their case blocks
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clue_activity_list, LAYOUT_CLUEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clue_activity_submit, LAYOUT_CLUEACTIVITYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_activity_detail_break, LAYOUT_DRAFTACTIVITYDETAILBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_setting_activity_notification, LAYOUT_MAINSETTINGACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_detail_link_or_live, LAYOUT_NEWSACTIVITYDETAILLINKORLIVE);
    // SparseIntArray.put replaces the value of a key that is already present. If two layouts
    // shared a resource id, the later put would win and the earlier layout could never be
    // resolved.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_security, LAYOUT_SETTINGACTIVITYSECURITY);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local constant, tag
   * check, then the generated constructor. It returns null for an unknown layout, throws
   * RuntimeException for a missing tag and IllegalArgumentException for a wrong tag, and otherwise
   * returns a new binding instance on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks. A layout id that is not in the static block
    // therefore yields 0 here and goes straight to the final return null without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. An unknown layout whose view has no
      // tag still gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag at all raises a RuntimeException. This is separate from the
        // IllegalArgumentException each case throws for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 68 constants has a case here, so a positive local id always enters a case and
      // then either returns a binding or throws. The trailing return null is reached only for ids
      // that are missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYBIND: {
          // The tag is compared with equals against the expected string, so a tag of another type,
          // such as an Integer, or a string naming another layout, falls through to the throw.
          // Example: a root inflated for account_activity_bind but tagged
          // layout/account_activity_info_0 fails here, even though the info layout is known.
          if ("layout/account_activity_bind_0".equals(tag)) {
            // The binding is built on the view that was passed in, and the component argument goes
            // to the constructor unchanged, so whatever the caller supplied, including null,
            // reaches the binding.
            return new AccountActivityBindBindingImpl(component, view);
          }
          // The received tag is appended to the message by string concatenation, so a tag that is
          // not a string appears through its toString and a mismatch can be diagnosed from the
          // message alone.
          throw new IllegalArgumentException("The tag for account_activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYCANCEL: {
          if ("layout/account_activity_cancel_0".equals(tag)) {
            return new AccountActivityCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYCANCELCODE: {
          if ("layout/account_activity_cancel_code_0".equals(tag)) {
            return new AccountActivityCancelCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_cancel_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYCERTIFY: {
          if ("layout/account_activity_certify_0".equals(tag)) {
            return new AccountActivityCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_certify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYINFO: {
          if ("layout/account_activity_info_0".equals(tag)) {
            return new AccountActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
          if ("layout/account_activity_login_0".equals(tag)) {
            return new AccountActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login is invalid. Received: " + tag);
        }
        // Example with a longer name: R.layout.account_activity_modify_introduction reads 7 from
        // the table, lands in this case, and accepts only
        // layout/account_activity_modify_introduction_0.
        case  LAYOUT_ACCOUNTACTIVITYMODIFYINTRODUCTION: {
          if ("layout/account_activity_modify_introduction_0".equals(tag)) {
            return new AccountActivityModifyIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_modify_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYMODIFYNAME: {
          if ("layout/account_activity_modify_name_0".equals(tag)) {
            return new AccountActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYPERSONAL: {
          if ("layout/account_activity_personal_0".equals(tag)) {
            return new AccountActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIAMANAGER: {
          if ("layout/activity_local_media_manager_0".equals(tag)) {
            return new ActivityLocalMediaManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUEACTIVITYBREAK: {
          if ("layout/clue_activity_break_0".equals(tag)) {
            return new ClueActivityBreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_activity_break is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUEACTIVITYDETAIL: {
          if ("layout/clue_activity_detail_0".equals(tag)) {
            return new ClueActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COLUMNACTIVITYMANAGEMENT: {
          if ("layout/column_activity_management_0".equals(tag)) {
            return new ColumnActivityManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for column_activity_management is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDYNAMICACTIVITYPUBLISH: {
          if ("layout/community_dynamic_activity_publish_0".equals(tag)) {
            return new CommunityDynamicActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_dynamic_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTARY: {
          if ("layout/dialog_commentary_0".equals(tag)) {
            return new DialogCommentaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commentary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLONGIMAGE: {
          if ("layout/dialog_long_image_0".equals(tag)) {
            return new DialogLongImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_long_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTER: {
          if ("layout/dialog_poster_0".equals(tag)) {
            return new DialogPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWIMAGE: {
          if ("layout/dialog_preview_image_0".equals(tag)) {
            return new DialogPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVIEWVIDEO: {
          if ("layout/dialog_preview_video_0".equals(tag)) {
            return new DialogPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQR: {
          if ("layout/dialog_qr_0".equals(tag)) {
            return new DialogQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICACTIVITYDETAIL: {
          if ("layout/dynamic_activity_detail_0".equals(tag)) {
            return new DynamicActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAKING: {
          if ("layout/layout_making_0".equals(tag)) {
            return new LayoutMakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_making is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new LayoutShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        // Exact equality keeps this case from accepting a tag of a layout whose name starts the
        // same way. Layout id main_activity with tag layout/main_activity_about_0 throws here.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYABOUT: {
          if ("layout/main_activity_about_0".equals(tag)) {
            return new MainActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYAD: {
          if ("layout/main_activity_ad_0".equals(tag)) {
            return new MainActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYINVITATION: {
          if ("layout/main_activity_invitation_0".equals(tag)) {
            return new MainActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYLAUNCHER: {
          if ("layout/main_activity_launcher_0".equals(tag)) {
            return new MainActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNEWSPAPER: {
          if ("layout/main_activity_newspaper_0".equals(tag)) {
            return new MainActivityNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYNOTIFICATION: {
          if ("layout/main_activity_notification_0".equals(tag)) {
            return new MainActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPERSONALLIST: {
          if ("layout/main_activity_personal_list_0".equals(tag)) {
            return new MainActivityPersonalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_personal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYPRIVACY: {
          if ("layout/main_activity_privacy_0".equals(tag)) {
            return new MainActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSEARCH: {
          if ("layout/main_activity_search_0".equals(tag)) {
            return new MainActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSECURITY: {
          if ("layout/main_activity_security_0".equals(tag)) {
            return new MainActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSETTING: {
          if ("layout/main_activity_setting_0".equals(tag)) {
            return new MainActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSUGGESTION: {
          if ("layout/main_activity_suggestion_0".equals(tag)) {
            return new MainActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEB: {
          if ("layout/main_activity_web_0".equals(tag)) {
            return new MainActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGDOWNLOAD: {
          if ("layout/main_dialog_download_0".equals(tag)) {
            return new MainDialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTATTENTION: {
          if ("layout/main_fragment_attention_0".equals(tag)) {
            return new MainFragmentAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTCOMMUNITY: {
          if ("layout/main_fragment_community_0".equals(tag)) {
            return new MainFragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTI: {
          if ("layout/main_fragment_i_0".equals(tag)) {
            return new MainFragmentIBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_i is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSQUARE: {
          if ("layout/main_fragment_square_0".equals(tag)) {
            return new MainFragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSETTINGACTIVITYDARKMODE: {
          if ("layout/main_setting_activity_dark_mode_0".equals(tag)) {
            return new MainSettingActivityDarkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_setting_activity_dark_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITY: {
          if ("layout/message_activity_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYACTIVITY: {
          if ("layout/news_activity_activity_0".equals(tag)) {
            return new NewsActivityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYDETAIL: {
          if ("layout/news_activity_detail_0".equals(tag)) {
            return new NewsActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYDETAILIMAGE: {
          if ("layout/news_activity_detail_image_0".equals(tag)) {
            return new NewsActivityDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_detail_image is invalid. Received: " + tag);
        }
        // news_activity_detail_link and news_activity_detail_link_or_live are separate layouts
        // with separate constants and cases. The tag layout/news_activity_detail_link_0 is
        // accepted only here, never by the link_or_live case.
        case  LAYOUT_NEWSACTIVITYDETAILLINK: {
          if ("layout/news_activity_detail_link_0".equals(tag)) {
            return new NewsActivityDetailLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_detail_link is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYDETAILTOPIC: {
          if ("layout/news_activity_detail_topic_0".equals(tag)) {
            return new NewsActivityDetailTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_detail_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSACTIVITYPUBLISH: {
          if ("layout/news_activity_publish_0".equals(tag)) {
            return new NewsActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTDETAILVIDEO: {
          if ("layout/news_fragment_detail_video_0".equals(tag)) {
            return new NewsFragmentDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTLISTBANNER: {
          if ("layout/news_fragment_list_banner_0".equals(tag)) {
            return new NewsFragmentListBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_list_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTLISTFULL: {
          if ("layout/news_fragment_list_full_0".equals(tag)) {
            return new NewsFragmentListFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_list_full is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTLISTLIVE: {
          if ("layout/news_fragment_list_live_0".equals(tag)) {
            return new NewsFragmentListLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_list_live is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICACTIVITYDETAIL: {
          if ("layout/topic_activity_detail_0".equals(tag)) {
            return new TopicActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_activity_detail is invalid. Received: " + tag);
        }
        // First of the cases for the constants 62 to 68. Cases are chosen by value, so their order
        // in the switch does not change which branch runs.
        case  LAYOUT_VIDEOFRAGMENT: {
          if ("layout/video_fragment_0".equals(tag)) {
            return new VideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUEACTIVITYLIST: {
          if ("layout/clue_activity_list_0".equals(tag)) {
            return new ClueActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUEACTIVITYSUBMIT: {
          if ("layout/clue_activity_submit_0".equals(tag)) {
            return new ClueActivitySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clue_activity_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAFTACTIVITYDETAILBREAK: {
          if ("layout/draft_activity_detail_break_0".equals(tag)) {
            return new DraftActivityDetailBreakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for draft_activity_detail_break is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSETTINGACTIVITYNOTIFICATION: {
          if ("layout/main_setting_activity_notification_0".equals(tag)) {
            return new MainSettingActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_setting_activity_notification is invalid. Received: " + tag);
        }
        // Accepts only the full tag layout/news_activity_detail_link_or_live_0. A tag for the
        // shorter link layout throws here, just as this tag throws in the link case.
        case  LAYOUT_NEWSACTIVITYDETAILLINKORLIVE: {
          if ("layout/news_activity_detail_link_or_live_0".equals(tag)) {
            return new NewsActivityDetailLinkOrLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_detail_link_or_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYSECURITY: {
          if ("layout/setting_activity_security_0".equals(tag)) {
            return new SettingActivitySecurityBindingImpl(component, view);
          }
          // Last case. A layout added to the table without a case here would pass the tag check
          // above and then fall through to return null instead of producing a binding.
          throw new IllegalArgumentException("The tag for setting_activity_security is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller this mapper has no binding for the layout, unlike the exceptions above, which mean
    // the layout is known but the view's tag is unusable.
    return null;
  }

  /**
   * Overload that takes an array of views and applies the same lookup and tag check as the
   * single-view version, using the first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array. A null or
    // empty array gives null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for a resource id outside the table, and 1 to 68
    // otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view version, a known layout whose first view has no tag fails here
        // before the switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known layout with a tagged first view matches nothing
      // and goes on to return null below.
      switch(localizedLayoutId) {
      }
    }
    // The only value this overload can return: null for a null or empty array, for an unknown
    // layout, and for a known layout that passed the tag check.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not trigger loading of
    // InnerLayoutIdLookup either.
    if (tag == null) {
      return 0;
    }
    // This read is the first use of the nested class, which triggers its static block, so the
    // 68-entry map is built on the first non-null call rather than when this class loads. Example:
    // layout/dialog_qr_0 gives R.layout.dialog_qr, and passing that id to getDataBinder reads 23
    // from INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag with no entry, such as
    // one with a different suffix, becomes 0 first. This matches the 0 that getDataBinder treats
    // as an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer id into its property-name string through InnerBrLookup and adds no checks of
   * its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids outside 0 to 107 give null rather
    // than throwing. Example: 64 gives name, and 0 gives _all. The first call triggers
    // InnerBrLookup's static block, the same way getLayoutId triggers InnerLayoutIdLookup's.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four other DataBinderMapper instances from other packages, in a new list built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a new instance, and nothing is cached between calls. Callers that compare
    // results across calls see equal contents but different list and mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.calbedor.broadcast.DataBinderMapperImpl());
    // The order of the adds is the order of the returned list, with this package's own utility
    // mapper last.
    result.add(new com.calbedor.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer ids 0 to 107 to property-name strings, and only convertBrIdToString reads it.
   * Keeping the table in a nested class means its 108 entries are built only when that method
   * first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 108 equals the number of puts: keys 0 through 107 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // Key 0 holds _all, the only name with a leading underscore. Keys 1 to 107 follow the names
      // in character-code order, so uppercase letters sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "actualName");
      sKeys.put(3, "ad");
      sKeys.put(4, "agreed");
      sKeys.put(5, "anonymous");
      sKeys.put(6, "app");
      sKeys.put(7, "avatar");
      sKeys.put(8, "bannerVisible");
      sKeys.put(9, "birthday");
      sKeys.put(10, "cache");
      sKeys.put(11, "canGoBack");
      sKeys.put(12, "certification");
      sKeys.put(13, "clue");
      sKeys.put(14, "code");
      // Names with and without an is prefix are separate entries with separate ids:
      // collectClickable is 15 and isCollectClickable is 43, and convertBrIdToString never treats
      // one as the other.
      sKeys.put(15, "collectClickable");
      sKeys.put(16, "collected");
      sKeys.put(17, "content");
      sKeys.put(18, "count");
      sKeys.put(19, "current");
      sKeys.put(20, "dark");
      sKeys.put(21, "darkMode");
      sKeys.put(22, "debug");
      sKeys.put(23, "deleted");
      sKeys.put(24, "description");
      sKeys.put(25, "draft");
      sKeys.put(26, "dynamic");
      sKeys.put(27, "effective");
      sKeys.put(28, "elder");
      sKeys.put(29, "enabled");
      sKeys.put(30, "finishVisible");
      sKeys.put(31, "focus");
      sKeys.put(32, "fullscreen");
      sKeys.put(33, "gender");
      sKeys.put(34, "hint");
      sKeys.put(35, "hotVisible");
      sKeys.put(36, "identificationNumber");
      sKeys.put(37, "identificationPhotoBackMedia");
      sKeys.put(38, "identificationPhotoFrontMedia");
      sKeys.put(39, "information");
      sKeys.put(40, "introduction");
      sKeys.put(41, "inviterCode");
      sKeys.put(42, "isBannerVisible");
      sKeys.put(43, "isCollectClickable");
      sKeys.put(44, "isCollectUnclickable");
      sKeys.put(45, "isDownloading");
      sKeys.put(46, "isEdited");
      sKeys.put(47, "isHistoryVisible");
      sKeys.put(48, "isHotVisible");
      sKeys.put(49, "isLikeClickable");
      sKeys.put(50, "isLikeUnclickable");
      sKeys.put(51, "isMedia");
      sKeys.put(52, "isPlaybackVisible");
      sKeys.put(53, "isResultVisible");
      sKeys.put(54, "isSaving");
      sKeys.put(55, "isSubmitting");
      sKeys.put(56, "likeClickable");
      sKeys.put(57, "liked");
      sKeys.put(58, "liking");
      sKeys.put(59, "locatable");
      sKeys.put(60, "loggedIn");
      sKeys.put(61, "mediaList");
      sKeys.put(62, "menuEmpty");
      sKeys.put(63, "model");
      sKeys.put(64, "name");
      sKeys.put(65, "news");
      sKeys.put(66, "numberOfCollection");
      sKeys.put(67, "numberOfCommentary");
      // numberOfLike at 69 and numberOfLikes at 70 differ by one letter but are distinct ids. The
      // method returns exactly the stored string and does not normalize it.
      sKeys.put(68, "numberOfFans");
      sKeys.put(69, "numberOfLike");
      sKeys.put(70, "numberOfLikes");
      sKeys.put(71, "numberOfSubscription");
      sKeys.put(72, "phone");
      sKeys.put(73, "photographable");
      sKeys.put(74, "positive");
      sKeys.put(75, "prepared");
      sKeys.put(76, "progress");
      sKeys.put(77, "publication");
      sKeys.put(78, "published");
      sKeys.put(79, "report");
      sKeys.put(80, "sameDomain");
      sKeys.put(81, "scrolledToTabView");
      sKeys.put(82, "scrolledToToolbar");
      sKeys.put(83, "scrolledToTop");
      // Character-code order is why shareEmpty, with an uppercase E, takes 84 and comes before
      // shareable at 85.
      sKeys.put(84, "shareEmpty");
      sKeys.put(85, "shareable");
      sKeys.put(86, "signedIn");
      sKeys.put(87, "size");
      sKeys.put(88, "skinValid");
      sKeys.put(89, "state");
      sKeys.put(90, "storable");
      sKeys.put(91, "stringOfCollection");
      sKeys.put(92, "stringOfCommentary");
      sKeys.put(93, "stringOfLikes");
      sKeys.put(94, "subscribed");
      sKeys.put(95, "subscribing");
      sKeys.put(96, "suggestion");
      sKeys.put(97, "sum");
      sKeys.put(98, "title");
      sKeys.put(99, "tooLong");
      sKeys.put(100, "topic");
      sKeys.put(101, "topicVisible");
      sKeys.put(102, "unread");
      sKeys.put(103, "user");
      sKeys.put(104, "userVisible");
      sKeys.put(105, "value");
      sKeys.put(106, "video");
      // The highest id, 107. Any id of 108 or more, and any negative id, gets null from
      // convertBrIdToString.
      sKeys.put(107, "wifiAuto");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse of the string check done in getDataBinder, and
   * only getLayoutId uses it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 68 in all, matching the size of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against. So
      // getLayoutId on a valid tag, followed by getDataBinder with that id and a view carrying the
      // tag, reaches the branch that accepts it. A renamed layout needs the string changed in both
      // places.
      sKeys.put("layout/account_activity_bind_0", R.layout.account_activity_bind);
      sKeys.put("layout/account_activity_cancel_0", R.layout.account_activity_cancel);
      sKeys.put("layout/account_activity_cancel_code_0", R.layout.account_activity_cancel_code);
      sKeys.put("layout/account_activity_certify_0", R.layout.account_activity_certify);
      sKeys.put("layout/account_activity_info_0", R.layout.account_activity_info);
      sKeys.put("layout/account_activity_login_0", R.layout.account_activity_login);
      sKeys.put("layout/account_activity_modify_introduction_0", R.layout.account_activity_modify_introduction);
      sKeys.put("layout/account_activity_modify_name_0", R.layout.account_activity_modify_name);
      sKeys.put("layout/account_activity_personal_0", R.layout.account_activity_personal);
      sKeys.put("layout/activity_local_media_manager_0", R.layout.activity_local_media_manager);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/clue_activity_break_0", R.layout.clue_activity_break);
      sKeys.put("layout/clue_activity_detail_0", R.layout.clue_activity_detail);
      sKeys.put("layout/column_activity_management_0", R.layout.column_activity_management);
      sKeys.put("layout/community_dynamic_activity_publish_0", R.layout.community_dynamic_activity_publish);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_commentary_0", R.layout.dialog_commentary);
      sKeys.put("layout/dialog_long_image_0", R.layout.dialog_long_image);
      sKeys.put("layout/dialog_policy_0", R.layout.dialog_policy);
      sKeys.put("layout/dialog_poster_0", R.layout.dialog_poster);
      sKeys.put("layout/dialog_preview_image_0", R.layout.dialog_preview_image);
      sKeys.put("layout/dialog_preview_video_0", R.layout.dialog_preview_video);
      sKeys.put("layout/dialog_qr_0", R.layout.dialog_qr);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dynamic_activity_detail_0", R.layout.dynamic_activity_detail);
      sKeys.put("layout/layout_making_0", R.layout.layout_making);
      sKeys.put("layout/layout_share_0", R.layout.layout_share);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_activity_about_0", R.layout.main_activity_about);
      sKeys.put("layout/main_activity_ad_0", R.layout.main_activity_ad);
      sKeys.put("layout/main_activity_invitation_0", R.layout.main_activity_invitation);
      sKeys.put("layout/main_activity_launcher_0", R.layout.main_activity_launcher);
      sKeys.put("layout/main_activity_newspaper_0", R.layout.main_activity_newspaper);
      sKeys.put("layout/main_activity_notification_0", R.layout.main_activity_notification);
      sKeys.put("layout/main_activity_personal_list_0", R.layout.main_activity_personal_list);
      sKeys.put("layout/main_activity_privacy_0", R.layout.main_activity_privacy);
      sKeys.put("layout/main_activity_search_0", R.layout.main_activity_search);
      sKeys.put("layout/main_activity_security_0", R.layout.main_activity_security);
      sKeys.put("layout/main_activity_setting_0", R.layout.main_activity_setting);
      sKeys.put("layout/main_activity_suggestion_0", R.layout.main_activity_suggestion);
      sKeys.put("layout/main_activity_web_0", R.layout.main_activity_web);
      sKeys.put("layout/main_dialog_download_0", R.layout.main_dialog_download);
      sKeys.put("layout/main_fragment_attention_0", R.layout.main_fragment_attention);
      sKeys.put("layout/main_fragment_community_0", R.layout.main_fragment_community);
      sKeys.put("layout/main_fragment_i_0", R.layout.main_fragment_i);
      sKeys.put("layout/main_fragment_square_0", R.layout.main_fragment_square);
      sKeys.put("layout/main_setting_activity_dark_mode_0", R.layout.main_setting_activity_dark_mode);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/news_activity_activity_0", R.layout.news_activity_activity);
      sKeys.put("layout/news_activity_detail_0", R.layout.news_activity_detail);
      sKeys.put("layout/news_activity_detail_image_0", R.layout.news_activity_detail_image);
      sKeys.put("layout/news_activity_detail_link_0", R.layout.news_activity_detail_link);
      sKeys.put("layout/news_activity_detail_topic_0", R.layout.news_activity_detail_topic);
      sKeys.put("layout/news_activity_publish_0", R.layout.news_activity_publish);
      sKeys.put("layout/news_fragment_0", R.layout.news_fragment);
      sKeys.put("layout/news_fragment_detail_video_0", R.layout.news_fragment_detail_video);
      sKeys.put("layout/news_fragment_list_banner_0", R.layout.news_fragment_list_banner);
      sKeys.put("layout/news_fragment_list_full_0", R.layout.news_fragment_list_full);
      sKeys.put("layout/news_fragment_list_live_0", R.layout.news_fragment_list_live);
      sKeys.put("layout/topic_activity_detail_0", R.layout.topic_activity_detail);
      // The entries from here on cover the layouts with constants 62 to 68, in the same order as
      // their puts in the outer static block.
      sKeys.put("layout/video_fragment_0", R.layout.video_fragment);
      sKeys.put("layout/clue_activity_list_0", R.layout.clue_activity_list);
      sKeys.put("layout/clue_activity_submit_0", R.layout.clue_activity_submit);
      sKeys.put("layout/draft_activity_detail_break_0", R.layout.draft_activity_detail_break);
      sKeys.put("layout/main_setting_activity_notification_0", R.layout.main_setting_activity_notification);
      sKeys.put("layout/news_activity_detail_link_or_live_0", R.layout.news_activity_detail_link_or_live);
      // The last of 68 puts. A tag left out of this map makes getLayoutId return 0 for it, even if
      // getDataBinder has a case that would accept it.
      sKeys.put("layout/setting_activity_security_0", R.layout.setting_activity_security);
    }
  }
}
