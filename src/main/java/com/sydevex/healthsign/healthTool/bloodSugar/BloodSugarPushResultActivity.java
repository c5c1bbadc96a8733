/*
 * Shows one pushed blood-glucose reading on the shared tool result screen: value, mmol/L unit,
 * time, source device and its picture. The reading comes from the injected parameter or from a
 * Serializable intent extra. A receiver registered for the whole life of the activity swaps in
 * each newly broadcast reading and redraws it. Back navigation returns to the main screen even
 * when the activity was opened on its own.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.Date;

public class BloodSugarPushResultActivity extends BaseToolResultActivity {

    /**
     * Filled by the ARouter injector before this field is read in onCreate; it stays null when no
     * serialization service exists.
     */
    @Autowired
    public RTCModuleConfig.BloodSugarPushResultParameter mParameter;

    private TextView tvUnit;
    private TextView tvValue;

    private float value;
    private String time;
    private String source;
    private String picUrl;

    private Context context;
    private BloodSugarPushEntity pushEntity;
    private PushReceiver pushReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏的颜色
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.health_sugar_color), true);
        }

        context = this;
        if (mParameter != null) {
            pushEntity = mParameter.pushEntity;
        } else {
            pushEntity = (BloodSugarPushEntity) getIntent().getSerializableExtra("pushEntity");
        }

        // initLayout must run before setupData, because setupData writes to tvValue and tvUnit,
        // which only initLayout looks up.
        initLayout();
        setupData();
        shareValue = pushEntity.getValue();
        noteType = "GLU";
        tvMemo.setOnClickListener(this);
        isFromPush = true;
        // Registered last, after the first reading is shown; onDestroy unregisters it.
        registReceiver();
    }

    private void registReceiver() {
        pushReceiver = new PushReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.vellator.enthealth.bloodSugar");
        // From API 33 a receiver must declare whether it is exported; RECEIVER_NOT_EXPORTED limits
        // it to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pushReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pushReceiver, intentFilter);
        }
    }

    /**
     * The push time is a string of epoch milliseconds, so it is parsed as a long and formatted
     * down to the minute. A non-numeric value or time throws here.
     */
    private void getResult() {
        float bloodSugar = Float.valueOf(pushEntity.getValue());
        value = bloodSugar;
        Date date = new Date(Long.parseLong(pushEntity.getTime()));
        time = DateUtils.dateToString(date, "yyyy-MM-dd HH:mm");
        source = pushEntity.getDname();
        picUrl = pushEntity.getPic();
    }

    void initLayout() {
        titleCenter.setText(getString(R.string.blood_suger));

        RelativeLayout rlResultNormal = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.circle_result_normal, rlCircle);
        tvValue = rlResultNormal.findViewById(R.id.tv_value);
        tvUnit = rlResultNormal.findViewById(R.id.tv_unit);

        llOther.setVisibility(View.GONE);
        llSport.setVisibility(View.GONE);
        btnOk.setVisibility(View.INVISIBLE);
        llBloodSugarPush.setVisibility(View.VISIBLE);
        ivDevicePicture.setVisibility(View.VISIBLE);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
    }

    /**
     * Called on create and again for each broadcast, so every step must cope with being repeated
     * on the same views.
     */
    void setupData() {
        getResult();
        startCircleAnimation();
        runFloat(value, tvValue, "");
        setTime(tvTime, time);
        String concentration = "mmol/L" ;
        tvUnit.setText(concentration);
        tvDataSource.setText(getString(R.string.data_from) + source);
        ImageLoadUtil.loadCommonImage(this, picUrl, ivDevicePicture);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.btn_title_right) {

        } else if (id == R.id.btn_ok) {
            RTCModuleConfig.BloodSugerRecordParameter mParameter = new RTCModuleConfig.BloodSugerRecordParameter();
            RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_record", mParameter,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
        } else if (id == R.id.tv_memo) {
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            parameter.notesType = ("GLU");
            parameter.serviceId = (pushEntity.getServerId());
            parameter.memos = (mNotes);
            // The from value 2 is the origin code passed on to the memo screen for this route.
            parameter.from = (2);
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
        }
    }

    /**
     * Takes the memo chosen on the memo screen and shows it with a prefix, or shows the default
     * label when it is empty.
     */
    @Override
    public void backShowMemo2(String type, String memo) {
        this.mNotes = memo;
        CLog.e(mNotes);
        if (!TextUtils.isEmpty(mNotes)) {
            tvMemo.setText("备注: " + HealthNotesLogic.getInstance().getDispayMemo(type, memo));
        } else {
            tvMemo.setText(getString(R.string.record_memo));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() finishes the activity, and the key event still goes on to the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // If the main activity is already in the task, finishing returns to it. Otherwise it is
        // launched first so that closing this screen does not leave the user outside the app.
        if (AppUtil.isInTask(this, "com.sydevex.application.view.MainActivity")) {
            finish();
        } else {
            RTCModuleTool.launchNormal(context, "/application/main");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(pushReceiver);
    }

    void resetMemo() {
        tvMemo.setText(getString(R.string.record_memo));
    }

    private class PushReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new reading replaces the old one completely. The notes are cleared and the memo
            // label reset, because the old memo belonged to the earlier reading.
            pushEntity = (BloodSugarPushEntity) intent.getSerializableExtra("pushEntity");
            setupData();
            shareValue = pushEntity.getValue();
            mNotes = null;
            resetMemo();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "糖护士push结果页";
    }
}
