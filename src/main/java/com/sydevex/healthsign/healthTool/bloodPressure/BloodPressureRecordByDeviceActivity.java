/*
 * Shows one blood pressure device bound to the user, with its serial number, the user's number on
 * that device and a device image, all read from the routed mParameter. mParameter is filled by the
 * ARouter injection in initViewModel, and that injection must have run before initialization reads
 * it. The integer from picks which buttons appear, where a successful unbind leads and where back
 * leads. Clicks open other routed pages (refresh result, manual record, help web page), and
 * unbinding goes through UnBindViewModel, whose answer comes back through onOperationSucc or
 * onOperationFail.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.UnBindViewModel;
import com.sydevex.healthsign.healthTool.UserUnBindDeviceModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * 血压记录--根据设备
 *
 */
public class BloodPressureRecordByDeviceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of from as carried in mParameter; 1 is also sent onward to the result page when
     * refresh is pressed.
     */
    private static final int FROM_PUSH = 1;
    private static final int FROM_SAVED = 2;
    private static final int FROM_DEVICE = 3;
    private static final int FROM_DEVICE_DETAIL = 4;

    private TextView titleLeft, titleCenter;
    private Button btnUnbind, btnRefresh, btnHand;
    private ImageView ivHint, iv_help;
    private TextView tvUserNo, tvNo;// 血压仪号
    /**
     * Copied from mParameter in initialization and reused later by the unbind request, the help
     * link and the back navigation.
     */
    private String sn, userNo, deviceImage, personId;
    public RTCModuleConfig.BloodPressureRecordByDeviceParameter mParameter;
    private View viewLine;//手划测量和刷新 的间隔线
    private int from;

    private UnBindViewModel viewModel;
    private String companyCode;

    @Override
    protected BaseViewModel initViewModel() {
        // Fills mParameter from the intent; initialization dereferences it without its own check.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(UnBindViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodpress_record_device);
        initialization();
    }

    /**
     * 初始化控件
     */
    private void initialization() {
        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(R.string.bloodpress_device);
        btnUnbind = (Button) findViewById(R.id.btn_device_unbind);
        ivHint = (ImageView) findViewById(R.id.iv_hint);
        iv_help = (ImageView) findViewById(R.id.iv_help);

        tvUserNo = (TextView) findViewById(R.id.tv_user_no);
        tvNo = (TextView) findViewById(R.id.tv_device_imei);
        btnRefresh = (Button) findViewById(R.id.btn_message);
        btnHand = (Button) findViewById(R.id.btn_hand);
        viewLine = findViewById(R.id.view_line);

        btnHand.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        iv_help.setOnClickListener(this);

        btnUnbind.setOnClickListener(this);

        // params1 is shown as the user number and params2 is the image loaded into ivHint.
        from = mParameter.from;
        userNo = mParameter.params1;
        sn = mParameter.sn;
        deviceImage = mParameter.params2;
        companyCode = mParameter.companyCode;
        personId = mParameter.personId;
        tvNo.setText(getString(R.string.bloodpressure_result_qrcode, sn));
        ImageLoadUtil.loadCommonImage(this, deviceImage, ivHint);

        // isDigitsOnly keeps parseInt from seeing letters, so "03" is shown as 3, while an empty
        // or non-numeric value leaves the label as laid out.
        if (!TextUtils.isEmpty(userNo) && TextUtils.isDigitsOnly(userNo)) {
            tvUserNo.setText(getString(R.string.measure_user_no, Integer.parseInt(userNo)));
        }

        // from 2 or 4 hides manual entry and refresh and retitles to my_device; 3 shows both with
        // that title; 0 hides both and keeps the device title; any other value, including 1, shows
        // both with the device title.
        if (from == FROM_SAVED || from == FROM_DEVICE_DETAIL) {
            btnHand.setVisibility(View.INVISIBLE);
            btnRefresh.setVisibility(View.INVISIBLE);
            viewLine.setVisibility(View.INVISIBLE);
            titleCenter.setText(R.string.my_device);
        } else if (from == FROM_DEVICE) {
            btnHand.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            titleCenter.setText(R.string.my_device);
        } else if (from == 0) {
            btnHand.setVisibility(View.INVISIBLE);
            btnRefresh.setVisibility(View.INVISIBLE);
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            btnHand.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_message) {// 刷新
            RTCModuleConfig.BloodPressureResultParameter parameter = new RTCModuleConfig.BloodPressureResultParameter();
            // BloodPressureResultActivity reads from == 1 as its own FROM_COMPANY, so the result
            // page fetches the latest push message for companyCode instead of expecting a
            // pushEntity.
            parameter.from = FROM_PUSH;
            parameter.companyCode = companyCode;
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_result", parameter);
        } else if (id == R.id.btn_hand) {// 手划
            RTCModuleConfig.BloodPressureRecordParameter parameter1 = new RTCModuleConfig.BloodPressureRecordParameter();
            parameter1.from = FROM_DEVICE;
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record", parameter1);

            // This page stays on the back stack only when it was opened with from == FROM_DEVICE;
            // for every other source it closes once the manual record page is launched.
            if (from != FROM_DEVICE) {
                finish();
            }

        } else if (id == R.id.btn_device_unbind) {// 解绑设备
            // The unbind request is sent from onDialogCancelListener, while onDialogListener only
            // dismisses; which of the cancel and ok buttons fires each callback is decided inside
            // DialogueUtil.
            DialogueUtil.showExitDialog(this, getString(R.string.device_unbind_title),
                    getString(R.string.device_unbind_content),
                    getString(R.string.str_cancel),
                    getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            // The final 1 is passed through unchanged; the server's answer later
                            // arrives in onOperationSucc or onOperationFail.
                            viewModel.unbind(sn, companyCode, personId, 1);
                        }

                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });

        } else if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.iv_help) {
            // With no configured help URL the click does nothing.
            String url = BFWApiParameter30Util.getBpUrl();
            if (null == url) {
                return;
            }
            // A URL "page" becomes "page?companyCode=X", while "page?a=1" becomes
            // "page?a=1&companyCode=X"; a null companyCode is appended as the text "null".
            if (url.contains("?")) {
                url += "&companyCode=" + companyCode;
            } else {
                url += "?companyCode=" + companyCode;
            }
            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", url);
        }
    }

    /**
     * The cast assumes the response is the unbind reply. After the server message is shown, from 3
     * opens the manual record page with a default parameter, from 4 reopens the device list for
     * personId, and every case then finishes this page.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        UserUnBindDeviceModel.UserUnBindDeviceRspModel unBindDeviceRspModel = (UserUnBindDeviceModel.UserUnBindDeviceRspModel) model;
        Toast.makeText(BloodPressureRecordByDeviceActivity.this, unBindDeviceRspModel.getMessage(), Toast.LENGTH_SHORT).show();

        if (from == FROM_DEVICE) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record", new RTCModuleConfig.BloodPressureRecordParameter());
        } else if (from == FROM_DEVICE_DETAIL) {
            RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
            parameter.personId = personId;
            parameter.optype = 1;
            parameter.deviceType = 0;
            parameter.fromNOdataSource = false;
            RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter);
        }
        finish();
    }

    /**
     * On failure only the server message is shown and the page stays open, so the user can try
     * again.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        UserUnBindDeviceModel.UserUnBindDeviceRspModel unBindDeviceRspModel = (UserUnBindDeviceModel.UserUnBindDeviceRspModel) model;
        Toast.makeText(BloodPressureRecordByDeviceActivity.this, unBindDeviceRspModel.getMessage(), Toast.LENGTH_SHORT).show();
    }

	/**
	 * The default handling finishes the activity first; back() can still launch the follow-up page
	 * because from is unchanged.
	 */
	@Override
    public void onBackPressed() {
		super.onBackPressed();
		back();
    }
	
	/**
	 * from 1 returns to the trend page, from 4 to the device list for personId; other values
	 * simply close the page.
	 */
	void back() {
		if (from == FROM_PUSH) {
			RTCModuleTool.launchNormal(this, "/healthsign/blood_press_trend");
		} else if (from == FROM_DEVICE_DETAIL) {
			RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
			parameter.personId = personId;
			parameter.optype = 1;
			parameter.deviceType = 0;
			parameter.fromNOdataSource = false;
			RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter);
		}
		finish();
	}

    /**
     * Returns a fixed page label; the base activity decides how it is used.
     */
    @Override
    public String getBaiduCountPageName() {
        return "设备测量血压界面";
    }
}
