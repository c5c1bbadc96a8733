/** Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not served: what to play: a url, or a VOD file id with its app id. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public int appId;
    public String url;
    public SuperPlayerVideoId videoId;
}
