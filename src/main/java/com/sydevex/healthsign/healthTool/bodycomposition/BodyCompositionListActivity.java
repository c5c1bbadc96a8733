/*
 * Lists the stored body-composition records and opens the detail screen for the row tapped.
 * initView loads the rows once from BodyCompositionLogic.getBWListData, gives that same list to
 * BodyCompositionListAdapter and attaches an empty-data prompt. A row click maps its position back
 * into the list, fetches the full record by id from RTCHealthDataTable and passes it to
 * BodyComositonDetailActivity.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityCompositionList2Binding;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;

import java.util.ArrayList;

public class BodyCompositionListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ITitleViewModel {
    private Context mContext;
    TextView btnTitleLeft;
    TextView textTitleCenter;
    ListView lv_ecg;
    LinearLayout ll_ecg;
    TextView shareBtn;
    Button ask_btn;
    /**
     * The adapter holds this same list object, and onItemClick indexes it by row position, so rows
     * and positions must stay in step.
     */
    private ArrayList<ECGListItemEntity> items = new ArrayList<ECGListItemEntity>();
    private BodyCompositionListAdapter reportAdapter;
    private ActivityCompositionList2Binding binding;

    @Override
    public String getBaiduCountPageName() {
        return "人体成分分析记录页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_composition_list2);

        initView();
    }

    void initView() {
        mContext = this;
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        shareBtn = binding.includeTitleLayout.btnTitleRight;
        lv_ecg = binding.lvEcg;
        ll_ecg = binding.llEcg;
        ask_btn = binding.askBtn;

        // Rows are loaded once, when the screen is created.
        items = BodyCompositionLogic.getInstance().getBWListData(mContext);
        reportAdapter = new BodyCompositionListAdapter(mContext, items);
        lv_ecg.setAdapter(reportAdapter);
        lv_ecg.setOnItemClickListener(this);
        // The prompt is placed in the list's parent, tied to lv_ecg, and uses the no-data string
        // as its text.
        PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));

        textTitleCenter.setText(R.string.body_composition_check);

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this,
                getString(R.string.body_composition_check));
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);

        ask_btn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        shareBtn.setBackgroundResource(R.drawable.share_normal);
        // INVISIBLE hides the share button but keeps its space in the title bar, unlike GONE.
        shareBtn.setVisibility(View.INVISIBLE);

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


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row entity supplies only the id; the full HealthDataRealmModel is looked up by that
        // id before the detail screen is launched with it.
        HealthDataRealmModel item = RTCHealthDataTable.getById(items.get(position).getId());
        BodyComositonDetailActivity.actionToBodyComositonDetailActivity(mContext, item);
    }

    /**
     * The title view model's close action finishes the screen; the other title callbacks are left
     * empty.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

}
