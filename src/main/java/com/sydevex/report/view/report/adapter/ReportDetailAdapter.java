/*
 * Feeds an ExpandableListView with report details. Each NewReportDetail in the list is a group,
 * showing an organ name and, when it has media, a photo icon. Each of its items is a child row.
 * Data enters through notify, which refills the shared details list that every count and view
 * method reads by position. Child rows all inflate one layout holding four sections, and the
 * item's reportType picks which section is visible and how it is filled. Recycled rows keep their
 * holders in the view tag. Tapping a photo icon turns the URL strings into image items and opens
 * the image detail route at the first picture.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.report.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class ReportDetailAdapter extends BaseExpandableListAdapter {
	/**
	 * These are the reportType values handled in getChildView, and each one selects one of the
	 * four sections of item_report_detail.
	 */
	private final static int TYPE_SUMMARY = 5;
	private final static int TYPE_ITEM = 3;
	private final static int TYPE_BIG_ITEM = 2;
	private final static int TYPE_ITEM_SUMMARY = 4;
	private Context context;
	/**
	 * The adapter creates this list once and only refills it in place through notify, so the list
	 * object itself never changes.
	 */
	private ArrayList<NewReportDetail> details;
	
	public ReportDetailAdapter(Context context) {
		this.context = context;
		details = new ArrayList<NewReportDetail>();
	}
	
	/**
	 * Clears and refills the adapter's own list, so the caller's list object is not kept. Passing
	 * null makes addAll throw a NullPointerException after the old contents are already cleared.
	 */
	public void notify(ArrayList<NewReportDetail> details) {
		this.details.clear();
		this.details.addAll(details);
	}
	
	@Override
	public int getGroupCount() {
		return details.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Assumes the group's items list is non-null. An empty list gives a group with no
		// children.
		return details.get(groupPosition).items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Group and child objects are just their positions, and the ids below are positions too,
		// which is why hasStableIds reports false.
		return groupPosition;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolderOrgan viewHolderOrgan;
		
		// A row is inflated only when there is none to recycle. Its holder is stored in the tag so
		// that later calls skip the findViewById lookups.
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_report_department, null);
			viewHolderOrgan = new ViewHolderOrgan();
			viewHolderOrgan.tvOrgan = (TextView) convertView.findViewById(R.id.tv_item_report_department);
			viewHolderOrgan.ivOrgan = (ImageView) convertView.findViewById(R.id.iv_item_report_department_image);
			convertView.setTag(viewHolderOrgan);	
		} else {
			viewHolderOrgan = (ViewHolderOrgan) convertView.getTag();
		}

		// Held in a final local so the click listener below can still read this group's list when
		// it is tapped.
		final ArrayList<String> photos = details.get(groupPosition).mediaList;
		if(null != photos && photos.size() > 0){
			viewHolderOrgan.ivOrgan.setVisibility(View.VISIBLE);
			viewHolderOrgan.ivOrgan.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					RTCModuleConfig.ImgDetailParameter imgDetailParameter = new RTCModuleConfig.ImgDetailParameter();
					ArrayList<PictureReportImageItem> list = new ArrayList<>();
					// Each URL string becomes one PictureReportImageItem in the same order, and
					// position 0 opens the viewer on the first one.
					for (String photoStr : photos) {
						PictureReportImageItem pictureReportImageItem = new PictureReportImageItem();
						pictureReportImageItem.setImageUrl(photoStr);
						list.add(pictureReportImageItem);
					}
					imgDetailParameter.arrayList = list;
					imgDetailParameter.position = 0;
					RTCModuleTool.launchNormal(context, "/runtimeconfig/img_detail", imgDetailParameter);
				}
			});
		}else{
			// INVISIBLE rather than GONE keeps the icon's space in the row.
			viewHolderOrgan.ivOrgan.setVisibility(View.INVISIBLE);
		}
		
		viewHolderOrgan.tvOrgan.setText(details.get(groupPosition).organName);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {	
		// The item is looked up before binding, and the switch on its reportType decides which
		// section of the shared layout this row shows.
		final NewReportDetailItem item = details.get(groupPosition).items.get(childPosition);
		ViewHolderItem viewHolderItem;
		View view = convertView;
			// A recycled row may last have shown any type, so every case below sets the visibility
			// of all four sections. A reportType matching none of the cases leaves the row as it
			// was last bound.
			if (null != convertView) {
				viewHolderItem = (ViewHolderItem) convertView.getTag();
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.item_report_detail, null);
				viewHolderItem = new ViewHolderItem();
				viewHolderItem.rlBigItem = (RelativeLayout) view.findViewById(R.id.rl_item_report_big_item);
				viewHolderItem.rlSummary1 = (RelativeLayout) view.findViewById(R.id.rl_item_report_summary_1);
				viewHolderItem.rlSummary2 = (RelativeLayout) view.findViewById(R.id.rl_item_report_summary_2);
				viewHolderItem.llItem = (LinearLayout) view.findViewById(R.id.ll_item_report_item);
				viewHolderItem.tvBigItem = (TextView) view.findViewById(R.id.tv_item_report_big_item);
				viewHolderItem.tvBigSummary = (TextView) view.findViewById(R.id.tv_item_report_summary_1);
				viewHolderItem.tvSummary = (TextView) view.findViewById(R.id.tv_item_report_summary_2);
				viewHolderItem.ivBigItem = (ImageView) view.findViewById(R.id.iv_item_report_big_item_image);
				viewHolderItem.lineSummary1 = view.findViewById(R.id.line_item_report_summary_1);
				viewHolderItem.tvSummary1Doctor = (TextView) view.findViewById(R.id.tv_item_report_summary_1_doctor);
				viewHolderItem.lineSummary2 = view.findViewById(R.id.line_item_report_summary_2);
				viewHolderItem.ivSummary2 = (ImageView) view.findViewById(R.id.iv_item_report_summary_2);
				viewHolderItem.tvSummary2Doctor = (TextView) view.findViewById(R.id.tv_item_report_summary_2_doctor);
				viewHolderItem.tvSummaryTitle = (TextView) view.findViewById(R.id.tv_item_report_summary_2_title);
				viewHolderItem.bloodPressure = (TextView) view.findViewById(R.id.pressure_item); 
				viewHolderItem.heartRate = (TextView) view.findViewById(R.id.heart_rate);
				viewHolderItem.measureTime = (TextView) view.findViewById(R.id.measure_time);
				viewHolderItem.unit = (TextView) view.findViewById(R.id.unit);
				view.setTag(viewHolderItem);
			}

		switch (item.reportType) {
			case TYPE_BIG_ITEM:
				viewHolderItem.rlBigItem.setVisibility(View.VISIBLE);
				viewHolderItem.rlSummary2.setVisibility(View.GONE);
				viewHolderItem.rlSummary1.setVisibility(View.GONE);
				viewHolderItem.llItem.setVisibility(View.GONE);

				final ArrayList<String> photos = item.mediaList;
				if(null != photos && photos.size() > 0){
					viewHolderItem.ivBigItem.setVisibility(View.VISIBLE);
					viewHolderItem.ivBigItem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							RTCModuleConfig.ImgDetailParameter imgDetailParameter = new RTCModuleConfig.ImgDetailParameter();
							ArrayList<PictureReportImageItem> list = new ArrayList<>();
							for (String photoStr : photos) {
								PictureReportImageItem pictureReportImageItem = new PictureReportImageItem();
								pictureReportImageItem.setImageUrl(photoStr);
								list.add(pictureReportImageItem);
							}
							imgDetailParameter.arrayList = list;
							imgDetailParameter.position = 0;
							RTCModuleTool.launchNormal(context, "/runtimeconfig/img_detail", imgDetailParameter);
						}
					});
				}else{
					viewHolderItem.ivBigItem.setVisibility(View.INVISIBLE);
				}
				
				viewHolderItem.tvBigItem.setText(item.departmentName);
				break;
			case TYPE_ITEM_SUMMARY:
				viewHolderItem.rlBigItem.setVisibility(View.GONE);
				viewHolderItem.llItem.setVisibility(View.GONE);
				viewHolderItem.rlSummary1.setVisibility(View.VISIBLE);
				viewHolderItem.rlSummary2.setVisibility(View.GONE);
				// A summary equal to the literal "vellator" is shown as empty rather than as text.
				if (!"vellator".equals(item.summary)) {
					viewHolderItem.tvBigSummary.setText("小结：" + item.summary);
				} else {
					viewHolderItem.tvBigSummary.setText("小结：");
				}
				if (0 == item.sumNum){
					viewHolderItem.lineSummary1.setVisibility(View.INVISIBLE);
				} else {
					viewHolderItem.lineSummary1.setVisibility(View.INVISIBLE);
				}
				// Cleared first because the row may be recycled. It stays empty when neither
				// doctor name is present.
				viewHolderItem.tvSummary1Doctor.setText("");

				// doctor_one and doctor_two are format strings filled with the two names and
				// appended with no separator. With only one name present, only that part appears.
				StringBuffer sd = new StringBuffer();
				if (!TextUtils.isEmpty(item.doctor)) {
					sd.append(context.getString(R.string.doctor_one, item.doctor));
				}

				if (!TextUtils.isEmpty(item.revDoctor)) {
					sd.append(context.getString(R.string.doctor_two, item.revDoctor));
				}

				String doctorText = sd.toString();
				if (!TextUtils.isEmpty(doctorText)) {
					viewHolderItem.tvSummary1Doctor.setText(doctorText);
				}
				break;
			case TYPE_SUMMARY:
				viewHolderItem.rlBigItem.setVisibility(View.GONE);
				viewHolderItem.llItem.setVisibility(View.GONE);
				viewHolderItem.rlSummary1.setVisibility(View.GONE);
				viewHolderItem.rlSummary2.setVisibility(View.VISIBLE);
				if (!"vellator".equals(item.summary)) {
					viewHolderItem.tvSummary.setText(item.summary);
				} else {
					viewHolderItem.tvSummary.setText("");
				}
				if (0 == item.sumNum){
					viewHolderItem.lineSummary2.setVisibility(View.INVISIBLE);
					viewHolderItem.ivSummary2.setVisibility(View.VISIBLE);
					viewHolderItem.tvSummaryTitle.setVisibility(View.VISIBLE);
					// When sumNum is 0, the icon and a title are shown. The title is the
					// departmentName followed by a fixed suffix. Otherwise both are removed with
					// GONE.
					viewHolderItem.tvSummaryTitle.setText(item.departmentName + " 小结");
				} else {
					viewHolderItem.ivSummary2.setVisibility(View.GONE);
					viewHolderItem.tvSummaryTitle.setVisibility(View.GONE);
					viewHolderItem.lineSummary2.setVisibility(View.INVISIBLE);
				}
				// Reset for the same recycling reason as the first summary section's doctor text.
				viewHolderItem.tvSummary2Doctor.setText("");

				StringBuffer sb = new StringBuffer();
				if (!TextUtils.isEmpty(item.doctor)) {
					sb.append(context.getString(R.string.doctor_one, item.doctor));
				}

				if (!TextUtils.isEmpty(item.revDoctor)) {
					sb.append(context.getString(R.string.doctor_two, item.revDoctor));
				}

				String d = sb.toString();
				if (!TextUtils.isEmpty(d)) {
					viewHolderItem.tvSummary2Doctor.setText(d);
				}
				break;
			case TYPE_ITEM:
				viewHolderItem.rlBigItem.setVisibility(View.GONE);
				viewHolderItem.rlSummary2.setVisibility(View.GONE);
				viewHolderItem.rlSummary1.setVisibility(View.GONE);
				viewHolderItem.llItem.setVisibility(View.VISIBLE);
				// Rows that have a stdItemId get the white_btn_bg drawable, and the others get
				// plain white.
				if (TextUtils.isEmpty(item.stdItemId)) {
					viewHolderItem.llItem.setBackgroundResource(R.color.white);
				} else {
					viewHolderItem.llItem.setBackgroundResource(R.drawable.white_btn_bg);
				}
				
				// type and over arrive as strings. A null or non-numeric value makes parseInt
				// throw a NumberFormatException, and the row is not built.
				int type = Integer.parseInt(item.type);
				
				int over = Integer.parseInt(item.over);
				
				String limit = item.limit;
				
				String itemResult = item.itemResult;
				// Type 1 with no range (null, empty or "0/0") shows only the unit. Without a unit,
				// it also hides the range and unit columns and widens the result column to weight
				// 7 instead of 2.
				if (1 == type && (null == limit || limit.equals("0/0") || limit.equals(""))) {
					if (TextUtils.isEmpty(item.unit)){
						viewHolderItem.measureTime.setVisibility(View.GONE);
						viewHolderItem.unit.setVisibility(View.GONE);
						// The weights are set in every branch because a recycled row may still
						// carry the other layout params.
						viewHolderItem.heartRate.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 7));
					} else {
						viewHolderItem.measureTime.setVisibility(View.VISIBLE);
						viewHolderItem.unit.setVisibility(View.VISIBLE);
						viewHolderItem.heartRate.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
						viewHolderItem.measureTime.setText("");
						viewHolderItem.unit.setText(item.unit);
					}
				} else {
					viewHolderItem.measureTime.setVisibility(View.VISIBLE);
					viewHolderItem.unit.setVisibility(View.VISIBLE);
					viewHolderItem.heartRate.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
					// stdRange takes precedence, and limit is shown only when stdRange is empty.
					if (TextUtils.isEmpty(item.stdRange)){
						viewHolderItem.measureTime.setText(limit);
					} else {
						viewHolderItem.measureTime.setText(item.stdRange);
					}
					viewHolderItem.unit.setText(item.unit);
				}
				viewHolderItem.bloodPressure.setText(item.itemName);
				viewHolderItem.heartRate.setText(itemResult);
				// over picks the color and the marker. A value of 2 gives red with no arrow, 3
				// gives a separate color with a down arrow, 4 gives red with an up arrow, and
				// anything else gives black. For example, itemResult "5.6" with over 4 shows
				// "5.6↑" in red.
				if (2 == over) {
					viewHolderItem.heartRate.setTextColor(context.getResources().getColor(R.color.tool_red));
					viewHolderItem.heartRate.setText(itemResult);
				} else if (3 == over) {
					viewHolderItem.heartRate.setTextColor(context.getResources().getColor(R.color.str__suger_item1));
					viewHolderItem.heartRate.setText(itemResult + "↓");
				} else if (4 == over) {
					viewHolderItem.heartRate.setTextColor(context.getResources().getColor(R.color.tool_red));
					viewHolderItem.heartRate.setText(itemResult + "↑");
				}else {
					viewHolderItem.heartRate.setTextColor(context.getResources().getColor(R.color.black));
					viewHolderItem.heartRate.setText(itemResult);
				}
				
				break;
		}

		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child reports as selectable, so the list can deliver child click events for any
		// row.
		return true;
	}

	/**
	 * Caches the child layout's views. It is created once per inflated row and read back from the
	 * tag on reuse.
	 */
	private class ViewHolderItem {
		RelativeLayout rlBigItem;
		RelativeLayout rlSummary1;
		RelativeLayout rlSummary2;
		TextView tvBigItem;
		TextView tvBigSummary;
		TextView tvSummary1Doctor;
		TextView tvSummaryTitle;
		TextView tvSummary;
		TextView tvSummary2Doctor;
		ImageView ivSummary2;
		ImageView ivBigItem;
		View lineSummary1;
		View lineSummary2;
		LinearLayout llItem;
		TextView bloodPressure;
		TextView heartRate;
		TextView measureTime;
		TextView unit;
	}
	
	/**
	 * Caches the group row's organ name text and photo icon.
	 */
	private class ViewHolderOrgan {
		TextView tvOrgan;
		ImageView ivOrgan;	
	}
}
