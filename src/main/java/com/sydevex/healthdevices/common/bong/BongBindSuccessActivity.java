/*
 * Shows the bind-success screen for the device received as a routed BandBongParameter. onCreate
 * injects mParameter, copies its entity and sport-only flag, titles the page with the device name,
 * and fills a pager with four inflated static pages. The button marks the entity as bound and
 * opens the my-wristband screen with extra routing values. The back key is consumed, so the title
 * bar's close action is the exit shown here. All of the BongObserver callbacks have empty bodies.
 */
package com.sydevex.healthdevices.common.bong;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ViewPaperAdapter;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityBindBongSuccessBinding;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class BongBindSuccessActivity extends BaseActivity implements View.OnClickListener, BongObserver, ITitleViewModel {
    private ActivityBindBongSuccessBinding mBinding;
    /**
     * Set by ARouter from the intent extra during inject. onCreate dereferences it immediately
     * afterwards, so it must be non-null.
     */
    public RTCModuleConfig.BandBongParameter mParameter;
    private boolean mOnlySportDevice = false;
    private DeviceListRspData mBongEntity;
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_bong_success);


        // Must come before the next line, because it is the step that assigns mParameter.
        ARouter.getInstance().inject(this);
        mBongEntity = mParameter.data;
        mOnlySportDevice = mParameter.onlySportDevice;
        ObservableTitle title = new ObservableTitle(getString(R.string.bing_bong, mBongEntity.getDeviceName()));
        titleLayoutViewModel.set(new TitleLayoutViewModel(this, title));
        mBinding.setViewModel(titleLayoutViewModel);
        initViews();
    }


    private void initViews() {
        mBinding.btnSearch.setOnClickListener(this);

        // The four pages are inflated without a parent and added in order view1 to view4, which is
        // the order the pager shows them.
        LayoutInflater from = LayoutInflater.from(this);
        ArrayList<View> views = new ArrayList<>();
        View view1 = from.inflate(R.layout.vp_view1, null);
        View view2 = from.inflate(R.layout.vp_view2, null);
        View view3 = from.inflate(R.layout.vp_view3, null);
        View view4 = from.inflate(R.layout.vp_view4, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);
        ViewPaperAdapter viewPaperAdapter = new ViewPaperAdapter(views);
        mBinding.vpMainAd.setAdapter(viewPaperAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            // Sets isBind to 1 on the same entity object before it is handed to the next screen.
            mBongEntity.setIsBind(1);
            RTCModuleConfig.MyWristbandParameter parameter = new RTCModuleConfig.MyWristbandParameter();
            parameter.data = mBongEntity;
            parameter.onlySportDevice = mOnlySportDevice;
            // from is 2 and showSetDataSourceDialog is true here; the target screen reads both
            // values.
            parameter.from = 2;
            parameter.showSetDataSourceDialog = true;
            // This activity is not finished, so it stays on the back stack under the launched
            // screen.
            RTCModuleTool.launchNormal(this, "/healthdevices/device_my_wrist_band", parameter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 将“返回”键拦截掉
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes back key presses, so only close() from the title bar
            // finishes this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScanFail() {

    }

    @Override
    public void onScanSuccess() {

    }

    @Override
    public void onScanStoped() {

    }

    @Override
    public void onSyncBongSuccess() {
    }

    @Override
    public void onSyncBongFail() {
    }

    @Override
    public void onConnectedSuccess() {
    }

    @Override
    public void onConnectedFail() {
    }

    @Override
    public void onGetIsBindDevicesSucc(MyBongListEntity response) {
    }

    @Override
    public void onGetIsBindDevicesFail(int code, String response) {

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
        // Finishing here is the way off this screen, since the back key is consumed.
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "绑定手环成功界面";
    }
}
