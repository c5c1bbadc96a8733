/** Stand-in for the Huawei device SDK command timeout task (com.huawei.devicesdk.strategy.CommandTimerTask), not served. */
package com.huawei.devicesdk.strategy;

import java.util.TimerTask;

public class CommandTimerTask extends TimerTask {
    private final Runnable onTimeout;

    public CommandTimerTask(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    @Override
    public void run() {
        if (onTimeout != null) {
            onTimeout.run();
        }
    }
}
