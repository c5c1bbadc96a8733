/*
 * Registers the "healthdevices" route group. A single loadInto call writes one RouteMeta per path
 * into the atlas map that the caller passes in, keyed by that same path string. Each entry pairs a
 * RouteType with a destination class, the path, the group name "healthdevices" and an optional map
 * from parameter names to integer codes. Every entry also carries the fixed values -1 and
 * Integer.MIN_VALUE. Nineteen entries are ACTIVITY routes and seven are PROVIDER routes, and the
 * atlas holds the only result, since the class keeps no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.healthdevices.common.bong.BindBongActivity;
import com.sydevex.healthdevices.common.bong.BongBindSuccessActivity;
import com.sydevex.healthdevices.common.bong.BongLogicProxy;
import com.sydevex.healthdevices.common.bong.DefaultDeviceActivity;
import com.sydevex.healthdevices.common.bong.DefaultRecommendDeviceActivity;
import com.sydevex.healthdevices.common.bong.DeviceUnbindActivity;
import com.sydevex.healthdevices.common.bong.LexinAuthorizeWebActivity;
import com.sydevex.healthdevices.common.bong.MyWristbandActivity;
import com.sydevex.healthdevices.common.bong.SearchBongActivity;
import com.sydevex.healthdevices.view.DeviceScanner;
import com.sydevex.healthdevices.view.healthdevices.MyDevicesListActivity;
import com.sydevex.healthdevices.view.healthdevices.StepDeviceAuthActivity;
import com.sydevex.healthdevices.view.hw.HwCloudLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwIndustryLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwWearContinueHrActivity;
import com.sydevex.healthdevices.view.hw.HwWearCoreSleepActivity;
import com.sydevex.healthdevices.view.hw.HwWearDetailActivity;
import com.sydevex.healthdevices.view.hw.HwWearHrWarmingActivity;
import com.sydevex.healthdevices.view.hw.HwWearInstallActivity;
import com.sydevex.healthdevices.view.hw.HwWearLaunchActivity;
import com.sydevex.healthdevices.view.hw.HwWearWhiteListActivity;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceBindProxy;
import com.sydevex.healthdevices.viewmodel.hw.IHwDeviceImp;
import com.sydevex.healthdevices.viewmodel.industry.IHwIndustryImp;
import com.sydevex.healthdevices.viewmodel.pedometer.IPhonePedometerImpl;
import com.sydevex.healthdevices.viewmodel.walk.WalkViewModelProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so that a router can fill its table for this group by calling loadInto.
 * The class has no fields, so every instance adds exactly the same entries.
 */
public class ARouter$$Group$$healthdevices implements IRouteGroup {
  /**
   * loadInto only adds or replaces the 26 paths below and never removes anything, so entries
   * already in the atlas under other paths survive. Calling it twice leaves the same mappings, but
   * it rebuilds each RouteMeta and each parameter map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the third argument are the same string, and the first path segment matches
    // the group argument "healthdevices". Keep all three in step when adding or renaming a route,
    // because a lookup by path only finds the RouteMeta stored under that exact key.
    atlas.put("/healthdevices/default_device", RouteMeta.build(RouteType.ACTIVITY, DefaultDeviceActivity.class, "/healthdevices/default_device", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/default_recommend_device", RouteMeta.build(RouteType.ACTIVITY, DefaultRecommendDeviceActivity.class, "/healthdevices/default_recommend_device", "healthdevices", null, -1, -2147483648));
    // Double-brace initialisation creates an anonymous HashMap subclass holding one entry,
    // "mParameter" mapped to 10. Nine routes in this group pass such a map, and the other
    // seventeen pass null instead.
    atlas.put("/healthdevices/device_band_bong", RouteMeta.build(RouteType.ACTIVITY, BindBongActivity.class, "/healthdevices/device_band_bong", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/device_band_bong_success", RouteMeta.build(RouteType.ACTIVITY, BongBindSuccessActivity.class, "/healthdevices/device_band_bong_success", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // PROVIDER entries register a class that is looked up by path as an object rather than opened
    // as a screen. Here that class is DeviceBindProxy, under "/healthdevices/device_bind".
    atlas.put("/healthdevices/device_bind", RouteMeta.build(RouteType.PROVIDER, DeviceBindProxy.class, "/healthdevices/device_bind", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_bong", RouteMeta.build(RouteType.PROVIDER, BongLogicProxy.class, "/healthdevices/device_bong", "healthdevices", null, -1, -2147483648));
    // Unlike the other Hw launch and wear routes, this one carries the "mParameter" map. Adding or
    // removing a map changes only the RouteMeta stored for this path.
    atlas.put("/healthdevices/device_hw_cloud_launch", RouteMeta.build(RouteType.ACTIVITY, HwCloudLaunchActivity.class, "/healthdevices/device_hw_cloud_launch", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_industry_launch", RouteMeta.build(RouteType.ACTIVITY, HwIndustryLaunchActivity.class, "/healthdevices/device_hw_industry_launch", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_continue_hr", RouteMeta.build(RouteType.ACTIVITY, HwWearContinueHrActivity.class, "/healthdevices/device_hw_wear_continue_hr", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_core_sleep", RouteMeta.build(RouteType.ACTIVITY, HwWearCoreSleepActivity.class, "/healthdevices/device_hw_wear_core_sleep", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_device_detail", RouteMeta.build(RouteType.ACTIVITY, HwWearDetailActivity.class, "/healthdevices/device_hw_wear_device_detail", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_hr_warming", RouteMeta.build(RouteType.ACTIVITY, HwWearHrWarmingActivity.class, "/healthdevices/device_hw_wear_hr_warming", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_install", RouteMeta.build(RouteType.ACTIVITY, HwWearInstallActivity.class, "/healthdevices/device_hw_wear_install", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_launch", RouteMeta.build(RouteType.ACTIVITY, HwWearLaunchActivity.class, "/healthdevices/device_hw_wear_launch", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_hw_wear_white_list", RouteMeta.build(RouteType.ACTIVITY, HwWearWhiteListActivity.class, "/healthdevices/device_hw_wear_white_list", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/device_my_wrist_band", RouteMeta.build(RouteType.ACTIVITY, MyWristbandActivity.class, "/healthdevices/device_my_wrist_band", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/device_step_device_auth", RouteMeta.build(RouteType.ACTIVITY, StepDeviceAuthActivity.class, "/healthdevices/device_step_device_auth", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/device_unbind", RouteMeta.build(RouteType.ACTIVITY, DeviceUnbindActivity.class, "/healthdevices/device_unbind", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // Callers reach WalkViewModelProxy only through "/healthdevices/devicesync", a path that
    // shares no words with the class name. If the path string is changed, a lookup by the old
    // string no longer finds this entry.
    atlas.put("/healthdevices/devicesync", RouteMeta.build(RouteType.PROVIDER, WalkViewModelProxy.class, "/healthdevices/devicesync", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/hw_industry_impl", RouteMeta.build(RouteType.PROVIDER, IHwIndustryImp.class, "/healthdevices/hw_industry_impl", "healthdevices", null, -1, -2147483648));
    atlas.put("/healthdevices/hw_wear_impl", RouteMeta.build(RouteType.PROVIDER, IHwDeviceImp.class, "/healthdevices/hw_wear_impl", "healthdevices", null, -1, -2147483648));
    // This is an ACTIVITY route that uses the same one-entry map. The map is built anew on each
    // loadInto call, so no two entries share a map instance.
    atlas.put("/healthdevices/lexin_authorize", RouteMeta.build(RouteType.ACTIVITY, LexinAuthorizeWebActivity.class, "/healthdevices/lexin_authorize", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/my_devices", RouteMeta.build(RouteType.ACTIVITY, MyDevicesListActivity.class, "/healthdevices/my_devices", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdevices/phone_pedometer", RouteMeta.build(RouteType.PROVIDER, IPhonePedometerImpl.class, "/healthdevices/phone_pedometer", "healthdevices", null, -1, -2147483648));
    // DeviceScanner is the only PROVIDER in this group taken from the view package. All the other
    // providers come from the viewmodel or bong packages.
    atlas.put("/healthdevices/provider_scanner_device", RouteMeta.build(RouteType.PROVIDER, DeviceScanner.class, "/healthdevices/provider_scanner_device", "healthdevices", null, -1, -2147483648));
    // This is the last of the 26 puts. Every key in this group is distinct, so no put within one
    // call overwrites another.
    atlas.put("/healthdevices/search_bong", RouteMeta.build(RouteType.ACTIVITY, SearchBongActivity.class, "/healthdevices/search_bong", "healthdevices", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
  }
}
