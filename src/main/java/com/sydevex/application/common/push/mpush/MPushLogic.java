/*
 * Registers the device with the push client. It builds a client config holding the server public
 * key, the allocation server address, an hour-based device id and the user id, applies that
 * config, starts the push connection and then binds the account. The config is set before
 * startPush is called. The account is bound afterwards with a tag of "mpush:" plus a random digit
 * from 0 to 9, so a random value of 0.73 gives "mpush:7".
 */
package com.sydevex.application.common.push.mpush;

import android.content.Context;

import com.sydevex.application.common.push.PushLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.UtilTool;
import com.mpush.client.ClientConfig;

import java.util.Set;

public class MPushLogic extends PushLogic {


    @Override
    public void registerPush(Context context) {
        String uuid = UtilTool.getImei();

        initPush("https://mpush-alloc.example", uuid);
        MPush.I.checkInit(ArchitectureApplication.getContext()).startPush();

        //绑定账号，在startPush之后调用
        MPush.I.bindAccount(uuid, "mpush:" + (int) (Math.random() * 10));

        CLog.e("MPush,uuid:" + uuid);

    }

    @Override
    public void setAlias(Context context, String alias) {

    }

    @Override
    public void setTags(Context context, Set<String> tags) {

    }

    private void initPush(String allotServer, String userId) {
        ClientConfig cc = ClientConfig.build()
                //公钥为服务器配置
                .setPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB")
                .setAllotServer(allotServer)//只需指定alloc server的地址，长连地址和端口系统会通过alloc server动态下发
                //设备Id，由当前小时数生成
                .setDeviceId(getDeviceId())
                //应用版本号
                .setClientVersion("1.1.3")
                //重写日志方法
                .setLogger(new MyLog())
                //关闭日志
                .setLogEnabled(false)
                //开启http代理
                .setEnableHttpProxy(true)
                //指定绑定的userId
                .setUserId(userId)
                ;
        MPush.I.checkInit(ArchitectureApplication.getContext()).setClientConfig(cc);
    }


    private String getDeviceId() {
        // The id is the number of hours since the epoch, written twice as a string. At 7,200,000
        // ms the hour count is 2, giving "22", so the id changes once an hour.
        String deviceId = Long.toString(System.currentTimeMillis() / (1000 * 60 * 60));
        return deviceId + deviceId;
    }

}
