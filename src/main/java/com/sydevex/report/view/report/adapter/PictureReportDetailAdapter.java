/*
 * Fills a grid of report attachment thumbnails from a list of image items. Each cell shows the
 * item's small image, or the full image when there is no small one. The clear button from the cell
 * layout is always hidden.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.report.R;

import java.util.List;

/**
 * 图片报告详情的附图格子，只显示缩略图，不可删除；点击由页面处理。
 */
public class PictureReportDetailAdapter extends BaseAdapter {
    /**
     * The caller's list itself, stored as given; the count and the cells read it on every call.
     */
    private final List<PictureReportImageItem> items;
    private final Context mContext;

    public PictureReportDetailAdapter(List<PictureReportImageItem> items, Context mContext) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell already carries its ViewHolder as the tag, so the findViewById lookups
        // run only once per inflated cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newreport, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.ivClear = (ImageView) convertView.findViewById(R.id.clear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Hidden on every bind, new or recycled, since detail cells offer no delete action.
        holder.ivClear.setVisibility(View.GONE);
        // 缩略图为空时退回原图地址
        PictureReportImageItem item = items.get(position);
        String url = item.getSmlImageUrl();
        // Both null and an empty string count as missing.
        if (url == null || url.isEmpty()) {
            url = item.getImageUrl();
        }
        ImageLoadUtil.loadCommonImage(mContext, url, holder.imageView);
        return convertView;
    }

    private class ViewHolder {
        public ImageView imageView;
        public ImageView ivClear;
    }
}
