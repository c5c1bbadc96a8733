/**
 * Part of the simulated wearable that stands in for the Huawei watch hardware (see SimulatedWearable):
 * reads a flat TLV body into tag -> value.
 */
package com.huawei.devicesdk.sim;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TlvReader {
    private final Map<Integer, byte[]> values = new LinkedHashMap<>();

    public TlvReader(byte[] data, int offset) {
        int pos = offset;
        while (data != null && pos + 1 < data.length) {
            int tag = data[pos++] & 0xFF;
            int length = 0;
            int lengthByte;
            do {
                if (pos >= data.length) {
                    return;
                }
                lengthByte = data[pos++] & 0xFF;
                length = (length << 7) | (lengthByte & 0x7F);
            } while ((lengthByte & 0x80) != 0);
            if (pos + length > data.length) {
                return;
            }
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            values.put(tag, value);
            pos += length;
        }
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public byte[] get(int tag) {
        return values.get(tag);
    }

    public long getLong(int tag, long def) {
        byte[] value = values.get(tag);
        if (value == null || value.length == 0) {
            return def;
        }
        long result = 0;
        for (byte item : value) {
            result = (result << 8) | (item & 0xFF);
        }
        return result;
    }

    public int getInt(int tag, int def) {
        return (int) getLong(tag, def);
    }

    public String getString(int tag) {
        byte[] value = values.get(tag);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }
}
