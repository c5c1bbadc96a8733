/*
 * Keeps the register screen's views and a RegisterViewModel in step in both directions, and hands
 * the RegisterActivity to an included title binding. Setters and observable callbacks record
 * changes as bits in a shared dirty mask under the object's lock and ask for a rebind.
 * executeBindings later takes and clears that mask, re-reads just the view-model fields whose bits
 * are set, re-registers on them and pushes their values into the views. The InverseBindingListener
 * fields work the other way, copying text or checked state from a view back into the matching
 * view-model field. Bit 0x1000 means a full refresh: invalidateAll sets it, the constructor calls
 * invalidateAll, and that bit is the only case in which those listeners are attached.
 */
package com.sydevex.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.login.BR;
import com.sydevex.login.viewmodel.login.RegisterViewModel;

/**
 * mViewModel, mActivityVM and the widget fields used here are not declared in this class, so they
 * come from ActivityRegisterBinding.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight binding slots are used. Slot 16 is filled by the included layout and slots
        // 17-27 by view id below; the constructor reads every slot 0-27 by index, so these numbers
        // must stay in line with its casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The root, slot 0, includes one layout, title_layout_new, whose binding lands in slot 16
        // and becomes the title field.
        sIncludes.setIncludes(0, 
            new String[] {"title_layout_new"},
            new int[] {16},
            new int[] {com.sydevex.baseframework.R.layout.title_layout_new});
        // Views that have an id but no binding expression are found by id and stored at these slot
        // numbers. For example, btn_submit ends up in bindings[27], the Button passed first to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sydevex.login.R.id.id_card, 17);
        sViewsWithIds.put(com.sydevex.login.R.id.rl_man, 18);
        sViewsWithIds.put(com.sydevex.login.R.id.rl_woman, 19);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_right2, 20);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_right3, 21);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_right4, 22);
        sViewsWithIds.put(com.sydevex.login.R.id.rl_apart, 23);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_right5, 24);
        sViewsWithIds.put(com.sydevex.login.R.id.tv_part, 25);
        sViewsWithIds.put(com.sydevex.login.R.id.yes_no_select, 26);
        sViewsWithIds.put(com.sydevex.login.R.id.btn_submit, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold slots 0 and 1 and are used here only so their tags can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etIdCard's text changes and writes the new text into viewModel.idno. It does
        // nothing while no view model is set or idno is null. tvIdCard's listener writes the same
        // field, so both views feed one value, and executeBindings then copies it into both.
        @Override
        public void onChange() {
            // etIdCard text -> viewModel.idno
            String text = TextViewBindingAdapter.getTextString(etIdCard);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdno = viewModel.idno;
                if (viewModelIdno != null) {
                    // set makes idno notify its callbacks, which sets bit 0x40 through
                    // onChangeViewModelIdno and schedules a rebind.
                    viewModelIdno.set(text);
                }
            }
        }
    };
    private InverseBindingListener etReallyNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etReallyName's text into realName; the resulting notification sets bit 0x1, so
        // the next pass writes realName back into etReallyName.
        @Override
        public void onChange() {
            // etReallyName text -> viewModel.realName
            String text = TextViewBindingAdapter.getTextString(etReallyName);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRealName = viewModel.realName;
                if (viewModelRealName != null) {
                    viewModelRealName.set(text);
                }
            }
        }
    };
    private InverseBindingListener girlandroidCheckedAttrChanged = new InverseBindingListener() {
        // The girl button's checked state goes into viewModel.woman, and the notification that
        // follows sets bit 0x200.
        @Override
        public void onChange() {
            // girl checked -> viewModel.woman
            boolean checked = girl.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelWoman = viewModel.woman;
                if (viewModelWoman != null) {
                    viewModelWoman.set(checked);
                }
            }
        }
    };
    private InverseBindingListener manandroidCheckedAttrChanged = new InverseBindingListener() {
        // The man button's checked state goes into viewModel.man, and the notification that
        // follows sets bit 0x80.
        @Override
        public void onChange() {
            // man checked -> viewModel.man
            boolean checked = man.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelMan = viewModel.man;
                if (viewModelMan != null) {
                    viewModelMan.set(checked);
                }
            }
        }
    };
    private InverseBindingListener noandroidCheckedAttrChanged = new InverseBindingListener() {
        // The no button writes noExamined (bit 0x4), while the yes listener writes examined, so
        // the two buttons drive two separate booleans rather than one shared value.
        @Override
        public void onChange() {
            // no checked -> viewModel.noExamined
            boolean checked = no.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelNoExamined = viewModel.noExamined;
                if (viewModelNoExamined != null) {
                    viewModelNoExamined.set(checked);
                }
            }
        }
    };
    private InverseBindingListener tvBirthandroidTextAttrChanged = new InverseBindingListener() {
        // tvBirth's text goes into viewModel.birthday, and the notification that follows sets bit
        // 0x2.
        @Override
        public void onChange() {
            // tvBirth text -> viewModel.birthday
            String text = TextViewBindingAdapter.getTextString(tvBirth);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBirthday = viewModel.birthday;
                if (viewModelBirthday != null) {
                    viewModelBirthday.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvHeightandroidTextAttrChanged = new InverseBindingListener() {
        // tvHeight's text goes into viewModel.height, and the notification that follows sets bit
        // 0x10.
        @Override
        public void onChange() {
            // tvHeight text -> viewModel.height
            String text = TextViewBindingAdapter.getTextString(tvHeight);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelHeight = viewModel.height;
                if (viewModelHeight != null) {
                    viewModelHeight.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // A second writer to idno, alongside etIdCard's listener; whichever view changed last
        // decides the value.
        @Override
        public void onChange() {
            // tvIdCard text -> viewModel.idno
            String text = TextViewBindingAdapter.getTextString(tvIdCard);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelIdno = viewModel.idno;
                if (viewModelIdno != null) {
                    viewModelIdno.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvWeightandroidTextAttrChanged = new InverseBindingListener() {
        // tvWeight's text goes into viewModel.weight, and the notification that follows sets bit
        // 0x20.
        @Override
        public void onChange() {
            // tvWeight text -> viewModel.weight
            String text = TextViewBindingAdapter.getTextString(tvWeight);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWeight = viewModel.weight;
                if (viewModelWeight != null) {
                    viewModelWeight.set(text);
                }
            }
        }
    };
    private InverseBindingListener yesandroidCheckedAttrChanged = new InverseBindingListener() {
        // The yes button's checked state goes into viewModel.examined, and the notification that
        // follows sets bit 0x8.
        @Override
        public void onChange() {
            // yes checked -> viewModel.examined
            boolean checked = yes.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelExamined = viewModel.examined;
                if (viewModelExamined != null) {
                    viewModelExamined.set(checked);
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 28-slot array using sIncludes and sViewsWithIds; the
        // private constructor then takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register, the ids 0-9 used by
        // updateRegistration and onFieldChange. The remaining arguments are cast from their slots
        // in the order the superclass constructor expects.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[26]
            );
        // Clears the tag that mapBindings used to locate each bound view, now that the view is
        // held in a field.
        this.etIdCard.setTag(null);
        this.etReallyName.setTag(null);
        this.girl.setTag(null);
        this.llGender.setTag(null);
        this.man.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.no.setTag(null);
        this.rlBirth.setTag(null);
        this.rlHeight.setTag(null);
        this.rlWeight.setTag(null);
        // Marks title as contained in this binding; the explicit calls in invalidateAll,
        // hasPendingBindings and executeBindings then drive it along with this one.
        setContainedBinding(this.title);
        this.tvBirth.setTag(null);
        this.tvHeight.setTag(null);
        this.tvIdCard.setTag(null);
        this.tvWeight.setTag(null);
        this.yes.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the listeners; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x1000,
                // so this bit alone forces every view, listener and title update, and other bits
                // would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included title is invalidated separately because its bindings are not covered by
        // this mask.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or the title binding has work pending. The lock
     * matches the one writers take on mDirtyFlags.
     */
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

    /**
     * Dispatches on the BR id and returns false for any id other than activityVM or viewModel,
     * which tells callers the variable does not belong to this layout. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activityVM == variableId) {
            setActivityVM((com.sydevex.login.view.login.RegisterActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.login.viewmodel.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400. In executeBindings only the 0x1400 check reads it, so changing the activity
     * just passes it again to title.setViewModel without touching the form views.
     */
    public void setActivityVM(@Nullable com.sydevex.login.view.login.RegisterActivity ActivityVM) {
        this.mActivityVM = ActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.activityVM);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which appears in every per-field mask, so replacing the view model re-reads
     * and re-registers all nine observable fields. null is accepted: the fields then read as null
     * or false, and the views are cleared or unchecked.
     */
    public void setViewModel(@Nullable com.sydevex.login.viewmodel.login.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to title so the included layout follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. For example, a
     * change reported by viewModel.height, registered at slot 4, lands in case 4 and sets bit
     * 0x10. Unknown slots return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNoExamined((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExamined((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdno((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
            case 9 :
                return onChangeViewModelWoman((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what ObservableField.set reports) sets bit
     * 0x1; returning true tells the base class to schedule a rebind. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoExamined(androidx.databinding.ObservableBoolean ViewModelNoExamined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExamined(androidx.databinding.ObservableBoolean ViewModelExamined, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdno(androidx.databinding.ObservableField<java.lang.String> ViewModelIdno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMan(androidx.databinding.ObservableBoolean ViewModelMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWoman(androidx.databinding.ObservableBoolean ViewModelWoman, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask as one step under the lock. A change arriving during the rest
        // of this method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so every read below uses the same instances
        // even if a setter runs meanwhile.
        com.sydevex.login.view.login.RegisterActivity activityVM = mActivityVM;
        com.sydevex.login.viewmodel.login.RegisterViewModel viewModel = mViewModel;
        // These null and false defaults are what the views receive when the view model or one of
        // its fields is missing.
        ObservableField<String> viewModelRealName = null;
        ObservableField<String> viewModelBirthday = null;
        ObservableBoolean viewModelNoExamined = null;
        ObservableBoolean viewModelExamined = null;
        ObservableField<String> viewModelHeight = null;
        ObservableField<String> viewModelWeight = null;
        ObservableField<String> viewModelIdno = null;
        ObservableBoolean viewModelMan = null;
        ObservableBoolean viewModelWoman = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelBirthdayGet = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelManGet = false;
        boolean viewModelNoExaminedGet = false;
        boolean viewModelWomanGet = false;
        boolean viewModelExaminedGet = false;
        java.lang.String viewModelHeightGet = null;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelIdnoGet = null;

        // 0x1aff covers every view-model bit (0x1 to 0x80, 0x200, 0x800) plus 0x1000. When only
        // setActivityVM ran (0x400), no field is read at all.
        if ((dirtyFlags & 0x1affL) != 0) {


            // Each mask is the field's own bit plus 0x800 (view model replaced) and 0x1000 (full
            // refresh); for example, 0x1801 = 0x1 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Moves the slot 0 listener to the current realName and drops the one on any
                    // previous instance; with null it only drops it, so a missing field stops
                    // reporting.
                    updateRegistration(0, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            // Same pattern for birthday, with bit 0x2 at slot 1; the blocks that follow use slots
            // 2 to 7 and 9.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    updateRegistration(1, viewModelBirthday);

                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noExamined
                        viewModelNoExamined = viewModel.noExamined;
                    }
                    updateRegistration(2, viewModelNoExamined);

                    if (viewModelNoExamined != null) {
                        // read viewModel.noExamined.get()
                        viewModelNoExaminedGet = viewModelNoExamined.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examined
                        viewModelExamined = viewModel.examined;
                    }
                    updateRegistration(3, viewModelExamined);

                    if (viewModelExamined != null) {
                        // read viewModel.examined.get()
                        viewModelExaminedGet = viewModelExamined.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(4, viewModelHeight);

                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(5, viewModelWeight);

                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idno
                        viewModelIdno = viewModel.idno;
                    }
                    updateRegistration(6, viewModelIdno);

                    if (viewModelIdno != null) {
                        // read viewModel.idno.get()
                        viewModelIdnoGet = viewModelIdno.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.man
                        viewModelMan = viewModel.man;
                    }
                    updateRegistration(7, viewModelMan);

                    if (viewModelMan != null) {
                        // read viewModel.man.get()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelManGet = viewModelMan.get();
                    }
            }
            // woman uses bit 0x200 and slot 9, because slot 8 is taken by the title case in
            // onFieldChange.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.woman
                        viewModelWoman = viewModel.woman;
                    }
                    updateRegistration(9, viewModelWoman);

                    if (viewModelWoman != null) {
                        // read viewModel.woman.get()
                        viewModelWomanGet = viewModelWoman.get();
                    }
            }
        }
        // idno drives two views, so etIdCard and tvIdCard always receive the same text in the same
        // pass.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelIdnoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, viewModelIdnoGet);
        }
        // The listeners are fixed objects that read mViewModel when they fire, so attaching them
        // once on a full refresh is enough, and a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReallyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReallyNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.girl, (android.widget.CompoundButton.OnCheckedChangeListener)null, girlandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.man, (android.widget.CompoundButton.OnCheckedChangeListener)null, manandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.no, (android.widget.CompoundButton.OnCheckedChangeListener)null, noandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWeightandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yes, (android.widget.CompoundButton.OnCheckedChangeListener)null, yesandroidCheckedAttrChanged);
        }
        // Only views whose source bit is set are written; for example, a height change (0x10)
        // reaches only the 0x1810 branch below.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReallyName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // girl is checked from viewModel.woman, and false is used when the view model or field
            // is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.girl, viewModelWomanGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // man is checked from viewModel.man, and false is used when the view model or field is
            // null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.man, androidXDatabindingViewDataBindingSafeUnboxViewModelManGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // no is checked from noExamined, independently of yes, which follows examined further
            // down.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.no, viewModelNoExaminedGet);
        }
        // 0x1400 means the activity changed or a full refresh is due; title then receives the
        // RegisterActivity as its viewModel.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.title.setViewModel(activityVM);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yes, viewModelExaminedGet);
        }
        // Runs the included title's pending bindings after this layout's own, so it shows the
        // activityVM that was just passed to it.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.noExamined
        flag 3 (0x8L): viewModel.examined
        flag 4 (0x10L): viewModel.height
        flag 5 (0x20L): viewModel.weight
        flag 6 (0x40L): viewModel.idno
        flag 7 (0x80L): viewModel.man
        flag 8 (0x100L): title
        flag 9 (0x200L): viewModel.woman
        flag 10 (0x400L): activityVM
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
