/*
 * Serializable row of three strings (date, count and grade), passed through fragment arguments. An
 * entry whose count is "0" is dropped from the list.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import java.io.Serializable;

public class HeartJumpEntity implements Serializable {
    public String date;
    public String count;

    public String grade;

    @Override
    public String toString() {
        return "HeartJumpEntity{" +
                "date='" + date + '\'' +
                ", count='" + count + '\'' +
                ", grade='" + grade + '\'' +
                '}';
    }
}
