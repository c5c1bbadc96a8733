/** Stand-in for the Baidu Location SDK (com.baidu.location), not served: how a LocationClient locates. */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** satellites and network both */
        Hight_Accuracy
    }

    /**
     * The client reads only scan span, GPS, altitude and notify; mode, coordinate type, direction
     * and kill-process have no effect here.
     */
    LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    String mCoorType = "gcj02";
    /** ms between fixes; below 1000 means a single fix */
    int mScanSpan;
    boolean mNeedDeviceDirect;
    boolean mIsNeedAltitude;
    boolean mOpenGps;
    boolean mLocationNotify;
    boolean mIgnoreKillProcess = true;

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setNeedDeviceDirect(boolean need) {
        mNeedDeviceDirect = need;
    }

    public void setIsNeedAltitude(boolean need) {
        mIsNeedAltitude = need;
    }

    public void setOpenGps(boolean open) {
        mOpenGps = open;
    }

    /** When true, satellite fixes come once a second while they are valid. */
    public void setLocationNotify(boolean notify) {
        mLocationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        mIgnoreKillProcess = ignore;
    }
}
