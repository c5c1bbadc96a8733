/*
 * Shows one health plan's details and lets the user start it, save edits to it, or stop it.
 * onCreate reads the ARouter-injected mParameter and builds the views, then loadData asks
 * HealthPlanDetailViewModel for the detail. Results come back through onOperationSucc and
 * onOperationFail, which branch on the response model's class. The loaded response is kept in
 * mPlanDetailEntity. That model is then changed in place by the synthetic diet row, by edited
 * tasks returned in onActivityResult, and by the execute button before createPlan sends it.
 * Scrolling fades the overlaid title bar between transparent and solid.
 */
package com.sydevex.healthtask.view.healthtask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ListenableScrollView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityTaskDetailNewBinding;
import com.sydevex.healthtask.model.healthtask.PlanCreateModel;
import com.sydevex.healthtask.model.healthtask.PlanDataEntity;
import com.sydevex.healthtask.model.healthtask.PlanDetailModel;
import com.sydevex.healthtask.model.healthtask.PlanStopModel;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.util.Utility;
import com.sydevex.healthtask.view.healthtask.adapter.NewPlanDetailAdapter;
import com.sydevex.healthtask.viewmodel.healthtask.HealthPlanDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * Registers itself as the task list's item listener, the back button's click listener and the
 * scroll view's listener. initViewModel hands BaseActivity the view model whose results arrive in
 * onOperationSucc/onOperationFail.
 */
public class NewPlanDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ListenableScrollView.OnScrollListener {

    private ActivityTaskDetailNewBinding binding;
    private HealthPlanDetailViewModel viewModel;
    /**
     * Value 5 hides the execute button, and any value other than 1 or 4 labels it as stop.
     * onActivityResult overwrites this from the child's "detailType" extra.
     */
    private int detailType;       //1：推荐计划 2：我的计划 3：过往计划 4：老计划
    private Context context;
    private Button btnExecute;
    private ImageView btnMore;
    private Button btnMineRecommend;
    private Button btnMineOldPlan;
    private ImageView ivPlanDetailBackTop;
    private TextView tvPlanDetailNameTop;
    private RelativeLayout titleBarTop;
    private TextView tvBoldTitle;
    private TextView tvDays;
    private TextView tvDesc;

    private RelativeLayout llNoNet;
    private LinearLayout llNoTask;
    private NoSlideListView lvDetail;
    private ListenableScrollView svContent;
    private NewPlanDetailAdapter mAdapter;
    /**
     * Starts as mParameter.rptId and is replaced by the server's planid on a successful load. "0"
     * shows the empty view without any request, and this value is what onStopPlan receives.
     */
    private String planid;

    /**
     * True while the description is collapsed; each tap on the more button flips it.
     */
    private boolean isHideDetail = true;
    /**
     * Set only when an edited task comes back with RESULT_OK. Together with detailType 2 it turns
     * the execute button into a save.
     */
    private boolean isModify = false;
    @Autowired
    public RTCModuleConfig.HealthPlanDetailParameter mParameter;
    private ImageView iv_title_bg;
    RelativeLayout rl_title_bg;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(HealthPlanDetailViewModel.class);
        return viewModel;
    }

    /**
     * Stays null until the first successful detail load. createPlan, onActivityResult and
     * onItemClick dereference it without a check.
     */
    private PlanDetailModel.PlanDetailRspModel mPlanDetailEntity;

    /**
     * Set to the current date in initView. For detailType 2 it is replaced by the plan's own start
     * time in initContent, and it is then written into the plan data and the adapter.
     */
    private String startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_new);
        // Must run before mParameter is read, since injection is what fills it.
        ARouter.getInstance().inject(this);
        detailType = mParameter.detailType;
        planid = mParameter.rptId;
        initView();
        initStatusBar();
        // isModify still holds its initial false here, so the first load always runs.
        if (!isModify) {
            svContent.setVisibility(View.GONE);
            llNoNet.setVisibility(View.GONE);
            llNoTask.setVisibility(View.GONE);
            loadData();
        }
    }

    private void initView() {
        btnMineRecommend = binding.btnMineRecommend;
        btnMineOldPlan = binding.btnMineOldPlan;
        ivPlanDetailBackTop = binding.ivPlanDetailBackTop;
        tvPlanDetailNameTop = binding.tvPlanDetailNameTop;
        titleBarTop = binding.titleBarTop;
        tvBoldTitle = binding.tvDetailBoldDesc;
        tvDays = binding.tvDetailDays;
        iv_title_bg = binding.ivTitleBg;
        rl_title_bg = binding.rlTitleBg;
        // Assigned before the adapter is built, because the adapter's constructor takes it.
        startTime = DateUtils.getCurrentDate();

        svContent = findViewById(R.id.sv_detail_content);
        svContent.setOnscrollListener(this);
        llNoNet = findViewById(R.id.rl_detail_nonet);
        llNoTask = findViewById(R.id.ll_detail_notask);
        lvDetail = findViewById(R.id.lv_detail_task);
        // The adapter starts empty; onGetPlanDetailSucc fills it through refresh.
        mAdapter = new NewPlanDetailAdapter(context, new ArrayList<>(), startTime);
        lvDetail.setAdapter(mAdapter);
        lvDetail.setOnItemClickListener(this);
        tvDesc = findViewById(R.id.tv_plan_detail_desc);
        btnMore = findViewById(R.id.btn_plan_detail_more);
        btnExecute = findViewById(R.id.btn_detail_execute);
        // Same rule as in onGetPlanDetailSucc: only detailType 5 hides the execute button.
        if (detailType == 5) {
            btnExecute.setVisibility(View.GONE);
        } else {
            btnExecute.setVisibility(View.VISIBLE);
        }
        if (detailType == 1 || detailType == 4) {
            btnExecute.setText(getString(R.string.plan_exe));
        } else {
            btnExecute.setText(getString(R.string.plan_stop));
        }
        TextView back = findViewById(R.id.btn_title_left);
        TextView title = findViewById(R.id.text_title_center);
        title.setText(getString(R.string.title_detail));
        back.setOnClickListener(this);
    }


    private void loadData() {
        // An id of "0" skips the network call and shows the no-task view. A null planid would
        // throw here.
        if (planid.equals("0")) {
            //没有推荐计划
            svContent.setVisibility(View.GONE);
            llNoNet.setVisibility(View.GONE);
            llNoTask.setVisibility(View.VISIBLE);
        } else {
            svContent.setVisibility(View.GONE);
            llNoNet.setVisibility(View.GONE);
            llNoTask.setVisibility(View.GONE);
            // Type 4 plans are requested with type 3; every other type is passed through
            // unchanged.
            if (detailType == 4) {
                viewModel.getPlanDetail(planid, 3);
            } else {
                viewModel.getPlanDetail(planid, detailType);
            }
        }
    }

    private void createPlan() {
        // Sends the whole plan data object, including any edits and type/sourcetype flags set by
        // onClick. Requires a loaded detail.
        viewModel.onCreatePlan(mPlanDetailEntity.getData());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Each request's success is told apart only by the response's runtime class; other classes
        // are ignored.
        if (model instanceof PlanDetailModel.PlanDetailRspModel) {
            onGetPlanDetailSucc((PlanDetailModel.PlanDetailRspModel) model);
        } else if (model instanceof PlanCreateModel.PlanCreateRspModel) {
            onCreatePlanSuccess();
        } else if (model instanceof PlanStopModel.PlanStopRspModel) {
            // A successful stop returns RESULT_OK to the caller and closes the screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model == null) {
            return;
        }
        // Only a failed detail load shows the no-network view; create and stop failures just show
        // the server message, if any.
        if (model instanceof PlanDetailModel.PlanDetailRspModel) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        String msg = model.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    public void onGetPlanDetailSucc(PlanDetailModel.PlanDetailRspModel model) {
        // Any missing level of the response is treated like a network failure.
        if (model == null || model.getData() == null || model.data.data == null) {
            llNoNet.setVisibility(View.VISIBLE);
            return;
        }

        PlanDataEntity planData = model.getData();
        if (!TextUtils.isEmpty(planData.planlogo)) {
            ImageLoadUtil.loadCommonImage(context, planData.planlogo, iv_title_bg);
        }

        llNoNet.setVisibility(View.GONE);
        svContent.setVisibility(View.VISIBLE);
        // Adopts the server's id so that a later stop request uses it instead of the launch id.
        planid = planData.planid;
        mPlanDetailEntity = model;

        if (detailType == 5) {
            btnExecute.setVisibility(View.GONE);
        } else {
            btnExecute.setVisibility(View.VISIBLE);
        }
        // Sorting happens before the diet row is appended, so that row always ends up last.
        Utility.sortTasksByTime(planData.getData());

        // A non-empty diet becomes a synthetic row with tasktype 4. Its charge text is the
        // diet_category prefix followed by every category typename with no separator; categories
        // "A" and "B" give prefix + "AB".
        if (planData.diet != null) {
            if (planData.diet.getCopies() != null && planData.diet.getCopies().size() > 0) {
                TaskListModel.TaskListRspModel.UserTaskEntity taskEntity = new TaskListModel.TaskListRspModel.UserTaskEntity();
                taskEntity.setTasktype(4);
                taskEntity.setTaskname(getString(R.string.item_detail_food));
                taskEntity.setEnergy(getString(R.string.item_detail_ka, planData.diet.getHeatcnt()));
                taskEntity.setRemindtime(getString(R.string.item_detail_method));
                ArrayList copies = planData.diet.getCopies();
                StringBuilder builder = new StringBuilder();
                builder.append(getString(R.string.diet_category));
                for (int i = 0; i < copies.size(); i++) {
                    TaskListModel.TaskListRspModel.CategoryEntity entity = (TaskListModel.TaskListRspModel.CategoryEntity) copies.get(i);
                    builder.append(entity.getTypename());
                }
                taskEntity.setCharge(builder.toString());
                planData.data.add(taskEntity);
            }
        }

        // initContent runs first because for detailType 2 it replaces startTime, which the next
        // two lines use.
        initContent(planData);
        // Stores the start time into the plan data that createPlan later sends.
        mPlanDetailEntity.data.starttime = startTime;
        mAdapter.setStartTime(startTime);
        mAdapter.refresh(planData.data);
    }

    private void initContent(PlanDataEntity planData) {
        tvBoldTitle.setText(planData.getPlanname());
        tvDays.setText("执行周期（疗程）：" + planData.getPlanlength() + "天");
        tvDesc.setText(planData.getPlandesc());
        tvPlanDetailNameTop.setText(planData.getPlanname());
        if (detailType == 2) {
            startTime = planData.getStarttime();
        }
    }

    public void onCreatePlanSuccess() {
        // By now onClick has removed the diet rows, so only real tasks decide whether the reminder
        // sentence is added.
        boolean isTime = iterator();

        // planlength must parse as an int or this throws NumberFormatException. The message shows
        // the first and last entries of the returned date array as the plan's range.
        String[] circleDate = DateUtils.getCircleDate(Integer.parseInt(mPlanDetailEntity.getData().getPlanlength()));
        StringBuilder msg = new StringBuilder();
        msg.append(getString(R.string.create_success_noclock)).append(circleDate[0]).append(getString(R.string.to)).append(circleDate[circleDate.length - 1]);
        if (isTime) {
            msg.append(getString(R.string.create_success_clock));
        } else {
            msg.append(getString(R.string.full_stop));
        }
        // Both dialog buttons dismiss the dialog and end in createSuccess, so the result is sent
        // whichever one is pressed.
        DialogueUtil.showInfoDialog(context, getString(R.string.create_success), msg.toString(), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
                createSuccess();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
                createSuccess();
            }
        }, false);
    }

    // Whether any task of the plan has a remind time set
    private boolean iterator(){
        // Returns true at the first task with a non-null, non-empty remind time, and false for an
        // empty task list.
        String remindtime;
        for(int i=0;i<mPlanDetailEntity.getData().getData().size();i++){
            remindtime = mPlanDetailEntity.getData().getData().get(i).getRemindtime();
            if(remindtime!=null && !remindtime.equals("")){
                return true;
            }
        }
        return false;
    }
    /**
     * Reports a creation to the caller with result code 100, isCreate true and planid "0", then
     * closes.
     */
    private void createSuccess(){
        Intent intent = new Intent();
        intent.putExtra("isCreate", true);
        intent.putExtra("planid", "0");
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            int detail = data.getIntExtra("detailType", 2);
            data.getBooleanExtra("isCreate", false);
            planid = data.getStringExtra("planid");
            detailType = detail;
            if (detail == 1 || detail == 4) {
                Intent intent = new Intent();
                intent.putExtra("isCreate", true);
                intent.putExtra("planid", planid);
                setResult(100, intent);
                finish();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            // From here, the execute button saves the modified plan instead of stopping it (see
            // onClick).
            isModify = true;
            btnExecute.setText(getString(R.string.save_plan));
            TaskListModel.TaskListRspModel.UserTaskEntity userTaskEntity = (TaskListModel.TaskListRspModel.UserTaskEntity) data.getSerializableExtra("planData");
            int position = data.getIntExtra("position", 0);
            // Removing and re-adding at the same index replaces the task in place. The position
            // defaults to 0 when the extra is missing.
            mPlanDetailEntity.getData().getData().remove(position);
            mPlanDetailEntity.getData().getData().add(position, userTaskEntity);

            // Tasks are resorted because the edit may have changed the task's time.
            Utility.sortTasksByTime(mPlanDetailEntity.getData().getData());

            // As on the first load, getDiet is null-checked here, and the existing diet row
            // from the earlier load is removed first.
            for(int i=mPlanDetailEntity.getData().getData().size()-1;i>=0;i--){
                if(mPlanDetailEntity.getData().getData().get(i).getTasktype() == 4){
                    mPlanDetailEntity.getData().getData().remove(i);
                }
            }
            if(mPlanDetailEntity.getData().getDiet() != null&&mPlanDetailEntity.getData().getDiet().getCopies() != null&&mPlanDetailEntity.getData().getDiet().getCopies().size()>0){
                TaskListModel.TaskListRspModel.UserTaskEntity entity = new TaskListModel.TaskListRspModel.UserTaskEntity();
                entity.setTasktype(4);
                entity.setTaskname(getString(R.string.item_detail_food));
                entity.setEnergy(getString(R.string.item_detail_ka,mPlanDetailEntity.getData().getDiet().getHeatcnt()));
                ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> copies = mPlanDetailEntity.getData().getDiet().getCopies();
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(getString(R.string.diet_category));
                for (int i = 0; i < copies.size(); i++) {
                    TaskListModel.TaskListRspModel.CategoryEntity categoryModel = copies.get(i);
                    stringBuffer.append(categoryModel.getTypename());
                }
                entity.setCharge(stringBuffer.toString());
                mPlanDetailEntity.getData().getData().add(entity);
            }
            // Only notifies the adapter; the list itself is not handed over again.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TaskListModel.TaskListRspModel.UserTaskEntity task = mAdapter.getItem(position);
        if (detailType == 2 || task.getTasktype() == 4) {
            if(task.getTasktype() == 4){
                DietSuggestActivity.DietSuggestParameter suggestParameter = new DietSuggestActivity.DietSuggestParameter();
                if(mPlanDetailEntity.data.getDiet()!=null){
                    suggestParameter.diet = mPlanDetailEntity.data.getDiet();
                }
                if(mPlanDetailEntity.data.getDetails()!=null){
                    suggestParameter.details = mPlanDetailEntity.data.getDetails();
                }
                RTCModuleTool.launchNormal(this,"/healthtask/diet_suggest",suggestParameter);
            }
            task.getIsupdate();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click from the no-network view retries the detail request.
        if (id == R.id.rl_detail_nonet) {
            loadData();
        } else if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.iv_plan_detail_back_top) {
            finish();
        } else if (id == R.id.btn_plan_detail_more) {
            // Expanding lets the description wrap to at most 30 lines at full width. Collapsing
            // forces exactly 2 lines.
            if (isHideDetail) {
                isHideDetail = false;
                btnMore.setImageResource(R.drawable.bg_plan_detail_up);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvDesc.getLayoutParams();
                params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                tvDesc.setMaxLines(30);
                tvDesc.setLayoutParams(params);
            } else {
                tvDesc.setLines(2);
                isHideDetail = true;
                btnMore.setImageResource(R.drawable.bg_plan_detail_more);
            }
        } else if (id == R.id.btn_detail_execute) {
            // Types 1 and 4 create a new plan with type 1, and with sourcetype 1 or 3
            // respectively. A modified type 2 plan is resent with type 2 and sourcetype 3. Every
            // other case asks to stop the plan.
            if (detailType == 1 || detailType == 4) {
                mPlanDetailEntity.getData().setType(1);
                if (detailType == 1) {//推荐
                    mPlanDetailEntity.getData().setSourcetype(1);
                } else {//老计划
                    mPlanDetailEntity.getData().setSourcetype(3);
                }
                // Diet rows are client-only and are dropped before sending. The index steps
                // back after each removal so no element is skipped.
                for(int i=0;i<mPlanDetailEntity.getData().getData().size();i++){
                    if(mPlanDetailEntity.getData().getData().get(i).getTasktype() == 4){
                        mPlanDetailEntity.getData().getData().remove(i);
                        i--;
                    }
                }
                createPlan();
            } else if(detailType == 2 && isModify){
                mPlanDetailEntity.getData().setType(2);
                mPlanDetailEntity.getData().setSourcetype(3);
                for(int i=0;i<mPlanDetailEntity.getData().getData().size();i++){
                    if(mPlanDetailEntity.getData().getData().get(i).getTasktype() == 4){
                        mPlanDetailEntity.getData().getData().remove(i);
                        i--;
                    }
                }
                createPlan();
            } else {
                // onStopPlan is called only from onDialogCancelListener; onDialogListener only
                // dismisses the dialog.
                DialogueUtil.showExitDialog(context, getString(R.string.stop_plan), getString(R.string.stop_plan_detail), getString(R.string.str_cancel), getString(R.string.str_ok),
                        new DialogueUtil.DialogOKInterface() {

                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                                viewModel.onStopPlan(planid);
                            }
                        });
            }
        }
    }

    @Override
    public void onScroll(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (lastScrollY < titleFadeHeight / 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Clamps y so the alpha never exceeds 255.
            y = Math.min(titleFadeHeight, y);
            if (y > titleFadeHeight) {
                y = titleFadeHeight;
            }
            int fadeSize = y * 255 / titleFadeHeight;
            // Puts the computed alpha in the top byte over color_2, which is white with its alpha
            // bits cleared.
            titleBarTop.setBackgroundColor((fadeSize << 24) | color_2);
            ivPlanDetailBackTop.setBackgroundResource(R.drawable.back_white);
            tvPlanDetailNameTop.setVisibility(View.INVISIBLE);
        } else {
            // Past the threshold, the bar turns solid and the dark back icon and plan name are
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //将状态栏字体颜色设置为深色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            titleBarTop.setBackgroundResource(R.drawable.group_bottom_line_bg);
            ivPlanDetailBackTop.setBackgroundResource(R.drawable.back);
            tvPlanDetailNameTop.setVisibility(View.VISIBLE);
        }
        // Stores the clamped value in the first branch, so the next call compares against at most
        // titleFadeHeight.
        lastScrollY = y;
    }

    /**
     * Scroll position from the previous onScroll call; it picks which branch the next call takes.
     */
    private int lastScrollY = 0;
    /**
     * Fade distance in pixels, set to 100dp in initStatusBar. It is zero until then, and onScroll
     * divides by it.
     */
    private int titleFadeHeight = 0;
    private int color_2 = 0;  //透明色

    private void initStatusBar() {
        // Called from onCreate after initView, so the fade values exist before any scroll event.
        titleFadeHeight = DensityUtil.dip2px(this, 100);
        // Masking with 0x00ffffff keeps white's RGB and drops its alpha, leaving the alpha byte
        // for onScroll to fill.
        color_2 = ContextCompat.getColor(this, R.color.white) & 0x00ffffff;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The layout draws under the status bar from Lollipop on, so the title bar is padded down
        // by the status bar height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            titleBarTop.setPadding(0, 0, 0, 0);
        } else {
            titleBarTop.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }
    }


    @Override
    public String getBaiduCountPageName() {
        return "新计划详情";
    }

}
