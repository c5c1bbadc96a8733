/*
 * Implements the provider-side IHwIndustryDevice interface by forwarding each call to the static
 * helpers of this package and to the HwWearableImpl singleton. The certificate is registered in
 * initSdk. Device list results are relayed through a listener adapter that passes success, failure
 * and finish straight back to the caller's listener.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.provider.devices.IHwIndustryDevice;

public class IHwIndustryImp implements IHwIndustryDevice {
    @Override
    public void init(Context context) {

    }

    @Override
    public void initSdk() {
        // initSdk takes no context, so it uses the application-wide context for the certificate
        // registration.
        HwIndustryCert.setCertPath(ArchitectureApplication.getContext());
    }

    @Override
    public void launch(Context context) {
        // Launching goes through the shared HwWearableImpl singleton, not through the industry
        // device helpers.
        HwWearableImpl.getInstance().launch(context);
    }

    @Override
    public void getDeviceList(final IHwIndustryDevice.IHwIndustryListenerProxy listener) {
        // The adapter forwards each of the three callbacks unchanged, and the listener is
        // dereferenced only when a callback fires. A null listener therefore fails only at
        // callback time, not at this call.
        HwIndustryDevice.getDeviceList(new HwIndustryDevice.IHwIndustryDeviceListener() {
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
    public void delDevice() {
        HwIndustryDevice.deleteDevice();
    }

    @Override
    public void connectDevice() {
        HwIndustryDevice.connectDevice();
    }

    @Override
    public void disconnectDevice() {
        HwIndustryDevice.disconnectDevice();
    }

    @Override
    public void sendMsg2Device(String deviceId, String msg) {
    }
}
