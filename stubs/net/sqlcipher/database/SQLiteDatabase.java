/**
 * Stand-in for SQLCipher for Android (net.sqlcipher.database.SQLiteDatabase), not served (the real
 * one loads native libraries): hands every call on to android.database.sqlite.SQLiteDatabase. The
 * password given when opening is accepted and NOT used: the database file is not encrypted.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.File;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; the platform SQLite needs nothing. */
    public static void loadLibs(Context context) {
    }

    /** Opens or creates the file; the password is not used (no encryption). */
    public static SQLiteDatabase openOrCreateDatabase(File file, String password, CursorFactory factory) {
        // The platform opens the file as plain SQLite, so a file that SQLCipher has encrypted will
        // not open here, while SQLCipher opens it with the right password.
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public void close() {
        db.close();
    }

    /** Kept for signature compatibility; the platform's default cursors are always used. */
    public interface CursorFactory {
    }
}
