/*
 * Holds the four text views of item_health_blood_oxygen as final fields: tvBloodOxygen,
 * tvBloodOxygenType, tvBloodOxygenRecordTime and tvEmpty. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id and the default component unless one is
 * given, while bind wraps a view already inflated from the layout. The concrete subclass passes
 * the views in through the protected constructor.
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

/**
 * Binding for the item_health_blood_oxygen layout, 健康页血氧卡片. Each public field holds a view or an
 * included binding of that layout and is set once in the constructor.
 */
public abstract class ItemHealthBloodOxygenBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygenRecordTime;

  @NonNull
  public final TextView tvBloodOxygenType;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering them here must be matched there.
   */
  protected ItemHealthBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBloodOxygen, TextView tvBloodOxygenRecordTime, TextView tvBloodOxygenType, TextView tvEmpty) {
    // The four fields are assigned after the base constructor, in the parameter order the subclass
    // casts to.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBloodOxygen = tvBloodOxygen;
    this.tvBloodOxygenRecordTime = tvBloodOxygenRecordTime;
    this.tvBloodOxygenType = tvBloodOxygenType;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass built for this layout id; the type argument only fixes the static
    // return type.
    return ViewDataBinding.<ItemHealthBloodOxygenBinding>inflateInternal(inflater, R.layout.item_health_blood_oxygen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the caller is left to add the returned root to a container.
    return ViewDataBinding.<ItemHealthBloodOxygenBinding>inflateInternal(inflater, R.layout.item_health_blood_oxygen, null, false, component);
  }

  public static ItemHealthBloodOxygenBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from another layout.
    return (ItemHealthBloodOxygenBinding)bind(component, view, R.layout.item_health_blood_oxygen);
  }
}
