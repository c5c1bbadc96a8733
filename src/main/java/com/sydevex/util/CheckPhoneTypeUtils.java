/*
 * Works out the device maker from Build.MANUFACTURER and opens a step settings page suited to it,
 * as the IPedStop implementation. getSystem maps the maker to a PhoneType and jumpBySystem routes
 * by that value. getPhoneType just returns the same value.
 */
package com.sydevex.util;

import android.content.Context;
import android.os.Build;

import com.sydevex.provider.other.IPedStop;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class CheckPhoneTypeUtils implements IPedStop {

    // 跳转系统自带界面
    @Override
    public void jumpBySystem(Context context) {
        // MI, HUAWEI, VIVO and SUNG open the step setting route with the PhoneType as argument.
        // OPPO and OTHEER open the stop step route with no argument. Every enum value has a case,
        // so each call opens exactly one page.
        PhoneType phoneType = getSystem();
        switch (phoneType) {
            case MI:
            case HUAWEI:
            case VIVO:
            case SUNG:
                RTCModuleTool.launchNormal(context,"/other/step_setting",phoneType);
                break;
            case OTHEER:
            case OPPO:
                RTCModuleTool.launchNormal(context,"/ranking/stop_step");
                break;
        }
    }
    @Override
    public PhoneType getPhoneType() {
        return getSystem();
    }

    @Override
    public void init(Context context) {

    }


    /**
     * Each check compares the manufacturer with a different fixed name, ignoring case, so at most
     * one can match and the order of the checks does not change the result. A maker matching none
     * of them gives OTHEER.
     */
    public static PhoneType getSystem(){
        if (isMIUI()) {
            return PhoneType.MI;
        } else if (isHuawei()) {
            return PhoneType.HUAWEI;
        } else if (isOPPO()) {
            return PhoneType.OPPO;
        } else if (isVivo()) {
            return PhoneType.VIVO;
        } else if (isSung()) {
            return PhoneType.SUNG;
        } else {
            return PhoneType.OTHEER;
        }
    }
    private static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        // The literal is the receiver, so a null manufacturer gives false instead of throwing.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    private static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        if ("huawei".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    private static boolean isOPPO() {
        String manufacturer = Build.MANUFACTURER;
        if ("oppo".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    private static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    private static boolean isSung() {
        String manufacturer = Build.MANUFACTURER;
        if ("samsung".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

}
