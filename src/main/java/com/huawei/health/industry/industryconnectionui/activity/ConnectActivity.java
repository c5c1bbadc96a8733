/*
 * Scans for devices, lists them and connects the one the user taps. scanCallback moves each scan
 * result to the main thread, where onScanResult adds devices or ends the scan. selectDevice builds
 * a ConnectPresenterImpl and a ConnectDialog for the chosen device, and progress comes back, from
 * any thread, as state strings in onStateChanged. On "connectSuccess" the device id and name go to
 * ChangePersonalInfoActivity and this page finishes. bluetoothReady, shared by these handlers,
 * decides how a connection starts and whether a rescan follows Bluetooth being switched on.
 */
package com.huawei.health.industry.industryconnectionui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.health.industry.client.IndustryWear;
import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.industryconnectionui.BluetoothClickListener;
import com.huawei.health.industry.industryconnectionui.CancelConnectClickListener;
import com.huawei.health.industry.industryconnectionui.ConnectDialog;
import com.huawei.health.industry.industryconnectionui.ConnectPresenterImpl;
import com.huawei.health.industry.industryconnectionui.DeviceInfo2;
import com.huawei.health.industry.industryconnectionui.DeviceListAdapter;
import com.huawei.health.industry.industryconnectionui.IndustryWearOperator;
import com.huawei.health.industry.industryconnectionui.PackageUtil;
import com.huawei.health.industry.industryconnectionui.R;
import com.huawei.health.industry.industryconnectionui.ScanStateListener;
import com.huawei.health.industry.industryconnectionui.SettingsClickListener;
import com.huawei.health.industry.industryconnectionui.StateListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连接页：扫描周围的穿戴设备，选择一台后添加（配对连接），成功后进入个人信息页下发个人信息
 */
public class ConnectActivity extends Activity implements StateListener, ScanStateListener {
    private static final String TAG = "ConnectActivity";

    /**
     * 开始连接并弹出连接弹窗
     */
    public static final int MSG_START_CONNECT = 25;

    /**
     * Intent extra keys that ChangePersonalInfoActivity also reads.
     */
    public static final String EXTRA_DEVICE_ID = "deviceId";

    public static final String EXTRA_DEVICE_NAME = "deviceName";

    /**
     * 蓝牙已就绪（打开）
     */
    public boolean bluetoothReady = false;

    /**
     * Replaced on each selection; its receiver is unregistered before the replacement and in
     * onDestroy.
     */
    public ConnectPresenterImpl connectPresenter;

    public ConnectDialog connectDialog;

    public DeviceListAdapter adapter;

    public TextView stateView;

    public View settingsButton;

    public BluetoothAdapter bluetoothAdapter;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // MSG_START_CONNECT is the only message acted on. The presenter is read when the
            // message runs, not when it was sent, and with no presenter set the message is
            // ignored.
            if (msg.what == MSG_START_CONNECT && connectPresenter != null) {
                connectPresenter.startConnect();
                ConnectDialog.show(connectDialog);
            }
        }
    };

    /**
     * 扫描结果：20 为一台设备，21/22/23 为扫描结束（23 蓝牙未开启）
     */
    public final ServiceCallback scanCallback = new ServiceCallback() {
        @Override
        public void onResult(final int resultCode, final String payload) {
            // Runs onScanResult on the main thread, since it changes the list and the views.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onScanResult(resultCode, payload);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the application context, so the static field does not hold this activity.
        PackageUtil.appContext = getApplicationContext();
        setContentView(R.layout.hw_activity_connect);
        stateView = findViewById(R.id.hw_scan_state);
        settingsButton = findViewById(R.id.hw_button_settings);
        settingsButton.setOnClickListener(new SettingsClickListener(this));
        findViewById(R.id.hw_button_rescan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });
        findViewById(R.id.hw_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.hw_available_devices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tap on a row's connect button leads to selectDevice.
        adapter = new DeviceListAdapter(new DeviceListAdapter.OnConnectListener() {
            @Override
            public void onConnect(DeviceInfo2 deviceInfo) {
                selectDevice(deviceInfo);
            }
        });
        recyclerView.setAdapter(adapter);

        // getDefaultAdapter returns null on hardware without Bluetooth. In that case
        // bluetoothReady is false and the Bluetooth image gets no click listener.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothReady = bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
        IndustryWearOperator operator = IndustryWearOperator.getInstance(this);
        // Later pages can take over these fields; onDestroy clears them only while they still
        // point here.
        operator.scanStateListener = this;
        operator.stateListener = this;
        if (bluetoothAdapter != null) {
            findViewById(R.id.hw_image_bluetooth).setOnClickListener(new BluetoothClickListener(this, bluetoothAdapter));
        }
        startScan();
    }

    /**
     * 重新扫描，清空列表
     */
    public void startScan() {
        // Clearing first keeps devices from an earlier scan out of the list; repeats within one
        // scan are dropped by mac in addDevice.
        adapter.clear();
        stateView.setText(R.string.hw_scanning);
        // Stays hidden until "bluetoothDisable" shows it again.
        settingsButton.setVisibility(View.GONE);
        JSONObject filter = new JSONObject();
        try {
            // The filter sent is {"filterType":0,"matcher":""}. If building it fails, whatever was
            // built is still sent.
            filter.put("filterType", 0);
            filter.put("matcher", "");
        } catch (JSONException e) {
            Log.w(TAG, "build scan filter failed");
        }
        IndustryWear.getDeviceConnectClient(this).scanDevice(filter.toString(), scanCallback);
    }

    public void onScanResult(int resultCode, String payload) {
        // Results that arrive after finish() are dropped.
        if (isFinishing()) {
            return;
        }
        switch (resultCode) {
            case 20:
                try {
                    JSONObject device = new JSONObject(payload);
                    // Missing keys give "" or 0, and a device whose mac is already listed is
                    // ignored.
                    adapter.addDevice(new DeviceInfo2(device.optString("deviceName"), device.optString("mac"),
                            device.optInt("rssi")));
                } catch (JSONException e) {
                    Log.w(TAG, "scan result is invalid");
                }
                break;
            // Marks Bluetooth as off, then ends the scan the same way the other end codes do.
            case 23:
                onStateChanged("bluetoothDisable");
                IndustryWearOperator.getInstance(this).handleState("finish");
                break;
            // Only changes the text; the scan is not ended.
            case 26:
                stateView.setText(R.string.hw_permission_missing);
                break;
            // Every other code, such as 21 and 22, ends the scan through the operator.
            default:
                IndustryWearOperator.getInstance(this).handleState("finish");
                break;
        }
    }

    /**
     * 选择一台设备：建立连接流程，蓝牙就绪时经消息开始连接
     */
    public void selectDevice(DeviceInfo2 deviceInfo) {
        if (connectPresenter != null) {
            // Stops the previous presenter's broadcasts before a new presenter is built.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connectPresenter.receiver);
        }
        connectPresenter = new ConnectPresenterImpl(deviceInfo, this);
        connectDialog = new ConnectDialog(this, connectPresenter);
        // From now on the cancel button runs CancelConnectClickListener instead of finish().
        findViewById(R.id.hw_button_cancel).setOnClickListener(new CancelConnectClickListener(this));
        // Both branches start the connection and show the dialog. With Bluetooth ready this is
        // deferred through the handler until the current event is done; otherwise it happens at
        // once.
        if (bluetoothReady) {
            handler.sendEmptyMessage(MSG_START_CONNECT);
        } else {
            connectPresenter.startConnect();
            ConnectDialog.show(connectDialog);
        }
    }

    @Override
    public void onStateChanged(final String state) {
        // Calls from other threads are reposted and re-enter on the main thread, where this check
        // passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onStateChanged(state);
                }
            });
            return;
        }
        Log.i(TAG, "state: " + state);
        switch (state) {
            case "connecting":
                if (connectDialog != null) {
                    connectDialog.setState(getString(R.string.hw_connecting));
                }
                break;
            case "connectSuccess":
                if (connectDialog != null) {
                    connectDialog.dismiss();
                }
                // DeviceListCallback fills in deviceId before it reports this state.
                Intent intent = new Intent(this, ChangePersonalInfoActivity.class);
                intent.putExtra(EXTRA_DEVICE_ID, connectPresenter.deviceInfo.deviceId);
                intent.putExtra(EXTRA_DEVICE_NAME, connectPresenter.deviceInfo.deviceName);
                startActivity(intent);
                // The next page is started first, then this one closes.
                finish();
                break;
            case "connectFailed":
                // The dialog stays open and shows the failure, and the page's state text shows it
                // too.
                if (connectDialog != null) {
                    connectDialog.setState(getString(R.string.hw_connect_failed));
                }
                stateView.setText(R.string.hw_connect_failed);
                break;
            case "bluetoothDisable":
                // With Bluetooth off, the settings button appears and any connection dialog is
                // closed.
                bluetoothReady = false;
                stateView.setText(R.string.hw_bluetooth_disabled);
                settingsButton.setVisibility(View.VISIBLE);
                if (connectDialog != null) {
                    connectDialog.dismiss();
                }
                break;
            case "bluetoothEnable":
                // No rescan happens here, unlike on ACTION_STATE_CHANGED.
                bluetoothReady = true;
                settingsButton.setVisibility(View.GONE);
                break;
            case "needRescan":
                // Closes the dialog, tells the user and scans again from an empty list.
                if (connectDialog != null) {
                    connectDialog.dismiss();
                }
                Toast.makeText(this, R.string.hw_need_rescan, Toast.LENGTH_SHORT).show();
                startScan();
                break;
            case "sendPersonalInfoSuccess":
                // On this state the page closes.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScanStateChanged(String state) {
        switch (state) {
            case "rescan":
                startScan();
                break;
            case "finish":
                // Chooses the text according to whether any device was listed.
                if (adapter.getItemCount() == 0) {
                    stateView.setText(R.string.hw_no_device_found);
                } else {
                    stateView.setText(R.string.hw_select_device);
                }
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // Reads the adapter's current state. If Bluetooth was not ready and is now on,
                // bluetoothReady becomes true and a new scan starts; if it is on and already
                // ready, nothing happens; if it is off, this is handled as "bluetoothDisable".
                boolean on = bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
                if (on && !bluetoothReady) {
                    bluetoothReady = true;
                    startScan();
                } else if (!on) {
                    onStateChanged("bluetoothDisable");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        IndustryWearOperator operator = IndustryWearOperator.getInstance(this);
        // Clears the operator's listeners only if they still point here. After "connectSuccess",
        // ChangePersonalInfoActivity may already have set itself as the state listener, and that
        // registration stays.
        if (operator.scanStateListener == this) {
            operator.scanStateListener = null;
        }
        if (operator.stateListener == this) {
            operator.stateListener = null;
        }
        if (connectPresenter != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connectPresenter.receiver);
        }
        if (connectDialog != null) {
            // Closes the dialog so it does not outlive the page.
            connectDialog.dismiss();
        }
        // Drops a pending MSG_START_CONNECT and any posted scan results.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
