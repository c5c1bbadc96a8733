/*
 * Wraps an internal list, mDatas, for a RecyclerView. Subclasses supply the layout for each view
 * type and bind each item in convert. The base class inflates rows into
 * BaseRecyclerViewViewHolder, routes getItemViewType through getType and attaches the click
 * handler. refresh replaces the whole list and triggers a full redraw.
 */
package com.sydevex.baseframework.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用适配器：子类给出布局（getLayoutId）、条目类型（getType）和绑定（convert），
 * 条目点击通过OnItemClickListener回调
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * The adapter owns this list: refresh copies the caller's items into it, so later changes to
     * the caller's list appear only after the next refresh.
     */
    protected List<T> mDatas = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 条目布局
     */
    public abstract int getLayoutId(int viewType);

    /**
     * 条目类型，默认只有一种
     */
    public int getType(int position) {
        return 0;
    }

    protected abstract void convert(VH holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return getType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        // A plain BaseRecyclerViewViewHolder is always created here, so VH must be that class
        // itself for this cast to hold when the holder is used.
        return (VH) new BaseRecyclerViewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        convert(holder, getItem(position), position);
        // The listener must be set before rows are bound; rows bound earlier get no click handler
        // until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so the
                    // callback gets the row's current index after inserts or removals.
                    // NO_POSITION, for a row being removed, is skipped.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 超出数据的位置(适配器自己多显示的占位行)得到null
     */
    public T getItem(int position) {
        // For a 3-item list, position 3 returns null; this serves subclasses whose getItemCount
        // reports extra rows.
        return position < mDatas.size() ? mDatas.get(position) : null;
    }

    /**
     * 用新数据替换全部条目并刷新
     */
    public void refresh(List<T> datas) {
        // clear does not notify on its own, so refresh notifies once after the swap; a null list
        // leaves the adapter empty.
        clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void refreshData(List<T> datas) {
        refresh(datas);
    }

    /**
     * Used on its own, this changes the data without notifying, so the caller must notify the
     * adapter.
     */
    public void clear() {
        mDatas.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
