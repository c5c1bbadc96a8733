/*
 * Callback contract for showing a given view as full-screen video and hiding it again.
 */
package com.sydevex.browser.common;

import android.view.View;

public interface FullVideoListener {

    void showFullVideo(View view);
    void hideFullVideo();
}
