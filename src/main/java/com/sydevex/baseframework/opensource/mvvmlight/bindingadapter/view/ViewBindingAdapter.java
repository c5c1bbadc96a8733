/*
 * Data-binding adapters for any View. One turns a clickCommand attribute into a click listener;
 * the other sets a background from a resource id.
 */
package com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;

/**
 * View 通用的绑定适配：点击执行命令、按资源 id 设置背景。
 */
public class ViewBindingAdapter {

    /**
     * 点击 view 时执行 clickCommand；命令为 null 时清除点击监听
     */
    @BindingAdapter(value = {"clickCommand"}, requireAll = false)
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        // A recycled view may still hold the listener from a previous binding, so a null command
        // clears it rather than leaving the old action active.
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCommand.execute();
            }
        });
    }

    /**
     * 以资源 id 设置背景，0 表示不设置
     */
    @BindingAdapter(value = {"background"}, requireAll = false)
    public static void setBackground(View view, int resId) {
        // With 0, the view keeps whatever background it already has; nothing is reset.
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }
}
