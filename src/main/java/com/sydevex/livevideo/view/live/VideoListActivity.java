/*
 * Shows a tabbed list of videos for the resource passed in through mParameter. initViews injects
 * mParameter, binds the layout, links the ViewPager to the tab strip and wires the search entry,
 * then calls initData. initData takes one of two paths. For the VIDEO and VIDEO_LIVE resource keys
 * it builds one tab from lists already carried in resVO. For any other key it asks the view model
 * for the list; the reply reaches onOperationSucc, which passes it to success to build the tabs.
 * mParameter must be injected before initData, the search click and centerText read it.
 */
package com.sydevex.livevideo.view.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityVideoListBinding;
import com.sydevex.livevideo.model.live.VideoListModel;
import com.sydevex.livevideo.view.live.fragment.VideoListFragment;
import com.sydevex.livevideo.viewmodel.live.VideoListViewModel;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class VideoListActivity extends BaseActivity implements ITitleLayoutNew {
    /**
     * Holds one fragment per tab. Fragments added in initData or success appear only after
     * notifyDataSetChanged.
     */
    private ViewPagerAdapter mAdapter;
    /**
     * Public so the generated injector can assign it from the intent extra; it stays null until
     * injection succeeds.
     */
    public RTCModuleConfig.LiveListParameter mParameter;
    private Context mContext;
    private VideoListViewModel viewModel;
    private ActivityVideoListBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        mContext = this;
        // The view model is scoped to this activity, so it is kept across configuration changes.
        viewModel =  new ViewModelProvider(this).get(VideoListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before initData, which reads mParameter.resVO straight away.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        binding.setTitleViewModel(this);

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab labels come from the titles passed to addFrag.
        TabLayoutUtil.addOnTabSelectedListener(binding.tabLayout);

        binding.rlDictSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new parameter that carries the same resource but a fixed search title,
                // then opens the search route with it.
                RTCModuleConfig.LiveListParameter parameter = new RTCModuleConfig.LiveListParameter();
                parameter.resVO = mParameter.resVO;
                parameter.title = "视频搜索";
                RTCModuleTool.launchNormal(VideoListActivity.this, "/livevideo/search_video", parameter);
            }
        });

        initData();
    }

    private void initData() {
        // The search entry is hidden only when the application name equals this exact string.
        if("康卫e检".equals(ArchitectureApplication.getAppName())){
            binding.rlDictSearch.setVisibility(View.GONE);
        }else{
            binding.rlDictSearch.setVisibility(View.VISIBLE);
        }

        // Any key other than VIDEO and VIDEO_LIVE requests page 1 with category "0" from the
        // server; the result arrives asynchronously in onOperationSucc.
        if (mParameter.resVO.resKey!=ERes.VIDEO.key && mParameter.resVO.resKey!=ERes.VIDEO_LIVE.key){
            viewModel.getVideoList(mParameter.resVO,"0",1);
        }else{
            VideoListModel.VideoListRspModel.VideoListRspData model = new VideoListModel.VideoListRspModel.VideoListRspData();
            model.items= new ArrayList<>();
            List<Video> videoList = mParameter.resVO.videoList;
            List<Video> videoLiveList = mParameter.resVO.videoLiveList;
            // The video list takes priority; the live list is used only when the video list is
            // null or empty. If both are empty, the tab still shows with no items.
            if(videoList!=null && videoList.size()>0){
                model.items.addAll(videoList);
            }else if(videoLiveList!=null && videoLiveList.size()>0){
                model.items.addAll(videoLiveList);
            }

            // The category header is hidden because this path always produces exactly one tab.
            binding.rlInfo.setVisibility(View.GONE);

            VideoListFragment fragment = VideoListFragment.newInstance(mParameter.resVO, "", model, 1);
            mAdapter.addFrag(fragment, "");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // TextUtils.isEmpty treats null as empty, so a failure without a message shows no toast.
        if (!TextUtils.isEmpty(model.getMessage()))
            ToastUtil.showToast(mContext, model.getMessage());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Only list responses with retCode 0 and non-null data build tabs; other successes are
        // ignored.
        if (model instanceof VideoListModel.VideoListRspModel) {
            VideoListModel.VideoListRspModel rspModel = (VideoListModel.VideoListRspModel) model;
            if (rspModel.getRetCode()==0 && rspModel.data!=null){
                success(rspModel.data);
            }
        }
    }

    public void success(VideoListModel.VideoListRspModel.VideoListRspData data) {
        // Two and more categories get one tab per category. Zero or one category, or a
        // null list, gets a single untitled tab with the category header hidden.
        if (data.categoryList!=null && data.categoryList.size()>1){
            Log.e("east", "success: activity=============");

            for (int i = 0; i < data.categoryList.size(); i++) {
                VideoListModel.VideoListRspModel.Category category = data.categoryList.get(i);
                VideoListFragment fragment ;
                // Only the first tab gets the fetched data and its page count, so it can show
                // without a new request. Later tabs get only the resource and category id. For
                // example, three categories give three tabs, and only the first is prefilled.
                if (i==0){
                    fragment= VideoListFragment.newInstance(mParameter.resVO,
                            category.categoryId, data, data.pageCount);
                } else {
                    fragment= VideoListFragment.newInstance(mParameter.resVO, category.categoryId);
                }
                mAdapter.addFrag(fragment, category.categoryName);
            }
        } else{
            binding.rlInfo.setVisibility(View.GONE);
            VideoListFragment fragment = VideoListFragment.newInstance(mParameter.resVO, "", data, data.pageCount);
            mAdapter.addFrag(fragment, "");
        }
        // New tabs are appended to whatever the adapter already holds.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftClick(View v) {
        // The left title button closes the activity.
        finish();
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public String centerText() {
        // The title bar text comes from the launch parameter.
        return mParameter.title;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康视频列表";
    }
}
