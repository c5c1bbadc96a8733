/*
 * Maps layout resource ids and root-view tags to the binding classes of this module's 40
 * data-bound layouts, so the data binding library can build a binding for an inflated or bound
 * view. A static table first turns an R.layout id into a private number from 1 to 40.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding class. getLayoutId runs the other
 * way, from tag to R.layout id, and convertBrIdToString gives the name of a bindable property id.
 * Layouts it does not know give null or 0, and collectDependencies supplies four other mappers for
 * those.
 */
package com.sydevex.healthsign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.databinding.ActivityBfListBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBloodfatDetailBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBloodfatRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBloodpressRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBloodsugerRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityBodycompositionDetail2BindingImpl;
import com.sydevex.healthsign.databinding.ActivityBodyweightRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityChooseSportTypeBindingImpl;
import com.sydevex.healthsign.databinding.ActivityComplexBodyweightTrendBindingImpl;
import com.sydevex.healthsign.databinding.ActivityCompositionList2BindingImpl;
import com.sydevex.healthsign.databinding.ActivityDefaultLexinDeviceBindingImpl;
import com.sydevex.healthsign.databinding.ActivityDnurseResultBindingImpl;
import com.sydevex.healthsign.databinding.ActivityDnursemeasureBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgCheckBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgListBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgNotifyBindingImpl;
import com.sydevex.healthsign.databinding.ActivityEcgTrendFullBindingImpl;
import com.sydevex.healthsign.databinding.ActivityHealthMemoBindingImpl;
import com.sydevex.healthsign.databinding.ActivityImportantSignBindingImpl;
import com.sydevex.healthsign.databinding.ActivityRoutineUrineTestBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySignRankingBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySleepExplaintBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySleepItemDetailBindingImpl;
import com.sydevex.healthsign.databinding.ActivitySportRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityTrendBaseBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUricacidRecordBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineListBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineCardBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineCourseBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineSingleItemDetailBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineSingleListBindingImpl;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineUploadBindingImpl;
import com.sydevex.healthsign.databinding.ActivityWhrRecordBindingImpl;
import com.sydevex.healthsign.databinding.FragmentEcgPictureBindingImpl;
import com.sydevex.healthsign.databinding.HealthThreeDateBindingImpl;
import com.sydevex.healthsign.databinding.ItemChooseSportBindingImpl;
import com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBindingImpl;
import com.sydevex.healthsign.databinding.LayoutSleepSmallBindingImpl;
import com.sydevex.healthsign.databinding.ViewBodyweightHeader2BindingImpl;
import com.sydevex.healthsign.databinding.ViewSpo2HeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialisation, so
 * any number of instances share the same lookups and answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 40 with each value used once; 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYBFLIST = 1;

  private static final int LAYOUT_ACTIVITYBLOODFATDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBLOODFATRECORD = 3;

  private static final int LAYOUT_ACTIVITYBLOODPRESSRECORD = 4;

  private static final int LAYOUT_ACTIVITYBLOODSUGERRECORD = 5;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONDETAIL2 = 6;

  private static final int LAYOUT_ACTIVITYBODYWEIGHTRECORD = 7;

  private static final int LAYOUT_ACTIVITYCHOOSESPORTTYPE = 8;

  private static final int LAYOUT_ACTIVITYCOMPLEXBODYWEIGHTTREND = 9;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONLIST2 = 10;

  private static final int LAYOUT_ACTIVITYDEFAULTLEXINDEVICE = 11;

  /**
   * The numbers follow the alphabetical order of the layout names rather than the order of these
   * declarations, so activity_dnurse_result sorts before activity_dnursemeasure ('_' sorts before
   * 'm') and gets 12 while this one gets 13.
   */
  private static final int LAYOUT_ACTIVITYDNURSEMEASURE = 13;

  /**
   * Must stay distinct from every other LAYOUT_ constant; a repeated value would make two switch
   * cases in getDataBinder collide and stop the class compiling.
   */
  private static final int LAYOUT_ACTIVITYDNURSERESULT = 12;

  private static final int LAYOUT_ACTIVITYECGCHECK = 14;

  private static final int LAYOUT_ACTIVITYECGLIST = 15;

  private static final int LAYOUT_ACTIVITYECGNOTIFY = 16;

  private static final int LAYOUT_ACTIVITYECGTRENDFULL = 17;

  private static final int LAYOUT_ACTIVITYHEALTHMEMO = 18;

  private static final int LAYOUT_ACTIVITYIMPORTANTSIGN = 19;

  private static final int LAYOUT_ACTIVITYROUTINEURINETEST = 20;

  private static final int LAYOUT_ACTIVITYSIGNRANKING = 21;

  private static final int LAYOUT_ACTIVITYSLEEPEXPLAINT = 22;

  private static final int LAYOUT_ACTIVITYSLEEPITEMDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSPORTRECORD = 24;

  private static final int LAYOUT_ACTIVITYTRENDBASE = 25;

  private static final int LAYOUT_ACTIVITYURICACIDRECORD = 26;

  private static final int LAYOUT_ACTIVITYURINELIST = 27;

  private static final int LAYOUT_ACTIVITYURINEROUTINECARD = 28;

  private static final int LAYOUT_ACTIVITYURINEROUTINECOURSE = 29;

  private static final int LAYOUT_ACTIVITYURINEROUTINESINGLEITEMDETAIL = 30;

  private static final int LAYOUT_ACTIVITYURINEROUTINESINGLELIST = 31;

  private static final int LAYOUT_ACTIVITYURINEROUTINEUPLOAD = 32;

  private static final int LAYOUT_ACTIVITYWHRRECORD = 33;

  /**
   * Numbers from here on cover layouts whose names do not begin with activity_, such as a
   * fragment, a list item and smaller header and include views, and they go through the same
   * lookup and tag check.
   */
  private static final int LAYOUT_FRAGMENTECGPICTURE = 34;

  private static final int LAYOUT_HEALTHTHREEDATE = 35;

  private static final int LAYOUT_ITEMCHOOSESPORT = 36;

  private static final int LAYOUT_LAYOUTHEADPERSONALDOCUMENT = 37;

  private static final int LAYOUT_LAYOUTSLEEPSMALL = 38;

  private static final int LAYOUT_VIEWBODYWEIGHTHEADER2 = 39;

  /**
   * Highest private number; it equals the entry count of both the id lookup and the tag table, and
   * both tables are sized to that count.
   */
  private static final int LAYOUT_VIEWSPO2HEADER = 40;

  /**
   * Keyed by the app's R.layout resource id, valued by the private number above. The initial
   * capacity of 40 matches the 40 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each layout needs its own entry here, a LAYOUT_ constant, a switch case in getDataBinder,
    // and a tag in InnerLayoutIdLookup. If any of the four is missing, that layout falls through
    // to null or 0 and this mapper never builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bf_list, LAYOUT_ACTIVITYBFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodfat_detail, LAYOUT_ACTIVITYBLOODFATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodfat_record, LAYOUT_ACTIVITYBLOODFATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodpress_record, LAYOUT_ACTIVITYBLOODPRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloodsuger_record, LAYOUT_ACTIVITYBLOODSUGERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodycomposition_detail2, LAYOUT_ACTIVITYBODYCOMPOSITIONDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bodyweight_record, LAYOUT_ACTIVITYBODYWEIGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_sport_type, LAYOUT_ACTIVITYCHOOSESPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complex_bodyweight_trend, LAYOUT_ACTIVITYCOMPLEXBODYWEIGHTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_list2, LAYOUT_ACTIVITYCOMPOSITIONLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_lexin_device, LAYOUT_ACTIVITYDEFAULTLEXINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dnurse_result, LAYOUT_ACTIVITYDNURSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dnursemeasure, LAYOUT_ACTIVITYDNURSEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_check, LAYOUT_ACTIVITYECGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_list, LAYOUT_ACTIVITYECGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_notify, LAYOUT_ACTIVITYECGNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_trend_full, LAYOUT_ACTIVITYECGTRENDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_memo, LAYOUT_ACTIVITYHEALTHMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_sign, LAYOUT_ACTIVITYIMPORTANTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routine_urine_test, LAYOUT_ACTIVITYROUTINEURINETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_ranking, LAYOUT_ACTIVITYSIGNRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_explaint, LAYOUT_ACTIVITYSLEEPEXPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_item_detail, LAYOUT_ACTIVITYSLEEPITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_record, LAYOUT_ACTIVITYSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_base, LAYOUT_ACTIVITYTRENDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uricacid_record, LAYOUT_ACTIVITYURICACIDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_list, LAYOUT_ACTIVITYURINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_routine_card, LAYOUT_ACTIVITYURINEROUTINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_routine_course, LAYOUT_ACTIVITYURINEROUTINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_routine_single_item_detail, LAYOUT_ACTIVITYURINEROUTINESINGLEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_routine_single_list, LAYOUT_ACTIVITYURINEROUTINESINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_routine_upload, LAYOUT_ACTIVITYURINEROUTINEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whr_record, LAYOUT_ACTIVITYWHRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_picture, LAYOUT_FRAGMENTECGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_three_date, LAYOUT_HEALTHTHREEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_sport, LAYOUT_ITEMCHOOSESPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_personal_document, LAYOUT_LAYOUTHEADPERSONALDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sleep_small, LAYOUT_LAYOUTSLEEPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bodyweight_header2, LAYOUT_VIEWBODYWEIGHTHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spo2_header, LAYOUT_VIEWSPO2HEADER);
  }

  /**
   * Builds the binding for a layout that has one root view. The path is R.layout id to private
   * number, private number to switch case, and then a tag check before the binding constructor
   * runs. It returns null only when the layout id is not in the table; a known layout either
   * produces a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put in the table, SparseIntArray.get returns its default of 0, so
    // the check below sends unknown layouts, including those of other modules, straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are not required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails at once with a
      // RuntimeException instead of building a binding against an unchecked view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 40 has a case, so for any positive number the switch ends in either
      // a return or a throw and control never reaches the final null.
      switch(localizedLayoutId) {
        // Every case has the same shape. For example, R.layout.activity_ecg_list gives 15, which
        // selects the activity_ecg_list case; a root tag of exactly "layout/activity_ecg_list_0"
        // gives a new ActivityEcgListBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYBFLIST: {
          // The constant is the receiver of equals, so a tag that is not a String, or is a
          // different string, simply compares false and reaches the throw below instead of raising
          // a ClassCastException.
          if ("layout/activity_bf_list_0".equals(tag)) {
            return new ActivityBfListBindingImpl(component, view);
          }
          // Thrown when the layout id is known but the root view's tag does not match it exactly,
          // for example a view inflated from another layout, or a tag with another suffix. The
          // message includes the tag that was actually found.
          throw new IllegalArgumentException("The tag for activity_bf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODFATDETAIL: {
          if ("layout/activity_bloodfat_detail_0".equals(tag)) {
            return new ActivityBloodfatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodfat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODFATRECORD: {
          if ("layout/activity_bloodfat_record_0".equals(tag)) {
            return new ActivityBloodfatRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodfat_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSRECORD: {
          if ("layout/activity_bloodpress_record_0".equals(tag)) {
            return new ActivityBloodpressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodpress_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGERRECORD: {
          if ("layout/activity_bloodsuger_record_0".equals(tag)) {
            return new ActivityBloodsugerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bloodsuger_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPOSITIONDETAIL2: {
          if ("layout/activity_bodycomposition_detail2_0".equals(tag)) {
            return new ActivityBodycompositionDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bodycomposition_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYWEIGHTRECORD: {
          if ("layout/activity_bodyweight_record_0".equals(tag)) {
            return new ActivityBodyweightRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bodyweight_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESPORTTYPE: {
          if ("layout/activity_choose_sport_type_0".equals(tag)) {
            return new ActivityChooseSportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_sport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLEXBODYWEIGHTTREND: {
          if ("layout/activity_complex_bodyweight_trend_0".equals(tag)) {
            return new ActivityComplexBodyweightTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complex_bodyweight_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONLIST2: {
          if ("layout/activity_composition_list2_0".equals(tag)) {
            return new ActivityCompositionList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTLEXINDEVICE: {
          if ("layout/activity_default_lexin_device_0".equals(tag)) {
            return new ActivityDefaultLexinDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_lexin_device is invalid. Received: " + tag);
        }
        // This case is number 12 and the one after it is 13, which matches the order of their
        // entries in the lookup table even though it differs from the order of the constant
        // declarations.
        case  LAYOUT_ACTIVITYDNURSERESULT: {
          if ("layout/activity_dnurse_result_0".equals(tag)) {
            return new ActivityDnurseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dnurse_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDNURSEMEASURE: {
          if ("layout/activity_dnursemeasure_0".equals(tag)) {
            return new ActivityDnursemeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dnursemeasure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGCHECK: {
          if ("layout/activity_ecg_check_0".equals(tag)) {
            return new ActivityEcgCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGLIST: {
          if ("layout/activity_ecg_list_0".equals(tag)) {
            return new ActivityEcgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGNOTIFY: {
          if ("layout/activity_ecg_notify_0".equals(tag)) {
            return new ActivityEcgNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGTRENDFULL: {
          if ("layout/activity_ecg_trend_full_0".equals(tag)) {
            return new ActivityEcgTrendFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_trend_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHMEMO: {
          if ("layout/activity_health_memo_0".equals(tag)) {
            return new ActivityHealthMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTANTSIGN: {
          if ("layout/activity_important_sign_0".equals(tag)) {
            return new ActivityImportantSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTINEURINETEST: {
          if ("layout/activity_routine_urine_test_0".equals(tag)) {
            return new ActivityRoutineUrineTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_routine_urine_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNRANKING: {
          if ("layout/activity_sign_ranking_0".equals(tag)) {
            return new ActivitySignRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPEXPLAINT: {
          if ("layout/activity_sleep_explaint_0".equals(tag)) {
            return new ActivitySleepExplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_explaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPITEMDETAIL: {
          if ("layout/activity_sleep_item_detail_0".equals(tag)) {
            return new ActivitySleepItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRECORD: {
          if ("layout/activity_sport_record_0".equals(tag)) {
            return new ActivitySportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDBASE: {
          if ("layout/activity_trend_base_0".equals(tag)) {
            return new ActivityTrendBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURICACIDRECORD: {
          if ("layout/activity_uricacid_record_0".equals(tag)) {
            return new ActivityUricacidRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uricacid_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINELIST: {
          if ("layout/activity_urine_list_0".equals(tag)) {
            return new ActivityUrineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINEROUTINECARD: {
          if ("layout/activity_urine_routine_card_0".equals(tag)) {
            return new ActivityUrineRoutineCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_routine_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINEROUTINECOURSE: {
          if ("layout/activity_urine_routine_course_0".equals(tag)) {
            return new ActivityUrineRoutineCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_routine_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINEROUTINESINGLEITEMDETAIL: {
          if ("layout/activity_urine_routine_single_item_detail_0".equals(tag)) {
            return new ActivityUrineRoutineSingleItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_routine_single_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINEROUTINESINGLELIST: {
          if ("layout/activity_urine_routine_single_list_0".equals(tag)) {
            return new ActivityUrineRoutineSingleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_routine_single_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINEROUTINEUPLOAD: {
          if ("layout/activity_urine_routine_upload_0".equals(tag)) {
            return new ActivityUrineRoutineUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_routine_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHRRECORD: {
          if ("layout/activity_whr_record_0".equals(tag)) {
            return new ActivityWhrRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whr_record is invalid. Received: " + tag);
        }
        // The fragment, list item and header layouts below use the same exact-tag rule as the
        // activity layouts; only the tag string and the binding class change.
        case  LAYOUT_FRAGMENTECGPICTURE: {
          if ("layout/fragment_ecg_picture_0".equals(tag)) {
            return new FragmentEcgPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecg_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHTHREEDATE: {
          if ("layout/health_three_date_0".equals(tag)) {
            return new HealthThreeDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_three_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESPORT: {
          if ("layout/item_choose_sport_0".equals(tag)) {
            return new ItemChooseSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADPERSONALDOCUMENT: {
          if ("layout/layout_head_personal_document_0".equals(tag)) {
            return new LayoutHeadPersonalDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_personal_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLEEPSMALL: {
          if ("layout/layout_sleep_small_0".equals(tag)) {
            return new LayoutSleepSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_small is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBODYWEIGHTHEADER2: {
          if ("layout/view_bodyweight_header2_0".equals(tag)) {
            return new ViewBodyweightHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bodyweight_header2 is invalid. Received: " + tag);
        }
        // Last case, number 40. A new layout added after it needs the next free number and a case
        // of its own here.
        case  LAYOUT_VIEWSPO2HEADER: {
          if ("layout/view_spo2_header_0".equals(tag)) {
            return new ViewSpo2HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_spo2_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in the lookup table. The null lets the caller
    // try the mappers from collectDependencies.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It reads the lookup and checks the tag
   * of the first view, but builds no binding: for every input that does not throw, it returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same private numbering as the single-view method, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root view has no tag throws
      // instead of returning.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag, and unknown layouts, both reach this null, so callers must handle
    // null for every array input.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag such as "layout/activity_bf_list_0" into
   * R.layout.activity_bf_list.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the table is touched. 0 is also the answer for any tag not in the
    // table, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so the first call here builds that table, and
    // later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists; a missing tag gives null from the HashMap, which becomes
    // 0 here rather than a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable property id from InnerBrLookup, for example 8 gives "viewModel".
   * Ids outside 0 to 10 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup, so its table is built on demand and not when
    // this outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh mapper instances for the base adapters library
   * and three other modules. The data binding library consults these for layouts and tags that
   * this mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper comes from the data binding library itself; the three after it come
    // from other modules of the program and from a list adapter library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Java initialises a nested class on first use of its
   * static field, so the table stays empty of cost until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are bindable property ids 0 to 10 with no gaps, and the capacity of 11 matches that
     * count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to the special name "_all"; the other ids are in alphabetical order of their
      // names, so adding a property can shift every id after it.
      sKeys.put(0, "_all");
      // The numbered pairs such as imgId and imgId2, and msg and msg2, are separate properties
      // with their own ids.
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "titleViewModel");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visible2");
    }
  }

  /**
   * Holder class for the tag-to-layout table used only by getLayoutId; as with InnerBrLookup, it
   * is initialised on first use of sKeys and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 40 in all, keyed by the same tag strings that getDataBinder
     * compares against, so the two must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every tag has the form "layout/" plus the layout name plus "_0". The value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_ACTIVITYBFLIST, so the two tables
      // describe the same layout from opposite ends.
      sKeys.put("layout/activity_bf_list_0", com.sydevex.healthsign.R.layout.activity_bf_list);
      sKeys.put("layout/activity_bloodfat_detail_0", com.sydevex.healthsign.R.layout.activity_bloodfat_detail);
      sKeys.put("layout/activity_bloodfat_record_0", com.sydevex.healthsign.R.layout.activity_bloodfat_record);
      sKeys.put("layout/activity_bloodpress_record_0", com.sydevex.healthsign.R.layout.activity_bloodpress_record);
      sKeys.put("layout/activity_bloodsuger_record_0", com.sydevex.healthsign.R.layout.activity_bloodsuger_record);
      sKeys.put("layout/activity_bodycomposition_detail2_0", com.sydevex.healthsign.R.layout.activity_bodycomposition_detail2);
      sKeys.put("layout/activity_bodyweight_record_0", com.sydevex.healthsign.R.layout.activity_bodyweight_record);
      sKeys.put("layout/activity_choose_sport_type_0", com.sydevex.healthsign.R.layout.activity_choose_sport_type);
      sKeys.put("layout/activity_complex_bodyweight_trend_0", com.sydevex.healthsign.R.layout.activity_complex_bodyweight_trend);
      sKeys.put("layout/activity_composition_list2_0", com.sydevex.healthsign.R.layout.activity_composition_list2);
      sKeys.put("layout/activity_default_lexin_device_0", com.sydevex.healthsign.R.layout.activity_default_lexin_device);
      sKeys.put("layout/activity_dnurse_result_0", com.sydevex.healthsign.R.layout.activity_dnurse_result);
      sKeys.put("layout/activity_dnursemeasure_0", com.sydevex.healthsign.R.layout.activity_dnursemeasure);
      sKeys.put("layout/activity_ecg_check_0", com.sydevex.healthsign.R.layout.activity_ecg_check);
      sKeys.put("layout/activity_ecg_list_0", com.sydevex.healthsign.R.layout.activity_ecg_list);
      sKeys.put("layout/activity_ecg_notify_0", com.sydevex.healthsign.R.layout.activity_ecg_notify);
      sKeys.put("layout/activity_ecg_trend_full_0", com.sydevex.healthsign.R.layout.activity_ecg_trend_full);
      sKeys.put("layout/activity_health_memo_0", com.sydevex.healthsign.R.layout.activity_health_memo);
      sKeys.put("layout/activity_important_sign_0", com.sydevex.healthsign.R.layout.activity_important_sign);
      sKeys.put("layout/activity_routine_urine_test_0", com.sydevex.healthsign.R.layout.activity_routine_urine_test);
      sKeys.put("layout/activity_sign_ranking_0", com.sydevex.healthsign.R.layout.activity_sign_ranking);
      sKeys.put("layout/activity_sleep_explaint_0", com.sydevex.healthsign.R.layout.activity_sleep_explaint);
      sKeys.put("layout/activity_sleep_item_detail_0", com.sydevex.healthsign.R.layout.activity_sleep_item_detail);
      sKeys.put("layout/activity_sport_record_0", com.sydevex.healthsign.R.layout.activity_sport_record);
      sKeys.put("layout/activity_trend_base_0", com.sydevex.healthsign.R.layout.activity_trend_base);
      sKeys.put("layout/activity_uricacid_record_0", com.sydevex.healthsign.R.layout.activity_uricacid_record);
      sKeys.put("layout/activity_urine_list_0", com.sydevex.healthsign.R.layout.activity_urine_list);
      sKeys.put("layout/activity_urine_routine_card_0", com.sydevex.healthsign.R.layout.activity_urine_routine_card);
      sKeys.put("layout/activity_urine_routine_course_0", com.sydevex.healthsign.R.layout.activity_urine_routine_course);
      sKeys.put("layout/activity_urine_routine_single_item_detail_0", com.sydevex.healthsign.R.layout.activity_urine_routine_single_item_detail);
      sKeys.put("layout/activity_urine_routine_single_list_0", com.sydevex.healthsign.R.layout.activity_urine_routine_single_list);
      sKeys.put("layout/activity_urine_routine_upload_0", com.sydevex.healthsign.R.layout.activity_urine_routine_upload);
      sKeys.put("layout/activity_whr_record_0", com.sydevex.healthsign.R.layout.activity_whr_record);
      sKeys.put("layout/fragment_ecg_picture_0", com.sydevex.healthsign.R.layout.fragment_ecg_picture);
      sKeys.put("layout/health_three_date_0", com.sydevex.healthsign.R.layout.health_three_date);
      sKeys.put("layout/item_choose_sport_0", com.sydevex.healthsign.R.layout.item_choose_sport);
      sKeys.put("layout/layout_head_personal_document_0", com.sydevex.healthsign.R.layout.layout_head_personal_document);
      sKeys.put("layout/layout_sleep_small_0", com.sydevex.healthsign.R.layout.layout_sleep_small);
      sKeys.put("layout/view_bodyweight_header2_0", com.sydevex.healthsign.R.layout.view_bodyweight_header2);
      // Last of the 40 entries; a tag added to a switch case above without a matching entry here
      // would make getLayoutId return 0 for it.
      sKeys.put("layout/view_spo2_header_0", com.sydevex.healthsign.R.layout.view_spo2_header);
    }
  }
}
