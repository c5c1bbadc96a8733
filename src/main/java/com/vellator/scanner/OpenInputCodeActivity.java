/*
 * Lets the user type a code by hand instead of scanning it, then sends it through the same scanner
 * view model. onCreate sets up the input box with the keyboard shown, and injects the router
 * parameter. It then takes a view model handed over under the scan route, or builds a new one from
 * that parameter. The submit click trims the text and passes any non-empty code to the view
 * model's analyzeQRcode. The title's left button closes the screen.
 */
package com.vellator.scanner;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

public class OpenInputCodeActivity extends BaseActivity implements View.OnClickListener {
    private static final String PARAM = "typeName";

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.input_code_manual);
    }

    // 手动输入
    private EditText mEtCode;
    /**
     * Holds the last submitted code after trimming.
     */
    private String mResultCode;
    private ScannerVellatorViewModel mScannerVellator;
    /**
     * Set by ARouter's inject from the intent extra with the same name.
     */
    @Autowired(name = "mParameter")
    public RTCModuleConfig.ScanParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_input_code);
        // Above API 19 the status bar is painted white; the true flag asks for dark status bar
        // content.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        }
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);

        mEtCode = (EditText) findViewById(R.id.et_code);
        mEtCode.setFocusable(true);
        mEtCode.setFocusableInTouchMode(true);
        // Focus goes to the input together with the visible soft input mode below, so the keyboard
        // opens ready for typing.
        mEtCode.requestFocus();

        TextView tvLeft = (TextView) findViewById(R.id.btn_title_left);
        tvLeft.setOnClickListener(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Must run before the builder below, which reads its fields from mParameter.
        ARouter.getInstance().inject(this);

        // A view model passed along under the scan route is reused, so manual entry shares the
        // scan screen's setup.
        if (RTCModuleTool.isContainExtraParameter("/scanner/scan")) {
            mScannerVellator = (ScannerVellatorViewModel)RTCModuleTool.popExtraParameter("/scanner/scan");
        } else {
            mScannerVellator = new ScannerVellatorViewModel.Builder().setContext(OpenInputCodeActivity.this).setAbility(mParameter.ability).setCompanyCode(mParameter.companyCode).setDeviceType(mParameter.deviceType).setFrom(mParameter.from).setPersonId(mParameter.personId).build();
        }
        // Registers this activity as an observer of the view model.
        mScannerVellator.addObserver(this);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the button id is checked.
        hideSoft();
        int id = view.getId();
        if (id == R.id.btn_submit) {
            // 手动输入验证码
            mResultCode = mEtCode.getText().toString().trim();
            if (TextUtils.isEmpty(mResultCode)) {
                ToastUtil.showToast(getResources().getString(R.string.input_code_please));
                return;
            }
            // The typed code is handed on as if it were scanned QR text.
            mScannerVellator.analyzeQRcode(mResultCode);
        } else if (id == R.id.btn_title_left) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this screen's reference to the view model once the activity is destroyed.
        mScannerVellator = null;
    }
}
