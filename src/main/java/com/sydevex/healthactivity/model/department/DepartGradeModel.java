/*
 * Carries the "DepartActivityResult" command: the request names one department by departId, and
 * the response returns that department's step and user totals plus a personal rank entry. The
 * constructor installs a request wrapper, whose private constructor only this outer class can
 * call, and a response wrapper whose data is null until filled. The getters and setters on both
 * wrappers expose the same public data field, so either route reads the same object.
 */
package com.sydevex.healthactivity.model.department;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;

/**
 * Description:部门最终成绩
 */
public class DepartGradeModel extends BaseModel {

    public static class DepartGradeResModel extends BaseRequestWrapModel {

        public DepartGradeReqData data = new DepartGradeReqData();

        private DepartGradeResModel() {

            super.setCmd("DepartActivityResult");
        }

        public DepartGradeReqData getData() {
            return this.data;
        }

        /**
         * Replacing the data object drops any departId set on the old one, and passing null leaves
         * the request without data.
         */
        public void setData(DepartGradeReqData data) {
            this.data = data;
        }

        public static class DepartGradeReqData {
            public String departId;
        }
    }

    public static class DepartGradeRspModel extends BaseResponseWrapModel {

        public DepartGradeRspData data;

        public DepartGradeRspData getData() {
            return this.data;
        }

        public void setData(DepartGradeRspData data) {
            this.data = data;
        }

        public static class DepartGradeRspData {
            public int averageStepCount;
            public String departId;
            public String departName;
            public PersonRank personRank;
            public int runUserCount;
            public int totalStepCount;
            public int totalUserCount;
        }

        /**
         * Only this nested type implements Serializable, so a rank entry can be handed on without
         * its enclosing data object.
         */
        public static class PersonRank implements Serializable{
            public String personId;
            public int rank;
            public int stepCount;
            public int thumbsNum;
            public String userLogo;
            public String userName;
        }
    }

    public DepartGradeModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new DepartGradeResModel());
        super.setResponseWrapModel(new DepartGradeRspModel());
    }
}
