/*
 * Shows the detail screen for a live broadcast described by the injected Video mParameter. The
 * screen has a header with name, start time and state, an optional replay player, and a pager with
 * a detail tab and, for most app names, a comment tab. initViews injects mParameter and sets up
 * the transparent status bar and toolbar padding, then calls initView to build the tabs and
 * initData to set the state-dependent header. The comment fragment reports its count through
 * getCommitSuccess, which rewrites the tab titles. Full-screen callbacks hide and restore the
 * tabs, pager and bottom bar, and mPosition decides whether the bar comes back.
 */
package com.sydevex.livevideo.view.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.ViewPagerStateAdapter;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityVideoDetailBinding;
import com.sydevex.livevideo.view.base.BaseVideoPlayTxActivity;
import com.sydevex.livevideo.view.live.fragment.LiveDetailFragment;
import com.sydevex.runtimeconfig.comments.CommentFragment;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveDetailActivity extends BaseVideoPlayTxActivity implements ITitleLayoutNew, CommentFragment.OnCommentClickListener,
        CommentFragment.OnGetCommitSuccessListener {

    private Context mContext;
    private ActivityVideoDetailBinding mBinding;

    /**
     * Set by ARouter injection from the intent; initView and initData both read it, so it must be
     * non-null before they run.
     */
    public Video mParameter;

    private CommentFragment commentFragment;

    /**
     * Holds the last selected pager page so that leaving full screen brings the bottom bar back
     * only when page 1 was showing.
     */
    private int mPosition;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mContext = this;
        // Must come before initView and initData, which read mParameter.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        mBinding.setTitleViewModel(this);
        //初始化状态栏
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // From API 21 the toolbar is pushed down by the status bar height so its contents sit
        // below the transparent bar; below 21 no padding is added.
        if (Build.VERSION.SDK_INT < 21) {
            mBinding.toolbar.setPadding(0, 0, 0, 0);
        } else {
            mBinding.toolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        initView();
        initData();
    }

    /*
    *   直播状态 不分 1 未开始,2 已开始,3 已结束
    */
    private void initData() {
        // A switch on a String throws NullPointerException if lvbState is null. Values other than
        // "1", "2" and "3" leave the layout as inflated.
        switch (mParameter.lvbState) {
            case "1":
                break;
            // While live, only the cover image is shown; the state overlay and the player are
            // hidden.
            case "2":
                ImageLoadUtil.loadDefaultImage(this, mParameter.picUrl, mBinding.ivDetailBg);
                mBinding.rlState.setVisibility(View.GONE);
                mBinding.playView.setVisibility(View.GONE);
                break;
            // Ended broadcasts get a replay badge. The player is set up only when txyFileId is
            // non-empty; otherwise a waiting image replaces it.
            case "3":
                mBinding.tvLiveTimeMsgStart.setVisibility(View.GONE);
                mBinding.rlState.setVisibility(View.VISIBLE);
                mBinding.ivState.setVisibility(View.GONE);
                mBinding.tvState.setText("回放");
                mBinding.rlState.setBackgroundResource(R.drawable.shape_live_state_3);
                if (TextUtils.isEmpty(mParameter.txyFileId)) {
                    mBinding.tvFeedBack.setVisibility(View.VISIBLE);
                    mBinding.playView.setVisibility(View.GONE);
                    mBinding.ivDetailBg.setImageResource(R.drawable.ic_waiting_feedback);
                } else {
                    mBinding.tvFeedBack.setVisibility(View.GONE);
                    mBinding.playView.setVisibility(View.VISIBLE);
                    ImageLoadUtil.loadDefaultImage(this, mParameter.picUrl, mBinding.ivDetailBg);
                    initPlayer(mBinding.playView, mParameter.playUrl, mParameter.txyFileId , mParameter.txyAppId, mParameter.screenDirection);
                }
                break;
        }
    }

    private void initView() {
        mBinding.tvName.setText(mParameter.name);
        mBinding.tvLiveTimeMsgStart.setText(getStartTime(mParameter.startTime));

        ViewPagerStateAdapter adapter = new ViewPagerStateAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);

        //详情
        LiveDetailFragment fragmentDetail = LiveDetailFragment.newInstance(mParameter.detail);
        // Created even when it is not added as a tab, because onActivityResult and the delayed
        // head-thumb call below use it unconditionally.
        commentFragment = CommentFragment.newInstance(mParameter.videoId, "4");

        adapter.addFrag(fragmentDetail, getString(R.string.str_detail));
        // The comment tab is left out for two specific app names; setTitleView checks the same
        // condition before it touches tab 1.
        if( !"卫士康".equals(ArchitectureApplication.getAppName()) && !ArchitectureApplication.getAppName().equals("丰警e站")) {
            adapter.addFrag(commentFragment, getString(R.string.str_commits, "0"));
        }
        // Called after all fragments are added and before the tab strip is bound, so the strip
        // sees the final page count.
        adapter.notifyDataSetChanged();

        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // The comment tab starts at a count of 0 until getCommitSuccess supplies the real number.
        setTitleView("0");
        TextView textView = mBinding.tabLayout.getTitleView(0);
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(true);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // The bottom bar belongs to the comment page, so it is shown only while page 1 is
                // selected.
                mBinding.llBottom.setVisibility(position ==1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        final View bottom = findViewById(R.id.bottom);
        // Waits 300 ms after setup before the comment fragment attaches its head-thumb view to the
        // bottom layout.
        bottom.postDelayed(new BFWRunnable() {
            @Override
            public void IRun() {
                commentFragment.addHeadThumb(bottom, false);
            }
        }, 300);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" start time into a label based on the day gap from now. A
     * negative gap replaces the time with a fixed word, 0 keeps it unchanged, and 1 prefixes a day
     * word. Larger gaps reformat it to month, day and time, adding the year only when the years
     * differ; for example, a gap of 5 in the same year gives the "MM月dd日 HH:mm" form. A fixed
     * suffix is appended in every case.
     */
    private String getStartTime(String startTime) {
        String now = DateUtils.getCurrentTime();
        int gap = DateUtils.getGap(now, startTime);
        if (gap < 0) {
            startTime = "未";
        } else if (gap == 0) {
        } else if (gap == 1) {
            startTime = "明天 " + startTime;
        } else {
            boolean isSameYear = DateUtils.isSameYear(startTime, now);// 是不是同一年

            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                Date date = sdf.parse(startTime);
                if (isSameYear) {
                    SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm");
                    startTime = sf.format(date);
                } else {
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                    startTime = sf.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return startTime + " 开始";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the comment fragment, which decides from the request and
        // result codes whether to refresh its list.
        commentFragment.refreshCommitList(requestCode, resultCode, data);
    }


    @Override
    public void onClick(int viewId) {

    }

    @Override
    public String centerText() {
        return "直播详情";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return centerText();
    }

    @Override
    public void getCommitSuccess(CommentsModel.CommentsRspModel.CommentsRspData commentsRspData, List<CommentsModel.CommentsRspModel.CommentsRspDataItem> commentsRspDataItemList) {
        // Rewrites the comment tab title with the count the comment fragment reports.
        setTitleView(commentsRspData.commentNum);
    }

    /**
     * Resets tab 0 to the plain detail title. When the comment tab exists, it also sets tab 1 to
     * the comment title with num filled in.
     */
    private void setTitleView(String num) {
        TextView textView = mBinding.tabLayout.getTitleView(0);
        textView.setText(getString(R.string.str_detail));
        if( !"卫士康".equals(ArchitectureApplication.getAppName()) && !ArchitectureApplication.getAppName().equals("丰警e站")) {
            textView = mBinding.tabLayout.getTitleView(1);
            String content = getString(R.string.str_commits, num);
            SpannableString ss = new SpannableString(content);//例如：问答(1)
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 17));
            // The title must be at least two characters long, or setSpan throws an
            // IndexOutOfBoundsException.
            ss.setSpan(ass, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//index 0,1的字体大小

            AbsoluteSizeSpan bss = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 15));
            ss.setSpan(bss, 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//index 从2开始到最后字体大小
            textView.setText(ss);
        }

    }

    @Override
    public void onStartFullScreenPlay() {
        // Full screen hides everything below the player; onStopFullScreenPlay reverses this.
        mBinding.tabLayout.setVisibility(View.GONE);
        mBinding.viewPager.setVisibility(View.GONE);
        mBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.viewPager.setVisibility(View.VISIBLE);
        mBinding.llBottom.setVisibility(mPosition == 1 ? View.VISIBLE : View.GONE);
        // This replaces the flags set in initViews with only the light status bar flag.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
