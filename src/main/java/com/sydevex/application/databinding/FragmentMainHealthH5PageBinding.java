/*
 * Declares the typed view handles of a page that shows content in a WebView under a title bar,
 * with a progress bar and a hint layout, together with static factories. All the inflate overloads
 * reach inflateInternal with R.layout.fragment_main_health_h5_page. The bind overloads attach a
 * binding to a view that was already inflated from that layout. The overloads without a component
 * use DataBindingUtil's default.
 */
package com.sydevex.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.R;

/**
 * Binding for the fragment_main_health_h5_page layout, H5档案/团购页（H5PageFragment）. Each public field
 * holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class FragmentMainHealthH5PageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout afterLodingHintLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected FragmentMainHealthH5PageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout afterLodingHintLayout, ProgressBar pbLoading, RelativeLayout titlebar, WebView webView) {
    // The base class stores the component and root; getRoot returns _root, not any of the fields
    // set below.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterLodingHintLayout = afterLodingHintLayout;
    this.pbLoading = pbLoading;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentMainHealthH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was given to DataBindingUtil.setDefaultComponent, and it
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This returns the binding created for the inflated root; when attachToRoot is true, the view
    // is also added to root.
    return ViewDataBinding.<FragmentMainHealthH5PageBinding>inflateInternal(inflater, R.layout.fragment_main_health_h5_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHealthH5PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHealthH5PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null parent and no attach, so no container layout
    // parameters are applied.
    return ViewDataBinding.<FragmentMainHealthH5PageBinding>inflateInternal(inflater, R.layout.fragment_main_health_h5_page, null, false, component);
  }

  public static FragmentMainHealthH5PageBinding bind(@NonNull View view) {
    // Pairs a view already inflated from this layout with a new binding that uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHealthH5PageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (FragmentMainHealthH5PageBinding)bind(component, view, R.layout.fragment_main_health_h5_page);
  }
}
