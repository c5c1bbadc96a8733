/*
 * Holds the views of fragment_search_tips as final fields: the rvHot list and nine text views
 * tvAct through tvVideo. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * this layout id and the default component unless one is given; bind wraps a view already inflated
 * from the layout. The protected constructor takes all ten views from the concrete subclass, which
 * must pass them in its parameter order.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;

/**
 * Binding for the fragment_search_tips layout, 搜索提示（SearchTipsFragment）. Each public field holds a
 * view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentSearchTipsBinding extends ViewDataBinding {

  /**
   * The only list in the layout; the other nine fields are text views.
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVideo;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentSearchTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHot, TextView tvAct, TextView tvChat, TextView tvCourse, TextView tvDevice, TextView tvInfo, TextView tvKnowledge, TextView tvReport, TextView tvSign, TextView tvVideo) {
    // Ten view arguments follow the three base ones; they are assigned after super returns, so the
    // base constructor sees none of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHot = rvHot;
    this.tvAct = tvAct;
    this.tvChat = tvChat;
    this.tvCourse = tvCourse;
    this.tvDevice = tvDevice;
    this.tvInfo = tvInfo;
    this.tvKnowledge = tvKnowledge;
    this.tvReport = tvReport;
    this.tvSign = tvSign;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component entry point; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTipsBinding>inflateInternal(inflater, R.layout.fragment_search_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is passed, so root is null and attachToRoot false in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTipsBinding>inflateInternal(inflater, R.layout.fragment_search_tips, null, false, component);
  }

  public static FragmentSearchTipsBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentSearchTipsBinding)bind(component, view, R.layout.fragment_search_tips);
  }
}
