/*
 * Shows a two-pane disease library, with disease types on the left and the diseases of the
 * selected type on the right. onCreate builds the views, registers a callback on the view model's
 * command string and then calls loadData. The callback turns each command into a success or
 * failure path. On success, the library is read from CacheUtils and a message is posted to the
 * handler to fill both lists. The download and unzip failures post the handler message that shows
 * the empty view. A list failure reads the result model and shows either an empty view or an error
 * view with retry. Tapping a disease opens the detail route, and the title's right action opens
 * the search route.
 */
package com.sydevex.healthdict.view.healthdict;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityDiseaseLibraryBinding;
import com.sydevex.healthdict.model.healthdict.DiseaseItemEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseLibraryEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseModel;
import com.sydevex.healthdict.model.healthdict.DiseaseTypeEntity;
import com.sydevex.healthdict.view.healthdict.adapter.DiseaseItemAdapter;
import com.sydevex.healthdict.view.healthdict.adapter.DiseaseTypeAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.DiseaseLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Objects;

public class DiseaseLibraryActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private TextView btnTitleLeft, textTitleCenter, btnTitleRight, btnTitleRight2;
    private ListView lvType;
    private ListView lvItem;
    private LinearLayout llDiseaseContent;

    /**
     * Position of the selected type. It starts at 0, is set by taps on the type list, and is read
     * by notifyDataSet and updateItems.
     */
    private int index;
    private String message;

    private ActivityDiseaseLibraryBinding binding;

    private DiseaseTypeAdapter typeAdapter;
    private DiseaseItemAdapter itemAdapter;
    /**
     * This same list instance is handed to itemAdapter, so updateItems must change it in place and
     * then notify. Replacing the reference would leave the adapter showing the old list.
     */
    private ArrayList<DiseaseItemEntity> currentItems;

    private DiseaseLibraryEntity diseaseLibraryEntity;

    private DiseaseLibraryViewModel viewModel;

    /**
     * The callback is kept in a field so onDestroy can detach it from the view model.
     */
    private Observable.OnPropertyChangedCallback operationCallback;

    @Override
    public void close() {
        finish();
    }

    /**
     * Opens search with type 2 and an empty keyword. With an empty keyword, the search page
     * focuses the input field instead of searching.
     */
    @Override
    public void rightText() {
        RTCModuleConfig.DictSearchParameter mParameter = new RTCModuleConfig.DictSearchParameter();
        mParameter.type = 2;
        mParameter.keyword = "";
        RTCModuleTool.launchNormal(this, "/healthdict/search", mParameter);
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        viewModel = new ViewModelProvider(this).get(DiseaseLibraryViewModel.class);
        return viewModel;
    }

    /**
     * initView runs before loadData, so the command callback is registered before any result can
     * arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disease_library);
        initView();

        viewModel.loadData();
    }

    private void initView() {
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        btnTitleRight = binding.rlTitle.btnTitleRight;

        lvType = binding.lvType;
        lvItem = binding.lvItem;
        llDiseaseContent = binding.llDiseaseContent;

        // The callback ignores propertyId and dispatches on the current command string. A command
        // outside these four does nothing.
        operationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_succ")) {
                    unZipFinish();
                } else if(Objects.equals(viewModel.mOperationCommand.get(), "phyList_fail")) {
                    onPhyListFail();
                } else if(Objects.equals(viewModel.mOperationCommand.get(), "phyList_down_load_fail")) {
                    onDownloadError();
                } else if(Objects.equals(viewModel.mOperationCommand.get(), "phyList_unzip_fail")) {
                    unZipError();
                }
            }
        };
        viewModel.mOperationCommand.addOnPropertyChangedCallback(operationCallback);

        // The title is set through the binding's TitleLayoutViewModel and also written directly
        // onto the title views.
        ObservableTitle mTitle = new ObservableTitle(getString(R.string.title_dict_disease), true, "", R.drawable.icon_dict_search_black);
        final ObservableField<TitleLayoutViewModel> mViewModel = new ObservableField<>();
        mViewModel.set(new TitleLayoutViewModel(this, mTitle));
        binding.setViewModel(mViewModel);

        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
        textTitleCenter.setText(getString(R.string.title_dict_disease));

        // The type adapter starts empty and is filled by notifyDataSet once the library is read.
        typeAdapter = new DiseaseTypeAdapter(this, new ArrayList<>());
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                index = position;
                notifyDataSet();
            }
        });

        currentItems = new ArrayList<>();
        itemAdapter = new DiseaseItemAdapter(this, currentItems);
        lvItem.setAdapter(itemAdapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes currentItems directly, which works because the
                // adapter was built on that same list.
                DiseaseItemEntity diseaseItemEntity = currentItems.get(position);

                RTCModuleConfig.DictDetailParameter mParameter = new RTCModuleConfig.DictDetailParameter();
                mParameter.id = diseaseItemEntity.getId();
                // The detail route gets the disease's id and name, with type 2 as in the search
                // launches.
                mParameter.type = 2;
                mParameter.title = diseaseItemEntity.getName();
                RTCModuleTool.launchNormal(DiseaseLibraryActivity.this, "/healthdict/detail", mParameter);
            }
        });
    }

    /**
     * The last result model is cast to a disease response. Return code 17 shows the empty view.
     * Any other code shows an error view whose tap calls loadData again.
     */
    private void onPhyListFail() {
        DiseaseModel.DiseaseRspModel responseWrapModel = (DiseaseModel.DiseaseRspModel) viewModel.mResultModel.getValue();

        if (responseWrapModel.getRetCode() == 17) {
            PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, this, getString(R.string.temp_no_data_dict));
        } else {
            PromptViewUtil.getInstance().showErrorView(llDiseaseContent, this, getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
                @Override
                public void onPromptViewClick() {
                    viewModel.loadData();
                }
            });
        }
    }

    /**
     * The handler is created with the activity, so list and prompt updates posted from the command
     * paths run on that thread's looper. What 0 refreshes both lists, and what 1 shows the empty
     * view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    notifyDataSet();
                    break;
                case 1:
                    PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, DiseaseLibraryActivity.this, getString(R.string.temp_no_data_dict));
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.btn_title_left) {
            finish();
        } else if (viewID == R.id.btn_title_right) {
            RTCModuleConfig.DictSearchParameter mParameter = new RTCModuleConfig.DictSearchParameter();
            mParameter.type = 2;
            mParameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", mParameter);
        }
    }

    /**
     * The download failure and the unzip failure below both end in the same empty view through
     * handler message 1.
     */
    public void onDownloadError() {
        message = getString(R.string.dict_download_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipError() {
        message = getString(R.string.dict_unzip_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipFinish() {
        // On success, the data is read from the cache rather than from the view model's result
        // model.
        diseaseLibraryEntity = CacheUtils.getInstance().read(DiseaseLibraryEntity.class);

        handler.sendEmptyMessage(0);
    }

    /**
     * When there are no types, nothing is refreshed and both lists keep their current contents.
     */
    void notifyDataSet() {
        if (diseaseLibraryEntity != null && diseaseLibraryEntity.getTypes() != null && diseaseLibraryEntity.getTypes().size() != 0) {
            typeAdapter.refresh(diseaseLibraryEntity.getTypes(), index);
            updateItems();
        }
    }

    void updateItems() {
        if (diseaseLibraryEntity != null && diseaseLibraryEntity.getTypes() != null && diseaseLibraryEntity.getTypes().size() != 0) {
            // With types whose ids are 5 and 9 and index 1, only diseases whose type is 9 are
            // copied into currentItems.
            DiseaseTypeEntity typeEntity = diseaseLibraryEntity.getTypes().get(index);
            currentItems.clear();
            for (DiseaseItemEntity diseaseItemEntity : diseaseLibraryEntity.getDisease()) {
                if (diseaseItemEntity.getType() == typeEntity.getId()) {
                    currentItems.add(diseaseItemEntity);
                }
            }
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The callback is detached so a view model that outlives this activity stops calling into
        // its destroyed views.
        if (operationCallback != null) {
            viewModel.mOperationCommand.removeOnPropertyChangedCallback(operationCallback);
        }
        super.onDestroy();
    }

    @Override
    public String getBaiduCountPageName() {
        return "疾病知识库界面";
    }
}
