/*
 * A full-screen dialog that shows the state of a voice entry: a guide view first, then the
 * recognized text through setMsg, or a result line through setResult. The view fields are only
 * filled in onCreateDialog, so setMsg and setResult do nothing if called before the dialog is
 * created. delayMiss closes a showing dialog after two seconds. The help icon dismisses the dialog
 * and then calls the caller's toHelp.
 */
package com.sydevex.application.view.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.UIUtils;

public class SpeechRegDialog extends DialogFragment {
    public static final String PARAM1 = "param1";
    private Dialog mDetailDialog;

    private View mGuideMode;
    private View mInputMode;
    private TextView mTvResult;
    private TextView mTvMsg;

    private final SpeechRegCallBack mSpeechRegCallBack;

    /**
     * The callback may be null, as with the no-argument constructor; the help click checks for
     * that before calling toHelp.
     */
    public SpeechRegDialog(SpeechRegCallBack callBack) {
        mSpeechRegCallBack = callBack;
    }

    public SpeechRegDialog() {
        this(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field so delayMiss can check whether it is showing and dismiss
        // it later.
        mDetailDialog = new Dialog(getActivity(), R.style.FullDialogFragment);
        mDetailDialog.setContentView(R.layout.layout_speech_reg_dialog);
        mDetailDialog.setCancelable(false);

        init(mDetailDialog);
        setWindowStyle(mDetailDialog.getWindow());
        return mDetailDialog;
    }

    /**
     * Looks up the views once and starts in guide mode with the input view hidden. The result
     * text's visibility is left as the layout defines it.
     */
    private void init(Dialog dialog) {
        View mHelpView = dialog.findViewById(R.id.iv_help);
        View empty = dialog.findViewById(R.id.empty);
        mGuideMode = dialog.findViewById(R.id.rl_mode_guide);
        mInputMode = dialog.findViewById(R.id.rl_mode_input);
        mTvResult = dialog.findViewById(R.id.tv_result);
        mTvMsg = dialog.findViewById(R.id.tv_msg);

        mHelpView.setOnClickListener(view -> {
            dialog.dismiss();
            if (mSpeechRegCallBack != null) {
                mSpeechRegCallBack.toHelp();
            }
        });
        empty.setOnClickListener(view -> dialog.dismiss());

        mGuideMode.setVisibility(View.VISIBLE);
        mInputMode.setVisibility(View.GONE);
    }

    /**
     * 展示结果
     *
     * @param msg content
     */
    public void setMsg(String msg) {
        // A null or empty message leaves the current view unchanged. Otherwise the input view
        // replaces the guide, and any result line is hidden.
        if (mTvMsg == null || TextUtils.isEmpty(msg)) {
            return;
        }
        mGuideMode.setVisibility(View.GONE);
        mInputMode.setVisibility(View.VISIBLE);
        mTvResult.setVisibility(View.GONE);
        mTvMsg.setText(msg);
    }

    /**
     * 设置结果
     */
    public void setResult(int errorType, String message) {
        // All three views come from init, so before onCreateDialog runs the call is ignored.
        if (mGuideMode == null) {
            return;
        }
        if (mInputMode == null) {
            return;
        }
        if (mTvResult == null) {
            return;
        }

        mGuideMode.setVisibility(View.GONE);
        mInputMode.setVisibility(View.GONE);
        mTvResult.setVisibility(View.VISIBLE);

        // Known error codes replace the caller's message. ERROR_TYPE uses sign_reg_error_type
        // formatted with the short app name, and ERROR_VALUE uses sign_reg_error_value. Any other
        // code, for example 0, shows the message exactly as passed.
        switch (errorType) {
            case ISpeechRegCons.ERROR_TYPE:
                message = ArchitectureApplication.getContext().getString(R.string.sign_reg_error_type, ArchitectureApplication.getAppNameSimple());
                break;
            case ISpeechRegCons.ERROR_VALUE:
                message = ArchitectureApplication.getContext().getString(R.string.sign_reg_error_value);
                break;
            default:
                break;
        }
        mTvResult.setText(message);
    }

    /**
     * 延时退出
     */
    public void delayMiss() {
        // Nothing is scheduled unless the dialog is showing at the time of the call; the dismiss
        // then runs 2000 ms later through UIUtils.postDelayed.
        if (mDetailDialog == null || !mDetailDialog.isShowing()) {
            return;
        }
        UIUtils.postDelayed(() -> mDetailDialog.dismiss(), 2000L);
    }

    public interface SpeechRegCallBack {
        void toHelp();
    }

    /**
     * 设置dialog显示效果
     */
    protected void setWindowStyle(Window window) {
        // Returns early when there is no window or no context. Otherwise it removes the background
        // and the padding so the layout fills the window.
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
     * Forces full-width, full-height, top-aligned params; a null input returns fresh default
     * params instead.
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
