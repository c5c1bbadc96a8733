/*
 * Records one body weight entry. The weight can be typed into etValue or set by scrolling a ruler
 * image whose pixel offset maps linearly to kilograms. The two stay in step: scrolling feeds
 * onScroll then setData, and the focus listener feeds rulerScroll. Height, date and time come from
 * wheel pickers, and notes arrive through the observer callback. The save button validates the
 * input, stores it with a computed BMI through BodyWeightLogic, then opens the result screen.
 * Ruler geometry depends on the measured bitmap width, so the first value is applied inside a
 * pre-draw listener once layout is known.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.HealthDataNotesSaveObserver;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityBodyweightRecordBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BodyWeightRecordActivity extends BaseActivity implements ITitleLayoutNew, MyScrollView.OnScrollListener, View.OnClickListener, HealthDataNotesSaveObserver {

    /**
     * Height in centimetres used for BMI; it starts at default_height and only the height picker
     * changes it.
     */
    private int mHeightValue;
    /**
     * Pixel width of the ruler bitmap. Divided by UNIT_WIDTH it gives pixels per kilogram, the
     * scale shared by rulerScroll, onScroll, cursorMargin and the image padding.
     */
    private double rulerImageWidth;
    //小数位数
    private static final int DECIMAL_DIGITS = 1;
    //尺子单位宽度：236
    private static final double UNIT_WIDTH = 236;
    //尺子末端偏移的单位数
    private static final double OFFSET_END = 5;
    //尺子最大值
    private static final double MAX = 230;
    //体重输出格式，保留一位小数
    private final DecimalFormat dfWeight = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
    //体质指数输出格式，保留两位小数
    private final DecimalFormat dfBMI = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.US));

    /**
     * Month (1-based) and day read in setDate; changeDate subtracts one from each to get wheel
     * indices.
     */
    private int monthIndex;
    private int dayIndex;
    private String[] heightStrArr;
    /**
     * Fallback height for the picker: the user's stored height, or 175 when that is 0.
     */
    private int default_height;

    private ActivityBodyweightRecordBinding mBinding;
    /**
     * Inclusive picker range, so heightStrArr holds 250 − 50 + 1 = 201 labels from "50cm" to
     * "250cm".
     */
    private final int height_start = 50;
    private final int height_end = 250;
    /**
     * Notes text, empty until the observer callback supplies some; it is passed both to storage
     * and to the result screen.
     */
    private String mNotes = "";
    /**
     * Set on the first pre-draw pass so the initial ruler position, field value and cursor margins
     * are applied only once.
     */
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The layout is bound and this activity is set as the title bar model before init, which
        // reaches every view through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bodyweight_record);
        mBinding.setTitleViewModel(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in init.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    private void init() {
        // HALF_UP makes a weight of 70.25 show as "70.3"; the default half-even rule would give
        // "70.2".
        dfWeight.setRoundingMode(RoundingMode.HALF_UP);

        HealthNotesSaveLogic.getInstance().addObserver(this);
        mBinding.viewCover.setOnClickListener(this);

        // Runs on both gaining and losing focus. The cover view is visible only while the field
        // has focus, and the ruler moves to the typed value; unparsable text is caught and leaves
        // the ruler where it is.
        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.viewCover.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

                try {
                    String value = mBinding.etValue.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        double currentValue = Double.parseDouble(value);
                        rulerScroll(currentValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.etValue.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty field hides the hint and shows the unit.
                valueState(s.length() != 0);

                // Truncates to DECIMAL_DIGITS places while typing: for "70.25" the part after the
                // dot has length 2, so decL = 1 and the text becomes "70.2". That setText
                // re-enters this method, which then finds decL = 0 and stops. A trailing dot as in
                // "70." splits into one piece and is left alone.
                int posDot = s.toString().split("\\.").length;
                if (posDot > 1) {
                    //小数位
                    int decL = (s.toString().split("\\."))[1].length() - DECIMAL_DIGITS;
                    //限制输出小数点后DECIMAL_DIGITS位
                    if (decL > 0) {
                        mBinding.etValue.setText(s.subSequence(0, s.toString().length() - decL));
                        //设置新的光标所在位置
                        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etValue.setTypeface(mTypeFace);

        // The field starts empty, so the hint is shown and the unit hidden until a value is set.
        valueState(false);

        // ruler only installs the pre-draw listener; its first value is applied after layout.
        // setDate and setTime fill the text views that changeDate, changeClock and the save check
        // later parse back.
        ruler();
        setDate();
        setTime();
        initHeight();

        mBinding.root.setOnClickListener(this);
        mBinding.rlHeight.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.rlNotes.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    /**
     * Builds the picker labels and the starting height; a stored height of 0 shows "175cm" and
     * uses 175 for BMI.
     */
    private void initHeight() {
        heightStrArr = new String[(height_end - height_start + 1)];
        for (int i = height_start; i <= height_end; i++) {
            heightStrArr[i - height_start] = i + "cm";
        }
        if (ArchitectureApplication.mUserCache.getUser().getHeight() == 0) {
            default_height = 175;
        } else {
            default_height = ArchitectureApplication.mUserCache.getUser().getHeight();
        }
        mHeightValue = default_height;
        mBinding.tvHeight.setText(default_height + "cm");
    }

    private void ruler() {
        ImageView keduImg = mBinding.keduImg;
        // Width in pixels of the decoded ruler bitmap.
        rulerImageWidth = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_bmi).getWidth();
        // The move unit is the pixel width of one tenth of a kilogram over (230 + 5 + 1) × 10 =
        // 2360 steps, so a 2360-pixel image gives 1 pixel per step.
        mBinding.keduValue.setMoveUnit(rulerImageWidth / ((MAX + OFFSET_END + 1) * 10));
        mBinding.keduValue.setOnScrollListener(this);
        ViewTreeObserver vto2 = mBinding.keduValue.getViewTreeObserver();
        final int screenWidth = DensityUtil.getScreenWidth(this);
        // Runs on every pre-draw pass. It pads the image by half the screen width minus one unit
        // at the start, and minus OFFSET_END units at the end. Only on the first pass does it read
        // the cached value, scroll to it, write it into the field and size the cursor margins, all
        // of which need measured widths. Returning true lets each draw go ahead.
        vto2.addOnPreDrawListener(() -> {

            int start = screenWidth / 2;
            int end = screenWidth / 2;
            start -= (int) (rulerImageWidth / UNIT_WIDTH);
            end -= (int) (rulerImageWidth * OFFSET_END / UNIT_WIDTH);
            keduImg.setPadding(start, 0, end, 0);

            if (!isFirst) {
                isFirst = true;
                double bmiValue = APPCache.getInstance().getMemoryBMIValue();
                rulerScroll(bmiValue);
                setData(bmiValue);
                cursorMargin();
            }
            return true;
        });

    }

    private void rulerScroll(double bmiValue) {
        // Rounds to one decimal with HALF_UP, then converts kilograms to pixels. With a 2360-pixel
        // image (10 px per kg), 70.25 becomes 70.3 and scrolls to 703.
        int padding = (int) (new BigDecimal(bmiValue).setScale(1, RoundingMode.HALF_UP).doubleValue() * rulerImageWidth / UNIT_WIDTH);
        // The scroll itself is posted to run later, while the last scroll x is recorded at once.
        mBinding.keduValue.post(() -> mBinding.keduValue.scrollTo(padding, 0));
        mBinding.keduValue.setLastScrollX(padding);
    }

    /**
     * 游标外边距重计算
     */
    private void cursorMargin() {
        // One tenth-kilogram step in pixels, truncated to int, the same spacing as setMoveUnit.
        // The margins place iv1 and iv2 around ivMid by subtracting half the widths of the long
        // and short cursor images.
        final int margin = (int) (rulerImageWidth / ((MAX + OFFSET_END + 1) * 10));
        LinearLayout.LayoutParams iv1LayoutParams = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams iv2LayoutParams = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();
        int cursorLong = mBinding.ivMid.getWidth() / 2;
        int cursorShort = mBinding.iv1.getWidth() / 2;
        CLog.e("margin:" + margin + "cursorLong:" + cursorLong + "cursorShort:" + cursorShort);
        iv1LayoutParams.setMarginStart(margin - cursorShort - cursorShort);
        iv1LayoutParams.setMarginEnd(margin - cursorLong - cursorShort);
        iv2LayoutParams.setMarginStart(margin - cursorLong - cursorShort);
        iv2LayoutParams.setMarginEnd(margin - cursorShort - cursorShort);
        mBinding.iv1.setLayoutParams(iv1LayoutParams);
        mBinding.iv2.setLayoutParams(iv2LayoutParams);
    }

    /**
     * Clamps before display: at or below 0.05 (OFFSET_END / 100) the value becomes 0, and at or
     * above 230 it becomes 230, so 231.4 shows "230.0". Setting the text also fires the text
     * watcher, which updates the hint and unit.
     */
    private void setData(double bmiValue) {
        if (bmiValue <= OFFSET_END / 100.00) {
            bmiValue = 0;
        } else if (bmiValue >= MAX) {
            bmiValue = MAX;
        }
        mBinding.etValue.setText(dfWeight.format(bmiValue));
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
    }

    /**
     * 根据是否有输入值更改控件显示/隐藏
     */
    private void valueState(boolean hasFocus) {
        // The argument tells whether the field has text, not whether it has focus.
        mBinding.tvHint.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void setTime() {
        Calendar cal = Calendar.getInstance();
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);

        // Zero-padded "HH:mm", so the save check can parse it with "yyyy-MM-dd HH:mm" and
        // changeClock can split it on ':'.
        String hoursStr = String.format("%02d", hours);
        String minutesStr = String.format("%02d", minutes);

        mBinding.tvTime.setText(hoursStr + ":" + minutesStr);
    }

    private void setDate() {
        Calendar cal = Calendar.getInstance();
        int yearIndex = cal.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added for display; changeDate subtracts it again.
        monthIndex = cal.get(Calendar.MONTH) + 1;
        dayIndex = cal.get(Calendar.DAY_OF_MONTH);

        String month = String.format("%02d", monthIndex);
        String day = String.format("%02d", dayIndex);

        // Zero-padded "yyyy-MM-dd", the first half of the pattern parsed on save.
        mBinding.tvDate.setText(yearIndex + "-" + month + "-" + day);
    }

    private void changeClock() {
        final String[] hourArr = TimePicker.getHourArr();
        final String[] minuteArr = TimePicker.getMinuteArr();

        // The shown time is parsed back into hour and minute numbers, which become the starting
        // positions of the two wrapping wheels.
        String time = mBinding.tvTime.getText().toString();

        String[] split = time.split(":");

        int hour = Integer.parseInt(split[0]);
        int minute = Integer.parseInt(split[1]);

        TimePicker picker = new TimePicker(this, hourArr, minuteArr, new TimePicker.OnTimePickListener() {

            @Override
            public void onDone(int hour, int minute) {
                // The picker returns indices, and the text is rebuilt from the picker's own hour
                // and minute arrays.
                mBinding.tvTime.setText(hourArr[hour] + ":" + minuteArr[minute]);
            }

            @Override
            public void onCancle() {
            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wvHour = picker.getWvHour();
        WheelView wvMinute = picker.getWvMinute();

        wvHour.setLabel(getString(R.string.label_hour));
        wvMinute.setLabel(getString(R.string.label_minute));

        wvHour.setVisibleItems(5);
        wvHour.setCyclic(true);
        wvMinute.setVisibleItems(5);
        wvMinute.setCyclic(true);

        wvHour.setCurrentItem(hour);
        wvMinute.setCurrentItem(minute);

        picker.show();
    }

    private void savaUpData(double bmiValue) {
        // Stores date, time, computed BMI, weight and height together with the weight format and
        // notes, then triggers a health data sync.
        BodyWeightLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(),
                mBinding.tvTime.getText().toString(), getBMI(mHeightValue, bmiValue), bmiValue, mHeightValue, dfWeight, this, mNotes);
        HealthDataViewModel.getInstance().healthDataSync();

        // Values for the result screen are rounded by formatting and re-parsing: BMI to two
        // decimals with dfBMI's default rounding, weight to one decimal HALF_UP. The US symbols
        // keep '.' as the separator, so Double.parseDouble accepts the text.
        double valueBMI = Double.parseDouble(dfBMI.format(getBMI(mHeightValue, bmiValue)));
        double value = Double.parseDouble(dfWeight.format(bmiValue));
        String time = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText();
        RTCModuleConfig.WeightResultParameter parameter = new RTCModuleConfig.WeightResultParameter();
        parameter.bmiValue = valueBMI;
        parameter.weightValue = value;
        parameter.heightValue = mHeightValue;
        parameter.time = time;
        parameter.notes = mNotes;
        // Opens the weight result route with the parameter and finishes this screen once
        // navigation arrives.
        RTCModuleTool.launchNormal(this, "/healthsign/weight_result", parameter, 0, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    private double getBMI(int height, double value) {
        // Centimetres squared times 0.0001 gives square metres. The weight is first rounded to one
        // decimal, so 175 cm and 70.25 kg give 70.3 / 3.0625 ≈ 22.955, shown as 22.96.
        double mHeight = height * height * 0.01 * 0.01;
        double valueOf = Double.parseDouble(dfWeight.format(value));
        return valueOf / mHeight;
    }

    private void changeDate() {
        // The wheels start on the current year index and on the month and day stored by setDate,
        // minus one for 0-based indices. The chosen strings are joined with '-' into tvDate.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(),
                DatePicker.getIndexOfCurrentYear(), monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {

            @Override
            public void onDone(String year, String month, String day) {
                mBinding.tvDate.setText(year + "-" + month + "-" + day);
            }

            @Override
            public void onCancle() {
            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView wvYear = picker.getWvYear();
        WheelView wvMonth = picker.getWvMonth();
        WheelView wvDay = picker.getWvDay();

        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));

        wvYear.setVisibleItems(5);
        // The month and day wheels wrap around; the year wheel does not.
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        picker.show();
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return getString(R.string.blood_weight);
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
    public void onClick(View v) {
        // Every click first hides the keyboard and clears focus. That fires the focus listener,
        // which hides the cover and syncs the ruler to the typed value; clicks on the root or the
        // cover do nothing more.
        hideInput();

        int id = v.getId();
        if (id == R.id.rl_height) {
            selectUserHeight();
        } else if (id == R.id.tv_date) {
            changeDate();
        } else if (id == R.id.tv_time) {
            changeClock();
        } else if (id == R.id.btn_save) {
            // Checks run in order: empty text, zero, above MAX, then a record time later than now;
            // only a value passing all four is saved. "0" gets the not-zero message and "231" the
            // out-of-range message. Parse or date errors are caught and only printed, so nothing
            // is saved.
            try {
                String value = mBinding.etValue.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    double currentValue = Double.parseDouble(value);
                    if (currentValue == 0) {
                        ToastUtil.showToast(R.string.bmi_value_not_zero);
                        return;
                    }
                    if (currentValue <= MAX) {

                        String dateStr = mBinding.tvDate.getText().toString() + " " + mBinding.tvTime.getText().toString();

                        Date recordTime = DateUtils.stringtoDate(dateStr, "yyyy-MM-dd HH:mm");
                        Date currentServerTime = new Date();
                        if (recordTime.getTime() > currentServerTime.getTime()) {
                            ToastUtil.showToast(R.string.not_record_future);
                            return;
                        }

                        // savaUpData starts the result screen, and this activity is finished right
                        // away as well.
                        savaUpData(currentValue);
                        finish();

                    } else {
                        ToastUtil.showToast(R.string.bmi_value_not_in_range);
                    }
                } else {
                    ToastUtil.showToast(R.string.bmi_value_not_null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.rl_notes) {
            // Opens the memo editor with note type "BMI", from = 1 and the current notes text.
            RTCModuleConfig.MemoParameter memoParameter = new RTCModuleConfig.MemoParameter();
            memoParameter.notesType = "BMI";
            memoParameter.serviceId = "";
            memoParameter.memos = mNotes;
            memoParameter.from = 1;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", memoParameter);
        }
    }

    private void hideInput() {
        hideSoft();
        mBinding.etValue.clearFocus();
    }

    private void selectUserHeight() {
        // The picker labels come from heightStrArr, so the chosen index maps back to centimetres
        // by stripping "cm".
        NumberPicker picker = new NumberPicker(this, heightStrArr, new NumberPicker.OnPickListener() {

            @Override
            public void onDone(int index) {
                mBinding.tvHeight.setText(heightStrArr[index]);
                mHeightValue = Integer.parseInt(heightStrArr[index].replace("cm", ""));
            }

            @Override
            public void onCancle() {

            }
        });

        WheelView wvNumber = picker.getWheelView();

        wvNumber.setVisibleItems(5);
        wvNumber.setCyclic(false);
        // The starting wheel index is the shown height minus height_start, so "175cm" gives 125;
        // default_height is used only when the label is empty.
        int currentItem = default_height;
        if (!mBinding.tvHeight.getText().toString().equals("")) {
            currentItem = Integer.parseInt(mBinding.tvHeight.getText().toString().replace("cm", ""));
        }
        currentItem -= height_start;
        wvNumber.setCurrentItem(currentItem);
        picker.show();
    }

    @Override
    public void onScroll(double distanceX, int currentX) {
        // Inverse of rulerScroll: scroll pixels divided by pixels per kilogram, so 703 px on a
        // 2360-pixel image gives 70.3 before clamping and formatting.
        setData(distanceX / rulerImageWidth * UNIT_WIDTH);
    }

    @Override
    public void onBtnSaveClick(String notes) {
        // Notes are kept for saving. Empty notes clear the label; otherwise it shows a prefixed
        // display form of the memo.
        mNotes = notes;
        if (TextUtils.isEmpty(mNotes)) {
            mBinding.tvNotes.setText(notes);
        } else {
            mBinding.tvNotes.setText("备注: " + HealthNotesLogic.getInstance().getDispayMemo("BMI", notes));
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "体重记录页面";
    }
}
