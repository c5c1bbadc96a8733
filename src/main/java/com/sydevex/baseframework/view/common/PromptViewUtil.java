/*
 * Lazily created singleton whose methods swap what a container shows. The empty and error methods
 * inflate a prompt layout, set its text and replace all of the container's children with it, while
 * showContentView puts the caller's content view back. setEmptyView instead adds a hidden prompt
 * next to a list and hands it to the AdapterView, which then shows or hides it itself.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * 页面提示视图工具：在容器中用"空数据"或"加载失败"提示替换原内容，或换回内容视图。
 * 容器里原有的子 view 会被移除（ScrollView 这类只能有一个子 view 的容器也可使用），
 * showContentView 时再放回内容视图。
 */
public class PromptViewUtil {

    /**
     * volatile, together with the double check in getInstance, makes every thread see a fully
     * built instance.
     */
    private static volatile PromptViewUtil sInstance;

    public static PromptViewUtil getInstance() {
        if (sInstance == null) {
            synchronized (PromptViewUtil.class) {
                if (sInstance == null) {
                    sInstance = new PromptViewUtil();
                }
            }
        }
        return sInstance;
    }

    private PromptViewUtil() {
    }

    /**
     * 容器中显示内容视图（替换提示视图）
     */
    public void showContentView(ViewGroup parent, View contentView) {
        if (parent == null || contentView == null) {
            return;
        }
        // Fast path: when the content view is already the only child, just make it visible.
        if (contentView.getParent() == parent && parent.getChildCount() == 1) {
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        // Clearing the parent also detaches contentView if it was there; the check below handles a
        // content view still held by another parent, because addView rejects a view that already
        // has one.
        parent.removeAllViews();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        contentView.setVisibility(View.VISIBLE);
        // Reuse the view's own params when it has them, so its original size is kept; otherwise
        // fill the parent.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        parent.addView(contentView, params);
    }

    /**
     * 容器中显示空数据提示
     */
    public void showEmptyView(ViewGroup parent, Context context, String msg) {
        if (parent == null) {
            return;
        }
        View emptyView = createPromptView(context, R.layout.layout_state_empty, msg);
        replace(parent, emptyView);
    }

    public void showEmptyView(ViewGroup parent, Context context, int msgResId) {
        showEmptyView(parent, context, context.getString(msgResId));
    }

    /**
     * 空数据提示换用给定的图片
     */
    public void showEmptyView(ViewGroup parent, Context context, String msg, int imgResId) {
        // The image lookup relies on replace leaving the prompt as child 0.
        showEmptyView(parent, context, msg);
        if (parent != null && parent.getChildCount() > 0) {
            ImageView imageView = parent.getChildAt(0).findViewById(R.id.image);
            if (imageView != null) {
                imageView.setImageResource(imgResId);
            }
        }
    }

    /**
     * 容器中显示可滚动的空数据提示（外层下拉刷新仍可拖动）
     */
    public void showEmptyViewScrollable(ViewGroup parent, Context context, int msgResId) {
        if (parent == null) {
            return;
        }
        View emptyView = createPromptView(context, R.layout.layout_state_empty, context.getString(msgResId));
        ScrollView scrollView = new ScrollView(context);
        // fillViewport stretches the prompt to at least the ScrollView's height, while the wrapper
        // can still be dragged.
        scrollView.setFillViewport(true);
        scrollView.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        replace(parent, scrollView);
    }

    /**
     * 容器中显示加载失败提示，点击提示回调 listener（通常为重新加载）
     */
    public void showErrorView(ViewGroup parent, Context context, String msg, final OnPromptViewClickListener listener) {
        if (parent == null) {
            return;
        }
        View errorView = createPromptView(context, R.layout.layout_state_error, msg);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPromptViewClick();
                }
            }
        });
        replace(parent, errorView);
    }

    /**
     * 给列表设置空数据视图：空视图加入 parent，列表没有数据时由列表自己切换显示
     */
    public void setEmptyView(ViewGroup parent, AdapterView<?> listView, Context context, String msg) {
        if (parent == null || listView == null) {
            return;
        }
        View emptyView = createPromptView(context, R.layout.layout_state_empty, msg);
        // Unlike the other methods, this one keeps the parent's children and adds the prompt
        // hidden; the AdapterView shows it when its adapter is empty.
        emptyView.setVisibility(View.GONE);
        parent.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);
    }

    private View createPromptView(Context context, int layoutId, String msg) {
        // Inflated without a parent, so the root's XML layout params are dropped; replace supplies
        // MATCH_PARENT instead.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView textView = view.findViewById(R.id.text);
        // A null msg keeps the text defined in the layout.
        if (textView != null && msg != null) {
            textView.setText(msg);
        }
        return view;
    }

    private void replace(ViewGroup parent, View promptView) {
        parent.removeAllViews();
        parent.addView(promptView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface OnPromptViewClickListener {
        void onPromptViewClick();
    }
}
