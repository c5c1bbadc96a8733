/*
 * Base class for services that should keep running. Every start request returns START_STICKY, so
 * the system recreates the service after killing it, and binding returns null.
 */
package com.sydevex.baseframework.service.pedometer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 常驻服务基类：被系统回收后自动重启（START_STICKY）
 */
public abstract class KeepliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On a sticky restart the system may call onStartCommand with a null intent, so subclasses
        // that override this must handle that.
        return START_STICKY;
    }

    /**
     * 默认不支持绑定
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
