/*
 * Gson target for the upload response. On success, data.record_id is the id that getDetails sends
 * as its record_id query parameter. The field names are the JSON keys.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * 尿大夫上传试纸照片接口的返回：error 为 0 表示成功，data 中带分析记录 id 和创建时间（秒）。
 */
public class UrineRoutineUploadResultEntity {
    private int error;
    private String error_msg;
    private DataBean data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, matching the int that getDetails takes, so the value passes through without
         * conversion. It parses as 0 when the key is missing from data.
         */
        private int record_id;
        private long created;

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }
    }
}
