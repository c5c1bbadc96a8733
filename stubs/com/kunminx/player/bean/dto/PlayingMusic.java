/** Stand-in for KunMinX Player (com.kunminx.player), not served: progress of the current track; times in ms, texts as mm:ss. */
package com.kunminx.player.bean.dto;

public class PlayingMusic {

    private final String nowTime;
    private final String allTime;
    private final int duration;
    private final int playerPosition;

    public PlayingMusic(String nowTime, String allTime, int duration, int playerPosition) {
        this.nowTime = nowTime;
        this.allTime = allTime;
        this.duration = duration;
        this.playerPosition = playerPosition;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getAllTime() {
        return allTime;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }
}
