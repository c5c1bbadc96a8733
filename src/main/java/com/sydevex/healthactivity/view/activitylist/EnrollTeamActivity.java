/*
 * Shows one team of an activity and lets the user join or leave it. onCreate takes the activity
 * id, team id, entId and name from the routed parameter or from plain extras, builds a ListView
 * with a team header, and calls loadData. That call requests the team detail and page one of the
 * members. Answers arrive in onOperationSucc or onOperationFail by response type. Detail responses
 * fill the header and the bottom button, member responses fill the list, and join or leave
 * responses reload everything. Paging is shared between the scroll listener and the member
 * responses through pageNo, pageCount and isLoading.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityEnrollTeamBinding;
import com.sydevex.healthactivity.databinding.LayoutHeadEnrollBinding;
import com.sydevex.healthactivity.model.activitylist.DisenrollTeamModel;
import com.sydevex.healthactivity.model.activitylist.EnrollTeamModel;
import com.sydevex.healthactivity.model.activitylist.TeamChartDetailsModel;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;
import com.sydevex.healthactivity.view.activitylist.adapter.EnrollTeamAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.EnrollTeamViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * 参加团队：团队信息（头像、名称、口号、说明、报名截止时间、人数）、成员列表，
 * 底部按钮加入或退出该团队。从活动详情的团队列表或推送（组队参与PK）进入。
 */
public class EnrollTeamActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Owns the page layout. The header binding below is inflated separately and added to the list.
     */
    private ActivityEnrollTeamBinding mBinding;
    private LayoutHeadEnrollBinding mHeadBinding;
    private EnrollTeamViewModel viewModel;
    private EnrollTeamAdapter adapter;

    private long mActId;
    private long teamId;
    private String entId;
    private String name;

    /**
     * The last team detail received. It stays null until the first detail response, and onClick
     * ignores taps on the button until then.
     */
    private TeamChartDetailsModel.TeamChartDetailsRspModel.TeamChartDetailsRspData mDetail;
    /**
     * 成员分页，从 1 开始
     */
    private int pageNo = 1;
    /**
     * Total pages reported by the last member response. At the starting value of 1 with pageNo 1,
     * no further page is requested.
     */
    private int pageCount = 1;
    /**
     * Blocks a second member request while one is in flight. It is cleared by both success and
     * failure of a member response.
     */
    private boolean isLoading = false;

    /**
     * Public so that ARouter's injector can assign it. It stays null when the page is opened with
     * plain extras.
     */
    public RTCModuleConfig.EnrollTeamParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(EnrollTeamViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mParameter is read below, because this is the call that fills it.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enroll_team);
        // The routed parameter takes priority. Otherwise missing extras fall back to 0 for the ids
        // and null for the strings.
        if (mParameter != null) {
            mActId = mParameter.actId;
            teamId = mParameter.teamId;
            entId = mParameter.entId;
            name = mParameter.name;
        } else if (getIntent() != null) {
            mActId = getIntent().getLongExtra("actId", 0);
            teamId = getIntent().getLongExtra("teamId", 0);
            entId = getIntent().getStringExtra("entId");
            name = getIntent().getStringExtra("name");
        }
        initView();
        loadData();
    }

    private void initView() {
        mBinding.title.textTitleCenter.setText("加入团队");
        mBinding.title.btnTitleLeft.setOnClickListener(this);
        mBinding.tvEnroll.setOnClickListener(this);
        // The button and content stay hidden until a detail response arrives and setButton or
        // showContentView reveals them.
        mBinding.tvEnroll.setVisibility(View.GONE);
        mBinding.data.setVisibility(View.INVISIBLE);

        mHeadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_head_enroll, mBinding.listview, false);
        // The header is added before setAdapter and marked not selectable, so it is list row 0 and
        // does not react as a member row.
        mBinding.listview.addHeaderView(mHeadBinding.getRoot(), null, false);
        adapter = new EnrollTeamAdapter(this);
        mBinding.listview.setAdapter(adapter);
        mBinding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 滑到底部加载下一页成员
                if (!isLoading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && pageNo < pageCount) {
                    isLoading = true;
                    pageNo++;
                    viewModel.getEnrollTeamMemberListDetail(entId, teamId, pageNo, teamId);
                }
            }
        });
    }

    private void loadData() {
        // Resets paging to 1 so that the member response replaces the list instead of appending to
        // it.
        pageNo = 1;
        viewModel.getEnrollTeamDetail(entId, mActId, 0, teamId);
        viewModel.getEnrollTeamMemberListDetail(entId, teamId, pageNo, teamId);
    }

    private void setHead(TeamChartDetailsModel.TeamChartDetailsRspModel.TeamChartDetailsRspData data) {
        ImageLoadUtil.loadHeadImage(this, data.teamPic, mHeadBinding.img);
        mHeadBinding.name.setText(data.teamName);
        // Empty text fields show "--" after their label. An empty explain hides the rule line
        // entirely.
        mHeadBinding.desc.setText(getString(R.string.slogan) + (TextUtils.isEmpty(data.slogan) ? "--" : data.slogan));
        mHeadBinding.rule.setText(TextUtils.isEmpty(data.explain) ? "" : data.explain);
        mHeadBinding.rule.setVisibility(TextUtils.isEmpty(data.explain) ? View.GONE : View.VISIBLE);
        mHeadBinding.hint.setText(getString(R.string.leadName) + (TextUtils.isEmpty(data.leadName) ? "--" : data.leadName));
        mHeadBinding.deadline.setText(getString(R.string.dead_line, TextUtils.isEmpty(data.enterEndTime) ? "--" : data.enterEndTime));
        // A positive maxCount is a cap. For example, 8 and 10 give "8/10人", while 10 and 10 add
        // the full-team label. A maxCount of 0 shows only "8人".
        if (data.maxCount > 0) {
            String people = data.joinCount + "/" + data.maxCount + "人";
            if (data.joinCount >= data.maxCount) {
                people = people + " (" + getString(R.string.fullOfPerson) + ")";
            }
            mHeadBinding.people.setText(people);
        } else {
            mHeadBinding.people.setText(data.joinCount + "人");
        }
        // Checked in priority order: state 5 wins over joinFlag, and joinFlag wins over state 4,
        // so a member of an ended team sees the ended label.
        if (data.state == 5) {
            mHeadBinding.enrollStatus.setText(R.string.ended);
        } else if (data.joinFlag == 1) {
            mHeadBinding.enrollStatus.setText(R.string.enrolled);
        } else if (data.state == 4) {
            mHeadBinding.enrollStatus.setText(R.string.actioning);
        } else {
            mHeadBinding.enrollStatus.setText(R.string.enrolling);
        }
    }

    private void setButton(TeamChartDetailsModel.TeamChartDetailsRspModel.TeamChartDetailsRspData data) {
        mBinding.tvEnroll.setVisibility(View.VISIBLE);
        // States 4 and 5 count as started. State 1 is also closed for joining, below.
        boolean started = data.state == 4 || data.state == 5;
        // The order of the checks matters. A member always gets the leave button, enabled only
        // before the start, even when the team is full or closed.
        if (data.joinFlag == 1) {
            mBinding.tvEnroll.setText("退出团队");
            mBinding.tvEnroll.setEnabled(!started);
        } else if (data.joinOtherFlag == 1) {
            mBinding.tvEnroll.setText("已加入其他团队");
            mBinding.tvEnroll.setEnabled(false);
        } else if (data.maxCount > 0 && data.joinCount >= data.maxCount) {
            mBinding.tvEnroll.setText(getString(R.string.fullOfPerson));
            mBinding.tvEnroll.setEnabled(false);
        } else if (started || data.state == 1) {
            mBinding.tvEnroll.setText(R.string.not_enroll);
            mBinding.tvEnroll.setEnabled(false);
        } else {
            mBinding.tvEnroll.setText("加入团队");
            mBinding.tvEnroll.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.tv_enroll) {
            if (mDetail == null) {
                return;
            }
            // Decided from mDetail at tap time and captured for the dialog, so the request matches
            // the button text the user saw.
            final boolean quit = mDetail.joinFlag == 1;
            DialogueUtil.showNewDialog(this, getString(R.string.join_notice),
                    quit ? "确定退出该团队吗？" : "确定加入该团队吗？",
                    getString(R.string.thinking_str), getString(R.string.sure_str),
                    new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            if (quit) {
                                viewModel.disenrollTeam(entId, mActId, teamId);
                            } else {
                                viewModel.enrollTeam(entId, mActId, teamId);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof TeamChartDetailsModel.TeamChartDetailsRspModel) {
            TeamChartDetailsModel.TeamChartDetailsRspModel rsp = (TeamChartDetailsModel.TeamChartDetailsRspModel) model;
            // Shows the content even when the detail is null, so the page never stays on its
            // loading view.
            PromptViewUtil.getInstance().showContentView(mBinding.frame, mBinding.data);
            if (rsp.data == null) {
                return;
            }
            mDetail = rsp.data;
            mBinding.title.textTitleCenter.setText(TextUtils.isEmpty(rsp.data.teamName) ? "加入团队" : rsp.data.teamName);
            setHead(rsp.data);
            setButton(rsp.data);
        } else if (model instanceof TeamMemberModel.TeamMemberRspModel) {
            isLoading = false;
            TeamMemberModel.TeamMemberRspModel rsp = (TeamMemberModel.TeamMemberRspModel) model;
            if (rsp.data == null || rsp.data.items == null) {
                return;
            }
            // Follows the page number in the response: page 1 replaces the list and later pages
            // append, so a reload from loadData clears the old members.
            pageCount = rsp.data.pageCount;
            if (rsp.data.pageNo > 1) {
                adapter.add(rsp.data.items);
            } else {
                adapter.refresh(rsp.data.items);
            }
        } else if (model instanceof EnrollTeamModel.EnrollTeamRspModel) {
            ToastUtil.showToast(this, "加入团队成功");
            // Reloads the detail and page one, so the header count and the button reflect the new
            // membership.
            loadData();
        } else if (model instanceof DisenrollTeamModel.DisenrollTeamRspModel) {
            ToastUtil.showToast(this, "已退出团队");
            loadData();
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        if (model == null) {
            return;
        }
        // Code 403 from any request closes this page and opens the error page with the activity
        // name.
        if (model.getRetCode() == 403) {
            // 无权参加该活动
            finish();
            ActionErrorActivity.action2ActionErrorActivity(this, name);
            return;
        }
        if (model instanceof TeamChartDetailsModel.TeamChartDetailsRspModel) {
            // A failed detail load shows an error view whose tap calls loadData again.
            PromptViewUtil.getInstance().showErrorView(mBinding.frame, this,
                    TextUtils.isEmpty(model.getMessage()) ? getString(R.string.req_fail_click_refresh) : model.getMessage(),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            loadData();
                        }
                    });
        } else if (model instanceof TeamMemberModel.TeamMemberRspModel) {
            // A failed member page only releases the loading lock. The list keeps what it already
            // shows.
            isLoading = false;
        } else {
            ToastUtil.showToast(this, TextUtils.isEmpty(model.getMessage()) ? getString(R.string.str_network_msg) : model.getMessage());
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // The fixed page name reported through getBaiduCountPageName.
        return "参加团队页面";
    }
}
