/*
 * Shows a team PK ranking screen. A header compares the leading team with the user's team, and
 * below it is a paged list of teams, in either today mode (state 3) or cumulative mode (state 4).
 * Each resume or pull-to-refresh first tries a device step sync. When the sync-result event
 * arrives, or when no sync service exists, initData resets paging and asks the view model for the
 * detail and the first list page. Responses come back through onOperationSucc and onOperationFail
 * and are dispatched by their runtime type. The header renderers read the entity stored by the
 * detail response, and onLoadMore pages through the list using pageNum, mPageCount and isLoadMore.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityActionDetailBinding;
import com.sydevex.healthactivity.databinding.LayoutHeadChartPkBinding;
import com.sydevex.healthactivity.model.activitylist.ChartPKModel;
import com.sydevex.healthactivity.model.activitylist.TeamTodayRankModel;
import com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel;
import com.sydevex.healthactivity.view.activitylist.adapter.TeamAverageTotalBeanAdapter;
import com.sydevex.healthactivity.view.activitylist.adapter.TodayTeamAverageStepAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.ChartPKTeamViewModel;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same instance is the click listener for the header buttons and the refresh/load-more
 * listener of the refresh layout, so all user actions are routed through the methods below.
 */
public class ChartPKTeamFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshLoadMoreListener {
    /**
     * Argument keys shared by the constructor, which writes them, and onCreate, which reads them
     * back.
     */
    private static final String PARAM_ENT_ID = "entId";
    private static final String PARAM_ACT_ID = "actId";
    private static final String PARAM_STATE = "state";
    private static final String PARAM_TEAM_ID = "teamId";
    private static final String PARAM_IS_JOIN = "isJoin";
    private static final String PARAM_NAME = "name";
    private ActivityActionDetailBinding mBinding;
    private TeamAverageTotalBeanAdapter mTeamAverageTotalBeanAdapter;
    private TodayTeamAverageStepAdapter mTodayTeamAverageStepAdapter;
    private long teamId;
    private String entId;
    /**
     * One-based number of the list page last requested; load-more raises it before sending, and a
     * failed page request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Total page count reported by the last list response; it starts at 3 until the first response
     * replaces it, and onLoadMore stops once pageNum reaches it.
     */
    private int mPageCount = 3;
    /**
     * Display mode: 3 is the today ranking and 4 is the cumulative ranking; it picks which list
     * request, adapter and header layout are used.
     */
    private int mCurrentState = 3;
    /**
     * When this is 0 and the cumulative response has no result for the user's team, the my-team
     * block is hidden instead of showing placeholders.
     */
    private int mIsJoin = 0;
    private long mActId;
    /**
     * Header view binding, created in init and added above the list rows, so list positions are
     * shifted by one.
     */
    LayoutHeadChartPkBinding headBinding;
    /**
     * Tells the list success handlers whether to append the page (true) or to set the adapter and
     * replace its rows (false).
     */
    private boolean isLoadMore = false;
    /**
     * Team id of the leading team shown in the header; -1 means none, and clicks on bg1 are then
     * ignored.
     */
    private long otherTeamId = -1;
    private String mName;
    private ChartPKTeamViewModel viewModel;
    /**
     * Last detail response; the header renderers read myTeamState, startTime and cumEndTime from
     * it, and getUrl reads the explanation link.
     */
    private ChartPKModel.ChartPKRspModel entity;

    /**
     * Used when the system recreates the fragment; the fields are then restored from the saved
     * arguments in onCreate.
     */
    public ChartPKTeamFragment() {

    }

    public ChartPKTeamFragment(String entId, long actId, int state, long teamId, int isJoin, String name) {
        this.entId = entId;
        this.teamId = teamId;
        this.mIsJoin = isJoin;
        this.mName = name;
        // The caller's state is folded to two modes: 0 gives today mode 3, and any other value
        // (for example 1) gives cumulative mode 4.
        if (state == 0) {
            mCurrentState = 3;
        } else {
            mCurrentState = 4;
        }
        this.mActId = actId;
        // Kept as arguments too, so the fragment the system recreates with the empty constructor
        // gets them back in onCreate.
        Bundle args = new Bundle();
        args.putString(PARAM_ENT_ID, entId);
        args.putLong(PARAM_ACT_ID, actId);
        args.putInt(PARAM_STATE, mCurrentState);
        args.putLong(PARAM_TEAM_ID, teamId);
        args.putInt(PARAM_IS_JOIN, isJoin);
        args.putString(PARAM_NAME, name);
        setArguments(args);
    }

    /**
     * Arguments override the field defaults; the state was stored already mapped, so it is read
     * back as 3 or 4 without being mapped again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            entId = arguments.getString(PARAM_ENT_ID);
            mActId = arguments.getLong(PARAM_ACT_ID);
            mCurrentState = arguments.getInt(PARAM_STATE);
            teamId = arguments.getLong(PARAM_TEAM_ID);
            mIsJoin = arguments.getInt(PARAM_IS_JOIN);
            mName = arguments.getString(PARAM_NAME);
        }
    }

    @Override
    protected BaseViewModel initViewModel() {
        // The view model is scoped to this fragment and is used by getTeamDetail, getTeamTotal and
        // getTeamToday.
        viewModel = new ViewModelProvider(this).get(ChartPKTeamViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity_action_detail layout, hiding its action bar and bottom button
        // because the host activity provides those.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_action_detail, container, false);
        mBinding.getRoot().findViewById(R.id.vellator_actionbar).setVisibility(View.GONE);
        mBinding.changeMarkType1.setOnClickListener(this);
        mBinding.button.setVisibility(View.GONE);
        // init runs before the view is returned, so headBinding and both adapters exist before any
        // response handler touches them.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is synced and reloaded on every resume, but only when the network check passes;
        // otherwise nothing is requested.
        if (UtilTool.checkNetOkToast(getContext())) {
            syncSportData();
        }
    }

    private void init() {
        // Inflated with no parent because it is attached later as a list header view rather than
        // placed in the layout.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_head_chart_pk, null, false);
        headBinding.changeMarkType.setOnClickListener(this);
        headBinding.todayStep.setTypeface(mTypeFace);
        headBinding.step.setTypeface(mTypeFace);
        headBinding.strandardLevel.setTypeface(mTypeFace);
        headBinding.bg2.setOnClickListener(this);
        headBinding.name.setText("我的团队");
        // The cast relies on layout1 sitting in a RelativeLayout; it is pinned to the right edge
        // with 15dp right padding.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headBinding.layout1.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        headBinding.layout1.setLayoutParams(params);
        headBinding.layout1.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 15), 0);
        headBinding.bg1.setOnClickListener(this);

        mBinding.listview.addHeaderView(headBinding.getRoot());
        mBinding.refreshLayout.setEnableRefresh(true);//启用刷新
        mBinding.refreshLayout.setEnableLoadMore(true);//启用加载
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);

        mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 项是列表头
                if (position < 1) {
                    return;
                }
                // The parameter carries the activity, enterprise and name; the team id and the
                // personal flag are filled in from the tapped row.
                RTCModuleConfig.TeamChartParameter parameter = new RTCModuleConfig.TeamChartParameter();
                parameter.actId = mActId;
                parameter.entId = entId;
                parameter.name = mName;
                // The mode decides which adapter the row comes from, and position - 1 converts the
                // list position to an adapter index (tapping position 3 reads item 2). Today rows
                // open the team chart with isPersonal true; cumulative rows open it with false.
                if (mCurrentState == 3) {
                    TeamTodayRankModel.TeamTodayRankRspModel.List data = mTodayTeamAverageStepAdapter.getItem(position - 1);
                    if (data == null) {
                        return;
                    }
                    parameter.teamId = data.teamId;
                    parameter.isPersonal = true;
                    RTCModuleTool.launchNormal(mActivity, "/healthactivity/team_chart", parameter);
                } else if (mCurrentState == 4) {
                    TeamTotalRankModel.TeamTotalRankRspModel.List data = mTeamAverageTotalBeanAdapter.getItem(position - 1);
                    if (data == null) {
                        return;
                    }
                    parameter.teamId = data.teamId;
                    parameter.isPersonal = false;
                    RTCModuleTool.launchNormal(mActivity, "/healthactivity/team_chart", parameter);
                }
            }
        });
        // Both adapters are created here but attached to the list only when a first-page response
        // arrives, so a mode switch swaps them.
        mTeamAverageTotalBeanAdapter = new TeamAverageTotalBeanAdapter(getActivity());
        mTodayTeamAverageStepAdapter = new TodayTeamAverageStepAdapter(getActivity());
    }

    /**
     * Fills the header for today mode. The leading team appears on the left, and the user's team
     * appears in the bg2 block unless the user's team is first.
     */
    private void changeMarkType2TeamToday(ChartPKModel.ChartPKRspModel.GroupRanking groupRanking) {
        headBinding.listName.setText("今日团队人均步数排名");
        headBinding.tvStepType.setText("人均累计步数");
        headBinding.tvScoreType.setText("人均累计积分 ");
        headBinding.tvRankType.setText("占据了今日排行榜的封面");
        headBinding.tvActNotice.setVisibility(View.VISIBLE);
        headBinding.tvActNotice.setOnClickListener(this);
        // Today mode shows daily steps in todayStep and the average bean in strandardLevel; the
        // cumulative renderer swaps these two columns.
        if (groupRanking.groupTodayResult != null) {
            otherTeamId = groupRanking.groupTodayResult.teamId;
            String stepCount = groupRanking.groupTodayResult.stepCount + "";
            String stepCountAvarage = groupRanking.groupTodayResult.labeledBean + " ";
            headBinding.strandardLevel.setText(stepCountAvarage);
            headBinding.todayStep.setText(stepCount);
            // Names longer than 8 characters are cut and marked, so a 10-character name shows its
            // first 8 characters plus "..."; the model field itself is overwritten.
            if (groupRanking.groupTodayResult.teamName.length() > 8) {
                groupRanking.groupTodayResult.teamName = groupRanking.groupTodayResult.teamName.substring(0, 8) + "...";
            }
            headBinding.whosName.setText(groupRanking.groupTodayResult.teamName);
            ImageLoadUtil.loadHeadImage(getContext(), groupRanking.groupTodayResult.teamPic, headBinding.img);
        } else {
            // With no leading team, -1 makes onClick ignore bg1 taps, and the header shows dashes
            // and a default image.
            otherTeamId = -1;
            headBinding.strandardLevel.setText("--");
            headBinding.todayStep.setText("--");
            headBinding.whosName.setText("--");
            headBinding.img.setBackgroundResource(R.drawable.team_normal_head);
        }

        if (groupRanking.myGroupTodayResult != null) {
            headBinding.bg2.setVisibility(View.VISIBLE);
            // Rank 1 hides the ordinary rank, name, bean, level, step and avatar views and shows
            // the champion image in their place.
            if (groupRanking.myGroupTodayResult.rank == 1) {
                // 冠军要显示不一样的
                headBinding.bg2.setBackgroundColor(Color.parseColor("#ffffff"));
                headBinding.imgBg2.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setBackgroundResource(R.drawable.we_are_champion);
                headBinding.ranking.setVisibility(View.INVISIBLE);
                headBinding.name.setVisibility(View.INVISIBLE);
                headBinding.bean.setVisibility(View.INVISIBLE);
                headBinding.level.setVisibility(View.INVISIBLE);
                headBinding.step.setVisibility(View.INVISIBLE);
                headBinding.headImg.setVisibility(View.INVISIBLE);
            } else {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#f9f9f9"));
                headBinding.ranking.setVisibility(View.VISIBLE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);
                // myTeamState 1 means the team takes part in the ranking; any other value shows
                // the too-few-members notice instead of a rank.
                if (entity.data.myTeamState == 1) {
                    headBinding.bean.setVisibility(View.VISIBLE);
                    String bean = "人均累计积分" + groupRanking.myGroupTodayResult.labeledBean + " ";
                    headBinding.bean.setText(bean);
                    // A rank of 0 hides the rank label rather than printing a zeroth place.
                    if (groupRanking.myGroupTodayResult.rank == 0) {
                        headBinding.ranking.setVisibility(View.INVISIBLE);
                    } else {
                        headBinding.ranking.setText("第" + groupRanking.myGroupTodayResult.rank + "名");
                    }
                } else {
                    headBinding.ranking.setVisibility(View.INVISIBLE);
                    headBinding.bean.setVisibility(View.VISIBLE);
                    headBinding.bean.setText("成员太少，不参与团队PK！");
                }
                ImageLoadUtil.loadHeadImage(getContext(), groupRanking.myGroupTodayResult.teamPic, headBinding.headImg);
                headBinding.level.setText(groupRanking.myGroupTodayResult.grade);
                // The suffix "步/人" is 3 characters long, so the number gets 24sp and the suffix
                // 11sp; for example, 5230 gives "5230步/人" of length 7, with 0–4 at 24sp and 4–7 at
                // 11sp.
                int bean = groupRanking.myGroupTodayResult.stepCount;
                SpannableString content1 = new SpannableString(bean + "步/人");
                content1.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 24)), 0, content1.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content1.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 11)), content1.length() - 3, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                headBinding.step.setText(content1);
                // Rank 1 never reaches this branch, so only rank 0 and rank 2 get the orange
                // colour; other ranks are grey.
                if (groupRanking.myGroupTodayResult.rank < 3) {
                    headBinding.step.setTextColor(Color.parseColor("#ff8f0c"));
                } else {
                    headBinding.step.setTextColor(Color.parseColor("#666666"));
                }
            }
        } else {
            headBinding.bg2.setVisibility(View.GONE);
        }
        // Today mode labels the header with the current date, while cumulative mode shows the
        // activity's date range.
        headBinding.time.setText("(" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + ")");
    }

    /**
     * Fills the header for cumulative mode, using the total results. It is also used in today mode
     * when the activity state is 5.
     */
    private void changeMarkType2TeamTotal(ChartPKModel.ChartPKRspModel.GroupRanking groupRanking) {
        headBinding.listName.setText("团队人均累计积分排名");
        headBinding.tvStepType.setText("人均累计积分 ");
        headBinding.tvScoreType.setText("人均累计步数");
        headBinding.tvRankType.setText("占据了累计排行榜的封面");
        if (groupRanking.groupTotalResult != null) {
            // 团队
            otherTeamId = groupRanking.groupTotalResult.teamId;
            String stepCount = groupRanking.groupTotalResult.totalStepCount + "";
            String stepCountAvarage = groupRanking.groupTotalResult.labeledBean + " ";
            headBinding.todayStep.setText(stepCountAvarage);
            headBinding.strandardLevel.setText(stepCount);
            if (groupRanking.groupTotalResult.teamName.length() > 8) {
                groupRanking.groupTotalResult.teamName = groupRanking.groupTotalResult.teamName.substring(0, 8) + "...";
            }
            headBinding.whosName.setText(groupRanking.groupTotalResult.teamName);

            ImageLoadUtil.loadHeadImage(getContext(), groupRanking.groupTotalResult.teamPic, headBinding.img);
        } else {
            otherTeamId = -1;
            headBinding.fromTeam.setText("--");
            headBinding.todayStep.setText("--");
            headBinding.whosName.setText("--");
            headBinding.img.setBackgroundResource(R.drawable.team_normal_head);
        }

        // The my-team block follows the same champion and non-champion split as today mode, but
        // the bean view stays hidden unless the team is not ranked.
        if (groupRanking.myGroupTotalResult != null) {
            headBinding.bg2.setVisibility(View.VISIBLE);
            if (groupRanking.myGroupTotalResult.rank == 1) {
                // 冠军要显示不一样的
                headBinding.bg2.setBackgroundColor(Color.parseColor("#ffffff"));
                headBinding.imgBg2.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setBackgroundResource(R.drawable.we_are_total_champion);
                headBinding.ranking.setVisibility(View.INVISIBLE);
                headBinding.name.setVisibility(View.INVISIBLE);
                headBinding.bean.setVisibility(View.INVISIBLE);
                headBinding.level.setVisibility(View.INVISIBLE);
                headBinding.step.setVisibility(View.INVISIBLE);
                headBinding.headImg.setVisibility(View.INVISIBLE);
            } else {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#f9f9f9"));
                headBinding.ranking.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.bean.setVisibility(View.GONE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);

                ImageLoadUtil.loadHeadImage(getContext(), groupRanking.myGroupTotalResult.teamPic, headBinding.headImg);

                // The suffix "积分/人" has 4 characters, hence length - 4 for the size split; for
                // example, "120积分/人" puts 120 at 24sp.
                SpannableString content1 = new SpannableString(groupRanking.myGroupTotalResult.labeledBean + "积分/人");
                content1.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 24)), 0, content1.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content1.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 11)), content1.length() - 4, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                headBinding.step.setText(content1);

                headBinding.level.setText(groupRanking.myGroupTotalResult.totalStepCount + "步/人");
                if (groupRanking.myGroupTotalResult.rank < 3) {
                    headBinding.step.setTextColor(Color.parseColor("#ff8f0c"));
                } else {
                    headBinding.step.setTextColor(Color.parseColor("#666666"));
                }

                if (entity.data.myTeamState == 1) {
                    if (groupRanking.myGroupTotalResult.rank == 0) {
                        headBinding.ranking.setVisibility(View.INVISIBLE);
                    } else {
                        headBinding.ranking.setText("第" + groupRanking.myGroupTotalResult.rank + "名");
                    }
                } else {
                    headBinding.ranking.setVisibility(View.INVISIBLE);
                    headBinding.bean.setVisibility(View.VISIBLE);
                    headBinding.bean.setText("成员太少，不参与团队PK！");
                }
            }
        } else {
            // Without a cumulative result for the user's team, users who have not joined see no
            // block, and joined users see placeholder dashes and no rank.
            if (mIsJoin == 0) {
                headBinding.bg2.setVisibility(View.GONE);
            } else {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#f9f9f9"));
                headBinding.bg2.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.bean.setVisibility(View.VISIBLE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);
                headBinding.headImg.setBackgroundResource(R.drawable.team_normal_head);
                headBinding.bean.setText("--");
                headBinding.step.setText("--");
                headBinding.ranking.setVisibility(View.INVISIBLE);
            }
        }
        // Reads entity directly, so it relies on onChartPKTeamSuccess having stored the response
        // before calling this renderer.
        headBinding.time.setText("(" + entity.data.startTime + " - " + entity.data.cumEndTime + ")");
    }

    /**
     * Builds the shared launch parameter first; each branch then sets the team id and the personal
     * flag for its target.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        RTCModuleConfig.TeamChartParameter parameter = new RTCModuleConfig.TeamChartParameter();
        parameter.actId = mActId;
        parameter.entId = entId;
        parameter.name = mName;
        // Opens the leading team's chart only when one exists; today mode opens it as personal and
        // cumulative mode as not.
        if (id == R.id.bg1) {
            parameter.teamId = otherTeamId;
            if (mCurrentState == 3 && otherTeamId != -1) {
                parameter.isPersonal = true;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/team_chart", parameter);
            }
            if (mCurrentState == 4 && otherTeamId != -1) {
                parameter.isPersonal = false;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/team_chart", parameter);
            }
        } else if (id == R.id.bg2) {
            // Uses teamId, which onChartPKTeamSuccess overwrites with the server's team id.
            parameter.teamId = teamId;
            parameter.isPersonal = mCurrentState == 3;
            RTCModuleTool.launchNormal(mActivity, "/healthactivity/team_chart", parameter);
        } else if (id == R.id.thumbs_click) { // 获得点赞机会
            RTCModuleTool.launchNormal(getContext(), "/healthactivity/thumbs_up");
        } else if (id == R.id.change_mark_type || id == R.id.change_mark_type1) {
            if (mCurrentState == 4) {
                mCurrentState = 3;
                isLoadMore = false;
                getTeamDetail();
                pageNum = 1;
                getTeamToday();// 去刷新
                mBinding.refreshLayout.setEnableLoadMore(true);
                // The bg1 background follows the mode: shape_team_pk_bg for today and
                // shape_team_pk_total_bg for cumulative.
                headBinding.bg1.setBackgroundResource(R.drawable.shape_team_pk_bg);
            } else {
                mCurrentState = 4;
                isLoadMore = false;
                getTeamDetail();
                pageNum = 1;
                getTeamTotal();
                mBinding.refreshLayout.setEnableLoadMore(true);
                headBinding.bg1.setBackgroundResource(R.drawable.shape_team_pk_total_bg);
            }
        } else if (id == R.id.tv_act_notice) {
            RTCModuleConfig.ActionDetailParameter actionParameter = new RTCModuleConfig.ActionDetailParameter();
            actionParameter.actId = mActId;
            actionParameter.comeFrom = "RANK_PAGE";
            RTCModuleTool.launchNormal(mActivity, "/healthactivity/action_pk_detail", actionParameter);
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        // The cast assumes the host is ChartPKActivity, which is told that the network is working.
        if (getActivity() != null) {
            ((ChartPKActivity) getActivity()).onNetOK();
        }
        // The refresh spinner is closed for every response type; load-more is closed inside the
        // list handlers.
        mBinding.refreshLayout.finishRefresh();
        if (model instanceof TeamTodayRankModel.TeamTodayRankRspModel) {
            onTeamTodaySportSuccess((TeamTodayRankModel.TeamTodayRankRspModel) model);
        } else if (model instanceof TeamTotalRankModel.TeamTotalRankRspModel) {
            onTeamTotalSportSuccess((TeamTotalRankModel.TeamTotalRankRspModel) model);
        } else if (model instanceof ChartPKModel.ChartPKRspModel) {
            onChartPKTeamSuccess((ChartPKModel.ChartPKRspModel) model);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        mBinding.refreshLayout.finishRefresh();
        // A failed list page is rolled back, so the next load-more asks for it again.
        if ((model instanceof TeamTodayRankModel.TeamTodayRankRspModel
                || model instanceof TeamTotalRankModel.TeamTotalRankRspModel) && pageNum > 1) {
            pageNum--;
        }
        if (model instanceof TeamTodayRankModel.TeamTodayRankRspModel) {
            onTeamTodaySportFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof TeamTotalRankModel.TeamTotalRankRspModel) {
            onTeamTotalSportPKFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof ChartPKModel.ChartPKRspModel) {
            onChartPKTeamFail(model.getRetCode(), model.getMessage());
        }
    }

    /**
     * Each response updates mPageCount. A first page attaches the today adapter and replaces its
     * rows, while later pages append. isLoadMore stays true until initData or a mode switch clears
     * it.
     */
    public void onTeamTodaySportSuccess(TeamTodayRankModel.TeamTodayRankRspModel responseModel) {
        if (isLoadMore) {
            mBinding.refreshLayout.finishLoadMore();
            mPageCount = responseModel.data.pageCount;
            mTodayTeamAverageStepAdapter.add(responseModel.data.items);
        } else {
            mPageCount = responseModel.data.pageCount;
            mBinding.listview.setAdapter(mTodayTeamAverageStepAdapter);
            mTodayTeamAverageStepAdapter.refresh(responseModel.data.items);
        }
    }

    /**
     * Ends the load-more animation on failure. Code 403 closes the host and opens the error
     * screen; any other code shows the server message.
     */
    public void onTeamTodaySportFail(int code, String message) {
        mBinding.refreshLayout.finishLoadMore();
        if (code == 403) {
            getActivity().finish();
            ActionErrorActivity.action2ActionErrorActivity(getActivity(), mName);
        } else {
            ToastUtil.showToast(mActivity, message);
        }
    }

    public void onTeamTotalSportSuccess(TeamTotalRankModel.TeamTotalRankRspModel responseModel) {
        if (isLoadMore) {
            mBinding.refreshLayout.finishLoadMore();
            mPageCount = responseModel.data.pageCount;
            mTeamAverageTotalBeanAdapter.add(responseModel.data.items);
        } else {
            mPageCount = responseModel.data.pageCount;
            mBinding.listview.setAdapter(mTeamAverageTotalBeanAdapter);
            mTeamAverageTotalBeanAdapter.refresh(responseModel.data.items);
        }
    }

    public void onTeamTotalSportPKFail(int code, String message) {
        mBinding.refreshLayout.finishLoadMore();
        if (code == 403) {
            getActivity().finish();
            ActionErrorActivity.action2ActionErrorActivity(getActivity(), mName);
        } else {
            ToastUtil.showToast(mActivity, message);
        }
    }

    /**
     * Code 410 reports that the activity was withdrawn and lets the host update its action. Other
     * errors show a toast if the host already has data, and otherwise switch the host to its
     * network-error view.
     */
    public void onChartPKTeamFail(int code, String message) {
        if (code == 403) {
            getActivity().finish();
            ActionErrorActivity.action2ActionErrorActivity(getActivity(), mName);
        } else if(code == 410) {
            Toast.makeText(getActivity(), "活动已撤回", Toast.LENGTH_SHORT).show();
            ((ChartPKActivity) getActivity()).setAction();
        }
        else {
            if (((ChartPKActivity) getActivity()).hasData) {
                ToastUtil.showToast(mActivity, message);
            } else {
                ((ChartPKActivity) getActivity()).onNetError();
            }
        }
    }

    /**
     * A response without data is ignored, leaving the current header and entity in place.
     */
    public void onChartPKTeamSuccess(ChartPKModel.ChartPKRspModel responseModel) {
        if (responseModel == null || responseModel.data == null) {
            return;
        }
        mBinding.data.setVisibility(View.VISIBLE);
        mBinding.noData.setVisibility(View.GONE);
        entity = responseModel;
        // Later bg2 taps and list requests use the team id from the server rather than the one
        // passed in.
        teamId = entity.data.teamId;

        ((ChartPKActivity) getActivity()).setTitle(entity.data.actName, entity.data.state == 4 ? 0 : 1);

        // Activity state 5 hides the header toggle, and today mode then renders the cumulative
        // header (see below).
        if (entity.data.state == 5) {
            headBinding.changeMarkType.setVisibility(View.INVISIBLE);
        } else {
            headBinding.changeMarkType.setVisibility(View.VISIBLE);
        }

        if (mCurrentState == 3) {// 团队今日
            headBinding.changeMarkType.setText("查看累计成绩");
            if (entity.data.groupRanking != null) {
                if (entity.data.state == 5) {
                    changeMarkType2TeamTotal(entity.data.groupRanking);
                } else {
                    changeMarkType2TeamToday(entity.data.groupRanking);
                }
            }
        } else {
            // In cumulative mode, an activity whose startTime equals today's MM.dd string has no
            // totals yet. The data panel is hidden and the noData panel is shown, with its own
            // toggle labelled for today's results.
            String lTime = new SimpleDateFormat("MM.dd").format(new Date());
            if (entity.data.startTime.equals(lTime)) {  //  和开始时间相同
                mBinding.changeMarkType1.setText("查看今日成绩");
                mBinding.data.setVisibility(View.GONE);
                mBinding.noData.setVisibility(View.VISIBLE);
                mBinding.lltBg.setBackgroundResource(R.drawable.shape_team_pk_total_bg);
                mBinding.tvLeftType.setText("人均累计积分");
                mBinding.tvRightType.setText("人均累计步数");
            } else {
                headBinding.changeMarkType.setText("查看今日成绩");
                if (entity.data.groupRanking != null) {
                    changeMarkType2TeamTotal(entity.data.groupRanking);
                }
            }
        }
    }

    // 获取活动说明链接
    public String getUrl() {
        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.activityExplainUrl)) {
            return entity.data.activityExplainUrl;
        }
        return "";
    }

    /**
     * With mPageCount 3, reaching pageNum 3 shows "no more data" and closes the animation after
     * 300 ms; at pageNum 2, the next pull requests page 3.
     */
    @Override  // 加载更多数据
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPageCount <= pageNum) {
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore(300); // 关闭加载动画
        } else {
            isLoadMore = true;
            // pageNum is incremented before the request is sent. A failed page is rolled back in
            // onOperationFail, so the next pull asks for it again.
            pageNum++;
            // The mode picks the list endpoint; success then appends to the adapter already
            // attached.
            if (mCurrentState == 3) {// 团队今日
                getTeamToday();
            } else {
                getTeamTotal();
            }
        }
    }

    /**
     * The mode is passed along so the detail response matches the current ranking.
     */
    private void getTeamDetail() {
        viewModel.getChartPKTeamDetail(entId, mActId, mCurrentState, teamId);
    }

    private void getTeamTotal() {
        viewModel.getTeamTotalSportDetail(entId, mActId, pageNum, teamId);
    }

    /**
     * Both list requests send the current pageNum, so it must be set before they are called.
     */
    private void getTeamToday() {
        viewModel.getTeamTodaySportDetail(entId, mActId, pageNum, teamId);
    }

    /**
     * Shared reload entry point: it clears append mode, restarts at page 1, and requests the
     * detail plus the first page for the current mode.
     */
    public void initData() {
        isLoadMore = false;
        pageNum = 1;
        getTeamDetail();
        if (mCurrentState == 3) { //团队今日
            getTeamToday();
            headBinding.bg1.setBackgroundResource(R.drawable.shape_team_pk_bg);
        }
        if (mCurrentState == 4) {// 团队累计
            getTeamTotal();
            headBinding.bg1.setBackgroundResource(R.drawable.shape_team_pk_total_bg);
        }
    }

    /**
     * Pull-to-refresh syncs the device first, and the reload follows the sync; the spinner closes
     * when a response arrives.
     */
    @Override  // 刷新数据
    public void onRefresh(RefreshLayout refreshLayout) {
        //获取步数
        syncSportData();
    }

    private void syncSportData() {
        // A null service means device sync is unavailable, so the data is loaded straight away.
        IDeviceBindCB iDeviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        if (iDeviceBindCB != null) {
            // 同步结束后由 walklogicdeviceDataSyncResult 加载数据
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            iDeviceBindCB.syncSportData();
        } else {
            initData();
        }
    }


    /**
     * Delivered on the main thread because initData updates views. The subscription is dropped on
     * the first event, so later sync events do not trigger a reload unless syncSportData registers
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        initData();
    }
}
