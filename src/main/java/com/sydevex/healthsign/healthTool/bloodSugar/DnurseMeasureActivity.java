/*
 * Drives one blood glucose reading with a Dnurse test device. onCreate reads the launch parameter,
 * starts the device test and binds the views; from then on the device library reports progress
 * through the callback. Each onMeasuring status is stored in shared fields and posted as
 * usRunnable, whose switch redraws the step images, hint text and animation for that status code.
 * Status 4 starts a 200-second countdown, status 7 runs a progress ring, and status 8 packs the
 * stored value, time and chosen glucose type index into a result parameter and opens the result
 * screen. Every exit path sets isFinish, clears pending runnables and stops the device test before
 * finishing.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityDnursemeasureBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.dnurse.DnurseDevTestDef.IMeasureDataResultCallback;
import com.dnurse.exttestlib.DnurseDeviceTest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as its own click listener and as the ITitleViewModel handed to the title bar's view model.
 */
public class DnurseMeasureActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityDnursemeasureBinding binding;
    private TextView hintText;
    private TextView hintTime;
    private GifImageView gif;
    private RelativeLayout rlDevice, rlPaper, rlBlood, rlStep, rlTimeHint, rlChooseTime;
    private ImageView ivDevicePicture, ivPaperPicture, ivBloodPicture;
    private TextView btnTitleLeft;
    private TextView textTitleCenter, tvChooseTime;
    /**
     * eatStr is the label shown in tvChooseTime and eatInt the matching type code; currIndex is
     * their position in heightStrArr, and initRecordTime and the picker keep all three in step.
     */
    private String eatStr, eatInt;
    private int currIndex = 0;
    private String[] heightStrArr;

    private ImageView imageView;
    private CircleProgressBar pbDetailProgress;
    private TextView circleCount;
    private RelativeLayout rlCircle;
    private TextView resultText;

    private TextView wakeupDevice;
    private TextView bottomHint;

    private boolean isSleep = false;

    /**
     * Round counter for the progress ring: it starts at 11, drops by one each time status 7
     * arrives and is restored to 11 by reset, so the first ring shows 10. It is also the what code
     * of circleHandler messages.
     */
    private int time = 11;

    /**
     * Ring messages whose what no longer equals time belong to an earlier round and are dropped,
     * so leftover progress values cannot overwrite a new round started after time--.
     */
    Handler circleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == time) {
                pbDetailProgress.setProgress(msg.arg1);
            }
        }
    };

    private String bloodType;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_dnursemeasure);

        // Injection has to come first because it is what fills mParameter from the intent.
        ARouter.getInstance().inject(this);
        reMeasure = mParameter.reMeasure;
        start();
        initRecordTime();
    }

    RTCModuleConfig.DnurseMeasureParameter mParameter;

    /**
     * Binds the view fields from the data binding and picks the initial glucose type from the
     * current time.
     */
    void initRecordTime() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        tvChooseTime = binding.tvChooseTime;
        gif = binding.gif;
        hintText = binding.hintText;
        hintTime = binding.hintTime;
        wakeupDevice = binding.wakeupDevice;
        rlTimeHint = binding.rlTimeHint;

        ivDevicePicture = binding.ivDevicePicture;
        rlDevice = binding.rlDevice;
        ivPaperPicture = binding.ivPaperPicture;
        rlPaper = binding.rlPaper;
        ivBloodPicture = binding.ivBloodPicture;
        rlBlood = binding.rlBlood;
        rlStep = binding.rlStep;
        bottomHint = binding.bottomHint;
        imageView = binding.imageView;
        rlChooseTime = binding.rlChooseTime;

        pbDetailProgress = binding.pbDetailProgress;
        circleCount = binding.circleCount;
        rlCircle = binding.rlCircle;
        resultText = binding.resultText;

        wakeupDevice.setOnClickListener(this);
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, "测量血糖");
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        textTitleCenter.setText("测量血糖");

        heightStrArr = getResources().getStringArray(R.array.glu_type);

        // BloodSugarLogic returns a type code for the current time, and the chain below maps it to
        // its label and position. For example, code "3" gives index 1 and heightStrArr[1]; any
        // unlisted code falls to index 7 with the last code, so heightStrArr must hold at least
        // eight entries.
        bloodType = BloodSugarLogic.getInstance().getGluTypeByCurrentTime();

        if (bloodType.equals("1")) {
            eatStr = heightStrArr[0];
            eatInt = "1";
            currIndex = 0;
        } else if (bloodType.equals("3")) {
            eatStr = heightStrArr[1];
            eatInt = "3";
            currIndex = 1;
        } else if (bloodType.equals("000061616500")) {
            eatStr = heightStrArr[2];
            eatInt = "000061616500";
            currIndex = 2;
        } else if (bloodType.equals("000061616700")) {
            eatStr = heightStrArr[3];
            eatInt = "000061616700";
            currIndex = 3;
        } else if (bloodType.equals("000061616800")) {
            eatStr = heightStrArr[4];
            eatInt = "000061616800";
            currIndex = 4;
        } else if (bloodType.equals("000061617000")) {
            eatStr = heightStrArr[5];
            eatInt = "000061617000";
            currIndex = 5;
        } else if (bloodType.equals("000061617100")) {
            eatStr = heightStrArr[6];
            eatInt = "000061617100";
            currIndex = 6;
        } else {
            eatStr = heightStrArr[7];
            eatInt = "000061617200";
            currIndex = 7;
        }
        tvChooseTime.setText(eatStr);
    }

    /**
     * Queues 101 messages tagged with the current round, with arg1 from 0 to 100 and a delay of
     * i*9 ms, so the ring fills from 0 to 100 over 900 ms; for example, progress 50 is posted at
     * 450 ms.
     */
    void circleing() {
        for (int i = 0; i <= 100; i++) {
            Message msg = circleHandler.obtainMessage(time);
            msg.arg1 = i;
            circleHandler.sendMessageDelayed(msg, i * 9);
        }
    }

    /**
     * Returns the screen to the plug-in-device step: it hides the ring and the result, turns every
     * step image off, stops the sleep countdown and sets time back to 11 for the next round.
     * Several status cases call it first and then draw their own step.
     */
    void reset() {

        rlCircle.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        gif.setVisibility(View.VISIBLE);

        rlStep.setVisibility(View.VISIBLE);
        rlTimeHint.setVisibility(View.VISIBLE);
        ivPaperPicture.setImageResource(R.drawable.paper_off);
        ivDevicePicture.setImageResource(R.drawable.device_off);
        ivBloodPicture.setImageResource(R.drawable.blood_off);
        gif.setImageResource(R.drawable.plugin_device);
        hintTime.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        wakeupDevice.setVisibility(View.GONE);
        hintText.setText("请插入糖护士");
        bottomHint.setVisibility(View.GONE);
        sleepHandler.removeCallbacks(sleepRunnable);
        time = 11;
    }

    /**
     * Shows the failure animation with the wake-up button in place of the hint; isSleep makes the
     * next start, triggered from that button, stop and rebuild the device test.
     */
    void sleep() {
        reset();
        gif.setImageResource(R.drawable.comm_failed);
        hintText.setVisibility(View.GONE);
        wakeupDevice.setVisibility(View.VISIBLE);
        isSleep = true;
    }

    /**
     * Resets the screen and then swaps the animation for the failure one.
     */
    void commFail() {
        reset();
        gif.setImageResource(R.drawable.comm_failed);
    }

    /**
     * Does nothing when no test is running. Otherwise it stops the test, drops the shared instance
     * so start builds a new one, and removes any pending countdown tick and status runnable.
     */
    void stop() {
        if (m_deviceTest != null) {
            m_deviceTest.stopTest();
            m_deviceTest = null;
            sleepHandler.removeCallbacks(sleepRunnable);
            handler.removeCallbacks(usRunnable);
        }
    }

    /**
     * After a sleep the old test is stopped first; a new test is created only when none exists,
     * and startTest is given the current callback field.
     */
    void start() {
        if (isSleep) {
            stop();
            isSleep = false;
        }
        if (m_deviceTest == null)
            m_deviceTest = new DnurseDeviceTest(getApplicationContext());
        m_deviceTest.startTest(iMeasureDataResultCallback);
    }

    /**
     * Static, so one device test is shared by every instance of this activity and stays set until
     * stop clears it.
     */
    private static DnurseDeviceTest m_deviceTest;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.wakeup_device) {
            start();
        } else if (id == R.id.rl_choose_time) {
            selectRecordTime();
        } else if (id == R.id.btn_title_left) {
            isFinish = true;
            sleepHandler.removeCallbacks(sleepRunnable);
            handler.removeCallbacks(usRunnable);
            stop();
            iMeasureDataResultCallback = null;
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The teardown runs first, and the default key handling below still receives the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            isFinish = true;
            sleepHandler.removeCallbacks(sleepRunnable);
            CLog.e("finsih");
            handler.removeCallbacks(usRunnable);
            CLog.e("finsih1");
            stop();
            iMeasureDataResultCallback = null;
            CLog.e("finsih1  " + String.valueOf(iMeasureDataResultCallback == null));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last status reported by onMeasuring, read by usRunnable when it runs.
     */
    private int m_arg0;
    private int m_arg1;
    /**
     * Handler.dispatchMessage also runs for posted runnables, so every tick of sleepRunnable
     * passes here after it has re-posted itself. The counter drops by one and is shown, and at
     * zero the re-posted tick is removed. Starting from 200, the display reads 199 after the first
     * tick and 0 after the 200th, and the chain ends on the 201st dispatch.
     */
    private Handler sleepHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (timeCounter == 0)
                sleepHandler.removeCallbacks(sleepRunnable);
            else {
                timeCounter--;
                hintTime.setVisibility(View.VISIBLE);
                hintTime.setText(String.valueOf(timeCounter));
            }
        }
    };
    private int timeCounter = 200;
    private Runnable sleepRunnable = new Runnable() {
        @Override
        public void run() {
            sleepHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Started only by status 4; the bottom hint warns that the device sleeps when the countdown
     * ends.
     */
    private void startCounter() {
        timeCounter = 200;
        sleepHandler.post(sleepRunnable);
        bottomHint.setText("倒计时结束后，设备将进入休眠状态，请尽快完成操作。");
        bottomHint.setVisibility(View.VISIBLE);
    }

    private float mTestResult;
    private Calendar mTime;
    private String mDeviceSN;

    /**
     * Device library callback: onSuccess keeps the reading for status 8, while onMeasuring only
     * records the status and posts usRunnable, so all view work happens in that runnable on the
     * handler's thread.
     */
    IMeasureDataResultCallback iMeasureDataResultCallback = new IMeasureDataResultCallback() {

        @Override
        public void onSuccess(SparseArray result) {
            // The code expects key 1 to hold a Float, key 2 a Calendar and key 3 a String; any
            // other type there makes the cast throw.
            mTestResult = (Float) result.get(1);
            mTime = (Calendar) result.get(2);
            mDeviceSN = (String) result.get(3);
        }

        @Override
        public void onMeasuring(int arg0, int arg1) {
            if (!isFinish) {
                m_arg0 = arg0;
                m_arg1 = arg1;
                // The status travels in fields, not in the posted message, so when two statuses
                // arrive before the runnable runs, both runs show the later one.
                handler.post(usRunnable);
            }
        }
    };

    /**
     * Created without a looper argument, so it is bound to the looper of the thread that
     * initializes the class.
     */
    private static Handler handler = new Handler();

    /**
     * Opens a wheel of the glucose type labels; onDone applies the inverse of the mapping in
     * initRecordTime, so position 1 gives code "3" and label heightStrArr[1].
     */
    private void selectRecordTime() {
        final NumberPicker picker = new NumberPicker(this, heightStrArr, new NumberPicker.OnPickListener() {
            @Override
            public void onDone(int pos) {
                currIndex = pos;
                if (pos == 0) {
                    eatInt = "1";
                } else if (pos == 1) {
                    eatInt = "3";
                } else if (pos == 2) {
                    eatInt = "000061616500";
                } else if (pos == 3) {
                    eatInt = "000061616700";
                } else if (pos == 4) {
                    eatInt = "000061616800";
                } else if (pos == 5) {
                    eatInt = "000061617000";
                } else if (pos == 6) {
                    eatInt = "000061617100";
                } else if (pos == 7) {
                    eatInt = "000061617200";
                }

                eatStr = heightStrArr[pos];
                tvChooseTime.setText(eatStr);
            }

            @Override
            public void onCancle() {
            }
        });

        WheelView wv = picker.getWheelView();
        wv.setVisibleItems(5);
        wv.setCyclic(false);

        // The wheel starts on the current selection, or on the first entry when the label is
        // empty.
        String ss = tvChooseTime.getText().toString();
        if (!ss.equals("")) {
            wv.setCurrentItem(currIndex);
        } else {
            wv.setCurrentItem(0);
        }
        picker.show();
    }

    /**
     * reMeasure comes from the launch parameter and is cleared when a measurement starts at status
     * 7; status 8 opens the result only when it is false.
     */
    private boolean reMeasure = false;
    private boolean isFinish = false;

    /**
     * Redraws the screen for the status in m_arg0. Statuses 0 to 6 move through the device, strip
     * and blood steps, 7 starts a ring round, 8 ends with a result, 9 means sleep and 10 to 17 are
     * errors; any other code changes nothing.
     */
    Runnable usRunnable = new Runnable() {

        @Override
        public void run() {
            // A run still queued after teardown calls stop again, which is then a no-op, and still
            // applies the status below.
            if (isFinish) {
                iMeasureDataResultCallback = null;
                stop();
            }
            switch (m_arg0) {
                case 0:
                    CLog.e("设备未插入 ");
                    reset();
                    sleepHandler.removeCallbacks(sleepRunnable);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    break;
                case 1:
                    CLog.e(" 通信中");
                    hintText.setText("通信中");
                    sleepHandler.removeCallbacks(sleepRunnable);
                    gif.setImageResource(R.drawable.device_plugin);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    break;
                case 2:
                    CLog.e("识别中 ");
                    gif.setImageResource(R.drawable.device_plugin);
                    sleepHandler.removeCallbacks(sleepRunnable);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    hintText.setText("识别中");
                    break;
                case 3:
                    CLog.e("请插入试纸 ");
                    reset();
                    hintText.setText("请插入试纸");
                    sleepHandler.removeCallbacks(sleepRunnable);
                    gif.setImageResource(R.drawable.plugin_paper);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    ivPaperPicture.setImageResource(R.drawable.paper_on);
                    ivBloodPicture.setImageResource(R.drawable.blood_off);
                    break;
                case 4:
                    CLog.e(" 请滴血");
                    hintText.setText("请滴血");
                    sleepHandler.removeCallbacks(sleepRunnable);
                    gif.setImageResource(R.drawable.plugin_blood);
                    ivBloodPicture.setImageResource(R.drawable.blood_on);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    ivPaperPicture.setImageResource(R.drawable.paper_on);
                    // Only the blood step starts the countdown; the other step cases remove it.
                    startCounter();
                    break;
                case 5:
                    CLog.e("请更换试纸 ");
                    hintText.setText("请更换试纸");
                    sleepHandler.removeCallbacks(sleepRunnable);
                    gif.setImageResource(R.drawable.plugin_paper);
                    ivBloodPicture.setImageResource(R.drawable.blood_off);
                    ivPaperPicture.setImageResource(R.drawable.paper_on);
                    break;
                case 6:
                    CLog.e("请插入试纸 ");
                    reset();
                    hintText.setText("请插入试纸");
                    sleepHandler.removeCallbacks(sleepRunnable);
                    bottomHint.setVisibility(View.GONE);
                    hintTime.setVisibility(View.GONE);
                    gif.setImageResource(R.drawable.plugin_paper);
                    ivDevicePicture.setImageResource(R.drawable.device_on);
                    ivBloodPicture.setImageResource(R.drawable.blood_off);
                    ivPaperPicture.setImageResource(R.drawable.paper_on);
                    break;
                case 7:
                    CLog.e(" 开始检测" + String.valueOf(isFinish));
                    reMeasure = false;
                    rlStep.setVisibility(View.GONE);
                    gif.setVisibility(View.GONE);
                    bottomHint.setVisibility(View.GONE);
                    rlTimeHint.setVisibility(View.GONE);
                    resultText.setVisibility(View.VISIBLE);
                    rlCircle.setVisibility(View.VISIBLE);
                    // Decrement before showing: from the reset value 11, the first round shows 10
                    // and tags its ring messages with 10.
                    time--;
                    circleCount.setText(time + "");
                    CLog.e(time + "");
                    circleing();
                    break;
                case 8:
                    CLog.e("检测结束 ");
                    if (reMeasure) {
                        hintText.setText("请更换试纸");
                        sleepHandler.removeCallbacks(sleepRunnable);
                        gif.setImageResource(R.drawable.plugin_paper);
                        ivBloodPicture.setImageResource(R.drawable.blood_off);
                        ivPaperPicture.setImageResource(R.drawable.paper_on);
                        ivDevicePicture.setImageResource(R.drawable.device_on);
                    } else {
                        // Relies on onSuccess having stored mTime and mTestResult before status 8
                        // arrives.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = sdf.format(mTime.getTime());
                        hintTime.setVisibility(View.GONE);
                        RTCModuleConfig.DnurseResultParameter result = new RTCModuleConfig.DnurseResultParameter();
                        result.value = mTestResult;
                        result.time = time;
                        result.index = currIndex;
                        // The result screen receives the value, the formatted time and the picker
                        // index, after which this activity tears itself down like the back button.
                        RTCModuleTool.launchNormal(DnurseMeasureActivity.this, "/healthsign/sign_dnurse_result", result);
                        sleepHandler.removeCallbacks(sleepRunnable);
                        handler.removeCallbacks(usRunnable);
                        isFinish = true;
                        iMeasureDataResultCallback = null;
                        finish();
                    }
                    break;
                case 9:
                    CLog.e(" 设备睡眠");
                    // Switches to the wake-up view; tapping it calls start, which rebuilds the
                    // test.
                    sleep();
                    break;
                case 10:
                    CLog.e("设备低电 ");
                    hintText.setText("设备低电");
                    commFail();
                    break;
                case 11:
                    hintText.setText("设备未校准");
                    CLog.e(" 设备未校准");
                    commFail();
                    break;
                case 12:
                    hintText.setText("温度低");
                    CLog.e(" 温度低");
                    commFail();
                    break;
                case 13:
                    hintText.setText("温度高");
                    CLog.e(" 温度高");
                    commFail();
                    break;
                case 14:
                    hintText.setText("无法播音");
                    CLog.e(" 无法播音");
                    commFail();
                    break;
                case 15:
                    hintText.setText("无法录音");
                    CLog.e(" 无法录音");
                    commFail();
                    break;
                case 16:
                    hintText.setText("通信失败");
                    CLog.e(" 通信失败");
                    commFail();
                    break;
                case 17:
                    hintText.setText("设备超时未响应");
                    CLog.e("设备超时未响应 ");
                    commFail();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void close() {
        isFinish = true;
        sleepHandler.removeCallbacks(sleepRunnable);
        handler.removeCallbacks(usRunnable);
        stop();
        iMeasureDataResultCallback = null;
        finish();
    }

    @Override
    public void rightText() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "糖护士测量页面";
    }
}
