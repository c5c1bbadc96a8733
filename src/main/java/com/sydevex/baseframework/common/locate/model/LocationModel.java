/*
 * Holds one location fix as plain data: coordinates, altitude, accuracy radius in metres, speed in
 * km/h, result type and address text. It has no behaviour and no validation.
 */
package com.sydevex.baseframework.common.locate.model;

/**
 * 定位结果（与定位SDK无关的通用模型）
 */
public class LocationModel {
    /**
     * The numeric fields default to zero until set, so a model that was never filled reads as
     * position 0, 0.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    /**
     * 定位结果类型（SDK的locType）
     */
    private int locType;
    /**
     * 精度半径（米）
     */
    private float radius;
    /**
     * 速度（公里/小时）
     */
    private float speed;
    /**
     * addrStr stays null when no address has been set.
     */
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}
