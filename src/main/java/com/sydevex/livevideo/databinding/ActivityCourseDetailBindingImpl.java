/*
 * Concrete binding for the course detail screen. It maps the root, an included title binding and
 * eight id views into a ten-slot array, then uses mDirtyFlags to decide when to pass
 * titleViewModel to the title. Three bits are used: 0x1 when the included binding reports a full
 * change, 0x2 when titleViewModel is set, and 0x4 when everything is invalidated. Lifecycle owner,
 * invalidation and pending checks are all forwarded to the title, so the parent and the include
 * stay in step. executeBindings always ends by flushing the title's own pending work.
 */
package com.sydevex.livevideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.livevideo.BR;
import com.sydevex.livevideo.view.course.CourseDetailActivity;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root in slot 0, the include in slot 1, and id views in slots 2 to 9.
        // setIncludes(0, ...) says the include sits inside the view in slot 0 and its binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {1},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Maps each id to its slot, for example tv_state to slot 9, which the constructor passes
        // as tvState.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.livevideo.R.id.iv_detail_bg, 2);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_title, 3);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_class_time, 4);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_person, 5);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tab_layout, 6);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.view_pager, 7);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.ll_bottom, 8);
        sViewsWithIds.put(com.sydevex.livevideo.R.id.tv_state, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;


    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title is observed as local field 0, which
        // is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TabLayout) bindings[6]
            , (TitleLayoutNewBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child, so changes to it reach onFieldChange here and it is
        // rebound along with this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; because 0x4 falls within the 0x6 mask, the
                // next pass re-sends the view model.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its views are refreshed in the same pass.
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
        // Pending work in the include counts as pending for the parent even when the parent's own
        // flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((CourseDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable CourseDetailActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // ORs in the view-model bit so it is not lost alongside bits already set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the property with id BR.titleViewModel changed.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so any LiveData the title layout observes follows this
        // screen's lifecycle.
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
        // Only a BR._all change marks 0x1 and returns true to request a rebind; any other field id
        // is ignored.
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
            // Copies and clears under the lock, so a change made during the pass sets fresh bits
            // for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailActivity titleViewModel = mTitleViewModel;
        // Mask 0x6 covers the view-model bit and the invalidate-all bit. For example, after
        // setTitleViewModel the flags are 0x2, so the value is pushed; a title change alone gives
        // 0x1, and 0x1 & 0x6 is 0, so nothing is pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setViewModel(titleViewModel);
        }
        // Runs whatever the title binding has pending, whether or not the view model was pushed in
        // this pass.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set, so the first pass pushes the view model even if it is still null.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
