/*
 * Serializable news item record. Several counts, commentNum and thumbsNum, are held as Strings,
 * while readCount is an int.
 */
package com.sydevex.baseframework.model.ad;

import java.io.Serializable;

/**
 * 类    名：com.sydevex.baseframework.model.ad.Information
 * 描    述：资讯model
 */
public class Information implements Serializable{
    public int id;
    public String thumbn;
    public String title;
    public String publisher;
    public String publishTime;
    public String summary;
    public String commentNum;
    public String txyAppId;
    public String txyFileId;

    public String webUrl; //webUrl
    public String thumbn2; //推荐资讯的图片
    public String thumbn3; //视频类 的图片

    public String thumbsNum; // 点赞数
    public int newsType; //1:视频    2 新闻
    public int videoType; //1、点播 2、直播  (说明： 当资讯为视频时，videoType== 1 则为点播，videoType == 2 则为直播)
    public int readCount;  //已读数
    /**
     * An int here, matching the shareFlag field of the same name on Video.
     */
    public int shareFlag; //是否能分享
}
