/**
 * Stand-in for Tencent TUIKit live room (com.tencent.qcloud.tim.tuikit.live), not served: the
 * anchor view of a live room. There is no camera or push service here, so the view shows nothing;
 * it holds the room and whether it is live, and tells its delegate when the room is created and
 * destroyed.
 */
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

public class TUILiveRoomAnchorLayout extends FrameLayout {

    public interface TUILiveRoomAnchorLayoutDelegate {
        void onRoomCreate(int roomId);

        void onRoomDestroy(int roomId);

        void onClose();

        void onError(int errorCode, String message);
    }

    /** startLive before initWithRoomId */
    public static final int ERR_NO_ROOM = -1;

    private TUILiveRoomAnchorLayoutDelegate mDelegate;
    private int mRoomId;
    private boolean mInited;
    private boolean mLiving;
    private String mRoomName;

    public TUILiveRoomAnchorLayout(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public TUILiveRoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLiveRoomAnchorLayoutDelegate(TUILiveRoomAnchorLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void initWithRoomId(FragmentManager fragmentManager, int roomId) {
        mRoomId = roomId;
        mInited = true;
    }

    /** Creates the room and goes live. */
    public void startLive(String roomName) {
        if (!mInited) {
            if (mDelegate != null) mDelegate.onError(ERR_NO_ROOM, "room not initialized");
            return;
        }
        if (mLiving) return;
        mRoomName = roomName;
        mLiving = true;
        if (mDelegate != null) mDelegate.onRoomCreate(mRoomId);
    }

    /** Ends the live and destroys the room. */
    public void stopLive() {
        if (!mLiving) return;
        mLiving = false;
        if (mDelegate != null) mDelegate.onRoomDestroy(mRoomId);
    }

    /** The anchor leaves: a live room is ended first. */
    public void onBackPressed() {
        stopLive();
        if (mDelegate != null) mDelegate.onClose();
    }

    public void unInit() {
        mLiving = false;
        mInited = false;
        mDelegate = null;
    }

    public boolean isLiving() {
        return mLiving;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
    }
}
