/*
 * Lets the user enter one uric acid reading, pick a date and time, attach notes and save. The
 * value can be typed or set by dragging a horizontal ruler image. The ruler and the text field
 * drive each other: onScroll turns a pixel offset into a value and writes it through setData,
 * while a focus change on the field scrolls the ruler through rulerScroll. Notes come back from
 * the memo page through the HealthNotesSaveLogic observer, which is registered in initialization
 * and removed in onDestroy. Saving validates the input in onClick, stores and syncs the reading,
 * then opens the result page.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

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

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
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
import com.sydevex.healthsign.databinding.ActivityUricacidRecordBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.util.Date;

public class UricAcidRecordActivity extends BaseActivity implements ITitleLayoutNew, MyScrollView.OnScrollListener, View.OnClickListener, HealthDataNotesSaveObserver {

    private ActivityUricacidRecordBinding mBinding;
    /**
     * Largest accepted value: setData clamps to it and the save button rejects anything above it.
     */
    private static final double MAX = 3100;
    /**
     * Set on the first pre-draw pass so that the initial scroll, value and cursor margins are
     * applied once, even though the pre-draw listener keeps running.
     */
    private boolean isFirst;

    /**
     * Pixel width of the ruler bitmap, read in ruler(). Every conversion between value and pixels
     * multiplies or divides by it, so it has to be set before any scroll.
     */
    private double rulerImageWidth;
    /**
     * Value span covered by the full ruler width, so pixels per unit is rulerImageWidth /
     * UNIT_WIDTH.
     */
    private static final double UNIT_WIDTH = 3300;

    /**
     * dayIndex and monthIndex hold today's 1-based day and month from setDate. changeDate
     * subtracts one from each to get zero-based picker positions.
     */
    private int dayIndex;

    private int monthIndex;

    /**
     * Notes for the reading. They start empty, may be replaced by the launch parameter and later
     * by onBtnSaveClick, and are passed both to the save call and to the result page.
     */
    private String mNotes = "";

    /**
     * Passed through to UricAcidLogic on save; it stays 0 when no launch parameter arrives.
     */
    private int examid;

    /**
     * Filled by ARouter.inject in onCreate from the serialized intent extra; it may be null.
     */
    @Autowired
    public RTCModuleConfig.UricAcidRecordParameter mParameter;

    /**
     * The pattern "###" rounds to a whole number with no grouping, e.g. 420.6 formats as "421". It
     * is used for display and, through Double.parseDouble, for rounding.
     */
    private DecimalFormat df1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initialization(), which reads mParameter.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_uricacid_record);
        // The activity itself supplies the title texts and the left and right click handling
        // through ITitleLayoutNew.
        mBinding.setTitleViewModel(this);
        initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the observer list it joined in initialization, so the
        // singleton no longer holds it.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    private void initialization() {
        df1 = new DecimalFormat("###");
        // Registering here is what lets a save on the memo page reach onBtnSaveClick.
        HealthNotesSaveLogic.getInstance().addObserver(this);

        if (mParameter != null) {
            examid = mParameter.examId;
            mNotes = mParameter.notes;
        }

        // The cover is visible only while the value field has focus. Tapping it reaches onClick,
        // whose hideInput clears the focus and so hides the cover again.
        mBinding.viewCover.setOnClickListener(this);

        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.viewCover.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

                // On every focus change the ruler scrolls to the typed whole number. Text that is
                // not an int, e.g. "12a", throws; the exception is only logged and the ruler stays
                // where it was.
                try {
                    String sugarValue = mBinding.etValue.getText().toString();
                    if (!TextUtils.isEmpty(sugarValue)) {
                        int value = Integer.parseInt(sugarValue);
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
                // Any text shows the unit and hides the hint, and an empty field does the reverse.
                // The setText call in setData also passes through here.
                valueState(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etValue.setTypeface(mTypeFace);
        // The hint stays visible until the first pre-draw pass fills in a value.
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

    private void ruler() {
        ImageView keduImg = mBinding.keduImg;
        // The bitmap width sets the pixels-per-unit step. The initial position is applied in a
        // pre-draw listener, which runs when the view is about to be drawn.
        Bitmap ruler_au = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_au);

        rulerImageWidth = ruler_au.getWidth();
        // E.g. a 6600 px bitmap gives a move unit of 2 px per value unit.
        mBinding.keduValue.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValue.setOnScrollListener(this);

        ViewTreeObserver viewTreeObserver = mBinding.keduValue.getViewTreeObserver();

        int screenWidth = DensityUtil.getScreenWidth(this);
        viewTreeObserver.addOnPreDrawListener(() -> {
            // rulerImageWidth/33 is the pixel span of 100 units (3300/33). With a 1080 px screen
            // and a 6600 px bitmap, the padding is 540 - 200 = 340 on each side.
            int padding = screenWidth / 2 - (int) (rulerImageWidth / 33);
            keduImg.setPadding(padding, 0, padding, 0);

            // Only the first pass restores the cached value, scrolls to it, shows it and sizes the
            // cursor marks. Later passes only reapply the padding.
            if (!isFirst) {
                isFirst = true;

                double auValue = APPCache.getInstance().getMemoryAUValue();
                rulerScroll(auValue);

                setData(auValue);

                cursorMargin();
            }
            // Returning true lets the current draw continue.
            return true;
        });
    }

    private void rulerScroll(double value) {
        // Rounds the value with df1, then converts it to a scroll offset. With a 6600 px bitmap, a
        // value of 420 gives 6600*420/3300 = 840 px.
        int scrollX = (int) (rulerImageWidth * Double.parseDouble(df1.format(value)) / UNIT_WIDTH);
        // The scroll itself is posted to a later UI pass, while the last scroll position is
        // recorded at once.
        mBinding.keduValue.post(() -> mBinding.keduValue.scrollTo(scrollX, 0));

        mBinding.keduValue.setLastScrollX(scrollX);
    }

    private void cursorMargin() {
        // divideX10 is the pixel span of 10 units (3300/330), e.g. 20 px for a 6600 px bitmap. The
        // margins space the two marks around the middle one from their laid-out widths, which is
        // why this is only called from the pre-draw pass.
        int divideX10 = (int) (rulerImageWidth / 330);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();
        int ivMid = mBinding.ivMid.getWidth() / 2;
        int divideX1 = mBinding.iv1.getWidth() / 2;
        layoutParams1.setMarginStart(divideX10 - divideX1 - divideX1);
        layoutParams1.setMarginEnd(divideX10 - ivMid - divideX1);
        layoutParams2.setMarginStart(divideX10 - ivMid - divideX1);
        layoutParams2.setMarginEnd(divideX10 - divideX1 - divideX1);

        mBinding.iv1.setLayoutParams(layoutParams1);
        mBinding.iv2.setLayoutParams(layoutParams2);
    }

    private void setData(double value) {
        // Clamps the value before showing it: anything up to 0.05 becomes 0 and anything from 3100
        // up becomes 3100, so 3250.4 shows "3100". The cursor is then moved to the end of the new
        // text.
        if (value <= 0.05) {
            value = 0;
        } else if (value >= MAX) {
            value = MAX;
        }
        mBinding.etValue.setText(df1.format(value));
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
    }

    private void valueState(boolean visible) {
        // visible is true when the field holds text.
        mBinding.tvHint.setVisibility(visible ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // 设置时间
    private void setTime() {
        // Shows the current time as zero-padded HH:mm, the form that changeClock splits on ':' and
        // that onClick parses with "yyyy-MM-dd HH:mm".
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int hour = calendar.get(java.util.Calendar.HOUR_OF_DAY);
        int minute = calendar.get(java.util.Calendar.MINUTE);

        mBinding.tvTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute));
    }

    // 设置日期
    private void setDate() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        int year = calendar.get(java.util.Calendar.YEAR);
        // Calendar months are 0-based, so adding 1 gives the 1-based month that is shown and
        // stored in monthIndex.
        monthIndex = calendar.get(java.util.Calendar.MONTH) + 1;
        dayIndex = calendar.get(java.util.Calendar.DAY_OF_MONTH);

        mBinding.tvDate.setText(year + "-" + String.format("%02d", monthIndex)
                + "-" + String.format("%02d", dayIndex));
    }

    /**
     * 选择时间
     */
    private void changeClock() {
        final String hours[] = TimePicker.getHourArr();
        final String minutes[] = TimePicker.getMinuteArr();

        // Reads back the current HH:mm text; h and m become the starting positions of the wheels.
        String clocks[] = mBinding.tvTime.getText().toString().split(":");
        int h = Integer.parseInt(clocks[0]);
        int m = Integer.parseInt(clocks[1]);

        TimePicker timePicker = new TimePicker(this, hours, minutes, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int h, int m) {
                // Here h and m are picker indexes into the hours and minutes arrays, not clock
                // values.
                mBinding.tvTime.setText(hours[h] + ":" + minutes[m]);
            }

            @Override
            public void onCancle() {
            }
        });

        timePicker.setTitle(getString(R.string.select_time));
        WheelView wheelViewHour = timePicker.getWvHour();
        WheelView wheelViewMinute = timePicker.getWvMinute();

        wheelViewHour.setLabel(getString(R.string.label_hour));
        wheelViewMinute.setLabel(getString(R.string.label_minute));

        wheelViewHour.setVisibleItems(5);
        // Cyclic wheels wrap from the last entry back to the first.
        wheelViewHour.setCyclic(true);

        wheelViewMinute.setVisibleItems(5);
        wheelViewMinute.setCyclic(true);

        wheelViewHour.setCurrentItem(h);
        wheelViewMinute.setCurrentItem(m);
        timePicker.show();
    }


    /**
     * 保存尿酸数据并同步，然后打开结果页
     */
    private void savaUpData(int auValue) {
        // Stores the reading with the shown date, time, exam id and notes, then triggers a health
        // data sync.
        UricAcidLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(), mBinding.tvTime.getText().toString(), auValue, df1, this, examid, mNotes);
        {
            HealthDataViewModel.getInstance().healthDataSync();
        }

        {
            // auValue is already a whole number, so formatting and parsing it only yields the same
            // number as a double.
            double value = Double.parseDouble(df1.format(auValue));
            String time = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText();
            RTCModuleConfig.UCResultParameter parameter = new RTCModuleConfig.UCResultParameter();
            parameter.value = value;
            parameter.time = time;
            parameter.notes = mNotes;
            // The result page receives the value, time and notes, and this screen finishes when
            // the navigation arrives.
            RTCModuleTool.launchNormal(this, "/healthsign/uc_result", parameter,
                    0, new NavigationCallback() {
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
    public void onLeftClick(View view) {
        // The title back button closes the screen without saving.
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.urid_acid);
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿酸录入页面";
    }

    private void changeDate() {
        // The wheels start at the current year and at the zero-based month and day from setDate. A
        // date picked earlier is shown in tvDate but does not move these indexes.
        DatePicker datePicker = new DatePicker(this, DatePicker.getYearArr(),
                DatePicker.getIndexOfCurrentYear(), monthIndex - 1,
                dayIndex - 1, new DatePicker.OnDatePickListener() {

            @Override
            public void onDone(String y, String m, String d) {
                // y, m and d arrive as strings and are joined unchanged into yyyy-MM-dd text.
                mBinding.tvDate.setText(y + "-" + m + "-" + d);
            }

            @Override
            public void onCancle() {
            }
        });
        datePicker.setTitle(getString(R.string.select_time));
        WheelView wheelViewYear = datePicker.getWvYear();
        WheelView wheelViewMonth = datePicker.getWvMonth();

        WheelView wheelViewDay = datePicker.getWvDay();

        wheelViewYear.setLabel(getString(R.string.label_year));
        wheelViewMonth.setLabel(getString(R.string.label_month));
        wheelViewDay.setLabel(getString(R.string.label_day));

        wheelViewYear.setVisibleItems(5);
        wheelViewMonth.setCyclic(true);
        wheelViewMonth.setVisibleItems(5);

        wheelViewDay.setCyclic(true);
        wheelViewDay.setVisibleItems(5);

        datePicker.show();
    }

    @Override
    public void onClick(View view) {
        // Every click first clears the field's focus, which fires the focus listener: the cover is
        // hidden and the ruler scrolls. Clicks on the root or the cover do nothing more.
        hideInput();
        int i = view.getId();
        if (i == R.id.tv_date) {
            changeDate();
        } else if (i == R.id.tv_time) {
            changeClock();
        } else if (i == R.id.btn_save) {
            // The checks run in this order: empty text, non-integer text (the exception is only
            // logged), zero, above MAX, then a future date and time. The first failure stops the
            // save.
            try {
                String au = mBinding.etValue.getText().toString();
                if (TextUtils.isEmpty(au)) {
                    ToastUtil.showToast(R.string.uric_acid_value_not_null);
                    return;
                }
                int auValue = Integer.parseInt(au);

                if (auValue == 0) {
                    ToastUtil.showToast(R.string.uric_acid_value_not_zero);
                    return;
                }
                if (auValue > MAX) {
                    ToastUtil.showToast(R.string.uric_acid_value_not_in_range);
                    return;
                }
                String selecTime = mBinding.tvDate.getText().toString()
                        + " " + mBinding.tvTime.getText().toString();
                // The combined text has the form yyyy-MM-dd HH:mm, built from the two labels.
                Date selectedDate = DateUtils.stringtoDate(selecTime,
                        "yyyy-MM-dd HH:mm");
                Date curDate = new Date();
                // Any selected moment later than now is refused.
                if (selectedDate.getTime() > curDate.getTime()) {
                    ToastUtil.showToast(R.string.not_record_future);
                    return;
                }
                savaUpData(auValue);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.rl_notes) {
            // Opens the memo editor with the current notes. The saved text comes back through
            // onBtnSaveClick, not through an activity result.
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            parameter.notesType = "AU";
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
    public void onScroll(double value, int selectPosition) {
        // The inverse of rulerScroll: an 840 px offset on a 6600 px bitmap gives 840/6600*3300 =
        // 420. setData then clamps and rounds that value for display.
        double au = value / rulerImageWidth * UNIT_WIDTH;
        setData(au);
    }

    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;
        // Empty notes clear the label. Otherwise the label shows a prefixed display form built by
        // HealthNotesLogic for the type "AU".
        if (TextUtils.isEmpty(notes)) {
            mBinding.tvNotes.setText(notes);
        } else {
            mBinding.tvNotes.setText("备注: " + HealthNotesLogic.getInstance().getDispayMemo("AU", notes));
        }
    }
}
