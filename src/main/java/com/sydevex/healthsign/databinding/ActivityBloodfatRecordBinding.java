/*
 * Typed access to the views of the activity_bloodfat_record layout and one bindable variable, an
 * ObservableField holding the title bar's view model. Its ten view references are final and
 * assigned once by the constructor. The variable changes only through the abstract setViewModel a
 * subclass supplies. The static inflate and bind methods create or wrap the layout through
 * ViewDataBinding, using the default component unless one is passed.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;

public abstract class ActivityBloodfatRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final UnScrollGridView gridView;

  /**
   * Nested binding of an included title layout rather than a View.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBindDevice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; each view argument
   * arrives already cast.
   */
  protected ActivityBloodfatRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, UnScrollGridView gridView,
      TitleLayoutBinding includeTitleLayout, ImageView ivArrow, ImageView ivIcon,
      LinearLayout llBottom, RelativeLayout rlTime, TextView tvBindDevice, TextView tvDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.gridView = gridView;
    this.includeTitleLayout = includeTitleLayout;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rlTime = rlTime;
    this.tvBindDevice = tvBindDevice;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * The only way this class offers to change mViewModel from outside; the getter below reads it
   * back.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    // Null until a view model field has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBloodfatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodfatRecordBinding>inflateInternal(inflater, R.layout.activity_bloodfat_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodfatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodfatRecordBinding>inflateInternal(inflater, R.layout.activity_bloodfat_record, null, false, component);
  }

  public static ActivityBloodfatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodfatRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bloodfat_record.
    return (ActivityBloodfatRecordBinding)bind(component, view, R.layout.activity_bloodfat_record);
  }
}
