/*
 * Edits the user's ECG measurement reminder: whether it is on, its clock time and its repeat
 * weekdays. onCreate asks EcgNotifyViewModel for the current task, and the success callback fills
 * the switch, time and repeat views, then attaches the click listeners. The save button sends a
 * create request built from mChecked, the time text and mWeek. mOperation tells onOperationSucc
 * whether a response answers the initial query (2) or a save (1); after a save the screen requests
 * the alarm clock list and closes. The pickers only update the views and the fields, and nothing
 * is sent until save.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.EcgNotifyWeekPopupWindow;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.alarm.MyAlarmClockViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityEcgNotifyBinding;
import com.sydevex.healthsign.model.EcgUserTaskModel;
import com.sydevex.healthsign.viewmodel.EcgNotifyViewModel;
import com.suke.widget.SwitchButton;

import java.text.MessageFormat;
import java.util.Calendar;

public class ECGNotifyActivity extends BaseActivity implements View.OnClickListener,ITitleLayoutNew {

    private ActivityEcgNotifyBinding mBinding;
    private String[] hours;
    private String[] minutes;
    private EcgNotifyViewModel viewModel;
    /**
     * The week code from the popup or the server. An empty or null value means the reminder does
     * not repeat.
     */
    private String mWeek;
    /**
     * Mirrors the switch and decides whether a save sends only a disabled status or the full task.
     */
    private boolean mChecked;
    private EcgNotifyWeekPopupWindow popupWindow;
    /**
     * 2 marks the initial query and 1 marks a save, and onOperationSucc branches on it.
     */
    private int mOperation;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new EcgNotifyViewModel();
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_notify);
        mBinding.setTitleViewModel(this);
        viewModel.query();
        mOperation = 2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_notice) {
            // Set before sending, so the response to this create request is handled as a save that
            // closes the screen.
            mOperation = 1;
            addNotify();
        } else if (id == R.id.rl_time) {
            changeClock();
        } else if (id == R.id.rl_date) {
            popWindow();
        }
    }

    private void addNotify() {
        EcgUserTaskModel.EcgUserTask ecgUserTask = new EcgUserTaskModel.EcgUserTask();
        // Status 1 means enabled and 9 disabled. A disabled task is sent with only its status,
        // skipping the time check and the week.
        ecgUserTask.status = mChecked ? 1 : 9;
        if (!mChecked) {
            viewModel.create(ecgUserTask);
            return;
        }
        ecgUserTask.taskclock = mBinding.tvTime.getText().toString();
        ecgUserTask.isToday = DateUtils.isToday(ecgUserTask.taskclock);
        // With an empty time, a toast asks the user to set one and nothing is sent, while
        // mOperation stays 1.
        if (TextUtils.isEmpty(ecgUserTask.taskclock)){
            ToastUtil.showToast("请设置提醒时间");
            return;
        }

        ecgUserTask.week = mWeek;
        // Repetition is on exactly when a week code was chosen or loaded.
        ecgUserTask.isReuse = !TextUtils.isEmpty(mWeek);

        viewModel.create(ecgUserTask);

    }

    private void popWindow() {
        // The popup is built once with the mWeek of that moment and reused on later opens. The
        // listener keeps mWeek and the shown day names in step.
        if (popupWindow == null) {
            popupWindow = new EcgNotifyWeekPopupWindow(this, mWeek, new EcgNotifyWeekPopupWindow.WeekSelectListener() {
                @Override
                public void onWeekSelect(String week, String weekName) {
                    CLog.e("重复周期：" + week + " - " + weekName);
                    mWeek = week;
                    mBinding.tvDate.setText(weekName);
                }
            });
        }
        popupWindow.show();
    }

    private void changeClock() {
        hours = TimePicker.getHourArr();
        minutes = TimePicker.getMinuteArr();
        int initHour = 0;
        int initMinute = 0;
        // The current "HH:mm" text preselects the wheels. For example, "07:30" gives indexes 7 and
        // 30.
        if (!TextUtils.isEmpty(mBinding.tvTime.getText().toString())) {
            String time[] = mBinding.tvTime.getText().toString().split(":");
            initHour = Integer.parseInt(time[0]);
            initMinute = Integer.parseInt(time[1]);
        }
        TimePicker picker;
        picker = new TimePicker(this, hours, minutes, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int hour, int min) {

                // The picked wheel indexes are mapped back through the same arrays to build the
                // "hour:minute" text.
                mBinding.tvTime.setText(MessageFormat.format("{0}:{1}", hours[hour],
                        minutes[min]));
            }
            @Override
            public void onCancle() {

            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView hourWheel = picker.getWvHour();
        WheelView minuteWheel = picker.getWvMinute();
        hourWheel.setLabel(getString(R.string.label_hour));
        minuteWheel.setLabel(getString(R.string.label_minute));
        hourWheel.setVisibleItems(5);
        // Cyclic wheels wrap around, so scrolling past the last hour or minute returns to the
        // first.
        hourWheel.setCyclic(true);
        minuteWheel.setVisibleItems(5);
        minuteWheel.setCyclic(true);
        hourWheel.setCurrentItem(initHour);
        minuteWheel.setCurrentItem(initMinute);
        picker.show();
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        return "测量提醒";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Responses of other types are ignored.
        if (model instanceof EcgUserTaskModel.EcgUserTaskRspModel) {
            EcgUserTaskModel.EcgUserTaskRspModel ecgUserTaskRspModel = (EcgUserTaskModel.EcgUserTaskRspModel) model;
            // After a save, a new MyAlarmClockViewModel requests the alarm clock list and the
            // screen closes without refreshing its views.
            if (mOperation == 1) {
                MyAlarmClockViewModel myAlarmClockViewModel = new MyAlarmClockViewModel();
                myAlarmClockViewModel.getMyAlarmClock();
                finish();
                return;
            }
            EcgUserTaskModel.EcgUserTask ecgUserTask = new EcgUserTaskModel.EcgUserTask();
            // Without data, a fresh EcgUserTask is shown as it is. Otherwise mWeek is cleared for
            // a non-repeating task, so a later save sends isReuse false.
            if (ecgUserTaskRspModel.data != null) {
                ecgUserTask = ecgUserTaskRspModel.data;
                mWeek = ecgUserTask.isReuse ? ecgUserTask.week : "";
            }

            refreshUI(ecgUserTask);


        }
    }

    private void refreshUI(EcgUserTaskModel.EcgUserTask model) {
        // Only status 1 turns the switch on, so any other status shows the reminder as off.
        mChecked = model.status == 1;
        mBinding.sw.setChecked(mChecked);
        setTime(model);
        if (model.isReuse) {
            mBinding.tvDate.setText(viewModel.getWeek(model.week));
        } else {
            mBinding.tvDate.setText("不重复");
        }

        // Listeners are attached only after a successful query, so the save button and pickers do
        // nothing before the task has loaded.
        mBinding.btnNotice.setOnClickListener(this);
        mBinding.rlTime.setOnClickListener(this);
        mBinding.rlDate.setOnClickListener(this);
        mBinding.sw.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The switch only updates mChecked, and the change reaches the server on the next
                // save.
                mChecked = isChecked;
            }
        });

    }

    private void setTime(EcgUserTaskModel.EcgUserTask model) {
        // The stored clock is shown as it is. Without one, the current time is shown zero-padded,
        // for example 9:05 becomes "09:05".
        if (!TextUtils.isEmpty(model.taskclock)) {
            mBinding.tvTime.setText(model.taskclock);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        mBinding.tvTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute));
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // The server message is shown when one exists. Otherwise the failure passes silently and
        // the screen stays as it was.
        if (model != null && !TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
            return;
        }

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "心电图设置提醒";
    }
}
