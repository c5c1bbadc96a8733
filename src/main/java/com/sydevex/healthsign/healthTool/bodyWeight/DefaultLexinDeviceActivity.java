/*
 * Screen for measuring body weight that offers three actions: open the weight record page, open
 * the default-device setting page, or open the weight trend page for the latest stored
 * measurement. The layout views come from data binding in init, and one click handler dispatches
 * on view id. Closing the page through close(), the back key or the title's left-button id all go
 * through back(). back() opens a web view on the user's record URL and then finishes this
 * activity.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityDefaultLexinDeviceBinding;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

public class DefaultLexinDeviceActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityDefaultLexinDeviceBinding binding;
    private TextView mTitle;
    private TextView mClose;
    private TextView mRecord;
    private Button mIKnowed;
    private TextView mSetDefaultDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default_lexin_device);
        init();
    }

    private void init() {

        mClose = binding.title.btnTitleLeft;
        mRecord = binding.record;
        mIKnowed = binding.iKnowed;
        mSetDefaultDevice = binding.setDefaultDevice;
        mTitle = binding.title.textTitleCenter;

        // This activity is passed as the ITitleViewModel callback target, together with the page
        // title text.
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, "测量体重");
        binding.title.setViewModel(titleLayoutViewModel);

        mRecord.setOnClickListener(this);
        mIKnowed.setOnClickListener(this);
        mSetDefaultDevice.setOnClickListener(this);
        mTitle.setText("测量体重");
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_title_left) {
            back();

        } else if (i == R.id.record) {
            RTCModuleTool.launchNormal(this, "/healthsign/weight_record");

        } else if (i == R.id.set_default_device) {
            RTCModuleTool.launchNormal(this, "/healthdevices/default_device");

        } else if (i == R.id.i_knowed) {
            HealthDataRealmModel tempResult = TrendAndStaticLogic.getInstance().getLastByHWorBC();

            HealthDataRealmModel realmModel;
            // An id of 0 is taken as a record not stored in Realm, and it is used as it is. Any
            // other id is copied out of Realm into a detached object, since copyFromRealm rejects
            // unmanaged objects. Only the id is then passed on to the trend page.
            if (0 != tempResult.getId()) {
                realmModel = Realm.getDefaultInstance().copyFromRealm(tempResult);
            } else {
                realmModel = tempResult;
            }
            RTCModuleConfig.BodyWeightParameter params = new RTCModuleConfig.BodyWeightParameter();
            params.realmModelId = realmModel.getId();
            params.onlyRead = false;
            RTCModuleTool.launchNormal(this, "/healthsign/weightTrend", params);
        }

    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first; back() then also opens the record web view and
        // finishes.
        super.onBackPressed();
        this.back();
    }

    private void back() {
        RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
        this.finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "默认乐心体重秤设备页面";
    }

    @Override
    public void close() {
        this.back();
    }

    /**
     * Title bar callbacks that have nothing to do on this page.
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
