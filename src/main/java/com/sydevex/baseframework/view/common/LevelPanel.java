/*
 * Draws a horizontal scale of colored segments, one for each entry of the color array, with a text
 * label centered above each segment and rounded ends on the two outer segments. onMeasure records
 * the measured size, and dispatchDraw uses that width to split the bar into equal segments
 * separated by a fixed gap. Bar thickness and label size come from XML attributes, and the color
 * and thickness setters trigger a redraw.
 */
package com.sydevex.baseframework.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.util.DensityUtil;

public class LevelPanel extends View {

    private final int OVALTHICK_DEFAULT = 20;
    private final int TEXT_HEIGHT_DEFAULT = 20;
    private final int RANKINDEX_DEFAULT = 2;
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here; the gap is 2dp expressed in pixels.
     */
    private final double MARGIN_DEFAULT = DensityUtil.dip2px(getContext(), 2);
    /**
     * Colors and labels are paired by index, so the label array must be at least as long as the
     * color array.
     */
    private final int[] RANKCOLORSID_DEFAULT = new int[]{R.color.str_item1,
            R.color.str_item2, R.color.str_item3, R.color.str_item4,
            R.color.str_item5, R.color.str_item6};
    private final int[] RANKSTRINGID_DEFAULT = new int[]{R.string.str_blood_pressure_item1,
            R.string.str_blood_pressure_item2, R.string.str_blood_pressure_item3,
            R.string.str_blood_pressure_item4, R.string.str_blood_pressure_item5,
            R.string.str_blood_pressure_item6};
    private float ovalThick;
    private Paint mPaint;
    private Paint textPaint;
    private int panelHeight;
    private int panelWidth;
    private float textHeight;
    private double perWidth;
    private int rankIndex;

    private int[] rankColorsID;
    private int[] rankStringsID;

    public int getRankIndex() {
        return 3;
    }

    public LevelPanel(Context context) {
        this(context, null);
    }

    public LevelPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.levelPanel);

        // getDimension returns pixels, and the numeric defaults are used as pixel values without
        // density scaling. textHeight serves both as the label font size and as the bar's vertical
        // offset.
        ovalThick  = typedArray.getDimension(R.styleable.levelPanel_panel_height,OVALTHICK_DEFAULT);
        textHeight = typedArray.getDimension(R.styleable.levelPanel_text_height,TEXT_HEIGHT_DEFAULT);
        rankIndex      = typedArray.getInteger(R.styleable.levelPanel_index,RANKINDEX_DEFAULT);

        rankColorsID = RANKCOLORSID_DEFAULT;
        rankStringsID= RANKSTRINGID_DEFAULT;

        // Recycled once all attributes are read, as TypedArray requires.
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#876543"));
        mPaint.setStrokeWidth(ovalThick);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#616161"));
        textPaint.setTextSize(textHeight);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached because dispatchDraw sizes the segments from the last measured width.
        panelHeight = getMeasuredHeight();
        panelWidth = getMeasuredWidth();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With n colors there are n-1 gaps. Example: a width of 600px, a 4px gap and 6 colors give
        // 580px of bar and about 96.67px per segment.
        double width = panelWidth - MARGIN_DEFAULT * (rankColorsID.length - 1);
        perWidth = width / rankColorsID.length;
        // Skipped in the layout editor preview, where nothing is drawn.
        if (!isInEditMode()) {
            float startPoint = 0;
            for (int i = 0; i < getRankColorsID().length; i++) {
                mPaint.setColor(getResources().getColor(getRankColorsID()[i]));
                mPaint.setStyle(Paint.Style.FILL);

                // The bar top is textHeight+15 and its bottom is ovalThick+textHeight+10, so its
                // height is ovalThick-5. The cap circle has half that as its radius and is
                // centered vertically in the bar. With ovalThick 20 the bar is 15px tall and the
                // radius is 7.5px, and the first rect starts at ovalThick/2, overlapping the
                // circle.
                if (i == 0) {
                    canvas.drawCircle(startPoint + (ovalThick - 5) / 2,
                                    (ovalThick - 5) / 2 + textHeight + 15, (ovalThick - 5) / 2,
                                    mPaint);
                    canvas.drawRect(startPoint + ovalThick / 2,textHeight + 15,
                                    (float) (startPoint + perWidth), ovalThick + textHeight + 10,
                                    mPaint);
                } else if (i == getRankColorsID().length - 1) {
                    // The last rect stops at the circle's center, so the circle supplies the
                    // rounded right end.
                    canvas.drawRect(startPoint, textHeight + 15, (float) (startPoint + perWidth - (ovalThick - 5) / 2),
                                    ovalThick + textHeight + 10, mPaint);
                    canvas.drawCircle((float) (startPoint + perWidth - (ovalThick - 5) / 2),
                                    (ovalThick - 5) / 2 + textHeight + 15,
                                    (ovalThick - 5) / 2, mPaint);
                } else {
                    canvas.drawRect(startPoint, textHeight + 15, (float) (startPoint + perWidth),
                                    ovalThick + textHeight + 10,
                                    mPaint);
                }

                // The label width is estimated as character count times textHeight rather than
                // measured. For example, 2 characters at 20px give 40px, placed (96.67-40)/2,
                // about 28.3px, into the segment.
                int textLen = getResources().getString(getRankStringsID()[i]).length();
                // center the label horizontally within its segment
                float nostartPoit = (float) ((perWidth - textLen * textHeight) / 2 + startPoint);

                // The baseline sits at textHeight+5, above the bar top at textHeight+15.
                canvas.drawText(getResources().getString(getRankStringsID()[i]),
                                nostartPoit, textHeight + 5, textPaint);

                // Advances past one segment and one gap, so the segments tile the measured width.
                startPoint = (float) (startPoint + perWidth + MARGIN_DEFAULT);
            }

            canvas.save();
            canvas.restore();
        }
    }

    public float getOvalThick() {
        return ovalThick;
    }

    public void setOvalThick(float ovalThick) {
        // Segments are filled, so thickness changes the bar height and cap radius rather than a
        // stroke width.
        this.ovalThick = ovalThick;
        invalidate();
    }

    public void setRankIndex(int rankIndex) {
        // postInvalidate allows this to be called from a thread other than the UI thread.
        this.rankIndex = rankIndex;
        postInvalidate();
    }

    public int[] getRankColorsID() {
        return rankColorsID;
    }

    public void setRankColorsID(int[] rankColors) {
        this.rankColorsID = rankColors;
        postInvalidate();
    }

    public int[] getRankStringsID() {
        return rankStringsID;
    }

    public void setRankStringsID(int[] rankStrings) {
        this.rankStringsID = rankStrings;
    }

    public float getTextHeight() {
        return textHeight;
    }

    public void setTextHeight(float textHeight) {
        this.textHeight = textHeight;
    }

    void drawText(){

    }
}
