/**
 * Part of the simulated wearable that stands in for the Huawei watch hardware (see SimulatedWearable):
 * builds TLV byte strings in the device protocol layout (one-byte tag, 7-bit varint length, value).
 */
package com.huawei.devicesdk.sim;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class TlvWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public TlvWriter put(int tag, byte[] value) {
        byte[] data = value == null ? new byte[0] : value;
        out.write(tag & 0xFF);
        writeLength(data.length);
        out.write(data, 0, data.length);
        return this;
    }

    public TlvWriter putU8(int tag, int value) {
        return put(tag, new byte[] {(byte) value});
    }

    public TlvWriter putU16(int tag, int value) {
        return put(tag, new byte[] {(byte) (value >> 8), (byte) value});
    }

    public TlvWriter putU32(int tag, long value) {
        return put(tag, new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }

    public TlvWriter putU64(int tag, long value) {
        byte[] data = new byte[8];
        for (int i = 0; i < 8; i++) {
            data[i] = (byte) (value >> (56 - 8 * i));
        }
        return put(tag, data);
    }

    public TlvWriter putString(int tag, String value) {
        return put(tag, value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
    }

    public TlvWriter putContainer(int tag, TlvWriter child) {
        return put(tag | 0x80, child.toBytes());
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }

    private void writeLength(int length) {
        int groups = 1;
        while ((length >> (7 * groups)) > 0) {
            groups++;
        }
        for (int i = groups - 1; i >= 0; i--) {
            int part = (length >> (7 * i)) & 0x7F;
            out.write(i > 0 ? (part | 0x80) : part);
        }
    }

    /**
     * Frame = service id, command id, TLV body.
     */
    public static byte[] frame(int serviceId, int commandId, byte[] body) {
        byte[] data = body == null ? new byte[0] : body;
        byte[] frame = new byte[data.length + 2];
        frame[0] = (byte) serviceId;
        frame[1] = (byte) commandId;
        System.arraycopy(data, 0, frame, 2, data.length);
        return frame;
    }
}
