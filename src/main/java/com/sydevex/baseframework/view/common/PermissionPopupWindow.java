/*
 * Full-screen popup showing a message with two buttons, which dims the host activity while visible
 * and tells a listener which button was tapped. The constructor inflates the layout and builds the
 * window. show() dims the activity window to alpha 0.4, makes back and taps on the layout close
 * it, and displays it at the bottom. dismiss() restores alpha 1 and closes the window. A button
 * click reports 0 for the left and 1 for the right, then dismisses. The context must be an
 * Activity, since show and dismiss cast it.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;

public class PermissionPopupWindow implements View.OnClickListener {

    private ListPopUpWindow mPopupWindow;
    private Context mContext;
    private PermissionClickListener mListener;
    private LinearLayout layout;
    private String mString;


    public PermissionPopupWindow(Context context, String string, PermissionClickListener l) {
        mContext = context;
        mString = string;
        mListener = l;
        init();
    }

    private void init(){
        // Inflated without a parent, so the root's layout params are not applied; the window size
        // comes from the constructor arguments below.
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_permission_pop, null);
        TextView textView = layout.findViewById(R.id.tv_msg);
        textView.setText(mString);
        View leftView = layout.findViewById(R.id.tv_left);
        View rightView = layout.findViewById(R.id.tv_right);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        // Covers the whole screen and is focusable, so it receives key events such as back.
        mPopupWindow = new ListPopUpWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener set in init, so the window closing by itself no longer runs dismiss()
     * and the alpha reset.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        mPopupWindow.setOnDismissListener(listener);
    }

    public void show() {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = .4f;
        ((Activity) mContext).getWindow().setAttributes(params);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        layout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (mPopupWindow != null)) {
                    dismiss();
                }
                // Returns true for every key, so all key presses are consumed while the popup has
                // focus, not only back.
                return true;
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    dismiss();
                }
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(params);
        mPopupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            if (mListener != null){
                mListener.onItemClick(0);
            }
        } else if (id == R.id.tv_right) {
            if (mListener != null){
                mListener.onItemClick(1);
            }
        }

        // Dismisses after the listener is notified, so the callback runs while the activity is
        // still dimmed.
        dismiss();
    }

    public interface PermissionClickListener{
        void onItemClick(int index);
    }
}
