/*
 * Shows a course's lessons as a vertical list and opens a lesson's detail screen when a row is
 * tapped. newInstance packs the lesson list, course id and learn rate into the arguments bundle,
 * and onCreate reads them back into fields. onCreateView then binds each lesson to a row whose
 * click listener sends the course id, that lesson's id and the learn rate to the detail screen.
 */
package com.sydevex.livevideo.view.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentDetailLessonBinding;
import com.sydevex.livevideo.model.course.CourseDetailModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailLessonFragmemt extends BaseFragment {

    /**
     * Despite its value, this key holds the Parcelable lesson list, not HTML.
     */
    private static final String ARG_PARAM1 = "DETAIL_HTML";
    private static final String ARG_PARAM2 = "course_id";
    private static final String ARG_PARAM3 = "learn_rate";

    private FragmentDetailLessonBinding mBinding;
    private Context mContext;
    private ArrayList<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> mLessonList;
    private int mCourseId;
    private int mLearnRate;

    public static DetailLessonFragmemt newInstance(List<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> lessonList, int courseId, int learnRate) {
        DetailLessonFragmemt fragment = new DetailLessonFragmemt();
        Bundle args = new Bundle();
        // The cast needs lessonList to be an ArrayList of Parcelable elements; any other List
        // implementation fails here with a ClassCastException.
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) lessonList);
        args.putInt(ARG_PARAM2, courseId);
        args.putInt(ARG_PARAM3, learnRate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // Without arguments the list stays null and mCourseId and mLearnRate stay 0.
        if (getArguments() != null) {
            mLessonList = getArguments().getParcelableArrayList(ARG_PARAM1);
            mCourseId = getArguments().getInt(ARG_PARAM2);
            mLearnRate = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_lesson, null, false);

        CommonAdapter<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList> adapter = new CommonAdapter<CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList>(mContext, R.layout.adapter_course_detail, mLessonList) {
            @Override
            protected void convert(ViewHolder holder, final CourseDetailModel.CourseDetailRspModel.CourseDetailRspData.LessonList lessonList, int position) {
                holder.setText(R.id.tv_lesson_name, lessonList.lessonName);
                holder.setText(R.id.tv_index, getIndex(position));

                // The listener is replaced on every bind, so the captured lessonList is always the
                // item currently shown in this row.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ResVO.LessonDetailParameter data = new ResVO.LessonDetailParameter();
                        data.courseId = mCourseId;
                        data.lessonId = lessonList.lessonId;
                        data.learnRate = mLearnRate;
                        // The course id and learn rate come from this fragment's arguments; only
                        // the lesson id comes from the tapped row.
                        RTCModuleTool.launchNormal(mContext, "/livevideo/lesson_detail", data);
                    }
                });
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        return mBinding.getRoot();
    }

    /**
     * Numbers rows from the zero-based position with a leading zero below ten: position 0 gives
     * "01" and position 8 gives "09". From position 9 on it uses the plain number, so 9 gives "10"
     * and 99 gives "100".
     */
    private String getIndex(int position){
        if(position < 9){
            return String.valueOf("0"+(position+1));
        }else {
            return String.valueOf(position+1);
        }
    }
}
