/** Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: keeps which player is in full screen. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /**
     * GSYVideoPlayer's manager is a singleton instance; this stub keeps only this static field,
     * which the player sets itself.
     */
    private static GSYBaseVideoPlayer sFullPlayer;

    private GSYVideoManager() {
    }

    /** Leaves full screen if a player of this activity is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullPlayer;
        if (player == null || activityOf(player.getContext()) != activityOf(context)) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }

    /** Called by the player when it enters (player) or leaves (null) full screen. */
    public static void setFullPlayer(GSYBaseVideoPlayer player) {
        sFullPlayer = player;
    }

    /** The activity a context belongs to, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
