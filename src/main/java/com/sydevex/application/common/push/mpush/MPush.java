/*
 * Enum singleton that holds push client state in memory: the context, the ClientConfig, a running
 * flag, and the bound account and tags. startPush sets running only when both context and config
 * exist, and bindAccount stores values only while running, so the order in the class comment
 * matters. stopPush clears running but keeps the account until unbindAccount. Logging goes through
 * the config's Logger and is silent without a config.
 */
package com.sydevex.application.common.push.mpush;

import android.content.Context;
import android.text.TextUtils;

import com.mpush.api.Logger;
import com.mpush.client.ClientConfig;

/**
 * MPush客户端入口（单例I）：保存连接配置，startPush后进入运行状态，bindAccount绑定推送账号。
 * 调用顺序：checkInit -> setClientConfig -> startPush -> bindAccount。
 */
public enum MPush {
    I;

    private Context context;
    private ClientConfig clientConfig;
    private boolean running;
    private String account;
    private String tags;

    /**
     * 首次调用时记录应用Context，之后重复调用不再改变
     */
    public MPush checkInit(Context ctx) {
        if (context == null && ctx != null) {
            // Prefers the application context so the singleton keeps no activity alive, and falls
            // back to ctx when getApplicationContext returns null.
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        return this;
    }

    public void setClientConfig(ClientConfig config) {
        // A null config is accepted; after that, startPush is ignored and nothing is logged.
        this.clientConfig = config;
        log("setClientConfig allotServer=%s deviceId=%s", config == null ? null : config.getAllotServer(),
                config == null ? null : config.getDeviceId());
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * 没有配置或没有调用checkInit时不启动
     */
    public void startPush() {
        if (context == null || clientConfig == null) {
            log("startPush ignored: not initialised");
            return;
        }
        // Only sets the flag; this class opens no connection.
        running = true;
        log("startPush userId=%s", clientConfig.getUserId());
    }

    public void stopPush() {
        running = false;
        log("stopPush");
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 绑定账号，必须在startPush之后调用，未启动时忽略
     */
    public void bindAccount(String userId, String tags) {
        // For example, bindAccount("42", null) before startPush logs and returns, so account stays
        // null.
        if (!running || TextUtils.isEmpty(userId)) {
            log("bindAccount ignored: running=%s", String.valueOf(running));
            return;
        }
        this.account = userId;
        this.tags = tags;
        log("bindAccount userId=%s tags=%s", userId, tags);
    }

    public void unbindAccount() {
        // Leaves running untouched, so a later bindAccount works without restarting.
        this.account = null;
        this.tags = null;
    }

    public String getAccount() {
        return account;
    }

    public String getTags() {
        return tags;
    }

    private void log(String format, Object... args) {
        Logger logger = clientConfig == null ? null : clientConfig.getLogger();
        if (logger != null) {
            logger.d(format, args);
        }
    }
}
