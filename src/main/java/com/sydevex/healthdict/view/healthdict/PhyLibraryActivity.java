/*
 * Shows the physical-exam library as two linked lists: departments on one side and the organs of
 * the selected department on the other. Tapping an organ opens the item list for it. The view
 * model's loadData reports its outcome as a string command in mOperationCommand, and a property
 * callback maps that command to success, request failure, download failure or unzip failure. On
 * success the library is read from the cache and a Handler message triggers the list refresh; on
 * failure an empty or error view replaces the content. The selected department position in index
 * and the filtered currentOrgans list are shared by the click listeners and the refresh methods.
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

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityDiseaseLibraryBinding;
import com.sydevex.healthdict.model.healthdict.PhyListModel;
import com.sydevex.healthdict.model.healthdict.PhyDeptEntity;
import com.sydevex.healthdict.model.healthdict.PhyItemEntity;
import com.sydevex.healthdict.model.healthdict.PhyLibraryEntity;
import com.sydevex.healthdict.model.healthdict.PhyOrganEntity;
import com.sydevex.healthdict.view.healthdict.adapter.PhyDeptAdapter;
import com.sydevex.healthdict.view.healthdict.adapter.PhyOrganAdapter;
import com.sydevex.healthdict.viewmodel.healthdict.PhyLibraryViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Objects;

public class PhyLibraryActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private Context context;
    private TextView btnTitleLeft, textTitleCenter, btnTitleRight;
    private ListView lvType, lvItem;
    private ArrayList<PhyOrganEntity> currentOrgans;
    private PhyDeptAdapter deptAdapter;
    private PhyOrganAdapter organAdapter;
    private PhyLibraryEntity phyLibraryEntity;
    /**
     * Position of the selected department, used when filtering organs. It starts at 0, so the
     * first department is shown after loading.
     */
    private int index;
    /**
     * Holds the failure text chosen by onDownloadError or unZipError before message 1 is posted.
     */
    private String message = "";
    private PhyLibraryViewModel viewModel;
    private ActivityDiseaseLibraryBinding binding;
    private LinearLayout llDiseaseContent;
    /**
     * Kept as a field so onDestroy can detach exactly this callback from the view model.
     */
    private Observable.OnPropertyChangedCallback operationCallback;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // ViewModelProvider supplies one PhyLibraryViewModel per activity; it is returned to the
        // base class and kept here for commands.
        viewModel = new ViewModelProvider(this).get(PhyLibraryViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disease_library);
        this.context = this;
        initView();
        // initView must run first, because it registers the command callback. A command set before
        // that registration would not reach this screen.
        viewModel.loadData();
    }

    @Override
    protected void onDestroy() {
        // Detaching the callback stops later command changes from calling into this finished
        // activity.
        viewModel.mOperationCommand.removeOnPropertyChangedCallback(operationCallback);
        super.onDestroy();
    }

    private void initView() {
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        btnTitleRight = binding.rlTitle.btnTitleRight;
        lvType = binding.lvType;
        lvItem = binding.lvItem;
        llDiseaseContent = binding.llDiseaseContent;
        operationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Commands are compared with Objects.equals, so a null value matches no branch.
                // Any other string is ignored.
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
        };
        viewModel.mOperationCommand.addOnPropertyChangedCallback(operationCallback);
        // The title bar shows a search icon on the right and is bound to the layout through an
        // ObservableField wrapper.
        ObservableTitle observableTitle = new ObservableTitle(getString(R.string.title_dict_phy), true, "", R.drawable.icon_dict_search_black);
        ObservableField<TitleLayoutViewModel> field = new ObservableField<>();
        TitleLayoutViewModel model = new TitleLayoutViewModel(this, observableTitle);
        field.set(model);
        binding.setViewModel(field);
        btnTitleRight.setBackgroundResource(R.drawable.icon_dict_search_black);
        textTitleCenter.setText(getString(R.string.title_dict_phy));
        // This same list object is handed to the organ adapter, so updateOrgans refills it in
        // place rather than replacing it.
        currentOrgans = new ArrayList<>();
        // The department adapter starts empty and is filled by refresh in notifyDataSet.
        deptAdapter = new PhyDeptAdapter(context, new ArrayList<PhyDeptEntity>());
        lvType.setAdapter(deptAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a department stores its position, then refreshes both lists for that
                // selection.
                index = position;
                notifyDataSet();
            }
        });
        organAdapter = new PhyOrganAdapter(context, currentOrgans);
        lvItem.setAdapter(organAdapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes currentOrgans, which matches the organ adapter's rows. The
                // organ's matching items and its name are sent to the item screen.
                ArrayList<PhyItemEntity> items = updateItems(position);
                PhyItemActivity.PhyItemParameter parameter = new PhyItemActivity.PhyItemParameter();
                parameter.title = currentOrgans.get(position).getName();
                parameter.items = items;
                RTCModuleTool.launchNormal(context, "/healthdict/phy_item_detail", parameter);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            // Same search launch as rightText: type 1 with an empty keyword.
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            parameter.type = 1;
            parameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
        }
    }

    private void onPhyListFail() {
        // The view model's latest result is cast to the phy-list response to read its return code.
        PhyListModel.PhyListRspModel phyRspModel = (PhyListModel.PhyListRspModel) viewModel.mResultModel.getValue();
        // Return code 17 shows an empty "no data" view. Any other code shows an error view whose
        // tap calls loadData again.
        if (phyRspModel.getRetCode() == 17) {
            PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, PhyLibraryActivity.this, getString(R.string.temp_no_data_dict));
        } else {
            PromptViewUtil.getInstance().showErrorView(llDiseaseContent, PhyLibraryActivity.this, getString(R.string.req_fail_click_refresh),
                    new PromptViewUtil.OnPromptViewClickListener() {
                        @Override
                        public void onPromptViewClick() {
                            viewModel.loadData();
                        }
                    });
        }
    }

    public void onDownloadError() {
        message = getString(R.string.dict_download_fail);
        // Both failure paths post message 1, which shows the empty view without a retry action.
        handler.sendEmptyMessage(1);
    }

    public void unZipError() {
        message = getString(R.string.dict_unzip_fail);
        handler.sendEmptyMessage(1);
    }

    public void unZipFinish() {
        // The library is read from the cache before message 0 is posted, so notifyDataSet finds
        // phyLibraryEntity set.
        phyLibraryEntity = CacheUtils.getInstance().read(PhyLibraryEntity.class);
        handler.sendEmptyMessage(0);
    }

    // 0: library data loaded, 1: download or unzip failed
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler binds to the looper of the thread that created the activity,
            // so list updates run there whichever thread posted the message.
            switch (msg.what) {
                case 0:
                    notifyDataSet();
                    break;
                case 1:
                    PromptViewUtil.getInstance().showEmptyView(llDiseaseContent, PhyLibraryActivity.this, getString(R.string.temp_no_data_dict));
                    break;
            }
        }
    };

    void notifyDataSet() {
        // Refreshes the department list with the current selection marked, then rebuilds the organ
        // list for that department.
        ArrayList<PhyDeptEntity> types = phyLibraryEntity.getDepts();
        deptAdapter.refresh(types, index);
        updateOrgans();
    }

    void updateOrgans() {
        // Returns without changes when nothing is loaded or there are no departments, leaving the
        // organ list as it was.
        if (phyLibraryEntity == null || phyLibraryEntity.getDepts() == null || phyLibraryEntity.getDepts().size() == 0) {
            return;
        }
        PhyDeptEntity dept = phyLibraryEntity.getDepts().get(index);
        currentOrgans.clear();
        ArrayList<PhyOrganEntity> organs = phyLibraryEntity.getOrgs();
        for (PhyOrganEntity organ : organs) {
            // Keeps organs whose deptid equals the selected department's id. For example, a
            // department with id 3 keeps only organs with deptid 3, in their original order.
            if (organ.getDeptid() == dept.getId()) {
                currentOrgans.add(organ);
            }
        }
        // The adapter holds currentOrgans itself, so it only needs notifying after the refill.
        organAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list of items whose orgid equals the id of the organ at this position in
     * currentOrgans. The index parameter shadows the department index field.
     */
    ArrayList<PhyItemEntity> updateItems(int index) {
        ArrayList<PhyItemEntity> result = new ArrayList<>();
        PhyOrganEntity organ = currentOrgans.get(index);
        result.clear();
        ArrayList<PhyItemEntity> items = phyLibraryEntity.getItems();
        for (PhyItemEntity item : items) {
            if (item.getOrgid() == organ.getId()) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void close() {
        // The title bar's back action ends this activity.
        finish();
    }

    @Override
    public void rightText() {
        // The title bar's right button opens the dictionary search with type 1 and an empty
        // keyword, matching the onClick path.
        RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
        parameter.type = 1;
        parameter.keyword = "";
        RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page-name label reported for this screen.
        return "体检知识库界面";
    }
}
