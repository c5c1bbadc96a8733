/** Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not served: a video stored in Tencent Cloud VOD. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerVideoId {

    public String fileId;
}
