/*
 * Shows one examination report in three swipeable pages: an analysis summary, a list of report
 * items and the full detail. onCreate copies the routed parameter into plain fields and builds the
 * three fragments into a ViewPager. initialization then wires the tab labels and title bar and
 * asks the view model for the report by id. onOperationSucc caches the response in entity and
 * pushes its parts into the fragments. onPageSelected restyles the tabs and pushes the cached
 * parts again each time a page is chosen, by swiping or by tapping a tab label.
 */
package com.sydevex.report.view.report;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.model.report.RptDeatailModel;
import com.sydevex.report.view.report.adapter.FragmentPageAdapter;
import com.sydevex.report.viewmodel.report.RptDetailViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class ExaminationReportDetailActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private TextView titleLeft = null;
    private TextView titleCenter = null;
    private TextView titleRight = null;
    private Button question = null;
    private FragmentManager fm = null;
    /**
     * The order fixes the page indices: 0 analysis, 1 item list, 2 full detail. The
     * MyOnClickListener indices and the onPageSelected cases rely on it.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    private TextView todayTask = null;
    private TextView taskQuestion = null;
    private TextView foodQuestion = null;
    private int currIndex = 0;
    private int zero = 0;
    private int one;
    private int two;

    private ReportAnalysisFragment reportAnalysisFragment = null;
    private ExcessiveEntryFragment excessiveEntryFragment = null;
    private NewReportDetailFragment reportDetailFragment = null;
    private TextView sample;
    private Button personal_custom;
    private RelativeLayout rlTips;
    private ImageView closeTips;
    /**
     * Set by the generated ARouter injector from the intent extra; it stays null if no
     * serialization service was found.
     */
    public RTCModuleConfig.ReportDetailParameter mParameter;
    private String reportid;
    private int mType;
    private int mChildType;
    private String title;
    /**
     * The last successful response, kept so onPageSelected can push its parts again; it is null
     * until onOperationSucc runs.
     */
    private RptDeatailModel.RptDeatailRspModel entity = null;
    private int displayWidth;
    private int displayHeight;

    boolean isFirst = false;
    RptDetailViewModel viewModel;

    /**
     * Copied from the parameter: 3 shows the sample label, and 1 suppresses the isRead-guarded
     * pushes in onPageSelected and onOperationSucc; setItemUIData does not check it.
     */
    private int isRead = 0;

    private boolean isFromIM = false;

    public boolean getIsFromIM() {
        return isFromIM;
    }

    public String getReportId() {
        return reportid;
    }

    public int getType() {
        return mType;
    }

    public int getChildType() {
        return mChildType;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Injection happens here, so onCreate can read mParameter only after initViewModel has
        // run.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(RptDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examinationreport_detail);
        sample = (TextView) findViewById(R.id.sample);

        // Without a parameter, reportid and title stay null and the int fields keep 0, so the
        // sample label is hidden and the request is sent with a null id.
        if (mParameter != null) {
            reportid = mParameter.reportId;
            mType = mParameter.type;
            mChildType = mParameter.childType;
            title = mParameter.title;
            isFromIM = mParameter.isFromIM;
            isRead = mParameter.isRead;
        }

        if (isRead == 3) {
            sample.setVisibility(View.VISIBLE);
        } else {
            sample.setVisibility(View.GONE);
        }

        Display display = getWindowManager().getDefaultDisplay();
        displayWidth = display.getWidth();
        displayHeight = display.getHeight();
        // These are thirds of the screen width; for example, a width of 1080 gives one = 360 and
        // two = 720.
        one = displayWidth / 3;
        two = one * 2;

        fm = getSupportFragmentManager();
        reportAnalysisFragment = new ReportAnalysisFragment();
        excessiveEntryFragment = new ExcessiveEntryFragment();
        reportDetailFragment = new NewReportDetailFragment();
        fragments.add(reportAnalysisFragment);
        fragments.add(excessiveEntryFragment);
        fragments.add(reportDetailFragment);

        viewPager = (ViewPager) findViewById(R.id.vp_splash);

        // A limit of 3 with only three pages keeps every page within reach of the current one, so
        // no page is torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        viewPager.setAdapter(new FragmentPageAdapter(fragments, fm));

        initialization();
    }

    /**
     * Must run after the fragments and viewModel exist, because its click listeners move the pager
     * and it ends by requesting the report.
     */
    public void initialization() {
        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleRight = (TextView) findViewById(R.id.btn_title_right);
        todayTask = (TextView) findViewById(R.id.tv_tab_activity);
        taskQuestion = (TextView) findViewById(R.id.tv_tab_groups);
        foodQuestion = (TextView) findViewById(R.id.tv_tab_friends);
        question = (Button) findViewById(R.id.question);
        closeTips = (ImageView) findViewById(R.id.close_tips);
        personal_custom = (Button) findViewById(R.id.personal_custom);
        rlTips = (RelativeLayout) findViewById(R.id.rl_tips);

        // The first tab is styled as selected by hand, because ViewPager does not call
        // onPageSelected for the page it starts on.
        todayTask.setTextColor(Color.BLACK);
        todayTask.setBackgroundResource(R.drawable.tab_title);

        // The tips and title are set only when an id is present; with no id they keep what the
        // layout gives them.
        if (!TextUtils.isEmpty(reportid)) {
            isFirst = APPCache.getInstance().isFirstOpenReport();
            if (isFirst) {
                rlTips.setVisibility(View.VISIBLE);
            } else {
                rlTips.setVisibility(View.GONE);
            }
            // Falls back to a fixed heading when the parameter carried no title.
            if (TextUtils.isEmpty(title)) {
                titleCenter.setText("报告详情");
            } else {
                titleCenter.setText(title);
            }
        }
        titleRight.setText("解读记录");

        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        question.setOnClickListener(this);
        personal_custom.setOnClickListener(this);

        todayTask.setOnClickListener(new MyOnClickListener(0));
        taskQuestion.setOnClickListener(new MyOnClickListener(1));
        foodQuestion.setOnClickListener(new MyOnClickListener(2));

        // The request is issued whatever reportid holds, including null or empty.
        viewModel.getExaminationReportDetail(reportid);

        closeTips.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * The chosen tab gets black text on tab_title and the other two get white text on
         * tab_title_press. The matching part of the cached entity is then pushed again if it is
         * present and isRead is not 1.
         */
        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    todayTask.setTextColor(Color.BLACK);
                    todayTask.setBackgroundResource(R.drawable.tab_title);
                    taskQuestion.setTextColor(Color.WHITE);
                    taskQuestion.setBackgroundResource(R.drawable.tab_title_press);
                    foodQuestion.setTextColor(Color.WHITE);
                    foodQuestion.setBackgroundResource(R.drawable.tab_title_press);

                    if ((null != entity) && null != entity.getData() && null != entity.getData().summaryExplain && isRead != 1) {
                        reportAnalysisFragment.setData(entity.getData().summaryExplain);
                    }
                    break;
                case 1:
                    taskQuestion.setTextColor(Color.BLACK);
                    taskQuestion.setBackgroundResource(R.drawable.tab_title);
                    todayTask.setTextColor(Color.WHITE);
                    todayTask.setBackgroundResource(R.drawable.tab_title_press);
                    foodQuestion.setTextColor(Color.WHITE);
                    foodQuestion.setBackgroundResource(R.drawable.tab_title_press);
                    // Unlike the other two cases, this one also needs a return code of 0 before it
                    // pushes the outLimits list.
                    if (null != entity && entity.getRetCode() == 0 && entity.getData() != null && null != entity.getData().outLimits && isRead != 1) {
                        excessiveEntryFragment.setData(entity.getData().outLimits);
                    }
                    break;
                case 2:
                    foodQuestion.setTextColor(Color.BLACK);
                    foodQuestion.setBackgroundResource(R.drawable.tab_title);
                    todayTask.setTextColor(Color.WHITE);
                    todayTask.setBackgroundResource(R.drawable.tab_title_press);
                    taskQuestion.setTextColor(Color.WHITE);
                    taskQuestion.setBackgroundResource(R.drawable.tab_title_press);
                    // The detail fragment takes the whole response; primReportDetail is only
                    // checked for presence.
                    if ((null != entity) && null != entity.getData() && null != entity.getData().primReportDetail && isRead != 1) {
                        reportDetailFragment.setData(entity);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        /**
         * i is the page index the tab label switches to; if the page changes, setCurrentItem fires
         * onPageSelected, which restyles the tabs.
         */
        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();

        } else if (v.getId() == R.id.btn_title_right) {

            // Opens the web route with the URL from getInterpretHistoryList, extended by getRptUrl
            // with this report's id and type 1.
            RTCModuleTool.launchNormal(this,
                    "/web_view/vellator_mall",
                    getRptUrl(BFWApiParameter30Util.getInterpretHistoryList(), reportid, 1));
        } else if (v.getId() == R.id.personal_custom) {
            RTCModuleConfig.AnalysisParameter parameter = new RTCModuleConfig.AnalysisParameter();
            parameter.reportId = reportid;
            parameter.type = mType;
            parameter.childType = mChildType;

            RTCModuleTool.launchNormal(this, "/report/picture_analysis", parameter);
        } else if (v.getId() == R.id.close_tips) {
            // Hiding the tips also stores false through setFirstOpenReport, the flag
            // initialization reads through isFirstOpenReport to decide whether to show them.
            rlTips.setVisibility(View.GONE);
            APPCache.getInstance().setFirstOpenReport(false);
        } else if (v.getId() == R.id.question) {
            ImChatLaunchUtils.toFastChatPage();
        }

    }

    /**
     * Pushes each non-null part of the response to its fragment; a response without data changes
     * nothing. It checks neither isRead nor the return code.
     */
    private void setItemUIData(RptDeatailModel.RptDeatailRspModel baseRsp) {
        if (baseRsp.getData() == null) {
            return;
        }
        if (baseRsp.getData().summaryExplain != null) {
            reportAnalysisFragment.setData(baseRsp.getData().summaryExplain);
        }
        if (baseRsp.getData().outLimits != null) {
            excessiveEntryFragment.setData(baseRsp.getData().outLimits);
        }
        if (baseRsp.getData().primReportDetail != null) {
            reportDetailFragment.setData(baseRsp);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel mode) {
        // The cast assumes the view model reports this response type; the response is cached for
        // page changes and given to the detail fragment before its data is checked for null.
        RptDeatailModel.RptDeatailRspModel baseRsp = (RptDeatailModel.RptDeatailRspModel) mode;
        entity = baseRsp;
        reportDetailFragment.setData(baseRsp);

        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(baseRsp.getMessage())) {
            Toast.makeText(this, baseRsp.getMessage(), Toast.LENGTH_SHORT).show();
        }

        setItemUIData(baseRsp);
        // Repeats the summary push that setItemUIData already made, this time only when isRead is
        // not 1.
        if ((null != entity) && null != entity.getData() && null != entity.getData().summaryExplain && isRead != 1) {
            reportAnalysisFragment.setData(entity.getData().summaryExplain);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel mode) {
        // The server message is shown in a long toast; a null or empty message falls back to the
        // generic network-error string.
        RptDeatailModel.RptDeatailRspModel baseRsp = (RptDeatailModel.RptDeatailRspModel) mode;
        if (!TextUtils.isEmpty(baseRsp.getMessage())) {
            Toast.makeText(this, baseRsp.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends the id and type as query parameters, starting with ? if the URL has none and with &
     * otherwise. For example, "h/list" with id 7 and type 1 becomes "h/list?rptId=7&type=1", while
     * "h/list?a=b" becomes "h/list?a=b&rptId=7&type=1".
     */
    public String getRptUrl(String url, String rptId, int type) {
        if (!url.contains("?")) {
            url = url + "?rptId=" + rptId + "&type=" + type;
        } else {
            url = url + "&rptId=" + rptId + "&type=" + type;
        }
        return url;
    }

    @Override
    public String getBaiduCountPageName() {
        return "体检报告详情详情";
    }

}
