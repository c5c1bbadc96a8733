/*
 * Hosts the music navigation graph and a sliding-up player panel. On creation it prepares the
 * player, then either prompts the user to enable notifications or, if they are already enabled,
 * requests the phone-state permission. It signals the shared view model once, on the first
 * window-focus change, so the panel slide listener is attached only after the window is shown.
 * Back presses go to the navigation controller first.
 */
package com.sydevex.musicplayer.page;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.SystemNoticeUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.base.MusicBaseActivity;
import com.sydevex.musicplayer.databinding.ActivityMusicBinding;
import com.sydevex.musicplayer.player.PlayerManager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

/**
 * Desc:音乐主页
 */
public class MusicActivity extends MusicBaseActivity {

    private ActivityMusicBinding binding;
    private boolean isListened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Player setup comes before any fragment can call playAudio or loadAlbum on the singleton.
        PlayerManager.getInstance().init(this);
        binding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                CLog.e("onPanelSlide");
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                CLog.e("onPanelSlide = " + newState);
            }
        });


        // Only one branch runs per creation, so the phone-state permission is not requested while
        // notifications are off.
        boolean isSubscribe = SystemNoticeUtil.checkNotifySetting(this);
        if (!isSubscribe) {
            DialogueUtil.showNewDialog(MusicActivity.this, getString(R.string.str_hint), "通知权限未开启，是否为您开启提醒", getString(R.string.cancel),
                    "立即开启", new DialogueUtil.DialogOKInterface() {
                        // This callback only dismisses. The cancel callback below is the one that
                        // opens the system notification settings after dismissing.
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            SystemNoticeUtil.openNotifySetting(MusicActivity.this);
                        }
                    }).setCancelable(false);
        } else {
            PermissionUtils.getPhoneStatePermission(this, new PermissionListener() {
                @Override
                public void onGranted(List<String> grantedPermission, boolean all) {
                }

                @Override
                public void onDenied(List<String> deniedPermission, boolean never) {
                }
            });
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // 拦截导航返回事件,注入自己的逻辑,这里的 R.id.main_fragment_host 是 NavHost 的 id
        return Navigation.findNavController(this, R.id.main_fragment_host).navigateUp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag makes the signal fire only on the first focus change, although the window can
        // gain and lose focus many times.
        if (!isListened) {
            mSharedViewModel.timeToAddSlideListener.setValue(true);
            isListened = true;
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("BaseActivity", "onBackPressed: ");
        // navigateUp returns false when there is no destination to go back to. Only then is the
        // panel asked to close and the default back handling, which finishes the activity, run.
        if (!onSupportNavigateUp()) {
            mSharedViewModel.closeSlidePanelIfExpanded.setValue(true);
            super.onBackPressed();
        }

    }

    @Override
    public String getBaiduCountPageName() {
        return "轻松音乐";
    }
}
