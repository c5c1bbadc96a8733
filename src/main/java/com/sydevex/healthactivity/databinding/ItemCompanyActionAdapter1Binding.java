/*
 * Declares the view handles and the item variable for item_company_action_adapter1, a row that
 * displays an ActModel. An instance comes from a static inflate or bind method. A caller then
 * passes an ActModel to setItem, which the subclass implements by storing it in mItem and
 * scheduling a rebind, and getItem reads it back. The thirteen view fields are fixed at
 * construction, so adapter code can reach views such as the FlexboxLayout or the status text
 * directly.
 */
package com.sydevex.healthactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.healthactivity.R;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unchecked")
public abstract class ItemCompanyActionAdapter1Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionForm;

  @NonNull
  public final TextView actionPeople;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final TextView enrollFlag;

  @NonNull
  public final TextView enrollStatus;

  @NonNull
  public final TextView enrollTime;

  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final TextView flag;

  @NonNull
  public final RoundAngleImageView img;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Backing field for the layout's item variable, read by the subclass during each binding pass;
   * null until setItem is called.
   */
  @Bindable
  protected ActModel mItem;

  /**
   * Only subclasses call this, with every view already resolved; the fields are assigned once and
   * never change.
   */
  protected ItemCompanyActionAdapter1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionForm, TextView actionPeople, TextView actionTime,
      TextView enrollFlag, TextView enrollStatus, TextView enrollTime, FlexboxLayout flTag,
      TextView flag, RoundAngleImageView img, RelativeLayout layout_2, View line, TextView name,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionForm = actionForm;
    this.actionPeople = actionPeople;
    this.actionTime = actionTime;
    this.enrollFlag = enrollFlag;
    this.enrollStatus = enrollStatus;
    this.enrollTime = enrollTime;
    this.flTag = flTag;
    this.flag = flag;
    this.img = img;
    this.layout_2 = layout_2;
    this.line = line;
    this.name = name;
    this.status = status;
  }

  /**
   * The subclass's implementation also raises a dirty bit and requests a rebind; null is accepted,
   * and the next pass then binds defaults such as a null name.
   */
  public abstract void setItem(@Nullable ActModel Item);

  @Nullable
  public ActModel getItem() {
    // Returns whatever setItem last stored, or null if it was never called.
    return mItem;
  }

  @NonNull
  public static ItemCompanyActionAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyActionAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and becomes the real parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCompanyActionAdapter1Binding>inflateInternal(inflater, R.layout.item_company_action_adapter1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyActionAdapter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyActionAdapter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached until added to a container.
    return ViewDataBinding.<ItemCompanyActionAdapter1Binding>inflateInternal(inflater, R.layout.item_company_action_adapter1, null, false, component);
  }

  public static ItemCompanyActionAdapter1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyActionAdapter1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of item_company_action_adapter1.
    return (ItemCompanyActionAdapter1Binding)bind(component, view, R.layout.item_company_action_adapter1);
  }
}
