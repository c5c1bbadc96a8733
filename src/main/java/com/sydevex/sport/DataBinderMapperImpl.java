/*
 * Resolves a layout resource id and the root view's tag to the binding class for one of this
 * module's six layouts. getDataBinder first turns the resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected
 * "layout/<name>_0" string before constructing the matching Impl. getLayoutId and
 * convertBrIdToString do the reverse lookups, from tag to resource id and from id to property
 * name. collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.sydevex.sport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.databinding.ActivityHealthSportBindingImpl;
import com.sydevex.sport.databinding.ActivityPathBindingImpl;
import com.sydevex.sport.databinding.ActivitySportDetailBindingImpl;
import com.sydevex.sport.databinding.ActivityTrackListBindingImpl;
import com.sydevex.sport.databinding.AdapterDetailPaceBindingImpl;
import com.sydevex.sport.databinding.FragmentHealthSportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHEALTHSPORT = 1;

  private static final int LAYOUT_ACTIVITYPATH = 2;

  private static final int LAYOUT_ACTIVITYSPORTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYTRACKLIST = 4;

  private static final int LAYOUT_ADAPTERDETAILPACE = 5;

  private static final int LAYOUT_FRAGMENTHEALTHSPORT = 6;

  /**
   * Maps each R.layout id of this module to its local number; the capacity of 6 matches the six
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.activity_health_sport, LAYOUT_ACTIVITYHEALTHSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.activity_path, LAYOUT_ACTIVITYPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.activity_sport_detail, LAYOUT_ACTIVITYSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.activity_track_list, LAYOUT_ACTIVITYTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.adapter_detail_pace, LAYOUT_ADAPTERDETAILPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.sport.R.layout.fragment_health_sport, LAYOUT_FRAGMENTHEALTHSPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.activity_path gives 2 and reaches the LAYOUT_ACTIVITYPATH case,
    // while an unknown id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root without a tag cannot be matched, so this is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHSPORT: {
          // The tag must equal this exact string, and calling equals on the literal works for any
          // Object tag without a cast.
          if("layout/activity_health_sport_0".equals(tag)) {
            return new ActivityHealthSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATH: {
          if("layout/activity_path_0".equals(tag)) {
            return new ActivityPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTDETAIL: {
          if("layout/activity_sport_detail_0".equals(tag)) {
            return new ActivitySportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKLIST: {
          if("layout/activity_track_list_0".equals(tag)) {
            return new ActivityTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDETAILPACE: {
          if("layout/adapter_detail_pace_0".equals(tag)) {
            return new AdapterDetailPaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_detail_pace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHSPORT: {
          if("layout/fragment_health_sport_0".equals(tag)) {
            return new FragmentHealthSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_sport is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form never builds a binding: it returns null for every input and only throws when
    // a known layout's first view has no tag.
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

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used to mean no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_path_0" gives R.layout.activity_path, and a miss yields null,
    // which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no entry; the keys are this table's own ids 0 to 9, looked
    // up as given.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and each call builds new instances
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Table from property id to property name, filled once when this nested class is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "visible");
      sKeys.put(9, "visible2");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Table from root-view tag back to the R.layout id, filled the first time getLayoutId reads
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_health_sport_0", com.sydevex.sport.R.layout.activity_health_sport);
      sKeys.put("layout/activity_path_0", com.sydevex.sport.R.layout.activity_path);
      sKeys.put("layout/activity_sport_detail_0", com.sydevex.sport.R.layout.activity_sport_detail);
      sKeys.put("layout/activity_track_list_0", com.sydevex.sport.R.layout.activity_track_list);
      sKeys.put("layout/adapter_detail_pace_0", com.sydevex.sport.R.layout.adapter_detail_pace);
      sKeys.put("layout/fragment_health_sport_0", com.sydevex.sport.R.layout.fragment_health_sport);
    }
  }
}
