/*
 * Shows a full-screen popup with a comment box capped at 150 characters and reports its text to a
 * listener. The constructor inflates the layout, wraps it in a focusable PopupWindow and schedules
 * the soft keyboard; show() then places it at the bottom of the Activity window. Save, a tap on
 * the empty area, the back key and a system-side close all lead into dismiss(). dismiss() hides
 * the keyboard, passes the trimmed text to onCancel and closes the window. mPopupWindow is cleared
 * at the start of dismiss(), so the re-entrant call from the dismiss listener returns at once and
 * onCancel fires at most once.
 */
package com.sydevex.runtimeconfig.comments.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.util.ToastUtil;

public class InfoEvaluatePopWindow implements View.OnClickListener {

    private LayoutInflater inflater;
    private final View mRootView;
    private Context mContext;
    private PopupWindow mPopupWindow;
    private InfoEvaluateOnClickListener mListener;
    private EditText etToComment;
    /**
     * Area outside the input panel: a tap on it closes the popup, and hideSoft() moves focus onto
     * it to get a window token.
     */
    private View empty;
    private String hint;
    private String text;

    /**
     * onSubmit gets the trimmed text when save is tapped; onCancel runs on every close, save
     * included.
     */
    public interface InfoEvaluateOnClickListener {
        void onCancel(String str);

        void onSubmit(String str);
    }

    public InfoEvaluatePopWindow(Context context, String hint, InfoEvaluateOnClickListener listener) {
        this(context, hint, "", listener);
    }

    public InfoEvaluatePopWindow(Context context, String hint, String text, InfoEvaluateOnClickListener listener) {
        this.mContext = context;
        this.hint = hint;
        this.text = text;
        this.mListener = listener;
        this.mRootView = this.initView(context);
        // -1 is MATCH_PARENT, so the popup fills the window in both directions.
        mPopupWindow = new PopupWindow(this.mRootView, -1, -1);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sends closes started by the system, such as an outside touch, through dismiss()
                // so the keyboard and callback are handled; when dismiss() closed the window
                // itself, the field is already null and this returns at once.
                InfoEvaluatePopWindow.this.dismiss();
            }
        });
    }

    private View initView(Context context) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.sydevex.runtimeconfig.R.layout.view_news_detail_tool_bar, null);
        View ll_default = view.findViewById(com.sydevex.runtimeconfig.R.id.ll_default);
        View ll_full_board = view.findViewById(com.sydevex.runtimeconfig.R.id.ll_full_board);
        ll_default.setVisibility(View.GONE);
        ll_full_board.setVisibility(View.VISIBLE);

        final TextView tvCommentSave = view.findViewById(com.sydevex.runtimeconfig.R.id.tv_comment_save);
        tvCommentSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared after onSubmit, so the onCancel that dismiss() sends reports
                // no unsent text.
                mListener.onSubmit(etToComment.getText().toString().trim());
                etToComment.setText("");
                dismiss();
            }
        });
        empty = view.findViewById(com.sydevex.runtimeconfig.R.id.view_empty);
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etToComment = view.findViewById(com.sydevex.runtimeconfig.R.id.et_to_comment);
        showSoft(etToComment);
        etToComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String c = charSequence.toString();
                // Setting the text here runs this watcher again, but that pass sees exactly 150
                // characters and stops. Pasting 160 characters keeps the first 150, moves the
                // cursor to the end and shows the limit toast.
                if (c.length() > 150) {
                    etToComment.setText(c.substring(0, 150));
                    etToComment.setSelection(etToComment.getText().length());
                    ToastUtil.showToast(mContext, com.sydevex.runtimeconfig.R.string.no_more_then_150);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The untrimmed length is checked, so text of only spaces also marks save
                // selected.
                tvCommentSave.setSelected(etToComment.getText().length() > 0);
            }
        });

        // The watcher is already attached, so prefilled text is cut to 150 characters and marks
        // save selected just as typed text does; TextUtils.isEmpty treats null like empty.
        if (TextUtils.isEmpty(text)) {
            etToComment.setHint(hint);
        } else {
            etToComment.setText(text);
            etToComment.setSelection(etToComment.getText().length());
        }

        return view;
    }

    private void showSoft(final EditText editText) {
        // Handler() binds to the calling thread's Looper, so the popup must be built on a thread
        // that has one, normally the UI thread; focus and the keyboard request run 100 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 100);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public void show() {
        // adjust background
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(lp);

        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup; returning true for every key means the root view consumes
                // all key events it receives, not only back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // show popWindow
        mPopupWindow.update();
        mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (mPopupWindow == null) {
            return;
        }
        PopupWindow popupWindow = mPopupWindow;
        mPopupWindow = null;
        // The keyboard is hidden before popupWindow.dismiss() below, while the empty view is still
        // attached and hideSoft() can get its window token.
        hideSoft();
        // adjust background
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(lp);
        mListener.onCancel(etToComment.getText().toString().trim());
        // The window is dropped after one dismissal; a second dismiss() does nothing and show()
        // will throw, so a new instance is needed each time.
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        // False once dismiss() has run, because the field is null from then on.
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    private void hideSoft() {
        View localView = empty;
        localView.requestFocus();
        IBinder localIBinder = localView.getWindowToken();
        // The token is null when the empty view is not attached to a window; the keyboard is then
        // left as it is.
        if (localIBinder != null) {
            InputMethodManager localInputMethodManager = (InputMethodManager) localView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (localInputMethodManager != null)
                localInputMethodManager.hideSoftInputFromWindow(localIBinder, 0);
        }
    }
}
