/*
 * Implements the detail layout's binding. Static tables assign each view with an id a slot, and
 * the constructor casts the mapped slots into the parent's fields and wires the included title,
 * which has no id, as a contained child. Unlike the result screen, no field is observed here, so
 * only the setter and invalidateAll change the dirty mask. executeBindings snapshots the mask,
 * pushes the activity object into the title binding when a bit asks for it, and always runs the
 * child's bindings.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.BR;

public class ActivityKnowledgeActDetailBindingImpl extends ActivityKnowledgeActDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots: slot 0 is the root, slot 1 the included title, and slots 2 to 21
        // the views with ids, in table order.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under slot 0 and fills slot 1. Because it has no id, it is held
        // privately as mboundView0 instead of as a public field.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the indices the constructor reads. For example, scroll_view goes to
        // 2 and becomes scrollView, and web_view goes to 19 and becomes webView.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_act, 4);
        sViewsWithIds.put(R.id.ll_sign_info_bg, 5);
        sViewsWithIds.put(R.id.tv_act_name, 6);
        sViewsWithIds.put(R.id.ll_tag, 7);
        sViewsWithIds.put(R.id.tv_tag_act_status, 8);
        sViewsWithIds.put(R.id.tv_tag_get_score, 9);
        sViewsWithIds.put(R.id.tv_tag_people_num, 10);
        sViewsWithIds.put(R.id.tv_tag_enter, 11);
        sViewsWithIds.put(R.id.tv_tag_join, 12);
        sViewsWithIds.put(R.id.tv_act_time, 13);
        sViewsWithIds.put(R.id.tv_act_time_msg, 14);
        sViewsWithIds.put(R.id.tv_reward, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_notice, 17);
        sViewsWithIds.put(R.id.tv_notice_msg, 18);
        sViewsWithIds.put(R.id.web_view, 19);
        sViewsWithIds.put(R.id.tv_detail, 20);
        sViewsWithIds.put(R.id.tv_detail_msg, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.sydevex.baseframework.databinding.TitleLayoutNewBinding mboundView0;

    public ActivityKnowledgeActDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeActDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent
        // constructor's order, not slot order: ivAct comes from slot 4 and llContent from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[19]
            );
        this.mboundView0 = (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[1];
        // Registering the include as a contained child attaches it to this binding, so
        // invalidateAll, hasPendingBindings and setLifecycleOwner here also reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished with it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means the activity object was set.
                // Assigning 0x2 replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if either this object's mask or the included title's own
        // state has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.titleViewModel is recognised; any other id returns false. A non-null value of
        // the wrong class makes the cast throw.
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // The field is assigned outside the lock; only the flag update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title is given the same lifecycle owner as this binding, so both observe
        // with one owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change callback reports that nothing was
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together lets a concurrent setter's bit survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity titleViewModel = mTitleViewModel;
        // The mask 0x3 covers both bits. After construction the flags are 0x2 and after a setter
        // call they are 0x1; either way the activity object is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setViewModel(titleViewModel);
        }
        // Runs the child's bindings on every pass, even when this object had no dirty bits.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
