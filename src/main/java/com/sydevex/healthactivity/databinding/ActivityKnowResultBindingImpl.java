/*
 * Binds the know-result screen's layout. A static table gives each view with an id a slot in the
 * array that mapBindings fills, and the constructor passes those views to the base class and
 * registers the included title binding. A long bitmask records what must be rebound. Setters and
 * change callbacks set bits under this object's lock. executeBindings takes and clears the bits in
 * one locked step, pushes the activity object into the title binding when needed, and then runs
 * that child's pending bindings. The child is also kept in step for invalidation, pending checks
 * and the lifecycle owner.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.BR;

public class ActivityKnowResultBindingImpl extends ActivityKnowResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: slot 0 is the root LinearLayout, slot 1 is the included title
        // layout, and slots 2 to 5 are the views with ids listed below. The constructor reads the
        // slots by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.iv_gif, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKnowResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array from sIncludes and
        // sViewsWithIds. For example, the view with R.id.recycler_view lands in slot 2 and is
        // passed on as the RecyclerView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKnowResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the title binding, which
        // onFieldChange routes to onChangeTitle.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll then narrows the mask to 0x4.
        // The first pass therefore still pushes the activity object, null or not, into the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything". It overwrites the mask instead of OR-ing into
                // it, because a full rebind already covers the narrower bits.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.titleViewModel is accepted; any other id returns false and changes nothing. A
        // non-null object of another class makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthactivity.view.knowledge.KnowResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.knowledge.KnowResultActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // Bit 0x2 marks the activity object as changed. The field is written before the lock
            // is taken, and the lock guards only the flag word.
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
        // Only a whole-object change of the title binding (BR._all) sets bit 0x1 and returns true.
        // Any narrower field id is reported as not handled.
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
        // Reading and zeroing the flags in one locked block means a setter racing with this pass
        // sets fresh bits that cause another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.knowledge.KnowResultActivity titleViewModel = mTitleViewModel;
        // The mask 0x6 covers bit 0x2 (setter) and bit 0x4 (full invalidate). Bit 0x1 on its own
        // skips this call: 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setViewModel(titleViewModel);
        }
        // This runs whatever the flags are, so the title's own pending changes are applied in the
        // same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
