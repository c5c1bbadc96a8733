/*
 * Shows a diet suggestion screen built from a DietSuggestParameter that the router injects. The
 * screen is a ListView of sorted detail entries, with a header holding the food categories, a
 * calorie count and an advice button, and a fixed footer. When the diet, its copies or the details
 * are missing, a notice layout replaces the content. Tapping a category or a detail row opens its
 * web URL through the shared web-view route, and the advice button shows the charge text in a
 * dialog.
 */
package com.sydevex.healthtask.view.healthtask;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityDietBinding;
import com.sydevex.healthtask.databinding.HeaderDietBinding;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.healthtask.util.TaskUtility;
import com.sydevex.healthtask.view.healthtask.adapter.DietAdapter;
import com.sydevex.healthtask.view.healthtask.adapter.DietHeaderAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class DietSuggestActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ITitleViewModel {
    /**
     * ARouter.inject fills this from the string extra of the same name.
     */
    public DietSuggestParameter mParameter;
    private TaskListModel.TaskListRspModel.DietEntity dietEntity;
    private ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> dietDetailEntities;

    private ActivityDietBinding mBinding;
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();
    private DietHeaderAdapter headerAdapter;
    private HeaderDietBinding mHeaderDietBinding;
    private DietAdapter dietAdapter;
    private Context mContext;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Injection runs here, before initViews calls init, so mParameter is already set when init
        // reads it.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_diet);

        ObservableTitle title = new ObservableTitle(getString(R.string.title_dietsuggest));
        titleLayoutViewModel.set(new TitleLayoutViewModel(this, title));
        mBinding.setViewModel(titleLayoutViewModel);
        // No view model is returned; the title bar is driven by titleLayoutViewModel through data
        // binding.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContext = this;
        init();
    }

    void init() {
        dietEntity = mParameter.diet;
        dietDetailEntities = mParameter.details;

        // Only these three nulls are checked, so an empty details list still goes on to build the
        // list.
        if (dietEntity == null || dietEntity.getCopies() == null || dietDetailEntities == null) {//饮食内容为空时显示提示
            mBinding.llDietContent.setVisibility(View.GONE);
            mBinding.rlDiet.setVisibility(View.VISIBLE);
            return;
        }

        // Sorts in place by DietDetailEntity's natural order, so the adapter and the position
        // lookup in onItemClick see the same sequence.
        Collections.sort(dietDetailEntities);

        addHeader();
        addFooter();

        dietAdapter = new DietAdapter(mContext, dietDetailEntities);
        mBinding.lvDiet.setAdapter(dietAdapter);
        mBinding.lvDiet.setOnItemClickListener(this);
    }

    void addHeader() {
        // Inflated with no parent, so the header is attached only by the addHeaderView call below.
        mHeaderDietBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_diet, null, false);

        // Only the hide depends on the condition; the click listener is set whatever the charge
        // text is.
        if (dietEntity.getCharge() == null || dietEntity.getCharge().equals(""))//无健康提醒，隐藏按钮
            mHeaderDietBinding.tvDietCharge.setVisibility(View.GONE);
        mHeaderDietBinding.tvDietCharge.setOnClickListener(this);

        headerAdapter = new DietHeaderAdapter(mContext, dietEntity.getCopies());
        mHeaderDietBinding.lvDietCategory.setAdapter(headerAdapter);
        mHeaderDietBinding.lvDietCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                // This category list has no header view, so position indexes getCopies directly.
                parameter.url = dietEntity.getCopies().get(position).getWeburl();
                parameter.title = mContext.getString(R.string.food_description);
                RTCModuleTool.launchNormal(mContext, "/web_view/simple_title_url", parameter);
            }
        });
        TaskUtility.setListViewHeightBasedOnChildren(mHeaderDietBinding.lvDietCategory);
        mBinding.lvDiet.addHeaderView(mHeaderDietBinding.header, null, false);//必须在setAdapter前调用

        mHeaderDietBinding.tvDietHeatValue.setText(getString(R.string.calorie_count, dietEntity.getHeatcnt()));
    }

    void addFooter() {
        View footer = getLayoutInflater().inflate(R.layout.footer_diet, null);
        // Passing false for isSelectable keeps the footer, like the header, from acting as a
        // clickable row.
        mBinding.lvDiet.addFooterView(footer, null, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_diet_charge) {
            String msg;
            // Uses the suggest_content string when there is no charge text.
            if (dietEntity.getCharge() == null || dietEntity.getCharge().equals(""))
                msg = getString(R.string.suggest_content);
            else
                msg = dietEntity.getCharge();
            DialogueUtil.showEnjoinDialog(mContext, getString(R.string.suggest_title), msg);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
        // One is subtracted because the header occupies position 0 of lvDiet; a tap on the first
        // detail row arrives as position 1 and reads index 0.
        parameter.url = dietDetailEntities.get(position - 1).getWeburl();
        RTCModuleTool.launchNormal(mContext, "/web_view/simple_title_url", parameter);
    }

    @Override
    public void rightText2() {
    }

    @Override
    public void centerText() {
    }

    @Override
    public void rightText() {
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed, Unicode-escaped page name.
        return "\u996e\u98df\u5efa\u8bae\u754c\u9762";
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Read from the intent as a string extra and parsed back into this type on injection; init
     * sorts details in place.
     */
    public static final class DietSuggestParameter implements Serializable {
        public ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> details;
        public TaskListModel.TaskListRspModel.DietEntity diet;
    }
}
