/*
 * Shows a bottom-anchored, full-width dialog for typing a comment. It inflates a tool-bar layout,
 * hides the default bar and shows the full input board. newInstance passes a hint and an optional
 * draft through arguments. Once the view exists, initView applies them, focuses the field and
 * opens the keyboard after a short delay. Sending hands the trimmed text to onSubmit and clears
 * the field; tapping the empty area or pressing back goes through close, which hides the keyboard,
 * restores the activity's window alpha and hands the unsent draft to onCancel.
 */
package com.sydevex.runtimeconfig.comments.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.runtimeconfig.R;

public class InfoEvalDialogFragment extends DialogFragment {

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String STR_HINT = "hint";
    private static final String STR_TEXT = "text";
    private View mView;
    private InfoEvalDialogFragment.OnCommitListener mListener;
    private Context mContext;
    private EditText etToComment;
    private View empty;


    public static InfoEvalDialogFragment newInstance(String hint, String text) {
        Bundle args = new Bundle();
        args.putString(STR_HINT, hint);
        args.putString(STR_TEXT, text);
        InfoEvalDialogFragment fragment = new InfoEvalDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(InfoEvalDialogFragment.OnCommitListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog is built, so the frameless edit theme
        // applies.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogEdit);// Dialog 主题
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mView = inflater.inflate(R.layout.view_news_detail_tool_bar, null);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart; the width is the screen width in pixels and gravity
        // pins it to the bottom.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.picker_anim_style); // 添加动画

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 底部
        layoutParams.width = getResources().getDisplayMetrics().widthPixels; // 宽度持平
        window.setAttributes(layoutParams);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back key cancels the dialog; treat it like tapping the empty area.
        close();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads mView, so it must follow onCreateView.
        initView();
    }

    private View initView() {
        View mLlDefaultView = mView.findViewById(R.id.ll_default);

        View mLlCommentDefaultView = mView.findViewById(R.id.ll_full_board);

        mLlDefaultView.setVisibility(View.GONE);
        mLlCommentDefaultView.setVisibility(View.VISIBLE);
        final TextView tvCommentSave = (TextView) mView.findViewById(R.id.tv_comment_save);
        tvCommentSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the text stays in the field, but the keyboard is still hidden
                // and the dialog dismissed.
                if (null != mListener) {
                    mListener.onSubmit(etToComment.getText().toString().trim());
                    etToComment.setText("");
                }
                hideSoft();
                dismiss();
            }
        });
        empty = mView.findViewById(R.id.view_empty);
        this.empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not trigger onCancel, so close is called first to hand over the
                // draft.
                close();
                dismiss();
            }
        });

        etToComment = (EditText) mView.findViewById(R.id.et_to_comment);
        // The keyboard request is posted 100 ms later on this thread's looper.
        showSoft(etToComment);
        etToComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String msg = charSequence.toString();
                // Pasting 10 chars into 145 gives 155, which is cut to 150 with the caret at the
                // end. The setText re-enters this watcher, but that pass sees 150 and stops.
                if (msg.length() > 150) {
                    etToComment.setText(msg.substring(0, 150));
                    etToComment.setSelection(etToComment.getText().length());
                    ToastUtil.showToast(mContext, R.string.no_more_then_150);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks the send button selected while the field holds any text.
                tvCommentSave.setSelected(etToComment.getText().length() > 0);
            }
        });
        // The hint is always applied; the draft only when non-empty, with the caret at its end.
        if(null != getArguments()){
            Bundle bundle = getArguments();
            String hint = bundle.getString(STR_HINT);
            String text = bundle.getString(STR_TEXT);
            etToComment.setHint(hint);
            if(!TextUtils.isEmpty(text)){
                etToComment.setText(text);
                etToComment.setSelection(etToComment.getText().length());
            }
        }
        return mView;
    }

    /**
     * Sets the host activity's window alpha back to fully opaque; mContext must be an Activity.
     */
    public void white() {
        final WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reads etToComment and empty, so it needs initView to have run.
     */
    public void close() {
        hideSoft();
        white();
        if (null != mListener) mListener.onCancel(etToComment.getText().toString().trim());
    }

    private void showSoft(final EditText editText) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
    }

    private void hideSoft() {
        // Focus moves to the empty view first, taking it from the field; hiding is skipped when
        // the view has no window token.
        View view = this.empty;
        view.requestFocus();
        IBinder wt = view.getWindowToken();
        if (wt != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(wt, 0);
            }
        }
    }

    /**
     * onSubmit gets the trimmed text of a send; onCancel gets the trimmed draft when the dialog
     * closes without sending.
     */
    public interface OnCommitListener {
        void onSubmit(String contentStr);

        void onCancel(String contentStr);
    }
}
