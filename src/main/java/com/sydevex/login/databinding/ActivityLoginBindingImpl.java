/*
 * Keeps the login screen's views in step with a LoginViewModel and writes edits from three text
 * fields back into it. Each change is recorded as a bit in mDirtyFlags: setViewModel,
 * invalidateAll and each observable callback set a bit and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected observables, re-registers listeners on
 * them and pushes the results into the views. The three InverseBindingListener fields carry data
 * the other way, copying EditText text into the matching ObservableField, which marks that field
 * dirty and sends the text back on the next pass. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.sydevex.login.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sydevex.login.BR;
import com.sydevex.login.R;
import com.sydevex.login.viewmodel.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in fixed slots 11
     * to 17 of the bindings array, after the slots for views that take part in expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_type, 11);
        sViewsWithIds.put(R.id.tv_current_type, 12);
        sViewsWithIds.put(R.id.iv_tel_del, 13);
        sViewsWithIds.put(R.id.iv_delete_code, 14);
        sViewsWithIds.put(R.id.iv_pwd_del, 15);
        sViewsWithIds.put(R.id.iv_pwd_show, 16);
        sViewsWithIds.put(R.id.login_tips, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Two-way link for etAuthCode: on each text change it copies the current text into
     * viewModel.authNum, and it drops the edit rather than failing if the view model or the field
     * is null. Setting the field notifies slot 0, so onFieldChange sets bit 0x1 and the next pass
     * writes the same text back through TextViewBindingAdapter.setText, which leaves the view
     * alone when the text already matches.
     */
    private InverseBindingListener etAuthCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.authNum.get()
            //         is viewModel.authNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            // viewModel.authNum
            ObservableField<java.lang.String> viewModelAuthNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.sydevex.login.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.authNum != null
            boolean viewModelAuthNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthNum = viewModel.authNum;

                viewModelAuthNumJavaLangObjectNull = (viewModelAuthNum) != (null);
                if (viewModelAuthNumJavaLangObjectNull) {




                    viewModelAuthNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etPwd into viewModel.pwd (registration slot 6, dirty bit 0x40); nothing
     * happens when the view model or pwd is null.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            com.sydevex.login.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.pwd;

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etTel into viewModel.phoneNum (registration slot 5, dirty bit 0x20).
     */
    private InverseBindingListener etTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTel);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.sydevex.login.viewmodel.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 authNum, 0x2 isCheckedFlag, 0x4 isRedWall, 0x8 showForgetPwd, 0x10 showPwd, 0x20
     * phoneNum, 0x40 pwd, 0x80 the viewModel variable, 0x100 full rebind; so 0x1ff means any
     * input, and a mask such as 0x181 means authNum, a new view model or a full rebind. The
     * initial all-ones value is replaced with 0x100 by the constructor's invalidateAll before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root once and fills an 18-slot array with the views it finds, using the
     * layout's binding tags and sViewsWithIds; the private constructor then casts each slot to its
     * view type.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can listen to, matching registration slots 0
        // to 6 in executeBindings and onFieldChange. The slot indexes passed here must follow the
        // order of the base class's constructor parameters.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags were needed only by mapBindings to locate these views; clearing them
        // leaves each view's tag free, and from here on the views are reached through the fields.
        this.btnSendAuth.setTag(null);
        this.etAuthCode.setTag(null);
        this.etPwd.setTag(null);
        this.etTel.setTag(null);
        this.llList.setTag(null);
        this.loginBtn.setTag(null);
        this.loginCheckbox.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPwdForget.setTag(null);
        this.tvWelcome.setTag(null);
        // Ties this binding to root, so a later lookup of the binding from that view finds this
        // object.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing is enough, because every observable mask in
                // executeBindings includes it and it is the only bit that installs the text
                // watchers.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pending pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded since the last pass is still waiting; this binding
            // has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type under that id fails
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.login.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sydevex.login.viewmodel.login.LoginViewModel viewModel) {
        // The field is written before the dirty bit, so the pass requested below sees the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every observable's mask, so a new view model, or null, makes the
            // next pass re-read all seven observables and move each registration onto the new
            // objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners observing this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration (0 authNum through 6 pwd), and the return value says whether the change
     * needs a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckedFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRedWall((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowForgetPwd((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowPwd((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNum((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPwd((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField and ObservableBoolean send from
     * set) marks the bit; any other property id is ignored and returns false. The six methods
     * below follow the same rule with their own bits.
     */
    private boolean onChangeViewModelAuthNum(ObservableField<java.lang.String> ViewModelAuthNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedFlag(ObservableBoolean ViewModelIsCheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRedWall(ObservableBoolean ViewModelIsRedWall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowForgetPwd(ObservableBoolean ViewModelShowForgetPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(ObservableBoolean ViewModelShowPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for pwd.
     */
    private boolean onChangeViewModelPwd(ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stages: read the dirty observables and derive extra local bits, then call the view model's
     * computed getters selected by those bits, then write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthNumGet = null;
        ObservableField<java.lang.String> viewModelPhoneNum = null;
        boolean viewModelIsRedWallGet = false;
        ObservableField<java.lang.String> viewModelAuthNum = null;
        ObservableField<java.lang.String> viewModelPwd = null;
        com.sydevex.login.viewmodel.login.LoginViewModel viewModel = mViewModel;
        Drawable viewModelSetbg = null;
        ObservableBoolean viewModelIsRedWall = null;
        ColorStateList viewModelGetColor = null;
        Drawable viewModelIsCheck = null;
        ObservableBoolean viewModelShowForgetPwd = null;
        boolean viewModelShowForgetPwdGet = false;
        boolean viewModelShowPwdGet = false;
        int viewModelShowForgetPwdViewVISIBLE = 0;
        int viewModelShowPwdViewINVISIBLEViewVISIBLE = 0;
        int viewModelShowPwdViewGONEViewVISIBLE = 0;
        int viewModelShowPwdViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneNumGet = null;
        boolean viewModelIsCheckedFlagGet = false;
        java.lang.String viewModelPwdGet = null;
        ObservableBoolean viewModelShowPwd = null;
        ObservableBoolean viewModelIsCheckedFlag = null;

        // At this point the local copy holds only input bits; the higher bits used further down
        // are added only inside these blocks.
        if (((dirtyFlags & 0x1ffL) != 0)) {


            // Each block runs when its own bit, 0x80 or 0x100 is set. updateRegistration moves the
            // listener in that slot to the current object, or removes it when the object is null;
            // with no view model the text stays null.
            if (((dirtyFlags & 0x181L) != 0)) {
                    // read viewModel.authNum
                    viewModelAuthNum = viewModel != null ? viewModel.authNum : null;
                    updateRegistration(0, viewModelAuthNum);


                    if (viewModelAuthNum != null) {
                        // read viewModel.authNum.get()
                        viewModelAuthNumGet = viewModelAuthNum.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                    // read viewModel.isCheckedFlag
                    viewModelIsCheckedFlag = viewModel != null ? viewModel.isCheckedFlag : null;
                    updateRegistration(1, viewModelIsCheckedFlag);


                    if (viewModelIsCheckedFlag != null) {
                        // read viewModel.isCheckedFlag.get()
                        viewModelIsCheckedFlagGet = viewModelIsCheckedFlag.get();
                    }
                    // Either branch adds one bit of 0x18000, so whenever isCheckedFlag is re-read,
                    // isCheck() is called below; the call itself takes no argument from this
                    // value.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelIsCheckedFlagGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {
                    // read viewModel.isRedWall
                    viewModelIsRedWall = viewModel != null ? viewModel.isRedWall : null;
                    updateRegistration(2, viewModelIsRedWall);


                    if (viewModelIsRedWall != null) {
                        // read viewModel.isRedWall.get()
                        viewModelIsRedWallGet = viewModelIsRedWall.get();
                    }
                    // Either branch adds one bit of 0x1800 and one of 0x600000, so setbg() and
                    // getColor() are both recomputed whenever isRedWall is re-read. Example: after
                    // setViewModel with isRedWall false, 0x800 and 0x200000 are added, both
                    // methods run, and the 0x184 block applies their results.
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelIsRedWallGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                    // read viewModel.showForgetPwd
                    viewModelShowForgetPwd = viewModel != null ? viewModel.showForgetPwd : null;
                    updateRegistration(3, viewModelShowForgetPwd);


                    if (viewModelShowForgetPwd != null) {
                        // read viewModel.showForgetPwd.get()
                        viewModelShowForgetPwdGet = viewModelShowForgetPwd.get();
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelShowForgetPwdGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // true gives VISIBLE; false, including a null view model or field, gives GONE.
                    viewModelShowForgetPwdViewVISIBLE = viewModelShowForgetPwdGet ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                    // read viewModel.showPwd
                    viewModelShowPwd = viewModel != null ? viewModel.showPwd : null;
                    updateRegistration(4, viewModelShowPwd);


                    if (viewModelShowPwd != null) {
                        // read viewModel.showPwd.get()
                        viewModelShowPwdGet = viewModelShowPwd.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelShowPwdGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // showPwd true hides btnSendAuth with INVISIBLE (its space is kept), makes
                    // mboundView3 and tvWelcome GONE and shows mboundView6; false shows
                    // btnSendAuth, mboundView3 and tvWelcome and makes mboundView6 GONE.
                    viewModelShowPwdViewINVISIBLEViewVISIBLE = viewModelShowPwdGet ? View.INVISIBLE : View.VISIBLE;
                    viewModelShowPwdViewGONEViewVISIBLE = viewModelShowPwdGet ? View.GONE : View.VISIBLE;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(!viewModelShowPwdGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    viewModelShowPwdViewVISIBLEViewGONE = viewModelShowPwdGet ? View.VISIBLE : View.GONE;
            }
            // Bit 0x20 or a view-model change re-reads phoneNum; slot 5 matches onFieldChange.
            if (((dirtyFlags & 0x1a0L) != 0)) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel != null ? viewModel.phoneNum : null;
                    updateRegistration(5, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel != null ? viewModel.pwd : null;
                    updateRegistration(6, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x1800L) != 0)) {
                // read viewModel.setbg()
                viewModelSetbg = viewModel != null ? viewModel.setbg() : null;
        }
        // These getters run only when the branches above added their bits; without a view model
        // they yield null.
        if (((dirtyFlags & 0x600000L) != 0)) {
                // read viewModel.getColor()
                viewModelGetColor = viewModel != null ? viewModel.getColor() : null;
        }
        if (((dirtyFlags & 0x18000L) != 0)) {
                // read viewModel.isCheck()
                viewModelIsCheck = viewModel != null ? viewModel.isCheck() : null;
        }

        // Text color and button background are applied together under the isRedWall mask, using
        // the values computed from the added bits.
        if (((dirtyFlags & 0x184L) != 0)) {
                this.btnSendAuth.setTextColor(viewModelGetColor);
                ViewBindingAdapter.setBackground(this.loginBtn, viewModelSetbg);
        }
        // All four visibilities come from the single showPwd value read above.
        if (((dirtyFlags & 0x190L) != 0)) {
                this.btnSendAuth.setVisibility(viewModelShowPwdViewINVISIBLEViewVISIBLE);
                this.mboundView3.setVisibility(viewModelShowPwdViewGONEViewVISIBLE);
                this.mboundView6.setVisibility(viewModelShowPwdViewVISIBLEViewGONE);
                this.tvWelcome.setVisibility(viewModelShowPwdViewGONEViewVISIBLE);
        }
        if (((dirtyFlags & 0x181L) != 0)) {
            TextViewBindingAdapter.setText(this.etAuthCode, viewModelAuthNumGet);
        }
        // Watchers are installed only on a full rebind, normally the first pass, so ordinary
        // passes do not set them again. On each text change they call the matching inverse
        // listener above.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAuthCode, null, null, null, etAuthCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTel, null, null, null, etTelandroidTextAttrChanged);
        }
        if (((dirtyFlags & 0x1c0L) != 0)) {
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if (((dirtyFlags & 0x1a0L) != 0)) {
            TextViewBindingAdapter.setText(this.etTel, viewModelPhoneNumGet);
        }
        // The checkbox image comes from isCheck(), recomputed whenever isCheckedFlag is re-read.
        if (((dirtyFlags & 0x182L) != 0)) {
            ImageViewBindingAdapter.setImageDrawable(this.loginCheckbox, viewModelIsCheck);
        }
        // Mask 0x188: showForgetPwd, a new view model or a full rebind.
        if (((dirtyFlags & 0x188L) != 0)) {
            this.tvPwdForget.setVisibility(viewModelShowForgetPwdViewVISIBLE);
        }
    }
}
