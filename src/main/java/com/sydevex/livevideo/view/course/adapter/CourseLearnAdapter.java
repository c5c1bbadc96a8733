/*
 * Binds a course's lessons to rows, each showing a zero-padded lesson number, the lesson name, a
 * circular progress value and a learn-state label derived from learnRate. setHeader wraps an
 * adapter in a header wrapper with a course header view and records the header count. convert
 * subtracts that count from positions to number the lessons. setHeadData fills the header and
 * needs setHeader to have run first, because that is where headBinding is created.
 */
package com.sydevex.livevideo.view.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.LayoutCourseLearnHeadBinding;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.livevideo.view.common.CircleProgress;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * 功    能：课程学习adapter
 */
public class CourseLearnAdapter extends CommonAdapter<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> {
    private LayoutCourseLearnHeadBinding headBinding;
    /**
     * Zero until setHeader runs, then the number of header rows ahead of the first lesson.
     */
    private int headCount;

    public CourseLearnAdapter(Context context, int layoutId, List<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList lessonList, int position) {
        // With one header, the row at position 1 becomes index 0 and is shown as 01.
        int index = (position - headCount);
        //进度条
        CircleProgress cp = holder.getView(R.id.view_progress);
        cp.setProgress(lessonList.learnRate);

        // 设置Index
        holder.setText(R.id.tv_index, getTextIndex(index));
        // 设置课程名称
        holder.setText(R.id.tv_name, lessonList.lessonName);
        // 设置状态
        String stateStr = null;
        // A learnRate of 0 means not started, exactly 100 means finished, and any other value
        // counts as in progress.
        if (lessonList.learnRate == 0) {
            //未学习
            stateStr = getState(0);
        } else if (lessonList.learnRate == 100) {
            //已学习
            stateStr = getState(1);
        } else {
            //学习中
            stateStr = getState(2);
        }
        holder.setText(R.id.tv_state, stateStr);
    }

    private String getTextIndex(int index) {
        // Pads single-digit numbers: index 0 gives 01, index 8 gives 09, and index 9 gives 10.
        if (index < 9) {
            return String.valueOf("0" + (index + 1));
        } else {
            return String.valueOf((index + 1));
        }
    }

    public HeaderAndFooterWrapper setHeader(RecyclerView.Adapter adapter) {
        // The returned wrapper, not this adapter, is the one that shows the header row.
        HeaderAndFooterWrapper hfw = new HeaderAndFooterWrapper(adapter);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_course_learn_head, null, false);
        View headerView = headBinding.getRoot();
        // The header is inflated without a parent, so its layout params are set here to make it
        // span the list width.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hfw.addHeaderView(headerView);
        headCount = hfw.getHeadersCount();
        return hfw;
    }

    public void setHeadData(CourseDetailModel.CourseDetailRspModel.CourseDetailRspData data) {
        //背景图加载
        ImageLoadUtil.loadDefaultImage(mContext, data.picUrl, headBinding.ivDetailBg);
        //标题
        headBinding.tvTitle.setText(data.name);
        //进度
        int progress = data.learnRate;
        headBinding.progress.setProgress(progress);
        //文本进度
        headBinding.tvProgress.setText(progress + "%");
    }

    public int getHeadCount() {
        return headCount;
    }

    /**
     * 0 未学习   1 已学习 2.学习中
     */
    private String getState(int learnState) {
        switch (learnState) {
            case 0:
                return "未学习";
            case 1:
                return "已学习";
            case 2:
                return "学习中";
            default:
                return null;
        }
    }
}
