/*
 * Declares the typed handles for a list inside a refresh layout under a root LinearLayout, plus
 * static factories that create or attach the binding. Inflating goes through inflateInternal with
 * R.layout.fragment_ranking_personal. Binding an existing view checks it against the same layout
 * id. DataBindingUtil's default component is used when none is given.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_ranking_personal layout, 个人排行（PersonalRankingFragment）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentRankingPersonalBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the layout's root view, exposed because it has an id; it is slot 0 in the
   * implementation, the same view getRoot returns. The inflate parameter also named root is the
   * parent container, not this view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentRankingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @NonNull
  public static FragmentRankingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root is still used to build the new view's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingPersonalBinding>inflateInternal(inflater, R.layout.fragment_ranking_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root LinearLayout gets default layout parameters when it is later
    // added to a container.
    return ViewDataBinding.<FragmentRankingPersonalBinding>inflateInternal(inflater, R.layout.fragment_ranking_personal, null, false, component);
  }

  public static FragmentRankingPersonalBinding bind(@NonNull View view) {
    // Use this for views already inflated from fragment_ranking_personal without going through
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentRankingPersonalBinding)bind(component, view, R.layout.fragment_ranking_personal);
  }
}
