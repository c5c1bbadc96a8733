/*
 * Describes the MyRptPersonalized call, which sends an empty request payload and gets back a list
 * of report entries. The constructor pairs the request wrapper, whose command is set in its
 * private constructor, with a response wrapper whose data field holds the rpts list. Each entry
 * carries a name, a date, ids, int flags and codes, a URL and an organisation name as plain
 * fields.
 */
package com.sydevex.report.model.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class PersonalityCustomizationHealthReportModel extends BaseModel {

    public static class PersonalityCustomizationHealthReportResModel extends BaseRequestWrapModel{

        /**
         * Private, so only code inside PersonalityCustomizationHealthReportModel can create this
         * wrapper, and every instance gets the same command.
         */
        private PersonalityCustomizationHealthReportResModel(){
            setCmd("MyRptPersonalized");
        }

        public PersonalityCustomizationHealthReportReqData data = new PersonalityCustomizationHealthReportReqData();

        public PersonalityCustomizationHealthReportReqData getData() {
            return data;
        }

        public void setData(PersonalityCustomizationHealthReportReqData data) {
            this.data = data;
        }

        /**
         * Has no fields, so this payload object carries no values of its own.
         */
        public static class PersonalityCustomizationHealthReportReqData{

        }

    }

    public static class PersonalityCustomizationHealthReportRspModel extends BaseResponseWrapModel{
        public PersonalityCustomizationHealthReportRspData data;

        public PersonalityCustomizationHealthReportRspData getData() {
            return data;
        }

        public void setData(PersonalityCustomizationHealthReportRspData data) {
            this.data = data;
        }

        public static class PersonalityCustomizationHealthReportRspData{
            public ArrayList<Report> rpts;
            /**
             * A non-static inner class, so each Report instance belongs to an enclosing RspData
             * object.
             */
            public class Report{
                public String exec_date;
                public int type;
                public String name;
                public int file_num;
                public int format;
                public int child_type;
                public int trans_flag;
                public int child_flag;
                public String id;
                public int read_flag;
                public String url;
                public String org_name;
            }
        }
    }

    public PersonalityCustomizationHealthReportModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PersonalityCustomizationHealthReportResModel());
        setResponseWrapModel(new PersonalityCustomizationHealthReportRspModel());
    }
}
