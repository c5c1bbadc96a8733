/*
 * Maps this module's layout resources to their generated binding classes so data binding can bind
 * an inflated view. getDataBinder turns an R.layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId runs the reverse
 * lookup from a tag to a layout id, convertBrIdToString names a local property id, and
 * collectDependencies supplies the mappers of other modules. Every table is static and filled once
 * in a static initializer, so all callers share it.
 */
package com.sydevex.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.report.databinding.ActivityCheckReportBindingImpl;
import com.sydevex.report.databinding.ActivityEcgListBindingImpl;
import com.sydevex.report.databinding.ActivityExaminationDetailItem2BindingImpl;
import com.sydevex.report.databinding.ActivityHealthReportBindingImpl;
import com.sydevex.report.databinding.ActivityInformedConsentBindingImpl;
import com.sydevex.report.databinding.ActivityOfflineReportDetailBindingImpl;
import com.sydevex.report.databinding.ActivityPersonalityCustomizationBindingImpl;
import com.sydevex.report.databinding.ActivityRecheckSuggestBindingImpl;
import com.sydevex.report.databinding.ActivityReportIntroduceBindingImpl;
import com.sydevex.report.databinding.ActivitySpecialManagerListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCHECKREPORT = 1;

  private static final int LAYOUT_ACTIVITYECGLIST = 2;

  private static final int LAYOUT_ACTIVITYEXAMINATIONDETAILITEM2 = 3;

  private static final int LAYOUT_ACTIVITYHEALTHREPORT = 4;

  private static final int LAYOUT_ACTIVITYINFORMEDCONSENT = 5;

  private static final int LAYOUT_ACTIVITYOFFLINEREPORTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPERSONALITYCUSTOMIZATION = 7;

  private static final int LAYOUT_ACTIVITYRECHECKSUGGEST = 8;

  private static final int LAYOUT_ACTIVITYREPORTINTRODUCE = 9;

  private static final int LAYOUT_ACTIVITYSPECIALMANAGERLIST = 10;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the capacity of 10 matches
   * the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_report, LAYOUT_ACTIVITYCHECKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_list, LAYOUT_ACTIVITYECGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_detail_item2, LAYOUT_ACTIVITYEXAMINATIONDETAILITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_report, LAYOUT_ACTIVITYHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informed_consent, LAYOUT_ACTIVITYINFORMEDCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_report_detail, LAYOUT_ACTIVITYOFFLINEREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personality_customization, LAYOUT_ACTIVITYPERSONALITYCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recheck_suggest, LAYOUT_ACTIVITYRECHECKSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_introduce, LAYOUT_ACTIVITYREPORTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_manager_list, LAYOUT_ACTIVITYSPECIALMANAGERLIST);
  }

  /**
   * Returns null rather than throwing when layoutId is not one of this module's layouts, so a
   * caller can try other mappers. For a known layout, the root view must carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_ecg_list gives 2, which selects LAYOUT_ACTIVITYECGLIST; an id
    // not in the table gives 0 and skips the whole block, straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string for its layout; any other tag on a known
      // layout throws IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKREPORT: {
          if ("layout/activity_check_report_0".equals(tag)) {
            return new ActivityCheckReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGLIST: {
          if ("layout/activity_ecg_list_0".equals(tag)) {
            return new ActivityEcgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONDETAILITEM2: {
          if ("layout/activity_examination_detail_item2_0".equals(tag)) {
            return new ActivityExaminationDetailItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_detail_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHREPORT: {
          if ("layout/activity_health_report_0".equals(tag)) {
            return new ActivityHealthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMEDCONSENT: {
          if ("layout/activity_informed_consent_0".equals(tag)) {
            return new ActivityInformedConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_informed_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEREPORTDETAIL: {
          if ("layout/activity_offline_report_detail_0".equals(tag)) {
            return new ActivityOfflineReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALITYCUSTOMIZATION: {
          if ("layout/activity_personality_customization_0".equals(tag)) {
            return new ActivityPersonalityCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personality_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHECKSUGGEST: {
          if ("layout/activity_recheck_suggest_0".equals(tag)) {
            return new ActivityRecheckSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recheck_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTINTRODUCE: {
          if ("layout/activity_report_introduce_0".equals(tag)) {
            return new ActivityReportIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALMANAGERLIST: {
          if ("layout/activity_special_manager_list_0".equals(tag)) {
            return new ActivitySpecialManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_manager_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, because the switch has a case for each of the
    // ten local codes and every case returns or throws.
    return null;
  }

  /**
   * Guards against a null or empty array. For a known layout it checks only that the first view
   * has a tag, and in every case that does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
   * Reverse lookup from a root tag to its R.layout id; a null or unrecognised tag gives 0. For
   * example, "layout/activity_health_report_0" gives R.layout.activity_health_report, while
   * "layout/activity_health_report_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a local property id, such as 4 giving "msg"; ids outside 0 to 10 make
   * SparseArray.get return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of four new mapper instances on each call: one from the base adapters
   * library, then ones from baseframework, runtimeconfig and com.chad.library, covering layouts
   * and properties defined outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names by local id, numbered apart from the BR class. Because it is a nested class,
   * the JVM builds the table only on first use, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the entries 0 to 10 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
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
   * Tag-to-layout table for getLayoutId, also built lazily on first use. Its keys are the same
   * strings getDataBinder compares tags against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_check_report_0", R.layout.activity_check_report);
      sKeys.put("layout/activity_ecg_list_0", R.layout.activity_ecg_list);
      sKeys.put("layout/activity_examination_detail_item2_0", R.layout.activity_examination_detail_item2);
      sKeys.put("layout/activity_health_report_0", R.layout.activity_health_report);
      sKeys.put("layout/activity_informed_consent_0", R.layout.activity_informed_consent);
      sKeys.put("layout/activity_offline_report_detail_0", R.layout.activity_offline_report_detail);
      sKeys.put("layout/activity_personality_customization_0", R.layout.activity_personality_customization);
      sKeys.put("layout/activity_recheck_suggest_0", R.layout.activity_recheck_suggest);
      sKeys.put("layout/activity_report_introduce_0", R.layout.activity_report_introduce);
      sKeys.put("layout/activity_special_manager_list_0", R.layout.activity_special_manager_list);
    }
  }
}
