/*
 * Realm model holding a single push id string; as the primary key, it allows at most one row per
 * distinct value.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PushIdRealmModel extends RealmObject {
    @PrimaryKey
    private String pushId;

    public PushIdRealmModel() {
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
