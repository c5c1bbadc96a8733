/**
 * Stand-in for the industry service settings store (com.huawei.health.industry.service.manager.servicemanager.InfoStorageManager),
 * not served: one SharedPreferences file per name in the service's context.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.health.industry.service.utils.ContextUtil;

public final class InfoStorageManager {
    private static final InfoStorageManager INSTANCE = new InfoStorageManager();

    private InfoStorageManager() {
    }

    public static InfoStorageManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(String file) {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("industry_" + file, Context.MODE_PRIVATE);
    }

    public String getString(String file, String key) {
        SharedPreferences prefs = prefs(file);
        return prefs == null ? "" : prefs.getString(key, "");
    }

    public void putString(String file, String key, String value) {
        SharedPreferences prefs = prefs(file);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public boolean getBoolean(String file, String key) {
        SharedPreferences prefs = prefs(file);
        return prefs != null && prefs.getBoolean(key, false);
    }

    public void putBoolean(String file, String key, boolean value) {
        SharedPreferences prefs = prefs(file);
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
