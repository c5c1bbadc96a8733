/*
 * Process-wide singleton that records one voice clip, plays it back and uploads it. startRecord
 * requests the record-audio permission, clears the cache directory and starts an AudioManager
 * recorder; stopRecord releases it and stores the file path in mAudioPath. Playback, pause,
 * resume, stop and upload all do nothing until that path is set, so stopRecord must run first.
 * Status goes out through the optional VoiceCallBack and Voice60CallBack objects, and a successful
 * upload deletes the cached recording.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.common.VoiceUpModel;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.viewmodel.VoiceViewModel;

import java.io.File;
import java.util.List;

public class VoiceManager {

    /**
     * volatile with the double-checked lock in getInstance ensures at most one instance and that
     * other threads see it fully built.
     */
    private volatile static VoiceManager sInst;
    public static VoiceManager getInstance() {
        if (sInst == null) {
            synchronized (VoiceManager.class) {
                if (sInst == null) {
                    sInst = new VoiceManager();
                }
            }
        }
        return sInst;
    }

    /**
     * Set only by stopRecord; it remains set after delVoice removes the cache directory.
     */
    private String mAudioPath;

    public interface VoiceCallBack {
        void status(boolean isSucc, String msg);
    }

    private VoiceManager() {
    }

    /**
     * Created on the first granted startRecord and reused by later recordings.
     */
    private AudioManager mAudioManager;

    public void startRecord(Activity activity, final VoiceCallBack voiceCallBack, final Voice60CallBack callBack60) {
        // All recording setup runs only in the granted branch; on denial a toast is shown and the
        // callback gets false.
        PermissionUtils.getRecordAudioPermission(activity, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionName, boolean isAll) {
                if (voiceCallBack != null) {
                    voiceCallBack.status(true, "授权成功，开始录音");
                }

                if (mAudioManager == null) {
                    mAudioManager = AudioManager.getInstance(LoveHealthConstant.VOICE_CACHE);
                    mAudioManager.setOnAudioStaeListener(new AudioManager.AudioStateListener() {
                        @Override
                        public void prepared() {
                        }
                    });
                }
                // Stops playback and wipes the cache directory before the next recording starts,
                // so only one clip is kept.
                delVoice();
                mAudioManager.release();
                // The info listener treats any recorder info event as the time-limit stop: it
                // calls stopRecord with no callback, so mAudioPath is updated, and then notifies
                // callBack60.
                mAudioManager.prepareAudio(new MediaRecorder.OnInfoListener() {
                    @Override
                    public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {
                        CLog.e("已超过60秒，自动停止录音");
                        stopRecord(null);
                        if (callBack60 == null) {
                            return;
                        }
                        callBack60.status(true, "已超过60秒，自动停止录音");
                    }
                });
            }

            @Override
            public void onDenied(List<String> permissionName, boolean isAll) {
                ToastUtil.showToast("授权失败");
                if (voiceCallBack == null) {
                    return;
                }
                voiceCallBack.status(false, "授权失败");
            }
        });
    }

    public void stopRecord(VoiceCallBack voiceCallBack) {
        if (mAudioManager == null) {
            return;
        }
        mAudioManager.release();
        // Releasing the recorder first finishes the file, so the path read afterwards points at a
        // complete recording.
        mAudioPath = mAudioManager.getCurrentFilePath();

        CLog.e(mAudioPath);
        if (voiceCallBack == null) {
            return;
        }
        voiceCallBack.status(true, "停止录音:" + mAudioPath);
    }

    public void playVoice(VoiceCallBack voiceCallBack, Voice60CallBack callBack60) {
        // An empty path means no recording has been stopped yet, so there is nothing to play and
        // no callback fires.
        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }
        if (voiceCallBack != null) {
            voiceCallBack.status(true, "开始播放");
        }
        // The completion listener reports through callBack60, while the start message goes to
        // voiceCallBack.
        MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callBack60 == null) {
                    return;
                }
                callBack60.status(true, "播放结束");
            }
        });
    }

    public void pauseVoice(VoiceCallBack voiceCallBack) {
        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }
        MediaManager.pause();
        if (voiceCallBack == null) {
            return;
        }
        voiceCallBack.status(true, "暂停播放");
    }

    public void resumeVoice(VoiceCallBack voiceCallBack) {
        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }
        MediaManager.resume();
        if (voiceCallBack == null) {
            return;
        }
        voiceCallBack.status(true, "继续播放");
    }

    public void stopVoice(VoiceCallBack voiceCallBack) {
        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }
        // Releases the MediaManager player; delVoice calls this with a null callback before
        // deleting files.
        MediaManager.release();
        if (voiceCallBack == null) {
            return;
        }
        voiceCallBack.status(true, "停止播放");
    }

    public void delVoice() {
        stopVoice(null);
        // Deletes the whole VOICE_CACHE directory, not only the file at mAudioPath.
        BFWFileUtil.deleteDir(new File(LoveHealthConstant.VOICE_CACHE));
    }

    public interface Voice60CallBack {
        void status(boolean isSucc, String msg);
    }

    public interface VoiceUploadCallBack {
        void uploadSuccess(boolean isSucc, String msg);
    }

    public void uploadVoice(VoiceUploadCallBack voiceUploadCallBack) {

        if (TextUtils.isEmpty(mAudioPath)) {
            return;
        }

        // A new VoiceViewModel per upload; the upload callback is called without a null check, so
        // callers must pass one.
        VoiceViewModel viewModel = new VoiceViewModel();
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The command value must be non-null when it changes, because equals is called on
                // it directly.
                if (viewModel.mOperationCommand.get().equals("onOperationFail")) {
                    voiceUploadCallBack.uploadSuccess(false, "上传失败");
                    return;
                }

                // A missing response or missing data returns silently, so the caller gets no
                // callback in that case.
                VoiceUpModel.VoiceUpRspModel rspModel = (VoiceUpModel.VoiceUpRspModel) viewModel.mResultModel.getValue();
                if (rspModel == null) {
                    return;
                }
                if (rspModel.data == null) {
                    return;
                }
                String fileid = rspModel.data.fileid;
                voiceUploadCallBack.uploadSuccess(true, fileid);
                // The local recording is deleted only after a file id is returned.
                delVoice();
            }
        });
        // The listener is registered before the upload starts, so a command change made during the
        // upload is still observed.
        viewModel.uploadVoice(new File(mAudioPath));
    }

}
