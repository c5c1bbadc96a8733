/*
 * Stores per-device records in one SQLCipher table, "UdsDeviceTable", keyed by an identity string,
 * with device info, status and capability each kept as a Gson JSON string in its own column. Every
 * save method first calls isDeviceExist, then inserts a new row holding only the identity and its
 * own column, or updates just that column on the existing row. All methods share the database
 * handle taken once from the DatabaseHelper singleton at construction. When that handle is null,
 * each method logs an error and writes nothing, and isDeviceExist returns false.
 */
package com.huawei.devicesdk.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.DeviceStatus;
import com.huawei.devicesdk.entity.ExternalDeviceCapability;
import com.huawei.haf.common.log.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * UdsDataBaseDao.
 */
public class UdsDataBaseDao {
    /**
     * Lock object.
     */
    public final static Object LOCK = new Object();

    /**
     * The helper of the database.
     */
    public DatabaseHelper dbHelper = null;

    /**
     * The database.
     */
    public SQLiteDatabase database = null;

    /**
     * Flag, initially false.
     */
    public AtomicBoolean initialized;


    public UdsDataBaseDao() {
        // The database handle is read once here, so a handle that is null at construction stays
        // null for the life of this instance.
        initialized = new AtomicBoolean(false);
        dbHelper = DatabaseHelper.getInstance();
        database = dbHelper.getDatabase();
    }

    /**
     * SingletonHolder.
     */
    public static class SingletonHolder {
        /**
         * The JVM creates this instance the first time SingletonHolder is accessed, which is the
         * first getInstance call, and class initialization runs it only once even across threads.
         */
        public static UdsDataBaseDao INSTANCE = new UdsDataBaseDao();
    }

    /**
     * Get database dao instance
     *
     * @return UdsDataBaseDao
     */
    public static UdsDataBaseDao getInstance() {
        return UdsDataBaseDao.SingletonHolder.INSTANCE;
    }

    /**
     * Save device info to db
     *
     * @param identity   device identity
     * @param deviceInfo deviceInfo
     */
    public void saveDeviceInfo(String identity, DeviceInfo deviceInfo) {
        if (database == null) {
            LogUtil.error("UdsDataBaseDao", "database is not create, so update deviceinfo fail.");
        } else {
            // Choosing insert or update by identity keeps one row per identity, as long as rows
            // are written only through these methods.
            boolean exist = isDeviceExist(identity);
            if (!exist) {
                if (database != null) {
                    ContentValues values = new ContentValues();
                    values.put("identity", identity);
                    Gson gson = new Gson();
                    // Example: a first save for identity "A" inserts a row with identity and
                    // deviceInfo only; the status and capability columns get nothing from this
                    // insert, and a later saveDeviceStatus("A", ...) updates that same row instead
                    // of adding another.
                    values.put("deviceInfo", gson.toJson(deviceInfo));
                    database.insert("UdsDeviceTable", null, values);
                    LogUtil.info("UdsDataBaseDao", "insertDeviceInfo deviceName:", deviceInfo.getDeviceName());
                } else {
                    LogUtil.error("UdsDataBaseDao", "database is not create, insert deviceinfo failed.");
                }
            } else {
                /*if already exist, update device infomation*/
                ContentValues values = new ContentValues();
                Gson gson = new Gson();
                values.put("deviceInfo", gson.toJson(deviceInfo));
                // Replaces the deviceInfo column only, leaving the status and capability stored
                // for this identity untouched.
                database.update("UdsDeviceTable", values, "identity = ?", new String[] {identity});

                LogUtil.debug("UdsDataBaseDao", "update DeviceInfo.");
            }
            // Runs after both the insert and the update branch, so every save with a non-null
            // database logs the device name.
            LogUtil.info("UdsDataBaseDao", "updateDeviceInfo deviceName: ", deviceInfo.getDeviceName());
        }
    }

    /**
     * Save device status
     *
     * @param identity     device identity
     * @param deviceStatus DeviceStatus
     */
    public void saveDeviceStatus(String identity, DeviceStatus deviceStatus) {
        // Unlike saveDeviceCapability, a null deviceStatus is not rejected here; it is passed to
        // Gson and stored as its JSON form.
        if (database == null) {
            LogUtil.error("UdsDataBaseDao", "database is not create, so update devicestatus fail.");
        } else {
            boolean exist = isDeviceExist(identity);
            if (!exist) {
                if (database != null) {
                    ContentValues values = new ContentValues();
                    values.put("identity", identity);
                    Gson gson = new Gson();
                    // A new row gets only identity and deviceStatus, so deviceInfo and
                    // deviceCapability for this identity must come from their own save calls.
                    values.put("deviceStatus", gson.toJson(deviceStatus));
                    database.insert("UdsDeviceTable", null, values);
                    LogUtil.debug("UdsDataBaseDao", "insert devicestatus.");
                } else {
                    LogUtil.error("UdsDataBaseDao", "database is not create, so insert devicestatus fail.");
                }
            } else {
                /*if already exist, update device status*/
                ContentValues values = new ContentValues();
                Gson gson = new Gson();
                values.put("deviceStatus", gson.toJson(deviceStatus));
                // Overwrites just the deviceStatus column of the row whose identity matches.
                database.update("UdsDeviceTable", values, "identity = ?", new String[] {identity});
                LogUtil.debug("UdsDataBaseDao", "update devicestatus");
            }
        }

    }

    /**
     * Save external device capability
     *
     * @param identity                 device identity
     * @param externalDeviceCapability external device capability
     */
    public void saveDeviceCapability(String identity, ExternalDeviceCapability externalDeviceCapability) {
        // A null capability takes the same path as a missing database: an error is logged and the
        // table is left as it was.
        if (database == null || externalDeviceCapability == null) {
            LogUtil.error("UdsDataBaseDao", "database is not create, so update ExternalDeviceCapability fail.");
        } else {
            boolean exist = isDeviceExist(identity);
            if (!exist) {
                if (database != null) {
                    ContentValues values = new ContentValues();
                    values.put("identity", identity);
                    Gson gson = new Gson();
                    values.put("deviceCapability", gson.toJson(externalDeviceCapability));
                    database.insert("UdsDeviceTable", null, values);
                    LogUtil.debug("UdsDataBaseDao", "insert ExternalDeviceCapability.");
                } else {
                    LogUtil.error("UdsDataBaseDao", "database is not create, so insert ExternalDeviceCapability fail.");
                }
            } else {
                /*if already exist, update device capability.*/
                ContentValues values = new ContentValues();
                Gson gson = new Gson();
                values.put("deviceCapability", gson.toJson(externalDeviceCapability));
                // Only deviceCapability changes; the other JSON columns on the row keep their
                // earlier values.
                database.update("UdsDeviceTable", values, "identity = ?", new String[] {identity});
                LogUtil.debug("UdsDataBaseDao", "update ExternalDeviceCapability.");
            }

        }

    }


    /**
     * Check if deviceIdentity exists
     *
     * @param identity deivce identity
     * @return is device identity exist
     */
    public boolean isDeviceExist(String identity) {
        // Returning false with no database is safe for the save methods, since each checks the
        // handle itself before it gets here.
        if (database == null) {
            LogUtil.error("UdsDataBaseDao", "database is not create");
            return false;
        }
        // Asks only for the identity column of rows whose identity matches, which is enough to
        // answer whether a row exists.
        Cursor cursor = database.query("UdsDeviceTable", new String[] {"identity"},
                "identity = ?", new String[] {identity}, null, null, null, null);
        boolean isExist = false;
        // moveToFirst is false on an empty result, so the loop is skipped and false is returned.
        if (cursor.moveToFirst()) {
            do {
                int swIdentity_Index = cursor.getColumnIndex("identity");
                String mIdentity = cursor.getString(swIdentity_Index);
                // Each returned row is compared with the argument again, and the loop stops at the
                // first equal value.
                if (mIdentity.equals(identity)) {
                    isExist = true;
                    break;
                }
            } while (cursor.moveToNext());
        }
        // The cursor is closed on both the found and the not-found path before the result is
        // returned.
        cursor.close();
        LogUtil.info("UdsDataBaseDao", "the device identity is exist ", isExist);
        return isExist;
    }
}
