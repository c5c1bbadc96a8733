/*
 * Runs the anchor side of a live broadcast for one Video: after IM login it opens a room and
 * pushes the stream, then reports start and stop to the server through the view model. Room
 * callbacks and server replies meet in two places. mStopping, set when the room is destroyed,
 * decides whether closing waits for the stop reply. mParameter is mutated in place and written
 * back as the activity result after each successful reply.
 */
package com.sydevex.livevideo.view.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.ActivityLivePushBinding;
import com.sydevex.livevideo.model.live.StartLvbModel;
import com.sydevex.livevideo.model.live.StopLvbModel;
import com.sydevex.livevideo.viewmodel.common.IMLoginCallback;
import com.sydevex.livevideo.viewmodel.common.TUIKitManager;
import com.sydevex.livevideo.viewmodel.live.LivePushViewModel;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;

/**
 * 功    能：主播开播
 * 描    述：登录 IM 后创建直播间并推流，直播间创建成功即通知服务端开始直播（StartLvb）；
 * 返回或关闭时结束推流，直播间销毁后通知服务端结束直播（StopLvb），成功后带回直播结束的视频并关闭页面。
 * 直播状态 lvbState：1 直播中，2 即将开始，3 已结束。
 */
public class LiveImPushActivity extends BaseActivity {

    /**
     * 返回给“我的直播”的视频（Serializable）
     */
    public static final String EXTRA_VIDEO = "video";

    /**
     * Public because the router's injector writes it directly. It must be set before initViews,
     * which dereferences it at once.
     */
    public Video mParameter;

    private ActivityLivePushBinding mBinding;
    private LivePushViewModel viewModel;
    /**
     * 已发出结束直播，收到回复后关闭页面
     */
    private boolean mStopping;

    @Override
    protected BaseViewModel initViewModel() {
        // initViews 立刻要用 mParameter，所以在这里注入
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(LivePushViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // screenDirection: 0 跟随手机，1 竖屏，2 横屏
        if (mParameter.screenDirection == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mParameter.screenDirection == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_push);

        // The push starts only from the login success callback. A failed login shows its message,
        // if any, and closes the page without pushing.
        TUIKitManager.getInstance().init(new IMLoginCallback() {
            @Override
            public void success() {
                startPush();
            }

            @Override
            public void fail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(LiveImPushActivity.this, msg);
                }
                finish();
            }
        });
    }

    private void startPush() {
        // videoId 即直播间号，须为数字
        TUIKitManager.getInstance().startPush(this, (ViewGroup) mBinding.getRoot(), Integer.parseInt(mParameter.videoId), mParameter.name,
                new TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate() {
                    @Override
                    public void onRoomCreate(int roomId) {
                        viewModel.startLvb(roomId, mParameter.screenDirection);
                    }

                    @Override
                    public void onRoomDestroy(int roomId) {
                        // Raised before stopLvb so a later onClose leaves closing to the stop
                        // reply instead of finishing at once.
                        mStopping = true;
                        viewModel.stopLvb(roomId, mParameter.playNum, mParameter.commentNum, mParameter.thumbsNum);
                    }

                    @Override
                    public void onClose() {
                        // With no room destroy in flight there is nothing to report, so the page
                        // closes directly.
                        if (!mStopping) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        CLog.e(message);
                        ToastUtil.showToast(LiveImPushActivity.this, message);
                    }
                });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Each success sets lvbState on the shared Video and sends it again as the result. For
        // example, after start then stop the caller gets state 3; after start alone it gets state
        // 1.
        if (model instanceof StartLvbModel.StartLvbRspModel) {
            // 直播中
            mParameter.lvbState = "1";
            setVideoResult();
        } else if (model instanceof StopLvbModel.StopLvbRspModel) {
            // 已结束
            mParameter.lvbState = "3";
            setVideoResult();
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(this, model.getMessage());
        }
        // A start failure ends the push. Any other failure closes the page only when a stop was
        // pending, so a failed stop still leaves the screen with the result last set, such as
        // state 1 from a start.
        if (model instanceof StartLvbModel.StartLvbRspModel) {
            // 服务端未能开始直播，结束推流
            TUIKitManager.getInstance().stopPush();
        } else if (mStopping) {
            finish();
        }
    }

    private void setVideoResult() {
        // setResult replaces any earlier result, so the last reply decides what the caller sees.
        Intent data = new Intent();
        data.putExtra(EXTRA_VIDEO, mParameter);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        // 直播中先结束直播，收到结束回复后再关闭
        if (TUIKitManager.getInstance().isPushing()) {
            TUIKitManager.getInstance().stopPush();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every exit path, including after a failed login, so push and IM are released
        // even when no stop reply arrived.
        TUIKitManager.getInstance().stopPush();
        TUIKitManager.getInstance().unInit();
        super.onDestroy();
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name returned to the base activity.
        return "发起直播";
    }
}
