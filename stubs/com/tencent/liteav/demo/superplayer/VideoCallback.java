/** Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not served: the view switched between window (0) and full screen (1). */
package com.tencent.liteav.demo.superplayer;

public interface VideoCallback {

    void onClickCallback(int mode);
}
