/*
 * Shows a list of common-question items for one tag, loaded through ExpertLibraryViewModel.
 * initViewModel injects mParameter and creates viewModel, and onCreate's body uses both, so
 * initViewModel must have run by the time onCreate reaches them. onCreate builds the views and
 * asks the view model to load items for mParameter.type. onOperationSucc and onOperationFail stop
 * the pull-to-refresh spinner and switch the content area between the list, an empty view and an
 * error view that can retry. Tapping an item opens either another instance of this screen for a
 * sub-tag or a web page, while refresh and retry reload the same tag.
 */
package com.sydevex.healthdict.view.healthdict;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityExpertLibraryBinding;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;
import com.sydevex.healthdict.view.healthdict.adapter.QuestionItemAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.ExpertLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * This is the same route onItemClick launches for type-1 items, so those items open a nested
 * instance of this screen.
 */
@Route(path = "/healthdict/expert_library")
public class ExpertLibraryActivity extends BaseActivity
        implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        ITitleViewModel {

    private ActivityExpertLibraryBinding binding;

    private TextView textTitleCenter;
    private TextView btnTitleLeft;
    private TextView btnTitleRight;
    private ListView lvQuestion;
    private LinearLayout llQuestion;
    private SmartRefreshLayout refreshLayout;

    private String title;
    /**
     * The tag id is copied from mParameter.type in initView and reused by pull-to-refresh and by
     * the error view's retry.
     */
    private int tagid;

    private ExpertLibraryViewModel viewModel;

    private QuestionItemAdapter questionItemAdapter;

    /**
     * Set by ARouter injection in initViewModel. onCreate and initView read its fields directly,
     * so this screen must be launched with the parameter.
     */
    @Autowired
    public RTCModuleConfig.DictSearchParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(ExpertLibraryViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_library);
        initView();
        // Loads items for the tag carried in the launch parameter, the same value later kept in
        // tagid.
        viewModel.loadData(mParameter.type);
    }

    private void initView() {
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        btnTitleRight = binding.rlTitle.btnTitleRight;

        lvQuestion = binding.lvQuestion;
        llQuestion = binding.llQuestion;
        refreshLayout = binding.refreshLayout;

        title = mParameter.keyword;
        tagid = mParameter.type;


        // A null or empty keyword falls back to the generic question title. For example, the
        // dictionary home opens this screen with keyword "", which shows that default title.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.title_dict_question);
        }
        textTitleCenter.setText(title);

        // The adapter starts with an empty list and is filled or cleared by the result handlers.
        questionItemAdapter = new QuestionItemAdapter(this, new ArrayList<>());
        lvQuestion.setAdapter(questionItemAdapter);
        lvQuestion.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        // The title bar shows the back button and the search icon. It receives this activity,
        // which implements ITitleViewModel.
        ObservableTitle observableTitle = new ObservableTitle(title, true, "", R.drawable.icon_dict_search_black);
        ObservableField<TitleLayoutViewModel> viewModelField = new ObservableField<>();
        viewModelField.set(new TitleLayoutViewModel(this, observableTitle));
        binding.setViewModel(viewModelField);

        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel result) {
        // The spinner is stopped on every response, whether it comes from the first load, a pull
        // or a retry.
        refreshLayout.finishRefresh();
        CommonQuestionModel.CommonQuestionRspModel mResult = (CommonQuestionModel.CommonQuestionRspModel) result;
        // A null result, null data and an empty list all take the empty branch. That branch clears
        // the adapter so items from an earlier load do not stay visible.
        if (mResult != null && mResult.getData() != null && mResult.getData().size() != 0) {
            questionItemAdapter.refresh(mResult.getData());
            PromptViewUtil.getInstance().showContentView(llQuestion, lvQuestion);
        } else {
            questionItemAdapter.clear();
            PromptViewUtil.getInstance()
                    .showEmptyView(llQuestion, this, getString(R.string.temp_nodata));
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel result) {
        refreshLayout.finishRefresh();
        CommonQuestionModel.CommonQuestionRspModel mResult = (CommonQuestionModel.CommonQuestionRspModel) result;
        // Return code 17 is shown as "no data", the same as an empty success. Any other code shows
        // a network-error view whose click reloads the same tagid.
        if (mResult.getRetCode() == 17) {
            questionItemAdapter.clear();
            PromptViewUtil.getInstance().showEmptyView(llQuestion, this, getString(R.string.temp_nodata));
        } else {
            PromptViewUtil.getInstance()
                    .showErrorView(llQuestion, this, getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            viewModel.loadData(tagid);
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            // Opens search with type 3 and an empty keyword, the same as rightText.
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            parameter.type = 3;
            parameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData questionItem = questionItemAdapter.getItem(position);
        // Type-1 items pass their id as the next screen's tag and their name as its title. Every
        // other type opens its url in the web view, titled with the item name. The local
        // mParameter in that branch shadows the field, so the injected value is not touched.
        if (questionItem.getType() == 1) {
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            parameter.type = questionItem.getId();
            parameter.keyword = questionItem.getName();
            RTCModuleTool.launchNormal(this, "/healthdict/expert_library", parameter);
        } else {
            RTCModuleConfig.SimpleWebParameter mParameter = new RTCModuleConfig.SimpleWebParameter();
            mParameter.url = questionItem.getUrl();
            mParameter.title = questionItem.getName();
            RTCModuleTool.launchNormal(this, "/web_view/simple_title_url", mParameter);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // This reloads the same tag, and the result handlers call finishRefresh to end the pull
        // animation.
        viewModel.loadData(tagid);
    }

    @Override
    public String getBaiduCountPageName() {
        return "常见问题知识库界面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.type = 3;
        parameter.keyword = "";
        RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }
}
