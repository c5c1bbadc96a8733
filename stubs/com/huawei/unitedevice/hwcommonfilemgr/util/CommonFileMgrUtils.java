/** Stand-in for the Huawei file manager helpers (com.huawei.unitedevice.hwcommonfilemgr.util.CommonFileMgrUtils), not served. */
package com.huawei.unitedevice.hwcommonfilemgr.util;

import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CommonFileMgrUtils {
    private static final Map<String, Integer> FILE_IDS = new ConcurrentHashMap<>();

    private CommonFileMgrUtils() {
    }

    /**
     * Names without a path separator that carry a file id are written as they are.
     */
    public static boolean shouldSkipCanonicalPath(String fileName, int fileId) {
        return !TextUtils.isEmpty(fileName) && !fileName.contains("/") && !fileName.contains("..") && fileId > 0;
    }

    public static void setFileId(File file, int fileId) {
        if (file != null) {
            FILE_IDS.put(file.getAbsolutePath(), fileId);
        }
    }

    public static int getFileId(File file) {
        Integer id = file == null ? null : FILE_IDS.get(file.getAbsolutePath());
        return id == null ? -1 : id;
    }
}
