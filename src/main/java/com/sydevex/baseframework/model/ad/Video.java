/*
 * Serializable video record that holds fields for both on-demand and live playback: ids, play and
 * push URLs, live times, and player settings for screen direction, bitrate and quality.
 */
package com.sydevex.baseframework.model.ad;

import java.io.Serializable;
import java.util.List;

/**
 * 类    名：com.sydevex.baseframework.model.ad.Video
 * 描    述：视频
 */
public class Video implements Serializable {
    public int liveType;
    public String videoId;
    public String name;
    public String txyAppId;
    public String txyFileId;
    public String detail;
    public String thumbsNum;
    public String commentNum;
    public String type;  //点播 视频的分类
    /**
     * Recursive: each entry is itself a Video and can hold its own seriesVideoList.
     */
    public List<Video> seriesVideoList;
    public String startTime;//直播开始时间
    public String playUrl;
    public String pushUrl;
    public String lvbState;
    public String endTime;
    public String h5PlayUrl;
    public String onwerMobile;
    public int shareFlag;
    /**
     * Kept as a String, like thumbsNum and commentNum, rather than a number.
     */
    public String playNum;  // 观看人数
    public int screenDirection;  // 横竖屏 （注意：screenDirection== 0，保持手机原来的横竖屏，screenDirection== 1 则竖屏播放，screenDirection== 2 则横屏播放）
    public int adjustBitrate; // 是否自适应码率 （0：不启用  1：启用）
    public int quality; // 1 标清 2高清 3超清模式
    public int openInteract;  // 1打开互动消息，0关闭互动消息
    public String picUrl;
}
