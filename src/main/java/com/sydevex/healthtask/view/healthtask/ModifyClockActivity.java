/*
 * Lets the user edit a health task's reminder alarm. ARouter injection supplies mParameter, whose
 * task, position and changeClock flag drive initialization. initialization fills the layout by
 * task type and time type, and sets the switch from whether the task has a remind time. The switch
 * and a time picker edit the HH:mm text in tvMeasureClockValue; saving either sends it through
 * ModifyClockViewModel.loadData or returns it to the caller in a result Intent. The view model's
 * reply arrives as a string in mOperationCommand, and onChangeClockSuccess uses clockState, set
 * just before the request, to choose the toast and cache update before finishing.
 */
package com.sydevex.healthtask.view.healthtask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.alarm.MyAlarmClockViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityModifyClockBinding;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.viewmodel.healthtask.ModifyClockViewModel;
import com.suke.widget.SwitchButton;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

public class ModifyClockActivity extends BaseActivity implements View.OnClickListener, SwitchButton
        .OnCheckedChangeListener {

    private ActivityModifyClockBinding mBinding;
    private ModifyClockViewModel viewModel;
    /** Kept here: the request holds its view model only weakly, and the reply reschedules the alarm. */
    private MyAlarmClockViewModel alarmClockViewModel;

    private Context mContext;

    private boolean isClockOn = true;// 闹钟开启状态，默认是开启状态

    /**
     * Task being edited, taken from mParameter; every label and the save request read from it.
     */
    private TaskListModel.TaskListRspModel.UserTaskEntity task;
    /**
     * Index passed back unchanged in the result Intent so the caller can replace its own entry.
     */
    private int position;
    /**
     * True sends the change to the server through the view model; false only returns the edited
     * task to the caller.
     */
    private boolean isChangeClolck = false;
    /**
     * Time shown in the success toast when clockState is 2.
     */
    private String clockTime;
    @Autowired
    public ModifyClockParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Fills mParameter through the Autowired helper before anything reads it; without a
        // SerializationService it stays null, and onCreate would then throw when reading it.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_clock);
        // The view model is bound to the layout and also returned to the base class.
        viewModel = new ModifyClockViewModel(this);
        mBinding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Requires mParameter to be non-null; its fields are copied out once here and not reread.
        task = mParameter.task;
        position = mParameter.position;
        isChangeClolck = mParameter.changeClock;
        initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initialization() {
        // Only the two command strings below get a reaction; any other value set on
        // mOperationCommand is ignored.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable
                .OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (Objects.equals(viewModel.mOperationCommand.get(), "modify_clock_succ")) {
                    onChangeClockSuccess();
                } else if (Objects.equals(viewModel.mOperationCommand.get(),
                        "modify_clock_fail")) {
                    onChangeClockFail();
                }
            }
        });
        mBinding.btnSave.setOnClickListener(this);
        mBinding.rlClockTime.setOnClickListener(this);
        // Task types 1, 2 and 3 each label the project differently, and only type 2 shows the
        // strength, target and hint rows.
        if (task.getTasktype() == 1) {
            mBinding.tvClockProjectValue.setText(task.getTaskname());
        } else if (task.getTasktype() == 2) {
            mBinding.tvClockProject.setText(getString(R.string.title_project_sport));
            mBinding.rlClockStrength.setVisibility(View.VISIBLE);
            mBinding.rlClockTarget.setVisibility(View.VISIBLE);
            mBinding.tvHint.setVisibility(View.VISIBLE);
            if (task.getProjecttype().equals("S5")) {//力量
                strengths = getResources().getStringArray(R.array.power_strength);
            } else {//有氧
                strengths = getResources().getStringArray(R.array.aerobic_strength);
            }
            if (task.getTaskLife() == 0) {
                mBinding.tvClockTargetValue.setText(getString(R.string.length_day, task.getTarget()));
            } else if (task.getTaskLife() == 1) {
                mBinding.tvClockTargetValue.setText(getString(R.string.length_week, task.getTarget()));
            }
            // Strength is 1-based: strength 1 picks strengths[0], so a value of 0 or one past the
            // array length throws.
            mBinding.tvClockStrengthValue.setText(strengths[task.getStrength() - 1]);
            mBinding.tvClockProjectValue.setText(task.getTaskname());
        } else if (task.getTasktype() == 3) {
            mBinding.tvClockProject.setText(getString(R.string.title_project_remind));
            mBinding.tvClockProjectValue.setText(task.getTaskname());
        }
        mBinding.btnClockClock.setOnCheckedChangeListener(this);
        // An empty remind time means the alarm is off and the time row is hidden; otherwise its
        // HH:mm text is shown and later edited in place.
        if (StringUtil.isEmpty(task.getRemindtime())) {
            isClockOn = false;
            mBinding.btnClockClock.setChecked(false);
            mBinding.tvMeasureClockValue.setText("");
        } else {
            isClockOn = true;
            mBinding.btnClockClock.setChecked(true);
            mBinding.tvMeasureClockValue.setText(task.getRemindtime());
        }
        mBinding.rlClockTime.setVisibility(isClockOn ? View.VISIBLE : View.GONE);
        if (task.getTimetype() == 1) { //* ：1 特定时间、 2 周期性、4：月 5：间隔天数
            mBinding.tvClockStyleValue.setText(getString(R.string.style_clock_the_day, task
                    .getExetime()));
        } else if (task.getTimetype() == 2) {

            if (task.getTaskLife() == 0) {
                mBinding.tvClockLimitValue.setText(getString(R.string.limit_colck_day));
            } else if (task.getTaskLife() == 1) {
                mBinding.tvClockLimitValue.setText(getString(R.string.limit_colck_week));
            }

            // When DateUtils reports a cycle length of 7, the every-day text is shown; any other
            // length lists the days taken from the same exetime.
            if (DateUtils.getCirlceLength(task.getExetime()) == 7) {
                mBinding.tvClockStyleValue.setText(getString(R.string.style_clock_every_day));
            } else {
                mBinding.tvClockStyleValue.setText(getString(R.string.style_clock_week,
                        DateUtils.getCirlceDays(task.getExetime())));
            }
        } else if (task.getTimetype() == 4) {
            mBinding.tvClockStyleValue.setText(getString(R.string.style_clock_month, task
                    .getExetime()));
        } else if (task.getTimetype() == 5) {
            mBinding.tvClockStyleValue.setText(getString(R.string.style_clock_other_day, task
                    .getExetime()));
        }
        // The suggestion label keeps its layout default when the task has none.
        if (!TextUtils.isEmpty(task.getExesugge())) {
            mBinding.tvClockSuggesValue.setText(task.getExesugge());
        }
        mBinding.tvPlanStart.setText(task.getStarttime());
        mBinding.tvPlanEnd.setText(task.getEndtime());
    }

    @Override
    public String getBaiduCountPageName() {
        return "修改闹钟界面";
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The state is toggled from isClockOn rather than taken from isChecked. Turning it on
        // fills in the current time, e.g. 9:05 becomes "09:05", so changeClock can parse it.
        if (isClockOn) {
            isClockOn = false;
            mBinding.tvMeasureClockValue.setText("");
        } else {
            isClockOn = true;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            mBinding.tvMeasureClockValue.setText(String.format("%02d", hour) + ":"
                    + String.format("%02d", minute));
        }
        mBinding.rlClockTime.setVisibility(isClockOn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            if (isChangeClolck) {
                String remindtime = mBinding.tvMeasureClockValue.getText().toString();
                // Operation 3 turns on or updates the alarm and 2 turns it off, while clockState
                // records which outcome to report. For example, a remind time of "08:00" left on
                // with "09:30" chosen gives operation 3, clockState 2 and clockTime "09:30".
                int operation;
                if (isClockOn) {//开启闹钟
                    operation = 3;
                } else {//关闭闹钟
                    operation = 2;
                }
                if (isClockOn && remindtime.equals(task.getRemindtime())) {//开启提醒
                    clockState = 1;
                    clockTime = mBinding.tvMeasureClockValue.getText().toString();
                } else if (isClockOn && !remindtime.equals(task.getRemindtime())){//修改提醒时间
                    clockState = 2;
                    clockTime = mBinding.tvMeasureClockValue.getText().toString();
                }else{//关闭闹钟
                    clockState = 0;
                }
                // When the alarm is off the time text is empty, so an empty string is sent with
                // operation 2; the outcome comes back through mOperationCommand.
                viewModel.loadData(task.getTaskid(), mBinding.tvMeasureClockValue.getText()
                        .toString(), operation);
            } else {
                // The task here is a copy, so the edited task and its position are returned to
                // the caller through the result Intent.
                task.setRemindtime(mBinding.tvMeasureClockValue.getText().toString());
                Intent data = new Intent();
                // The caller reads the edited task and its index back under the keys "planData"
                // and "position".
                data.putExtra("planData", task);
                data.putExtra("position", position);
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (id == R.id.tv_measure_clock_value) {
            changeClock();
        } else if (id == R.id.rl_clock_time) {
            // The row opens the picker only while the alarm is on, because the time text is empty
            // when it is off.
            if (isClockOn) {
                changeClock();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the view model instead of calling super, so the default finish does
        // not run here.
        viewModel.back();
    }

    public void onChangeClockSuccess() {
        String str;
        // clockState 0 and 1 only toggle the alert flag in APPCache; any other value toasts the
        // new time and calls getMyAlarmClock on a new MyAlarmClockViewModel.
        if (clockState == 0) {
            str = getString(R.string.clock_close);
            APPCache.getInstance().setIsAlertHealthTask(false);
        } else if (clockState == 1) {
            str = getString(R.string.clock_open);
            APPCache.getInstance().setIsAlertHealthTask(true);
        } else {
            str = getString(R.string.clock_change_time, clockTime);
            alarmClockViewModel = new MyAlarmClockViewModel();
            alarmClockViewModel.getMyAlarmClock();
        }
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
        // An empty OK result tells the caller the change was saved; unlike the local-edit path, no
        // task is returned.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public void onChangeClockFail() {

    }

    /**
     * Set in onClick just before the request: 0 means off, 1 means on with an unchanged time, and
     * 2 means a new time.
     */
    int clockState = 1;

    /**
     * Picker labels and the starting selection, refreshed each time changeClock runs.
     */
    private String[] hours, minutes;
    private int mHour, mMinute;
    private String[] strengths;

    private void changeClock() {
        hours = TimePicker.getHourArr();
        minutes = TimePicker.getMinuteArr();
        // The text must be in "H:M" form: empty text makes parseInt throw, and text with no colon
        // puts times[1] out of bounds. For "07:30" the wheels start at indices 7 and 30, so each
        // array's index is taken to equal its value.
        String[] times = mBinding.tvMeasureClockValue.getText().toString().split("\\:");
        mHour = Integer.parseInt(times[0]);
        mMinute = Integer.parseInt(times[1]);
        TimePicker pickerRight = new TimePicker(mContext, hours, minutes, new TimePicker
                .OnTimePickListener() {
            @Override
            public void onCancle() {

            }

            @Override
            public void onDone(int hour, int minute) {
                // The chosen indices are turned back into text from the same arrays, e.g. indices
                // 9 and 5 give hours[9] + ":" + minutes[5].
                mBinding.tvMeasureClockValue.setText(hours[hour] + ":" + minutes[minute]);
            }
        });
        pickerRight.setTitle(getResources().getString(R.string.select_time));
        WheelView wvHours = pickerRight.getWvHour();
        WheelView wvMinutes = pickerRight.getWvMinute();
        wvHours.setLabel(getString(R.string.label_hour));
        wvMinutes.setLabel(getString(R.string.label_minute));
        wvHours.setVisibleItems(5);
        wvHours.setCyclic(true);
        wvMinutes.setVisibleItems(5);
        wvMinutes.setCyclic(true);
        wvHours.setCurrentItem(mHour);
        wvMinutes.setCurrentItem(mMinute);
        pickerRight.show();
    }

    /**
     * Carried as a string extra through ARouter's SerializationService and parsed back on
     * injection. Defaults are position 2 and changeClock false, and task has no default, so
     * callers must set it.
     */
    public static final class ModifyClockParameter implements Serializable {
        public int position = 2;
        public boolean changeClock = false;//true 修改闹钟，false 提醒
        public TaskListModel.TaskListRspModel.UserTaskEntity task;
    }
}
