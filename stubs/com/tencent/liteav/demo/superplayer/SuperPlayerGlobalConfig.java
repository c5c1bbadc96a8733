/** Stand-in for the Tencent Cloud SuperPlayer demo module (com.tencent.liteav.demo.superplayer), not served: settings shared by all players. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /** whether the player may switch to the floating window mode */
    public boolean enableFloatWindow = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
