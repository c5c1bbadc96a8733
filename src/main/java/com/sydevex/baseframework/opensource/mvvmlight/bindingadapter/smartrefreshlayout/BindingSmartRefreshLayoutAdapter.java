/*
 * Data-binding adapter for the autoRefresh attribute: when the bound value is true it tells the
 * SmartRefreshLayout to finish its refresh, and false leaves the layout untouched.
 */
package com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.smartrefreshlayout;

import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindingSmartRefreshLayoutAdapter {
    @BindingAdapter(value = "autoRefresh")
    public static void onRefreshCommand(final SmartRefreshLayout smartRefreshLayout, final boolean autoRefresh) {
        if (autoRefresh) smartRefreshLayout.finishRefresh();
    }
}
