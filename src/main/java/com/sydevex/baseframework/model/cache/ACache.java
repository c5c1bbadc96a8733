/*
 * Stores strings and serialized objects on disk, one file per key, in a folder under the
 * application's cache directory. get builds an instance for that folder, and fileOf turns each key
 * into a file name that is safe on any file system. put writes either UTF-8 text or a
 * Java-serialized object, and getAsString or getAsObject must match the way the value was written.
 * I/O failures are logged, or they return null or false, and are never thrown. Every public method
 * is synchronized on the instance. Because each call to get builds a new instance, that lock
 * covers only calls made through the same instance.
 */
package com.sydevex.baseframework.model.cache;

import android.content.Context;

import com.sydevex.baseframework.util.CLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * 本地文件缓存：每个key一个文件，存放在应用缓存目录下的ACache文件夹中，同一目录的各实例读写同一份数据。
 * 字符串按UTF-8文本存储，对象按java序列化存储。
 */
public class ACache {
    private static final String DIR_NAME = "ACache";
    private final File cacheDir;

    public static ACache get(Context context) {
        // The application context is used so the cache folder does not depend on the caller's
        // context.
        return new ACache(new File(context.getApplicationContext().getCacheDir(), DIR_NAME));
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // A failed mkdirs is only logged. Each put tries to create the folder again before
        // writing.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            CLog.e("ACache 创建缓存目录失败：" + cacheDir.getAbsolutePath());
        }
    }

    /**
     * key转为文件名（十六进制），避免key中的特殊字符
     */
    private File fileOf(String key) {
        // A null key is treated as the empty key, so the two share one file.
        if (key == null) {
            key = "";
        }
        // Each UTF-8 byte becomes two lowercase hex digits after a leading "k". For example, the
        // key "ab" (bytes 0x61 0x62) maps to the file "k6162". This keeps slashes and other
        // special characters out of the name.
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder("k");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return new File(cacheDir, sb.toString());
    }

    public synchronized void put(String key, String value) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = fileOf(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A null value is written as an empty file, so getAsString returns "" for it rather
            // than null.
            out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            CLog.e("ACache put失败：" + e);
        }
    }

    /**
     * Overload resolution decides the format: an argument whose static type is String goes to the
     * text put above, and any other Serializable is written here.
     */
    public synchronized void put(String key, Serializable value) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = fileOf(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            CLog.e("ACache put失败：" + e);
        }
    }

    /**
     * 没有缓存时返回null
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sizes the buffer from the file length. The loop keeps reading until it is full,
            // because a single read may return fewer bytes.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // If the stream ends early, only the bytes actually read are decoded.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            CLog.e("ACache 读取失败：" + e);
            return null;
        }
    }

    /**
     * 读取以对象方式存入的缓存，没有或不是对象时返回null
     */
    public synchronized Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A file written as text fails the object stream header. That failure, like a missing
            // class, lands in the catch block and returns null.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        File file = fileOf(key);
        // Returns false both when the key has no file and when the delete fails.
        return file.exists() && file.delete();
    }

    public synchronized void clear() {
        // listFiles returns null if the folder is missing. Failed deletes are ignored, so some
        // entries may remain.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
