package com.sydevex.application.view.adapter;

/**
 * 登陆注册界面回调接口
 */
public interface ISignRegCallBack {
    // 是否允许刷新界面
    public void allowRefresh(boolean isAllow);
}
