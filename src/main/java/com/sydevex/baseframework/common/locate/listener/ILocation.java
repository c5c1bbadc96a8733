package com.sydevex.baseframework.common.locate.listener;

import android.content.Context;

import com.sydevex.baseframework.common.locate.model.LocationModel;

/**
 * Location provider contract: start, stop, restart and release positioning, plus reverse geocoding
 * and POI share links.
 */
public interface ILocation {

    /**
     * 发起定位
     *
     * @param context
     * @param scanSpan
     * @param coorType       共有三种坐标系统返回: <br/>
     *                       <ul>
     *                       <li>gcj02 国测局加密经纬度坐标</li>
     *                       <li>bd09ll 百度加密经纬度坐标</li>
     *                       <li>bd09 百度加密墨卡托坐标</li>
     *                       </ul>
     * @param addrType       <ul>
     *                       <li>all 定位结果返回国测局加密经纬度坐标 百度加密经纬度坐标 百度加密墨卡托坐标 以及地址信息</li>
     *                       <li>story 定位结果返回国测局加密经纬度坐标 百度加密经纬度坐标 百度加密墨卡托坐标 以及地址位置语义化结果</li>
     *                       <li>poi 定位结果返回国测局加密经纬度坐标 百度加密经纬度坐标 百度加密墨卡托坐标 以及地址位置语义化结果和周边 POI 信息</li>
     *                       </ul>
     * @param locationListener
     */
    void start(Context context, int scanSpan, String coorType, String addrType, LocationListener locationListener);

    /**
     * 停止定位
     */
    void stop();

    /**
     * Releases the geocoder separately from onDestroy, so it can be freed while positioning keeps
     * running.
     */
    void destroyCoder();

    void onDestroy();

    /**
     * 重新启动定位
     */
    void restart();

    /**
     * 经纬度变换
     * @param latitude
     * @param longitude
     * @param listener
     */
    void reverseGeoCode(String latitude, String longitude, OnDetailShareUrlListener listener);

    /**
     * 获取分享的地址
     * @param uid
     * @param name
     * @param address
     * @param listener
     */
    void requestPoiDetailShareUrl(String uid, String name, String address, OnDetailShareUrlListener listener);

    /**
     * 过滤定位精准度
     * @param location
     * @return
     */
    boolean filterLocation(LocationModel location);
}
