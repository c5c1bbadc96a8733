/*
 * Registers the twenty-four routes of the other group into the router's map: twenty-three
 * activities and one provider. Each put is independent and the keys are unique, so the order of
 * the calls does not affect lookup. Path names often differ from their target classes: /other/code
 * opens MyQRCodeActivity and /other/step_setting opens TranslateDialogActivity. The key is
 * therefore the dependable way to find a screen's callers. Parameter maps use mParameter with code
 * 10, mStringValue with code 8, or null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.other.view.apps.PrivilegeListActivity;
import com.sydevex.other.view.eval.EvalListActivity;
import com.sydevex.other.view.info.InfoListActivity;
import com.sydevex.other.view.info.InformationFragmentProxy;
import com.sydevex.other.view.keeplive.HuaweiAutoStartActivity;
import com.sydevex.other.view.keeplive.HuaweiLockTaskManagerActivity;
import com.sydevex.other.view.keeplive.HuaweiPowerActivity;
import com.sydevex.other.view.keeplive.TranslateDialogActivity;
import com.sydevex.other.view.mine.AboutActivity;
import com.sydevex.other.view.mine.MyPointsActivity;
import com.sydevex.other.view.mine.MyQRCodeActivity;
import com.sydevex.other.view.mine.SettingsActivity;
import com.sydevex.other.view.mine.UnRegisterAccountActivity;
import com.sydevex.other.view.mine.UserFeedbackActivity;
import com.sydevex.other.view.mine.UserInfoActivity;
import com.sydevex.other.view.msgcenter.MsgCenterListActivity;
import com.sydevex.other.view.msgcenter.MsgWebActivity;
import com.sydevex.other.view.other.AdActivity;
import com.sydevex.other.view.other.GasActivity;
import com.sydevex.other.view.other.MedicalServiceActivity;
import com.sydevex.other.view.sos.SosActivity;
import com.sydevex.other.view.sos.SosContactManageActivity;
import com.sydevex.other.view.sos.SosContactsListActivity;
import com.sydevex.other.view.special.SpecialDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$other implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/other/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/other/about", "other", null, -1, -2147483648));
    atlas.put("/other/ad", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/other/ad", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/other/code", RouteMeta.build(RouteType.ACTIVITY, MyQRCodeActivity.class, "/other/code", "other", null, -1, -2147483648));
    // health_eval leads to EvalListActivity and declares an mStringValue field with code 8.
    // other_medical_service and other_msg_web further down share that same type code.
    atlas.put("/other/health_eval", RouteMeta.build(RouteType.ACTIVITY, EvalListActivity.class, "/other/health_eval", "other", new HashMap<String, Integer>() {{put("mStringValue", 8); }}, -1, -2147483648));
    // All three huawei_ routes pass null parameters, so the router has no declared fields to
    // inject into HuaweiAutoStartActivity, HuaweiLockTaskManagerActivity or HuaweiPowerActivity.
    atlas.put("/other/huawei_auto_start", RouteMeta.build(RouteType.ACTIVITY, HuaweiAutoStartActivity.class, "/other/huawei_auto_start", "other", null, -1, -2147483648));
    atlas.put("/other/huawei_lock_manager", RouteMeta.build(RouteType.ACTIVITY, HuaweiLockTaskManagerActivity.class, "/other/huawei_lock_manager", "other", null, -1, -2147483648));
    atlas.put("/other/huawei_power", RouteMeta.build(RouteType.ACTIVITY, HuaweiPowerActivity.class, "/other/huawei_power", "other", null, -1, -2147483648));
    atlas.put("/other/module_gas", RouteMeta.build(RouteType.ACTIVITY, GasActivity.class, "/other/module_gas", "other", null, -1, -2147483648));
    // my_apps targets PrivilegeListActivity, another case where the key name and the class name do
    // not line up.
    atlas.put("/other/my_apps", RouteMeta.build(RouteType.ACTIVITY, PrivilegeListActivity.class, "/other/my_apps", "other", null, -1, -2147483648));
    atlas.put("/other/my_points", RouteMeta.build(RouteType.ACTIVITY, MyPointsActivity.class, "/other/my_points", "other", null, -1, -2147483648));
    atlas.put("/other/other_info_list", RouteMeta.build(RouteType.ACTIVITY, InfoListActivity.class, "/other/other_info_list", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/other/other_medical_service", RouteMeta.build(RouteType.ACTIVITY, MedicalServiceActivity.class, "/other/other_medical_service", "other", new HashMap<String, Integer>() {{put("mStringValue", 8); }}, -1, -2147483648));
    atlas.put("/other/other_msg_center_list", RouteMeta.build(RouteType.ACTIVITY, MsgCenterListActivity.class, "/other/other_msg_center_list", "other", null, -1, -2147483648));
    atlas.put("/other/other_msg_web", RouteMeta.build(RouteType.ACTIVITY, MsgWebActivity.class, "/other/other_msg_web", "other", new HashMap<String, Integer>() {{put("mStringValue", 8); }}, -1, -2147483648));
    // The only PROVIDER in this group points at InformationFragmentProxy, which is obtained as a
    // service rather than launched, and it declares no parameters.
    atlas.put("/other/provider_other_information", RouteMeta.build(RouteType.PROVIDER, InformationFragmentProxy.class, "/other/provider_other_information", "other", null, -1, -2147483648));
    atlas.put("/other/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/other/settings", "other", null, -1, -2147483648));
    // sos and sos_contacts_manage declare mParameter, while sos_contacts between them passes null.
    // So only the first and last of these three routes take an injected field.
    atlas.put("/other/sos", RouteMeta.build(RouteType.ACTIVITY, SosActivity.class, "/other/sos", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/other/sos_contacts", RouteMeta.build(RouteType.ACTIVITY, SosContactsListActivity.class, "/other/sos_contacts", "other", null, -1, -2147483648));
    atlas.put("/other/sos_contacts_manage", RouteMeta.build(RouteType.ACTIVITY, SosContactManageActivity.class, "/other/sos_contacts_manage", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/other/special_detail", RouteMeta.build(RouteType.ACTIVITY, SpecialDetailActivity.class, "/other/special_detail", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // step_setting is served by TranslateDialogActivity, so renaming either side must keep this
    // key and class paired.
    atlas.put("/other/step_setting", RouteMeta.build(RouteType.ACTIVITY, TranslateDialogActivity.class, "/other/step_setting", "other", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/other/unregister_account", RouteMeta.build(RouteType.ACTIVITY, UnRegisterAccountActivity.class, "/other/unregister_account", "other", null, -1, -2147483648));
    // userInfo keeps a capital in its key but stores /other/userinfo as its path, so lookups in
    // this map must use the mixed-case key.
    atlas.put("/other/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/other/userinfo", "other", null, -1, -2147483648));
    atlas.put("/other/user_feedback", RouteMeta.build(RouteType.ACTIVITY, UserFeedbackActivity.class, "/other/user_feedback", "other", null, -1, -2147483648));
  }
}
