/*
 * Supplies a title bar's center and right texts and receives its left and right clicks.
 */
package com.sydevex.baseframework.viewmodel.common;

import android.view.View;

public interface ITitleLayoutNew {
    String centerText();
    String rightText();
    String rightText2();
    void onLeftClick(View view);
    void onRightClick(View view);
}
