package com.sydevex.baseframework.common.share;

/**
 * 分享常量
 *
 */

public interface IShareParameter {
    /**
     * Fallback link used by ShareVellaTor whenever the builder's URL is null or empty.
     */
    String mShareUrl = "http://m.app-download.example/download/";

}
