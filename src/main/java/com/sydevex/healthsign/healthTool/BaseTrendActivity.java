/*
 * Builds a trend screen in a fixed order: onCreate sets the content through data binding,
 * initialization copies the bound views into the public fields subclasses use and reads the page
 * count from getLabels(), and only then do initViewPager and initDots create one chart page and
 * one indicator per label. Page swipes and indicator taps both end in onPageSelected, which moves
 * the highlight and calls customerPageSelected. Pull-to-refresh registers this activity with the
 * HealthDataViewModel singleton, and syncFinish or onDestroy unregisters it. Circle animation
 * steps are queued on a main-thread Handler and dropped in onDestroy.
 */
package com.sydevex.healthsign.healthTool;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DragFloatActionButton;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityTrendBaseBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 各体征“趋势与统计”页面的基类（布局 activity_trend_base）：
 * 上部为最近一次记录的圆环（子类把自己的圆环内容填入 rlCircle），中部为 30/90/365 天切换和
 * 可左右滑动的趋势图（每个 getLabels() 一页，页面布局 view_trend_base），下部为统计列表，
 * 底部为“记录数据”和“在线咨询”按钮。下拉刷新会同步体征数据，成功后回调 refreshSuccess()。
 * 子类在 onCreate 中 super.onCreate 之后即可使用这里的各个视图字段。
 */
public abstract class BaseTrendActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        OnRefreshListener, IHealthDataSyncCB, ITitleViewModel {

    /**
     * Assigned in onCreate; every view field below is read from it, so none of them is set before
     * super.onCreate returns in a subclass.
     */
    protected ActivityTrendBaseBinding binding;

    public LinearLayout ll_viewpager;
    /**
     * One indicator view per page, indexed like the pages; it stays null when there is at most one
     * page, which setCurrentDot checks.
     */
    View[] dots;

    public SmartRefreshLayout refreshLayout;
    public ScrollView sv_trend_static;
    public TextView titleLeft, titleCenter;
    public TextView btnRight2;
    public TextView shareBtn;
    public LinearLayout ll_date_selecter;
    public TextView tv_30, tv_90, tv_365;
    public RelativeLayout rl_30days, rl_90days, rl_365days;
    public ViewPager vp_trend;

    public StaticsListAdapter staticsListAdapter;
    public NoSlideListView statisticsList;
    public LinearLayout indicatorLayout;
    public TextView tv_statistics_title;
    public TextView tv_statistics_unit;
    /**
     * The inflated chart pages, one per label; its size bounds the indices setCurrentDot accepts.
     */
    public List<View> viewList;

    /**
     * 趋势和统计的天数：30、90 或 365，默认 30
     */
    public int recentType = 30;
    public Button ask_btn, record_btn;
    public LinearLayout ll_record;
    public LinearLayout ll_bottom;
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_summary;
    public TextView tv_normal_range;
    public TextView tv_spo2_lst;
    public View view_normal_range;
    public CircleProgressBar circle;
    public RelativeLayout rlCircle;
    public LinearLayout ll_color;
    public ImageView iv_message;
    public TrendPagerAdapter vpAdapter;

    /**
     * 血氧页面用的数值区域
     */
    public RelativeLayout rlBo;
    public GifImageView gif;
    public TextView tvBo;
    public TextView tvBoUnit;

    /**
     * 连续血氧的头部（时长、起止时间），默认隐藏
     */
    public LinearLayout ll_spo2_header;
    public TextView tv_duration;
    public TextView tv_from_to;

    /**
     * 整个内容区，无数据时在其中显示空页面提示
     */
    public ViewGroup content;
    /**
     * 圆环下方可追加内容的区域（如运动目标进度）
     */
    public LinearLayout mContent;
    /**
     * 悬浮的“去运动”按钮，默认隐藏
     */
    public DragFloatActionButton mToSport;

    /**
     * Page count taken from getLabels() at the end of initialization; initViewPager and initDots
     * read it, so they must run after it.
     */
    private int viewCNT = 0;
    /**
     * Index of the highlighted indicator; starting at 0 matches the pager's first page.
     */
    private int currentIndex = 0;

    /**
     * 页面标题（圆环上方“最近一次xx记录”也用它）
     */
    public abstract String getTitles();

    /**
     * 每个趋势页的名称，页数即其长度
     */
    public abstract String[] getLabels();

    /**
     * 统计标题中“最近 30 天 xx 数据统计”的 xx
     */
    public abstract String getRecentTitle();

    /**
     * 本地体征表中的类型，如 BP、GLU、AU
     */
    public abstract String getType();

    /**
     * 下拉刷新同步成功后调用，子类在此重新读取数据
     */
    protected abstract void refreshSuccess();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity's content view and returns its binding in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trend_base);
        // initialization must run first, because it fills viewCNT and the view fields that the
        // next two calls use.
        initialization();
        initViewPager();
        initDots();
    }

    private void initialization() {
        titleLeft = binding.includedTitleLayout.btnTitleLeft;
        titleCenter = binding.includedTitleLayout.textTitleCenter;
        btnRight2 = binding.includedTitleLayout.btnTitleRight2;
        shareBtn = binding.includedTitleLayout.btnTitleRight;

        ll_date_selecter = binding.includedHealthThreeDate.llDateSelecter;
        tv_30 = binding.includedHealthThreeDate.tv30;
        tv_90 = binding.includedHealthThreeDate.tv90;
        tv_365 = binding.includedHealthThreeDate.tv365;
        rl_30days = binding.includedHealthThreeDate.rl30days;
        rl_90days = binding.includedHealthThreeDate.rl90days;
        rl_365days = binding.includedHealthThreeDate.rl365days;

        ll_spo2_header = binding.includedViewSpo2Header.llSpo2Header;
        tv_duration = binding.includedViewSpo2Header.tvDuration;
        tv_from_to = binding.includedViewSpo2Header.tvFromTo;

        refreshLayout = binding.refreshLayout;
        sv_trend_static = binding.svTrendStatic;
        vp_trend = binding.vpTrend;
        ll_viewpager = binding.llViewpager;
        indicatorLayout = binding.indicatorLayout;
        tv_statistics_title = binding.tvStatisticsTitle;
        tv_statistics_unit = binding.tvStatisticsUnit;
        statisticsList = binding.statisticsList;
        ask_btn = binding.askBtn;
        record_btn = binding.recordBtn;
        ll_record = binding.llRecord;
        ll_bottom = binding.llBottom;
        ll_color = binding.llColor;
        rlCircle = binding.rlCircle;
        circle = binding.pbDetailProgress;
        tv_summary = binding.tvSummary;
        tv_normal_range = binding.tvNormalRange;
        view_normal_range = binding.viewNormalRange;
        tv_title = binding.tvTitle;
        tv_time = binding.tvTime;
        tv_spo2_lst = binding.tvSpo2Lst;
        iv_message = binding.ivMessage;
        rlBo = binding.rlBo;
        gif = binding.gif;
        tvBo = binding.tvBo;
        tvBoUnit = binding.tvBoUnit;
        content = binding.viewContent;
        mContent = binding.llContent;
        mToSport = binding.fabSport;

        // The view model receives this activity, which implements ITitleViewModel, together with
        // the title text.
        TitleLayoutViewModel titleViewModel = new TitleLayoutViewModel(this, getTitles());
        // the title's binding sets the right button's text and visibility from these; bound now,
        // so a screen can still hide it
        titleViewModel.observableTitle.msg = getString(R.string.history_record);
        titleViewModel.observableTitle.visible = true;
        binding.setViewModel(new ObservableField<>(titleViewModel));
        binding.executePendingBindings();
        titleCenter.setText(getTitles());
        // These listeners all route to this activity's single onClick, so that method has to tell
        // the views apart.
        shareBtn.setOnClickListener(this);

        rl_30days.setOnClickListener(this);
        rl_90days.setOnClickListener(this);
        rl_365days.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        // A pull-down gesture calls onRefresh below.
        refreshLayout.setOnRefreshListener(this);

        // For example, two labels give two pages and two indicators, while a single label gives
        // one page and a hidden indicator row.
        viewCNT = getLabels().length;
    }

    private void initViewPager() {
        LayoutInflater inflater = LayoutInflater.from(this);
        viewList = new ArrayList<>();
        for (int i = 0; i < viewCNT; i++) {
            // Inflated with no parent, so each page root's layout parameters are not resolved
            // here.
            View view = inflater.inflate(R.layout.view_trend_base, null);
            viewList.add(view);
        }
        vpAdapter = new TrendPagerAdapter(viewList);
        vp_trend.setAdapter(vpAdapter);
        vp_trend.addOnPageChangeListener(this);
        // Clearing the container before re-adding vp_trend detaches it if it is already a child
        // there, since addView throws for a view that still has a parent; the height comes from
        // ChartUtil.getGraphHight.
        ll_viewpager.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ChartUtil.getGraphHight(this));
        ll_viewpager.addView(vp_trend, layoutParams);
    }

    private void initDots() {
        // 只有一页时不显示页签
        if (viewCNT <= 1) {
            // With zero labels this also returns before dots is created, so setCurrentDot stays a
            // no-op.
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        dots = new View[viewCNT];
        for (int i = 0; i < viewCNT; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_indicator, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 40-pixel left margin, in pixels rather than dp, separates the indicators.
            layoutParams.setMargins(40, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            view.findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_off);
            ((TextView) view.findViewById(R.id.current_label)).setText(getLabels()[i]);
            ((TextView) view.findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.tool_ttrend_text_off));
            // The tag carries the page index for the click handler below.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Changing the page fires onPageSelected, which moves the highlight, so the
                    // tap itself changes no indicator.
                    vp_trend.setCurrentItem((int) view.getTag());
                }
            });
            dots[i] = view;
            indicatorLayout.addView(view);
        }
        // Marks currentIndex, still 0 at this point, as selected.
        dots[currentIndex].findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_on);
        ((TextView) dots[currentIndex].findViewById(R.id.current_label)).setTextColor(getResources()
                .getColor(R.color.tool_ttrend_text_on));
    }

    /**
     * Moves the highlight from currentIndex to i: with currentIndex 0 and i 1, indicator 1 turns
     * on, indicator 0 turns off and currentIndex becomes 1. An index outside the pages, or equal
     * to currentIndex, changes nothing.
     */
    private void setCurrentDot(int i) {
        // dots is null when there is at most one page.
        if (dots == null) {
            return;
        }
        if (i >= 0 && i <= viewList.size() - 1 && currentIndex != i) {
            dots[i].findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_on);
            dots[currentIndex].findViewById(R.id.dot).setBackgroundResource(R.drawable.health_tool_dot_off);
            ((TextView) dots[i].findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.indicator_font_color));
            ((TextView) dots[currentIndex].findViewById(R.id.current_label)).setTextColor(getResources()
                    .getColor(R.color.main_comm_unselect_text));
            currentIndex = i;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The highlight moves before the subclass hook runs.
        setCurrentDot(position);
        customerPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 切换到第 pageIndex 个趋势页时调用，子类可覆盖
     */
    public void customerPageSelected(int pageIndex) {
    }

    /**
     * 0、1、2 分别对应 30 天、90 天、一年
     */
    public void setCurrentStaticTitle(int a) {
        // Reuses the on-screen text of the chosen range tab, so the title follows the tab labels;
        // any value other than 0 or 1, such as 2 or 5, picks the 365 tab.
        String title;
        if (a == 0) {
            title = tv_30.getText().toString();
        } else if (a == 1) {
            title = tv_90.getText().toString();
        } else {
            title = tv_365.getText().toString();
        }
        // Html.fromHtml turns the font tags into colored spans.
        tv_statistics_title.setText(Html.fromHtml(getRecntTitle(title)));
    }

    private String getRecntTitle(String recentT) {
        // Builds the recent text, then the range label padded with spaces in its own color, then
        // getRecentTitle() followed by the data_static text.
        return "<font color='#333'>" + getString(R.string.recent) + "</font>" + "<font color='#6fba2c'>" + " " + recentT + " " +
                "</font>" + "<font color='#333'>" + getRecentTitle() + getString(R.string.data_static) + "</font>";
    }

    /**
     * Compares the argument, not the recentType field, and leaves the field unchanged; a value
     * other than 30, 90 or 365 turns all three tabs off.
     */
    public void setDaysFontColor(int recentType) {
        int on = getResources().getColor(R.color.health_days_color_on);
        int off = getResources().getColor(R.color.health_days_color);
        tv_30.setTextColor(recentType == 30 ? on : off);
        tv_90.setTextColor(recentType == 90 ? on : off);
        tv_365.setTextColor(recentType == 365 ? on : off);
    }

    /**
     * 圆环逐步填到四分之三，前景色为给定颜色
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so circle is only touched on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the target progress; values above 75 are held at 75.
            circle.setProgress(Math.min(msg.what, 75));
        }
    };

    public void startCircleAnimation(int color) {
        for (int i = 0; i <= 100; i++) {
            // Queues 101 messages, what 0 to 100, spaced 10 ms apart, about one second in all.
            handler.sendEmptyMessageDelayed(i, i * 10);
        }
        circle.setCpbForegroundColor(color);
        // This synchronous 75 is overwritten at once by the message with what 0; the queued
        // messages then climb back to 75 at about 750 ms and the rest hold it there. Calling again
        // before they drain interleaves two sequences.
        circle.setProgress(75);
    }

    /**
     * Largest value with 1, 2, up to 10 digits; Integer.MAX_VALUE ends the table, so every int
     * matches some entry and the loop below always returns.
     */
    final int[] sizeTable = {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    /**
     * Digit count of a non-negative int: 4500 first fits under 9999 and returns 4, while any
     * negative value fits under 9 and returns 1.
     */
    int sizeOfInt(int x) {
        for (int i = 0; ; i++) {
            if (x <= sizeTable[i]) {
                return i + 1;
            }
        }
    }

    /**
     * 数字滚动动画的起始值：大于 1000 时从少一个最高位的值开始，否则从一半开始
     */
    public float getFromNumber(float value) {
        // For example, 4500 has 4 digits, so 10^3 = 1000 is subtracted and counting starts at
        // 3500; 1000 itself is not above the threshold and starts at 500. The value is truncated
        // before sizing, so 1500.7 counts as 1500.
        if (value > 1000) {
            return value - (float) Math.pow(10, sizeOfInt((int) value) - 1);
        }
        return value / 2;
    }

    public void runFloat(float to, TextView tvView, String label) {
        runFloat(getFromNumber(to), to, tvView, label, null);
    }

    public void runFloat(float to, TextView tvView, String label, DecimalFormat format) {
        runFloat(getFromNumber(to), to, tvView, label, format);
    }

    public void runInt(int to, String label, TextView tvView) {
        // The float start is truncated to an int in the overload below; for example, 121 gives
        // 60.5 and then starts at 60.
        runInt(getFromNumber(to), to, label, tvView);
    }

    private void runInt(float from, int to, final String label, final TextView tvView) {
        // The final value is written first, then the animator counts from from to to over 1000 ms,
        // putting label in front of each frame.
        tvView.setText(label + to);
        final ValueAnimator animator = ValueAnimator.ofInt((int) from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvView.setText(label + (animation.getAnimatedValue()).toString());
            }
        });
        animator.start();
    }

    /**
     * Default pattern with at least one integer digit and exactly one decimal, so 72.46 shows as
     * 72.5.
     */
    private final DecimalFormat fnum = new DecimalFormat("##0.0");

    private void runFloat(float from, float to, final TextView tvView, final String label, final DecimalFormat format) {
        // A null format falls back to fnum.
        final DecimalFormat df = format != null ? format : fnum;
        tvView.setText(label + df.format(to));
        final ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated Float is turned into a string and parsed back before formatting.
                tvView.setText(label + df.format(Float.parseFloat((animation.getAnimatedValue()).toString())));
            }
        });
        animator.start();
    }

    public void back() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Registering before starting the sync means syncFinish can reach this activity even if
        // the sync reports back immediately.
        HealthDataViewModel healthDataViewModel = HealthDataViewModel.getInstance();
        // 同步结束时 syncFinish 会注销自己
        healthDataViewModel.addObserver(this);
        healthDataViewModel.healthDataSync();
    }

    @Override
    public void syncFinish(boolean success) {
        // Unregisters on every outcome, and the refresh indicator stops whether or not the sync
        // worked; only success calls refreshSuccess.
        HealthDataViewModel.getInstance().removeObserver(this);
        refreshLayout.finishRefresh();
        if (success) {
            refreshSuccess();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the queued circle messages keeps them from reaching circle after destroy, and
        // unregistering covers a sync still running when the screen closes.
        handler.removeCallbacksAndMessages(null);
        HealthDataViewModel.getInstance().removeObserver(this);
        super.onDestroy();
    }
}
