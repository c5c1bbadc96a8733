/*
 * Account cancellation screen that offers a customer-service contact, with the activity acting as
 * its own title bar model. Tapping contact opens a bottom popup with a phone number and dims the
 * window. Tapping the number row asks for call permission and dials, and cancelling just closes
 * the popup. The shown and the dialled number follow the same rule: the customer phone for one app
 * name when it is non-empty, otherwise company_tel.
 */
package com.sydevex.other.view.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityUnregisterAccountBinding;

import java.util.List;

/**
 * 注销账户
 */
public class UnRegisterAccountActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    /**
     * The popup currently shown, or null; onClick dismisses and clears it before a new one is
     * built and after each choice, so at most one is held.
     */
    private PopupWindow mPopupWindow;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.unregister_account);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        ActivityUnregisterAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unregister_account);
        // The activity itself is bound as the title model, supplying the centre text and
        // left-button handling below.
        binding.setTitleViewModel(this);

        binding.contact.setOnClickListener(this);
    }

    /**
     * 联系客服
     */
    private void contactUs(){
        View parent;
        LayoutInflater mInflater;
        // 找到activity的根节点
        parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The window is dimmed to half alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        backgroundAlpha(0.5f);
        mInflater = LayoutInflater.from(this);
        View layout = mInflater.inflate(R.layout.layout_callphone_popupwindow, null);
        TextView tvPhone = layout.findViewById(R.id.tv_phone);
        if ("e鹭健康".equals(ArchitectureApplication.getAppName())) {
            if (!BFWApiParameter30Util.getCustomerPhone().isEmpty()) {
                tvPhone.setText(BFWApiParameter30Util.getCustomerPhone());
            } else {
                tvPhone.setText(getString(R.string.company_tel));
            }

        } else {
            tvPhone.setText(getString(R.string.company_tel));
        }
        layout.findViewById(R.id.layout).setOnClickListener(this);
        layout.findViewById(R.id.picker_cancel_btn).setOnClickListener(this);
        // Being focusable with outside touches enabled, the popup closes on a tap outside it or a
        // back press, and either way the dismiss listener runs.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                backgroundAlpha(1f);
            }
        });
        mPopupWindow.showAtLocation(parent, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
        
    }
    
    /**
     * Sets the whole window's alpha and applies it with setAttributes; FLAG_DIM_BEHIND is added on
     * every call and never cleared here, so only the alpha changes between 0.5 and 1.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * There is no right-side action; rightText and rightText2 both return null.
     */
    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.unregister_account);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.contact) {

            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
            contactUs();
        }else if(id == R.id.layout) {  // 拨打电话
            // The call is requested before the popup is dismissed, and dismissing restores the
            // window alpha through the listener.
            callPhone();
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }else if(id == R.id.picker_cancel_btn) { // 返回
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(){
        // Dialling happens only in the granted callback; a denial shows a toast and nothing else.
        PermissionUtils.getCallPhonePermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean allPermissionsObtained) {
                String phone = getString(R.string.company_tel);
                if ("e鹭健康".equals(ArchitectureApplication.getAppName())) {
                    // As with the displayed text, an empty customer phone falls back to the
                    // company number.
                    if (!BFWApiParameter30Util.getCustomerPhone().isEmpty()) {
                        phone = BFWApiParameter30Util.getCustomerPhone();
                    }
                }
                SystemFunctionsUtil.toCall(UnRegisterAccountActivity.this, phone);
            }
            @Override
            public void onDenied(List<String> permissions, boolean hasAlwaysDeniedPermission) {
                ToastUtil.showToast("授权失败");
            }
        });
    }
}
