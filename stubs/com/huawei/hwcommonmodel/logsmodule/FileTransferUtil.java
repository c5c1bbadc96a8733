/**
 * Stand-in for the Huawei file transfer TLV helpers (com.huawei.hwcommonmodel.logsmodule.FileTransferUtil),
 * not served: builds and reads the file description TLVs of the file service.
 */
package com.huawei.hwcommonmodel.logsmodule;


import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FileTransferUtil {
    private FileTransferUtil() {
    }

    private static String tlv(int tag, String valueHex) {
        return HEXUtils.intToHex(tag) + HEXUtils.getTotalLengthHex(valueHex.length() / 2) + valueHex;
    }

    public static String buildFileInfoTlv(String fileName, int fileSize, int fileType) {
        return tlv(1, HEXUtils.stringToHex(fileName)) + tlv(2, HEXUtils.intToHex(fileType))
                + tlv(3, HEXUtils.int2Uint32Hex(fileSize));
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do
        }
    }

    /**
     * Packet bitmap of a file request: the indexes of the packets whose bit is set, lowest bit of the
     * first byte first.
     */
    public static List<Integer> parseBitmap(String hex) {
        byte[] data = HEXUtils.hexToBytes(hex);
        List<Integer> packets = new ArrayList<>();
        for (int i = 0; i < data.length * 8; i++) {
            if ((data[i / 8] & (1 << (i % 8))) != 0) {
                packets.add(i);
            }
        }
        return packets;
    }

    /**
     * Reads name (1), type (2) and size (3) into the file record.
     */
    public static void parseFileInfoTlv(int type, String value, CommonFileInfo fileInfo) {
        if (fileInfo == null || value == null) {
            return;
        }
        switch (type) {
            case 1:
                fileInfo.setFileName(HEXUtils.hexToString(value));
                break;
            case 2:
                fileInfo.setFileType(parseHex(value));
                break;
            case 3:
                fileInfo.setFileSize(parseHex(value));
                break;
            default:
                break;
        }
    }

    /**
     * Tag 127 carries the device's error code; 100000 means success and is reported as 0.
     */
    public static int parseValidityResult(int type, String value, CommonFileInfo fileInfo) {
        if (type != 127 || value == null) {
            return 0;
        }
        int code = parseHex(value);
        return code == 100000 ? 0 : code;
    }

    private static int parseHex(String value) {
        try {
            return (int) Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
