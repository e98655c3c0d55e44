/*
 * Turns Android layout resource ids and root-view tags into ViewDataBinding objects for this app's
 * layouts. It also answers the reverse lookups that the data binding library asks of a mapper.
 * getDataBinder first turns a layout id into a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then hands that number to one of two switch helpers in blocks of
 * fifty. Each case compares the view's tag with the exact tag strings of that layout's variants
 * and builds the matching binding class. getLayoutId runs the tag-to-layout mapping backwards
 * through a string map, and convertBrIdToString turns a binding-variable id into its name. For
 * layout ids it does not know, getDataBinder returns null, and collectDependencies lists two
 * further mappers.
 */
package com.jaldevio.sdk.baselineapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.databinding.ActivityDeviceEnrolmentBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityEventDetailsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityFaqDetailBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityHaeattackReportBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityHomescreenBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityJointBodyMapBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityMessageDetailsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityMessagesBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityMyDetailsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityMyEventsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivityQuestionnaireBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySendDataBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteAuthBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteHomeBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteListBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteSyncingDataBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySubjectListBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.CentersListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureDateBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureDatetimeBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureDecimalBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureDevicenumberBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureEmailaddressBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureNumericBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureOptionItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureOptionSelectorBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureTextBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureTextareaBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.DeviceCaptureTimeBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.EventListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentActivateStudyBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentActivateSubjectBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEnrolmentBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEnrolmentSelectionBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEventListBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentFaqBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentFaqDetailBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentForgottenPinBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentForgottenPinBindingLargeImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeAttacksBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeJourneyBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeNotificationsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentMessagesBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentMyDetailsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnaireEndBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnairePageBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnaireReviewPageBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentResetPinBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSetpinBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSetquestionandanswerBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSettingsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteAdminBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteAdminBindingLandImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteDataSyncBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteQuestionnairesBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSubjectLoginBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentViewAllQuestionnairesBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentViewQueuedDataBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.FragmentWelcomeBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.HomeJourneyItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.HomeJourneyItemHeaderBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationMessageBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationQuestionnaireBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationUpcomingvisitsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ItemFaqBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.MessagesListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeCheckboxcustomBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeDatetimeBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeDropdownBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeHeadingBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeMeasurementBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeMeasurementBindingXlargeImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeMultipleChoiceBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeNrsBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeNumericBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeRadioButtonBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeReviewBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeReviewHiddenBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeTextBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeVasBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeYesnoBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.QueuedQuestionnaireListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.SiteDataSyncListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.SiteQuestionnaireListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.SubjectCapturePointItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.SubjectListItemBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ToolbarBindingImpl;
import com.jaldevio.sdk.baselineapp.databinding.ViewAllQuestionnairesListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout shows up in several places that must agree: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper its number selects, and one
 * InnerLayoutIdLookup entry per tag variant. If a layout is added to the lookup but gets no case,
 * getDataBinder returns null for it. If it has a case but no lookup entry, the lookup yields 0 and
 * the result is also null. If its tag is missing from InnerLayoutIdLookup, getLayoutId returns 0
 * for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 85 with no gaps, one per layout resource however many
   * qualifier variants it has. Numbering starts at 1 because SparseIntArray.get returns 0 for an
   * absent key, so 0 must stay free to mean "not a layout of this mapper". They are static final
   * ints with literal values so that the helper switches can use them as case labels.
   */
  private static final int LAYOUT_ACTIVITYDEVICEENROLMENT = 1;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 3;

  private static final int LAYOUT_ACTIVITYHAEATTACKREPORT = 4;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 5;

  private static final int LAYOUT_ACTIVITYJOINTBODYMAP = 6;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYMESSAGES = 8;

  private static final int LAYOUT_ACTIVITYMYDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMYEVENTS = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 11;

  private static final int LAYOUT_ACTIVITYSENDDATA = 12;

  private static final int LAYOUT_ACTIVITYSITEAUTH = 13;

  private static final int LAYOUT_ACTIVITYSITEHOME = 14;

  private static final int LAYOUT_ACTIVITYSITELIST = 15;

  private static final int LAYOUT_ACTIVITYSITESYNCINGDATA = 16;

  private static final int LAYOUT_ACTIVITYSUBJECTLIST = 17;

  /**
   * The constants follow the alphabetical order of the layout names, activity layouts first. These
   * values are private and only compared inside this class. Renumbering is therefore harmless as
   * long as every constant, its lookup entry and its case stay paired, and each number stays in
   * the fifty-block of the helper holding its case.
   */
  private static final int LAYOUT_CENTERSLISTITEM = 18;

  private static final int LAYOUT_DEVICECAPTUREDATE = 19;

  private static final int LAYOUT_DEVICECAPTUREDATETIME = 20;

  private static final int LAYOUT_DEVICECAPTUREDECIMAL = 21;

  private static final int LAYOUT_DEVICECAPTUREDEVICENUMBER = 22;

  private static final int LAYOUT_DEVICECAPTUREEMAILADDRESS = 23;

  private static final int LAYOUT_DEVICECAPTURENUMERIC = 24;

  private static final int LAYOUT_DEVICECAPTUREOPTIONITEM = 25;

  private static final int LAYOUT_DEVICECAPTUREOPTIONSELECTOR = 26;

  private static final int LAYOUT_DEVICECAPTURETEXT = 27;

  private static final int LAYOUT_DEVICECAPTURETEXTAREA = 28;

  private static final int LAYOUT_DEVICECAPTURETIME = 29;

  private static final int LAYOUT_EVENTLISTITEM = 30;

  private static final int LAYOUT_FRAGMENTACTIVATESTUDY = 31;

  private static final int LAYOUT_FRAGMENTACTIVATESUBJECT = 32;

  private static final int LAYOUT_FRAGMENTENROLMENT = 33;

  private static final int LAYOUT_FRAGMENTENROLMENTSELECTION = 34;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 35;

  private static final int LAYOUT_FRAGMENTFAQ = 36;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 37;

  /**
   * One number serves both fragment_forgotten_pin variants. Whether the default or the large
   * binding class is built is decided later from the view's tag, not from this number.
   */
  private static final int LAYOUT_FRAGMENTFORGOTTENPIN = 38;

  private static final int LAYOUT_FRAGMENTHOMEATTACKS = 39;

  private static final int LAYOUT_FRAGMENTHOMEJOURNEY = 40;

  private static final int LAYOUT_FRAGMENTHOMENOTIFICATIONS = 41;

  private static final int LAYOUT_FRAGMENTMESSAGES = 42;

  private static final int LAYOUT_FRAGMENTMYDETAILS = 43;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREEND = 44;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREPAGE = 45;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE = 46;

  private static final int LAYOUT_FRAGMENTRESETPIN = 47;

  private static final int LAYOUT_FRAGMENTSETPIN = 48;

  private static final int LAYOUT_FRAGMENTSETQUESTIONANDANSWER = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division. Every constant from 1 up to this one must have its case in that first
   * helper.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If a
   * new layout is inserted earlier in the order and shifts this one to 50, its case has to move
   * into the first helper too. Otherwise the first helper has no matching case and getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_FRAGMENTSITEADMIN = 51;

  private static final int LAYOUT_FRAGMENTSITEDATASYNC = 52;

  private static final int LAYOUT_FRAGMENTSITEQUESTIONNAIRES = 53;

  private static final int LAYOUT_FRAGMENTSUBJECTLOGIN = 54;

  private static final int LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES = 55;

  private static final int LAYOUT_FRAGMENTVIEWQUEUEDDATA = 56;

  private static final int LAYOUT_FRAGMENTWELCOME = 57;

  private static final int LAYOUT_HOMEJOURNEYITEM = 58;

  private static final int LAYOUT_HOMEJOURNEYITEMHEADER = 59;

  private static final int LAYOUT_HOMENOTIFICATIONMESSAGE = 60;

  private static final int LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE = 61;

  private static final int LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS = 62;

  private static final int LAYOUT_ITEMFAQ = 63;

  private static final int LAYOUT_MESSAGESLISTITEM = 64;

  private static final int LAYOUT_QUESTIONTYPECHECKBOXCUSTOM = 65;

  private static final int LAYOUT_QUESTIONTYPEDATETIME = 66;

  private static final int LAYOUT_QUESTIONTYPEDROPDOWN = 67;

  private static final int LAYOUT_QUESTIONTYPEHEADING = 68;

  /**
   * Like fragment_forgotten_pin, questiontype_measurement keeps a single number for its default
   * and xlarge variants. Its case picks the binding class from the tag.
   */
  private static final int LAYOUT_QUESTIONTYPEMEASUREMENT = 69;

  private static final int LAYOUT_QUESTIONTYPEMULTIPLECHOICE = 70;

  private static final int LAYOUT_QUESTIONTYPENRS = 71;

  private static final int LAYOUT_QUESTIONTYPENUMERIC = 72;

  private static final int LAYOUT_QUESTIONTYPERADIOBUTTON = 73;

  private static final int LAYOUT_QUESTIONTYPEREVIEW = 74;

  private static final int LAYOUT_QUESTIONTYPEREVIEWHIDDEN = 75;

  private static final int LAYOUT_QUESTIONTYPETEXT = 76;

  private static final int LAYOUT_QUESTIONTYPEVAS = 77;

  private static final int LAYOUT_QUESTIONTYPEYESNO = 78;

  private static final int LAYOUT_QUEUEDQUESTIONNAIRELISTITEM = 79;

  private static final int LAYOUT_SITEDATASYNCLISTITEM = 80;

  private static final int LAYOUT_SITEQUESTIONNAIRELISTITEM = 81;

  private static final int LAYOUT_SUBJECTCAPTUREPOINTITEM = 82;

  private static final int LAYOUT_SUBJECTLISTITEM = 83;

  private static final int LAYOUT_TOOLBAR = 84;

  /**
   * 85 is the highest number, matching the 85 entries INTERNAL_LAYOUT_ID_LOOKUP is sized for.
   * Numbers up to 100 would still reach the second helper, since (100 - 1) / 50 = 1. A 101st
   * layout would give (101 - 1) / 50 = 2, for which getDataBinder's switch has no case, so it
   * would get null.
   */
  private static final int LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM = 85;

  /**
   * Maps each R.layout resource id, an arbitrary int, to the dense internal number above. All
   * qualifier variants of a layout share one R.layout id, as the InnerLayoutIdLookup entries show,
   * so there is one entry per layout, not per tag. The map is filled once by the static block when
   * the class is initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);
  static {
    // SparseIntArray.put replaces the value of an existing key. If the same resource id were put
    // twice, only the later internal number would survive and the earlier layout's case could
    // never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_enrolment, LAYOUT_ACTIVITYDEVICEENROLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haeattack_report, LAYOUT_ACTIVITYHAEATTACKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homescreen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joint_body_map, LAYOUT_ACTIVITYJOINTBODYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_details, LAYOUT_ACTIVITYMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_events, LAYOUT_ACTIVITYMYEVENTS);
        // A call with R.layout.activity_questionnaire, for example, finds 11 here, and (11 - 1) /
        // 50 = 0 sends it to internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_data, LAYOUT_ACTIVITYSENDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_auth, LAYOUT_ACTIVITYSITEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_home, LAYOUT_ACTIVITYSITEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_list, LAYOUT_ACTIVITYSITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_syncing_data, LAYOUT_ACTIVITYSITESYNCINGDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_list, LAYOUT_ACTIVITYSUBJECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centers_list_item, LAYOUT_CENTERSLISTITEM);
        // The eleven device_capture_ layouts take the consecutive numbers 19 to 29, all below 51,
        // so their cases all sit in the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_date, LAYOUT_DEVICECAPTUREDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_datetime, LAYOUT_DEVICECAPTUREDATETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_decimal, LAYOUT_DEVICECAPTUREDECIMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_devicenumber, LAYOUT_DEVICECAPTUREDEVICENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_emailaddress, LAYOUT_DEVICECAPTUREEMAILADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_numeric, LAYOUT_DEVICECAPTURENUMERIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_option_item, LAYOUT_DEVICECAPTUREOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_option_selector, LAYOUT_DEVICECAPTUREOPTIONSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_text, LAYOUT_DEVICECAPTURETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_textarea, LAYOUT_DEVICECAPTURETEXTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_time, LAYOUT_DEVICECAPTURETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_study, LAYOUT_FRAGMENTACTIVATESTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_subject, LAYOUT_FRAGMENTACTIVATESUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrolment, LAYOUT_FRAGMENTENROLMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrolment_selection, LAYOUT_FRAGMENTENROLMENTSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
        // Only one entry is made for fragment_forgotten_pin, even though two tag strings exist for
        // it. The layout-large file is inflated under this same resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotten_pin, LAYOUT_FRAGMENTFORGOTTENPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_attacks, LAYOUT_FRAGMENTHOMEATTACKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_journey, LAYOUT_FRAGMENTHOMEJOURNEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_notifications, LAYOUT_FRAGMENTHOMENOTIFICATIONS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_details, LAYOUT_FRAGMENTMYDETAILS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_end, LAYOUT_FRAGMENTQUESTIONNAIREEND);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_page, LAYOUT_FRAGMENTQUESTIONNAIREPAGE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_review_page, LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pin, LAYOUT_FRAGMENTRESETPIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpin, LAYOUT_FRAGMENTSETPIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setquestionandanswer, LAYOUT_FRAGMENTSETQUESTIONANDANSWER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
            // fragment_site_admin likewise has one entry here, 51, shared by its default and land
            // variants.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_admin, LAYOUT_FRAGMENTSITEADMIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_data_sync, LAYOUT_FRAGMENTSITEDATASYNC);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_questionnaires, LAYOUT_FRAGMENTSITEQUESTIONNAIRES);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_login, LAYOUT_FRAGMENTSUBJECTLOGIN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_questionnaires, LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_queued_data, LAYOUT_FRAGMENTVIEWQUEUEDDATA);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_journey_item, LAYOUT_HOMEJOURNEYITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_journey_item_header, LAYOUT_HOMEJOURNEYITEMHEADER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_message, LAYOUT_HOMENOTIFICATIONMESSAGE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_questionnaire, LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_upcomingvisits, LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_checkboxcustom, LAYOUT_QUESTIONTYPECHECKBOXCUSTOM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_datetime, LAYOUT_QUESTIONTYPEDATETIME);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_dropdown, LAYOUT_QUESTIONTYPEDROPDOWN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_heading, LAYOUT_QUESTIONTYPEHEADING);
            // questiontype_measurement has a single entry, 69, covering both its default and
            // xlarge files.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_measurement, LAYOUT_QUESTIONTYPEMEASUREMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_multiple_choice, LAYOUT_QUESTIONTYPEMULTIPLECHOICE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_nrs, LAYOUT_QUESTIONTYPENRS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_numeric, LAYOUT_QUESTIONTYPENUMERIC);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_radio_button, LAYOUT_QUESTIONTYPERADIOBUTTON);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_review, LAYOUT_QUESTIONTYPEREVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_review_hidden, LAYOUT_QUESTIONTYPEREVIEWHIDDEN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_text, LAYOUT_QUESTIONTYPETEXT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_vas, LAYOUT_QUESTIONTYPEVAS);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_yesno, LAYOUT_QUESTIONTYPEYESNO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queued_questionnaire_list_item, LAYOUT_QUEUEDQUESTIONNAIRELISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_data_sync_list_item, LAYOUT_SITEDATASYNCLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_questionnaire_list_item, LAYOUT_SITEQUESTIONNAIRELISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_capture_point_item, LAYOUT_SUBJECTCAPTUREPOINTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_list_item, LAYOUT_SUBJECTLISTITEM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
            // This is the 85th and last put, so the table holds exactly the 85 numbers declared
            // above, each reachable from one resource id.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_questionnaires_list_item, LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM);
          }
        
            /**
             * Builds the binding for internal numbers 1 to 50. Each case accepts only the tag
             * strings carried by that layout's own files. The check calls equals on the string
             * literal, so a tag that is not a String simply fails to match instead of causing a
             * cast error. When nothing matches, the case throws IllegalArgumentException with the
             * received tag in the message, which shows when a view from another layout is bound
             * under this layout's id.
             */
            private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
                  View view, int internalId, Object tag) {
                // Only the numbers 1 to 50 have cases here. Any other value falls out of the
                // switch to the null return below.
                switch(internalId) {
                    // Each single-variant case follows the same pattern. A view tagged
                    // "layout/activity_device_enrolment_0" gets an
                    // ActivityDeviceEnrolmentBindingImpl. The same view passed with this layout id
                    // but tagged "layout/activity_site_auth_0" makes the case throw, quoting that
                    // tag.
                    case  LAYOUT_ACTIVITYDEVICEENROLMENT: {
                          if ("layout/activity_device_enrolment_0".equals(tag)) {
                            return new ActivityDeviceEnrolmentBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_device_enrolment is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYEVENTDETAILS: {
                          if ("layout/activity_event_details_0".equals(tag)) {
                            return new ActivityEventDetailsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYFAQDETAIL: {
                          if ("layout/activity_faq_detail_0".equals(tag)) {
                            return new ActivityFaqDetailBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYHAEATTACKREPORT: {
                          if ("layout/activity_haeattack_report_0".equals(tag)) {
                            return new ActivityHaeattackReportBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_haeattack_report is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYHOMESCREEN: {
                          if ("layout/activity_homescreen_0".equals(tag)) {
                            return new ActivityHomescreenBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_homescreen is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYJOINTBODYMAP: {
                          if ("layout/activity_joint_body_map_0".equals(tag)) {
                            return new ActivityJointBodyMapBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_joint_body_map is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
                          if ("layout/activity_message_details_0".equals(tag)) {
                            return new ActivityMessageDetailsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
                      }
                    // Tags are compared whole, not by prefix. So "layout/activity_messages_0"
                    // cannot be confused with "layout/activity_message_details_0", which belongs
                    // to case 7 above.
                    case  LAYOUT_ACTIVITYMESSAGES: {
                          if ("layout/activity_messages_0".equals(tag)) {
                            return new ActivityMessagesBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYMYDETAILS: {
                          if ("layout/activity_my_details_0".equals(tag)) {
                            return new ActivityMyDetailsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_my_details is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYMYEVENTS: {
                          if ("layout/activity_my_events_0".equals(tag)) {
                            return new ActivityMyEventsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_my_events is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
                          if ("layout/activity_questionnaire_0".equals(tag)) {
                            return new ActivityQuestionnaireBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSENDDATA: {
                          if ("layout/activity_send_data_0".equals(tag)) {
                            return new ActivitySendDataBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_send_data is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSITEAUTH: {
                          if ("layout/activity_site_auth_0".equals(tag)) {
                            return new ActivitySiteAuthBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_site_auth is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSITEHOME: {
                          if ("layout/activity_site_home_0".equals(tag)) {
                            return new ActivitySiteHomeBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_site_home is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSITELIST: {
                          if ("layout/activity_site_list_0".equals(tag)) {
                            return new ActivitySiteListBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSITESYNCINGDATA: {
                          if ("layout/activity_site_syncing_data_0".equals(tag)) {
                            return new ActivitySiteSyncingDataBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_site_syncing_data is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ACTIVITYSUBJECTLIST: {
                          if ("layout/activity_subject_list_0".equals(tag)) {
                            return new ActivitySubjectListBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for activity_subject_list is invalid. Received: " + tag);
                      }
                    // Trace for a centers_list_item view: the lookup gives 18, (18 - 1) / 50 = 0
                    // selects this helper, and this case accepts only
                    // "layout/centers_list_item_0".
                    case  LAYOUT_CENTERSLISTITEM: {
                          if ("layout/centers_list_item_0".equals(tag)) {
                            return new CentersListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for centers_list_item is invalid. Received: " + tag);
                      }
                    // The device_capture_ cases are each keyed to their own number and tag. A view
                    // inflated from device_capture_datetime but passed with the
                    // device_capture_date id fails here, because its tag
                    // "layout/device_capture_datetime_0" is not the string this case compares
                    // with.
                    case  LAYOUT_DEVICECAPTUREDATE: {
                          if ("layout/device_capture_date_0".equals(tag)) {
                            return new DeviceCaptureDateBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_date is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTUREDATETIME: {
                          if ("layout/device_capture_datetime_0".equals(tag)) {
                            return new DeviceCaptureDatetimeBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_datetime is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTUREDECIMAL: {
                          if ("layout/device_capture_decimal_0".equals(tag)) {
                            return new DeviceCaptureDecimalBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_decimal is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTUREDEVICENUMBER: {
                          if ("layout/device_capture_devicenumber_0".equals(tag)) {
                            return new DeviceCaptureDevicenumberBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_devicenumber is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTUREEMAILADDRESS: {
                          if ("layout/device_capture_emailaddress_0".equals(tag)) {
                            return new DeviceCaptureEmailaddressBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_emailaddress is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTURENUMERIC: {
                          if ("layout/device_capture_numeric_0".equals(tag)) {
                            return new DeviceCaptureNumericBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_numeric is invalid. Received: " + tag);
                      }
                    // device_capture_option_item and device_capture_option_selector are separate
                    // layouts with numbers 25 and 26. Each accepts only its own tag, so mixing up
                    // an item view and the selector view throws rather than building the wrong
                    // binding.
                    case  LAYOUT_DEVICECAPTUREOPTIONITEM: {
                          if ("layout/device_capture_option_item_0".equals(tag)) {
                            return new DeviceCaptureOptionItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_option_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTUREOPTIONSELECTOR: {
                          if ("layout/device_capture_option_selector_0".equals(tag)) {
                            return new DeviceCaptureOptionSelectorBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_option_selector is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTURETEXT: {
                          if ("layout/device_capture_text_0".equals(tag)) {
                            return new DeviceCaptureTextBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_text is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTURETEXTAREA: {
                          if ("layout/device_capture_textarea_0".equals(tag)) {
                            return new DeviceCaptureTextareaBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_textarea is invalid. Received: " + tag);
                      }
                    case  LAYOUT_DEVICECAPTURETIME: {
                          if ("layout/device_capture_time_0".equals(tag)) {
                            return new DeviceCaptureTimeBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for device_capture_time is invalid. Received: " + tag);
                      }
                    case  LAYOUT_EVENTLISTITEM: {
                          if ("layout/event_list_item_0".equals(tag)) {
                            return new EventListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
                      }
                    // The fragment_ cases start at 31 and continue to 50 in this helper. The
                    // remaining fragment layouts, from fragment_site_admin on, are handled by
                    // internalGetViewDataBinding1.
                    case  LAYOUT_FRAGMENTACTIVATESTUDY: {
                          if ("layout/fragment_activate_study_0".equals(tag)) {
                            return new FragmentActivateStudyBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_activate_study is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTACTIVATESUBJECT: {
                          if ("layout/fragment_activate_subject_0".equals(tag)) {
                            return new FragmentActivateSubjectBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_activate_subject is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTENROLMENT: {
                          if ("layout/fragment_enrolment_0".equals(tag)) {
                            return new FragmentEnrolmentBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_enrolment is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTENROLMENTSELECTION: {
                          if ("layout/fragment_enrolment_selection_0".equals(tag)) {
                            return new FragmentEnrolmentSelectionBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_enrolment_selection is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTEVENTLIST: {
                          if ("layout/fragment_event_list_0".equals(tag)) {
                            return new FragmentEventListBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
                      }
                    // "layout/fragment_faq_0" and "layout/fragment_faq_detail_0" share a prefix,
                    // but equals needs the full string. So a fragment_faq_detail view can only
                    // produce FragmentFaqDetailBindingImpl, in the next case.
                    case  LAYOUT_FRAGMENTFAQ: {
                          if ("layout/fragment_faq_0".equals(tag)) {
                            return new FragmentFaqBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTFAQDETAIL: {
                          if ("layout/fragment_faq_detail_0".equals(tag)) {
                            return new FragmentFaqDetailBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
                      }
                    // Two files share internal number 38. The layout-large tag builds
                    // FragmentForgottenPinBindingLargeImpl and the default layout tag builds
                    // FragmentForgottenPinBindingImpl. The tags are different strings, so the
                    // order of the two checks does not change which class is chosen. Both must be
                    // accepted because either file can be inflated for
                    // R.layout.fragment_forgotten_pin, depending on the device configuration the
                    // resource system matches.
                    case  LAYOUT_FRAGMENTFORGOTTENPIN: {
                          if ("layout-large/fragment_forgotten_pin_0".equals(tag)) {
                            return new FragmentForgottenPinBindingLargeImpl(component, view);
                          }
                          if ("layout/fragment_forgotten_pin_0".equals(tag)) {
                            return new FragmentForgottenPinBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_forgotten_pin is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTHOMEATTACKS: {
                          if ("layout/fragment_home_attacks_0".equals(tag)) {
                            return new FragmentHomeAttacksBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_home_attacks is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTHOMEJOURNEY: {
                          if ("layout/fragment_home_journey_0".equals(tag)) {
                            return new FragmentHomeJourneyBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_home_journey is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTHOMENOTIFICATIONS: {
                          if ("layout/fragment_home_notifications_0".equals(tag)) {
                            return new FragmentHomeNotificationsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_home_notifications is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTMESSAGES: {
                          if ("layout/fragment_messages_0".equals(tag)) {
                            return new FragmentMessagesBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTMYDETAILS: {
                          if ("layout/fragment_my_details_0".equals(tag)) {
                            return new FragmentMyDetailsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_my_details is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTQUESTIONNAIREEND: {
                          if ("layout/fragment_questionnaire_end_0".equals(tag)) {
                            return new FragmentQuestionnaireEndBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_questionnaire_end is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTQUESTIONNAIREPAGE: {
                          if ("layout/fragment_questionnaire_page_0".equals(tag)) {
                            return new FragmentQuestionnairePageBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_questionnaire_page is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE: {
                          if ("layout/fragment_questionnaire_review_page_0".equals(tag)) {
                            return new FragmentQuestionnaireReviewPageBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_questionnaire_review_page is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTRESETPIN: {
                          if ("layout/fragment_reset_pin_0".equals(tag)) {
                            return new FragmentResetPinBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_reset_pin is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTSETPIN: {
                          if ("layout/fragment_setpin_0".equals(tag)) {
                            return new FragmentSetpinBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_setpin is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTSETQUESTIONANDANSWER: {
                          if ("layout/fragment_setquestionandanswer_0".equals(tag)) {
                            return new FragmentSetquestionandanswerBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_setquestionandanswer is invalid. Received: " + tag);
                      }
                    // Number 50 is the last case of this helper. Any case added after it must
                    // carry a number of 50 or less, or getDataBinder will never route to it.
                    case  LAYOUT_FRAGMENTSETTINGS: {
                          if ("layout/fragment_settings_0".equals(tag)) {
                            return new FragmentSettingsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                      }
            }
            // This is reached only for a number with no case above. getDataBinder sends only 1 to
            // 50 here, and each of those numbers has a case that returns or throws. The null
            // passes straight back out of getDataBinder.
            return null;
        }

            /**
             * Builds the binding for internal numbers 51 to 85, with the same exact-tag rule and
             * exception as internalGetViewDataBinding0. The two helpers share no state;
             * getDataBinder alone decides which one receives a number.
             */
            private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
                  View view, int internalId, Object tag) {
                // Numbers below 51 have no case here and would fall through to the null return.
                switch(internalId) {
                    // fragment_site_admin has a default and a land variant under number 51. The
                    // default tag builds FragmentSiteAdminBindingImpl and
                    // "layout-land/fragment_site_admin_0" builds FragmentSiteAdminBindingLandImpl.
                    // Any other tag, including a variant prefix not listed here, throws.
                    case  LAYOUT_FRAGMENTSITEADMIN: {
                          if ("layout/fragment_site_admin_0".equals(tag)) {
                            return new FragmentSiteAdminBindingImpl(component, view);
                          }
                          if ("layout-land/fragment_site_admin_0".equals(tag)) {
                            return new FragmentSiteAdminBindingLandImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_site_admin is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTSITEDATASYNC: {
                          if ("layout/fragment_site_data_sync_0".equals(tag)) {
                            return new FragmentSiteDataSyncBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_site_data_sync is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTSITEQUESTIONNAIRES: {
                          if ("layout/fragment_site_questionnaires_0".equals(tag)) {
                            return new FragmentSiteQuestionnairesBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_site_questionnaires is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTSUBJECTLOGIN: {
                          if ("layout/fragment_subject_login_0".equals(tag)) {
                            return new FragmentSubjectLoginBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_subject_login is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES: {
                          if ("layout/fragment_view_all_questionnaires_0".equals(tag)) {
                            return new FragmentViewAllQuestionnairesBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_view_all_questionnaires is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTVIEWQUEUEDDATA: {
                          if ("layout/fragment_view_queued_data_0".equals(tag)) {
                            return new FragmentViewQueuedDataBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_view_queued_data is invalid. Received: " + tag);
                      }
                    case  LAYOUT_FRAGMENTWELCOME: {
                          if ("layout/fragment_welcome_0".equals(tag)) {
                            return new FragmentWelcomeBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
                      }
                    // "layout/home_journey_item_0" and "layout/home_journey_item_header_0" are
                    // separate layouts, 58 and 59. A header view tagged for its own layout cannot
                    // be built as a HomeJourneyItemBindingImpl, because equals compares the whole
                    // tag.
                    case  LAYOUT_HOMEJOURNEYITEM: {
                          if ("layout/home_journey_item_0".equals(tag)) {
                            return new HomeJourneyItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for home_journey_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_HOMEJOURNEYITEMHEADER: {
                          if ("layout/home_journey_item_header_0".equals(tag)) {
                            return new HomeJourneyItemHeaderBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for home_journey_item_header is invalid. Received: " + tag);
                      }
                    case  LAYOUT_HOMENOTIFICATIONMESSAGE: {
                          if ("layout/home_notification_message_0".equals(tag)) {
                            return new HomeNotificationMessageBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for home_notification_message is invalid. Received: " + tag);
                      }
                    case  LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE: {
                          if ("layout/home_notification_questionnaire_0".equals(tag)) {
                            return new HomeNotificationQuestionnaireBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for home_notification_questionnaire is invalid. Received: " + tag);
                      }
                    case  LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS: {
                          if ("layout/home_notification_upcomingvisits_0".equals(tag)) {
                            return new HomeNotificationUpcomingvisitsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for home_notification_upcomingvisits is invalid. Received: " + tag);
                      }
                    case  LAYOUT_ITEMFAQ: {
                          if ("layout/item_faq_0".equals(tag)) {
                            return new ItemFaqBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
                      }
                    case  LAYOUT_MESSAGESLISTITEM: {
                          if ("layout/messages_list_item_0".equals(tag)) {
                            return new MessagesListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
                      }
                    // The questiontype_ layouts take 65 to 78. Trace for
                    // questiontype_checkboxcustom: the lookup gives 65, (65 - 1) / 50 = 1 selects
                    // this helper, and this case checks the tag.
                    case  LAYOUT_QUESTIONTYPECHECKBOXCUSTOM: {
                          if ("layout/questiontype_checkboxcustom_0".equals(tag)) {
                            return new QuestiontypeCheckboxcustomBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_checkboxcustom is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEDATETIME: {
                          if ("layout/questiontype_datetime_0".equals(tag)) {
                            return new QuestiontypeDatetimeBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_datetime is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEDROPDOWN: {
                          if ("layout/questiontype_dropdown_0".equals(tag)) {
                            return new QuestiontypeDropdownBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_dropdown is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEHEADING: {
                          if ("layout/questiontype_heading_0".equals(tag)) {
                            return new QuestiontypeHeadingBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_heading is invalid. Received: " + tag);
                      }
                    // Number 69 covers two files. The default tag builds
                    // QuestiontypeMeasurementBindingImpl and
                    // "layout-xlarge/questiontype_measurement_0" builds
                    // QuestiontypeMeasurementBindingXlargeImpl. Both tags also appear as keys in
                    // InnerLayoutIdLookup, mapping to the same resource id.
                    case  LAYOUT_QUESTIONTYPEMEASUREMENT: {
                          if ("layout/questiontype_measurement_0".equals(tag)) {
                            return new QuestiontypeMeasurementBindingImpl(component, view);
                          }
                          if ("layout-xlarge/questiontype_measurement_0".equals(tag)) {
                            return new QuestiontypeMeasurementBindingXlargeImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_measurement is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEMULTIPLECHOICE: {
                          if ("layout/questiontype_multiple_choice_0".equals(tag)) {
                            return new QuestiontypeMultipleChoiceBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_multiple_choice is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPENRS: {
                          if ("layout/questiontype_nrs_0".equals(tag)) {
                            return new QuestiontypeNrsBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_nrs is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPENUMERIC: {
                          if ("layout/questiontype_numeric_0".equals(tag)) {
                            return new QuestiontypeNumericBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_numeric is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPERADIOBUTTON: {
                          if ("layout/questiontype_radio_button_0".equals(tag)) {
                            return new QuestiontypeRadioButtonBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_radio_button is invalid. Received: " + tag);
                      }
                    // questiontype_review and questiontype_review_hidden are separate resources
                    // numbered 74 and 75. Comparing the full tag keeps
                    // "layout/questiontype_review_0" from ever selecting the hidden binding, even
                    // though the other tag begins with the same text.
                    case  LAYOUT_QUESTIONTYPEREVIEW: {
                          if ("layout/questiontype_review_0".equals(tag)) {
                            return new QuestiontypeReviewBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_review is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEREVIEWHIDDEN: {
                          if ("layout/questiontype_review_hidden_0".equals(tag)) {
                            return new QuestiontypeReviewHiddenBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_review_hidden is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPETEXT: {
                          if ("layout/questiontype_text_0".equals(tag)) {
                            return new QuestiontypeTextBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_text is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEVAS: {
                          if ("layout/questiontype_vas_0".equals(tag)) {
                            return new QuestiontypeVasBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_vas is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUESTIONTYPEYESNO: {
                          if ("layout/questiontype_yesno_0".equals(tag)) {
                            return new QuestiontypeYesnoBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for questiontype_yesno is invalid. Received: " + tag);
                      }
                    case  LAYOUT_QUEUEDQUESTIONNAIRELISTITEM: {
                          if ("layout/queued_questionnaire_list_item_0".equals(tag)) {
                            return new QueuedQuestionnaireListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for queued_questionnaire_list_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_SITEDATASYNCLISTITEM: {
                          if ("layout/site_data_sync_list_item_0".equals(tag)) {
                            return new SiteDataSyncListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for site_data_sync_list_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_SITEQUESTIONNAIRELISTITEM: {
                          if ("layout/site_questionnaire_list_item_0".equals(tag)) {
                            return new SiteQuestionnaireListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for site_questionnaire_list_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_SUBJECTCAPTUREPOINTITEM: {
                          if ("layout/subject_capture_point_item_0".equals(tag)) {
                            return new SubjectCapturePointItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for subject_capture_point_item is invalid. Received: " + tag);
                      }
                    case  LAYOUT_SUBJECTLISTITEM: {
                          if ("layout/subject_list_item_0".equals(tag)) {
                            return new SubjectListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for subject_list_item is invalid. Received: " + tag);
                      }
                    // Number 84 reaches this case through (84 - 1) / 50 = 1. A view must carry
                    // exactly "layout/toolbar_0" to be bound here.
                    case  LAYOUT_TOOLBAR: {
                          if ("layout/toolbar_0".equals(tag)) {
                            return new ToolbarBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                      }
                    // 85 is the highest case, the last layout this mapper knows. A new layout
                    // beyond it needs its case in this helper only while its number stays at 100
                    // or below.
                    case  LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM: {
                          if ("layout/view_all_questionnaires_list_item_0".equals(tag)) {
                            return new ViewAllQuestionnairesListItemBindingImpl(component, view);
                          }
                          throw new IllegalArgumentException("The tag for view_all_questionnaires_list_item is invalid. Received: " + tag);
                      }
            }
            // As in the first helper, this is only reached for a number without a case, which
            // getDataBinder's routing does not produce for 51 to 85.
            return null;
        }

    /**
     * Single-view lookup. A known resource id goes to the matching helper along with its view's
     * tag, which yields a new binding or an exception. An unknown id yields null without touching
     * the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id never put in the table, such as a layout
        // from another module. That 0 fails the > 0 test, so the method ends with null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is read only after the id is known to belong here. So an untagged view of an
          // unknown layout gets null, not the exception below.
          final Object tag = view.getTag();
          if(tag == null) {
            // A known layout without a tag is treated as an error rather than returning null. Each
            // case needs the tag to pick the variant.
            throw new RuntimeException("view must have a tag");
          }
          // Splits the numbers into blocks of fifty: 1 to 50 give 0 and 51 to 100 give 1. For
          // example, 38 gives 37 / 50 = 0 and 80 gives 79 / 50 = 1. Subtracting 1 first keeps 50
          // in block 0 and 51 in block 1, matching where their cases live.
          switch((localizedLayoutId-1)/50) {
            case 0: {
              // The helper receives the internal number, not the resource id, because its case
              // labels are the LAYOUT_ constants.
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            case 1: {
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
          }
        }
        // Reached for an unknown resource id, for a block number other than 0 or 1, or when a
        // helper itself returns null.
        return null;
    }

    /**
     * Multi-view overload. Null or empty input returns null before indexing. For a known layout,
     * the first view must be tagged or the same RuntimeException as the single-view overload is
     * raised. No case builds a binding here, so every other path ends with null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length check must come before views[0] is read. An empty array would otherwise throw
        // ArrayIndexOutOfBoundsException instead of returning null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] has its tag read. The other views in the array are never inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse of the helpers' tag checks: a root tag string maps back to its R.layout id.
     * Variant tags map to the same id as their default, so "layout-land/fragment_site_admin_0" and
     * "layout/fragment_site_admin_0" both return R.layout.fragment_site_admin. A null or unknown
     * tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap permits a null key, so get(null) would not throw. The early return simply gives
        // null the same 0 an unknown tag gets, without touching the map.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static initialiser. The 88-entry map is
        // therefore built on the first call to this method, not when DataBinderMapperImpl itself
        // is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // tmpVal is null for a missing key, and unboxing null would throw NullPointerException. So
        // the absent case is turned into 0 before the implicit int conversion.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name through InnerBrLookup; for example, 40 gives "vm" and
     * 0 gives "_all". SparseArray.get returns null for a key that was never put, so any id outside
     * 0 to 43 comes back as null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers this module's bindings rely on: the one from the data binding base
     * adapters package and the one from the core package. A fresh list with new mapper instances
     * is built on every call, and its initial capacity of 2 matches the two adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jaldevio.sdk.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables, with ids 0 to 43 and "_all" at 0. As a
     * nested holder class, it is initialised on first use by convertBrIdToString. Lookups are by
     * number alone: 26 gives "question", 38 gives "answer" and 43 gives "maxLength".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(45);

        static {
            // Id 0 is "_all", so every other variable name starts at 1. A new name appended after
            // "maxLength" would take 44.
            sKeys.put(0, "_all");
            sKeys.put(1, "dateFormat");
            sKeys.put(2, "icon");
            sKeys.put(3, "description");
            sKeys.put(4, "messageAdapter");
            sKeys.put(5, "answerSpanned");
            sKeys.put(6, "type");
            sKeys.put(7, "title");
            sKeys.put(8, "questionText");
            sKeys.put(9, "maxLabel");
            sKeys.put(10, "upComingVisitsAdapter");
            sKeys.put(11, "attacks");
            sKeys.put(12, "timeAnswer");
            sKeys.put(13, "textInputType");
            sKeys.put(14, "context");
            sKeys.put(15, "isSimple");
            sKeys.put(16, "model");
            sKeys.put(17, "inputType");
            sKeys.put(18, "yearMonthAnswer");
            sKeys.put(19, "toReadCount");
            sKeys.put(20, "journeyAdapter");
            sKeys.put(21, "messageLayoutManager");
            sKeys.put(22, "syncItems");
            sKeys.put(23, "orientation");
            sKeys.put(24, "minLabel");
            sKeys.put(25, "adapter");
            sKeys.put(26, "question");
            sKeys.put(27, "upComingVisitsLayoutManager");
            sKeys.put(28, "yearAnswer");
            sKeys.put(29, "dateAnswer");
            sKeys.put(30, "checkedBoxes");
            sKeys.put(31, "questionnaireLayoutManager");
            sKeys.put(32, "isDropdown");
            sKeys.put(33, "editTextHint");
            sKeys.put(34, "colour");
            sKeys.put(35, "showValue");
            sKeys.put(36, "displayType");
            sKeys.put(37, "layoutManager");
            sKeys.put(38, "answer");
            sKeys.put(39, "twentyFourHourFormat");
            sKeys.put(40, "vm");
            sKeys.put(41, "timeFormat");
            sKeys.put(42, "time");
            sKeys.put(43, "maxLength");
        }
    }

    /**
     * Maps tag strings to resource ids, with 88 entries: one for each of the 85 layouts plus the
     * large, land and xlarge variant tags, each variant pointing at the same R.layout id as its
     * default. Every key is a string that one of the helper switches accepts, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 88 up to a table of 128 buckets. Its resize
         * threshold at the default 0.75 load factor is 96, above the 88 puts, so filling the map
         * never triggers a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

        static {
            // Each key has the form "layout/<name>_0", exactly as the matching case compares it.
            // Changing the string on either side alone would make getLayoutId and getDataBinder
            // disagree about that tag.
            sKeys.put("layout/activity_device_enrolment_0", R.layout.activity_device_enrolment);
            sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
            sKeys.put("layout/activity_faq_detail_0", R.layout.activity_faq_detail);
            sKeys.put("layout/activity_haeattack_report_0", R.layout.activity_haeattack_report);
            sKeys.put("layout/activity_homescreen_0", R.layout.activity_homescreen);
            sKeys.put("layout/activity_joint_body_map_0", R.layout.activity_joint_body_map);
            sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
            sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
            sKeys.put("layout/activity_my_details_0", R.layout.activity_my_details);
            sKeys.put("layout/activity_my_events_0", R.layout.activity_my_events);
            sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
            sKeys.put("layout/activity_send_data_0", R.layout.activity_send_data);
            sKeys.put("layout/activity_site_auth_0", R.layout.activity_site_auth);
            sKeys.put("layout/activity_site_home_0", R.layout.activity_site_home);
            sKeys.put("layout/activity_site_list_0", R.layout.activity_site_list);
            sKeys.put("layout/activity_site_syncing_data_0", R.layout.activity_site_syncing_data);
            sKeys.put("layout/activity_subject_list_0", R.layout.activity_subject_list);
            sKeys.put("layout/centers_list_item_0", R.layout.centers_list_item);
            sKeys.put("layout/device_capture_date_0", R.layout.device_capture_date);
            sKeys.put("layout/device_capture_datetime_0", R.layout.device_capture_datetime);
            sKeys.put("layout/device_capture_decimal_0", R.layout.device_capture_decimal);
            sKeys.put("layout/device_capture_devicenumber_0", R.layout.device_capture_devicenumber);
            sKeys.put("layout/device_capture_emailaddress_0", R.layout.device_capture_emailaddress);
            sKeys.put("layout/device_capture_numeric_0", R.layout.device_capture_numeric);
            sKeys.put("layout/device_capture_option_item_0", R.layout.device_capture_option_item);
            sKeys.put("layout/device_capture_option_selector_0", R.layout.device_capture_option_selector);
            sKeys.put("layout/device_capture_text_0", R.layout.device_capture_text);
            sKeys.put("layout/device_capture_textarea_0", R.layout.device_capture_textarea);
            sKeys.put("layout/device_capture_time_0", R.layout.device_capture_time);
            sKeys.put("layout/event_list_item_0", R.layout.event_list_item);
            sKeys.put("layout/fragment_activate_study_0", R.layout.fragment_activate_study);
            sKeys.put("layout/fragment_activate_subject_0", R.layout.fragment_activate_subject);
            sKeys.put("layout/fragment_enrolment_0", R.layout.fragment_enrolment);
            sKeys.put("layout/fragment_enrolment_selection_0", R.layout.fragment_enrolment_selection);
            sKeys.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
            sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
            sKeys.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
            // The large variant tag maps to R.layout.fragment_forgotten_pin, the same value as the
            // default tag on the next line. That is the value getDataBinder needs in order to
            // reach case 38.
            sKeys.put("layout-large/fragment_forgotten_pin_0", R.layout.fragment_forgotten_pin);
            sKeys.put("layout/fragment_forgotten_pin_0", R.layout.fragment_forgotten_pin);
            sKeys.put("layout/fragment_home_attacks_0", R.layout.fragment_home_attacks);
            sKeys.put("layout/fragment_home_journey_0", R.layout.fragment_home_journey);
            sKeys.put("layout/fragment_home_notifications_0", R.layout.fragment_home_notifications);
            sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
            sKeys.put("layout/fragment_my_details_0", R.layout.fragment_my_details);
            sKeys.put("layout/fragment_questionnaire_end_0", R.layout.fragment_questionnaire_end);
            sKeys.put("layout/fragment_questionnaire_page_0", R.layout.fragment_questionnaire_page);
            sKeys.put("layout/fragment_questionnaire_review_page_0", R.layout.fragment_questionnaire_review_page);
            sKeys.put("layout/fragment_reset_pin_0", R.layout.fragment_reset_pin);
            sKeys.put("layout/fragment_setpin_0", R.layout.fragment_setpin);
            sKeys.put("layout/fragment_setquestionandanswer_0", R.layout.fragment_setquestionandanswer);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_site_admin_0", R.layout.fragment_site_admin);
            // The land variant of fragment_site_admin returns the same resource id as its default
            // tag, so either tag leads back to internal number 51.
            sKeys.put("layout-land/fragment_site_admin_0", R.layout.fragment_site_admin);
            sKeys.put("layout/fragment_site_data_sync_0", R.layout.fragment_site_data_sync);
            sKeys.put("layout/fragment_site_questionnaires_0", R.layout.fragment_site_questionnaires);
            sKeys.put("layout/fragment_subject_login_0", R.layout.fragment_subject_login);
            sKeys.put("layout/fragment_view_all_questionnaires_0", R.layout.fragment_view_all_questionnaires);
            sKeys.put("layout/fragment_view_queued_data_0", R.layout.fragment_view_queued_data);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/home_journey_item_0", R.layout.home_journey_item);
            sKeys.put("layout/home_journey_item_header_0", R.layout.home_journey_item_header);
            sKeys.put("layout/home_notification_message_0", R.layout.home_notification_message);
            sKeys.put("layout/home_notification_questionnaire_0", R.layout.home_notification_questionnaire);
            sKeys.put("layout/home_notification_upcomingvisits_0", R.layout.home_notification_upcomingvisits);
            sKeys.put("layout/item_faq_0", R.layout.item_faq);
            sKeys.put("layout/messages_list_item_0", R.layout.messages_list_item);
            sKeys.put("layout/questiontype_checkboxcustom_0", R.layout.questiontype_checkboxcustom);
            sKeys.put("layout/questiontype_datetime_0", R.layout.questiontype_datetime);
            sKeys.put("layout/questiontype_dropdown_0", R.layout.questiontype_dropdown);
            sKeys.put("layout/questiontype_heading_0", R.layout.questiontype_heading);
            sKeys.put("layout/questiontype_measurement_0", R.layout.questiontype_measurement);
            // The xlarge variant of questiontype_measurement also resolves to
            // R.layout.questiontype_measurement, which INTERNAL_LAYOUT_ID_LOOKUP turns into 69.
            sKeys.put("layout-xlarge/questiontype_measurement_0", R.layout.questiontype_measurement);
            sKeys.put("layout/questiontype_multiple_choice_0", R.layout.questiontype_multiple_choice);
            sKeys.put("layout/questiontype_nrs_0", R.layout.questiontype_nrs);
            sKeys.put("layout/questiontype_numeric_0", R.layout.questiontype_numeric);
            sKeys.put("layout/questiontype_radio_button_0", R.layout.questiontype_radio_button);
            sKeys.put("layout/questiontype_review_0", R.layout.questiontype_review);
            sKeys.put("layout/questiontype_review_hidden_0", R.layout.questiontype_review_hidden);
            sKeys.put("layout/questiontype_text_0", R.layout.questiontype_text);
            sKeys.put("layout/questiontype_vas_0", R.layout.questiontype_vas);
            sKeys.put("layout/questiontype_yesno_0", R.layout.questiontype_yesno);
            sKeys.put("layout/queued_questionnaire_list_item_0", R.layout.queued_questionnaire_list_item);
            sKeys.put("layout/site_data_sync_list_item_0", R.layout.site_data_sync_list_item);
            sKeys.put("layout/site_questionnaire_list_item_0", R.layout.site_questionnaire_list_item);
            sKeys.put("layout/subject_capture_point_item_0", R.layout.subject_capture_point_item);
            sKeys.put("layout/subject_list_item_0", R.layout.subject_list_item);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            // This is the 88th key, completing the 85 default tags and the three variant tags
            // listed above.
            sKeys.put("layout/view_all_questionnaires_list_item_0", R.layout.view_all_questionnaires_list_item);
        }
    }
}
