/** Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: progress reports while playing (positions in ms, progress in percent). */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
