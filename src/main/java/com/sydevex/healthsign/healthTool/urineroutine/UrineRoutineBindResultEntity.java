/*
 * Gson target for the bind response. The field names are the JSON keys, so renaming a field,
 * error_msg included, breaks parsing. data is null when the response has no data object.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * 尿大夫绑定用户接口的返回：error 为 0 表示成功，data 中带该用户在尿大夫的 usertoken。
 */
public class UrineRoutineBindResultEntity {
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
         * Sent as the usertoken parameter of the upload and detail calls.
         */
        private String usertoken;

        public String getUsertoken() {
            return usertoken;
        }

        public void setUsertoken(String usertoken) {
            this.usertoken = usertoken;
        }
    }
}
