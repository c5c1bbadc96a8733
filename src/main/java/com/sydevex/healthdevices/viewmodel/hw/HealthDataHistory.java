/*
 * Plain data holder for one day of activity figures, heart-rate details and blood-oxygen samples.
 * Nested classes hold the heart data and its per-minute entries. The heart data object and all
 * collections start non-null, so code can add to them without creating them first.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import java.util.ArrayList;
import java.util.List;

public class HealthDataHistory {

    public String date;
    public int steps;
    public int calories;
    public int distance;
    public int duration;
    public int height;
    /**
     * Created eagerly, so heartData is not null unless it is reassigned.
     */
    public HeartData heartData = new HeartData();
    public List<BloodOxygen> bloodOxygenList = new ArrayList<>();

    @Override
    public String toString() {
        return "HealthDataHistory{" +
                "date='" + date + '\'' +
                ", steps=" + steps +
                ", calories=" + calories +
                ", distance=" + distance +
                ", duration=" + duration +
                ", height=" + height +
                ", heartData=" + heartData +
                ", bloodOxygenList=" + bloodOxygenList +
                '}';
    }

    /**
     * This class has no toString, so HealthDataHistory.toString prints each sample as the default
     * class name and hash code.
     */
    public static class BloodOxygen {

        public int value;
        public long date;

    }

    public static class HeartData {
        public int hrLast;
        public int hrMax;
        /**
         * Starts at Integer.MAX_VALUE, which no int reading can exceed, so any first reading
         * compared with it becomes the minimum. The max fields start at 0.
         */
        public int hrMin = Integer.MAX_VALUE;
        public int hrResting;
        public int hrRestingMax;
        public int hrRestingMin = Integer.MAX_VALUE;

        public List<Integer> hrList = new ArrayList<>();
        public List<Integer> hrRestingList = new ArrayList<>();
        public String startTime;
        public String endTime;
        public List<HealthDataHeartMinute> heartSport = new ArrayList<>();
        public List<HealthDataHeartMinute> heartResting = new ArrayList<>();

        @Override
        public String toString() {
            return "HeartData{" +
                    "hrLast=" + hrLast +
                    ", hrMax=" + hrMax +
                    ", hrMin=" + hrMin +
                    ", hrResting=" + hrResting +
                    ", hrRestingMax=" + hrRestingMax +
                    ", hrRestingMin=" + hrRestingMin +
                    ", hrList=" + hrList +
                    ", hrRestingList=" + hrRestingList +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", heartSport=" + heartSport +
                    ", heartResting=" + heartResting +
                    '}';
        }
    }

    /**
     * count is a String, not a number, so it must be parsed before any arithmetic.
     */
    public static class HealthDataHeartMinute {
        public String date;
        public String count;

        @Override
        public String toString() {
            return "HealthDataHeartMinute{" +
                    "date='" + date + '\'' +
                    ", count='" + count + '\'' +
                    '}';
        }
    }

}
