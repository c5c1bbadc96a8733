/*
 * Wires the trend screen's inflated views into one binding object and keeps one observable value,
 * an ObservableField holding a TitleLayoutViewModel, flowing into the included title layout. The
 * static tables tell mapBindings which layout tags and view ids go into which slot of a 35-entry
 * array. The private constructor hands those slots to the superclass and keeps three container
 * views itself. Changes are recorded as bits in mDirtyFlags: setters and onFieldChange set bits
 * under the object's lock, and requestRebind leads to executeBindings. executeBindings takes and
 * clears the mask, pushes the view model down, then flushes the three included bindings.
 */
package com.sydevex.healthsign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthsign.BR;

public class ActivityTrendBaseBindingImpl extends ActivityTrendBaseBinding {

    /**
     * For each parent slot, sIncludes records the included layout's tag, the slot its binding will
     * occupy, and the layout resource to bind it with.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the length of the bindings array; it must equal the count passed to mapBindings in
        // the constructor and exceed the highest slot used, 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The title_layout include sits inside slot 1 (childLayout1), and its binding lands in
        // slot 5, which the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_layout"},
            new int[] {5},
            new int[] {com.sydevex.baseframework.R.layout.title_layout});
        sIncludes.setIncludes(2, 
            new String[] {"view_spo2_header"},
            new int[] {6},
            new int[] {com.sydevex.healthsign.R.layout.view_spo2_header});
        // The health_three_date include sits inside slot 4 (childLayout4), and its binding lands
        // in slot 7.
        sIncludes.setIncludes(4, 
            new String[] {"health_three_date"},
            new int[] {7},
            new int[] {com.sydevex.healthsign.R.layout.health_three_date});
        // Views located by id take fixed slots 8 to 34. Slots 0 to 4 are not listed because they
        // are found through layout tags, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.healthsign.R.id.sv_trend_static, 8);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_color, 9);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_title, 10);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_time, 11);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_spo2_lst, 12);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.iv_message, 13);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_circle, 14);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.pb_detail_progress, 15);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.rl_bo, 16);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.gif, 17);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_bo, 18);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_bo_unit, 19);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_summary, 20);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.view_normal_range, 21);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_normal_range, 22);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_content, 23);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_viewpager, 24);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.vp_trend, 25);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.indicator_layout, 26);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_statistics_title, 27);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.tv_statistics_unit, 28);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.statistics_list, 29);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_bottom, 30);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ll_record, 31);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.record_btn, 32);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.ask_btn, 33);
        sViewsWithIds.put(com.sydevex.healthsign.R.id.fab_sport, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * childLayout1 and childLayout4 are the containers at slots 1 and 4 that host the title and
     * three-date includes; they are kept here so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout childLayout1;
    @NonNull
    private final android.widget.LinearLayout childLayout4;

    /**
     * mapBindings walks root once and fills an Object[35] with views and included bindings by
     * slot; the private constructor then unpacks that array.
     */
    public ActivityTrendBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTrendBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: three included bindings plus the view model, matching cases
        // 0 to 3 in onFieldChange. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[33]
            , (com.sydevex.baseframework.view.common.DragFloatActionButton) bindings[34]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (com.sydevex.healthsign.databinding.HealthThreeDateBinding) bindings[7]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[5]
            , (com.sydevex.healthsign.databinding.ViewSpo2HeaderBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (com.sydevex.baseframework.view.common.CircleProgressBar) bindings[15]
            , (android.widget.Button) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.sydevex.baseframework.view.common.NoSlideListView) bindings[29]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Each included binding is linked to this one as its container, so its rebinds run as part
        // of this binding's executeBindings.
        setContainedBinding(this.includedHealthThreeDate);
        setContainedBinding(this.includedTitleLayout);
        setContainedBinding(this.includedViewSpo2Header);
        // Clearing the tags on the tag-located views, then storing this binding on root with
        // setRootTag, lets a later bind on the same root find this instance.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.childLayout1 = (android.widget.LinearLayout) bindings[1];
        this.childLayout1.setTag(null);
        this.childLayout4 = (android.widget.LinearLayout) bindings[4];
        this.childLayout4.setTag(null);
        this.refreshLayout.setTag(null);
        this.viewContent.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at once, so the title layout receives the view model (null
        // if none is set) without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the invalidate-all bit. Because executeBindings tests 0x18, this bit alone makes
        // it re-read the view model: 0x10 & 0x18 = 0x10, which is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so its own expressions re-run when executeBindingsOn
        // flushes it.
        includedTitleLayout.invalidateAll();
        includedViewSpo2Header.invalidateAll();
        includedHealthThreeDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or any include has unapplied changes. Only this binding's
        // own mask is read under the lock; the includes are asked afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (includedViewSpo2Header.hasPendingBindings()) {
            return true;
        }
        if (includedHealthThreeDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel) {
        // Local field 3 is moved to the new ObservableField, so later set() calls on it reach
        // onFieldChange case 3. Passing null leaves nothing registered in that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 makes the next executeBindings read get() again and pass the result to the
            // title layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleLayout.setLifecycleOwner(lifecycleOwner);
        includedViewSpo2Header.setLifecycleOwner(lifecycleOwner);
        includedHealthThreeDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field slot the observed object was registered in. A true result
        // means a bit was set and a rebind is needed; ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHealthThreeDate((com.sydevex.healthsign.databinding.HealthThreeDateBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTitleLayout((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludedViewSpo2Header((com.sydevex.healthsign.databinding.ViewSpo2HeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHealthThreeDate(com.sydevex.healthsign.databinding.HealthThreeDateBinding IncludedHealthThreeDate, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; notifications for a specific property
        // return false and leave the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTitleLayout(com.sydevex.baseframework.databinding.TitleLayoutBinding IncludedTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedViewSpo2Header(com.sydevex.healthsign.databinding.ViewSpo2HeaderBinding IncludedViewSpo2Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel, int fieldId) {
        // set() on an ObservableField notifies with BR._all, so a new value stored in the field
        // sets bit 3 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a flag raised while this pass runs
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel javaLangObjectViewModel = null;
        androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> viewModel = mViewModel;
        java.lang.Object javaLangObjectViewModelGet = null;

        // 0x18 is bit 3 (view model) plus bit 4 (invalidate all). A change in an include alone,
        // say 0x2, gives 0x2 & 0x18 = 0, so the view model is not re-read and only the includes
        // are flushed.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null field leaves the value null, and so does an empty one; in either case the
                // title layout is handed null.
                if (viewModel != null) {
                    // read viewModel.get()
                    javaLangObjectViewModelGet = viewModel.get();
                }


                // read viewModel.get() != null ? viewModel.get() : null
                javaLangObjectViewModel = ((javaLangObjectViewModelGet) != null) ? (com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel)javaLangObjectViewModelGet : null;
        }
        // The title layout's setViewModel is called only on passes that read the value, so an
        // unchanged view model is not pushed again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedTitleLayout.setViewModel(javaLangObjectViewModel);
        }
        // The includes are flushed on every pass, after the view model is pushed, so the title
        // layout binds the value it was just given.
        executeBindingsOn(includedTitleLayout);
        executeBindingsOn(includedViewSpo2Header);
        executeBindingsOn(includedHealthThreeDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHealthThreeDate
        flag 1 (0x2L): includedTitleLayout
        flag 2 (0x4L): includedViewSpo2Header
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
