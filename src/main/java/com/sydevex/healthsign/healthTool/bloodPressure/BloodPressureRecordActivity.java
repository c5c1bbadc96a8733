/*
 * Lets the user record a blood pressure reading by hand: a high value, a low value and a heart
 * rate, plus a date, a time and optional notes. Each value can be typed into a field or set by
 * scrolling a horizontal ruler. Ruler scrolls write the clamped value into the field, and focus
 * changes scroll the ruler back to the typed value; both directions use the ratio rulerImageWidth
 * / UNIT_WIDTH in pixels per value. Each ruler loads its starting value from APPCache on its first
 * pre-draw pass. Saving validates the input, hands it to BloodPressureLogic and opens the result
 * route, while the title's right button starts a device measurement flow instead.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.MyScrollView;
import com.sydevex.baseframework.view.common.TimePicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.HealthDataNotesSaveObserver;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityBloodpressRecordBinding;
import com.sydevex.model.ESanNuoDevice;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class BloodPressureRecordActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener, HealthDataNotesSaveObserver {

    private ActivityBloodpressRecordBinding mBinding;
    /**
     * Set from mParameter when it is present, otherwise left at 0, and passed unchanged to
     * BloodPressureLogic on save.
     */
    private int examid;
    /**
     * Launch origin taken from mParameter and forwarded to the scanner builder when no device is
     * bound.
     */
    private int from;
    /**
     * Pixel width of the decoded ruler bitmap. Divided by UNIT_WIDTH, it gives the pixels per
     * value step shared by all three rulers.
     */
    private double rulerImageWidth;
    /**
     * Holds the month as 1 to 12 (here) and the day of month (next field). Both are set only in
     * setDate; changeDate subtracts 1 from each to get zero-based wheel indices.
     */
    private int monthIndex;
    private int dayIndex;
    /**
     * This pattern has no decimals and no grouping, so integers format as plain digits, for
     * example 120.
     */
    private DecimalFormat df1;
    /**
     * Each flag lets its ruler's pre-draw listener load the cached start value only once, because
     * onPreDraw runs before every frame.
     */
    private boolean isFirst;
    private boolean isFirstLow;
    private boolean isFirstHr;
    private DeviceMeasureViewModel viewModel;
    /**
     * Number of value steps spanned by the whole ruler bitmap. With a 3390 px bitmap, one step is
     * 3390 / 339 = 10 px.
     */
    private static final double UNIT_WIDTH = 339.;
    /**
     * Lower bounds for the high, low and heart-rate values. Ruler offset 0 maps to these bounds,
     * and the save check rejects anything below them.
     */
    private static final int HIGH_MIN = 40;
    private static final int LOW_MIN = 30;
    private static final int HR_MIN = 30;
    /**
     * Start padding for the rulers, counted in tens of steps because the padding code divides by
     * UNIT_WIDTH / 10. The value 4 means 40 steps (400 px with a 3390 px bitmap); the high ruler's
     * 5 means 500 px.
     */
    private static final double OFFSET_VALUE = 4.;
    private static final double OFFSET_VALUE_HIGH = 5.;
    //减去多少像素宽度
    private static final double OFFSET_END = .9;
    /**
     * Shared upper bound for all three values, used both when clamping ruler input and when
     * validating on save.
     */
    private static final int MAX = 320;
    private static final int OFFSET = 30;
    private static final int OFFSET_HIGH = 40;
    /**
     * Current note text. It starts empty, is replaced in onBtnSaveClick, is sent to the memo route
     * and is saved with the reading.
     */
    private String mNotes = "";

    /**
     * Filled by the ARouter injector from the Intent extra of the same name. It stays null when no
     * SerializationService is registered.
     */
    public RTCModuleConfig.BloodPressureRecordParameter mParameter;

    /**
     * onCreate reads mParameter right after super.onCreate, so this injection has to run before
     * that point. The returned view model is also the one onRightClick uses for the device
     * request.
     */
    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(DeviceMeasureViewModel.class);
        return viewModel;
    }

    /**
     * The binding must exist before initialization wires the views. The title layout's view model
     * is this activity, which supplies the title texts and handles the title clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bloodpress_record);
        mBinding.setTitleViewModel(this);

        if (mParameter != null) {
            examid = mParameter.examid;
            from = mParameter.from;
        }
        initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call made in initialization, so note saves stop reaching this
        // activity once it is destroyed.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    /**
     * rulerImageWidth must be read from the bitmap before rulerHigh, rulerLow and rulerHr run,
     * because they use it for the move unit and the padding.
     */
    private void initialization() {
        df1 = new DecimalFormat("###");

        // Registers onBtnSaveClick as the receiver for saved notes; onDestroy removes it.
        HealthNotesSaveLogic.getInstance().addObserver(this);

        // The cover view is visible only while its field has focus. Tapping it reaches onClick,
        // whose hideInput clears the focus; the tap matches no other branch.
        mBinding.viewCover.setOnClickListener(this);
        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The typed value is moved onto the ruler both when focus is gained and when it is
                // lost. The value is not clamped here, and text that fails to parse is swallowed
                // by the catch.
                mBinding.viewCover.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                try {
                    String high = mBinding.etValue.getText().toString();
                    if (!TextUtils.isEmpty(high)) {
                        int h = Integer.parseInt(high);
                        rulerScroll(h);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.viewCover2.setOnClickListener(this);
        mBinding.etValueLow.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.viewCover2.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                try {
                    String low = mBinding.etValueLow.getText().toString();
                    if (!TextUtils.isEmpty(low)) {
                        int h = Integer.parseInt(low);
                        rulerScrollLow(h);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.viewCover3.setOnClickListener(this);
        mBinding.etValueHr.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mBinding.viewCover3.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                try {
                    String hr = mBinding.etValueHr.getText().toString();
                    if (!TextUtils.isEmpty(hr)) {
                        int h = Integer.parseInt(hr);
                        rulerScrollHr(h);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Hint and unit visibility follow whether the field is empty on every edit, including text
        // written by setHighData from the ruler.
        mBinding.etValue.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueState(s.length() != 0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etValueLow.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueStateLow(s.length() != 0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etValueHr.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueStateHr(s.length() != 0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etValue.setTypeface(mTypeFace);
        mBinding.etValueLow.setTypeface(mTypeFace);
        mBinding.etValueHr.setTypeface(mTypeFace);

        // The fields start empty, so the hints show until the rulers' first pre-draw fills the
        // values in.
        valueState(false);
        valueStateLow(false);
        valueStateHr(false);
        // The bitmap is decoded only to measure its pixel width; that one width serves all three
        // rulers.
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_bp);
        rulerImageWidth = bp.getWidth();

        rulerHigh();
        rulerLow();
        rulerHr();

        setDate();
        setTime();

        mBinding.root.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.rlNotes.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.ivHrDirec.setOnClickListener(this);
    }

    /**
     * Links the high ruler to etValue. A scroll offset l maps to the value (int)(l /
     * rulerImageWidth * UNIT_WIDTH) + HIGH_MIN. With a 3390 px bitmap, l = 800 gives 80 + 40 =
     * 120, and setHighData clamps that value and writes it to the field.
     */
    private void rulerHigh() {
        final ImageView keduImg = mBinding.keduImg;        // 刻度图片
        mBinding.keduValue.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValue.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(double l, int scrollX) {
                // Dragging the ruler closes the keyboard while the field takes the ruler's value.
                hideSoft();
                int hight = (int) (l / rulerImageWidth * UNIT_WIDTH) + HIGH_MIN;
                setHighData(hight);
            }
        });
        ViewTreeObserver vto2 = mBinding.keduValue.getViewTreeObserver();
        final int w = DensityUtil.getScreenWidth(this);
        // This runs before every draw of the scroll view. The padding is reapplied each time, and
        // the one-time startup work is guarded by isFirst.
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Worked example with w = 1080 and a 3390 px bitmap: the left padding is 540 - 500
                // = 40 and the right padding is 540 - 90 = 450.
                keduImg.setPadding(w / 2 - (int) (rulerImageWidth * OFFSET_VALUE_HIGH / (UNIT_WIDTH / 10)), 0,
                        w / 2 - (int) (rulerImageWidth * OFFSET_END / (UNIT_WIDTH / 10)), 0);// 左右为刻度有效区域的一半，使图片中间数字与左右两部分偏移相同
                if (!isFirst) {
                    isFirst = true;
                    // Starts from the cached high value: rulerScroll positions the ruler and
                    // setHighData fills the field, clamped to 40..320. cursorMarginHigh runs here
                    // because it needs measured view widths.
                    int hight = APPCache.getInstance().getMemoryBPHighValue();
                    rulerScroll(hight);
                    setHighData(hight);

                    cursorMarginHigh();
                }
                return true;
            }
        });
    }

    /**
     * Inverse of the onScroll mapping. With a 3390 px bitmap, value 120 gives (120 - 40) * 3390 /
     * 339 = 800 px. The scrollTo call is posted so it runs later on the UI thread, while
     * setLastScrollX records the target right away.
     */
    private void rulerScroll(int scrollY) {
        String yStr = df1.format(scrollY - HIGH_MIN);
        final int scrollX = (int) (Double.parseDouble(yStr) * rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValue.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keduValue.scrollTo(scrollX, 0);

            }
        });

        mBinding.keduValue.setLastScrollX(scrollX);
    }

    /**
     * 高压刻度靠边以及游标终点滚到中心点 游标位置
     */
    private void cursorMarginHigh() {

        // Spaces iv1, ivMid and iv2 one value step apart; temp is the pixels per step truncated to
        // an int. With temp 10, iv1 8 px wide and ivMid 12 px wide, iv1 gets margins 2 and 0 and
        // iv2 gets 0 and 2. Side by side, neighbouring centers are then 4 + 0 + 6 = 10 px apart.
        // Laid-out views are needed, since getWidth returns 0 before layout.
        int temp = (int) (rulerImageWidth / UNIT_WIDTH);//一个值变大单位宽度
        LinearLayout.LayoutParams iv1Param = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams iv2Param = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();

        int ivMidWide = mBinding.ivMid.getWidth() / 2;
        int ivAB = mBinding.iv1.getWidth() / 2;

        iv1Param.setMarginStart(temp - ivAB - ivAB);
        iv1Param.setMarginEnd(temp - ivMidWide - ivAB);
        iv2Param.setMarginStart(temp - ivMidWide - ivAB);
        iv2Param.setMarginEnd(temp - ivAB - ivAB);

        mBinding.iv1.setLayoutParams(iv1Param);
        mBinding.iv2.setLayoutParams(iv2Param);
    }

    /**
     * Works like rulerHigh for the low ruler, with base LOW_MIN and start padding OFFSET_VALUE.
     * With a 3390 px bitmap, l = 800 gives 80 + 30 = 110.
     */
    private void rulerLow() {
        final ImageView keduImg = mBinding.keduImgLow;        // 刻度图片
        mBinding.keduValueLow.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueLow.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(double l, int scrollX) {
                hideSoft();
                int hight = (int) (l / rulerImageWidth * UNIT_WIDTH) + LOW_MIN;
                setLowValue(hight);
            }
        });
        ViewTreeObserver vto2 = mBinding.keduValueLow.getViewTreeObserver();
        final int w = DensityUtil.getScreenWidth(this);
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                keduImg.setPadding(w / 2 - (int) (rulerImageWidth * OFFSET_VALUE / (UNIT_WIDTH / 10)), 0,
                        w / 2 - (int) (rulerImageWidth * OFFSET_END / (UNIT_WIDTH / 10)), 0);// 左右为刻度有效区域的一半，使图片中间数字与左右两部分偏移相同
                // Loads the cached low value once, the same way rulerHigh does.
                if (!isFirstLow) {
                    isFirstLow = true;
                    int hight = APPCache.getInstance().getMemoryBPLowValue();
                    rulerScrollLow(hight);
                    setLowValue(hight);

                    cursorMarginLow();
                }
                return true;
            }
        });
    }

    /**
     * Example with a 3390 px bitmap: value 80 gives (80 - 30) * 3390 / 339 = 500 px.
     */
    private void rulerScrollLow(int scrollY) {
        String yStr = df1.format(scrollY - LOW_MIN);
        final int scrollX = (int) (Double.parseDouble(yStr) * rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueLow.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keduValueLow.scrollTo(scrollX, 0);

            }
        });

        mBinding.keduValueLow.setLastScrollX(scrollX);
    }

    /**
     * 低压刻度靠边以及游标终点滚到中心点 游标位置
     */
    private void cursorMarginLow() {

        // Same spacing rule as cursorMarginHigh, applied to the low ruler's markers.
        int temp = (int) (rulerImageWidth / UNIT_WIDTH);//一个值变大单位宽度
        LinearLayout.LayoutParams iv1Param = (LinearLayout.LayoutParams) mBinding.iv1Low.getLayoutParams();
        LinearLayout.LayoutParams iv2Param = (LinearLayout.LayoutParams) mBinding.iv2Low.getLayoutParams();

        int ivMidWide = mBinding.ivMidLow.getWidth() / 2;
        int ivAB = mBinding.iv1Low.getWidth() / 2;

        iv1Param.setMarginStart(temp - ivAB - ivAB);
        iv1Param.setMarginEnd(temp - ivMidWide - ivAB);
        iv2Param.setMarginStart(temp - ivMidWide - ivAB);
        iv2Param.setMarginEnd(temp - ivAB - ivAB);

        mBinding.iv1Low.setLayoutParams(iv1Param);
        mBinding.iv2Low.setLayoutParams(iv2Param);
    }

    /**
     * Follows the same pattern for heart rate, with base HR_MIN. Its ruler panel is also collapsed
     * after the first load.
     */
    private void rulerHr() {
        final ImageView keduImg = mBinding.keduImgHr;        // 刻度图片
        mBinding.keduValueHr.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueHr.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(double l, int scrollX) {
                hideSoft();
                int hight = (int) (l / rulerImageWidth * UNIT_WIDTH) + HR_MIN;
                setHrValue(hight);
            }
        });
        ViewTreeObserver vto2 = mBinding.keduValueHr.getViewTreeObserver();
        final int w = DensityUtil.getScreenWidth(this);
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                keduImg.setPadding(w / 2 - (int) (rulerImageWidth * OFFSET_VALUE / (UNIT_WIDTH / 10)), 0,
                        w / 2 - (int) (rulerImageWidth * OFFSET_END / (UNIT_WIDTH / 10)), 0);// 左右为刻度有效区域的一半，使图片中间数字与左右两部分偏移相同
                if (!isFirstHr) {
                    isFirstHr = true;
                    int hight = APPCache.getInstance().getMemoryBPHeartValue();
                    rulerScrollHr(hight);
                    // The heart-rate ruler starts hidden; the ivHrDirec arrow in onClick shows and
                    // hides it.
                    mBinding.flRuleHr.setVisibility(View.GONE);
                    setHrValue(hight);

                    cursorMarginHr();
                }
                return true;
            }
        });
    }

    private void rulerScrollHr(int scrollY) {
        String yStr = df1.format(scrollY - HR_MIN);
        // Example with a 3390 px bitmap: value 72 gives (72 - 30) * 10 = 420 px.
        final int scrollX = (int) (Double.parseDouble(yStr) * rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueHr.post(new Runnable() {
            @Override
            public void run() {
                mBinding.keduValueHr.scrollTo(scrollX, 0);

            }
        });

        mBinding.keduValueHr.setLastScrollX(scrollX);
    }

    /**
     * 正常心率刻度靠边以及游标终点滚到中心点 游标位置
     */
    private void cursorMarginHr() {

        int temp = (int) (rulerImageWidth / UNIT_WIDTH);//一个值变大单位宽度
        LinearLayout.LayoutParams iv1Param = (LinearLayout.LayoutParams) mBinding.iv1Hr.getLayoutParams();
        LinearLayout.LayoutParams iv2Param = (LinearLayout.LayoutParams) mBinding.iv2Hr.getLayoutParams();

        int ivMidWide = mBinding.ivMidHr.getWidth() / 2;
        int ivAB = mBinding.iv1Hr.getWidth() / 2;

        iv1Param.setMarginStart(temp - ivAB - ivAB);
        iv1Param.setMarginEnd(temp - ivMidWide - ivAB);
        iv2Param.setMarginStart(temp - ivMidWide - ivAB);
        iv2Param.setMarginEnd(temp - ivAB - ivAB);

        mBinding.iv1Hr.setLayoutParams(iv1Param);
        mBinding.iv2Hr.setLayoutParams(iv2Param);
    }

    /**
     * Clamps the value to HIGH_MIN..MAX before writing it, so 350 becomes 320 and 12 becomes 40.
     * The cursor then moves to the end of the new text, and the TextWatcher hides the hint.
     */
    private void setHighData(int h) {
        if (h < HIGH_MIN) {
            h = HIGH_MIN;
        } else if (h > MAX) {
            h = MAX;
        }
        mBinding.etValue.setText(df1.format(h));
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());
    }

    /**
     * Clamps the value to LOW_MIN..MAX, so 25 becomes 30 and 400 becomes 320.
     */
    private void setLowValue(int h) {
        if (h < LOW_MIN) {
            h = LOW_MIN;
        } else if (h > MAX) {
            h = MAX;
        }
        mBinding.etValueLow.setText(df1.format(h));
        mBinding.etValueLow.setSelection(mBinding.etValueLow.getText().length());
    }

    /**
     * Clamps the value to HR_MIN..MAX; for example, 20 becomes 30.
     */
    private void setHrValue(int h) {
        if (h < HR_MIN) {
            h = HR_MIN;
        } else if (h > MAX) {
            h = MAX;
        }
        mBinding.etValueHr.setText(df1.format(h));
        mBinding.etValueHr.setSelection(mBinding.etValueHr.getText().length());
    }

    /**
     * 根据高压值是否为空显示提示和单位
     */
    private void valueState(boolean hasData) {
        // Hint and unit are never shown together: empty text shows the hint, and any text shows
        // the unit.
        mBinding.tvHint.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    private void valueStateLow(boolean hasData) {
        mBinding.tvHintLow.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mBinding.tvUnitLow.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    private void valueStateHr(boolean hasData) {
        mBinding.tvHintHr.setVisibility(hasData ? View.GONE : View.VISIBLE);
        mBinding.tvUnitHr.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats the current hour and minute as zero-padded HH:mm, so 9 and 5 give 09:05. changeClock
     * and the save check both parse this format.
     */
    private void setTime() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String time = String.format("%02d", hour) + ":" + String.format("%02d", minute);
        mBinding.tvTime.setText(time);
    }

    /**
     * Writes today's date as year-MM-dd with a two-digit month and day, and keeps the month and
     * day for changeDate. The save check parses tvDate with yyyy-MM-dd.
     */
    private void setDate() {
        //初始化年和日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        monthIndex = c.get(Calendar.MONTH) + 1;
        dayIndex = c.get(Calendar.DAY_OF_MONTH);
        String dataText = year + "-" + String.format("%02d", monthIndex) + "-" + String.format("%02d", dayIndex);

        mBinding.tvDate.setText(dataText);
    }

    /**
     * 弹窗选择时间
     */
    private void changeClock() {
        // Opens the picker on the time shown in tvTime. The text is split at ':' and the hour and
        // minute numbers are used directly as wheel indices on cyclic wheels. onDone writes the
        // chosen array entries back joined by ':', and cancel leaves tvTime unchanged.
        final String[] hour = TimePicker.getHourArr();// 小时取值
        final String[] minute = TimePicker.getMinuteArr(); // 分钟取值
        String time[] = mBinding.tvTime.getText().toString().split(":");
        int h = Integer.parseInt(time[0]);
        int m = Integer.parseInt(time[1]);

        TimePicker picker = new TimePicker(this,
                hour, minute, new TimePicker.OnTimePickListener() {

            // 时间选择后回调事件
            @Override
            public void onDone(int selectedHourIndex,
                               int selectedMinuteIndex) {
                String timeStr = hour[selectedHourIndex] + ":" + minute[selectedMinuteIndex];
                mBinding.tvTime.setText(timeStr);
            }


            public void onCancle() {

            }
        });

        picker.setTitle(getString(R.string.select_time));

        // 获得自定义控件
        WheelView wheelViewHour = picker.getWvHour();
        WheelView wheelViewMinute = picker.getWvMinute();

        // 设置控件属性
        wheelViewHour
                .setLabel(getString(R.string.label_hour));
        wheelViewMinute
                .setLabel(getString(R.string.label_minute));
        wheelViewHour.setVisibleItems(5);
        wheelViewHour.setCyclic(true);
        wheelViewMinute.setVisibleItems(5);
        wheelViewMinute.setCyclic(true);
        wheelViewHour.setCurrentItem(h);
        wheelViewMinute.setCurrentItem(m);

        picker.show();
    }

    /**
     * 弹窗选择日期
     */
    private void changeDate() {
        // Opens on the current year's index and on monthIndex - 1 and dayIndex - 1. Those indices
        // come from setDate and are not updated by onDone, so reopening shows today's month and
        // day. onDone writes year-month-day from the picker's strings.
        final String[] yearArr = DatePicker.getYearArr();// 获取当前时间 年份
        // 进入默认滚动到当前的时间
        int indexOfCurrentYear = DatePicker.getIndexOfCurrentYear();// 获取当前时间在数组中的位置
        DatePicker picker = new DatePicker(this,
                yearArr, indexOfCurrentYear, monthIndex - 1, dayIndex - 1,
                new DatePicker.OnDatePickListener() {

                    @Override
                    public void onDone(String selectedYear,
                                       String selectedMonth, String selectedDay) {
                        String timeStr = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                        mBinding.tvDate.setText(timeStr);
                    }


                    public void onCancle() {

                    }
                });
        picker.setTitle(getString(R.string.select_time));

        // 获得自定义控件
        WheelView wheelViewYear = picker.getWvYear();
        WheelView wheelViewMonth = picker.getWvMonth();
        WheelView wheelViewDay = picker.getWvDay();

        // 设置控件属性
        wheelViewYear
                .setLabel(getString(R.string.label_year));
        wheelViewMonth
                .setLabel(getString(R.string.label_month));
        wheelViewDay
                .setLabel(getString(R.string.label_day));

        wheelViewYear.setVisibleItems(5);
        wheelViewMonth.setCyclic(true);
        wheelViewMonth.setVisibleItems(5);
        wheelViewDay.setCyclic(true);
        wheelViewDay.setVisibleItems(5);

        picker.show();
    }

    @Override
    public void onClick(View v) {
        hideInput();
        int id = v.getId();
        if (id == R.id.tv_date) {
            changeDate();
        } else if (id == R.id.tv_time) {
            changeClock();
        } else if (id == R.id.btn_save) {
            // Checks run in this order: high empty, below 40 or above 320; then the low range;
            // then high must exceed low; then the heart-rate range; last, the recorded time must
            // not be in the future. A failed check shows a toast and returns before saving, and
            // parse failures or other exceptions are caught and only printed.
            try {
                String hValue = mBinding.etValue.getText().toString();
                String lValue = mBinding.etValueLow.getText().toString();
                String hrValue = mBinding.etValueHr.getText().toString();

                if (TextUtils.isEmpty(hValue)) {
                    ToastUtil.showToast("高压数据不能为空");
                    return;
                }
                int hivl = Integer.parseInt(hValue);
                if (hivl < HIGH_MIN) {
                    ToastUtil.showToast("高压数据不能低于" + HIGH_MIN);
                    return;
                }
                if (hivl > MAX) {
                    ToastUtil.showToast("高压数据不能超过" + MAX);
                    return;
                }

                if (TextUtils.isEmpty(lValue)) {
                    ToastUtil.showToast("低压数据不能为空");
                }
                int lovl = Integer.parseInt(lValue);
                if (lovl < LOW_MIN) {
                    ToastUtil.showToast("低压数据不能低于" + LOW_MIN);
                    return;
                }
                if (lovl > MAX) {
                    ToastUtil.showToast("低压数据不能超过" + MAX);
                    return;
                }
                // Equal values also fail this check, for example 120 and 120.
                if (hivl <= lovl) {
                    ToastUtil.showToast(R.string.hp_must_greater_lp);
                    return;
                }

                if (TextUtils.isEmpty(hrValue)) {
                    ToastUtil.showToast("心率数据不能为空");
                }
                int hrvl = Integer.parseInt(hrValue);
                if (hrvl < HR_MIN) {
                    ToastUtil.showToast("心率数据不能低于" + HR_MIN);
                    return;
                }
                if (hrvl > MAX) {
                    ToastUtil.showToast("心率数据不能超过" + MAX);
                    return;
                }

                // The date text, a space and the time text are parsed with yyyy-MM-dd HH:mm, then
                // compared in milliseconds with the current time.
                String timeStr = mBinding.tvDate.getText().toString() + " " + mBinding.tvTime.getText().toString();
                Date recodeDate = DateUtils.stringtoDate(timeStr, "yyyy-MM-dd HH:mm");
                Date nowDate = new Date();

                if (recodeDate.getTime() > nowDate.getTime()) {
                    ToastUtil.showToast(R.string.not_record_future);
                    return;
                }

                savaUpData(lovl, hivl, hrvl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.rl_notes) {
            // Passes the current notes to the memo route with type BP and from 1. New notes are
            // stored in onBtnSaveClick, the observer callback.
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            parameter.notesType = "BP";
            parameter.serviceId = "";
            parameter.memos = mNotes;
            parameter.from = 1;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
        } else if (id == R.id.iv_hr_direc) {
            // Toggles the heart-rate ruler. The arrow rotates from 0 to 180 degrees on opening and
            // from 180 to 360 on closing, so it ends at the same angle as 0.
            if (mBinding.flRuleHr.getVisibility() == View.GONE) {
                final ObjectAnimator rotation = ObjectAnimator.ofFloat(mBinding.ivHrDirec, "rotation", 0, 180);
                rotation.setDuration(400);
                rotation.start();
                mBinding.flRuleHr.setVisibility(View.VISIBLE);
            } else {
                final ObjectAnimator rotation = ObjectAnimator.ofFloat(mBinding.ivHrDirec, "rotation", 180, 360);
                rotation.setDuration(400);
                rotation.start();
                mBinding.flRuleHr.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clearing focus on all three fields fires their focus listeners, which hide the covers and
     * scroll each ruler to its typed value.
     */
    private void hideInput() {
        hideSoft();
        mBinding.etValue.clearFocus();
        mBinding.etValueLow.clearFocus();
        mBinding.etValueHr.clearFocus();
    }

    /**
     * 保存血压数据
     */
    private void savaUpData(int sysolic, int diastolic, int heartOrate) {
        // onClick passes the low reading as sysolic and the high reading as diastolic. The result
        // parameter maps diastolic to highValue and sysolic to lowValue, so high 120 and low 80
        // arrive as highValue 120 and lowValue 80. The activity finishes only in onArrival, so it
        // stays open if the route is lost or interrupted.
        BloodPressureLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(),
                mBinding.tvTime.getText().toString(), sysolic, diastolic, heartOrate, df1,
                this, examid, mNotes);
        //保存到数据库，跳转结果页面
        HealthDataViewModel.getInstance().healthDataSync();

        String date = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText();
        RTCModuleConfig.BloodPressureResultParameter parameter = new RTCModuleConfig.BloodPressureResultParameter();
        parameter.from = 2;
        parameter.highValue = diastolic;
        parameter.lowValue = sysolic;
        parameter.heartValue = heartOrate;
        parameter.notes = mNotes;
        parameter.time = date;
        RTCModuleTool.launchNormal(this, "/healthsign/blood_press_result", parameter, 0, new NavigationCallback() {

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

    /**
     * Stores the notes for saving and for the next memo launch. Empty notes clear the label; any
     * other notes are shown with a prefix and formatted by HealthNotesLogic.
     */
    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;
        if (TextUtils.isEmpty(notes)) {
            mBinding.tvNotes.setText(notes);
        } else {
            mBinding.tvNotes.setText("备注: " + HealthNotesLogic.getInstance().getDispayMemo("BP", notes));
        }
    }

    /**
     * 设置左侧返回按钮的点击事件
     */
    @Override
    public void onLeftClick(View view) {
        finish();
    }

    /**
     * 已绑定三诺设备时直接进入蓝牙测量，否则查询设备绑定情况
     */
    @Override
    public void onRightClick(View view) {
        // Takes one of three paths. A non-empty cached MAC goes straight to the bluetooth device
        // route; with no network, a dialog is shown and nothing is requested; otherwise the view
        // model request runs.
        if (!TextUtils.isEmpty(ArchitectureApplication.mUserCache.getOtherUserInfo().getSannuoMac())) {
            RTCModuleConfig.SanNuoDeviceParameter parameter = new RTCModuleConfig.SanNuoDeviceParameter();
            parameter.deviceType = ESanNuoDevice.ClinkBlood;
            RTCModuleTool.launchNormal(this, "/healthdevices/bluetooth_device", parameter);
            return;
        }
        if (!UtilTool.isNetworkAvailable(this)) {
            // Both dialog buttons only dismiss the dialog.
            DialogueUtil.showOKDialog(this, getString(R.string.str_hint), getString(R.string.network_hint), "确定",
                    new DialogueUtil.DialogOKInterface() {

                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }
                    });
            return;
        }
        viewModel.onDeviceMeasure(null, String.valueOf(1), "");
    }

    @Override
    public String centerText() {
        return getString(R.string.blood_pressure);
    }

    @Override
    public String rightText() {
        return getString(R.string.device_record);
    }

    /**
     * Reads only the first data entry: isBind equal to 1 opens the bound-device page, and any
     * other value opens the scanner.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        IsBindDevicesModel.IsBindDevicesRspModel bpRspModel = (IsBindDevicesModel.IsBindDevicesRspModel) model;
        IsBindDevicesModel.IsBindDevicesRspModel.IsBindDevicesRspData rspData = bpRspModel.getData().get(0);
        if(rspData.getIsBind()==1){
            onDeviceBinded(model);
        }else {
            onDeviceNotBind();
        }
    }

    /**
     * Shows the server message only when the model is non-null and its message is non-empty.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        IsBindDevicesModel.IsBindDevicesRspModel rspModel = (IsBindDevicesModel.IsBindDevicesRspModel)model;
        if(rspModel!=null&&!TextUtils.isEmpty(rspModel.getMessage()))
            ToastUtil.showToast(this,rspModel.getMessage());
    }

    /**
     * Sets the blood pressure type in APPCache before the null checks run. It then builds the
     * by-device parameter from the first entry, converting userIndex to a string for params1,
     * launches the route and finishes this screen.
     */
    public void onDeviceBinded(BaseResponseWrapModel model) {
        APPCache.getInstance().setBloodPressureType(1);
        IsBindDevicesModel.IsBindDevicesRspModel bpRspModel = (IsBindDevicesModel.IsBindDevicesRspModel)model;
        if (bpRspModel == null || bpRspModel.getData()==null||bpRspModel.getData().size() == 0 ||bpRspModel.getData().get(0) == null)
            return;
        IsBindDevicesModel.IsBindDevicesRspModel.IsBindDevicesRspData rspData = bpRspModel.getData().get(0);
        RTCModuleConfig.BloodPressureRecordByDeviceParameter parameter = new RTCModuleConfig.BloodPressureRecordByDeviceParameter();
        parameter.companyCode = rspData.getCompanyCode() ;
        parameter.params1 = String.valueOf(rspData.userIndex);
        parameter.params2 = rspData.params2;
        parameter.sn = rspData.getQrCode();
        parameter.deviceName = rspData.getDeviceName();
        parameter.personId = ArchitectureApplication.mUserCache.getPersonId();

        RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record_by_device", parameter);
        finish();
    }

    /**
     * Starts a device scan using the from value received at launch.
     */
    public void onDeviceNotBind() {
        new ScannerVellatorViewModel.Builder()
                .setContext(this)
                .setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                .setFrom(from)
                .setTitle("扫描")
                .build().scanner();
    }

    /**
     * Handles only request 99 with result 100. It fills the same parameter as onDeviceBinded from
     * the returned extras, without deviceName, then launches the by-device route and finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == 100) {
            APPCache.getInstance().setBloodPressureType(1);
            RTCModuleConfig.BloodPressureRecordByDeviceParameter parameter = new RTCModuleConfig.BloodPressureRecordByDeviceParameter();
            parameter.companyCode = data.getStringExtra("companyCode");
            parameter.params1 = data.getStringExtra("userNo");
            parameter.params2 = data.getStringExtra("deviceImage");
            parameter.sn = data.getStringExtra("sn");
            parameter.personId = ArchitectureApplication.mUserCache.getPersonId();

            RTCModuleTool.launchNormal(this, "/healthsign/blood_press_record_by_device", parameter);
            finish();
        }
    }

    /**
     * The title has no second right text.
     */
    @Override
    public String rightText2() {
        return null;

    }

    /**
     * Fixed page name returned for this screen.
     */
    @Override
    public String getBaiduCountPageName() {
        return "血压手工测量界面";
    }
}
