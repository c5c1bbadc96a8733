/*
 * Keeps a local search index of SearchDataRealmModel records, each keyed by searchIdentify, which
 * is a ResType enum name followed by the source item's id. The save methods turn server entities
 * into records and send each one through insertUpdatePageData, which inserts unknown keys and
 * rewrites known ones only after VALID_TIME has passed since their updateTime. logOpen and
 * logSearch raise per-record counters, and the query methods sort by those counters to rank
 * results. Each record also carries the source class name as entityName, which updateAble and
 * deleteServerData use to check freshness or to drop everything saved from one entity type.
 */
package com.sydevex.database;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.IDatabaseOperator;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.im.MyConsultationRspData;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RTCSearchDBUtil {

    /**
     * Freshness window in milliseconds: 3,600,000, one hour. It is not final. insertUpdatePageData
     * sets it to 60,000 once develop mode is seen, and it then stays at one minute for the rest of
     * the process.
     */
    private static int VALID_TIME = 60 * 60 * 1000;

    /**
     * 搜索点击记录
     *
     * @param searchIdentify
     */
    public static void logOpenRouter(String searchIdentify) {
        // 保存访问记录
        if (!TextUtils.isEmpty(searchIdentify)) {
            // Identifiers for which RTCModuleConfig.isNotSearch returns true are not counted.
            if (!RTCModuleConfig.isNotSearch(searchIdentify)) {
                logOpen(searchIdentify);
            }
        }
    }

    /**
     * 搜索点击记录
     *
     * @param searchIdentify
     */
    public static void logOpen(String searchIdentify) {
        if (TextUtils.isEmpty(searchIdentify)) {
            return;
        }
        // getPageById returns a blank model instead of null when nothing matches, so the
        // searchIdentify test below is what rejects a missing record.
        SearchDataRealmModel dataRealmModel =  getPageById(searchIdentify);
        // 保存访问记录
        if (dataRealmModel == null || dataRealmModel.getSearchIdentify() == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // The counter changes inside a transaction because the record came from a live query. For
        // example, openCount 4 becomes 5 and updateTime becomes the current time.
        realm.beginTransaction();
        dataRealmModel.setOpenCount(dataRealmModel.getOpenCount() + 1);
        // Refreshing updateTime also restarts the window that insertUpdatePageData checks. A
        // record opened within the last VALID_TIME therefore keeps its old title and JSON when new
        // server data arrives for it.
        dataRealmModel.setUpdateTime(new Date().getTime());
        realm.commitTransaction();
        realm.close();
        DatabaseSDKProvider.getInstance().start().insert(dataRealmModel, true);
    }

    /**
     * 搜索点击记录
     *
     * @param searchIdentify
     */
    public static void logSearchRouter(String searchIdentify) {
        // 保存访问记录
        if (!TextUtils.isEmpty(searchIdentify)) {
            // Applies the same filter as logOpenRouter, but leads to the search counter instead.
            if (!RTCModuleConfig.isNotSearch(searchIdentify)) {
                logSearch(searchIdentify);
            }
        }
    }

    /**
     * 搜索点击记录
     *
     * @param searchIdentify
     */
    public static void logSearch(String searchIdentify) {
        if (TextUtils.isEmpty(searchIdentify)) {
            return;
        }
        SearchDataRealmModel dataRealmModel =  getPageById(searchIdentify);
        // 保存访问记录
        if (dataRealmModel == null || dataRealmModel.getSearchIdentify() == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Follows the same flow as logOpen but raises searchCount instead of openCount, for
        // example from 0 to 1. This resets updateTime in the same way.
        dataRealmModel.setSearchCount(dataRealmModel.getSearchCount() + 1);
        dataRealmModel.setUpdateTime(new Date().getTime());
        realm.commitTransaction();
        realm.close();
        DatabaseSDKProvider.getInstance().start().insert(dataRealmModel, true);
    }

    public static ArrayList<SearchDataRealmModel> getPageByIdOrText(int resType, String searchText) {
        ArrayList<SearchDataRealmModel> list = new ArrayList<>();
        // Empty text returns an empty list without running a query.
        if (StringUtil.isEmpty(searchText)) {
            return list;
        }
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        // A resType of 0 adds no type condition, so every type is searched.
        if (resType != 0) {
            conditionMap.put("resType", resType);
        }
        IdentityHashMap<String, Object> conditionMap2 = new IdentityHashMap<>();
        // The NOT_SEARCH moduleType condition goes in the fourth argument slot, the same slot
        // getAllPage uses for it.
        conditionMap2.put("moduleType", SearchDataRealmModel.ModuleType.NOT_SEARCH.name());

        IdentityHashMap<String, Object> conditionMap3 = new IdentityHashMap<>();
        // The same text is bound to title, type description and remark. Text that trims to nothing
        // leaves this map empty, so none of those three conditions is passed.
        if (searchText != null && searchText.trim().length() > 0) {
            conditionMap3.put("resTitle", searchText);
            conditionMap3.put("resTypeDes", searchText);
            conditionMap3.put("remark", searchText);
        }

        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<SearchDataRealmModel> models = (RealmResults<SearchDataRealmModel>) operator.findEqualToAndBetweenAndLike(SearchDataRealmModel.class, true, conditionMap, conditionMap2, null, conditionMap3);
        // Orders results by resType ascending, then searchCount descending, then openCount
        // descending. For example, two type-1 records with search/open counts 5/0 and 3/9 come out
        // with 5/0 first, because openCount only breaks ties.
        String[] fieldNames = new String[]{"resType", "searchCount", "openCount"};
        Sort[] sort = new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING};
        if (models != null && models.size() > 0) {
            // sort returns a new sorted result set, which is why it is assigned back before
            // copying.
            models = models.sort(fieldNames, sort);
            list.addAll(models);
        }
        return list;
    }

    /**
     * 插入更新操作
     * @param dataRealmModel
     * @return 始终返回1
     */
    public static int insertUpdatePageData(final SearchDataRealmModel dataRealmModel) {
        // Relies on getPageById, so a missing record is recognized by the searchIdentify check
        // below rather than by null.
        SearchDataRealmModel dataModel =  getPageById(dataRealmModel.getSearchIdentify());
        // 找到已经存在的数据
        if (dataModel != null && dataModel.getSearchIdentify() != null) {
            // Age of the stored record in milliseconds, measured from its updateTime.
            long overTime = new Date().getTime() - dataModel.getUpdateTime();
            if (ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE) {
                // 调试环境缓存1分钟
                VALID_TIME = 60 * 1000;
            }
            // A record updated within VALID_TIME is left as it is and the new data is dropped.
            // Example: last update 2 hours ago, with a 1 hour window, means it is rewritten.
            if (overTime <= VALID_TIME) {
                return 1;
            }
            // 缓存已过期 更新数据和更新时间
            Realm.getDefaultInstance().beginTransaction();
            dataModel.setResTitle(dataRealmModel.getResTitle());
            dataModel.setResJson(dataRealmModel.getResJson());
            dataModel.setRemark(dataRealmModel.getRemark());
            // checkUpdateTime runs on the incoming model before its updateTime is read, so
            // whatever that check leaves there is the value copied onto the stored record.
            dataRealmModel.checkUpdateTime();
            dataModel.setUpdateTime(dataRealmModel.getUpdateTime());
            Realm.getDefaultInstance().commitTransaction();
            return 1;
        } else {
            // A new key gets the model's own primary-key and update-time checks, then goes to the
            // operator's insert.
            dataRealmModel.checkPrimaryKey();
            dataRealmModel.checkUpdateTime();
            DatabaseSDKProvider.getInstance().start().insert(dataRealmModel, true);
        }
        return 1;
    }

    /**
     * Performs the same lookup as getPageById: the first record with this searchIdentify, or a new
     * blank model when none matches, never null.
     */
    public static SearchDataRealmModel getById(String id) {
        SearchDataRealmModel model = new SearchDataRealmModel();
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("searchIdentify", id);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<SearchDataRealmModel> models = (RealmResults<SearchDataRealmModel>) operator.findEqualToAndOr(SearchDataRealmModel.class, false, conditionMap);
        if (models != null && models.size() > 0) {
            model = models.first();
        }
        return model;
    }

    /**
     * Returns a blank model, not null, when nothing matches. Callers in this class then test
     * getSearchIdentify for null.
     */
    public static SearchDataRealmModel getPageById(String pageId) {
        SearchDataRealmModel model = new SearchDataRealmModel();
        IdentityHashMap<String, Object> conditionMap = new IdentityHashMap<>();
        conditionMap.put("searchIdentify", pageId);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<SearchDataRealmModel> models = (RealmResults<SearchDataRealmModel>) operator.findEqualToAndOr(SearchDataRealmModel.class, false, conditionMap);
        if (models != null && models.size() > 0) {
            model = models.first();
        }
        return model;
    }

    /**
     * 获取热搜数据
     *
     * @return
     */
    public static ArrayList<SearchDataRealmModel> getHotList(int size) {
        // Takes the first size entries of getAllPage's ranking. For example, 10 records with size
        // 3 keep the top three, while 2 records with size 3 are returned unchanged. A size of 0 or
        // less gives an empty list whenever any records exist.
        ArrayList<SearchDataRealmModel> list = getAllPage();
        if (list != null && list.size() > size) {
            ArrayList<SearchDataRealmModel> tempList = new ArrayList<>();
            int i = 0;
            // The loop walks the whole list but adds an entry only while the counter is below
            // size.
            for (SearchDataRealmModel model : list) {
                if (i < size)
                    tempList.add(model);
                i++;
            }
            list = tempList;
        }
        return list;
    }

    /**
     * 获取所有访问过的数据
     *
     * @return
     */
    public static ArrayList<SearchDataRealmModel> getAllPage() {
        ArrayList<SearchDataRealmModel> list = new ArrayList<>();
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        IdentityHashMap<String, Object> conditionMap2 = new IdentityHashMap<>();
        conditionMap2.put("moduleType", SearchDataRealmModel.ModuleType.NOT_SEARCH.name());
        // Passes no equality or like conditions, only the NOT_SEARCH moduleType condition. Results
        // are then ranked by searchCount and openCount, both descending.
        RealmResults<SearchDataRealmModel> models = (RealmResults<SearchDataRealmModel>) operator.findEqualToAndBetweenAndLike(SearchDataRealmModel.class, true, null, conditionMap2, null, null);
        String[] fieldNames = new String[]{"searchCount", "openCount"};
        Sort[] sort = new Sort[]{Sort.DESCENDING, Sort.DESCENDING};
        if (models != null && models.size() > 0) {
            models = models.sort(fieldNames, sort);
            list.addAll(models);
        }
        return list;
    }

    /**
     * 删除服务器数据
     */
    public static boolean deleteServerData(final String entityName) {

        // entityName is the class name stored by the save methods, so this targets every record
        // saved from one entity type. The boolean from the async removal call is returned as is.
        IdentityHashMap<String, Object> conditionMap2 = new IdentityHashMap<>();
        conditionMap2.put("entityName", entityName);
        return DatabaseSDKProvider.getInstance().start().removeEqualToAndOrAsync(SearchDataRealmModel.class, false, null, conditionMap2);
    }

    /**
     *
     * @param entityName
     * @return true 可以开始更新
     */
    public static boolean updateAble(String entityName) {
        IdentityHashMap<String, Object> conditionMap2 = new IdentityHashMap<>();
        conditionMap2.put("entityName", entityName);
        IDatabaseOperator operator = DatabaseSDKProvider.getInstance().start();
        RealmResults<SearchDataRealmModel> models = (RealmResults<SearchDataRealmModel>) operator.findEqualToAndOr(SearchDataRealmModel.class, false, conditionMap2);
        // Checks only the first record for the entity type, and returns true when there is none.
        if (models != null && models.size() > 0) {
            SearchDataRealmModel dataRealmModel = models.first();
            // Uses a fixed 3,600,000 ms that does not follow the develop-mode change to
            // VALID_TIME. For example, a record updated 30 minutes ago gives false, and one
            // updated 61 minutes ago gives true.
            if (new Date().getTime() - dataRealmModel.getUpdateTime() <= 60 * 60 * 1000L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both tables are cleared before the full health data sync is requested.
     */
    public static void clearSignDbAndSyncAll() {
        RTCHealthDataTable.clearData();
        BodyCompositionTable.clearData();
        // 同步健康体征数据
        HealthDataViewModel.getInstance().healthDataFullSync();
    }

    /**
     * Null or empty lists are ignored.
     */
    public static void saveInfoToDb(List<Information> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Information information : list) {
            // An item with newsType 1 is converted to a Video and indexed as video or live. Any
            // other item becomes an INFO record keyed INFO plus its id; for example, id 12 gives
            // INFO12.
            if (information.newsType == 1) {
                saveVideo(transform(information));
            } else {
                SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
                dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
                // entityName is the Information class name, the value that deleteServerData and
                // updateAble match on.
                dataRealmModel.setEntityName(information.getClass().getName());
                dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.INFO.name() + information.id);
                dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.INFO.getName());
                dataRealmModel.setResType(SearchDataRealmModel.ResType.INFO.getType());
                dataRealmModel.setResId(String.valueOf(information.id));
                dataRealmModel.setResTitle(information.title);
                dataRealmModel.setResJson(JsonUtil.toJson(information));
                insertUpdatePageData(dataRealmModel);
            }
        }
    }

    /**
     * Maps news fields onto a Video. readCount becomes the string playNum, thumbn the picture URL,
     * webUrl the play URL, and videoType the string type that saveVideo tests; for example,
     * videoType 3 becomes "3" and the item is indexed as live.
     */
    private static Video transform(Information information) {
        Video video = new Video();
        video.playNum = String.valueOf(information.readCount);
        video.commentNum = information.commentNum;
        video.thumbsNum = information.thumbsNum;
        video.txyFileId = information.txyFileId;
        video.txyAppId = information.txyAppId;
        video.picUrl = information.thumbn;
        video.playUrl = information.webUrl;
        video.name = information.title;
        video.type = "" + information.videoType;
        video.videoId = String.valueOf(information.id);
        video.shareFlag = information.shareFlag;
        return video;
    }

    public static void saveVideoList(List<Video> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Video video : list) {
            saveVideo(video);
        }
    }

    /**
     * Requires video.type to be non-null, because equals is called on it. Type "3" gives a LIVE
     * key, such as LIVE7 for videoId 7; any other type gives a VIDEO key.
     */
    private static void saveVideo(Video video) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(video.getClass().getName());
        dataRealmModel.setResId(video.videoId);
        dataRealmModel.setResTitle(video.name);
        dataRealmModel.setResJson(JsonUtil.toJson(video));
        if (video.type.equals("3")) {
            dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.LIVE.name() + video.videoId);
            dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.LIVE.getName());
            dataRealmModel.setResType(SearchDataRealmModel.ResType.LIVE.getType());
        } else {
            dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.VIDEO.name() + video.videoId);
            dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.VIDEO.getName());
            dataRealmModel.setResType(SearchDataRealmModel.ResType.VIDEO.getType());
        }
        insertUpdatePageData(dataRealmModel);
    }

    /**
     * Like the other list savers below, skips null or empty lists and indexes each item through
     * insertUpdatePageData.
     */
    public static void saveActList(List<ActModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ActModel actModel : list) {
            saveAct(actModel);
        }
    }

    private static void saveAct(ActModel actModel) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(actModel.getClass().getName());
        // Keyed ACT plus actId and titled with actName.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.ACT.name() + actModel.actId);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.ACT.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.ACT.getType());
        dataRealmModel.setResId(String.valueOf(actModel.actId));
        dataRealmModel.setResTitle(actModel.actName);
        dataRealmModel.setResJson(JsonUtil.toJson(actModel));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveCourseList(List<ResVO.Course> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ResVO.Course course : list) {
            saveCourse(course);
        }
    }

    private static void saveCourse(ResVO.Course course) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(course.getClass().getName());
        // Keyed COURSE plus the course id; for example, id 5 gives COURSE5.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.COURSE.name() + course.id);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.COURSE.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.COURSE.getType());
        dataRealmModel.setResId(String.valueOf(course.id));
        dataRealmModel.setResTitle(course.name);
        dataRealmModel.setResJson(JsonUtil.toJson(course));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveDeviceList(List<DeviceListRspData> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (DeviceListRspData device : list) {
            saveDevice(device);
        }
    }

    private static void saveDevice(DeviceListRspData device) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(device.getClass().getName());
        // Keyed by deviceId and titled by deviceName.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.DEVICE.name() + device.deviceId);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.DEVICE.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.DEVICE.getType());
        dataRealmModel.setResId(String.valueOf(device.deviceId));
        dataRealmModel.setResTitle(device.deviceName);
        dataRealmModel.setResJson(JsonUtil.toJson(device));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveReportList(List<Report> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Report report : list) {
            saveReport(report);
        }
    }

    private static void saveReport(Report report) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(report.getClass().getName());
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.REPORT.name() + report.id);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.REPORT.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.REPORT.getType());
        // report.id is stored directly as resId, while the other savers pass their ids through
        // String.valueOf.
        dataRealmModel.setResId(report.id);
        dataRealmModel.setResTitle(report.name);
        dataRealmModel.setResJson(JsonUtil.toJson(report));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveGroupList(List<MyConsultationRspData> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (MyConsultationRspData group : list) {
            saveGroup(group);
        }
    }

    private static void saveGroup(MyConsultationRspData group) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(group.getClass().getName());
        // Keyed GROUP plus the group id.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.GROUP.name() + group.id);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.GROUP.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.GROUP.getType());
        dataRealmModel.setResId(String.valueOf(group.id));
        dataRealmModel.setResTitle(group.name);
        dataRealmModel.setResJson(JsonUtil.toJson(group));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveSignList(List<RecordEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (RecordEntity sign : list) {
            saveSign(sign);
        }
    }

    private static void saveSign(RecordEntity sign) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(sign.getClass().getName());
        // The key uses sign.getType(), not a per-record id, so signs of the same type share one
        // record. A later sign with that type inside VALID_TIME is dropped by
        // insertUpdatePageData; after the window, only its title, JSON and remark replace the
        // stored ones.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.SIGN.name() + sign.getType());
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.SIGN.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.SIGN.getType());
        // resId holds the name, the same value used as the title.
        dataRealmModel.setResId(String.valueOf(sign.name));
        dataRealmModel.setResTitle(sign.name);
        dataRealmModel.setResJson(JsonUtil.toJson(sign));
        insertUpdatePageData(dataRealmModel);
    }

    public static void saveKnowledgeList(List<DictSearchItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (DictSearchItem knowledge : list) {
            saveKnowledge(knowledge);
        }
    }

    /**
     * Joins the five fields with dashes in a fixed order. For example, type 2, typeName A,
     * childType 5, childName B and title C give -2-A-5-B-C. A null field appears as the text null.
     */
    public static String getKnowledgeId(DictSearchItem knowledge) {
        return "-" + knowledge.type + "-" + knowledge.typeName + "-"
                + knowledge.childType + "-" + knowledge.childName + "-" + knowledge.title;
    }

    private static void saveKnowledge(DictSearchItem knowledge) {
        SearchDataRealmModel dataRealmModel = new SearchDataRealmModel();
        dataRealmModel.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
        dataRealmModel.setEntityName(knowledge.getClass().getName());
        String id = getKnowledgeId(knowledge);
        // The key is KNOWLEDGE followed by that dashed id, so items that differ in any of the five
        // fields get separate records.
        dataRealmModel.setSearchIdentify(SearchDataRealmModel.ResType.KNOWLEDGE.name() + id);
        dataRealmModel.setResTypeDes(SearchDataRealmModel.ResType.KNOWLEDGE.getName());
        dataRealmModel.setResType(SearchDataRealmModel.ResType.KNOWLEDGE.getType());
        dataRealmModel.setResId(String.valueOf(knowledge.title));
        dataRealmModel.setResTitle(knowledge.title);
        dataRealmModel.setResJson(JsonUtil.toJson(knowledge));
        insertUpdatePageData(dataRealmModel);
    }
}
