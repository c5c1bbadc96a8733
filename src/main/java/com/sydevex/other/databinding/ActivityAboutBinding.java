/*
 * Abstract view holder for the about screen layout. It keeps final references to the layout's
 * views and to the included title layout's own binding. Its static factories either inflate
 * R.layout.activity_about or bind a view that is already inflated. A concrete subclass supplies
 * the resolved views through the protected constructor, and callers normally obtain instances
 * through inflate or bind.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.other.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreement;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final RelativeLayout checkup;

  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final RelativeLayout secret;

  @NonNull
  public final TextView tvCopyRight;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already resolved, so each field is set once here and never reassigned.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreement, TextView appVersion, RelativeLayout checkup,
      TitleLayoutBinding includedTitleLayout, RelativeLayout secret, TextView tvCopyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.appVersion = appVersion;
    this.checkup = checkup;
    this.includedTitleLayout = includedTitleLayout;
    this.secret = secret;
    this.tvCopyRight = tvCopyRight;
  }

  /**
   * Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery, so the result is the concrete
    // binding object for this layout and not a plain View.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied and
   * the caller must add the root view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from activity_about. The cast fails if the view came from
    // another layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
