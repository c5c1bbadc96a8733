/*
 * Binds an ActModel to the company action row. setItem, or setVariable with BR.item, records the
 * item and a dirty bit. executeBindings later takes and clears the bits under the object lock,
 * derives texts and visibilities from the item's fields, and writes them to the views. Bit 0x1
 * means the item changed and 0x2 means a full refresh; either one triggers the whole write-out, so
 * any change rewrites every bound view. The higher bits record which branch each conditional took,
 * and apart from 0x400 nothing reads them.
 */
package com.sydevex.healthactivity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.util.BindAdapterUtils;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("unchecked")
public class ItemCompanyActionAdapter1BindingImpl extends ItemCompanyActionAdapter1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 12 are views with an id but no expression; slots 1 to 5 and root slot 0 are
        // found through the layout's own binding tags.
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.fl_tag, 7);
        sViewsWithIds.put(R.id.flag, 8);
        sViewsWithIds.put(R.id.enroll_time, 9);
        sViewsWithIds.put(R.id.action_time, 10);
        sViewsWithIds.put(R.id.enroll_flag, 11);
        sViewsWithIds.put(R.id.line, 12);
    }

    public ItemCompanyActionAdapter1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, five views with expressions and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCompanyActionAdapter1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example actionForm is slot 3 while actionTime is slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (FlexboxLayout) bindings[7]
            , (TextView) bindings[8]
            , (RoundAngleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Only the six views that carry expressions, the root included, had binding tags, so only
        // those are cleared.
        this.actionForm.setTag(null);
        this.actionPeople.setTag(null);
        this.enrollStatus.setTag(null);
        this.img.setTag(null);
        this.layout_2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers any pending item
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other id returns false, so callers can tell the value was not taken.
        if (BR.item == variableId) {
            setItem((ActModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ActModel Item) {
        // Stored before the bit is raised, so the scheduled pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item property, then schedules executeBindings for a
        // later frame instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so later changes inside the item show only after
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means bits raised by a setItem during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single item even if setItem
        // replaces it meanwhile.
        ActModel item = mItem;
        String itemActName = null;
        String itemActListPic = null;
        int itemJoinCount = 0;
        boolean itemJoinCount10000 = false;
        int enrollStatusVisibility = 0;
        String actionFormText = null;
        int actionPeopleVisibility = 0;
        int actionFormVisibility = 0;
        String joinCountHint = null;
        String actionPeopleText = null;

        // True when either the item changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            int itemJoinFlag = 0;
            int itemType = 0;
            int itemState = 0;
            int itemShowType = 0;
            // Every value keeps its default when the item is null: name and picture null, count 0
            // and all four ints 0, so the count text becomes 0 followed by joinPeopleHint.
            if (item != null) {
                itemActName = item.actName;
                itemActListPic = item.actListPic;
                itemJoinCount = item.joinCount;
                itemJoinFlag = item.joinFlag;
                itemType = item.type;
                itemState = item.state;
                itemShowType = item.showType;
            }

            // Example: a joinCount of 12000 makes this true and the row shows the joinPeople
            // string; a joinCount of 2500 leaves it false and the row shows 2500 followed by
            // joinPeopleHint.
            itemJoinCount10000 = itemJoinCount >= 10000;
            boolean itemJoinFlag1 = itemJoinFlag == 1;
            // True for every type other than LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY, which
            // selects team_step_pk; only that exact type gets today_save_beans.
            boolean isTeamStepPk = LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY != itemType;
            boolean itemState1 = itemState == 1;
            boolean itemShowType1 = itemShowType == 1;

            // 0x400 marks that the "count + hint" text is needed
            if (itemJoinCount10000) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // These bits only record the branch chosen; nothing later in this method tests them.
            dirtyFlags |= itemJoinFlag1 ? 0x8L : 0x4L;
            dirtyFlags |= isTeamStepPk ? 0x20L : 0x10L;
            dirtyFlags |= itemState1 ? 0x80L : 0x40L;
            dirtyFlags |= itemShowType1 ? 0x100L : 0x200L;

            // A joinFlag of 1 shows enrollStatus; any other value makes it GONE, so it takes no
            // space.
            enrollStatusVisibility = itemJoinFlag1 ? View.VISIBLE : View.GONE;
            actionFormText = isTeamStepPk ? actionForm.getResources().getString(R.string.team_step_pk) : actionForm.getResources().getString(R.string.today_save_beans);
            // The logic is inverted compared with the neighbouring lines: state 1 hides
            // actionPeople, and any other state shows it.
            actionPeopleVisibility = itemState1 ? View.GONE : View.VISIBLE;
            // A showType of 1 shows actionForm; any other value makes it GONE.
            actionFormVisibility = itemShowType1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // Built only for counts below 10000. Integer concatenation adds plain digits with no
            // separators, so 2500 becomes "2500" followed by the hint text.
            joinCountHint = itemJoinCount + actionPeople.getResources().getString(R.string.joinPeopleHint);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A count of 10000 or more shows only the joinPeople string, without the number.
            actionPeopleText = itemJoinCount10000 ? actionPeople.getResources().getString(R.string.joinPeople) : joinCountHint;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionForm, actionFormText);
            this.actionForm.setVisibility(actionFormVisibility);
            TextViewBindingAdapter.setText(this.actionPeople, actionPeopleText);
            this.actionPeople.setVisibility(actionPeopleVisibility);
            this.enrollStatus.setVisibility(enrollStatusVisibility);
            // The picture string is passed to BindAdapterUtils together with sign_in_list_bg,
            // which is read through AppCompatResources from the image view's context.
            BindAdapterUtils.loadImg(this.img, itemActListPic, AppCompatResources.getDrawable(img.getContext(), R.drawable.sign_in_list_bg));
            TextViewBindingAdapter.setText(this.name, itemActName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.joinFlag == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.joinFlag == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.type != ACT_SAVE_BEANS_EVERYDAY ? team_step_pk : today_save_beans
        flag 5 (0x20L): item.type != ACT_SAVE_BEANS_EVERYDAY ? team_step_pk : today_save_beans
        flag 6 (0x40L): item.state == 1 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.state == 1 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.showType == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.showType == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.joinCount >= 10000 ? joinPeople : item.joinCount + joinPeopleHint
        flag 11 (0x800L): item.joinCount >= 10000 ? joinPeople : item.joinCount + joinPeopleHint
    flag mapping end*/
}
