/*
 * Binds the person chart screen's views: a root frame holding a content column, two included
 * sub-layouts (a person-mark block and a title bar) and ten views looked up by id. The static
 * tables tell mapBindings which of the 15 slots each view fills. The constructor hands those slots
 * to the parent class and registers the two included bindings, after which the dirty-flag word
 * records what needs a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both included bindings, so the sub-layouts stay in step
 * with this one.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;

public class ActivityPersonChartBindingImpl extends ActivityPersonChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentRoot;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // The slot count 15 covers indices 0 through 14 used below; parent index 1 (the content
        // column) includes the person-mark layout into slot 3, and parent index 2 (the toolbar)
        // includes the title layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_company_action_person_mark"}, 
            new int[] {3}, 
            new int[] {com.sydevex.healthactivity.R.layout.layout_company_action_person_mark});
        sIncludes.setIncludes(2, 
            new String[] {"title_layout_translate"}, 
            new int[] {4}, 
            new int[] {com.sydevex.baseframework.R.layout.title_layout_translate});
        // Maps each view id to its slot in the bindings array; the root, content column and
        // toolbar have no entry here, and the constructor clears their tags once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.parallax, 6);
        sViewsWithIds.put(R.id.head_img, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.team_name, 9);
        sViewsWithIds.put(R.id.action_time, 10);
        sViewsWithIds.put(R.id.trend_chart, 11);
        sViewsWithIds.put(R.id.flowLayout, 12);
        sViewsWithIds.put(R.id.pie_chart, 13);
        sViewsWithIds.put(R.id.time, 14);
    }

    public ActivityPersonChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 15-element array whose indices
        // match the slots in the static tables; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for changes, matching the two included
        // bindings handled in onFieldChange as ids 0 and 1; the view arguments must stay in the
        // parent constructor's order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.sydevex.baseframework.view.common.CircleImageView) bindings[7]
            , (com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBinding) bindings[3]
            , (com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Registering the included bindings ties them to this binding, so their rebind requests
        // and change notices go through it.
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.layoutTitle);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentRoot = (android.widget.LinearLayout) bindings[1];
        this.contentRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null in the table above and marks a full rebind; it is
                // set before the children are invalidated and the rebind is requested.
                mDirtyFlags = 0x4L;
        }
        layoutContent.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each included binding, so a pending change in
            // either child also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to both included bindings, so observers inside them follow this
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContent.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutContent and 1 is layoutTitle, the same order as flags 0x1 and
        // 0x2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBinding LayoutContent, int fieldId) {
        // Only a change to all properties (BR._all) sets the flag; a notice for one single field
        // of the included binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.sydevex.baseframework.databinding.TitleLayoutTranslateBinding LayoutTitle, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during execution sets a fresh flag and stays pending.
            mDirtyFlags = 0;
        }
        // Content runs before the title, and both run on every pass whichever flag was set.
        executeBindingsOn(layoutContent);
        executeBindingsOn(layoutTitle);
    }
}
