/*
 * Abstract binding for the composition list screen. It exposes a button, a container layout, a
 * list view and the nested title include binding, all set once by the constructor. The inflate
 * overloads hand the activity_composition_list2 layout to ViewDataBinding.inflateInternal, and the
 * bind overloads resolve the binding of a view that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthsign.R;

/**
 * Binding for the activity_composition_list2 layout: the views it exposes are set once in the constructor.
 */
public abstract class ActivityCompositionList2Binding extends ViewDataBinding {

  @NonNull
  public final Button askBtn;

  /**
   * This nested binding for the shared title layout is kept in step by the concrete subclass.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final ListView lvEcg;

  /**
   * The arguments are stored by position, in the same order in which the subclass casts its slots;
   * the subclass passes a local field count of 1 for the title include.
   */
  protected ActivityCompositionList2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button askBtn, TitleLayoutBinding includeTitleLayout, LinearLayout llEcg, ListView lvEcg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.includeTitleLayout = includeTitleLayout;
    this.llEcg = llEcg;
    this.lvEcg = lvEcg;
  }

  @NonNull
  public static ActivityCompositionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the globally set default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompositionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument only receives the new view when attachToRoot is true; otherwise it just
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCompositionList2Binding>inflateInternal(inflater, R.layout.activity_composition_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompositionList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompositionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached.
    return ViewDataBinding.<ActivityCompositionList2Binding>inflateInternal(inflater, R.layout.activity_composition_list2, null, false, component);
  }

  public static ActivityCompositionList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompositionList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_composition_list2.
    return (ActivityCompositionList2Binding)bind(component, view, R.layout.activity_composition_list2);
  }
}
