/*
 * Declares the view references for the uric acid record screen and one bindable variable,
 * titleViewModel, of type UricAcidRecordActivity. It also supplies static inflate and bind
 * factories that return the concrete binding. Every factory ends in a ViewDataBinding helper keyed
 * by R.layout.activity_uricacid_record. The constructor only stores views that are already
 * resolved, and setting the variable is left to the subclass.
 */
package com.sydevex.healthsign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUricacidRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etValue;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivMid;
    @NonNull
    public final android.widget.ImageView keduImg;
    @NonNull
    public final com.sydevex.baseframework.view.common.MyScrollView keduValue;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.RelativeLayout rlNotes;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvNotes;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.view.View viewCover;
    /**
     * Written only through the subclass's setTitleViewModel; the getter returns it as is, so it
     * reads null until a value is set.
     */
    @Bindable
    protected com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity mTitleViewModel;

    /**
     * _localFieldCount tells the base how many observable slots to track. The views arrive already
     * resolved and in this fixed parameter order, and every field is final.
     */
    protected ActivityUricacidRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnSave, android.widget.EditText etValue, android.widget.ImageView iv1,
        android.widget.ImageView iv2, android.widget.ImageView ivArrow, android.widget.ImageView ivEdit,
        android.widget.ImageView ivMid, android.widget.ImageView keduImg,
        com.sydevex.baseframework.view.common.MyScrollView keduValue, android.view.View line,
        android.widget.RelativeLayout rlNotes, android.widget.LinearLayout root, android.widget.TextView tvDate,
        android.widget.TextView tvHint, android.widget.TextView tvNotes, android.widget.TextView tvTime,
        android.widget.TextView tvUnit, android.view.View viewCover) {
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
        this.tvDate = tvDate;
        this.tvHint = tvHint;
        this.tvNotes = tvNotes;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.viewCover = viewCover;
    }

    /**
     * An implementation must store the value in mTitleViewModel for getTitleViewModel to return
     * it.
     */
    public abstract void setTitleViewModel(@Nullable com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity TitleViewModel);
    @Nullable
    public com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static ActivityUricacidRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUricacidRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast holds only while
        // this layout resolves to a subclass of this type.
        return (ActivityUricacidRecordBinding)ViewDataBinding.inflateInternal(inflater, com.sydevex.healthsign.R.layout.activity_uricacid_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUricacidRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUricacidRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the new view has no parent, and the caller must
        // attach it.
        return (ActivityUricacidRecordBinding)ViewDataBinding.inflateInternal(inflater, com.sydevex.healthsign.R.layout.activity_uricacid_record, null, false, component);
    }

    public static ActivityUricacidRecordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUricacidRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches or creates the binding for the given view through the base class's layout-id
        // lookup and casts it to this type.
        return (ActivityUricacidRecordBinding)bind(component, view, com.sydevex.healthsign.R.layout.activity_uricacid_record);
    }
}
