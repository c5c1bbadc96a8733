/*
 * Describes the "SaveIntakeamo" request for saving diet intake. The payload names a plan id and a
 * time string and holds a list of DietData entries. Each entry is an id with a list of Data items
 * giving a type code and a suggested amount string. The response data has no fields. Callers build
 * the nested lists and pass them through the payload's setters before the request is sent.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 保存饮食摄入
 */
public class SaveFoodModel extends BaseModel {

    public SaveFoodModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new SaveFoodResModel());
        setResponseWrapModel(new SaveFoodRspModel());
    }


    public static class SaveFoodResModel extends BaseRequestWrapModel {

        SaveFoodResModel() {
            this.setCmd("SaveIntakeamo");
        }

        SaveFoodReqData data = new SaveFoodReqData();


        public SaveFoodReqData getData() {
            return data;
        }

        public void setData(SaveFoodReqData data) {
            this.data = data;
        }

        /**
         * Static nested, so entries can be built without a wrapper instance; its data list starts
         * null and must be supplied through setData.
         */
        public static class DietData {
            public List<Data> data;
            public String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<Data> getData() {
                return data;
            }

            public void setData(List<Data> data) {
                this.data = data;
            }
        }

        /**
         * Also static; one type and amount pair inside a DietData list.
         */
        public static class Data {
            public int type;// 大小类型 1:2345678
            public String recoamo;// 建议

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getRecoamo() {
                return recoamo;
            }

            public void setRecoamo(String recoamo) {
                this.recoamo = recoamo;
            }
        }

        /**
         * Non-static inner class, unlike DietData and Data, so a replacement for setData must be
         * made as wrapper.new SaveFoodReqData().
         */
        public class SaveFoodReqData {
            private String planid;
            private String deittime;
            /**
             * Starts null; setDiet must be called with a list before items can be added through
             * getDiet.
             */
            private List<DietData> diet;

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public String getDeittime() {
                return deittime;
            }

            public void setDeittime(String deittime) {
                this.deittime = deittime;
            }

            public List<DietData> getDiet() {
                return diet;
            }

            public void setDiet(List<DietData> diet) {
                this.diet = diet;
            }

        }

    }

    public static class SaveFoodRspModel extends BaseResponseWrapModel {

        private SaveFoodRspData data = new SaveFoodRspData();

        public SaveFoodRspData getData() {
            return data;
        }

        public void setData(SaveFoodRspData data) {
            this.data = data;
        }

        public static class SaveFoodRspData {
        }

    }
}
