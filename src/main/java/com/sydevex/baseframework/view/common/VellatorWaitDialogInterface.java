/*
 * Callback contract that lets the caller fill the waiting dialog's custom layout for the current
 * style.
 */
package com.sydevex.baseframework.view.common;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * VellatorWaitingDialog 使用自定义布局时的回调：每次按当前样式填充自定义布局 view。
 * dialog 为当前显示的等待对话框（首次填充时可能为 null）。
 */
public interface VellatorWaitDialogInterface {
    void layout(VellatorWaitingDialog.StyleType styleType, View view, AlertDialog dialog);
}
