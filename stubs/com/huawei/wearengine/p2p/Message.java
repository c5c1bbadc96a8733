/** Stand-in for the Huawei WearEngine P2P message (com.huawei.wearengine.p2p.Message), not served: a typed byte payload. */
package com.huawei.wearengine.p2p;

public class Message {
    /** Type 1: bytes; type 2: file. */
    private int type = 1;
    private byte[] data = new byte[0];

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data == null ? null : data.clone();
    }

    public static class Builder {
        private int type = 1;
        private byte[] payload = new byte[0];

        public Builder setPayload(byte[] payload) {
            this.payload = payload == null ? new byte[0] : payload.clone();
            this.type = 1;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Message build() {
            Message message = new Message();
            message.type = type;
            message.data = payload;
            return message;
        }
    }
}
