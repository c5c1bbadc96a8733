/*
 * Stores and queries health records of HealthDataRealmModel in the store from
 * DatabaseSDKProvider.start(), keyed by local id and by serverId and filtered by type, time window
 * and source codes. Save paths set or reuse the primary key, insert the record and pass it to
 * saveItems. saveItems copies the parsed entries of BLOODFAT and BW values into
 * BodyCompositionTable. Updates change the managed object inside a transaction on the default
 * Realm, then insert it again. The isUpload flag links the upload calls: 1 places a record in
 * getUnUploadedData, and updateModel sets it back to 0.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 用于保存健康档案记录表
 */

public class RTCHealthDataTable {

    /**
     * Source codes matched by getPedometerData and deleteAllStepDataByDate when they select type
     * SP records. getHwWorkoutRealms declares its own array and does not use this one.
     */
    private static final String[] source={"4","5","6","12","14","16","27","31","34"};

    /**
     * 保存
     *
     * @param model 要保存的模型
     * @return 保存的结果
     */
    public static boolean saveModel(HealthDataRealmModel model) {
        // The record is inserted first and its body-composition entries are written afterwards, so
        // the record is stored even if its value yields no entries. The method always returns
        // true.
        model.checkPrimaryKey();
        DatabaseSDKProvider.getInstance().start().insert(model, true);
        saveItems(model);
        return true;
    }

    /**
     * 保存几个
     *
     * @param models 要保存的模型数组
     * @return 保存的结果
     */
    public static boolean saveModelArray(ArrayList<HealthDataRealmModel> models) {
        // Null or empty input writes nothing and still returns true.
        if (models != null && models.size() > 0) {
            for (HealthDataRealmModel model : models) {
                model.checkPrimaryKey();
                // Entries are saved per model inside the loop, but all records reach the store in
                // one insert afterwards. Every primary key must therefore be set before that call.
                saveItems(model);
            }
            DatabaseSDKProvider.getInstance().start().insert(models, true);

            CLog.d("unZipFinish saveModelArray=="+models.size());
        }
        return true;
    }

    public static void deleteModelByServiceId(String serviceOfRecord) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("serverId", serviceOfRecord);
        RealmResults<HealthDataRealmModel> realmResults = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        // Every record with this serverId is removed one by one. The body-composition entries
        // tagged with the same serverId by saveItems are then removed too.
        for (HealthDataRealmModel model : realmResults) {
            DatabaseSDKProvider.getInstance().start().removeObjectFromDB(HealthDataRealmModel.class, model);
        }
        BodyCompositionTable.deleteByServerId(serviceOfRecord);
    }

    public static void saveAllModel(ArrayList<HealthDataRealmModel> modelArray) {
        if (modelArray != null && modelArray.size() > 0) {
            for (HealthDataRealmModel model : modelArray) {
                // getByServerId returns an empty model when nothing matches, so an id of 0 marks a
                // new record, which gets a fresh key. Otherwise the stored id is reused so the
                // insert lands on the existing record, and checkTimeMilliValue runs instead of
                // checkPrimaryKey.
                HealthDataRealmModel healthModels = getByServerId(model.getServerId());
                if (0L == healthModels.getId()) {
                    model.checkPrimaryKey();
                } else {
                    model.setId(healthModels.getId());
                    model.checkTimeMilliValue();
                }
                saveItems(model);
            }

            // Runs once, after every id in the array has been settled.
            DatabaseSDKProvider.getInstance().start().insert(modelArray, true);
        }
    }

    public static RealmResults<HealthDataRealmModel> getAllData() {
        // Returns the RealmResults as they come, unsorted and not copied into an ArrayList as the
        // typed queries here do.
        return DatabaseSDKProvider.getInstance().start().findAll(HealthDataRealmModel.class);
    }

    public static ArrayList<HealthDataRealmModel> getAllGroupByDateDesc(String type, String date) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", type);
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        // The text date is parsed, and that day's start and end become the timeMilli range.
        Date startDate = DateUtils.stringForDate(date);
        paramsBetween.put("timeMilli", DateUtils.getDateStart(startDate.getTime()));
        paramsBetween.put("timeMilliTemp", DateUtils.getDateEnd(startDate.getTime()));
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, null);
        ArrayList<HealthDataRealmModel> resList = new ArrayList<>();
        // Ties on time are broken by id, both descending, so among records with equal time the
        // higher id comes first. The other queries that sort on time and id follow the same rule.
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        // An empty or null result gives an empty list, never null.
        if (list != null && list.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = list.sort(fieldNames, sorts);
            resList.addAll(realmResults);
        }

        return resList;
    }

    public static ArrayList<String> getAllDateByTypeDesc(String type) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", type);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, null, null);
        ArrayList<String> resList = new ArrayList<>();
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (list != null && list.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = list.sort(fieldNames, sorts);
            Iterator<HealthDataRealmModel> it = realmResults.iterator();
            // A set keeps one entry per day however many records share it, in the descending order.
            Set<String> dates = new LinkedHashSet<>();
            while (it.hasNext()) {
                HealthDataRealmModel model = it.next();
                // Empty times and times shorter than ten characters are skipped. For a time
                // written as yyyy-MM-dd HH:mm:ss, the first ten characters are its yyyy-MM-dd
                // part.
                if (!StringUtil.isEmpty(model.getTime()) && model.getTime().length() >= 10) {
                    dates.add(model.getTime().substring(0, 10));
                }
            }
            resList.addAll(dates);
        }

        return resList;
    }

    /**
     * 根据type获取数据，剔除时间超过days的
     */
    public static ArrayList<HealthDataRealmModel> getAllByTypeAsc(String type, int days) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", type);
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        // The window starts days - 1 days from today. For example, days = 7 passes -6 as the
        // offset, days = 1 passes 0 (the same offset as the upper bound), and days = 0 passes 1.
        paramsBetween.put("timeMilli", DateUtils.nextDay(-(days - 1), "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("timeMilliTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, null);
        ArrayList<HealthDataRealmModel> resList = new ArrayList<>();
        String[] fieldNames = {"time", "id"};

        // Both keys sort ascending, the reverse of getAllByType(String, int), so the oldest record
        // in the window comes first.
        Sort[] sorts = {Sort.ASCENDING, Sort.ASCENDING};
        if (list != null && list.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = list.sort(fieldNames, sorts);
            resList.addAll(realmResults);
        }

        return resList;
    }

    /**
     * 根据type获取数据，剔除时间超过days的
     */
    public static ArrayList<HealthDataRealmModel> getAllByType(String type, int days) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", type);
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        paramsBetween.put("timeMilli", DateUtils.nextDay(-(days - 1), "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("timeMilliTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, null);
        ArrayList<HealthDataRealmModel> resList = new ArrayList<>();
        String[] fieldNames = {"time", "id"};
        // Uses the same window as getAllByTypeAsc, but sorted newest first.
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (list != null && list.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = list.sort(fieldNames, sorts);
            resList.addAll(realmResults);
        }

        return resList;
    }

    public static ArrayList<HealthDataRealmModel> getAllByType(String type) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", type);
        // There is no time filter: every record of this type is returned, newest first.
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        ArrayList<HealthDataRealmModel> resList = new ArrayList<>();
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (list != null && list.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = list.sort(fieldNames, sorts);
            resList.addAll(realmResults);
        }

        return resList;
    }

    /**
     * 根据type获取最新的一条数据
     */
    public static HealthDataRealmModel getByType(String type) {
        // Starts as an empty model so callers never receive null. With matches it becomes the head
        // of getAllByType's descending list: the latest time, and the highest id on a tie.
        HealthDataRealmModel model = new HealthDataRealmModel();
        ArrayList<HealthDataRealmModel> list = getAllByType(type);
        if (list != null && list.size() > 0) {
            model = list.get(0);
        }

        return model;
    }

    public static void clearData() {
        // Drops the whole HealthDataRealmModel table. Entries that saveItems wrote to
        // BodyCompositionTable are not removed here.
        DatabaseSDKProvider.getInstance().start().removeTableFromDB(HealthDataRealmModel.class);
    }

    public static HealthDataRealmModel getById(long id) {
        // A new empty model is the result when no record has this id.
        HealthDataRealmModel model = new HealthDataRealmModel();

        IdentityHashMap<String, Long> params = new IdentityHashMap<>();
        params.put("id", id);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        if (list != null && list.size() > 0) {
            model = list.first();
        }
        return model;
    }

    public static HealthDataRealmModel getByServerId(String serverId) {
        // A new empty model is returned when nothing matches. saveAllModel and insertSyncData rely
        // on this and read its id rather than testing for null.
        HealthDataRealmModel model = new HealthDataRealmModel();

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("serverId", serverId);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        if (list != null && list.size() > 0) {
            model = list.first();
        }

        return model;
    }

    /**
     * 获取需要上传的数据
     */
    public static ArrayList<HealthDataRealmModel> getUnUploadedData() {
        IdentityHashMap<String, Integer> params = new IdentityHashMap<>();
        // Records with isUpload 1 are selected. updateModel sets 0 and setNeedUploadById sets 1,
        // which moves a record out of or into this list.
        params.put("isUpload", 1);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        ArrayList<HealthDataRealmModel> unSyncList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            unSyncList.addAll(list);
        }

        return unSyncList;
    }

    public static ArrayList<HealthDataRealmModel> getUploadData() {

        // Gives the same list as getUnUploadedData.
        return getUnUploadedData();
    }

    public static void updateModel(long id, String serverId) {
        IdentityHashMap<String, Long> params = new IdentityHashMap<>();
        params.put("id", id);
        RealmResults<HealthDataRealmModel> realmResults = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        for (HealthDataRealmModel model : realmResults) {
            // Each matched object is changed inside a transaction on the default Realm, and that
            // Realm is closed right after the commit. The object is then passed to insert again.
            // Setting isUpload to 0 takes the record out of getUnUploadedData.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            model.setServerId(serverId);
            model.setIsUpload(0);
            model.checkPrimaryKey();
            realm.commitTransaction();
            realm.close();

            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }

    public static void updateById(long recordId, String serverId) {

        // Same effect as updateModel.
        updateModel(recordId, serverId);
    }

    public static void setNeedUploadById(long recordId) {
        IdentityHashMap<String, Long> params = new IdentityHashMap<>();
        params.put("id", recordId);
        RealmResults<HealthDataRealmModel> realmResults = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        for (HealthDataRealmModel model : realmResults) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Setting 1 makes getUnUploadedData return this record again.
            model.setIsUpload(1);
            model.checkPrimaryKey();
            realm.commitTransaction();
            realm.close();

            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }

    public static void updatePedometerValue(long id, String value, String sourceValue, int cubeType, String deviceName, String currentTime) {
        IdentityHashMap<String, Long> params = new IdentityHashMap<>();
        params.put("id", id);
        RealmResults<HealthDataRealmModel> realmResults = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        for (HealthDataRealmModel model : realmResults) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Value, source, device name and time are overwritten inside the transaction. Type,
            // serverId and isUpload keep their stored values.
            model.setValue(value);
            model.setSource(sourceValue);
            model.setDeviceName(deviceName);
            model.setTime(currentTime);
            model.checkPrimaryKey();
            realm.commitTransaction();
            realm.close();

            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }

    public static void updateNotesByServerId(String serverId, String value) {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("serverId", serverId);
        RealmResults<HealthDataRealmModel> realmResults = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        for (HealthDataRealmModel model : realmResults) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Only the value changes, and it changes on every record that carries this serverId.
            model.setValue(value);
            model.checkPrimaryKey();
            realm.commitTransaction();
            realm.close();

            DatabaseSDKProvider.getInstance().start().insert(model, true);
        }
    }

    public static void deleteById(long recordId) {
        IdentityHashMap<String, Long> params = new IdentityHashMap<>();
        params.put("id", recordId);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        if (list != null && list.size() > 0) {
            // Only the first match is removed.
            DatabaseSDKProvider.getInstance().start().removeObjectFromDB(HealthDataRealmModel.class, list.get(0));
        }
    }

    public static void deleteByServerId(String serverId) {
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("serverId", serverId);
        RealmResults<HealthDataRealmModel> list = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        // Removes only the first record with this serverId. deleteModelByServiceId removes every
        // match and also the body-composition entries.
        if (list != null && list.size() > 0) {
            DatabaseSDKProvider.getInstance().start().removeObjectFromDB(HealthDataRealmModel.class, list.get(0));
        }
    }

    public static int insertUpData(HealthDataRealmModel model) {
        // Same steps as saveModel, returning 1 instead of true.
        model.checkPrimaryKey();
        DatabaseSDKProvider.getInstance().start().insert(model, true);
        saveItems(model);
        return 1;
    }

    /**
     * 血脂、人体成分记录value中的各项存入BodyCompositionTable，每项带上记录的时间和serverId；
     * 已有serverId的记录先删去它以前存的项
     */
    private static void saveItems(HealthDataRealmModel model) {
        // Types are compared as exact strings, so a lower-case type or a null type also returns
        // here without writing anything.
        if (!"BLOODFAT".equals(model.getType()) && !"BW".equals(model.getType())) {
            return;
        }
        // The value is parsed as a JSON array of BodyCompositionRealmModel. When JsonUtil.parse
        // yields null, nothing is deleted or inserted.
        List<BodyCompositionRealmModel> items = JsonUtil.parse(model.getValue(), new TypeToken<List<BodyCompositionRealmModel>>() {
        }.getType());
        if (items == null) {
            return;
        }
        for (BodyCompositionRealmModel item : items) {
            item.setTime(model.getTime());
            item.setServerId(model.getServerId());
        }
        // Deleting before inserting replaces the entries that an earlier save of the same serverId
        // wrote. A record with an empty serverId skips the delete.
        if (!StringUtil.isEmpty(model.getServerId())) {
            BodyCompositionTable.deleteByServerId(model.getServerId());
        }
        BodyCompositionTable.insert(items);
    }

    public static void insertSyncData(HealthDataRealmModel model) {
        // getByServerId never returns null, so an id is always copied: the stored record's id when
        // one matches, otherwise the empty model's id. checkPrimaryKey then runs here and again
        // inside saveModel.
        HealthDataRealmModel healthModel = RTCHealthDataTable.getByServerId(model.getServerId());
        if (healthModel != null) {
            model.setId(healthModel.getId());
        }
        model.checkPrimaryKey();
        RTCHealthDataTable.saveModel(model);
    }

    public static HealthDataRealmModel getPedometerData() {
        HealthDataRealmModel model = new HealthDataRealmModel();

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", "SP");

        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        // Uses today's range with the same nextDay arguments as the phone pedometer queries. Only
        // SP records whose source is in the class's source codes count, and the newest one is
        // returned, or an empty model.
        paramsBetween.put("timeMilli", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("timeMilliTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));

        IdentityHashMap<String, String[]> paramsIn = new IdentityHashMap<>();
        paramsIn.put("source", source);

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, paramsIn);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = cubeList.sort(fieldNames, sorts);
            model = realmResults.first();
        }

        return model;
    }

    /**
     * Shared by getPedometerDataByDate and deleteAllStepDataByDate. The results come back sorted
     * newest first, or unsorted when empty or null.
     */
    private static RealmResults<HealthDataRealmModel> getAllPedometerDataByDate(String date, String[] source) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", "SP");
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        Date startDate = DateUtils.stringForDate(date);
        paramsBetween.put("timeMilli", DateUtils.getDateStart(startDate.getTime()));
        paramsBetween.put("timeMilliTemp", DateUtils.getDateEnd(startDate.getTime()));

        IdentityHashMap<String, String[]> paramsIn = new IdentityHashMap<>();
        paramsIn.put("source", source);

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, paramsIn);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            cubeList = cubeList.sort(fieldNames, sorts);
        }

        return cubeList;
    }

    public static RealmResults<HealthDataRealmModel> getTodayHealthDataByDate(String date, String type, String[] source) {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        // Works for any given date, not only today. It runs the same query as
        // getAllPedometerDataByDate, except that the caller supplies the type.
        params.put("type", type);
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        Date startDate = DateUtils.stringForDate(date);
        paramsBetween.put("timeMilli", DateUtils.getDateStart(startDate.getTime()));
        paramsBetween.put("timeMilliTemp", DateUtils.getDateEnd(startDate.getTime()));

        IdentityHashMap<String, String[]> paramsIn = new IdentityHashMap<>();
        paramsIn.put("source", source);

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, paramsIn);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            cubeList = cubeList.sort(fieldNames, sorts);
        }

        return cubeList;
    }

    public static RealmResults<HealthDataRealmModel> getHwWorkoutRealms() {

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", "SP");

        IdentityHashMap<String, String[]> paramsIn = new IdentityHashMap<>();
        // This local array shadows the class field, so only SP records with source 3 match, and
        // they are taken from every date.
        String[] source={"3"};
        paramsIn.put("source", source);

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params,null, paramsIn);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            cubeList = cubeList.sort(fieldNames, sorts);
        }

        return cubeList;
    }

    public static HealthDataRealmModel getPedometerDataByDate(String date, String[] source) {
        HealthDataRealmModel model = new HealthDataRealmModel();

        // Returns the newest SP record of that day from the given sources, or an empty model.
        RealmResults<HealthDataRealmModel> cubeList = getAllPedometerDataByDate(date, source);

        if (cubeList != null && cubeList.size() > 0) {
            model = cubeList.first();
        }

        return model;
    }

    public static HealthDataRealmModel getHealthDataByDate(String date, String type, String[] source) {
        HealthDataRealmModel model = new HealthDataRealmModel();

        // Returns the newest record of that day, type and sources, or an empty model.
        RealmResults<HealthDataRealmModel> cubeList = getTodayHealthDataByDate(date, type, source);

        if (cubeList != null && cubeList.size() > 0) {
            model = cubeList.first();
        }

        return model;
    }

    public static HealthDataRealmModel getByHWorBC() {
        HealthDataRealmModel model = new HealthDataRealmModel();

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        // Returns the newest record of type BC over all time, or an empty model.
        params.put("type", "BC");

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = cubeList.sort(fieldNames, sorts);
            model = realmResults.first();
        }

        return model;
    }

    public static ArrayList<HealthDataRealmModel> getAllByHWorBC(int days) {
        ArrayList<HealthDataRealmModel> healthDataRealmModelArrayList = new ArrayList<>();

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", "BC");
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        // Uses the same days window as getAllByTypeAsc, but only for type BC and sorted newest
        // first.
        paramsBetween.put("timeMilli", DateUtils.nextDay(-(days - 1), "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("timeMilliTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));

        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndOr(HealthDataRealmModel.class, false, params, paramsBetween, null);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = cubeList.sort(fieldNames, sorts);
            healthDataRealmModelArrayList.addAll(realmResults);
        }

        return healthDataRealmModelArrayList;
    }

    public static ArrayList<HealthDataRealmModel> getAllByHWorBC() {
        ArrayList<HealthDataRealmModel> healthDataRealmModelArrayList = new ArrayList<>();

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        params.put("type", "BC");

        // Returns every BC record with no time window, newest first.
        RealmResults<HealthDataRealmModel> cubeList = DatabaseSDKProvider.getInstance().start().findEqualToAndOr(HealthDataRealmModel.class, false, params);
        String[] fieldNames = {"time", "id"};
        Sort[] sorts = {Sort.DESCENDING, Sort.DESCENDING};
        if (cubeList != null && cubeList.size() > 0) {
            RealmResults<HealthDataRealmModel> realmResults = cubeList.sort(fieldNames, sorts);
            healthDataRealmModelArrayList.addAll(realmResults);
        }

        return healthDataRealmModelArrayList;
    }

    /**
     * 删除指定日期所有的步数数据记录
     */
    public static void deleteAllStepDataByDate(Date date) {
        // The Date is written as a date string, which getAllPedometerDataByDate parses back to
        // find that day's bounds. Only SP records from the class's source codes are selected.
        String dateStr = DateUtils.getDateByMillis(date.getTime());
        RealmResults<HealthDataRealmModel> cubeList = getAllPedometerDataByDate(dateStr, source);

        if (cubeList != null ) {
            for(HealthDataRealmModel model: cubeList) {
                // Records with id 0 are skipped. Each other record is removed through deleteById,
                // which runs its own lookup by that id.
                if (0L != model.getId()) {
                    deleteById(model.getId());
                }
            }

        }
    }
}
