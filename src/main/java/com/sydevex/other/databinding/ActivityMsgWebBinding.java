/*
 * Exposes the title text views and the web view of the message web page screen as public fields.
 * Its static methods either inflate R.layout.activity_msg_web or bind to a view already inflated
 * from it. It declares no binding variables, so callers use it only to reach the views. The
 * no-component overloads use DataBindingUtil.getDefaultComponent().
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * 消息详情网页的绑定：自带的标题栏和网页视图。
 */
public abstract class ActivityMsgWebBinding extends ViewDataBinding {
  /**
   * Left text in the page's own title row, which this layout draws itself instead of including a
   * shared title layout.
   */
  @NonNull
  public final TextView btnTitleLeft;

  /**
   * Centre title text; the binding only holds the reference and leaves the text to the page.
   */
  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Web view that shows the message. Loading and settings are handled by the page, not by the
   * binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass views already located in the inflated hierarchy.
   */
  protected ActivityMsgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTitleLeft,
      TextView tvTitleCenter,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleLeft = btnTitleLeft;
    this.tvTitleCenter = tvTitleCenter;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, optionally attaching it to root, and returns the matching subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgWebBinding>inflateInternal(inflater, R.layout.activity_msg_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgWebBinding>inflateInternal(inflater, R.layout.activity_msg_web, null, false, component);
  }

  public static ActivityMsgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout and casts the result.
   */
  @Deprecated
  public static ActivityMsgWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgWebBinding)bind(component, view, R.layout.activity_msg_web);
  }
}
