/*
 * Shows one activity's check-in screen and decides whether the user may check in, either at once
 * or only within a distance of the activity's location. onCreate injects mParameter and binds the
 * layout, and init() reads the parameter to pick a starting state; when a distance range is set,
 * stateSign() builds the map, GPS watcher and location source and asks for location permission.
 * Each location fix measures the distance to the activity point, switches between out-of-range and
 * allowed, and redraws the map. refreshState() restyles the screen for a state code and stores it
 * in mState, which onClick reads to decide what the message link does.
 */
package com.sydevex.healthactivity.view.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.locate.GPSInterface;
import com.sydevex.baseframework.common.locate.GPSPresenter;
import com.sydevex.baseframework.common.locate.LocationFactory;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.common.map.listener.IMapStatusChangeListener;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySignInBinding;
import com.sydevex.healthactivity.model.signin.SignInModel;
import com.sydevex.healthactivity.viewmodel.signin.SignInViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

public class SignInActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener, LocationListener {

    /**
     * Filled from the launching intent in onCreate; init() reads it straight away, so injection
     * must come first.
     */
    protected RTCModuleConfig.SignInParameter mParameter;

    View mapView;
    private ILocation mLocationUtil;
    private IMap iMap;
    /**
     * Last zoom reported by the map listener, starting at 15; locateAndZoom reuses it so reopening
     * the map keeps the user's zoom.
     */
    private float mCurrentZoom = 15f;
    private Context mContext;
    private ActivitySignInBinding mBinding;
    private SignInViewModel viewModel;

    /**
     * Activity point parsed in init(); stays null when checkinLongitudeLatitude is missing or
     * malformed, and then onReceiveLocation ignores every fix.
     */
    private LatLng mActLatLng;
    /**
     * Latest fix and its distance to mActLatLng, both sent with the check-in request;
     * mCurrentLatLng stays null until the first usable fix.
     */
    private LatLng mCurrentLatLng;
    private int mDistance;
    private GPSPresenter mGPSPresenter;
    /**
     * Last code passed to refreshState; onClick reads it to choose what the message link does.
     */
    private int mState;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SignInViewModel.class);
        return viewModel;
    }

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.activity_sign_in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init(), which reads mParameter on its first line.
        ARouter.getInstance().inject(this);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        mBinding.setViewModel(viewModel);
        mBinding.setTitleViewModel(this);
        mapView = mBinding.mapView;
        init();
        // For starting states that skip stateSign(), the map is built here, since the call below
        // needs iMap.
        if (iMap == null) {
            initMap();
        }
        // Forwards the saved state to the map view; the other lifecycle methods forward to iMap in
        // the same way.
        iMap.onCreate(mapView, savedInstanceState);
    }

    private void initMap() {
        iMap = MapFactory.getMap();
        // Both change callbacks keep mCurrentZoom current; a change start needs no action.
        iMap.init(mapView, new IMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(int reason) {

            }

            @Override
            public void onMapStatusChangeFinish(float currentZoom) {
                mCurrentZoom = currentZoom;
            }

            @Override
            public void onMapStatusChange(float currentZoom) {
                mCurrentZoom = currentZoom;
            }
        });
        // GPS switched off shows state 4, GPS switched on restarts the location source and shows
        // the locating state 5, and a network change only restarts the source. Both restarts need
        // mLocationUtil, which exists only after stateSign().
        mGPSPresenter = new GPSPresenter(mContext, new GPSInterface() {
            @Override
            public void gpsSwitchState(boolean gpsState) {
                CLog.e("是否开启了GPS :" + gpsState);
                if (!gpsState) {
                    refreshState(4);
                } else if (mLocationUtil != null) {
                    mLocationUtil.restart();
                    refreshState(5);
                }
            }

            @Override
            public void networkChanged() {
                if (mLocationUtil != null) {
                    mLocationUtil.restart();
                }
            }
        });
    }

    private void locationPermission() {
        // Granted leads to state 4 or 5 by the current GPS setting and denied leads to state 6,
        // whose message link calls this method again.
        PermissionUtils.getLocationPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean isPartGranted) {
                if (!isOpenGPS()) {
                    refreshState(4);
                } else {
                    refreshState(5);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                refreshState(6);
            }
        });
    }

    private void init() {
        // The text is "longitude,latitude", so index 1 becomes the latitude: "120.1,30.2" gives
        // LatLng(30.2, 120.1). Any other part count, or a number that fails to parse, leaves
        // mActLatLng null.
        if (mParameter.checkinLongitudeLatitude != null) {
            String[] latlng = mParameter.checkinLongitudeLatitude.split(",");
            if (latlng.length == 2) {
                try {
                    mActLatLng = new LatLng(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mBinding.tvSignNow.setOnClickListener(this);
        mBinding.tvMsgClick.setOnClickListener(this);
        ImageLoadUtil.loadImage(mContext, mParameter.actPic, R.drawable.sign_in_detail_bg, mBinding.ivAct);
        mBinding.tvName.setText(mParameter.actName);
        if (mParameter.recentActSchedule != null) {
            mBinding.tvActSignTimeMsg.setText(mParameter.recentActSchedule.checkinTimeRange);
            String actInfo = mParameter.recentActSchedule.reserveDate + " " + mParameter.recentActSchedule.reserveTimeRange;
            mBinding.tvActSignInfoMsg.setText(actInfo);
        }
        // Maps recentState to a screen: 1 shows state 0, 3 and 6 show state 1, and 2, 4 and 5 go
        // through stateSign(). Any other value leaves the layout's default look and mState at 0.
        switch (mParameter.recentState) {
            case 1:
                refreshState(0);
                break;
            case 2:
            case 4:
            case 5:
                //签到
                stateSign();
                break;
            case 3:
            case 6:
                refreshState(1);
                break;
        }
    }

    private void stateSign() {
        //判断是否需要定位
        if (TextUtils.isEmpty(mParameter.checkinDistanceRange)) {
            refreshState(3);
            return;
        }
        // init() runs before initMap() in onCreate, so iMap and mGPSPresenter are created here and
        // onCreate keeps these instances.
        initMap();
        // The permission result arrives through the callback in locationPermission(), which sets
        // state 4, 5 or 6 on its own.
        locationPermission();
        //未开启GPS
        if (!isOpenGPS()) {
            refreshState(4);
        }
        // Created here but only started in onResume, which follows onCreate; onPause stops it and
        // onDestroy releases it.
        mLocationUtil = LocationFactory.getILocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (iMap != null) {
            iMap.onResume(mapView);
        }
        // Passes this activity as the listener, so fixes reach onReceiveLocation; 3000 is passed
        // through as the second argument.
        if (mLocationUtil != null) {
            mLocationUtil.start(this, 3000, getString(R.string.app_name_cy), getString(R.string.sign_locate), this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (iMap != null) {
            iMap.onPause(mapView);
        }
        if (mLocationUtil != null) {
            mLocationUtil.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location source, GPS watcher and map view, nulling the fields so the null
        // checks in onResume and onPause skip them.
        super.onDestroy();
        if (mLocationUtil != null) {
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
        if (mGPSPresenter != null) {
            mGPSPresenter.onDestroy();
            mGPSPresenter = null;
        }
        if (iMap != null) {
            iMap.onDestroy(mapView);
            mapView = null;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (iMap != null) {
            iMap.onSaveInstanceState(mapView, outState);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseWrap) {
        // Failures without a message are not shown to the user.
        if (!TextUtils.isEmpty(baseWrap.getMessage())) {
            ToastUtil.showToast(this, baseWrap.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseWrap) {
        // Other success replies are ignored; only a check-in reply opens the result dialog.
        if (baseWrap instanceof SignInModel.SignInRspModel) {
            signInSuccess();
        }
    }

    private void signInSuccess() {
        // Shows the points from checkinIntegral. Either button dismisses the dialog, opens another
        // screen and finishes this one, so the screen closes once the user picks a button.
        DialogueUtil.showSignSuccess(this, String.valueOf(mParameter.checkinIntegral), ""
                , getString(R.string.i_see), getString(R.string.score_change)
                , new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        //积分兑换
                        RTCModuleTool.launchNormal(getApplicationContext(),
                                "/web_view/vellator_mall",
                                BFWApiParameter30Util.getShopUrl());
                        finish();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        // Hands the activity id, name and address on to the reservation-history
                        // screen.
                        RTCModuleConfig.ActReserveHistoryParameter parameter = new RTCModuleConfig.ActReserveHistoryParameter();
                        parameter.actId = mParameter.actId;
                        parameter.title = mParameter.actName;
                        parameter.address = mParameter.actAddress;
                        RTCModuleTool.launchNormal(getApplicationContext(),
                                "/healthactivity/action_sign_in_reserve_history",
                                parameter);
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While the map overlay is shown, back only hides it; a second back leaves the screen.
        if (checkMap()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean checkMap() {
        // The overlay is hidden with INVISIBLE, and centerText tests for VISIBLE, so the title
        // goes back to the check-in title once it is hidden.
        if (mBinding.rlMap.getVisibility() == View.VISIBLE) {
            mBinding.rlMap.setVisibility(View.INVISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public void onLeftClick(View v) {
        if (checkMap()) {
            return;
        }
        finish();
    }

    @Override
    public String centerText() {
        // The title follows the overlay: the range title while the map is visible, the check-in
        // title otherwise.
        return getString(mBinding.rlMap.getVisibility() == View.VISIBLE ? R.string.activity_sign_in_range : R.string.activity_sign_in);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onReceiveLocation(LocationModel locationModel) {
       CLog.i(locationModel.getLongitude() + "," + locationModel.getLatitude());
        // A fix is used only after stateSign() has created a location source and init() has parsed
        // an activity point.
        if (mLocationUtil == null) {
            return;
        }
        if (mActLatLng ==null){
            return;
        }
        mCurrentLatLng =new LatLng(locationModel.getLatitude(), locationModel.getLongitude());
        // The distance is truncated to an int before the comparison, so 200.9 counts as 200.
        mDistance = (int) iMap.getDistance(mCurrentLatLng, mActLatLng);
       CLog.i("center:" + mActLatLng.toString() + " distance:" + mDistance);
        // A fix exactly at the range counts as inside: with range "200", a distance of 200 gives
        // state 3 and 201 gives state 2.
        int distance = Integer.parseInt(mParameter.checkinDistanceRange);
        refreshState(mDistance > distance ? 2 : 3);
        showCurrent(mCurrentLatLng, mDistance > distance);
    }

    /**
     * 刷新状态视图
     */
    private void refreshState(int state) {
        // Records the code first, then restyles the button, its message, the link and
        // tvOperateState; only state 3 makes the button and tvOperateState clickable.
        mState = state;
        switch (state) {
            // States 0 and 1 differ only in text, text size and background; neither is clickable
            // and both hide the link.
            case 0:
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_0));
                mBinding.tvSignNow.setTextSize(22);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in_unable);
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_0));
                mBinding.tvMsgClick.setVisibility(View.GONE);
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
            case 1:
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_1));
                mBinding.tvSignNow.setTextSize(20);
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in_end);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_1));
                mBinding.tvMsgClick.setVisibility(View.GONE);
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
            case 2://2: 超出距离
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_2));
                mBinding.tvSignNow.setTextSize(20);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.sign_in_cannot));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in_cannot);
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_2));
                // The underlined link opens the map overlay through onClick.
                mBinding.tvMsgClick.setText(Html.fromHtml("<u>" + getString(R.string.link_open_map) + "</u>"));
                mBinding.tvMsgClick.setVisibility(View.VISIBLE);
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
            case 3://3: 可签到
                mBinding.tvSignNow.setClickable(true);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_0));
                mBinding.tvSignNow.setTextSize(22);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in);
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_3));
                // The message is hidden when check-in needs no location, because stateSign()
                // reaches this state directly without any fix.
                boolean locateEmpty = TextUtils.isEmpty(mParameter.checkinDistanceRange);
                mBinding.tvSignNowMsg.setVisibility(locateEmpty ? View.GONE : View.VISIBLE);
                mBinding.tvMsgClick.setVisibility(View.GONE);
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign);
                mBinding.tvOperateState.setClickable(true);
                break;
            case 4://4: 无法定位
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_2));
                mBinding.tvSignNow.setTextSize(20);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.sign_in_cannot));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in_cannot);
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_4));
                // States 4 and 6 show the same link text, but onClick sends state 4 to the
                // location settings and state 6 to a new permission request.
                mBinding.tvMsgClick.setVisibility(View.VISIBLE);
                mBinding.tvMsgClick.setText(Html.fromHtml("<u>" + getString(R.string.link_open_auth) + "</u>"));
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
            case 6://6: 定位权限
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(getText(R.string.sign_in_text_state_2));
                mBinding.tvSignNow.setTextSize(20);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.sign_in_cannot));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in_cannot);
                mBinding.tvSignNowMsg.setText(getText(R.string.sign_in_msg_state_6));
                mBinding.tvMsgClick.setVisibility(View.VISIBLE);
                mBinding.tvMsgClick.setText(Html.fromHtml("<u>" + getString(R.string.link_open_auth) + "</u>"));
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
            case 5://5: 定位中
                mBinding.tvSignNow.setClickable(false);
                mBinding.tvSignNow.setText(R.string.sign_location);
                mBinding.tvSignNow.setTextSize(18);
                mBinding.tvSignNow.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvSignNow.setBackgroundResource(R.drawable.icon_sign_in);
                mBinding.tvSignNowMsg.setText(R.string.sign_in_msg_state_5);
                mBinding.tvMsgClick.setVisibility(View.GONE);
                mBinding.tvOperateState.setBackgroundResource(R.drawable.shape_state_sign_cannot);
                mBinding.tvOperateState.setClickable(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a range, the check-in goes out with an empty location and distance 0; otherwise
        // a fix is required, and taps before the first fix do nothing.
        if (id == R.id.tv_sign_now || id == R.id.tv_operate_state) {
            //签到
            if (TextUtils.isEmpty(mParameter.checkinDistanceRange)) {
                viewModel.signIn(String.valueOf(mParameter.actId), "", 0);
                return;
            }
            if (mCurrentLatLng == null) {
                return;
            }
            // Sends "longitude,latitude", the same order init() reads checkinLongitudeLatitude in,
            // together with the last measured distance.
            String locateInfo = mCurrentLatLng.longitude + "," + mCurrentLatLng.latitude;
            viewModel.signIn(String.valueOf(mParameter.actId), locateInfo, mDistance);
        } else if (id == R.id.tv_msg_click) {
            // The link is shown only in states 2, 4 and 6, so each case handles one of them.
            if (mState == 2) {
                mBinding.rlMap.setVisibility(View.VISIBLE);
                locateAndZoom();
            } else if (mState == 4) {
                noticeOpenGPS();
            } else if (mState == 6) {
                locationPermission();
            }
        }
    }

    //开启GPS
    private void noticeOpenGPS() {
        // Opens the system location settings screen with request code 100.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
    }

    private void locateAndZoom() {
        // Centers the map on the activity point at the zoom the user last left.
        iMap.locateAndZoom(mActLatLng, mCurrentZoom);
    }

    //绘制中心与当前点
    private void showCurrent(LatLng latLng, boolean isOut) {
        // Clears first so each fix replaces the previous drawing; the circle radius is
        // checkinDistanceRange, the same value used for the in-range test.
        iMap.clear();
        iMap.drawCircle(mActLatLng, Integer.parseInt(mParameter.checkinDistanceRange));
        iMap.addMarker(mActLatLng, R.drawable.icon_location_sign);
        // The user's marker icon depends on whether the fix is outside the range.
        if (isOut) {
            iMap.addMarker(latLng, R.drawable.icon_location_my_outside);
        } else {
            iMap.addMarker(latLng, R.drawable.icon_location_my);
        }
        iMap.drawInfoWindow(latLng, isOut);
    }

    public boolean isOpenGPS() {
        // Reads the system GPS setting on each call; used after permission is granted and in
        // stateSign().
        return AppUtil.isGpsEnable(this);
    }
}
