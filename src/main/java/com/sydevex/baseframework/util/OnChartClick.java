/*
 * Single-method interface, so callers can pass a lambda that receives the tapped point's index.
 */
package com.sydevex.baseframework.util;

/**
 * 图表点击：被点中的数据点序号
 */
public interface OnChartClick {
    void onClick(int index);
}
