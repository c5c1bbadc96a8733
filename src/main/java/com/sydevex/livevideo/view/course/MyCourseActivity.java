/*
 * Lists the courses returned by MyCourseViewModel page by page, with pull-to-refresh and
 * load-more. Each resume and each refresh requests page 1, and load-more advances mPageNo until it
 * reaches the page count from the last response. onOperationSucc clears the list when the response
 * is page 1, appends the page's items, stores them through RTCSearchDBUtil and notifies the
 * adapter. The adapter's rows show progress, state and origin, and a tap opens the course learning
 * screen.
 */
package com.sydevex.livevideo.view.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityMyCourseBinding;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.model.course.MyCourseModel;
import com.sydevex.livevideo.view.common.CircleStrokeProgress;
import com.sydevex.livevideo.viewmodel.course.MyCourseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity implements ITitleLayoutNew, OnRefreshLoadMoreListener {

    /**
     * Backing list for the adapter; responses change it in place and then notify the adapter.
     */
    private List<ResVO.Course> mItems;

    /**
     * Total pages from the latest successful response; it stays 0 until one arrives, which makes
     * onLoadMore stop at once.
     */
    private int mPageCount;
    /**
     * Page requested the next time getMyLesson runs; refresh and resume set it to 1, and load-more
     * increases it.
     */
    private int mPageNo = 1;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.my_course);
    }

    private ActivityMyCourseBinding binding;
    private MyCourseViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyCourseViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_course);
        binding.setTitleViewModel(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mItems = new ArrayList<>();
        CommonAdapter commonAdapter = new CommonAdapter<ResVO.Course>(this, R.layout.adapter_my_course, mItems) {
            @Override
            protected void convert(ViewHolder holder, final ResVO.Course items, int position) {
                holder.setText(R.id.tv_name, items.name);

                String text;
                // A row without a learn time shows a fixed "none" text and is not parsed.
                if (TextUtils.isEmpty(items.learnTime)) {
                    text = "上次学习：无";
                } else {
                    // The server's time text is parsed with this pattern into milliseconds, which
                    // DateUtils.getTime then formats for display.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long timeMills = DateUtils.getTimeMillsByString(items.learnTime, sdf);
                    text = "上次学习：" + DateUtils.getTime(timeMills);
                }
                holder.setText(R.id.tv_last_time, text);

                // Declared final because the click listener below captures it.
                final int rate = items.learnRate; //进度

                //状态：未学习，学习中，已学习
                String state;
                // Maps the rate to a code for getState: 0 gives code 0, 100 gives code 1, and
                // anything else gives code 2; e.g. 45 gives code 2.
                if (rate == 0) {
                    state = getState(0);
                } else if (rate == 100) {
                    state = getState(1);
                } else {
                    state = getState(2);
                }
                holder.setText(R.id.tv_state, state);

                //环形进度
                holder.setText(R.id.tv_progress, String.valueOf(rate) + "%");
                CircleStrokeProgress circleStrokeProgress = holder.getView(R.id.circle_progress);
                circleStrokeProgress.setProgress(rate);

                ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
                ImageLoadUtil.loadDefaultImage(mContext, items.picUrl, ivIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the row's fields into a detail object for the course learn route,
                        // with learnRate taken from the captured rate.
                        CourseDetailModel.CourseDetailRspModel.CourseDetailRspData data = new CourseDetailModel.CourseDetailRspModel.CourseDetailRspData();
                        data.id = items.id;
                        data.userCount = items.userCount;
                        data.learnRate = rate;
                        data.picUrl = items.picUrl;
                        data.name = items.name;
                        data.summary = items.summary;
                        data.lessonNum = items.lessonNum;
                        RTCModuleTool.launchNormal(mContext, "/livevideo/course_learn", data);
                    }
                });

                //自主参加1，其他为医生推送
                if (items.enterMode == 1) {
                    // enterMode 1 gets the green tag; every other value gets the blue one.
                    holder.setText(R.id.tv_tag, "自主参加");
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_course_tag_green);
                } else {
                    holder.setText(R.id.tv_tag, "医生推送");
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_course_tag_blue);
                }
            }
        };
        binding.recyclerView.setAdapter(commonAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list is replaced instead of added to.
        mPageNo = 1;
        getMyLesson();
    }

    private void getMyLesson() {
        viewModel.getMyLesson(mPageNo);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        // Both animations are stopped because the same callbacks serve refresh, load-more and
        // resume requests.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A toast appears only when the failure carries a message.
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (model instanceof MyCourseModel.MyCourseRspModel) {
            MyCourseModel.MyCourseRspModel myCourseRspModel = (MyCourseModel.MyCourseRspModel) model;
            MyCourseModel.MyCourseRspModel.MyCourseRspData data = myCourseRspModel.data;
            // Return code 17 or an empty page shows the empty view; this check ignores pageNo, so
            // an empty later page also shows it.
            if (myCourseRspModel.getRetCode() == 17 || data == null || data.items == null || data.items.size() == 0) {
                PromptViewUtil.getInstance().showEmptyView(binding.llContent, this, "暂未学习课程");
            } else {
                //保存搜索记录
                RTCSearchDBUtil.saveCourseList(data.items);

                mPageCount = data.pageCount;
                // Uses the page number echoed in the response, not mPageNo, to decide whether to
                // replace the list; e.g. a refresh answered with pageNo 1 drops the old rows
                // before appending.
                if (data.pageNo == 1) {
                    mItems.clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                mItems.addAll(data.items);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with pageCount 3 the request for page 3 is the last one; at mPageNo 3 the
        // spinner is simply stopped.
        if (mPageNo >= mPageCount) {
            binding.refreshLayout.finishLoadMore();
            return;
        }
        ++mPageNo;
        getMyLesson();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1; the response then clears the old rows.
        mPageNo = 1;
        getMyLesson();
    }

    @Override
    public void onLeftClick(View view) {
        this.finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return getString(R.string.my_course);
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }


    /**
     * Takes a state code, not a rate: 0 is not started, 1 is finished and 2 is in progress; any
     * other code returns null.
     */
    private String getState(int learnRate) {
        switch (learnRate) {
            case 0:
                return "未学习";
            case 1:
                return "已学习";
            case 2:
                return "学习中";
        }
        return null;
    }
}
