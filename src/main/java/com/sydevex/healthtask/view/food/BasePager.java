/*
 * Base for pages whose root view is built once, by initView, while the constructor runs, so
 * getRootView always returns that same view.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.view.View;

import com.sydevex.healthtask.model.healthtask.TodayFoodModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;

public abstract class BasePager {

    private View view;
    public Context ct;

    public BasePager(Context ct) {
        // ct is set first because initView reads it.
        this.ct = ct;
        view = initView();
    }

    /**
     * 返回的跟布局
     */
    public View getRootView() {
        return view;
    }

    /**
     * 直接初始化要显示的页面
     */
    public abstract View initView();

    public void initData(TodayFoodModel.TodayFoodRspModel foodEntity, String selectTime) {

    }


    public void askBtnOnClicked() {
        ImChatLaunchUtils.toFastChatPage();
    }

}
