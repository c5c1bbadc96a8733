/*
 * Callback that passes the selected type, as an int, when a popup item is clicked.
 */
package com.sydevex.report.view.report.callback;

public interface PopItemClickCallBack {
    void onPopItemClick(int selectType);
}
