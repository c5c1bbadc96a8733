/*
 * Static helpers over the body-composition Realm table, each going through the handle from
 * DatabaseSDKProvider's start(). Queries filter by itemId and copy the live results into plain
 * lists, while insert, clearData and deleteByServerId write. No state is kept between calls.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class BodyCompositionTable {
    /**
     * Returns rows whose itemId matches, newest time first, and an empty list rather than null
     * when the query yields nothing.
     */
    public static List<BodyCompositionRealmModel> getAllByType(String itemId) {
        List<BodyCompositionRealmModel> objectArrayList = new ArrayList<>();
        IdentityHashMap<String, Object> conditions = new IdentityHashMap<String, Object>();
        conditions.put("itemId", itemId);
        RealmResults<BodyCompositionRealmModel> realmModels = (RealmResults<BodyCompositionRealmModel>) DatabaseSDKProvider.getInstance().start().findEqualToAndOr(BodyCompositionRealmModel.class, false, conditions);
        if (null != realmModels) {
            objectArrayList.addAll(realmModels.sort("time", Sort.DESCENDING));
        }
        return objectArrayList;
    }

    /**
     * 按serverId升序获取记录，不足两条时返回null
     */
    public static List<BodyCompositionRealmModel> getAllByTypeAsc(String itemId, int dayLimit) {
        // Stays null unless at least two rows match.
        ArrayList<BodyCompositionRealmModel> objectArrayList = null;
        IdentityHashMap<String, Object> conditions = new IdentityHashMap<String, Object>();
        conditions.put("itemId", itemId);

        RealmResults<BodyCompositionRealmModel> realmModels = (RealmResults<BodyCompositionRealmModel>) DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(BodyCompositionRealmModel.class, false, conditions, null, null);
        if (null != realmModels && realmModels.size() > 1) {
            objectArrayList = new ArrayList<BodyCompositionRealmModel>();
            // Sorting gives a new result set, so it is reassigned before copying.
            realmModels = realmModels.sort("serverId", Sort.ASCENDING);
            objectArrayList.addAll(realmModels);
        }
        return objectArrayList;
    }

    /**
     * Drops every stored body-composition row, whatever its itemId.
     */
    public static void clearData() {
        DatabaseSDKProvider.getInstance().start().removeTableFromDB(BodyCompositionRealmModel.class);
    }

    public static void insert(List<BodyCompositionRealmModel> models) {
        // No primary key: the items of one record share its serverId, so each is added as a row.
        DatabaseSDKProvider.getInstance().start().insert(models, false);
    }

    /**
     * Removes all rows sharing the serverId, which covers every item of one record, since insert
     * stores them as separate rows.
     */
    public static void deleteByServerId(String serverId) {
        IdentityHashMap<String, Object> conditions = new IdentityHashMap<String, Object>();
        conditions.put("serverId", serverId);
        DatabaseSDKProvider.getInstance().start().removeEqualToAndOr(BodyCompositionRealmModel.class, false, conditions);
    }
}
