/*
 * Fetches a urine test record's details and saves records locally. Each operation is a one-item
 * RxJava Flowable whose blocking work runs on the io scheduler, with results delivered on the
 * Android main thread. getDetails passes the fetched entity to the observers from getObservers: as
 * a success when its error code is 0, otherwise as a failure, and any thrown error becomes an
 * entity carrying error -1. saveUpData converts the entity into a HealthDataRealmModel through
 * detailDataTransform, which copies per-item fields from each detail row and record fields from
 * the first row. It then hands the insert's integer result to the caller's observer.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.database.RTCHealthDataTable;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class UrineRoutineDetailLogic extends BaseLogic<UrineRoutineDetailObserver> {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile UrineRoutineDetailLogic sInst;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static UrineRoutineDetailLogic getInstance() {
        if (sInst == null) {
            synchronized (UrineRoutineDetailLogic.class) {
                if (sInst == null) {
                    sInst = new UrineRoutineDetailLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Private so getInstance is the only way to obtain this logic.
     */
    private UrineRoutineDetailLogic() {
    }

    public void getDetails(final String usertoken, final int recordId,
                           final String ndfServerUrl, final String ndfAppKey){
        // The protocol call runs on the io scheduler when the Flowable is subscribed. If it
        // throws, onErrorReturn replaces the error with an entity whose error is -1, so the
        // consumer gets a result instead of an error. A null result ends the same way, since
        // RxJava 3 turns a null item into an error.
        Flowable.create(new FlowableOnSubscribe<UrineRoutineDetailEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UrineRoutineDetailEntity> e) throws Exception {
                e.onNext(NiaoDaiFuProtocolImpl.getInstance().getDetails(usertoken, recordId, ndfServerUrl, ndfAppKey));
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    UrineRoutineDetailEntity resp = new UrineRoutineDetailEntity();
                    resp.setError(-1);
                    return resp;
                })
                .subscribe(new Consumer<UrineRoutineDetailEntity>() {
                    @Override
                    public void accept(UrineRoutineDetailEntity things) throws Exception {
                        if (things == null){
                            onGetDetailFail(-1, null);
                        } else if (things.getError() != 0){
                            onGetDetailFail(things.getError(), things.getError_msg());
                        } else {
                            onGetDetailSuccess(things);
                        }
                    }
                });
    }
    /**
     * Fans the entity out to each observer from getObservers, on the main thread.
     */
    private void onGetDetailSuccess(UrineRoutineDetailEntity things) {

        for (UrineRoutineDetailObserver observer : getObservers()) {
            observer.onGetDetailSuccess(things);
        }
    }
    private void onGetDetailFail(int error, String errorMsg) {

        for (UrineRoutineDetailObserver observer : getObservers()) {
            observer.onGetDetailFail(error, errorMsg);
        }
    }


    /**
     * Converts and inserts the record off the main thread, then reports the insert's integer
     * result to the single saveObserver on the main thread. Any error is reported as -1.
     */
    public void saveUpData(UrineRoutineDetailEntity detailEntity,UrineSaveObserver saveObserver){
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                // detailDataTransform runs here on the io thread, so its exceptions, such as a
                // null name or a non-numeric creation time, reach onErrorReturn instead of
                // crashing.
                e.onNext(RTCHealthDataTable.insertUpData(detailDataTransform(detailEntity)));
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> -1)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer things) throws Exception {

                        saveObserver.onSaveResult(things);

                    }
                });

    }

    /**
     * Returns null when the detail list is missing or empty. Otherwise it builds one ItemsBean per
     * detail row, in list order, and takes serverId and the record time from the first row.
     */
    private HealthDataRealmModel detailDataTransform(UrineRoutineDetailEntity entity){
        if (entity == null || entity.getData() == null ||  //没有详情数据，直接返回
                entity.getData().getDetail_data() == null ||
                entity.getData().getDetail_data().size() <= 0){
            return null;
        }

        HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
        UrineRoutineDatabaseEntity.ItemsBean urineDatas;
        ArrayList<UrineRoutineDatabaseEntity.ItemsBean> baseRoutineDatas = new ArrayList<>();
        // Each Chinese item name is compared with fixed names to pick one itemId shared by the
        // item and its result. The checks are separate ifs, and a name matching none leaves itemId
        // unset while the row is still stored.
        for (UrineRoutineDetailEntity.DataBean.DetailDataBean detailBean : entity.getData().getDetail_data()){
            urineDatas = new UrineRoutineDatabaseEntity.ItemsBean();
            UrineRoutineDatabaseEntity.ItemsBean.ResultBeanX result = new UrineRoutineDatabaseEntity.ItemsBean.ResultBeanX();
            if (detailBean.getCname().equals("\u4e9a\u785d\u9178\u76d0")) {//亚硝酸盐
                urineDatas.setItemId("URINE_NITRITE");
                result.setItemId("URINE_NITRITE");
            }
            if (detailBean.getCname().equals("\u767d\u7ec6\u80de")) {//白细胞
                urineDatas.setItemId("URINE_LEUKOCYTE");
                result.setItemId("URINE_LEUKOCYTE");
            }
            if (detailBean.getCname().equals("\u5c3f\u80c6\u539f")) {//尿胆原
                urineDatas.setItemId("URINE_UROBILINOGEN");
                result.setItemId("URINE_UROBILINOGEN");
            }
            if (detailBean.getCname().equals("\u86cb\u767d\u8d28")) {//蛋白质
                urineDatas.setItemId("URINE_PROTEIN");
                result.setItemId("URINE_PROTEIN");
            }
            if (detailBean.getCname().equals("\u9178\u78b1\u5ea6")) {//酸碱度
                urineDatas.setItemId("URINE_PH");
                result.setItemId("URINE_PH");
            }
            if (detailBean.getCname().equals("\u6f5c\u8840")) {//潜血
                urineDatas.setItemId("URINE_OCCULT_BLOOD");
                result.setItemId("URINE_OCCULT_BLOOD");
            }
            if (detailBean.getCname().equals("\u6bd4\u91cd\u503c")) {//比重值
                urineDatas.setItemId("URINE_HYDROMETER_VALUE");
                result.setItemId("URINE_HYDROMETER_VALUE");
            }
            if (detailBean.getCname().equals("\u80c6\u7ea2\u7d20")) {//胆红素
                urineDatas.setItemId("URINE_BILIRUBIN");
                result.setItemId("URINE_BILIRUBIN");
            }
            if (detailBean.getCname().equals("\u6297\u574f\u8840\u9178")) {//抗坏血酸
                urineDatas.setItemId("URINE_ASCORBIC_ACID");
                result.setItemId("URINE_ASCORBIC_ACID");
            }
            if (detailBean.getCname().equals("\u916e\u4f53")) {//酮体
                urineDatas.setItemId("URINE_ACETONE_BODIES");
                result.setItemId("URINE_ACETONE_BODIES");
            }
            if (detailBean.getCname().equals("\u8461\u8404\u7cd6")) {//葡萄糖
                urineDatas.setItemId("URINE_GLUCOSE");
                result.setItemId("URINE_GLUCOSE");
            }

            urineDatas.setItemName(detailBean.getCname());
            urineDatas.setItemValue(detailBean.getRecord_detail_value());
            urineDatas.setItemUnit(detailBean.getUnit());
            urineDatas.setItemDesc(detailBean.getCategory_desc());
            urineDatas.setItemValueDesc(detailBean.getDetail_value_desc());
            result.setLevel(detailBean.getRecord_detail_status());
            // Both normal bounds get the same standard_value string, so the stored minimum and
            // maximum are equal.
            result.setNormalMaxValue(detailBean.getStandard_value());
            result.setNormalMinValue(detailBean.getStandard_value());
            urineDatas.setResult(result);
            baseRoutineDatas.add(urineDatas);

        }
        // Every row is treated as part of one record whose server id is the first row's record_id.
        healthDataRealmModel.setServerId(entity.getData().getDetail_data().get(0).getRecord_id());
        healthDataRealmModel.setCompanyName("ndf");
        healthDataRealmModel.setType("URINE");
        healthDataRealmModel.setDeviceName("\u5c3f\u5927\u592b");
        healthDataRealmModel.setSource("13");
        // The JSON payload repeats the company, source and device fields set on the model, plus
        // fixed deviceType and itemKey values.
        UrineRoutineDatabaseEntity.SignEntity signEntity = new UrineRoutineDatabaseEntity.SignEntity();
        signEntity.items = baseRoutineDatas;
        signEntity.companyCode = "ndf";
        signEntity.deviceType = 6;
        signEntity.inputSources = "13";
        signEntity.deviceName = "\u5c3f\u5927\u592b";
        signEntity.itemKey = "9";
        // checkTime is the moment of saving, while the model time below comes from the record
        // itself.
        signEntity.checkTime = DateUtils.getTime(System.currentTimeMillis());
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        // record_detail_created is read as seconds and multiplied by 1000 for milliseconds, e.g.
        // "120" becomes 120000; a non-numeric value throws NumberFormatException.
        healthDataRealmModel.setTime(DateUtils.getTimeByMillis(Long.parseLong(entity.getData().getDetail_data().get(0).getRecord_detail_created())*1000, PrettyDateFormat.sf));
        // Gson serializes the SignEntity, including its items list, into the model's value string.
        healthDataRealmModel.setValue(new Gson().toJson(signEntity));
        return healthDataRealmModel;
    }

}
