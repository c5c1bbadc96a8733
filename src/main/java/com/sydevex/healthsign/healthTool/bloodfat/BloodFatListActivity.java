/*
 * Shows the stored blood-fat records as a list and opens a record's detail page when a row is
 * tapped. Rows come from BloodFatLogic.getBloodFatListData and are drawn by the body-composition
 * list adapter. The ask button starts a chat page through ImChatLaunchUtils. The left title button
 * and the close callback both finish the screen.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.sydevex.healthsign.databinding.ActivityBfListBinding;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionListAdapter;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

import java.util.ArrayList;

public class BloodFatListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ITitleViewModel {

    private ActivityBfListBinding binding;
    private TextView btnTitleLeft;
    private TextView textTitleCenter;
    /*右边按钮*/
    private TextView shareBtn;
    private ListView lv_ecg;

    private Button ask_btn;

    /**
     * The same list instance is handed to the adapter, so the position passed to onItemClick
     * indexes straight into it.
     */
    private ArrayList<ECGListItemEntity> items = new ArrayList<ECGListItemEntity>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The binding must exist before initView runs, because every view field is read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bf_list);
        initView();
    }

    void initView() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        shareBtn = binding.includeTitleLayout.btnTitleRight;
        lv_ecg = binding.lvEcg;
        ask_btn = binding.askBtn;
        // Each row holds the id of its stored record, which onItemClick uses to find that record
        // again.
        items = BloodFatLogic.getInstance().getBloodFatListData(this);
        BodyCompositionListAdapter bodyCompositionAdapter = new BodyCompositionListAdapter(this, items);
        lv_ecg.setAdapter(bodyCompositionAdapter);
        lv_ecg.setOnItemClickListener(this);
        // Registers an empty-state view with the no-data text in the list's parent, for when the
        // adapter has no rows.
        PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));
        textTitleCenter.setText(R.string.bloodfat_check);
        TitleLayoutViewModel viewModel = new TitleLayoutViewModel(this, getString(R.string.bloodfat_check));
        binding.includeTitleLayout.setViewModel(viewModel);
        ask_btn.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        shareBtn.setBackgroundResource(R.drawable.share_normal);
        // The share button is wired to onClick but hidden, and onClick has no branch for its id.
        // INVISIBLE keeps its space in the title bar.
        shareBtn.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.btn_title_left) {
            finish();

        } else if (viewId == R.id.ask_btn) {//发起问诊
            ImChatLaunchUtils.toFastChatPage();

        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血脂列表页面";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Fetches the tapped row's record by id and detaches a copy from the default Realm. Only
        // the id is read from the copy and passed on. The detail page is opened with showRight
        // false.
        HealthDataRealmModel realmModel = RTCHealthDataTable.getById(items.get(position).getId());
        HealthDataRealmModel realmModel1 = Realm.getDefaultInstance().copyFromRealm(realmModel);
        RTCModuleConfig.BloodFatDetailParameter parameter = new RTCModuleConfig.BloodFatDetailParameter();
        parameter.realmModelId = realmModel1.getId();
        parameter.showRight = false;
        RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_detail", parameter);
    }

    /**
     * Title-layout callback that closes the screen, like the left title button.
     */
    @Override
    public void close() {

        finish();
    }

    /**
     * The title callbacks below take no action on this screen.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }
}
