/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: a ViewGroup that hosts
 * its content plus an optional RefreshHeader/RefreshFooter child. Pulling the content down past the
 * header height refreshes, pulling it up past the footer height loads more; the listeners are called
 * as the real layout would, and finishRefresh/finishLoadMore move the content back.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** trigger distance used when there is no header/footer view */
    private static final int DEFAULT_TRIGGER_DP = 60;
    private static final int ANIMATION_DURATION = 250;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;

    private int mHeaderHeight;
    private int mFooterHeight;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;

    private float mHeaderMaxDragRate = 2.5f;
    private float mFooterMaxDragRate = 2.0f;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableNestedScroll = false;
    private boolean mNoMoreData = false;

    private RefreshState mState = RefreshState.None;
    /** > 0: header shown by that many px, < 0: footer shown */
    private int mSpinner;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    //<editor-fold desc="children">
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /** the first RefreshHeader child is the header, the first RefreshFooter the footer, the first other child the content */
    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mHeader == null) {
                    mHeader = (RefreshHeader) child;
                }
            } else if (child instanceof RefreshFooter) {
                if (mFooter == null) {
                    mFooter = (RefreshFooter) child;
                    if (!mManualLoadMore) {
                        mEnableLoadMore = true;
                    }
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // header and footer are drawn over the content when the content does not move
        if (mHeader != null) {
            mHeader.getView().bringToFront();
        }
        if (mFooter != null) {
            mFooter.getView().bringToFront();
        }
    }

    /** a content replaced from code (removed, another added) is looked up again at the next measure */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContent == null) {
            // children added from code
            findChildren();
        }
        int contentWidth = 0;
        int contentHeight = 0;
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(contentWidth + hPadding, widthMeasureSpec);
        int height = resolveSize(contentHeight + vPadding, heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - hPadding), MeasureSpec.EXACTLY);
        if (mHeader != null) {
            mHeaderHeight = measureEdge(mHeader.getView(), childWidthSpec);
        }
        if (mFooter != null) {
            mFooterHeight = measureEdge(mFooter.getView(), childWidthSpec);
        }
        setMeasuredDimension(width, height);
    }

    private int measureEdge(View view, int childWidthSpec) {
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(childWidthSpec, heightSpec);
        return view.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        if (mHeader != null) {
            View view = mHeader.getView();
            view.layout(left, top - mHeaderHeight, left + view.getMeasuredWidth(), top);
            if (!mHeaderInitialized && mHeaderHeight > 0) {
                mHeaderInitialized = true;
                mHeader.onInitialized(mKernel, mHeaderHeight, headerMaxDrag());
            }
        }
        if (mFooter != null) {
            View view = mFooter.getView();
            view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + mFooterHeight);
            if (!mFooterInitialized && mFooterHeight > 0) {
                mFooterInitialized = true;
                mFooter.onInitialized(mKernel, mFooterHeight, footerMaxDrag());
            }
        }
        // an autoRefresh/autoLoadMore started before the sizes were known
        if (mAnimator == null) {
            if (mState == RefreshState.Refreshing && mSpinner != headerTrigger()) {
                moveSpinner(headerTrigger(), false);
            } else if (mState == RefreshState.Loading && mSpinner != -footerTrigger()) {
                moveSpinner(-footerTrigger(), false);
            }
        } else {
            applySpinner();
        }
    }
    //</editor-fold>

    //<editor-fold desc="touch">
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                if (mDragging) {
                    onDrag(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx) || !isEnabled()) {
            return;
        }
        if (mState != RefreshState.None || mAnimator != null) {
            return;
        }
        if (dy > 0 && mEnableRefresh && !canContentScroll(-1, ev.getX(), ev.getY())) {
            mDragging = true;
        } else if (dy < 0 && mEnableLoadMore && !canContentScroll(1, ev.getX(), ev.getY())) {
            mDragging = true;
        }
        if (mDragging) {
            // the drag starts from where the slop was passed
            mDownY = ev.getY() - Math.signum(dy) * mTouchSlop;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void onDrag(float offset) {
        if (offset >= 0 && mEnableRefresh) {
            // The content moves half the finger distance, capped at headerMaxDrag(); for example,
            // a 200 px pull gives a 100 px spinner. SmartRefreshLayout 1.x itself damps the pull
            // on a curve that approaches the maximum drag, so drag feel and the trigger points
            // reached here differ from the library.
            int spinner = (int) Math.min(offset * 0.5f, headerMaxDrag());
            setState(spinner >= headerTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(spinner, true);
        } else if (offset < 0 && mEnableLoadMore) {
            int spinner = (int) Math.max(offset * 0.5f, -footerMaxDrag());
            setState(-spinner >= footerTrigger() && !mNoMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(spinner, true);
        } else {
            moveSpinner(0, true);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, new Runnable() {
                @Override
                public void run() {
                    setState(RefreshState.None);
                }
            });
        }
    }

    /** whether the view under (x, y), or one inside it, can still scroll in that direction */
    private boolean canContentScroll(int direction, float x, float y) {
        if (mContent == null) {
            return false;
        }
        return canScroll(mContent, direction,
                x - mContent.getLeft() - mContent.getTranslationX(),
                y - mContent.getTop() - mContent.getTranslationY());
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="spinner">
    private int headerTrigger() {
        return mHeaderHeight > 0 ? mHeaderHeight : DensityUtil.dp2px(DEFAULT_TRIGGER_DP);
    }

    private int footerTrigger() {
        return mFooterHeight > 0 ? mFooterHeight : DensityUtil.dp2px(DEFAULT_TRIGGER_DP);
    }

    private int headerMaxDrag() {
        return (int) (headerTrigger() * mHeaderMaxDragRate);
    }

    private int footerMaxDrag() {
        return (int) (footerTrigger() * mFooterMaxDragRate);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (spinner >= 0 && mHeader != null) {
            float percent = spinner * 1f / headerTrigger();
            if (dragging) {
                mHeader.onPulling(percent, spinner, headerTrigger(), headerMaxDrag());
            } else {
                mHeader.onReleasing(percent, spinner, headerTrigger(), headerMaxDrag());
            }
        }
        if (spinner >= 0 && mMultiPurposeListener != null) {
            float percent = spinner * 1f / headerTrigger();
            if (dragging) {
                mMultiPurposeListener.onHeaderPulling(mHeader, percent, spinner, headerTrigger(), headerMaxDrag());
            } else {
                mMultiPurposeListener.onHeaderReleasing(mHeader, percent, spinner, headerTrigger(), headerMaxDrag());
            }
        }
        if (spinner <= 0 && mFooter != null) {
            float percent = -spinner * 1f / footerTrigger();
            if (dragging) {
                mFooter.onPulling(percent, -spinner, footerTrigger(), footerMaxDrag());
            } else {
                mFooter.onReleasing(percent, -spinner, footerTrigger(), footerMaxDrag());
            }
        }
    }

    private void applySpinner() {
        int spinner = mSpinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner > 0 && !mEnableHeaderTranslationContent ? 0 : spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void animateSpinner(int target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onReleased(this, headerTrigger(), headerMaxDrag());
        }
        animateSpinner(headerTrigger(), new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mHeader != null) {
                    mHeader.onStartAnimator(SmartRefreshLayout.this, headerTrigger(), headerMaxDrag());
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh();
                }
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mFooter != null) {
            mFooter.onReleased(this, footerTrigger(), footerMaxDrag());
        }
        animateSpinner(-footerTrigger(), new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) {
                    return;
                }
                if (mFooter != null) {
                    mFooter.onStartAnimator(SmartRefreshLayout.this, footerTrigger(), footerMaxDrag());
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    finishLoadMore();
                }
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="RefreshLayout">
    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        applySpinner();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // This stub only stores the flag and forwards it to setNestedScrollingEnabled. Its touch
        // code never sends or receives nested scroll events, unlike SmartRefreshLayout 1.x, which
        // takes part in nested scrolling with its content.
        mEnableNestedScroll = enabled;
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        if (mHeader != null && mHeaderInitialized) {
            mHeader.onInitialized(mKernel, mHeaderHeight, headerMaxDrag());
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                    mAnimator = null;
                }
                int wait = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                setState(RefreshState.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                if (mState == RefreshState.RefreshFinish) {
                                    setState(RefreshState.None);
                                }
                            }
                        });
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading && mState != RefreshState.PullUpToLoad
                        && mState != RefreshState.ReleaseToLoad) {
                    if (noMoreData) {
                        setNoMoreData(true);
                    }
                    return;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                    mAnimator = null;
                }
                mDragging = false;
                int wait = mFooter != null ? mFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                setState(RefreshState.LoadFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (noMoreData) {
                            setNoMoreData(true);
                        }
                        animateSpinner(0, new Runnable() {
                            @Override
                            public void run() {
                                if (mState == RefreshState.LoadFinish) {
                                    setState(RefreshState.None);
                                }
                            }
                        });
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
    //</editor-fold>
}
