/*
 * Draws a prize wheel whose sectors come from a prize list plus a trailing "thank you" entry, and
 * spins the whole view by animating its rotation property. setItems fills mItems, sets sector
 * angle and per-sector timing, builds the looping spin animator and loads icons on a background
 * thread. startAnim begins the spin, which restarts each lap until setResultFromNet supplies a
 * position and the start window has passed. A final decelerating turn then lands the chosen
 * sector's centre at the top, sets the overlay flag and reports the position through
 * OnLuckFinishListener.
 */
package com.sydevex.healthactivity.view.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class LuckPan extends View {

    /**
     * Not read by the code below; the 700 ms per lap is written out in setItems.
     */
    private static final int M_CIRCLE_TIME = 700;
    private ObjectAnimator objectAnimator;
    private List<ItemPan> mItems = new ArrayList<ItemPan>();

    private float mRadius;  // 半径
    private float mRadiusText = DensityUtil.dip2px(getContext(), 109);  // 字体半径
    private float mRadiusTextThank2 = DensityUtil.dip2px(getContext(), 90);  // 谢谢要分两行的字体半径

    private float mTextSize = DensityUtil.dip2px(getContext(), 9);   // 字体大小
    private float mTextSizeThank = DensityUtil.dip2px(getContext(), 14);   // 谢谢的字体大小

    private float mPicSize = DensityUtil.dip2px(getContext(), 21);  // 图片大小
    private float mPicSizeThank = DensityUtil.dip2px(getContext(), 15);  // thank图片大小

    private float mPicCenter = DensityUtil.dip2px(getContext(), 80);    // 图片半径
    private float mPicCenterThank = DensityUtil.dip2px(getContext(), 70);    // 谢谢图片半径

    private Paint mPaintArc;
    private int mTextColor;
    private RectF rectF, rectText, rectTextThank2;
    /**
     * Replaced in setItems so that, with the canvas rotations in onDraw, each sector's edge rather
     * than its centre sits at the top.
     */
    private float mStartAngle = -90f;//起始角度
    private float mDegrees;//每块颜色块旋转的角度
    /**
     * Once true, onDraw paints a half-dark disc over the wheel and the final animator's listener
     * reports the result.
     */
    private boolean end;//已经结束

    private boolean mStop;
    /**
     * Index into mItems of the winning sector; -1 means no result yet, which keeps the spin
     * looping.
     */
    private int mPosition = -1;
    /**
     * Milliseconds per sector, so a full lap takes about mVarTime times the sector count.
     */
    private int mVarTime = 40;
    /**
     * Timestamp taken by startAnim, compared with the current time to keep spinning for a minimum
     * window.
     */
    private String start;

    public void setStop(boolean stop) {
        this.mStop = stop;
    }

    public LuckPan(Context context) {
        this(context, null);
    }

    public LuckPan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckPan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = Color.parseColor("#CF111B");
        init();
    }

    private void init() {
        mPaintArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintArc.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置转盘奖品数据，并在末尾添加 "谢谢参与" 项
     **/
    public void setItems(List<ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList> list) {

        // Lists outside 1 to 8 prizes are ignored, leaving the wheel unchanged.
        if (list.size() > 8 || list.size() < 1) {
            return;
        }

        List<ItemPan> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList bean = list.get(i);
            int id = getIdColor(i);
            ItemPan itemPan = new ItemPan(bean.prizeName, id, null);
            itemPan.setPrizeType(bean.prizeType);
            itemPan.setPrizePic(bean.prizePic);
            items.add(itemPan);
        }
        // Entries are appended to mItems; earlier ones are not removed.
        mItems.addAll(items);
        // 添加 "谢谢参与" item
        ItemPan thankItem = new ItemPan(getContext().getString(R.string.thank_join), getIdColor(mItems.size()), null);
        // 定义 "谢谢参与" 的类型为 -1
        thankItem.setPrizeType("-1");
        thankItem.setPrizePic("-1");
        mItems.add(thankItem);
        invalidate();
        // Doubling keeps order, so every copy ends with the thank-you entry; one prize plus thanks
        // gives 2, then 4. ArrayList's copy holds the same ItemPan objects, so each duplicate
        // shares its bitmap.
        while (mItems.size() < 4) {
            ArrayList<ItemPan> itemPans = new ArrayList<>(mItems);
            mItems.addAll(itemPans);
        }
        // Example with 5 prizes: 6 entries, mDegrees 60, mStartAngle -120, mVarTime 700/6 = 116 by
        // integer division.
        mDegrees = 360f / mItems.size();
        mStartAngle = -90f - mDegrees / 2;
        // 目前转盘项的总数已知，计算每项转动的 时长
        mVarTime = 700 / mItems.size();
        initAnim();

        // Icons for the thank-you type "-1" and type "2" come from drawables, others are
        // downloaded from prizePic; postInvalidate redraws after each entry so icons appear as
        // they load.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mItems.size(); i++) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1f, 1f);

                    Bitmap bitmap = null;

                    switch (mItems.get(i).prizeType) {
                        case "-1":
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_luck_thanks);
                            break;
                        case "2":
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_luck_coin);
                            break;
                        default:
                            bitmap = getBitmap(mItems.get(i).prizePic);
                            break;
                    }

                    if (bitmap != null)
                        mItems.get(i).bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    postInvalidate();
                }
            }
        }).start();
    }

    /**
     * Cycles through five colours by position modulo 5, so positions 0 and 5 share a colour.
     */
    private int getIdColor(int position) {
        int id = R.color.color_luck_0;
        switch (position % 5) {
            case 0:
                id = R.color.color_luck_0;
                break;
            case 1:
                id = R.color.color_luck_1;
                break;
            case 2:
                id = R.color.color_luck_2;
                break;
            case 3:
                id = R.color.color_luck_3;
                break;
            case 4:
                id = R.color.color_luck_4;
                break;
        }
        return id;
    }

    /**
     * Opens the URL, decodes the stream and closes it; an empty path or an IOException yields
     * null, and drawPic skips items without a bitmap.
     */
    private Bitmap getBitmap(String path) {
        if (TextUtils.isEmpty(path)) return null;
        Bitmap bmp = null;
        InputStream i = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            conn.connect();
            i = conn.getInputStream();
            bmp = BitmapFactory.decodeStream(i);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (i != null)
                    i.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Kept when the width mode is UNSPECIFIED; EXACTLY uses the given size and AT_MOST the
        // smaller of the two.
        int defWidth = DensityUtil.dip2px(getContext(), 500);// 自定义控件的 默认宽度值

        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        if (wSpecMode == MeasureSpec.EXACTLY) { // match_parent, 精准值
            defWidth = wSpecSize;
        } else if (wSpecMode == MeasureSpec.AT_MOST) { // wrap_content, 最大值
            // 取默认宽度与父窗体给出宽度的较小值
            defWidth = Math.min(defWidth, wSpecSize);
        }

        // Height is ignored; the view is always a square of the chosen width.
        setMeasuredDimension(defWidth, defWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangles are centred on the origin because onDraw translates the canvas to the
        // view centre before drawing.
        mRadius = (getWidth() - getPaddingStart()) / 2f;
        //四边以圆点为中心向两边扩散，所以要以负半径为起始点
        rectF = new RectF(-mRadius, -mRadius, mRadius, mRadius);
        rectText = new RectF(-mRadiusText, -mRadiusText, mRadiusText, mRadiusText);
        rectTextThank2 = new RectF(-mRadiusTextThank2, -mRadiusTextThank2, mRadiusTextThank2, mRadiusTextThank2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //移至圆心
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        //偏移半个弧度
        canvas.rotate(mDegrees / 2);
        // Drawing stops here, after the canvas transforms, when setItems has not filled the wheel.
        if (null == mItems || mItems.size() == 0) {
            return;
        }

        drawItem(canvas);
        if (end) {
            drawCannot(canvas);
        }
    }

    /**
     * 结束抽奖灰色遮罩
     */
    private void drawCannot(Canvas canvas) {
        mPaintArc.setColor(getResources().getColor(R.color.half_dark));
        canvas.drawCircle(0f, 0f, mRadius, mPaintArc);
    }

    /**
     * 绘制扇形背景，文字，图片
     */
    private void drawItem(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {
            // Cumulative rotation: item i is drawn at mDegrees/2 - (i+1)*mDegrees, so with
            // mStartAngle its arc spans -90-(i+1)*mDegrees to -90-i*mDegrees. With 4 items item 0
            // fills the top-left quadrant and later items follow counter-clockwise.
            canvas.rotate(-mDegrees);
            ItemPan item = mItems.get(i);
            mPaintArc.setColor(getResources().getColor(item.bgId));
            canvas.drawArc(rectF, mStartAngle, mDegrees, true, mPaintArc);
            //绘制文字
            drawText(canvas, mStartAngle, mDegrees, item);
            //绘制图片
            drawPic(canvas, mStartAngle, mDegrees, i, item);
        }
    }

    /**
     * The thank-you entry is drawn as two centred words on two radii with a larger size; other
     * entries draw their name on one arc.
     */
    private void drawText(Canvas canvas, float startAngle, float sweepAngle, ItemPan item) {
        if (item.prizeType.equals("-1")) {
            mPaintArc.setColor(mTextColor);
            mPaintArc.setTextSize(mTextSizeThank);
            Path path = new Path();
            String text = "谢谢";
            float textSize = mPaintArc.measureText(text);
            // Half the sector's arc length at radius r is π·r/n; subtracting half the text width
            // centres the word along the arc.
            float hOffset = (float) (mRadiusText * Math.PI / mItems.size() - textSize / 2);
            path.addArc(rectText, startAngle, sweepAngle);
            canvas.drawTextOnPath(text, path, hOffset, 0f, mPaintArc);

            Path path2 = new Path();
            String text2 = "参与";
            float textSize2 = mPaintArc.measureText(text2);
            float hOffset2 = (float) (mRadiusTextThank2 * Math.PI / mItems.size() - textSize2 / 2);
            path2.addArc(rectTextThank2, startAngle, sweepAngle);
            canvas.drawTextOnPath(text2, path2, hOffset2, 0f, mPaintArc);
        } else {
            mPaintArc.setColor(mTextColor);
            mPaintArc.setTextSize(mTextSize);
            Path path = new Path();
            String text = item.name;
            float textSize = mPaintArc.measureText(text);
            float hOffset = (float) (mRadiusText * Math.PI / mItems.size() - textSize / 2);
            path.addArc(rectText, startAngle, sweepAngle);
            canvas.drawTextOnPath(text, path, hOffset, 0f, mPaintArc);
        }
    }

    private void drawPic(Canvas canvas, float startAngle, float sweepAngle, int i, ItemPan item) {
        if (item.bitmap == null) {
            return;
        }
        //图片中心坐标位于扇形角平分线上
        if (item.prizeType.equals("-1")) {
            // (2·start + sweep)·π/360 is the bisector angle start + sweep/2 in radians, so the
            // icon centre sits mPicCenterThank out along the sector's middle.
            double x = mPicCenterThank * Math.cos((2 * startAngle + sweepAngle) * Math.PI / 360);
            double y = mPicCenterThank * Math.sin((2 * startAngle + sweepAngle) * Math.PI / 360);
            //确定图标的位置
            RectF rect = new RectF((float) x - mPicSizeThank, (float) y - mPicSizeThank, (float) x + mPicSizeThank, (float) y + mPicSizeThank);
            //绘制图标
            canvas.drawBitmap(item.bitmap, null, rect, null);
        } else {
            double x = mPicCenter * Math.cos((2 * startAngle + sweepAngle) * Math.PI / 360);
            double y = mPicCenter * Math.sin((2 * startAngle + sweepAngle) * Math.PI / 360);
            //确定图标的位置
            RectF rect = new RectF((float) x - mPicSize, (float) y - mPicSize, (float) x + mPicSize, (float) y + mPicSize);
            //绘制图标
            canvas.drawBitmap(item.bitmap, null, rect, null);
        }
    }

    private void initAnim() {
        // Equals the sector count, so the lap lasts count × mVarTime, e.g. 6 × 116 = 696 ms.
        float count = 360 / mDegrees;
        //不断旋转 360 达到匀速滚动的目的
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        objectAnimator.setInterpolator(new LinearInterpolator());//匀速
        objectAnimator.setDuration((long) (count * mVarTime));// duration * count 即是总时长
        objectAnimator.setRepeatCount(0);//只转一圈，结束后在回调中决定是否继续
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // setStop(true) lets the current lap finish without starting another or showing a
                // result.
                if (mStop) {
                    return;
                }
                boolean within = false;
                if (!TextUtils.isEmpty(start)) {
                    // The start window is judged by DateUtils comparing start with now against
                    // 3000; with no start time the window test is false.
                    within = DateUtils.getSecondBetween(start, DateUtils.getCurrentTimeMill()) < 3000;
                }
                if (mPosition == -1 || within) {
                    // A fresh animator is built for each extra lap and replaces objectAnimator.
                    initAnim();
                    objectAnimator.start();
                    return;
                }
                // end is set before the last turn, so any redraw from here shows the overlay.
                end = true;//滚完当前圈数结束
                animToResult();
            }
        });
    }

    /**
     * 开始滚动抽奖
     */
    public void startAnim() {
        // Does nothing until setItems has created the animator.
        if (null == objectAnimator) {
            return;
        }
        start = DateUtils.getCurrentTimeMill();
        objectAnimator.start();
    }

    /**
     * 直接快速转到指定位置
     */
    public void showResult(int position) {
        // Unlike animToResult, no listener is attached, so success is not called, and mPosition is
        // left unchanged.
        end = true;
        // The angle is truncated to an int; with 7 sectors and position 1 it is 77 rather than
        // about 77.14.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, (int) (mDegrees / 2 + position * mDegrees));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(50);//很快就转完
        animator.start();
    }

    /**
     * 最后一圈
     */
    private void animToResult() {
        // Moves the winning sector's centre from -90-pos·d-d/2 to -90, the top. With d = 90 and
        // pos = 1, rotation is 135.
        float rotation = mDegrees / 2 + mPosition * mDegrees;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", 0, rotation);
        animator.setInterpolator(new DecelerateInterpolator());
        // Half a sector plus pos sectors at mVarTime each, e.g. d = 60, pos = 2: 2.5 × 116 = 290
        // ms.
        animator.setDuration((long) (rotation / mDegrees * mVarTime));
        animator.setRepeatCount(0);
        setListener(animator);
        animator.start();
    }

    /**
     * Overload of the public setListener; this one attaches the end callback to an animator, the
     * other stores the OnLuckFinishListener.
     */
    private void setListener(ObjectAnimator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (end) {
                    //通知外部抽奖结果
                    listener.success(mPosition);
                    invalidate();
                }
            }
        });
    }

    /**
     * 最后停留的位置
     */
    public void setResultFromNet(int pos) {
        // Index into mItems after duplication, not into the original prize list.
        this.mPosition = pos;
    }

    /**
     * 返回 "谢谢参与" 对应的 position 值
     */
    @SuppressWarnings("unused")
    public int getThankPos() {
        // The last entry is the thank-you item in every case, since each duplicated block ends
        // with it.
        return this.mItems.size() - 1;
    }

    private OnLuckFinishListener listener;

    public void setListener(OnLuckFinishListener listener) {
        this.listener = listener;
    }

    public interface OnLuckFinishListener {
        void success(int position);
    }

    /**
     * One wheel sector; entries made by duplication are shared objects, so setting a bitmap on one
     * shows on every copy.
     */
    public static class ItemPan {
        /**
         * 字体 name
         */
        String name;
        /**
         * 背景 id
         */
        int bgId;
        /**
         * 奖品类型，"-1" 为谢谢参与，"2" 使用金币图标
         */
        public String prizeType;
        /**
         * 图片 bitmap
         */
        Bitmap bitmap;

        public String prizePic;

        public ItemPan(String name, int id, Bitmap bitmap) {
            this.name = name;
            this.bgId = id;
            this.bitmap = bitmap;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

        public void setPrizePic(String prizePic) {
            this.prizePic = prizePic;
        }
    }
}
