/*
 * Implements the IHwDevice provider by forwarding each call to the HwWearableImpl singleton.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import android.content.Context;

import com.sydevex.provider.devices.IHwDevice;

public class IHwDeviceImp implements IHwDevice {

    /**
     * Left empty; HwWearableImpl is created lazily on its first getInstance call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void sendMsg2Device(String title, String msg) {
        HwWearableImpl.getInstance().sendMsgToDevice(title, msg);
    }

    @Override
    public void connectDevice() {
        HwWearableImpl.getInstance().connectDevice();
    }

    @Override
    public void getDeviceList(final IHwWearListenerProxy listener) {
        // Relays each internal callback to the proxy unchanged, on the main thread. listener must
        // not be null, because it is called without a check.
        HwWearableImpl.getInstance().getDeviceList(new HwWearableImpl.IHwWearDeviceListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        });
    }

    @Override
    public void launch(Context context) {
        HwWearableImpl.getInstance().launch(context);
    }

    @Override
    public void disconnectDevice() {
        HwWearableImpl.getInstance().disconnectDevice();
    }

    /**
     * Deleting a device only disconnects it; no separate removal call is made.
     */
    @Override
    public void delDevice() {
        HwWearableImpl.getInstance().disconnectDevice();
    }
}
