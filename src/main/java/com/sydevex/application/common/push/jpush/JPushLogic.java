/*
 * Starts JPush with debug logging tied to the app's develop-mode flag, then registers a logged-in
 * user's personId as the alias. setAlias and setTags share one counter, so each request carries a
 * distinct sequence number for matching its result.
 */
package com.sydevex.application.common.push.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.application.common.push.PushLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送通道：初始化SDK，已登录时以personId作为别名，便于服务器按用户推送
 */
public class JPushLogic extends PushLogic {
    /**
     * 别名、标签设置的序号，回调按序号区分
     */
    private int sequence = 0;

    @Override
    public void registerPush(Context context) {
        // A missing app config means debug mode is off.
        JPushInterface.setDebugMode(ArchitectureApplication.mAppConfig != null && ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE);
        JPushInterface.init(context.getApplicationContext());
        if (ArchitectureApplication.mUserCache.isLogined()) {
            setAlias(context, ArchitectureApplication.mUserCache.getPersonId());
        }
        CLog.e("JPush registrationId:" + JPushInterface.getRegistrationID(context));
    }

    @Override
    public void setAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // Pre-increment makes the first sequence number 1; an empty or null alias returns earlier
        // and uses no number.
        JPushInterface.setAlias(context.getApplicationContext(), ++sequence, alias);
    }

    @Override
    public void setTags(Context context, Set<String> tagSet) {
        JPushInterface.setTags(context.getApplicationContext(), ++sequence, tagSet);
    }
}
