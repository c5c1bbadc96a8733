/*
 * Holds typed references to every id-tagged view of the activity_whr_record layout, plus one
 * bindable variable typed as WHRRecordActivity. Most views come in twin sets, one plain and one
 * with a Hip suffix, alongside date, time, notes and save views. The static factories inflate the
 * layout or wrap a view already inflated from it, and return the concrete subclass the Data
 * Binding library picks for the layout id. That subclass fills the final fields and implements
 * setTitleViewModel, which passes the variable on to the included title layout.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.whr.WHRRecordActivity;

public abstract class ActivityWhrRecordBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  /**
   * Ten views have a twin with a Hip suffix, with viewCover pairing with viewCover2. Their ids
   * appear in the same order in two consecutive runs of the layout.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final EditText etValueHip;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv1Hip;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv2Hip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditHip;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivMidHip;

  @NonNull
  public final ImageView keduImg;

  @NonNull
  public final ImageView keduImgHip;

  @NonNull
  public final MyScrollView keduValue;

  @NonNull
  public final MyScrollView keduValueHip;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHip;

  @NonNull
  public final RelativeLayout rlNotes;

  /**
   * This is the view whose id is root, taken from slot 2. It is not the layout's outermost view,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintHip;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitHip;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewCover2;

  @Bindable
  protected WHRRecordActivity mTitleViewModel;

  /**
   * The subclass passes 0 as the local field count, so nothing here is observed as a field.
   */
  protected ActivityWhrRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etValue, EditText etValueHip, ImageView iv1, ImageView iv1Hip,
      ImageView iv2, ImageView iv2Hip, ImageView ivArrow, ImageView ivEdit, ImageView ivEditHip,
      ImageView ivMid, ImageView ivMidHip, ImageView keduImg, ImageView keduImgHip,
      MyScrollView keduValue, MyScrollView keduValueHip, View line, View lineHip,
      RelativeLayout rlNotes, LinearLayout root, TextView tvDate, TextView tvHint,
      TextView tvHintHip, TextView tvNotes, TextView tvTime, TextView tvUnit, TextView tvUnitHip,
      View viewCover, View viewCover2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etValue = etValue;
    this.etValueHip = etValueHip;
    this.iv1 = iv1;
    this.iv1Hip = iv1Hip;
    this.iv2 = iv2;
    this.iv2Hip = iv2Hip;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivEditHip = ivEditHip;
    this.ivMid = ivMid;
    this.ivMidHip = ivMidHip;
    this.keduImg = keduImg;
    this.keduImgHip = keduImgHip;
    this.keduValue = keduValue;
    this.keduValueHip = keduValueHip;
    this.line = line;
    this.lineHip = lineHip;
    this.rlNotes = rlNotes;
    this.root = root;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvHintHip = tvHintHip;
    this.tvNotes = tvNotes;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvUnitHip = tvUnitHip;
    this.viewCover = viewCover;
    this.viewCover2 = viewCover2;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, which pushes it
   * into the included title layout.
   */
  public abstract void setTitleViewModel(@Nullable WHRRecordActivity titleViewModel);

  @Nullable
  public WHRRecordActivity getTitleViewModel() {
    // Null until setTitleViewModel, or setVariable with BR.titleViewModel, has run.
    return mTitleViewModel;
  }

  @NonNull
  public static ActivityWhrRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhrRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhrRecordBinding>inflateInternal(inflater, R.layout.activity_whr_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhrRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attach leave the inflated view detached from any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWhrRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWhrRecordBinding>inflateInternal(inflater, R.layout.activity_whr_record, null, false, component);
  }

  public static ActivityWhrRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhrRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast narrows the general binding the
    // library returns for the layout id.
    return (ActivityWhrRecordBinding)bind(component, view, R.layout.activity_whr_record);
  }
}
