/*
 * Holds typed references to the views of activity_bloodsuger_record plus one bindable variable, a
 * BloodSugerRecordActivity named titleViewModel. Callers get an instance through inflate or bind,
 * which pass the layout id to ViewDataBinding. The concrete ActivityBloodsugerRecordBindingImpl
 * then fills the view fields and implements setTitleViewModel. The view fields are final and set
 * once in the constructor, so they stay fixed for the binding's lifetime. The variable can be
 * replaced at any time and takes effect on the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerRecordActivity;

public abstract class ActivityBloodsugerRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView keduImg;

  @NonNull
  public final MyScrollView keduValue;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvGluType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewCover;

  /**
   * Backing field for titleViewModel; it is null until setTitleViewModel is called, and
   * ActivityBloodsugerRecordBindingImpl forwards it to its included title bar binding.
   */
  @Bindable
  protected BloodSugerRecordActivity mTitleViewModel;

  /**
   * Every view argument is already resolved from the inflated hierarchy before this runs, so the
   * constructor only stores them; _localFieldCount is the number of observable fields the subclass
   * tracks, and ActivityBloodsugerRecordBindingImpl passes zero.
   */
  protected ActivityBloodsugerRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etValue, ImageView iv1, ImageView iv2,
      ImageView ivArrow, ImageView ivEdit, ImageView ivMid, ImageView keduImg,
      MyScrollView keduValue, View line, RelativeLayout rlNotes, LinearLayout root,
      RecyclerView rvGluType, TextView tvDate, TextView tvHint, TextView tvNotes, TextView tvTime,
      TextView tvUnit, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etValue = etValue;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivMid = ivMid;
    this.keduImg = keduImg;
    this.keduValue = keduValue;
    this.line = line;
    this.rlNotes = rlNotes;
    this.root = root;
    this.rvGluType = rvGluType;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvNotes = tvNotes;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewCover = viewCover;
  }

  /**
   * Left abstract so the implementation can mark itself dirty and request a rebind whenever the
   * value is replaced.
   */
  public abstract void setTitleViewModel(@Nullable BloodSugerRecordActivity titleViewModel);

  @Nullable
  public BloodSugerRecordActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component returned by DataBindingUtil.getDefaultComponent, which is null
   * unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityBloodsugerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and creates its binding in one step; with attachToRoot false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodsugerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodsugerRecordBinding>inflateInternal(inflater, R.layout.activity_bloodsuger_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() to a container or pass it
   * to setContentView.
   */
  @NonNull
  public static ActivityBloodsugerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodsugerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodsugerRecordBinding>inflateInternal(inflater, R.layout.activity_bloodsuger_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_bloodsuger_record; the default component is used.
   */
  public static ActivityBloodsugerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind resolves for this layout id.
   */
  @Deprecated
  public static ActivityBloodsugerRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBloodsugerRecordBinding)bind(component, view, R.layout.activity_bloodsuger_record);
  }
}
