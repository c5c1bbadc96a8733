/*
 * Handles a scanned device QR code by sending a bind request to the server and, on the reply,
 * opening the screen for the bound device, showing who already holds the device, or opening the
 * scan-error screen. analyzeQRcode fills the request and starts loading, and the model reports
 * back through doResponseFromMode. bindResult takes a result obtained elsewhere, with a from value
 * in the role of the return code. mScanActivity and mPersonId are the shared state: they must be
 * set before error or bindSuccess runs, and both of those finish the activity and clear the field.
 */
package com.sydevex.healthdevices.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.service.scanner.IDeviceScanner;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.common.bong.DeviceUnbindActivity;
import com.sydevex.healthdevices.model.healthdevices.UserBindDeviceModel;
import com.sydevex.model.device.UserBindDeviceRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.util.ArrayList;

public class DeviceScanner extends BaseViewModel implements IDeviceScanner {

    /**
     * Scan screen the results are shown on; analyzeQRcode and bindResult set it, and error and
     * bindSuccess finish and clear it.
     */
    private Activity mScanActivity;
    private String mPersonId;//用户 id

    @Override
    public void init(Context context) {

    }


    @Override
    public void analyzeQRcode(Activity activity, String code, String clazz, String value, int type, int from, String qr) {
        UserBindDeviceModel model = new UserBindDeviceModel(this);
        UserBindDeviceModel.UserBindDeviceResModel.UserBindDeviceReqData data = ((UserBindDeviceModel.UserBindDeviceResModel) model.getRequestWrapModel()).getData();
        data.setQrCode(qr);
        data.setDeviceType(type);
        data.setCompanyCode(code);
        // The request carries the person id passed in as the clazz argument.
        data.setPersonid(clazz);
        data.setScanTime(DateUtils.getCurrentTime());

        // Stored before loadData so that the response handler has an activity to show dialogs on
        // and to finish.
        mScanActivity = activity;
        mPersonId = clazz;

        model.loadData();
    }


    @Override
    public void bindResult(Activity scanActivity, Object object,int from) {
        mScanActivity = scanActivity;
        // Here the person id comes from the logged-in user cache, not from a caller argument.
        mPersonId = ArchitectureApplication.mUserCache.getPersonId();
        if (from == 0 || from == 17) {
            // For codes 0 and 17 the object must be a non-empty list of bind results; only its
            // first element is used, and an empty list throws before anything is shown.
            ArrayList<UserBindDeviceRspData> data = (ArrayList<UserBindDeviceRspData>) object;
            bindSuccess(data.get(0));

        } else if (from == 90) {
            // For code 90 the object is a message string; any other from value does nothing beyond
            // storing the activity and person id.
            String msg = (String) object;
            if (TextUtils.isEmpty(msg)) {
                msg = "该设备已绑定！";
            }
            DialogueUtil.showInfoDialog(mScanActivity, mScanActivity.getString(R.string.str_hint),
                    msg, mScanActivity.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {

                        }
                    }, false);
        }
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel base = model.getResponseWrapModel();
        // A missing response is treated as an error with an empty message, which opens the
        // scan-error screen.
        if (base == null) {
            error("");
            return true;
        }

        String msg;
        UserBindDeviceModel.UserBindDeviceRspModel rsp = (UserBindDeviceModel.UserBindDeviceRspModel) base;

        int errorCode = base.getRetCode();

        // 0 and 17 both count as a successful bind; a reply without data still goes to the error
        // screen.
        if (errorCode == 0 || errorCode == 17) {
            if (rsp.getData() == null || rsp.getData().size() == 0) {
                error("");
            } else {
                bindSuccess(rsp.getData().get(0));
            }
        } else if (errorCode == 90) {
            ArrayList<UserBindDeviceRspData> datas = rsp.getData();


            if (datas != null && datas.size() > 0) {
                String name1 = "";
                String name2 = "";
                String mob1 = "";
                String mob2 = "";
                String tip = rsp.getMessage();
                for (int i = 0; i < datas.size(); i++) {
                    UserBindDeviceRspData info = datas.get(i);
                    // Entries are matched by their order string; if two entries have order "1",
                    // the later overwrites the earlier, and entries with any other order are
                    // ignored.
                    if (info.getOrder().equals("1")) {
                        name1 = info.nickname;
                        mob1 = info.mobile;
                    } else if (info.getOrder().equals("2")) {
                        name2 = info.nickname;
                        mob2 = info.mobile;
                    }
                }

                DialogueUtil.showScanDialog(mScanActivity, new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();

                                // Confirming starts a new device scan for the current user, so
                                // another code can be scanned.
                                new ScannerVellatorViewModel.Builder()
                                        .setContext(mScanActivity)
                                        .setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                                        .setFrom(0)
                                        .setPersonId(ArchitectureApplication.mUserCache.getPersonId())
                                        .build()
                                        .scanner();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        name1, mob1, name2, mob2, tip);
            } else {
                DialogueUtil.showInfoDialog(mScanActivity, mScanActivity.getString(R.string.str_hint),
                        base.getMessage(), mScanActivity.getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();

                                new ScannerVellatorViewModel.Builder()
                                        .setContext(mScanActivity)
                                        .setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                                        .setFrom(0)
                                        .setPersonId(ArchitectureApplication.mUserCache.getPersonId())
                                        .build()
                                        .scanner();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {

                            }
                        }, false);
            }
        } else {
            // Any other code opens the error screen with the server message, or empty text when
            // there is none.
            msg = "";

            if (!TextUtils.isEmpty(base.getMessage())) {
                msg = base.getMessage();
            }
            error(msg);
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }


    private void error(String msg) {
        RTCModuleConfig.ScanErrorParameter parameter = new RTCModuleConfig.ScanErrorParameter();
        // A null message leaves the parameter's default error text in place.
        if (msg != null) {
            parameter.error = msg;
        }
        parameter.type = 1;
        RTCModuleTool.launchNormal(mScanActivity, "/scanner/scan_error", parameter);
        // The scan screen is closed and released after the error screen is launched, so this must
        // not run again until a new activity has been set.
        mScanActivity.finish();
        mScanActivity = null;
    }

    private void bindSuccess(UserBindDeviceRspData bindRspData) {
        // The type string must be an integer, or parseInt throws before the activity is finished;
        // for example "1" opens the blood pressure record screen and "9" opens the unbind screen
        // with 9 passed as its last argument.
        if (1 == Integer.parseInt(bindRspData.getType())) {
            RTCModuleConfig.BloodPressureRecordByDeviceParameter parameter = new RTCModuleConfig.BloodPressureRecordByDeviceParameter();
            parameter.companyCode = bindRspData.getCompanyCode();
            parameter.params2 = bindRspData.getParams2();
            parameter.params1 = bindRspData.getParams1();
            parameter.from = 0;
            parameter.sn = bindRspData.getSn();
            parameter.deviceName = bindRspData.getDeviceName();
            parameter.personId = mPersonId;
            RTCModuleTool.launchNormal(mScanActivity, "/healthsign/blood_press_record_by_device", parameter);
        } else if (2 == Integer.parseInt(bindRspData.getType()) || 9 == Integer.parseInt(bindRspData.getType())) {
            DeviceUnbindActivity.actionToDeviceUnbindActivity(mScanActivity, bindRspData.getCompanyCode(), bindRspData.getParams2(),
                    bindRspData.getOrder(), 2, bindRspData.getSn(), bindRspData.getDeviceName(), mPersonId, bindRspData.getDeviceLogo(), Integer.parseInt(bindRspData.getType()));
        }
        // Any other type opens nothing, but the scan screen is still finished.
        mScanActivity.finish();
        mScanActivity = null;
    }

}
