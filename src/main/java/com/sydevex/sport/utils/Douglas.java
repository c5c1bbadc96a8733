/*
 * Thins a latitude/longitude track. compress marks both endpoints as kept, reduce works through
 * index ranges with an explicit stack and marks every point that must stay, and compress then
 * copies the marked points in their original order. distanceToSegment measures in metres on a
 * local flat projection, so dMax is compared in metres.
 */
package com.sydevex.sport.utils;

import com.sydevex.baseframework.common.map.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 道格拉斯-普克（Douglas–Peucker）轨迹抽稀：
 * 首尾两点连线，找出离连线最远的点；距离大于阈值 dMax（米）则保留该点并以它为界分两段递归，
 * 否则中间的点全部舍去。首尾两点总是保留，点的先后顺序不变。
 */
public class Douglas {

    private static final double EARTH_RADIUS = 6371008.8;//地球平均半径（米）

    private final List<LatLng> mPoints;
    private final double dMax;

    /**
     * @param points 原始轨迹点，不会被修改
     * @param dMax   距离阈值，单位米
     */
    public Douglas(List<LatLng> points, double dMax) {
        // A null list is treated as empty, so compress then returns an empty list.
        this.mPoints = points == null ? new ArrayList<LatLng>() : points;
        this.dMax = dMax;
    }

    /**
     * 抽稀后的轨迹点
     */
    public List<LatLng> compress() {
        int size = mPoints.size();
        // With fewer than three points there is no interior point to drop; a new list is returned,
        // so callers never get the input list itself.
        if (size < 3) {
            return new ArrayList<>(mPoints);
        }
        // keep is shared with reduce, which only ever sets entries to true.
        boolean[] keep = new boolean[size];
        keep[0] = true;
        keep[size - 1] = true;
        reduce(0, size - 1, keep);
        List<LatLng> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (keep[i]) {
                result.add(mPoints.get(i));
            }
        }
        return result;
    }

    private void reduce(int from, int to, boolean[] keep) {
        // 用栈代替递归，长轨迹也不会栈溢出
        List<int[]> stack = new ArrayList<>();
        stack.add(new int[]{from, to});
        while (!stack.isEmpty()) {
            int[] range = stack.remove(stack.size() - 1);
            int start = range[0];
            int end = range[1];
            // A range with no interior point, such as 4..5, needs no work.
            if (end - start < 2) {
                continue;
            }
            double maxDistance = 0;
            int maxIndex = start;
            for (int i = start + 1; i < end; i++) {
                double d = distanceToSegment(mPoints.get(i), mPoints.get(start), mPoints.get(end));
                // The strict comparison means ties keep the first farthest point, and a range
                // whose interior points all lie on the line (distance 0) keeps none of them.
                if (d > maxDistance) {
                    maxDistance = d;
                    maxIndex = i;
                }
            }
            // With dMax 10, a farthest point 12m away is kept and both halves are checked; at 8m
            // every interior point of the range is dropped.
            if (maxDistance > dMax) {
                keep[maxIndex] = true;
                // Both halves share maxIndex as an endpoint, so it becomes a line end for the next
                // checks and is never measured again as an interior point.
                stack.add(new int[]{start, maxIndex});
                stack.add(new int[]{maxIndex, end});
            }
        }
    }

    /**
     * 点 p 到线段 ab 的距离（米）。以 a 为原点把经纬度投影到平面（等距圆柱投影），
     * 轨迹范围很小时误差可以忽略。
     */
    private static double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        // Longitude differences are scaled by the cosine of a's latitude, so a degree east counts
        // for less distance the farther the track is from the equator.
        double cosLat = Math.cos(Math.toRadians(a.latitude));
        double bx = Math.toRadians(b.longitude - a.longitude) * cosLat * EARTH_RADIUS;
        double by = Math.toRadians(b.latitude - a.latitude) * EARTH_RADIUS;
        double px = Math.toRadians(p.longitude - a.longitude) * cosLat * EARTH_RADIUS;
        double py = Math.toRadians(p.latitude - a.latitude) * EARTH_RADIUS;
        double len2 = bx * bx + by * by;
        // When a and b coincide, the distance is simply from p to a.
        if (len2 == 0) {
            return Math.sqrt(px * px + py * py);
        }
        // t is p's projection onto ab as a fraction of its length; clamping it to 0..1 measures to
        // the nearer endpoint when p falls beyond the segment. For a=(0,0), b=(10,0) and p=(15,3),
        // t=1.5 clamps to 1, and the distance from (10,0) is about 5.83.
        double t = (px * bx + py * by) / len2;
        t = Math.max(0, Math.min(1, t));
        double dx = px - t * bx;
        double dy = py - t * by;
        return Math.sqrt(dx * dx + dy * dy);
    }
}
