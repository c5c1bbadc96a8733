/*
 * Describes the paged "ActivityStepCountList" request and its response. The constructor attaches a
 * request whose data carries only page number and size, and a response whose data holds paging
 * totals and a list of measurement records. Each record holds device and time details plus its own
 * list of named values. Reading one value therefore means walking data.items, then each record's
 * items.
 */
package com.sydevex.healthactivity.model.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class StepRecordListModel extends BaseModel {
    public StepRecordListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new StepRecordListResModel());
        setResponseWrapModel(new StepRecordListRspModel());
    }

    public static class StepRecordListRspModel extends BaseResponseWrapModel {
        public StepRecordListRspData data;

        public StepRecordListRspData getData() {
            return data;
        }

        public void setData(StepRecordListRspData data) {
            this.data = data;
        }

        public static class StepRecordListRspData {

            public String itemType;
            public List<ItemsBeanX> items;

            /**
             * Paging totals as returned; pageNo and pageSize mirror the request's paging fields.
             */
            public int pageCount;
            public int pageNo;

            public int pageSize;

            /**
             * 总的记录数
             */

            public int recordCount;

            public static class ItemsBeanX {

                public String uuid;

                //还是measureId
                public String dataId;

                //设备类型 1-心率仪 2-血压计 3-硬件集合
                public int deviceType;
                public String itemId;

                public String companyCode;

                public String inputSources;

                public String deviceName;

                //检测时间
                public long checkTime;

                // 1，有效 0，无效
                public int isValid;

                public String personId;

                public long createTime;

                public long updateTime;

                /**
                 * Named items like the outer list, but it holds ItemsValue entries rather than
                 * records.
                 */
                public List<ItemsValue> items;

                /**
                 * One measured value. itemValue and itemUnit are both Strings, so numeric use
                 * needs parsing; for example, an itemValue of "8000" must be converted before it
                 * is added to a total.
                 */
                public static class ItemsValue {

                    //键值名称
                    public String itemName;

                    //键值
                    public String itemId;

                    //单位
                    public String itemUnit;

                    //值
                    public String itemValue;
                }
            }
        }

    }

    public static class StepRecordListResModel extends BaseRequestWrapModel {
        /**
         * Private, so only this file creates the request; the command name is set once here.
         */
        private StepRecordListResModel() {
            setCmd("ActivityStepCountList");
        }

        public StepRecordListReqData data = new StepRecordListReqData();

        public StepRecordListReqData getData() {
            return data;
        }

        public void setData(StepRecordListReqData data) {
            this.data = data;
        }

        public static class StepRecordListReqData {
            /**
             * Both default to 0 until set; the request sends only paging, with no filter fields.
             */
            public int pageNo;

            public int pageSize;

        }
    }
}
