/*
 * Declares typed fields for the views of the sport record layout: buttons, edit texts, image
 * views, relative-layout rows, a RecyclerView, a MyScrollView and many text views. It also holds
 * the title view model and offers static factories that inflate or bind
 * R.layout.activity_sport_record. The constructor only stores the views it receives, in the order
 * a subclass passes them, and that subclass implements setTitleViewModel. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * do the inflating or binding.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.sport.SportRecordActivity;

public abstract class ActivitySportRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final EditText etValue2;

  @NonNull
  public final FrameLayout flKedu;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEdit2;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView keduImg;

  /**
   * Typed as the project's MyScrollView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final MyScrollView keduValue;

  /**
   * line and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlInputStep;

  @NonNull
  public final RelativeLayout rlInputTime;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Filled from the constructor parameter root. That parameter is separate from _root, which is
   * the view handed to ViewDataBinding.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as RecyclerView, so an adapter or layout manager can be set directly.
   */
  @NonNull
  public final RecyclerView rvGluType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView tvStrength2;

  @NonNull
  public final TextView tvStrength3;

  @NonNull
  public final TextView tvStrength4;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeStep;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnit2;

  /**
   * Typed as plain View; only View methods apply without a cast.
   */
  @NonNull
  public final View viewCover;

  @Bindable
  protected SportRecordActivity mTitleViewModel;

  protected ActivitySportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etValue, EditText etValue2, FrameLayout flKedu, ImageView iv1,
      ImageView iv2, ImageView ivArrow, ImageView ivEdit, ImageView ivEdit2, ImageView ivMid,
      ImageView keduImg, MyScrollView keduValue, View line, View line2, RelativeLayout rlInputStep,
      RelativeLayout rlInputTime, RelativeLayout rlNotes, RelativeLayout rlType, LinearLayout root,
      RecyclerView rvGluType, TextView tvDate, TextView tvHint, TextView tvHint2, TextView tvNotes,
      TextView tvStrength1, TextView tvStrength2, TextView tvStrength3, TextView tvStrength4,
      TextView tvTime, TextView tvTypeStep, TextView tvTypeTime, TextView tvUnit, TextView tvUnit2,
      View viewCover) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check, although the fields are annotated
    // @NonNull.
    this.btnSave = btnSave;
    this.etValue = etValue;
    this.etValue2 = etValue2;
    this.flKedu = flKedu;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivEdit2 = ivEdit2;
    this.ivMid = ivMid;
    this.keduImg = keduImg;
    this.keduValue = keduValue;
    this.line = line;
    this.line2 = line2;
    this.rlInputStep = rlInputStep;
    this.rlInputTime = rlInputTime;
    this.rlNotes = rlNotes;
    this.rlType = rlType;
    this.root = root;
    this.rvGluType = rvGluType;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvNotes = tvNotes;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
    this.tvStrength3 = tvStrength3;
    this.tvStrength4 = tvStrength4;
    this.tvTime = tvTime;
    this.tvTypeStep = tvTypeStep;
    this.tvTypeTime = tvTypeTime;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
    this.viewCover = viewCover;
  }

  /**
   * Implementations are expected to store the value and request a rebind.
   */
  public abstract void setTitleViewModel(@Nullable SportRecordActivity titleViewModel);

  @Nullable
  public SportRecordActivity getTitleViewModel() {
    // Returns the last value set, or null before any set.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<ActivitySportRecordBinding>inflateInternal(inflater, R.layout.activity_sport_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the inflated view detached, with no parent layout
    // params resolved.
    return ViewDataBinding.<ActivitySportRecordBinding>inflateInternal(inflater, R.layout.activity_sport_record, null, false, component);
  }

  public static ActivitySportRecordBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sport_record.
    return (ActivitySportRecordBinding)bind(component, view, R.layout.activity_sport_record);
  }
}
