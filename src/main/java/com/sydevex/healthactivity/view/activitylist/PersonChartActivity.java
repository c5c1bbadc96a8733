/*
 * Shows one person's results: today's grade, rank and steps; the accumulated score, rank and
 * steps; a standard-level legend; a pie chart; and a step trend chart. onCreate injects mParameter
 * and makes the status bar transparent. Each onResume copies the parameter into fields, checks
 * whether the person is the current user, asks the view model for details and rebinds listeners. A
 * successful answer arrives through onOperationSucc, which stores the response and teamId and then
 * calls setData to fill the sections. Scrolling fades the toolbar in, and tapping the team name
 * opens the team chart with the same activity ids.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PieChartView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityPersonChartBinding;
import com.sydevex.healthactivity.model.activitylist.PersonChartDetailsModel;
import com.sydevex.healthactivity.viewmodel.activitylist.PersonChartViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;

public class PersonChartActivity extends BaseActivity implements View.OnClickListener {

    // 个人的成绩图表
    private ActivityPersonChartBinding mBinding;
    private PersonChartViewModel viewModel;
    /**
     * Latest successful response, read throughout setData. It stays null until the first success,
     * so setData must only run after onPersonChartSuccess has stored it.
     */
    private PersonChartDetailsModel.PersonChartRspModel entity;
    /**
     * True when the shown person is the logged-in user; setData then shows "我" instead of the user
     * name.
     */
    private boolean isMy;

    private long mActId;
    private long teamId;
    private String entId;
    private String name;
    private String personId;
    private boolean mIsPersonal;
    private View parallax;

    /**
     * Compared with ACT_SAVE_BEANS_EVERYDAY in setData to choose the team-name styling and whether
     * the team name is clickable.
     */
    private int mActForm = 0;//默认
    /**
     * Public so the injector can assign it from the Intent. It stays null when no serialization
     * service exists, and onResume then keeps the field defaults.
     */
    public RTCModuleConfig.PersonChartParameter mParameter;
    /**
     * Scroll offset clamped to 0..h, used as the numerator of the toolbar alpha.
     */
    private int mScrollY = 0;

    @Override
    protected BaseViewModel initViewModel() {
        // The binding is created here, and every later view access goes through mBinding.
        mBinding = (ActivityPersonChartBinding) DataBindingUtil.setContentView(this, R.layout.activity_person_chart);
        viewModel = new ViewModelProvider(this).get(PersonChartViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns mParameter from the "mParameter" extra. It runs only here, so onResume reads
        // whatever was injected at creation.
        ARouter.getInstance().inject(this);
        // Above API 19 the status bar is made fully transparent so the header shows behind it.
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }

        if (Build.VERSION.SDK_INT >= 23) {
            // Lays content out under the status bar; initView adds status-bar-height top padding
            // to the toolbar to compensate.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // From here on, getIntent returns the newest Intent instead of the one that created the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a parameter, the fields keep their defaults (zero, null or false) and those are
        // sent to the request.
        if (mParameter != null) {
            mActId = mParameter.actId;
            teamId = mParameter.teamId;
            entId = mParameter.entId;
            name = mParameter.name;
            personId = mParameter.personId;
            mIsPersonal = mParameter.isPersonal;
            mActForm = mParameter.actForm;
        }
        // equals(null) is false, so a missing personId gives isMy false.
        isMy = ArchitectureApplication.mUserCache.getPersonId().equals(personId);
        // Runs on every resume, so returning to the screen reloads the details; the answer later
        // reaches onOperationSucc or onOperationFail.
        viewModel.getPersonChartDetail(entId, mActId, teamId, personId);
        // Listeners and the scroll callback are set again on each resume, replacing the previous
        // ones.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*
     * 今日成绩
     */
    private void initTodayData(PersonChartDetailsModel.PersonChartRspModel.TodayResult todayResult) {
        /*
         * 等级
         */
        if (todayResult == null || TextUtils.isEmpty(todayResult.grade)) {
            // A null result or an empty grade shows the placeholder "--".
            mBinding.layoutContent.leftValue.setText("--");
        } else {
            mBinding.layoutContent.leftValue.setText(todayResult.grade);
        }

        /*
         * 排名
         */
        if (todayResult == null) {
            mBinding.layoutContent.centerValue.setText("--");
        } else {
            // Rank 0 is treated as "no rank"; for example, rank 3 shows "第3名".
            if (todayResult.rank == 0) {
                mBinding.layoutContent.centerValue.setText("--");
            } else {
                mBinding.layoutContent.centerValue.setText("第" + todayResult.rank + "名");
            }
        }

        //步数
        if (todayResult == null) {
            mBinding.layoutContent.rightValue.setText("--");
        } else {
            // The step count is shown as is with "步" appended, so 0 steps shows "0步" rather than
            // "--".
            mBinding.layoutContent.rightValue.setText(todayResult.stepCount + "步");
        }
    }

    private void initTotalData(PersonChartDetailsModel.PersonChartRspModel.TotalResult totalResult) {
        /*
         * 分数
         */
        if (totalResult == null) {
            mBinding.layoutContent.leftValue1.setText("--");
        } else {
            mBinding.layoutContent.leftValue1.setText(totalResult.labeledBean + "分");
        }


        /*
         * 排名
         */
        if (totalResult == null) {
            mBinding.layoutContent.centerValue1.setText("--");
        } else {
            if (totalResult.rank == 0) {
                mBinding.layoutContent.centerValue1.setText("--");
            } else {
                mBinding.layoutContent.centerValue1.setText("第" + totalResult.rank + "名");
            }
        }

        /*
         * 步数
         */
        if (totalResult == null) {
            mBinding.layoutContent.rightValue1.setText("--");
        } else {
            mBinding.layoutContent.rightValue1.setText(totalResult.totalStepCount + "步");
        }

        // The range appears only when both ends are non-empty, for example "(strTime-endTime)";
        // otherwise the view is removed from layout.
        if (totalResult != null && (!TextUtils.isEmpty(totalResult.strTime) && !TextUtils.isEmpty(totalResult.endTime))) {
            mBinding.actionTime.setVisibility(View.VISIBLE);
            mBinding.actionTime.setText("(" + totalResult.strTime + "-" + totalResult.endTime + ")");
        } else {
            mBinding.actionTime.setVisibility(View.GONE);
        }

    }

    /*
     * 成绩
     */
    private void setData() {
        /*
         * 达标情况时间
         */
        if (entity.data.sportStandard != null && (!TextUtils.isEmpty(entity.data.sportStandard.strTime)
                || !TextUtils.isEmpty(entity.data.sportStandard.endTime))) {
            // Shown when either end is non-empty, so a missing end prints as an empty string.
            // INVISIBLE keeps the view's space when hidden.
            mBinding.time.setVisibility(View.VISIBLE);
            mBinding.time.setText("(" + entity.data.sportStandard.strTime + " - " + entity.data.sportStandard.endTime + ")");
        } else {
            mBinding.time.setVisibility(View.INVISIBLE);
        }

        if (isMy) {
            mBinding.name.setText("我");
        } else {
            mBinding.name.setText(entity.data.userName);
        }

        ImageLoadUtil.loadHeadImage(this, entity.data.userLogo, mBinding.headImg);

        if (!TextUtils.isEmpty(entity.data.teamName)) {
            String teamName = "来自团队：" + entity.data.teamName;
            if (mActForm != LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY){
                SpannableString teamNameStr = new SpannableString(teamName);
                // Index 5 is the length of the "来自团队：" prefix, so only the team name itself gets
                // the text_style_team_name appearance.
                teamNameStr.setSpan(new TextAppearanceSpan(this, R.style.text_style_team_name), 5, teamName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.teamName.setText(teamNameStr, TextView.BufferType.NORMAL);
            }else {
                // For the everyday-beans form, the name is plain black text and is made
                // non-clickable below.
                mBinding.teamName.setTextColor(getResources().getColor(R.color.black));
                mBinding.teamName.setText(teamName);
            }
        } else {
            mBinding.teamName.setText("来自团队：--");
        }
        if (mActForm == LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY){
            mBinding.teamName.setClickable(false);
        }else {
            mBinding.teamName.setClickable(true);
        }

        // State 5 shows the ended notice and only the accumulated section. The today section is
        // hidden and initTodayData is not called.
        if (entity.data.state == 5) {
            mBinding.layoutContent.content.setVisibility(View.INVISIBLE);
            mBinding.layoutContent.content1.setVisibility(View.VISIBLE);
            mBinding.layoutContent.remindText.setVisibility(View.VISIBLE);
            mBinding.layoutContent.remindText1.setVisibility(View.INVISIBLE);
            mBinding.layoutContent.remindText.setText("活动已结束！");
            initTotalData(entity.data.totalResult);
        } else {
            mBinding.layoutContent.content.setVisibility(View.VISIBLE);
            mBinding.layoutContent.remindText.setVisibility(View.INVISIBLE);
            // When currentDate is true, the accumulated section is replaced by the wait message
            // and initTotalData is skipped.
            if (entity.data.currentDate) {
                mBinding.layoutContent.content1.setVisibility(View.INVISIBLE);
                mBinding.layoutContent.remindText1.setVisibility(View.VISIBLE);
                mBinding.layoutContent.remindText1.setText("累积成绩从活动开始第二天才产生，\n请耐心等待！");
            } else {
                mBinding.layoutContent.content1.setVisibility(View.VISIBLE);
                mBinding.layoutContent.remindText1.setVisibility(View.INVISIBLE);
                initTotalData(entity.data.totalResult);
            }
            initTodayData(entity.data.todayResult);
        }

        // level
        int[] resIds = {R.drawable.drawable_strandard_level1, R.drawable.drawable_strandard_level2,
                R.drawable.drawable_strandard_level3, R.drawable.drawable_strandard_level4,
                R.drawable.drawable_strandard_level5, R.drawable.drawable_strandard_level6,
                R.drawable.drawable_strandard_level7, R.drawable.drawable_strandard_level8,
                R.drawable.drawable_strandard_level9, R.drawable.drawable_strandard_level10,};

        String[] grade = getResources().getStringArray(R.array.standard_level);

        // setData runs after each successful load, so old legend entries are cleared to avoid
        // duplicates.
        if (mBinding.flowLayout.getChildCount() > 0) {
            mBinding.flowLayout.removeAllViews();
        }

        if (entity.data.standardList != null && entity.data.standardList.size() > 0) {
            for (int i=0; i< entity.data.standardList.size(); i++) {
                TextView tv = new TextView(this);
                // order is 1-based, so order 1 picks level1. It must be between 1 and 10, or the
                // array index is out of range.
                Drawable d = getResources().getDrawable(resIds[entity.data.standardList.get(i).order - 1]);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tv.setCompoundDrawables(d, null, null, null);
                tv.setText(entity.data.standardList.get(i).grade);
                tv.setCompoundDrawablePadding(15);
                tv.setPadding(0, 0, 20, 0);
                // The value from dip2px is passed to setTextSize, which reads it as scaled pixels.
                tv.setTextSize(DensityUtil.dip2px(this, 3));
                mBinding.flowLayout.addView(tv);
            }
        } else {
            // With no list from the server, all ten default levels are shown, named from the
            // standard_level array. That array needs at least ten entries.
            for (int i = 0; i < resIds.length; i++) {
                TextView tv = new TextView(this);
                Drawable d = getResources().getDrawable(resIds[i]);
                //该方法用于为图片设置绘制边界
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                tv.setCompoundDrawables(d, null, null, null);
                tv.setText(grade[i]);
                tv.setCompoundDrawablePadding(15);
                tv.setPadding(0, 0, 20, 0);
                tv.setTextSize(DensityUtil.dip2px(this, 3));
                mBinding.flowLayout.addView(tv);
            }
        }

        if (entity.data.sportStandard != null && entity.data.sportStandard.list != null && entity.data.sportStandard.list.size() > 0) {
            // The PieChartView is constructed only for its effect on pieChart; null is passed when
            // there is no standard list, leaving the empty case to PieChartView.
            new PieChartView(this, mBinding.pieChart, entity.data.sportStandard);
        } else {
            new PieChartView(this, mBinding.pieChart, null);
        }

        if (entity.data.sportTrend != null && entity.data.sportTrend.size() > 0) {
            float[] values = new float[entity.data.sportTrend.size()];
            String[] xValues = new String[entity.data.sportTrend.size()];
            String[] labels = new String[entity.data.sportTrend.size()];

            DecimalFormat df = new DecimalFormat("###.##");
            for (int i = 0; i < entity.data.sportTrend.size(); i++) {
                xValues[i] = entity.data.sportTrend.get(i).rankDate;
                // The last point is labelled "今天", though the thinning below may blank it.
                if (i == entity.data.sportTrend.size() - 1) {
                    xValues[i] = "今天";
                }

                // step = size/6 thins the x labels. With 30 points, step is 5, and only i = 5, 10,
                // 15, 20, 25 keep labels (multiples of 5 with 4 ≤ i ≤ 26), so i = 29 ("今天") is
                // blanked. With 6 to 11 points, step is 1 and even indices keep labels. Below 6
                // points, step is 0 and every label stays.
                int step = entity.data.sportTrend.size() / 6;
                if (step > 1) {
                    if (i % step == 0) {
                        if(!(i < 4 || i > entity.data.sportTrend.size() - 4)){//前4个和后3个值不显示
                        }else{
                            xValues[i] = "";
                        }
                    } else {
                        xValues[i] = "";
                    }
                } else if (step == 1) {
                    if (i % 2 == 0) {
                    } else {
                        xValues[i] = "";
                    }
                }

                // Values hold raw step counts. Labels use "###.##", so 8532 becomes "8532步".
                values[i] = entity.data.sportTrend.get(i).stepCount;
                labels[i] = df.format(entity.data.sportTrend.get(i).stepCount) + "步";
            }
            ChartUtil.getSportTrendChart(this, values, xValues, labels, mBinding.trendChart);
        } else {
            // Nulls are passed when there is no trend data, leaving the empty-chart case to
            // ChartUtil.
            ChartUtil.getSportTrendChart(this, null, null, null, mBinding.trendChart);
        }
    }

    private void initView() {
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener(this);
        mBinding.teamName.setOnClickListener(this);
        mBinding.layoutTitle.textTitleCenter.setText(getString(R.string.personal_marking));

        // Below API 21, the content does not sit under the status bar, so the toolbar needs no top
        // padding.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            mBinding.toolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            private int lastScrollY = 0;
            // Fade distance: 100dp converted to pixels.
            private int h = com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(100);
            // Masks off the alpha byte, leaving the white RGB that the alpha is later combined
            // with.
            private int color = ContextCompat.getColor(PersonChartActivity.this, R.color.white) & 0x00ffffff;//标题栏背景色

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The branch uses the previous event's offset (lastScrollY), so it switches one
                // event after crossing h/2.
                if (lastScrollY < h / 2) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha = 255 * offset / h. For example, with h = 300 and an offset of 100,
                    // alpha is 85 (0x55), giving a partly opaque white bar.
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    mBinding.layoutTitle.textTitleCenter.setTextColor(getResources().getColor(R.color.white));
                    mBinding.layoutTitle.btnTitleLeft.setBackgroundResource(R.drawable.back_white);
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Past the midpoint, the toolbar gets a solid background and dark
                        // status-bar icons, so the dark title and back icon stay visible.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                    mBinding.toolbar.setBackgroundResource(R.drawable.group_bottom_line_bg);
                    mBinding.layoutTitle.textTitleCenter.setTextColor(getResources().getColor(R.color.title_center_color));
                    mBinding.layoutTitle.btnTitleLeft.setBackgroundResource(R.drawable.back);
                }
                // Stored for the next event's branch decision.
                lastScrollY = scrollY;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.team_name) {
            // Uses the current fields, including the teamId that a successful load may have
            // replaced.
            RTCModuleConfig.TeamChartParameter parameter = new RTCModuleConfig.TeamChartParameter();
            parameter.actId = mActId;
            parameter.entId = entId;
            parameter.name = name;
            parameter.teamId = teamId;
            parameter.isPersonal = mIsPersonal;
            RTCModuleTool.launchNormal(this, "/healthactivity/team_chart", parameter);
        } else if (id == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel entity) {
        // The cast assumes every successful answer here is a PersonChartRspModel.
        PersonChartDetailsModel.PersonChartRspModel personChartRspModel = (PersonChartDetailsModel.PersonChartRspModel) entity;
        onPersonChartSuccess(personChartRspModel);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel entity) {
        onPersonChartFail(entity.getRetCode(), entity.getMessage());
    }

    public void onPersonChartSuccess(PersonChartDetailsModel.PersonChartRspModel entity) {
        // A null response or null data is ignored, and the screen keeps what it last showed.
        if (entity == null || entity.data == null) {
            return;
        }

        this.entity = entity;
        // The response's teamId overrides the parameter's, so the team-name click opens this team.
        teamId = entity.data.teamId;
        setData();
    }

    public void onPersonChartFail(int retCode, String message) {
        // Only code 403 is handled: the screen closes and the error activity opens with the
        // activity name. Any other failure leaves the screen as it is.
        if (retCode == 403) {
            finish();
            ActionErrorActivity.action2ActionErrorActivity(this, name);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "个人成绩页面";
    }
}
