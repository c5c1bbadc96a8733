/*
 * Implements ILocation on the Baidu SDK. start sets up a LocationClient in foreground mode with a
 * notification, and fixes flow through BdLocationListener to the caller's LocationListener.
 * restart and stop act on that client and do nothing until start has created it. onDestroy
 * releases the client and both search instances. reverseGeoCode turns coordinates into an address
 * and requestPoiDetailShareUrl turns them into a share link: each creates its search instance
 * lazily, binds a fresh result listener, then sends the request, and the result comes back later
 * through that listener.
 */
package com.sydevex.baseframework.common.locate.baidu;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.share.LocationShareURLOption;
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.ShareUrlResult;
import com.baidu.mapapi.search.share.ShareUrlSearch;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.listener.OnDetailShareUrlListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.util.NotificationUtils;

public class BDLocationUtil implements ILocation {

    /**
     * Null until start runs; restart, stop, updateNotice and onDestroy all check for that.
     */
    public LocationClient mClient;
    /**
     * Built on the first updateNotice and reused afterwards, so a later start keeps the first
     * title and content.
     */
    public Notification.Builder builder;
    /**
     * Kept so onDestroy can unregister the same instance that start registered.
     */
    public BdLocationListener mListener;

    /**
     * Created lazily by reverseGeoCode; destroyCoder destroys it and nulls it so the next call
     * makes a new one.
     */
    public GeoCoder mCoder;

    public OnGetShareUrlResultListener listener;

    /**
     * Created lazily by requestPoiDetailShareUrl; destroyShareUrl destroys it and nulls it.
     */
    public ShareUrlSearch mShareUrlSearch;


    @Override
    public void start(Context context, int scanSpan, String title, String content, LocationListener listener) {

        try {
            // The key and privacy consent are set statically before the client is built. Any
            // failure in this sequence is only printed, so the caller's listener just never
            // receives a fix.
            LocationClient.setKey(ArchitectureApplication.mAPPCache.getAk());
            LocationClient.setAgreePrivacy(true);
            mClient = new LocationClient(context);
            mListener = new BdLocationListener(listener);
            mClient.registerLocationListener(mListener);
            mClient.setLocOption(initLocationOption(scanSpan));

            // Foreground mode is configured before mClient.start() is called.
            updateNotice(context, title, content);
            mClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * High-accuracy mode with GPS on, bd09ll coordinates, direction and altitude. scanSpan is
     * passed straight to the SDK as the scan interval.
     */
    private LocationClientOption initLocationOption(int scanSpan) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");

        option.setScanSpan(scanSpan);

        option.setNeedDeviceDirect(true);

        option.setIsNeedAltitude(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);

        return option;
    }

    private void updateNotice(Context context, String title, String content) {

        if (builder == null) {
            builder = new NotificationUtils(context, 1).getAndroidChannelNotification(getClass(), title, content);
        }
        Notification notification = builder.build();
        // The builder and the notification are still created when mClient is null; only the
        // foreground call is skipped.
        if (mClient == null) return;
        // 1005 is the id given to the foreground notification.
        mClient.enableLocInForeground(1005, notification);

    }

    @Override
    public void restart() {
        if (mClient == null) return;
        mClient.restart();
    }

    @Override
    public void stop() {
        if (mClient == null) return;
        mClient.stop();
    }

    @Override
    public void onDestroy() {
        // mClient and mListener are not nulled here, so restart or stop afterwards still reach the
        // stopped client.
        if (mClient != null) {
            mClient.disableLocInForeground(true);
            mClient.unRegisterLocationListener(mListener);
            mClient.stop();
        }

        // Both search instances are released whether or not location was ever started; each helper
        // ignores a null instance.
        destroyCoder();
        destroyShareUrl();

    }

    /**
     * Returns true only for a non-null fix with both coordinates strictly positive. For example,
     * longitude 116.4 and latitude 39.9 pass, while 0/0 or any western or southern coordinate
     * fails. Double.MIN_VALUE is the smallest positive double, so it gets past the <= 0 tests and
     * is rejected separately.
     */
    @Override
    public boolean filterLocation(LocationModel location) {
        boolean is = false;
        if (null == location) {
            return is;
        }
        if (location.getLongitude() <= 0) {
            return is;
        }
        if (location.getLatitude() <= 0) {
            return is;
        }
        if (location.getLongitude() == Double.MIN_VALUE) {
            return is;
        }
        if (location.getLatitude() == Double.MIN_VALUE) {
            return is;
        }

        return true;

    }

    @Override
    public void reverseGeoCode(String latitude, String longitude, OnDetailShareUrlListener listener) {
        // The result listener is rebound on every call, so the latest caller receives the result.
        if (mCoder == null) {
            mCoder = GeoCoder.newInstance();
        }
        setDetailListener(listener);

        // A null or non-numeric string throws here, and listener.onFail receives the exception
        // message; the listener was already bound before this point.
        try {
            double lat = Double.parseDouble(latitude);
            double lon = Double.parseDouble(longitude);

            LatLng location = new LatLng(lat, lon);

            // The request is asynchronous, and the address arrives in the listener set by
            // setDetailListener.
            mCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(location).radius(500));


        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(e.getMessage());
        }
    }

    /**
     * Wraps shareUrlListener so that an error-free reverse geocode passes getAddress() to
     * onSuccess, and a null or failed result calls onFail with an empty message. mCoder must be
     * non-null here, which reverseGeoCode makes sure of first.
     */
    private void setDetailListener(OnDetailShareUrlListener shareUrlListener) {
        //设置反地理编码查询结果监听者
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //具体地址
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {

                    String addressDetail = result.getAddress();
                    result.getCityCode();
                    shareUrlListener.onSuccess(addressDetail);
                } else {
                    //失败
                    shareUrlListener.onFail("");
                }
            }
        };

        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    @Override
    public void destroyCoder() {
        // 释放检索实例
        if (mCoder != null) {
            mCoder.destroy();
            mCoder = null;
        }
    }

    @Override
    public void requestPoiDetailShareUrl(String latitude, String longitude, String poiName, OnDetailShareUrlListener listener) {
        // As with reverseGeoCode, the latest listener is bound to the search instance on every call.
        if (mShareUrlSearch == null) {
            mShareUrlSearch = ShareUrlSearch.newInstance();
        }
        initShareListener(listener);


        // Empty coordinates fail at once, after the listener is bound and the instance is created.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            listener.onFail("");
            return;
        }

        try {

            // The share title is a string resource filled with the cached user's name. A null user
            // throws here and is reported through onFail.
            String name = ArchitectureApplication.application.getString(R.string.my_sos_location, ArchitectureApplication.mUserCache.getUser().getName());


            // With no POI name the snippet falls back to the raw strings: latitude "39.9" and
            // longitude "116.4" give 经纬度(39.9,116.4).
            if (TextUtils.isEmpty(poiName)) {
                poiName = "经纬度(" + latitude + "," + longitude + ")";
            }

            // Parsing happens on this line, so non-numeric coordinates also end up in the catch.
            // The URL arrives later through the listener bound by initShareListener.
            mShareUrlSearch.requestLocationShareUrl((new LocationShareURLOption()).location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).name(name).snippet(poiName));

        } catch (Exception e) {
            e.printStackTrace();
            listener.onFail(e.getMessage());
        }

    }

    /**
     * Binds a listener that passes the location share URL, or a failure with an empty message, to
     * shareUrlListener. mShareUrlSearch must already exist when this is called.
     */
    public void initShareListener(OnDetailShareUrlListener shareUrlListener) {

        OnGetShareUrlResultListener shareListener = new OnGetShareUrlResultListener() {
            //位置检索短串分享
            @Override
            public void onGetLocationShareUrlResult(ShareUrlResult shareUrlResult) {
                // Only the location share result is forwarded, and the other two callbacks do nothing.
                if (shareUrlResult == null || shareUrlResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    shareUrlListener.onFail("");
                    return;
                }
                String url = shareUrlResult.getUrl();
                shareUrlListener.onSuccess(url);
            }

            //门店检索短串分享
            @Override
            public void onGetPoiDetailShareUrlResult(ShareUrlResult shareUrlResult) {
            }

            //路线规划短串分享
            @Override
            public void onGetRouteShareUrlResult(ShareUrlResult shareUrlResult) {

            }
        };

        mShareUrlSearch.setOnGetShareUrlResultListener(shareListener);
    }

    public void destroyShareUrl() {
        // 释放shareUrlSearch检索实例
        if (mShareUrlSearch != null) {
            mShareUrlSearch.destroy();
            mShareUrlSearch = null;
        }
    }

}
