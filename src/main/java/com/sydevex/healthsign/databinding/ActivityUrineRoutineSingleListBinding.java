/*
 * Holds typed references to the views of the activity_urine_routine_single_list layout: two
 * buttons, an expandable list, the outer LinearLayout and the binding of an included title layout.
 * The static factories either inflate that layout or wrap a view already inflated from it. They
 * return the concrete subclass that the Data Binding library picks for the layout id, and that
 * subclass's constructor fills these final fields.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

public abstract class ActivityUrineRoutineSingleListBinding extends ViewDataBinding {

  @NonNull
  public final Button askBtn;

  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ExpandableListView listDetaillist;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final Button recordBtn;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it. The subclass passes 1 so the included title binding can be watched.
   */
  protected ActivityUrineRoutineSingleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button askBtn, TitleLayoutBinding includeTitleLayout,
      ExpandableListView listDetaillist, LinearLayout llSport, Button recordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.includeTitleLayout = includeTitleLayout;
    this.listDetaillist = listDetaillist;
    this.llSport = llSport;
    this.recordBtn = recordBtn;
  }

  @NonNull
  public static ActivityUrineRoutineSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrineRoutineSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineSingleListBinding>inflateInternal(inflater, R.layout.activity_urine_routine_single_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrineRoutineSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attach, so the returned root view is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrineRoutineSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrineRoutineSingleListBinding>inflateInternal(inflater, R.layout.activity_urine_routine_single_list, null, false, component);
  }

  public static ActivityUrineRoutineSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrineRoutineSingleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one. The
    // cast narrows the general binding the library returns for the layout id.
    return (ActivityUrineRoutineSingleListBinding)bind(component, view, R.layout.activity_urine_routine_single_list);
  }
}
