/*
 * Shows the screen that follows an enterprise application. It binds the layout and lets ARouter
 * fill mParameter from the launch intent. It then writes the login URL into the message and the
 * customer phone into a clickable field. Tapping the phone asks for the call permission and dials
 * once it is granted. The left title button and the title view model's close action both finish
 * the activity.
 */
package com.sydevex.application.view.applyent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityApplyEntResultBinding;
import com.sydevex.application.model.applyent.ApplyEntModel;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;

import java.util.List;

public class ApplyEntResultActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityApplyEntResultBinding binding;

    private TextView btnTitleLeft;
    private TextView textTitleCenter;

    private TextView tvMsg;
    private TextView tvPhone;

    // Injected by ARouter from the "mParameter" intent extra
    public ApplyEntModel.ApplyEntRspModel.ApplyEntRspData mParameter;

    /**
     * Order matters here. The binding must exist before init looks up its views, and inject must
     * run before init because init reads mParameter. Swapping them would leave the message and
     * phone showing only the layout's text.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_ent_result);
        ARouter.getInstance().inject(this);
        init();
    }

    /**
     * Caches the title and body views from the binding and registers this activity as the phone
     * view's click handler. It also attaches a TitleLayoutViewModel that receives this activity as
     * its ITitleViewModel.
     */
    private void init() {
        btnTitleLeft = binding.includedTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includedTitleLayout.textTitleCenter;
        tvMsg = binding.tvMsg;
        tvPhone = binding.tvPhone;

        tvPhone.setOnClickListener(this);

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, "申请企业");
        binding.includedTitleLayout.setViewModel(titleLayoutViewModel);
        textTitleCenter.setText("申请企业");

        // Without an injected parameter, the message and phone keep whatever text the layout
        // defines.
        if (mParameter != null) {
            // loginUrl is substituted into the ent_success_msg format string.
            tvMsg.setText(getString(R.string.ent_success_msg, mParameter.loginUrl));
            tvPhone.setText(mParameter.customerPhone);
        }

    }

    /**
     * Dispatches by view id. Only the phone branch asks for a permission, and dialing happens
     * later in the listener, not during this call.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_title_left) {
            finish();
        } else if (viewId == R.id.tv_phone) {
            PermissionUtils.getCallPhonePermission(ApplyEntResultActivity.this, new PermissionListener() {
                @Override
                public void onGranted(List<String> permissionsGranted, boolean isAllGranted) {
                    // Without an injected parameter there is no number to dial; dashes are stripped
                    // before dialing, e.g. "400-123-4567" becomes "4001234567".
                    if (mParameter == null) {
                        return;
                    }
                    String phone = mParameter.customerPhone.replace("-", "");
                    SystemFunctionsUtil.toCall(ApplyEntResultActivity.this, phone);
                }

                @Override
                public void onDenied(List<String> permissionsDenied, boolean isNeverAgain) {
                    // On denial, only a toast is shown, whether or not the user chose never to be
                    // asked again.
                    ToastUtil.showToast("授权失败");
                }
            });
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

    /**
     * Reached through the ITitleViewModel contract; it closes this screen the same way the left
     * title button does.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "注册企业成功";
    }
}
