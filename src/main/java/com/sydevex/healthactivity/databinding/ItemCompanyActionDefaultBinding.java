/*
 * Gives typed access to the image and name views of item_company_action_default. Every inflate and
 * bind overload resolves to ViewDataBinding with that layout id. Callers then set content on img
 * and tvName themselves, because the layout declares no variable.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.healthactivity.R;

@SuppressWarnings("unchecked")
public abstract class ItemCompanyActionDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, passing both views already resolved; the fields are fixed from then
   * on.
   */
  protected ItemCompanyActionDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCompanyActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and becomes the real parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCompanyActionDefaultBinding>inflateInternal(inflater, R.layout.item_company_action_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached until the caller adds it.
    return ViewDataBinding.<ItemCompanyActionDefaultBinding>inflateInternal(inflater, R.layout.item_company_action_default, null, false, component);
  }

  public static ItemCompanyActionDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyActionDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of item_company_action_default.
    return (ItemCompanyActionDefaultBinding)bind(component, view, R.layout.item_company_action_default);
  }
}
