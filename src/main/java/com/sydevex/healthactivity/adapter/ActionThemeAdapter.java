/*
 * Shows a list of activity themes as selectable text rows in a RecyclerView, inflating each row
 * from its DiscoveryThemeWordBinding. The caller supplies the list through setData and a click
 * listener through setOnItemClickListener. When a row is bound, it is highlighted (bold text and
 * the binding's selected flag) if its position equals the remembered index. A click records that
 * row's position and hands its data to the listener, and setDefault clears the highlight for every
 * row.
 */
package com.sydevex.healthactivity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthactivity.databinding.DiscoveryThemeWordBinding;
import com.sydevex.healthactivity.model.search.ActivityThemeModel;

import java.util.ArrayList;

/**
 * 活动列表的文字
 */

public class ActionThemeAdapter extends RecyclerView.Adapter<ActionThemeAdapter.ViewHolder> {

    private final Context context;
    /**
     * Holds the caller's list reference itself, so changes the caller later makes to that list
     * show up on the next refresh.
     */
    private ArrayList<ActivityThemeModel.ActivityThemeRspModel.ActivityThemeRspData> mValues;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the highlighted row; -1 matches no position, so no row is bold.
     */
    private int mCurrentIndex = -1;

    public ActionThemeAdapter(Context context) {
        this.context = context;
        mValues = new ArrayList<>();
    }

    public void setDefault(){
        mCurrentIndex=-1;
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ActivityThemeModel.ActivityThemeRspModel.ActivityThemeRspData> datas) {
        // A null list is ignored, and the rows already shown stay in place.
        if (datas != null) {
            mValues = datas;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DiscoveryThemeWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(mValues.get(position).name);
        if (mCurrentIndex == position) {
            holder.mDiscoveryThemeWordBinding.setSelected(true);
            holder.name.setTypeface(null, Typeface.BOLD);
        } else {
            holder.mDiscoveryThemeWordBinding.setSelected(false);
            holder.name.setTypeface(null, Typeface.NORMAL);
        }

        // The click handler is attached only during binding, so a listener set after rows are
        // bound reaches those rows only on their next bind.
        if (onItemClickListener != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the bound position,
                    // since rows may have moved after binding.
                    final int id = holder.getLayoutPosition();
                    mCurrentIndex=id;
                    onItemClickListener.onItemClick(v, mValues.get(id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public View view;
        public LinearLayout root;
        public DiscoveryThemeWordBinding mDiscoveryThemeWordBinding;

        public ViewHolder(DiscoveryThemeWordBinding binding) {
            super(binding.getRoot());
            name = binding.name;
            view = binding.view;
            root = binding.root;
            mDiscoveryThemeWordBinding=binding;
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ActivityThemeModel.ActivityThemeRspModel.ActivityThemeRspData data);
    }
}
