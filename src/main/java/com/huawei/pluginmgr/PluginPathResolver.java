/*
 * Lazily created singleton that maps a plugin uuid to a directory path. One fixed uuid maps to the
 * shared products directory, and any other uuid to the plugins directory followed by that uuid.
 */
package com.huawei.pluginmgr;

public class PluginPathResolver {
    public static final Object LOCK = new Object();

    public static PluginPathResolver instance;

    public static PluginPathResolver getInstance() {
        // The check and the creation both happen under LOCK, so concurrent first calls build a
        // single instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new PluginPathResolver();
            }

            return instance;
        }
    }

    public String getPluginPath(String uuid) {
        String path = null;
        // With the constant on the left, a null uuid goes to the else branch instead of throwing.
        if ("6d5416d9-2167-41df-ab10-c492e152b44f".equals(uuid)) {
            path = PluginPaths.productsDir;
        } else {
            // No separator is added after the uuid, and a null uuid gives the plugins directory
            // followed by the text null.
            path = PluginPaths.pluginDir + uuid;
        }
        return path;
    }
}
