/*
 * Shows a grid of report pictures being edited, where an item with photo ID -1 is drawn as the add
 * tile. Deleting a picture removes it from the items list and reports pictures that came from the
 * server to the RemoveImageListener. It can then re-append the add tile. Every bind also rewrites
 * the external photo-count TextView. Server pictures load by URL through ImageLoadUtil; local ones
 * load as thumbnails from BitmapUtils.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;
import com.sydevex.report.view.report.callback.RemoveImageListener;

import java.util.List;

public class ModifyPictureReportAdapter extends BaseAdapter {
    private List<PictureReportImageItem> items;
    private Context mContext;
    private RemoveImageListener listener;
    private TextView photoNum;

    /**
     * items is kept by reference, so removals here also change the caller's list.
     */
    public ModifyPictureReportAdapter(List<PictureReportImageItem> items, Context mContext, TextView photoNum, RemoveImageListener listener) {
        this.items = items;
        this.mContext = mContext;
        this.listener = listener;
        this.photoNum = photoNum;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newreport, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.ivClear = (ImageView) convertView.findViewById(R.id.clear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (items.get(position).getPhotoID() != -1) {
            holder.ivClear.setVisibility(View.VISIBLE);
            // position is captured when the row is bound. notifyDataSetChanged rebinds the rows
            // after each delete, so the listeners get current indexes again.
            holder.ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only server pictures are reported to the listener, by item id, before
                    // removal; local ones are simply dropped.
                    if (items.get(position).isFromInternet()) {
                        listener.onRemoveImage(items.get(position).getId());
                    }
                    items.remove(position);
                    // After removal, an add tile is appended only if the last item is a real photo
                    // and fewer than 20 items remain. For example, 20 photos minus one leaves 19,
                    // and adding the tile makes 20 again.
                    if (items.get(items.size() - 1).getPhotoID() != -1 && items.size() < 20) {
                        PictureReportImageItem item1 = new PictureReportImageItem();
                        item1.setPhotoID(-1);
                        item1.setPath("0");
                        items.add(item1);
                    }
                    notifyDataSetChanged();//通知更新缩略图列表
                }
            });

            if (items.get(position).isFromInternet()) {
                ImageLoadUtil.loadCommonImage(mContext, items.get(position).getSmlImageUrl(), holder.imageView);
            } else {
                holder.imageView.setImageBitmap(BitmapUtils.getThumbnailBitmapById(mContext,
                        items.get(position).getPhotoID(), items.get(position).getPath()));
            }

        } else {
            holder.imageView.setImageResource(R.drawable.add);
            holder.ivClear.setVisibility(View.GONE);
        }

        // The count leaves out a trailing add tile: 4 items ending in the tile show 3, while 4
        // photos show 4.
        if (items.get(items.size() - 1).getPhotoID() != -1) {
            photoNum.setText("共" + items.size() + "张附图");
        } else {
            photoNum.setText("共" + (items.size() - 1) + "张附图");
        }
        return convertView;
    }


    private class ViewHolder {
        public ImageView imageView;
        public ImageView ivClear;
    }
}
