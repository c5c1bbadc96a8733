/*
 * Builds circular reveal and conceal animations from process-wide static defaults that init sets.
 * show, hide and fullActivity return builders that copy the current defaults when they are
 * constructed, so init affects only builders made afterwards. Both builders finish in go: it gives
 * an immediate result when a reveal cannot run, otherwise it works out the centre and the covering
 * radius with farthestCorner. It then hands the animator to startOnce, which runs the end action
 * once, from the animator's end callback or from a delayed timeout, whichever comes first.
 */
package com.sydevex.sport.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 圆形揭露动画：
 * show(view)  以触发控件中心为圆心，圆从 0 扩大到盖住整个 view；
 * hide(view)  圆从盖住整个 view 缩小到 0，结束后 view 变为 INVISIBLE；
 * fullActivity(activity, triggerView)  在整个界面上铺一层颜色或图片并从触发控件扩散开，
 * 扩散结束后回调（一般在回调里跳转界面），稍后移除这层遮罩。
 * 用法：CircularAnim.show(view).triggerView(trigger).go(listener)
 */
public class CircularAnim {

    private static final long DEFAULT_MILLS = 618;
    /**
     * How long the fullActivity mask stays on screen after the listener has run.
     */
    private static final long REMOVE_MASK_DELAY = 1000;
    /**
     * Extra wait after the duration before the timeout ends the animation anyway, so a normal
     * onAnimationEnd usually comes first.
     */
    private static final long END_SLACK = 100;

    private static long sPerfectMills = DEFAULT_MILLS;
    private static long sFullActivityPerfectMills = DEFAULT_MILLS;
    private static int sColorOrImageRes = android.R.color.white;

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * 设置默认参数
     *
     * @param perfectMills             show/hide 动画时长（毫秒）
     * @param fullActivityPerfectMills fullActivity 动画时长（毫秒）
     * @param colorOrImageRes          fullActivity 默认的遮罩颜色或图片资源
     */
    public static void init(long perfectMills, long fullActivityPerfectMills, int colorOrImageRes) {
        sPerfectMills = perfectMills;
        sFullActivityPerfectMills = fullActivityPerfectMills;
        sColorOrImageRes = colorOrImageRes;
    }

    public static VisibleBuilder show(View animView) {
        return new VisibleBuilder(animView, true);
    }

    public static VisibleBuilder hide(View animView) {
        return new VisibleBuilder(animView, false);
    }

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public static class VisibleBuilder {
        private final View mAnimView;
        private final boolean isShow;
        private View mTriggerView;
        /**
         * Copied when the builder is created, so a later init does not change it.
         */
        private long mDuration = sPerfectMills;

        VisibleBuilder(View animView, boolean isShow) {
            this.mAnimView = animView;
            this.isShow = isShow;
        }

        public VisibleBuilder triggerView(View triggerView) {
            mTriggerView = triggerView;
            return this;
        }

        public VisibleBuilder duration(long duration) {
            mDuration = duration;
            return this;
        }

        public void go() {
            go(null);
        }

        public void go(final OnAnimationEndListener listener) {
            // 未挂到窗口、还没有尺寸或窗口没有硬件绘制（揭露动画不会结束）时无法做揭露动画，直接给出结果
            if (!mAnimView.isAttachedToWindow() || !mAnimView.isHardwareAccelerated()
                    || mAnimView.getWidth() == 0 || mAnimView.getHeight() == 0) {
                // The view jumps to its end visibility and the listener runs synchronously, before
                // go returns.
                mAnimView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                return;
            }
            int w = mAnimView.getWidth();
            int h = mAnimView.getHeight();
            // With no trigger view set, the circle is centred on the middle of the view.
            int cx = w / 2;
            int cy = h / 2;
            if (mTriggerView != null) {
                // 触发控件中心点换算到 animView 的坐标系
                int[] trigger = new int[2];
                int[] anim = new int[2];
                mTriggerView.getLocationInWindow(trigger);
                mAnimView.getLocationInWindow(anim);
                // For a trigger at window x 300 and 100 wide, and animView at window x 200, cx =
                // 300 + 50 - 200 = 150 in animView coordinates.
                cx = trigger[0] + mTriggerView.getWidth() / 2 - anim[0];
                cy = trigger[1] + mTriggerView.getHeight() / 2 - anim[1];
            }
            float radius = farthestCorner(cx, cy, w, h);
            float startRadius = isShow ? 0 : radius;
            float endRadius = isShow ? radius : 0;

            // The view is made visible for a hide too, because the shrinking circle must be drawn
            // on a visible view; end hides it afterwards.
            mAnimView.setVisibility(View.VISIBLE);
            final Runnable end = new Runnable() {
                @Override
                public void run() {
                    if (!isShow) {
                        mAnimView.setVisibility(View.INVISIBLE);
                    }
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }
            };
            startOnce(ViewAnimationUtils.createCircularReveal(mAnimView, cx, cy, startRadius, endRadius), mAnimView, mDuration, end);
        }
    }

    public static class FullActivityBuilder {
        private final Activity mActivity;
        private final View mTriggerView;
        private int mColorOrImageRes = sColorOrImageRes;
        private long mDuration = sFullActivityPerfectMills;

        FullActivityBuilder(Activity activity, View triggerView) {
            this.mActivity = activity;
            this.mTriggerView = triggerView;
        }

        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            mColorOrImageRes = colorOrImageRes;
            return this;
        }

        public FullActivityBuilder duration(long duration) {
            mDuration = duration;
            return this;
        }

        public void go(final OnAnimationEndListener listener) {
            final ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
            int w = decorView.getWidth();
            int h = decorView.getHeight();
            // With no mask possible, the listener still runs at once.
            if (!decorView.isAttachedToWindow() || !decorView.isHardwareAccelerated() || w == 0 || h == 0) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
                return;
            }
            int[] location = new int[2];
            mTriggerView.getLocationInWindow(location);
            // The decor view sits at the window origin and the mask fills it from its top-left
            // corner, so window coordinates are also mask coordinates.
            int cx = location[0] + mTriggerView.getWidth() / 2;
            int cy = location[1] + mTriggerView.getHeight() / 2;

            final ImageView mask = new ImageView(mActivity);
            mask.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A colour resource loads as a colour drawable, so this one call covers both colours
            // and images.
            mask.setImageResource(mColorOrImageRes);
            decorView.addView(mask, new ViewGroup.LayoutParams(w, h));

            float radius = farthestCorner(cx, cy, w, h);
            final Runnable end = new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    // 新界面盖上来之后再移除遮罩
                    mask.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            decorView.removeView(mask);
                        }
                    }, REMOVE_MASK_DELAY);
                }
            };
            // The timeout is posted on the decor view, which the check above found attached to the
            // window.
            startOnce(ViewAnimationUtils.createCircularReveal(mask, cx, cy, 0, radius), decorView, mDuration, end);
        }
    }

    /**
     * 开始揭露动画，结束时执行 end（只执行一次）。窗口不由渲染线程绘制时揭露动画走不完、不回调：
     * 到时长后照样执行。
     */
    private static void startOnce(Animator animator, View host, long duration, final Runnable end) {
        // A one-element array lets the anonymous Runnable flip the flag; the listener and the
        // posted timeout both run on the main thread.
        final boolean[] done = {false};
        final Runnable once = new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    end.run();
                }
            }
        };
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                once.run();
            }
        });
        animator.start();
        // The timeout is never removed, so end still runs duration + END_SLACK ms after start (718
        // ms with the defaults) if onAnimationEnd never comes; once turns whichever call is second
        // into a no-op.
        host.postDelayed(once, duration + END_SLACK);
    }

    /**
     * 圆心到矩形最远角的距离，即盖住整个矩形所需的半径
     */
    private static float farthestCorner(int cx, int cy, int w, int h) {
        // For centre (150, 40) in a 400x300 view, dx = max(150, 250) = 250 and dy = max(40, 260) =
        // 260, so the radius is about 360.7.
        int dx = Math.max(cx, w - cx);
        int dy = Math.max(cy, h - cy);
        return (float) Math.hypot(dx, dy);
    }
}
