/*
 * Resolves the four layouts of this module to their binding classes. getDataBinder turns a
 * resource layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag and constructs the binding. getLayoutId and convertBrIdToString go the other way
 * through the two inner tables. collectDependencies lists the mappers of other modules, so ids
 * this class does not know can be resolved there.
 */
package com.sydevex.runtimeconfig;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.runtimeconfig.databinding.ActivityVellatorNewsDetailWithCommentBindingImpl;
import com.sydevex.runtimeconfig.databinding.FragmentCommentBindingImpl;
import com.sydevex.runtimeconfig.databinding.LayoutThumbsBindingImpl;
import com.sydevex.runtimeconfig.databinding.ViewNewsDetailToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCIYUNNEWSDETAILWITHCOMMENT = 1;

  private static final int LAYOUT_FRAGMENTCOMMENT = 2;

  private static final int LAYOUT_LAYOUTTHUMBS = 3;

  private static final int LAYOUT_VIEWNEWSDETAILTOOLBAR = 4;

  /**
   * Maps this module's R.layout ids to the internal codes, sized for its four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vellator_news_detail_with_comment, LAYOUT_ACTIVITYCIYUNNEWSDETAILWITHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thumbs, LAYOUT_LAYOUTTHUMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_detail_tool_bar, LAYOUT_VIEWNEWSDETAILTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, the branch is skipped, and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root view must carry a tag. A missing tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCIYUNNEWSDETAILWITHCOMMENT: {
          // The expected tag is "layout/" plus the layout name plus "_0". A known layout with any
          // other tag throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_vellator_news_detail_with_comment_0".equals(tag)) {
            return new ActivityVellatorNewsDetailWithCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vellator_news_detail_with_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHUMBS: {
          if ("layout/layout_thumbs_0".equals(tag)) {
            return new LayoutThumbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_thumbs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSDETAILTOOLBAR: {
          if ("layout/view_news_detail_tool_bar_0".equals(tag)) {
            return new ViewNewsDetailToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_detail_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. Otherwise only the first view's tag is checked, and even for
    // these four layouts the result is null.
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
    // A null tag, or one absent from InnerLayoutIdLookup, yields 0. For example,
    // layout/fragment_comment_0 yields R.layout.fragment_comment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 9, because SparseArray.get gives null for a missing key.
    // For example, 7 gives viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This mapper's own numbering of binding variables: ten names with ids 0 to 9.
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
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. It yields the resource layout id rather
     * than the internal code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_vellator_news_detail_with_comment_0", R.layout.activity_vellator_news_detail_with_comment);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/layout_thumbs_0", R.layout.layout_thumbs);
      sKeys.put("layout/view_news_detail_tool_bar_0", R.layout.view_news_detail_tool_bar);
    }
  }
}
