/*
 * Callback that reports either a result URL string or an error message.
 */
package com.sydevex.baseframework.common.locate.listener;

public interface OnDetailShareUrlListener {
    void onSuccess(String url);

    void onFail(String err);
}
