/** Stand-in for the Baidu Location SDK (com.baidu.location), not served: one fix. Invalid coordinates are
 * Double.MIN_VALUE as in the SDK; speed is in km/h.
 */
package com.baidu.location;

public class BDLocation {

    private int mLocType;
    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private double mAltitude = Double.MIN_VALUE;
    private float mRadius;
    private float mSpeed;
    private String mAddrStr;

    public BDLocation() {
    }

    public int getLocType() {
        return mLocType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** metres, Double.MIN_VALUE when unknown or not asked for */
    public double getAltitude() {
        return mAltitude;
    }

    /** accuracy radius in metres */
    public float getRadius() {
        return mRadius;
    }

    /** km/h */
    public float getSpeed() {
        return mSpeed;
    }

    /** Null: the stand-in has no address service. */
    public String getAddrStr() {
        return mAddrStr;
    }

    void setLocType(int locType) {
        mLocType = locType;
    }

    void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    void setAltitude(double altitude) {
        mAltitude = altitude;
    }

    void setRadius(float radius) {
        mRadius = radius;
    }

    void setSpeed(float speed) {
        mSpeed = speed;
    }
}
