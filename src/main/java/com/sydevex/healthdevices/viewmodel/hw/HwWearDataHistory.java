/*
 * Holder for wear-device history: a list of frames, each with a timestamp and a list of data
 * points. Each point carries a start time, duration, type, value and intensity. Field names use
 * snake_case, and every list starts null.
 */
package com.sydevex.healthdevices.viewmodel.hw;

import java.util.List;

// HUAWEI WEAR OS 历史数据
public class HwWearDataHistory {

    /**
     * Null until assigned, in which case toString prints null.
     */
    public List<DataFrameList> data_frame_list;

    @Override
    public String toString() {
        // The labels printed by these toString methods differ from the class names, which matters
        // when searching logs.
        return "HwWearData{" +
                "data_frame_list=" + data_frame_list +
                '}';
    }

    public static class DataFrameList {
        public long data_frame_time_stamp;
        public List<DataPointList> data_point_list;

        @Override
        public String toString() {
            return "DataFrameListBean{" +
                    "data_frame_time_stamp=" + data_frame_time_stamp +
                    ", data_point_list=" + data_point_list +
                    '}';
        }

        public static class DataPointList {
            public long data_point_start_time;
            public int data_point_duration;
            public int data_point_type;
            public int data_point_value;
            public int data_point_intentsive;

            @Override
            public String toString() {
                return "DataPointListBean{" +
                        "data_point_start_time=" + data_point_start_time +
                        ", data_point_duration=" + data_point_duration +
                        ", data_point_type=" + data_point_type +
                        ", data_point_value=" + data_point_value +
                        ", data_point_intentsive=" + data_point_intentsive +
                        '}';
            }
        }
    }
}
