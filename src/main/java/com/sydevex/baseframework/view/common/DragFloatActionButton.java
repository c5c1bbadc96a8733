/*
 * Lets an image view be dragged anywhere on screen while it still works as a normal click target.
 * init reads the screen width, screen height and status bar height once. onTouchEvent then moves
 * the view with each finger movement and clamps it inside those bounds. The press point is kept so
 * that a gesture ending close to it goes on to the image view's own handling and counts as a
 * click, while a longer drag is consumed here.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.sydevex.baseframework.common.ScreenUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 可以拖拽移动的图标控件本控件继承自ImageView可以在xml中添加并使用。
 * 用setOnClickListener（）设置的点击监听就是普通ImageView的点击这些逻辑还是拖拽与设置的监听不会干扰
 */
public class DragFloatActionButton extends AppCompatImageView {

    //屏幕宽高、状态栏高度和虚拟导航栏高度
    private int screenWidth, screenHeight, screenWidthHalf, statusHeight, virtualHeight;
    //手指按下时的坐标跟移动时的坐标
    private int lastX, lastY, sX, sY;
    //触摸事件传递标识
    private boolean isDrag;


    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public DragFloatActionButton(Context context) {
        super(context);
        init();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   资源属性
     */
    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // These sizes are read only from the constructors, so a rotation or resize afterwards
        // keeps the bounds taken at creation.
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        statusHeight = ScreenUtils.getStatusHeight(getContext());
        virtualHeight = ScreenUtils.getVirtualBarHeigh(getContext());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取到手指处的横坐标和纵坐标

        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Masking drops the pointer index bits from the action value before the switch compares
        // it.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isDrag=false;
                // Keeps a scrolling parent from taking over the gesture once the finger starts
                // moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                sX = x; // 按下时的横坐标
                lastY = y;
                sY = y; // 按下时的纵坐标
                break;
            case MotionEvent.ACTION_MOVE:
                isDrag = true;
                //获取偏移量
                int dx = x - lastX;
                int dy = y - lastY;
                // Within 3 raw pixels of the press point nothing moves and lastX/lastY stay at the
                // press point, so the first step past it jumps the whole way: pressed at x 100, a
                // move to 102 is ignored, then 105 gives dx 5.
                if( Math.abs(x - sX) < 3 && Math.abs(y - sY) < 3) {
                    isDrag = false;
                    break;
                }
                //获取移动后的位置
                float left = getX() + dx;
                float top = getY() + dy;
                //判断是否已经拖动到边界
                if( left < 0 ) {
                    left = 0;
                } else if( left > screenWidth - getWidth() ) {
                    left = screenWidth - getWidth();
                }
                // The top edge is held at least 48 dp below the status bar, and the bottom edge at
                // least the status bar height above the screen bottom. These screen sizes are
                // compared with the view's position inside its parent.
                if( top < statusHeight+ DensityUtil.dp2px(48)) {
                    top = statusHeight+DensityUtil.dp2px(48);
                }
                if( top > screenHeight-statusHeight - getHeight() ){
                    top = screenHeight-statusHeight - getHeight();
                }
                setX(left);
                setY(top);
                //记录坐标
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                //判断isDrag false 就自动走到ImageView的onTouchEvent 否则就拦截
                isDrag = !(Math.abs(x - sX) < DensityUtil.dp2px(3) && Math.abs(y - sY) < DensityUtil.dp2px(3));
                break;
        }
        // While dragging, the event is consumed here and the image view never sees it, which keeps
        // a drag from triggering the click listener. ACTION_DOWN always reaches it because isDrag
        // was just reset.
        return isDrag || super.onTouchEvent(event);
    }
}
