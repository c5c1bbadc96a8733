/*
 * Draws a horizontal strip of seven images taken from a looping list of resource ids: the current
 * one in the middle with three neighbors on each side. It can slide the strip one slot left or
 * right. initBitmap decodes the seven bitmaps around index. onNext and onPrivious queue a run of
 * delayed handler messages that each set offset and redraw; the last one calls changeIndex, which
 * steps index with wraparound, reloads the bitmaps and zeroes offset. onDraw shifts every slot by
 * offset and fades each image toward the alpha of the slot it is moving into.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.sydevex.baseframework.util.CLog;

import java.util.ArrayList;

public class SnakeView extends View {
    private int index = 0; //当前下标

    private float offset = 0;//滑动偏移

    /**
     * Frames per slide: getValues builds this many steps, and only the frame at position
     * dataLength - 1 triggers changeIndex.
     */
    private int dataLength = 20;

    /**
     * Frame i is sent i times this many milliseconds after the start, so 20 frames span about 304
     * ms.
     */
    private int animtime = 16; //每帧动画间隔

    private int contentWidth;//内容宽度

    private int contentHeight;//内容高

    private int marginLeft;

    private int marginTop;

    private Paint paint;

    private Paint paintPrevious;

    private Paint paintPrevious2;

    private Paint paintPrevious3;

    private Paint paintNext;

    private Paint paintNext2;

    private Paint paintNext3;

    private Context context;

    /**
     * One decoded bitmap per slot. onDraw draws them all, so addViews or setCurrentItem must have
     * run initBitmap before the first draw.
     */
    private Bitmap bitmap;

    private Bitmap bitmapPrevious2;

    private Bitmap bitmapNext;

    private Bitmap bitmapNext2;

    private Bitmap bitmapPrevious3;

    private Bitmap bitmapNext3;

    private Bitmap btimapPrevious;

    public static final int MSG_ANIM = 1;
    /**
     * Each MSG_ANIM carries the new offset in arg1. arg2 is 1 only on the final frame of a slide,
     * which then commits the move through changeIndex.
     */
    Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ANIM:
                    offset = msg.arg1;
                    CLog.e("BOBO invalidateinvalidate");
                    postInvalidate();
                    if (msg.arg2 == 1) {
                        changeIndex();
                    }
                    break;
            }
        }
    };

    public ArrayList<Integer> imageIds = new ArrayList<>();


    public SnakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = getMeasuredWidth();
        contentHeight = getMeasuredHeight();
        marginLeft = getLeft();
        marginTop = getTop();
    }


    /**
     * Keeps the current index, so it must still be below the new list size.
     */
    public void addViews(ArrayList<Integer> bitmapIds) {
        imageIds.clear();
        imageIds.addAll(bitmapIds);
        initBitmap();
        postInvalidate();
    }

    void initPaint() {
        paintPrevious3 = new Paint();
        paintPrevious3.setAntiAlias(true);

        paintPrevious2 = new Paint();
        paintPrevious2.setAntiAlias(true);

        paintPrevious = new Paint();
        paintPrevious.setAntiAlias(true);

        paint = new Paint();
        paint.setAntiAlias(true);

        paintNext = new Paint();
        paintNext.setAntiAlias(true);

        paintNext2 = new Paint();
        paintNext2.setAntiAlias(true);

        paintNext3 = new Paint();
        paintNext3.setAntiAlias(true);

    }

    /**
     * Loads each slot from a wrapped neighbor position. With 10 ids and index 0, the left slots
     * get 9, 8 and 7 and the right slots get 1, 2 and 3.
     */
    void initBitmap() {
        bitmapPrevious3 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getPreviousTri(index)));//偏移三个独立item
        bitmapPrevious2 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getPreviousTwo(index)));//偏移两个独立item
        bitmapNext3 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getNextTri(index)));//偏移三个独立item
        bitmapNext2 = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getNextTwo(index)));//偏移两个独立item
        bitmapNext = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getNext(index)));//下一个item
        bitmap = BitmapFactory.decodeResource(context.getResources(), imageIds.get(index));//当前index
        btimapPrevious = BitmapFactory.decodeResource(context.getResources(), imageIds.get(getPrevious(index)));//之前的index
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Slots sit contentHeight / 2 apart, with the current image's left edge half a height left
        // of center. Width 1080 and height 400 at offset 0 give lefts -260, -60, 140, 340, 540,
        // 740 and 940.
        float x = offset + contentWidth / 2 - contentHeight / 2;//当前位置
        float x2 = offset + contentWidth / 2 - contentHeight / 2 * 4;//偏移三个独立item位置(int)index_previous_3
        float x3 = offset + contentWidth / 2 - contentHeight / 2 * 3;//偏移两个独立item位置(int)index_previous_2
        float x1 = offset + contentWidth / 2 - contentHeight / 2 * 2;//index_previous
        float x4 = offset + contentWidth / 2;//index_next
        float x5 = offset + contentWidth / 2 + contentHeight / 2 * 1;//index_next_2
        float x6 = offset + contentWidth / 2 + contentHeight / 2 * 2;//index_next_3

        // offset * 2 / contentHeight runs from -1 to 1 over a slide, and every alpha is
        // interpolated to end at its landing slot's value: 255 in the center, 26 beside it, 13 two
        // away, 0 three away. At offset = contentHeight / 2 the previous image reaches 26 + 229 =
        // 255 and the current one drops to 26.
        paintPrevious2.setAlpha((int) (offset * 2 / contentHeight * 13 + 13));
        // Positive offset moves toward the previous item, so the far left slot fades in and the
        // far right one is hidden. The else branch mirrors this for a move toward the next item.
        if (offset > 0) {
            paintPrevious3.setAlpha((int) (offset * 2 / contentHeight * 13));
            paintNext3.setAlpha(0);
            paintPrevious.setAlpha((int) (offset * 2 / contentHeight * 229 + 26));
            paint.setAlpha((int) (255 - offset * 2 / contentHeight * 229));
            paintNext.setAlpha((int) (26 - offset * 2 / contentHeight * 13));
            paintNext2.setAlpha((int) (13 - offset * 2 / contentHeight * 13));
        } else {
            paintPrevious3.setAlpha(0);
            paintNext3.setAlpha((int) (Math.abs(offset) * 2 / contentHeight * 13));
            paintPrevious.setAlpha((int) (offset * 2 / contentHeight * 13 + 26));
            paint.setAlpha((int) (offset * 2 / contentHeight * 229 + 255));
            paintNext.setAlpha((int) (Math.abs(offset) * 2 / contentHeight * 229 + 26));
            paintNext2.setAlpha((int) (-offset * 2 / contentHeight * 13 + 13));
        }
        // Later draws cover earlier ones, so each branch draws last the image nearest the center.
        // That is the previous one after a quarter-height shift right, the next one after a
        // quarter-height shift left, and otherwise the current one.
        if (offset > contentHeight / 4) {
            canvas.drawBitmap(bitmapPrevious3, x2, 0, paintPrevious3);
            canvas.drawBitmap(bitmapPrevious2, x3, 0, paintPrevious2);
            canvas.drawBitmap(bitmapNext3, x6, 0, paintNext3);
            canvas.drawBitmap(bitmapNext2, x5, 0, paintNext2);
            canvas.drawBitmap(bitmapNext, x4, 0, paintNext);
            canvas.drawBitmap(bitmap, x, 0, paint);
            canvas.drawBitmap(btimapPrevious, x1, 0, paintPrevious);
        } else if (offset < -contentHeight / 4) {
            canvas.drawBitmap(bitmapPrevious3, x2, 0, paintPrevious3);
            canvas.drawBitmap(bitmapPrevious2, x3, 0, paintPrevious2);
            canvas.drawBitmap(btimapPrevious, x1, 0, paintPrevious);
            canvas.drawBitmap(bitmapNext3, x6, 0, paintNext3);
            canvas.drawBitmap(bitmapNext2, x5, 0, paintNext2);
            canvas.drawBitmap(bitmap, x, 0, paint);
            canvas.drawBitmap(bitmapNext, x4, 0, paintNext);
        } else {
            canvas.drawBitmap(bitmapPrevious3, x2, 0, paintPrevious3);
            canvas.drawBitmap(bitmapPrevious2, x3, 0, paintPrevious2);
            canvas.drawBitmap(btimapPrevious, x1, 0, paintPrevious);
            canvas.drawBitmap(bitmapNext3, x6, 0, paintNext3);
            canvas.drawBitmap(bitmapNext2, x5, 0, paintNext2);
            canvas.drawBitmap(bitmapNext, x4, 0, paintNext);
            canvas.drawBitmap(bitmap, x, 0, paint);
        }
        System.currentTimeMillis();
    }

    /**
     * Wraps by adding the list size once; for example, index 0 of 5 gives 4. The same rule in
     * getPreviousTwo, getPreviousTri and the getNext helpers gives a valid position only while the
     * list holds at least as many items as the step.
     */
    int getPrevious(int index) {
        int index_pre = index - 1;
        if (index_pre < 0) {
            index_pre = index_pre + imageIds.size();
        }
        return index_pre;
    }

    int getPreviousTwo(int index) {
        int index_pre = index - 2;
        if (index_pre < 0) {
            index_pre = index_pre + imageIds.size();
        }
        return index_pre;
    }

    int getPreviousTri(int index) {
        int index_pre = index - 3;
        if (index_pre < 0) {
            index_pre = index_pre + imageIds.size();
        }
        return index_pre;
    }

    int getNext(int index) {
        int index_pre = index + 1;
        if (index_pre >= imageIds.size()) {
            index_pre = index_pre - imageIds.size();
        }
        return index_pre;
    }

    int getNextTwo(int index) {
        int index_pre = index + 2;
        if (index_pre >= imageIds.size()) {
            index_pre = index_pre - imageIds.size();
        }
        return index_pre;
    }

    int getNextTri(int index) {
        int index_pre = index + 3;
        if (index_pre >= imageIds.size()) {
            index_pre = index_pre - imageIds.size();
        }
        return index_pre;
    }

    public void onNext() {
        moveToNext();
    }

    public void onPrivious() {
        moveToPrevious();
    }

    /**
     * Negative offsets slide the strip left so the next image moves to the center. moveToPrevious
     * uses the same schedule with positive offsets.
     */
    void moveToNext() {
        int[] value = getValues();
        for (int i = 0; i < value.length; i++) {
            Message message = animHandler.obtainMessage(MSG_ANIM);
            message.arg1 = -value[i];
            if (i == dataLength - 1) {
                message.arg2 = 1;
            }
            animHandler.sendMessageDelayed(message, animtime * i);
        }
    }

    void moveToPrevious() {
        int[] value = getValues();
        for (int i = 0; i < value.length; i++) {
            Message message = animHandler.obtainMessage(MSG_ANIM);
            message.arg1 = value[i];
            if (i == dataLength - 1) {
                message.arg2 = 1;
            }
            animHandler.sendMessageDelayed(message, animtime * i);
        }
    }

    /**
     * The sign of the final offset picks the direction: positive steps index back, otherwise it
     * steps forward, wrapping at either end. offset is zeroed first so the redraw shows the new
     * index unshifted.
     */
    void changeIndex() {
        if (offset > 0) {
            offset = 0;
            index = index - 1;
            if (index < 0) {
                index = imageIds.size() - 1;
            }
            initBitmap();
            invalidate();
        } else {
            offset = 0;
            index = index + 1;
            if (index >= imageIds.size()) {
                index = 0;
            }
            initBitmap();
            invalidate();
        }
    }

    /**
     * Builds cumulative steps with integer division. Height 400 gives 400 / 20 / 2 = 10, so
     * offsets run 10, 20 ... 200, one slot spacing. Height 100 gives 2 per step and ends at 40.
     */
    int[] getValues() {
        int[] value = new int[dataLength];
        for (int i = 1; i <= dataLength; i++) {
            value[i - 1] = contentHeight / dataLength / 2 * i;
        }
        return value;
    }

    /**
     * No animation. index goes straight into the list, so it must lie in 0 to size - 1.
     */
    public void setCurrentItem(int index){
        this.index = index;
        initBitmap();
        invalidate();
    }
}
