/*
 * Shows an activity's detail header and its team list so the user can pick a team to join.
 * Parameters come from ARouter injection or, when that leaves none, from the launching intent.
 * Each onResume resets paging and asks the view model for the detail. Results come back through
 * onOperationSucc and onOperationFail, dispatched on the response type. A successful detail is
 * stored and drives the rest of the screen: it triggers the team-list request, decides whether to
 * show the page or hand off to the ranking screen, and gates item clicks and the rules dialog.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityActionDetail2Binding;
import com.sydevex.healthactivity.model.activitylist.ActionDetailModel;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;
import com.sydevex.healthactivity.view.activitylist.adapter.ActionTeamAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.ActionDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionDetailTeamActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Sent with both the detail and team requests and passed on to the enrol and ranking screens;
     * it is 0 when the intent lacks the extra.
     */
    private long mActId;
    /**
     * Null until the first detail succeeds, which is why the rules dialog checks it. Item clicks
     * are only wired in setData, after this field is set.
     */
    private ActionDetailModel.ActionDetailRspModel mActionDetailBean;
    private ActionTeamAdapter adapter;
    private String entId;
    private String mName;
    /**
     * Starts from the launch value (the intent default is 1) and is overwritten by every detail
     * response, so the server's value decides whether a team list is fetched.
     */
    private int mActForm;

    private String mComeFrom;

    private ActionDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field as well as returned, so getDetail and getActionTeamDetail can call it
        // directly.
        viewModel = new ViewModelProvider(this).get(ActionDetailViewModel.class);
        return viewModel;
    }

    @Autowired
    public RTCModuleConfig.ActionDetailParameter mParameter;
    private final int ACT_SAVE_BEANS_EVERYDAY = LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY;//天天捐活动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before mParameter is read; when it leaves mParameter null, the
        // same keys are read from the intent instead.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_detail2);
        if (mParameter != null) {
            mActId = mParameter.actId;
            entId = mParameter.entId;
            mName = mParameter.name;
            mActForm = mParameter.actForm;
            mComeFrom = mParameter.comeFrom;
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                mActId = intent.getLongExtra("actId", 0);
                entId = intent.getStringExtra("entId");
                mName = intent.getStringExtra("name");
                mActForm = intent.getIntExtra("actForm", 1);
                mComeFrom = intent.getStringExtra("comeFrom");
            }
        }

        // init touches mBinding, so setContentView above has to come first.
        init();
    }

    private ActivityActionDetail2Binding mBinding;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The listener is never removed once registered, so this check stops clicks when a later
        // detail reports state 1.
        if (mActionDetailBean.data.state == 1) {
            return;
        }
        // Reads from the adapter installed by the latest first-page team response, so the position
        // matches the rows on screen.
        ActionDetailTeamModel.ActionDetailTeamRspModel.Lists lists = adapter.getItem(position);
        RTCModuleConfig.EnrollTeamParameter parameter = new RTCModuleConfig.EnrollTeamParameter();
        parameter.teamId = lists.teamId;
        parameter.actId = mActId;
        parameter.entId = entId;
        parameter.name = mName;
        RTCModuleTool.launchNormal(this, "/healthactivity/enroll_team", parameter);
    }

    private boolean isLoadMore = false;
    private int pageNo = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page one, which makes onActionDetailTeamSuccess
        // build a fresh adapter.
        pageNo = 1;
        isLoadMore = false;
        getDetail();
    }

    private void init() {
        // Stays invisible until a detail response decides to show the page, so the content never
        // flashes before a redirect to the ranking screen.
        mBinding.data.setVisibility(View.INVISIBLE);
        mBinding.textTitleCenter.setText("加入团队");
        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.listHeader.llTeamList.setVisibility(View.VISIBLE);
        mBinding.listview.setDividerHeight(2);
        mBinding.listHeader.llRoleBg.setOnClickListener(this);
    }

    private void setData(ActionDetailModel.ActionDetailRspModel.ActionDetailRspData data) {
        mBinding.listHeader.setHeadData(data);
        if (data.state != 1) {
            mBinding.listview.setOnItemClickListener(this);
        }
        mBinding.listHeader.llTeamList.setVisibility(View.VISIBLE);
        mBinding.listHeader.rlActInfoBg.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_title_left) {
            finish();
        } else if (viewId == R.id.ll_role_bg) {
            // 规则
            List<Map<String, String>> rules = new ArrayList<>();
            if (mActionDetailBean != null && mActionDetailBean.data != null && mActionDetailBean.data.rules != null && mActionDetailBean.data.rules.size() > 0) {
                int size = mActionDetailBean.data.rules.size();
                for (int i = 0; i < size; i++) {
                    ActionDetailModel.ActionDetailRspModel.ADMRules rule = mActionDetailBean.data.rules.get(i);
                    Map<String, String> map = new HashMap<>();
                    map.put("name", rule.name);
                    // An empty or "0" end gives an open range. For example, start 5000 with no end
                    // shows "5000~步 ", while start 5000 and end 10000 shows "5000~10000步 ".
                    if (StringUtil.isEmpty(rule.stepCountEnd) || "0".equals(rule.stepCountEnd)) {
                        map.put("step", rule.stepCountStart + "~步 ");
                    } else {
                        map.put("step", rule.stepCountStart + "~" + rule.stepCountEnd + "步 ");
                    }
                    map.put("points", rule.weights + "积分");
                    rules.add(map);
                }
            }
            // Shown even when no detail or rules are loaded; the dialog then gets an empty list.
            DialogueUtil.showActRules(this, getString(R.string.str_act_rule_title), rules);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // Switches to the content view for either response type before dispatching.
        PromptViewUtil.getInstance().showContentView(mBinding.frame, mBinding.data);
        if (response instanceof ActionDetailModel.ActionDetailRspModel) {
            onActionDetailSuccess((ActionDetailModel.ActionDetailRspModel) response);
        } else if (response instanceof ActionDetailTeamModel.ActionDetailTeamRspModel) {
            onActionDetailTeamSuccess((ActionDetailTeamModel.ActionDetailTeamRspModel) response);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        if (response instanceof ActionDetailModel.ActionDetailRspModel) {
            onActionDetailFail(response.getRetCode(), response.getMessage());
        } else if (response instanceof ActionDetailTeamModel.ActionDetailTeamRspModel) {
            onActionDetailTeamFail((ActionDetailTeamModel.ActionDetailTeamRspModel) response);
        }
    }

    public void onActionDetailSuccess(ActionDetailModel.ActionDetailRspModel response) {
        if (response == null || response.data == null) {
            return;
        }
        mActionDetailBean = response;
        mActForm = mActionDetailBean.data.actForm;
        // The everyday-donate form skips the team request, so no team list is ever loaded for it.
        if (ACT_SAVE_BEANS_EVERYDAY != mActForm) {
            getActionTeamDetail();
        }
        // Coming from the ranking page always shows the page. Otherwise it is shown for every
        // state except 4 and 5.
        if ("RANK_PAGE".equals(mComeFrom) || (mActionDetailBean.data.state != 4 && mActionDetailBean.data.state != 5)) {
            mBinding.data.setVisibility(View.VISIBLE);
            setData(mActionDetailBean.data);
            return;
        }

        if (mActionDetailBean.data.joinFlag == 1) {
            // 进入排行
            int mark = mActionDetailBean.data.state == 4 ? 0 : 1;
            RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
            parameter.actId = mActId;
            parameter.teamId = 0;
            parameter.mark = mark;
            parameter.isJoin = 1;
            parameter.actForm = mActForm;
            parameter.name = mName;
            RTCModuleTool.launchNormal(this, "/healthactivity/chart_pk", parameter);
        }
        // Reached for states 4 and 5 whether or not the user joined; without joining, the screen
        // simply closes.
        finish();
    }

    public void onActionDetailFail(int code, String errorMessage) {
        // 403 sends the user to the error screen with the activity name. 410 keeps the screen open
        // but swaps the content for the no-data view.
        if (code == 403) {
            // 说明你无权参加该活动
            finish();
            RTCModuleTool.launchNormal(this, "/healthactivity/action_error", mName);
        } else if (code == 410) {
            Toast.makeText(this, "活动已撤回", Toast.LENGTH_SHORT).show();
            mBinding.noData.setVisibility(View.VISIBLE);
            mBinding.data.setVisibility(View.GONE);
            mBinding.textTitleCenter.setText("活动提示");

        } else {
            // Any other failure shows the error view, and tapping it retries the detail request.
            onNetError(errorMessage, new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    getDetail();
                }
            });
        }
    }

    public void onActionDetailTeamFail(ActionDetailTeamModel.ActionDetailTeamRspModel response) {
        if (response.getRetCode() == 403) {
            // 说明你无权参加该活动
            finish();
            RTCModuleTool.launchNormal(this, "/healthactivity/action_error", mName);
        } else {
            // Retrying reloads the detail, which requests the team list again once it succeeds.
            onNetError(response.getMessage(), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    getDetail();
                }
            });
        }

    }

    public void onActionDetailTeamSuccess(ActionDetailTeamModel.ActionDetailTeamRspModel response) {
        if (response != null && response.data != null && response.data.items != null) {
            // isLoadMore is reset to false on every resume, so the first page always takes the
            // rebuild branch below.
            if (isLoadMore) {
                adapter.add(response.data.items);
            } else {
                adapter = new ActionTeamAdapter(this);
                mBinding.listview.setAdapter(adapter);
                adapter.refresh(response.data.items);
                ViewGroup.LayoutParams layoutParams = mBinding.listview.getLayoutParams();
                // Sets the ListView's height to all rows plus the dividers between them, so it
                // lays out every row at once. For example, 3 rows of 100 px with the divider
                // height of 2 set in init give 300 + 2 × 2 = 304.
                layoutParams.height = getHeight() + mBinding.listview.getDividerHeight() * (adapter.getCount() - 1);
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 30);
                mBinding.listview.setLayoutParams(layoutParams);
            }
        }
    }

    public int getHeight() {
        int totalHeight = 0;
        // Builds a fresh view for each position, with no recycled view passed in, just to measure
        // it.
        for (int position = 0; position < adapter.getCount(); position++) {
            View listItem = adapter.getView(position, null, mBinding.listview);
            // Both measure specs are 0, which is UNSPECIFIED, so each row reports its natural
            // size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

    public int getStatus() {
        if (mActionDetailBean == null || mActionDetailBean.data == null) {
            // Returns 2 while no detail has loaded; otherwise it returns the server's state.
            return 2;
        } else {
            return mActionDetailBean.data.state;
        }
    }

    private void getActionTeamDetail() {
        ActionDetailTeamModel.ActionDetailTeamResModel.ActionDetailTeamReqData data = new ActionDetailTeamModel.ActionDetailTeamResModel.ActionDetailTeamReqData();
        // Always 1 in this class, because onResume resets pageNo before each detail request.
        data.pageNo = pageNo;
        data.actId = mActId;
        data.entId = entId;
        viewModel.getActionTeamDetail(data);
    }

    private void getDetail() {
        viewModel.getDetail(mActId);

    }

    public void onNetError(String errInfo, PromptViewUtil.OnPromptViewClickListener listener) {
        // Draws the error view inside the frame; the listener runs when the user taps it.
        PromptViewUtil.getInstance().showErrorView(mBinding.frame, this, errInfo, listener);
    }

    @Override
    public String getBaiduCountPageName() {
        return "活动详情页面";
    }
}
