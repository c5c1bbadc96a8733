/*
 * Static helpers that set, query or delete the certificate path on the industry wear service
 * client. Each call fetches the client from IndustryWear with the given context. The outcome
 * arrives only through a ServiceCallback, which logs the code and reason. Callers get no result
 * back, so success can be seen only in the log.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import android.content.Context;

import com.sydevex.baseframework.util.CLog;
import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;

public class HwIndustryCert {

    public static void setCertPath(Context context) {
        // The certificate file name is fixed, so any certificate under a different name cannot be
        // registered through this method.
        IndustryWear.getServiceClient(context).setCertPath("industrycer.cer", new ServiceCallback() {
            @Override
            public void onResult(int errorCode, String errorReason) {
                CLog.d("statusCode:" + errorCode + ",data:" + errorReason);
            }
        });
    }

    public static void queryCertPath(Context context) {
        IndustryWear.getServiceClient(context).queryCertPath(new ServiceCallback() {
            @Override
            public void onResult(int errorCode, String errorReason) {
                CLog.d("statusCode:" + errorCode + ",data:" + errorReason);
            }
        });
    }

    public static void delCertPath(Context context) {
        // Same callback handling as the other two helpers: the result is logged and not returned.
        IndustryWear.getServiceClient(context).deleteCertPath(new ServiceCallback() {
            @Override
            public void onResult(int errorCode, String errorReason) {
                CLog.d("statusCode:" + errorCode + ",data:" + errorReason);
            }
        });
    }
}
