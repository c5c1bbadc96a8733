/*
 * Keeps screen-space line segments in order, with their total length, and draws a leading part of
 * the track by length. addPath works out each segment's length and gradient once. draw walks the
 * segments from the first, drawing whole ones until the remaining length runs out and a partial
 * one where it ends. RecordPathView feeds draw a fraction from its animator and takes the
 * animation length from getDuration.
 */
package com.sydevex.sport.view.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹回放的路径数据：按顺序保存一段段线段（屏幕坐标 + 起止颜色），
 * 按进度画出前面一部分，供 RecordPathView 逐步画出整条轨迹。
 */
public class RecordPathAnimUtil {

    /**
     * 整条轨迹画完所用时间（毫秒）
     */
    private static final long DURATION = 2000;

    private final List<Segment> mSegments = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sum of all segment lengths in pixels; draw turns the fraction into a length against it.
     */
    private float mTotalLength;

    public RecordPathAnimUtil(Context context) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);//与地图上的轨迹线同宽
    }

    /**
     * 添加一段线段，颜色从 startColor 渐变到 endColor
     */
    public void addPath(Point start, Point end, int startColor, int endColor) {
        Segment segment = new Segment(start, end, startColor, endColor);
        mSegments.add(segment);
        mTotalLength += segment.length;
    }

    public int getSegmentCount() {
        return mSegments.size();
    }

    public long getDuration() {
        // An empty track reports 0, so an animator using it ends at once.
        return mSegments.isEmpty() ? 0 : DURATION;
    }

    /**
     * 按进度画轨迹
     *
     * @param fraction 0~1，按长度比例画出前面的部分
     */
    public void draw(Canvas canvas, float fraction) {
        // For segments of 100 and 300 px at fraction 0.5, remain is 200: the first segment is
        // drawn whole, leaving 100, and the second is drawn to 100/300 ≈ 0.33; remain then goes
        // negative and the loop stops.
        float remain = mTotalLength * Math.max(0f, Math.min(1f, fraction));
        for (Segment segment : mSegments) {
            if (remain <= 0) {
                break;
            }
            // A zero-length segment counts as fully drawn, which avoids a division by zero.
            float part = segment.length == 0 ? 1f : Math.min(1f, remain / segment.length);
            float x = segment.start.x + (segment.end.x - segment.start.x) * part;
            float y = segment.start.y + (segment.end.y - segment.start.y) * part;
            mPaint.setShader(segment.shader);
            canvas.drawLine(segment.start.x, segment.start.y, x, y, mPaint);
            remain -= segment.length;
        }
        mPaint.setShader(null);
    }

    private static class Segment {
        final Point start;
        final Point end;
        final float length;
        final Shader shader;

        Segment(Point start, Point end, int startColor, int endColor) {
            this.start = start;
            this.end = end;
            this.length = (float) Math.hypot(end.x - start.x, end.y - start.y);
            // The gradient spans the whole segment, so a partly drawn line shows only the starting
            // part of its colour range.
            this.shader = new LinearGradient(start.x, start.y, end.x, end.y, startColor, endColor, Shader.TileMode.CLAMP);
        }
    }
}
