/*
 * Binds a title bar (left button, two right buttons, centre text and root RelativeLayout) to a
 * TitleLayoutViewModel and its ObservableTitle. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads only the values whose bits are set, and pushes them into the views. The
 * ObservableTitle is watched through registration slot 0, which is re-pointed on every binding
 * pass, so a change to one of its fields flips the bit for that field alone.
 */
package com.sydevex.baseframework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.BR;

public class TitleLayoutBindingImpl extends TitleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other binding layouts and no view is looked up by
        // id, so mapBindings finds all five views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped into the bindings array. The private constructor casts them by
        // index, with index 0 being the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is the slot used for ObservableTitle in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to locate the views during mapping are cleared once the references are
        // held.
        this.btnTitleLeft.setTag(null);
        this.btnTitleRight.setTag(null);
        this.btnTitleRight2.setTag(null);
        this.vellatorActionbar.setTag(null);
        this.textTitleCenter.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view. This replaces the
        // all-ones value that mDirtyFlags gets from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so this single bit
                // makes every read and every view update run on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so pending work means only a nonzero dirty
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 (viewModel) is in every mask, because replacing the view model can change
            // both commands and the ObservableTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableTitle registered by updateRegistration(0, ...) in
            // executeBindings. Returning true means the change needs a rebind.
            case 0 :
                return onChangeViewModelObservableTitle((com.sydevex.baseframework.model.common.ObservableTitle) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the ObservableTitle to its own dirty bit so that only the matching
     * views refresh. For example, a BR.msg change sets 0x8, which only the 0x10b mask tests, so
     * only btnTitleRight's text is reset. BR._all sets 0x1, which every title mask includes, so
     * all title-driven views refresh. Unknown ids return false and request nothing.
     */
    private boolean onChangeViewModelObservableTitle(com.sydevex.baseframework.model.common.ObservableTitle ViewModelObservableTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.msg2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visible2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step, so changes that arrive while
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableTitleMsg = null;
        java.lang.String viewModelObservableTitleMsg2 = null;
        com.sydevex.baseframework.model.common.ObservableTitle viewModelObservableTitle = null;
        int viewModelObservableTitleVisibleViewVisibleViewGone = 0;
        int viewModelObservableTitleVisible2ViewVisibleViewGone = 0;
        java.lang.String viewModelObservableTitleTitle = null;
        boolean viewModelObservableTitleVisible = false;
        int viewModelObservableTitleImgId = 0;
        boolean viewModelObservableTitleVisible2 = false;
        com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel viewModel = mViewModel;
        com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand viewModelOnBack = null;
        com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand viewModelOnTitleRight = null;

        // 0x1ff covers flags 0 to 8, which are all the bits that any update below tests.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x102 means the view model changed or a full invalidate happened. The commands are
            // fields of the view model and do not depend on ObservableTitle.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBack
                        viewModelOnBack = viewModel.onBack;
                        // read viewModel.onTitleRight
                        viewModelOnTitleRight = viewModel.onTitleRight;
                    }
            }
            // With a null view model the title stays null, and every value below keeps its
            // default: null texts, imgId 0 and both flags false.
            if (viewModel != null) {
                // read viewModel.observableTitle
                viewModelObservableTitle = viewModel.observableTitle;
            }
            // Re-registers slot 0 on every pass so the listener follows the current
            // ObservableTitle. A replaced title object stops triggering onFieldChange, and a null
            // title leaves nothing observed.
            updateRegistration(0, viewModelObservableTitle);


            // 0x113 = 0x100 | 0x10 | 0x2 | 0x1, meaning a full invalidate, a visible change, a
            // replaced view model or a whole-title change. Then visible true gives View.VISIBLE,
            // while false or a null title gives View.GONE.
            if ((dirtyFlags & 0x113L) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.visible
                        viewModelObservableTitleVisible = viewModelObservableTitle.visible;
                    }
                if((dirtyFlags & 0x113L) != 0) {
                    if(viewModelObservableTitleVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModelObservableTitleVisible ? View.VISIBLE : View.GONE
                viewModelObservableTitleVisibleViewVisibleViewGone = ((viewModelObservableTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each field mask follows the same pattern, 0x103 plus the field's own bit; here that
            // bit is 0x80 for title.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.title
                        viewModelObservableTitleTitle = viewModelObservableTitle.title;
                    }
            }

            if ((dirtyFlags & 0x10bL) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.msg
                        viewModelObservableTitleMsg = viewModelObservableTitle.msg;
                    }
            }
            // imgId defaults to 0 when there is no title, and it is passed as is to setBackground.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.imgId
                        viewModelObservableTitleImgId = viewModelObservableTitle.imgId;
                    }
            }

            if ((dirtyFlags & 0x123L) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.msg2
                        viewModelObservableTitleMsg2 = viewModelObservableTitle.msg2;
                    }
            }
            // If visible2 is false, or there is no title, btnTitleRight2 is hidden with View.GONE.
            if ((dirtyFlags & 0x143L) != 0) {

                    if (viewModelObservableTitle != null) {
                        // read viewModel.observableTitle.visible2
                        viewModelObservableTitleVisible2 = viewModelObservableTitle.visible2;
                    }
                if((dirtyFlags & 0x143L) != 0) {
                    if(viewModelObservableTitleVisible2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModelObservableTitleVisible2 ? View.VISIBLE : View.GONE
                viewModelObservableTitleVisible2ViewVisibleViewGone = (viewModelObservableTitleVisible2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The apply phase repeats each read mask, so a view is only touched when one of its inputs
        // changed. For example, a lone BR.visible2 change (0x40) matches only 0x143 and updates
        // only btnTitleRight2's visibility.
        if ((dirtyFlags & 0x102L) != 0) {

            // The commands are null when the view model is null, and they are handed to
            // clickCommand unchanged.
            com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnTitleLeft, viewModelOnBack);
            com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnTitleRight, viewModelOnTitleRight);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // btnTitleRight gets three separate inputs: background from imgId, text from msg and
            // visibility from visible. Each has its own bit, so one change does not reset the
            // others.
            com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.view.ViewBindingAdapter.setBackground(this.btnTitleRight, viewModelObservableTitleImgId);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight, viewModelObservableTitleMsg);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            this.btnTitleRight.setVisibility(viewModelObservableTitleVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTitleRight2, viewModelObservableTitleMsg2);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            this.btnTitleRight2.setVisibility(viewModelObservableTitleVisible2ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleCenter, viewModelObservableTitleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.observableTitle.imgId
        flag 3 (0x8L): viewModel.observableTitle.msg
        flag 4 (0x10L): viewModel.observableTitle.visible
        flag 5 (0x20L): viewModel.observableTitle.msg2
        flag 6 (0x40L): viewModel.observableTitle.visible2
        flag 7 (0x80L): viewModel.observableTitle.title
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModelObservableTitleVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModelObservableTitleVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModelObservableTitleVisible2 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModelObservableTitleVisible2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
