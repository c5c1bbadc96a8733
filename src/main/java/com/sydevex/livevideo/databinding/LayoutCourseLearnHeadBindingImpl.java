/*
 * Concrete binding for layout_course_learn_head: a RelativeLayout root with a background image, a
 * title, a circular progress view and a progress text. The public constructor collects them by id
 * into a five-slot array. The private one passes them to the superclass and registers the binding
 * on the root, and the lock-guarded dirty flag tracks whether a rebind is pending. Nothing is
 * bound from data, so the views keep whatever callers set on them.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.livevideo.view.common.CircleStrokeProgress;

public class LayoutCourseLearnHeadBindingImpl extends LayoutCourseLearnHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow id order here: iv_detail_bg 1, tv_title 2, progress 3, tv_progress 4; index
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.livevideo.R.id.iv_detail_bg, 1);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_title, 2);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.progress, 3);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_progress, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutCourseLearnHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCourseLearnHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants image, progress, progress text, then title, so the slots go 1, 3,
        // 4, 2. Swapping the two TextView slots would compile but put the title into tvProgress.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CircleStrokeProgress) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
