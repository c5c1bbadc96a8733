/*
 * RecyclerView adapter that shows a list of music categories, each row a name and a picture loaded
 * with Glide. The list is held in mValues, replaced through setData, and read by onBindViewHolder,
 * getItemCount and the click handler, so all three see the same list. A click on a row's picture
 * reports the category at that row to the OnItemClickListener.
 */
package com.sydevex.musicplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.databinding.AdapterMusicDetailItemBinding;
import com.sydevex.musicplayer.model.MusicCategoryListModel;

import java.util.ArrayList;
import java.util.List;

public class MusicDetailAdapter extends RecyclerView.Adapter<MusicDetailAdapter.ViewHolder> {
    private final Context context;

    /**
     * Never null: the constructor starts it as an empty list and setData skips null.
     */
    private List<MusicCategoryListModel.MusicCategoryListRspModel.Category> mValues;

    private OnItemClickListener onItemClickListener;

    /**
     * Null is ignored and the old list stays. Otherwise the current list, unless it is the same
     * object, is cleared and the adapter then keeps the caller's list itself, so later changes
     * by the caller show up here.
     */
    public void setData(List<MusicCategoryListModel.MusicCategoryListRspModel.Category> categoryList) {
        if (categoryList != null) {
            if (mValues != categoryList) {
                mValues.clear();
            }
            mValues = categoryList;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MusicDetailAdapter(Context context) {
        this.context = context;
        this.mValues = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row view to the parent itself.
        AdapterMusicDetailItemBinding binding = AdapterMusicDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(mValues.get(position).name);
        // The placeholder drawable shows in the picture until Glide has loaded pic.
        Glide.with(context)
                .load(mValues.get(position).pic)
                .placeholder(R.drawable.bg_album_default)
                .into(holder.img);
        // The listener is read at bind time, so one set after rows are bound takes effect only
        // when those rows are bound again; only the picture is clickable, not the name.
        if (null != onItemClickListener) {
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound position, so a
                    // row that moved since binding still reports the item now shown there.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, mValues.get(pos));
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
        public RoundAngleImageView img;


        public ViewHolder(AdapterMusicDetailItemBinding binding) {
            super(binding.getRoot());
            name = binding.name;
            img = binding.img;
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, MusicCategoryListModel.MusicCategoryListRspModel.Category item);
    }
}
