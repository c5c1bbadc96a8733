/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP;
 * getDataBinder then checks the root view's tag and builds the matching binding. Lookups that miss
 * return null or 0, and collectDependencies lists the mappers of other modules, which the data
 * binding library can consult for layouts this one does not know.
 */
package com.sydevex.musicplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.musicplayer.databinding.FragmentPlayerBindingImpl;
import com.sydevex.musicplayer.databinding.LayoutMusicListPopupwindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPLAYER = 1;

  private static final int LAYOUT_LAYOUTMUSICLISTPOPUPWINDOW = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local constants start at 1
   * and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_list_popupwindow, LAYOUT_LAYOUTMUSICLISTPOPUPWINDOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties the inflated view to its layout, so a view without one cannot be
      // matched and throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPLAYER: {
          // Only this exact tag string is accepted; any other tag on a view inflated for
          // fragment_player throws IllegalArgumentException.
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMUSICLISTPOPUPWINDOW: {
          if ("layout/layout_music_list_popupwindow_0".equals(tag)) {
            return new LayoutMusicListPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_list_popupwindow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several root views only the first one's tag is checked, and no binding is built here:
      // past the tag check this overload returns null for both layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string: an unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id not in InnerBrLookup, such as 13 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "event");
      sKeys.put(3, "imgId");
      sKeys.put(4, "imgId2");
      sKeys.put(5, "item");
      sKeys.put(6, "msg");
      sKeys.put(7, "msg2");
      sKeys.put(8, "title");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
      sKeys.put(11, "visible2");
      sKeys.put(12, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/layout_music_list_popupwindow_0", R.layout.layout_music_list_popupwindow);
    }
  }
}
