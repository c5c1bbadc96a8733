/*
 * Connects the course-learn screen's views to a CourseLearnActivity that drives its included title
 * bar. The constructor maps the inflated tree into a four-slot array, hands the typed views to the
 * parent class and schedules a first pass. After that, setTitleViewModel and changes in the title
 * binding set bits in mDirtyFlags and ask for a rebind. executeBindings takes those bits and
 * passes the activity to the title binding only when bit 0x2 or 0x4 is set.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.view.course.CourseLearnActivity;

public class ActivityCourseLearnBindingImpl extends ActivityCourseLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: 0 is the root LinearLayout, 1 the included title layout, 2 and
        // 3 the ids below. The size must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        // These values are slot indexes, so the casts in the private constructor depend on them:
        // refreshLayout ends up at bindings[2] and recycler_view at bindings[3].
        sViewsWithIds.put(com.sydevex.livevideo.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.recycler_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;


    public ActivityCourseLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the title binding, which is the
        // id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TitleLayoutNewBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering title as a contained binding makes its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.title);
        setRootTag(root);
        // The field initializer's all-ones value has already run by this point and is replaced
        // here with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops bits 0x1 and 0x2; 0x4 alone already
                // makes executeBindings pass the view model.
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
        // The included binding's pending work counts too, so this returns true while either level
        // still has to bind.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleViewModel is accepted, and null passes the cast. A non-null object of another
        // type throws ClassCastException. Any other id returns false.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((CourseLearnActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable CourseLearnActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change first, then the rebind runs executeBindings
        // with bit 0x2 set.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleLayoutNewBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; other field ids are
        // ignored.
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
            // The flags are copied and zeroed under the lock, so a setter called during the pass
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseLearnActivity titleViewModel = mTitleViewModel;
        // Example: after setTitleViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // model is passed on. If only title changed, the flags are 0x1, 0x1 & 0x6 is 0, and only
        // the call below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setViewModel(titleViewModel);
        }
        executeBindingsOn(title);
    }
    /**
     * Bit 0x1 means the title binding changed, 0x2 means titleViewModel was set, and 0x4 means a
     * full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
