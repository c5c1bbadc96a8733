/*
 * Callbacks for BongLogic observers, covering scan, sync, connection and bind-status query
 * outcomes, plus scan stop.
 */
package com.sydevex.healthdevices.common.bong;

public interface BongObserver {

	void onScanSuccess();

	void onSyncBongSuccess();

	void onSyncBongFail();

	void onConnectedSuccess();

	void onConnectedFail();

	void onGetIsBindDevicesSucc(MyBongListEntity list);

	void onGetIsBindDevicesFail(int code, String response);

	void onScanFail();

	void onScanStoped();
}
