/*
 * Reads the device and an optional UserInfo from the intent and fills missing fields with
 * defaults. Each row edits one field through a picker or dialog, and showInfo redraws after every
 * change. Saving goes through PersonalInfoSaver, whose result saveCallback moves to the main
 * thread for onSaveResult, and success is handed to the IndustryWearOperator instance as a state.
 * onStateChanged closes the page when it receives that state. The activity registers itself as the
 * operator's state listener in onCreate and, in onDestroy, clears that only if it is still
 * registered.
 */
package com.huawei.health.industry.industryconnectionui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.industryconnectionui.BirthdayPicker;
import com.huawei.health.industry.industryconnectionui.DateConversionUtils;
import com.huawei.health.industry.industryconnectionui.HeightClickListener;
import com.huawei.health.industry.industryconnectionui.IndustryWearOperator;
import com.huawei.health.industry.industryconnectionui.PackageUtil;
import com.huawei.health.industry.industryconnectionui.PersonalInfoSaveClickListener;
import com.huawei.health.industry.industryconnectionui.PersonalInfoSaver;
import com.huawei.health.industry.industryconnectionui.PersonalInfoState;
import com.huawei.health.industry.industryconnectionui.R;
import com.huawei.health.industry.industryconnectionui.StateListener;
import com.huawei.health.industry.industryconnectionui.UserInfo;
import com.huawei.health.industry.industryconnectionui.ValueListener;
import com.huawei.health.industry.industryconnectionui.WeightClickListener;
import com.huawei.health.industry.industryconnectionui.commonui.picker.ValuePicker;

/**
 * 个人信息页：编辑性别、生日、身高、体重并下发到已连接的设备（userBasicInfo）。
 * Intent 参数：deviceId（必需）、deviceName、userInfo（UserInfo，可选，初始值）。
 */
public class ChangePersonalInfoActivity extends Activity implements StateListener {
    public static final String EXTRA_USER_INFO = "userInfo";

    /**
     * Bounds handed to the height and weight ValuePickers.
     */
    public static final int HEIGHT_MIN = 50;

    public static final int HEIGHT_MAX = 250;

    public static final int WEIGHT_MIN = 10;

    public static final int WEIGHT_MAX = 250;

    public String deviceId = "";

    /**
     * Integer copies of info.height and info.weight. Every update writes both, and showInfo
     * displays these numbers.
     */
    public int heightValue = 170;

    public int weightValue = 60;

    public ValuePicker heightPicker;

    public ValuePicker weightPicker;

    public PersonalInfoState personalInfoState;

    public TextView genderView;

    public TextView birthdayView;

    public TextView heightView;

    public TextView weightView;

    /**
     * 最近一次下发结果，-1 表示尚无结果
     */
    public int lastResultCode = -1;

    /**
     * Main-thread handler; onDestroy removes anything it still holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final ServiceCallback saveCallback = new ServiceCallback() {
        @Override
        public void onResult(final int resultCode, String payload) {
            // Posts the result so onSaveResult, which dismisses a dialog and shows toasts, runs on
            // the main thread whatever thread delivers it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSaveResult(resultCode);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the application context, so the static field does not keep this activity alive.
        PackageUtil.appContext = getApplicationContext();
        setContentView(R.layout.hw_activity_change_personal_info);
        // These keys are shared with ConnectActivity, which puts them; a missing id becomes "".
        String id = getIntent().getStringExtra(ConnectActivity.EXTRA_DEVICE_ID);
        deviceId = id == null ? "" : id;
        String deviceName = getIntent().getStringExtra(ConnectActivity.EXTRA_DEVICE_NAME);
        ((TextView) findViewById(R.id.hw_personal_device_name)).setText(deviceName == null ? "" : deviceName);

        UserInfo info = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        if (info == null) {
            info = new UserInfo();
        }
        // Defaults, so the rows and the request start with a gender and a birthday.
        if (TextUtils.isEmpty(info.gender)) {
            info.gender = "male";
        }
        if (TextUtils.isEmpty(info.birthday)) {
            info.birthday = "19900101";
        }
        // Unparsable or null strings fall back to the defaults; for example, height "abc" becomes
        // 170. The field is then rewritten as "170" so PersonalInfoSaver can parse it.
        heightValue = parse(info.height, heightValue);
        weightValue = parse(info.weight, weightValue);
        info.height = String.valueOf(heightValue);
        info.weight = String.valueOf(weightValue);

        genderView = findViewById(R.id.hw_personal_gender);
        birthdayView = findViewById(R.id.hw_personal_birthday);
        heightView = findViewById(R.id.hw_personal_height);
        weightView = findViewById(R.id.hw_personal_weight);

        // Not cancelable, so the user cannot close it while a save is pending; onSaveResult
        // dismisses it.
        Dialog sendingDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.hw_personal_info_sending)
                .setCancelable(false)
                .create();
        // The saver is bound to this device id and to saveCallback for its whole life.
        personalInfoState = new PersonalInfoState(info, new PersonalInfoSaver(this, deviceId, saveCallback),
                sendingDialog);

        heightPicker = new ValuePicker(this, getString(R.string.hw_height), getString(R.string.hw_unit_cm),
                HEIGHT_MIN, HEIGHT_MAX, new ValueListener() {
                    @Override
                    public void onValue(String value) {
                        // A non-numeric picker value keeps the previous number.
                        heightValue = parse(value, heightValue);
                        personalInfoState.info.height = String.valueOf(heightValue);
                        showInfo();
                    }
                });
        weightPicker = new ValuePicker(this, getString(R.string.hw_weight), getString(R.string.hw_unit_kg),
                WEIGHT_MIN, WEIGHT_MAX, new ValueListener() {
                    @Override
                    public void onValue(String value) {
                        weightValue = parse(value, weightValue);
                        personalInfoState.info.weight = String.valueOf(weightValue);
                        showInfo();
                    }
                });

        findViewById(R.id.hw_row_height).setOnClickListener(new HeightClickListener(this));
        findViewById(R.id.hw_row_weight).setOnClickListener(new WeightClickListener(this));
        findViewById(R.id.hw_row_gender).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseGender();
            }
        });
        findViewById(R.id.hw_row_birthday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is created on every tap, starting from the current birthday; its
                // yyyyMMdd result replaces info.birthday.
                new BirthdayPicker(ChangePersonalInfoActivity.this, new ValueListener() {
                    @Override
                    public void onValue(String value) {
                        personalInfoState.info.birthday = value;
                        showInfo();
                    }
                }).show(personalInfoState.info.birthday);
            }
        });
        findViewById(R.id.hw_button_save).setOnClickListener(new PersonalInfoSaveClickListener(this));
        // Overwrites ConnectActivity's registration, so state strings now reach this page.
        IndustryWearOperator.getInstance(this).stateListener = this;
        showInfo();
    }

    private static int parse(String value, int def) {
        try {
            // Integer.parseInt also throws NumberFormatException for null, so null yields def. Any
            // integer is taken as is; "300", for example, gives 300.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Called after each edit. Height and weight come from the int fields, while gender and
     * birthday come from info through DateConversionUtils.
     */
    public void showInfo() {
        UserInfo info = personalInfoState.info;
        genderView.setText(DateConversionUtils.getDisplayGender(this, info.gender));
        birthdayView.setText(DateConversionUtils.getDisplayBirthday(this, info.birthday));
        heightView.setText(getString(R.string.hw_height_value, heightValue));
        weightView.setText(getString(R.string.hw_weight_value, weightValue));
    }

    public void chooseGender() {
        // keys and names are parallel arrays, so the tapped index picks the stored key; for
        // example, which = 1 stores "female".
        final String[] keys = new String[] {"male", "female"};
        String[] names = new String[] {getString(R.string.male), getString(R.string.female)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.hw_gender)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        personalInfoState.info.gender = keys[which];
                        showInfo();
                    }
                })
                .show();
    }

    public void onSaveResult(int resultCode) {
        lastResultCode = resultCode;
        // The dialog may be null or already closed.
        if (personalInfoState.dialog != null && personalInfoState.dialog.isShowing()) {
            personalInfoState.dialog.dismiss();
        }
        // Only 0 counts as success. Any other code, including the 2 that PersonalInfoSaver reports
        // for invalid input, shows a toast and keeps the page open for another try.
        if (resultCode == 0) {
            IndustryWearOperator.getInstance(this).handleState("sendPersonalInfoSuccess");
        } else {
            Toast.makeText(this, R.string.hw_personal_info_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStateChanged(String state) {
        // This is the only state acted on: it shows a toast, returns RESULT_OK to the caller and
        // closes the page.
        if ("sendPersonalInfoSuccess".equals(state)) {
            Toast.makeText(this, R.string.hw_personal_info_sent, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        IndustryWearOperator operator = IndustryWearOperator.getInstance(this);
        // Another page may have registered since, and its listener is left in place.
        if (operator.stateListener == this) {
            operator.stateListener = null;
        }
        // Drops pending save results, so onSaveResult does not run on a destroyed page.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
