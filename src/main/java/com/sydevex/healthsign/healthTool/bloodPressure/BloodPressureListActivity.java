/*
 * Shows every locally stored blood pressure reading as an expandable list. Each group row shows
 * the reading in its rank colour, the heart rate and the time, and its single child row shows the
 * details, device and note. onResume calls setData, which asks the BloodPressureLogic singleton to
 * reload, then copies its item list and its parallel high, low and heart arrays into fields that
 * the adapter reads by group index. A long press asks for confirmation and then either deletes the
 * row locally or sends a delete through DelSignViewModel; on success, onOperationSucc removes the
 * local row and reloads. The record and ask buttons open the record page and the fast chat page.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BloodPressureListActivity extends BaseActivity implements View.OnClickListener {

	private TextView titleLeft;
	private TextView titleCenter;
	private ExpandableListView list = null;
	private BloodPressureAdapter adapter = null;
	private Button record_btn, ask_btn;

	private List<HealthDataRealmModel> mItems = null;
	/**
	 * These three arrays run parallel to mItems: index i holds the high, low and heart values of
	 * the reading shown as group i. They are null when no readings exist, and then the adapter has
	 * no groups to read them for.
	 */
	private float[] heighValue = null;
	private float[] lowVaule = null;
	private float[] heartValue = null;

	private LinearLayout ll_bloodpress;
	private HealthRankUtil rankUtil;

	public static final int REQUEST_CODE = 111;
	public static final int RESPONSE_CODE = 112;
	private File file;

	/**
	 * Group index of the row whose delete was sent to the server, kept so that the asynchronous
	 * reply in onOperationSucc knows which local row to remove.
	 */
	private int currentposition = 0;
	private boolean flag=true;
	DelSignViewModel viewModel;

	@Override
	protected BaseViewModel initViewModel() {
		viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bloodpressure_list);
		// Rank helper for the current user id; the adapter uses it for each row's colour and
		// result text.
		rankUtil = HealthRankUtil.getInstance(APPCache.getInstance()
				.getUserId());

		titleLeft = (TextView) findViewById(R.id.btn_title_left);
		titleLeft.setOnClickListener(this);

		titleCenter = (TextView) findViewById(R.id.text_title_center);
		titleCenter.setText(R.string.blood_pressure);


		ll_bloodpress = (LinearLayout) findViewById(R.id.ll_bloodpress);

		list = (ExpandableListView) findViewById(R.id.list_detaillist);

		record_btn = (Button) findViewById(R.id.record_btn);
		ask_btn = (Button) findViewById(R.id.ask_btn);

		record_btn.setOnClickListener(this);
		ask_btn.setOnClickListener(this);

		adapter = new BloodPressureAdapter(this);
		list.setAdapter(adapter);
		list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapsing every other group keeps at most one reading expanded at a time.
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					if (groupPosition != i) {// 展开的是哪个就收缩其他的
						list.collapseGroup(i);
					}
				}
			}
		});

		// Long-press positions are flat list positions that count expanded children too, so they
		// are converted to a group index before deleting. The handler returns true, so the event
		// does not also click the row.
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				// 列表位置转换为分组位置
				long packedPosition = list.getExpandableListPosition(position);
				deleteData(ExpandableListView.getPackedPositionGroup(packedPosition));
				return true;
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// btn_title_left and btn_title_right2 both close the page, and btn_title_right falls
		// through with no action.
		if (id == R.id.btn_title_left) {
			BloodPressureListActivity.this.finish();
		} else if (id != R.id.btn_title_right) {
			if (id == R.id.btn_title_right2) {
				this.finish();
			} else if (id == R.id.record_btn) {
				RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record", new RTCModuleConfig.BloodPressureRecordParameter());
			} else if (id == R.id.ask_btn) {
				//快捷提问
				ImChatLaunchUtils.toFastChatPage();
			}
		}
	}


	private void deleteData(final int position){
		//弹出确认删除的dialog
		DialogueUtil.showNewDialog(this,getResources().getString(R.string.str_hint), getResources().getString(R.string.is_sure_delete_record),
				getResources().getString(R.string.str_cancel), getResources().getString(R.string.str_delete),
				new DialogueUtil.DialogOKInterface() {
					@Override
					public void onDialogListener(AlertDialog dialog) {//取消删除
						dialog.dismiss();
					}
					@Override
					public void onDialogCancelListener(AlertDialog dialog) {//确认删除
						// position is a group index taken from the long press; getItem returns
						// null for an index outside the adapter's list.
						HealthDataRealmModel item = adapter.getItem(position);
						int isUpload = item.getIsUpload();
						String serverId = item.getServerId();
						// Rows with isUpload 1 are removed only from the local database, and the
						// list reloads at once. Other rows send a delete with their server id and
						// type "BP", and their local row goes only after the success reply.
						if(isUpload == 1){
							BloodPressureLogic.getInstance().deleteByIdFromLocal(item.getId());
							setData();
						} else {
							currentposition = position;
							viewModel.del(item.getId(), serverId, "BP");
						}
						dialog.dismiss();
					}
				});
	}

	//从本地重新加载列表数据
	private void setData() {
		// setListData has to run before the getters, because it rebuilds the list and arrays that
		// they return.
		BloodPressureLogic.getInstance().setListData();
		mItems = BloodPressureLogic.getInstance().getmItems();
		heartValue = BloodPressureLogic.getInstance().getHeartValue();
		lowVaule = BloodPressureLogic.getInstance().getLowVaule();
		heighValue = BloodPressureLogic.getInstance().getHeighValue();
		// The adapter copies the items into its own list, so it sees later reloads of the
		// singleton only when setData runs again.
		adapter.setNewsList(mItems);
		adapter.notifyDataSetChanged();
	}



	@Override
	public void onOperationSucc(BaseResponseWrapModel new_responseWrapModel) {
		// The cast assumes that every reply arriving here is a delete-sign response.
		DelSignModel.DelSignRspModel data = (DelSignModel.DelSignRspModel) new_responseWrapModel;
		if (!TextUtils.isEmpty(data.getMessage())) {
			Toast.makeText(this, data.getMessage(),
					Toast.LENGTH_LONG).show();
		}

		// Uses the group index saved in deleteData to find the row to remove from the local
		// database, then reloads the list so the row disappears.
		BloodPressureLogic.getInstance().deleteByIdFromLocal(adapter.getItem(currentposition).getId());

		setData();

	}

	@Override
	public void onOperationFail(BaseResponseWrapModel new_baseRespose) {
		// On failure no row is removed; the user sees the server's message, or a generic network
		// error when the message is empty.
		DelSignModel.DelSignRspModel data= (DelSignModel.DelSignRspModel) new_baseRespose;
		if (!TextUtils.isEmpty(data.getMessage())) {
			Toast.makeText(this, data.getMessage(),
					Toast.LENGTH_LONG).show();
		}else {
			Toast.makeText(this, R.string.str_network_error_msg,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * One group per reading, each with exactly one detail child. Text values come from the
	 * adapter's own items, and numbers come from the activity's arrays at the same index, so both
	 * must come from the same setData call.
	 */
	class BloodPressureAdapter extends BaseExpandableListAdapter {

		private List<HealthDataRealmModel> items = new ArrayList<HealthDataRealmModel>();
		private LayoutInflater inflater;
		private LayoutInflater inflater1;

		/**
		 * Clears the list first and then copies; a null or empty argument leaves the adapter with
		 * zero groups.
		 */
		public void setNewsList(List<HealthDataRealmModel> newsList) {
			if (this.items.size() > 0) {
				this.items.clear();
			}
			if (newsList!=null && newsList.size() > 0) {
				items.addAll(newsList);
			}
		}

		public HealthDataRealmModel getItem(int position) {
			if(position < items.size() && position >= 0){
				return items.get(position);
			}
			return null;
		}

		public BloodPressureAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
			this.inflater1 = LayoutInflater.from(context);
		}

		@Override
		public int getGroupCount() {
			return items.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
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
			// Ids are plain positions, so they change whenever rows are added or removed.
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			GroupViewHolder holder = null;

			if (null == convertView) {
				convertView = this.inflater
						.inflate(R.layout.healthtools_list_item_bloodpress,
								null);
				holder = new GroupViewHolder();

				holder.bloodPressure = (TextView) convertView
						.findViewById(R.id.pressure_item);
				holder.heartRate = (TextView) convertView
						.findViewById(R.id.heart_rate);
				holder.measureTime = (TextView) convertView
						.findViewById(R.id.measure_time);
				holder.name = (TextView) convertView.findViewById(R.id.name);
				holder.iv_fold = (ImageView) convertView
						.findViewById(R.id.fold);
				holder.iv_message = (ImageView)convertView.findViewById(R.id.iv_message);
				convertView.setTag(holder);
			} else {
				holder = (GroupViewHolder) convertView.getTag();
			}
			// Values are truncated to int before ranking, e.g. 128.0 and 85.0 give getBPRank(128,
			// 85). The rank's colorID then tints the whole reading.
			HealthRankUtil.Rank rank = rankUtil.getBPRank((int) heighValue[groupPosition],
					(int) lowVaule[groupPosition]);
			holder.bloodPressure.setTextColor(getResources().getColor(
					rank.colorID));
			String bloodStr = (int) heighValue[groupPosition] + "/"
					+ (int) lowVaule[groupPosition];
			// Only the slash gets the date colour: for "120/80" indexOf returns 3, so the span
			// covers 3 to 4.
			SpannableStringBuilder style = new SpannableStringBuilder(bloodStr);
			style.setSpan(
					new ForegroundColorSpan(getResources().getColor(R.color.tool_item_date_color)),
					bloodStr.indexOf("/"),
					bloodStr.indexOf("/") + 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.bloodPressure.setText(style);

			if (isExpanded) {
				holder.iv_fold.setImageResource(R.drawable.unfold);

			} else {
				holder.iv_fold.setImageResource(R.drawable.fold);

			}

			// Concatenating with "" turns the truncated rate into text, e.g. 72.0 shows as "72".
			holder.heartRate.setText("" + (int) heartValue[groupPosition]);

			String time = items.get(groupPosition).getTime();
			// Drops the first five characters of the stored time for the compact row; a time
			// shorter than five characters throws here.
			time = time.substring(5);
			holder.measureTime.setText(time);

			// The note icon shows when the memo field gives non-empty display text for "BP".
			// INVISIBLE keeps the icon's space, so rows with and without notes line up.
			String memo = BloodPressureLogic.getInstance().getMemo(items.get(groupPosition));
			if(!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("BP",memo))){
				holder.iv_message.setVisibility(View.VISIBLE);
			}else{
				holder.iv_message.setVisibility(View.INVISIBLE);
			}

			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder childViewHolder = null;
			if (null == convertView) {
				convertView = this.inflater1.inflate(
						R.layout.bloodpressure_children_item2, null);
				childViewHolder = new ChildViewHolder();
				childViewHolder.recordTime = (TextView) convertView
						.findViewById(R.id.record_time);
				childViewHolder.result = (TextView) convertView
						.findViewById(R.id.msg);
				childViewHolder.device = (TextView) convertView.findViewById(R.id.device);
				childViewHolder.press = (TextView) convertView.findViewById(R.id.press);
				childViewHolder.heartrate = (TextView) convertView.findViewById(R.id.heartrate);
				childViewHolder.ll_device = (LinearLayout) convertView.findViewById(R.id.ll_device);
				childViewHolder.ll_note = (LinearLayout) convertView.findViewById(R.id.ll_note);
				childViewHolder.tv_note = (TextView) convertView.findViewById(R.id.tv_note);
				convertView.setTag(childViewHolder);
			} else {
				childViewHolder = (ChildViewHolder) convertView.getTag();
			}

			HealthRankUtil.Rank rank = rankUtil.getBPRank((int) heighValue[groupPosition],
					(int) lowVaule[groupPosition]);

			// The detail row shows the full stored time, unlike the shortened group row.
			childViewHolder.recordTime.setText(items.get(groupPosition)
					.getTime());
			// The result text comes from the same rank that colours the group row.
			childViewHolder.result.setText(rank.msg);
			String press = (int) heighValue[groupPosition] + "/"
					+ (int) lowVaule[groupPosition];

			childViewHolder.press.setText(press);
			childViewHolder.heartrate.setText("" + (int) heartValue[groupPosition]);

			String deviceName = items.get(groupPosition).getDeviceName();
			// The device line is removed entirely (GONE) when the reading has no device name.
			if(!TextUtils.isEmpty(deviceName)){
				childViewHolder.ll_device.setVisibility(View.VISIBLE);
				childViewHolder.device.setText(deviceName);
			}else{
				childViewHolder.ll_device.setVisibility(View.GONE);
			}

			String memo = BloodPressureLogic.getInstance().getMemo(items.get(groupPosition));
			if(!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("BP",memo))){
				childViewHolder.ll_note.setVisibility(View.VISIBLE);
				childViewHolder.tv_note.setText(HealthNotesLogic.getInstance().getDispayMemo("BP",memo));
			}else{
				childViewHolder.ll_note.setVisibility(View.GONE);
			}

			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Child rows are display-only and cannot be selected.
			return false;
		}

		class GroupViewHolder {
			ImageView iv_fold;
			TextView bloodPressure;// 血压
			TextView heartRate;// 心率
			TextView measureTime;// 时间
			TextView name;
			ImageView iv_message;
		}

		class ChildViewHolder {
			TextView recordTime;
			TextView result;
			TextView device;
			TextView press;
			TextView heartrate;
			LinearLayout ll_device, ll_note;
			TextView tv_note;
		}

	}

	@Override
	public void onResume() {
		// Reloading here makes the list match the database each time the page comes back to the
		// foreground, for example after the record page closes.
		setData();
		super.onResume();
	}
	@Override
	public String getBaiduCountPageName() {
		return "血压列表页面";
	}
}
