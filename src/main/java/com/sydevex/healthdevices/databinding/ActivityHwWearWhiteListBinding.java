/*
 * Declares typed handles for the five views with ids in the activity_hw_wear_white_list layout,
 * plus a bindable HwWearWhiteListActivity that the layout uses as titleViewModel. The subclass
 * implements setTitleViewModel and applies the value to views. This class stores the views,
 * exposes the getter and provides the inflate and bind entry points, which all end in
 * inflateInternal or bind with the same layout id.
 */
package com.sydevex.healthdevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.view.hw.HwWearWhiteListActivity;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityHwWearWhiteListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  /**
   * Written only by the subclass setter. It is null until that setter has run, and
   * getTitleViewModel reads it back.
   */
  @Bindable
  protected HwWearWhiteListActivity mTitleViewModel;

  protected ActivityHwWearWhiteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      SwitchButton switchButton, TextView tvMore, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and schedules a rebind, so views
   * change on the next pass and not during this call.
   */
  public abstract void setTitleViewModel(@Nullable HwWearWhiteListActivity titleViewModel);

  @Nullable
  public HwWearWhiteListActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityHwWearWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwWearWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHwWearWhiteListBinding>inflateInternal(inflater, R.layout.activity_hw_wear_white_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwWearWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwWearWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places getRoot() into a parent itself.
    return ViewDataBinding.<ActivityHwWearWhiteListBinding>inflateInternal(inflater, R.layout.activity_hw_wear_white_list, null, false, component);
  }

  public static ActivityHwWearWhiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwWearWhiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id, so the view must come from this layout for the cast to
    // hold.
    return (ActivityHwWearWhiteListBinding)bind(component, view, R.layout.activity_hw_wear_white_list);
  }
}
