/*
 * Device maker categories passed to the step settings routes, each carrying an int code equal to
 * its declaration position, from 0 to 5.
 */
package com.sydevex.util;

import java.io.Serializable;

public enum PhoneType implements Serializable {
    HUAWEI(0), OPPO(1), VIVO(2), MI(3), SUNG(4), OTHEER(5);

    private int typeName;

    PhoneType(int typeName) {
        this.typeName = typeName;
    }



    public int getTypeName() {
        return typeName;
    }

}
