/**
 * Stand-in for the industry service TLV reply helpers (com.huawei.health.industry.service.utils.TlvUtils2), not served:
 * reads the TLV body of a device reply, turns known replies into result JSON and reports the result code
 * (tag 0x7F, 0 = success) to the callbacks waiting for the command.
 */
package com.huawei.health.industry.service.utils;

import android.os.RemoteCallbackList;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.hwcommonmodel.datatypes.Tlv;
import com.huawei.hwcommonmodel.datatypes.TlvException;
import com.huawei.hwcommonmodel.datatypes.TlvUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public final class TlvUtils2 {
    public static final int RESULT_TAG = 0x7F;
    private static final String TAG = "TlvUtils2";

    private TlvUtils2() {
    }

    /**
     * TLVs after the two header bytes; on bad data the waiting callbacks get error 6 when asked to.
     */
    public static List<Tlv> parseTlvList(CallbackIndex index, byte[] dataInfo,
            Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap, boolean reportError) {
        if (dataInfo == null || dataInfo.length < 2) {
            return null;
        }
        String hex = HEXUtils.byteToHex(dataInfo).substring(4);
        try {
            return new TlvUtils().builderTlvList(hex).getTlvList();
        } catch (TlvException | NumberFormatException e) {
            LogUtil.e(TAG, "parse tlv failed");
            if (reportError) {
                ByteArrayUtils.sendCallbackResult(callbackMap, index, 6, "");
            }
            return null;
        }
    }

    public static int getResultCode(List<Tlv> tlvs) {
        if (tlvs == null) {
            return -1;
        }
        for (Tlv tlv : tlvs) {
            if (Integer.parseInt(tlv.getTag(), 16) == RESULT_TAG) {
                return (int) Long.parseLong(tlv.getValue(), 16);
            }
        }
        return 0;
    }

    /**
     * Result JSON of a device reply: each known tag becomes a number field.
     */
    public static String toResultJson(int serviceId, int commandId, List<Tlv> tlvs) {
        JSONObject json = new JSONObject();
        if (tlvs == null) {
            return "";
        }
        try {
            for (Tlv tlv : tlvs) {
                int tag = Integer.parseInt(tlv.getTag(), 16);
                String name = fieldName(serviceId, commandId, tag);
                if (name != null && tlv.getValue() != null && !tlv.getValue().isEmpty()) {
                    json.put(name, Long.parseLong(tlv.getValue(), 16));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            LogUtil.e(TAG, "toResultJson failed");
            return "";
        }
        return json.length() == 0 ? "" : json.toString();
    }

    private static String fieldName(int serviceId, int commandId, int tag) {
        if (serviceId == 1 && commandId == 8 && tag == 1) {
            return "batteryLevel";
        }
        return null;
    }

    /**
     * Reports the reply's result code to the waiting callbacks; true when the device reported success.
     */
    public static boolean notifyTlvResult(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap,
            int serviceId, CallbackIndex index, List<Tlv> tlvs) {
        int code = getResultCode(tlvs);
        boolean success = code == 0;
        LogUtil.i(TAG, "service ", serviceId, " command ", index.getCommandId(), " result ", code);
        ByteArrayUtils.sendCallbackResult(callbackMap, index, success ? 0 : toErrorCode(code), "");
        return success;
    }

    /**
     * Device codes 2 (bad parameter) stay 2; anything else not 0 is a general failure (1).
     */
    public static int toErrorCode(int deviceCode) {
        return deviceCode == 2 ? 2 : 1;
    }
}
