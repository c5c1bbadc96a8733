/*
 * Describes the "DietaryAdvice" command. The TodayFoodModel constructor pairs a TodayFoodResModel
 * request, whose body holds one diettime string, with a TodayFoodRspModel response. The response
 * body gives a charge, a heatcnt and a foodWebUrl together with a list of Diet groups; each group
 * holds TodayFoodData rows with recommended and actual amounts kept as strings.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class TodayFoodModel extends BaseModel {

    public TodayFoodModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TodayFoodResModel());
        setResponseWrapModel(new TodayFoodRspModel());
    }

    public static class TodayFoodRspModel extends BaseResponseWrapModel {

        /**
         * Pre-filled with an empty TodayFoodRspData, so getData returns an object even before any
         * data is set. The diet list inside it still stays null until setDiet is called.
         */
        private TodayFoodRspData data = new TodayFoodRspData();

        public TodayFoodRspData getData() {
            return data;
        }

        public void setData(TodayFoodRspData data) {
            this.data = data;
        }

        /**
         * Fields are public as well as exposed through getters, so they can be read or changed
         * either way.
         */
        public static class TodayFoodRspData {
            public String charge;
            public String heatcnt;
            public String foodWebUrl;
            public List<Diet> diet;

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public String getHeatcnt() {
                return heatcnt;
            }

            public void setHeatcnt(String heatcnt) {
                this.heatcnt = heatcnt;
            }

            public String getFoodWebUrl() {
                return foodWebUrl;
            }

            public void setFoodWebUrl(String foodWebUrl) {
                this.foodWebUrl = foodWebUrl;
            }

            public List<Diet> getDiet() {
                return diet;
            }

            public void setDiet(List<Diet> diet) {
                this.diet = diet;
            }
        }

        /**
         * One group of food rows, identified by id and name, with its own weburl and a list of
         * TodayFoodData.
         */
        public static class Diet {
            public String weburl;
            public int id;
            public String name;
            public List<TodayFoodData> data;

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<TodayFoodData> getData() {
                return data;
            }

            public void setData(List<TodayFoodData> data) {
                this.data = data;
            }
        }

        /**
         * recoamo and actualamo are Strings, so comparing amounts numerically needs parsing first.
         * type is an int that reads 0 when unset.
         */
        public static class TodayFoodData {
            public String recoamo;
            public int type;
            public String actualamo;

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

            public String getActualamo() {
                return actualamo;
            }

            public void setActualamo(String actualamo) {
                this.actualamo = actualamo;
            }
        }
    }

    public static class TodayFoodResModel extends BaseRequestWrapModel {

        /**
         * A package-private field, reachable directly from this package as well as through
         * getData. It starts as an empty TodayFoodReqData whose diettime is null until set.
         */
        TodayFoodReqData data = new TodayFoodReqData();

        TodayFoodResModel() {
            this.setCmd("DietaryAdvice");
        }

        public TodayFoodReqData getData() {
            return data;
        }

        public void setData(TodayFoodReqData data) {
            this.data = data;
        }

        /**
         * An inner class, so creating a replacement outside the wrapper requires an enclosing
         * TodayFoodResModel instance.
         */
        public class TodayFoodReqData {
            private String diettime;

            public String getDiettime() {
                return diettime;
            }

            public void setDiettime(String diettime) {
                this.diettime = diettime;
            }

        }
    }
}
