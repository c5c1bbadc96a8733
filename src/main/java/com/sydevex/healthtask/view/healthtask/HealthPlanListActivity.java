/*
 * Lists health plans for a plan type, loading them through HealthPlanListViewModel and showing the
 * results, or a no-plan notice, when the view model reports back through onOperationSucc or
 * onOperationFail. A search screen opened for a result returns a type id or keyword, which clears
 * the list and reloads it with planType 3, or with 1 when both are empty. Tapping a plan opens its
 * detail screen for a result. As the scroll view moves, the title bar fades from transparent
 * toward white and then switches to a dark-on-light style.
 */
package com.sydevex.healthtask.view.healthtask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.PlanDataItem;
import com.sydevex.healthtask.model.healthtask.PlanListModel;
import com.sydevex.healthtask.view.healthtask.adapter.HealthPlanListAdapter;
import com.sydevex.healthtask.viewmodel.healthtask.HealthPlanListViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ListenableScrollView.OnScrollListener {

    /**
     * Injected from the intent; a non-zero value overrides planType after a narrowing cast to int.
     */
    public long mLongValue;
    private NoSlideListView lvTaskList;
    private List<PlanDataItem> mItems = new ArrayList<>();
    private HealthPlanListAdapter mListAdapter;


    private TextView tvSearch;

    private Context mContext;
    /**
     * Request codes matched in onActivityResult to tell a search result apart from a return from
     * plan details.
     */
    private static final int REQUEST_SEARCH = 99;
    private static final int REQUEST_DETAIL = 100;

    /**
     * Plan type sent with each list request: 1 by default or after an empty search, 3 after a
     * search by type or keyword, or the injected mLongValue.
     */
    private int planType = 1;
    /**
     * typeid and typeName come back from the search screen and are sent to it again as its
     * starting values.
     */
    private int typeid;
    private String typeName;
    private LinearLayout ll_health_noplan;

    private HealthPlanListViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(HealthPlanListViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_plan_list);
        mContext = this;
        // Injection must come before initialization, which reads mLongValue.
        ARouter.getInstance().inject(this);
        initialization();
        initStatusBar();
    }


    public void initialization() {
        // mLongValue holds a value only when ARouter injected one; otherwise the default planType stays.
        if (mLongValue != 0) {
            planType = (int) mLongValue;
        }
        ListenableScrollView sv_detail_content = (ListenableScrollView) findViewById(R.id.sv_detail_content);
        sv_detail_content.setOnscrollListener(this);
        ll_health_noplan = (LinearLayout) findViewById(R.id.ll_health_noplan);
        tvTitleLeft = (TextView) findViewById(R.id.btn_title_left);
        tvTitleLeft.setOnClickListener(this);
        topBar = (RelativeLayout) findViewById(R.id.title_bar_top);
        topBar.setOnClickListener(this);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        lvTaskList = (NoSlideListView) findViewById(R.id.lv_task_list);
        lvTaskList.setOnItemClickListener(this);
        mListAdapter = new HealthPlanListAdapter(this, mItems);
        lvTaskList.setAdapter(mListAdapter);
        // typeName is still null on the first load, so no phase text is passed.
        getTaskList(typeName);

    }

    private void getTaskList(String phase) {
        // Always requests page 1, and onOperationSucc replaces the listed items rather than
        // appending to them.
        viewModel.getTaskList(1, planType, typeid, phase);
    }

    private RelativeLayout topBar;
    private int mScrollY;
    private TextView tvTitleLeft;

    /**
     * Scroll distance in pixels over which the title bar fades in, set from 100dp in
     * initStatusBar.
     */
    private int fadeDistance = 0;
    /**
     * Toolbar color with its alpha byte cleared, so onScroll can OR in a computed alpha.
     */
    private int color_2 = 0;

    private void initStatusBar() {
        //滑动透明度渐变距离
        fadeDistance = DensityUtil.dip2px(mContext, 100);

        int color_toolbar = ContextCompat.getColor(mContext, R.color.white);
        // For white, 0xFFFFFFFF & 0x00ffffff gives 0x00FFFFFF, which is fully transparent white.
        color_2 = color_toolbar & 0x00ffffff;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0
            // Lets content draw under the status bar; the padding below shifts the title bar's
            // contents down by the status bar height.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//5.0
            topBar.setPadding(0, 0, 0, 0);
        } else {//>=5.0
            topBar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.tv_search) {
            RTCModuleConfig.TaskPlanSearchParameter taskPlanSearchParameter = new RTCModuleConfig.TaskPlanSearchParameter();
            taskPlanSearchParameter.typeId = typeid;
            taskPlanSearchParameter.typeName = typeName;

            RTCModuleTool.launchNormal(HealthPlanListActivity.this, "/healthtask/plan_search", taskPlanSearchParameter, REQUEST_SEARCH, null);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        if (data instanceof PlanListModel.PlanListRspModel) {
            PlanListModel.PlanListRspModel rsp = (PlanListModel.PlanListRspModel) data;
            // A missing payload shows the notice but leaves the previous list on screen.
            if (rsp.data == null || rsp.data.data == null) {
                ll_health_noplan.setVisibility(View.VISIBLE);
                return;
            }
            ll_health_noplan.setVisibility(View.GONE);
            // mItems now refers to the response list itself, so the later clear in
            // onActivityResult empties that same list.
            mItems = rsp.data.data;
            mListAdapter.refresh(mItems, false);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel data) {
        if (data instanceof PlanListModel.PlanListRspModel) {
            // The notice appears only when nothing is listed; a failed reload keeps the current
            // items visible.
            if(mItems.size() == 0) {
                ll_health_noplan.setVisibility(View.VISIBLE);
            }
            String msg = data.getMessage();
            if(!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(msg);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH) {
            typeid = data.getIntExtra("typeid", 0);
            typeName = data.getStringExtra("keyword");
            tvSearch.setText(typeName);
            // The list is emptied before reloading, so old plans are not shown while the new
            // request is pending.
            mItems.clear();
            mListAdapter.refresh(mItems, false);
            // A type id takes priority over a keyword: typeid 5 with keyword text reloads with
            // planType 3 and no phase, while typeid 0 with text sends the text as the phase.
            if (typeid != 0) {
                planType = 3;
                getTaskList(null);
            } else if (!TextUtils.isEmpty(typeName)) {
                planType = 3;
                getTaskList(typeName);
            } else {
                planType = 1;
                getTaskList(null);
            }
        } else if (requestCode == REQUEST_DETAIL) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header is added to this list, so position maps straight to the adapter item.
        PlanDataItem item = mListAdapter.getItem(position);
        int type = planType;

        RTCModuleConfig.HealthPlanDetailParameter parameter = new RTCModuleConfig.HealthPlanDetailParameter();
        parameter.detailType = 1;
        parameter.rptId = item.getPlanid();
        RTCModuleTool.launchNormal(HealthPlanListActivity.this, "/healthtask/plan_detail", parameter, REQUEST_DETAIL, null);
    }

    @Override
    public void onScroll(ScrollView source, int l, int t, int oldl, int oldt) {
        int scrolly = t;
        // The branch is chosen from lastScrollY, the offset from the previous event, so the style
        // switch lags one scroll event behind.
        if (lastScrollY < (fadeDistance / 2)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Clamping keeps the alpha within 0 to 255; with fadeDistance 200px and t 50, the
            // alpha is 255*50/200 = 63 (0x3F), which gives 0x3FFFFFFF for white.
            scrolly = Math.min(fadeDistance, scrolly);
            mScrollY = scrolly > fadeDistance ? fadeDistance : scrolly;
            topBar.setBackgroundColor(((255 * mScrollY / fadeDistance) << 24) |
                    color_2);
            tvTitleLeft.setBackgroundResource(R.drawable.back_white);
            tvSearch.setBackgroundResource(R.drawable.shape_search_plan);
            tvSearch.setTextColor(Color.WHITE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Past the halfway point the status bar switches to dark icons and the bar gets a
                // fixed background drawable.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            topBar.setBackgroundResource(R.drawable.group_bottom_line_bg);
            tvTitleLeft.setBackgroundResource(R.drawable.back);
            tvSearch.setBackgroundResource(R.drawable.shape_search_plan_cp);
            tvSearch.setTextColor(Color.BLACK);
        }
        // The first branch stores the clamped offset and the second stores t as it came in.
        lastScrollY = scrolly;
    }

    private int lastScrollY = 0;

    @Override
    public String getBaiduCountPageName() {
        return "\u5065\u5eb7\u65b9\u6848\u5217\u8868";
    }
}
