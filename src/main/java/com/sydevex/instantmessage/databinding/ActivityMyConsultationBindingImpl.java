/*
 * Concrete binding for activity_my_consultation that links the included title binding to this one
 * and forwards the titleViewModel variable into it. Three dirty bits track work: 0x1 for a
 * whole-object change reported by title, 0x2 for a new titleViewModel and 0x4 for a full
 * invalidation. setTitleViewModel and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits under the object lock, pushes the view model into title when
 * needed, then runs title's pending bindings. Lifecycle owner, invalidation and pending checks are
 * passed down to title as well.
 */
package com.sydevex.instantmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.R;
import com.sydevex.instantmessage.BR;

public class ActivityMyConsultationBindingImpl extends ActivityMyConsultationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0, the include at 1 and three id-bearing views at 2 to
        // 4. setIncludes records that the root holds the include tagged title_layout_new at slot
        // 1, inflated from the baseframework layout because the imported R belongs to that module.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {R.layout.title_layout_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids use the fully qualified instantmessage R because the imported R refers to
        // baseframework.
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.content, 2);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.recyclerview, 3);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.empty, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a contained binding so that rebind requests from title are routed
        // through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts, so checking this binding covers both.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.instantmessage.view.consultation.MyConsultationActivity) variable);
        }
        else {
            // Any other variable id is rejected with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.instantmessage.view.consultation.MyConsultationActivity titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.instantmessage.view.consultation.MyConsultationActivity titleViewModel = mTitleViewModel;

        // title view model changed or everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
            // view model is pushed. If only title reported a change, the flags are 0x1, 0x1 & 0x6
            // is 0, and setViewModel is skipped.
            title.setViewModel(titleViewModel);
        }
        // Runs whatever the flags are, so title's own dirty state is flushed in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
