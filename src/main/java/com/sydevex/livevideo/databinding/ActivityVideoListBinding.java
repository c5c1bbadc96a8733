/*
 * Gives typed access to six views of the video-list layout and holds a bindable VideoListActivity
 * passed to the layout as titleViewModel. The subclass implements setTitleViewModel and fills the
 * fields, and it keeps the binding of the included title layout, which has no public field here.
 * Instances come from the static inflate methods or from bind. Overloads without a component pass
 * DataBindingUtil's default component, so every path uses R.layout.activity_video_list.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.livevideo.R;
import com.sydevex.livevideo.view.live.VideoListActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RelativeLayout rlDictSearch;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setTitleViewModel stores a value. Writing the field directly skips the dirty bit
   * and the rebind.
   */
  @Bindable
  protected VideoListActivity mTitleViewModel;

  /**
   * The argument order must match the subclass's casts from the binding array.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSearch, RelativeLayout rlDictSearch, RelativeLayout rlInfo, TabLayout tabLayout,
      View viewMask, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.rlDictSearch = rlDictSearch;
    this.rlInfo = rlInfo;
    this.tabLayout = tabLayout;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  public abstract void setTitleViewModel(@Nullable VideoListActivity viewModel);

  @Nullable
  public VideoListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the new root is not
   * added to it.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_video_list tree.
   */
  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
