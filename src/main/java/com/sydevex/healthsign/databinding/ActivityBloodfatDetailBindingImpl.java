/*
 * Concrete binding for activity_bloodfat_detail that maps the tree into ten slots and keeps the
 * included title binding in step with the view model held by an ObservableField. setViewModel and
 * change notifications set bits in mDirtyFlags: 0x1 for the title binding, 0x2 for the view model
 * and 0x4 for a full invalidation. executeBindings then reads the field's current value and passes
 * it to the title binding whenever bit 0x2 or 0x4 is set. It always runs the title binding's own
 * pending work.
 */
package com.sydevex.healthsign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.BR;

public class ActivityBloodfatDetailBindingImpl extends ActivityBloodfatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, includes title_layout into slot 1; that layout id comes from the base
        // framework's R imported here.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 9, matching the indices cast in the private constructor.
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_content, 2);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.scrollview_bw, 3);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.gridView, 4);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 5);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_source, 6);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_record, 7);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.record_btn, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBloodfatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBloodfatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the title binding and slot 1 the view model field, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (UnScrollGridView) bindings[4]
                , (TitleLayoutBinding) bindings[1]
                , (LinearLayout) bindings[7]
                , (Button) bindings[8]
                , (ScrollView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
        );
        setContainedBinding(this.includeTitleLayout);
        // The root LinearLayout has no field in the parent class, so it is kept here to clear its
        // tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ObservableField<TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ObservableField<TitleLayoutViewModel> ViewModel) {
        // Moves observation in slot 1 to the new field, so a later set() on it reaches
        // onChangeViewModel and marks 0x2 again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to observers of this binding before scheduling the rebind that
        // pushes the new value down.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ObservableField<TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleLayout(TitleLayoutBinding IncludeTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ObservableField<TitleLayoutViewModel> ViewModel, int fieldId) {
        // Only BR._all counts; ObservableField reports its set() calls with that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<TitleLayoutViewModel> viewModel = mViewModel;
        TitleLayoutViewModel viewModelGet = null;

        // 0x6 covers the view model and full-invalidation bits. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the value is pushed. A title-only change of 0x1 gives 0x1 &
        // 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no field set, viewModelGet stays null and the title binding receives null.
                if (viewModel != null) {
                    // read viewModel.get()
                    viewModelGet = viewModel.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleLayout.setViewModel(viewModelGet);
        }
        // Runs last so the title binding evaluates with the view model just passed in.
        executeBindingsOn(includeTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
