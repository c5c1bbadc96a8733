/*
 * Lists past health-consent uploads in a RecyclerView through CommonAdapter, one row per record.
 * Each row shows a fixed heading, the record's consentDate and its picture count. Tapping a row
 * opens the material upload route with that record. lists is the same object handed to the base
 * adapter, so refresh changes the data the base class was given.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.application.model.MaterialHistoryModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MaterialHistoryAdapter extends CommonAdapter<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> {

	private ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> lists;
	private Context context;

	public MaterialHistoryAdapter(Context context, int layoutId,
								  ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> datas) {
		super(context, layoutId, datas);
		this.context = context;
		this.lists = datas;
	}

	/**
	 * A null response is ignored and the current rows stay. Otherwise all rows are replaced in
	 * order.
	 */
	public void refresh(ArrayList<MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData> rsp) {
		if (rsp == null) {
			return;
		}
		lists.clear();
		lists.addAll(rsp);
		notifyDataSetChanged();
	}

	@Override
	protected void convert(ViewHolder holder, final MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData data, int position) {

		deviceConvert(context, holder,data);

	}

	/**
	 * Runs on every bind from convert, so the click listener is replaced each time and captures
	 * the item now shown.
	 */
	public void deviceConvert(final Context context, final ViewHolder holder,
							  final MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData item) {
		holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToInfo(context, item);
			}
		});

		TextView tv_date = holder.getView(R.id.tv_item_report_name);
		TextView tv_detail = holder.getView(R.id.tv_item_report_date);
		TextView tv_nums = holder.getView(R.id.tv_item_report_nums);
		// The view named for the report name gets the fixed heading, and the date view gets
		// consentDate. With three URLs the count reads 共计3张图.
		tv_date.setText("健康告知书");
		tv_detail.setText(item.consentDate);
		tv_nums.setText("共计"+item.picUrls.size()+"张图");
	}

	/**
	 * Static, so code without an adapter instance can open the same record screen.
	 */
	public static void goToInfo(Context context, MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData data) {
		RTCModuleTool.launchNormal(context, "/application/material_upload",data);
	}

}
