/*
 * Callback for a tap on a popup row, given the tapped view and its window.
 */
package com.sydevex.baseframework.view.common.pop;

import android.view.View;
import android.widget.PopupWindow;

public interface OnPopupClickListener
{
    void onClick(View v, PopupWindow popupWindow);
}
