/*
 * FrameLayout that takes its first inflated child as the content view and keeps exactly one of
 * four state views visible. The error, empty and loading views are created on first request by
 * getView and are added above the content. applyState runs after inflation and on each
 * setViewState; it shows the view for mViewState and hides every other view that exists. The error
 * and empty views pass taps on to the listener given to setClick.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * 多状态容器：在内容（布局中写在里面的子 view）、加载失败、空数据、加载中四种视图间切换。
 * 状态值：0 内容，1 失败，2 空数据，3 加载中。失败和空数据视图可点击，点击回调 setClick 设置的监听（重新加载）。
 * 空数据视图中的文字为 id 为 text 的 TextView，可用 getTextView() 修改。
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private int mViewState = VIEW_STATE_CONTENT;
    /**
     * Listener for taps on the error and empty views; while it is null, those taps do nothing.
     */
    private MultiStateViewOnClickListener mClickListener;

    private final OnClickListener mStateClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mClickListener != null) {
                mClickListener.click();
            }
        }
    };

    public MultiStateView(Context context) {
        super(context);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content is captured only when the view is inflated from XML; when the view is built in
        // code, mContentView stays null and the content state hides every view.
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
        applyState();
    }

    public void setViewState(int state) {
        // Values outside 0 to 3 are ignored, and the current state is kept.
        if (state < VIEW_STATE_CONTENT || state > VIEW_STATE_LOADING) {
            return;
        }
        mViewState = state;
        applyState();
    }

    public int getViewState() {
        return mViewState;
    }

    /**
     * 某个状态对应的视图（失败、空数据、加载中视图在第一次取用时创建）
     */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return mContentView;
            case VIEW_STATE_ERROR:
                if (mErrorView == null) {
                    // Inflated once, kept in the field and reused on later calls; it stays GONE
                    // until applyState selects it.
                    mErrorView = addStateView(R.layout.layout_state_error);
                    mErrorView.setOnClickListener(mStateClick);
                }
                return mErrorView;
            case VIEW_STATE_EMPTY:
                if (mEmptyView == null) {
                    mEmptyView = addStateView(R.layout.layout_state_empty);
                    mEmptyView.setOnClickListener(mStateClick);
                }
                return mEmptyView;
            case VIEW_STATE_LOADING:
                if (mLoadingView == null) {
                    // The loading view is a plain centered ProgressBar built in code rather than
                    // inflated.
                    ProgressBar progressBar = new ProgressBar(getContext());
                    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.gravity = android.view.Gravity.CENTER;
                    addView(progressBar, params);
                    mLoadingView = progressBar;
                }
                return mLoadingView;
            default:
                return null;
        }
    }

    /**
     * 空数据视图中的文字
     */
    public TextView getTextView() {
        // This call creates the empty view if needed, hidden, so the text can be set before
        // switching to the empty state.
        return getView(VIEW_STATE_EMPTY).findViewById(R.id.text);
    }

    public void setClick(MultiStateViewOnClickListener listener) {
        this.mClickListener = listener;
    }

    private View addStateView(int layoutId) {
        // Inflating with this view as parent but without attaching keeps the layout's own
        // FrameLayout params; the view is then added hidden.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    private void applyState() {
        // Fetching the target first ensures a lazily created state view exists before visibility
        // is set on all four.
        View target = getView(mViewState);
        setVisible(mContentView, target);
        setVisible(mErrorView, target);
        setVisible(mEmptyView, target);
        setVisible(mLoadingView, target);
    }

    private void setVisible(View view, View target) {
        if (view != null) {
            // Null views are skipped, so states that were never requested are not created here.
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
    }

    public interface MultiStateViewOnClickListener {
        void click();
    }
}
