/*
 * Holds the views of the activity_routine_urine_test screen (two buttons, a list, three text
 * labels and an included title bar binding) as final fields filled once by the subclass
 * constructor. Static factories produce an instance. The inflate overloads create the layout from
 * R.layout.activity_routine_urine_test, optionally under a parent, and bind attaches to a view
 * already inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate, so every path meets in one inflateInternal or
 * bind call.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_routine_urine_test layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityRoutineUrineTestBinding extends ViewDataBinding {

  @NonNull
  public final Button askBtn;

  /**
   * Binding of the shared title bar layout included at the top; its views are reached through this
   * object.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final Button recordBtn;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvResult;

  /**
   * The subclass must pass views in exactly this argument order, which differs from their slot
   * order in its bindings array; the local field count sizes the base class's observer table.
   */
  protected ActivityRoutineUrineTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button askBtn, TitleLayoutBinding includeTitleLayout, ListView lvItems, Button recordBtn, TextView tvDevice, TextView tvRecordTime, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.includeTitleLayout = includeTitleLayout;
    this.lvItems = lvItems;
    this.recordBtn = recordBtn;
    this.tvDevice = tvDevice;
    this.tvRecordTime = tvRecordTime;
    this.tvResult = tvResult;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityRoutineUrineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutineUrineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoutineUrineTestBinding>inflateInternal(inflater, R.layout.activity_routine_urine_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoutineUrineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoutineUrineTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityRoutineUrineTestBinding>inflateInternal(inflater, R.layout.activity_routine_urine_test, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_routine_urine_test layout, because the
   * lookup is keyed by that layout id.
   */
  public static ActivityRoutineUrineTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutineUrineTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoutineUrineTestBinding)bind(component, view, R.layout.activity_routine_urine_test);
  }
}
