/*
 * Shows the detail entries of one health-dictionary item in a pull-to-refresh list. Route
 * arguments arrive in mParameter through the router's injection in initViewModel. onCreate then
 * binds the layout, sets up the views and asks DictDetailViewModel to load by id and type. Results
 * come back through onOperationSucc and onOperationFail, which stop the refresh animation and
 * switch the container between the list, empty and error views. Pull-to-refresh and the error
 * view's retry repeat the same load.
 */
package com.sydevex.healthdict.view.healthdict;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityDictDetailBinding;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;
import com.sydevex.healthdict.view.healthdict.adapter.DictDetailAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DictDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 描述：健康词典搜索词条详情页面
 */
public class DictDetailActivity extends BaseActivity implements OnRefreshListener, ITitleViewModel {
    private ActivityDictDetailBinding binding;
    /**
     * 标题栏的左按钮
     */
    private TextView btnTitleLeft;
    /**
     * 标题栏中间的文字
     */
    private TextView textTitleCenter;
    private TextView btnTitleRight;
    private TextView btnTitleRight2;
    private ListView lvDetail;
    private View viewLine;
    private LinearLayout llDetail;
    private SmartRefreshLayout refreshLayout;

    // Filled by DictDetailActivity$$ARouter$$Autowired
    public RTCModuleConfig.DictDetailParameter mParameter;

    private Context context;
    private DictDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Runs the generated Autowired injector, which sets mParameter from the intent extra.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(DictDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dict_detail);
        context = this;
        initView();
        if (mParameter != null) {
            this.viewModel.loadData(mParameter.id, mParameter.type);
        }
    }

    private void initView() {
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        lvDetail = binding.lvDetail;
        viewLine = binding.viewLine;
        llDetail = binding.llDictDetail;
        refreshLayout = binding.refreshLayout;

        // Passes this activity as the ITitleViewModel so title actions reach close() and the other
        // title callbacks. mParameter must already be set here, since its title is read.
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, mParameter.title);
        binding.rlTitle.setViewModel(titleLayoutViewModel);

        textTitleCenter.setText(mParameter.title);
        // Starts with an empty list; results later go through refresh() or clear().
        dictDetailAdapter = new DictDetailAdapter(context, new ArrayList<>());
        lvDetail.setAdapter(dictDetailAdapter);

        // The divider stays hidden until a non-empty result arrives, and is hidden again on
        // failure.
        viewLine.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(this);
    }

    private DictDetailAdapter dictDetailAdapter;

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // Stops the refresh animation for every result, whether the load came from onCreate, a
        // pull or a retry.
        refreshLayout.finishRefresh();
        DictDetailModel.DictDetailRspModel dictDetailRspModel = (DictDetailModel.DictDetailRspModel) responseWrapModel;
        // Only a non-null response with a non-empty list shows content. A null response, null list
        // or empty list clears the adapter and shows the no-data view.
        if(dictDetailRspModel != null && dictDetailRspModel.getData() != null && dictDetailRspModel.getData().size() != 0) {
            viewLine.setVisibility(View.VISIBLE);
            dictDetailAdapter.refresh(dictDetailRspModel.getData());
            PromptViewUtil.getInstance().showContentView(llDetail, lvDetail);
        } else {
            dictDetailAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llDetail, this, getString(R.string.temp_no_data_dict));
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        refreshLayout.finishRefresh();
        viewLine.setVisibility(View.GONE);
        DictDetailModel.DictDetailRspModel dictDetailRspModel = (DictDetailModel.DictDetailRspModel) responseWrapModel;
        // Return code 17 is handled as no data: the list is cleared and the empty view is shown,
        // not the retry error view.
        if (dictDetailRspModel.getRetCode() ==  17) {
            dictDetailAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llDetail, this, getString(R.string.temp_no_data_dict));
        } else {
            // Any other failure shows the network error view, whose click reruns the load with the
            // same id and type.
            PromptViewUtil.getInstance().showErrorView(llDetail, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    viewModel.loadData(mParameter.id, mParameter.type);
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the same route arguments; the outcome callbacks end the
        // refresh.
        viewModel.loadData(mParameter.id, mParameter.type);
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康词典搜索内容详情页面";
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Left empty: the title's center and right items do nothing on this page.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }
}
