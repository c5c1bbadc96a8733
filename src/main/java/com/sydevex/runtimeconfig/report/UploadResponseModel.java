/*
 * Holds the parsed reply of a file upload, with toString methods for logging. The reply has a
 * status code, a message and a nested record describing the stored file.
 */
package com.sydevex.runtimeconfig.report;

public class UploadResponseModel {

    /**
     * code : 0
     * msg : success
     */

    public int code;
    public String msg;
    public ResponseData data;

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * UploadResponseModel. The data field stays null until it is assigned.
     */
    public class ResponseData {
        /**
         * fileName : 1571361702984.jpg
         * suffix : 160208;
         * fileId : 5d9c4c5f3c426c0aae3c0830
         */

        public String fileName;
        public String suffix;
        public String url;
        public String fileId;

        @Override
        public String toString() {
            return "ResponseData{" +
                    "fileName='" + fileName + '\'' +
                    ", suffix='" + suffix + '\'' +
                    ", url='" + url + '\'' +
                    ", fileId='" + fileId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "UploadResponseModel{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
