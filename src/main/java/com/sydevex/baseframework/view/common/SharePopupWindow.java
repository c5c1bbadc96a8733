/*
 * Builds a share panel anchored to the bottom of the screen and as wide as it, and wires its two
 * entries to report positions 0 and 1 to a listener. It dims the host activity while shown. show()
 * lowers the window alpha before displaying. Every dismissal, including cancel and outside taps,
 * restores full alpha through the dismiss listener.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sydevex.baseframework.R;

/**
 * 底部弹出的分享面板：微信好友（位置 0）、朋友圈（位置 1），点击后回调 ShareClickListener 并关闭。
 * 显示时调暗宿主窗口。
 */
public class SharePopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final ShareClickListener mListener;

    public SharePopupWindow(Activity activity, ShareClickListener listener) {
        // The final true makes the popup focusable, so it receives key events and a back press
        // closes it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.mActivity = activity;
        this.mListener = listener;
        View content = getContentView();
        content.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItem(0);
            }
        });
        content.findViewById(R.id.wechat2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItem(1);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOutsideTouchable(true);
        // A fully transparent color drawable backs the window, so only the inflated layout paints.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.picker_anim_style);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * The listener may be null; either way the panel is dismissed after any entry, which also
     * clears the dimming.
     */
    private void onItem(int position) {
        if (mListener != null) {
            mListener.onItemClick(position);
        }
        dismiss();
    }

    public void show() {
        setWindowAlpha(0.5f);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // The activity's own window attributes are changed, so the dimming covers the whole screen
        // behind the popup.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public interface ShareClickListener {
        void onItemClick(int position);
    }
}
