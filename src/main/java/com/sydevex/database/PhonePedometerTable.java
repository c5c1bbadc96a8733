/*
 * Reads and writes phone step-count rows of PhonePedometerRealmModel through the store returned by
 * DatabaseSDKProvider.startPublic(). Every query has the same shape: an empty equality map plus a
 * two-entry range map on currentTime. The range is either today's bounds from DateUtils.nextDay or
 * one given day's bounds from getDateStart and getDateEnd. One lookup returns the newest row of
 * today, and the other two sum the steps of every matching row.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.PhonePedometerRealmModel;
import com.sydevex.baseframework.util.DateUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;

public class PhonePedometerTable {

    public static void insert(PhonePedometerRealmModel model) {
        // Runs before the insert so the row carries its primary key when stored.
        model.checkPrimaryKey();
        DatabaseSDKProvider.getInstance().startPublic().insert(model, true);
    }

    public static PhonePedometerRealmModel findTodayLastPedometerData() {
        PhonePedometerRealmModel stepData = null;

        // Left empty, so only the time range in paramsBetween restricts this query.
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        // LinkedHashMap keeps insertion order, so the currentTime bound comes first and the
        // currentTimeTemp bound second. Both come from nextDay with offset 0 and differ only in
        // the last argument, 0 and 2.
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        paramsBetween.put("currentTime", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("currentTimeTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));
        RealmResults<PhonePedometerRealmModel> cubeList = DatabaseSDKProvider.getInstance().startPublic().findEqualToAndBetweenAndOr(PhonePedometerRealmModel.class, false, params, paramsBetween, null);
        if (cubeList != null && cubeList.size() > 0) {
            // Sorting descending by currentTime puts the latest reading first, so first() returns
            // it. With no match the method returns null, not an empty model.
            RealmResults<PhonePedometerRealmModel> realmResults = cubeList.sort("currentTime", Sort.DESCENDING);

            stepData = realmResults.first();

        }

        return stepData;
    }

    public static long getTodayStepPhonePedometer() {

        long step = 0l;

        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        paramsBetween.put("currentTime", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 0));
        paramsBetween.put("currentTimeTemp", DateUtils.nextDay(0, "yyyy-MM-dd HH:mm:ss", 2));
        RealmResults<PhonePedometerRealmModel> cubeList = DatabaseSDKProvider.getInstance().startPublic().findEqualToAndBetweenAndOr(PhonePedometerRealmModel.class, false, params, paramsBetween, null);
        if (cubeList != null) {
            //遍历求和取步数
            for (PhonePedometerRealmModel realmModel : cubeList) {
                // Adds up the steps of every matching row. With no rows, or a null result, the
                // total stays 0.
                step += realmModel.getSteps();
            }

        }

        return step;
    }

    //根据时间获得当天手机计步数据
    public static long getStepPhonePedometerByDate(String date) {

        long step = 0l;
        // The text date is parsed to millis, and getDateStart and getDateEnd turn that into the
        // day's bounds. The sum therefore covers only that day and not today, unlike
        // getTodayStepPhonePedometer.
        Date startDate = DateUtils.stringForDate(date);
        long dateMillis = startDate.getTime();
        IdentityHashMap<String, String> params = new IdentityHashMap<>();
        LinkedHashMap<String, Long> paramsBetween = new LinkedHashMap<>();
        paramsBetween.put("currentTime", DateUtils.getDateStart(dateMillis));
        paramsBetween.put("currentTimeTemp", DateUtils.getDateEnd(dateMillis));
        RealmResults<PhonePedometerRealmModel> cubeList = DatabaseSDKProvider.getInstance().startPublic().findEqualToAndBetweenAndOr(PhonePedometerRealmModel.class, false, params, paramsBetween, null);
        if (cubeList != null) {
            //遍历求和取步数
            for (PhonePedometerRealmModel realmModel : cubeList) {
                step += realmModel.getSteps();
            }

        }

        return step;
    }


}
