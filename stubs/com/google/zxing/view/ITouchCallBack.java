/** Stand-in for the zxing scanner UI (com.google.zxing.view, not part of zxing core), not served: gestures on the viewfinder. */
package com.google.zxing.view;

public interface ITouchCallBack {

    /** zoomValue: 0 (no zoom) to 1 (the camera's largest zoom) */
    void zoom(double zoomValue);

    /** a tap on the viewfinder */
    void focus();
}
