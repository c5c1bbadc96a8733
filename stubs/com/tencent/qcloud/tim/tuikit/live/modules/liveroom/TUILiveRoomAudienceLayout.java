/**
 * Stand-in for Tencent TUIKit live room (com.tencent.qcloud.tim.tuikit.live), not served: the
 * audience view of a live room. There is no live-room service here, so the view shows nothing and
 * holds whether the audience is still in the room.
 */
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

public class TUILiveRoomAudienceLayout extends FrameLayout {

    public interface TUILiveRoomAudienceDelegate {
        void onClose();

        void onError(int errorCode, String message);
    }

    private boolean mLeft;
    private TUILiveRoomAudienceDelegate mDelegate;
    private int mRoomId;
    private String mAnchorId;
    private String mCdnUrl;

    public TUILiveRoomAudienceLayout(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public TUILiveRoomAudienceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * In this stub the delegate is never called, so no error or close is ever reported; TUIKit
     * tells it of errors from its live-room service.
     */
    public void setLiveRoomAudienceDelegate(TUILiveRoomAudienceDelegate delegate) {
        mDelegate = delegate;
    }

    /** Enters the room of anchorId; with useCdn the stream is pulled from cdnUrl. */
    public void initWithRoomId(FragmentManager fragmentManager, int roomId, String anchorId, boolean useCdn, String cdnUrl) {
        mRoomId = roomId;
        mAnchorId = anchorId;
        mCdnUrl = useCdn ? cdnUrl : null;
        mLeft = false;
    }

    public int getRoomId() {
        return mRoomId;
    }

    public String getAnchorId() {
        return mAnchorId;
    }

    /** true after entering a room and before leaving it */
    public boolean isInRoom() {
        return mAnchorId != null && !mLeft;
    }

    /** The audience leaves the room. */
    public void onBackPressed() {
        mLeft = true;
    }
}
