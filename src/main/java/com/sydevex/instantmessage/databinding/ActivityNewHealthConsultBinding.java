/*
 * Declares the typed view references of the activity_new_health_consult layout, along with two
 * bindable variables. The views include buttons, a text input, rating bars, a ListView, a
 * SmartRefreshLayout, a RecordButton from this module and the binding of an included title layout.
 * The variables are a HealthConsultActivity under viewMode and a TitleLayoutViewModel under
 * titleViewMode. Each variable has an abstract setter that the concrete subclass implements and a
 * getter that returns the last stored value. The static inflate and bind overloads follow one
 * pattern: those without a component pass DataBindingUtil's default to the overload that calls
 * ViewDataBinding with R.layout.activity_new_health_consult.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.view.common.RecordButton;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNewHealthConsultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final Button btnClosedMoreService;

  @NonNull
  public final Button btnEmojicon;

  @NonNull
  public final Button btnEvaluate;

  /**
   * Typed as TextView, unlike the Button fields around it, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnEvaluatedMoreService;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final Button btnSetModeVoice;

  @NonNull
  public final EditText etSendmessage;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClosed;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llEvaluated;

  @NonNull
  public final LinearLayout llEvaluatedService;

  @NonNull
  public final ListView lvRecord;

  @NonNull
  public final RatingBar ratingEvaluate;

  @NonNull
  public final RatingBar ratingEvaluateService;

  /**
   * RecordButton is a view class from this module's view.common package, so callers reach its own
   * methods directly through this field.
   */
  @NonNull
  public final RecordButton recordButton;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * The included title layout, typed as TitleLayoutBinding from baseframework; its views are
   * reached through this binding rather than as fields here.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @Bindable
  protected HealthConsultActivity mViewMode;

  @Bindable
  protected TitleLayoutViewModel mTitleViewMode;

  /**
   * Twenty-two references follow the base arguments in a fixed positional order. Several share a
   * type (Button, LinearLayout, RatingBar), so a subclass that passes them in a different order
   * would put views into the wrong fields without a compile error.
   */
  protected ActivityNewHealthConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barBottom, Button btnClosedMoreService, Button btnEmojicon,
      Button btnEvaluate, TextView btnEvaluatedMoreService, Button btnMore, Button btnSend,
      Button btnSetModeKeyboard, Button btnSetModeVoice, EditText etSendmessage, View line,
      LinearLayout llClosed, LinearLayout llEvaluate, LinearLayout llEvaluated,
      LinearLayout llEvaluatedService, ListView lvRecord, RatingBar ratingEvaluate,
      RatingBar ratingEvaluateService, RecordButton recordButton,
      SmartRefreshLayout refreshLayout, LinearLayout rlBottom, TitleLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBottom = barBottom;
    this.btnClosedMoreService = btnClosedMoreService;
    this.btnEmojicon = btnEmojicon;
    this.btnEvaluate = btnEvaluate;
    this.btnEvaluatedMoreService = btnEvaluatedMoreService;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.etSendmessage = etSendmessage;
    this.line = line;
    this.llClosed = llClosed;
    this.llEvaluate = llEvaluate;
    this.llEvaluated = llEvaluated;
    this.llEvaluatedService = llEvaluatedService;
    this.lvRecord = lvRecord;
    this.ratingEvaluate = ratingEvaluate;
    this.ratingEvaluateService = ratingEvaluateService;
    this.recordButton = recordButton;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.title = title;
  }

  /**
   * Implemented by the subclass; getViewMode returns null until a value has been stored.
   */
  public abstract void setViewMode(@Nullable HealthConsultActivity viewMode);

  @Nullable
  public HealthConsultActivity getViewMode() {
    return mViewMode;
  }

  /**
   * Implemented by the subclass; getTitleViewMode returns null until a value has been stored.
   */
  public abstract void setTitleViewMode(@Nullable TitleLayoutViewModel titleViewMode);

  @Nullable
  public TitleLayoutViewModel getTitleViewMode() {
    return mTitleViewMode;
  }

  /**
   * Inflates without a parent and does not attach, so the caller must place the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityNewHealthConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewHealthConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHealthConsultBinding>inflateInternal(inflater, R.layout.activity_new_health_consult, null, false, component);
  }

  @NonNull
  public static ActivityNewHealthConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewHealthConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHealthConsultBinding>inflateInternal(inflater, R.layout.activity_new_health_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewHealthConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_new_health_consult.
   */
  @Deprecated
  @NonNull
  public static ActivityNewHealthConsultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewHealthConsultBinding)bind(component, view, R.layout.activity_new_health_consult);
  }
}
