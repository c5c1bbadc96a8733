/*
 * Pairs a paged step-ranking request with its reply. The constructor hands BaseModel a request
 * wrapper whose command is ActivityTodaySportRanking and a response wrapper with no data yet.
 * Callers set actId, entId, pageNo and pageSize on the request's data object. The response's data
 * then carries page counters and the ranked rows. The request data is created eagerly, so
 * getData() returns an object until setData replaces it.
 */
package com.sydevex.baseframework.model.act;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * Function: 活动三当日步数排行榜
 */
public class PersonalTodayRankModel extends BaseModel {

    /**
     * Each model instance builds its own request and response wrappers, so values set on one model
     * are not seen by another.
     */
    public PersonalTodayRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PersonalTodayRankResModel());
        setResponseWrapModel(new PersonalTodayRankRspModel());
    }


    /**
     * 请求体
     * cmd : ActivityTodaySportRanking
     * actId : 活动id
     * pageSize : 每页大小
     * pageNo : 页号
     * entId : 项目id
     */
    public static class PersonalTodayRankResModel extends BaseRequestWrapModel {

        public PersonalTodayRankReqData data;

        public PersonalTodayRankResModel() {
            // Created here so the setters can be called right after construction without a null
            // check.
            data = new PersonalTodayRankReqData();

            setCmd("ActivityTodaySportRanking");
        }

        public PersonalTodayRankReqData getData() {
            return data;
        }

        public void setData(PersonalTodayRankReqData data) {
            this.data = data;
        }

        /**
         * The fields are public and also have setters; pageNo and pageSize stay 0 and entId stays
         * null if nothing sets them.
         */
        public static class PersonalTodayRankReqData {
            public long actId;
            public int pageSize;
            public int pageNo;
            public String entId;

            public void setActId(long actId) {
                this.actId = actId;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setEntId(String entId) {
                this.entId = entId;
            }
        }
    }


    /**
     * 回包
     */
    public static class PersonalTodayRankRspModel extends BaseResponseWrapModel {

        public PersonalTodayRankRspData data;

        public PersonalTodayRankRspData getData() {
            return data;
        }

        public void setData(PersonalTodayRankRspData data) {
            this.data = data;
        }

        public static class PersonalTodayRankRspData {
            public int pageSize;
            public int pageNo;
            public int recordCount;
            public int pageCount;
            /**
             * Rows use this file's nested List class, not java.util.List; that class is
             * non-static, so each row is tied to an enclosing PersonalTodayRankRspModel instance.
             */
            public ArrayList<PersonalTodayRankRspModel.List> items;
        }

        /**
         * 排行榜条目
         */
        public class List {

            public String userName;
            public String personId;
            public String userLogo;
            public int stepCount;
            public int totalStepCount;
            public int labeledBean;
            public int isCurrent;
            public String grade;
            public int thumbsNum;
            public int thumbsFlag;
        }
    }
}
