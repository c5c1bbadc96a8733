/*
 * Static file helpers rooted at the LoveHealthConstant storage paths: suffix parsing, existence
 * checks, creating, renaming, copying, recursive deletion, text reading, image paths and saving,
 * and timestamped log lines. savePic builds on copyFile, and deleteFiles uses deleteDir for
 * subdirectories. Most failures are logged through CLog and returned as false or an empty string.
 * They are not thrown. Nothing here synchronises, so concurrent writes to one path are not
 * coordinated.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件工具
 */
public class BFWFileUtil {
    /**
     * 字典库等下载包使用的固定文件名（下载、解压前后取同一个名字）
     */
    private static final String FILE_NAME = "library";

    public static String getFileName() {
        return FILE_NAME;
    }

    /**
     * 地址中的文件后缀（不含点，忽略?后的参数），没有时返回空串，如"http://a/b.zip?x=1" -> "zip"
     */
    public static String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        // Drops the query part first, so a dot inside parameters is never taken as the suffix.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash) {
            return "";
        }
        return path.substring(dot + 1);
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 目录下是否已有同名文件
     */
    public static boolean existSameFile(String dir, String fileName) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            return false;
        }
        // isFile, so a directory with that name does not count.
        return new File(dir, fileName).isFile();
    }

    /**
     * 在应用文件目录下创建（已存在则直接返回）子目录
     */
    public static File createDir(String dirName) {
        // Joined by plain string concatenation, so FILE_PATH must end with a separator for the
        // directory to land inside it.
        File dir = new File(LoveHealthConstant.FILE_PATH + dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * An existing file is returned untouched; a creation failure is only logged, so the returned
     * File may not exist.
     */
    public static File createFile(File dir, String fileName) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            CLog.e("创建文件失败：" + e);
        }
        return file;
    }

    public static boolean renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return false;
        }
        File newFile = new File(newPath);
        // Any file at the target is deleted first so renameTo can succeed; if the rename then
        // fails, that earlier target is already gone.
        if (newFile.exists()) {
            newFile.delete();
        }
        return oldFile.renameTo(newFile);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing destination, so the copy replaces it.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            CLog.e("复制文件失败：" + e);
            return false;
        }
    }

    /**
     * 删除文件；是目录时删除其中的全部内容（目录本身保留）
     */
    public static boolean deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // For a directory the directory itself is kept and the result is true only if every child
        // was removed.
        if (file.isDirectory()) {
            boolean result = true;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        // &= does not short-circuit, so later children are still tried after one
                        // fails.
                        result &= deleteDir(child);
                    } else {
                        result &= child.delete();
                    }
                }
            }
            return result;
        }
        return file.delete();
    }

    public static boolean deleteFiles(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFiles(new File(path));
    }

    /**
     * 删除目录及其中全部内容
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Child results are ignored; the final delete of dir fails, and reports false,
                    // if anything inside remained.
                    deleteDir(child);
                }
            }
        }
        return dir.delete();
    }

    /**
     * 读取文本文件（UTF-8），失败返回空串
     */
    public static String readFileToText(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // Loops because one read call may return fewer bytes than asked; stops early if the
            // stream ends first.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read, so a file that shrank while being read yields
            // a shorter string.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            CLog.e("读取文件失败：" + e);
            return "";
        }
    }

    /**
     * 报告图片在本地的保存路径：图片目录/报告id/类型_文件id.jpg
     */
    public static String getDrugImgPathById(Context context, String reportId, String fileId, int type) {
        // One folder per report, made on demand: reportId "r1", fileId "f9", type 2 gives IMG_PATH
        // + "r1/2_f9.jpg".
        File dir = new File(LoveHealthConstant.IMG_PATH + reportId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, type + "_" + fileId + ".jpg").getAbsolutePath();
    }

    /**
     * 把本地图片保存到图片目录并通知媒体库
     */
    public static boolean savePic(String filePath, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            // Without a name the source file's own name is kept.
            fileName = new File(filePath).getName();
        }
        String destPath = LoveHealthConstant.IMG_PATH + fileName;
        boolean result = copyFile(filePath, destPath);
        Context context = ArchitectureApplication.getContext();
        if (result) {
            // The scan makes the new image visible to media queries; a toast is shown for both
            // outcomes.
            MediaScannerConnection.scanFile(context, new String[]{destPath}, null, null);
            ToastUtil.showToast(context, "图片已保存至" + destPath);
        } else {
            ToastUtil.showToast(context, "图片保存失败");
        }
        return result;
    }

    /**
     * 写日志文件（应用文件目录/log/文件名），每条前加时间
     *
     * @param append 追加还是覆盖
     */
    public static void writeLog(String fileName, String content, boolean append) {
        File dir = new File(LoveHealthConstant.FILE_PATH + "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Built per call; SimpleDateFormat is not thread-safe, so one shared instance would need
        // locking.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // append false replaces the whole file with this one line; true adds to its end.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), append)) {
            writer.write(time + " " + content + "\n");
        } catch (IOException e) {
            CLog.e("写日志失败：" + e);
        }
    }
}
