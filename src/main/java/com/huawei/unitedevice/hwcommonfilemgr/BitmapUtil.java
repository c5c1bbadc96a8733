/*
 * Serializes int arrays to a stream as little-endian 4-byte words, replacing long runs of repeated
 * values with a compressed segment. getInstance lazily creates one shared instance under LOCK.
 * writeCompressedInts calls writeInt for every word it emits.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import com.huawei.haf.common.log.LogUtils;

import java.io.DataOutputStream;
import java.io.IOException;

public class BitmapUtil {
    // 压缩段标记，后跟重复的值和重复次数
    private static final int MAGIC_NUMBER_COMPRESSED = 0x23456789;

    private static final String TAG = "BitmapUtil";

    public static final Object LOCK = new Object();

    public static BitmapUtil instance;

    public static BitmapUtil getInstance() {
        LogUtils.log(TAG, "getInstance");
        synchronized (LOCK) {
            LogUtils.log(TAG, "getInstance() LOCK");
            if (instance == null) {
                instance = new BitmapUtil();
            }
            LogUtils.log(TAG, "getInstance");
            return instance;
        }
    }

    // 按小端字节序写入
    public final void writeInt(DataOutputStream writer, int val) throws IOException {
        // Writes the low byte first and shifts right by 8 before each following byte, so
        // 0x01020304 becomes the bytes 04 03 02 01.
        writer.writeByte(val & 0xFF);
        val = val >> 8;
        writer.writeByte(val & 0xFF);
        val = val >> 8;
        writer.writeByte(val & 0xFF);
        val = val >> 8;
        writer.writeByte(val & 0xFF);
    }

    // 连续重复4次及以上的值按游程编码写入
    public final void writeCompressedInts(DataOutputStream writer, int[] ints) throws IOException {
        // Counts how many equal values end at index i. A run is flushed when the next value
        // differs or the array ends, and an empty array writes nothing.
        int repeats = 1;
        for (int i = 0; i < ints.length; ++i) {
            if (i != ints.length - 1 && ints[i] == ints[i + 1]) {
                repeats++;
            } else {
                // Runs shorter than four are written raw, because the marker, value and count take
                // three words. For example, [7,7,7,7,9] writes the marker, 7 and 4, then 9.
                if (repeats < 4) {
                    for (int j = 0; j < repeats; ++j) {
                        writeInt(writer, ints[i]);
                    }
                } else {
                    writeInt(writer, MAGIC_NUMBER_COMPRESSED);
                    writeInt(writer, ints[i]);
                    writeInt(writer, repeats);
                }
                repeats = 1;
            }
        }
    }
}
