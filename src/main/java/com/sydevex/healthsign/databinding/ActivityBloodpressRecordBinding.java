/*
 * Declares the typed view references for the blood-pressure record layout, plus the entry points
 * that inflate or bind that layout. The constructor fills each public final field once from
 * arguments supplied by a subclass. Several groups of fields differ only by having no suffix, a
 * Low suffix or an Hr suffix, such as the edit fields, MyScrollView scales, images and cover
 * views. The inflate and bind helpers all go through ViewDataBinding with
 * R.layout.activity_bloodpress_record and cast the result to this type. The single bindable
 * variable, mTitleViewModel, holds a BloodPressureRecordActivity, and subclasses must implement
 * setTitleViewModel to store it and schedule a rebind.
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

import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity;

public abstract class ActivityBloodpressRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etValue;
    @NonNull
    public final EditText etValueHr;
    @NonNull
    public final EditText etValueLow;
    @NonNull
    public final FrameLayout flRuleHr;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv1Hr;
    @NonNull
    public final ImageView iv1Low;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv2Hr;
    @NonNull
    public final ImageView iv2Low;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivEditHr;
    @NonNull
    public final ImageView ivEditLow;
    @NonNull
    public final ImageView ivHrDirec;
    @NonNull
    public final ImageView ivMid;
    @NonNull
    public final ImageView ivMidHr;
    @NonNull
    public final ImageView ivMidLow;
    @NonNull
    public final ImageView keduImg;
    @NonNull
    public final ImageView keduImgHr;
    @NonNull
    public final ImageView keduImgLow;
    /**
     * keduValue, keduValueHr and keduValueLow share the MyScrollView type from the base framework;
     * the other views are standard Android widgets.
     */
    @NonNull
    public final MyScrollView keduValue;
    @NonNull
    public final MyScrollView keduValueHr;
    @NonNull
    public final MyScrollView keduValueLow;
    @NonNull
    public final View line;
    @NonNull
    public final View lineHr;
    @NonNull
    public final View lineLow;
    @NonNull
    public final RelativeLayout rlNotes;
    /**
     * In ActivityBloodpressRecordBindingImpl this field comes from slot 2, while the binding's
     * outer root view is slot 0, so it is not getRoot().
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHintHr;
    @NonNull
    public final TextView tvHintLow;
    @NonNull
    public final TextView tvNotes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTypeHigh;
    @NonNull
    public final TextView tvTypeLow;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitHr;
    @NonNull
    public final TextView tvUnitLow;
    @NonNull
    public final View viewCover;
    @NonNull
    public final View viewCover2;
    @NonNull
    public final View viewCover3;
    @Bindable
    protected BloodPressureRecordActivity mTitleViewModel;

    protected ActivityBloodpressRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSave, EditText etValue, EditText etValueHr, EditText etValueLow, FrameLayout flRuleHr,
        ImageView iv1, ImageView iv1Hr, ImageView iv1Low, ImageView iv2, ImageView iv2Hr,
        ImageView iv2Low, ImageView ivArrow, ImageView ivEdit, ImageView ivEditHr,
        ImageView ivEditLow, ImageView ivHrDirec, ImageView ivMid, ImageView ivMidHr,
        ImageView ivMidLow, ImageView keduImg, ImageView keduImgHr, ImageView keduImgLow,
        MyScrollView keduValue, MyScrollView keduValueHr, MyScrollView keduValueLow, View line,
        View lineHr, View lineLow, RelativeLayout rlNotes, LinearLayout root, TextView tvDate,
        TextView tvHint, TextView tvHintHr, TextView tvHintLow, TextView tvNotes, TextView tvTime,
        TextView tvTypeHigh, TextView tvTypeLow, TextView tvUnit, TextView tvUnitHr,
        TextView tvUnitLow, View viewCover, View viewCover2, View viewCover3) {
        // The superclass is set up before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etValue = etValue;
        this.etValueHr = etValueHr;
        this.etValueLow = etValueLow;
        this.flRuleHr = flRuleHr;
        this.iv1 = iv1;
        this.iv1Hr = iv1Hr;
        this.iv1Low = iv1Low;
        this.iv2 = iv2;
        this.iv2Hr = iv2Hr;
        this.iv2Low = iv2Low;
        this.ivArrow = ivArrow;
        this.ivEdit = ivEdit;
        this.ivEditHr = ivEditHr;
        this.ivEditLow = ivEditLow;
        this.ivHrDirec = ivHrDirec;
        this.ivMid = ivMid;
        this.ivMidHr = ivMidHr;
        this.ivMidLow = ivMidLow;
        this.keduImg = keduImg;
        this.keduImgHr = keduImgHr;
        this.keduImgLow = keduImgLow;
        this.keduValue = keduValue;
        this.keduValueHr = keduValueHr;
        this.keduValueLow = keduValueLow;
        this.line = line;
        this.lineHr = lineHr;
        this.lineLow = lineLow;
        this.rlNotes = rlNotes;
        this.root = root;
        this.tvDate = tvDate;
        this.tvHint = tvHint;
        this.tvHintHr = tvHintHr;
        this.tvHintLow = tvHintLow;
        this.tvNotes = tvNotes;
        this.tvTime = tvTime;
        this.tvTypeHigh = tvTypeHigh;
        this.tvTypeLow = tvTypeLow;
        this.tvUnit = tvUnit;
        this.tvUnitHr = tvUnitHr;
        this.tvUnitLow = tvUnitLow;
        this.viewCover = viewCover;
        this.viewCover2 = viewCover2;
        this.viewCover3 = viewCover3;
    }

    /**
     * Implementations store the value in mTitleViewModel and trigger a rebind. Null is allowed.
     */
    public abstract void setTitleViewModel(@Nullable BloodPressureRecordActivity titleViewModel);

    /**
     * Returns the stored value without a copy, or null before any call to setTitleViewModel.
     */
    @Nullable
    public BloodPressureRecordActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityBloodpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBloodpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it when attachToRoot is true,
        // and builds the binding for the inflated view.
        return ViewDataBinding.<ActivityBloodpressRecordBinding>inflateInternal(inflater, R.layout.activity_bloodpress_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBloodpressRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBloodpressRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout params on the layout's root
        // element.
        return ViewDataBinding.<ActivityBloodpressRecordBinding>inflateInternal(inflater, R.layout.activity_bloodpress_record, null, false, component);
    }
    @NonNull
    public static ActivityBloodpressRecordBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBloodpressRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil's static bind finds or creates the binding for view by layout id, and
        // the cast assumes that binding is an ActivityBloodpressRecordBinding.
        return (ActivityBloodpressRecordBinding)bind(component, view, R.layout.activity_bloodpress_record);
    }
}
