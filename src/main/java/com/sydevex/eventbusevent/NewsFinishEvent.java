/*
 * Event carrying a news item's id and its comment and like counts, all as strings, with toString
 * printing all three fields.
 */
package com.sydevex.eventbusevent;

/**
 * 实现将评论条数，点赞条数跟当前页面处理
 */

public class NewsFinishEvent {
    public String newsId;
    public String commitNum;
    public String thumbNum;
    @Override
    public String toString() {
        return "NewsFinishEvent{" +
                "newsId='" + newsId + '\'' +
                ", commitNum='" + commitNum + '\'' +
                ", thumbNum='" + thumbNum + '\'' +
                '}';
    }
}
