/*
 * Shows a full-screen alarm reminder that wakes the screen over the lock screen, reading the
 * reminder as JSON from the "item" extra and closing at once if that gives nothing. When a
 * reminder is present, initData fills the labels and, unless the application name matches one
 * fixed value, playAndVibrator plays a raw ring on the alarm stream and starts a vibration
 * pattern. The ring stops at the earliest of a second completion, a 10-second handler timeout or
 * finish, and isPlayerReleased keeps these paths from stopping the player twice. Either button
 * restarts AlarmClockService, and the confirm button hands the task to H5TaskViewModel and closes
 * the page when it calls back.
 */
package com.sydevex.application.common.push;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.MyAlarmClockModel;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.H5TaskViewModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

public class AlarmActivity extends BaseActivity implements View.OnClickListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    private TextView hintTextView;
    private TextView timeTextView;
    private Button okBtn;

    /*铃声播放器*/
    private MediaPlayer mediaPlayer;
    /*手机震动器*/
    private Vibrator vibrator;

    /*铃声播放持续时间*/
    private int ringDuration;

    /*铃声播放次数*/
    private int playCount;

    private String clockTime;

    /**
     * Set by whichever path stops the player first (timeout, second completion, finish or the
     * confirm button), so the others skip a second stop and release.
     */
    private boolean isPlayerReleased;

    /**
     * Parsed from the "item" extra in onCreate; Gson yields null for a missing or empty extra,
     * which makes initialize close the page.
     */
    private MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData alertItem;

    /**
     * Its results arrive in onOperationSucc and onOperationFail, and both of them close the page.
     */
    private TaskFinishViewModel viewModel;

    /**
     * Copied from the reminder in initData and sent with clockTime to H5TaskViewModel when the
     * user confirms.
     */
    private String id;
    private String taskId;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(TaskFinishViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Lets the alarm appear above the lock screen and switch the display on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompat.setStatusBarColor(getWindow(), 0x44000000, isStatusBarDarkTheme());
        }
        setContentView(R.layout.activity_alarm);
        if (intent != null) {
            String itemStr = intent.getStringExtra("item");
            Gson gson = new Gson();
            alertItem = gson.fromJson(itemStr, MyAlarmClockModel.MyAlarmClockRspModel.MyAlarmClockRspData.class);
        }
        initialize();
    }

    private void initialize() {
        hintTextView = findViewById(R.id.alarm_hint);
        timeTextView = findViewById(R.id.alarm_time);
        okBtn = findViewById(R.id.alarm_ok_btn);
        Button cancelBtn = findViewById(R.id.alarm_cancel_btn);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        if (alertItem != null) {
            initData();
        } else {
            // Without a reminder there is nothing to show, so a generic notice is toasted and the
            // page closes.
            Toast.makeText(this, "您有新的提醒任务", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initData() {
        String type = alertItem.taskType;
        id = alertItem.id;
        taskId = alertItem.taskId;
        clockTime = alertItem.clockTime;
        hintTextView.setText(alertItem.title);
        // Types "1" and "2" get the record label and "3" and "21" the complete label; any other
        // type keeps the button text from the layout.
        switch (type) {
            case "1":
            case "2":
                okBtn.setText(getResources().getString(R.string.go_record));
                break;
            case "3":
            case "21":
                okBtn.setText(getResources().getString(R.string.complete));
                break;
        }
        timeTextView.setText(alertItem.clockTime);
        // When the application name equals this fixed value the reminder is shown silently, with
        // no ring and no vibration.
        if (Objects.equals("民警健康管家", ArchitectureApplication.getAppName())) {
            return;
        }
        playAndVibrator();
    }

    /**
     * Timeout for the ring: message 0, posted 10 seconds after playback starts, stops and releases
     * the player only if it is still playing; a player that has already stopped is left to the
     * other release paths.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                isPlayerReleased = true;
            }
        }
    };

    private void playAndVibrator() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.stop();
                mp.release();
                mediaPlayer = null;
                return true;
            }
        });
        mediaPlayer.setOnPreparedListener(this);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
        }
        try {
            // prepare is synchronous, so start can follow straight after; a failure in loading or
            // preparing is only printed and leaves the page silent, while the 10-second timeout is
            // posted anyway.
            setDataSourceFromResource(getResources(), mediaPlayer);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setVolume(0.9f, 0.9f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.sendEmptyMessageDelayed(0,10 * 1000);
    }

    private void vibratorControl() {
        // With ringDuration 5000 this gives 5000 / 500 = 10 entries of 1000 ms; the platform reads
        // them as alternating off and on times starting with a delay, so the phone vibrates five
        // times for one second over ten seconds, and -1 means no repeat.
        int vibrateTime = ringDuration / 500;
        long[] pattern = new long[vibrateTime];
        for (int i = 0; i < vibrateTime; i++) {
            pattern[i] = 1000;
        }
        vibrator.vibrate(pattern, -1);
    }

    private void setDataSourceFromResource(Resources resources, MediaPlayer player) throws IOException {
        AssetFileDescriptor afd = resources.openRawResourceFd(R.raw.in_call_alarm);
        if (afd != null) {
            // Offset and length are needed because a raw resource lies inside the package file
            // rather than in a file of its own; the descriptor may be closed once setDataSource
            // returns.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        }
    }

    @Override
    public void finish() {
        // Releases the player only if no other path already did, and drops the pending timeout
        // with it; vibration is cancelled separately because it can outlast the ring.
        if (!isPlayerReleased && mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlayerReleased = true;
            handler.removeMessages(0);
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.alarm_cancel_btn:
                onCancelBtnClick();
                break;
            case R.id.alarm_ok_btn:
                onOkBtnClick();
                break;
        }

        // Runs after either button, so the alarm service is started again whichever way the user
        // leaves.
        BFWServiceUtil.startService(AlarmClockService.class);
    }

    private void onOkBtnClick() {
        try{
            // Stops the ring and vibration before handing the task on, so they do not go on while
            // H5TaskViewModel works.
            if (!isPlayerReleased && mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                vibrator.cancel();
                isPlayerReleased = true;
                handler.removeMessages(0);
            }
            H5TaskViewModel.getH5TaskUrl(this, id, taskId, clockTime, new H5TaskViewModel.CallBack() {
                @Override
                public void onResult(boolean result) {
                 // The page closes whatever the result reports.
                 finish();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onCancelBtnClick() {

        finish();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Fixes the vibration length at 5000 ms, which vibratorControl turns into a 10-entry
        // pattern; vibration starts only once the player reports it is prepared.
        ringDuration = 5000;
        vibratorControl();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The first completion restarts the ring and the second releases it, so the sound plays at
        // most twice and is still cut short by the 10-second timeout.
        playCount++;
        if (playCount < 2) {
            mediaPlayer.start();
        } else {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlayerReleased = true;
            handler.removeMessages(0);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // Treats the failure wrapper as a TaskFinishRspModel; its message, when non-empty, is
        // shown before the page closes.
        TaskFinishModel.TaskFinishRspModel responseModel = (TaskFinishModel.TaskFinishRspModel) wrapModel;
        if (responseModel != null) {
            if (!TextUtils.isEmpty(responseModel.getMessage())) {
                Toast.makeText(this, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press restarts the alarm service before the default key handling runs.
        BFWServiceUtil.startService(AlarmClockService.class);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getBaiduCountPageName() {
        return "闹钟提醒页面";
    }
}
