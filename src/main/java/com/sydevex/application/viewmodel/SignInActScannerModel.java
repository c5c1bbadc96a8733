/*
 * Handles a scanned QR string by choosing one of two server requests and then navigating on the
 * answer. analyzeQRcode stores the activity weakly and keeps the raw text. Text with a fixed
 * prefix goes to the wear-code login request, and all other text goes to the scan lookup. A scan
 * answer is dispatched by scanType to a sign-in detail request, a device binding or a web page. A
 * sign-in detail answer opens either reservation history or the sign-in screen, and empty or
 * failed answers lead to the scan error screen built from the kept text.
 */
package com.sydevex.application.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sydevex.application.model.DongHealthScanModel;
import com.sydevex.application.model.WearCodeLoginScanModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.service.scanner.IDeviceScanner;
import com.sydevex.baseframework.service.scanner.ISignInActScanner;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.signin.SignInDetailModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;

public class SignInActScannerModel extends BaseViewModel implements ISignInActScanner {
    /**
     * Overwritten on every analyzeQRcode call, so error() always reports the most recently scanned
     * text, even for a response to an earlier scan.
     */
    private String mScanResult;
    private final DongHealthScanModel scanModel = new DongHealthScanModel(this);
    private final WearCodeLoginScanModel wearModel = new WearCodeLoginScanModel(this);
    private final SignInDetailModel signInDetailModel = new SignInDetailModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Every response, failures included, is stored as the result model before branching, and
        // the method returns true on every path.
        setResultModel(wrapModel);
        // Dispatch is on the response wrapper's type, not on the model's type.
        if (wrapModel instanceof DongHealthScanModel.DongHealthScanRspModel) {
            DongHealthScanModel.DongHealthScanRspModel rspModel = (DongHealthScanModel.DongHealthScanRspModel) wrapModel;
            if (retCode == 0 || 17 == retCode) {
                // A successful answer with no data is handled like an unrecognised code: error
                // screen, then finish.
                if(rspModel.data== null){
                    error();
                    return true;
                }
                // A scanType value not listed here falls to default, does nothing, and leaves the
                // scanning activity open.
                switch (rspModel.data.scanType) {
                    case "1":
                        // Case "1" parses the activity id into the sign-in model's request and
                        // starts the detail lookup, whose answer returns through the
                        // SignInDetailRspModel branch; if parsing or field access throws, the
                        // trace is printed, no request is made and the activity stays open.
                        SignInDetailModel.SignInDetailResModel rModel = (SignInDetailModel.SignInDetailResModel) signInDetailModel.getRequestWrapModel();
                        try {
                            rModel.data.actId = Long.parseLong(rspModel.data.act.id);
                            signInDetailModel.loadData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "41":
                    case "42":
                        // Cases "41" and "42" pass the device and return code to the scanner
                        // service found by route and then finish; if the activity has already been
                        // collected, nothing happens.
                        if (weakActivity.get() != null) {
                            IDeviceScanner deviceScanner = (IDeviceScanner) RTCModuleTool.service("/healthdevices/provider_scanner_device");
                            deviceScanner.bindResult(weakActivity.get(), rspModel.data.device, retCode);
                            weakActivity.get().finish();
                        }
                        break;
                    case "5":
                        // Case "5" opens the web view route with the h5 link and then finishes the
                        // activity if it still exists.
                        RTCModuleTool.launchNormal((Context) weakActivity.get(), "/web_view/vellator_mall", rspModel.data.h5.link);
                        if (weakActivity.get() != null) {
                            weakActivity.get().finish();
                        }
                        break;
                    default:
                        break;
                }
            } else if (retCode == 90) {
                if (weakActivity.get() != null) {
                    IDeviceScanner deviceScanner = (IDeviceScanner) RTCModuleTool.service("/healthdevices/provider_scanner_device");
                    deviceScanner.bindResult(weakActivity.get(), rspModel.getMessage(), retCode);
                }
            } else {
                error();
            }
        } else if (wrapModel instanceof SignInDetailModel.SignInDetailRspModel) {
            if (retCode == 0 || 17 == retCode) {
                SignInDetailModel.SignInDetailRspModel rspModel = (SignInDetailModel.SignInDetailRspModel) wrapModel;
                if (rspModel.data != null) {
                    toSign(rspModel);
                } else {
                    error();
                }
            } else {
                // A failed detail lookup only shows the server message as a toast, when there is
                // one, and leaves the activity open.
                if(!TextUtils.isEmpty(wrapModel.getMessage())) {
                    ToastUtil.showToast(weakActivity.get(),wrapModel.getMessage());
                }
            }

        } else if (wrapModel instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            // Wear-code login answers are not checked by return code: any message is shown, and
            // the activity is finished either way.
            if(!TextUtils.isEmpty(wrapModel.getMessage())) {
                ToastUtil.showToast(weakActivity.get(),wrapModel.getMessage());
            }
            if (weakActivity.get() != null) {
                weakActivity.get().finish();
            }
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    private void toSign(SignInDetailModel.SignInDetailRspModel rspModel) {
        // State 5 opens reservation history with the activity id, name and address; any other
        // state passes the whole detail data to the sign-in screen. Both paths then finish the
        // scanning activity.
        if (rspModel.data.recentState == 5) {
            RTCModuleConfig.ActReserveHistoryParameter actReserveHistoryParameter = new RTCModuleConfig.ActReserveHistoryParameter();
            actReserveHistoryParameter.actId = rspModel.data.actId;
            actReserveHistoryParameter.title = rspModel.data.actName;
            actReserveHistoryParameter.address = rspModel.data.actAddress;
            RTCModuleTool.launchNormal((Context) weakActivity.get(), "/healthactivity/action_sign_in_reserve_history", actReserveHistoryParameter);
        } else {
            RTCModuleTool.launchNormal((Context) weakActivity.get(), "/healthactivity/action_sign_in", rspModel.data);
        }

        if (weakActivity.get() != null) {
            weakActivity.get().finish();
        }
    }

    private void dongScan(String scanCode) {
        // Writes the raw scanned text into the scan model's request object and starts the lookup;
        // the answer arrives in the DongHealthScanRspModel branch.
        DongHealthScanModel.DongHealthScanResModel rspModel = (DongHealthScanModel.DongHealthScanResModel) scanModel.getRequestWrapModel();
        rspModel.data.codeStr = scanCode;
        scanModel.loadData();
    }

    @Override
    public void analyzeQRcode(Activity activity, String scanResult) {
        // The activity must be recorded before either request starts, because every response
        // branch reads it; holding it weakly lets it be collected while a request is pending, and
        // in that case the guarded finish calls are skipped.
        weakActivity = new WeakReference<>(activity);
        mScanResult = scanResult;
        // scanResult must be non-null, since the prefix check dereferences it directly.
        if (mScanResult.startsWith("211122")) {
            wearCodeLogin(mScanResult);
        } else {
            dongScan(mScanResult);
        }
    }

    private void wearCodeLogin(String deviceId) {
        // The login payload combines the cached token and user, the device id from UtilTool, and
        // hasEnt, which is false when the user's enterprise name is null or empty. It is
        // serialised to JSON as loginInfo and sent with the scanned text as deviceId.
        WearCodeLoginScanModel.WearJson wearJson = new WearCodeLoginScanModel.WearJson();
        wearJson.token = ArchitectureApplication.mUserCache.getToken();
        wearJson.uuid = UtilTool.getImei();
        wearJson.user = ArchitectureApplication.mUserCache.getUser();
        wearJson.hasEnt = !TextUtils.isEmpty(ArchitectureApplication.mUserCache.getUser().getEntName());

        WearCodeLoginScanModel.WearCodeLoginResModel model = (WearCodeLoginScanModel.WearCodeLoginResModel) wearModel.getRequestWrapModel();
        model.data.deviceId = deviceId;
        model.data.loginInfo = JsonUtil.toJson(wearJson);
        wearModel.loadData();
    }

    /**
     * Opens the scan error route showing the last scanned text, then finishes the scanning
     * activity if it is still alive.
     */
    private void error() {
        RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
        scanErrorParameter.error = mScanResult;
        scanErrorParameter.type = 0;
        RTCModuleTool.launchNormal((Context) weakActivity.get(), "/scanner/scan_error", scanErrorParameter);
        if (weakActivity.get() != null) {
            weakActivity.get().finish();
        }
    }

    @Override
    public void init(Context context) {

    }
}
