/*
 * Implements IBong by forwarding disconnect to the BongLogic singleton, while init does nothing.
 */
package com.sydevex.healthdevices.common.bong;

import android.content.Context;

import com.sydevex.provider.devices.IBong;

public class BongLogicProxy implements IBong {

    @Override
    public void init(Context context) {
    }

    @Override
    public void disconnect() {
        BongLogic.getInstance().disconnect();
    }
}
