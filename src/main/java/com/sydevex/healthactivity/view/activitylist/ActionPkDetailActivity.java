/*
 * Shows the detail page of one health activity and, for team-based activity forms, a paged list of
 * its teams. onCreate takes the activity id, company id, name, form and origin from the injected
 * route parameter or, failing that, from plain intent extras. Each onResume resets paging and asks
 * the view model for the detail. Replies come back through onOperationSucc and onOperationFail,
 * which dispatch on the response type. A detail reply may request the team list, fill the header
 * and footer, or open the chart page and close this one. Failures with code 403 redirect to the
 * error screen.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityActionPkDetailBinding;
import com.sydevex.healthactivity.model.activitylist.ActionDetailModel;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;
import com.sydevex.healthactivity.view.activitylist.adapter.ActionTeamAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.ActionDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = RTCModuleConfig.ACTION_PK_DETAIL)
public class ActionPkDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Set by ARouter.inject in onCreate; null when the screen was started with ordinary intent
     * extras instead.
     */
    @Autowired
    public RTCModuleConfig.ActionDetailParameter mParameter;
    private long mActId;
    private String entId;
    private String mName;
    /**
     * Compared with ACT_SAVE_BEANS_EVERYDAY to pick the team-list layout or the header-only
     * layout; first set from the launch data, then replaced by the form in each detail reply.
     */
    private int mActForm;
    /**
     * Created by addRightBtn or by the first team page reply; onItemClick, getHeight and load-more
     * appends all use it without a null check.
     */
    private ActionTeamAdapter adapter;

    /**
     * Last detail reply, null until one succeeds; onItemClick reads it unchecked, which holds
     * because setData attaches the item listener only after a reply is stored.
     */
    private ActionDetailModel.ActionDetailRspModel mActionDetailBean;

    private final int ACT_SAVE_BEANS_EVERYDAY = LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY;

    /**
     * True while the next team reply should be appended to the list rather than replace it;
     * onResume resets it to false.
     */
    private boolean isLoadMore = false;

    /**
     * One-based page number sent with the next team request.
     */
    private int pageNo = 1;
    /**
     * Total team pages from the last team reply; the initial 3 matters only if load-more is
     * triggered before any team reply arrives.
     */
    private int mPageCount = 3;

    private ActivityActionPkDetailBinding mBinding;

    /**
     * When it equals "RANK_PAGE", the detail is shown even for running or ended activities instead
     * of jumping to the chart page.
     */
    private String mComeFrom;

    private ActionDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Setting the content view here fills mBinding, which init and every later handler rely
        // on.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_action_pk_detail);
        viewModel = new ViewModelProvider(this).get(ActionDetailViewModel.class);
        mBinding.setViewModel(viewModel);

        return viewModel;
    }

    @Override
    public String getBaiduCountPageName() {
        return "活动详情页面";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The route parameter takes priority; plain extras are read only when injection left it
        // null.
        if (mParameter != null) {
            mActId = mParameter.actId;
            entId = mParameter.entId;
            mName = mParameter.name;
            mActForm = mParameter.actForm;
            mComeFrom = mParameter.comeFrom;
        } else {//没有路由参数时读取普通的Intent参数
            Intent intent = getIntent();
            if (intent != null) {
                // Missing extras fall back to activity id 0 and form 1.
                mActId = intent.getLongExtra("actId", 0);
                entId = intent.getStringExtra("entId");
                mName = intent.getStringExtra("name");
                mActForm = intent.getIntExtra("actForm", 1);
                mComeFrom = intent.getStringExtra("comeFrom");
            }
        }
        init();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // State 1 is the not-enrolled status in setStatus; team taps are ignored then.
        if (mActionDetailBean.data.state == 1) {
            return;
        }

        // Opens enrolment for the tapped team, passing along this activity's id, company id and
        // name.
        ActionDetailTeamModel.ActionDetailTeamRspModel.Lists item = adapter.getItem(position);
        RTCModuleConfig.EnrollTeamParameter parameter = new RTCModuleConfig.EnrollTeamParameter();
        parameter.teamId = item.teamId;
        parameter.actId = mActId;
        parameter.entId = entId;
        parameter.name = mName;
        RTCModuleTool.launchNormal(this, "/healthactivity/enroll_team", parameter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen restarts at page 1, so the next team reply replaces the list
        // instead of appending to it.
        pageNo = 1;
        isLoadMore = false;
        getDetail();
    }

    /**
     * Hides the data area until a detail reply makes it visible, and sets the layout by form. Team
     * forms show the team-list header; the daily form rebuilds the data area around the header
     * alone.
     */
    private void init() {
        mBinding.data.setVisibility(View.INVISIBLE);
        mBinding.textTitleCenter.setText(getString(R.string.action_detail));

        mBinding.btnTitleLeft.setOnClickListener(this);
        if (ACT_SAVE_BEANS_EVERYDAY != mActForm) {
            mBinding.listHeader.llTeamList.setVisibility(View.VISIBLE);
        } else {
            mBinding.listHeader.llTeamList.setVisibility(View.GONE);
            mBinding.listHeader.viewDivider.setVisibility(View.GONE);
            mBinding.data.removeAllViews();
            mBinding.data.addView(mBinding.listHeader.head);
        }

        // refreshUI repeats the form check and, for the daily form, also appends the footer after
        // the header.
        refreshUI();
        mBinding.listview.setDividerHeight(2);
        mBinding.listHeader.llRoleBg.setOnClickListener(this);
    }

    /**
     * Called again after each detail reply because that reply can change mActForm. For the daily
     * form, the data area is cleared before the header and footer are re-added, so repeated calls
     * never add them twice.
     */
    private void refreshUI() {
        //判断活动类型
        if (ACT_SAVE_BEANS_EVERYDAY != mActForm) {
            mBinding.listHeader.llTeamList.setVisibility(View.VISIBLE);
        } else {
            mBinding.listHeader.llTeamList.setVisibility(View.GONE);
            mBinding.listHeader.viewDivider.setVisibility(View.GONE);
            mBinding.data.removeAllViews();
            mBinding.data.addView(mBinding.listHeader.head);
            mBinding.data.addView(mBinding.listFooter.footer);
        }
    }

    /**
     * Fills the header from a detail reply and picks one of three layouts: a web-link description,
     * a rich-text description with a join button, or the plain team layout.
     */
    private void setData(ActionDetailModel.ActionDetailRspModel.ActionDetailRspData data) {
        setStatus(data.state, mBinding.listHeader.actionStatus);

        if(ACT_SAVE_BEANS_EVERYDAY != mActForm) {
            // Example: equal start and end texts show just the start; otherwise the text is "start
            // - end".
            String time = data.startTime + " - " + data.endTime;
            if (data.startTime.equals(data.endTime)) {
                time = data.startTime;
            }
            mBinding.listHeader.actionTime.setText(time);
        }else {
            mBinding.listHeader.enrollTime.setVisibility(View.GONE);
            mBinding.listHeader.enrollTimeName.setVisibility(View.GONE);
            String time = data.startTime + " - " + data.endTime;
            // An empty or null end time means the activity has no end, so the start is shown with
            // the ongoing suffix; this is tested before equals, so a null end never reaches the
            // comparison.
            if(TextUtils.isEmpty(data.endTime)) {
                time = data.startTime + "持续中";
            }else if(data.startTime.equals(data.endTime)) {
                time = data.startTime;
            }
            mBinding.listHeader.actionTime.setText(time);
        }

        mBinding.listHeader.setHeadData(data);
        /**设置监听*/
        if (data.state != 1) {
            mBinding.listview.setOnItemClickListener(this);
        }
        // descType "2" means the description is a link: it is loaded in the footer web view, the
        // header and footer titles are hidden, and the team list gives way to an empty adapter
        // plus the join-team button.
        if (data.descType != null && data.descType.equals("2")) {//只显示web的详情界面
            WebHelper.loadUrl(mBinding.listFooter.webView, data.linkUrl);

            //隐藏头部及底部标题文字
            mBinding.listHeader.head.setVisibility(View.GONE);
            mBinding.listFooter.name.setVisibility(View.GONE);
            mBinding.listview.removeHeaderView(mBinding.listHeader.head);

            addRightBtn();
        } else {
            // Without rich text the footer web view is hidden rather than left blank.
            if (!TextUtils.isEmpty(data.actDesc)) {
                WebHelper.loadRichWeb(mBinding.listFooter.webView, data.actDesc);
            } else {
                mBinding.listFooter.webView.setVisibility(View.GONE);
            }

            // actDetailFlag "2" gets the same empty list, join button and hidden titles as the
            // link case, while keeping the rich-text description.
            if (data.actDetailFlag != null && data.actDetailFlag.equals("2")) {
                addRightBtn();
                mBinding.listview.removeHeaderView(mBinding.listHeader.head);

                //隐藏头部及底部标题文字
                mBinding.listHeader.head.setVisibility(View.GONE);
                mBinding.listFooter.name.setVisibility(View.GONE);
            } else {
                mBinding.listHeader.actionImg.setVisibility(View.VISIBLE);
                mBinding.listHeader.rlActInfoBg.setVisibility(View.VISIBLE);
                //底部文字
                mBinding.listFooter.name.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Installs a fresh empty adapter so no teams are listed, and turns the right title button into
     * the join-team entry handled in onClick.
     */
    private void addRightBtn() {
        adapter = new ActionTeamAdapter(this);
        mBinding.listview.setAdapter(adapter);
        adapter.refresh(new ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists>());

        //显示右边按钮
        mBinding.btnTitleRight.setText("加入团队");
        mBinding.btnTitleRight.setOnClickListener(this);
    }


    /**
     * Maps a state code to a label, text colour and background. Code 0 and unknown codes keep the
     * default offline_0 style and leave the label text unchanged. Example: state 3 with the daily
     * form uses the enrolled2 label and offline_1 style, while other forms use enrolled and
     * offline_2.
     */
    private void setStatus(int index, TextView action_status) {
        int mColor = R.color.offline_0;
        int mDrawable = R.drawable.shape_offline_0;

        switch (index) {
            case 0:
                break;
            case 1://未报名
                action_status.setText(getResources().getString(R.string.not_enroll));
                mColor = R.color.offline_1;
                mDrawable = R.drawable.shape_offline_1;
                break;
            case 2://报名中
                action_status.setText(getResources().getString(R.string.enrolling));
                mColor = R.color.offline_0;
                mDrawable = R.drawable.shape_offline_0;
                break;
            case 3: //已经报名
                if (ACT_SAVE_BEANS_EVERYDAY != mActForm) {
                    action_status.setText(getResources().getString(R.string.enrolled));
                    mColor = R.color.offline_2;
                    mDrawable = R.drawable.shape_offline_2;
                }else {
                    action_status.setText(getResources().getString(R.string.enrolled2));
                    mColor = R.color.offline_1;
                    mDrawable = R.drawable.shape_offline_1;
                }
                break;
            case 4://活动中
                action_status.setText(getResources().getString(R.string.actioning));
                mColor = R.color.offline_0;
                mDrawable = R.drawable.shape_offline_0;
                break;
            case 5://已经结束
                action_status.setText(getResources().getString(R.string.ended));
                mColor = R.color.offline_2;
                mDrawable = R.drawable.shape_offline_2;
                break;
            default:
                break;
        }

        action_status.setTextColor(getResources().getColor(mColor));

        action_status.setBackgroundResource(mDrawable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_right) { // 加入团队
            // The team-list route receives the current id, company, name, form and origin, so it
            // sees the same context as this screen.
            RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
            parameter.actId = mActId;
            parameter.entId = entId;
            parameter.name = mName;
            parameter.actForm = mActForm;
            parameter.comeFrom = mComeFrom;
            // Passes the parameter built just above, so the route receives the activity id.
            RTCModuleTool.launchNormal(this, "/healthactivity/action_detail_team", parameter);
        } else if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ll_role_bg) {
            // Builds one row per rule for the rules dialog; with no detail or no rules, the dialog
            // still opens with an empty list.
            List<Map<String, String>> list = new ArrayList<>();
            if (mActionDetailBean != null && mActionDetailBean.data != null
                    && mActionDetailBean.data.rules != null && mActionDetailBean.data.rules.size() > 0) {

                for (int i = 0, size = mActionDetailBean.data.rules.size(); i < size; i++) {
                    ActionDetailModel.ActionDetailRspModel.ADMRules mADMRules = mActionDetailBean.data.rules.get(i);
                    Map<String, String> map = new HashMap<>();
                    map.put("name", mADMRules.name);
                    // An empty or "0" end step means no upper bound. Example: start 5000 and end 0
                    // gives "5000~步 ", while start 5000 and end 8000 gives "5000~8000步 ".
                    if (StringUtil.isEmpty(mADMRules.stepCountEnd) || "0".equals(mADMRules.stepCountEnd)) {
                        map.put("step", mADMRules.stepCountStart + "~步 ");
                    } else {
                        map.put("step", mADMRules.stepCountStart + "~" + mADMRules.stepCountEnd + "步 ");
                    }
                    map.put("points", mADMRules.weights + "积分");
                    list.add(map);
                }
            }
            DialogueUtil.showActRules(this, getString(R.string.str_act_rule_title), list);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        // Every success first switches the frame from any prompt or error view back to the data
        // view, then dispatches by reply type.
        PromptViewUtil.getInstance().showContentView(mBinding.frame, mBinding.data);
        if (baseResponseWrapModel instanceof ActionDetailModel.ActionDetailRspModel) {
            onActionDetailSuccess((ActionDetailModel.ActionDetailRspModel) baseResponseWrapModel);
        } else if (baseResponseWrapModel instanceof ActionDetailTeamModel.ActionDetailTeamRspModel) {
            onActionDetailTeamSuccess((ActionDetailTeamModel.ActionDetailTeamRspModel) baseResponseWrapModel);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        // Replies of any other type are ignored on failure.
        if (baseResponseWrapModel instanceof ActionDetailModel.ActionDetailRspModel) {
            onActionDetailFail(baseResponseWrapModel.getRetCode(), baseResponseWrapModel.getMessage());
        } else if (baseResponseWrapModel instanceof ActionDetailTeamModel.ActionDetailTeamRspModel) {
            onActionDetailTeamFail((ActionDetailTeamModel.ActionDetailTeamRspModel) baseResponseWrapModel);
        }
    }

    public void onActionDetailSuccess(ActionDetailModel.ActionDetailRspModel baseResponseWrapModel) {
        //没数据不再展示
        if (baseResponseWrapModel == null || baseResponseWrapModel.data == null) {
            return;
        }

        mActionDetailBean = baseResponseWrapModel;

        // The server's form replaces the launch value, so every layout check below and in setData
        // uses the reply's form.
        mActForm = mActionDetailBean.data.actForm;

        // Teams are fetched only for non-daily forms whose description is neither a link nor
        // flagged "2", which are the cases where setData keeps the team layout rather than an
        // empty list.
        if(ACT_SAVE_BEANS_EVERYDAY != mActForm) {
            if( (mActionDetailBean.data.descType == null
                    || !mActionDetailBean.data.descType.equals("2"))
                    && (mActionDetailBean.data.actDetailFlag == null
                    || !mActionDetailBean.data.actDetailFlag.equals("2")) ) {
                getActionTeamDetail();
            }
        }

        refreshUI();
        // States 4 and 5 are running and ended in setStatus. These go to the chart page unless the
        // screen was opened from the rank page; every other state shows the detail here.
        if ((mComeFrom != null && "RANK_PAGE".equals(mComeFrom))
                    || (mActionDetailBean.data.state != 4 && mActionDetailBean.data.state != 5)) {//来自排行页面或者未在活动中/未结束 显示详情
            mBinding.data.setVisibility(View.VISIBLE);
            setData(mActionDetailBean.data);
        } else {//跳 上报页面
            if (mActionDetailBean.data.joinFlag == 1) {
                // mark is 0 for a running activity (state 4) and 1 for an ended one (state 5).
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
            // Closes even when the user has not joined, so a running or ended activity they are
            // not in opens nothing further.
            this.finish();
        }
    }

    /**
     * Code 403 closes this screen and opens the error screen with the activity name. Code 410
     * means the activity was withdrawn, so the no-data view and a toast are shown. Any other code
     * shows an error view whose retry reloads the detail.
     */
    public void onActionDetailFail(int retCode, String message) {
        if (retCode == 403) {
            finish();
            RTCModuleTool.launchNormal(this, "/healthactivity/action_error", mName);
        } else if (retCode == 410) {
            Toast.makeText(this, "活动已撤回", Toast.LENGTH_SHORT).show();
            mBinding.noData.setVisibility(View.VISIBLE);
            mBinding.data.setVisibility(View.GONE);
            mBinding.textTitleCenter.setText("活动提示");
        } else {
            onNetError(message, new PromptViewUtil.OnPromptViewClickListener() {

                @Override
                public void onPromptViewClick() {
                    getDetail();
                }
            });
        }
    }

    public void onActionDetailTeamFail(ActionDetailTeamModel.ActionDetailTeamRspModel baseResponseWrapModel) {
        if (baseResponseWrapModel.getRetCode() == 403) {
            finish();
            RTCModuleTool.launchNormal(this, "/healthactivity/action_error", mName);
        } else {
            // Retry reloads the detail rather than the failed page; the detail reply then requests
            // teams again for qualifying forms.
            onNetError(baseResponseWrapModel.getMessage(), new PromptViewUtil.OnPromptViewClickListener() {

                @Override
                public void onPromptViewClick() {
                    getDetail();
                }
            });
        }
    }

    /**
     * Appends the items when loading more; otherwise it replaces the adapter and stretches the
     * list so every row shows at once.
     */
    public void onActionDetailTeamSuccess(ActionDetailTeamModel.ActionDetailTeamRspModel baseResponseWrapModel) {
        if (baseResponseWrapModel == null || baseResponseWrapModel.data == null || baseResponseWrapModel.data.items == null) {
            return;
        }

        // Stored before the items are applied, so onLoadMore knows when the last page has been
        // reached.
        mPageCount = baseResponseWrapModel.data.pageCount;
        if (isLoadMore) {
            adapter.add(baseResponseWrapModel.data.items);
        } else {
            adapter = new ActionTeamAdapter(this);
            mBinding.listview.setAdapter(adapter);
            adapter.refresh(baseResponseWrapModel.data.items);

            ViewGroup.LayoutParams params = mBinding.listview.getLayoutParams();
            // Sum of row heights plus one divider between each pair. Example: 3 rows of 100 px
            // with the divider height of 2 set in init gives 300 + 2 * 2 = 304.
            int allHeight = getHeight() + mBinding.listview.getDividerHeight() * (adapter.getCount() - 1);
            params.height = allHeight;

            // The cast relies on the list's parent giving it margin-capable layout params; the 30
            // px bottom margin is set on the same object before it is reapplied.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
            mlp.setMargins(0, 0, 0, 30);
            mBinding.listview.setLayoutParams(params);
        }
    }

    /**
     * Measures each row with an unspecified size, so each row counts at its natural height; the
     * result is 0 when the adapter is empty.
     */
    public int getHeight() {
        int height = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, mBinding.listview);
            view.measure(0, 0);
            height += view.getMeasuredHeight();
        }
        return height;
    }

    /**
     * Returns 2, the enrolling status in setStatus, until a detail reply with data is held.
     */
    public int getStatus() {
        if (mActionDetailBean == null || mActionDetailBean.data == null) {
            return 2;
        }

        return mActionDetailBean.data.state;
    }

    /**
     * Example: pageNo 3 with mPageCount 3 shows the no-more toast and ends the load animation;
     * pageNo 1 of 3 requests page 2 and appends it.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mPageCount <= pageNo) {
            Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore(300);
        } else {
            isLoadMore = true;
            pageNo++;
            getActionTeamDetail();
        }
    }

    /**
     * Sends the current pageNo, so onLoadMore must increment it before calling this.
     */
    private void getActionTeamDetail() {
        ActionDetailTeamModel.ActionDetailTeamResModel.ActionDetailTeamReqData reqData = new ActionDetailTeamModel.ActionDetailTeamResModel.ActionDetailTeamReqData();
        reqData.pageNo = pageNo;
        reqData.actId = mActId;
        reqData.entId = entId;
        viewModel.getActionTeamDetail(reqData);
    }

    private void getDetail() {
        viewModel.getDetail(mActId);
    }

    /**
     * Both failure handlers use this to show the error view inside frame, with a retry listener
     * attached.
     */
    public void onNetError(String msg, PromptViewUtil.OnPromptViewClickListener listener) {
        PromptViewUtil.getInstance().showErrorView(mBinding.frame, this, msg, listener);
    }

}
