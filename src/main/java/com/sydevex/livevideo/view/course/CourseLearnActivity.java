/*
 * Shows one course's lessons in a list under a header, starting from course detail passed in
 * through the router and refreshing it from the view model. initViews injects mParameter, builds
 * the list over mLessonList and renders any lessons that were passed in. onResume and
 * pull-to-refresh both request fresh details, and a successful response goes to fillData, which
 * replaces the list and the header. Tapping a lesson opens its detail page, and the title's right
 * button opens a menu that leads to the course detail page.
 */
package com.sydevex.livevideo.view.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.pop.MenuListPopWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityCourseLearnBinding;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.view.course.adapter.CourseLearnAdapter;
import com.sydevex.livevideo.viewmodel.course.CourseDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CourseLearnActivity extends BaseActivity implements ITitleLayoutNew, OnRefreshListener {

    /**
     * Filled by ARouter injection in initViews; later code reads id, lessonList and learnRate from
     * it with no null check, so the code assumes it is non-null once inject returns.
     */
    public CourseDetailModel.CourseDetailRspModel.CourseDetailRspData mParameter;
    private ActivityCourseLearnBinding mBinding;
    private CourseDetailViewModel viewModel;
    /**
     * Shared with mAdapter as its backing list; fillData changes it in place rather than replacing
     * it, so the adapter keeps seeing the same instance.
     */
    private List<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> mLessonList;
    private MenuListPopWindow popWindow;
    private CourseLearnAdapter mAdapter;
    private Context mContext;
    private boolean mClick;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.course_learn);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection must happen before mParameter is read further down in this method.
        ARouter.getInstance().inject(this);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_learn);
        mBinding.setTitleViewModel(this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.title.btnTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        mLessonList = new ArrayList<>();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseLearnAdapter(mContext, R.layout.adapter_learn, mLessonList);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mClick = true;
                ResVO.LessonDetailParameter lessonDetailParameter = new ResVO.LessonDetailParameter();
                lessonDetailParameter.courseId = mParameter.id;
                // The adapter position counts header rows, so the header count is subtracted; with
                // one header, position 3 maps to lesson index 2, while a tap on the header gives
                // -1 and is dropped by the range check.
                final int position1 = position - mAdapter.getHeadCount();
                if (position1 >= 0 && position1 <= mLessonList.size() - 1) {
                    lessonDetailParameter.lessonId = mLessonList.get(position1).lessonId;
                    lessonDetailParameter.learnRate = mParameter.learnRate;

                    RTCModuleTool.launchNormal(mContext, "/livevideo/lesson_detail", lessonDetailParameter);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The RecyclerView gets the header wrapper rather than mAdapter itself, which is why
        // fillData notifies through recyclerView.getAdapter().
        HeaderAndFooterWrapper headerAndFooterWrapper = mAdapter.setHeader(mAdapter);
        mBinding.recyclerView.setAdapter(headerAndFooterWrapper);

        // Lessons carried in the intent are shown at once, before the reload from onResume
        // returns; if there are none, the list stays empty until then.
        if (mParameter.lessonList != null) {
            fillData(mParameter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload the course details shortly after the page becomes visible again
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mClick = false;
                getCourseDetail();
            }
        }, 500);
    }

    /**
     * Replaces the whole lesson list and header from one detail response; a null lessonList in a
     * response leaves the list empty.
     */
    private void fillData(final CourseDetailModel.CourseDetailRspModel.CourseDetailRspData data) {
        mLessonList.clear();
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        if (data.lessonList != null) {
            mLessonList.addAll(data.lessonList);
        }
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        // The header is set last, from the same response object that filled the list.
        mAdapter.setHeadData(data);
    }

    private void getCourseDetail() {
        // Sends the course id as a string; the result comes back through onOperationSucc or
        // onOperationFail.
        viewModel.getCourseDetail(String.valueOf(mParameter.id));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCourseDetail();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // Stops the refresh spinner on failure too, leaving the current list as it is.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        mBinding.refreshLayout.finishRefresh();
        // Only a detail response with non-null data replaces the list; any other response still
        // ends the refresh but changes nothing.
        if (baseRspModel instanceof CourseDetailModel.CourseDetailRspModel
                && ((CourseDetailModel.CourseDetailRspModel) baseRspModel).data != null) {
            fillData(((CourseDetailModel.CourseDetailRspModel) baseRspModel).data);
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // Returns early while the menu is showing, so repeated taps don't open a second popup.
        if (popWindow != null && popWindow.isShowing()) {
            return;
        }

        List<String> titleList = new ArrayList<>();
        titleList.add("课程详情");
        // The menu has one entry, so the handler ignores position and always opens the detail page
        // for this course id; CLEAR_TOP makes the new page clear any activities above an existing
        // instance of it in the task.
        popWindow = new MenuListPopWindow(this, new MenuListPopWindow.OnClickListener() {
            @Override
            public void onClick(int position, PopupWindow popupWindow, Context mContext) {
                popupWindow.dismiss();
                ARouter.getInstance().build(RTCModuleConfig.pathByKey("/livevideo/healthCourseDetail"))
                        .withTransition(R.anim.activity_in, R.anim.activity_out)
                        .withString("mStringValue", String.valueOf(mParameter.id))
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(mContext);
            }

            @Override
            public void onCancel(PopupWindow popupWindow) {

            }
        }, titleList);
        // The popup is anchored to the title bar view.
        popWindow.show(mBinding.title.vellatorActionbar);
    }

    @Override
    public String centerText() {
        return getString(R.string.course_learn);
    }

    @Override
    public String rightText() {
        // Three dots used as the right title button; initViews sets its text size to 30dp.
        return "···";
    }

    @Override
    public String rightText2() {
        return null;
    }

}
