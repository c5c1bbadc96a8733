/*
 * Gson target for the detail response. Field names use the JSON keys with underscores, so they are
 * also the wire format and must not be renamed. Every DetailDataBean value is a String, even
 * numeric ones such as the result value and the creation seconds. A missing key therefore yields
 * null rather than 0, and parsing is left to the reader.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import java.util.List;

/**
 * 尿大夫分析详情接口的返回：error 为 0 表示分析已完成，data.detail_data 为各检测项
 * （项目名、结果值、单位、参考值、状态等）。分析未完成时接口返回非 0 的 error。
 */
public class UrineRoutineDetailEntity {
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
         * Null when the response has no detail_data key, not an empty list, so callers need a null
         * check before iterating.
         */
        private List<DetailDataBean> detail_data;

        public List<DetailDataBean> getDetail_data() {
            return detail_data;
        }

        public void setDetail_data(List<DetailDataBean> detail_data) {
            this.detail_data = detail_data;
        }

        public static class DetailDataBean {
            /**
             * Kept as text here, although the upload response carries record_id as an int.
             */
            private String record_id;
            private String cname;
            /**
             * The result value for the item, as text; unit and standard_value qualify it.
             */
            private String record_detail_value;
            private String unit;
            private String category_desc;
            private String detail_value_desc;
            /**
             * "0" 为正常，其它为异常
             */
            private String record_detail_status;
            /**
             * Reference value text for the item, kept unparsed.
             */
            private String standard_value;
            /**
             * 记录创建时间，秒
             */
            private String record_detail_created;

            public String getRecord_id() {
                return record_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public String getRecord_detail_value() {
                return record_detail_value;
            }

            public void setRecord_detail_value(String record_detail_value) {
                this.record_detail_value = record_detail_value;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCategory_desc() {
                return category_desc;
            }

            public void setCategory_desc(String category_desc) {
                this.category_desc = category_desc;
            }

            public String getDetail_value_desc() {
                return detail_value_desc;
            }

            public void setDetail_value_desc(String detail_value_desc) {
                this.detail_value_desc = detail_value_desc;
            }

            public String getRecord_detail_status() {
                return record_detail_status;
            }

            public void setRecord_detail_status(String record_detail_status) {
                this.record_detail_status = record_detail_status;
            }

            public String getStandard_value() {
                return standard_value;
            }

            public void setStandard_value(String standard_value) {
                this.standard_value = standard_value;
            }

            /**
             * Returns seconds as text, so multiply by 1000 before building a java.util.Date.
             */
            public String getRecord_detail_created() {
                return record_detail_created;
            }

            public void setRecord_detail_created(String record_detail_created) {
                this.record_detail_created = record_detail_created;
            }
        }
    }
}
