/*
 * Push-to-talk button that records a voice clip while held and reports the clip's length and file
 * path. A long press sets mReady and asks the shared AudioManager to prepare. Its prepared()
 * callback posts MSG_AUDIO_PREPARED to the handler, which shows the dialog, sets isRecording and
 * starts a thread that ticks mTime every 100 ms. Finger moves switch between the recording and
 * cancel states. ACTION_UP then rejects a short clip, hands the clip to AudioFinishListener, or
 * discards it, and reset() returns the shared state to idle.
 */
package com.sydevex.instantmessage.view.common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.util.AudioManager;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.util.DialogManager;

public class RecordButton extends Button implements
        AudioManager.AudioStateListener {
    /**
     * Visual states driven by changeState. mCurrentState starts at STATE_NORMAL, so a first
     * changeState(STATE_NORMAL) does nothing.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;

    private int mCurrentState = STATE_NORMAL;
    /**
     * True from the prepared message until reset(). It keeps the timing thread looping and gates
     * the auto-stop in the handler.
     */
    private boolean isRecording = false;
    private DialogManager dialogManager;

    private AudioManager audioManager;

    /**
     * Pixels the finger may stray above the top edge or below the bottom edge before a move counts
     * as a cancel gesture.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    private static final int MSG_AUDIO_PREPARED = 0x100;
    private static final int MSG_VOICE_CHANGE = 0x101;
    private static final int MSG_DIALOG_DISMISS = 0x102;
    /**
     * Recording time in seconds, grown by 0.1 per timing tick. The timing thread writes it, and
     * the UI thread reads it and resets it to zero.
     */
    private float mTime = 0;
    /**
     * Set by the long-click listener. An ACTION_UP or ACTION_CANCEL without it means no recording
     * was started.
     */
    private boolean mReady;

    private Context context;

    public RecordButton(Context context) {
        this(context, null);

    }

    /**
     * Does all the setup for both the one-argument and the two-argument constructors. The
     * three-argument constructor only calls super.
     */
    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        dialogManager = new DialogManager(getContext());
        // This view registers itself as the state listener so that it gets prepared() back.
        audioManager = AudioManager.getInstance(LoveHealthConstant.VOICE_CACHE);
        audioManager.setOnAudioStaeListener(this);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // prepareAudio is given null here. Recording only counts as started once
                // prepared() arrives.
                mReady = true;
                audioManager.prepareAudio(null);
                return false;
            }
        });
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Created without a Looper argument, so it runs on the thread that builds the view. The timing
     * thread posts here, so the dialog and state changes all happen on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    dialogManager.showRecordDialog();
                    isRecording = true;
                    new Thread(getVoiceLevelRunnable).start();
                    break;
                case MSG_VOICE_CHANGE:
                    if (isRecording) {
                        // Auto-stop: mTime above 57 means roughly 570 ticks of 100 ms, so the clip
                        // is cut off and delivered without waiting for ACTION_UP. flag is cleared
                        // only when a listener exists, and ACTION_UP's normal-finish branch
                        // requires flag to be true.
                        if (mTime > 57) {
                            dialogManager.dismissDialog();
                            audioManager.release();
                            if (audioFinishListener != null) {
                                audioFinishListener.onAudioFinish(mTime, audioManager.getCurrentFilePath());
                                flag = false;
                            }
                            reset();
                        }
                    }
                    // Runs on every tick, including after an auto-stop, and passes 7 to
                    // getVoiceLevel for the dialog's level display.
                    dialogManager.updateVoiceLevel(audioManager.getVoiceLevel(7));
                    break;
                case MSG_DIALOG_DISMISS:
                    dialogManager.dismissDialog();
                    break;
            }
        }

        ;
    };

    /**
     * Exits at most one 100 ms sleep after reset() clears isRecording. The tick count, not
     * wall-clock time, drives mTime.
     */
    private Runnable getVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    mTime += 0.1;
                    handler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }
    };

    /**
     * Cleared only after an auto-stop delivery and set again on every ACTION_DOWN.
     */
    private boolean flag = true;

    /**
     * Always ends in super.onTouchEvent so the base view still sees the whole gesture, which is
     * where the long press that starts recording is detected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the button's look changes here. Recording starts later, from the long
                // press.
                changeState(STATE_RECORDING);
                flag = true;
                break;

            case MotionEvent.ACTION_MOVE:

                // Runs on every move. changeState ignores repeats, so staying inside one zone does
                // not redraw.
                if (wantToCancel(x, y)) {
                    changeState(STATE_CANCEL);
                } else {
                    changeState(STATE_RECORDING);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Audio and dialog are only touched if a long press started them. reset() runs
                // either way.
                if (mReady) {
                    audioManager.cancel();
                    dialogManager.dismissDialog();
                }
                reset();
                break;

            case MotionEvent.ACTION_UP:
                // A tap, or a release before the long press fired, leaves nothing to stop.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // Too short means preparation never finished (isRecording is false) or under 0.9 s
                // passed; for example, about 8 ticks give mTime near 0.8. The too-short dialog
                // stays for 500 ms before MSG_DIALOG_DISMISS removes it.
                if (!isRecording || mTime < 0.9f) {
                    reset();
                    dialogManager.tooShort();
                    audioManager.cancel();
                    handler.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 500);
                } else if (mCurrentState == STATE_RECORDING && flag) { // 正常录制结束
                    dialogManager.dismissDialog();
                    audioManager.release();

                    if (audioFinishListener != null) {
                        audioFinishListener.onAudioFinish(mTime, audioManager.getCurrentFilePath());
                    }
                    reset();
                } else if (mCurrentState == STATE_CANCEL) {
                    // Released while in the cancel state, the clip is discarded and the listener
                    // is not called.
                    audioManager.cancel();
                    dialogManager.dismissDialog();
                    reset();
                }

                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clearing isRecording stops the timing thread. Changing back to STATE_NORMAL restores the
     * idle background and text.
     */
    private void reset() {
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
        mTime = 0;
    }

    /**
     * Coordinates are relative to the view. Example: with a height of 120, y = -60 lies beyond -50
     * and cancels, while y = 160 is within 170 and does not.
     */
    private boolean wantToCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }

        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }

        return false;
    }

    /**
     * Does nothing when the state is unchanged. The dialog is told about recording only once
     * isRecording is true, so the STATE_RECORDING set by ACTION_DOWN before preparation changes
     * only the button.
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;

            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.record_normal);
                    setText(R.string.speak);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.record_recording);
                    setText(R.string.recording);
                    if (isRecording) {
                        dialogManager.recording();
                    }
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(R.drawable.record_cancel);
                    setText(R.string.want_to_cancle);
                    dialogManager.wantToCancel();
                    break;
            }

        }

    }

    /**
     * Called by AudioManager when preparation finishes. It only posts a message, so all view work
     * stays on the handler's thread.
     */
    @Override
    public void prepared() {
        handler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }


    // 录音完成后的回调
    public interface AudioFinishListener {
        void onAudioFinish(float second, String filePath);
    }

    private AudioFinishListener audioFinishListener;

    public void setAudioFinishListener(AudioFinishListener audioFinishListener) {
        this.audioFinishListener = audioFinishListener;
    }

    /**
     * Stops the audio and closes the dialog for outside callers. It leaves mCurrentState, mReady
     * and mTime unchanged.
     */
    public void cancel() {
        audioManager.cancel();
        dialogManager.dismissDialog();
    }

}
