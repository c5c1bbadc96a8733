/*
 * Contract for a touch gesture detector that consumes MotionEvents, reports whether it is scaling,
 * and forwards gestures to a listener.
 */
package com.sydevex.instantmessage.view.common.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector
{

    boolean isScaling();

    boolean onTouchEvent(MotionEvent ev);

    void setOnGestureListener(OnGestureListener listener);

}
