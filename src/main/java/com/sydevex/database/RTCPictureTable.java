/*
 * Stores and queries picture records tied to a report through the shared database operator,
 * matching on the reportId or id field. Both insert paths end in the model's checkPrimaryKey
 * followed by the operator's insert. Deletion passes an equality condition straight to
 * removeEqualToAndOr instead of loading records first.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.IDatabaseOperator;
import com.sydevex.baseframework.common.database.realm.PictureRealmModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class RTCPictureTable {


    /**
     * Copies every matching picture into a new list, so callers get an empty list, never null,
     * when nothing matches.
     */
    public static ArrayList<PictureRealmModel> getPicturesById(long reportId) {
        ArrayList<PictureRealmModel> list = new ArrayList<>();
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        // The key here is spelled reportId, unlike the reportid key used for image reports.
        conditionMap.put("reportId", reportId);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<PictureRealmModel> models = (RealmResults<PictureRealmModel>) operator.findEqualToAndOr(PictureRealmModel.class, false, conditionMap);
        if (models != null && models.size() >= 1) {
            list.addAll(models);
        }
        return list;
    }

    public static void deleteByReportId(Long reportId) {
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("reportId", reportId);
        DatabaseSDKProvider.getInstance().start().removeEqualToAndOr(PictureRealmModel.class, false, conditionMap);
    }

    public static void deleteById(long id) {
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("id", id);
        DatabaseSDKProvider.getInstance().start().removeEqualToAndOr(PictureRealmModel.class, false, conditionMap);
    }

    /**
     * Null models are skipped. checkPrimaryKey runs on the model before it reaches the operator's
     * insert.
     */
    public static void insert(PictureRealmModel model) {
        if (model != null) {
            model.checkPrimaryKey();
            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }

    /**
     * Builds a model from the raw values and delegates to insert above, so the null and key checks
     * still apply. The uri argument goes into imageUri, and the extension argument goes into
     * fileType.
     */
    public static void insert(long rId, long type, String uri, int ordernum, String name, int extension, long size) {
        PictureRealmModel model = new PictureRealmModel();
        model.setReportId(rId);
        model.setType(type);
        model.setImageUri(uri);
        model.setFileSize(size);
        model.setName(name);
        model.setFileType(extension);
        model.setOrdernum(ordernum);
        insert(model);
    }

}
