/*
 * Lists the courses of one resource as pager pages with tabs, one page per category. initViews
 * injects mParameter, sets up the pager and tabs, and calls initData. initData either fetches the
 * list through the view model or, for a course-type resource, builds a single page from the
 * courses already carried in the parameter. A successful fetch reaches success, which adds one
 * fragment per category when there are several and one untitled fragment otherwise. The title
 * comes from the parameter, and the right button opens course search.
 */
package com.sydevex.livevideo.view.course;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityCourseListBinding;
import com.sydevex.livevideo.model.course.CourseListModel;
import com.sydevex.livevideo.view.course.fragment.CourseListFragment;
import com.sydevex.livevideo.viewmodel.course.CourseListViewModel;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

public class CourseListActivity extends BaseActivity implements ITitleLayoutNew {

    public RTCModuleConfig.CourseListParameter mParameter;
    private CourseListViewModel viewModel;
    private ViewPagerAdapter mAdapter;
    private ActivityCourseListBinding binding;
    private Context mContext;

    @Override
    protected BaseViewModel initViewModel() {
        // mContext is assigned here rather than in initViews; the toast and launch calls use it.
        mContext = this;
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        binding.setTitleViewModel(this);

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayoutUtil.addOnTabSelectedListener(binding.tabLayout);

        initData();
    }

    private void initData() {
        // resKey is unboxed, so it must be non-null; a non-course resource is fetched from page 1
        // with an empty category id, while a course resource uses its embedded list.
        if (mParameter.resVO.resKey.intValue() != ERes.COURSE.key) {
            viewModel.getCourseList(mParameter.resVO, "", 1);
        } else {
            List<ResVO.Course> list = mParameter.resVO.courseList;
            // A missing or empty embedded list leaves the pager with no pages and rlInfo visible.
            if (list == null || list.size() == 0) return;
            CourseListModel.CourseListRspModel.CourseListRspData courseListRspData = new CourseListModel.CourseListRspModel.CourseListRspData();
            courseListRspData.items = list;
            // The embedded courses are wrapped in a list-response data object, so the fragment
            // receives them the same way as fetched data, with page count 1.
            CourseListFragment courseListFragment = CourseListFragment.newInstance(mParameter.resVO, "", courseListRspData, 1);
            mAdapter.addFrag(courseListFragment, "");
            mAdapter.notifyDataSetChanged();
            binding.rlInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // Only a non-empty message is shown; otherwise the failure passes silently and the pager
        // stays as it was.
        if (!TextUtils.isEmpty(baseRspModel.getMessage())) {
            ToastUtil.showToast(mContext, baseRspModel.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        if (baseRspModel instanceof CourseListModel.CourseListRspModel) {
            CourseListModel.CourseListRspModel rspModel = (CourseListModel.CourseListRspModel) baseRspModel;
            // Only retCode 0 with non-null data counts as success; anything else leaves the pager
            // unchanged and shows no message.
            if (rspModel.getRetCode() == 0 && rspModel.data != null) {
                success(rspModel.data);
            }
        }
    }

    public void success(CourseListModel.CourseListRspModel.CourseListRspData data) {
        // Tabs are built only for two or more categories: three categories give three titled
        // pages, while one category or none give a single untitled page with rlInfo hidden.
        if (data.categoryList != null && data.categoryList.size() > 1) {
            for (int i = 0; i < data.categoryList.size(); i++) {
                CourseListModel.CourseListRspModel.Category category = data.categoryList.get(i);
                // 第一个请求，传过去的数据，后面的不传
                CourseListFragment courseListFragment = null;
                if (i == 0) {
                    courseListFragment = CourseListFragment.newInstance(mParameter.resVO, category.categoryId, data, data.pageCount);
                } else {
                    courseListFragment = CourseListFragment.newInstance(mParameter.resVO, category.categoryId);
                }
                mAdapter.addFrag(courseListFragment, category.categoryName);
            }
            // One notify after the loop updates the pager and tabs once for all pages added.
            mAdapter.notifyDataSetChanged();
        } else {
            binding.rlInfo.setVisibility(View.GONE);
            CourseListFragment courseListFragment = CourseListFragment.newInstance(mParameter.resVO, "", data, data.pageCount);
            mAdapter.addFrag(courseListFragment, "");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        RTCModuleTool.launchNormal(mContext, "/livevideo/search_course");
    }

    @Override
    public String centerText() {
        // Read through the title binding, which initViews sets only after injection has filled
        // mParameter.
        return mParameter.title;
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康课程列表";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

}
