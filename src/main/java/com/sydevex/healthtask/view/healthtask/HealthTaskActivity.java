/*
 * Shows the user's health plans as a pull-to-refresh list in one of two modes chosen by the
 * injected parameter. In custom mode a bottom button executes every listed plan. In normal mode a
 * tap opens a diet or clock screen and a long press stops a plan. The first load, refresh, retry,
 * stop success and any OK result all reach viewModel.loadData(mParameter), and the callback on
 * mOperationCommand routes each status string to a handler that reads mResultModel. plan2Task
 * rebuilds items, which the adapter shows and the click handlers index by position.
 */
package com.sydevex.healthtask.view.healthtask;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.alarm.MyAlarmClockViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityHealthTaskBinding;
import com.sydevex.healthtask.model.healthtask.CustomTaskListModel;
import com.sydevex.healthtask.model.healthtask.StopPlanModel;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.view.healthtask.adapter.TaskListAdapter;
import com.sydevex.healthtask.viewmodel.healthtask.HealthTaskViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Description: 健康计划界面.
 **/
public class HealthTaskActivity extends BaseActivity implements AdapterView.OnItemClickListener
        , View.OnClickListener, AdapterView.OnItemLongClickListener, OnRefreshListener {
    private ActivityHealthTaskBinding mBinding;
    private TaskListAdapter taskListAdapter;
    /**
     * Copied from mParameter in initViews and false when no parameter arrives; onExecPlanSucc
     * clears it, after which taps and long presses are handled and the adapter refreshes in normal
     * mode.
     */
    private boolean isCustom = false;
    /**
     * Controls the custom button in onGetCustomListSucc: when false the button always ends up
     * disabled, when true it is disabled only if the data reports isplaned equal to 1.
     */
    private boolean isPerform;

    /**
     * Flattened rows from plan2Task, in the same order the adapter shows them, so click handlers
     * index it by list position; it stays null until the first successful load.
     */
    private ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items;
    /**
     * Last custom-plan response; onClick reads its plan ids when the execute button is pressed, so
     * a custom list must have loaded first.
     */
    private CustomTaskListModel.CustomTaskListRspModel customePlanEntity;
    private HealthTaskViewModel viewModel;
    private MyAlarmClockViewModel alarmClockViewModel;

    /**
     * Filled by ARouter injection in initViews and may be null, in which case both mode flags stay
     * false and loadData receives null.
     */
    @Autowired
    public RTCModuleConfig.HealthTaskParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // ViewModelProvider ties the view model to this activity's store, and the same instance is
        // returned to the base class.
        viewModel = new ViewModelProvider(this).get(HealthTaskViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection has to run before mParameter is read for the title and flags below.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_task);
        View backButton = findViewById(R.id.btn_title_left);
        backButton.setOnClickListener(this);

        TextView titleText = findViewById(R.id.text_title_center);
        titleText.setText(getString(mParameter != null && mParameter.isCustom
                ? R.string.title_cusome_plan : R.string.title_my_plan));

        if (mParameter != null) {
            isCustom = mParameter.isCustom;
            isPerform = mParameter.isPerform;
        }

        // Objects.equals makes a null command match nothing, and unknown strings are ignored; a
        // stop success reloads the list instead of editing rows locally.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String operate = viewModel.mOperationCommand.get();
                if (Objects.equals(operate, "custom_task_List_succ")) {
                    onGetCustomListSucc();

                } else if (Objects.equals(operate, "custom_task_List_fail")) {
                    onGetCustomListFail();

                } else if (Objects.equals(operate, "task_List_succ")) {
                    onGetTaskListSucc();

                } else if (Objects.equals(operate, "task_List_fail")) {
                    onGetTaskListFail();

                } else if (Objects.equals(operate, "task_stop_succ")) {
                    getPlanList();

                } else if (Objects.equals(operate, "task_stop_fail")) {
                    onStopPlanFail();

                } else if (Objects.equals(operate, "execPlan_succ")) {
                    onExecPlanSucc();

                } else if (Objects.equals(operate, "execPlan_fail")) {
                    onExecPlanFail();

                }
            }
        });

        if (isCustom) {
            mBinding.btnCustom.setText(getResources().getString(R.string.btn_custom_plan));
        } else {
            mBinding.btnCustom.setText(getResources().getString(R.string.btn_add_plan));
        }

        // The adapter starts empty and is filled through refresh once a list response arrives.
        taskListAdapter = new TaskListAdapter(this, new ArrayList<>());
        mBinding.lvTask.setAdapter(taskListAdapter);

        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.lvTask.setOnItemClickListener(this);
        mBinding.lvTask.setOnItemLongClickListener(this);
        mBinding.btnCustom.setOnClickListener(this);

        viewModel.loadData(mParameter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows in custom mode are display only, so taps do nothing.
        if (isCustom) {
            return;
        }
        TaskListModel.TaskListRspModel.UserTaskEntity task = items.get(position);
        // Type 4 is the value plan2Task gives its diet rows; those open the diet suggestion screen
        // with the diet and details, and every other type opens the clock editor.
        if (task.getTasktype() == 4) {
            //diet
            DietSuggestActivity.DietSuggestParameter mParameter = new DietSuggestActivity.DietSuggestParameter();
            mParameter.diet = task.getDiet();
            mParameter.details = task.getDetails();
            RTCModuleTool.launchNormal(this, "/healthtask/diet_suggest", mParameter);
        } else {
            //other
            ModifyClockActivity.ModifyClockParameter mParameter = new ModifyClockActivity.ModifyClockParameter();
            mParameter.position = position;
            mParameter.changeClock = true;
            mParameter.task = task;
            // Request code 100 brings the editor's result back to onActivityResult; the navigation
            // callback's four methods do nothing.
            RTCModuleTool.launchNormal(this, "/healthtask/modify_clock",
                    mParameter, 100, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from either the clock editor or the
        // plan list screen, both launched with 100, reloads the list.
        if (resultCode == RESULT_OK) {
            getPlanList();
        }
    }

    public void onGetTaskListSucc() {
        mBinding.refreshLayout.finishRefresh();
        // The result is cast to the task-list type because this handler only runs for the
        // task_List_succ command.
        TaskListModel.TaskListRspModel model = (TaskListModel.TaskListRspModel) viewModel.mResultModel.getValue();

        if (model != null && model.getData() != null) {
            plan2Task(model.getData());
            taskListAdapter.refresh(items, isCustom);
            PromptViewUtil.getInstance().showContentView(mBinding.llTask, mBinding.lvTask);
            // Runs after a successful list load; the instance is kept, as the request holds its view
            // model only weakly.
            alarmClockViewModel = new MyAlarmClockViewModel();
            alarmClockViewModel.getMyAlarmClock();
        } else {
            taskListAdapter.clear();
            // A missing model or missing data shows the empty view with the plan hint instead of
            // an error.
            PromptViewUtil.getInstance().showEmptyView(mBinding.llTask, this, getString(R.string.mine_plan_hint));
        }
    }

    public void onGetTaskListFail() {
        mBinding.refreshLayout.finishRefresh();

        TaskListModel.TaskListRspModel model = (TaskListModel.TaskListRspModel) viewModel.mResultModel.getValue();
        // A return code of 17 is treated as an empty list; every other failure code shows the
        // network error view, whose retry reloads the list.
        if (model.getRetCode() == 17) {
            taskListAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(mBinding.llTask, this, getString(R.string.mine_plan_hint));
        } else {
            // show error tip
            PromptViewUtil.getInstance().showErrorView(mBinding.llTask, this, getString(R.string.str_network_error_msg),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            getPlanList();
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_custom) {
            if (isCustom) {
                // Plan ids are collected in list order from every custom entry, and the whole list
                // is sent for execution together with mParameter.
                ArrayList<String> planId = new ArrayList<>();
                for (int i = 0; i < customePlanEntity.getData().getList().size(); i++) {
                    planId.add(customePlanEntity.getData().getList().get(i).getPlanid());
                }
                viewModel.execTask(mParameter, planId);
            } else {
                // In normal mode the button opens the plan list screen with argument 1L and
                // request code 100, so an OK return reloads this list.
                RTCModuleTool.launchNormal(this, "/healthtask/plan_list", 1L, 100, null);
            }
        }
    }

    /**
     * Each response entry yields at most one row: a diet row if its diet has at least one
     * category, else the entry's own task if present, else nothing. For example, entries with a
     * two-category diet, a task only, and neither give two rows, the first of type 4.
     */
    void plan2Task(ArrayList<TaskListModel.TaskListRspModel.TaskListRspData> data) {
        // A fresh list is made on every call, so rows from an earlier load never remain.
        items = new ArrayList<>();
        for (TaskListModel.TaskListRspModel.TaskListRspData entity : data) {
            boolean isDiet = false;
            if (entity.getDiet() != null && entity.getDiet().getCopies() != null && entity.getDiet().getCopies().size() > 0) {

                TaskListModel.TaskListRspModel.UserTaskEntity userTaskEntity
                        = new TaskListModel.TaskListRspModel.UserTaskEntity();

                userTaskEntity.setTasktype(4);
                userTaskEntity.setTaskname(getString(R.string.item_detail_food));
                // The energy text is the diet's heat count formatted into a string resource.
                userTaskEntity.setEnergy(getString(R.string.item_detail_ka,entity.getDiet().getHeatcnt()));
                userTaskEntity.setRemindtime(getString(R.string.item_detail_method));

                ArrayList<TaskListModel.TaskListRspModel.CategoryEntity> copies = entity.getDiet().getCopies();
                // Category names follow the prefix with no separator, so categories A and B give
                // the prefix followed by AB.
                StringBuffer sb = new StringBuffer();
                sb.append(getString(R.string.diet_category));
                for (int i = 0; i < copies.size(); i++) {
                    sb.append(copies.get(i).getTypename());
                }
                userTaskEntity.setCharge(sb.toString());
                userTaskEntity.setEndtime(entity.getEndtime());
                userTaskEntity.setStarttime(entity.getStarttime());
                userTaskEntity.setPlandesc(entity.getPlandesc());
                userTaskEntity.setPlanid(entity.getPlanid());
                userTaskEntity.setExecday(entity.getExecday());
                userTaskEntity.setGroupname(entity.getGroupname());
                userTaskEntity.setPlanlength(entity.getPlanlength());
                userTaskEntity.setPlanname(entity.getPlanname());
                userTaskEntity.setDoctorname(entity.getDoctorname());
                userTaskEntity.setDetails(entity.getDetails());
                userTaskEntity.setDiet(entity.getDiet());

                items.add(userTaskEntity);
                isDiet = true;
            }

            // The response's own task object is changed in place to carry the plan fields, so the
            // row the adapter shows is that same object.
            if (entity.getTask() != null && !isDiet) {
                TaskListModel.TaskListRspModel.UserTaskEntity task = entity.getTask();
                task.setEndtime(entity.getEndtime());
                task.setStarttime(entity.getStarttime());
                task.setPlandesc(entity.getPlandesc());
                task.setPlanid(entity.getPlanid());
                task.setExecday(entity.getExecday());
                task.setGroupname(entity.getGroupname());
                task.setPlanlength(entity.getPlanlength());
                task.setPlanname(entity.getPlanname());
                task.setDoctorname(entity.getDoctorname());
                items.add(task);
            }
        }
    }

    /**
     * Returning true consumes the long press so no item click fires after it, in custom mode as
     * well.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (isCustom) {
            return true;
        }
        String planid = items.get(position).getPlanid();
        stopPlan(planid);
        return true;
    }

    public void onStopPlanFail() {
        StopPlanModel.StopPlanRspModel model = (StopPlanModel.StopPlanRspModel) viewModel.mResultModel.getValue();

        String message = model.getMessage();
        // The server message is shown only when it has text; otherwise the failure stays silent.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
    }

    private void stopPlan(final String planid) {
        DialogueUtil.showExitDialog(this, getString(R.string.stop_task), getString(R.string.stop_task_detail),
                getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {

                    @Override
                    public void onDialogListener(AlertDialog dlg) {
                        // This listener only closes the dialog.
                        dlg.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dlg) {
                        dlg.dismiss();

                        // The stop request runs only from the cancel listener, after the dialog is
                        // dismissed; its outcome comes back as task_stop_succ or task_stop_fail.
                        viewModel.delTask(planid);
                    }
                });
    }

    public void onExecPlanFail() {
    }

    public void onGetCustomListSucc() {
        mBinding.refreshLayout.finishRefresh();

        CustomTaskListModel.CustomTaskListRspModel model =
                (CustomTaskListModel.CustomTaskListRspModel) viewModel.mResultModel.getValue();
        if (model != null && model.getData() != null) {
            // The refresh layout is made visible here, and the response is stored before
            // flattening so onClick can read its plan ids.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            customePlanEntity = model;
            plan2Task(model.getData().getList());
            taskListAdapter.refresh(items, isCustom);
            // The list's parent view holds the prompt here, where the task-list handlers use
            // llTask.
            PromptViewUtil.getInstance().showContentView((ViewGroup) mBinding.lvTask.getParent(), mBinding.lvTask);
            // The button is first enabled in custom mode, and the checks below can disable it
            // again; with isCustom true and isPerform false it ends disabled.
            if (isCustom) {
                //custom plan
                mBinding.rlCustom.setVisibility(View.VISIBLE);
                mBinding.btnCustom.setClickable(true);
                mBinding.btnCustom.setSelected(false);
            }
            // When performing, a plan already marked with isplaned 1 disables the button; without
            // perform the button is always disabled.
            if (isPerform) {
                if (model.getData().getIsplaned() == 1) {
                    mBinding.btnCustom.setClickable(false);
                    mBinding.btnCustom.setSelected(true);
                    mBinding.btnCustom.setBackgroundResource(R.drawable.btn_unenable);
                }
            } else {
                mBinding.btnCustom.setClickable(false);
                mBinding.btnCustom.setSelected(true);
                mBinding.btnCustom.setBackgroundResource(R.drawable.btn_unenable);
            }

        } else {
            taskListAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView((ViewGroup) mBinding.lvTask.getParent(), this, getString(R.string.mine_plan_hint));
        }
    }

    public void onGetCustomListFail() {
        mBinding.refreshLayout.finishRefresh();

        //show error tip
        PromptViewUtil.getInstance().showErrorView(mBinding.llTask, this, getString(R.string.str_network_error_msg),
                new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        getPlanList();
                    }
                });
    }

    public void onExecPlanSucc() {
        // Hiding the execute bar and clearing isCustom puts taps and long presses in normal mode
        // before the reload.
        mBinding.rlCustom.setVisibility(View.GONE);
        isCustom = false;
        getPlanList();

    }

    @Override
    public String getBaiduCountPageName() {
        return "健康任务界面";
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPlanList();
    }

    /**
     * Single reload path used by refresh, retry, stop success, exec success and OK activity
     * results.
     */
    private void getPlanList() {
        viewModel.loadData(mParameter);
    }
}
