/*
 * Binds the health-consultation chat layout. It resolves 23 views from the inflated tree and
 * manages an included title bar as a child binding. Two variables drive it. The
 * HealthConsultActivity becomes the click handler for eight views: seven buttons and the message
 * EditText. A TitleLayoutViewModel is passed down to the title binding. Setters set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, applies
 * only the branches whose bits are set, and then runs the title binding's own pending work.
 */
package com.sydevex.instantmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.instantmessage.BR;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;

public class ActivityNewHealthConsultBindingImpl extends ActivityNewHealthConsultBinding  {

    /**
     * Root slot 0 contains title_layout, whose binding lands in slot 10; 23 is the size of the
     * bindings array, indexes 0 to 22.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(23);
        // The include's layout id comes from the baseframework R imported above, which is why the
        // view ids below are qualified with this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {10},
            new int[] {R.layout.title_layout});
        // Views found by id go to slots 11 to 22; slots 1 to 9 are filled by mapBindings from the
        // layout tags instead, which is why those views get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.lv_record, 11);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.bar_bottom, 12);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.line, 13);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.rl_bottom, 14);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.recordButton, 15);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.btn_emojicon, 16);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_evaluate, 17);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_evaluated, 18);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.rating_evaluate, 19);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_evaluated_service, 20);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.rating_evaluate_service, 21);
        sViewsWithIds.put(com.sydevex.instantmessage.R.id.ll_closed, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener object is kept across rebinds; only its target activity is swapped through
     * setValue.
     */
    private OnClickListenerImpl mViewModeOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ActivityNewHealthConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 23-slot array, with the included title binding at
        // slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityNewHealthConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not index order; for example, slot 12
        // comes first and slot 10 (title) last. The 1 is the count of observed local fields, used
        // for the title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ListView) bindings[11]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.RatingBar) bindings[21]
            , (com.sydevex.instantmessage.view.common.RecordButton) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sydevex.baseframework.databinding.TitleLayoutBinding) bindings[10]
            );
        // Clears the tags mapBindings relied on, now that each view is held in a field.
        this.btnClosedMoreService.setTag(null);
        this.btnEvaluate.setTag(null);
        this.btnEvaluatedMoreService.setTag(null);
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.btnSetModeKeyboard.setTag(null);
        this.btnSetModeVoice.setTag(null);
        this.etSendmessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both variables, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both masks tested in executeBindings
                // (0xa and 0xc), so assigning it alone forces the listeners and the title model to
                // be reapplied.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own dirty bits, so it is invalidated separately.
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
        // Unknown ids return false so a caller can tell the variable was not taken; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewMode == variableId) {
            setViewMode((com.sydevex.instantmessage.view.consultation.HealthConsultActivity) variable);
        }
        else if (BR.titleViewMode == variableId) {
            setTitleViewMode((TitleLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable HealthConsultActivity ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            // 0x2 selects only the listener branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMode);
        super.requestRebind();
    }
    @Override
    public void setTitleViewMode(@Nullable TitleLayoutViewModel TitleViewMode) {
        this.mTitleViewMode = TitleViewMode;
        synchronized(this) {
            // 0x4 reaches only the title branch: a dirty value of 0x4 gives 0x4 & 0xa = 0, so the
            // click listeners are left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleViewMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes LiveData with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; no mask in executeBindings tests that
        // bit, so it just keeps the binding pending until the next pass runs the title binding.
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
        // Read and clear under the lock, so changes arriving while binding set fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModeOnClickListenerSet = null;
        com.sydevex.instantmessage.view.consultation.HealthConsultActivity viewMode = mViewMode;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel titleViewMode = mTitleViewMode;

        // 0xa means viewMode (0x2) or full refresh (0x8). With a non-null activity, the reused
        // listener is retargeted and returned. With a null activity the value stays null, so the
        // block below removes the click handlers.
        if ((dirtyFlags & 0xaL) != 0 && viewMode != null) {
            // read viewModeOnClickListener
            viewModeOnClickListenerSet = (((mViewModeOnClickListener == null) ? (mViewModeOnClickListener = new OnClickListenerImpl()) : mViewModeOnClickListener).setValue(viewMode));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.title.setViewModel(titleViewMode);
        }
        // Uses the same mask, so the eight views are also rewired when viewMode became null, which
        // leaves them with no listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnClosedMoreService.setOnClickListener(viewModeOnClickListenerSet);
            this.btnEvaluate.setOnClickListener(viewModeOnClickListenerSet);
            this.btnEvaluatedMoreService.setOnClickListener(viewModeOnClickListenerSet);
            this.btnMore.setOnClickListener(viewModeOnClickListenerSet);
            this.btnSend.setOnClickListener(viewModeOnClickListenerSet);
            this.btnSetModeKeyboard.setOnClickListener(viewModeOnClickListenerSet);
            this.btnSetModeVoice.setOnClickListener(viewModeOnClickListenerSet);
            this.etSendmessage.setOnClickListener(viewModeOnClickListenerSet);
        }
        // Runs the title binding's pending work at the end of the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HealthConsultActivity value;
        /**
         * Returns null for a null activity, so callers install no listener rather than one that
         * would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(HealthConsultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every wired view is sent to the activity's single onClick, which gets the clicked
            // view as its argument.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewMode
        flag 2 (0x4L): titleViewMode
        flag 3 (0x8L): null
    flag mapping end*/
}
