/*
 * Binds the join screen's layout to a JoinEntViewModel and a JoinEntActivity. The two edit texts
 * show the view model's entCodeObservable and idCodeObservable and write typed text back into
 * them. The scan row runs scanCommand on click, and the included title layout uses the activity as
 * its view model. Each change only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears all the bits at once and updates only the views whose
 * inputs changed.
 */
package com.sydevex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;
import com.sydevex.login.BR;
import com.sydevex.login.R;
import com.sydevex.login.view.login.JoinEntActivity;
import com.sydevex.login.viewmodel.login.JoinEntViewModel;

/**
 * Dirty bits in mDirtyFlags: 0x1 viewModel.entCodeObservable, 0x2 title, 0x4
 * viewModel.idCodeObservable, 0x8 activityVM, 0x10 viewModel, 0x20 one-time setup.
 */
public class ActivityJoinEntBindingImpl extends ActivityJoinEntBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the included title, 2-4 the bound views, 5-11 id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root, at index 0, includes title_layout_new, and that included binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"title_layout_new"}, new int[]{1},
                new int[]{com.sydevex.baseframework.R.layout.title_layout_new});
        sViewsWithIds = new SparseIntArray();
        // These views have ids only. They are looked up into their slots, but nothing here binds
        // data to them.
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.telephone, 6);
        sViewsWithIds.put(R.id.iv_delete_num, 7);
        sViewsWithIds.put(R.id.btn_join, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.tv_current_mobile, 10);
        sViewsWithIds.put(R.id.tv_find, 11);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etEntandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entCodeObservable.get()
            //         is viewModel.entCodeObservable.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEnt);
            // Runs after the user edits etEnt. If there is no view model or no observable, the
            // typed text is not stored anywhere.
            JoinEntViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelEntCodeObservable = viewModel.entCodeObservable;
                if (viewModelEntCodeObservable != null) {
                    viewModelEntCodeObservable.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCodeObservable.get()
            //         is viewModel.idCodeObservable.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            // This is the same write-back for etIdCard, storing its text into idCodeObservable.
            JoinEntViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelIdCodeObservable = viewModel.idCodeObservable;
                if (viewModelIdCodeObservable != null) {
                    viewModelIdCodeObservable.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Every bit starts set. The constructor's invalidateAll then narrows the flags to the setup
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinEntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the slot count in the static block, and the resulting array is indexed by
        // those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityJoinEntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observable slots: 0 viewModel.entCodeObservable, 1 title, 2 viewModel.idCodeObservable.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (TitleLayoutNewBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.etEnt.setTag(null);
        this.etIdCard.setTag(null);
        this.rlScan.setTag(null);
        this.root.setTag(null);
        // The included title is registered as a contained binding so that its changes are tracked
        // together with this one.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the setup bit so that the first executeBindings installs the text watchers and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit 0x20 is set here. Because 0x20 is part of every mask tested in
            // executeBindings, every bound view is still refreshed on the next pass.
            mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending when any bit is set here or when the title has pending
            // work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only activityVM and viewModel are accepted. Any other id returns false, which tells the
        // caller the variable was not set.
        if (BR.activityVM == variableId) {
            setActivityVM((JoinEntActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((JoinEntViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JoinEntViewModel ViewModel) {
        // Setting the view model does not register its observables here. That happens in the next
        // executeBindings, through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x35, 0x31, 0x30 and 0x34, so a new view model refreshes
            // both texts and the scan command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivityVM(@Nullable JoinEntActivity ActivityVM) {
        this.mActivityVM = ActivityVM;
        synchronized (this) {
            // Bit 0x8 is part of the 0x28 mask only, so a new activity changes only the title's
            // view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activityVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is also passed on to the included title.
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 and 2 are the two observables registered in
        // executeBindings, and 1 is the title.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntCodeObservable((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitle((TitleLayoutNewBinding) object, fieldId);
            case 2:
                return onChangeViewModelIdCodeObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntCodeObservable(ObservableField<java.lang.String> ViewModelEntCodeObservable, int fieldId) {
        // Only a whole-object change, BR._all, marks the entCode text dirty; other field ids are
        // ignored. ObservableField.set reports its change as BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(TitleLayoutNewBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdCodeObservable(ObservableField<java.lang.String> ViewModelIdCodeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared together under the lock. Changes that arrive during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JoinEntActivity activityVM = mActivityVM;
        JoinEntViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelEntCodeObservable = null;
        ObservableField<java.lang.String> viewModelIdCodeObservable = null;
        java.lang.String viewModelEntCodeObservableGet = null;
        java.lang.String viewModelIdCodeObservableGet = null;
        ReplyCommand viewModelScanCommand = null;

        // 0x35 is the union of the three view-model masks below. If none of those bits is set,
        // nothing needs to be read from the view model.
        if ((dirtyFlags & 0x35L) != 0) {
            // For example, when only 0x1 is set because the entCode value changed, this mask
            // passes but 0x30 and 0x34 do not, so only etEnt is re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entCodeObservable
                    viewModelEntCodeObservable = viewModel.entCodeObservable;
                }
                // This is called even with null, so an observable from an earlier view model is
                // unregistered when the view model or field changes.
                updateRegistration(0, viewModelEntCodeObservable);
                if (viewModelEntCodeObservable != null) {
                    viewModelEntCodeObservableGet = viewModelEntCodeObservable.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scanCommand
                    viewModelScanCommand = viewModel.scanCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idCodeObservable
                    viewModelIdCodeObservable = viewModel.idCodeObservable;
                }
                updateRegistration(2, viewModelIdCodeObservable);
                if (viewModelIdCodeObservable != null) {
                    viewModelIdCodeObservableGet = viewModelIdCodeObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so a
            // value just written back by the listener does not loop.
            TextViewBindingAdapter.setText(this.etEnt, viewModelEntCodeObservableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are installed once, on the setup bit. They call the inverse listeners,
            // which write typed text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etEnt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etEntandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etIdCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etIdCard, viewModelIdCodeObservableGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null command is passed when there is no view model.
            com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.rlScan, viewModelScanCommand);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title receives the activity when activityVM changes and on the first setup pass.
            this.title.setViewModel(activityVM);
        }
        // The included title's pending bindings run after this layout's own bindings.
        executeBindingsOn(title);
    }
}
