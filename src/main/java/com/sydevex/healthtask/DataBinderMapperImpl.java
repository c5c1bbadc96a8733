/*
 * Connects this module's layout resources to their generated binding classes. getDataBinder looks
 * up an R.layout id, checks the root view's tag and builds the matching binding. getLayoutId and
 * convertBrIdToString give reverse lookups from tag to layout id and from local id to variable
 * name. collectDependencies hands back the mappers of library modules, so their layouts can be
 * resolved as well.
 */
package com.sydevex.healthtask;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthtask.databinding.ActivityDietBindingImpl;
import com.sydevex.healthtask.databinding.ActivityHealthPlanSearchBindingImpl;
import com.sydevex.healthtask.databinding.ActivityHealthTaskBindingImpl;
import com.sydevex.healthtask.databinding.ActivityModifyClockBindingImpl;
import com.sydevex.healthtask.databinding.ActivityRemindTaskBindingImpl;
import com.sydevex.healthtask.databinding.ActivityTaskDetailNewBindingImpl;
import com.sydevex.healthtask.databinding.FragmentTodayFoodNewBindingImpl;
import com.sydevex.healthtask.databinding.HeaderDietBindingImpl;
import com.sydevex.healthtask.databinding.ItemDietBindingImpl;
import com.sydevex.healthtask.databinding.ItemDietCategoryBindingImpl;
import com.sydevex.healthtask.databinding.ItemHealthTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYDIET = 1;

  private static final int LAYOUT_ACTIVITYHEALTHPLANSEARCH = 2;

  private static final int LAYOUT_ACTIVITYHEALTHTASK = 3;

  private static final int LAYOUT_ACTIVITYMODIFYCLOCK = 4;

  private static final int LAYOUT_ACTIVITYREMINDTASK = 5;

  private static final int LAYOUT_ACTIVITYTASKDETAILNEW = 6;

  private static final int LAYOUT_FRAGMENTTODAYFOODNEW = 7;

  private static final int LAYOUT_HEADERDIET = 8;

  private static final int LAYOUT_ITEMDIET = 9;

  private static final int LAYOUT_ITEMDIETCATEGORY = 10;

  private static final int LAYOUT_ITEMHEALTHTASK = 11;

  /**
   * Translates R.layout ids, which are large resource values, into the small local ids the switch
   * statements use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diet, LAYOUT_ACTIVITYDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_plan_search, LAYOUT_ACTIVITYHEALTHPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_task, LAYOUT_ACTIVITYHEALTHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_clock, LAYOUT_ACTIVITYMODIFYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_task, LAYOUT_ACTIVITYREMINDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_new, LAYOUT_ACTIVITYTASKDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_food_new, LAYOUT_FRAGMENTTODAYFOODNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_diet, LAYOUT_HEADERDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet, LAYOUT_ITEMDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diet_category, LAYOUT_ITEMDIETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_task, LAYOUT_ITEMHEALTHTASK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so this is a hard failure
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIET: {
          // The tag must match exactly. For example, a view inflated from activity_diet carries
          // "layout/activity_diet_0", while any other tag on that layout throws
          // IllegalArgumentException.
          if("layout/activity_diet_0".equals(tag)) {
            return new ActivityDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHPLANSEARCH: {
          if("layout/activity_health_plan_search_0".equals(tag)) {
            return new ActivityHealthPlanSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHTASK: {
          if("layout/activity_health_task_0".equals(tag)) {
            return new ActivityHealthTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYCLOCK: {
          if("layout/activity_modify_clock_0".equals(tag)) {
            return new ActivityModifyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDTASK: {
          if("layout/activity_remind_task_0".equals(tag)) {
            return new ActivityRemindTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILNEW: {
          if("layout/activity_task_detail_new_0".equals(tag)) {
            return new ActivityTaskDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYFOODNEW: {
          if("layout/fragment_today_food_new_0".equals(tag)) {
            return new FragmentTodayFoodNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_food_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDIET: {
          if("layout/header_diet_0".equals(tag)) {
            return new HeaderDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIET: {
          if("layout/item_diet_0".equals(tag)) {
            return new ItemDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIETCATEGORY: {
          if("layout/item_diet_category_0".equals(tag)) {
            return new ItemDietCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diet_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHTASK: {
          if("layout/item_health_task_0".equals(tag)) {
            return new ItemHealthTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_task is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not handled by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module is handled on the multi-view path. After the tag check, even a
      // known layout id therefore returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up, so it maps to 0, the "no layout" value also used for unknown
    // tags.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a tag not in this module. That becomes 0 here instead of being
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–10. For example, 8 gives "viewModel" and
    // 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one mapper per dependency: the androidx base adapters, the baseframework and
    // runtimeconfig modules, and the com.chad library. The initial capacity of 4 matches the four
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised on first use, so this table is built only when
   * convertBrIdToString first runs. It maps the module's local variable ids 0–10 to their names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "imgId");
      sKeys.put(3, "imgId2");
      sKeys.put(4, "item");
      sKeys.put(5, "msg");
      sKeys.put(6, "msg2");
      sKeys.put(7, "title");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visible2");
    }
  }

  /**
   * Like InnerBrLookup, this map is built only when getLayoutId is first called. It is the reverse
   * of the tag checks in getDataBinder, from root-view tag to R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_diet_0", R.layout.activity_diet);
      sKeys.put("layout/activity_health_plan_search_0", R.layout.activity_health_plan_search);
      sKeys.put("layout/activity_health_task_0", R.layout.activity_health_task);
      sKeys.put("layout/activity_modify_clock_0", R.layout.activity_modify_clock);
      sKeys.put("layout/activity_remind_task_0", R.layout.activity_remind_task);
      sKeys.put("layout/activity_task_detail_new_0", R.layout.activity_task_detail_new);
      sKeys.put("layout/fragment_today_food_new_0", R.layout.fragment_today_food_new);
      sKeys.put("layout/header_diet_0", R.layout.header_diet);
      sKeys.put("layout/item_diet_0", R.layout.item_diet);
      sKeys.put("layout/item_diet_category_0", R.layout.item_diet_category);
      sKeys.put("layout/item_health_task_0", R.layout.item_health_task);
    }
  }
}
