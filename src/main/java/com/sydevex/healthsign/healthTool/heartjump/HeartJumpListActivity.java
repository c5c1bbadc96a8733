/*
 * Lists stored heart rate records and lets the user open or delete them. refreshData reloads
 * mItems from HeartJumpLogic on create and on every resume. A tap opens the trend screen for that
 * record. A long press stores the record in dataRealmModel and opens a delete dialog. Records with
 * upload flag 1 are removed locally at once; others are sent to the server through
 * DelSignViewModel, whose reply arrives in onOperationSucc or onOperationFail.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightLogic;
import com.sydevex.healthsign.healthTool.sleep.HistoryListAdapter;
import com.sydevex.healthsign.healthTool.sleep.SleepLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeartJumpListActivity extends BaseActivity implements View.OnClickListener {

	private ViewGroup content;
	private DelSignViewModel viewModel;

	private HistoryListAdapter mAdapter;
	/**
	 * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
	 * so the adapter always sees the current contents.
	 */
	private final List<HealthDataRealmModel> mItems = new ArrayList<>();
	/**
	 * The record picked by the last long press. The delete dialog reads it.
	 */
	private HealthDataRealmModel dataRealmModel;
	/**
	 * The record whose server delete is waiting for its reply.
	 */
	private HealthDataRealmModel pendingDelModel;

	@Override
	protected BaseViewModel initViewModel() {

		// Also kept in a field, because the delete dialog calls del on this same instance.
		viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);

		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hr_list);
		TextView title_left = (TextView) findViewById(R.id.btn_title_left);
		title_left.setOnClickListener(this);
		TextView text_title_center = (TextView) findViewById(R.id.text_title_center);
		text_title_center.setText(R.string.heartjump);

		content = (ViewGroup) findViewById(R.id.view_content);

		Button ask_btn = (Button) findViewById(R.id.ask_btn);

		ask_btn.setOnClickListener(this);

		RecyclerView recyclerView = findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		mAdapter = new HistoryListAdapter(this, R.layout.adapter_history_list, mItems);
		mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

				// position indexes mItems directly; this matches the adapter because both share
				// that list.
				SignEntity entity = HealthToolUtil.getValueEntity(mItems.get(position));
				HeartJumpTrendAndStaticsActivity.action2HRTrendActivity(view.getContext(), entity,
						mItems.get(position).getTime(), false);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

				// Stored before the dialog opens, because the dialog's delete callback reads this
				// field rather than taking a parameter.
				dataRealmModel = mItems.get(position);
				HeartJumpListActivity.this.deleteData();
				return true;
			}
		});
		recyclerView.setAdapter(mAdapter);
		refreshData();
	}

	private void refreshData() {
		List<HealthDataRealmModel> items = HeartJumpLogic.getInstance().getItems();
		// If there are no items, the list is cleared and the empty view is shown.
		if (items == null || items.isEmpty()) {
			mItems.clear();
			mAdapter.notifyDataSetChanged();
			PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
			return;
		}

		mItems.clear();
		mItems.addAll(items);
		mAdapter.notifyDataSetChanged();
	}

	private void deleteData() {

		DialogueUtil.showNewDialog(this, getResources().getString(R.string.str_hint),
				getResources().getString(R.string.is_sure_delete_record), getResources().getString(R.string.str_cancel),
				getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {

					@Override
					public void onDialogListener(AlertDialog dialog) {
						dialog.dismiss();
					}

					@Override
					public void onDialogCancelListener(AlertDialog dialog) {
						// The deletion runs in onDialogCancelListener, while onDialogListener only
						// dismisses. It acts on the record picked by the latest long press.
						HealthDataRealmModel dataRealmModel = HeartJumpListActivity.this.dataRealmModel;
						// 增加删除逻辑
						String serverID = dataRealmModel.getServerId();

						//添加判断是否上传的逻辑
						if (dataRealmModel.getIsUpload() == 1) {//本地数据
							BodyWeightLogic.getInstance().deleteByIdFromLocal(dataRealmModel.getId());
							refreshData();
						} else {// 云端数据
							// "HR" is sent as the record type, together with the local and server
							// ids.
							pendingDelModel = dataRealmModel;
							viewModel.del(dataRealmModel.getId(), serverID, "HR");
						}
						dialog.dismiss();
					}
				});

	}

	@Override
	public void onOperationSucc(BaseResponseWrapModel t) {
		DelSignModel.DelSignRspModel data = (DelSignModel.DelSignRspModel) t;
		// A null reply or an empty message skips the toast, but the local delete below still runs.
		if (null != data && !TextUtils.isEmpty(data.getMessage())) {
			Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
		}
		// Uses the record sent to the server, so a new long press before the reply arrives does
		// not change which record is removed.
		SleepLogic.getInstance().deleteByIdFromLocal(pendingDelModel.getId());
		refreshData();
	}

	@Override
	public void onOperationFail(BaseResponseWrapModel t) {
		DelSignModel.DelSignRspModel data = (DelSignModel.DelSignRspModel) t;
		// Without a message, a generic network error is shown. The record stays in the list
		// because nothing is deleted.
		if (null != data && !TextUtils.isEmpty(data.getMessage())) {
			Toast.makeText(this, data.getMessage(), Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
		}
	}

	@Override public void onResume() {
		// Reloads on every return to this screen, in addition to the load in onCreate.
		refreshData();
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_title_left) {
			finish();
		} else if (id == R.id.ask_btn) {
			ImChatLaunchUtils.toFastChatPage();
		}
	}

	/**
	 * @return 返回此Activity的百度API统计名称
	 */
	@Override
	public String getBaiduCountPageName() {
		return "心率列表";
	}
}
