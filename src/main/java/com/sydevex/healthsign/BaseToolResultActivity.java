/*
 * Base screen shown after a health tool saves a record. onCreate inflates the shared result
 * layout, binds its views in initView and registers with HealthNotesSaveLogic, and onDestroy
 * unregisters it, so a note saved elsewhere reaches onBtnSaveClick only while the screen exists.
 * Subclasses fill level, colorsIDs and stringIDs before calling initLeveL. runFloat, runInt and
 * startCircleAnimation count displayed values and the circle up over about one second. Notes are
 * shown through backShowMemo or backShowMemo2, which turn the stored note string into text with
 * HealthNotesLogic.
 */
package com.sydevex.healthsign;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.LevelPanel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.DecimalFormat;

/**
 * 工具保存后结果页公共类
 */
public class BaseToolResultActivity extends BaseActivity implements View.OnClickListener, HealthDataNotesSaveObserver {
    /**
     * These view fields are assigned in initView during onCreate and are null before that.
     */
    public TextView titleCenter, tvTime;
    public CircleProgressBar circle;
    public LevelPanel levelPanel;
    public RelativeLayout rlCircle;
    public View rlBubble, viewLine;
    public TextView tvBubble, tvAdvice;
    public LinearLayout llBloodSugarPush, llStrenth;
    public LinearLayout llSport, llOther;
    public SmartRefreshLayout refreshLayout;
    public ImageView ivDevicePicture;
    public TextView tvDataSource;
    protected TextView tvMemo;
    public Button btnOk;

    //level
    public int level;
    /**
     * level is the index of the current bar, stringIDs gives one label per bar and colorsIDs one
     * color; initLeveL divides the panel width by stringIDs.length, so stringIDs must not be
     * empty.
     */
    public int[] colorsIDs;
    public int[] stringIDs;

    protected TextView tvNormal;
    public TextView tvAchieve;
    protected View llNormalStr;
    protected View llDataAnalyse;

    public String shareValue = "";
    public String mNotes = "";
    /**
     * Note type handed to HealthNotesLogic when a saved note arrives through onBtnSaveClick; it
     * stays empty unless a subclass sets it.
     */
    public String noteType = "";
    protected boolean isFromPush = false;

    /**
     * Index i holds the largest value with i+1 decimal digits; sizeOfInt scans it, and the last
     * entry Integer.MAX_VALUE ends the scan for any int.
     */
    final int sizeTable[] = {9, 99, 999, 9999, 99999, 999999, 9999999,
            99999999, 999999999, Integer.MAX_VALUE};
    /**
     * Default one-decimal format used by runFloat when no format is given, e.g. 72 shows as 72.0.
     */
    private final DecimalFormat fnum = new DecimalFormat("##0.0");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tool_result);
        // Paired with removeObserver in onDestroy, so saved notes reach this screen only while it
        // exists.
        HealthNotesSaveLogic.getInstance().addObserver(this);
        initView();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // ARouter fills this activity's injected route fields before the base view model is
        // created.
        ARouter.getInstance().inject(this);
        return super.initViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    void initView() {
        TextView backBtn = findViewById(R.id.btn_title_left);
        backBtn.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        titleCenter = findViewById(R.id.text_title_center);
        circle = findViewById(R.id.pb_detail_progress);
        tvTime = findViewById(R.id.tv_time);
        llOther = findViewById(R.id.ll_other);
        levelPanel = findViewById(R.id.levelPanel);
        rlBubble = findViewById(R.id.rl_bubble);
        tvBubble = findViewById(R.id.tv_bubble);
        tvAdvice = findViewById(R.id.tv_advice);
        llSport = findViewById(R.id.ll_sport);
        viewLine = findViewById(R.id.view_line);
        llStrenth = findViewById(R.id.ll_strength);
        llBloodSugarPush = findViewById(R.id.ll_bloodsugar_push);
        ivDevicePicture = findViewById(R.id.iv_device_picture);
        tvDataSource = findViewById(R.id.tv_data_source);
        tvMemo = findViewById(R.id.tv_memo);
        tvNormal = findViewById(R.id.tv_normal);
        llNormalStr = findViewById(R.id.ll_normal_str);
        llDataAnalyse = findViewById(R.id.ll_data_analyse);
        rlCircle = findViewById(R.id.rl_circle);
        tvAchieve = findViewById(R.id.tv_achieve);
        btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
    }

    /**
     * 设置等级面板，并把气泡移到当前等级的中间
     */
    public void initLeveL() {
        levelPanel.setRankStringsID(stringIDs);
        levelPanel.setRankColorsID(colorsIDs);
        levelPanel.setRankIndex(level);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenWidth = dm.widthPixels;
        // The panel is treated as the screen width less 60dp, centred, so each bar is levelWidth /
        // stringIDs.length pixels (integer division); the cast below needs rlBubble's layout
        // params to be LinearLayout.LayoutParams.
        final int levelWidth = screenWidth - DensityUtil.dip2px(this, 60);

        rlBubble.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int leftMargin;
                int mRlBubbleWidth = rlBubble.getWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlBubble.getLayoutParams();
                // Centers the bubble over the bar of the current level (read here, so every listener an
                // earlier call added agrees). Example: screen 1080, levelWidth 900, 3 bars of 300,
                // level 1 → 90 + 1.5*300 - bubbleWidth/2.
                leftMargin = (int) ((screenWidth - levelWidth) / 2 + ((float) (level + 1) - 0.5) * (levelWidth / stringIDs.length) - mRlBubbleWidth / 2);
                if (params.leftMargin != leftMargin) { // 只在变化时重新布局，否则每次布局都会再触发布局
                    params.leftMargin = leftMargin;
                    rlBubble.setLayoutParams(params);
                }

            }
        });

    }

    /**
     * The back button and the OK button both just finish the screen.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            finish();

        } else if (i == R.id.btn_ok) {

            finish();

        }
    }

    /**
     * Queues 101 messages whose what is the progress 0 to 100, each 10 ms after the previous one,
     * so the circle fills in about one second.
     */
    public void startCircleAnimation() {
        for (int i = 0; i <= 100; i++) {
            handler.sendEmptyMessageDelayed(i, i * 10);
        }
    }

    /**
     * Created on the thread that builds the activity, so handleMessage updates circle on that
     * thread's looper.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            circle.setProgress(msg.what);

        }

    };

    /**
     * Starts from getFromNumber(number), e.g. 80 counts up from 40, and formats with the default
     * one-decimal fnum.
     */
    public void runFloat(float number, TextView tv, final String unit) {
        float from = getFromNumber(number);

        runFloat(from, number, tv, unit, null);

    }

    /**
     * Same count-up, but shows at most two decimals with no trailing zeros, e.g. 0.856 as 0.86.
     */
    public void runFloatWhr(float number, TextView tv, final String unit) {
        float from = getFromNumber(number);

        runFloat(from, number, tv, unit, new DecimalFormat("#.##"));

    }

    /**
     * A null format falls back to the default one-decimal fnum.
     */
    public void runFloat(float number, TextView tv, final String unit, DecimalFormat fnum) {
        float from = getFromNumber(number);

        runFloat(from, number, tv, unit, fnum);

    }

    /**
     * Animates from→to over 1000 ms; each frame writes unit before the formatted number, so unit
     * acts as a prefix.
     */
    private void runFloat(float from, float to, final TextView tv, final String unit, final DecimalFormat fnum) {
        ValueAnimator va = ValueAnimator.ofFloat(from, to);
        va.setDuration(1000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {

                if (fnum != null) {
                    tv.setText(unit + fnum.format(Float.parseFloat(arg0.getAnimatedValue()
                            .toString())));
                } else {
                    tv.setText(unit + BaseToolResultActivity.this.fnum.format(Float.parseFloat(arg0.getAnimatedValue()
                            .toString())));
                }

            }
        });
        va.start();
    }

    /**
     * Integer count-up where the start from getFromNumber is truncated, e.g. 5 gives 2.5 and the
     * animation starts at 2.
     */
    public void runInt(int number, final String unit, TextView tv) {
        float from = getFromNumber(number);

        runInt(from, number, unit, tv);
    }

    private void runInt(float from, int number, final String unit, final TextView tv) {

        ValueAnimator va = ValueAnimator.ofInt((int) from, number);
        va.setDuration(1000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                tv.setText(unit + arg0.getAnimatedValue().toString());

            }
        });
        va.start();
    }

    /**
     * Counts decimal digits by finding the first table entry not below x, e.g. 1234 ≤ 9999 at
     * index 3 gives 4; zero and negative values give 1.
     */
    int sizeOfInt(int x) {
        for (int i = 0; ; i++)
            if (x <= sizeTable[i])
                return i + 1;
    }

    /**
     * Above 1000 the start drops the leading power of ten, e.g. 1234 has 4 digits and starts at
     * 234, and 5678 starts at 4678; up to 1000 it starts at half, e.g. 1000 starts at 500.
     */
    public float getFromNumber(float number) {
        float from;
        if (number > 1000) {
            from = number - (float) Math.pow(10, sizeOfInt((int) number) - 1);
        } else {
            from = number / 2;
        }
        return from;
    }

    /**
     * A null or empty time shows "-" in the same record-time template.
     */
    public void setTime(TextView textView, String time) {
        if (!TextUtils.isEmpty(time)) {
            textView.setText(getString(R.string.tool_record_time, time));
        } else {
            textView.setText(getString(R.string.tool_record_time, "-"));
        }
    }

    public void setCircleColor(int color) {

        int c = getResources().getColor(R.color.cybase_dadada);


        circle.setCpbForegroundColor(c);
    }

    /**
     * Stores the note first because backShowMemo2 tests the field, then shows it with the current
     * noteType.
     */
    @Override
    public void onBtnSaveClick(String mNotes) {
        this.mNotes = mNotes;
        backShowMemo2(noteType, this.mNotes);
    }

    /**
     * Shows "备注: " plus the decoded note, or hides the view when the note is null or empty, so
     * getDispayMemo never receives null here.
     */
    public void backShowMemo(String noteType, String mNotes) {
        this.mNotes = mNotes;

        if (!TextUtils.isEmpty(mNotes)) {
            tvMemo.setVisibility(View.VISIBLE);
            String remark = "备注: " + HealthNotesLogic.getInstance().getDispayMemo(noteType, mNotes);
            tvMemo.setText(remark);
        } else {
            tvMemo.setVisibility(View.GONE);
        }

    }

    /**
     * Visibility follows the field this.mNotes while the text uses the argument; onBtnSaveClick
     * passes the field, so both agree there.
     */
    public void backShowMemo2(String noteType, String mNotes) {

        if (!TextUtils.isEmpty(this.mNotes)) {
            tvMemo.setVisibility(View.VISIBLE);
            String remark = "备注: " + HealthNotesLogic.getInstance().getDispayMemo(noteType, mNotes);
            tvMemo.setText(remark);
        } else {
            tvMemo.setVisibility(View.GONE);
        }

    }

    @Override
    public String getBaiduCountPageName() {
        return "数据录入结果页公共类页面";
    }
}
