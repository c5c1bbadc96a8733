/*
 * Builds the request and response shapes for the "RecordSync" command. The constructor binds a
 * RecordSyncResModel, which carries the command name and a RecordSyncReqData payload, and an empty
 * RecordSyncRspModel to the base model. The payload turns each stored health record into a
 * HealthDataRealmModelProxy, a plain serializable copy, rewriting SPO2 records into a JSON sign
 * entry under type BO. The response holds the server's last sync time, records to store locally,
 * and id pairs listed as deletes or saves.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecordSyncModel extends BaseModel {

    /**
     * The outgoing side of the exchange: it extends BaseRequestWrapModel and starts with an empty
     * payload.
     */
    public static class RecordSyncResModel extends BaseRequestWrapModel {

        RecordSyncReqData data = new RecordSyncReqData();
        /**
         * Copies every field from the Realm record into public fields so the payload can be
         * serialized apart from the database object.
         */
        public static class HealthDataRealmModelProxy implements Serializable{
            public long id;

            public int subtype;	// 子类型
            public int isUpload;	// 是否已经上传
            public String companyName;
           public String source;
           public String time;

            public long timeMilli;

           public String type;
            public String deviceName;
            public String serverId;
            public String value;	// 数据
            public HealthDataRealmModelProxy(HealthDataRealmModel modelProxy){
                id=modelProxy.getId();
                subtype=modelProxy.getSubtype();
                isUpload=modelProxy.getIsUpload();
                companyName=modelProxy.getCompanyName();
                source=modelProxy.getSource();
                time=modelProxy.getTime();
                timeMilli=modelProxy.getTimeMilli();
                type=modelProxy.getType();
                deviceName=modelProxy.getDeviceName();
                serverId=modelProxy.getServerId();
                value=modelProxy.getValue();
                // SPO2 records leave with type BO and a value rebuilt by unSyncSpo2Bo; if that
                // conversion fails the value becomes null. Other types keep the copied type and
                // value.
                if (modelProxy.getType().equals("SPO2")) {
                    //血氧数据转换为BO
                    type = "BO";
                    value = unSyncSpo2Bo(modelProxy);
                }else if (modelProxy.getType().equals("BLOODFAT")){
                }
            }

            /**
             * Expects the record's value to be a JSON array of BodyCompositionRealmModel and uses
             * only its first element. Any failure, such as an empty array, a non-numeric reading
             * or a missing source, is printed and yields null.
             */
            private String unSyncSpo2Bo(HealthDataRealmModel item) {

                try {
                    String values = item.getValue();
                    List<BodyCompositionRealmModel> listSp;
                    listSp = new GsonBuilder().disableHtmlEscaping().create().fromJson(values, new TypeToken<List<BodyCompositionRealmModel>>() {
                    }.getType());
                    BodyCompositionRealmModel bo = listSp.get(0);
                    String time = item.getTime();
                    String deviceName = item.getDeviceName();
                    List<SignItemEntity> signItems = new ArrayList<>();
                    SignItemEntity boTemEntity = new SignItemEntity();
                    boTemEntity.setItemId("BO_TIME");
                    boTemEntity.setItemKey("BO_TIME");
                    // Time is sent in whole seconds: a timeMilli of 12345 becomes "12".
                    boTemEntity.setItemValue(String.valueOf(item.getTimeMilli()/1000));

                    SignItemEntity boEntity = new SignItemEntity();
                    boEntity.setItemId("BO_OXYGEN");
                    boEntity.setItemKey("BO_OXYGEN");
                    boEntity.setItemValue(String.valueOf(bo.getValues()));

                    signItems.add(boTemEntity);
                    signItems.add(boEntity);
                    SignEntity.SignError signError = new SignEntity.SignError();
                    // A reading below 90 adds BO_LOW and BO_ERROR items, each "1": "88" gives four
                    // items, "95" only BO_TIME and BO_OXYGEN. A non-numeric reading throws here
                    // and the method returns null.
                    if (Integer.parseInt(bo.getValues()) < 90) {
                        SignItemEntity bolowTemEntity = new SignItemEntity();
                        bolowTemEntity.setItemId("BO_LOW");
                        bolowTemEntity.setItemKey("BO_LOW");
                        bolowTemEntity.setItemValue(String.valueOf(1));
                        signItems.add(bolowTemEntity);
                        signError.boLow = 1;
                        SignItemEntity boerrorTemEntity = new SignItemEntity();
                        boerrorTemEntity.setItemId("BO_ERROR");
                        boerrorTemEntity.setItemKey("BO_ERROR");
                        boerrorTemEntity.setItemValue(String.valueOf(1));
                        signItems.add(boerrorTemEntity);
                        signError.boError = 1;
                    }
                    SignEntity signEntity = new SignEntity();
                    signEntity.extValue = "0";
                    signEntity.items = signItems;
                    signEntity.companyCode = "vellator";
                    // Source "34" and "27" override the default company code; any other source
                    // stays "vellator".
                    if (item.getSource().equals("34")) {
                        signEntity.companyCode = "hwIndustry";
                    } else if (item.getSource().equals("27")) {
                        signEntity.companyCode = "huaweiVpn";
                    }

                    // deviceType and itemKey are fixed for every converted record; checkTime comes
                    // from parsing the record's time string, while the BO_TIME item uses timeMilli
                    // instead.
                    signEntity.deviceType = 9;
                    signEntity.inputSources = item.getSource();
                    signEntity.deviceName = deviceName;
                    signEntity.itemKey = "BO";
                    signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(time));
                    // The person id is read from the application's user cache; if that cache is
                    // null the exception is caught and the method returns null.
                    signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
                    return JsonUtil.toJson(signEntity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }
        }


        /**
         * The request payload: lasttime, a device flag, the converted records and one timestamp
         * field per data type.
         */
        public static class RecordSyncReqData {

            // 最后时间
            private long lasttime;

            // 增量上传数据
            private final ArrayList<HealthDataRealmModelProxy> datas = new ArrayList<>();
            /**
             * BT defaults to one day past creation time, 24*60*60*1000 = 86,400,000 ms after now;
             * every other type field starts at 0.
             */
            public long BT = System.currentTimeMillis() + 1 * 24 * 60 * 60 * 1000;
            public long HR = 0; // 心率
            public long BO = 0; // 血氧
            public long BF = 0; // 体脂
            public long BP = 0;
            public long BG = 0;
            public long WHR = 0;
            public long BC = 0; // 身体成分
            public long SLEEP = 0; // 睡眠
            public long ECG = 0; // 心电
            public long URINE = 0; // 尿检
            public long STRESS = 0; // 压力值
            public long SP = 0; // 硅肺数据
            public long UA=0;//尿酸

            private String device_flag;


            public long getLasttime() {
                return lasttime;
            }

            public void setLasttime(long lasttime) {
                this.lasttime = lasttime;
            }

            /**
             * Returns the live list, so changes made through it alter the payload.
             */
            public ArrayList<HealthDataRealmModelProxy> getDatas() {
                return datas;
            }

            /**
             * Appends rather than replaces: each call wraps every given record in a proxy and adds
             * it to the final datas list, so two calls with 3 and 2 records leave 5.
             */
            public void setDatas(ArrayList<HealthDataRealmModel> datas) {
                Iterator<HealthDataRealmModel> iterator = datas.iterator();
                while (iterator.hasNext()) {
                    HealthDataRealmModelProxy healthDataRealmModelProxy= new HealthDataRealmModelProxy(iterator.next());
                    this.datas.add(healthDataRealmModelProxy);
                }
            }

            public String getDevice_flag() {
                return device_flag;
            }

            public void setDevice_flag(String device_flag) {
                this.device_flag = device_flag;
            }
        }

        /**
         * Every request built here carries the command name "RecordSync".
         */
        RecordSyncResModel() {
            this.setCmd("RecordSync");
        }

        public RecordSyncReqData getData() {
            return data;
        }

        public void setData(RecordSyncReqData data) {
            this.data = data;
        }
    }

    /**
     * Response wrapper; its data stays null until set.
     */
    public static class RecordSyncRspModel extends BaseResponseWrapModel {

        private RecordSyncRspData data;

        public RecordSyncRspData getData() {
            return data;
        }

        public void setData(RecordSyncRspData data) {
            this.data = data;
        }

        /**
         * Besides lasttime and the record lists, carries error and privacy link fields from the
         * reply.
         */
        public static class RecordSyncRspData implements Serializable{

            public String huaweiErrMsg;
            public int huaweiErrCode;
            public String huaweiError;
            public String huaweiSn;
            public String privacyBackUrl;

            /**
             * An id paired with a serverId; the same type serves both the deletes and the save
             * lists.
             */
            public class DeleteItem {
                private String id;
                private String serverId;

                public String getServerId() {
                    return serverId;
                }

                public void setServerId(String serverId) {
                    this.serverId = serverId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            private ArrayList<DeleteItem> deletes;
            /**
             * Records returned by the server, kept as HealthDataRealmModel objects, unlike the
             * proxies sent in the request.
             */
            private ArrayList<HealthDataRealmModel> datas;
            private ArrayList<DeleteItem> save;
            private long lasttime;


            public long getLasttime() {
                return lasttime;
            }

            public void setLasttime(long lasttime) {
                this.lasttime = lasttime;
            }

            public ArrayList<HealthDataRealmModel> getDatas() {
                return datas;
            }

            public void setDatas(ArrayList<HealthDataRealmModel> datas) {
                this.datas = datas;
            }

            public ArrayList<DeleteItem> getDeletes() {
                return deletes;
            }

            public void setDeletes(ArrayList<DeleteItem> deletes) {
                this.deletes = deletes;
            }

            public ArrayList<DeleteItem> getSave() {
                return save;
            }

            public void setSave(ArrayList<DeleteItem> save) {
                this.save = save;
            }
        }
    }

    /**
     * Fresh request and response wrappers are made for each instance, so instances share no
     * payload.
     */
    public RecordSyncModel(BaseViewModel viewModel) {
        super(viewModel);

        RecordSyncResModel requestWrapModel = new RecordSyncResModel();

        setRequestWrapModel(requestWrapModel);

        RecordSyncRspModel responseWrapModel = new RecordSyncRspModel();

        setResponseWrapModel(responseWrapModel);
    }

}
