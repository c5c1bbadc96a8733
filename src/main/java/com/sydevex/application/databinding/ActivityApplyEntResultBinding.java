/*
 * Holds typed references to the views of activity_apply_ent_result and provides the entry points
 * that create it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work. The concrete subclass builds the object and supplies
 * the views.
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

import com.sydevex.application.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;

/**
 * Binding for the activity_apply_ent_result layout, 申请企业成功（ApplyEntResultActivity）. Each public
 * field holds a view or an included binding of that layout and is set once in the constructor.
 */
public abstract class ActivityApplyEntResultBinding extends ViewDataBinding {

  /**
   * This is the binding object of the included title layout, not a View; that layout's views are
   * reached through it.
   */
  @NonNull
  public final TitleLayoutBinding includedTitleLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ActivityApplyEntResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding includedTitleLayout, TextView tvMsg, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitleLayout = includedTitleLayout;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
  }

  /**
   * root and attachToRoot go straight to the inflater. With attachToRoot false, root only supplies
   * layout parameters and the view comes back unattached.
   */
  @NonNull
  public static ActivityApplyEntResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyEntResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyEntResultBinding>inflateInternal(inflater, R.layout.activity_apply_ent_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivityApplyEntResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyEntResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyEntResultBinding>inflateInternal(inflater, R.layout.activity_apply_ent_result, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from activity_apply_ent_result, using the
   * default component.
   */
  public static ActivityApplyEntResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyEntResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ActivityApplyEntResultBinding)bind(component, view, R.layout.activity_apply_ent_result);
  }
}
