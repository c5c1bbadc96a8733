/**
 * Stand-in for the Huawei device SDK encrypted device table helper (com.huawei.devicesdk.db.DatabaseHelper),
 * not served: opens "uds_device.db" through the SQLCipher API (net.sqlcipher.database) and creates
 * UdsDeviceTable. If the database cannot be opened it stays null, which UdsDataBaseDao treats as
 * "database is not create".
 */
package com.huawei.devicesdk.db;

import android.content.Context;

import com.huawei.haf.application.BaseApplication;
import com.huawei.haf.common.log.LogUtil;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DatabaseHelper {
    private static final String TAG = "DatabaseHelper";
    private static final String DB_NAME = "uds_device.db";
    private static final int DB_VERSION = 1;
    private static volatile DatabaseHelper instance;

    private SQLiteDatabase database;

    private DatabaseHelper() {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            LogUtil.error(TAG, "no context, database not opened");
            return;
        }
        try {
            SQLiteDatabase.loadLibs(context);
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS UdsDeviceTable (identity TEXT PRIMARY KEY, "
                            + "deviceInfo TEXT, deviceStatus TEXT, deviceCapability TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            database = helper.getWritableDatabase(context.getPackageName());
        } catch (Throwable e) {
            LogUtil.error(TAG, "open database failed: ", e.getClass().getSimpleName());
            database = null;
        }
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
