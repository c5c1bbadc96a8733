/*
 * Hosts one activity's ranking screen as a ViewPager with a personal and a team ranking fragment.
 * onCreate injects the routed parameter or falls back to intent extras. initView then builds both
 * fragments from the same activity id, team, mark and join values. Through the IChartPkView
 * methods the screen can show or hide the tab bar, set the title and status line, switch to a
 * no-activity notice, record the detail URL, and toggle between content and a retry view.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.view.common.pop.MenuListPopWindow;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityChartPkBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class ChartPKActivity extends BaseActivity implements View.OnClickListener, IChartPkView {

    private ActivityChartPkBinding mBinding;

    private ChartPKFragment mChartPKFragment;
    private ChartPKTeamFragment mChartPKTeamFragment;

    /**
     * Set to true by onNetOK once content has been shown.
     */
    public boolean hasData;

    /**
     * Initial ViewPager page. Only the "page" extra fills it, so the routed path always opens on
     * index 0.
     */
    private int mPage;
    private long mActId;
    private long teamId;
    private int mIsJoin;
    private int mMark;
    private String entId, name;
    private int mActForm;

    private MenuListPopWindow popWindow;

    private String mDetailUrl;

    public RTCModuleConfig.ChartPkParameter mParameter;

    @Override
    public String getBaiduCountPageName() {
        return "活动排行榜页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before mParameter is checked, because it is what sets that field from the
        // intent.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chart_pk);
        // The routed parameter wins over plain extras, and only this branch sets the title here.
        // The extras branch defaults isJoin and actForm to 1 and leaves the title unset at this
        // point.
        if (mParameter != null) {
            mActId = mParameter.actId;
            teamId = mParameter.teamId;
            mIsJoin = mParameter.isJoin;
            mMark = mParameter.mark;
            entId = mParameter.entId;
            name = mParameter.name;
            mActForm = mParameter.actForm;
            setTitle(name, mMark);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                mActId = intent.getLongExtra("actId", 0);
                teamId = intent.getLongExtra("teamId", 0);
                mPage = intent.getIntExtra("page", 0);
                mIsJoin = intent.getIntExtra("isJoin", 1);
                mMark = intent.getIntExtra("mark", 0);
                entId = intent.getStringExtra("entId");
                name = intent.getStringExtra("name");
                mActForm = intent.getIntExtra("actForm", 1);
            }
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    private void initView() {
        mBinding.noAction.setVisibility(View.GONE);
        mBinding.action.setVisibility(View.VISIBLE);
        // The tab bar is bound to the pager now but hidden at the end of this method until
        // setTabVisibility(true) shows it.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
        TabLayoutUtil.addOnTabSelectedListener(mBinding.tabs);

        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.btnTitleRight.setOnClickListener(this);
        mBinding.btnTitleRight.setText(getString(R.string.change_data_source));

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A save-beans-everyday activity uses the factory that takes actForm in place of teamId
        // and isJoin.
        if (mActForm != LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
            mChartPKFragment = ChartPKFragment.newInstance(entId, mActId, mMark, teamId, mIsJoin, name);
        } else {
            mChartPKFragment = ChartPKFragment.newInstance(entId, mActId, mMark, mActForm, name);
        }

        mChartPKTeamFragment = new ChartPKTeamFragment(entId, mActId, mMark, teamId, mIsJoin, name);
        // Tab order fixes the page indices: 0 is the personal ranking and 1 the team ranking,
        // which is what mPage selects.
        adapter.addFrag(mChartPKFragment, "个人排名");
        adapter.addFrag(mChartPKTeamFragment, "团队排名");

        mBinding.viewpager.setAdapter(adapter);
        mBinding.viewpager.setCurrentItem(mPage);
        mBinding.tabs.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The right title button opens the step data source screen directly rather than the menu
        // built in onRightClick.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/application/StepDataSource");
        }
    }

    private void onRightClick() {
        // A menu that is already showing is kept rather than replaced.
        if(popWindow != null && popWindow.isShowing()) {
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(getString(R.string.change_data_source));
        list.add("活动说明");
        popWindow = new MenuListPopWindow(this, new MenuListPopWindow.OnClickListener() {
            @Override
            public void onClick(int position, PopupWindow popWindow, Context mContext) {
                // Position 0 opens the step data source screen. Position 1 opens a web page with
                // mDetailUrl, which stays null until setUrl is called.
                switch (position) {
                    case 0: {
                        RTCModuleTool.launchNormal(mContext, "/application/StepDataSource");
                        break;
                    }
                    case 1: {
                        RTCModuleConfig.SimpleWebParameter parameter = new  RTCModuleConfig.SimpleWebParameter();
                        parameter.url = mDetailUrl;
                        RTCModuleTool.launchNormal(mContext, "/web_view/common_simple", parameter);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // The popup closes after every choice, including unknown positions.
                popWindow.dismiss();
            }

            @Override
            public void onCancel(PopupWindow popWindow) {
            }
        }, list);
        popWindow.show(mBinding.vellatorActionbar);

    }

    @Override
    public void setTabVisibility(boolean visibility) {
        // Pager swiping follows the tab bar: showing the tabs allows it and hiding them turns it
        // off.
        if (visibility) {
            mBinding.tabs.setVisibility(View.VISIBLE);
            mBinding.viewpager.setScrollable(true);
        } else {
            mBinding.tabs.setVisibility(View.GONE);
            mBinding.viewpager.setScrollable(false);
        }
    }

    @Override
    public void setTitle(String title, int mark) {
        mBinding.textTitleCenter.setText(title);
        // Mark 0 shows the green in-progress label, and any other mark shows the grey ended label.
        if (mark == 0) {
            mBinding.textTitleCenterBottom.setTextColor(Color.parseColor("#6fba2c"));

            mBinding.textTitleCenterBottom.setText("活动中");
        } else {
            mBinding.textTitleCenterBottom.setTextColor(Color.parseColor("#666666"));

            mBinding.textTitleCenterBottom.setText("已结束");
        }
    }

    @Override
    public void setAction() {
        // Swaps the ranking content for the no-activity notice and hides the data-source button
        // and the status line.
        mBinding.noAction.setVisibility(View.VISIBLE);
        mBinding.action.setVisibility(View.GONE);
        mBinding.btnTitleRight.setVisibility(View.GONE);
        mBinding.textTitleCenter.setText("活动提示");
        mBinding.textTitleCenterBottom.setVisibility(View.GONE);
    }

    @Override
    public void onNetError() {
        PromptViewUtil.getInstance().showErrorView(mBinding.frame, this, getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                // Retry asks each ranking fragment that exists to load its data again through
                // initData.
                if (mChartPKFragment != null) {
                    mChartPKFragment.initData();
                }
                if (mChartPKTeamFragment != null) {
                    mChartPKTeamFragment.initData();
                }
            }
        });
    }

    @Override
    public void setUrl(String url) {
        this.mDetailUrl = url;
    }

    @Override
    public void onNetOK() {
        // Records that data arrived and puts the ranking content back in place of any error view
        // in the frame.
        hasData = true;
        PromptViewUtil.getInstance().showContentView(mBinding.frame, mBinding.action);
    }
}
