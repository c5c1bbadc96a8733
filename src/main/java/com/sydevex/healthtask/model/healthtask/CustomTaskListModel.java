/*
 * Describes the "CustomPlanList" request. The request payload carries a type, a child type and a
 * report id string. The response carries a planned flag and a list that reuses TaskListModel's
 * response data type for each element. The constructor installs both wrappers on the base model,
 * and callers set the payload fields through getData() before the request is sent.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class CustomTaskListModel extends BaseModel {
    public CustomTaskListModel (BaseViewModel baseViewModel) {
        super (baseViewModel);
        setRequestWrapModel (new CustomTaskListResModel ());
        setResponseWrapModel (new CustomTaskListRspModel ());
    }


    public static class CustomTaskListResModel extends BaseRequestWrapModel {
        /**
         * Package-private constructor; the command is set once here, so every request built from
         * this wrapper names the same endpoint.
         */
        CustomTaskListResModel () {
            this.setCmd ("CustomPlanList");
        }

        private CustomTaskListReqData data = new CustomTaskListReqData ();

        public CustomTaskListReqData getData () {
            return data;
        }

        public void setData (CustomTaskListReqData data) {
            this.data = data;
        }

        /**
         * Non-static inner class, so a new instance for setData must come from an existing
         * wrapper, as in wrapper.new CustomTaskListReqData(); type and childType default to 0 and
         * rptId to null until set.
         */
        public class CustomTaskListReqData {

            private int type;
            private int childType;
            private String rptId;

            public String getRptId () {
                return rptId;
            }

            public void setRptId (String rptId) {
                this.rptId = rptId;
            }

            public int getType () {
                return type;
            }

            public void setType (int type) {
                this.type = type;
            }

            public int getChildType () {
                return childType;
            }

            public void setChildType (int childType) {
                this.childType = childType;
            }
        }
    }

    public static class CustomTaskListRspModel extends BaseResponseWrapModel {


        /**
         * Starts null, unlike the request payload, so getData() returns null until setData is
         * called or the response is filled.
         */
        private CustomTaskListRspData data;

        @Override
        public String toString () {
            // Output is labelled "TaskListRspModel" rather than this class's name, and prints data
            // as null when no data has been set.
            return "TaskListRspModel{" +
                    "data=" + data +
                    '}';
        }

        public CustomTaskListRspData getData () {
            return data;
        }

        public void setData (CustomTaskListRspData data) {
            this.data = data;
        }

        public static class CustomTaskListRspData {

            private int isplaned;
            private ArrayList<TaskListModel.TaskListRspModel.TaskListRspData> list;

            public int getIsplaned () {
                return isplaned;
            }

            public void setIsplaned (int isplaned) {
                this.isplaned = isplaned;
            }

            public ArrayList<TaskListModel.TaskListRspModel.TaskListRspData> getList () {
                return list;
            }

            public void setList (ArrayList<TaskListModel.TaskListRspModel.TaskListRspData> list) {
                this.list = list;
            }
        }
    }
}
