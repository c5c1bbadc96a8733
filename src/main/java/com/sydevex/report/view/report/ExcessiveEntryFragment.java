/*
 * Lists the report items the activity passes in (its outLimits data) and opens an item's detail
 * route when the item is tapped. setData has the adapter replace the contents of the fragment's
 * items list, then refreshes the ListView. The adapter and the click listener read that same list,
 * so a row's position matches its item index. Each row shows the item's name, unit, reference
 * range and a result colored and marked by the item's over code.
 */
package com.sydevex.report.view.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.report.R;
import com.sydevex.report.model.report.RptDeatailModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class ExcessiveEntryFragment extends BaseFragment {

	private ListView list = null;
	private Context mContext = null;
	private ExcessiveEntryListAdapter adapter = null;
	/**
	 * Owned by the fragment and refilled in place by setNewsList rather than replaced, so the
	 * adapter and the click listener always see the current rows.
	 */
	private ArrayList<RptDeatailModel.RptDeatailRspModel.ReportDetailItem> items = new ArrayList<>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		View view = inflater.inflate(R.layout.fragment_excessive_entry, null);
		list = (ListView) view.findViewById(R.id.list_excessive);
		adapter = new ExcessiveEntryListAdapter();
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RptDeatailModel.RptDeatailRspModel.ReportDetailItem item = items.get(position);
				// Items without a standard item id open nothing; getView gives these rows a plain
				// white background instead of the button drawable.
				if(!TextUtils.isEmpty(item.stdItemId)){
					RTCModuleConfig.ExaminationDetailItem2Parameter parameter = new RTCModuleConfig.ExaminationDetailItem2Parameter();
					parameter.id = item.stdItemId;
					parameter.name = item.itemName;
					parameter.type = item.type;
					RTCModuleTool.launchNormal(mContext, "/report/examination_detail_item_2", parameter);
				}
			}
		});
		return view;
	}
	
	/**
	 * adapter is created in onCreateView, so this must be called after the view exists.
	 */
	public void setData(ArrayList<RptDeatailModel.RptDeatailRspModel.ReportDetailItem> data) {
		adapter.setNewsList(data);
		adapter.notifyDataSetChanged();
	}

	public class ExcessiveEntryListAdapter extends BaseAdapter {
		
		/**
		 * Clears the shared list and copies every given item into it; the caller then calls
		 * notifyDataSetChanged.
		 */
		public void setNewsList(ArrayList<RptDeatailModel.RptDeatailRspModel.ReportDetailItem> items){
			if(ExcessiveEntryFragment.this.items.size() > 0){
				ExcessiveEntryFragment.this.items.clear();
			}
			ExcessiveEntryFragment.this.items.addAll(items);
		}
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public RptDeatailModel.RptDeatailRspModel.ReportDetailItem getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row is inflated and its views looked up once; a recycled row reuses the holder
			// stored in its tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.excessive_entry_item, null);
				holder = new ViewHolder();
				holder.bloodPressure = (TextView) convertView.findViewById(R.id.pressure_item);
				holder.unit = (TextView) convertView.findViewById(R.id.unit);
				holder.heartRate = (TextView) convertView.findViewById(R.id.heart_rate);
				holder.measureTime = (TextView) convertView.findViewById(R.id.measure_time);
				holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.bloodPressure.setText(items.get(position).itemName);
			holder.unit.setText(items.get(position).unit);
			// Shows stdRange as the reference text and falls back to limit when stdRange is null
			// or empty.
			if(TextUtils.isEmpty(items.get(position).stdRange)){
				holder.measureTime.setText(items.get(position).limit);
			}else{
				holder.measureTime.setText(items.get(position).stdRange);
			}
	
			String jielun = items.get(position).itemResult;
			// over must hold a decimal integer string; anything else makes Integer.parseInt throw.
			int over = Integer.parseInt(items.get(position).over);
			if(TextUtils.isEmpty(items.get(position).stdItemId)){
				holder.llItem.setBackgroundResource(R.color.white);
			}else{
				holder.llItem.setBackgroundResource(R.drawable.white_btn_bg);
			}
			// over 2 shows the result in red, 3 in the str__suger_item1 color with a down arrow, 4
			// in red with an up arrow, and any other value in black. For example, a result of 6.1
			// with over 4 reads "6.1↑".
			switch (over) {
			case 2:
				holder.heartRate.setTextColor(mContext.getResources().getColor(R.color.tool_red));
				holder.heartRate.setText(jielun);
				break;
			case 3:
				holder.heartRate.setTextColor(mContext.getResources().getColor(R.color.str__suger_item1));
				holder.heartRate.setText(jielun + "↓");
				break;
			case 4:
				holder.heartRate.setTextColor(mContext.getResources().getColor(R.color.tool_red));
				holder.heartRate.setText(jielun + "↑");
				break;
			default:
				holder.heartRate.setTextColor(mContext.getResources().getColor(R.color.black));
				holder.heartRate.setText(jielun);
				break;
			}
			return convertView;
		}

		class ViewHolder {
			TextView bloodPressure;
			TextView heartRate;
			TextView measureTime;
			TextView unit;
			LinearLayout llItem;
		}
	}
}
