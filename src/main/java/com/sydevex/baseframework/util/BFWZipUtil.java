/*
 * Extracts the first regular file of a zip archive into the archive's own folder under a name
 * chosen by the caller. The outcome is reported synchronously on the calling thread through
 * UnzipListener. Both callbacks receive the intended output path, whether or not it was written.
 */
package com.sydevex.baseframework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 解压工具
 */
public class BFWZipUtil {

    public interface UnzipListener {
        /**
         * @param dir 解压出的文件路径
         */
        void unZipFinish(String dir);

        void unZipError(String dir);
    }

    /**
     * 把只含一个文件的压缩包解压到压缩包所在目录，保存为指定文件名；结果在当前线程回调
     */
    public static void unzipSingleFileHereWithFileName(String zipPath, String fileName, UnzipListener listener) {
        File zipFile = new File(zipPath);
        // Computed before opening the archive so the error callback can report it too; a bare
        // zipPath with no parent makes it a relative path.
        File outFile = new File(zipFile.getParentFile(), fileName);
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            ZipEntry entry = null;
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // Directory entries are skipped and only the first file entry is extracted; any
                // later entries are ignored.
                if (!e.isDirectory()) {
                    entry = e;
                    break;
                }
            }
            if (entry == null) {
                // Thrown so an archive without files takes the same error path as read failures.
                throw new IOException("压缩包为空");
            }
            try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(outFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            CLog.e("解压失败：" + e);
            if (listener != null) {
                listener.unZipError(outFile.getAbsolutePath());
            }
            return;
        }
        if (listener != null) {
            // Reached only after the entry streams and the archive are closed.
            listener.unZipFinish(outFile.getAbsolutePath());
        }
    }
}
