/*
 * Keeps one process-wide instance that holds the system BluetoothManager from the application
 * context, while BaseLogic manages its BongObserver list. Only the Bluetooth enabled check and the
 * enable request touch the adapter. connectBong and syncData only call disconnect, which clears
 * the sync flag. Activities add and remove themselves as observers through getInstance.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;

public class BongLogic extends BaseLogic<BongObserver> {
    private static final String TAG = "BongLogic";
    /**
     * volatile together with the locked second null check in getInstance means only one instance
     * is created.
     */
    private static volatile BongLogic sInst;

    private BluetoothManager bluetoothManager;
    private Application mContext;

    private DeviceViewModel viewModel;

    public static BongLogic getInstance() {
        if (sInst == null) {
            synchronized (BongLogic.class) {
                if (sInst == null) {
                    sInst = new BongLogic();
                    // initBong gets the application and the values 175, 60 and 1, but it reads
                    // only the context.
                    sInst.initBong(ArchitectureApplication.application, 175, 60, 1);
                }
            }
        }
        return sInst;
    }

    private BongLogic() {
    }

    public void initBong(Application context, int h, float w, int s) {
        // isBlluetoothEnabled and enableBlluetooth both read this manager.
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    public void recoveryBong() {

    }

    private boolean isSyncData = false;

    private BroadcastReceiver mBleStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

        }

    };

    public void initBongUser(int sex, float age, int height) {

    }

    /**
     * getAdapter returns null when the device has no Bluetooth, and that case reports false.
     */
    public boolean isBlluetoothEnabled() {
        if (bluetoothManager.getAdapter() != null) {
            return bluetoothManager.getAdapter().isEnabled();
        } else {
            return false;
        }
    }

    public void enableBlluetooth() {
        // With no adapter this does nothing. The boolean returned by enable is ignored, and the
        // switch-on finishes asynchronously.
        if (bluetoothManager.getAdapter() != null) {
            bluetoothManager.getAdapter().enable();
        }
    }

    public void scanBong(boolean isFormBong) {

    }

    public void stopScan() {
    }

    public void disconnect() {
        // connectBong and syncData both start by calling this.
        isSyncData = false;
    }

    public void connectBong(String macAdress) {
        disconnect();
    }

    public void syncData(String macAdress) {
        disconnect();
    }

    public void registerReceiver(Context context) {
    }

    public void unRegisterReceiver(Context context) {
        // Uses the LocalBroadcastManager of the context passed in.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mBleStateReceiver);
    }

    public void syncTime() {
    }

    public boolean isConnected() {

        // Always reports not connected.
        return false;
    }

    public void showindBing() {
    }

    public void vibrate() {
    }

    public void showBingSuccess() {
    }
}
