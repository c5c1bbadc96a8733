/*
 * Keeps a record of push ids in the store from DatabaseSDKProvider.start(), so callers can ask
 * whether an id was stored before and store new ones.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.PushIdRealmModel;

import io.realm.RealmResults;

import java.util.IdentityHashMap;

/**
 * 用于保存pushModel推送记录表
 */

public class PushIdTable {

    /**
     * Returns true when at least one stored PushIdRealmModel has a pushId equal to pId. A null or
     * empty result gives false.
     */
    public static boolean checkExist(String pId) {
        boolean isExisited = false;

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("pushId", pId);
        RealmResults<PushIdRealmModel> pushIdList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(PushIdRealmModel.class, false, params, null, null);
        if (pushIdList != null && pushIdList.size() > 0) {
            isExisited = true;
        }

        return isExisited;
    }

    public static void insertId(String pId) {
        PushIdRealmModel pushIdModel = new PushIdRealmModel();
        pushIdModel.setPushId(pId);
        // Stores a new model that holds only the id. checkExist later finds it through the same
        // pushId field.
        DatabaseSDKProvider.getInstance().start().insert(pushIdModel, true);
    }

}
