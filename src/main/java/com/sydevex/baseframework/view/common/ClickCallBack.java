/*
 * Declares one callback, needRefresh, which receives a single boolean flag.
 */
package com.sydevex.baseframework.view.common;

public interface ClickCallBack {
    public void needRefresh(boolean needRefresh);
}
