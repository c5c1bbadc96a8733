/*
 * ProgressDialog subclass in which only the themed constructor sets a title; the plain constructor
 * leaves it unset.
 */
package com.sydevex.baseframework.view.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度对话框（版本更新下载安装包时使用），调用方设置最大值、样式并用 setProgress 更新进度。
 */
public class MyProgressDialgo extends ProgressDialog {

    public MyProgressDialgo(Context context) {
        super(context);
    }

    public MyProgressDialgo(Context context, int theme) {
        super(context, theme);
        setTitle("正在下载");
    }
}
