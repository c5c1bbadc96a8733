/*
 * Shows a device's introduction web page and starts binding or buying that device. getExtras
 * injects mParameter through ARouter and wraps it in a DeviceInfoParameter, whose device data
 * supplies the title, the page URL, the goods URL and the binding details. consultRightClick picks
 * a flow by device type and company code: an authorization page with a signed or plain URL, a
 * Bluetooth pairing page, or a device scanner when no branch returns. analysisLeftClick opens a
 * shop URL with the person id appended. encryptToSHA and byte2hex produce the hex SHA-1 checksum
 * used in the signed URLs.
 */
package com.sydevex.browser.view;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.browser.R;
import com.sydevex.model.ESanNuoDevice;
import com.sydevex.model.device.DeviceInfoParameter;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class DeviceInfoActivity extends BFWBaseWebActivity {
    /**
     * Built in getExtras from mParameter. The title, the URL and both click handlers read its
     * getDeviceData().
     */
    public DeviceInfoParameter parameter;
    @Autowired
    public RTCModuleConfig.DeviceInfoParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Injection runs here, right before mParameter is first read, rather than in onCreate.
        ARouter.getInstance().inject(this);
        // If injection left mParameter null, the activity finishes and parameter stays unset.
        if (mParameter == null) {
            this.finish();
            return;
        }
        parameter = new DeviceInfoParameter();
        parameter.injectData(mParameter);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        btnConsult.setText(context.getString(R.string.bind_unknow));
        btnAnalysis.setText(context.getString(R.string.buy_now));
        btnAnalysis.setVisibility(View.GONE);
        // For the listed app names the button is set GONE here. Other names keep the visibility
        // set just above.
        switch (ArchitectureApplication.getAppName()) {
            case "华为健康管家":
            case "东胜公安健康管家":
            case "e警康":
            case "卫士康":
            case "歌健康":
            case "e鹭健康":
            case "39号驿站":
            case "水城卫士康":
            case "丰警e站":
            case "健康金盾":
            case "咚咚健康管家":
            case "康卫e检":
            case "幸福e警":
            case "幸福昌警":
            case "康警在线":
            case "情怀驿站":
            case "航天呦呦健康":
            case "爱警健康":
            case "民警健康管家":
                btnAnalysis.setVisibility(View.GONE);
                break;
            default:

        }
    }

    @Override
    public String getTheTitle() {
        return parameter.getDeviceData().getDeviceName();
    }

    @Override
    public boolean getTheTitleFromHtml() {
        return false;
    }

    @Override
    public String getTheImgUrl() {
        return null;
    }

    @Override
    public String getTheUrl() {
        return parameter.getDeviceData().getDeviceInfo();
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    protected void consultRightClick() {
        super.consultRightClick();
        DeviceListRspData deviceData = parameter.getDeviceData();
        final String deviceName = deviceData.getDeviceName();
        int deviceType = deviceData.getDeviceType();
        String companyCode = deviceData.getCompanyCode();
        String lexinAppId = BFWApiParameter30Util.getLexinAppId();
        final String lexinUrl = BFWApiParameter30Util.getLexinUrl();
        String personId = ArchitectureApplication.mUserCache.getUser().getPersonId();
        String goodsId = deviceData.getGoodsId();
        String appkey = BFWApiParameter30Util.getLexinAppSecret();
        String icon = deviceData.getDeviceLogo();
        String appId = BFWApiParameter30Util.getHuamiAppId();
        // Person id joined to device type: person "p1" with type 4 gives "p1_4". It is the state
        // value in the authorization URLs built below.
        String state = personId + "_" + deviceType;

        // Type 5 returns after its company code branches. A type 5 device with an unmatched code
        // therefore opens nothing, while other types can fall through to the scanner.
        if (deviceType == 5) {
            if ("huami".equals(deviceData.getCompanyCode())) {
                RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
                // Authorization-code request URL built from the configured base URL, client id,
                // redirect URI, response_type=code and the state.
                parameter.url = BFWApiParameter30Util.getHuamiUrl() + "?client_id=" + appId
                        + "&redirect_uri=" + BFWApiParameter30Util.getHuamiOauthback() + "&response_type=code" + "&hideHuamiLogin=true&state=" + state;
                parameter.bongEntity = deviceData;
                // from is 2 on every authorization launch here and on the scanner, and
                // onlySportDevice is false on each authorization launch.
                parameter.from = 2;
                parameter.onlySportDevice = false;
                RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
            } else
                //乐心
                if ("LEXIN".equalsIgnoreCase(deviceData.getCompanyCode())) {
                    long timestamp = System.currentTimeMillis();
                    // The checksum is SHA-1 over the app secret, the app id, the state, the
                    // literal "code" and the millisecond timestamp, sorted as strings and
                    // concatenated. With "sec", "app", "p1_4", "code" and "123", the sorted order
                    // is 123, app, code, p1_4, sec, giving "123appcodep1_4sec".
                    String[] arr = {appkey, lexinAppId, state, "code", String.valueOf(timestamp)};
                    // String sort is case-sensitive by UTF-16 code unit, so digits come before
                    // uppercase letters and uppercase before lowercase.
                    Arrays.sort(arr);
                    StringBuilder sbString = new StringBuilder();
                    // The bound 5 is the length of the array literal above.
                    for (int i = 0; i < 5; i++) {
                        sbString.append(arr[i]);
                    }

                    String sign = encryptToSHA(sbString.toString());
                    RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
                    // The timestamp in the URL is the same one that went into the signature.
                    parameter.url = lexinUrl + "?app_id=" + lexinAppId + "&state=" + state + "&response_type=code"
                            + "&timestamp=" + timestamp + "&checksum=" + sign;
                    parameter.bongEntity = deviceData;
                    parameter.from = 2;
                    parameter.onlySportDevice = false;
                    RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
                } else if ("huaweiCloud".equalsIgnoreCase(deviceData.getCompanyCode())) {//华为
                    // This helper also finishes this activity, unlike the other branches.
                    huaweiCloud(deviceData, 2, false, state);
                }
            return;
        } else if (deviceType == 4) {
            //乐心
            if ("LEXIN".equalsIgnoreCase(companyCode)) {
                long timestamp = System.currentTimeMillis();
                String[] arr = {appkey, lexinAppId, state, "code", String.valueOf(timestamp)};
                Arrays.sort(arr);
                StringBuilder sbString = new StringBuilder();
                for (int i = 0; i < 5; i++) {
                    sbString.append(arr[i]);
                }

                String sign = encryptToSHA(sbString.toString());
                RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
                parameter.url = lexinUrl + "?app_id=" + lexinAppId + "&state=" + state + "&response_type=code"
                        + "&timestamp=" + timestamp + "&checksum=" + sign;
                parameter.bongEntity = deviceData;
                parameter.from = 2;
                parameter.onlySportDevice = false;
                RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
                return;
            } else
                //bong设备在此不做处理
                if ("bong".equalsIgnoreCase(companyCode)) {
                    return;
                }
        } else if (deviceType == 1 && "sannuo".equalsIgnoreCase(companyCode) && ESanNuoDevice.ClinkBlood.isSameDeviceName(deviceName)) {
            bindSannuo(ESanNuoDevice.ClinkBlood);
            return;
        } else if (deviceType == 9 && "sannuo".equalsIgnoreCase(companyCode)) {
            if (ESanNuoDevice.SLX120.isSameDeviceName(deviceName)) {
                bindSannuo(ESanNuoDevice.SLX120);
                return;
            } else if (ESanNuoDevice.EA18.isSameDeviceName(deviceName)) {
                bindSannuo(ESanNuoDevice.EA18);
                return;
            }
        }


        // Fallback for every case that did not return above: a device scanner for this company
        // code and type.
        new ScannerVellatorViewModel.Builder().setContext(this)
                .setAbility(ScannerVellatorViewModel.Ability.DEVICE)
                .setCompanyCode(companyCode)
                .setDeviceType(deviceType)
                .setFrom(2)
                .setPersonId(personId)
                .setTitle("扫描")
                .build()
                .scanner();
    }

    /**
     * Uses the device's params1 as the URL without building or signing it, then finishes this
     * activity after the launch.
     */
    private void huaweiCloud(DeviceListRspData dd, int from, boolean onlySportDevice, String state) {
        RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
        parameter.url = dd.params1;
        parameter.bongEntity = dd;
        parameter.from = from;
        parameter.onlySportDevice = onlySportDevice;
        RTCModuleTool.launchNormal(this, "/healthdevices/lexin_authorize", parameter);
        finish();
    }

    public void goToBindBong(Activity activity, String companyCode, int deviceType, boolean onlySportDevice) {

    }

    /**
     * Opens the Bluetooth device page for the given device model.
     */
    private void bindSannuo(ESanNuoDevice type) {
        RTCModuleConfig.SanNuoDeviceParameter parameter = new RTCModuleConfig.SanNuoDeviceParameter();
        parameter.deviceType = type;
        RTCModuleTool.launchNormal(this, "/healthdevices/bluetooth_device", parameter);
    }

    /**
     * Opens the search page for the given company code and type, launched from the activity passed
     * in.
     */
    private void searchBong(String companyCode, int deviceType, boolean onlySportDevice, Activity activity) {
        RTCModuleConfig.SearchBongParameter parameter = new RTCModuleConfig.SearchBongParameter();
        parameter.companyCode = companyCode;
        parameter.deviceType = deviceType;
        parameter.onlySportDevice = onlySportDevice;
        RTCModuleTool.launchNormal(activity, "/healthdevices/search_bong", parameter);
    }

    /**
     * Returns false when the Bluetooth service or adapter is missing, as on hardware without
     * Bluetooth, and also when the adapter is off.
     */
    public boolean isBlluetoothEnabled() {
        BluetoothManager bluetoothManager = (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled();
    }

    public void enableBlluetooth() {
        ((BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().enable();
    }

    @Override
    protected void analysisLeftClick() {
        //拼接商城地址,未带personId时追加personId
        String buy_url = parameter.getDeviceData().getGoodsId();
        // Appends personId only when the goods URL lacks that text, using & if a query exists and
        // ? otherwise. "item?id=1" becomes "item?id=1&personId=P", and "item" becomes
        // "item?personId=P".
        if (!buy_url.contains("personId")) {
            if (buy_url.contains("?")) {
                buy_url += "&personId=" + ArchitectureApplication.mUserCache.getPersonId();
            } else {
                buy_url += "?personId=" + ArchitectureApplication.mUserCache.getPersonId();
            }
        }
        RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", buy_url);
    }

    /**
     * Returns the lowercase hex SHA-1 of info's bytes in the default charset, which is UTF-8 on
     * Android.
     */
    public static String encryptToSHA(String info) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            alga.update(info.getBytes());
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return byte2hex(digesta);
    }

    public static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";
        for (int n = 0; n < b.length; n++) {
            // Masking with 0xFF maps a negative byte to 0-255 before conversion. One-digit results
            // get a leading zero so each byte yields two chars: -1 gives "ff", and 10 gives "a",
            // padded to "0a".
            stmp = (Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1)
                hs = hs + "0" + stmp;
            else
                hs = hs + stmp;
        }
        return hs;
    }


    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "设备介绍界面";
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public boolean showBottomButton() {
        return true;
    }

    @Override
    public boolean showPersonalityConsult() {
        return true;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return true;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }
}
