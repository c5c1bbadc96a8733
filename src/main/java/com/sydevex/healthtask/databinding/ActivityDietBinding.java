/*
 * Gives typed access to the views of the diet screen and holds its observable title view model.
 * The static inflate and bind methods hand the activity_diet layout to the data binding library,
 * which builds or adopts the view tree, creates the concrete subclass and passes the matched views
 * into the protected constructor. setViewModel is left to that subclass, so it can register for
 * changes and schedule a rebind.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthtask.R;

public abstract class ActivityDietBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llDietContent;

  @NonNull
  public final ListView lvDiet;

  @NonNull
  public final RelativeLayout rlDiet;

  @NonNull
  public final TextView tvDietNull;

  /**
   * Wrapped in ObservableField so the binding can be notified when the held title view model is
   * replaced, not only when this field is reassigned.
   */
  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  protected ActivityDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, LinearLayout llDietContent, ListView lvDiet, RelativeLayout rlDiet,
      TextView tvDietNull) {
    // _localFieldCount tells the base class how many observable objects this binding can watch at
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.llDietContent = llDietContent;
    this.lvDiet = lvDiet;
    this.rlDiet = rlDiet;
    this.tvDietNull = tvDietNull;
  }

  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDietBinding>inflateInternal(inflater, R.layout.activity_diet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ActivityDietBinding>inflateInternal(inflater, R.layout.activity_diet, null, false, component);
  }

  public static ActivityDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDietBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_diet instead of inflating a new one.
    return (ActivityDietBinding)bind(component, view, R.layout.activity_diet);
  }
}
