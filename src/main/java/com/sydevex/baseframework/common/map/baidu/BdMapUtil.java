/*
 * Adapts the Baidu map SDK to the app's IMap interface. initSdk prepares the SDK once per
 * Application with BD09LL coordinates, and init binds one MapView's BaiduMap, which every drawing,
 * camera and location-layer method then works on. The app's own LatLng values are copied field by
 * field into Baidu LatLng objects by trans, with no coordinate conversion. The heading from
 * onSensorChanged is kept in a field and reused by showCurrent. Lifecycle calls are forwarded to
 * the MapView passed in.
 */
package com.sydevex.baseframework.common.map.baidu;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.common.map.listener.IMapLoadedCallback;
import com.sydevex.baseframework.common.map.listener.IMapStatusChangeListener;
import com.sydevex.baseframework.common.map.listener.ISnapShotListener;
import com.sydevex.baseframework.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BdMapUtil implements IMap {

    /**
     * Set only by init, so every method that touches it throws NullPointerException if init has
     * not run first.
     */
    private BaiduMap mBaiduMap;
    /**
     * Last heading in whole degrees, written by onSensorChanged and read by showCurrent; it stays
     * 0 until the first sensor update.
     */
    private int mCurrentDirection = 0;

    @Override
    public void initSdk(Application app) {
        // Privacy consent is set before initialize, the order the SDK expects, and it is always
        // recorded as granted.
        SDKInitializer.setAgreePrivacy(app, true);
        try {
            SDKInitializer.initialize(app);
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (BaiduMapSDKException e) {
            // A failed initialization is only printed, not rethrown, so callers get no signal of
            // it.
            e.printStackTrace();
        }
    }

    @Override
    public void init(View view, final IMapStatusChangeListener listener) {
        // The view must be a MapView or the cast throws ClassCastException; the map it holds
        // becomes the target of all later calls.
        mBaiduMap = ((MapView) view).getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_my_loc));
        mBaiduMap.setMyLocationConfigeration(config);

        // With a null listener no status listener is registered, so map movements go unreported.
        if (listener != null) {
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                    // Only the overload that carries the gesture reason is forwarded; the
                    // one-argument start callback below is left empty, so each start reaches the
                    // listener once.
                    listener.onMapStatusChangeStart(i);
                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // Callers receive just the zoom level, not the centre or rotation.
                    listener.onMapStatusChangeFinish(mapStatus.zoom);
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                    listener.onMapStatusChange(mapStatus.zoom);
                }
            });
        }
    }

    @Override
    public void onCreate(View view, Bundle bundle) {
    }

    @Override
    public void onSaveInstanceState(View view, Bundle bundle) {
    }

    @Override
    public void onResume(View view) {
        MapView mapView = (MapView) view;
        mapView.onResume();
    }

    @Override
    public void onPause(View view) {
        MapView mapView = (MapView) view;
        mapView.onPause();
    }

    @Override
    public void onDestroy(View view) {
        // The location layer is switched off while the map is still alive, before the view itself
        // is destroyed.
        mBaiduMap.setMyLocationEnabled(false);
        MapView mapView = (MapView) view;
        mapView.onDestroy();
    }

    @Override
    public void onSensorChanged(double x, LatLng mCurrentLagLng) {
        // Without a position there is no location data to draw, so the heading is not stored
        // either.
        if (mCurrentLagLng == null) {
            return;
        }
        // The heading is truncated, e.g. 123.7 becomes 123, and kept for later showCurrent calls.
        mCurrentDirection = (int) x;
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection).latitude(mCurrentLagLng.latitude)
                .longitude(mCurrentLagLng.longitude).build();
        mBaiduMap.setMyLocationData(data);
    }

    @Override
    public void showPathMap(View view) {
        MapView mapView = (MapView) view;
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        // Re-enables the location layer, which addEndMarker switches off.
        mBaiduMap.setMyLocationEnabled(true);
    }

    @Override
    public void setOnMapLoadedCallback(final IMapLoadedCallback callback) {
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                callback.onMapLoaded();
            }
        });
    }

    @Override
    public void clear() {
        mBaiduMap.clear();
    }

    @Override
    public void initShadow() {
        // The polygon covers latitudes 0 to 90 and longitudes 0 to 180, the north-eastern quarter
        // of the globe, filled with black at alpha 0x66 (102 of 255, about 40%).
        List<com.baidu.mapapi.model.LatLng> points = new ArrayList<>();
        points.add(new com.baidu.mapapi.model.LatLng(0, 0));
        points.add(new com.baidu.mapapi.model.LatLng(0, 180));
        points.add(new com.baidu.mapapi.model.LatLng(90, 180));
        points.add(new com.baidu.mapapi.model.LatLng(90, 0));
        PolygonOptions circleOptions = new PolygonOptions()
                .points(points)
                .fillColor(0x66000000);
        mBaiduMap.addOverlay(circleOptions);
    }

    @Override
    public Point toScreenLocation(LatLng latLng) {
        // When the map has no projection, (0, 0) is returned, which callers cannot tell apart from
        // a real top-left point.
        if (mBaiduMap.getProjection() != null) {
            return mBaiduMap.getProjection().toScreenLocation(trans(latLng));
        } else {
            return new Point(0, 0);
        }
    }

    @Override
    public void showCurrent(LatLng latLng) {
        // Uses the heading stored by the last onSensorChanged (0 if none), so the position and the
        // arrow direction come from separate calls.
        com.baidu.mapapi.model.LatLng lagLng = trans(latLng);
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection).latitude(lagLng.latitude)
                .longitude(lagLng.longitude).build();
        mBaiduMap.setMyLocationData(data);
    }

    @Override
    public void locateAndZoom(LatLng lag, float zoom) {
        // Centre and zoom change in one animation; zoom is passed to the SDK unchecked.
        com.baidu.mapapi.model.LatLng latLng = trans(lag);
        MapStatus.Builder builder = new MapStatus.Builder();
        //设置缩放中心点；缩放比例；
        builder.target(latLng).zoom(zoom);
        //给地图设置状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void addStartMarker(LatLng lag) {
        com.baidu.mapapi.model.LatLng latLng = trans(lag);
        //在百度地图上添加Marker，实现自定义的Marker图标
        MarkerOptions option = new MarkerOptions();
        option.position(latLng);
        //设置marker图标
        option.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_start));
        //在地图上添加marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void addEndMarker(LatLng lag) {
        // Hides the my-location layer; drawLines and showPathMap turn it back on.
        mBaiduMap.setMyLocationEnabled(false);

        MarkerOptions option = new MarkerOptions();
        option.position(trans(lag));
        option.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_end));//终点
        //在地图上添加marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    public double getDistance(LatLng start, LatLng end) {
        // Both points are copied without conversion, so the distance DistanceUtil returns in
        // metres assumes both are BD09LL.
        return DistanceUtil.getDistance(trans(start), trans(end));
    }

    @Override
    public void drawLines(List<LatLng> latlngs) {
        mBaiduMap.setMyLocationEnabled(true);
        // Points are copied in list order, so the line follows the order of latlngs.
        List<com.baidu.mapapi.model.LatLng> points = new ArrayList<com.baidu.mapapi.model.LatLng>();
        for (int i = 0; i < latlngs.size(); i++) {
            points.add(trans(latlngs.get(i)));

        }


        // The line width is 3 dp in pixels, e.g. 9 px if DensityUtil maps one dp to three pixels.
        int weight = DensityUtil.dip2px(ArchitectureApplication.getContext(), 3f);

        PolylineOptions ooPolyline = new PolylineOptions().width(weight)
                .color(0xff00ffa8).points(points);
        mBaiduMap.addOverlay(ooPolyline);
        // Calls get(0), so latlngs must hold at least one point; the start marker sits on the
        // first point of the line.
        addStartMarker(latlngs.get(0));
    }

    @Override
    public void drawCircle(LatLng location,int radius) {
        // The radius goes straight to CircleOptions; the fill has alpha 0x4D (77 of 255, about
        // 30%) and the solid border is 1 dp wide.
        CircleOptions ooCircle = new CircleOptions()
                .center(trans(location))
                .radius(radius)
                .fillColor(0x4D6BD2FE)
                .stroke(new Stroke(DensityUtil.dip2px(ArchitectureApplication.getContext(), 1), 0xff30abe0));
        mBaiduMap.addOverlay(ooCircle);
    }

    @Override
    public void addMarker(LatLng latLng, int res) {
        //定义Maker坐标点
        com.baidu.mapapi.model.LatLng point = trans(latLng);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(res);

        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(point);
        // The icon is set only when the descriptor is non-null; otherwise no icon is put on the
        // options.
        if (bitmap != null) {
            option = option.icon(bitmap);
        }
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    public void drawInfoWindow(LatLng location, boolean isNoSignInRange) {
        // The content is a plain TextView on the application context, and the flag picks both the
        // background and the text: true gives the out-of-range message, false the in-range one.
        TextView textView = new TextView(ArchitectureApplication.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12f);
        textView.setTextColor(Color.WHITE);
        if (isNoSignInRange) {
            textView.setBackgroundResource(R.drawable.icon_outside_bg);
            textView.setText("不在签到范围内");
        } else {
            textView.setBackgroundResource(R.drawable.icon_inside_bg);
            textView.setText("已进入签到范围");
        }

        // The offset is 30 dp made negative, e.g. -90 if DensityUtil gives 90 px, which shifts the
        // window along the y-axis from the point.
        int yOffset = DensityUtil.dip2px(ArchitectureApplication.getContext(), 30f);
        InfoWindow mInfoWindow = new InfoWindow(textView, trans(location), -yOffset);
        // The Baidu SDK hides any earlier info window before showing this one, so only one is
        // visible at a time.
        mBaiduMap.showInfoWindow(mInfoWindow);

    }

    @Override
    public void locateCenter(List<LatLng> points, double p1Lat, double p1Lng, double p2Lat, double p2Lng) {
        //显示完整路线
        com.baidu.mapapi.model.LatLng southwest = trans(new LatLng(p1Lat, p1Lng));
        // Both corners are only included into the builder, so passing them in either order gives
        // the same bounds.
        com.baidu.mapapi.model.LatLng northeast = trans(new LatLng(p2Lat, p2Lng));
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(southwest)
                .include(northeast).build();

        // The bounds are fitted into a region half the screen's width and height, e.g. 540 by 960
        // px on a 1080 by 1920 screen.
        MapStatusUpdate u = MapStatusUpdateFactory
                .newLatLngBounds(bounds,
                        (int) (DensityUtil.getScreenWidth(ArchitectureApplication.getContext()) * 0.5),
                        (int) (DensityUtil.getScreenHeight(ArchitectureApplication.getContext()) * 0.5));
        //改变地图状态
        mBaiduMap.animateMapStatus(u);
    }

    @Override
    public void snapshotScope(Rect rect, final ISnapShotListener iSnapShotListener) {
        // The bitmap arrives later through the SDK callback and is handed on unchanged; rect picks
        // the screen area that is captured.
        mBaiduMap.snapshotScope(rect, new BaiduMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bmp) {
                iSnapShotListener.onSnapshotReady(bmp);
            }
        });
    }

    private com.baidu.mapapi.model.LatLng trans(LatLng latLng) {
       // Only latitude and longitude are copied, with no datum conversion, and a null argument
       // throws NullPointerException.
       return  new com.baidu.mapapi.model.LatLng(latLng.latitude, latLng.longitude);
    }
}
