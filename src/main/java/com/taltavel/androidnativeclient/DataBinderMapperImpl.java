/*
 * Turns the root view of an inflated layout into the binding object made for that layout, in two
 * steps. A static table maps each Android layout resource id to a private number from 1 to 114.
 * getDataBinder uses that number to pick one of three helper switches, each holding up to fifty
 * cases, and inside the chosen case the root view's tag string picks the binding class, so a
 * layout that also exists in a wide-screen resource folder yields a different class for each
 * folder. Two nested tables map tag strings back to layout ids and small binding-variable numbers
 * to their names, and collectDependencies adds one more mapper from the data binding library. All
 * tables are filled in static initializers, and no code here changes them after that.
 */
package com.taltavel.androidnativeclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.databinding.AccountListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionDetailsFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionDetailsItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionFormBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionInspectionInfoBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionInspectionInfoSectionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionSelectPersonBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActionSelectSiteBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ActivityListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.AddExplanationBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.AnnotateImageFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.AnswerImageItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.AnswerItemButtonBindingImpl;
import com.taltavel.androidnativeclient.databinding.AnswerOptionMultipleSelectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.AnswerOptionSingleSelectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.AutomaticActionDetailBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.CameraFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.CategoriesBottomSheetBindingImpl;
import com.taltavel.androidnativeclient.databinding.CategoryListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ChecklistItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.CommonListFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.CommonListSelectPersonFilterBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.CustomCardListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.CustomCardViewBindingImpl;
import com.taltavel.androidnativeclient.databinding.DeleteConfirmationBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.DraftDetailsBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.FullScreenImageFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.HomeFilterBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.HomeFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.HomeHeaderItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionDoneFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionEndFailBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionEndFailVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionEndSuccessBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionEndSuccessVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionFragmentBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAnnotationBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAnnotationBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAnnotationVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAnnotationVerticalBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAutomaticActionBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemAutomaticActionVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemBarcodeBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemBarcodeVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemCheckboxBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemCheckboxVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDatetimeBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDatetimeVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownSiteBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownSiteVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemDropdownVerticalBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemListBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemListBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemListVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemListVerticalBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemNumberBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemNumberVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemPhotoBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemPhotoVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemRepeatSectionBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemRepeatSectionTitleBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemRepeatSectionTitleVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemRepeatSectionVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemSignatureBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemSignatureBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemSignatureVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemSignatureVerticalBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemTextBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemTextVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionItemVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionOnboardingFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionOnboardingFragmentBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.InspectionPageOrSectionBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionPageOrSectionVerticalBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionPauseConfirmationBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionRecyclerViewFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionSelectSiteBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionTodoDetailsBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.InspectionViewPagerFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.LoginFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.LoginFragmentBindingW600dpImpl;
import com.taltavel.androidnativeclient.databinding.MyTodosListFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.NotificationSettingsFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.NotificationsFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutboxCompletedItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutboxFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutboxHeaderItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutboxInspectionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutlineFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutlineFragmentBindingSw600dpImpl;
import com.taltavel.androidnativeclient.databinding.OutlineItemHeaderBindingImpl;
import com.taltavel.androidnativeclient.databinding.OutlineItemQuestionBindingImpl;
import com.taltavel.androidnativeclient.databinding.PersonMultipleSelectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.PreviewHeaderBindingImpl;
import com.taltavel.androidnativeclient.databinding.ProfileFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportActionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportBugFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportHeaderItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportMenuBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportMetadataItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportQuestionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportResultsTableFooterRowItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportResultsTableItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportResultsTableTopicRowDividerBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportResultsTableTopicRowItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportSectionItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReportSubheaderItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.ResponseListBottomSheetDialogFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReviewImageFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReviewImagesFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.ReviewImagesThumbnailListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.SelectExternalEmailBottomSheetBindingImpl;
import com.taltavel.androidnativeclient.databinding.SelectPersonFilterBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.SelectSiteFilterBottomSheetFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.SelectTemplateFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.SiteMultipleSelectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.SiteSingleSelectionListItemBindingImpl;
import com.taltavel.androidnativeclient.databinding.StartedListFragmentBindingImpl;
import com.taltavel.androidnativeclient.databinding.TemplateListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers run from 1 to 114 with no gaps, in alphabetical order of the layout names.
   * 0 stays unused because SparseIntArray.get answers 0 for a missing key. The helper that handles
   * a number depends only on its value, (n - 1) / 50, so a new constant needs its case in the
   * helper whose range covers it, and renumbering moves layouts between helpers.
   */
  private static final int LAYOUT_ACCOUNTLISTITEM = 1;

  /**
   * Like every constant here, this value is private and is only compared inside this class.
   * Renumbering therefore changes nothing for callers, as long as the lookup table and the switch
   * case for the constant change together.
   */
  private static final int LAYOUT_ACTIONDETAILSFRAGMENT = 2;

  private static final int LAYOUT_ACTIONDETAILSITEM = 3;

  private static final int LAYOUT_ACTIONFORMBOTTOMSHEETFRAGMENT = 4;

  private static final int LAYOUT_ACTIONINSPECTIONINFOBOTTOMSHEETFRAGMENT = 5;

  private static final int LAYOUT_ACTIONINSPECTIONINFOSECTIONITEM = 6;

  private static final int LAYOUT_ACTIONSELECTPERSONBOTTOMSHEETFRAGMENT = 7;

  private static final int LAYOUT_ACTIONSELECTSITEBOTTOMSHEETFRAGMENT = 8;

  private static final int LAYOUT_ACTIVITYLISTITEM = 9;

  private static final int LAYOUT_ADDEXPLANATIONBOTTOMSHEETFRAGMENT = 10;

  private static final int LAYOUT_ANNOTATEIMAGEFRAGMENT = 11;

  private static final int LAYOUT_ANSWERIMAGEITEM = 12;

  private static final int LAYOUT_ANSWERITEMBUTTON = 13;

  private static final int LAYOUT_ANSWEROPTIONMULTIPLESELECTIONLISTITEM = 14;

  private static final int LAYOUT_ANSWEROPTIONSINGLESELECTIONLISTITEM = 15;

  private static final int LAYOUT_AUTOMATICACTIONDETAILBOTTOMSHEETFRAGMENT = 16;

  private static final int LAYOUT_CAMERAFRAGMENT = 17;

  private static final int LAYOUT_CATEGORIESBOTTOMSHEET = 18;

  private static final int LAYOUT_CATEGORYLISTITEM = 19;

  private static final int LAYOUT_CHECKLISTITEM = 20;

  private static final int LAYOUT_COMMONLISTFRAGMENT = 21;

  private static final int LAYOUT_COMMONLISTSELECTPERSONFILTERBOTTOMSHEETFRAGMENT = 22;

  private static final int LAYOUT_CUSTOMCARDLISTITEM = 23;

  private static final int LAYOUT_CUSTOMCARDVIEW = 24;

  private static final int LAYOUT_DELETECONFIRMATIONBOTTOMSHEETFRAGMENT = 25;

  private static final int LAYOUT_DRAFTDETAILSBOTTOMSHEETFRAGMENT = 26;

  private static final int LAYOUT_FULLSCREENIMAGEFRAGMENT = 27;

  private static final int LAYOUT_HOMEFILTERBOTTOMSHEETFRAGMENT = 28;

  private static final int LAYOUT_HOMEFRAGMENT = 29;

  private static final int LAYOUT_HOMEHEADERITEM = 30;

  private static final int LAYOUT_INSPECTIONDONEFRAGMENT = 31;

  /**
   * The default and vertical forms of a layout are separate resources with separate numbers, here
   * 32 and 33. Each has its own case and binding class, so they are not folder variants of one
   * layout.
   */
  private static final int LAYOUT_INSPECTIONENDFAIL = 32;

  private static final int LAYOUT_INSPECTIONENDFAILVERTICAL = 33;

  private static final int LAYOUT_INSPECTIONENDSUCCESS = 34;

  private static final int LAYOUT_INSPECTIONENDSUCCESSVERTICAL = 35;

  /**
   * One number serves both folder versions of inspection_fragment, the unqualified layout folder
   * and layout-sw600dp, because the two share one R.layout id. Only the view tag tells them apart,
   * inside the first helper.
   */
  private static final int LAYOUT_INSPECTIONFRAGMENT = 36;

  private static final int LAYOUT_INSPECTIONITEM = 37;

  private static final int LAYOUT_INSPECTIONITEMANNOTATION = 38;

  private static final int LAYOUT_INSPECTIONITEMANNOTATIONVERTICAL = 39;

  private static final int LAYOUT_INSPECTIONITEMAUTOMATICACTION = 40;

  private static final int LAYOUT_INSPECTIONITEMAUTOMATICACTIONVERTICAL = 41;

  private static final int LAYOUT_INSPECTIONITEMBARCODE = 42;

  private static final int LAYOUT_INSPECTIONITEMBARCODEVERTICAL = 43;

  private static final int LAYOUT_INSPECTIONITEMCHECKBOX = 44;

  private static final int LAYOUT_INSPECTIONITEMCHECKBOXVERTICAL = 45;

  private static final int LAYOUT_INSPECTIONITEMDATETIME = 46;

  private static final int LAYOUT_INSPECTIONITEMDATETIMEVERTICAL = 47;

  private static final int LAYOUT_INSPECTIONITEMDROPDOWN = 48;

  private static final int LAYOUT_INSPECTIONITEMDROPDOWNSITE = 49;

  /**
   * Value 50 is the last number the first helper accepts: (50 - 1) / 50 = 0, so its case is the
   * final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_INSPECTIONITEMDROPDOWNSITEVERTICAL = 50;

  /**
   * Value 51 starts the second block, since (51 - 1) / 50 = 1. Alphabetical numbering puts
   * dropdown_vertical after dropdown_site_vertical, so the plain dropdown (48) and its vertical
   * form (51) are handled by different helpers.
   */
  private static final int LAYOUT_INSPECTIONITEMDROPDOWNVERTICAL = 51;

  private static final int LAYOUT_INSPECTIONITEMLIST = 52;

  private static final int LAYOUT_INSPECTIONITEMLISTVERTICAL = 53;

  private static final int LAYOUT_INSPECTIONITEMNUMBER = 54;

  private static final int LAYOUT_INSPECTIONITEMNUMBERVERTICAL = 55;

  private static final int LAYOUT_INSPECTIONITEMPHOTO = 56;

  private static final int LAYOUT_INSPECTIONITEMPHOTOVERTICAL = 57;

  private static final int LAYOUT_INSPECTIONITEMREPEATSECTION = 58;

  private static final int LAYOUT_INSPECTIONITEMREPEATSECTIONTITLE = 59;

  private static final int LAYOUT_INSPECTIONITEMREPEATSECTIONTITLEVERTICAL = 60;

  private static final int LAYOUT_INSPECTIONITEMREPEATSECTIONVERTICAL = 61;

  private static final int LAYOUT_INSPECTIONITEMSIGNATURE = 62;

  private static final int LAYOUT_INSPECTIONITEMSIGNATUREVERTICAL = 63;

  private static final int LAYOUT_INSPECTIONITEMTEXT = 64;

  private static final int LAYOUT_INSPECTIONITEMTEXTVERTICAL = 65;

  private static final int LAYOUT_INSPECTIONITEMVERTICAL = 66;

  private static final int LAYOUT_INSPECTIONLISTITEM = 67;

  private static final int LAYOUT_INSPECTIONONBOARDINGFRAGMENT = 68;

  private static final int LAYOUT_INSPECTIONPAGEORSECTION = 69;

  private static final int LAYOUT_INSPECTIONPAGEORSECTIONVERTICAL = 70;

  private static final int LAYOUT_INSPECTIONPAUSECONFIRMATIONBOTTOMSHEETFRAGMENT = 71;

  private static final int LAYOUT_INSPECTIONRECYCLERVIEWFRAGMENT = 72;

  private static final int LAYOUT_INSPECTIONSELECTSITEBOTTOMSHEETFRAGMENT = 73;

  private static final int LAYOUT_INSPECTIONTODODETAILSBOTTOMSHEETFRAGMENT = 74;

  private static final int LAYOUT_INSPECTIONVIEWPAGERFRAGMENT = 75;

  /**
   * Covers login_fragment and its layout-w600dp version. This is the one layout here whose wide
   * variant is chosen by available width rather than by smallest width.
   */
  private static final int LAYOUT_LOGINFRAGMENT = 76;

  private static final int LAYOUT_MYTODOSLISTFRAGMENT = 77;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 78;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 79;

  private static final int LAYOUT_OUTBOXCOMPLETEDITEM = 80;

  private static final int LAYOUT_OUTBOXFRAGMENT = 81;

  private static final int LAYOUT_OUTBOXHEADERITEM = 82;

  private static final int LAYOUT_OUTBOXINSPECTIONITEM = 83;

  private static final int LAYOUT_OUTLINEFRAGMENT = 84;

  private static final int LAYOUT_OUTLINEITEMHEADER = 85;

  private static final int LAYOUT_OUTLINEITEMQUESTION = 86;

  private static final int LAYOUT_PERSONMULTIPLESELECTIONLISTITEM = 87;

  private static final int LAYOUT_PREVIEWHEADER = 88;

  private static final int LAYOUT_PROFILEFRAGMENT = 89;

  private static final int LAYOUT_REPORTACTIONITEM = 90;

  private static final int LAYOUT_REPORTBUGFRAGMENT = 91;

  private static final int LAYOUT_REPORTFRAGMENT = 92;

  private static final int LAYOUT_REPORTHEADERITEM = 93;

  private static final int LAYOUT_REPORTMENUBOTTOMSHEETFRAGMENT = 94;

  private static final int LAYOUT_REPORTMETADATAITEM = 95;

  private static final int LAYOUT_REPORTQUESTIONITEM = 96;

  private static final int LAYOUT_REPORTRESULTSTABLEFOOTERROWITEM = 97;

  private static final int LAYOUT_REPORTRESULTSTABLEITEM = 98;

  private static final int LAYOUT_REPORTRESULTSTABLETOPICROWDIVIDER = 99;

  /**
   * Value 100 closes the second block, because (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_REPORTRESULTSTABLETOPICROWITEM = 100;

  /**
   * Value 101 opens the third block, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_REPORTSECTIONITEM = 101;

  private static final int LAYOUT_REPORTSUBHEADERITEM = 102;

  private static final int LAYOUT_RESPONSELISTBOTTOMSHEETDIALOGFRAGMENT = 103;

  private static final int LAYOUT_REVIEWIMAGEFRAGMENT = 104;

  private static final int LAYOUT_REVIEWIMAGESFRAGMENT = 105;

  private static final int LAYOUT_REVIEWIMAGESTHUMBNAILLISTITEM = 106;

  private static final int LAYOUT_SELECTEXTERNALEMAILBOTTOMSHEET = 107;

  private static final int LAYOUT_SELECTPERSONFILTERBOTTOMSHEETFRAGMENT = 108;

  private static final int LAYOUT_SELECTSITEFILTERBOTTOMSHEETFRAGMENT = 109;

  private static final int LAYOUT_SELECTTEMPLATEFRAGMENT = 110;

  private static final int LAYOUT_SITEMULTIPLESELECTIONLISTITEM = 111;

  private static final int LAYOUT_SITESINGLESELECTIONLISTITEM = 112;

  private static final int LAYOUT_STARTEDLISTFRAGMENT = 113;

  /**
   * The highest number, 114, still gives index (114 - 1) / 50 = 2. Numbers up to 150 would fit the
   * third helper, and only 151 or more would need a fourth.
   */
  private static final int LAYOUT_TEMPLATELISTITEM = 114;

  /**
   * Translates R.layout ids, which are large resource values, into the dense private numbers. Only
   * layouts entered here can yield a binding from either getDataBinder, and any other id reads
   * back as 0. The capacity of 114 is only a starting size, and it equals the number of puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Fills the table once, when the class is initialized, which happens before any method of this
    // class runs. Each constant must appear exactly once. A missing put makes getDataBinder return
    // null for that layout. If two layouts share one number, one of them reaches the other's case,
    // where its tag fails the check and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_list_item, LAYOUT_ACCOUNTLISTITEM);
    // Keys come from the app's R.layout fields, so this class depends only on how ids and numbers
    // are paired, never on the numeric value of any resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_details_fragment, LAYOUT_ACTIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_details_item, LAYOUT_ACTIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_form_bottom_sheet_fragment, LAYOUT_ACTIONFORMBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_inspection_info_bottom_sheet_fragment, LAYOUT_ACTIONINSPECTIONINFOBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_inspection_info_section_item, LAYOUT_ACTIONINSPECTIONINFOSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_select_person_bottom_sheet_fragment, LAYOUT_ACTIONSELECTPERSONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_select_site_bottom_sheet_fragment, LAYOUT_ACTIONSELECTSITEBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_item, LAYOUT_ACTIVITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_explanation_bottom_sheet_fragment, LAYOUT_ADDEXPLANATIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annotate_image_fragment, LAYOUT_ANNOTATEIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_image_item, LAYOUT_ANSWERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_item_button, LAYOUT_ANSWERITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_option_multiple_selection_list_item, LAYOUT_ANSWEROPTIONMULTIPLESELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_option_single_selection_list_item, LAYOUT_ANSWEROPTIONSINGLESELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.automatic_action_detail_bottom_sheet_fragment, LAYOUT_AUTOMATICACTIONDETAILBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_bottom_sheet, LAYOUT_CATEGORIESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checklist_item, LAYOUT_CHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_fragment, LAYOUT_COMMONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_select_person_filter_bottom_sheet_fragment, LAYOUT_COMMONLISTSELECTPERSONFILTERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_card_list_item, LAYOUT_CUSTOMCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_card_view, LAYOUT_CUSTOMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_confirmation_bottom_sheet_fragment, LAYOUT_DELETECONFIRMATIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.draft_details_bottom_sheet_fragment, LAYOUT_DRAFTDETAILSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_image_fragment, LAYOUT_FULLSCREENIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_filter_bottom_sheet_fragment, LAYOUT_HOMEFILTERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_item, LAYOUT_HOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_done_fragment, LAYOUT_INSPECTIONDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_end_fail, LAYOUT_INSPECTIONENDFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_end_fail_vertical, LAYOUT_INSPECTIONENDFAILVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_end_success, LAYOUT_INSPECTIONENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_end_success_vertical, LAYOUT_INSPECTIONENDSUCCESSVERTICAL);
    // There is only one entry for inspection_fragment even though two folder versions exist. Both
    // use the same R.layout id, so the tag tells them apart, not this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_fragment, LAYOUT_INSPECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item, LAYOUT_INSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_annotation, LAYOUT_INSPECTIONITEMANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_annotation_vertical, LAYOUT_INSPECTIONITEMANNOTATIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_automatic_action, LAYOUT_INSPECTIONITEMAUTOMATICACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_automatic_action_vertical, LAYOUT_INSPECTIONITEMAUTOMATICACTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_barcode, LAYOUT_INSPECTIONITEMBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_barcode_vertical, LAYOUT_INSPECTIONITEMBARCODEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_checkbox, LAYOUT_INSPECTIONITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_checkbox_vertical, LAYOUT_INSPECTIONITEMCHECKBOXVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_datetime, LAYOUT_INSPECTIONITEMDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_datetime_vertical, LAYOUT_INSPECTIONITEMDATETIMEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_dropdown, LAYOUT_INSPECTIONITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_dropdown_site, LAYOUT_INSPECTIONITEMDROPDOWNSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_dropdown_site_vertical, LAYOUT_INSPECTIONITEMDROPDOWNSITEVERTICAL);
    // inspection_item_dropdown_vertical gets 51, so its lookup continues in
    // internalGetViewDataBinding1. The plain dropdown, put above with 48, stays in the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_dropdown_vertical, LAYOUT_INSPECTIONITEMDROPDOWNVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_list, LAYOUT_INSPECTIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_list_vertical, LAYOUT_INSPECTIONITEMLISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_number, LAYOUT_INSPECTIONITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_number_vertical, LAYOUT_INSPECTIONITEMNUMBERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_photo, LAYOUT_INSPECTIONITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_photo_vertical, LAYOUT_INSPECTIONITEMPHOTOVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_repeat_section, LAYOUT_INSPECTIONITEMREPEATSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_repeat_section_title, LAYOUT_INSPECTIONITEMREPEATSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_repeat_section_title_vertical, LAYOUT_INSPECTIONITEMREPEATSECTIONTITLEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_repeat_section_vertical, LAYOUT_INSPECTIONITEMREPEATSECTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_signature, LAYOUT_INSPECTIONITEMSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_signature_vertical, LAYOUT_INSPECTIONITEMSIGNATUREVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_text, LAYOUT_INSPECTIONITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_text_vertical, LAYOUT_INSPECTIONITEMTEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_item_vertical, LAYOUT_INSPECTIONITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_list_item, LAYOUT_INSPECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_onboarding_fragment, LAYOUT_INSPECTIONONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_page_or_section, LAYOUT_INSPECTIONPAGEORSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_page_or_section_vertical, LAYOUT_INSPECTIONPAGEORSECTIONVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_pause_confirmation_bottom_sheet_fragment, LAYOUT_INSPECTIONPAUSECONFIRMATIONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_recycler_view_fragment, LAYOUT_INSPECTIONRECYCLERVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_select_site_bottom_sheet_fragment, LAYOUT_INSPECTIONSELECTSITEBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_todo_details_bottom_sheet_fragment, LAYOUT_INSPECTIONTODODETAILSBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspection_view_pager_fragment, LAYOUT_INSPECTIONVIEWPAGERFRAGMENT);
    // One entry covers both the unqualified and the layout-w600dp login_fragment, since the width
    // qualifier does not change the R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_todos_list_fragment, LAYOUT_MYTODOSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_completed_item, LAYOUT_OUTBOXCOMPLETEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_fragment, LAYOUT_OUTBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_header_item, LAYOUT_OUTBOXHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_inspection_item, LAYOUT_OUTBOXINSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outline_fragment, LAYOUT_OUTLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outline_item_header, LAYOUT_OUTLINEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outline_item_question, LAYOUT_OUTLINEITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_multiple_selection_list_item, LAYOUT_PERSONMULTIPLESELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_header, LAYOUT_PREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_action_item, LAYOUT_REPORTACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_bug_fragment, LAYOUT_REPORTBUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fragment, LAYOUT_REPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_header_item, LAYOUT_REPORTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_menu_bottom_sheet_fragment, LAYOUT_REPORTMENUBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_metadata_item, LAYOUT_REPORTMETADATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_question_item, LAYOUT_REPORTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_results_table_footer_row_item, LAYOUT_REPORTRESULTSTABLEFOOTERROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_results_table_item, LAYOUT_REPORTRESULTSTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_results_table_topic_row_divider, LAYOUT_REPORTRESULTSTABLETOPICROWDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_results_table_topic_row_item, LAYOUT_REPORTRESULTSTABLETOPICROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_section_item, LAYOUT_REPORTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_subheader_item, LAYOUT_REPORTSUBHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.response_list_bottom_sheet_dialog_fragment, LAYOUT_RESPONSELISTBOTTOMSHEETDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_image_fragment, LAYOUT_REVIEWIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_images_fragment, LAYOUT_REVIEWIMAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_images_thumbnail_list_item, LAYOUT_REVIEWIMAGESTHUMBNAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_external_email_bottom_sheet, LAYOUT_SELECTEXTERNALEMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_filter_bottom_sheet_fragment, LAYOUT_SELECTPERSONFILTERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_site_filter_bottom_sheet_fragment, LAYOUT_SELECTSITEFILTERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_template_fragment, LAYOUT_SELECTTEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_multiple_selection_list_item, LAYOUT_SITEMULTIPLESELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_single_selection_list_item, LAYOUT_SITESINGLESELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.started_list_fragment, LAYOUT_STARTEDLISTFRAGMENT);
    // Last of the 114 entries. A new layout for this mapper needs a put here as well as a constant
    // and a case, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_list_item, LAYOUT_TEMPLATELISTITEM);
  }

  /**
   * Dispatches in two steps: the resource id becomes a private number, the number picks a helper,
   * and the tag picks the class. Returns null when the layout id is not in the table. For a known
   * layout it either returns a new binding or throws: a null tag gives RuntimeException and an
   * unmatched tag gives IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, for example a layout this table
    // does not list.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for > 0 keeps anything below 1 away from the division that follows. The table stores
    // no negative values, so this test and a test for != 0 agree for the current entries.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so layouts this mapper does not own never
      // reach the null-tag check and just get null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a folder version. It fails
      // here rather than falling back to the default binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: account_list_item is 1, so (1 - 1) / 50 = 0.
      // inspection_item_dropdown_vertical is 51, so 50 / 50 = 1. report_section_item is 101, so
      // 100 / 50 = 2. template_list_item is 114, so 113 / 50 = 2.
      switch(methodIndex) {
        // Numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 114. A number of 151 or more would give index 3, match no case here and
        // fall through to the null return below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the table, and for any method index without a case above.
    return null;
  }

  /**
   * Handles numbers 1 to 50. Each case compares the tag with the exact string for every folder
   * version of that layout and builds the matching binding class, passing the component and root
   * view through unchanged. A tag that matches none throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Splitting the cases over three methods keeps each switch to at most fifty cases. Each case
    // returns or throws, so no case falls through to the next.
    switch(localizedLayoutId) {
      // Example path: R.layout.account_list_item reads 1 from the table, index 0 sends it here,
      // and the root view must carry the tag layout/account_list_item_0 for a binding to be built.
      case  LAYOUT_ACCOUNTLISTITEM: {
        // Calling equals on the literal means a tag that is not a String does not throw here. It
        // fails the comparison and reaches the IllegalArgumentException below.
        if ("layout/account_list_item_0".equals(tag)) {
          return new AccountListItemBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between layout and folder can be
        // read from the log. String concatenation prints any tag object through its toString.
        throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONDETAILSFRAGMENT: {
        if ("layout/action_details_fragment_0".equals(tag)) {
          return new ActionDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONDETAILSITEM: {
        if ("layout/action_details_item_0".equals(tag)) {
          return new ActionDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONFORMBOTTOMSHEETFRAGMENT: {
        if ("layout/action_form_bottom_sheet_fragment_0".equals(tag)) {
          return new ActionFormBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_form_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONINSPECTIONINFOBOTTOMSHEETFRAGMENT: {
        if ("layout/action_inspection_info_bottom_sheet_fragment_0".equals(tag)) {
          return new ActionInspectionInfoBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_inspection_info_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONINSPECTIONINFOSECTIONITEM: {
        if ("layout/action_inspection_info_section_item_0".equals(tag)) {
          return new ActionInspectionInfoSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_inspection_info_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSELECTPERSONBOTTOMSHEETFRAGMENT: {
        if ("layout/action_select_person_bottom_sheet_fragment_0".equals(tag)) {
          return new ActionSelectPersonBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_select_person_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONSELECTSITEBOTTOMSHEETFRAGMENT: {
        if ("layout/action_select_site_bottom_sheet_fragment_0".equals(tag)) {
          return new ActionSelectSiteBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_select_site_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTITEM: {
        if ("layout/activity_list_item_0".equals(tag)) {
          return new ActivityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEXPLANATIONBOTTOMSHEETFRAGMENT: {
        if ("layout/add_explanation_bottom_sheet_fragment_0".equals(tag)) {
          return new AddExplanationBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_explanation_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNOTATEIMAGEFRAGMENT: {
        if ("layout/annotate_image_fragment_0".equals(tag)) {
          return new AnnotateImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for annotate_image_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERIMAGEITEM: {
        if ("layout/answer_image_item_0".equals(tag)) {
          return new AnswerImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERITEMBUTTON: {
        if ("layout/answer_item_button_0".equals(tag)) {
          return new AnswerItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWEROPTIONMULTIPLESELECTIONLISTITEM: {
        if ("layout/answer_option_multiple_selection_list_item_0".equals(tag)) {
          return new AnswerOptionMultipleSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_option_multiple_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWEROPTIONSINGLESELECTIONLISTITEM: {
        if ("layout/answer_option_single_selection_list_item_0".equals(tag)) {
          return new AnswerOptionSingleSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_option_single_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOMATICACTIONDETAILBOTTOMSHEETFRAGMENT: {
        if ("layout/automatic_action_detail_bottom_sheet_fragment_0".equals(tag)) {
          return new AutomaticActionDetailBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for automatic_action_detail_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAFRAGMENT: {
        if ("layout/camera_fragment_0".equals(tag)) {
          return new CameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESBOTTOMSHEET: {
        if ("layout/categories_bottom_sheet_0".equals(tag)) {
          return new CategoriesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM: {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      // Traced: R.layout.checklist_item reads 20 from the table and (20 - 1) / 50 = 0, so it is
      // handled in this helper. The tag layout/checklist_item_0 then selects
      // ChecklistItemBindingImpl, and any other tag throws.
      case  LAYOUT_CHECKLISTITEM: {
        if ("layout/checklist_item_0".equals(tag)) {
          return new ChecklistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checklist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTFRAGMENT: {
        if ("layout/common_list_fragment_0".equals(tag)) {
          return new CommonListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTSELECTPERSONFILTERBOTTOMSHEETFRAGMENT: {
        if ("layout/common_list_select_person_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new CommonListSelectPersonFilterBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_select_person_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCARDLISTITEM: {
        if ("layout/custom_card_list_item_0".equals(tag)) {
          return new CustomCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_card_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCARDVIEW: {
        if ("layout/custom_card_view_0".equals(tag)) {
          return new CustomCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETECONFIRMATIONBOTTOMSHEETFRAGMENT: {
        if ("layout/delete_confirmation_bottom_sheet_fragment_0".equals(tag)) {
          return new DeleteConfirmationBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_confirmation_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTDETAILSBOTTOMSHEETFRAGMENT: {
        if ("layout/draft_details_bottom_sheet_fragment_0".equals(tag)) {
          return new DraftDetailsBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_details_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENIMAGEFRAGMENT: {
        if ("layout/full_screen_image_fragment_0".equals(tag)) {
          return new FullScreenImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_image_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFILTERBOTTOMSHEETFRAGMENT: {
        if ("layout/home_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new HomeFilterBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERITEM: {
        if ("layout/home_header_item_0".equals(tag)) {
          return new HomeHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONDONEFRAGMENT: {
        if ("layout/inspection_done_fragment_0".equals(tag)) {
          return new InspectionDoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_done_fragment is invalid. Received: " + tag);
      }
      // inspection_end_fail exists in one folder only, so a layout-sw600dp tag for it fails the
      // single check and throws, even though several nearby inspection layouts accept one.
      case  LAYOUT_INSPECTIONENDFAIL: {
        if ("layout/inspection_end_fail_0".equals(tag)) {
          return new InspectionEndFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_end_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONENDFAILVERTICAL: {
        if ("layout/inspection_end_fail_vertical_0".equals(tag)) {
          return new InspectionEndFailVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_end_fail_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONENDSUCCESS: {
        if ("layout/inspection_end_success_0".equals(tag)) {
          return new InspectionEndSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_end_success is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONENDSUCCESSVERTICAL: {
        if ("layout/inspection_end_success_vertical_0".equals(tag)) {
          return new InspectionEndSuccessVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_end_success_vertical is invalid. Received: " + tag);
      }
      // Two folder versions share this number. layout/inspection_fragment_0 builds the default
      // class and layout-sw600dp/inspection_fragment_0 builds the Sw600dp class. No tag can match
      // both strings, so the order of the checks does not change the result.
      case  LAYOUT_INSPECTIONFRAGMENT: {
        if ("layout/inspection_fragment_0".equals(tag)) {
          return new InspectionFragmentBindingImpl(component, view);
        }
        // The sw600dp tag is the only route to InspectionFragmentBindingSw600dpImpl, since
        // getDataBinder routes both versions by the same resource id.
        if ("layout-sw600dp/inspection_fragment_0".equals(tag)) {
          return new InspectionFragmentBindingSw600dpImpl(component, view);
        }
        // Reached when the tag names neither folder, for example when a view from another layout
        // is passed with this layout's id.
        throw new IllegalArgumentException("The tag for inspection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEM: {
        if ("layout/inspection_item_0".equals(tag)) {
          return new InspectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item is invalid. Received: " + tag);
      }
      // inspection_item_annotation also has two folder versions, and each gets its own binding
      // class. The tag string, including its folder part, must match exactly.
      case  LAYOUT_INSPECTIONITEMANNOTATION: {
        if ("layout/inspection_item_annotation_0".equals(tag)) {
          return new InspectionItemAnnotationBindingImpl(component, view);
        }
        if ("layout-sw600dp/inspection_item_annotation_0".equals(tag)) {
          return new InspectionItemAnnotationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_annotation is invalid. Received: " + tag);
      }
      // Here the sw600dp string is tested first. Both tags are fixed and distinct, so swapping the
      // two checks would not change which class is built.
      case  LAYOUT_INSPECTIONITEMANNOTATIONVERTICAL: {
        if ("layout-sw600dp/inspection_item_annotation_vertical_0".equals(tag)) {
          return new InspectionItemAnnotationVerticalBindingSw600dpImpl(component, view);
        }
        if ("layout/inspection_item_annotation_vertical_0".equals(tag)) {
          return new InspectionItemAnnotationVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_annotation_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMAUTOMATICACTION: {
        if ("layout/inspection_item_automatic_action_0".equals(tag)) {
          return new InspectionItemAutomaticActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_automatic_action is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMAUTOMATICACTIONVERTICAL: {
        if ("layout/inspection_item_automatic_action_vertical_0".equals(tag)) {
          return new InspectionItemAutomaticActionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_automatic_action_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMBARCODE: {
        if ("layout/inspection_item_barcode_0".equals(tag)) {
          return new InspectionItemBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMBARCODEVERTICAL: {
        if ("layout/inspection_item_barcode_vertical_0".equals(tag)) {
          return new InspectionItemBarcodeVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_barcode_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMCHECKBOX: {
        if ("layout/inspection_item_checkbox_0".equals(tag)) {
          return new InspectionItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMCHECKBOXVERTICAL: {
        if ("layout/inspection_item_checkbox_vertical_0".equals(tag)) {
          return new InspectionItemCheckboxVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_checkbox_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMDATETIME: {
        if ("layout/inspection_item_datetime_0".equals(tag)) {
          return new InspectionItemDatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_datetime is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMDATETIMEVERTICAL: {
        if ("layout/inspection_item_datetime_vertical_0".equals(tag)) {
          return new InspectionItemDatetimeVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_datetime_vertical is invalid. Received: " + tag);
      }
      // The dropdown's two folder versions are tested sw600dp first. The result is the same in
      // either order because exactly one string can match.
      case  LAYOUT_INSPECTIONITEMDROPDOWN: {
        if ("layout-sw600dp/inspection_item_dropdown_0".equals(tag)) {
          return new InspectionItemDropdownBindingSw600dpImpl(component, view);
        }
        if ("layout/inspection_item_dropdown_0".equals(tag)) {
          return new InspectionItemDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_dropdown is invalid. Received: " + tag);
      }
      // The site dropdown exists only in the unqualified folder. An sw600dp tag, accepted by the
      // plain dropdown case above, throws here.
      case  LAYOUT_INSPECTIONITEMDROPDOWNSITE: {
        if ("layout/inspection_item_dropdown_site_0".equals(tag)) {
          return new InspectionItemDropdownSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_dropdown_site is invalid. Received: " + tag);
      }
      // Number 50, the last value this helper accepts. Dropdown_vertical, number 51, is handled by
      // internalGetViewDataBinding1.
      case LAYOUT_INSPECTIONITEMDROPDOWNSITEVERTICAL: {
        if ("layout/inspection_item_dropdown_site_vertical_0".equals(tag)) {
          return new InspectionItemDropdownSiteVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_dropdown_site_vertical is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 1 to 50 has no case above. Adding a constant without a case
    // here would make getDataBinder return null for that layout instead of a binding or an error.
    return null;
  }

  /**
   * Handles numbers 51 to 100 in the same way as the first helper: the number picks the case, the
   * exact tag string picks the class, and an unmatched tag throws.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The first case of this block, number 51. Its two folder versions are tested with the
      // unqualified folder first.
      case  LAYOUT_INSPECTIONITEMDROPDOWNVERTICAL: {
        if ("layout/inspection_item_dropdown_vertical_0".equals(tag)) {
          return new InspectionItemDropdownVerticalBindingImpl(component, view);
        }
        // The sw600dp vertical dropdown gets its own binding class, separate from the plain
        // dropdown's Sw600dp class built in the first helper.
        if ("layout-sw600dp/inspection_item_dropdown_vertical_0".equals(tag)) {
          return new InspectionItemDropdownVerticalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_dropdown_vertical is invalid. Received: " + tag);
      }
      // inspection_item_list and its vertical form below both have sw600dp versions, so each case
      // holds two checks before the IllegalArgumentException.
      case  LAYOUT_INSPECTIONITEMLIST: {
        if ("layout/inspection_item_list_0".equals(tag)) {
          return new InspectionItemListBindingImpl(component, view);
        }
        if ("layout-sw600dp/inspection_item_list_0".equals(tag)) {
          return new InspectionItemListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_list is invalid. Received: " + tag);
      }
      // The sw600dp string comes first here, unlike inspection_item_list above. Since only one
      // exact string can match, the order is not significant.
      case  LAYOUT_INSPECTIONITEMLISTVERTICAL: {
        if ("layout-sw600dp/inspection_item_list_vertical_0".equals(tag)) {
          return new InspectionItemListVerticalBindingSw600dpImpl(component, view);
        }
        if ("layout/inspection_item_list_vertical_0".equals(tag)) {
          return new InspectionItemListVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_list_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMNUMBER: {
        if ("layout/inspection_item_number_0".equals(tag)) {
          return new InspectionItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_number is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMNUMBERVERTICAL: {
        if ("layout/inspection_item_number_vertical_0".equals(tag)) {
          return new InspectionItemNumberVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_number_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMPHOTO: {
        if ("layout/inspection_item_photo_0".equals(tag)) {
          return new InspectionItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMPHOTOVERTICAL: {
        if ("layout/inspection_item_photo_vertical_0".equals(tag)) {
          return new InspectionItemPhotoVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_photo_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMREPEATSECTION: {
        if ("layout/inspection_item_repeat_section_0".equals(tag)) {
          return new InspectionItemRepeatSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_repeat_section is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMREPEATSECTIONTITLE: {
        if ("layout/inspection_item_repeat_section_title_0".equals(tag)) {
          return new InspectionItemRepeatSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_repeat_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMREPEATSECTIONTITLEVERTICAL: {
        if ("layout/inspection_item_repeat_section_title_vertical_0".equals(tag)) {
          return new InspectionItemRepeatSectionTitleVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_repeat_section_title_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMREPEATSECTIONVERTICAL: {
        if ("layout/inspection_item_repeat_section_vertical_0".equals(tag)) {
          return new InspectionItemRepeatSectionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_repeat_section_vertical is invalid. Received: " + tag);
      }
      // Signature layouts accept either folder, and each folder gives a separate binding class.
      case  LAYOUT_INSPECTIONITEMSIGNATURE: {
        if ("layout/inspection_item_signature_0".equals(tag)) {
          return new InspectionItemSignatureBindingImpl(component, view);
        }
        if ("layout-sw600dp/inspection_item_signature_0".equals(tag)) {
          return new InspectionItemSignatureBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_signature is invalid. Received: " + tag);
      }
      // Same pattern as the case above for the vertical signature layout: two exact tags and two
      // classes, with every other tag rejected.
      case  LAYOUT_INSPECTIONITEMSIGNATUREVERTICAL: {
        if ("layout/inspection_item_signature_vertical_0".equals(tag)) {
          return new InspectionItemSignatureVerticalBindingImpl(component, view);
        }
        if ("layout-sw600dp/inspection_item_signature_vertical_0".equals(tag)) {
          return new InspectionItemSignatureVerticalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_signature_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMTEXT: {
        if ("layout/inspection_item_text_0".equals(tag)) {
          return new InspectionItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMTEXTVERTICAL: {
        if ("layout/inspection_item_text_vertical_0".equals(tag)) {
          return new InspectionItemTextVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_text_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONITEMVERTICAL: {
        if ("layout/inspection_item_vertical_0".equals(tag)) {
          return new InspectionItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_item_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONLISTITEM: {
        if ("layout/inspection_list_item_0".equals(tag)) {
          return new InspectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_list_item is invalid. Received: " + tag);
      }
      // The onboarding fragment checks layout-sw600dp first and falls back to the unqualified
      // folder's tag.
      case  LAYOUT_INSPECTIONONBOARDINGFRAGMENT: {
        if ("layout-sw600dp/inspection_onboarding_fragment_0".equals(tag)) {
          return new InspectionOnboardingFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/inspection_onboarding_fragment_0".equals(tag)) {
          return new InspectionOnboardingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_onboarding_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPAGEORSECTION: {
        if ("layout/inspection_page_or_section_0".equals(tag)) {
          return new InspectionPageOrSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_page_or_section is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPAGEORSECTIONVERTICAL: {
        if ("layout/inspection_page_or_section_vertical_0".equals(tag)) {
          return new InspectionPageOrSectionVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_page_or_section_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONPAUSECONFIRMATIONBOTTOMSHEETFRAGMENT: {
        if ("layout/inspection_pause_confirmation_bottom_sheet_fragment_0".equals(tag)) {
          return new InspectionPauseConfirmationBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_pause_confirmation_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONRECYCLERVIEWFRAGMENT: {
        if ("layout/inspection_recycler_view_fragment_0".equals(tag)) {
          return new InspectionRecyclerViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_recycler_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONSELECTSITEBOTTOMSHEETFRAGMENT: {
        if ("layout/inspection_select_site_bottom_sheet_fragment_0".equals(tag)) {
          return new InspectionSelectSiteBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_select_site_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONTODODETAILSBOTTOMSHEETFRAGMENT: {
        if ("layout/inspection_todo_details_bottom_sheet_fragment_0".equals(tag)) {
          return new InspectionTodoDetailsBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_todo_details_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSPECTIONVIEWPAGERFRAGMENT: {
        if ("layout/inspection_view_pager_fragment_0".equals(tag)) {
          return new InspectionViewPagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspection_view_pager_fragment is invalid. Received: " + tag);
      }
      // login_fragment's wide version lives in layout-w600dp, not layout-sw600dp, so its tag must
      // carry that exact folder name. An sw600dp tag for login_fragment throws.
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        // This check is the only way to get LoginFragmentBindingW600dpImpl, since the table gives
        // both login versions number 76.
        if ("layout-w600dp/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTODOSLISTFRAGMENT: {
        if ("layout/my_todos_list_fragment_0".equals(tag)) {
          return new MyTodosListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_todos_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
        if ("layout/notification_settings_fragment_0".equals(tag)) {
          return new NotificationSettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSFRAGMENT: {
        if ("layout/notifications_fragment_0".equals(tag)) {
          return new NotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTBOXCOMPLETEDITEM: {
        if ("layout/outbox_completed_item_0".equals(tag)) {
          return new OutboxCompletedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outbox_completed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTBOXFRAGMENT: {
        if ("layout/outbox_fragment_0".equals(tag)) {
          return new OutboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTBOXHEADERITEM: {
        if ("layout/outbox_header_item_0".equals(tag)) {
          return new OutboxHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outbox_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTBOXINSPECTIONITEM: {
        if ("layout/outbox_inspection_item_0".equals(tag)) {
          return new OutboxInspectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outbox_inspection_item is invalid. Received: " + tag);
      }
      // outline_fragment has two folder versions, tested sw600dp first. The unqualified tag gives
      // OutlineFragmentBindingImpl.
      case  LAYOUT_OUTLINEFRAGMENT: {
        if ("layout-sw600dp/outline_fragment_0".equals(tag)) {
          return new OutlineFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/outline_fragment_0".equals(tag)) {
          return new OutlineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outline_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTLINEITEMHEADER: {
        if ("layout/outline_item_header_0".equals(tag)) {
          return new OutlineItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outline_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTLINEITEMQUESTION: {
        if ("layout/outline_item_question_0".equals(tag)) {
          return new OutlineItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outline_item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONMULTIPLESELECTIONLISTITEM: {
        if ("layout/person_multiple_selection_list_item_0".equals(tag)) {
          return new PersonMultipleSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_multiple_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWHEADER: {
        if ("layout/preview_header_0".equals(tag)) {
          return new PreviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTACTIONITEM: {
        if ("layout/report_action_item_0".equals(tag)) {
          return new ReportActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTBUGFRAGMENT: {
        if ("layout/report_bug_fragment_0".equals(tag)) {
          return new ReportBugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_bug_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTFRAGMENT: {
        if ("layout/report_fragment_0".equals(tag)) {
          return new ReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTHEADERITEM: {
        if ("layout/report_header_item_0".equals(tag)) {
          return new ReportHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTMENUBOTTOMSHEETFRAGMENT: {
        if ("layout/report_menu_bottom_sheet_fragment_0".equals(tag)) {
          return new ReportMenuBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_menu_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTMETADATAITEM: {
        if ("layout/report_metadata_item_0".equals(tag)) {
          return new ReportMetadataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_metadata_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTQUESTIONITEM: {
        if ("layout/report_question_item_0".equals(tag)) {
          return new ReportQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTRESULTSTABLEFOOTERROWITEM: {
        if ("layout/report_results_table_footer_row_item_0".equals(tag)) {
          return new ReportResultsTableFooterRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_results_table_footer_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTRESULTSTABLEITEM: {
        if ("layout/report_results_table_item_0".equals(tag)) {
          return new ReportResultsTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_results_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTRESULTSTABLETOPICROWDIVIDER: {
        if ("layout/report_results_table_topic_row_divider_0".equals(tag)) {
          return new ReportResultsTableTopicRowDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_results_table_topic_row_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTRESULTSTABLETOPICROWITEM: {
        if ("layout/report_results_table_topic_row_item_0".equals(tag)) {
          return new ReportResultsTableTopicRowItemBindingImpl(component, view);
        }
        // Number 100, the last this helper accepts, since (100 - 1) / 50 = 1.
        throw new IllegalArgumentException("The tag for report_results_table_topic_row_item is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 51 to 100 lacks a case above. Such a layout would get null
    // from getDataBinder instead of a binding or an error.
    return null;
  }

  /**
   * Handles numbers 101 to 114, so it has fourteen cases. Numbers 115 to 150 would also belong
   * here. Numbers from 151 up need a fourth helper and a matching case in getDataBinder's switch.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Traced: report_section_item is 101, (101 - 1) / 50 = 2, so this is the first case of the
      // third block.
      case LAYOUT_REPORTSECTIONITEM: {
        if ("layout/report_section_item_0".equals(tag)) {
          return new ReportSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTSUBHEADERITEM: {
        if ("layout/report_subheader_item_0".equals(tag)) {
          return new ReportSubheaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_subheader_item is invalid. Received: " + tag);
      }
      // Each layout here has a single folder version, so each case makes one equals test before it
      // throws.
      case  LAYOUT_RESPONSELISTBOTTOMSHEETDIALOGFRAGMENT: {
        if ("layout/response_list_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new ResponseListBottomSheetDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for response_list_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWIMAGEFRAGMENT: {
        if ("layout/review_image_fragment_0".equals(tag)) {
          return new ReviewImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_image_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWIMAGESFRAGMENT: {
        if ("layout/review_images_fragment_0".equals(tag)) {
          return new ReviewImagesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_images_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWIMAGESTHUMBNAILLISTITEM: {
        if ("layout/review_images_thumbnail_list_item_0".equals(tag)) {
          return new ReviewImagesThumbnailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_images_thumbnail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEXTERNALEMAILBOTTOMSHEET: {
        if ("layout/select_external_email_bottom_sheet_0".equals(tag)) {
          return new SelectExternalEmailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_external_email_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONFILTERBOTTOMSHEETFRAGMENT: {
        if ("layout/select_person_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new SelectPersonFilterBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSITEFILTERBOTTOMSHEETFRAGMENT: {
        if ("layout/select_site_filter_bottom_sheet_fragment_0".equals(tag)) {
          return new SelectSiteFilterBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_site_filter_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTEMPLATEFRAGMENT: {
        if ("layout/select_template_fragment_0".equals(tag)) {
          return new SelectTemplateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_template_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SITEMULTIPLESELECTIONLISTITEM: {
        if ("layout/site_multiple_selection_list_item_0".equals(tag)) {
          return new SiteMultipleSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_multiple_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SITESINGLESELECTIONLISTITEM: {
        if ("layout/site_single_selection_list_item_0".equals(tag)) {
          return new SiteSingleSelectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for site_single_selection_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTEDLISTFRAGMENT: {
        if ("layout/started_list_fragment_0".equals(tag)) {
          return new StartedListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for started_list_fragment is invalid. Received: " + tag);
      }
      // Number 114, the highest in the table. Its tag layout/template_list_item_0 selects
      // TemplateListItemBindingImpl.
      case  LAYOUT_TEMPLATELISTITEM: {
        if ("layout/template_list_item_0".equals(tag)) {
          return new TemplateListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only if a number from 101 to 114 lacks a case above, or if a larger number is routed
    // here without one.
    return null;
  }

  /**
   * Entry point for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for layouts missing from the table. It throws if a known layout's first view
   * has no tag, and otherwise also returns null, because no case here builds a binding from
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload, so the same 0 result marks layouts this mapper
    // does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any further views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout whose first root view has no tag
        // fails at once.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks above ends here with null, known or unknown layout
    // alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, with 0 meaning unknown. Every folder
   * version maps to the same id, so layout/login_fragment_0 and layout-w600dp/login_fragment_0
   * both give R.layout.login_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map. The map holds no null key, so a lookup
    // would also have found nothing.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. A tag without the _0 suffix, or with a different
    // folder name, finds nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name. Numbers outside 0 to 5 give null, because
   * SparseArray.get returns null for a missing key and the value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialization of InnerBrLookup, so that table is filled only
    // when this method is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on, currently the single mapper from the library's base
   * adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is built on each call, so each returned list has its own element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its table is filled when sKeys is first read, by the
   * class-initialization rule of Java, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Six entries with keys 0 to 5 and no gaps, so the starting capacity of 6 holds them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 names _all. The other five names follow in alphabetical order from key 1 to key 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionModel");
      sKeys.put(2, "item");
      sKeys.put(3, "itemParams");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled on first access to sKeys, which happens only through
   * getLayoutId here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 126 entries: one tag for each of the 114 layouts plus 12 extra tags for the
     * wide-folder versions (eleven sw600dp and one w600dp). The argument is only a starting
     * capacity for the HashMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(126);

    static {
      // Keys follow the form folder/layoutname_0, the same strings the helpers compare against, so
      // a tag accepted by getDataBinder also resolves here.
      sKeys.put("layout/account_list_item_0", R.layout.account_list_item);
      sKeys.put("layout/action_details_fragment_0", R.layout.action_details_fragment);
      sKeys.put("layout/action_details_item_0", R.layout.action_details_item);
      sKeys.put("layout/action_form_bottom_sheet_fragment_0", R.layout.action_form_bottom_sheet_fragment);
      sKeys.put("layout/action_inspection_info_bottom_sheet_fragment_0", R.layout.action_inspection_info_bottom_sheet_fragment);
      sKeys.put("layout/action_inspection_info_section_item_0", R.layout.action_inspection_info_section_item);
      sKeys.put("layout/action_select_person_bottom_sheet_fragment_0", R.layout.action_select_person_bottom_sheet_fragment);
      sKeys.put("layout/action_select_site_bottom_sheet_fragment_0", R.layout.action_select_site_bottom_sheet_fragment);
      sKeys.put("layout/activity_list_item_0", R.layout.activity_list_item);
      sKeys.put("layout/add_explanation_bottom_sheet_fragment_0", R.layout.add_explanation_bottom_sheet_fragment);
      sKeys.put("layout/annotate_image_fragment_0", R.layout.annotate_image_fragment);
      sKeys.put("layout/answer_image_item_0", R.layout.answer_image_item);
      sKeys.put("layout/answer_item_button_0", R.layout.answer_item_button);
      sKeys.put("layout/answer_option_multiple_selection_list_item_0", R.layout.answer_option_multiple_selection_list_item);
      sKeys.put("layout/answer_option_single_selection_list_item_0", R.layout.answer_option_single_selection_list_item);
      sKeys.put("layout/automatic_action_detail_bottom_sheet_fragment_0", R.layout.automatic_action_detail_bottom_sheet_fragment);
      sKeys.put("layout/camera_fragment_0", R.layout.camera_fragment);
      sKeys.put("layout/categories_bottom_sheet_0", R.layout.categories_bottom_sheet);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/checklist_item_0", R.layout.checklist_item);
      sKeys.put("layout/common_list_fragment_0", R.layout.common_list_fragment);
      sKeys.put("layout/common_list_select_person_filter_bottom_sheet_fragment_0", R.layout.common_list_select_person_filter_bottom_sheet_fragment);
      sKeys.put("layout/custom_card_list_item_0", R.layout.custom_card_list_item);
      sKeys.put("layout/custom_card_view_0", R.layout.custom_card_view);
      sKeys.put("layout/delete_confirmation_bottom_sheet_fragment_0", R.layout.delete_confirmation_bottom_sheet_fragment);
      sKeys.put("layout/draft_details_bottom_sheet_fragment_0", R.layout.draft_details_bottom_sheet_fragment);
      sKeys.put("layout/full_screen_image_fragment_0", R.layout.full_screen_image_fragment);
      sKeys.put("layout/home_filter_bottom_sheet_fragment_0", R.layout.home_filter_bottom_sheet_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_header_item_0", R.layout.home_header_item);
      sKeys.put("layout/inspection_done_fragment_0", R.layout.inspection_done_fragment);
      sKeys.put("layout/inspection_end_fail_0", R.layout.inspection_end_fail);
      sKeys.put("layout/inspection_end_fail_vertical_0", R.layout.inspection_end_fail_vertical);
      sKeys.put("layout/inspection_end_success_0", R.layout.inspection_end_success);
      sKeys.put("layout/inspection_end_success_vertical_0", R.layout.inspection_end_success_vertical);
      sKeys.put("layout/inspection_fragment_0", R.layout.inspection_fragment);
      // This second key maps to the same id as the line above, so both folder versions of
      // inspection_fragment give one layout id.
      sKeys.put("layout-sw600dp/inspection_fragment_0", R.layout.inspection_fragment);
      sKeys.put("layout/inspection_item_0", R.layout.inspection_item);
      sKeys.put("layout/inspection_item_annotation_0", R.layout.inspection_item_annotation);
      sKeys.put("layout-sw600dp/inspection_item_annotation_0", R.layout.inspection_item_annotation);
      // The sw600dp key is listed first here, but insertion order has no effect on HashMap
      // lookups.
      sKeys.put("layout-sw600dp/inspection_item_annotation_vertical_0", R.layout.inspection_item_annotation_vertical);
      sKeys.put("layout/inspection_item_annotation_vertical_0", R.layout.inspection_item_annotation_vertical);
      sKeys.put("layout/inspection_item_automatic_action_0", R.layout.inspection_item_automatic_action);
      sKeys.put("layout/inspection_item_automatic_action_vertical_0", R.layout.inspection_item_automatic_action_vertical);
      sKeys.put("layout/inspection_item_barcode_0", R.layout.inspection_item_barcode);
      sKeys.put("layout/inspection_item_barcode_vertical_0", R.layout.inspection_item_barcode_vertical);
      sKeys.put("layout/inspection_item_checkbox_0", R.layout.inspection_item_checkbox);
      sKeys.put("layout/inspection_item_checkbox_vertical_0", R.layout.inspection_item_checkbox_vertical);
      sKeys.put("layout/inspection_item_datetime_0", R.layout.inspection_item_datetime);
      sKeys.put("layout/inspection_item_datetime_vertical_0", R.layout.inspection_item_datetime_vertical);
      // Both dropdown folder tags map to R.layout.inspection_item_dropdown, matching the two
      // checks in its case in the first helper.
      sKeys.put("layout-sw600dp/inspection_item_dropdown_0", R.layout.inspection_item_dropdown);
      sKeys.put("layout/inspection_item_dropdown_0", R.layout.inspection_item_dropdown);
      sKeys.put("layout/inspection_item_dropdown_site_0", R.layout.inspection_item_dropdown_site);
      sKeys.put("layout/inspection_item_dropdown_site_vertical_0", R.layout.inspection_item_dropdown_site_vertical);
      sKeys.put("layout/inspection_item_dropdown_vertical_0", R.layout.inspection_item_dropdown_vertical);
      sKeys.put("layout-sw600dp/inspection_item_dropdown_vertical_0", R.layout.inspection_item_dropdown_vertical);
      sKeys.put("layout/inspection_item_list_0", R.layout.inspection_item_list);
      sKeys.put("layout-sw600dp/inspection_item_list_0", R.layout.inspection_item_list);
      sKeys.put("layout-sw600dp/inspection_item_list_vertical_0", R.layout.inspection_item_list_vertical);
      sKeys.put("layout/inspection_item_list_vertical_0", R.layout.inspection_item_list_vertical);
      sKeys.put("layout/inspection_item_number_0", R.layout.inspection_item_number);
      sKeys.put("layout/inspection_item_number_vertical_0", R.layout.inspection_item_number_vertical);
      sKeys.put("layout/inspection_item_photo_0", R.layout.inspection_item_photo);
      sKeys.put("layout/inspection_item_photo_vertical_0", R.layout.inspection_item_photo_vertical);
      sKeys.put("layout/inspection_item_repeat_section_0", R.layout.inspection_item_repeat_section);
      sKeys.put("layout/inspection_item_repeat_section_title_0", R.layout.inspection_item_repeat_section_title);
      sKeys.put("layout/inspection_item_repeat_section_title_vertical_0", R.layout.inspection_item_repeat_section_title_vertical);
      sKeys.put("layout/inspection_item_repeat_section_vertical_0", R.layout.inspection_item_repeat_section_vertical);
      sKeys.put("layout/inspection_item_signature_0", R.layout.inspection_item_signature);
      sKeys.put("layout-sw600dp/inspection_item_signature_0", R.layout.inspection_item_signature);
      sKeys.put("layout/inspection_item_signature_vertical_0", R.layout.inspection_item_signature_vertical);
      sKeys.put("layout-sw600dp/inspection_item_signature_vertical_0", R.layout.inspection_item_signature_vertical);
      sKeys.put("layout/inspection_item_text_0", R.layout.inspection_item_text);
      sKeys.put("layout/inspection_item_text_vertical_0", R.layout.inspection_item_text_vertical);
      sKeys.put("layout/inspection_item_vertical_0", R.layout.inspection_item_vertical);
      sKeys.put("layout/inspection_list_item_0", R.layout.inspection_list_item);
      sKeys.put("layout-sw600dp/inspection_onboarding_fragment_0", R.layout.inspection_onboarding_fragment);
      sKeys.put("layout/inspection_onboarding_fragment_0", R.layout.inspection_onboarding_fragment);
      sKeys.put("layout/inspection_page_or_section_0", R.layout.inspection_page_or_section);
      sKeys.put("layout/inspection_page_or_section_vertical_0", R.layout.inspection_page_or_section_vertical);
      sKeys.put("layout/inspection_pause_confirmation_bottom_sheet_fragment_0", R.layout.inspection_pause_confirmation_bottom_sheet_fragment);
      sKeys.put("layout/inspection_recycler_view_fragment_0", R.layout.inspection_recycler_view_fragment);
      sKeys.put("layout/inspection_select_site_bottom_sheet_fragment_0", R.layout.inspection_select_site_bottom_sheet_fragment);
      sKeys.put("layout/inspection_todo_details_bottom_sheet_fragment_0", R.layout.inspection_todo_details_bottom_sheet_fragment);
      sKeys.put("layout/inspection_view_pager_fragment_0", R.layout.inspection_view_pager_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      // The only key with the layout-w600dp folder. Its pair in the line above means both login
      // tags resolve to R.layout.login_fragment.
      sKeys.put("layout-w600dp/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/my_todos_list_fragment_0", R.layout.my_todos_list_fragment);
      sKeys.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
      sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      sKeys.put("layout/outbox_completed_item_0", R.layout.outbox_completed_item);
      sKeys.put("layout/outbox_fragment_0", R.layout.outbox_fragment);
      sKeys.put("layout/outbox_header_item_0", R.layout.outbox_header_item);
      sKeys.put("layout/outbox_inspection_item_0", R.layout.outbox_inspection_item);
      sKeys.put("layout-sw600dp/outline_fragment_0", R.layout.outline_fragment);
      sKeys.put("layout/outline_fragment_0", R.layout.outline_fragment);
      sKeys.put("layout/outline_item_header_0", R.layout.outline_item_header);
      sKeys.put("layout/outline_item_question_0", R.layout.outline_item_question);
      sKeys.put("layout/person_multiple_selection_list_item_0", R.layout.person_multiple_selection_list_item);
      sKeys.put("layout/preview_header_0", R.layout.preview_header);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/report_action_item_0", R.layout.report_action_item);
      sKeys.put("layout/report_bug_fragment_0", R.layout.report_bug_fragment);
      sKeys.put("layout/report_fragment_0", R.layout.report_fragment);
      sKeys.put("layout/report_header_item_0", R.layout.report_header_item);
      sKeys.put("layout/report_menu_bottom_sheet_fragment_0", R.layout.report_menu_bottom_sheet_fragment);
      sKeys.put("layout/report_metadata_item_0", R.layout.report_metadata_item);
      sKeys.put("layout/report_question_item_0", R.layout.report_question_item);
      sKeys.put("layout/report_results_table_footer_row_item_0", R.layout.report_results_table_footer_row_item);
      sKeys.put("layout/report_results_table_item_0", R.layout.report_results_table_item);
      sKeys.put("layout/report_results_table_topic_row_divider_0", R.layout.report_results_table_topic_row_divider);
      sKeys.put("layout/report_results_table_topic_row_item_0", R.layout.report_results_table_topic_row_item);
      sKeys.put("layout/report_section_item_0", R.layout.report_section_item);
      sKeys.put("layout/report_subheader_item_0", R.layout.report_subheader_item);
      sKeys.put("layout/response_list_bottom_sheet_dialog_fragment_0", R.layout.response_list_bottom_sheet_dialog_fragment);
      sKeys.put("layout/review_image_fragment_0", R.layout.review_image_fragment);
      sKeys.put("layout/review_images_fragment_0", R.layout.review_images_fragment);
      sKeys.put("layout/review_images_thumbnail_list_item_0", R.layout.review_images_thumbnail_list_item);
      sKeys.put("layout/select_external_email_bottom_sheet_0", R.layout.select_external_email_bottom_sheet);
      sKeys.put("layout/select_person_filter_bottom_sheet_fragment_0", R.layout.select_person_filter_bottom_sheet_fragment);
      sKeys.put("layout/select_site_filter_bottom_sheet_fragment_0", R.layout.select_site_filter_bottom_sheet_fragment);
      sKeys.put("layout/select_template_fragment_0", R.layout.select_template_fragment);
      sKeys.put("layout/site_multiple_selection_list_item_0", R.layout.site_multiple_selection_list_item);
      sKeys.put("layout/site_single_selection_list_item_0", R.layout.site_single_selection_list_item);
      sKeys.put("layout/started_list_fragment_0", R.layout.started_list_fragment);
      // Last entry. A layout with an extra folder version needs one key per folder here, all with
      // the same R.layout id.
      sKeys.put("layout/template_list_item_0", R.layout.template_list_item);
    }
  }
}
