/*
 * Binds a title bar, a RelativeLayout holding four text views, to an ITitleLayoutNew view model.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the lock. It then reads the right, second
 * right and center texts and both click handlers from the model and pushes them into the views.
 * Whether the first right text is empty decides the visibility of both right buttons. Two reusable
 * listener classes forward clicks to the model's onLeftClick and onRightClick.
 */
package com.sydevex.baseframework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.BR;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;

public class TitleLayoutTranslateNewBindingImpl extends TitleLayoutTranslateNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Listener objects are created lazily on the first bind with a non-null model. Later binds
     * reuse them and point them at the current model through setValue.
     */
    private OnClickListenerImpl mViewModelOnRightClickListener;
    private OnClickListenerImpl1 mViewModelOnLeftClickListener;

    public TitleLayoutTranslateNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array. The private
        // constructor reads them by index: 0 is the RelativeLayout and 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleLayoutTranslateNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings relied on, now that each view is held in a
        // field.
        this.btnTitleLeft.setTag(null);
        this.btnTitleRight.setTag(null);
        this.btnTitleRight2.setTag(null);
        this.vellatorActionbar.setTag(null);
        this.textTitleCenter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values even before any flag
        // is set by setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the single
                // "everything" bit, which falls inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; this binding has no included child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except BR.viewModel. A value of the wrong type fails at the cast
     * with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ITitleLayoutNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ITitleLayoutNew ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked. Changes inside the model only
        // reach the views after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel made during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightText = null;
        boolean viewModelRightTextIsEmpty = false;
        java.lang.String viewModelRightText2 = null;
        int viewModelRightTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCenterText = null;
        ITitleLayoutNew viewModel = mViewModel;
        TitleLayoutTranslateNewBindingImpl.OnClickListenerImpl viewModelOnRightClickListener = null;
        TitleLayoutTranslateNewBindingImpl.OnClickListenerImpl1 viewModelOnLeftClickListener = null;

        // 0x3 covers both the view model bit 0x1 and the invalidate bit 0x2, so either cause leads
        // to a full re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every text stays null and both listeners stay null. The views
                // are then cleared, the click listeners removed and the right buttons hidden,
                // since a null rightText counts as empty.
                if (viewModel != null) {
                    // read viewModel.rightText2()
                    viewModelRightText2 = viewModel.rightText2();
                    // read viewModel.centerText()
                    viewModelCenterText = viewModel.centerText();


                    // read (viewModel::onRightClick)
                    viewModelOnRightClickListener = (((mViewModelOnRightClickListener == null) ? (mViewModelOnRightClickListener = new OnClickListenerImpl()) : mViewModelOnRightClickListener).setValue(viewModel));
                    // read viewModel.rightText()
                    viewModelRightText = viewModel.rightText();
                    // read (viewModel::onLeftClick)
                    viewModelOnLeftClickListener = (((mViewModelOnLeftClickListener == null) ? (mViewModelOnLeftClickListener = new OnClickListenerImpl1()) : mViewModelOnLeftClickListener).setValue(viewModel));
                }


                // read TextUtils.isEmpty(viewModel.rightText())
                viewModelRightTextIsEmpty = android.text.TextUtils.isEmpty(viewModelRightText);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRightTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(viewModel.rightText()) ? View.GONE : View.VISIBLE
                viewModelRightTextIsEmptyViewGONEViewVISIBLE = ((viewModelRightTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnTitleLeft.setOnClickListener(viewModelOnLeftClickListener);
            this.btnTitleRight.setOnClickListener(viewModelOnRightClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight, viewModelRightText);
            this.btnTitleRight.setVisibility(viewModelRightTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight2, viewModelRightText2);
            // The second right button follows the first button's text, not its own, so both appear
            // and hide together.
            this.btnTitleRight2.setVisibility(viewModelRightTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleCenter, viewModelCenterText);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Model that receives the clicks. setValue returns null for a null model, so no listener
         * is attached that would dereference it.
         */
        private ITitleLayoutNew value;
        public OnClickListenerImpl1 setValue(ITitleLayoutNew value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same pattern as the left listener, but forwarding to onRightClick.
         */
        private ITitleLayoutNew value;
        public OnClickListenerImpl setValue(ITitleLayoutNew value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
