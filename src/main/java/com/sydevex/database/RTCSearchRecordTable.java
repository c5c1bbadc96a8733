/*
 * Keeps a search history in a Realm store with soft deletion: records are never removed, only
 * given the DELETED state, and a later search can revive them. getSearchRecords lists the entries
 * not marked DELETED, oldest first. logSearchRecord either bumps an existing entry found by
 * getRecordByText or creates one through addSearchRecord and insertUpdateRecord. The two delete
 * methods and the update path of logSearchRecord change records inside asynchronous Realm
 * transactions, so their effects appear after the call returns.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel;
import com.sydevex.baseframework.util.StringUtil;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;

public class RTCSearchRecordTable {

    /**
     * Returns a new list that is empty, never null, when the query gives null or no rows;
     * otherwise it holds the matches sorted by updateTime ascending, so the most recently used
     * text comes last.
     */
    public static ArrayList<SearchRecordRealmModel> getSearchRecords() {

        final ArrayList<SearchRecordRealmModel> searchRecordRealmModels = new ArrayList<>();

        // IdentityHashMap matches keys by reference, so putting an equal but separate "state"
        // string would add a second entry instead of replacing this one; the pairing of state with
        // the DELETED name is what keeps soft-deleted entries out of the list.
        final IdentityHashMap<String, String> notEqualToMap = new IdentityHashMap<>();
        notEqualToMap.put("state", SearchRecordRealmModel.RecordState.DELETED.name());

        RealmResults<SearchRecordRealmModel> searchRecordRealmModelRealmResults =
                DatabaseSDKProvider.getInstance().start().findEqualToAndBetweenAndLike(
                        SearchRecordRealmModel.class,
                        true,
                        null,
                        notEqualToMap,
                        null,
                        null);
        String[] fields = {"updateTime"};
        Sort[] sorts = {Sort.ASCENDING};

        if (null != searchRecordRealmModelRealmResults && searchRecordRealmModelRealmResults.size() > 0) {
            searchRecordRealmModels.addAll(searchRecordRealmModelRealmResults.sort(fields, sorts));
        }

        return searchRecordRealmModels;
    }

    /**
     * 记录输入内容
     *
     * @param mtext 输入内容
     */
    public static void logSearchRecord(final String mtext) {

        // Input that StringUtil.isEmpty rejects is ignored, so no blank entry is stored.
        if (StringUtil.isEmpty(mtext)) {
            return;
        }

        SearchRecordRealmModel searchRecordRealmModel;
        // getRecordByText returns a freshly built model instead of null when nothing matches, so
        // the inputText check is what tells a stored record from that fallback.
        searchRecordRealmModel = getRecordByText(mtext);
        if (null != searchRecordRealmModel && null != searchRecordRealmModel.getInputText()) {

            Realm realmInstance = Realm.getDefaultInstance();
            realmInstance.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    SearchRecordRealmModel modify_SearchRecordRealmModel;
                    // The record is fetched again inside the transaction so the changes land on
                    // the object read when the transaction runs. Setting NORMAL also revives an
                    // entry that was soft-deleted, and the count goes up by one, e.g. 3 becomes 4.
                    modify_SearchRecordRealmModel = getRecordByText(mtext);
                    if (null != modify_SearchRecordRealmModel) {
                        if (null != modify_SearchRecordRealmModel.getInputText()) {
                            modify_SearchRecordRealmModel.setSearchCount(modify_SearchRecordRealmModel.getSearchCount() + 1);
                            modify_SearchRecordRealmModel.setUpdateTime(new Date().getTime());
                            modify_SearchRecordRealmModel.setState(SearchRecordRealmModel.RecordState.NORMAL.name());
                        }
                    }
                }
            });
            realmInstance.close();
        } else {
            // Reached when no stored record has this text.
            addSearchRecord(mtext);
        }
    }

    /**
     * 添加搜索记录
     *
     * @param inputText 输入文字
     */
    public static void addSearchRecord(String inputText) {
        // New entries start with a count of 1, the NORMAL state and the current time in
        // milliseconds as updateTime.
        SearchRecordRealmModel searchRecordRealmModel = new SearchRecordRealmModel();
        searchRecordRealmModel.setInputText(inputText);
        searchRecordRealmModel.setState(SearchRecordRealmModel.RecordState.NORMAL.name());
        searchRecordRealmModel.setSearchCount(1);
        searchRecordRealmModel.setUpdateTime(new Date().getTime());
        insertUpdateRecord(searchRecordRealmModel);
    }

    public static void insertUpdateRecord(SearchRecordRealmModel model) {

        // Both checks run on the model before it is handed to the asynchronous insert.
        model.checkPrimaryKey();
        model.checkUpdateTime();

        DatabaseSDKProvider.getInstance().start().insertAsync(model, true);
    }

    public static SearchRecordRealmModel getRecordByText(String inputText) {

        SearchRecordRealmModel searchRecordRealmModel = new SearchRecordRealmModel();

        // Equality filter on inputText; the first of any matches wins, and when there is none the
        // caller gets the empty model built above rather than null.
        IdentityHashMap<String, String> map = new IdentityHashMap<>();
        map.put("inputText", inputText);

        RealmResults<SearchRecordRealmModel> searchRecordRealmModelRealmResults =
                DatabaseSDKProvider.getInstance().start().findEqualToAndOr(SearchRecordRealmModel.class, false, map);

        if (null != searchRecordRealmModelRealmResults && searchRecordRealmModelRealmResults.size() > 0) {
            searchRecordRealmModel = searchRecordRealmModelRealmResults.first();
        }

        return searchRecordRealmModel;
    }

    /**
     * 删除全部记录
     */
    public static void updateAllRecordDeleted() {

        Realm defaultInstance = null;
        defaultInstance = Realm.getDefaultInstance();
        defaultInstance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only records still listed by getSearchRecords, those not already DELETED, are
                // flagged. They share one timestamp read before the loop, so all end with the same
                // updateTime; nothing is removed, so logSearchRecord can later bring an entry
                // back.
                ArrayList<SearchRecordRealmModel> searchRecordRealmModels = getSearchRecords();
                if (null != searchRecordRealmModels && searchRecordRealmModels.size() != 0) {
                    long curTime = new Date().getTime();
                    for (SearchRecordRealmModel searchRecordRealmModel : searchRecordRealmModels) {
                        searchRecordRealmModel.setState(SearchRecordRealmModel.RecordState.DELETED.name());
                        searchRecordRealmModel.setUpdateTime(curTime);
                    }
                }
            }
        });
        defaultInstance.close();
    }

    public static void updateRecordDeletedByText(final String inputText) {

        Realm defaultInstance = null;
        defaultInstance = Realm.getDefaultInstance();
        defaultInstance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Soft-deletes the record matching the text; if none matches, the fallback model
                // has no inputText and nothing changes.
                SearchRecordRealmModel searchRecordRealmModel = getRecordByText(inputText);
                if (null != searchRecordRealmModel) {
                    if (null != searchRecordRealmModel.getInputText()) {
                        searchRecordRealmModel.setUpdateTime(new Date().getTime());
                        searchRecordRealmModel.setState(SearchRecordRealmModel.RecordState.DELETED.name());
                    }
                }
            }
        });
        defaultInstance.close();
    }
}
