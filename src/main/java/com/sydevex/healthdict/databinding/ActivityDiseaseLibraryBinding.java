/*
 * Gives typed access to the disease library layout's content container, its two list views and its
 * included title binding. It also holds a bindable title view model wrapped in an ObservableField.
 * A subclass must implement setViewModel, and getViewModel just returns the stored field. Inflate
 * and bind overloads without a component supply DataBindingUtil's default and forward to the
 * deprecated ones, which pass R.layout.activity_disease_library.
 */
package com.sydevex.healthdict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;

public abstract class ActivityDiseaseLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiseaseContent;

  @NonNull
  public final ListView lvItem;

  @NonNull
  public final ListView lvType;

  @NonNull
  public final TitleLayoutBinding rlTitle;

  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  protected ActivityDiseaseLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiseaseContent, ListView lvItem, ListView lvType, TitleLayoutBinding rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiseaseContent = llDiseaseContent;
    this.lvItem = lvItem;
    this.lvType = lvType;
    this.rlTitle = rlTitle;
  }

  /**
   * Takes the wrapper rather than the view model itself, so the view model inside can be replaced
   * through ObservableField.set without calling this again.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiseaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiseaseLibraryBinding>inflateInternal(inflater, R.layout.activity_disease_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiseaseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiseaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching.
    return ViewDataBinding.<ActivityDiseaseLibraryBinding>inflateInternal(inflater, R.layout.activity_disease_library, null, false, component);
  }

  public static ActivityDiseaseLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiseaseLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiseaseLibraryBinding)bind(component, view, R.layout.activity_disease_library);
  }
}
