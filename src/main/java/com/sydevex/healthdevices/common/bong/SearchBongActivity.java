/*
 * Screen that scans for a Bong wristband over Bluetooth LE and shows the search state. onCreate
 * copies the router-injected parameter into static fields and binds the layout. When the device
 * supports BLE, it registers this activity as a BongLogic observer and starts a scan. Each scan is
 * followed 20 seconds later by a posted stopScan; the scan-fail and scan-stopped callbacks then
 * show the search button and a "not found" hint again. The search button first checks that
 * Bluetooth is on and offers to enable it before scanning.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivitySearchBongBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 搜索Bong手环
 */
public class SearchBongActivity extends BaseActivity implements View.OnClickListener, BongObserver, ITitleViewModel {
    private ActivitySearchBongBinding mBinding;
    private Handler mHandler;
    /**
     * Static, so these values are shared by every instance and outlive the activity; each onCreate
     * overwrites them from mParameter.
     */
    private static String mCompanyCode;
    private static int mDeviceType;
    private static boolean mOnlySportDevice;

    /**
     * Observable holder handed to the binding's viewModel variable; it is filled once in onCreate.
     */
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    /**
     * Filled by ARouter.inject in onCreate; it must be non-null by then, because its fields are
     * read right after injection.
     */
    @Autowired
    public RTCModuleConfig.SearchBongParameter mParameter;

    /**
     * Animation taken from the gif view; search() starts it and resetUI stops it.
     */
    GifDrawable gd;

    public SearchBongActivity() {
        // Tied to the main looper, so the delayed stopScan posted by search() runs on the UI
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the three reads below, otherwise mParameter would still
        // be unset.
        ARouter.getInstance().inject(this);
        mCompanyCode = mParameter.companyCode;
        mDeviceType = mParameter.deviceType;
        mOnlySportDevice = mParameter.onlySportDevice;

        mBinding = DataBindingUtil.setContentView(SearchBongActivity.this,
                R.layout.activity_search_bong);
        ObservableTitle observableTitle = new ObservableTitle(getResources().getString(R.string.bong_search_title));
        titleLayoutViewModel.set(new TitleLayoutViewModel(SearchBongActivity.this, observableTitle));
        mBinding.setViewModel(titleLayoutViewModel);
        mBinding.btnSearch.setOnClickListener(this);
        // The cast requires the layout to give the gif view a GifDrawable, otherwise a
        // ClassCastException is thrown here.
        gd = (GifDrawable) mBinding.gif.getDrawable();

        // Use this check to determine whether BLE is supported on the device.  Then you can
        // selectively disable BLE-related features.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            // Returning here also skips observer registration and the first scan.
            finish();
            return;
        }

        // 添加为Bong观察者
        BongLogic.getInstance().addObserver(this);
        // The first scan starts without the Bluetooth-enabled check that the button path makes in
        // searchBong.
        search();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen restores the idle state: button visible, "not found" hint, animation
        // stopped.
        resetUI();
    }

    private void resetUI() {
        mBinding.btnSearch.setVisibility(View.VISIBLE);

        // Device type 4 selects the Bongfit texts and any other value the Bong texts; the same
        // test sets scanBong's flag in search().
        if (mDeviceType == 4){
            mBinding.tvHint.setText(getString(R.string.bongfit_not_find));
        }else {
            mBinding.tvHint.setText(getString(R.string.bong_not_find));
        }
        if (gd.isPlaying()) {
            gd.stop();
        }
    }

    private void searchBong() {
        if (!BongLogic.getInstance().isBlluetoothEnabled()) {
            // Only when Bluetooth is off: the dialog's cancel callback dismisses it, turns
            // Bluetooth on and scans, while the other callback only dismisses it without scanning.
            DialogueUtil.showExitDialog(this, getString(R.string.str_hint),
                    getString(R.string.bluetooth_open), getString(R.string.no), getString(R.string.yes),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            BongLogic.getInstance().enableBlluetooth();
                            search();
                        }
                    });
        } else {
            search();
        }
    }

    private void search() {
        // Each call posts its own stop 20000 ms (20 s) later, whether or not the scan has already
        // ended.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BongLogic.getInstance().stopScan();
            }
        }, 20000);

        // Passes true only when mDeviceType is 4.
        BongLogic.getInstance().scanBong(mDeviceType == 4);

        mBinding.btnSearch.setVisibility(View.GONE);
        if (mDeviceType == 4){
            mBinding.tvHint.setText(getString(R.string.bongfit_finding));
        }else {
            mBinding.tvHint.setText(getString(R.string.bong_finding));
        }
        gd.start();
    }

    /**
     * Unlike resetUI, this restores the button and hint but leaves the animation state unchanged.
     */
    private void searchBongStoped() {
        mBinding.btnSearch.setVisibility(View.VISIBLE);
        if (mDeviceType == 4){
            mBinding.tvHint.setText(getString(R.string.bongfit_not_find));
        }else {
            mBinding.tvHint.setText(getString(R.string.bong_not_find));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            searchBong();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in onCreate, so the singleton stops calling back into this
        // activity once it is destroyed.
        BongLogic.getInstance().removeObserver(this);
    }

    @Override
    public void onGetIsBindDevicesSucc(MyBongListEntity entity) {

    }

    @Override
    public void onGetIsBindDevicesFail(int errorCode, String msg) {

    }

    @Override
    public void onScanSuccess() {

    }

    @Override
    public void onScanFail() {
        CLog.d("onScanFail");
        searchBongStoped();
    }

    @Override
    public void onScanStoped() {
        CLog.d("onScanStoped");
        searchBongStoped();
    }

    @Override
    public void onSyncBongSuccess() {

    }

    @Override
    public void onSyncBongFail() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void close() {
        // Title-bar close action ends the screen.
        finish();
    }

    @Override
    public void rightText() {

    }

    @Override
    public void onConnectedSuccess() {

    }

    @Override
    public void onConnectedFail() {

    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page label for this screen.
        return "搜索bong手环界面";
    }

}
