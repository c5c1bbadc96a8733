/*
 * Concrete binding for the result header. A static table gives each of twenty-three ids a slot in
 * layout order, and mapBindings fills twenty-four slots with the root LinearLayout at slot 0. The
 * private constructor then passes the slots to the parent in alphabetical field order. As in the
 * other headers, one dirty-flag word is set by invalidateAll and cleared by executeBindings, with
 * no expression evaluated in between.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

/**
 * Binding for layout_knowledge_result_head. Views are looked up once in the constructor; no variable changes any view.
 */
public class LayoutKnowledgeResultHeadBindingImpl extends LayoutKnowledgeResultHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order, not the field order. For example, R.id.rl_result takes
        // slot 1, and bindings[1] is the tenth argument passed to the parent constructor.
        sViewsWithIds.put(R.id.rl_result, 1);
        sViewsWithIds.put(R.id.iv_flag, 2);
        sViewsWithIds.put(R.id.view_firework1, 3);
        sViewsWithIds.put(R.id.view_firework2, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
        sViewsWithIds.put(R.id.tv_left_bottom, 7);
        sViewsWithIds.put(R.id.tv_right_bottom, 8);
        sViewsWithIds.put(R.id.ll_luck, 9);
        sViewsWithIds.put(R.id.luck_pan, 10);
        sViewsWithIds.put(R.id.iv_index, 11);
        sViewsWithIds.put(R.id.iv_gray, 12);
        sViewsWithIds.put(R.id.tv_reword, 13);
        sViewsWithIds.put(R.id.tv_rules, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.ll_luck_list, 17);
        sViewsWithIds.put(R.id.qu_luck, 18);
        sViewsWithIds.put(R.id.tv_luck_list, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tv_to_rank, 21);
        sViewsWithIds.put(R.id.tv_continue, 22);
        sViewsWithIds.put(R.id.ll_analyse, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutKnowledgeResultHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: the root plus twenty-three ids. This count must grow if an id is
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutKnowledgeResultHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parameter. For example, bindings[2] is ivFlag and
        // bindings[23] is llAnalyse, so a wrong index would either fail the cast or put the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sydevex.healthactivity.view.common.LuckPan) bindings[10]
            , (com.sydevex.healthactivity.view.common.MarqueeScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, which leaves every view as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same single flag bit as the other headers without includes. It is written
                // under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones value that exists before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a new invalidation is not erased
        // by a pass already running.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
