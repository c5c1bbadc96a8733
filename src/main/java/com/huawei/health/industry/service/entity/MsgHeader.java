/*
 * Reads and writes a fixed 36-byte little-endian message header: five 32-bit ints followed by 16
 * more bytes. The byte-array constructor decodes a header, getByte encodes one, and Builder builds
 * one from values. Builder derives the total length from the header size plus the business header
 * and data lengths, and stores only that total.
 */
package com.huawei.health.industry.service.entity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * GRPC消息头
 */
public class MsgHeader {
    /**
     *业务类型
     */
    public int mBusinessType;

    /**
     * 版本号
     */
    public int mVersion;

    /**
     * 总长度
     */
    public int mTotalLength;

    /**
     * 业务头长度
     */
    public int mBusinessHeadLength;

    /**
     * 消息ID
     */
    public int mMessageId;

    /**
     * MsgHeader
     *
     * @param input 入参数
     */
    public MsgHeader(byte[] input) {
        // Any array that is not exactly 36 bytes, including null, leaves every field 0. Builder
        // relies on this by passing an empty array.
        if (input == null || input.length != MsgHeader.getByteSize()) {
            return;
        }

        ByteBuffer buf = ByteBuffer.wrap(input);
        // Both decoding and encoding use little-endian order, so a business type of 1 occupies
        // bytes 01 00 00 00.
        buf.order(ByteOrder.LITTLE_ENDIAN);

        this.mBusinessType = buf.getInt();
        this.mVersion = buf.getInt();
        this.mTotalLength = buf.getInt();
        this.mBusinessHeadLength = buf.getInt();
        // Only the first 20 bytes are read, and the trailing 16 bytes are not decoded.
        this.mMessageId = buf.getInt();
    }

    /**
     * 协议头大小
     *
     * @return int
     */
    public static int getByteSize() {
        // businessType, version, totalLength, businessHeadLength, messageId, then 16 more bytes
        return 4 + 4 + 4 + 4 + 4 + 16;
    }

    /**
     * 获取业务头长度
     *
     * @return int
     */
    public int getBusinessHeadLength() {
        return mBusinessHeadLength;
    }

    public int getBusinessType() {
        return mBusinessType;
    }

    /**
     * MsgHeader准备报文
     *
     * @return byte[]
     */
    public byte[] getByte() {
        ByteBuffer buf = ByteBuffer.allocate(MsgHeader.getByteSize());
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(mBusinessType);
        buf.putInt(mVersion);
        buf.putInt(mTotalLength);
        buf.putInt(mBusinessHeadLength);
        // The last 16 of the 36 allocated bytes stay zero.
        buf.putInt(mMessageId);
        buf.flip();

        // array() returns the whole 36-byte backing array, whatever position flip left.
        return buf.array();
    }

    public int getMessageId() {
        return mMessageId;
    }

    public int getTotalLength() {
        return mTotalLength;
    }

    /**
     * toString
     *
     * @return String
     */
    @Override
    public String toString() {
        return "MsgHeader{" + "mBusinessType=" + mBusinessType + ", mVersion=" + mVersion + ", mTotalLength="
                + mTotalLength + ", mBusinessHeadLength=" + mBusinessHeadLength + ", mMessageId=" + mMessageId + '}';
    }

    /**
     * Builder
     */
    public static final class Builder {
        public int mBusinessType;
        public int mVersion;
        /**
         * The data length lives only in the builder and feeds the total length in builder().
         */
        public int mDataLength;
        public int mBusinessHeadLength;
        public int mMessageId;

        /**
         * builder
         *
         * @return init
         */
        public MsgHeader builder() {
            MsgHeader init = new MsgHeader(new byte[0]);
            init.mBusinessType = this.mBusinessType;
            init.mVersion = this.mVersion;
            // For example, a business head length of 8 and a data length of 100 give 36+8+100=144.
            init.mTotalLength = MsgHeader.getByteSize() + this.mBusinessHeadLength + this.mDataLength;
            init.mBusinessHeadLength = this.mBusinessHeadLength;
            init.mMessageId = this.mMessageId;
            return init;
        }

        public Builder setBusinessHeadLength(int input) {
            mBusinessHeadLength = input;
            return this;
        }

        public Builder setBusinessType(int input) {
            mBusinessType = input;
            return this;
        }

        public Builder setDataLength(int input) {
            mDataLength = input;
            return this;
        }

        public Builder setMessageId(int input) {
            mMessageId = input;
            return this;
        }

        public Builder setVersion(int input) {
            mVersion = input;
            return this;
        }
    }
}
