/*
 * Shows one lesson, fetched by id, and reports learning progress for it back through the view
 * model. initViews injects the routing parameters and then requests the detail. onOperationSucc
 * passes the response to getDetailSuccess, which picks a layout by lesson type: rich text with
 * scroll-based progress, an embedded video player, or a hand-off to a web page followed by finish.
 * mStartTime, mType and mLearnRate are shared between that branch and updateRate, which runs once
 * when content loads and again from onDestroy. The title bar menu leads to the course detail,
 * using whichever course id getCourseId can find.
 */
package com.sydevex.livevideo.view.course;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.pop.MenuListPopWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityLessonDetailBinding;
import com.sydevex.livevideo.model.course.LessonDetailModel;
import com.sydevex.livevideo.view.base.BaseVideoPlayTxActivity;
import com.sydevex.livevideo.viewmodel.course.LessonDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailActivity extends BaseVideoPlayTxActivity implements ITitleLayoutNew {

    @Override
    public String getBaiduCountPageName() {
        return "课时内容";
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {

    }

    /**
     * Filled by ARouter injection in initViews; its lessonId keys every request, and its courseId,
     * when non-zero, takes priority over the id from the response.
     */
    public ResVO.LessonDetailParameter mParameter;
    private ActivityLessonDetailBinding mBinding;

    private Context mContext;

    private LessonDetailViewModel viewModel;
    /**
     * Set when the detail arrives, so both progress reports from this screen share the same start
     * time.
     */
    private String mStartTime;

    /**
     * Course id taken from the detail response; getCourseId falls back to it only when
     * mParameter.courseId is 0.
     */
    private int mCourseId;
    private MenuListPopWindow popWindow;

    @Override
    protected BaseViewModel initViewModel() {

        viewModel = new ViewModelProvider(this).get(LessonDetailViewModel.class);
        return viewModel;
    }

    /**
     * Highest progress percentage seen for rich-text lessons; scroll events only raise it, while
     * the delayed initial measurement overwrites it.
     */
    private int mLearnRate = 0;

    /**
     * Lesson type from the response; 0 makes updateRate send nothing, which is the value before
     * the detail loads and after the hand-off branch.
     */
    private int mType;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must run before the detail request below reads mParameter.lessonId.
        ARouter.getInstance().inject(this);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_detail);
        mBinding.setTitleViewModel(this);
        mBinding.title.btnTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        viewModel.getDetail(String.valueOf(mParameter.lessonId));
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        if (model instanceof LessonDetailModel.LessonDetailRspModel) {
            LessonDetailModel.LessonDetailRspModel lessonDetailRspModel = (LessonDetailModel.LessonDetailRspModel) model;
            getDetailSuccess(lessonDetailRspModel.data);
        }
    }

    private void getDetailSuccess(LessonDetailModel.LessonDetailRspModel.LessonDetailRspData data) {
        mStartTime = DateUtils.getCurrentTime();
        mType = data.type;
        mCourseId = data.courseId;
        switch (data.type) {
            case 1://图文
                // Sends a report as soon as content is set up; at this point mLearnRate still
                // holds its earlier value, 0 on first load, because the scroll measurements come
                // later.
                updateRate();
                WebHelper.loadRichWeb(mBinding.webView, data.content);
                mBinding.ivDetailBg.setVisibility(View.VISIBLE);

                ImageLoadUtil.loadDefaultImage(mContext, data.picUrl, mBinding.ivDetailBg);

                mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        View topView = mBinding.scrollView.getChildAt(0);
                        int height = topView.getMeasuredHeight();
                        // Bottom edge of the visible area in content coordinates, so the ratio is
                        // how far down the content has been seen; e.g. content height 2000, view
                        // height 800 and scrollY 600 give offset 1400 and a ratio of 70.
                        int offset = v.getScrollY() + v.getHeight();
                        int offsetRatio = offset * 100 / height;
                        CLog.e("图文滚动百分比：" + offsetRatio);
                        // Keeping the maximum means scrolling back up never lowers the reported
                        // progress.
                        mLearnRate = Math.max(mLearnRate, offsetRatio);
                    }
                });
                //获取一开始百分比
                mBinding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View topView = mBinding.scrollView.getChildAt(0);
                        int height = topView.getMeasuredHeight();
                        int offset = mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY();
                        // The 500 ms delay gives the loaded content time to be measured; content
                        // shorter than the view yields more than 100 here, which updateRate
                        // clamps.
                        mLearnRate = offset * 100 / height;
                        CLog.e("图文初始百分比：" + mLearnRate);
                    }
                }, 500);
                break;
            case 2://视频
                // For video, updateRate takes the value from getPlayProgress rather than from
                // mLearnRate.
                updateRate();
                WebHelper.loadRichWeb(mBinding.webView, data.summary);
                SuperPlayerView superPlayerView = new SuperPlayerView(mContext);
                // Player height is fixed at 211 dp converted to pixels for this screen's density,
                // and its width fills rlVideo.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 211));
                superPlayerView.setLayoutParams(layoutParams);
                mBinding.rlVideo.addView(superPlayerView);
                initPlayer(superPlayerView, data.videoUrl, data.txyFileId, data.txyAppId);
                break;
            case 3://导航跳转
                RTCModuleConfig.LearnLessonWebParameter parameter = new RTCModuleConfig.LearnLessonWebParameter();
                parameter.url = data.videoUrl;
                parameter.courseId = getCourseId();
                parameter.lessonId = mParameter.lessonId;
                RTCModuleTool.launchNormal(mContext, "/web_view/web_learn_lesson", parameter);
                // Clearing mType makes the updateRate call in onDestroy return at once, so no
                // progress is sent for lessons opened on the web page.
                mType = 0;
                finish();
                return;
        }
        // Reached by types 1 and 2 and by any other type value; other values load no content but
        // still show the name.
        mBinding.tvName.setText(data.name);
    }

    /**
     * Sends start time, current time and a percentage to the view model after clamping to 0–100.
     * For example, 130 becomes 100 and -5 becomes 0, and each clamp is logged. For type 2 the
     * clamped value is then replaced by getPlayProgress().
     */
    private void updateRate() {
        if (mType == 0) {
            return;
        }
        if (mLearnRate > 100) {
            CLog.e("错误百分比：" + mLearnRate);
            mLearnRate = 100;
        } else if (mLearnRate < 0) {
            CLog.e("错误百分比：" + mLearnRate);
            mLearnRate = 0;
        }
        if (mType == 2) {
            mLearnRate = getPlayProgress();
        }
        String endTime = DateUtils.getCurrentTime();

        viewModel.updateLearnRate(getCourseId(), mParameter.lessonId, mStartTime, endTime, mLearnRate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the final progress, including the furthest scroll reached, when the screen closes.
        updateRate();
    }

    @Override
    public void onLeftClick(View view) {
        this.finish();
    }

    @Override
    public String centerText() {
        return "课时内容";
    }

    @Override
    public String rightText() {
        return "\u00b7\u00b7\u00b7";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View view) {
        // Ignores taps while the menu is already open, so popups do not stack.
        if (popWindow != null && popWindow.isShowing()) return;
        List<String> mMenus = new ArrayList<>();
        mMenus.add("课程详情");

        popWindow = new MenuListPopWindow(this, new MenuListPopWindow.OnClickListener() {
            @Override
            public void onClick(int position, PopupWindow popupWindow, Context context) {
                popupWindow.dismiss();
                int courseId = getCourseId();
                // With no course id known, the tap only closes the menu.
                if (courseId == 0) return;

                // CLEAR_TOP returns to an existing course detail instance instead of stacking a
                // new one; this screen then finishes.
                ARouter.getInstance().build(RTCModuleConfig.pathByKey("/livevideo/healthCourseDetail"))
                        .withTransition(R.anim.activity_in, R.anim.activity_out)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString("mStringValue", String.valueOf(courseId))
                        .navigation(context);
                finish();
            }

            @Override
            public void onCancel(PopupWindow popupWindow) {

            }
        }, mMenus);
        popWindow.show(mBinding.title.vellatorActionbar);
    }

    /**
     * Prefers the id passed in, then the one from the response, else 0; e.g. parameter 0 and
     * response 12 give 12.
     */
    private int getCourseId() {
        int courseId = 0;
        if (mParameter.courseId != 0) {
            courseId = mParameter.courseId;
        } else if (mCourseId != 0) {
            courseId = mCourseId;
        }
        return courseId;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every close of this screen happen without a
        // transition, including closes from the menu and the hand-off branch.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onStartFullScreenPlay() {
        mBinding.title.vellatorActionbar.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mBinding.title.vellatorActionbar.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decor = window.getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so this clears any full-screen
            // flags and sets dark status bar icons on API 23 and up.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
