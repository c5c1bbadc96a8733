/** Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: player events. objects[0] is the title, objects[1] the player. */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Declares only five of the library's events.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onClickBlank(String url, Object... objects);

    void onEnterSmallWidget(String url, Object... objects);

    void onQuitSmallWidget(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
