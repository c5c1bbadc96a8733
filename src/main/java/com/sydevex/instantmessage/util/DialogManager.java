/*
 * Drives a recording-prompt dialog through its states: recording, release to cancel, and too
 * short, plus a volume level. showRecordDialog must be called first; it creates a new Dialog and
 * binding each time and then enters the recording state. Every other public method checks
 * isShowing, so calling one before show or after dismiss does nothing. dismissDialog drops the
 * dialog reference but keeps the last binding, which is used again only after the next show.
 */
package com.sydevex.instantmessage.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.RecordDialogBinding;

/**
 * 录音提示框：录音中显示话筒和音量，上滑时提示松开取消，录音过短时给出提示
 */
public class DialogManager {

    /**
     * 音量图的 level 上限（Drawable 的 level 范围为 0 - 10000）
     */
    private static final int MAX_DRAWABLE_LEVEL = 10000;
    /**
     * RecordButton 按 7 级取音量
     */
    private static final int VOICE_LEVELS = 7;

    private final Context mContext;
    /**
     * Null before the first show and after dismissDialog; isShowing relies on this.
     */
    private Dialog mDialog;
    private RecordDialogBinding mBinding;

    public DialogManager(Context context) {
        mContext = context;
    }

    /**
     * 开始录音时显示提示框
     */
    public void showRecordDialog() {
        mDialog = new Dialog(mContext);
        // Must come before setContentView, which is why the binding is inflated only afterwards.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = RecordDialogBinding.inflate(LayoutInflater.from(mContext));
        mDialog.setContentView(mBinding.getRoot());
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDialog.show();
        // Runs after show so the isShowing check inside recording passes; called before show, it
        // would do nothing.
        recording();
    }

    /**
     * 正在录音
     */
    public void recording() {
        if (isShowing()) {
            mBinding.ivRecordIcon.setVisibility(View.VISIBLE);
            mBinding.ivRecordVoice.setVisibility(View.VISIBLE);
            mBinding.ivRecordIcon.setImageResource(R.drawable.record_dialog_recording);
            mBinding.tvRecordLabel.setText(R.string.im_record_slide_up_cancel);
        }
    }

    /**
     * 手指移出按钮，松开将取消发送
     */
    public void wantToCancel() {
        if (isShowing()) {
            mBinding.ivRecordIcon.setVisibility(View.VISIBLE);
            // The volume image is hidden in the cancel and too-short states and shown again by
            // recording.
            mBinding.ivRecordVoice.setVisibility(View.GONE);
            mBinding.ivRecordIcon.setImageResource(R.drawable.record_dialog_cancel);
            mBinding.tvRecordLabel.setText(R.string.want_to_cancle);
        }
    }

    /**
     * 录音时间过短
     */
    public void tooShort() {
        if (isShowing()) {
            mBinding.ivRecordIcon.setVisibility(View.VISIBLE);
            mBinding.ivRecordVoice.setVisibility(View.GONE);
            mBinding.ivRecordIcon.setImageResource(R.drawable.record_dialog_too_short);
            mBinding.tvRecordLabel.setText(R.string.im_record_too_short);
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            mDialog.dismiss();
        }
        // Nulled even if the dialog was not showing, so every later state call is a no-op until
        // the next show.
        mDialog = null;
    }

    /**
     * 按音量（1 - 7）显示音量条的高度
     */
    public void updateVoiceLevel(int level) {
        if (isShowing()) {
            // Clamps to 0 to 7, then scales by integer division: level 3 gives 3 * 10000 / 7 =
            // 4285, level 9 clamps to 7 and gives 10000, and negative input gives 0. The product
            // is at most 70000, so it cannot overflow.
            int clamped = Math.max(0, Math.min(level, VOICE_LEVELS));
            mBinding.ivRecordVoice.setImageLevel(clamped * MAX_DRAWABLE_LEVEL / VOICE_LEVELS);
        }
    }

    private boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
