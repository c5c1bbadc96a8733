/*
 * Typed access to the views of the activity_bloodfat_detail layout plus one bindable variable, an
 * ObservableField holding the title bar's view model. The nine view references are final and set
 * once by the constructor. The variable is written only through the subclass's setViewModel, and
 * the static inflate and bind methods create or wrap the layout through ViewDataBinding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class ActivityBloodfatDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button askBtn;

  @NonNull
  public final UnScrollGridView gridView;

  /**
   * A nested binding for an included title layout, not a View.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final ScrollView scrollviewBw;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewContent;

  @Bindable
  protected ObservableField<TitleLayoutViewModel> mViewModel;

  /**
   * _localFieldCount counts the observed slots the concrete subclass tracks; the views arrive
   * already cast from its binding array.
   */
  protected ActivityBloodfatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button askBtn, UnScrollGridView gridView,
      TitleLayoutBinding includeTitleLayout, LinearLayout llRecord, Button recordBtn,
      ScrollView scrollviewBw, TextView tvSource, TextView tvTime, LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.gridView = gridView;
    this.includeTitleLayout = includeTitleLayout;
    this.llRecord = llRecord;
    this.recordBtn = recordBtn;
    this.scrollviewBw = scrollviewBw;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  /**
   * The implementation both stores the field and observes it, so setting mViewModel directly would
   * skip change tracking.
   */
  public abstract void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> viewModel);

  @Nullable
  public ObservableField<TitleLayoutViewModel> getViewModel() {
    // Returns the field last passed to setViewModel, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static ActivityBloodfatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: with true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodfatDetailBinding>inflateInternal(inflater, R.layout.activity_bloodfat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodfatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodfatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodfatDetailBinding>inflateInternal(inflater, R.layout.activity_bloodfat_detail, null, false, component);
  }

  public static ActivityBloodfatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodfatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_bloodfat_detail.
    return (ActivityBloodfatDetailBinding)bind(component, view, R.layout.activity_bloodfat_detail);
  }
}
