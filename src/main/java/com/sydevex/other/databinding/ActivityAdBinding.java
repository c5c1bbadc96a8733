/*
 * Abstract holder for the ad screen layout. It exposes the banner, the close button and the
 * top-level container as final fields, and provides static inflate and bind factories for
 * R.layout.activity_ad. The public field named root is the same RelativeLayout that the subclass
 * also passes as the _root constructor argument.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;
import com.youth.banner.Banner;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout root;

  /**
   * The subclass passes zero local fields, since nothing on this layout is observed.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivClose, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
    this.root = root;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding registered for activity_ad, typed here as
    // ActivityAdBinding.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from activity_ad.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
