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

public class TUILiveRoomAudienceLayout extends FrameLayout {

    public interface TUILiveRoomAudienceDelegate {
        void onClose();

        void onError(int errorCode, String message);
    }

    private boolean mLeft;

    public TUILiveRoomAudienceLayout(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public TUILiveRoomAudienceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** The audience leaves the room. */
    public void onBackPressed() {
        mLeft = true;
    }
}
