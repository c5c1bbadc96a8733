/** Stand-in for the Huawei HAF system-properties base class (com.huawei.haf.common.os.SystemPropertiesBase), not served. */
package com.huawei.haf.common.os;

public class SystemPropertiesBase {
    protected SystemPropertiesBase() {
    }
}
