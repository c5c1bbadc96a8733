/*
 * Holds typed references to the views of activity_bodyweight_record plus one bindable variable, a
 * BodyWeightRecordActivity named titleViewModel. Compared with the blood sugar record binding, it
 * adds rlHeight, tvHeight and ivHeightArrow and has no RecyclerView. Callers get an instance from
 * inflate or bind, which pass this layout id to ViewDataBinding. A subclass fills the fields and
 * implements setTitleViewModel.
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
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity;

public abstract class ActivityBodyweightRecordBinding extends ViewDataBinding {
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
  public final ImageView ivHeightArrow;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView keduImg;

  @NonNull
  public final MyScrollView keduValue;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeight;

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
   * getTitleViewModel reads it back without triggering a rebind.
   */
  @Bindable
  protected BodyWeightRecordActivity mTitleViewModel;

  /**
   * Every view is resolved before this constructor runs and is only stored here, so the final
   * fields are fixed for the binding's lifetime; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ActivityBodyweightRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etValue, ImageView iv1, ImageView iv2,
      ImageView ivArrow, ImageView ivEdit, ImageView ivHeightArrow, ImageView ivMid,
      ImageView keduImg, MyScrollView keduValue, View line, RelativeLayout rlHeight,
      RelativeLayout rlNotes, LinearLayout root, TextView tvDate, TextView tvHeight,
      TextView tvHint, TextView tvNotes, TextView tvTime, TextView tvUnit, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etValue = etValue;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivHeightArrow = ivHeightArrow;
    this.ivMid = ivMid;
    this.keduImg = keduImg;
    this.keduValue = keduValue;
    this.line = line;
    this.rlHeight = rlHeight;
    this.rlNotes = rlNotes;
    this.root = root;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvHint = tvHint;
    this.tvNotes = tvNotes;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.viewCover = viewCover;
  }

  /**
   * Left abstract so the subclass can mark its dirty state and request a rebind when the value
   * changes.
   */
  public abstract void setTitleViewModel(@Nullable BodyWeightRecordActivity titleViewModel);

  @Nullable
  public BodyWeightRecordActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was registered.
   */
  @NonNull
  public static ActivityBodyweightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyweightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyweightRecordBinding>inflateInternal(inflater, R.layout.activity_bodyweight_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() or pass it to setContentView.
   */
  @NonNull
  public static ActivityBodyweightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyweightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyweightRecordBinding>inflateInternal(inflater, R.layout.activity_bodyweight_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_bodyweight_record; the default component is used.
   */
  public static ActivityBodyweightRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind resolves for this layout id.
   */
  @Deprecated
  public static ActivityBodyweightRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBodyweightRecordBinding)bind(component, view, R.layout.activity_bodyweight_record);
  }
}
