/*
 * Exercises RTCHealthDataTable and PushIdTable against the database that DatabaseSDKProvider opens
 * on the Robolectric application. Each test calls initDB and then clearData, so counts start from
 * zero no matter what earlier runs left behind. The long test carries one set of three records
 * through saving, querying, upload marking, deleting and clearing in order. Each block's expected
 * counts depend on the block before it.
 */
package com.sydevex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local health tables on the Realm stand-in: records saved through RTCHealthDataTable are
 * stored as copies, found by type/day/server id, marked for upload and as uploaded, deleted by
 * server id and cleared; PushIdTable remembers handled push ids.
 */
@RunWith(RobolectricTestRunner.class)
public class RTCHealthDataTableTest {

    /**
     * Builds a record that has not been saved. source is always "4". isUpload decides whether the
     * record counts among the unuploaded data.
     */
    private static HealthDataRealmModel record(String type, String time, String value, int isUpload) {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType(type);
        model.setTime(time);
        model.setValue(value);
        model.setSource("4");
        model.setIsUpload(isUpload);
        return model;
    }

    @Test
    public void healthRecordsAreStoredQueriedSyncMarkedAndCleared() {
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        RTCHealthDataTable.clearData();

        HealthDataRealmModel bp = record("BP", "2021-03-04 08:15", "{\"sbp\":\"120\"}", 1);
        HealthDataRealmModel bpLater = record("BP", "2021-03-05 09:00", "{\"sbp\":\"130\"}", 1);
        HealthDataRealmModel hr = record("HR", "2021-03-04 10:00", "{\"hr\":\"70\"}", 0);
        hr.setServerId("srv-hr");
        assertTrue(RTCHealthDataTable.saveModel(bp));
        assertTrue(RTCHealthDataTable.saveModel(bpLater));
        ArrayList<HealthDataRealmModel> batch = new ArrayList<>();
        batch.add(hr);
        // The batch save returns nothing to check. Idling the main looper runs anything it queued,
        // so hr has its id and row before the assertions below.
        RTCHealthDataTable.saveModelArray(batch);
        ShadowLooper.idleMainLooper();

        // saving gave each record a key; the store holds copies, later edits of the object stay out
        assertTrue(bp.getId() != 0 && bpLater.getId() != 0 && hr.getId() != 0);
        bp.setValue("edited after saving");
        // The stored value is still the one saved. getById returns the table's copy, not the
        // object edited on the line above.
        assertEquals("{\"sbp\":\"120\"}", RTCHealthDataTable.getById(bp.getId()).getValue());
        assertEquals(3, RTCHealthDataTable.getAllData().size());

        // queries: by type newest first, by day, distinct days, by server id
        List<HealthDataRealmModel> bps = RTCHealthDataTable.getAllByType("BP");
        assertEquals(2, bps.size());
        // Newest first: the 2021-03-05 record comes before the 2021-03-04 record.
        assertEquals(bpLater.getId(), bps.get(0).getId());
        assertEquals(bp.getId(), bps.get(1).getId());
        // The day is compared with the date part of time, so only the 08:15 record from 2021-03-04
        // matches.
        List<HealthDataRealmModel> firstDay = RTCHealthDataTable.getAllGroupByDateDesc("BP", "2021-03-04");
        assertEquals(1, firstDay.size());
        assertEquals(bp.getId(), firstDay.get(0).getId());
        List<String> days = RTCHealthDataTable.getAllDateByTypeDesc("BP");
        assertEquals(2, days.size());
        assertTrue(days.contains("2021-03-04") && days.contains("2021-03-05"));
        assertEquals(hr.getId(), RTCHealthDataTable.getByServerId("srv-hr").getId());
        // No GLU record exists. getByType returns an object whose id is 0, which is why getId can
        // be called without a null check.
        assertEquals(0L, RTCHealthDataTable.getByType("GLU").getId());

        // sync marks: both BP records wait for upload until the server id comes back
        assertEquals(2, RTCHealthDataTable.getUnUploadedData().size());
        // Setting the server id also clears the upload mark. The waiting count drops from 2 to 1,
        // and the record now reads isUpload 0.
        RTCHealthDataTable.updateModel(bp.getId(), "srv-bp");
        List<HealthDataRealmModel> waiting = RTCHealthDataTable.getUnUploadedData();
        assertEquals(1, waiting.size());
        assertEquals(bpLater.getId(), waiting.get(0).getId());
        HealthDataRealmModel uploaded = RTCHealthDataTable.getByServerId("srv-bp");
        assertEquals(bp.getId(), uploaded.getId());
        assertEquals(0, uploaded.getIsUpload());
        // hr was saved with 0. Marking it raises the waiting count from 1 to 2, while the total
        // stays at 3 because no row is added.
        RTCHealthDataTable.setNeedUploadById(hr.getId());
        assertEquals(2, RTCHealthDataTable.getUnUploadedData().size());
        assertEquals(3, RTCHealthDataTable.getAllData().size());

        // delete by server id, then clear the table
        RTCHealthDataTable.deleteByServerId("srv-hr");
        // Removing the only HR record empties that type and brings the total from 3 to 2.
        assertTrue(RTCHealthDataTable.getAllByType("HR").isEmpty());
        assertEquals(2, RTCHealthDataTable.getAllData().size());
        RTCHealthDataTable.clearData();
        assertEquals(0, RTCHealthDataTable.getAllData().size());

        // push ids already handled are recognised
        PushIdTable.insertId("push-1");
        assertTrue(PushIdTable.checkExist("push-1"));
        assertFalse(PushIdTable.checkExist("push-2"));
    }

    @Test
    public void deletingARecordNotStoredHereLeavesTheTable() {
        DatabaseSDKProvider.getInstance().initDB(RuntimeEnvironment.getApplication());
        RTCHealthDataTable.clearData();
        // A single stored row: neither delete below may touch it or throw for an id that the table
        // does not hold.
        assertTrue(RTCHealthDataTable.saveModel(record("BP", "2021-03-04 08:15", "{\"sbp\":\"120\"}", 1)));

        RTCHealthDataTable.deleteByServerId("srv-only-on-server");
        RTCHealthDataTable.deleteById(987654321L);
        assertEquals(1, RTCHealthDataTable.getAllData().size());
    }
}
