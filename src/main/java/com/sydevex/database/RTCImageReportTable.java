/*
 * Reads and writes image report records through the shared database operator from
 * DatabaseSDKProvider, looking each record up by an equality condition on its reportid field.
 * Lookups, status updates and deletes all act on the first match only, so each report id should
 * map to one record. A status change is made on the live record inside a transaction on the
 * default Realm, and the record is then handed back to the operator's insert.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.IDatabaseOperator;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class RTCImageReportTable {

    /**
     * Collects the id of every stored report, narrowing each long id to int (for example 42L
     * becomes 42). An empty table gives an empty list.
     */
    public static ArrayList<Integer> getAllReportId() {
        ArrayList<Integer> idList = new ArrayList<Integer>();
        RealmResults<ImageReportRealmModel> allData = (RealmResults<ImageReportRealmModel>) DatabaseSDKProvider.getInstance().start().findAll(ImageReportRealmModel.class);
        for (ImageReportRealmModel reportRealmModel : allData) {
            idList.add((int) reportRealmModel.getReportId());
        }
        return idList;
    }

    /**
     * Returns the first record whose reportid equals the argument, or null when the query gives
     * null or no rows.
     */
    public static ImageReportRealmModel getReportById(Long reportid) {
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("reportid", reportid);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<ImageReportRealmModel> models = (RealmResults<ImageReportRealmModel>) operator.findEqualToAndOr(ImageReportRealmModel.class, false, conditionMap);
        if (models != null && models.size() > 0) {
            return models.first();
        } else {
            return null;
        }
    }

    /**
     * Does nothing when no record matches.
     */
    public static void updateReport(Long reportid, Long status) {
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("reportid", reportid);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<ImageReportRealmModel> models = (RealmResults<ImageReportRealmModel>) operator.findEqualToAndOr(ImageReportRealmModel.class, false, conditionMap);
        if (models != null && models.size() > 0) {
            ImageReportRealmModel model = models.first();
            // The setter runs between beginTransaction and commitTransaction because the record
            // came from a live query. The finally block closes this Realm instance even if the
            // commit throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                model.setStatus(status);
                realm.commitTransaction();
                // After the commit, the changed record goes through the operator's insert with the
                // same true flag that insert below uses.
                DatabaseSDKProvider.getInstance().start().insert(model, true);
            } finally {
                realm.close();
            }
        }
    }

    /**
     * Removes only the first record with this reportid. With no match, the table is left
     * unchanged.
     */
    public static void deleteByReportId(Long reportid) {

        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("reportid", reportid);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<ImageReportRealmModel> models = (RealmResults<ImageReportRealmModel>) operator.findEqualToAndOr(ImageReportRealmModel.class, false, conditionMap);
        if (models != null && models.size() > 0) {
            ImageReportRealmModel model = models.first();
            DatabaseSDKProvider.getInstance().start().removeObjectFromDB(ImageReportRealmModel.class, model);
        }
    }

    /**
     * Null models are ignored.
     */
    public static void insert(ImageReportRealmModel model) {
        if (model != null) {
            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }
}
