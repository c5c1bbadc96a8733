/*
 * Base activity for the music screens; it creates the activity-scoped SharedViewModel before the
 * framework restores any fragments.
 */
package com.sydevex.musicplayer.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.musicplayer.viewmodel.SharedViewModel;

/**
 * Desc:音乐模块 Activity 基类
 * 创建以 Activity 为作用域的 SharedViewModel，供其下的 Fragment 共享。
 */
public abstract class MusicBaseActivity extends BaseActivity {

    /**
     * This is the same instance a fragment gets from a ViewModelProvider scoped to this activity.
     * It survives configuration changes because the provider keeps it in the activity's
     * ViewModelStore.
     */
    protected SharedViewModel mSharedViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 在 super.onCreate 之前创建，恢复的 Fragment 在 super.onCreate 中就可能取用它
        mSharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        super.onCreate(savedInstanceState);
    }
}
