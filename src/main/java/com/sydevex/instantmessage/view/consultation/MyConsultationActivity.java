/*
 * Lists the user's consultations in a RecyclerView backed by PersonItemAdapter, loaded once
 * through MyConsultationViewModel when the screen is created. The activity is also the title bar's
 * model: it supplies the centre text, and its left click closes the screen. A response with return
 * code 17, or with no list rows, hides the list and shows the empty view. Otherwise the rows are
 * passed to the adapter.
 */
package com.sydevex.instantmessage.view.consultation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ActivityMyConsultationBinding;
import com.sydevex.instantmessage.view.consultation.adapter.PersonItemAdapter;
import com.sydevex.instantmessage.viewmodel.consultation.MyConsultationViewModel;

public class MyConsultationActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivityMyConsultationBinding mBinding;
    private MyConsultationViewModel viewModel;
    private PersonItemAdapter mAdapter;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        this.viewModel = new MyConsultationViewModel();
        return this.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_consultation);
        // The layout binds its title bar to this activity, so centerText and the click handlers
        // below are called from the layout.
        mBinding.setTitleViewModel(this);
        init();
        // The request is sent even when offline; in that case init has already shown the error
        // prompt.
        viewModel.getList();
    }

    private void init() {
        mAdapter = new PersonItemAdapter(this);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Connectivity is checked only here; when offline, an error prompt covers the content and
        // tapping it retries getList.
        boolean netState = UtilTool.isNetworkAvailable(this);
        if (!netState) {
            PromptViewUtil.getInstance().showErrorView(mBinding.content, MyConsultationActivity.this, getResources().getString(R.string.req_fail_click_refresh),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            viewModel.getList();
                        }
                    });
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "我的医生咨询列表页面";
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskData) {
        // Responses of any other type are ignored.
        if (taskData instanceof PersonItemModel.PersonItemRspModel) {
            PersonItemModel.PersonItemRspModel model = (PersonItemModel.PersonItemRspModel) taskData;
            if (model.getRetCode() == 17
                    || model.data == null
                    || model.data.list == null || model.data.list.size() == 0) {
                //无数据或列表为空
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.empty.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyclerview.setVisibility(View.VISIBLE);
                mBinding.empty.setVisibility(View.GONE);
                mAdapter.refresh(model.data.list);
                // Puts the list back in place of an offline error prompt shown by init.
                PromptViewUtil.getInstance().showContentView(mBinding.content, mBinding.recyclerview);
            }
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel taskData) {

    }

    @Override
    public String centerText() {
        return "我的咨询";
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }
}
