/*
 * Shows a full history list for one exam item from the injected ExaminationDetailListParameter,
 * whose title, type and items feed a HistoryListAdapter. onCreate inflates the layout, binds it,
 * injects the parameter and then runs initView, which fills the list and sets the title. The
 * bottom ask area is always hidden, and the back button closes the screen.
 */
package com.sydevex.report.view.report;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityEcgListBinding;
import com.sydevex.report.databinding.ActivityEcgListBindingImpl;
import com.sydevex.report.view.report.adapter.HistoryListAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ExaminationDetailItemListActivity extends BaseActivity implements ITitleViewModel, View.OnClickListener {

    private TextView btnTitleLeft, textTitleCenter, shareBtn;
	private LinearLayout ll_ecg, ll_ask;
	private ListView lv_ecg;
	private Button ask_btn;
	
    public RTCModuleConfig.ExaminationDetailListParameter mParameter;

	private ActivityEcgListBinding binding;

	@Override
	public String getBaiduCountPageName() {
		return "体检报告单项列表页面";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ecg_list);
		// The binding is wrapped around the root view that setContentView already inflated (the
		// first child of the content frame), so the layout must be set before this line.
		binding = new ActivityEcgListBindingImpl(null, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Must run before initView, which reads mParameter's title, type and items.
        ARouter.getInstance().inject(this);
		initView();
	}

	private void initView() {
		btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
		textTitleCenter = binding.includeTitleLayout.textTitleCenter;
		shareBtn = binding.includeTitleLayout.btnTitleRight;
		lv_ecg = binding.lvEcg;
		ll_ecg = binding.llEcg;
		ask_btn = binding.askBtn;
		ll_ask = binding.llAsk;

		// The items list arrives with the parameter, so this screen issues no request of its own.
		HistoryListAdapter adapter = new HistoryListAdapter(this, mParameter.items, mParameter.type, mParameter.title);
		lv_ecg.setAdapter(adapter);
		// An empty items list shows the no-data placeholder instead of the list.
		PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getResources().getString(R.string.temp_nodata));
		// The title is the item title plus the history-list suffix, and the title-bar model gets
		// the same text.
		textTitleCenter.setText(mParameter.title + getString(R.string.histoty_list));
		TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, mParameter.title + getString(R.string.histoty_list));
		binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
		ll_ask.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the title-bar back button is handled here; other clicks are ignored.
		if (v.getId() == R.id.btn_title_left) {
			finish();
		}
	}

	@Override
	public void centerText() {

	}

	@Override
	public void rightText() {

	}

	@Override
	public void rightText2() {

	}

	@Override
	public void close() {
		finish();
	}
	
}
