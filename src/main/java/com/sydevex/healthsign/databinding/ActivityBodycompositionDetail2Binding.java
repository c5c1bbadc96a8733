/*
 * Exposes typed references to the views of activity_bodycomposition_detail2, including the
 * included title layout as a TitleLayoutBinding. The binding declares no bindable variables of its
 * own. Instances come from inflate or bind, which pass this layout id to ViewDataBinding.
 * ActivityBodycompositionDetail2BindingImpl supplies the concrete view lookup.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.NoSlideExpandListview;
import com.sydevex.healthsign.R;

public abstract class ActivityBodycompositionDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button askBtn;

  /**
   * Binding for the included title bar; its own views and variables are reached through this field
   * rather than through this class.
   */
  @NonNull
  public final TitleLayoutBinding includeTitleLayout;

  @NonNull
  public final NoSlideExpandListview listViewDetail;

  /**
   * The layout root, which is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBodycomopsitionDetail;

  @NonNull
  public final ScrollView scrollviewBw;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views resolved by the subclass; ActivityBodycompositionDetail2BindingImpl passes 1
   * for _localFieldCount because it observes the included title binding.
   */
  protected ActivityBodycompositionDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button askBtn, TitleLayoutBinding includeTitleLayout,
      NoSlideExpandListview listViewDetail, LinearLayout llBodycomopsitionDetail,
      ScrollView scrollviewBw, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askBtn = askBtn;
    this.includeTitleLayout = includeTitleLayout;
    this.listViewDetail = listViewDetail;
    this.llBodycomopsitionDetail = llBodycomopsitionDetail;
    this.scrollviewBw = scrollviewBw;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null if none was set.
   */
  @NonNull
  public static ActivityBodycompositionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater semantics: when it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBodycompositionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodycompositionDetail2Binding>inflateInternal(inflater, R.layout.activity_bodycomposition_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityBodycompositionDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodycompositionDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodycompositionDetail2Binding>inflateInternal(inflater, R.layout.activity_bodycomposition_detail2, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_bodycomposition_detail2.
   */
  public static ActivityBodycompositionDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodycompositionDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is looked up by this layout id.
    return (ActivityBodycompositionDetail2Binding)bind(component, view, R.layout.activity_bodycomposition_detail2);
  }
}
