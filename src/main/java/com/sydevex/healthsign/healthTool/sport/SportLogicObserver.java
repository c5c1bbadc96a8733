/*
 * Callback interface: onSuccess receives a result string and guid, onFailed a code and message.
 */
package com.sydevex.healthsign.healthTool.sport;

public interface SportLogicObserver {

    void onSuccess(String obj,String guid);

    void onFailed(int rcd, String msg);
}
