/**
 * Stand-in for the Huawei device SDK scan filter (com.huawei.devicesdk.entity.ScanFilter), not served.
 * Types: 0 any device, 1 exact name, 2 name prefix, 3 name contains, 4 name regex, 5 MAC address.
 */
package com.huawei.devicesdk.entity;

public class ScanFilter {
    private int type;
    private String matcher = "";

    public int getType() {
        return type;
    }

    public String getMatcher() {
        return matcher;
    }

    public static class Builder {
        private int type;
        private String matcher = "";

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setMatcher(String matcher) {
            this.matcher = matcher == null ? "" : matcher;
            return this;
        }

        public ScanFilter build() {
            ScanFilter filter = new ScanFilter();
            filter.type = type;
            filter.matcher = matcher;
            return filter;
        }
    }
}
