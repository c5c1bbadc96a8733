/*
 * Builds a progress dialog whose background is not dimmed, through the createDialog factory, which
 * is the only way to make one because the constructor is private.
 */
package com.sydevex.baseframework.view.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.R;

public class CustomProgressDialog extends Dialog {

    private CustomProgressDialog(Context context, int style) {
        super(context, style);
    }

    public static CustomProgressDialog createDialog(Context context, String msg) {
        CustomProgressDialog customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        // Clearing these flags keeps the content behind the dialog undimmed and unblurred.
        customProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        customProgressDialog.setContentView(R.layout.dialog_progress);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Views are looked up only after setContentView. An empty msg hides the text and centers
        // the root's children vertically, and any other text aligns them to the top.
        TextView tvMsg = (TextView) customProgressDialog.findViewById(R.id.content);
        RelativeLayout rlRoot = (RelativeLayout) customProgressDialog.findViewById(R.id.rl_root);
        if (tvMsg != null) {
            tvMsg.setText(msg);
            if (msg.length() == 0) {
                tvMsg.setVisibility(View.GONE);
                rlRoot.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                rlRoot.setGravity(Gravity.TOP);

            }
        }

        return customProgressDialog;
    }

}
