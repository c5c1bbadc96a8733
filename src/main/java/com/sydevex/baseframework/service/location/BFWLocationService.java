/*
 * Android service that looks up the device location and reports each result as a
 * LocationChangeEvent on the default EventBus. onStartCommand takes the callback name and
 * coordinate type from the intent, then getCurrentLocation either reports a stored fix or posts
 * uploadGPSRunnable to a main-looper handler. The runnable registers a GPS or network listener and
 * starts a 3-second Timer. Whichever comes first, a listener fix or the timeout message, calls
 * nextRequestLocation, which reposts the runnable after 1 second or 5 minutes. mLocation, mTimer
 * and mIsLocateBusy are shared by the runnable, the listeners and the handler.
 */
package com.sydevex.baseframework.service.location;

import static com.sydevex.baseframework.service.NoticeIdConstant.NOTIFY_ID_WATCH;

import android.Manifest;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.ActivityCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.location.LocationChangeEvent.LocateStatus;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.baseframework.util.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BFWLocationService extends Service {

    private static final String Tag = "LocationService";

    /**
     * Passed to requestLocationUpdates as 10 metres and 5000 ms; each listener unregisters itself
     * after its first fix, so one request yields at most one reported fix.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 5;
    private Context ctx;
    private LocationManager mLocationManager;
    /**
     * Last fix received. Nothing in this class sets it back to null, so after the first fix every
     * cycle waits 5 minutes and timeouts no longer post failures.
     */
    private Location mLocation;
    private Timer mTimer;
    /**
     * True from the moment a run of uploadGPSRunnable is posted until that run finishes;
     * nextRequestLocation returns early while it is set, so only one run is queued at a time.
     */
    private boolean mIsLocateBusy = false;
    /**
     * Counts down once per 1-second retry while no fix exists; nothing here restores it, so once
     * it reaches 0 every later miss waits 5 minutes.
     */
    private long mRetryTimes = 10;
    private String callbackMethodName;
    /**
     * Output is converted only when this equals "GCJ02"; any other value, including null, leaves
     * the raw WGS84 coordinates.
     */
    private String mCoordinateType = "WGS84";

    /**
     * Static so they outlive a service instance; onStartCommand uses the cached name only when the
     * intent brings none, then clears both.
     */
    public static boolean sNeedRelocate;
    public static String sCachedCallbackMethodName;

    private static final int LOCATE_TIMEOUT_MESSAGE_TYPE = 100;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ctx = ArchitectureApplication.getContext();
        mLocationManager = (LocationManager) ctx.getSystemService(LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification is posted and then removed at once, so the service leaves
        // the foreground before locating starts.
        updateNotice();
        cancelNotification();

        if (intent != null) {
            callbackMethodName = intent.getStringExtra("callback_methodName");
            // A missing extra sets this to null, which notifySuccess handles the same as WGS84.
            mCoordinateType = intent.getStringExtra("coordinateType");
        }

        if (StringUtil.isEmpty(callbackMethodName)) {
            if (!StringUtil.isEmpty(sCachedCallbackMethodName)) {
                callbackMethodName = sCachedCallbackMethodName;
            }
        }

        getCurrentLocation();

        // Cleared only after getCurrentLocation has run, because any event posted during that call
        // reads callbackMethodName, which may have come from the cache.
        sNeedRelocate = false;
        sCachedCallbackMethodName = null;

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any queued run so that no new request starts after destruction.
        if (uploadGPSRunnable != null) {
            mHandler.removeCallbacks(uploadGPSRunnable);
        }

        if (mLocationManager != null) {
            // Listener removal is attempted only when fine or coarse location permission is
            // granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationManager.removeUpdates(mGPSLocationListener);
                mLocationManager.removeUpdates(mNetWorkLocationListener);
            }
            mLocationManager = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    private void notifySuccess() {
        if (mLocation != null) {
            double wgLat = mLocation.getLatitude(), wgLon = mLocation.getLongitude();
            if ("GCJ02".equals(mCoordinateType)) {
                // The converter takes longitude first and its result is read as [longitude,
                // latitude].
                double[] data = GPSConverterUtils.wgs84togcj02(wgLon, wgLat);
                wgLat = data[1];
                wgLon = data[0];
            }
            postEvent(wgLat, wgLon, LocateStatus.LOCATE_STATUS_SUCCESS);
        } else {
            // Reached when no fix is stored, for example when a listener delivered a null
            // location.
            postEventFail(LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
        }
    }

    private void updateToNewLocation(Location location) {
        if (location != null) {
            CLog.e("\n纬度:" + location.getLatitude() + "\n经度:" + location.getLongitude() + "\n海拔:" + location.getAltitude());
            mLocation = location;
        } else {
            CLog.e("无法获取地理信息，请稍后...");
        }

    }

    public final LocationListener mGPSLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            updateToNewLocation(location);
            notifySuccess();
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mGPSLocationListener);

            }
            // Cancelling the pending timeout here stops it from also calling nextRequestLocation
            // and posting a failure for a request that already succeeded.
            if (null != mTimer) {
                mTimer.cancel();
                mTimer = null;
            }
            nextRequestLocation();
        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {

        }
    };

    public final LocationListener mNetWorkLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            updateToNewLocation(location);
            notifySuccess();
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mNetWorkLocationListener);
            }
            if (null != mTimer) {

                mTimer.cancel();
                mTimer = null;
            }
            nextRequestLocation();
        }

        public void onProviderDisabled(String provider) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {

        }
    };
    private void locationByNet() {
        CLog.e("locationByNetwork Enabled");
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, mNetWorkLocationListener);
        }
    }

    private void locationByGps() {
        CLog.e("locationByGps Enabled");
        if (mLocationManager != null) {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, mGPSLocationListener);
        }
    }

    Runnable uploadGPSRunnable = new Runnable() {

        // Cancels any earlier timer so that only one 3-second timeout is pending; the Timer thread
        // only sends a handler message, so the timeout logic runs on the main thread.
        private void checkTimeOut() {
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(LOCATE_TIMEOUT_MESSAGE_TYPE);
                }
            }, 3000);
        }

        @Override
        public void run() {
            boolean isGPSEnabled = false, isNetworkEnabled = false;
            if (mLocationManager != null) {
                isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = mLocationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }

            // With both providers off, a failure is posted, nothing is requested and no retry is
            // scheduled.
            if (!isGPSEnabled && !isNetworkEnabled) {
                postEventFail(LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
            } else {
                // GPS is chosen only when NetworkUtils.is4G is true and GPS is on; otherwise the
                // network provider is used if it is on. When GPS is on but is4G is false and the
                // network provider is off, no request or timeout is started.
                if (NetworkUtils.is4G(BFWLocationService.this) && isGPSEnabled) {
                    locationByGps();
                    checkTimeOut();
                } else if (isNetworkEnabled) {
                    locationByNet();
                    checkTimeOut();
                }
            }
            // Clearing the flag lets the next listener fix or timeout schedule a run.
            mIsLocateBusy = false;
        }
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOCATE_TIMEOUT_MESSAGE_TYPE) {
                nextRequestLocation();
                // A miss posts a failure only when no earlier fix is stored.
                if (mLocation == null)
                    postEventFail(LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
            }
        }
    };

    /*
     * 单次请求定位
     */
    private void nextRequestLocation() {
        if (true == mIsLocateBusy) {
            return;
        }
        // Example with no fix ever: the run at 0 s times out at 3 s, the retry runs 1 s later, and
        // so on for 10 retries, each timeout posting a failure. After that, each miss posts
        // another failure and waits 300000 ms.
        if (mLocation != null) {
            mHandler.postDelayed(uploadGPSRunnable, 300000);  // 5分钟之后 定位上传一次
        } else {
            if (mRetryTimes > 0) {
                mRetryTimes--;
                mHandler.postDelayed(uploadGPSRunnable, 1000); // 1秒之后，重新定位
            } else {
                postEventFail(LocateStatus.LOCATE_STATUS_FAIL_LOCATE);
                mHandler.postDelayed(uploadGPSRunnable, 300000);  // 5分钟之后, 重新定位
            }
        }
        mIsLocateBusy = true;
    }

    /*
     * 获取当前位置
     */
    public void getCurrentLocation() {
        // A stored fix is reported at once; only the first request in an instance goes through
        // getLocation.
        if (mLocation != null) {
            notifySuccess();
            nextRequestLocation();
        } else {
            getLocation();
        }
    }

    /** 获取当前位置 */
    public void getLocation() {
        // When AppUtil.isGpsEnable returns false, a no-permission failure is posted and nothing is
        // scheduled.
        boolean isLocationPermission = AppUtil.isGpsEnable(ctx);
        if (!isLocationPermission) {
            postEventFail(LocateStatus.LOCATE_STATUS_FAIL_NO_PHONE_PERMISSION);
            return;
        }

        mIsLocateBusy = true;
        mHandler.post(uploadGPSRunnable);
    }

    /**
     * 定位失败
     *
     * @param status
     */
    private void postEventFail(LocateStatus status) {
        // Failures carry 0, 0 as coordinates, so receivers must check status before using them.
        postEvent(0, 0, status);
    }

    private void postEvent(double latitude, double longitude, LocateStatus status) {
        LocationChangeEvent event = new LocationChangeEvent();
        event.status = status;
        event.latitude = latitude;
        event.longitude = longitude;
        // Echoes the caller's callback name so that receivers can route the result.
        event.callbackMethodName = callbackMethodName;
        EventBus.getDefault().post(event);
    }

    private void updateNotice() {
        Class notificationClass = null;
        try {
            // The activity is looked up by name; if that class is absent, the exception is printed
            // and startForeground is skipped.
            notificationClass = Class.forName("com.sydevex.application.view.MainActivity");
            int notifyId = NOTIFY_ID_WATCH;
            String contentTitle = "定位服务";
            String contentText = "定位服务常驻";

            NotificationUtils nu = new NotificationUtils(this, 4);

            this.startForeground(notifyId, nu.getAndroidChannelNotification(notificationClass, contentTitle, contentText).build());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        NotificationManager mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (null != mNM) {
            mNM.cancel(NOTIFY_ID_WATCH);
            stopForeground(true);
        }
    }
}
