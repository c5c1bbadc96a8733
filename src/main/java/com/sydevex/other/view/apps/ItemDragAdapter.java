/*
 * Backs a draggable grid of privilege items, adding one blank placeholder cell when there are
 * fewer items than a row holds. setDrag connects the adapter's drag module to an ItemTouchHelper
 * on the given RecyclerView. notifyDragAdapter adds or drops the placeholder and refreshes the
 * list. convert draws the placeholder as an empty tile and real items with their name, icon and
 * edit mark, and mEmptyView records whether the last data entry is the placeholder.
 */
package com.sydevex.other.view.apps;

import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemDragAdapter extends BaseQuickAdapter<Privilege, BaseViewHolder> implements DraggableModule {

    /**
     * Id given to the placeholder item; convert and clearEmpty recognise the placeholder only by
     * this value.
     */
    public static int mNotFull = -99;

    /**
     * True while the last entry in the data list is the placeholder appended by notifyDragAdapter.
     */
    private boolean mEmptyView;

    public boolean ismEmptyView() {
        return mEmptyView;
    }

    public ItemDragAdapter(List<Privilege> data) {
        super(R.layout.item_privilege, data);
    }

    public void setDrag(RecyclerView recyclerView) {
        BaseDraggableModule module = addDraggableModule(this);
        // 支持拖动
        module.setDragEnabled(true);
        // 开启拖拽的回调类
        DragAndSwipeCallback itemDragAndSwipeCallback = new DragAndSwipeCallback(module);
        // Swipe directions are limited to the horizontal start and end edges.
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }
    public void notifyDragAdapter(int spanCount) {
        // Any earlier placeholder is removed first, so repeated calls never stack more than one.
        // With spanCount 4 and 2 real items, a placeholder is appended and the list holds 3; with
        // 4 items none is added and the flag is cleared.
        clearEmpty(getData());
        if (getData().size() < spanCount) {
            Privilege vo = new Privilege();
            vo.id = mNotFull;
            vo.name = "";
            vo.logo = "";
            getData().add(vo);
            mEmptyView = true;
        } else {
            mEmptyView = false;
        }
        notifyDataSetChanged();
    }

    public void clearEmpty(List<Privilege> list) {
        for (Privilege item : list) {
            if (item.id == mNotFull) {
                getData().remove(item);
                // Stops right after the removal so the loop does not keep iterating the list it
                // has just changed.
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Privilege item) {

        holder.setVisible(R.id.tv_tag, false); //标记隐藏

        // Views are recycled, so each branch sets every visibility and background itself instead
        // of relying on what the view held before.
        if (mNotFull == item.id) {
            holder.itemView.setBackgroundResource(R.drawable.empty_privilege);
            holder.setVisible(R.id.tv_privilege, false);
            holder.setVisible(R.id.iv_edit, false);
            holder.setVisible(R.id.iv_privilege, false);
        } else {
            holder.setVisible(R.id.tv_privilege, true);
            holder.setVisible(R.id.iv_edit, true);
            holder.setVisible(R.id.iv_privilege, true);
            holder.itemView.setBackgroundResource(R.drawable.shape_privilege_edit);
            holder.setText(R.id.tv_privilege, item.name);
            ImageView ivPrivilege = holder.getView(R.id.iv_privilege);
            ImageLoadUtil.loadImage(getContext(), item.logo, R.drawable.default_bg,
                    ivPrivilege);
        }
    }

    private boolean inRange(int position) {
        if (mEmptyView) {
            // Leaves out the trailing placeholder: with 3 entries and the flag set, only positions
            // 0 and 1 count.
            return position >= 0 && position < getData().size() - 1;
        } else {
            return position >= 0 && position < getData().size();
        }
    }
}
