/*
 * Computes the minimum and maximum of a list and builds evenly spaced axis labels between two
 * values. getLabels asks computeLabels for a start, end and step. computeLabels picks the step
 * with roundUp, which turns a raw step into 1, 2, 5 or 10 times a power of ten, and then pulls
 * both ends inward onto multiples of that step. Each label value is then formatted with the shared
 * static FORMAT, whose maximum fraction digits every getLabels call sets to five.
 */
package com.sydevex.baseframework.view.common.chart;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MathHelper {

    public static final double NULL_VALUE = Double.MAX_VALUE;

    private static final NumberFormat FORMAT = NumberFormat.getNumberInstance();

    private MathHelper() {
    }

    /**
     * 计算指定集合中的最大值和最小值。
     *
     * @param numbers 给定的集合。
     * @return 返回一个包含两个数字的集合，第一个为最小值，第二个为最大值。
     */
    public static double[] minmax(List<Double> numbers) {
        // An empty list gives {0, 0}, because a new double array is zero-filled. A null list
        // throws on size().
        if (numbers.size() == 0) {
            return new double[2];
        }
        double max = numbers.get(0);
        double min = max;
        // Starts at index 1 because element 0 already seeds both min and max.
        for (int i = 1, len = numbers.size(); i < len; i++) {
            double current = numbers.get(i);
            min = Math.min(min, current);
            max = Math.max(max, current);
        }
        return new double[]{min, max};
    }

    public static List<String> getLabels(double min, double max, int count) {
        List<String> labels = new ArrayList<>();
        if (count <= 0) {
            return labels;
        }
        FORMAT.setMaximumFractionDigits(5);
        double[] range = computeLabels(min, max, count);
        // The number of steps from start to end, plus one, counts both ends. For example, min 0,
        // max 100 and count 4 give a step of 50 and labels "0", "50", "100". With equal ends the
        // step is 0, 0/0 is NaN, and (int) NaN is 0, so exactly one label is made.
        int count_ = (int) ((range[1] - range[0]) / range[2]) + 1;
        for (int i = 0; i < count_; i++) {
            double value = range[0] + i * range[2];
            try {
                // Round-trips through five fraction digits to trim floating noise such as
                // 0.30000000000000004 before the label format.
                value = FORMAT.parse(FORMAT.format(value)).doubleValue();
            } catch (ParseException ignored) {
            }
            // "#.#####" drops trailing zeros, so 50.0 prints as "50".
            labels.add(new DecimalFormat("#.#####").format(value));
        }
        return labels;
    }

    /**
     * min代表最小值，max代表最大值。
     *
     * @param min 对应数据的最小值
     * @param max 对应数据的最大值
     * @return 返回三个数值的集合，依次为：第一个位置为grid起始值，第二个位置为grid结束值，第三个位置为grid值之间的间隔。
     */
    private static double[] computeLabels(double min, double max, int count) {

        // Ends that differ by less than this float threshold count as equal, and a zero step is
        // returned.
        if (Math.abs(min - max) < 0.0000001f) {
            return new double[]{min, min, 0};
        }

        boolean inverted = false;

        // The step and snapping are worked out on ascending values. Inverted input comes back as
        // max, min and a negative step, which still gives a positive count in getLabels.
        if (min > max) {
            inverted = true;
            double temp = min;
            min = max;
            max = temp;
        }

        // The raw step is span / count, then raised to a round value. For example, span 100 and
        // count 4 give 25, which becomes 50.
        double gridWidth = roundUp((Math.abs(min - max) / count));

        // Moves the ends inward onto step multiples so every label lies within the range. For
        // example, min 3 with step 5 becomes 5, and max 98 becomes 95.
        min = Math.ceil(min / gridWidth) * gridWidth;
        max = Math.floor(max / gridWidth) * gridWidth;

        if (inverted) {
            return new double[]{max, min, -1.0 * gridWidth};
        } else {
            return new double[]{min, max, gridWidth};
        }
    }

    /**
     * Splits the number into a mantissa in [1, 10) and a power of ten, then rounds the mantissa up
     * to 2, 5 or 10. A mantissa of exactly 1 is kept. For example, 0.037 has exponent -2 and
     * mantissa 3.7, which becomes 5, so the result is 0.05.
     */
    private static double roundUp(double number) {
        int integerLength = (int) Math.floor(Math.log10(number));
        double doubleLength = number * Math.pow(10, -integerLength);

        if (doubleLength > 5.0) {
            doubleLength = 10.0;
        } else if (doubleLength > 2.0) {
            doubleLength = 5.0;
        } else if (doubleLength > 1.0) {
            doubleLength = 2.0;
        }

        return doubleLength * Math.pow(10, integerLength);
    }

}
