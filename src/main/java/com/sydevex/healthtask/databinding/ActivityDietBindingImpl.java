/*
 * Concrete diet screen binding. At construction it maps the inflated views into an array by index,
 * keeps the included title layout as a child binding and schedules a first full rebind. Setting
 * the view model, or a whole-object change reported by its ObservableField, raises a dirty bit.
 * executeBindings later reads and clears the bits under a lock, unwraps the field and pushes the
 * title view model into the child binding before letting the child run its own bindings.
 */
package com.sydevex.healthtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthtask.BR;

public class ActivityDietBindingImpl extends ActivityDietBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: index 0 is the root LinearLayout, 1 is the included title_layout, and 2 to
        // 6 are the views with ids listed below; the private constructor reads the bindings array
        // at exactly these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthtask.R.id.rl_diet, 2);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.tv_diet_null, 3);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.imageView2, 4);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.ll_diet_content, 5);
        sViewsWithIds.put(com.sydevex.healthtask.R.id.lv_diet, 6);
    }

    @Nullable
    private final TitleLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Bit 0x1 marks the view model as changed and bit 0x2 marks a full invalidation. Starting at
     * -1 sets every bit until invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ActivityDietBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ListView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (TitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so earlier bits are replaced; the 0x3 mask in
            // executeBindings still covers this value.
            mDirtyFlags = 2;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ObservableField<TitleLayoutViewModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> ViewModel) {
        // Registers the new field in slot 0 and drops the previous one, so later set calls on the
        // field reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner, so any lifecycle-aware values it binds
        // follow this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ObservableField<TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableField<TitleLayoutViewModel> ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a change reported with any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<TitleLayoutViewModel> viewModel = mViewModel;
        TitleLayoutViewModel viewModelGet = null;

        // Mask 0x3 covers both the view model bit and the invalidation bit. For example, after
        // invalidateAll the flags are 2 and 2 & 3 is 2, so the title view model is read and
        // forwarded even if it was never set. A null field leaves viewModelGet null, and that null
        // is passed to the child.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.get()
                viewModelGet = viewModel.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewModel(viewModelGet);
        }
        // Runs the child's pending work after its view model is set, so it renders with the new
        // value.
        executeBindingsOn(mboundView0);
    }
}
