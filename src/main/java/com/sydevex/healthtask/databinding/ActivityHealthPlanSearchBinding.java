/*
 * Exposes typed fields for the views of the plan search screen: title buttons, a search box and
 * button, a keyword flow layout, a refreshable result list and an error hint. It declares no
 * bindable variables. The static inflate and bind methods let the data binding library build or
 * adopt the activity_health_plan_search view tree and create the concrete subclass, which fills
 * these fields through the protected constructor.
 */
package com.sydevex.healthtask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.healthtask.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHealthPlanSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnTitleLeft;

  @NonNull
  public final TextView btnTitleRight;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final BFWFlowLayout keywordLabel;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ListView lvSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each view argument is stored in a final field, so these references cannot be changed once the
   * constructor has run.
   */
  protected ActivityHealthPlanSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnSearch, TextView btnTitleLeft, TextView btnTitleRight,
      EditText etSearch, ImageView hintImage, TextView hintTxt, BFWFlowLayout keywordLabel,
      LinearLayout llError, ListView lvSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnTitleLeft = btnTitleLeft;
    this.btnTitleRight = btnTitleRight;
    this.etSearch = etSearch;
    this.hintImage = hintImage;
    this.hintTxt = hintTxt;
    this.keywordLabel = keywordLabel;
    this.llError = llError;
    this.lvSearch = lvSearch;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthPlanSearchBinding>inflateInternal(inflater, R.layout.activity_health_plan_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent and gets no layout
    // params from a container, so the caller must attach it.
    return ViewDataBinding.<ActivityHealthPlanSearchBinding>inflateInternal(inflater, R.layout.activity_health_plan_search, null, false, component);
  }

  public static ActivityHealthPlanSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthPlanSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view instead of inflating a new one. The cast
    // matches the type the library creates for this layout.
    return (ActivityHealthPlanSearchBinding)bind(component, view, R.layout.activity_health_plan_search);
  }
}
