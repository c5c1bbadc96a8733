/*
 * Turns a Uri into a readable local path. file Uris and scheme-less Uris give their path directly.
 * For content Uris, queryColumn first asks the provider for its data column. When that is empty or
 * names a missing file, copyToCache streams the content into the app cache and returns the copy's
 * path. Any other scheme or failure ends in null.
 */
package com.sydevex.baseframework.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由Uri取得文件的真实路径
 */
public class BFWFilePathByUtil {

    /**
     * file://直接取路径；content://先查_data列，查不到时把内容复制到应用缓存目录（保留原文件名）
     * 并返回副本路径；失败返回null
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain file path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        Context context = ArchitectureApplication.getContext();
        String data = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // Only a path that exists on disk is returned; otherwise the content is copied, even if
        // the column held a value.
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            return data;
        }
        return copyToCache(context, uri);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // Errors such as a provider rejecting the column are caught and give null;
        // try-with-resources closes the cursor and skips a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            CLog.e("查询文件路径失败：" + e);
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Name fallback order: the provider's display name, then the Uri's last path segment, then
        // a timestamped name.
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // getName keeps only the last path part, so a display name like "a/b.pdf" is written as
        // b.pdf in the cache; a later copy with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider that yields no stream gives null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            CLog.e("复制文件失败：" + e);
            return null;
        }
    }
}
