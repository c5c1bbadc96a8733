/**
 * Stand-in for the Huawei push kit (com.huawei.hms.aaid), not served: token requests need HMS Core
 * on the device, which a stand-in cannot reach, so getToken refuses with an ApiException; an empty
 * app id is refused as the real kit does.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    /** Status code for "HMS Core not available". */
    public static final int HMS_CORE_NOT_AVAILABLE = 907135000;
    /** Status code for "argument invalid". */
    public static final int ARGUMENTS_INVALID = 907135001;

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(ARGUMENTS_INVALID, "app id is empty");
        }
        throw new ApiException(HMS_CORE_NOT_AVAILABLE, "HMS Core is not available");
    }

    /**
     * Does nothing for a non-empty app id, whereas the push kit asks HMS Core to delete the token.
     */
    public void deleteToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(ARGUMENTS_INVALID, "app id is empty");
        }
    }
}
