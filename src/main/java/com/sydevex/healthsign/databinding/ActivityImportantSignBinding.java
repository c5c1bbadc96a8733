/*
 * Exposes the views of the activity_important_sign screen (an included header binding, an included
 * title bar binding, a list and an empty-state label) as final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in the
 * library's inflateInternal or bind call keyed by R.layout.activity_important_sign. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_important_sign layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityImportantSignBinding extends ViewDataBinding {

  /**
   * Binding of the included personal-document header layout, so its views are reached through this
   * object rather than by id lookup.
   */
  @NonNull
  public final LayoutHeadPersonalDocumentBinding includeHead;

  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The local field count sizes the base class's table of observed fields; the subclass passes one
   * per included binding it watches.
   */
  protected ActivityImportantSignBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeadPersonalDocumentBinding includeHead, TitleLayoutBinding includeTitleLayout, RecyclerView rvSign, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.includeTitleLayout = includeTitleLayout;
    this.rvSign = rvSign;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityImportantSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportantSignBinding>inflateInternal(inflater, R.layout.activity_important_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller adds the root view itself.
   */
  @NonNull
  public static ActivityImportantSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportantSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportantSignBinding>inflateInternal(inflater, R.layout.activity_important_sign, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_important_sign layout, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityImportantSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportantSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImportantSignBinding)bind(component, view, R.layout.activity_important_sign);
  }
}
