/*
 * Extends the AppBarLayout behavior so that a running fling can be stopped. The XML constructor
 * creates an OverScroller and uses reflection to write it into the first superclass field named
 * scroller. A fling driven through that field then runs on a scroller this class can reach.
 * onNestedPreScroll aborts any fling still running before it passes the scroll on, and it ends a
 * non-touch nested scroll once the bar's offset is back at 0.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Only the (Context, AttributeSet) constructor creates this; after the no-argument constructor
     * it stays null and onNestedPreScroll aborts nothing.
     */
    private OverScroller mScroller;

    public CustomBehavior(){
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    /**
     * 获取Behavior的父类HeaderBehavior中 RecyclerView开启惯性滑动所依赖的
     * mScroller
     * @param context 为了得到OverScroller的实例，防止空指针
     */
    private void getParentScroller(Context context) {
        if(null == mScroller){
            mScroller = new OverScroller(context);
        } else {
            return;
        }
        try {
            // The reflected scroller field is looked up in the first superclass that declares it;
            // any failure is swallowed and the default scroller stays in use.
            Class clazz = this.getClass().getSuperclass();
            Field f = null;
            while (clazz != null && f == null) {
                try {
                    f = clazz.getDeclaredField("scroller");
                } catch (NoSuchFieldException e) {
                    clazz = clazz.getSuperclass();
                }
            }
            //设置权限为可访问
            f.setAccessible(true);
            //赋值为自己的OverScroller
            f.set(this, mScroller);

        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        //处理快速滑动时点击停止滑动悬浮顶部滑下问题
        if(mScroller!=null){
            // computeScrollOffset is true while the scroller is still animating, so a new scroll
            // first halts the bar's running fling.
            if(mScroller.computeScrollOffset()) mScroller.abortAnimation();
        }
        //AppBarLayout完全还原后 停止嵌套滑动
        if(type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0){
            // TYPE_NON_TOUCH marks a fling rather than a finger drag, so this keeps a fling from
            // pushing on once the bar's offset has returned to 0.
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent,AppBarLayout child,MotionEvent ev){
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
        }
        return super.onTouchEvent(parent,child, ev);
    }
}
