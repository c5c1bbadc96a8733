/*
 * Shows a step-competition leaderboard in one of two modes: today's ranking (mCurrentState 1) or
 * cumulative ranking (mCurrentState 2). Loading starts in onResume or on pull-to-refresh.
 * syncSportData either waits for a device-sync event or goes straight to initData. initData resets
 * paging and asks the view model for the header detail and the first list page. Responses come
 * back through onOperationSucc and onOperationFail, which dispatch on the model's class to fill
 * the header card, fill or extend the list adapter, or apply a thumbs-up. The handlers share
 * mCurrentState, pageNum, isLoadMore, mPageCount, otherPersonId and entity.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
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
import com.sydevex.healthactivity.model.activitylist.PersonalTotalRankModel;
import com.sydevex.healthactivity.view.activitylist.adapter.ThumbsClickListener;
import com.sydevex.healthactivity.view.activitylist.adapter.TodayStepAdapter;
import com.sydevex.healthactivity.view.activitylist.adapter.TotalStrandardBeanAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.ChartPKPersonalViewModel;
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
 * Handles clicks on the header and toggle views, pull-to-refresh and load-more from the refresh
 * layout, and thumbs-up taps forwarded by the list adapters.
 */
public class ChartPKFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, ThumbsClickListener, OnRefreshLoadMoreListener {
    /**
     * Binding for the whole page: refresh layout, list, no-data layout and the cumulative toggle
     * button.
     */
    private ActivityActionDetailBinding mBinding;
    /**
     * Binding for the header card layout, which is added to the list as its first row.
     */
    private LayoutHeadChartPkBinding headBinding;

    /**
     * One-based page of the ranking list last requested; load-more increments it and a failed list
     * response rolls it back.
     */
    private int pageNum = 1;
    // 1: today's ranking, 2: cumulative ranking
    private int mCurrentState = 1;
    /**
     * Adapter for today's ranking, shown when mCurrentState is 1.
     */
    private TodayStepAdapter mTodayStepAdapter;
    /**
     * Adapter for the cumulative ranking, shown when mCurrentState is 2.
     */
    private TotalStrandardBeanAdapter mTotalStrandardBeanAdapter;

    /**
     * Set by initViewModel and used for every network request the fragment makes.
     */
    private ChartPKPersonalViewModel viewModel;

    public ChartPKFragment() {
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Assigns the field and returns the same instance, so this fragment and its base class
        // work with one view model.
        return viewModel = new ViewModelProvider(this).get(ChartPKPersonalViewModel.class);
    }

    /**
     * Leaderboard entry point; delegates with actFrom fixed at 0.
     */
    public static ChartPKFragment newInstance(String entId, long actId, int mark, long teamId, int isJoin, String name) {//排行榜

        return newInstance(entId, actId, mark, 0, teamId, isJoin, name);
    }

    /**
     * Delegates with teamId and isJoin both fixed at 0.
     */
    public static ChartPKFragment newInstance(String entId, long actId, int mark, int actFrom, String name) {
        return newInstance(entId, actId, mark, actFrom, 0, 0, name);
    }

    /**
     * Packs every parameter into the argument Bundle under the PARAM_ keys below; onAttach reads
     * them back into the m-fields.
     */
    public static ChartPKFragment newInstance(String entId, long actId, int mark, int actFrom, long teamId, int isJoin, String name) {
        Bundle args = new Bundle();
        args.putString(PARAM_ENT_ID, entId);
        args.putLong(PARAM_ACT_ID, actId);
        args.putInt(PARAM_MARK, mark);
        args.putInt(PARAM_IS_JOIN, isJoin);
        args.putLong(PARAM_TEAM_ID, teamId);
        args.putString(PARAM_NAME, name);
        args.putInt(PARAM_ACT_FORM, actFrom);
        ChartPKFragment fragment = new ChartPKFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle keys shared by newInstance and onAttach; the fragment framework keeps arguments
     * across recreation, so both sides must use the same key.
     */
    private static final String PARAM_ENT_ID = "entId";
    private static final String PARAM_ACT_ID = "actId";
    private static final String PARAM_MARK = "mark";
    private static final String PARAM_TEAM_ID = "teamId";
    private static final String PARAM_ACT_FORM = "actForm";
    private static final String PARAM_IS_JOIN = "isJoin";
    private static final String PARAM_NAME = "name";
    private String mEntId;
    private long mActId;
    /**
     * Starts from the arguments, but onChartPKSuccess overwrites it with the actForm from the
     * server.
     */
    private int mActForm;
    private long mTeamId;
    /**
     * Read only when the user has no cumulative result: 0 hides the personal card, any other value
     * shows a placeholder card.
     */
    private int mIsJoin;
    private String mName;
    /**
     * Total page count from the last list response; starts at 3 so load-more is allowed before the
     * first list page arrives.
     */
    private int mPageCount = 3;
    /**
     * Tells the list success handlers whether to append a page (true) or replace the list (false).
     */
    private boolean isLoadMore = false;
    /**
     * Direction of the pending thumbs-up, stored so onThumbsUpSuccess can apply it to the row.
     */
    private boolean isThumbsUp = false;
    /**
     * List row index of the pending thumbs-up request.
     */
    private int position = 0;
    /**
     * Allows only one thumbs-up request at a time; cleared when a request is sent and set again on
     * success or failure.
     */
    private boolean isCanThumbs = true;
    /**
     * Last header response; changeMarkType2PersonTotal reads its start and end times, and getUrl
     * reads its explanation URL.
     */
    private ChartPKModel.ChartPKRspModel entity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements IChartPkView receives title, URL, tab and network
        // callbacks; for other hosts the field stays null and those calls are skipped.
        if (context instanceof IChartPkView) {
            iChartPkView = ((IChartPkView) context);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            mEntId = arguments.getString(PARAM_ENT_ID);
            mActId = arguments.getLong(PARAM_ACT_ID);
            mTeamId = arguments.getLong(PARAM_TEAM_ID);
            mActForm = arguments.getInt(PARAM_ACT_FORM);
            mIsJoin = arguments.getInt(PARAM_IS_JOIN);
            mName = arguments.getString(PARAM_NAME);
            int mark = arguments.getInt(PARAM_MARK);
            // A mark of 0 opens today's ranking and any other value opens the cumulative ranking,
            // so a mark of 1 gives mCurrentState 2.
            if (mark == 0) {
                mCurrentState = 1;
            } else {
                mCurrentState = 2;
            }
        }
    }

    private String otherPersonId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page layout carries its own action bar and button, which are hidden because the host
        // supplies those.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_action_detail, container, false);
        mBinding.changeMarkType1.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.vellator_actionbar).setVisibility(View.GONE);
        mBinding.getRoot().findViewById(R.id.button).setVisibility(View.GONE);
        // init must run before the root is returned, because every later handler writes into
        // headBinding and the adapters.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Syncing, and therefore all data loading, starts only when the network check passes.
        if (UtilTool.checkNetOkToast(getContext())) {
            // Runs on every resume, so returning to the page reloads both the header and page 1 of
            // the list.
            syncSportData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void init() {
        // Inflated with no parent and added as a list header, so the header is list position 0 and
        // data rows start at 1.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_head_chart_pk, null, false);
        headBinding.todayStep.setTypeface(mTypeFace);
        headBinding.step.setTypeface(mTypeFace);
        headBinding.strandardLevel.setTypeface(mTypeFace);

        headBinding.changeMarkType.setOnClickListener(this);
        headBinding.thumbsClick.setOnClickListener(this);
        headBinding.bg1.setOnClickListener(this);
        headBinding.bg2.setOnClickListener(this);
        headBinding.tvActNotice.setVisibility(View.VISIBLE);
        headBinding.tvActNotice.setOnClickListener(this);
        mBinding.listview.addHeaderView(headBinding.getRoot());

        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header card, whose own clicks go through onClick; data rows
                // map to adapter index position minus 1.
                if (position < 1) return;
                // 页面参数
                RTCModuleConfig.PersonChartParameter paramter = new RTCModuleConfig.PersonChartParameter();
                paramter.actId = mActId;
                paramter.entId = mEntId;
                paramter.teamId = mTeamId;
                paramter.actForm = mActForm;
                paramter.name = mName;

                // The current mode picks which adapter supplies the row; today's ranking opens the
                // person chart with isPersonal true and the cumulative ranking opens it with
                // isPersonal false.
                if (mCurrentState == 1) {
                    PersonalTodayRankModel.PersonalTodayRankRspModel.List item = mTodayStepAdapter.getItem(position - 1);
                    if (item == null) return;
                    paramter.personId = item.personId;
                    paramter.isPersonal = true;
                    RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", paramter);
                } else if (mCurrentState == 2) {
                    PersonalTodayRankModel.PersonalTodayRankRspModel.List item = mTotalStrandardBeanAdapter.getItem(position - 1);
                    if (item == null) return;
                    paramter.personId = item.personId;
                    paramter.isPersonal = false;
                    RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", paramter);
                }

            }
        });

        // Both adapters are created once here and attached to the list only when a list response
        // arrives, in onTodaySportSuccess or onTotalSportSuccess.
        mTodayStepAdapter = new TodayStepAdapter(getActivity(), mEntId, mActForm);
        mTodayStepAdapter.setThumbsClickListener(this);

        // This adapter takes the fragment itself, while the today adapter gets the listener
        // through setThumbsClickListener.
        mTotalStrandardBeanAdapter = new TotalStrandardBeanAdapter(getActivity(), this, mEntId);


    }

    /**
     * 个人排行榜-当日成绩
     *
     * @param pensonalRanking
     */
    private void changeMarkType2PersonToday(ChartPKModel.ChartPKRspModel.PensonalRanking pensonalRanking) {
        headBinding.listName.setText(getString(R.string.today_step_rank));
        headBinding.tvStepType.setText("今日步数");
        headBinding.tvScoreType.setText("累计积分 ");
        headBinding.tvRankType.setText("占据了今日排行榜的封面");
        // Placeholders: otherholder and whoName start as "--" and are replaced only when a leader
        // result exists.
        String todayAll = "--";
        String otherTeam = "";
        String otherholder = todayAll;
        String otherRight = "";
        String whoName = otherholder;

        // todayResult is the current leader for today; myTodayResult is the signed-in user's own
        // entry.
        ChartPKModel.ChartPKRspModel.TodayResult mTodayResult = pensonalRanking.todayResult;

        if (mTodayResult != null) {
            // Saved so a click on the leader card (bg1) opens that person's chart.
            otherPersonId = pensonalRanking.todayResult.personId;
            // An empty team name falls back to "--" before the team prefix is added.
            otherTeam = !TextUtils.isEmpty(pensonalRanking.todayResult.teamName) ? pensonalRanking.todayResult.teamName : otherholder;
            otherRight = "" + pensonalRanking.todayResult.stepCount;
            otherholder = "" + pensonalRanking.todayResult.labeledBean;
            otherTeam = "来自团队:" + otherTeam;
            headBinding.todayStep.setText(otherRight);
            headBinding.strandardLevel.setText(otherholder);
            headBinding.fromTeam.setText(otherTeam);
            // When the user holds rank 1 the leader name shows as "我" ("me") instead of the
            // leader's user name.
            if (pensonalRanking.myTodayResult != null && pensonalRanking.myTodayResult.rank == 1) {
                whoName = "我";
                headBinding.whosName.setText(whoName);
            } else if (pensonalRanking.todayResult.userName != null) {
                // Names longer than 8 characters are cut and given an ellipsis, so a 10-character
                // name becomes 8 characters plus "..." (11 in all). The cut name is written back
                // into the model.
                if (pensonalRanking.todayResult.userName.length() > 8) {
                    StringBuilder builder = new StringBuilder(pensonalRanking.todayResult.userName.substring(0, 8));
                    pensonalRanking.todayResult.userName = builder.append("...").toString();
                }
                headBinding.whosName.setText(pensonalRanking.todayResult.userName);
            }
            ImageLoadUtil.loadHeadImage(mActivity, pensonalRanking.todayResult.userLogo, headBinding.img);
        } else {
            // With no leader, otherPersonId is cleared so a click on bg1 does nothing.
            otherPersonId = "";
            headBinding.strandardLevel.setText("");
            headBinding.fromTeam.setText("来自团队:--");
            headBinding.todayStep.setText("--");
            headBinding.whosName.setText("--");
            headBinding.img.setBackgroundResource(R.drawable.user_head);

        }
        if (pensonalRanking.myTodayResult != null) {
            headBinding.bg2.setVisibility(View.VISIBLE);
            // 排名第一直接展示金冠页面
            if (pensonalRanking.myTodayResult.rank == 1) {
                headBinding.bg2.setBackgroundResource(R.color.white);
                headBinding.imgBg2.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setBackgroundResource(R.drawable.i_am_champion);
                headBinding.ranking.setVisibility(View.INVISIBLE);
                headBinding.name.setVisibility(View.INVISIBLE);
                headBinding.bean.setVisibility(View.INVISIBLE);
                headBinding.thumbsClick.setVisibility(View.INVISIBLE);
                headBinding.level.setVisibility(View.INVISIBLE);
                headBinding.step.setVisibility(View.INVISIBLE);
                headBinding.headImg.setVisibility(View.INVISIBLE);
            }
            // 展示个人排行信息
            else {
                // Every view hidden by the rank 1 branch is made visible again here, because the
                // header is reused across responses and mode switches.
                headBinding.bg2.setBackgroundResource(R.color.bg_ranking_personal);
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.ranking.setVisibility(View.VISIBLE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.bean.setVisibility(View.VISIBLE);
                headBinding.thumbsClick.setVisibility(View.VISIBLE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);

                ImageLoadUtil.loadCommonImage(mActivity, pensonalRanking.myTodayResult.userLogo, headBinding.headImg);
                headBinding.bean.setText("累计积分" + pensonalRanking.myTodayResult.labeledBean + "积分");
                // Thumbs count display: 1500 shows "999+" with a red heart, 5 shows "5" with a red
                // heart, and 0 shows "0" with a gray heart.
                if (pensonalRanking.myTodayResult.thumbsNum > 999) {
                    headBinding.thumbsNum.setText("999+");
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (pensonalRanking.myTodayResult.thumbsNum > 0) {
                    headBinding.thumbsNum.setText(String.valueOf(pensonalRanking.myTodayResult.thumbsNum));
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    headBinding.thumbsNum.setText(String.valueOf(pensonalRanking.myTodayResult.thumbsNum));
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }
                headBinding.level.setText(pensonalRanking.myTodayResult.grade);

                // The digits are drawn at 24sp and the one-character step unit at 11sp. For a
                // stepCount of 1234 the text "1234步" has length 5: span 0–4 is large and span 4–5
                // is small.
                SpannableString ss = new SpannableString(pensonalRanking.myTodayResult.stepCount + "步");
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 24)), 0, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 11)), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headBinding.step.setText(ss);

                // A rank of -1 hides the rank label instead of showing a position.
                if (-1 == pensonalRanking.myTodayResult.rank) {
                    headBinding.ranking.setVisibility(View.GONE);
                } else {
                    headBinding.ranking.setText("第" + pensonalRanking.myTodayResult.rank + "名");
                }
                // Rank 1 is handled in the other branch, so here rank 2, and any value below 1
                // such as -1, gets the orange text; ranks 3 and up get gray.
                if (pensonalRanking.myTodayResult.rank < 3) {
                    headBinding.step.setTextColor(Color.parseColor("#ff8f0c"));
                } else {
                    headBinding.step.setTextColor(Color.parseColor("#666666"));
                }
            }
        } else {
            headBinding.bg2.setVisibility(View.GONE);
        }

        // Today's header shows the current date as year.month.day in parentheses; the cumulative
        // header shows the activity's date range instead.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy.MM.dd");
        headBinding.time.setText("(" + myFmt2.format(new Date()) + ")");
    }

    /**
     * 个人排行榜-累计成绩
     *
     * @param pensonalRanking
     */
    private void changeMarkType2PersonTotal(ChartPKModel.ChartPKRspModel.PensonalRanking pensonalRanking) {

        // The labels swap compared with today mode: the large figure (todayStep) shows accumulated
        // points and strandardLevel shows total steps.
        headBinding.listName.setText("个人累计积分排名");
        headBinding.tvStepType.setText("累计积分 ");
        headBinding.tvScoreType.setText("累计步数");
        headBinding.tvRankType.setText("占据了累计排行榜的封面");
        String todayAll = "--";
        String otherTeam = "";
        String otherholder = todayAll;
        String otherRight = "";
        String whoName = otherholder;


        // totalResult is the cumulative leader and myTotalResult is the signed-in user's
        // cumulative entry.
        if (pensonalRanking.totalResult != null) {
            otherPersonId = pensonalRanking.totalResult.personId;
            otherTeam = TextUtils.isEmpty(pensonalRanking.totalResult.teamName) ? otherholder : pensonalRanking.totalResult.teamName;
            otherRight = "" + pensonalRanking.totalResult.totalStepCount;
            otherholder = "" + pensonalRanking.totalResult.labeledBean;
            otherTeam = "来自团队:" + otherTeam;
            headBinding.fromTeam.setText(otherTeam);
            // Points go into todayStep and steps into strandardLevel, the reverse of today mode,
            // to match the swapped labels above.
            headBinding.todayStep.setText(otherholder);
            headBinding.strandardLevel.setText(otherRight);
            // The same rule as today mode: the user in first place sees "我" in place of the
            // leader's name.
            if (pensonalRanking.myTotalResult != null && pensonalRanking.myTotalResult.rank == 1) {
                whoName = "我";
                headBinding.whosName.setText(whoName);
            } else {
                // Same 8-character truncation as today mode, with the cut name stored back into
                // the model.
                if (pensonalRanking.totalResult.userName != null && pensonalRanking.totalResult.userName.length() > 8) {
                    StringBuilder builder = new StringBuilder(pensonalRanking.totalResult.userName.substring(0, 8));
                    pensonalRanking.totalResult.userName = builder.append("...").toString();
                }
                headBinding.whosName.setText(pensonalRanking.totalResult.userName);
            }
            ImageLoadUtil.loadHeadImage(mActivity, pensonalRanking.totalResult.userLogo, headBinding.img);

        } else {
            otherPersonId = "";
            headBinding.strandardLevel.setText(" --");
            headBinding.fromTeam.setText("来自团队:--");
            headBinding.todayStep.setText("--");
            headBinding.whosName.setText("--");
            headBinding.img.setBackgroundResource(R.drawable.user_head);
        }
        if (pensonalRanking.myTotalResult != null) {
            headBinding.bg2.setVisibility(View.VISIBLE);
            // Cumulative rank 1 uses its own champion image; the bean view is GONE in both the
            // champion and non-champion branches.
            if (pensonalRanking.myTotalResult.rank == 1) {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#ffffff"));
                headBinding.imgBg2.setVisibility(View.VISIBLE);
                headBinding.imgBg2.setBackgroundResource(R.drawable.i_am_otal_champion);
                headBinding.ranking.setVisibility(View.INVISIBLE);
                headBinding.name.setVisibility(View.INVISIBLE);
                headBinding.bean.setVisibility(View.GONE);
                headBinding.thumbsClick.setVisibility(View.INVISIBLE);
                headBinding.level.setVisibility(View.INVISIBLE);
                headBinding.step.setVisibility(View.INVISIBLE);
                headBinding.headImg.setVisibility(View.INVISIBLE);
            } else {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#f9f9f9"));
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.ranking.setVisibility(View.VISIBLE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.bean.setVisibility(View.GONE);
                headBinding.thumbsClick.setVisibility(View.VISIBLE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadCommonImage(mActivity, pensonalRanking.myTotalResult.userLogo, headBinding.headImg);

                if (pensonalRanking.myTotalResult.thumbsNum > 999) {
                    headBinding.thumbsNum.setText("999+");
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (pensonalRanking.myTotalResult.thumbsNum > 0) {
                    headBinding.thumbsNum.setText(String.valueOf(pensonalRanking.myTotalResult.thumbsNum));
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    headBinding.thumbsNum.setText(String.valueOf(pensonalRanking.myTotalResult.thumbsNum));
                    headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }

                // The last two characters are treated as the unit from R.string.score. For a
                // labeledBean of 300 with a two-character unit the length is 5, so 0–3 is drawn at
                // 24sp and 3–5 at 11sp.
                SpannableString ss = new SpannableString(pensonalRanking.myTotalResult.labeledBean + getString(R.string.score));
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 24)), 0, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getActivity(), 11)), ss.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                headBinding.step.setText(ss);

                // In cumulative mode the level view shows total steps followed by the step unit
                // string.
                headBinding.level.setText(pensonalRanking.myTotalResult.totalStepCount + getString(R.string.step));

                if (-1 == pensonalRanking.myTotalResult.rank) {
                    headBinding.ranking.setVisibility(View.GONE);
                } else {
                    // The rank text comes from a formatted string resource here, while today mode
                    // builds it inline.
                    headBinding.ranking.setText(getString(R.string.ranking, pensonalRanking.myTotalResult.rank));
                }
                if (pensonalRanking.myTotalResult.rank < 3) {
                    headBinding.step.setTextColor(Color.parseColor("#ff8f0c"));
                } else {
                    headBinding.step.setTextColor(Color.parseColor("#666666"));
                }
            }
        } else {
            // With no cumulative entry for the user, mIsJoin decides between hiding the card and
            // showing a placeholder card.
            if (mIsJoin == 0) {
                headBinding.bg2.setVisibility(View.GONE);
            } else {
                headBinding.bg2.setBackgroundColor(Color.parseColor("#f9f9f9"));
                headBinding.imgBg2.setVisibility(View.GONE);
                headBinding.bg2.setVisibility(View.VISIBLE);
                headBinding.ranking.setVisibility(View.VISIBLE);
                headBinding.name.setVisibility(View.VISIBLE);
                headBinding.bean.setVisibility(View.VISIBLE);
                headBinding.thumbsClick.setVisibility(View.VISIBLE);
                headBinding.level.setVisibility(View.VISIBLE);
                headBinding.step.setVisibility(View.VISIBLE);
                headBinding.headImg.setVisibility(View.VISIBLE);

                // The placeholder card takes the avatar from the cached signed-in user, not from
                // the response.
                ImageLoadUtil.loadCommonImage(mActivity, ArchitectureApplication.mUserCache.getUser().getHead(), headBinding.headImg);
                headBinding.thumbsNum.setText("--");
                headBinding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                // level was made visible a few lines above; its final state in the placeholder
                // card is INVISIBLE.
                headBinding.level.setVisibility(View.INVISIBLE);
                headBinding.step.setText("--");
                headBinding.bean.setText("--");
                headBinding.ranking.setText("--");
            }
        }
        // Reads the date range from entity, which onChartPKSuccess assigns before it calls this
        // method; any other caller must set entity first.
        headBinding.time.setText("(" + entity.data.startTime + " - " + entity.data.cumEndTime + ")");
    }

    @Override
    public void onClick(View v) {
        // 页面参数
        RTCModuleConfig.PersonChartParameter paramter = new RTCModuleConfig.PersonChartParameter();
        paramter.actId = mActId;
        paramter.entId = mEntId;
        paramter.teamId = mTeamId;
        paramter.actForm = mActForm;
        paramter.name = mName;

        // bg1 is the leader card; it opens the leader's chart only when a leader personId was
        // stored by the last header update.
        if (v.getId() == R.id.bg1) {
            paramter.personId = otherPersonId;
            if (mCurrentState == 1 && !TextUtils.isEmpty(otherPersonId)) {
                paramter.isPersonal = true;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", paramter);
            }
            if (mCurrentState == 2 && !TextUtils.isEmpty(otherPersonId)) {
                paramter.isPersonal = false;
                RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", paramter);
            }
        } else if (v.getId() == R.id.bg2) {
            // bg2 is the user's own card; the person id comes from the cached signed-in user, and
            // the mode picks isPersonal.
            paramter.personId = ArchitectureApplication.mUserCache.getUser().getPersonId();
            if (mCurrentState == 1) {
                paramter.isPersonal = true;
            } else {
                paramter.isPersonal = false;
            }
            RTCModuleTool.launchNormal(mActivity, "/healthactivity/person_chart", paramter);
        } else if (v.getId() == R.id.thumbs_click) {
            RTCModuleTool.launchNormal(getContext(), "/healthactivity/thumbs_up");
        } else if (v.getId() == R.id.change_mark_type || v.getId() == R.id.change_mark_type1) {
            if (mCurrentState == 2) {
                mCurrentState = 1;
                getPKDetail();
                // pageNum and isLoadMore must be reset before getToday or getTotal, because those
                // read pageNum and the success handler reads isLoadMore.
                pageNum = 1;
                isLoadMore = false;
                getToday();
                mBinding.refreshLayout.setEnableLoadMore(true);
                headBinding.bg1.setBackgroundResource(R.drawable.shape_pk_bg);
            } else {
                mCurrentState = 2;
                getPKDetail();
                pageNum = 1;
                isLoadMore = false;
                getTotal();
                mBinding.refreshLayout.setEnableLoadMore(true);
                headBinding.bg1.setBackgroundResource(R.drawable.shape_pk_total_bg);
            }
        } else if (v.getId() == R.id.tv_act_notice) {
            // Opens the activity detail page, telling it the request comes from the ranking page.
            RTCModuleConfig.ActionDetailParameter paramter1 = new RTCModuleConfig.ActionDetailParameter();
            paramter1.actId = mActId;
            paramter1.comeFrom = "RANK_PAGE";
            RTCModuleTool.launchNormal(mActivity, "/healthactivity/action_pk_detail", paramter1);
        }
    }

    private IChartPkView iChartPkView;

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        if (iChartPkView != null) {
            iChartPkView.onNetOK();
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (model instanceof ChartPKModel.ChartPKRspModel) {
            onChartPKSuccess((ChartPKModel.ChartPKRspModel) model);
        } else if (model instanceof PersonalTodayRankModel.PersonalTodayRankRspModel) {
            onTodaySportSuccess((PersonalTodayRankModel.PersonalTodayRankRspModel) model);
        } else if (model instanceof PersonalTotalRankModel.PersonalTotalRankRspModel) {
            onTotalSportSuccess((PersonalTotalRankModel.PersonalTotalRankRspModel) model);
        } else if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpSuccess(model);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // A failed list page is rolled back, so the next load-more asks for it again.
        if ((model instanceof PersonalTodayRankModel.PersonalTodayRankRspModel
                || model instanceof PersonalTotalRankModel.PersonalTotalRankRspModel) && pageNum > 1) {
            pageNum--;
        }
        // Dispatch mirrors onOperationSucc, passing the server code and message to the handler for
        // that request type.
        if (model instanceof ChartPKModel.ChartPKRspModel) {
            onChartPKFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof PersonalTodayRankModel.PersonalTodayRankRspModel) {
            onTodaySportFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof PersonalTotalRankModel.PersonalTotalRankRspModel) {
            onTotalSportFail(model.getRetCode(), model.getMessage());
        } else if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail(model.getRetCode(), model.getMessage());
        }
    }

    /**
     * Fills the header from the detail response; a null model or null data leaves the page
     * unchanged.
     */
    public void onChartPKSuccess(ChartPKModel.ChartPKRspModel model) {
        if (model == null) return;
        if (model.data == null) return;
        // The server's actForm replaces the one from the arguments and decides tab visibility
        // below. The adapters keep the value they were created with in init.
        mActForm = model.data.actForm;
        // 有数据显示有数据布局
        {
            // Any detail response first switches to the data layout; the cumulative branch below
            // may switch back to no-data.
            mBinding.data.setVisibility(View.VISIBLE);
            mBinding.noData.setVisibility(View.GONE);
        }
        this.entity = model;
        if (iChartPkView != null) {
            iChartPkView.setUrl(model.data.activityExplainUrl);
            // Activity state 4 is passed to the host as 0 and every other state as 1.
            iChartPkView.setTitle(model.data.actName, model.data.state == 4 ? 0 : 1);

            // The team tab is shown only when teamState is non-zero and the activity form is not
            // ACT_SAVE_BEANS_EVERYDAY.
            if (model.data.teamState != 0 && mActForm != LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
                iChartPkView.setTabVisibility(true);
            } else {
                iChartPkView.setTabVisibility(false);
            }
        }

        if (mCurrentState == 1) {
            headBinding.changeMarkType.setText("查看累计成绩");
            if (model.data.personalRanking != null) {
                // State 5 fills the cumulative header even in today mode; the toggle is hidden for
                // this state below.
                if (model.data.state == 5) {
                    changeMarkType2PersonTotal(model.data.personalRanking);
                } else {
                    changeMarkType2PersonToday(model.data.personalRanking);
                }
            }
        } else {
            // The start time is compared with today's date as month.day; when they match, the
            // cumulative view shows the no-data layout with cumulative labels instead of a ranking
            // header.
            SimpleDateFormat myFmt2 = new SimpleDateFormat("MM.dd");
            String timenow = myFmt2.format(new Date());
            if (model.data.startTime.equals(timenow)) {
                mBinding.changeMarkType1.setText("查看今日成绩");
                {
                    mBinding.data.setVisibility(View.GONE);
                    mBinding.noData.setVisibility(View.VISIBLE);
                }

                mBinding.lltBg.setBackgroundResource(R.drawable.shape_pk_total_bg);
                mBinding.tvLeftType.setText("累计积分");
                mBinding.tvRightType.setText("累计步数");
                mBinding.fromTeam.setVisibility(View.VISIBLE);

            } else {
                headBinding.changeMarkType.setText("查看今日成绩");
                if (model.data.personalRanking != null) {
                    changeMarkType2PersonTotal(model.data.personalRanking);
                }
            }

        }
        // State 5 hides the mode toggle, so the user cannot switch modes.
        if (model.data.state == 5) {
            headBinding.changeMarkType.setVisibility(View.INVISIBLE);
        } else {
            headBinding.changeMarkType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the explanation URL from the last detail response, or an empty string if no response
     * has arrived or the URL is empty.
     */
    public String getUrl() {
        if (entity != null && entity.data != null && !TextUtils.isEmpty(entity.data.activityExplainUrl)) {
            return entity.data.activityExplainUrl;
        } else {
            return "";
        }
    }

    public void onChartPKFail(int code, String message) {
        // 403 closes the host activity and opens the error page with the activity name; 410 shows
        // a toast and notifies the host. Other codes are ignored.
        if (code == 403) {
            getActivity().finish();
            RTCModuleTool.launchNormal(getActivity(), "/healthactivity/action_error",
                    mName);
        } else if (code == 410) {
            Toast.makeText(getActivity(), "活动已撤回", Toast.LENGTH_SHORT).show();
            if (iChartPkView != null) {
                iChartPkView.setAction();
            }
        }
    }

    public void onTodaySportSuccess(PersonalTodayRankModel.PersonalTodayRankRspModel model) {
        // Load-more appends the page to the current adapter. Otherwise the today adapter is
        // attached to the list and its rows are replaced. Both paths update mPageCount.
        if (isLoadMore) {
            mPageCount = model.data.pageCount;
            mTodayStepAdapter.add(model.data.items);
        } else {
            mPageCount = model.data.pageCount;
            mBinding.listview.setAdapter(mTodayStepAdapter);
            mTodayStepAdapter.refresh(model.data.items);
        }
    }

    public void onTodaySportFail(int code, String message) {
        // Like the detail failure, 403 closes the host and opens the error page; any other code
        // shows the server's message.
        if (code == 403) {
            getActivity().finish();
            RTCModuleTool.launchNormal(getActivity(), "/healthactivity/action_error",
                    mName);
        } else {
            ToastUtil.showToast(mActivity, message);
        }
    }

    public void onTotalSportSuccess(PersonalTotalRankModel.PersonalTotalRankRspModel modle) {
        // Same append-or-replace rule as the today list, using the cumulative adapter.
        if (isLoadMore) {
            mPageCount = modle.data.pageCount;
            mTotalStrandardBeanAdapter.add(modle.data.items);
        } else {
            mPageCount = modle.data.pageCount;
            mBinding.listview.setAdapter(mTotalStrandardBeanAdapter);
            mTotalStrandardBeanAdapter.refresh(modle.data.items);
        }
    }

    /**
     * Same 403 handling as the other list failure; other codes show the server message.
     */
    public void onTotalSportFail(int code, String message) {
        if (code == 403) {
            getActivity().finish();
            RTCModuleTool.launchNormal(getActivity(), "/healthactivity/action_error",
                    mName);
        } else {
            ToastUtil.showToast(mActivity, message);
        }
    }

    /**
     * Ignored while a request is pending. An isThumbsUp of 0 sends "1", and any other value sends
     * "0". The direction and row are stored for the success handler.
     */
    public void thumbsUp(String taretId, int isThumbsUp, int position) {
        if (isCanThumbs) {
            this.position = position;
            if (isThumbsUp == 0) {
                this.isThumbsUp = true;
                viewModel.getThumbsUp(mEntId, taretId, "1");
            } else {
                this.isThumbsUp = false;
                viewModel.getThumbsUp(mEntId, taretId, "0");
            }
            this.isCanThumbs = false;
        }
    }

    /**
     * Applies the stored direction and row to whichever adapter matches the current mode, then
     * allows the next thumbs-up.
     */
    public void onThumbsUpSuccess(BaseResponseWrapModel model) {
        if (mCurrentState == 1) {
            mTodayStepAdapter.setData(isThumbsUp, position);
        } else {
            mTotalStrandardBeanAdapter.setData(isThumbsUp, position);
        }
        isCanThumbs = true;
    }

    public void onThumbsUpFail(int code, String message) {
        // A failure only re-opens the gate; the row keeps its old state.
        isCanThumbs = true;
    }

    @Override
    public void onThumbsClick(String taretId, int isThumbsUp, int position) {
        thumbsUp(taretId, isThumbsUp, position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Stops when the last page is already loaded: with mPageCount 3 and pageNum 3 a toast
        // appears, while with pageNum 2 it moves to page 3 and requests it in append mode.
        if (mPageCount <= pageNum) {
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            // Ends the load-more animation after 300 ms, since no request is sent whose response
            // would end it.
            refreshlayout.finishLoadMore(300);
        } else {
            isLoadMore = true;
            pageNum++;
            if (mCurrentState == 1) {

                getToday();

            } else {

                getTotal();
            }

        }
    }


    private void getPKDetail() {
        // Sends the current mode as the mark, so the header request always matches the mode shown.
        viewModel.getChartPKDetail(mEntId, mActId, mCurrentState, mTeamId);
    }

    private void getTotal() {
        viewModel.getTotalSportDetail(mEntId, mActId, pageNum);
    }

    private void getToday() {
        viewModel.getTodaySportDetail(mEntId, mActId, pageNum);
    }

    /**
     * Resets to page 1 in replace mode, then requests the header and the first page for the
     * current mode. It also sets the leader card background for that mode.
     */
    public void initData() {
        isLoadMore = false;
        pageNum = 1;
        getPKDetail();
        if (mCurrentState == 1) {
            getToday();
            headBinding.bg1.setBackgroundResource(R.drawable.shape_pk_bg);
        }
        if (mCurrentState == 2) {
            getTotal();
            headBinding.bg1.setBackgroundResource(R.drawable.shape_pk_total_bg);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        syncSportData();
    }

    /**
     * 同步运动数据
     */
    private void syncSportData() {
        // The device sync service is looked up by route. If it is present, the reload waits for
        // its result event; if it is absent, the data reloads at once.
        IDeviceBindCB service = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        // 先进行数据同步
        if (service != null) {
            // The check prevents a second registration when a sync is started again before the
            // previous result arrives.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            service.syncSportData();
        } else {
            initData();
        }
    }

    /**
     * Delivered on the main thread, so initData may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
        // Unregisters after the result, so each sync causes one reload; the next syncSportData
        // registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        initData();
    }
}
