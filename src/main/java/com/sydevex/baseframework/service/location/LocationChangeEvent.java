/*
 * Payload posted on the EventBus for one location result: a status, latitude and longitude (0 and
 * 0 on failure), and the requester's callback name.
 */
package com.sydevex.baseframework.service.location;

public class LocationChangeEvent {

    public enum LocateStatus {
        LOCATE_STATUS_SUCCESS,
        LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION,
        LOCATE_STATUS_FAIL_NO_APP_PERMISSION,
        LOCATE_STATUS_FAIL_LOCATE
    }

    public LocateStatus status;

    public double latitude;

    public double longitude;

    public String callbackMethodName;


    public static class LocationJsonDataBean {
        public String latitude;
        public String longitude;
    }
}
