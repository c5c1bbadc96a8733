/*
 * Callback that receives the index of an image to remove.
 */
package com.sydevex.report.view.report.callback;

public interface RemoveImageListener {
    void onRemoveImage(int imageIndex);
}
