/*
 * Gives the shape written as the value of a stored urine record. A SignEntity header carries
 * company, source, device, item key, check time and person, followed by one ItemsBean per test
 * item with its value, unit, descriptions and a ResultBeanX holding the level and normal range.
 * The nested SignEntity has the same simple name as the framework SignEntity, so code using both
 * must qualify which one it means. Field names are the JSON keys and must stay in step with the
 * reader.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import java.util.List;

/**
 * 尿常规记录存入本地体征表时的 value 结构，字段名与 SignEntity / SignItemEntity 的 JSON 一致，
 * 读出时可直接按 SignEntity 解析。
 */
public class UrineRoutineDatabaseEntity {

    public static class SignEntity {
        public String companyCode;
        public String inputSources;
        public String deviceName;
        public String itemKey;
        /**
         * Boxed, so it can be null and Gson then leaves the key out when writing.
         */
        public Integer deviceType;
        public String checkTime;
        public String personId;
        /**
         * One entry per analysed item.
         */
        public List<ItemsBean> items;
    }

    /**
     * Mirrors the SignItemEntity JSON keys. The value and range fields are all strings, so any
     * numeric check happens wherever they are read.
     */
    public static class ItemsBean {
        private String itemId;
        private String itemName;
        private String itemValue;
        private String itemUnit;
        private String itemDesc;
        private String itemValueDesc;
        /**
         * Written as a nested object under the result key.
         */
        private ResultBeanX result;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getItemUnit() {
            return itemUnit;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getItemValueDesc() {
            return itemValueDesc;
        }

        public void setItemValueDesc(String itemValueDesc) {
            this.itemValueDesc = itemValueDesc;
        }

        public ResultBeanX getResult() {
            return result;
        }

        public void setResult(ResultBeanX result) {
            this.result = result;
        }

        public static class ResultBeanX {
            private String itemId;
            /**
             * "0" 为正常
             */
            private String level;
            private String normalMaxValue;
            private String normalMinValue;

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getNormalMaxValue() {
                return normalMaxValue;
            }

            public void setNormalMaxValue(String normalMaxValue) {
                this.normalMaxValue = normalMaxValue;
            }

            public String getNormalMinValue() {
                return normalMinValue;
            }

            public void setNormalMinValue(String normalMinValue) {
                this.normalMinValue = normalMinValue;
            }
        }
    }
}
