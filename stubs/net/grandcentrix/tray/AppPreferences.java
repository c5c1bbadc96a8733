/** Stand-in for Tray (net.grandcentrix.tray), not served: the app-wide preferences, kept in one SharedPreferences file. */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private final SharedPreferences mPreferences;

    public AppPreferences(Context context) {
        // Tray keeps values in its own ContentProvider database that other processes can read;
        // this stub writes to a private SharedPreferences file instead.
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_tray_app", Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public boolean put(String key, boolean value) {
        return mPreferences.edit().putBoolean(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public boolean clear() {
        return mPreferences.edit().clear().commit();
    }
}
