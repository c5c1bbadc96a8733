/*
 * Turns a layout resource id and the tag on a view into the matching generated binding object for
 * this module's fifteen data-bound layouts. `getDataBinder` first translates the resource id
 * through `INTERNAL_LAYOUT_ID_LOOKUP` into a local case number from 1 to 15. It then checks that
 * the root view carries the exact tag the layout expects before building that binding.
 * `getLayoutId` runs the other way, from tag string to resource id, and `convertBrIdToString` maps
 * a variable id back to its name. All lookup tables are static and filled once in static
 * initializers; `collectDependencies` returns the mappers of two other libraries, which the data
 * binding runtime uses alongside this one.
 */
package com.sydevex.baseframework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.AdapterHealthTagBindingImpl;
import com.sydevex.baseframework.databinding.DialogActDetailBindingImpl;
import com.sydevex.baseframework.databinding.DialogActRulesBindingImpl;
import com.sydevex.baseframework.databinding.DialogSignatureBindingImpl;
import com.sydevex.baseframework.databinding.ItemBindingImpl;
import com.sydevex.baseframework.databinding.ItemHeaderBindingImpl;
import com.sydevex.baseframework.databinding.LayoutHomeAdBindingImpl;
import com.sydevex.baseframework.databinding.LayoutMenuListBindingImpl;
import com.sydevex.baseframework.databinding.LayoutSpecialAdBindingImpl;
import com.sydevex.baseframework.databinding.RankingLoadingBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutBackBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutNewBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutTranslateBindingImpl;
import com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0
   * is reserved to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ADAPTERHEALTHTAG = 1;

  private static final int LAYOUT_DIALOGACTDETAIL = 2;

  private static final int LAYOUT_DIALOGACTRULES = 3;

  private static final int LAYOUT_DIALOGSIGNATURE = 4;

  private static final int LAYOUT_ITEM = 5;

  private static final int LAYOUT_ITEMHEADER = 6;

  private static final int LAYOUT_LAYOUTHOMEAD = 7;

  private static final int LAYOUT_LAYOUTMENULIST = 8;

  private static final int LAYOUT_LAYOUTSPECIALAD = 9;

  private static final int LAYOUT_RANKINGLOADING = 10;

  private static final int LAYOUT_TITLELAYOUT = 11;

  private static final int LAYOUT_TITLELAYOUTBACK = 12;

  private static final int LAYOUT_TITLELAYOUTNEW = 13;

  private static final int LAYOUT_TITLELAYOUTTRANSLATE = 14;

  private static final int LAYOUT_TITLELAYOUTTRANSLATENEW = 15;

  /**
   * Keys are `R.layout` resource ids, and values are the local case numbers above; the initial
   * capacity of 15 matches the number of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_health_tag, LAYOUT_ADAPTERHEALTHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_detail, LAYOUT_DIALOGACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_rules, LAYOUT_DIALOGACTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_ad, LAYOUT_LAYOUTHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_list, LAYOUT_LAYOUTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_ad, LAYOUT_LAYOUTSPECIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ranking_loading, LAYOUT_RANKINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_back, LAYOUT_TITLELAYOUTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_new, LAYOUT_TITLELAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_translate, LAYOUT_TITLELAYOUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_translate_new, LAYOUT_TITLELAYOUTTRANSLATENEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields the default 0, which skips the whole block and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The generated layout is expected to put a tag on its root view, so a view without one
      // cannot be matched to a layout version and is rejected with an unchecked exception rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERHEALTHTAG: {
          // The tag must equal the string exactly, including the `_0` suffix. For example,
          // `R.layout.item` looks up to 5, and then only the tag "layout/item_0" builds an
          // `ItemBindingImpl`. Any other tag on that layout reaches the `IllegalArgumentException`
          // below, with the received tag quoted in its message.
          if ("layout/adapter_health_tag_0".equals(tag)) {
            return new AdapterHealthTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_health_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTDETAIL: {
          if ("layout/dialog_act_detail_0".equals(tag)) {
            return new DialogActDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTRULES: {
          if ("layout/dialog_act_rules_0".equals(tag)) {
            return new DialogActRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAD: {
          if ("layout/layout_home_ad_0".equals(tag)) {
            return new LayoutHomeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENULIST: {
          if ("layout/layout_menu_list_0".equals(tag)) {
            return new LayoutMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPECIALAD: {
          if ("layout/layout_special_ad_0".equals(tag)) {
            return new LayoutSpecialAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_special_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKINGLOADING: {
          if ("layout/ranking_loading_0".equals(tag)) {
            return new RankingLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ranking_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUT: {
          if ("layout/title_layout_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTBACK: {
          if ("layout/title_layout_back_0".equals(tag)) {
            return new TitleLayoutBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_back is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTNEW: {
          if ("layout/title_layout_new_0".equals(tag)) {
            return new TitleLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTTRANSLATE: {
          if ("layout/title_layout_translate_0".equals(tag)) {
            return new TitleLayoutTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTTRANSLATENEW: {
          if ("layout/title_layout_translate_new_0".equals(tag)) {
            return new TitleLayoutTranslateNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_translate_new is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for layouts this mapper does not know, so a caller can try another mapper.
    return null;
  }

  /**
   * This overload is for layouts with several root views. None of this module's layouts is built
   * here, so every call returns null. For a known layout, however, it still throws if the first
   * view has no tag; an empty or null array returns null before any lookup.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so callers treat
    // both as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check, which avoids a `NullPointerException`
    // for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id that is not in the table, and that null is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below; each call creates new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class, so its table is built by the JVM only on the first call to
   * `convertBrIdToString`, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each entry pairs a variable id with its name, and this table holds ten entries, from 0 to
      // 9.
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
   * Like the holder above, this table is built only on the first `getLayoutId` call with a
   * non-null tag; it holds 15 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the same tag string that `getDataBinder` checks for that layout, and each
      // value is the resource id, so the tag-to-id and id-to-tag paths agree.
      sKeys.put("layout/adapter_health_tag_0", com.sydevex.baseframework.R.layout.adapter_health_tag);
      sKeys.put("layout/dialog_act_detail_0", com.sydevex.baseframework.R.layout.dialog_act_detail);
      sKeys.put("layout/dialog_act_rules_0", com.sydevex.baseframework.R.layout.dialog_act_rules);
      sKeys.put("layout/dialog_signature_0", com.sydevex.baseframework.R.layout.dialog_signature);
      sKeys.put("layout/item_0", com.sydevex.baseframework.R.layout.item);
      sKeys.put("layout/item_header_0", com.sydevex.baseframework.R.layout.item_header);
      sKeys.put("layout/layout_home_ad_0", com.sydevex.baseframework.R.layout.layout_home_ad);
      sKeys.put("layout/layout_menu_list_0", com.sydevex.baseframework.R.layout.layout_menu_list);
      sKeys.put("layout/layout_special_ad_0", com.sydevex.baseframework.R.layout.layout_special_ad);
      sKeys.put("layout/ranking_loading_0", com.sydevex.baseframework.R.layout.ranking_loading);
      sKeys.put("layout/title_layout_0", com.sydevex.baseframework.R.layout.title_layout);
      sKeys.put("layout/title_layout_back_0", com.sydevex.baseframework.R.layout.title_layout_back);
      sKeys.put("layout/title_layout_new_0", com.sydevex.baseframework.R.layout.title_layout_new);
      sKeys.put("layout/title_layout_translate_0", com.sydevex.baseframework.R.layout.title_layout_translate);
      sKeys.put("layout/title_layout_translate_new_0", com.sydevex.baseframework.R.layout.title_layout_translate_new);
    }
  }
}
