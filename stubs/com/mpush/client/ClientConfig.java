/**
 * Stand-in for the MPush client (com.mpush.client), not served: the connection settings of a push
 * client (public key, allocation server, device, version, user, proxy) and its logger; turning the
 * log on or off is passed to the logger.
 */
package com.mpush.client;

import com.mpush.api.Logger;

/**
 * Unlike the MPush ClientConfig, this stub only stores settings and has no method that creates the
 * client from them.
 */
public final class ClientConfig {

    private String publicKey;
    private String allotServer;
    private String deviceId;
    private String clientVersion;
    private Logger logger;
    private boolean logEnabled;
    private boolean enableHttpProxy;
    private String userId;

    private ClientConfig() {
    }

    public static ClientConfig build() {
        return new ClientConfig();
    }

    public ClientConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public ClientConfig setAllotServer(String allotServer) {
        this.allotServer = allotServer;
        return this;
    }

    public ClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClientConfig setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public ClientConfig setLogger(Logger logger) {
        this.logger = logger;
        if (logger != null) {
            logger.enable(logEnabled);
        }
        return this;
    }

    public ClientConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        if (logger != null) {
            logger.enable(logEnabled);
        }
        return this;
    }

    public ClientConfig setEnableHttpProxy(boolean enableHttpProxy) {
        this.enableHttpProxy = enableHttpProxy;
        return this;
    }

    public ClientConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAllotServer() {
        return allotServer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isEnableHttpProxy() {
        return enableHttpProxy;
    }

    public String getUserId() {
        return userId;
    }
}
