/*
 * Keeps four TextViews in two-way sync with four ObservableField<String> members of
 * AccountSwitchViewModel. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags; executeBindings later takes and clears those bits, re-reads only the affected
 * fields, re-registers them under slots 0–3 and pushes their values into the views. User edits
 * travel the other way through four InverseBindingListeners that are attached on the setup pass
 * and write the view text into the current model's fields. The flag mapping at the end of the
 * class lists what each bit means.
 */
package com.sydevex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.BR;
import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.AccountSwitchViewModel;

public class ActivityAccountSwitchBindingImpl extends ActivityAccountSwitchBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expression. Each id maps to its slot in the
        // bindings array filled by mapBindings; slots 0–4 are the tagged views the constructor
        // casts directly.
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.rl_change_phone, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.iv_arrow_up, 8);
        sViewsWithIds.put(R.id.ll_auth_phone, 9);
        sViewsWithIds.put(R.id.btn_send_auth, 10);
        sViewsWithIds.put(R.id.et_auth_code, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.rl_origin_phone, 13);
        sViewsWithIds.put(R.id.iv_person, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvChangePhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvChangePhone's current text into viewModel.changePhone. If either the model or
        // the field is null, the edit is dropped. Copying mViewModel to a local first keeps a
        // single snapshot for both null checks.
        @Override
        public void onChange() {
            // Inverse of viewModelChangePhone.get()
            //         is viewModelChangePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChangePhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountSwitchViewModel viewModel = mViewModel;
            // viewModel.changePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelChangePhone = null;
            // viewModel.changePhone != null
            boolean viewModelChangePhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelChangePhone = viewModel.changePhone;

                viewModelChangePhoneJavaLangObjectNull = (viewModelChangePhone) != (null);
                if (viewModelChangePhoneJavaLangObjectNull) {




                    viewModelChangePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvMsg's text back into viewModel.msg, with the same null guards as the other
     * listeners.
     */
    private InverseBindingListener tvMsgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelMsg.get()
            //         is viewModelMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMsg);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountSwitchViewModel viewModel = mViewModel;
            // viewModelMsg != null
            boolean viewModelMsgJavaLangObjectNull = false;
            // viewModel.msg
            androidx.databinding.ObservableField<java.lang.String> viewModelMsg = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMsg = viewModel.msg;

                viewModelMsgJavaLangObjectNull = (viewModelMsg) != (null);
                if (viewModelMsgJavaLangObjectNull) {




                    viewModelMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvOriginPhone's text into viewModel.originPhone.
     */
    private InverseBindingListener tvOriginPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelOriginPhone.get()
            //         is viewModelOriginPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvOriginPhone);
            // localize variables for thread safety
            // viewModelOriginPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelOriginPhone != null
            boolean viewModelOriginPhoneJavaLangObjectNull = false;
            // viewModel
            AccountSwitchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOriginPhone = viewModel.originPhone;

                viewModelOriginPhoneJavaLangObjectNull = (viewModelOriginPhone) != (null);
                if (viewModelOriginPhoneJavaLangObjectNull) {




                    viewModelOriginPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvPhone writes into originPhoneNum, not originPhone; the pairing matches the setText calls
     * at the end of executeBindings.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelOriginPhoneNum.get()
            //         is viewModelOriginPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // viewModelOriginPhoneNum != null
            boolean viewModelOriginPhoneNumJavaLangObjectNull = false;
            // viewModelOriginPhoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginPhoneNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountSwitchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOriginPhoneNum = viewModel.originPhoneNum;

                viewModelOriginPhoneNumJavaLangObjectNull = (viewModelOriginPhoneNum) != (null);
                if (viewModelOriginPhoneNumJavaLangObjectNull) {




                    viewModelOriginPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work. -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x20. Every later read or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0–4 for the tagged views plus 5–14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0–3 in onFieldChange and the
        // updateRegistration ids. The array indexes follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings used to locate these views. setRootTag then marks the root
        // as owned by this binding.
        this.mboundView0.setTag(null);
        this.tvChangePhone.setTag(null);
        this.tvMsg.setTag(null);
        this.tvOriginPhone.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and reads any model already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone still drives every block in executeBindings
                // because each field mask (0x31, 0x32, 0x34, 0x38) includes it, and it is the only
                // bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the setup bit before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.login.viewmodel.login.AccountSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sydevex.login.viewmodel.login.AccountSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside every field mask, so the next pass re-reads and re-registers all four
            // fields of the new model. It does not reattach the watchers, which read mViewModel at
            // event time anyway.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 originPhoneNum, 1 originPhone, 2
        // changePhone, 3 msg. Returning false schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOriginPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOriginPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPhoneNum, int fieldId) {
        // ObservableField reports a change with BR._all; any other fieldId is ignored. For
        // example, msg.set("x") reaches onChangeViewModelMsg, which sets 0x8, and the next pass
        // runs only the blocks whose mask contains 0x8, so only tvMsg receives new text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelChangePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChangePhoneGet = null;
        java.lang.String viewModelMsgGet = null;
        java.lang.String viewModelOriginPhoneGet = null;
        com.sydevex.login.viewmodel.login.AccountSwitchViewModel viewModel = mViewModel;
        java.lang.String viewModelOriginPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChangePhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginPhoneNum = null;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Re-reads originPhoneNum when its own bit (0x1), the model bit (0x10) or the
                // setup bit (0x20) is set.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originPhoneNum
                            viewModelOriginPhoneNum = viewModel.originPhoneNum;
                        }
                        // Registering under slot 0 replaces any earlier observable there. With no
                        // model the field is null, so the old listener is dropped and the detached
                        // field stops triggering rebinds.
                        updateRegistration(0, viewModelOriginPhoneNum);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originPhone
                            viewModelOriginPhone = viewModel.originPhone;
                        }
                        updateRegistration(1, viewModelOriginPhone);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changePhone
                            viewModelChangePhone = viewModel.changePhone;
                        }
                        updateRegistration(2, viewModelChangePhone);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.msg
                            viewModelMsg = viewModel.msg;
                        }
                        updateRegistration(3, viewModelMsg);
                }


                // get() runs only for a non-null field; otherwise the text value stays null and
                // the view is set to null text.
                if ((dirtyFlags & 0x31L) != 0 && viewModelOriginPhoneNum != null) {
                        // read viewModel.originPhoneNum.get()
                        viewModelOriginPhoneNumGet = viewModelOriginPhoneNum.get();
                }
                if ((dirtyFlags & 0x32L) != 0 && viewModelOriginPhone != null) {
                        // read viewModel.originPhone.get()
                        viewModelOriginPhoneGet = viewModelOriginPhone.get();
                }
                if ((dirtyFlags & 0x34L) != 0 && viewModelChangePhone != null) {
                        // read viewModel.changePhone.get()
                        viewModelChangePhoneGet = viewModelChangePhone.get();
                }
                if ((dirtyFlags & 0x38L) != 0 && viewModelMsg != null) {
                        // read viewModel.msg.get()
                        viewModelMsgGet = viewModelMsg.get();
                }
        }
        // Each setText uses the same mask as its read block, so a field is pushed only when it was
        // re-read on this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePhone, viewModelChangePhoneGet);
        }
        // Runs only on the setup pass. Each listener is attached as the after-change callback so
        // user edits flow back into the model; a later setViewModel does not reach this block.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChangePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChangePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMsgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvOriginPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvOriginPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, viewModelMsgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPhone, viewModelOriginPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvPhone shows originPhoneNum, mirroring tvPhoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelOriginPhoneNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.originPhoneNum
        flag 1 (0x2L): viewModel.originPhone
        flag 2 (0x4L): viewModel.changePhone
        flag 3 (0x8L): viewModel.msg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
