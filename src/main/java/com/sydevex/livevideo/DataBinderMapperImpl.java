/*
 * Maps this module's layout resources to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the one string expected for that layout, and constructs the
 * matching binding class. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names binding variables by number through
 * InnerBrLookup, and collectDependencies returns the mappers of libraries this module builds on.
 * Every table is filled in a static initializer and only read afterwards.
 */
package com.sydevex.livevideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.databinding.ActivityCourseDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityCourseLearnBindingImpl;
import com.sydevex.livevideo.databinding.ActivityCourseListBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLessonDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLiveImPullBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLivePullBindingImpl;
import com.sydevex.livevideo.databinding.ActivityLivePushBindingImpl;
import com.sydevex.livevideo.databinding.ActivityMyCourseBindingImpl;
import com.sydevex.livevideo.databinding.ActivityMyLvbListBindingImpl;
import com.sydevex.livevideo.databinding.ActivitySearchCourseBindingImpl;
import com.sydevex.livevideo.databinding.ActivitySearchVideoBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoDetailBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoListBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoPlayBindingImpl;
import com.sydevex.livevideo.databinding.ActivityVideoPlayNewBindingImpl;
import com.sydevex.livevideo.databinding.FragmentCourseListBindingImpl;
import com.sydevex.livevideo.databinding.FragmentDetailHtmlBindingImpl;
import com.sydevex.livevideo.databinding.FragmentDetailLessonBindingImpl;
import com.sydevex.livevideo.databinding.FragmentLiveDetailBindingImpl;
import com.sydevex.livevideo.databinding.LayoutCourseLearnHeadBindingImpl;
import com.sydevex.livevideo.databinding.LayoutPopCommitListBindingImpl;
import com.sydevex.livevideo.databinding.LayoutPopLiveCommitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// CHECKSTYLE:OFF Generated code
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 22 follow the layout names in order; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder treats as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOURSELEARN = 2;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 3;

  private static final int LAYOUT_ACTIVITYLESSONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLIVEIMPULL = 5;

  private static final int LAYOUT_ACTIVITYLIVEPULL = 6;

  private static final int LAYOUT_ACTIVITYLIVEPUSH = 7;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 8;

  private static final int LAYOUT_ACTIVITYMYLVBLIST = 9;

  private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 10;

  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 11;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 12;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 13;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 14;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYNEW = 15;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 16;

  private static final int LAYOUT_FRAGMENTDETAILHTML = 17;

  private static final int LAYOUT_FRAGMENTDETAILLESSON = 18;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 19;

  private static final int LAYOUT_LAYOUTCOURSELEARNHEAD = 20;

  private static final int LAYOUT_LAYOUTPOPCOMMITLIST = 21;

  private static final int LAYOUT_LAYOUTPOPLIVECOMMIT = 22;

  /**
   * Capacity 22 matches the 22 entries put below, so the array holds them without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keyed by resource id from R; the local ids are compile-time constants, which lets the switch
    // in getDataBinder use them as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_learn, LAYOUT_ACTIVITYCOURSELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_detail, LAYOUT_ACTIVITYLESSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_im_pull, LAYOUT_ACTIVITYLIVEIMPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_pull, LAYOUT_ACTIVITYLIVEPULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_push, LAYOUT_ACTIVITYLIVEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lvb_list, LAYOUT_ACTIVITYMYLVBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_course, LAYOUT_ACTIVITYSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play_new, LAYOUT_ACTIVITYVIDEOPLAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_html, LAYOUT_FRAGMENTDETAILHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_lesson, LAYOUT_FRAGMENTDETAILLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_learn_head, LAYOUT_LAYOUTCOURSELEARNHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_commit_list, LAYOUT_LAYOUTPOPCOMMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_live_commit, LAYOUT_LAYOUTPOPLIVECOMMIT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_video_list
   * gives local id 13, so the view's tag must equal layout/activity_video_list_0 and an
   * ActivityVideoListBindingImpl comes back; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this module does not own the layout, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts this mapper does not own may
      // carry no tag without error here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a miss, and stops with
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a view tagged for a different layout reaching a
      // case means layoutId and the view disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // equals is called on the literal, so a tag of any other type, such as a non-String
          // object, simply fails the match rather than throwing.
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so a log shows which tag the view actually had.
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELEARN: {
          if ("layout/activity_course_learn_0".equals(tag)) {
            return new ActivityCourseLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONDETAIL: {
          if ("layout/activity_lesson_detail_0".equals(tag)) {
            return new ActivityLessonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEIMPULL: {
          if ("layout/activity_live_im_pull_0".equals(tag)) {
            return new ActivityLiveImPullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_im_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPULL: {
          if ("layout/activity_live_pull_0".equals(tag)) {
            return new ActivityLivePullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_pull is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPUSH: {
          if ("layout/activity_live_push_0".equals(tag)) {
            return new ActivityLivePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLVBLIST: {
          if ("layout/activity_my_lvb_list_0".equals(tag)) {
            return new ActivityMyLvbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lvb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOURSE: {
          if ("layout/activity_search_course_0".equals(tag)) {
            return new ActivitySearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // activity_video_play and activity_video_play_new are separate layouts with separate
        // binding classes; each tag selects only its own.
        case  LAYOUT_ACTIVITYVIDEOPLAYNEW: {
          if ("layout/activity_video_play_new_0".equals(tag)) {
            return new ActivityVideoPlayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new FragmentCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILHTML: {
          if ("layout/fragment_detail_html_0".equals(tag)) {
            return new FragmentDetailHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_html is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLESSON: {
          if ("layout/fragment_detail_lesson_0".equals(tag)) {
            return new FragmentDetailLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAIL: {
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOURSELEARNHEAD: {
          if ("layout/layout_course_learn_head_0".equals(tag)) {
            return new LayoutCourseLearnHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_learn_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPCOMMITLIST: {
          if ("layout/layout_pop_commit_list_0".equals(tag)) {
            return new LayoutPopCommitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_commit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPLIVECOMMIT: {
          if ("layout/layout_pop_live_commit_0".equals(tag)) {
            return new LayoutPopLiveCommitBindingImpl(component, view);
          }
          // Last case; the switch needs no default, as local ids only come from the 22 entries put
          // in the static block.
          throw new IllegalArgumentException("The tag for layout_pop_live_commit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a binding built from several root views. None of the 22 layouts here is handled
   * this way, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must still carry a tag, checked the same way as in the
    // single-view variant.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every layout, known or not, once the tag check passes.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its layout resource id, e.g.
   * layout/activity_my_course_0 gives R.layout.activity_my_course.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value callers get for a layout this mapper does not
    // know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its id in InnerBrLookup, e.g. 4 gives msg; an id outside 0 to 10
   * gives null, SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module builds on, so layouts and variables they own
   * can be resolved through them too; a fresh list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only the first time sKeys is read, as the JVM initializes a
   * nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 10 each name one variable, in alphabetical order after _all; capacity 11 fits all
     * of them.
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
   * Holder class for getLayoutId, built lazily on first use like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, capacity 22 rounds up to a table of 32 slots
     * that resizes only past 24 entries, so the 22 tags below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is exactly the tag getDataBinder compares against, so this table and the switch
      // must change together when a layout is added or renamed.
      sKeys.put("layout/activity_course_detail_0", com.sydevex.livevideo.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_learn_0", com.sydevex.livevideo.R.layout.activity_course_learn);
      sKeys.put("layout/activity_course_list_0", com.sydevex.livevideo.R.layout.activity_course_list);
      sKeys.put("layout/activity_lesson_detail_0", com.sydevex.livevideo.R.layout.activity_lesson_detail);
      sKeys.put("layout/activity_live_im_pull_0", com.sydevex.livevideo.R.layout.activity_live_im_pull);
      sKeys.put("layout/activity_live_pull_0", com.sydevex.livevideo.R.layout.activity_live_pull);
      sKeys.put("layout/activity_live_push_0", com.sydevex.livevideo.R.layout.activity_live_push);
      sKeys.put("layout/activity_my_course_0", com.sydevex.livevideo.R.layout.activity_my_course);
      sKeys.put("layout/activity_my_lvb_list_0", com.sydevex.livevideo.R.layout.activity_my_lvb_list);
      sKeys.put("layout/activity_search_course_0", com.sydevex.livevideo.R.layout.activity_search_course);
      sKeys.put("layout/activity_search_video_0", com.sydevex.livevideo.R.layout.activity_search_video);
      sKeys.put("layout/activity_video_detail_0", com.sydevex.livevideo.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_list_0", com.sydevex.livevideo.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", com.sydevex.livevideo.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_play_new_0", com.sydevex.livevideo.R.layout.activity_video_play_new);
      sKeys.put("layout/fragment_course_list_0", com.sydevex.livevideo.R.layout.fragment_course_list);
      sKeys.put("layout/fragment_detail_html_0", com.sydevex.livevideo.R.layout.fragment_detail_html);
      sKeys.put("layout/fragment_detail_lesson_0", com.sydevex.livevideo.R.layout.fragment_detail_lesson);
      sKeys.put("layout/fragment_live_detail_0", com.sydevex.livevideo.R.layout.fragment_live_detail);
      sKeys.put("layout/layout_course_learn_head_0", com.sydevex.livevideo.R.layout.layout_course_learn_head);
      sKeys.put("layout/layout_pop_commit_list_0", com.sydevex.livevideo.R.layout.layout_pop_commit_list);
      sKeys.put("layout/layout_pop_live_commit_0", com.sydevex.livevideo.R.layout.layout_pop_live_commit);
    }
  }
}
