/*
 * Handles a scanned gas QR code by sending the raw text to the server through a new
 * GasScannerModel. When the reply arrives, it opens either an error screen showing the raw text or
 * a web view at the URL the server returned. The scan activity and raw text are kept in fields
 * between the request and the reply. The reply handler finishes and releases the scan activity on
 * every path.
 */
package com.sydevex.runtimeconfig.scanner;

import android.app.Activity;
import android.content.Context;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.service.scanner.IGasScanner;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class GasScannerViewModel extends BaseViewModel implements IGasScanner {

    private Activity mScanActivity;

    private String mRawResul;

    public GasScannerViewModel() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void analyzeQRcode(Activity scanActivity, String rawResult) {
        // Both values are kept because the reply arrives later in doResponseFromMode. That method
        // needs the activity to launch the next screen and finish it, and needs the raw text for
        // the error screen.
        this.mScanActivity = scanActivity;
        this.mRawResul = rawResult;
        // A new model is created for each scan, with this view model as its owner.
        GasScannerModel gasScannerModel = new GasScannerModel(this);
        GasScannerModel.GasScannerResModel gasScannerReqModel = (GasScannerModel.GasScannerResModel)gasScannerModel.getRequestWrapModel();
        gasScannerReqModel.data.url = rawResult;
        gasScannerModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel response = model.getResponseWrapModel();

        // The test is on the model type, not the reply type; the reply is cast to
        // GasScannerRspModel on that basis.
        if(model instanceof GasScannerModel ){
            GasScannerModel.GasScannerRspModel rsp = (GasScannerModel.GasScannerRspModel)response;
            setResultModel(rsp);

            // Any non-zero code counts as a failure. The error screen is given the raw scanned
            // text, not a message from the server.
            if(response.getRetCode() != 0){
                sendOperation("onOperationFail");
                RTCModuleConfig.ScanErrorParameter p = new RTCModuleConfig.ScanErrorParameter();
                p.error = mRawResul;
                RTCModuleTool.launchNormal(mScanActivity,"/scanner/scan_error", p);
                mScanActivity.finish();
                mScanActivity = null;
            }else if(response.getRetCode() == 0){
                sendOperation("onOperationSucc");
                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                // On code 0, rsp.data must be filled. A successful reply without data throws a
                // NullPointerException here.
                parameter.url = rsp.data.url;
                RTCModuleTool.launchNormal(mScanActivity,"/web_view/module_web_view_back_finish", parameter);
                mScanActivity.finish();
                mScanActivity = null;
            }else{
                mScanActivity.finish();
                mScanActivity = null;
            }
        }else{
            mScanActivity.finish();
            mScanActivity = null;
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
