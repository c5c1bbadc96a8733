/*
 * Bottom popup with one WheelView over items. show dims the host window and opens a full-screen
 * focusable PopupWindow. The done button reports the wheel's current index, while cancel, a tap on
 * the background and the back key report a cancel. Every path ends in dismiss, and the popup's
 * dismiss listener also restores the window alpha, so the dim is undone however the popup closes.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;

/**
 * 单个滚轮的选择器：底部弹出，列出 items，确定时回调所选项的下标。
 * 调用方可通过 getWheelView() 设置可见项数、是否循环、初始项。mContext 必须是 Activity。
 */
public class NumberPicker implements View.OnClickListener {

    private WheelView wheelView;
    private final String[] items;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private TextView titleTV;
    private Button doneBtn;
    private Button cancelBtn;
    private LinearLayout layout;
    private OnPickListener mOnPickListener;

    public NumberPicker(Context context, String[] items, OnPickListener onPickListener) {
        this.mContext = context;
        this.items = items;
        this.mOnPickListener = onPickListener;
        initPopupWindow();
    }

    private void initPopupWindow() {
        layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.numberpicker, null);
        doneBtn = (Button) layout.findViewById(R.id.numberpicker_done);
        cancelBtn = (Button) layout.findViewById(R.id.numberpicker_cancle);
        titleTV = (TextView) layout.findViewById(R.id.numberpicker_title);
        wheelView = (WheelView) layout.findViewById(R.id.wheelview_number);
        // The wheel shows the strings in items, so the index passed to onDone points into that
        // same array.
        wheelView.setAdapter(new DatePicker.ArrayWheelAdapter(items));

        // The popup covers the whole screen, so taps outside the picker panel land on layout and
        // can close it.
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        cancelBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
        // Only taps that no child view handles reach the root layout; they dismiss first and then
        // report a cancel.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    dismiss();
                    mOnPickListener.onCancle();
                }
            }
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setTitle(String title) {
        titleTV.setText(title);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.numberpicker_cancle) {
            mOnPickListener.onCancle();
        } else if (i == R.id.numberpicker_done) {
            // Here the listener runs before dismiss, the reverse of the background and back-key
            // paths.
            mOnPickListener.onDone(wheelView.getCurrentItem());
        }
        dismiss();
    }

    public void show() {
        // Dims the Activity window behind the popup; dismiss or the dismiss listener sets the
        // alpha back to 1.
        setWindowAlpha(0.5f);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // The root must be focusable in touch mode to receive key events. The listener returns
        // true for every key, so all keys stop here while it has focus.
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mPopupWindow != null && mPopupWindow.isShowing()) {
                    dismiss();
                    mOnPickListener.onCancle();
                }
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // Returns early when the popup is not showing, so a second call changes neither the window
        // alpha nor the popup.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            return;
        }
        setWindowAlpha(1f);
        mPopupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface OnPickListener {
        void onCancle();

        void onDone(int index);
    }
}
