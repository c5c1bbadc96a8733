/*
 * Runs a keyword search against the health dictionary and shows the results as a list that pages
 * in with load-more. A search starts when the activity opens with a non-empty keyword in
 * mParameter, when the keyboard's search or Enter action fires, and when the user taps retry on
 * the error view. Each request goes through search(), which passes the shared pageNo and the
 * parameter type to the view model. The success and failure callbacks read pageNo to decide
 * whether to replace or append rows, and they switch load-more on or off from the paging fields in
 * the response.
 */
package com.sydevex.healthdict.view.healthdict;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityDictSearchBinding;
import com.sydevex.healthdict.model.healthdict.DictSearchModel;
import com.sydevex.healthdict.view.healthdict.adapter.DictSearchAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DictSearchViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * @Description: 健康词典-搜索页面
 */
public class DictSearchActivity extends BaseActivity implements OnLoadMoreListener, TextView.OnEditorActionListener, View.OnClickListener {

    private TextView btnTitleLeft;
    private ImageView btnSearch;
    private EditText etSearch;
    private RecyclerView rvSearch;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llSearch;

    private DictSearchAdapter searchAdapter;
    private ActivityDictSearchBinding binding;
    private DictSearchViewModel viewModel;

    /**
     * One-based page number for the next request. It is reset to 1 for a new query or a retry and
     * incremented by load-more. onOperationSucc compares it with 1 to choose between replacing and
     * appending rows.
     */
    private int pageNo = 1;

    /**
     * When this is non-null and has a keyword, a search runs right away in onCreate. Its type goes
     * with every request, and 0 is sent when it is null.
     */
    public RTCModuleConfig.DictSearchParameter mParameter;

    /**
     * ARouter injection runs before the view model is created. The view model is then returned to
     * the base activity.
     */
    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(DictSearchViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dict_search);

        btnTitleLeft = binding.btnTitleLeft;
        btnSearch = binding.btnSearch;
        etSearch = binding.etSearch;
        rvSearch = binding.rvSearch;
        refreshLayout = binding.refreshLayout;
        llSearch = binding.llSearch;

        // Pull-to-refresh stays off for good. Load-more stays off until a successful response
        // reports more pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
        etSearch.setOnEditorActionListener(this);

        btnTitleLeft.setOnClickListener(this);

        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        searchAdapter = new DictSearchAdapter(this);
        rvSearch.setAdapter(searchAdapter);

        // The keyword is written into the field and read back, so later load-more and retry calls
        // reuse the same text from etSearch.
        if (mParameter != null && !StringUtil.isEmpty(mParameter.keyword)) {
            etSearch.setText(mParameter.keyword);
            String tempKeyword = etSearch.getText().toString();
            search(tempKeyword);
        } else {
            etSearch.requestFocus();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        // The load-more footer is stopped first, so it ends on every outcome, including the empty
        // early return.
        refreshLayout.finishLoadMore();

        DictSearchModel.DictSearchRspModel rspModel = (DictSearchModel.DictSearchRspModel) responseWrapModel;
        // An empty page clears every row already shown and switches to the empty view, even when
        // it is a later page.
        if (rspModel == null || rspModel.data == null || rspModel.data.datas == null || rspModel.data.datas.size() == 0) {
            searchAdapter.clear();
            refreshLayout.setEnableLoadMore(false);
            PromptViewUtil.getInstance().showEmptyView(llSearch, this, getString(R.string.dict_search_no_data));
            return;
        }

        DictSearchModel.DictSearchRspModel.DictSearchRspData dictSearchRspData = rspModel.data;
        ArrayList<DictSearchItem> datas = dictSearchRspData.datas;

        // Page 1 replaces the adapter's rows, and later pages are appended to them.
        if (pageNo == 1) {
            searchAdapter.refresh(datas);
        } else {
            searchAdapter.add(datas);
        }

        PromptViewUtil.getInstance().showContentView(llSearch, rvSearch);

        // With pageCnt 3, a response for page 2 leaves load-more on (3 > 2), and page 3 turns it
        // off (3 > 3 is false).
        boolean enableLoadMore = dictSearchRspData.pageCnt > dictSearchRspData.pageNo;
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        // On any failure, load-more is disabled and pageNo is left as it was. Only the retry below
        // resets it.
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);

        DictSearchModel.DictSearchRspModel rspModel = (DictSearchModel.DictSearchRspModel) responseWrapModel;

        // Return code 17 is shown like an empty result. Any other code shows the network error
        // view with a retry.
        if (rspModel.getRetCode() == 17) {
            searchAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llSearch, this, getString(R.string.dict_search_no_data));
        } else {
            PromptViewUtil.getInstance().showErrorView(llSearch, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    // A retry always restarts at page 1 with whatever text is in the field now.
                    pageNo = 1;
                    String tempKeyword = etSearch.getText().toString();
                    search(tempKeyword);
                }
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and is not rolled back if that request fails.
        pageNo++;
        String tempKeyword = etSearch.getText().toString();
        search(tempKeyword);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions may arrive with a null event, so the key code is checked only when an event
        // exists.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // The page is reset and load-more is disabled before the emptiness check, so an empty
            // query also turns off paging for the previous results.
            pageNo = 1;
            refreshLayout.setEnableLoadMore(false);
            String tempKeyword = etSearch.getText().toString();
            if (!StringUtil.isEmpty(tempKeyword)) {
                search(tempKeyword);
            } else {
                VellatorWaitingDialog.Builder()
                        .setStyleType(VellatorWaitingDialog.StyleType.HINT)
                        .setRequestHintMessage(getString(R.string.dict_search_no_word))
                        .show();
            }
            // Returning true consumes the search or Enter action. Other actions fall through to
            // the default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康词典搜索页面";
    }

    /**
     * The keyword is handed to the adapter and the keyboard is hidden before the request is made.
     * pageNo is not changed here, so callers must set it first.
     */
    private void search(String tempKeyword) {
        searchAdapter.setKeyWord(tempKeyword);
        hideSoft();// 隐藏输入法键盘
        viewModel.loadData(tempKeyword, pageNo, mParameter != null ? mParameter.type : 0);
    }
}
