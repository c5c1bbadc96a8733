/*
 * Holds one sport track record: its ids, start and end time strings, distance, calorie, step and
 * speed figures, the track points as a list of strings, and a nested pace summary. Every field is
 * public and mutable. The class and both nested types implement Serializable, so a whole record
 * can be passed as one serialized object. The toString methods chain, so printing a TrackList also
 * prints its pace summary and each per-kilometre entry.
 */
package com.sydevex.sport.model;

import java.io.Serializable;
import java.util.List;

public final class TrackList implements Serializable {

    public String id;
    public String clientId;
    public int type;
    public String endTime;
    public float distance;
    public String startTime;
    public float calorie;
    public int step;
    public long elapsedTime;
    public int stride;
    public float avgSpeed;
    public int frequency;
    public float maxSpeed;
    public int altitudeHeight;
    public float cuttingCarbonEmissions;
    public String imgUrl;
    public List<String> trackData;
    public PaceObj paceObj;

    @Override
    public String toString() {
        // Null fields do not throw here: strings print as 'null' in quotes, and a null trackData
        // or paceObj prints as null.
        return "TrackList{" +
                "id='" + id + '\'' +
                ", clientId='" + clientId + '\'' +
                ", type=" + type +
                ", endTime='" + endTime + '\'' +
                ", distance=" + distance +
                ", startTime='" + startTime + '\'' +
                ", calorie=" + calorie +
                ", step=" + step +
                ", elapsedTime=" + elapsedTime +
                ", stride=" + stride +
                ", avgSpeed=" + avgSpeed +
                ", frequency=" + frequency +
                ", maxSpeed=" + maxSpeed +
                ", altitudeHeight=" + altitudeHeight +
                ", cuttingCarbonEmissions=" + cuttingCarbonEmissions +
                ", imgUrl='" + imgUrl + '\'' +
                ", trackData=" + trackData +
                ", paceObj=" + paceObj +
                '}';
    }

    /**
     * Pace summary of the track: fastest and slowest pace plus per-kilometre entries. PaceObj and
     * PaceList implement Serializable, so a TrackList with a non-null paceObj can be
     * Java-serialized.
     */
    public static class PaceObj implements Serializable {
        public long fastPace;
        public long slowPace;
        public List<PaceList> paceList;

        @Override
        public String toString() {
            return "PaceObj{" +
                    "fastPace=" + fastPace +
                    ", slowPace=" + slowPace +
                    ", paceList=" + paceList +
                    '}';
        }

        public static class PaceList implements Serializable {
            public float kmNum;
            public long pace;

            @Override
            public String toString() {
                return "PaceList{" +
                        "kmNum=" + kmNum +
                        ", pace=" + pace +
                        '}';
            }
        }
    }

}
