/*
 * Keeps the verify-id screen's two EditTexts in step with the id and name ObservableFields of
 * VerifyIdViewModel in both directions, and drives the included title binding. Each setter,
 * observer callback and invalidateAll sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind; executeBindings then takes the flags, resets them to zero and updates only
 * what the set bits cover. Typed text flows back through the two InverseBindingListeners, which
 * write into the fields. The constructor runs mapBindings first, so the view handles exist before
 * invalidateAll schedules the first pass.
 */
package com.sydevex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.R;
import com.sydevex.login.BR;
import com.sydevex.login.view.login.VerifyIdActivity;
import com.sydevex.login.viewmodel.login.VerifyIdViewModel;

public class ActivityVerifyIdBindingImpl extends ActivityVerifyIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; slot 3 of root view 0 receives the included title_layout_new
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_layout_new"}, new int[]{3}, new int[]{R.layout.title_layout_new});
        // Views with plain ids get fixed slots 4 to 8, matching the casts in the private
        // constructor; slots 1 and 2 are the EditTexts found by the tags the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sydevex.login.R.id.tv_current_type, 4);
        sViewsWithIds.put(com.sydevex.login.R.id.tv_welcome, 5);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_name_del, 6);
        sViewsWithIds.put(com.sydevex.login.R.id.iv_id_del, 7);
        sViewsWithIds.put(com.sydevex.login.R.id.submit, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener idandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the id EditText's text changes; copies the text into viewModel.id and does
        // nothing if the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.id.get()
            //         is viewModel.id.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(id_2);
            // localize variables for thread safety
            // viewModel
            VerifyIdViewModel viewModel = mViewModel;
            // viewModel.id != null
            boolean viewModelIdJavaLangObjectNull = false;
            // viewModel.id
            ObservableField<java.lang.String> viewModelId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelId = viewModel.id;

                viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {




                    // ObservableField.set notifies only on a different value, which raises bit 0x1
                    // and a rebind; setText then meets identical text and leaves the view
                    // untouched, so the loop ends there.
                    viewModelId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the id listener, but writes the name EditText's text into viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            VerifyIdViewModel viewModel = mViewModel;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Variable flags
    private long mDirtyFlags = -1L;

    /**
     * bindings holds the nine views from mapBindings: 0 is the root LinearLayout, 1 and 2 the name
     * and id EditTexts, 3 the title binding, 4 to 8 the views in sViewsWithIds; the 3 observer
     * slots are viewModel.id (0), title (1) and viewModel.name (2).
     */
    private ActivityVerifyIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[8]
                , (com.sydevex.baseframework.databinding.TitleLayoutNewBinding) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that marked these views for mapBindings.
        this.id_2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Registers title as a child so its changes and rebinds go through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets text, watchers and the
        // title model.
        invalidateAll();
    }

    public ActivityVerifyIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone falls inside every mask in executeBindings,
            // including the one that attaches the text watchers.
            mDirtyFlags = 0x20L;
        }
        // Makes the title layout rebind fully on the next pass as well.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit or the title binding reports pending work.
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
        // Returns false for any variable id this layout does not declare; a value of the wrong
        // type fails at the cast.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((VerifyIdActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VerifyIdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable VerifyIdActivity TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Bit 0x8 selects only the branch that passes this value to the title binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VerifyIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 rereads both id and name and moves their observers, since a new model
            // brings new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included title binding the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelId((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitle((com.sydevex.baseframework.databinding.TitleLayoutNewBinding) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelId(ObservableField<java.lang.String> ViewModelId, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty;
        // returning true makes the runtime request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(com.sydevex.baseframework.databinding.TitleLayoutNewBinding Title, int fieldId) {
        // Marks a change in the included title binding with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Marks a change in viewModel.name with bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 viewModel.id changed, 0x2 title, 0x4 viewModel.name, 0x8 titleViewModel set, 0x10
     * viewModel set, 0x20 full invalidation. Example: after setViewModel alone the flags are 0x10,
     * so id and name are reread and both texts set, while the watchers (0x20 only) and the title
     * model (0x28) are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits raised during this pass trigger
            // another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component titleViewModel
        com.sydevex.login.view.login.VerifyIdActivity TitleViewModel = mTitleViewModel;
        // field component viewModel
        com.sydevex.login.viewmodel.login.VerifyIdViewModel viewModel = mViewModel;
        // viewModel.id.get()
        java.lang.String viewModelIdGet0 = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet0 = null;
        // viewModel.id
        ObservableField<java.lang.String> viewModelId = null;
        // viewModel.name
        ObservableField<java.lang.String> viewModelName = null;



        // 0x35 joins every bit that needs viewModel.id or viewModel.name read.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.id;
                }
                // Points observer slot 0 at the current id field, or drops it when the model or
                // field is null, so later set calls on that field raise bit 0x1.
                updateRegistration(0, viewModelId);


                // When the model or field is null the value stays null and the EditText is
                // blanked.
                if (viewModelId != null) {
                    // read viewModel.id.get()
                    viewModelIdGet0 = viewModelId.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Same as slot 0, but slot 2 watches viewModel.name and raises bit 0x4.
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet0 = viewModelName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id_2, viewModelIdGet0);
        }
        // The watchers are attached only on a full invalidation, not on every field or model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.id_2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet0);
        }
        // 0x28: a new titleViewModel or a full invalidation hands the activity to the title
        // binding.
        if ((dirtyFlags & 0x28L) != 0) {

            this.title.setViewModel(TitleViewModel);
        }
        // Runs the title binding's pending work in this same pass, after its model was set above.
        executeBindingsOn(title);
    }
}
