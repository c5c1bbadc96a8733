/*
 * Shows the pictures picked for a new report, with an item whose photo ID is -1 drawn as the add
 * tile. The clear button removes a picture from the list passed in and may re-append the add tile.
 * All pictures here are drawn as local thumbnails from BitmapUtils.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.report.R;

import java.util.List;

public class NewPictureReportAdapter extends BaseAdapter {
    private List<PictureReportImageItem> items;
    private Context mContext;

    public NewPictureReportAdapter(List<PictureReportImageItem> items, Context mContext) {
        this.items = items;
        this.mContext = mContext;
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

        // Real photos get a visible clear button. The -1 item shows the add image and hides the
        // button, which matters because row views are recycled.
        if (items.get(position).getPhotoID() != -1) {
            holder.ivClear.setVisibility(View.VISIBLE);
            holder.ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This index was captured at bind time. The list is rebound after each change,
                    // so every listener gets its current index again.
                    items.remove(position);
                    // The add tile is appended only when the last remaining item is a photo and
                    // the list holds fewer than 20 items.
                    if (items.get(items.size() - 1).getPhotoID() != -1 && items.size() < 20) {
                        PictureReportImageItem item1 = new PictureReportImageItem();
                        item1.setPhotoID(-1);
                        item1.setPath("0");
                        items.add(item1);
                    }
                    notifyDataSetChanged();//通知更新缩略图列表
                }
            });

            // The thumbnail is looked up from the photo ID and the path together.
            holder.imageView.setImageBitmap(BitmapUtils.getThumbnailBitmapById(mContext,
                    items.get(position).getPhotoID(), items.get(position).getPath()));
        } else {
            holder.imageView.setImageResource(R.drawable.add);
            holder.ivClear.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        public ImageView imageView;
        public ImageView ivClear;
    }
}
