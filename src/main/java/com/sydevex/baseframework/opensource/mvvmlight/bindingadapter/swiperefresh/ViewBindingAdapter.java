/*
 * Data-binding adapter that wires a SwipeRefreshLayout's pull-to-refresh gesture to a
 * ReplyCommand, running the command's parameterless execute on each refresh.
 */
package com.sydevex.baseframework.opensource.mvvmlight.bindingadapter.swiperefresh;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydevex.baseframework.opensource.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {
    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(final SwipeRefreshLayout swipeRefreshLayout, final ReplyCommand onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null command still installs the listener, so the gesture does nothing instead
                // of failing.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
    }
}
