/*
 * Binds each course to a list row showing its name, cover image, lesson count and learner count.
 */
package com.sydevex.livevideo.view.course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.livevideo.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 功    能：课程列表适配器
 */
public class CourseListAdapter extends CommonAdapter<ResVO.Course> {

    public CourseListAdapter(Context context, int layoutId, List<ResVO.Course> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ResVO.Course courseListInfo, int position) {
        //课程名
        holder.setText(R.id.tv_name, courseListInfo.name);
        //课程图片
        ImageView imageView = holder.getView(R.id.iv_icon);
        // Loads picUrl into the icon view and passes the default course background drawable along
        // with it.
        ImageLoadUtil.loadImage(mContext, courseListInfo.picUrl, R.drawable.coure_default_bg, imageView);

        // Both counts are converted to strings and inserted into formatted string resources.
        holder.setText(R.id.tv_class, mContext.getString(R.string.total_class_time, String.valueOf(courseListInfo.lessonNum)));
        holder.setText(R.id.tv_person, mContext.getString(R.string.total_learn_count, String.valueOf(courseListInfo.userCount)));
    }
}
