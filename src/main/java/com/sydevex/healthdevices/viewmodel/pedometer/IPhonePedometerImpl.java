/*
 * Provider adapter whose only work is to create the phone pedometer service, which starts
 * listening for step events.
 */
package com.sydevex.healthdevices.viewmodel.pedometer;

import android.content.Context;

import com.sydevex.provider.devices.IPhonePedometer;

public class IPhonePedometerImpl implements IPhonePedometer {
    @Override
    public void init(Context context) {
    }

    @Override
    public void instance() {
        // The return value is ignored. The call is made for its side effect: the first getInstance
        // registers the service on the default EventBus.
        PhonePedometerServiceImpl.getInstance();
    }
}
