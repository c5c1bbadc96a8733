/*
 * Shows information articles for one resource as InformationFragment pages in a pager, with a tab
 * strip only when there are several categories. mParameter, injected from the Intent, supplies the
 * title and resVO. For the oration resource key with a non-empty orationList, one page is built
 * from that list with no request. Otherwise InformationViewModel.getListCategory loads the
 * categories, and onOperationSucc builds one page per category. A failure only shows the response
 * message as a toast.
 */
package com.sydevex.other.view.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.model.ERes;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityInfoListBinding;
import com.sydevex.other.model.info.OrationListModel;
import com.sydevex.other.viewmodel.info.InformationViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class InfoListActivity extends BaseActivity implements ITitleLayoutNew {

    @Override
    public String getBaiduCountPageName() {
        // Reads mParameter, which is only set by the ARouter injection in initViews.
        return mParameter.title;
    }

    public RTCModuleConfig.InfoList mParameter;

    private ViewPagerStateAdapter mAdapter;
    private InformationViewModel viewModel;


    private ActivityInfoListBinding mBinding;



    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(InformationViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before initData, which dereferences mParameter and its resVO.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_list);
        mBinding.setTitleViewModel(this);
        mAdapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        mBinding.vpInformation.setAdapter(mAdapter);
        mBinding.tabLayout.setViewPager(mBinding.vpInformation);
        initData();
    }

    private void initData() {
         // Oration resources already carry their articles in resVO.orationList; every other key
         // loads its categories from the server.
         if(mParameter.resVO.resKey == ERes.ORATION.key){
             List<Information> info =  mParameter.resVO.orationList;
             // For an oration resource, a null or empty list builds no page and sends no request,
             // so the pager stays as it was.
             if(info != null && info.size() != 0){
                 // A single page needs no tabs, so the strip is hidden and its empty title is
                 // never shown.
                 mBinding.tabLayout.setVisibility(View.GONE);
                 mBinding.vpInformation.setVisibility(View.VISIBLE);
                 mAdapter.clearFrag();
                 ResVO.OrationCategory orationCategory = new ResVO.OrationCategory();
                 orationCategory.list = info;
                 orationCategory.categoryId = "";
                 orationCategory.categoryName = "";
                 // categoryId ends up as the fresh object's id. InformationFragment only reloads
                 // on creation when its list is empty and categoryId is non-empty, and this list
                 // is non-empty, so the page shows exactly these items.
                 orationCategory.categoryId = orationCategory.id;
                 InformationFragment informationFragment = InformationFragment.newInstance(orationCategory);
                 mAdapter.addFrag(informationFragment, orationCategory.categoryName);

                 mAdapter.notifyDataSetChanged();
                 // The tab layout is refreshed separately after the pager adapter, so its tabs
                 // match the rebuilt pages.
                 mBinding.tabLayout.notifyDataSetChanged();
             }
         }else {
             viewModel.getListCategory(mParameter.resVO);
         }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel data) {
        // Casts the failure payload to the category response type; a null model or an empty
        // message shows nothing.
        OrationListModel.OrationListRspModel model = (OrationListModel.OrationListRspModel) data;
        if (null != model && !TextUtils.isEmpty(model.getMessage())) {
                ToastUtil.showToast(model.getMessage());
            }
        }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        OrationListModel.OrationListRspModel model = (OrationListModel.OrationListRspModel) data;

        // A null model, data or category list returns without touching the pager, so the earlier
        // pages stay.
        if (model == null) return;

        OrationListModel.OrationListRspModel.OrationListRspData rspData = model.data;
        if (rspData == null) return;


        List<ResVO.OrationCategory> list = rspData.categoryList;

        if (list == null) return;

        // One category hides the tab strip; for example, three categories show three tabs.
        mBinding.tabLayout.setVisibility(list.size() == 1? View.GONE:View.VISIBLE);
        mBinding.vpInformation.setVisibility(View.VISIBLE);

        mAdapter.clearFrag();

        for (int i = 0; i < list.size(); i++) {
            ResVO.OrationCategory vo = list.get(i);
            // Copies categoryId into id before the category is serialized into the fragment's
            // arguments.
            vo.id = vo.categoryId;
            InformationFragment fragmentInName = InformationFragment.newInstance(vo);
            mAdapter.addFrag(fragmentInName, list.get(i).categoryName);
        }

        mAdapter.notifyDataSetChanged();
        mBinding.tabLayout.notifyDataSetChanged();

        // Moving to page 1 and then back to 0 leaves the first page selected after the rebuild.
        // With only one page, the first call is clamped to index 0.
        mBinding.vpInformation.setCurrentItem(1);
        mBinding.vpInformation.setCurrentItem(0);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        return mParameter.title;
    }

}
