/*
 * Static helpers that push a boolean playing state onto a PlayPauseView, true calling play and
 * false pause, and set a MaterialIconView's icon.
 */
package com.sydevex.musicplayer.adapter;

import com.sydevex.musicplayer.view.PlayPauseView;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class IconBindingAdapter {

    /**
     * 控制播放暂停按钮
     */
    public static void isPlaying(PlayPauseView view, boolean isPlaying) {
        if (isPlaying) {
            view.play();
        } else {
            view.pause();
        }
    }

    /**
     * 设置图标
     */
    public static void setIcon(MaterialIconView view, MaterialDrawableBuilder.IconValue icon) {
        view.setIcon(icon);

    }
}
