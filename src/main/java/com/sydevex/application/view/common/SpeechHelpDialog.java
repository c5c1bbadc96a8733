/*
 * Builds a full-screen help dialog that cannot be cancelled with the back key. Its text is passed
 * through AppTipsUtil.getHelpString and made link-clickable. onCreateDialog creates the dialog
 * from its layout, wires the close handlers in init, and then stretches the window to fill the
 * screen with a transparent background. Both the close icon and the empty view dismiss it.
 */
package com.sydevex.application.view.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sydevex.application.R;
import com.sydevex.util.AppTipsUtil;

public class SpeechHelpDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDetailDialog = new Dialog(getActivity(), R.style.FullDialogFragment);
        mDetailDialog.setContentView(R.layout.layout_speech_help_dialog);
        // Because the dialog is not cancelable, closing it relies on the click handlers set up in
        // init.
        mDetailDialog.setCancelable(false);
        init(mDetailDialog);
        setWindowStyle(mDetailDialog.getWindow());
        return mDetailDialog;
    }

    private void init(Dialog mDetailDialog) {
        ImageView iv_close = mDetailDialog.findViewById(R.id.iv_close);
        View empty = mDetailDialog.findViewById(R.id.empty);
        TextView tv_result = mDetailDialog.findViewById(R.id.tv_result);

        // The layout's own text is the input to getHelpString, so changing the help content means
        // editing the layout string. LinkMovementMethod is what lets clickable spans in the result
        // respond to taps.
        tv_result.setText(AppTipsUtil.getHelpString(tv_result.getText().toString()));
        tv_result.setMovementMethod(LinkMovementMethod.getInstance());//设置可点击文本
        // A transparent highlight keeps a tapped link from drawing a coloured background.
        tv_result.setHighlightColor(getResources().getColor(android.R.color.transparent));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });

        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
            }
        });
    }

    public interface SpeechRegCallBack {
        void onSubmit(String desc);
    }

    /**
     * 设置dialog显示效果
     */
    protected void setWindowStyle(Window window) {
        // Returns early when there is no window or the fragment has no context. Otherwise it
        // clears the background and the decor padding so the content can reach the screen edges.
        if (window == null || getContext() == null) {
            return;
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp = getLayoutParams(lp);
        window.setAttributes(lp);
    }

    /**
     * Forces full-width, full-height, top-aligned params. A null input instead returns fresh
     * default params, which are not stretched.
     */
    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams lp) {
        if (lp == null) {
            return new WindowManager.LayoutParams();
        }

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.TOP;

        return lp;
    }
}
