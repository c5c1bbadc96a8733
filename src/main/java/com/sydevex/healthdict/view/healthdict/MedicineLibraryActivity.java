/*
 * Medicine library screen with a type list and a drug list, sharing the disease library layout.
 * initView registers a callback on the view model's mOperationCommand before onCreate calls
 * loadData. That callback dispatches on four command strings: success reads a MedicineDetailEntity
 * from CacheUtils, a load failure shows an empty or retry view, and download or unzip failures
 * show the no-data view. Screen updates after a command go through a Handler. The Handler
 * refreshes the type list with the selected index and filters drugs to those whose type includes
 * the selected type's id. Tapping a type changes index and filters again, and tapping a drug opens
 * the detail screen.
 */
package com.sydevex.healthdict.view.healthdict;

import android.content.Context;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityDiseaseLibraryBinding;
import com.sydevex.healthdict.model.healthdict.MedicineDetailEntity;
import com.sydevex.healthdict.model.healthdict.MedicineDetailModel;
import com.sydevex.healthdict.view.healthdict.adapter.MedicineItemAdapter;
import com.sydevex.healthdict.view.healthdict.adapter.MedicineTypeAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.MedicineLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

@Route(path = "/healthdict/medicine_library")
public class MedicineLibraryActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    /**
     * The disease library binding is reused; lvType, lvItem and llDiseaseContent all come from it.
     */
    private ActivityDiseaseLibraryBinding binding;

    private TextView btnTitleLeft;
    private TextView textTitleCenter;
    private TextView btnTitleRight;
    private ListView lvType;
    private ListView lvItem;
    private LinearLayout llDiseaseContent;

    private MedicineLibraryViewModel viewModel;

    /**
     * Kept so onDestroy can unregister the same instance; the anonymous callback holds a reference
     * to this activity.
     */
    private Observable.OnPropertyChangedCallback operationCommandCallback;

    private MedicineTypeAdapter typeAdapter;
    private MedicineItemAdapter itemAdapter;

    /**
     * Read from CacheUtils in unZipFinish, and null until then.
     */
    private MedicineDetailEntity mMedicineDetailEntity;
    /**
     * The same list instance is handed to itemAdapter. updateItems changes it in place and then
     * notifies the adapter, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private ArrayList<MedicineDetailEntity.Drug> currentItems;

    /**
     * Position of the selected type, 0 until the user taps a type. It indexes
     * mMedicineDetailEntity.types.
     */
    private int index;
    private Context context;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(MedicineLibraryViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disease_library);
        context = this;
        initView();
        viewModel.loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops a view model that outlives this activity, for example across a
        // configuration change, from calling into the destroyed screen.
        viewModel.mOperationCommand.removeOnPropertyChangedCallback(operationCommandCallback);
        super.onDestroy();
    }

    private void initView() {
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        btnTitleRight = binding.rlTitle.btnTitleRight;

        lvType = binding.lvType;
        lvItem = binding.lvItem;
        llDiseaseContent = binding.llDiseaseContent;

        // The callback fires on every change of mOperationCommand and compares the current string.
        // Objects.equals lets a null value pass, and values it does not recognise are ignored.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(operationCommandCallback = new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_succ")) {
                    unZipFinish();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_fail")) {
                    onPhyListFail();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_down_load_fail")) {
                    onDownloadError();
                } else if (Objects.equals(viewModel.mOperationCommand.get(), "phyList_unzip_fail")) {
                    unZipError();
                }
            }

        });

        // The title bar shows the back button and the search icon. It receives this activity,
        // which implements ITitleViewModel.
        ObservableTitle observableTitle = new ObservableTitle(getString(R.string.title_dict_medicine), true, "", R.drawable.icon_dict_search_black);
        ObservableField<TitleLayoutViewModel> viewModelField = new ObservableField<>();
        viewModelField.set(new TitleLayoutViewModel(this, observableTitle));
        binding.setViewModel(viewModelField);

        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
        textTitleCenter.setText(getString(R.string.title_dict_medicine));

        currentItems = new ArrayList<>();
        typeAdapter = new MedicineTypeAdapter(context, new ArrayList<>());
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Storing the tapped position and calling notifyDataSet refreshes both the type
                // highlight and the filtered drugs.
                index = position;
                notifyDataSet();
            }
        });
        itemAdapter = new MedicineItemAdapter(context, currentItems);
        lvItem.setAdapter(itemAdapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes currentItems, the filtered and sorted list the item adapter
                // shows.
                MedicineDetailEntity.Drug item = currentItems.get(position);
                RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
                parameter.id = item.id;
                // The detail screen is opened with the drug's id and name and detail type 3.
                parameter.type = 3;
                parameter.title = item.name;
                RTCModuleTool.launchNormal(MedicineLibraryActivity.this, "/healthdict/detail", parameter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            // Opens search with type 4 and an empty keyword, the same as rightText.
            parameter.type = 4;
            parameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
        }
    }

    private void onPhyListFail() {
        // The last result is read from mResultModel. Code 17 shows the no-data view, and any other
        // code shows an error view whose click calls loadData again.
        MedicineDetailModel.MedicineDetailRspModel mResult = (MedicineDetailModel.MedicineDetailRspModel) viewModel.mResultModel.getValue();
        if (mResult.getRetCode() == 17) {
            PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, this, getString(R.string.temp_no_data_dict));
        } else {
            PromptViewUtil.getInstance()
                    .showErrorView(llDiseaseContent, this, getString(R.string.req_fail_click_refresh), new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            viewModel.loadData();
                        }
                    });
        }
    }

    /**
     * Set to the download or unzip failure text just before message 1 is sent.
     */
    private String message;
    // 0: show the loaded data, 1: show the empty view
    Handler handler = new Handler() {

        // A Handler built with no arguments uses the looper of the thread that creates the
        // activity. Message 0 therefore runs notifyDataSet there, and message 1 shows the no-data
        // view in the content area.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    notifyDataSet();
                    break;
                case 1:
                    PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, MedicineLibraryActivity.this, MedicineLibraryActivity.this.getString(R.string.temp_no_data_dict));
                    break;
            }

        }
    };

    /**
     * Download and unzip failures both end at the no-data view rather than an error view with
     * retry.
     */
    public void onDownloadError() {
        message = this.getString(R.string.dict_download_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipError() {
        message = this.getString(R.string.dict_unzip_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipFinish() {
        // The entity is read first and message 0 is posted afterwards, so notifyDataSet sees the
        // loaded data.
        mMedicineDetailEntity = CacheUtils.getInstance().read(MedicineDetailEntity.class);
        handler.sendEmptyMessage(0);
    }

    void notifyDataSet() {
        // The type adapter gets the selected index so it can mark that type. updateItems then
        // filters the drugs for the same index.
        typeAdapter.refresh(mMedicineDetailEntity.types, index);
        updateItems();
    }

    void updateItems() {
        // With no entity or no types, nothing changes and currentItems keeps its earlier contents.
        if (mMedicineDetailEntity == null || mMedicineDetailEntity.types == null || mMedicineDetailEntity.types.size() == 0) {
            return;
        }

        // The first type, at index 0, is used until the user picks another one.
        MedicineDetailEntity.Type type = mMedicineDetailEntity.types.get(index);
        // The drug list is sorted in place by Drug's natural ordering on every type change, so the
        // filtered list keeps that order.
        Collections.sort(mMedicineDetailEntity.drug);
        currentItems.clear();

        for (MedicineDetailEntity.Drug d : mMedicineDetailEntity.drug) {
            // Matching compares each run of digits in the drug's type string with the type id as a
            // whole; for example, type id 1 does not match a drug whose type is "12".
            if (Arrays.asList(d.type.split("\\D+")).contains(String.valueOf(type.id))) {
                currentItems.add(d);
            }
        }
        // currentItems is the adapter's own list, so a change notice is enough to redraw it.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public String getBaiduCountPageName() {
        return "药品知识库界面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {
        // Same search launch as the btn_title_right branch of onClick: type 4 with no keyword.
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.type = 4;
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
