/**
 * Stand-in for the Huawei device SDK checksum helper (com.huawei.devicesdk.util.ChecksumUtils), not served:
 * CRC-16/CCITT-FALSE over the frame, returned as two big-endian bytes.
 */
package com.huawei.devicesdk.util;

public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    public static byte[] calculateChecksum(byte[] data) {
        int crc = 0xFFFF;
        if (data != null) {
            for (byte item : data) {
                crc ^= (item & 0xFF) << 8;
                for (int bit = 0; bit < 8; bit++) {
                    crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) : (crc << 1);
                    crc &= 0xFFFF;
                }
            }
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }
}
