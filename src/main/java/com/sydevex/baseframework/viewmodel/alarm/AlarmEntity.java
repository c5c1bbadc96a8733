/*
 * Pairs an alarm time with its clock's index in the cached list. Instances sort by time, so c must
 * be non-null.
 */
package com.sydevex.baseframework.viewmodel.alarm;

import java.util.Calendar;

public class AlarmEntity implements Comparable<AlarmEntity> {
    //闹钟在列表中的位置
    public int position;
    //闹钟时间
    public Calendar c;


    public AlarmEntity() {
    }


    @Override
    public int compareTo(AlarmEntity entity) {
        return this.c.compareTo(entity.c);
    }
}
