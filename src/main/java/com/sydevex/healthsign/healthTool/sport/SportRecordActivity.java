/*
 * Screen for recording one exercise session, entered either as a duration picked on a scrolling
 * ruler or as a step count. onCreate injects the launch parameter, and init seeds the sport type,
 * strength, exam id and starting ruler value from it, then builds the type list, ruler, date/time
 * labels and input mode. Ruler scrolling and the duration text box stay in sync: onScroll writes
 * the value into the box, and losing focus on the box scrolls the ruler back to the typed value.
 * The save button validates the input, rejects a future date/time, passes the record to
 * SportLogic, updates the memory cache and sync, and opens the result screen. Notes are edited on
 * a separate memo screen and come back through the HealthNotesSaveLogic observer, which is
 * registered in init and removed in onDestroy.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.HealthDataNotesSaveObserver;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivitySportRecordBinding;
import com.sydevex.healthsign.healthTool.bloodSugar.RecordTypeAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class SportRecordActivity extends BaseActivity implements ITitleLayoutNew,
        MyScrollView.OnScrollListener, View.OnClickListener, HealthDataNotesSaveObserver {

    private ActivitySportRecordBinding mBinding;
    /**
     * Public because the injector class assigns it directly; it stays null when the screen is
     * opened without a parseable "mParameter" extra.
     */
    public RTCModuleConfig.SportRecordParameter mParameter;
    /**
     * Exam id from the launch parameter, passed unchanged to SportLogic on save; 0 when there is
     * no parameter.
     */
    private int examid;
    private int dayIndex;
    private int monthIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because init reads mParameter to seed the sport type, strength and
        // starting ruler value.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sport_record);
        mBinding.setTitleViewModel(this);
        init();
        initListener();
    }

    private void initListener() {
        mBinding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box shows the hint and hides the unit label; any text does the
                // opposite. setTime(int) also triggers this when the ruler writes a value.
                valueState(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etValue2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueState2(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvStrength1.setOnClickListener(this);
        mBinding.tvStrength2.setOnClickListener(this);
        mBinding.tvStrength3.setOnClickListener(this);
        mBinding.tvStrength4.setOnClickListener(this);
        // Taps on the root layout go through onClick, whose hideInput call closes the keyboard and
        // clears focus from the duration box.
        mBinding.root.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.rlNotes.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in init, so the logic singleton does not keep calling a destroyed
        // activity.
        HealthNotesSaveLogic.getInstance().removeObserver(this);

    }

    private void init() {
        // Integer pattern with HALF_UP rounding, used to format both the ruler value and the
        // duration text. It must exist before ruler(), which can call rulerScroll and setTime.
        df1 = new DecimalFormat("###");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        HealthNotesSaveLogic.getInstance().addObserver(this);
        // Without a parameter the fields keep their defaults: starting value 30, sport type 0,
        // strength 0 (no strength button selected) and exam id 0.
        if (mParameter != null) {
            mSportValue = mParameter.sportValue;
            valueType = mParameter.valueType;
            examid = mParameter.examId;
            sportTypeId = mParameter.sportTypeId;
            typeStrength = mParameter.sportStrength;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        final RecordTypeAdapter adapter = new RecordTypeAdapter(this, linearLayoutManager, "SP_SPORT", String.valueOf(sportTypeId));
        mBinding.rvGluType.setAdapter(adapter);
        mBinding.rvGluType.setLayoutManager(linearLayoutManager);

        int offset = DensityUtil.getScreenWidth(this) / 2;
        // Scrolls the selected type item so its start sits at the horizontal middle of the screen
        // (an offset of half the screen width).
        linearLayoutManager.scrollToPositionWithOffset(adapter.getSelectedTypePosition(), offset);

        mBinding.viewCover.setOnClickListener(this);
        // The cover view is shown only while the duration box has focus, so a tap on it reaches
        // onClick, which clears focus. On that focus change the ruler jumps to the typed number. A
        // value that cannot be parsed as an int is caught and only printed.
        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.viewCover.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                try {
                    String s = mBinding.etValue.getText().toString();

                    if (!TextUtils.isEmpty(s)) {
                        rulerScroll(Integer.parseInt(s));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnTypeClickListener(new RecordTypeAdapter.OnTypeClickListener() {
            @Override
            public void onClick(RecordTypeAdapter.RecordType type) {

                hideSoft();
                // Changing the type reruns resumeShowValue, which relabels the strength buttons
                // and switches back to duration mode.
                sportTypeId = Integer.parseInt(type.typeId);
                resumeShowValue();
            }
        });

        mBinding.etValue.setTypeface(mTypeFace);
        mBinding.etValue2.setTypeface(mTypeFace);
        valueState(false);
        valueState2(false);
        // Order matters: ruler() sets up the scroll view that rulerScroll uses, and
        // resumeShowValue, run after the parameter was copied, sets valueType to 1 before
        // initSwitch applies the input mode.
        ruler();
        setDate();
        setTime();
        refreshStrengthUI();
        resumeShowValue();

        initSwitch();
    }

    /**
     * The ruler bitmap's width defines the unit scale: one unit equals rulerImageWidth /
     * UNIT_WIDTH pixels, and that unit size is used for scroll steps, scroll positions and cursor
     * spacing.
     */
    private void ruler() {
        scrollView = mBinding.keduValue;
        ImageView ruleView = mBinding.keduImg;

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_bp);
        rulerImageWidth = bitmap.getWidth();
        scrollView.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        scrollView.setOnScrollListener(this);
        ViewTreeObserver vto2 = scrollView.getViewTreeObserver();

        final int screenWidth = DensityUtil.getScreenWidth(this);
        // Runs before every draw, so the padding is reapplied each frame, but the initial scroll,
        // text and cursor layout happen once, guarded by isFirst, after views have been measured
        // and getWidth is non-zero. Returning true lets the draw continue.
        vto2.addOnPreDrawListener(() -> {
            int margin = screenWidth / 2;
            // rulerImageWidth / 33.9 is ten units and the end term is nine units. With a 1080 px
            // screen and a 3390 px ruler, the start padding is 540 − 100 = 440 and the end padding
            // is 540 − 90 = 450, so value 0 lines up with the screen centre.
            ruleView.setPadding(margin - (int) (rulerImageWidth / 33.9), 0, margin - (int) (rulerImageWidth * OFFSET_END / 33.9), 0);
            if (!isFirst) {
                isFirst = true;
                int startScrollTime = mSportValue;
                rulerScroll(startScrollTime);
                setTime(startScrollTime);
                cursorMargin();
            }
            return true;
        });
    }

    /**
     * Converts a unit value to a scroll offset. With a 3390 px ruler and count 30: 30 × 3390 / 339
     * = 300 px.
     */
    private void rulerScroll(int count) {
        int scrollX = (int) (Double.parseDouble(df1.format(count)) * rulerImageWidth / UNIT_WIDTH);
        // Posting the scroll defers it until the scroll view has been laid out. setLastScrollX is
        // stored immediately so the scroll view knows the target position.
        scrollView.post(() -> scrollView.scrollTo(scrollX, 0));
        scrollView.setLastScrollX(scrollX);
    }

    /**
     * Spaces the two short cursor marks one unit away from the centre mark. Each margin subtracts
     * half-widths of the marks, so their centres fall on unit ticks. With a 10 px unit, a 4 px
     * centre half-width and a 2 px short half-width, iv1 gets start 6 and end 4.
     */
    private void cursorMargin() {
        int margin = (int) (rulerImageWidth / UNIT_WIDTH);
        LinearLayout.LayoutParams par1 = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams par2 = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();
        int cursorLong = mBinding.ivMid.getWidth() / 2;
        int cursorShort = mBinding.iv1.getWidth() / 2;
        CLog.e("margin:" + margin + "cursorLong:" + cursorLong + "cursorShort:" + cursorShort);
        par1.setMarginStart(margin - cursorShort - cursorShort);
        par1.setMarginEnd(margin - cursorLong - cursorShort);
        par2.setMarginStart(margin - cursorLong - cursorShort);
        par2.setMarginEnd(margin - cursorShort - cursorShort);
        mBinding.iv1.setLayoutParams(par1);
        mBinding.iv2.setLayoutParams(par2);
    }

    /**
     * Clamps the value to 0..MAX before display, so scrolling past either end shows 0 or 320. The
     * cursor is then moved to the end of the new text.
     */
    private void setTime(int count) {
        if (count < 0)
            count = 0;
        else if (count > MAX)
            count = (int) MAX;
        String str = df1.format(count);
        mBinding.etValue.setText(str);
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
    }


    private void valueState(boolean isTrue) {
        mBinding.tvHint.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    private void valueState2(boolean isTrue) {
        mBinding.tvHint2.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        mBinding.tvUnit2.setVisibility(isTrue ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the time label to the current clock as zero-padded "HH:mm". changeClock and the save
     * step parse this format back.
     */
    private void setTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        mBinding.tvTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", min));
    }

    private void setDate() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Stored 1-based. changeDate subtracts 1 for the wheel index, and onDone updates only the
        // label, so the picker always opens at the month and day set here.
        monthIndex = c.get(Calendar.MONTH) + 1;
        dayIndex = c.get(Calendar.DAY_OF_MONTH);
        mBinding.tvDate.setText(year + "-" + String.format("%02d", monthIndex) + "-" + String.format("%02d", dayIndex));
    }

    private void changeClock() {
        final String[] hours = TimePicker.getHourArr();
        final String[] minutes = TimePicker.getMinuteArr();
        String timeStr = mBinding.tvTime.getText().toString();
        String[] timeSplit = timeStr.split(":");
        // Splits the "HH:mm" label and uses the parsed hour and minute numbers directly as wheel
        // indices, so 08:05 selects index 8 and index 5.
        int tempIndexHours = Integer.parseInt(timeSplit[0]);
        int tempIndexMinutes = Integer.parseInt(timeSplit[1]);
        TimePicker picker = new TimePicker(this, hours, minutes, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int indexHour, int indexMin) {
                mBinding.tvTime.setText(hours[indexHour] + ":" + minutes[indexMin]);
            }

            @Override
            public void onCancle() {
            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wheelHour = picker.getWvHour();
        WheelView wheelMin = picker.getWvMinute();
        wheelHour.setLabel(getString(R.string.label_hour));
        wheelMin.setLabel(getString(R.string.label_minute));
        wheelHour.setVisibleItems(5);
        wheelHour.setCyclic(true);
        wheelMin.setVisibleItems(5);
        wheelMin.setCyclic(true);
        wheelHour.setCurrentItem(tempIndexHours);
        wheelMin.setCurrentItem(tempIndexMinutes);
        picker.show();
    }

    private void changeDate() {
        int indexOfCurrentYear = DatePicker.getIndexOfCurrentYear();
        String[] years = DatePicker.getYearArr();
        DatePicker picker = new DatePicker(this, years, indexOfCurrentYear, monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {
            @Override
            public void onDone(String selectedYear, String selectedMonth, String selectedDay) {
                mBinding.tvDate.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay);
            }

            @Override
            public void onCancle() {

            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wheelYear = picker.getWvYear();
        WheelView wheelMonth = picker.getWvMonth();
        WheelView wheelDay = picker.getWvDay();
        wheelYear.setLabel(getString(R.string.label_year));
        wheelMonth.setLabel(getString(R.string.label_month));
        wheelDay.setLabel(getString(R.string.label_day));
        wheelYear.setVisibleItems(5);
        wheelMonth.setCyclic(true);
        wheelMonth.setVisibleItems(5);
        wheelDay.setCyclic(true);
        wheelDay.setVisibleItems(5);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        // Every click first closes the keyboard and clears the duration box focus, which hides the
        // cover view and resyncs the ruler.
        hideInput();
        int id = v.getId();
        if (id == R.id.tv_date) {
            changeDate();
        } else if (id == R.id.tv_time) {
            changeClock();
        } else if (id == R.id.btn_save) {
            try {
                int time = 0;
                int step = 0;
                // In duration mode the box must be non-empty, non-zero and at most 320. Step mode
                // checks only empty and zero. Each failure shows a toast and returns without
                // saving.
                if (valueType == 1) {
                    String s = mBinding.etValue.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast(R.string.sport_time_not_null);
                        return;
                    }
                    time = Integer.parseInt(s);
                    if (time == 0) {
                        ToastUtil.showToast(R.string.sport_time_not_zero);
                        return;
                    }

                    if (time > MAX) {
                        ToastUtil.showToast(R.string.sport_time_not_in_range);
                        return;
                    }
                } else {
                    String s = mBinding.etValue2.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtil.showToast(R.string.sport_steps_not_null);
                        return;
                    }
                    step = Integer.parseInt(s);
                    if (step == 0) {
                        ToastUtil.showToast(R.string.sport_steps_not_zero);
                        return;
                    }
                }

                // The date and time labels are joined into "yyyy-MM-dd HH:mm". A time later than
                // now is rejected. A parse or number-format exception anywhere in this branch is
                // printed, and the screen stays open.
                Date chooseDate = DateUtils.stringtoDate(mBinding.tvDate.getText().toString() + " " + mBinding.tvTime.getText().toString(), "yyyy-MM-dd HH:mm");
                Date nowDate = new Date();
                if (chooseDate.getTime() > nowDate.getTime()) {
                    ToastUtil.showToast(R.string.not_record_future);
                    return;
                }

                boolean isTime = valueType == 1;
                savaUpData(isTime, time, step);
                // Closes this screen right after savaUpData starts navigation to the result
                // screen; the onArrival callback also calls finish.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.rl_notes) {
            // Opens the memo screen with the current notes. The edited text comes back through
            // onBtnSaveClick.
            RTCModuleConfig.MemoParameter memoParameter = new RTCModuleConfig.MemoParameter();
            memoParameter.notesType = "SP";
            memoParameter.serviceId = "";
            memoParameter.memos = mNotes;
            memoParameter.from = 1;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", memoParameter);
        } else if (id == R.id.tv_strength_1) {
            typeStrength = 1;
            refreshStrengthUI();
        } else if (id == R.id.tv_strength_2) {
            typeStrength = 2;
            refreshStrengthUI();
        } else if (id == R.id.tv_strength_3) {
            typeStrength = 3;
            refreshStrengthUI();
        } else if (id == R.id.tv_strength_4) {
            typeStrength = 4;
            refreshStrengthUI();
        }
    }

    private void hideInput() {
        hideSoft();
        mBinding.etValue.clearFocus();
    }

    private String mNotes = "";

    /**
     * Saves one record and opens the result screen. In duration mode, count is the duration. In
     * step mode, count is replaced by a duration derived from the steps, and step is stored
     * alongside it.
     */
    private void savaUpData(boolean isTime, int count, int step) {
        // When the notes contain '#' anywhere, only the first character is dropped, and the field
        // itself is changed.
        if (mNotes.contains("#")) {
            mNotes = mNotes.substring(1);
        }

        if (isTime) {

            CLog.e("time" + count);
            SportLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(),
                    mBinding.tvTime.getText().toString(), sportTypeId, count, typeStrength, df1, this, examid, mNotes);
            APPCache.getInstance().setMemorySportData(sportTypeId, typeStrength, count, 1);

        } else {
            // Steps are converted to calories for this sport type and strength, then those
            // calories are converted to a duration. The record is saved with that derived duration
            // together with the raw step count.
            float sportCalorie = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSportCalorieByStep(sportTypeId, typeStrength, step);
            CLog.e("step" + step + "cal" + sportCalorie);
            int sportTime = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSportTime(sportTypeId, typeStrength, sportCalorie);

            SportLogic.getInstance().savaUpDataForSteps(mBinding.tvDate.getText().toString(),
                    mBinding.tvTime.getText().toString(), sportTypeId, sportTime, typeStrength, df1, this, examid, mNotes, step);
            // The last flag records the mode: 1 means the cached value is a duration in minutes,
            // and 2 means it is a step count.
            APPCache.getInstance().setMemorySportData(sportTypeId, typeStrength, step, 2);
            count = sportTime;
        }
        // Triggers a sync after the record is handed to SportLogic.
        HealthDataViewModel.getInstance().healthDataSync();

        String timeDate = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText();
        final int finalCount = count;
        RTCModuleConfig.SportResultParameter parameter = new RTCModuleConfig.SportResultParameter();
        parameter.type = sportTypeId;
        parameter.time = timeDate;
        parameter.strength = typeStrength;
        parameter.isTime = isTime;
        // The result screen shows the duration in time mode but the raw step count in step mode,
        // even though count now holds the derived duration.
        if(isTime) {
            parameter.value = finalCount;
        }else{
            parameter.value = step;
        }
        parameter.notes = mNotes;
        RTCModuleTool.launchNormal(this, "/healthsign/sport_result", parameter, 0, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                // Closes this screen once the result screen has been reached.
                SportRecordActivity.this.finish();

            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    private int rulerImageWidth;
    /**
     * Number of ruler units across the full bitmap width. A 3390 px bitmap gives 10 px per unit.
     */
    private static final double UNIT_WIDTH = 339;
    private int sportTypeId;
    private DecimalFormat df1;
    private boolean isFirst;
    private int typeStrength;
    private int valueType;
    private MyScrollView scrollView;
    /**
     * Fraction applied to the ten-unit start indent to get the end padding, so the end indent is
     * nine units.
     */
    private static final double OFFSET_END = 0.9;
    /**
     * Upper bound for duration values, used both to clamp the ruler text and to validate on save.
     */
    private static final double MAX = 320;
    /**
     * Starting ruler value, shown when no launch parameter overrides it.
     */
    private int mSportValue = 30;

    @Override
    public void onScroll(double scrollPercent, int l) {
        // Inverse of rulerScroll: a scroll of 300 px on a 3390 px ruler gives 300 / 3390 × 339 =
        // 30. The result is written to the box and clamped by setTime.
        setTime((int) (scrollPercent / rulerImageWidth * UNIT_WIDTH));
    }

    @Override
    public void onBtnSaveClick(String notes) {
        this.mNotes = notes;
        if (TextUtils.isEmpty(notes)) {
            mBinding.tvNotes.setText(notes);
        } else {
            String memo = HealthNotesLogic.getInstance().getDispayMemo("SP", notes);
            mBinding.tvNotes.setText("备注: " + memo);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public String centerText() {
        return getString(R.string.sport_sport);
    }

    @Override
    public String rightText() {
        return "";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动记录界面";
    }


    /**
     * The toggle flips between 1 (duration) and 2 (steps). Any value other than 1 becomes 1. Each
     * tap reapplies the layout through setInputMode.
     */
    private void initSwitch() {
        setInputMode();
        mBinding.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                if (valueType == 1) {
                    valueType = 2;
                } else {
                    valueType = 1;
                }
                setInputMode();
            }
        });
    }

    private void setInputMode() {
        if (valueType == 1) {
            reset2Time();
        } else {
            reset2Step();
        }
    }

    /**
     * Shows the ruler and duration box and marks the duration tab selected.
     */
    private void reset2Time() {
        mBinding.flKedu.setVisibility(View.VISIBLE);
        mBinding.rlInputTime.setVisibility(View.VISIBLE);
        mBinding.rlInputStep.setVisibility(View.GONE);
        mBinding.tvTypeTime.setSelected(true);
        mBinding.tvTypeStep.setSelected(false);
    }

    /**
     * The ruler is INVISIBLE, not GONE, so it keeps its space while the step box replaces the
     * duration box.
     */
    private void reset2Step() {
        mBinding.flKedu.setVisibility(View.INVISIBLE);
        mBinding.rlInputTime.setVisibility(View.GONE);
        mBinding.rlInputStep.setVisibility(View.VISIBLE);
        mBinding.tvTypeTime.setSelected(false);
        mBinding.tvTypeStep.setSelected(true);
    }


    /**
     * Clears all four buttons, then selects the one matching typeStrength. Values outside 1..4
     * leave none selected.
     */
    private void refreshStrengthUI() {
        CLog.i(this.typeStrength + "");
        mBinding.tvStrength1.setSelected(false);
        mBinding.tvStrength2.setSelected(false);
        mBinding.tvStrength3.setSelected(false);
        mBinding.tvStrength4.setSelected(false);

        switch (typeStrength) {
            case 1:
                mBinding.tvStrength1.setSelected(true);
                break;
            case 2:
                mBinding.tvStrength2.setSelected(true);
                break;
            case 3:
                mBinding.tvStrength3.setSelected(true);
                break;
            case 4:
                mBinding.tvStrength4.setSelected(true);
                break;

            default:
                break;
        }

    }

    /**
     * Sets valueType to 1 on every call, so after init and after each type change the screen is in
     * duration mode, whatever valueType the launch parameter held.
     */
    private void resumeShowValue() {
        valueType = 1;
        // Type 10 uses the power labels for the four strength buttons; every other type uses the
        // sport labels.
        if (sportTypeId != 10) {
            mBinding.tvStrength1.setText(getResources().getString(R.string.sport_rank1));
            mBinding.tvStrength2.setText(getResources().getString(R.string.sport_rank2));
            mBinding.tvStrength3.setText(getResources().getString(R.string.sport_rank3));
            mBinding.tvStrength4.setText(getResources().getString(R.string.sport_rank4));
        } else {
            mBinding.tvStrength1.setText(getResources().getString(R.string.power_rank1));
            mBinding.tvStrength2.setText(getResources().getString(R.string.power_rank2));
            mBinding.tvStrength3.setText(getResources().getString(R.string.power_rank3));
            mBinding.tvStrength4.setText(getResources().getString(R.string.power_rank4));
        }
        // Only types 1 and 2 show the duration/steps toggle. Both branches reset the layout to
        // duration input.
        if (sportTypeId == 1 || sportTypeId == 2) {
            mBinding.rlType.setVisibility(View.VISIBLE);
            reset2Time();
        } else {
            mBinding.rlType.setVisibility(View.INVISIBLE);
            reset2Time();
        }

    }

}
