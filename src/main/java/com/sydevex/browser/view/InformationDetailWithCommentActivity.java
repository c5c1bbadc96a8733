/*
 * Shows a news article in the inherited web view with a comment section below it, both inside one
 * NestedScrollView. initViewModel injects mParameter and iVideoPlay through the router. onCreate's
 * init then moves the title bar, progress bar and web view into the data-bound layout and attaches
 * a CommentFragment. The scroll listener and the comment buttons share the saved article scroll
 * position, and full-screen video swaps the scroll view for the player. onDestroy reports viewing
 * time and posts a NewsFinishEvent carrying the counts collected by getCommitSuccess.
 */
package com.sydevex.browser.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ShareUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.SharePopupWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.browser.common.FullVideoListener;
import com.sydevex.eventbusevent.NewsFinishEvent;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.comments.CommentFragment;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.comments.viewModel.CommentsViewModel;
import com.sydevex.runtimeconfig.databinding.ActivityVellatorNewsDetailWithCommentBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InformationDetailWithCommentActivity extends CommonSimpleWebviewActivity implements CommentFragment.OnCommentClickListener, CommentFragment.OnGetCommitSuccessListener, FullVideoListener {

    /**
     * Set by the router's injector; the methods here read it without a null check, so injection
     * has to have filled it first.
     */
    public RTCModuleConfig.InformationDetailParameter mParameter;

    public IVideoPlay iVideoPlay;

    public String newsId = "";

    public CommentsViewModel viewModel;
    private ActivityVellatorNewsDetailWithCommentBinding mBinding;
    private View videoView;
    /**
     * One event instance is filled in over the page's life: counts in getCommitSuccess, then the
     * id in onDestroy, which posts it.
     */
    private final NewsFinishEvent event = new NewsFinishEvent();
    private View bottom;
    private CommentFragment commentFragment;
    /**
     * Captured once in init and used as the start time by both progress reports.
     */
    private String mStartTime;
    /**
     * Guards the one-time work done when loading first reaches 100 percent.
     */
    private boolean mIntCommit;


    @Override
    protected BaseViewModel initViewModel() {
        // Must run before newsId is read, since injection is what sets mParameter.
        ARouter.getInstance().inject(this);
        newsId = mParameter.id;
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_vellator_news_detail_with_comment);
        init();
    }

    @Override
    public boolean showShareBtn() {
        return mParameter.showFlag == 1 && !ArchitectureApplication.mAppConfig.innerApp;
    }

    /**
     * Article height saved by showFullVideo and restored by hideFullVideo.
     */
    private int mNewsHeight;
    /**
     * Last scroll offset seen while still inside the article area; the comment button uses it to
     * return there.
     */
    private int mNewsScrollY;

    private void init(){

        mBinding.nsvNews.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                CLog.e("scrollY:" + scrollY + " , llCollapse height:" + mBinding.llCollapse.getHeight() + " , NestedScrollView height:" + v.getHeight());
                // Past the article's bottom, the offset is translated for the comment list.
                // scrollY plus the viewport height minus the article height is how far the visible
                // window's bottom edge reaches into the comments. Example: article 2000 px,
                // viewport 1000 px and scrollY 2100 give 1100.
                if (scrollY > mBinding.llCollapse.getHeight()) {
                    if (commentFragment != null){
                        commentFragment.onScrollChange(v, scrollY + v.getHeight() - mBinding.llCollapse.getHeight());
                    }
                } else {
                    mNewsScrollY = scrollY;
                }
            }
        });

        mStartTime = DateUtils.getCurrentTime();
        // First report at page start, with start and end times taken moments apart; onDestroy
        // reports again over the full span.
        upProgress();

        // 把标题，pb， webview从原有的布局中移除
        ((ViewGroup)rl_title.getParent()).removeView(rl_title);
        ((ViewGroup)mWebView.getParent()).removeView(mWebView);
        ((ViewGroup)pbLoading.getParent()).removeView(pbLoading);

        // 添加标题
        mBinding.root.addView(rl_title, 0);
        // webView和pb添加到资讯内容的布局中
        mBinding.llCollapse.addView(pbLoading);
        // These adds work only because the three inherited views were detached just above, since
        // Android rejects adding a view that still has a parent. The detaching casts getParent
        // without a check, so each view must already sit in a parent.
        mBinding.llCollapse.addView(mWebView);

        // 可折叠的尾部（上下和评论）
        bottom = findViewById(R.id.bottom);

        // commentFragment 设置新参数
        commentFragment = CommentFragment.newInstance(mParameter, "1");
        // Placed in ll_comment, below the article inside the same scroll view; the instance is
        // kept so scroll changes, activity results and the header thumb can be forwarded to it.
        replaceFragment(commentFragment, R.id.ll_comment);
        setFullVideoListener(this);
    }

    @Override
    protected void updateProgress(int newProgress) {
        super.updateProgress(newProgress);
        // Progress can report 100 more than once; the flag keeps the image listener and the header
        // thumb from being added again.
        if (newProgress == 100 && !mIntCommit) {
            delayImageListener(mWebView);
            commentFragment.addHeadThumb(bottom);
            mIntCommit = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, with its request and result codes, to the comment fragment
        // created in init.
        commentFragment.refreshCommitList(requestCode, resultCode, data);
    }

    @Override
    public String getTheUrl() {
        // Also stores the address in the inherited mUrl field.
        mUrl = mParameter.url;
        return mUrl;
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    public String getTheTitle() {
        return "资讯详情";
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return false;
    }

    @Override
    public boolean showBottomButton() {
        return false;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public void onClick(int type) {
        if( type == 0){// 评论
            // Comment button: returns to the saved article position, clamped to the furthest the
            // article alone can scroll. Example: saved 1500, article 2000 and viewport 1000 give
            // canScrollY 1000, so the view scrolls to 1000.
            int canScrollY = mBinding.llCollapse.getHeight() - mBinding.nsvNews.getHeight();
            int scrollY = mNewsScrollY <= canScrollY?mNewsScrollY:canScrollY;
            mBinding.nsvNews.scrollTo(0, scrollY);
        }else if(type == 1){//写评论
            // Write-comment button: scrolls just past the article plus a fixed 111 dp into the
            // comment area.
            int scrollY = mBinding.llCollapse.getHeight() + DensityUtil.dip2px(this,111);
            mBinding.nsvNews.scrollTo(0, scrollY);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if( id == R.id.btn_title_right ){
            // 分享
            new SharePopupWindow(this, new SharePopupWindow.ShareClickListener() {

                @Override
                public void onItemClick(int position) {
                    // Any position other than 1 keeps the SESSION type; only position 1 selects
                    // MOMENT.
                    ShareUtil.WXType wxType = ShareUtil.WXType.SESSION;
                    if (position == 0) {
                        wxType = ShareUtil.WXType.SESSION;
                    } else if (position == 1) {
                        wxType = ShareUtil.WXType.MOMENT;
                    }

                    ShareUtil.Builder()
                            .setUrl(mParameter.url)
                            .setTitle(mParameter.title)
                            .setDesc(mParameter.desc)
                            .setThumb(mParameter.thumb)
                            .setType(wxType)
                            .build(InformationDetailWithCommentActivity.this.getApplicationContext());
                }
            }).show();
        }else if(id == R.id.btn_title_back || id == R.id.btn_title_left){
            // 判断评论编辑框是否有最后的评论，未评论不退出，显示dialog 退出评论
            if (commentFragment != null && !TextUtils.isEmpty(commentFragment.mEditLast)) {
                // An unsent draft in the comment box stops the page from closing: the dialog
                // decides, and super.onClick is skipped.
                showDialog();
                return;
            }
        }
        // Also reached after the share popup opens, so the base class handles that click too.
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Second progress report, covering mStartTime up to now.
        upProgress();
        // The event carries the counts stored by getCommitSuccess, or its initial values if that
        // callback never ran.
        event.newsId = mParameter.id;
        EventBus.getDefault().post(event);
    }


    private void upProgress(){
        String endTime = DateUtils.getCurrentTime();
        // No report is sent when the router found no IVideoPlay provider.
        if (iVideoPlay == null)
            return;
        iVideoPlay.updateProgress(mParameter.id, "1", mStartTime, endTime, 100);
    }

    @Override
    public void getCommitSuccess(CommentsModel.CommentsRspModel.CommentsRspData result, List<CommentsModel.CommentsRspModel.CommentsRspDataItem> data) {
        if (event == null) {
            return;
        }

        // Only the latest counts are kept; the item list is not used here.
        event.thumbNum = result.thumbsNum;
        event.commitNum = result.commentNum;
    }

    @Override
    public void showFullVideo(View mVideoView) {
        // Height is recorded before the scroll view is hidden, so hideFullVideo can restore the
        // article's size.
        mNewsHeight = mBinding.llCollapse.getHeight();
        videoView = mVideoView;
        // Index 0 places the player ahead of the title bar in root.
        mBinding.root.addView(videoView, 0);
        mBinding.nsvNews.setVisibility(View.GONE);
        mBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void hideFullVideo() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llCollapse.getLayoutParams();
        // The height is restored even when no video view was shown; only the view swap below needs
        // one.
        layoutParams.height = mNewsHeight;
        mBinding.llCollapse.setLayoutParams(layoutParams);
        if (videoView == null){
            return;
        }
        ViewGroup parent = (ViewGroup) videoView.getParent();
        // Detaching the player lets showFullVideo add a view to root again later.
        parent.removeView(videoView);
        videoView.setVisibility(View.GONE);
        mBinding.nsvNews.setVisibility(View.VISIBLE);
        mBinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // 判断评论编辑框是否有最后的评论，未评论不退出，显示dialog 退出评论
        if (commentFragment != null && !TextUtils.isEmpty(commentFragment.mEditLast)) {
            showDialog();
            return;
        }
        super.onBackPressed();
    }

    private void showDialog() {
        DialogueUtil.showYesOrNoDialog(this,"资讯",
                "您是否要退出编辑评论？", new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    // DialogueUtil reports the OK (确定) button through onDialogCancelListener, so
                    // confirming closes the page; 取消 only dismisses the dialog and keeps editing.
                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }
}
