/*
 * Backs a list view with a caller-supplied list of DeviceListRspData. The constructor keeps that
 * list object itself, so refresh, add and clear change it in place and then notify the view.
 * getView reuses rows through a ViewHolder stored as the row tag, and fills each row with the
 * device name, logo, bind state text and MAC label.
 */
package com.sydevex.healthdevices.common.bong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.model.device.DeviceListRspData;

import java.util.ArrayList;
import java.util.List;

public class BongListAdapter extends BaseAdapter {

	/**
	 * This is the same list object the caller passed in, and getActList returns it.
	 */
	private List<DeviceListRspData> mBongList;

	private Context mContext;

	public BongListAdapter(Context context, List<DeviceListRspData> bongList) {
		mBongList = bongList;
		mContext = context;
	}

	/**
	 * Clears and refills the existing list rather than swapping it, so references obtained from
	 * getActList stay current.
	 */
	private void refresh(ArrayList<DeviceListRspData> bongList) {
		mBongList.clear();
		mBongList.addAll(bongList);
		notifyDataSetChanged();
	}

	private void add(ArrayList<DeviceListRspData> bongList) {
		mBongList.addAll(bongList);
		notifyDataSetChanged();
	}

	private void clear() {
		mBongList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mBongList.size();
	}

	@Override
	public DeviceListRspData getItem(int position) {
		return mBongList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	public List<DeviceListRspData> getActList() {
		return mBongList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new row is inflated only when no recycled view is given. Its holder is stored as the
		// tag, so recycled rows skip the findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bong, null);
			holder = new ViewHolder();
			holder.bpImg = convertView.findViewById(R.id.bp_img);
			holder.bpName = convertView.findViewById(R.id.bp_name);
			holder.bpState = convertView.findViewById(R.id.bp_state);
			holder.bpNum = convertView.findViewById(R.id.bp_num);
			holder.line =  convertView.findViewById(R.id.bp_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DeviceListRspData item = getItem(position);
		if (item != null) {

			holder.bpName.setText(item.getDeviceName());
			ImageLoadUtil.loadHeadImage(mContext, item.getDeviceLogo(), holder.bpImg);
			// isBind 2 gets the green bordered style and the bing_now text. Any other value, such
			// as 0 or 1, gets the bind text and no background.
			if (item.getIsBind() == 2) {
				holder.bpState.setBackgroundResource(R.drawable.record_empty_btn_selector);
				holder.bpState.setTextColor(mContext.getResources().getColor(R.color.common_green));
				holder.bpState.setText(mContext.getResources().getString(R.string.bing_now));
			} else {
				holder.bpState.setText(mContext.getResources().getString(R.string.bind));
				holder.bpState.setBackgroundResource(0);
			}

			// The text is the mac string resource, a space, and then the QR code.
			holder.bpNum.setText(mContext.getResources().getString(R.string.mac) + " " + item.getQrCode());

		}

		return convertView;
	}

	private class ViewHolder {
		public CircleImageView bpImg;
		public TextView bpName;
		public TextView bpState;
		public TextView bpNum;
		public View line;
	}
}
