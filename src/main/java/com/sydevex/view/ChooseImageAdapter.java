/*
 * GridView adapter that shows photo thumbnails and tracks selection through each
 * PictureReportImageItem's select flag. setData replaces the list and add appends a batch; each
 * also fetches thumbnail paths into ids. getView recycles cells through ViewHolder and loads each
 * image from the item's path. The check button and the whole cell toggle selection the same way
 * and report every change by position to the OnImageSelectListener. selectAble, set by the owner,
 * blocks new selections but never deselection. canChangeAble makes a tap clear all flags, select
 * only the tapped item and redraw.
 */
package com.sydevex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageAdapter extends BaseAdapter
{
	private Context mContext;
	private OnImageSelectListener listener;
	/**
	 * Single-choice mode: a tap on an unselected item clears every other flag.
	 */
	boolean canChangeAble = false;

    public ChooseImageAdapter(Context context, OnImageSelectListener listener, boolean canChangeAble)
    {
		this.mContext = context;
		this.listener = listener;
		this.canChangeAble = canChangeAble;
    }

	/**
	 * Set false by the owner once the limit is reached; it only gates turning a flag on.
	 */
	private boolean selectAble = true;
	public boolean isSelectAble() {return selectAble;}
	public void setSelectAble(boolean selectAble) {this.selectAble = selectAble;}
	
	private List<PictureReportImageItem> items = new ArrayList<PictureReportImageItem>();
    /**
     * Starts null, so add needs setData to have run first.
     */
    private List<String> ids;
	@Override
	public int getCount() {return items.size();}
	@Override
	public Object getItem(int position) {return items.get(position);}
	@Override
	public long getItemId(int position) {return position;}
	public void setData(List<PictureReportImageItem> items)
	{
		// Copies the caller's items into the adapter's own list instead of keeping the caller's
		// list object.
		this.items.clear();
		this.items.addAll(items);
		ids = BitmapUtils.getThumbnailPahtsByIds(mContext, this.items);
		notifyDataSetChanged();
	}
	public void add(List<PictureReportImageItem> items)
	{
		this.items.addAll(items);
		// The whole list after the append is passed, not only the new batch.
		ids.addAll(BitmapUtils.getThumbnailPahtsByIds(mContext, this.items));
		notifyDataSetChanged();
	}
	private class ViewHolder
	{
		public ImageView imageView;
		public ImageView button;
		public LinearLayout llChooseImage;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		final ViewHolder viewHolder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chooseimage, null);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
			viewHolder.button = (ImageView) convertView.findViewById(R.id.button1);
			viewHolder.llChooseImage = (LinearLayout) convertView.findViewById(R.id.ll_choose_image);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String path = items.get(position).getPath();
		ImageLoadUtil.loadImage(new File(path), viewHolder.imageView);
		// Listeners are reattached on every bind, so a recycled cell reports its current position.
		viewHolder.button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
                // Deselecting is always allowed, whatever selectAble says.
                if(items.get(position).isSelect())
				{
                    items.get(position).setSelect(false);
					viewHolder.button.setImageResource(R.color.transparent);
					viewHolder.llChooseImage.setSelected(false);
					listener.onImageSelected(position, false);
                }
				else
				{
                    if(selectAble){
                        items.get(position).setSelect(true);
                        listener.onImageSelected(position, true);
                        viewHolder.button.setImageResource(R.drawable.bg_choose_image_selected);
                        viewHolder.llChooseImage.setSelected(true);
                    }
					// This runs even when selectAble is false. With a limit of 1 and one item
					// picked, tapping another skips the block above, and this block still moves
					// the selection. When both blocks run, the listener gets true twice, which the
					// owner's single-choice clear absorbs.
					if(canChangeAble) {
						clearSelected();
                        items.get(position).setSelect(true);
						listener.onImageSelected(position, true);
						// A full redraw is needed because the flags of other, visible cells
						// changed.
						notifyDataSetChanged();
					}

                }
			}
		});
		// Same toggle logic as the button, so a tap anywhere on the cell behaves alike.
		viewHolder.llChooseImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(items.get(position).isSelect())
				{
					items.get(position).setSelect(false);
					viewHolder.button.setImageResource(R.color.transparent);
					viewHolder.llChooseImage.setSelected(false);
					listener.onImageSelected(position, false);
				}
				else
				{
					if(selectAble){
						items.get(position).setSelect(true);
						listener.onImageSelected(position, true);
						viewHolder.button.setImageResource(R.drawable.bg_choose_image_selected);
						viewHolder.llChooseImage.setSelected(true);
					}
					if(canChangeAble) {
						clearSelected();
						items.get(position).setSelect(true);
						listener.onImageSelected(position, true);
						notifyDataSetChanged();
					}
				}
			}
		});
		// The look is always rebuilt from the flag, because a recycled view may still show another
		// item's state.
		if (items.get(position).isSelect())
		{
			viewHolder.button.setImageResource(R.drawable.bg_choose_image_selected);
			viewHolder.llChooseImage.setSelected(true);
		}
		else
		{
			viewHolder.button.setImageResource(R.color.transparent);
			viewHolder.llChooseImage.setSelected(false);
		}
		return convertView;
	}

    /**
     * Changes flags only; the caller must call notifyDataSetChanged to update the cells.
     */
    void clearSelected()
    {
        for (PictureReportImageItem item :items)
        {
            item.setSelect(false);
        }
    }
	public interface OnImageSelectListener
	{
		void onImageSelected(int position, boolean selected);
	}

}
