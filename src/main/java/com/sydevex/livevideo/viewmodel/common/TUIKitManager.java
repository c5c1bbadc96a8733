/*
 * Wraps the TUIKit live SDK in one process-wide instance. init starts the SDK and logs into IM
 * with the cached user's mobile number. After that, startPlay attaches the audience layout found
 * in a viewer screen, or startPush builds an anchor layout inside a given container and goes live.
 * The two layout fields are the only state these calls share. stopPlay and unInit drop them, and
 * unInit also logs out and shuts the SDK down, so it comes last.
 */
package com.sydevex.livevideo.viewmodel.common;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.livevideo.R;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

/**
 * 功    能：腾讯 TUIKit 直播管理（单例）
 * 描    述：直播间需要先登录 IM，IM 账号为当前用户的手机号（主播的 IM 账号即直播的 onwerMobile）。
 * 观看：init 登录成功后 startPlay 进入主播的直播间，退出时 stopPlay、unInit。
 * 开播：init 登录成功后 startPush 创建直播间并开始推流，stopPush 结束直播。
 */
public class TUIKitManager {
    private static final String TAG = "TUIKitManager";

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build an
     * instance.
     */
    private static TUIKitManager sInstance;

    //观看端直播间
    private TUILiveRoomAudienceLayout mAudienceLayout;
    //主播端直播间
    private TUILiveRoomAnchorLayout mAnchorLayout;

    private TUIKitManager() {
    }

    public static synchronized TUIKitManager getInstance() {
        if (sInstance == null) {
            sInstance = new TUIKitManager();
        }
        return sInstance;
    }

    /**
     * 初始化 TUIKit 并以当前用户登录 IM
     */
    public void init(final IMLoginCallback callback) {
        TUIKitLive.init(ArchitectureApplication.getContext());
        // The user id passed here is null when no user is cached (see getImUserId). The signature
        // comes from the app config, not from the user cache.
        TUIKitLive.login(getImUserId(), ArchitectureApplication.mAppConfig.IM_USER_SIG, new TUIKitLive.LoginCallback() {
            @Override
            public void onSuccess() {
                // callback is used without a null check on both paths, so callers must pass one.
                callback.success();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                CLog.e(TAG + " IM login failed: " + errorCode + " " + errorMsg);
                callback.fail(errorMsg);
            }
        });
    }

    /**
     * 当前用户的 IM 账号（手机号），未登录时为 null
     */
    private String getImUserId() {
        // A missing cache and a cached cache with no user both give null rather than throwing.
        if (ArchitectureApplication.mUserCache == null) {
            return null;
        }
        User user = ArchitectureApplication.mUserCache.getUser();
        return user == null ? null : user.getMobile();
    }

    /**
     * 进入直播间观看
     *
     * @param activity     布局中含 R.id.layout_room_audience 的观看页
     * @param roomId       直播间号（直播的 videoId）
     * @param roomName     直播名称
     * @param anchorId     主播 IM 账号（onwerMobile）
     * @param openInteract 是否打开互动消息
     */
    public void startPlay(Activity activity, int roomId, String roomName, String anchorId, boolean openInteract,
                          TUILiveRoomAudienceLayout.TUILiveRoomAudienceDelegate delegate) {
        // The lookup searches the activity's own view tree, so the activity must already have set
        // a content view containing this id. Without it, the delegate hears -1 and the field is
        // left null.
        mAudienceLayout = activity.findViewById(R.id.layout_room_audience);
        if (mAudienceLayout == null) {
            delegate.onError(-1, "no audience layout");
            return;
        }
        CLog.d(TAG + " startPlay " + roomId + " " + roomName + " interact=" + openInteract);
        // The delegate is attached before initWithRoomId, so it is in place for events raised
        // while joining.
        mAudienceLayout.setLiveRoomAudienceDelegate(delegate);
        // The cast requires a FragmentActivity, because the layout is given the support
        // FragmentManager.
        mAudienceLayout.initWithRoomId(((FragmentActivity) activity).getSupportFragmentManager(), roomId, anchorId, false, null);
    }

    /**
     * 离开直播间
     */
    public void stopPlay() {
        if (mAudienceLayout != null) {
            // Leaving goes through the layout's own back handling. Clearing the field afterwards
            // makes a second stopPlay do nothing.
            mAudienceLayout.onBackPressed();
            mAudienceLayout = null;
        }
    }

    /**
     * 创建直播间并开播，直播画面加到 container 中
     *
     * @param roomId   直播间号（直播的 videoId）
     * @param roomName 直播名称
     */
    public void startPush(FragmentActivity activity, ViewGroup container, int roomId, String roomName,
                          TUILiveRoomAnchorLayout.TUILiveRoomAnchorLayoutDelegate delegate) {
        // While a layout is still live, a repeat call is a no-op, so one room is not pushed twice.
        // An existing layout that has stopped is replaced by a new one.
        if (mAnchorLayout != null && mAnchorLayout.isLiving()) {
            return;
        }
        mAnchorLayout = new TUILiveRoomAnchorLayout(activity);
        container.addView(mAnchorLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAnchorLayout.setLiveRoomAnchorLayoutDelegate(delegate);
        mAnchorLayout.initWithRoomId(activity.getSupportFragmentManager(), roomId);
        // Going live follows room initialisation on the same layout.
        mAnchorLayout.startLive(roomName);
    }

    /**
     * 结束直播，直播间销毁后回调 onRoomDestroy
     */
    public void stopPush() {
        if (mAnchorLayout != null) {
            // The layout is kept after stopping, so isPushing can still read its live flag until
            // unInit drops it.
            mAnchorLayout.stopLive();
        }
    }

    /**
     * 是否正在直播
     */
    public boolean isPushing() {
        return mAnchorLayout != null && mAnchorLayout.isLiving();
    }

    /**
     * 退出直播间并退出 IM
     */
    public void unInit() {
        if (mAnchorLayout != null) {
            // Only the anchor layout is released here. The audience layout is just dereferenced,
            // so a viewer is expected to have called stopPlay first.
            mAnchorLayout.unInit();
            mAnchorLayout = null;
        }
        mAudienceLayout = null;
        // Logout runs before the SDK is uninitialised, the reverse of init's order of init then
        // login.
        TUIKitLive.logout();
        TUIKitLive.unInit();
    }
}
