/**
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: the map controller of a MapView.
 * Keeps overlays, map status, the location layer and one info window, and has the view redraw;
 * there are no tiles, and status changes apply at once (no animation).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {
        /** reason code: the app changed the status through the API */
        int REASON_DEVELOPER_CHANGE = 3;

        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    /** Beijing, zoom 12, like a fresh map */
    private MapStatus mStatus = new MapStatus(new LatLng(39.914935, 116.403694), 12f);
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MyLocationConfiguration mMyLocationConfig;
    private OnMapStatusChangeListener mStatusListener;
    private OnMapLoadedCallback mLoadedCallback;
    private InfoWindow mInfoWindow;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAccuracyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BaiduMap(MapView view) {
        mView = view;
        mDotPaint.setColor(0xFF2F7CF6);
        mAccuracyPaint.setColor(0x332F7CF6);
    }

    public void setMapType(int type) {
        // Only stored: drawing never reads the type, whereas the SDK switches the map between its
        // normal and satellite tiles.
        mMapType = type;
        mView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfig = configuration;
        mView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        // Only redraws the location layer; the map is never recentred here, whereas the SDK can
        // follow the location with the camera.
        mMyLocationData = data;
        mView.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    /** Called once the view has a size; at once (posted) when it already has one. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mLoadedCallback = callback;
        if (callback != null && mView.getWidth() > 0 && mView.getHeight() > 0) {
            mView.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadedCallback == callback) {
                        callback.onMapLoaded();
                    }
                }
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        mOverlays.add(overlay);
        mView.invalidate();
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        mOverlays.clear();
        hideInfoWindow();
        mView.invalidate();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        mInfoWindow = infoWindow;
        if (infoWindow != null && infoWindow.mView != null) {
            mView.showInfoView(infoWindow.mView);
        }
    }

    private void hideInfoWindow() {
        if (mInfoWindow != null && mInfoWindow.mView != null) {
            mView.removeInfoView(mInfoWindow.mView);
        }
        mInfoWindow = null;
    }

    /** Null until the view has been laid out. */
    public Projection getProjection() {
        if (mView.getWidth() <= 0 || mView.getHeight() <= 0) {
            return null;
        }
        return new Projection(mStatus, mView.getWidth(), mView.getHeight());
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        MapStatus next = update.apply(mStatus);
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChangeStart(mStatus);
            mStatusListener.onMapStatusChangeStart(mStatus, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
        }
        mStatus = next;
        if (mStatusListener != null) {
            mStatusListener.onMapStatusChange(mStatus);
            mStatusListener.onMapStatusChangeFinish(mStatus);
        }
        mView.requestLayout();
        mView.invalidate();
    }

    /** Draws the map into a bitmap the size of rect (view coordinates) and hands it over posted. */
    public void snapshotScope(final Rect rect, final SnapshotReadyCallback callback) {
        mView.post(new Runnable() {
            @Override
            public void run() {
                Rect r = rect != null ? rect : new Rect(0, 0, mView.getWidth(), mView.getHeight());
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, r.width()), Math.max(1, r.height()),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.translate(-r.left, -r.top);
                mView.draw(canvas);
                if (callback != null) {
                    callback.onSnapshotReady(bitmap);
                }
            }
        });
    }

    // ---- used by MapView ----

    void onViewSized() {
        if (mLoadedCallback != null) {
            mLoadedCallback.onMapLoaded();
        }
    }

    void drawContents(Canvas canvas) {
        Projection projection = getProjection();
        if (projection == null) return;
        for (Overlay overlay : mOverlays) {
            overlay.draw(canvas, projection);
        }
        if (mMyLocationEnabled && mMyLocationData != null) {
            drawMyLocation(canvas, projection);
        }
    }

    private void drawMyLocation(Canvas canvas, Projection projection) {
        LatLng point = new LatLng(mMyLocationData.latitude, mMyLocationData.longitude);
        PointF p = projection.toScreenF(point);
        if (mMyLocationData.accuracy > 0) {
            canvas.drawCircle(p.x, p.y, projection.metresToPixels(point.latitude, mMyLocationData.accuracy), mAccuracyPaint);
        }
        Bitmap icon = mMyLocationConfig != null && mMyLocationConfig.customMarker != null
                ? mMyLocationConfig.customMarker.getBitmap() : null;
        if (icon == null) {
            canvas.drawCircle(p.x, p.y, 10f, mDotPaint);
            return;
        }
        canvas.save();
        if (mMyLocationConfig.enableDirection) {
            canvas.rotate(mMyLocationData.direction, p.x, p.y);
        }
        canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
        canvas.restore();
    }

    /** Screen place of the info window's anchor: bottom centre, or null when none is shown. */
    PointF infoWindowAnchor() {
        Projection projection = getProjection();
        if (mInfoWindow == null || mInfoWindow.mPosition == null || projection == null) return null;
        PointF p = projection.toScreenF(mInfoWindow.mPosition);
        p.y += mInfoWindow.mYOffset;
        return p;
    }

    View infoView() {
        return mInfoWindow != null ? mInfoWindow.mView : null;
    }
}
