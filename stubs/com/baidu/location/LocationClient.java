/**
 * Stand-in for the Baidu Location SDK (com.baidu.location), not served: takes fixes from the
 * platform android.location.LocationManager (satellite provider when the option opens GPS, plus the
 * network provider) and hands them to the registered listeners on the main thread. Coordinates are
 * passed on as the provider gives them (no shift into the option's coordinate type). Without
 * location permission or any usable provider the listeners get one fix of type 62 with invalid
 * coordinates, as the SDK reports a failed locate.
 */
package com.baidu.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private static final int TYPE_GPS_LOCATION = 61;
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final int TYPE_NETWORK_LOCATION = 161;
    private static final double MPS_TO_KMH = 3.6;

    private static String sKey;
    private static boolean sAgreePrivacy;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private int mForegroundId = -1;

    private final LocationListener mPlatformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!mStarted) return;
            if (mOption.mScanSpan < 1000) {
                // single-fix mode: stop asking once one fix arrived
                removeUpdates();
            }
            dispatch(toBDLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * The key is only stored and nothing ever checks it, whereas the SDK authenticates with it.
     */
    public static void setKey(String key) {
        sKey = key;
    }

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    /** Refuses, like the SDK, until the privacy consent was given. */
    public LocationClient(Context context) throws Exception {
        if (!sAgreePrivacy) {
            throw new Exception("privacy consent not given, call LocationClient.setAgreePrivacy(true) first");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    /** Takes effect at the next start or restart. */
    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public void start() {
        if (mStarted) return;
        mStarted = true;
        requestUpdates();
    }

    public void stop() {
        if (!mStarted) return;
        mStarted = false;
        removeUpdates();
    }

    public void restart() {
        stop();
        start();
    }

    /** Shows the notification as the SDK's foreground service would. */
    public void enableLocInForeground(int id, Notification notification) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && notification != null) {
            nm.notify(id, notification);
            mForegroundId = id;
        }
    }

    public void disableLocInForeground(boolean removeNotification) {
        if (removeNotification && mForegroundId != -1) {
            NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(mForegroundId);
            }
        }
        mForegroundId = -1;
    }

    private void requestUpdates() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (mOption.mOpenGps) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        boolean requested = false;
        if (lm != null) {
            for (String provider : providers) {
                long minTime = Math.max(0, mOption.mScanSpan);
                if (mOption.mLocationNotify && LocationManager.GPS_PROVIDER.equals(provider)) {
                    minTime = 1000;
                }
                try {
                    if (lm.getProvider(provider) == null || !lm.isProviderEnabled(provider)) continue;
                    lm.requestLocationUpdates(provider, minTime, 0f, mPlatformListener, Looper.getMainLooper());
                    requested = true;
                } catch (SecurityException | IllegalArgumentException e) {
                    // no permission or no such provider: try the next one
                }
            }
        }
        if (!requested) {
            BDLocation failed = new BDLocation();
            failed.setLocType(TYPE_CRITERIA_EXCEPTION);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mStarted) dispatch(failed);
                }
            });
        }
    }

    private void removeUpdates() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            try {
                lm.removeUpdates(mPlatformListener);
            } catch (SecurityException e) {
                // nothing was registered
            }
        }
    }

    private BDLocation toBDLocation(Location location) {
        BDLocation bd = new BDLocation();
        bd.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? TYPE_GPS_LOCATION : TYPE_NETWORK_LOCATION);
        bd.setLatitude(location.getLatitude());
        bd.setLongitude(location.getLongitude());
        if (mOption.mIsNeedAltitude && location.hasAltitude()) {
            bd.setAltitude(location.getAltitude());
        }
        bd.setRadius(location.hasAccuracy() ? location.getAccuracy() : 0f);
        bd.setSpeed(location.hasSpeed() ? (float) (location.getSpeed() * MPS_TO_KMH) : 0f);
        return bd;
    }

    private void dispatch(BDLocation location) {
        for (BDAbstractLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
    }
}
