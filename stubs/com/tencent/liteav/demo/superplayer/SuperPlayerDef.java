/** Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not served: player states and display modes. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING,
        PAUSE,
        LOADING,
        END
    }

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
