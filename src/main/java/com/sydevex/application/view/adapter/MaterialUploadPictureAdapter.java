/*
 * Shows picture items for a material upload. An item whose photo id is -1 is the add placeholder;
 * any other item is a picture with a delete button and an upload-state overlay. A local picture
 * loads a thumbnail from its photo id and path. A picture with an image URL loads remotely and
 * hides its delete button. Deleting removes the item from the shared list, may append a
 * placeholder, tells the activity through subPhoto, then redraws.
 */
package com.sydevex.application.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.application.view.UploadMaterialActivity;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.view.common.ImageLoadUtil;

import java.util.List;

public class MaterialUploadPictureAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in. The delete handler removes and adds items on it
     * directly, so the caller's list changes too.
     */
    private List<PictureReportImageItem> items;
    private UploadMaterialActivity mContext;
    private TextView tv;

    public MaterialUploadPictureAdapter(List<PictureReportImageItem> items,
                                        UploadMaterialActivity act, TextView tv) {
        super();
        this.items = items;
        this.mContext = act;
        this.tv = tv;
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
        ViewHolder viewHolder;

        // A new row is inflated once and its child views are cached in the tag. A recycled row
        // reuses that holder, so each branch below sets visibility explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_material_upload_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView
                    .findViewById(R.id.imageview);

            viewHolder.ivClear = ((ImageView) convertView
                    .findViewById(R.id.clear));
            viewHolder.frame = ((FrameLayout) convertView
                    .findViewById(R.id.frame));
            viewHolder.progressBar = ((ProgressBar) convertView
                    .findViewById(R.id.progressbar));
            viewHolder.reupload = ((ImageView) convertView
                    .findViewById(R.id.reupload));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Photo id -1 marks the add placeholder, which takes the else branch. Every other id is a
        // real picture.
        if (items.get(position).getPhotoID() != -1) {
            viewHolder.ivClear.setVisibility(View.VISIBLE);
            int state = items.get(position).status;
            // Status 0 shows the frame with the reupload icon, 1 shows it with the progress bar,
            // and any other status hides the whole frame.
            if (state == 0) {
                viewHolder.frame.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.reupload.setVisibility(View.VISIBLE);
            } else if (state == 1) {
                viewHolder.frame.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.reupload.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.frame.setVisibility(View.GONE);
            }

            // position is fixed when the row is bound. notifyDataSetChanged after each delete
            // rebinds all rows, so later taps use updated positions.
            viewHolder.ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureReportImageItem removed = items.remove(position);
                    // After the removal, if the last item is a real photo and fewer than 20
                    // remain, a placeholder is appended with id -1, path "0" and status 2.
                    // Example: 20 photos and no placeholder, one deleted, leaves 19 items plus a
                    // new placeholder, 20 in all.
                    if (items.get(items.size() - 1).getPhotoID() != -1
                            && items.size() < 20) {
                        PictureReportImageItem imageItem1 = new PictureReportImageItem();
                        imageItem1.setPhotoID(-1);
                        imageItem1.setPath("0");
                        imageItem1.status = 2;
                        items.add(imageItem1);
                    }

                    // The activity is told which photo was removed so it can drop that photo's
                    // file id.
                    mContext.subPhoto(removed);

                    // Runs after subPhoto, so the grid redraws only once the activity has been
                    // told about the removed item.
                    notifyDataSetChanged();
                }
            });

            // 通过Uri查询缩略图
            if (TextUtils.isEmpty(items.get(position).getImageUrl())) {
                // An empty imageUrl means a local picture, so the thumbnail comes from its photo
                // id and path.
                viewHolder.imageView.setImageBitmap(BitmapUtils
                        .getThumbnailBitmapById(mContext, items.get(position).getPhotoID(),
                                items.get(position).getPath()));
            } else {
                // 接口获取的图片不显示删除按钮
                viewHolder.ivClear.setVisibility(View.INVISIBLE);
                ImageLoadUtil.loadDefaultImage(mContext, items.get(position).getImageUrl(), viewHolder.imageView);
            }
        } else {
            // The placeholder shows the add drawable. Hiding the frame stops a recycled picture
            // row's upload overlay from staying visible.
            viewHolder.imageView.setImageResource(R.drawable.add);
            // 防止添加按钮和清除按钮同时显示
            viewHolder.ivClear.setVisibility(View.GONE);
            viewHolder.frame.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored as the row view's tag.
     */
    private class ViewHolder {
        public ImageView imageView;
        public ImageView ivClear;
        public FrameLayout frame;
        public ProgressBar progressBar;
        public ImageView reupload;
    }

}
