/*
 * Connects the player screen's views to a PlayerViewModel, an EventHandler and a ClickProxy.
 * Setting one of those variables, or a change in one of three observed view-model values (max seek
 * duration, playing state, seek position), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the seek bar and the play/pause view. Five click listeners all call back into
 * _internalCallbackOnClick with a source id, and that method forwards to the matching ClickProxy
 * method at click time. invalidateAll sets the reset bit 0x40, which each mask in executeBindings
 * includes, so it forces a full rebind.
 */
package com.sydevex.musicplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.musicplayer.BR;
import com.sydevex.musicplayer.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.sydevex.musicplayer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 7 to 17 are
        // views found by id alone, while slots 0 to 6 are the root and the six bound views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.album_art, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.play_cycle_bg, 9);
        sViewsWithIds.put(R.id.styli, 10);
        sViewsWithIds.put(R.id.photo, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.desc, 14);
        sViewsWithIds.put(R.id.play_time, 15);
        sViewsWithIds.put(R.id.total_time, 16);
        sViewsWithIds.put(R.id.icon_container, 17);
    }
    // click listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 is next, 2
     * is togglePlay, 3 is previous, 4 is playMode and 5 is showPlayList.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering ids 0 to 17, so every index cast in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration slots 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.sydevex.musicplayer.view.ForegroundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[2]
            , (com.sydevex.baseframework.view.common.RoundAngleImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.sydevex.musicplayer.view.PlayPauseView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these bound views, now that they are
        // held in fields.
        this.icPlayList.setTag(null);
        this.mark.setTag(null);
        this.next.setTag(null);
        this.playPause.setTag(null);
        this.previous.setTag(null);
        this.seekBottom.setTag(null);
        this.topContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.sydevex.musicplayer.generated.callback.OnClickListener(this, 4);
        // Listeners are created once here and attached only on a full reset, so setClick never has
        // to rewire them; they read mClick when a click happens.
        mCallback2 = new com.sydevex.musicplayer.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.sydevex.musicplayer.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.sydevex.musicplayer.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.sydevex.musicplayer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the reset bit, which is
        // enough because each mask in executeBindings includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind defers the work to executeBindings, so flags set by several calls before
        // it runs are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the reset bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type for a known id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sydevex.musicplayer.viewmodel.PlayerViewModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.sydevex.musicplayer.page.PlayerFragment.EventHandler) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.sydevex.musicplayer.page.PlayerFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the vm bit 0x8 is set, yet masks 0x49, 0x4a and 0x4c each include it, so the next pass
     * re-reads all three observables from the new view model and moves the registrations onto
     * them.
     */
    public void setVm(@Nullable com.sydevex.musicplayer.viewmodel.PlayerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only mask 0x50, which re-attaches the event as the seek bar's change
     * listener.
     */
    public void setEvent(@Nullable com.sydevex.musicplayer.page.PlayerFragment.EventHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    /**
     * No binding mask tests bit 0x20; clicks read mClick directly, so storing the field is what
     * takes effect.
     */
    public void setClick(@Nullable com.sydevex.musicplayer.page.PlayerFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is max seek duration, 1 is the
        // playing state and 2 is the seek position.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxSeekDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCurrentSeekPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxSeekDuration(androidx.databinding.ObservableInt VmMaxSeekDuration, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableInt.set reports, marks the field
        // dirty; returning true lets the caller request a rebind, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSeekPosition(androidx.databinding.ObservableInt VmCurrentSeekPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMaxSeekDurationGet = 0;
        boolean vmIsPlayingGet = false;
        androidx.databinding.ObservableInt vmCurrentSeekPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCurrentSeekPositionGet = 0;
        androidx.databinding.ObservableBoolean vmIsPlaying = null;
        androidx.databinding.ObservableInt vmMaxSeekDuration = null;
        // The variables are read once into locals, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        com.sydevex.musicplayer.viewmodel.PlayerViewModel vm = mVm;
        com.sydevex.musicplayer.page.PlayerFragment.EventHandler event = mEvent;
        com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;

        if ((dirtyFlags & 0x4fL) != 0) {


                // 0x49 is the reset bit, the vm bit or the max-duration bit; for example, after
                // setVm the flags are 0x8, and 0x8 & 0x49 = 0x8, so this block runs.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (vm != null) {
                            // read vm.maxSeekDuration
                            vmMaxSeekDuration = vm.maxSeekDuration;
                        }
                        // Registering even when the observable is null moves or drops the listener
                        // on the previous view model's field, so that field's later changes stop
                        // marking this binding dirty.
                        updateRegistration(0, vmMaxSeekDuration);


                        // With a null vm or a null field the value stays 0, so the seek bar's max
                        // becomes 0.
                        if (vmMaxSeekDuration != null) {
                            // read vm.maxSeekDuration.get()
                            vmMaxSeekDurationGet = vmMaxSeekDuration.get();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (vm != null) {
                            // read vm.isPlaying
                            vmIsPlaying = vm.isPlaying;
                        }
                        updateRegistration(1, vmIsPlaying);


                        // With a null vm or a null field, false is what reaches the play/pause
                        // adapter.
                        if (vmIsPlaying != null) {
                            // read vm.isPlaying.get()
                            vmIsPlayingGet = vmIsPlaying.get();
                        }
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (vm != null) {
                            // read vm.currentSeekPosition
                            vmCurrentSeekPosition = vm.currentSeekPosition;
                        }
                        updateRegistration(2, vmCurrentSeekPosition);


                        if (vmCurrentSeekPosition != null) {
                            // read vm.currentSeekPosition.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmCurrentSeekPositionGet = vmCurrentSeekPosition.get();
                        }
                }
        }
        // Click listeners are attached only on a full reset, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.icPlayList.setOnClickListener(mCallback5);
            this.mark.setOnClickListener(mCallback4);
            this.next.setOnClickListener(mCallback1);
            this.playPause.setOnClickListener(mCallback2);
            this.previous.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.sydevex.musicplayer.adapter.IconBindingAdapter.isPlaying(this.playPause, vmIsPlayingGet);
        }
        // setMax runs before setProgress in the same pass, so when both change, the new position
        // is clamped against the new maximum rather than the old one.
        if ((dirtyFlags & 0x49L) != 0) {

            this.seekBottom.setMax(vmMaxSeekDurationGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBottom, androidxDatabindingViewDataBindingSafeUnboxVmCurrentSeekPositionGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // event is installed as the seek bar's change listener, so a null EventHandler clears
            // the listener.
            this.seekBottom.setOnSeekBarChangeListener(event);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // click
                com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so a concurrent setClick cannot null it
                // between the check and the call; with no ClickProxy set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.playMode();
                }
                break;
            }
            // Case 2 comes from playPause; cases 5, 3 and 1 follow the same null-checked pattern
            // for the playlist, previous and next buttons.
            case 2: {
                // localize variables for thread safety
                // click
                com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.togglePlay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showPlayList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.previous();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.sydevex.musicplayer.page.PlayerFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maxSeekDuration
        flag 1 (0x2L): vm.isPlaying
        flag 2 (0x4L): vm.currentSeekPosition
        flag 3 (0x8L): vm
        flag 4 (0x10L): event
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
