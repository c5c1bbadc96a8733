/*
 * RecyclerView adapter for a track list, numbering rows from 1 and coloring the row that matches
 * the last played track recorded in the application cache. setData swaps in the caller's list,
 * onBindViewHolder draws each row from it, and a tap anywhere on a row sends its position and
 * track to the OnItemClickListener.
 */
package com.sydevex.musicplayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.musicplayer.databinding.AdapterMusicListItemBinding;
import com.sydevex.musicplayer.model.Album;

import java.util.ArrayList;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class MusicDetailListAdapter extends RecyclerView.Adapter<MusicDetailListAdapter.ViewHolder> {
    /**
     * Starts as the last play index from the cache when the adapter is built; it is public, and a
     * new value shows only on rows bound after it changes, for example after notifyDataSetChanged.
     */
    public int selected = ArchitectureApplication.mAPPCache.getLastPlayIndex();
    private final Context context;

    private List<Album.Music> mValues;

    private OnItemClickListener onItemClickListener;


    public MusicDetailListAdapter(Context context) {
        this.context = context;
        this.mValues = new ArrayList<>();
    }

    /**
     * Null keeps the current list; any other list becomes mValues itself, after the previous list
     * is cleared if it is a different object.
     */
    public void setData(List<Album.Music> musicList) {
        if (musicList != null) {
            if (mValues != musicList) {
                mValues.clear();
            }
            mValues = musicList;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMusicListItemBinding binding = com.sydevex.musicplayer.databinding.AdapterMusicListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Row number is position plus one, so position 0 reads 1.
        holder.number.setText("" + (position + 1));
        holder.musicName.setText(mValues.get(position).getTitle());
        // Both tests must pass: if the list changed and another track now sits at the selected
        // index, its id differs and the row stays in the normal colors.
        if (selected == position
                && ArchitectureApplication.mAPPCache.getLastPlayId()
                .equals(mValues.get(position).getMusicId())) {
            holder.img.setColor(Color.parseColor("#1FC926"));
           holder.musicName.setTextColor(Color.parseColor("#1FC926"));
        } else {
            holder.musicName.setTextColor(Color.parseColor("#333333"));
            holder.img.setColor(Color.parseColor("#BABFCE"));
        }
        if (null != onItemClickListener) {
            holder.itemlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the reported position and track match the row as now
                    // laid out, not as first bound.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(pos,mValues.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(mValues==null){
            return 0;
        }else{
            return mValues.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView number;
        public TextView musicName;
        public MaterialIconView img;
        public RelativeLayout itemlayout;

        public ViewHolder(AdapterMusicListItemBinding binding) {
            super(binding.getRoot());
            number = binding.number;
            musicName = binding.musicName;
            img=binding.img;
            itemlayout=binding.itemlayout;
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Album.Music item);
    }
}
