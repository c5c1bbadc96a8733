/*
 * Gives typed access to the views of the activity_search_video layout through ten final fields:
 * two TextViews, a Banner, an ImageView, three LinearLayouts, an EditText, a RecyclerView and a
 * SmartRefreshLayout. Instances come from the static inflate methods, which inflate the layout and
 * build the binding, or from bind, which wraps a view tree that already exists. Overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Every path
 * therefore ends in inflateInternal or the base bind with R.layout.activity_search_video.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.livevideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlDictSearch;

  @NonNull
  public final TextView searchVideo;

  /**
   * Only a subclass calls this, and it must pass the views in this parameter order, since each
   * argument is stored into the field at the same position.
   */
  protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, Banner banner, ImageView clear, LinearLayout hint, EditText input,
      LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout rlDictSearch, TextView searchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.clear = clear;
    this.hint = hint;
    this.input = input;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDictSearch = rlDictSearch;
    this.searchVideo = searchVideo;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the new root is not
   * added to it.
   */
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
   * itself, as an activity does with setContentView.
   */
  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, null, false, component);
  }

  /**
   * Use this when the view is the root of an activity_search_video tree that is already inflated.
   */
  public static ActivitySearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchVideoBinding)bind(component, view, R.layout.activity_search_video);
  }
}
