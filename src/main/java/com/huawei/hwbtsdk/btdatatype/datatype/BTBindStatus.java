/*
 * Stores a bind status and its info code as two public ints and formats both into one labeled
 * string.
 */
package com.huawei.hwbtsdk.btdatatype.datatype;

public class BTBindStatus {

    public int bindStatus;

    public int bindStatusInfo;

    @Override
    public String toString() {
        // Output looks like BTBindStatus{BT_bind_status=1, BT_bind_status_info=2}.
        StringBuffer result = new StringBuffer(0);
        result.append("BTBindStatus{")
                .append("BT_bind_status=")
                .append(bindStatus)
                .append(", BT_bind_status_info=")
                .append(bindStatusInfo)
                .append("}");

        return result.toString();
    }
}
