/*
 * Turns layout resource ids into binding objects for this module's ten layouts, and lists the
 * mappers of other modules and libraries that cover the rest. A caller's layout id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 10. That number selects a
 * switch case, which checks the root view's tag before building the matching binding class.
 * getLayoutId runs the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a property id into its name using a table in a nested class that is initialised on first use.
 */
package com.sydevex.healthdict;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.databinding.ActivityDictDetailBindingImpl;
import com.sydevex.healthdict.databinding.ActivityDictSearchBindingImpl;
import com.sydevex.healthdict.databinding.ActivityDiseaseLibraryBindingImpl;
import com.sydevex.healthdict.databinding.ActivityExpertLibraryBindingImpl;
import com.sydevex.healthdict.databinding.ActivityHealthDictBindingImpl;
import com.sydevex.healthdict.databinding.ActivityPhyItemBindingImpl;
import com.sydevex.healthdict.databinding.ItemDictDetailBindingImpl;
import com.sydevex.healthdict.databinding.ItemDictItemBindingImpl;
import com.sydevex.healthdict.databinding.ItemDictPhyBindingImpl;
import com.sydevex.healthdict.databinding.ItemDictTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDICTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYDICTSEARCH = 2;

  private static final int LAYOUT_ACTIVITYDISEASELIBRARY = 3;

  private static final int LAYOUT_ACTIVITYEXPERTLIBRARY = 4;

  private static final int LAYOUT_ACTIVITYHEALTHDICT = 5;

  private static final int LAYOUT_ACTIVITYPHYITEM = 6;

  private static final int LAYOUT_ITEMDICTDETAIL = 7;

  private static final int LAYOUT_ITEMDICTITEM = 8;

  private static final int LAYOUT_ITEMDICTPHY = 9;

  private static final int LAYOUT_ITEMDICTTYPE = 10;

  /**
   * Keyed by R.layout id, with the local numbers above as values, and sized for the ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dict_detail, LAYOUT_ACTIVITYDICTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dict_search, LAYOUT_ACTIVITYDICTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_library, LAYOUT_ACTIVITYDISEASELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_library, LAYOUT_ACTIVITYEXPERTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_dict, LAYOUT_ACTIVITYHEALTHDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phy_item, LAYOUT_ACTIVITYPHYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dict_detail, LAYOUT_ITEMDICTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dict_item, LAYOUT_ITEMDICTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dict_phy, LAYOUT_ITEMDICTPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dict_type, LAYOUT_ITEMDICTTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of this module's ten layouts is absent, gives 0, and falls through to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from; with no tag the view
      // cannot be matched, so a RuntimeException is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout's single variant, ending in _0;
      // any other tag raises IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDICTDETAIL: {
          // For example, R.layout.activity_dict_detail maps to local number 1 and lands here, and
          // a root tagged layout/activity_dict_detail_0 yields a new
          // ActivityDictDetailBindingImpl.
          if ("layout/activity_dict_detail_0".equals(tag)) {
            return new ActivityDictDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dict_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDICTSEARCH: {
          if ("layout/activity_dict_search_0".equals(tag)) {
            return new ActivityDictSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dict_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISEASELIBRARY: {
          if ("layout/activity_disease_library_0".equals(tag)) {
            return new ActivityDiseaseLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disease_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTLIBRARY: {
          if ("layout/activity_expert_library_0".equals(tag)) {
            return new ActivityExpertLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHDICT: {
          if ("layout/activity_health_dict_0".equals(tag)) {
            return new ActivityHealthDictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_dict is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYITEM: {
          if ("layout/activity_phy_item_0".equals(tag)) {
            return new ActivityPhyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICTDETAIL: {
          if ("layout/item_dict_detail_0".equals(tag)) {
            return new ItemDictDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dict_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICTITEM: {
          if ("layout/item_dict_item_0".equals(tag)) {
            return new ItemDictItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dict_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICTPHY: {
          if ("layout/item_dict_phy_0".equals(tag)) {
            return new ItemDictPhyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dict_phy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDICTTYPE: {
          if ("layout/item_dict_type_0".equals(tag)) {
            return new ItemDictTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dict_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so once the tag check passes this method returns null for
      // every layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from the table, without reaching
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here rather than failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside this table, which holds 0 through 9, come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; the switch above handles none of their
    // layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is _all, and ids 1 to 9 follow in alphabetical order of name.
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

  /**
   * Holder for the tag-to-layout table used by getLayoutId; its keys are the same tag strings the
   * switch above accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_dict_detail_0", R.layout.activity_dict_detail);
      sKeys.put("layout/activity_dict_search_0", R.layout.activity_dict_search);
      sKeys.put("layout/activity_disease_library_0", R.layout.activity_disease_library);
      sKeys.put("layout/activity_expert_library_0", R.layout.activity_expert_library);
      sKeys.put("layout/activity_health_dict_0", R.layout.activity_health_dict);
      sKeys.put("layout/activity_phy_item_0", R.layout.activity_phy_item);
      sKeys.put("layout/item_dict_detail_0", R.layout.item_dict_detail);
      sKeys.put("layout/item_dict_item_0", R.layout.item_dict_item);
      sKeys.put("layout/item_dict_phy_0", R.layout.item_dict_phy);
      sKeys.put("layout/item_dict_type_0", R.layout.item_dict_type);
    }
  }
}
