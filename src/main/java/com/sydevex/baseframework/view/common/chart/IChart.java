/*
 * Declares no members, so implementing it adds no methods to provide.
 */
package com.sydevex.baseframework.view.common.chart;

public interface IChart {
}
