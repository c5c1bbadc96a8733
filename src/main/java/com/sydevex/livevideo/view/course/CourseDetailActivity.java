/*
 * Shows a course detail page. The string that the detail and enrol requests use arrives as the
 * mStringValue extra through ARouter injection, and every onResume asks the view model for the
 * detail. Responses reach onOperationSucc or onOperationFail and are told apart by their model
 * type. A detail response fills the header, sets the bottom bar either to open the learning route
 * or to send an enrol request, and rebuilds the two tabs. An enrol response changes the label and
 * opens the learning route with the stored detail.
 */
package com.sydevex.livevideo.view.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityCourseDetailBinding;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.model.course.CourseEnterLearnModel;
import com.sydevex.livevideo.view.course.fragment.DetailHtmlFragment;
import com.sydevex.livevideo.view.course.fragment.DetailLessonFragmemt;
import com.sydevex.livevideo.viewmodel.course.CourseDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class CourseDetailActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivityCourseDetailBinding binding;
    private Context mContext;
    public String mStringValue;
    private ViewPagerStateAdapter mAdapter;
    private CourseDetailViewModel viewModel;
    /**
     * Detail from the last successful load, handed to the learning route.
     */
    private CourseDetailModel.CourseDetailRspModel.CourseDetailRspData mData;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.course_detail);
    }

    @Override
    protected BaseViewModel initViewModel() {
        mContext = this;
        viewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection must happen before onResume, because getCourseDetail reads mStringValue.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);
        // Passes this activity to the layout as its ITitleLayoutNew, which supplies the title
        // texts and click callbacks below.
        binding.setTitleViewModel(this);
        mAdapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        TabLayoutUtil.addOnTabSelectedListener(binding.tabLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so coming back to the page refreshes the labels and rebuilds the
        // tabs.
        getCourseDetail();
    }

    private void getCourseDetail(){
        viewModel.getCourseDetail(mStringValue);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // The server message is shown for any failed response type that carries one.
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
        if (model instanceof CourseDetailModel.CourseDetailRspModel) {
            CourseDetailModel.CourseDetailRspModel rspModel = (CourseDetailModel.CourseDetailRspModel) model;
        }else if (model instanceof CourseEnterLearnModel.CourseEnterLearnRspModel){
            CourseEnterLearnModel.CourseEnterLearnRspModel rspModel = (CourseEnterLearnModel.CourseEnterLearnRspModel) model;
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof CourseDetailModel.CourseDetailRspModel) {
            CourseDetailModel.CourseDetailRspModel rspModel = (CourseDetailModel.CourseDetailRspModel) model;
            // Only retCode 0 with non-null data updates the screen; every other response is
            // dropped without feedback.
            if (rspModel.getRetCode() == 0) {
                if (rspModel.data != null) {
                    getDetailSuccess(rspModel.data);
                }
            }
        }else if (model instanceof CourseEnterLearnModel.CourseEnterLearnRspModel){
            CourseEnterLearnModel.CourseEnterLearnRspModel rspModel = (CourseEnterLearnModel.CourseEnterLearnRspModel) model;
            ToastUtil.showToast(mContext, "加入成功");
            binding.tvState.setText(getString(R.string.continue_learn));
            // The bottom bar keeps calling enterLesson until the next detail load replaces its
            // listener. Because the enrol button is wired only after a detail load, mData is set
            // by this point.
            RTCModuleTool.launchNormal(mContext, "/livevideo/course_learn", mData);
        }
    }

    private void getDetailSuccess(CourseDetailModel.CourseDetailRspModel.CourseDetailRspData data){
        mData = data;
        binding.llBottom.setVisibility(View.VISIBLE);
        // State 1 shows the continue label and opens the learning route directly. Any other value
        // shows the enter label and sends an enrol request.
        if (data.state == 1){
            binding.tvState.setText(getString(R.string.continue_learn));
            binding.llBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTCModuleTool.launchNormal(mContext, "/livevideo/course_learn", mData);
                }
            });
        }else {
            binding.tvState.setText(getString(R.string.enter_learn));
            binding.llBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterLesson();
                }
            });
        }
        ImageLoadUtil.loadDefaultImage(mContext, data.picUrl, binding.ivDetailBg);
        binding.tvTitle.setText(data.name);
        // Counts are turned into strings to fill the format arguments of the resource templates.
        binding.tvClassTime.setText(getString(R.string.total_class_time, String.valueOf(data.lessonNum)));
        binding.tvPerson.setText(getString(R.string.total_learn_count, String.valueOf(data.userCount)));

        // Clearing first stops the reload on each onResume from stacking duplicate tabs.
        mAdapter.clearFrag();
        DetailHtmlFragment detailFragment = DetailHtmlFragment.newInstance(data.summary, data.detailHtml);
        mAdapter.addFrag(detailFragment, "课程描述");
        // The lesson tab gets the lesson list, the course id and the learning rate from the same
        // response.
        DetailLessonFragmemt lessonFragment = DetailLessonFragmemt.newInstance(data.lessonList, data.id, data.learnRate);
        mAdapter.addFrag(lessonFragment, "课程目录");

        // The adapter is notified before the tab layout is re-linked, so the tabs are built from
        // the new pages.
        mAdapter.notifyDataSetChanged();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Sends the enrol request; the CourseEnterLearnRspModel branches above handle the response.
     */
    public void enterLesson(){
        viewModel.enterLesson(mStringValue);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String centerText() {
        return getString(R.string.course_detail);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String rightText2() {
        return null;
    }

}
