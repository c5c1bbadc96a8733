/*
 * Shows a device's unbind screen and sends the unbind request. Callers open it in one of two ways:
 * through a static launcher that puts the device fields into intent extras, or through ARouter
 * with a serialized mParameter, which injectFromParameter copies into those same extras.
 * initialization then reads every field back from the extras, so both routes share one path.
 * Confirming the dialog calls DeviceViewModel.unbindDevice and opens a wait dialog, which
 * onOperationSucc or onOperationFail closes. The from value decides where close, back and a
 * successful unbind navigate.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityDeviceUnbindBinding;
import com.sydevex.healthdevices.model.healthdevices.BindDeviceEntity;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class DeviceUnbindActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    private DeviceViewModel viewModel;

    /**
     * Source code: 1 sends close and back to the blood-pressure trend route, and 4 sends them to
     * the device list; any other value just finishes. After a successful unbind, 2 skips
     * navigation. Defaults to 1 when the extra is absent.
     */
    private int from;//页面来源
    private String userNo;
    private String sn;
    private String deviceImage;
    private String companyCode;
    private String deviceName;
    /**
     * 1 shows the user-number and blood-pressure QR texts; any other value hides the user-number
     * and device-name rows. Defaults to 1 when the extra is absent.
     */
    private int deviceType;
    private String personId;

    // binding xml
    private ActivityDeviceUnbindBinding mBinding;
    /**
     * Filled by ARouter injection in initViewModel; initialization copies its values into the
     * intent only when it is non-null.
     */
    public RTCModuleConfig.DeviceUnbindParameter mParameter;
    /**
     * Writes each parameter field into this activity's own intent under the keys the static
     * launchers use, so initialization reads one set of extras however the screen was opened;
     * mParameter.type is stored as "deviceType".
     */
    private void injectFromParameter() {
        Intent intent = getIntent();
        intent.putExtra("sn", mParameter.sn);
        intent.putExtra("companyCode", mParameter.companyCode);
        intent.putExtra("deviceName", mParameter.deviceName);
        intent.putExtra("imageUrl", mParameter.imageUrl);
        intent.putExtra("deviceImage", mParameter.deviceImage);
        intent.putExtra("deviceType", mParameter.type);
        intent.putExtra("userNo", mParameter.userNo);
        intent.putExtra("from", mParameter.from);
        intent.putExtra("personId", mParameter.personId);
    }
    /**
     * Maps the entity onto extras: imageUrl gets the device logo, deviceImage gets params2 and
     * userNo gets params1. A type of -1 is sent as 1, so such a device gets the user-number
     * layout.
     */
    public static void actionToDeviceUnbindActivity(Context context, BindDeviceEntity entity, int from, String personId) {
        Intent intent = new Intent(context, DeviceUnbindActivity.class);
        intent.putExtra("sn", entity.getSn());
        intent.putExtra("companyCode", entity.getCompanyCode());
        intent.putExtra("deviceName", entity.getDeviceName());
        intent.putExtra("imageUrl", entity.getDeviceLogo());
        intent.putExtra("deviceImage", entity.getParams2());
        intent.putExtra("deviceType", entity.getType() != -1 ? entity.getType() : 1);
        intent.putExtra("userNo", entity.getParams1());
        intent.putExtra("from", from);
        intent.putExtra("personId", personId);
        context.startActivity(intent);
    }

    /**
     * Puts the arguments straight into the same extras as the entity launcher, with no
     * substitution for deviceType.
     */
    public static void actionToDeviceUnbindActivity(Context context, String companyCode, String deviceImage, String userNo, int from, String sn, String deviceName, String personId, String imageUrl, int deviceType) {
        Intent intent = new Intent(context, DeviceUnbindActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra("companyCode", companyCode);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("deviceImage", deviceImage);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("userNo", userNo);
        intent.putExtra("from", from);
        intent.putExtra("personId", personId);
        context.startActivity(intent);
    }

    /**
     * Set once in initViewModel and bound to the layout as its title view model.
     */
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    @Override
    protected BaseViewModel initViewModel() {
        // Injection must come first so mParameter exists before initialization reads the intent,
        // and setContentView must precede initialization because initialization touches mBinding
        // views.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_unbind);
        initialization();
        // The view model is created after initialization; it is only used later, from the confirm
        // dialog.
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);

        // deviceName has already been read from the extras, so the title shows the final value.
        ObservableTitle title = new ObservableTitle(deviceName);
        titleLayoutViewModel.set(new TitleLayoutViewModel(this, title));
        mBinding.setViewModel(titleLayoutViewModel);

        return viewModel;
    }

    private void initialization() {
        if(mParameter != null) {
            injectFromParameter();
        }
        // Reads happen after any parameter values have been written into the intent, so injected
        // values take precedence over extras already present under the same keys.
        from = getIntent().getIntExtra("from", 1);
        userNo = getIntent().getStringExtra("userNo");
        sn = getIntent().getStringExtra("sn");
        deviceImage = getIntent().getStringExtra("deviceImage");
        companyCode = getIntent().getStringExtra("companyCode");
        deviceName = getIntent().getStringExtra("deviceName");
        deviceType = getIntent().getIntExtra("deviceType", 1);
        personId = getIntent().getStringExtra("personId");

        mBinding.ivHelp.setOnClickListener(this);
        mBinding.btnDeviceUnbind.setOnClickListener(this);

        mBinding.btnDeviceUnbind.setText(getString(R.string.device_unbind, deviceName));

        // 提示图按屏幕宽度等比缩放显示
        int maxWidth = (int) (float) ScreenUtils.getScreenWidth(this);
        final ViewGroup.LayoutParams lp = mBinding.ivHint.getLayoutParams();
        // The image is loaded as a bitmap so its real size is known before the view is sized; lp
        // is captured now and changed in the callback.
        Glide.with(this)
                .asBitmap()
                .load(deviceImage)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Example: a 1080x540 bitmap gives a proportion of 2.0, so on a
                        // 1440-pixel-wide screen the view becomes 1440x720.
                        float proportion = (float) resource.getWidth() / (float) resource.getHeight();
                        lp.width = maxWidth;
                        lp.height = (int) (maxWidth / proportion);
                        mBinding.ivHint.setLayoutParams(lp);
                        mBinding.ivHint.setImageBitmap(resource);
                    }
                });


        // For type 1, userNo must hold an integer string, because it is parsed for the user-number
        // text.
        if (deviceType == 1) {
            mBinding.tvUserNo.setText(getString(R.string.measure_user_no, Integer.parseInt(userNo)));
            mBinding.tvDeviceImei.setText(getString(R.string.bloodpressure_result_qrcode, sn));
        } else {
            mBinding.tvDeviceImei.setText(getString(R.string.sannuo_qrcode, sn));
            mBinding.tvUserNo.setVisibility(View.GONE);
            mBinding.tvDeviceName.setVisibility(View.GONE);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "设备解绑界面";
    }

    @Override
    public void rightText2() {

    }

    /**
     * Title-bar close action; it routes by from the same way onBackPressed does, without calling
     * super.onBackPressed.
     */
    @Override
    public void close() {
        if (from == 1) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_trend");
        } else if (from == 4) {
            jumpToMyDeviceList();
        } else {
            finish();
        }
    }

    @Override
    public void rightText() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public void onClick(View view) {
        //解绑
        if (view.getId() == R.id.btn_device_unbind) {
            // onDialogListener only dismisses, while the unbind request is sent from
            // onDialogCancelListener; DialogueUtil decides which of the str_cancel and str_ok
            // buttons invokes each callback.
            DialogueUtil.showExitDialog(DeviceUnbindActivity.this, getString(R.string.device_unbind_title), getString(R.string.device_unbind_tip), getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    // The wait dialog opened next stays up until onOperationSucc or
                    // onOperationFail dismisses it.
                    viewModel.unbindDevice(sn, companyCode, personId, deviceType);
                    DialogueUtil.showNewWaitDialog(DeviceUnbindActivity.this, false, getString(R.string.unbinding));
                }
            });
        }
    }

    /*
     **监听返回键
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the from-based navigation follows.
        super.onBackPressed();
        if (from == 1) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_trend");
        } else if (from == 4) {
            jumpToMyDeviceList();
        } else {
            finish();
        }
    }

    //解绑成功
    @Override
    public void onOperationSucc(BaseResponseWrapModel responseModel) {
        DialogueUtil.dismissWaitDialog();
        Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
        // 2 finishes without navigating, 4 returns to the device list, and every other value opens
        // the blood-pressure record route with a default parameter.
        if (from != 2) {
            if (from == 4) {
                jumpToMyDeviceList();
            }else {
                RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record", new RTCModuleConfig.BloodPressureRecordParameter());
            }
        }
        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseModel) {
        // The screen stays open after a failure, so the user can see the message and try again.
        DialogueUtil.dismissWaitDialog();
        Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 解绑跳转　我的设备　列表
     */
    private void jumpToMyDeviceList() {
        // Opens the device list for this personId with optype 1, deviceType 0 and fromNOdataSource
        // false, passing FLAG_ACTIVITY_CLEAR_TOP to the launcher.
        RTCModuleConfig.MyDevicesParameter parameter = new RTCModuleConfig.MyDevicesParameter();
        parameter.personId = personId;
        parameter.optype = 1;
        parameter.deviceType = 0;
        parameter.fromNOdataSource = false;
        RTCModuleTool.launchNormal(this, "/healthdevices/my_devices", parameter, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
