/*
 * Records one waist and one hip measurement in centimetres, together with a date and time, and
 * saves them as a waist-to-hip ratio. Two horizontally scrolling ruler images and two text boxes
 * are kept in step: scrolling a ruler writes the reading into its box, and a typed value moves the
 * ruler when the box gains or loses focus. Rulers start at cached default values on their first
 * pre-draw pass, and the date and time labels start at the current moment. Saving checks both
 * values and rejects a future time, then stores the record, starts a data sync and opens the
 * result screen. Notes come back through the notes observer and are sent with the record.
 */
package com.sydevex.healthsign.healthTool.whr;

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
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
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
import com.sydevex.healthsign.databinding.ActivityWhrRecordBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own title-bar model, click listener for every tappable view, and receiver of notes
 * saved on the memo screen.
 */
public class WHRRecordActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener, HealthDataNotesSaveObserver {

    private ActivityWhrRecordBinding mBinding;
    /**
     * MIN and MAX are inclusive bounds in centimetres for both measurements. fixRange enforces
     * them on ruler readings, and the save checks enforce them on typed values.
     */
    private static final int MIN = 50;
    private static final int MAX = 210;
    /**
     * Reading at scroll position zero: a ruler reading is the scroll distance converted to
     * centimetres plus OFFSET.
     */
    private static final int OFFSET = 50;

    /**
     * Pixel width of the decoded ruler_whr bitmap; divided by UNIT_WIDTH it gives the pixels per
     * centimetre used by both rulers.
     */
    private double rulerImageWidth;
    private static final double UNIT_WIDTH = 200;//米尺刻度尺实际长度(厘米)
    /**
     * monthIndex is the 1-based month and dayIndex is the day of month; both are set only in
     * setDate and used as the date picker's starting position.
     */
    private int monthIndex;
    private int dayIndex;
    /**
     * Guards so that the default scroll on each ruler runs once, although the pre-draw listeners
     * run on every frame.
     */
    private boolean isFirst;
    private boolean isFirstHip;
    /**
     * Built with Locale.ROOT so the output always uses a dot decimal that Double.parseDouble can
     * read back.
     */
    private DecimalFormat df1;
    /**
     * Empty until onBtnSaveClick delivers notes; it is passed both to the memo screen and to the
     * saved record.
     */
    private String mNotes = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_whr_record);
        // Binding this as the title model makes centerText supply the title and onLeftClick close
        // the screen.
        mBinding.setTitleViewModel(this);

        initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initialization.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    private void initialization() {
        df1 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Registering lets onBtnSaveClick be called with the notes entered on the memo screen.
        HealthNotesSaveLogic.getInstance().addObserver(this);
        mBinding.viewCover.setOnClickListener(this);
        mBinding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The cover is shown while the waist box is being edited; tapping it goes to
                // onClick, whose hideInput clears focus and hides the cover again.
                if (b) {
                    mBinding.viewCover.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewCover.setVisibility(View.GONE);
                }
                // This runs on both focus gain and loss and moves the ruler to the typed whole
                // number. Text such as "7a" or "80.5" throws NumberFormatException, which is
                // caught, and the ruler stays where it was.
                try{
                    final String value = mBinding.etValue.getText().toString();

                    if (!android.text.TextUtils.isEmpty(value)) {
                        rulerScroll(Integer.parseInt(value));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Same cover and ruler behaviour for the hip box and its ruler.
        mBinding.viewCover2.setOnClickListener(this);
        mBinding.etValueHip.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mBinding.viewCover2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewCover2.setVisibility(View.GONE);
                }
                try{
                    final String value = mBinding.etValueHip.getText().toString();

                    if (!android.text.TextUtils.isEmpty(value)) {
                        rulerScrollHip(Integer.parseInt(value));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        mBinding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The unit label is shown only while the box holds text, and the hint only while
                // it is empty. This fires both for typing and for text written by the ruler.
                valueState(s.length() != 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etValueHip.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                valueStateHip(s.length() != 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etValue.setTypeface(mTypeFace);
        mBinding.etValueHip.setTypeface(mTypeFace);
        // Both boxes start in the empty state until the rulers' first pre-draw pass fills in
        // defaults.
        valueState(false);
        valueStateHip(false);

        // The bitmap is decoded only to read its width; this must happen before rulerWaist and
        // rulerHip, since both divide by rulerImageWidth.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ruler_whr);
        rulerImageWidth = bitmap.getWidth();

        rulerWaist();
        rulerHip();
        setDate();
        setTime();

        // The root view has no branch in onClick, so tapping it only hides the keyboard and clears
        // focus.
        mBinding.root.setOnClickListener(this);
        mBinding.tvDate.setOnClickListener(this);
        mBinding.tvTime.setOnClickListener(this);
        mBinding.rlNotes.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }


    /**
     * 卷尺腰围
     */
    private void rulerWaist() {
        final ImageView keduImg = mBinding.keduImg;

        // Move unit is pixels per centimetre; for example, a 4000 px ruler gives 20.
        mBinding.keduValue.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValue.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(double x, int lastScrollx) {
                // Example: with a 4000 px ruler, scroll 600 gives 600 / 4000 * 200 = 30, plus 50 =
                // 80 cm. The int cast drops any partial centimetre.
                int value = (int) (x / rulerImageWidth * UNIT_WIDTH) + OFFSET;
                setWaistData(value);
            }
        });
        ViewTreeObserver vto = mBinding.keduValue.getViewTreeObserver();
        final int screenWidth = DensityUtil.getScreenWidth(this);
        // Padding is recomputed before every draw as half the screen width minus a tenth of the
        // ruler width. For example, a 1080 px screen and a 4000 px ruler give 540 - 400 = 140 px
        // on each side.
        vto.addOnPreDrawListener(() -> {
            int with = screenWidth / 2 - (int) (rulerImageWidth * 2 / 20.0);
            keduImg.setPadding(with, 0, with, 0);

            // After the first pass only the padding above is reapplied.
            if (isFirst) {
                return true;
            }

            isFirst = true;
            // The default comes from the in-memory cache. Ruler position and text are both set,
            // and cursor margins are applied here because view widths are measured by the time
            // pre-draw runs.
            int defalutWaistValue = APPCache.getInstance().getMemoryWaistValue();
            rulerScroll(defalutWaistValue);
            setWaistData(defalutWaistValue);
            cursorMarginWaist();

            // Returning true lets the pending draw go ahead.
            return true;
        });
    }

    /**
     * Inverse of the scroll conversion: scale 80 at 20 px/cm gives (80 - 50) * 20 = 600 px. There
     * is no clamp here, so a typed value scrolls as typed.
     */
    private void rulerScroll(int scale) {
        int distance = (int) (Double
                .parseDouble(df1.format(scale - OFFSET)) * rulerImageWidth / UNIT_WIDTH);
        // scrollTo is posted to run later, while the last scroll position is recorded at once.
        mBinding.keduValue.post(() -> mBinding.keduValue.scrollTo(distance, 0));
        mBinding.keduValue.setLastScrollX(distance);
    }

    /**
     * 腰围光标
     */
    private void cursorMarginWaist() {
        // Whole pixels per centimetre, truncated; for example, 20 for a 4000 px ruler.
        int centerMargin = (int) (rulerImageWidth / UNIT_WIDTH);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mBinding.iv1.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mBinding.iv2.getLayoutParams();

        // getWidth is non-zero only after layout, which is why this method is called from the
        // pre-draw listener.
        int iv2Width = mBinding.ivMid.getWidth() / 2;
        int iv1Width = mBinding.iv1.getWidth() / 2;
        // The outer margins subtract the full iv1 width (two halves), and the inner margins
        // subtract half of ivMid and half of iv1. For example, centerMargin 20, iv1 10 px wide and
        // ivMid 6 px wide give outer 10 and inner 20 - 3 - 5 = 12.
        int margin = centerMargin - iv1Width - iv1Width;
        params1.setMarginStart(margin);
        params1.setMarginEnd(centerMargin - iv2Width - iv1Width);
        params2.setMarginStart(centerMargin - iv2Width - iv1Width);
        params2.setMarginEnd(margin);

        // Params are set back so the new margins take effect.
        mBinding.iv1.setLayoutParams(params1);
        mBinding.iv2.setLayoutParams(params2);
    }

    /**
     * 卷尺臀围
     */
    private void rulerHip() {

        final ImageView iv = mBinding.keduImgHip;
        mBinding.keduValueHip.setMoveUnit(rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueHip.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(double scrollX, int lastScrollx) {
                // Same pixel-to-centimetre conversion as the waist ruler, so a scroll of 600 on a
                // 4000 px ruler reads 80.
                int time = (int) (scrollX / rulerImageWidth * UNIT_WIDTH) + OFFSET;

                setHipValueData(time);
            }
        });

        ViewTreeObserver vto = mBinding.keduValueHip.getViewTreeObserver();
        final int screenWidth = DensityUtil.getScreenWidth(this);
        vto.addOnPreDrawListener(() -> {
            // Same padding rule as the waist ruler, recomputed on every pre-draw.
            int from = screenWidth / 2 - (int) (rulerImageWidth * 2 / 20.0);
            iv.setPadding(from, 0, from, 0);

            if (isFirstHip) {
                return true;
            }

            // The hip default comes from the cached hipline value and is applied once, like the
            // waist default.
            isFirstHip = true;
            int defalutHipTime = APPCache.getInstance().getMemoryHiplineValue();
            rulerScrollHip(defalutHipTime);
            setHipValueData(defalutHipTime);
            cursorMarginHip();

            return true;
        });

    }

    /**
     * Hip counterpart of rulerScroll, with the same conversion and the same lack of clamping.
     */
    private void rulerScrollHip(int scale) {
        int distance = (int) (Double
                .parseDouble(df1.format(scale - OFFSET)) * rulerImageWidth / UNIT_WIDTH);
        mBinding.keduValueHip.post(() -> mBinding.keduValueHip.scrollTo(distance, 0));
        mBinding.keduValueHip.setLastScrollX(distance);
    }

    /**
     * 臀围的光标
     */
    private void cursorMarginHip() {
        // Same margin arithmetic as cursorMarginWaist, applied to the hip cursor views.
        int centerMargin = (int) (rulerImageWidth / UNIT_WIDTH);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mBinding.iv1Hip.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mBinding.iv2Hip.getLayoutParams();

        int iv2Width = mBinding.ivMidHip.getWidth() / 2;
        int iv1Width = mBinding.iv1Hip.getWidth() / 2;
        int margin = centerMargin - iv1Width - iv1Width;
        params1.setMarginStart(margin);
        params1.setMarginEnd(centerMargin - iv2Width - iv1Width);
        params2.setMarginStart(centerMargin - iv2Width - iv1Width);
        params2.setMarginEnd(margin);

        mBinding.iv1Hip.setLayoutParams(params1);
        mBinding.iv2Hip.setLayoutParams(params2);
    }

    /**
     * 秤腰围
     */
    private void setWaistData(int value) {

        // A ruler reading of 250 is shown as 210, and 40 as 50.
        value = fixRange(value);

        // Setting the text fires the TextWatcher. The cursor is moved to the end so further typing
        // appends.
        mBinding.etValue.setText(df1.format(value));
        mBinding.etValue.setSelection(mBinding.etValue.getText().length());

    }

    /**
     * 秤臀围
     */
    private void setHipValueData(int value) {

        value = fixRange(value);

        mBinding.etValueHip.setText(df1.format(value));
        mBinding.etValueHip.setSelection(mBinding.etValueHip.getText().length());

    }

    /**
     * 初始化单位
     */
    private void valueState(boolean getFocus) {
        // The flag means "box has text", not focus, as the TextWatcher callers pass s.length() !=
        // 0.
        mBinding.tvHint.setVisibility(getFocus ? View.GONE : View.VISIBLE);
        mBinding.tvUnit.setVisibility(getFocus ? View.VISIBLE : View.GONE);
    }

    private void valueStateHip(boolean getFocus) {
        mBinding.tvHintHip.setVisibility(getFocus ? View.GONE : View.VISIBLE);
        mBinding.tvUnitHip.setVisibility(getFocus ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置当前时间
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        // Zero padding makes 9:05 display as "09:05", the form that changeClock splits and the
        // save step parses as HH:mm.
        String hourStr = String.format("%02d", curHour);
        String minuteStr = String.format("%02d", curMinute);

        mBinding.tvTime.setText(hourStr + ":" + minuteStr);
    }

    /**
     * 设置当前日期
     */
    private void setDate() {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1; changeDate subtracts it again.
        monthIndex = calendar.get(Calendar.MONTH) + 1;
        dayIndex = calendar.get(Calendar.DAY_OF_MONTH);

        String monthStr = String.format("%02d", monthIndex);
        String dayStr = String.format("%02d", dayIndex);

        // The yyyy-MM-dd layout must match the pattern parsed in onClick.
        mBinding.tvDate.setText(curYear + "-" + monthStr + "-" + dayStr);
    }

    /**
     * 修改时间
     */
    private void changeClock() {
        final String[] hours = TimePicker.getHourArr();
        final String[] minutes = TimePicker.getMinuteArr();

        // This expects "HH:mm"; the parsed numbers are used directly as wheel indices, so hour 9
        // selects item 9.
        String[] time = mBinding.tvTime.getText().toString().split(":");
        int hour = Integer.parseInt(time[0]);
        int minute = Integer.parseInt(time[1]);

        TimePicker timePicker = new TimePicker(this, hours, minutes, new TimePicker.OnTimePickListener() {
            @Override
            public void onDone(int hourIndex, int minuteIndex) {
                // The picked array strings are written as they are, keeping the HH:mm layout the
                // save step parses.
                mBinding.tvTime.setText(hours[hourIndex] + ":" + minutes[minuteIndex]);
            }

            @Override
            public void onCancle() {
            }
        });
        timePicker.setTitle(getString(R.string.select_time));

        WheelView wvHour = timePicker.getWvHour();
        WheelView wvMinute = timePicker.getWvMinute();
        wvHour.setLabel(getString(R.string.label_hour));
        wvMinute.setLabel(getString(R.string.label_minute));

        wvHour.setVisibleItems(5); // 修改滚轮系数
        wvHour.setCyclic(true);// 可循环滚动
        wvMinute.setVisibleItems(5);
        wvMinute.setCyclic(true);

        wvHour.setCurrentItem(hour);
        wvMinute.setCurrentItem(minute);

        timePicker.show();
    }

    /**
     * 修改日期
     */
    private void changeDate() {
        // The year wheel starts at the current year, and month and day start from monthIndex and
        // dayIndex. These keep today's values, since picking a date does not update them.
        DatePicker timePicker = new DatePicker(this, DatePicker.getYearArr(), DatePicker.getIndexOfCurrentYear(), monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {
            @Override
            public void onDone(String year, String month, String day) {
                // The joined picker strings must still parse as yyyy-MM-dd on save.
                mBinding.tvDate.setText(year + "-" + month + "-" + day);
            }

            @Override
            public void onCancle() {}
        });
        // The date picker reuses the same select_time title string as the clock picker.
        timePicker.setTitle(getString(R.string.select_time));

        WheelView wvYear = timePicker.getWvYear();
        WheelView wvMonth = timePicker.getWvMonth();
        WheelView wvDay = timePicker.getWvDay();
        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));

        // 设置“年”的显示数据
        wvYear.setVisibleItems(5); // 修改滚轮系数
        // Only month and day wrap around; the year wheel does not.
        wvMonth.setCyclic(true);// 可循环滚动
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);

        timePicker.show();

    }

    @Override
    public void onClick(View v) {

        // Every click first hides the keyboard and clears focus, which also runs the focus-loss
        // ruler sync before any branch.
        hideInput();

        int id = v.getId();
        if (id == R.id.tv_date) {
            changeDate();
        } else if (id == R.id.tv_time) {
            changeClock();
        } else if (id == R.id.btn_save) {
            try {

                // Checks run in order (waist empty, waist range, hip empty, hip range), and the
                // first failure shows a toast and returns.
                String sWaist = mBinding.etValue.getText().toString();
                String sHip = mBinding.etValueHip.getText().toString();

                //check腰围
                if (TextUtils.isEmpty(sWaist)) {
                    ToastUtil.showToast("腰围数据不能为空");
                    return;
                }
                // Text that is not an integer throws here; the catch below prints it, and nothing
                // is saved and no toast is shown.
                int waist = Integer.parseInt(sWaist);

                // The bounds are inclusive: 50 and 210 pass, while 49 and 211 are rejected.
                if (waist < MIN) {
                    ToastUtil.showToast("腰围数据不能低于" + MIN);
                    return;
                }

                if (waist > MAX) {
                    ToastUtil.showToast("腰围数据不能超过" + MAX);
                    return;
                }

                //check臀围
                if (TextUtils.isEmpty(sHip)) {
                    ToastUtil.showToast("臀围数据不能为空");
                    return;
                }
                int hip = Integer.parseInt(sHip);

                if (hip < MIN) {
                    ToastUtil.showToast("臀围数据不能低于" + MIN);
                    return;
                }

                if (hip > MAX) {
                    ToastUtil.showToast("臀围数据不能超过" + MAX);
                    return;
                }

                // The chosen date and time are compared at minute precision with the current time,
                // so a later time today is also rejected as future.
                Date date = DateUtils.stringtoDate(mBinding.tvDate.getText().toString() + " " + mBinding.tvTime.getText().toString(), "yyyy-MM-dd HH:mm");
                Date now = new Date();
                if (date.getTime() > now.getTime()) {
                    ToastUtil.showToast(R.string.not_record_future);
                    return;
                }

                // Stores the record and starts the result screen; finish then closes this screen.
                savaUpData(waist, hip);

                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.rl_notes) {
            //点击跳转到备注界面
            RTCModuleConfig.MemoParameter parameter = new RTCModuleConfig.MemoParameter();
            // The memo screen receives the WHR notes type, an empty service id, the current notes
            // and from = 1.
            parameter.notesType = "WHR";
            parameter.serviceId = "";
            parameter.memos = mNotes;
            parameter.from = 1;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", parameter);
        }

    }

    private void hideInput() {

        // Clearing focus on both boxes also hides both covers through their focus listeners.
        hideSoft();
        mBinding.etValue.clearFocus();
        mBinding.etValueHip.clearFocus();
    }

    private void savaUpData(int waist, int hip) {

        // Ratio as a percentage with at most two decimals: 80/100 gives 80.0, and 70/95 = 0.736842
        // gives 73.68. Validation keeps hip at 50 or more, so the divisor is never zero.
        double dbHeight = (double) waist / hip;
        double ratio = Double.parseDouble(df1.format(dbHeight * 100));

        int sex = ArchitectureApplication.mUserCache.getUser().getSex();
        // The rank lookup takes the ratio as a fraction (73.68 becomes 0.7368) together with the
        // user's sex.
        int rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(ratio / 100.0, sex).rankIndex;
        // rankIndex 1 is stored as 3, and any other index as 0.
        rank = rank == 1 ? 3 : 0;
        // Date and time are passed as separate display strings, and the ratio in percent form.
        WhrLogic.getInstance().savaUpData(mBinding.tvDate.getText().toString(),
                mBinding.tvTime.getText().toString(),
                waist,
                hip,
                ratio,
                WHRRecordActivity.this,
                rank,
                mNotes);//savaUp时保存数据库

        //健康数据上传
        HealthDataViewModel.getInstance().healthDataSync();

        // Combines date and time as "yyyy-MM-dd HH:mm" for the result screen.
        String testTime = mBinding.tvDate.getText() + " " + mBinding.tvTime.getText();

        RTCModuleConfig.WhrResultParameter parameter = new RTCModuleConfig.WhrResultParameter();
        parameter.whrValue = ratio;
        parameter.waistValue = waist;
        parameter.hipValue = hip;
        parameter.time = testTime;
        parameter.notes = mNotes;

        // Launched with request code 0; onArrival also calls finish.
        RTCModuleTool.launchNormal(this, "/healthsign/whr_result", parameter, 0, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {
                //本类Finish
                finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });

    }

    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;
        // Empty notes clear the label; otherwise the label shows a prefix plus the display form of
        // the WHR memo.
        if(TextUtils.isEmpty(mNotes)){
            mBinding.tvNotes.setText(notes);
        } else {
            mBinding.tvNotes.setText("备注: " + HealthNotesLogic.getInstance().getDispayMemo("WHR", notes));
        }
    }

    @Override
    public String rightText() {
        // A null return means the title bar gets no right-hand text.
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        return getString(R.string.whr_name);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }


    /**
     * 修正范围
     */
    private int fixRange(int value) {
        // For example, 230 becomes 210 and 12 becomes 50; values in range are returned unchanged.
        if (value < MIN) {
            value = MIN;
        } else if (value > MAX) {
            value = MAX;
        }

        return value;
    }

    @Override
    public String getBaiduCountPageName() {
        // Page name reported for this screen's page statistics.
        return "腰臀比录入界面";
    }
}
