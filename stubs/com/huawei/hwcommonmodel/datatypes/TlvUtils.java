/**
 * Stand-in for the Huawei common-model TLV parser (com.huawei.hwcommonmodel.datatypes.TlvUtils), not served.
 * Parses a hex string of TLVs: a one-byte tag, a 7-bit varint length (see HEXUtils.getTotalLengthHex),
 * then the value. A tag with the top bit set is a container whose value is parsed again as nested TLVs.
 */
package com.huawei.hwcommonmodel.datatypes;

import java.util.ArrayList;
import java.util.List;

public class TlvUtils {
    public TlvFather builderTlvList(String hex) throws TlvException {
        if (hex == null || hex.length() % 2 != 0) {
            throw new TlvException();
        }
        List<Tlv> tlvs = new ArrayList<>();
        List<TlvFather> fathers = new ArrayList<>();
        int pos = 0;
        while (pos < hex.length()) {
            if (pos + 4 > hex.length()) {
                throw new TlvException();
            }
            String tag = hex.substring(pos, pos + 2);
            pos += 2;
            int length = 0;
            int lengthByte;
            do {
                if (pos + 2 > hex.length()) {
                    throw new TlvException();
                }
                lengthByte = Integer.parseInt(hex.substring(pos, pos + 2), 16);
                pos += 2;
                length = (length << 7) | (lengthByte & 0x7F);
            } while ((lengthByte & 0x80) != 0);
            int end = pos + length * 2;
            if (end > hex.length()) {
                throw new TlvException();
            }
            String value = hex.substring(pos, end);
            pos = end;
            int tagValue = Integer.parseInt(tag, 16);
            if ((tagValue & 0x80) != 0) {
                TlvFather child = builderTlvList(value);
                fathers.add(child);
            } else {
                tlvs.add(new Tlv(tag, length, value));
            }
        }
        return new TlvFather(tlvs, fathers);
    }
}
