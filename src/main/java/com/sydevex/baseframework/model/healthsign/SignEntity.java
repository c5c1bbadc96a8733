/*
 * Holds one health-sign record. It keeps source fields such as device, input source and check
 * time, a list of SignItemEntity values, an optional result text with expert advice, and a
 * SignError block of abnormality indicators. All fields are public and the classes are
 * Serializable, so a record can go through Java serialization as one object graph.
 */
package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;
import java.util.List;

public class SignEntity implements Serializable {
    /**
     * Static nested, so it can be created without a SignEntity. Its field names parallel the error
     * and high/low keys in SignItemConstants, SignItemHrConstants and
     * SignItemBloodOxygenConstants.
     */
    public static class SignError implements Serializable {
        public int hrError;
        public int sleepContinuesLow;
        public int sleepError;
        public int sleepBreathLow;
        public int sleepLightHigh;
        public int sleepDeepHigh;
        public int sleepRemHigh;
        public int sleepNightHigh;
        public int sleepNightLow;
        public int sleepDeepLow;
        public int sleepRemLow;
        public int boError;
        // 苏醒次数过多
        public int sleepWakeUpHigh;
        // 静息心率偏高
        public int hrRestingHigh;
        // 静息心率偏低
        public int hrRestingLow;
        // 运动心率偏高
        public int hrSportHigh;
        // 血氧
        public int boLow;
    }

    public class Result implements Serializable{
        public String resultDesc;
        public String expertAdvice;
    }
    public String companyCode;
    public String inputSources;
    public String extValue;
    public String deviceName;
    public String itemKey;
    public Integer deviceType;
    public String note;
    public String checkTime;
    public String label;
    public List<SignItemEntity> items;
    public String personId;
    public Result result;
    public SignError signError;

    @Override
    public String toString() {
        // result is printed through Object's default toString, because Result does not override
        // it.
        return "SignEntity{" +
                "items=" + items +
                ", extValue='" + extValue + '\'' +
                ", note='" + note + '\'' +
                ", label='" + label + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", deviceType=" + deviceType +
                ", inputSources='" + inputSources + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", itemKey='" + itemKey + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", personId='" + personId + '\'' +
                ", result=" + result +
                '}';
    }
}
