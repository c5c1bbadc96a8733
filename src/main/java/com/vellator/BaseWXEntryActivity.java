/*
 * Handles the WeChat callbacks for share and login requests in one activity. onCreate builds a
 * WeChat API object and hands it the launching intent, and the SDK then calls onResp with the
 * result. A successful non-auth response may open the main route, then closes the screen. A user
 * cancellation shows a toast, clears the cached shared flag and closes the screen.
 */
package com.vellator;

import android.app.Activity;
import android.os.Bundle;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the app signature when it creates the API
        // object.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // Dispatches the intent's request or response to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //分享回调
                if (!(resp instanceof SendAuth.Resp)) {
                    // Only responses of type 19 go on to the main route; any other successful
                    // share response just closes the screen.
                    if (resp.getType() == 19) {
                        RTCModuleTool.launchNormal(this,"/application/main");
                    }
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showToast(BaseWXEntryActivity.this, "分享取消");
                // 取消分享
                ArchitectureApplication.mUserCache.setShared(false);
                finish();
                break;
            // Any other error code leaves the activity open with no message.
            default:
                break;
        }
    }
}
