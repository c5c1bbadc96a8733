/*
 * Lets the user send an SOS request carrying their current position by tapping any emergency
 * contact shown below a location header. On start it asks for location permission, and that
 * result, together with GPS state and later GPS or network changes, moves the header between state
 * 4 (no location) and state 5 (locating). Accepted location fixes fill the shared request object
 * sosData, and the header shows the resolved address. sendSosMsg throttles sends by the configured
 * interval against the last SOS time kept in the user info, then adds a POI share URL when one can
 * be fetched. View model responses update that last SOS time and refill the contact list, which
 * onResume reloads each time the screen returns.
 */
package com.sydevex.other.view.sos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.locate.GPSInterface;
import com.sydevex.baseframework.common.locate.GPSPresenter;
import com.sydevex.baseframework.common.locate.LocationFactory;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.listener.OnDetailShareUrlListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.model.sos.SosModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.baseframework.viewmodel.sos.SosViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySosBinding;
import com.sydevex.other.databinding.HeadSosBinding;
import com.sydevex.other.view.adapter.SosAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class SosActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    private SosViewModel viewModel;
    /**
     * Contact rows shown by SosAdapter; refilled in place on every contact-list response.
     */
    private final List<SosContactListModel.Contacts> mData = new ArrayList<>();
    private HeadSosBinding headSosBinding;
    /**
     * Set when the user taps ivDelete to discard the located position. While it is set, new fixes
     * are ignored and sendSosMsg sends an empty request. Only the re-locate handler set in
     * refreshState(5) clears it.
     */
    private boolean mDelete;
    private UserCache.OtherUserInfo mInfo;
    private ILocation mLocationUtil;
    private GPSPresenter mGPSPresenter;
    /**
     * Request body filled by the location callbacks (latitude, longitude, positionDesc) and by
     * sendSosMsg (positionUrl); replaced by an empty instance on delete.
     */
    private SosModel.SosResModel.SosReqData sosData = new SosModel.SosResModel.SosReqData();
    private ActivitySosBinding binding;

    /**
     * Parsed from the "mParameter" intent extra by ARouter injection; it may stay null, in which
     * case sendSosMsg uses an interval of 0.
     */
    public RTCModuleConfig.Sos mParameter;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.sos_title);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this).get(SosViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos);
        binding.setTitleViewModel(this);
        // Injection happens after the layout is bound; mParameter is read only later, in
        // sendSosMsg.
        ARouter.getInstance().inject(this);
        // Holds the last SOS time that sendSosMsg checks and the send responses update.
        mInfo = ArchitectureApplication.mUserCache.getOtherUserInfo();
        initView();
        initLocation();
    }

    private void initView() {
        binding.refreshLayout.setEnableRefresh(false);
        // Every row click sends an SOS; the clicked position is not used.
        SosAdapter adapter = new SosAdapter(this, R.layout.adapter_sos_contacts, mData, new SosAdapter.ContactsClickListener() {
            @Override
            public void onItemClick(int position) {
                sendSosMsg();
            }
        });
        // Wraps the contact adapter so the location header sits above the rows;
        // rvContacts.getAdapter() later returns this wrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headSosBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_sos, null, false);
        ViewGroup.LayoutParams layoutParams = headSosBinding.ivHead.getLayoutParams();
        // Head image height is 0.464 of the screen width, e.g. a 1080 px width gives 501 px after
        // the int cast.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(this) * 0.464F);
        headSosBinding.ivHead.setLayoutParams(layoutParams);
        int screenHeight = DensityUtil.getScreenHeight(this);
        ViewGroup.LayoutParams headLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The header takes the screen height minus 48 dp and 205 dp, e.g. 1920 px tall at density
        // 3 gives 1920 - 144 - 615 = 1161 px.
        headLayoutParams.height = screenHeight - DensityUtil.dip2px(this, 48) - DensityUtil.dip2px(this, 173 + 32);
        headSosBinding.getRoot().setLayoutParams(headLayoutParams);

        headSosBinding.ivDelete.setOnClickListener(this);
        headerAndFooterWrapper.addHeaderView(headSosBinding.getRoot());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvContacts.setLayoutManager(layoutManager);
        binding.rvContacts.setAdapter(headerAndFooterWrapper);

    }

    private void initLocation() {
        // The permission result sets the first state: 4 when denied or when location is off,
        // otherwise 5, which starts locating.
        locationPermission();
        mLocationUtil = LocationFactory.getILocation();
        // GPSPresenter reports later changes. Turning location off shows state 4, turning it on
        // restarts the locator and enters state 5, and a network change only restarts the locator.
        mGPSPresenter = new GPSPresenter(this, new GPSInterface() {
            @Override
            public void gpsSwitchState(boolean isOpen) {
                CLog.e("是否开启了GPS :" + isOpen);
                if (!isOpen) {
                    refreshState(4);
                } else {
                    if (mLocationUtil != null) {
                        mLocationUtil.restart();
                        refreshState(5);
                    }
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the contact list every time the screen returns, e.g. after the contacts screen
        // opened from the right title button.
        viewModel.getList();
    }

    /**
     * Creates the locator if it is still null, then starts it. Each fix passes through
     * filterLocation and is skipped while mDelete is set.
     */
    private void reLocation() {
        if (mLocationUtil == null) {
            mLocationUtil = LocationFactory.getILocation();
        }
        mLocationUtil.start(this, 1000, getString(R.string.app_name_cy),
                getString(R.string.is_location), new LocationListener() {
                    @Override
                    public void onReceiveLocation(LocationModel vellatorLocation) {
                        CLog.e(vellatorLocation.getLongitude() + "," + vellatorLocation.getLatitude() + vellatorLocation.getAddrStr());
                        if (mLocationUtil.filterLocation(vellatorLocation) && !mDelete) {
                            sosData.latitude = String.valueOf(vellatorLocation.getLatitude());
                            sosData.longitude = String.valueOf(vellatorLocation.getLongitude());
                            String addrStr = vellatorLocation.getAddrStr();
                            // A fix that has an address is stored and shown directly. Without one,
                            // the stored coordinates are reverse geocoded: an empty result keeps
                            // the locating label, and a failure clears the shown address.
                            if (!TextUtils.isEmpty(addrStr)) {
                                sosData.positionDesc = addrStr;
                                locationMsg(sosData.positionDesc);
                                headSosBinding.tvOperation.setText(R.string.re_location);
                            } else {
                                mLocationUtil.reverseGeoCode(sosData.latitude, sosData.longitude, new OnDetailShareUrlListener() {
                                    @Override
                                    public void onSuccess(String address) {
                                        CLog.e(address);
                                        sosData.positionDesc = address;
                                        if (TextUtils.isEmpty(sosData.positionDesc)) {
                                            headSosBinding.tvOperation.setText(R.string.locationing);
                                        } else {
                                            locationMsg(sosData.positionDesc);
                                            headSosBinding.tvOperation.setText(R.string.re_location);
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        locationMsg("");
                                        headSosBinding.tvOperation.setText(R.string.re_location);
                                    }
                                });
                            }
                            // Called once an accepted fix is handled; a later position comes from
                            // reLocation starting the locator again, e.g. from the re-locate
                            // button.
                            mLocationUtil.onDestroy();
                        }
                    }
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mLocationUtil != null) {
            // Stops location updates while the screen is in the background; onResume does not
            // start them again, only reLocation or the GPS callbacks do.
            mLocationUtil.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationUtil != null) {
            mLocationUtil.onDestroy();
        }
        if (mGPSPresenter != null) {
            mGPSPresenter.onDestroy();
        }
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        RTCModuleTool.launchNormal(this, "/other/sos_contacts");
    }

    @Override
    public String centerText() {
        return getString(R.string.sos_title);
    }

    @Override
    public String rightText() {
        return "紧急联系人";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            // Discards the located position: locationMsg("") hides the delete icon and address,
            // and the new sosData drops the coordinates and address.
            mDelete = true;
            locationMsg("");
            sosData = new SosModel.SosResModel.SosReqData();
        }
    }

    private void sendSosMsg() {
        // When mParameter is set, interval must be a numeric string, since it is parsed as an int.
        int interval = mParameter == null ? 0 : Integer.parseInt(mParameter.interval);

        String current = DateUtils.getCurrentTimeMill();
        // With no stored last SOS there is no throttling. Otherwise the gap DateUtils.getSecond
        // gives between that time and now must reach interval. For example, with interval 60 and a
        // gap of 30 the method only logs the too_often message and returns; no toast is shown and
        // nothing is sent.
        if (!TextUtils.isEmpty(mInfo.getLastSos())) {
            long frequency = DateUtils.getSecond(mInfo.getLastSos(), current);
            if (frequency < interval) {
                String msg = getString(R.string.too_often_please_try_again_later);
                CLog.e(msg);
                return;
            }
        }

        // After a delete the request goes out empty. Otherwise a POI share URL is requested for
        // the stored position first, and the SOS is sent either way, with positionUrl set only on
        // success.
        if (mDelete) {
            sosData = new SosModel.SosResModel.SosReqData();
            viewModel.sendSos(sosData);
        } else {
            mLocationUtil.requestPoiDetailShareUrl(sosData.latitude, sosData.longitude, sosData.positionDesc, new OnDetailShareUrlListener() {
                @Override
                public void onSuccess(String poiDetailShareUrl) {
                    CLog.e(poiDetailShareUrl);
                    sosData.positionUrl = poiDetailShareUrl;
                    viewModel.sendSos(sosData);
                }

                @Override
                public void onFail(String msg) {
                    viewModel.sendSos(sosData);
                }
            });
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseModel) {
        if (baseModel instanceof SosModel.SosRspModel) {
            // A failed send also records the current time as the last SOS, so the interval check
            // applies after failures too.
            mInfo.setLastSos(DateUtils.getCurrentTimeMill());
        } else if (baseModel instanceof SosContactListModel.SosContactListRspModel) {
            // Any contact-list failure hides the contact header.
            headSosBinding.llContactHead.setVisibility(View.GONE);
            // 17: 没有紧急联系人
            if (baseModel.getRetCode() == 17) {
                // Empties the list and skips the toast for this code.
                mData.clear();
                binding.rvContacts.getAdapter().notifyDataSetChanged();
                return;
            }
        }
        // Other failures show the server message when there is one.
        if (!TextUtils.isEmpty(baseModel.getMessage())) {
            ToastUtil.showToast(SosActivity.this, baseModel.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel rspModel) {
        if (rspModel instanceof SosModel.SosRspModel) {
            // A successful send starts the throttle window that sendSosMsg checks.
            mInfo.setLastSos(DateUtils.getCurrentTimeMill());
            String message = rspModel.getMessage();
            ToastUtil.showToast(SosActivity.this, TextUtils.isEmpty(message) ? getString(R.string.sos_send_success_waiting) : message);
        } else if (rspModel instanceof SosContactListModel.SosContactListRspModel) {
            SosContactListModel.SosContactListRspModel contactListRspModel = (SosContactListModel.SosContactListRspModel) rspModel;
            mData.clear();
            if (contactListRspModel.data != null) {
                mData.addAll(contactListRspModel.data);
            }
            binding.rvContacts.getAdapter().notifyDataSetChanged();
            // The contact header is shown only when at least one contact came back.
            if (null == contactListRspModel.data || contactListRspModel.data.isEmpty()) {
                headSosBinding.llContactHead.setVisibility(View.GONE);
            } else {
                headSosBinding.llContactHead.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 权限处理
     */
    private void locationPermission() {
        PermissionUtils.getLocationPermission(this, new PermissionListener() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted, boolean isAll) {
                // The isAll flag is not looked at; GPS state alone picks state 4 or 5.
                if (!isOpenGPS()) {
                    refreshState(4);
                } else {
                    refreshState(5);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDenied, boolean isAll) {
                refreshState(4);
            }
        });
    }

    /**
     * 返回查询当前设备定位服务是否打开
     */
    public boolean isOpenGPS() {
        return AppUtil.isGpsEnable(this);
    }

    /**
     * 刷新状态：4 无定位权限或未开启定位，5 开始定位
     */
    private void refreshState(int state) {
        // Each state also replaces tvOperation's click handler: in state 4 it opens location
        // settings, in state 5 it re-locates.
        switch (state) {
            case 4:
                locationMsg(getString(R.string.no_location_permission));
                headSosBinding.ivDelete.setVisibility(View.GONE);
                headSosBinding.tvOperation.setText("去开启");
                headSosBinding.tvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        noticeOpenGPS();
                    }
                });
                break;
            case 5:
                locationMsg("");
                headSosBinding.tvOperation.setText(R.string.locationing);
                reLocation();
                headSosBinding.tvOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-locating clears mDelete so that the next fix is stored again.
                        mDelete = false;
                        headSosBinding.tvOperation.setText(R.string.locationing);
                        locationMsg("");
                        reLocation();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void noticeOpenGPS() {
        // Opens the system location settings screen through its intent action.
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivityForResult(intent, 100);
    }

    private void locationMsg(String address) {
        // An empty address hides the delete icon because there is nothing to discard; the text is
        // still set, with the empty address formatted into address_re_location.
        if (TextUtils.isEmpty(address)) {
            headSosBinding.ivDelete.setVisibility(View.GONE);
        } else {
            headSosBinding.ivDelete.setVisibility(View.VISIBLE);
        }
        headSosBinding.tvLocation.setText(getString(R.string.address_re_location, address));
    }
}
