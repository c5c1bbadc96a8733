/*
 * Looping banner adapter for a ViewPager. It reports a huge page count and maps each position onto
 * the view list by modulo, so swiping seems endless. It registers itself as the pager's
 * page-change and touch listener; page changes go to the dot listener, and touches pause auto
 * play. With auto play on, a self-reposting task advances one page every 3000 ms. The task is
 * stopped on ON_PAUSE and restarted on ON_RESUME once the adapter is registered with a Lifecycle.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.List;

public class LooperPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, View.OnTouchListener, GenericLifecycleObserver {

    private Context context;

    private List<View> mViews;
    private ViewPager mViewPager;

    private static final int mAutoPlayInterval = 3000;
    private AutoPlayTask mAutoPlayTask;
    private boolean mAutoPlay;
    private DotsPositionListener mListener;

    /**
     * Holds the adapter weakly, so a task still queued on the ViewPager does not keep the adapter
     * alive; once the adapter is gone, run does nothing.
     */
    private static class AutoPlayTask implements Runnable {
        private final WeakReference<LooperPagerAdapter> adapter;

        private AutoPlayTask(LooperPagerAdapter adapter) {
            this.adapter = new WeakReference<>(adapter);
        }

        @Override
        public void run() {
            LooperPagerAdapter adapter = this.adapter.get();
            if (adapter == null) {
                return;
            }
            adapter.toNextPage();
            // Reposts itself, so each run schedules the next advance one interval later.
            adapter.startAutoPlay();
        }
    }

    public interface Delegate {
        void onBannerItemClick(View view, int position);
    }

    public interface DotsPositionListener {
        void setCurrentDot(int position);
    }

    // 对外公布设置Adapter点击事件的方法
    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    private Delegate mDelegate;

    public LooperPagerAdapter(Context context, List<View> views, ViewPager viewPager, boolean autoPlay, DotsPositionListener listener) {
        this.context = context;
        mViews = views;
        mViewPager = viewPager;
        mListener = listener;
        mAutoPlay = autoPlay;
        init();
    }

    private void init() {
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(this);
        if (mAutoPlay) {
            mAutoPlayTask = new AutoPlayTask(this);
            // Running the task directly moves to the next page at once and schedules the following
            // move 3000 ms later.
            mAutoPlayTask.run();
        }
    }

    // 实例化一个页面
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same View objects back many positions; with 3 views, position 7 maps to view 7 % 3 =
        // 1.
        position = position % mViews.size();
        final View view = mViews.get(position);
        if (mDelegate != null) {
            // Reports the pager's current item modulo the list size, not the instantiated
            // position. Set the delegate before pages are created, or earlier views get no
            // listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentPosition = mViewPager.getCurrentItem() % mViews.size();
                    mDelegate.onBannerItemClick(view, currentPosition);
                }
            });
        }
        // 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    /**
     * Views are not removed here; instantiateItem detaches a reused view from its old parent
     * before adding it again.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        // A single view gives a count of 1, so it does not loop; otherwise the count is
        // Integer.MAX_VALUE.
        return mViews.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (mListener != null) {
            // Converts the huge page index into a dot index in the range 0 to size-1.
            mListener.setCurrentDot(i % mViews.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 返回POSITION_NONE，调用notifyDataSetChanged()时页面会重新创建
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A finger down pauses auto play; lifting it or a cancel restarts the 3000 ms wait from
        // the beginning.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                break;
            default:
                break;
        }
        // Returns false so the ViewPager still handles the swipe.
        return false;
    }

    public void setmListener(DotsPositionListener mListener) {
        this.mListener = mListener;
    }

    private void toNextPage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    private void startAutoPlay() {
        // Stops first so that at most one auto-play task is queued at a time.
        stopAutoPlay();
        mViewPager.postDelayed(mAutoPlayTask, mAutoPlayInterval);
    }

    public void stopAutoPlay() {
        mViewPager.removeCallbacks(mAutoPlayTask);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Takes effect only once the adapter is added as an observer to a Lifecycle.
        switch (event) {
            case ON_RESUME:
                startAutoPlay();
                break;
            case ON_PAUSE:
                stopAutoPlay();
                break;
            default:
                break;
        }
    }
}
