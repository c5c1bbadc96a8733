/*
 * Exposes the detail text view and web view of fragment_detail_html as final fields. It offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each factory without a component forwards to its deprecated twin with the default component. All
 * of them end in the framework's lookup by layout id, which returns the matching concrete
 * subclass.
 */
package com.sydevex.livevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.R;

/**
 * Binding for fragment_detail_html: the course summary above its rich-text detail.
 */
public abstract class FragmentDetailHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final WebView webView;

  protected FragmentDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDetail, WebView webView) {
    // _localFieldCount is how many observable fields the subclass watches; the view arguments
    // arrive already found in the tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.webView = webView;
  }

  @NonNull
  public static FragmentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailHtmlBinding>inflateInternal(inflater, R.layout.fragment_detail_html, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the top view's layout_ attributes are not turned into layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentDetailHtmlBinding>inflateInternal(inflater, R.layout.fragment_detail_html, null, false, component);
  }

  /**
   * The view must be the root of a fragment_detail_html layout.
   */
  public static FragmentDetailHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailHtmlBinding)bind(component, view, R.layout.fragment_detail_html);
  }
}
