/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: point-to-address look-up. It asks
 * the platform's android.location.Geocoder (Chinese locale) on a worker thread and answers on the
 * main thread; the radius is kept but the platform geocoder takes none, and the point is passed
 * as given (no shift out of BD09).
 */
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCoder {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener mListener;
    private volatile boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** False when the option has no point, the coder was destroyed or the SDK never got a context. */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        final Context context = SDKInitializer.getContext();
        if (mDestroyed || option == null || option.mLocation == null || context == null) {
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = lookUp(context, option);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnGetGeoCoderResultListener listener = mListener;
                        if (!mDestroyed && listener != null) {
                            listener.onGetReverseGeoCodeResult(result);
                        }
                    }
                });
            }
        }, "GeoCoder").start();
        return true;
    }

    private static ReverseGeoCodeResult lookUp(Context context, ReverseGeoCodeOption option) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            List<Address> list = geocoder.getFromLocation(option.mLocation.latitude, option.mLocation.longitude, 1);
            if (list == null || list.isEmpty()) {
                return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, 0);
            }
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, format(list.get(0)), 0);
        } catch (IOException | RuntimeException e) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null, 0);
        }
    }

    private static String format(Address address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) sb.append(address.getAddressLine(i));
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getSubThoroughfare(), address.getFeatureName()};
        for (String part : parts) {
            if (part != null && sb.indexOf(part) < 0) sb.append(part);
        }
        return sb.toString();
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
