/*
 * Callbacks that a ranking fragment uses to hand display work to its host page: the title and
 * state mark, the rules address, tab visibility, the no-activity hint, and network error or
 * recovery.
 */
package com.sydevex.healthactivity.view.activitylist;

/**
 * 排行榜页面（ChartPKActivity、EarnDailyRankActivity）给 ChartPKFragment 回调的接口：
 * 标题、活动说明链接、Tab 显示、无活动提示和网络状态都由宿主页面展示。
 */
public interface IChartPkView {

    /**
     * 显示或隐藏个人/团队 Tab
     */
    void setTabVisibility(boolean visibility);

    /**
     * 标题和活动状态，mark 为 0 表示活动中，其它为已结束
     */
    void setTitle(String title, int mark);

    /**
     * 活动说明页面地址
     */
    void setUrl(String url);

    /**
     * 没有活动时显示提示
     */
    void setAction();

    void onNetError();

    void onNetOK();
}
