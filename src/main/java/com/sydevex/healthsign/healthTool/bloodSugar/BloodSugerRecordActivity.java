/*
 * Screen for entering one blood sugar reading, either typed into a text field or picked by
 * scrolling a ruler image whose pixel offset maps linearly to the value. Typing moves the ruler
 * when focus changes, and scrolling rewrites the text through onScroll and setData, with df1
 * rounding to one decimal both ways. Date and time start at the current moment and can be changed
 * with wheel pickers, while notes arrive through the HealthNotesSaveLogic observer callback.
 * Saving validates the text, hands the reading to BloodSugarLogic, starts a data sync and opens
 * the result route.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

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
import com.sydevex.healthsign.databinding.ActivityBloodsugerRecordBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BloodSugerRecordActivity extends BaseActivity implements ITitleLayoutNew, MyScrollView.OnScrollListener, View.OnClickListener, HealthDataNotesSaveObserver {
    private ActivityBloodsugerRecordBinding mBinding;
    private RecordTypeAdapter mAdapter;//血糖测量类型

    private MyScrollView scrollView;

    /**
     * Locale.ROOT keeps the decimal separator a dot on every device, so the output can be fed back
     * into Double.parseDouble; HALF_UP rounding is set later in init.
     */
    private final DecimalFormat df1 = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    /**
     * The whole image spans UNIT_WIDTH value units, so one unit is rulerImageWidth / 36 pixels.
     */
    private double rulerImageWidth;//标尺图宽度
    /**
     * 单位刻度宽度
     */
    private static final double UNIT_WIDTH = 36D;
    /**
     * Upper limit of the ruler value; setData clamps to it and onClick rejects typed values above
     * 34.
     */
    private static final double MAX = 34D;
    /**
     * 保留1位小数
     */
    private static final int DECIMAL_DIGITS = 1;

    /**
     * Set by the first pre-draw pass so the cached value is restored only once.
     */
    private boolean isFirst = false;

    /**
     * Month is kept 1-based and day as day of month; changeDate subtracts one from each to get
     * wheel indices.
     */
    private int monthIndex, dayIndex;

    /**
     * Filled from the intent by inject; may be null, in which case an empty blood type and exam id
     * 0 are used.
     */
    public RTCModuleConfig.BloodSugerRecordParameter mParameter;

    /**
     * Latest notes text from the memo screen, sent with the reading and passed back to the memo
     * route.
     */
    private String mNotes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which reads mParameter.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bloodsuger_record);
        mBinding.setTitleViewModel(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the observer added in init, so notes callbacks stop reaching this activity.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    private void init() {
        // Set before ruler() registers the pre-draw pass that formats values through df1.
        df1.setRoundingMode(RoundingMode.HALF_UP);
        HealthNotesSaveLogic.getInstance().addObserver(this);
        String bloodType = mParameter == null ? "" : mParameter.bloodType;
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mAdapter = new RecordTypeAdapter(this, llManager, "GLU", bloodType);
        mBinding.rvGluType.setAdapter(mAdapter);
        mBinding.rvGluType.setLayoutManager(llManager);
        // Scrolling with an offset of half the screen width puts the start of the selected type
        // item at the screen centre.
        int offset = DensityUtil.getScreenWidth(this) / 2;
        llManager.scrollToPositionWithOffset(mAdapter.getSelectedTypePosition(), offset);

        mBinding.viewCover.setOnClickListener(this);
        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cover is shown only while the field has focus; clicking it goes to onClick,
                // which clears focus and so hides it again.
                mBinding.viewCover.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                try {
                    String input = mBinding.etValue.getText().toString();
                    // Focus changes move the ruler to the typed value; text that is not a number,
                    // such as a lone ".", throws and is only printed.
                    if (!TextUtils.isEmpty(input)) {
                        double value = Double.parseDouble(input);
                        rulerScroll(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueState(s.length() != 0);
                String res = s.toString();
                // Keeps at most one digit after the dot. For "5.678" the fraction "678" is two
                // characters too long, so the text becomes "5.6" with the cursor at the end; the
                // setText call re-enters this method, which then finds nothing to trim. "5."
                // splits into one part and is left alone.
                String[] sz = res.split("\\.");
                if (sz.length > 1) {
                    int digits = sz[1].length() - DECIMAL_DIGITS;//小数点后的长度-最大小数位数(1)
                    if (digits > 0) {//超过最大小数位数
                        mBinding.etValue.setText(res.subSequence(0, res.length() - digits));
                        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etValue.setTypeface(mTypeFace);

        // Starts empty; the cached value later set by setData flips the hint and unit through the
        // text watcher.
        valueState(false);
        ruler();
        setDate();
        setTime();
        mBinding.root.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.rlNotes.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    /**
     * 标尺
     */
    private void ruler() {
        scrollView = mBinding.keduValue;

        ImageView keduImg = mBinding.keduImg;
        // The bitmap is decoded only for its width; the move unit set below is one 0.1 step in
        // pixels, for example 3600 / (10 * 36) = 10 pixels for a 3600-pixel image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_glu);
        /*
         * 图宽度
         */
        rulerImageWidth = bitmap.getWidth();
        /*
         * 每次滑动一个脉冲
         */
        scrollView.setMoveUnit(rulerImageWidth / (10 * UNIT_WIDTH));
        scrollView.setOnScrollListener(this);
        int screenWidth = DensityUtil.getScreenWidth(this);
        ViewTreeObserver vto = scrollView.getViewTreeObserver();
        // Runs before every draw and stays registered, reapplying the padding each time; returning
        // true lets drawing go on. Views have their sizes by then, which cursorMargin needs.
        vto.addOnPreDrawListener(() -> {
            // Half the screen minus one unit width on each side: with a 1080-pixel screen and a
            // 3600-pixel image, 540 - 100 = 440 pixels.
            int padding = screenWidth / 2 - (int) (rulerImageWidth / UNIT_WIDTH);
            keduImg.setPadding(padding, 0, padding, 0);
            if (!isFirst) {
                isFirst = true;
                // Restores the last value held by APPCache, moving the ruler and filling the text
                // field.
                double lastValue = APPCache.getInstance().getMemoryGLUValue();
                rulerScroll(lastValue);

                setData(lastValue);
                cursorMargin();
            }
            return true;
        });
    }

    private void rulerScroll(double value) {
        // Rounds to one decimal first, then converts to pixels: 5.64 becomes 5.6, and with a
        // 3600-pixel image 5.6 * 3600 / 36 = 560.
        int scrollX = (int) (Double.parseDouble(df1.format(value)) * rulerImageWidth / UNIT_WIDTH);
        // The scroll is posted so it runs after pending layout, while setLastScrollX records the
        // target at once.
        scrollView.post(() -> scrollView.scrollTo(scrollX, 0));
        scrollView.setLastScrollX(scrollX);
    }

    private void cursorMargin() {
        // One 0.1 step in pixels, the same as the move unit.
        int margin = (int) (rulerImageWidth / 360);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();

        int cursorLong = mBinding.ivMid.getWidth() / 2;
        int cursorShort = mBinding.iv1.getWidth() / 2;
        CLog.e("margin:" + margin + "cursorLong:" + cursorLong + "cursorShort:" + cursorShort);

        // Each margin is one step minus the half-widths of the two neighbouring cursor images, so
        // the spacing is measured between image centres rather than edges.
        lp1.setMarginStart(margin - cursorShort - cursorShort);
        lp1.setMarginEnd(margin - cursorLong - cursorShort);

        lp2.setMarginStart(margin - cursorLong - cursorShort);
        lp2.setMarginEnd(margin - cursorShort - cursorShort);

        mBinding.iv1.setLayoutParams(lp1);
        mBinding.iv2.setLayoutParams(lp2);
    }

    /**
     * 根据刻度位置给input赋值
     */
    private void setData(double value) {
        //强化尾数0阈值
        if (value <= 0.05D) {//一位小数的误差阈值
            value = 0D;
        } else if (value >= MAX) {
            value = MAX;
        }
        // After clamping, values up to 0.05 show as "0.0" and anything from 34 up shows as "34.0";
        // setText fires the text watcher.
        mBinding.etValue.setText(df1.format(value));
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
    }

    /**
     * Shows the hint when the field is empty and the unit label when it holds text.
     */
    private void valueState(boolean hasValue) {
        mBinding.tvHint.setVisibility(hasValue ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(hasValue ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化时间
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Zero-padded HH:mm, the form onClick parses together with the date.
        String time = String.format("%02d", hour) + ":" + String.format("%02d", minute);
        mBinding.tvTime.setText(time);
    }

    /**
     * 初始化日期
     */
    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so one is added for display.
        monthIndex = calendar.get(Calendar.MONTH) + 1;
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH);

        String date = "" + year + "-" + String.format("%02d", monthIndex) +
                "-" + String.format("%02d", dayIndex);
        mBinding.tvDate.setText(date);
    }

    /**
     * 修改时间
     */
    private void changeClock() {
        final String[] hours = TimePicker.getHourArr();
        final String[] minutes = TimePicker.getMinuteArr();

        //初始化时间
        String clock = mBinding.tvTime.getText().toString();
        String[] clockArr = clock.split(":");
        // The parsed hour and minute are used directly as wheel positions, so the picker opens on
        // the time shown.
        int indexHour = Integer.parseInt(clockArr[0]);
        int indexMinute = Integer.parseInt(clockArr[1]);

        TimePicker picker = new TimePicker(this, hours, minutes, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int selectHour, int selectMinute) {
                // The picker returns indices; the strings at those positions are joined as HH:mm.
                String time = hours[selectHour] + ":" + minutes[selectMinute];
                mBinding.tvTime.setText(time);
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

        wvHour.setVisibleItems(5); // 显示5行
        wvHour.setCyclic(true); // 设置可循环
        wvMinute.setVisibleItems(5);
        wvMinute.setCyclic(true);

        wvHour.setCurrentItem(indexHour);
        wvMinute.setCurrentItem(indexMinute);

        picker.show();
    }

    private void savaUpData(double gluValue) {
        // Passes date, time, selected type id, the unrounded value, the formatter, this activity,
        // the exam id (0 without a parameter), an empty string and the notes.
        BloodSugarLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(), mBinding.tvTime.getText().toString()
                , mAdapter.getSelectedTypeId(), gluValue, df1, this, mParameter == null ? 0 : mParameter.examId,  "", mNotes);

        // Starts a health data sync after the reading is handed over.
        HealthDataViewModel.getInstance().healthDataSync();


        //保留一位小数
        double value = Double.parseDouble(df1.format(gluValue));
        // The result screen gets the value rounded to one decimal, for example 7.25 becomes 7.3
        // under HALF_UP, plus the joined date and time and the notes.
        String time = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText().toString();
        RTCModuleConfig.GLUResultParameter parameter = new RTCModuleConfig.GLUResultParameter();
        parameter.type = mAdapter.getSelectedTypeId();
        parameter.value = value;
        parameter.time = time;
        parameter.notes = mNotes;
        RTCModuleTool.launchNormal(this, "/healthsign/blood_sugar_result", parameter, 0, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                // Closes this screen once the result screen has been reached.
                finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    private void changeDate() {
        // monthIndex and dayIndex come from setDate and onDone does not change them, so the wheels
        // open on the starting month and day.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(), DatePicker.getIndexOfCurrentYear()
                , monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {
            @Override
            public void onDone(String selectYear, String selectMonth, String selectDay) {
                // The picker supplies ready strings, joined as yyyy-MM-dd.
                String date = selectYear + "-" + selectMonth + "-" + selectDay;
                mBinding.tvDate.setText(date);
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

        wvYear.setVisibleItems(5); // 显示5行
        wvMonth.setCyclic(true); // 设置可循环
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true); // 设置可循环
        wvDay.setVisibleItems(5);

        picker.show();
    }

    @Override
    public void onClick(View view) {
        // Every click first hides the keyboard and clears focus, which also hides the cover
        // through the focus listener.
        hideInput();
        int id = view.getId();
        if (id == R.id.tv_date) {
            changeDate();
        } else if (id == R.id.tv_time) {
            changeClock();
        } else if (id == R.id.btn_save) {
            try {
                //验证输入数值
                String res = mBinding.etValue.getText().toString();
                // Checks run in order: empty text, zero, above 34, then a date and time later than
                // now; each failing check shows a toast and stops.
                if (TextUtils.isEmpty(res)) {
                    ToastUtil.showToast(R.string.blood_sugar_can_not_null);
                    return;
                }else {
                    double gluValue = Double.parseDouble(res);
                    if (gluValue == 0) {
                        ToastUtil.showToast(R.string.blood_sugar_can_not_zero);
                        return;
                    }else if (gluValue>34){
                        ToastUtil.showToast(R.string.blood_sugar_can_not_in_range);
                        return;
                    }
                    String curDateStr = mBinding.tvDate.getText().toString() + " " + mBinding.tvTime.getText().toString();
                    // Parses the shown date and time with the pattern their setters produce.
                    Date selectDate = DateUtils.stringtoDate(curDateStr, "yyyy-MM-dd HH:mm");
                    if (selectDate.getTime() > new Date().getTime()) {
                        ToastUtil.showToast(R.string.not_record_future);
                        return;
                    }
                    savaUpData(gluValue);
                    // Closes right after the save is handed off, without waiting for the result
                    // screen.
                    finish();
                }
            } catch (Exception e) {
                // A lone "." or any other parse failure ends here and is only printed.
                e.printStackTrace();
            }

        } else if (id == R.id.rl_notes){
            // Opens the memo screen with the current notes; its result comes back through
            // onBtnSaveClick.
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            parameter.notesType = "GLU";
            parameter.serviceId = "";
            parameter.memos = mNotes;
            parameter.from = 1;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
        }
    }

    private void hideInput() {
        hideSoft();
        mBinding.etValue.clearFocus();
    }

    @Override
    public void onScroll(double l, int scrollTime) {
        setData((l / rulerImageWidth) * UNIT_WIDTH);
    }

    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;

        if (TextUtils.isEmpty(mNotes)){
            mBinding.tvNotes.setText(mNotes);
        }else {
            String notesStr = "备注: " + HealthNotesLogic.getInstance().getDispayMemo("GLU", mNotes);
            mBinding.tvNotes.setText(notesStr);
        }

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The right title button opens the device binding list route.
        RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_bind_list");
    }

    @Override
    public String centerText() {
        // Title texts are read by the title layout bound in onCreate through setTitleViewModel.
        return getString(R.string.blood_suger);
    }

    @Override
    public String rightText() {
        return getString(R.string.device_record);
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "血糖录入界面";
    }
}
