/*
 * Binds the title_layout_new views to an ITitleLayoutNew. The centre text and both right buttons
 * show texts from its methods, and the right buttons hide when their text is empty. The left and
 * right buttons forward clicks to onLeftClick and onRightClick. Nothing inside the view model is
 * observed, so the only triggers are setViewModel (bit 0x1) and invalidateAll (bit 0x2), and
 * executeBindings treats either one as a reason to recompute and reapply every view. Two listener
 * objects are created once and re-pointed at each new view model instead of being rebuilt.
 */
package com.sydevex.baseframework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.BR;

public class TitleLayoutNewBindingImpl extends TitleLayoutNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups, so all five views are found by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mViewModelOnRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnLeftClickAndroidViewViewOnClickListener;

    public TitleLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the view model is read through plain method calls and is
        // not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.btnTitleLeft.setTag(null);
        this.btnTitleRight.setTag(null);
        this.btnTitleRight2.setTag(null);
        this.vellatorActionbar.setTag(null);
        this.textTitleCenter.setTag(null);
        setRootTag(root);
        // Fills every view once at construction. invalidateAll replaces the all-ones initial value
        // of mDirtyFlags with its own bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (flag 1) is covered by the 0x3 mask, so every read and every update runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new view model, including null, reruns all reads, since every view depends only
            // on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no slot to match, so field changes never request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setViewModel that arrives
            // mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText2 = null;
        com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew viewModel = mViewModel;
        int viewModelRightText2UtilsIsEmptyViewGoneViewVisible = 0;
        boolean viewModelRightText2UtilsIsEmpty = false;
        java.lang.String viewModelCenterText = null;
        java.lang.String viewModelRightText = null;
        boolean viewModelRightText1UtilsIsEmpty = false;
        int viewModelRightText1UtilsIsEmptyViewGoneViewVisible = 0;
        OnClickListenerImpl viewModelOnRightClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnLeftClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null view model leaves the texts null and both listeners null. The apply step then
            // removes the click listeners and hides both right buttons.
            if (viewModel != null) {
                // read viewModel.rightText2()
                rightText2 = viewModel.rightText2();
                // read viewModel.centerText()
                viewModelCenterText = viewModel.centerText();
                // read viewModel::onRightClick, reusing the cached listener
                if (mViewModelOnRightClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null view model, setValue returns the listener itself, so the same
                // object is reattached with its target updated.
                viewModelOnRightClickAndroidViewViewOnClickListener = mViewModelOnRightClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.rightText()
                viewModelRightText = viewModel.rightText();
                // read viewModel::onLeftClick, reusing the cached listener
                if (mViewModelOnLeftClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnLeftClickAndroidViewViewOnClickListener = mViewModelOnLeftClickAndroidViewViewOnClickListener.setValue(viewModel);
            }


            // read android.text.TextUtils.isEmpty(viewModelRightText2)
            viewModelRightText2UtilsIsEmpty = android.text.TextUtils.isEmpty(rightText2);
            // read android.text.TextUtils.isEmpty(viewModelRightText)
            viewModelRightText1UtilsIsEmpty = android.text.TextUtils.isEmpty(viewModelRightText);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRightText2UtilsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRightText1UtilsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read android.text.TextUtils.isEmpty(viewModelRightText2) ? View.GONE : View.VISIBLE
            viewModelRightText2UtilsIsEmptyViewGoneViewVisible = ((viewModelRightText2UtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read android.text.TextUtils.isEmpty(viewModelRightText) ? View.GONE : View.VISIBLE
            viewModelRightText1UtilsIsEmptyViewGoneViewVisible = ((viewModelRightText1UtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All seven updates share the 0x3 mask and run together. For example, a null or empty
        // rightText makes TextUtils.isEmpty true and btnTitleRight GONE, while any non-empty text
        // makes it VISIBLE and shows that text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnTitleLeft.setOnClickListener(viewModelOnLeftClickAndroidViewViewOnClickListener);
            this.btnTitleRight.setOnClickListener(viewModelOnRightClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight, viewModelRightText);
            this.btnTitleRight.setVisibility(viewModelRightText1UtilsIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight2, rightText2);
            this.btnTitleRight2.setVisibility(viewModelRightText2UtilsIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleCenter, viewModelCenterText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model to call back, replaced on each binding pass through setValue.
         */
        private com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew value;
        public OnClickListenerImpl setValue(com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew value) {
            this.value = value;
            // Returning null for a null view model means no listener is attached while there is no
            // view model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRightClick; this listener is attached only to
            // btnTitleRight.
            this.value.onRightClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onLeftClick and is attached to
     * btnTitleLeft.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew value;
        public OnClickListenerImpl1 setValue(com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(viewModelRightText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(viewModelRightText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewModelRightText2) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewModelRightText2) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
