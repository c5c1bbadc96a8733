/*
 * Wraps the standard GSY video player and adds one hook for setting a click listener on its top
 * bar.
 */
package com.sydevex.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    public MyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the listener on child 0 of mTopContainer, so the top bar must already have at least one
     * child.
     */
    public void back(View.OnClickListener listener){
        mTopContainer.getChildAt(0).setOnClickListener(listener);
    }

}
