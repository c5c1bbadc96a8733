/*
 * Shows the user's points history in a paged list, with a title bar whose right action opens the
 * points rules web page. Each onResume resets to page 1 with a new adapter and requests the first
 * page. onOperationSucc records the page number and page count from the response, stores the
 * returned points on the cached user, and either appends to the list during load-more or replaces
 * it. onLoadMore requests the next page until the page count is passed, then turns load-more off
 * until the next onResume.
 */
package com.sydevex.other.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityMyPointsBinding;
import com.sydevex.other.model.mine.MyPointsModel;
import com.sydevex.other.view.adapter.MyPointsAdapter;
import com.sydevex.other.viewmodel.mine.MyPointsViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MyPointsActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener, ITitleViewModel {

    RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private MyPointsAdapter mAdapter;
    /**
     * Page most recently requested or returned; starts at 1 and is overwritten with the server's
     * pageNo on every success.
     */
    private int mPageNum = 1;
    private MyPointsViewModel mMyPointsViewModel;
    /**
     * Total page count from the last response; onLoadMore stops once mPageNum would exceed it.
     */
    private int mTotalNum;
    private ActivityMyPointsBinding binding;
    //头部
    private TextView mBack;
    private TextView mTitleContent;
    private TextView mTitleRight;


    /**
     * Holds the title view model that is bound into the layout as viewModel.
     */
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_points);
        mRecyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        mBack = binding.includedTitleLayout.btnTitleLeft;
        mTitleContent = binding.includedTitleLayout.textTitleCenter;
        mTitleRight = binding.includedTitleLayout.btnTitleRight;

        ObservableTitle title = new ObservableTitle("我的积分",true, "积分规则");
        titleLayoutViewModel.set(new TitleLayoutViewModel(MyPointsActivity.this, title));
        binding.setViewModel(titleLayoutViewModel);

        refreshLayout.setOnLoadMoreListener(this);
        // The title texts are also set directly on the views, with the same text the
        // ObservableTitle carries.
        mTitleContent.setText("我的积分");
        mTitleRight.setText("积分规则");
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Injects router parameters before the view model is created and handed to the base class.
        ARouter.getInstance().inject(this);
        mMyPointsViewModel = new MyPointsViewModel();
        return mMyPointsViewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen starts from page 1 with a new empty adapter and turns
        // load-more back on, so a list that onLoadMore ended can be paged again.
        mPageNum =1;
        refreshLayout.setEnableLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MyPointsAdapter(this,"");
        mRecyclerView.setAdapter(mAdapter);
        mMyPointsViewModel.getPointsList(mPageNum);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        MyPointsModel.MyPointsRspModel rsp = (MyPointsModel.MyPointsRspModel) response;
        if (rsp.data == null) {
            return;
        } else {
            // The server's page number replaces the local counter, and the reported points are
            // written back into the cached user.
            mPageNum = rsp.data.pageNo;
            mTotalNum = rsp.data.pageCount;
            User user = ArchitectureApplication.mUserCache.getUser();
            user.setPoints(rsp.data.points);
            ArchitectureApplication.mUserCache.setUser(user);
        }
        // A load-more in progress means this response is a later page, which is appended;
        // otherwise it is the first page and replaces the list together with the points total.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
            mAdapter.add(rsp.data.dataList);
        } else {
            mAdapter.refresh(rsp.data.dataList, rsp.data.points);
        }

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the check. For example, with mTotalNum 3 and mPageNum 3 the
        // counter becomes 4, no request is sent, a toast appears and load-more is disabled.
        mPageNum++;
        if (mPageNum <= mTotalNum) {
            mMyPointsViewModel.getPointsList(mPageNum);
        } else {
            Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            // Same action as rightText: opens the points rules URL through the simple web view
            // route.
            RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
            simpleWebParameter.url = BFWApiParameter30Util.getIntegralRuleUrl();
            RTCModuleTool.launchNormal(this, "/web_view/common_simple", simpleWebParameter);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {
        RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
        simpleWebParameter.url = BFWApiParameter30Util.getIntegralRuleUrl();
        RTCModuleTool.launchNormal(this, "/web_view/common_simple", simpleWebParameter);
    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "我的积分界面";
    }
}
