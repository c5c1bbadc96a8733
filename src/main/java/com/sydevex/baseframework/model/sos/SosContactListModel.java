/*
 * Wraps the SosContacts command, which lists SOS contacts. BaseModel receives the view model, then
 * gets a request wrapper carrying a single type code and a response wrapper whose data is a list
 * of Contacts. Each Contacts entry carries an id, a name, a mobile number, a type code with its
 * display name, and a default flag.
 */
package com.sydevex.baseframework.model.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class SosContactListModel extends BaseModel {

    public SosContactListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new SosContactListResModel());
        setResponseWrapModel(new SosContactListRspModel());
    }

    public static class SosContactListResModel extends BaseRequestWrapModel {
        public SosContactListReqData data = new SosContactListReqData();

        SosContactListResModel() {
            setCmd("SosContacts");
        }

        public static class SosContactListReqData {
            /**
             * 1:双全会员时请求
             * 0：金宝贝请求
             * 2：广元趣步(4444),健康e家（5555）
             */
            public int type;//0,1,2
        }
    }

    public static class SosContactListRspModel extends BaseResponseWrapModel {

        /**
         * Not initialised, so it stays null until assigned; code reading it must handle both an
         * absent list and an empty one.
         */
        public List<Contacts> data;
    }

    public static class Contacts {


        /**
         * id : 3216645
         * userName : 2
         * mobile : 10010
         * type : 12
         * typeName : 金健康
         * defaultFlag : 0
         */

        public String id;
        public String userName;
        public String mobile;
        public int type;
        public String typeName;
        public int defaultFlag;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and int fields are not, and null strings
            // print as 'null'. For example, id "7" with userName null gives Contacts{id='7',
            // userName='null', ...}.
            return "Contacts{" +
                    "id='" + id + '\'' +
                    ", userName='" + userName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", type=" + type +
                    ", typeName='" + typeName + '\'' +
                    ", defaultFlag=" + defaultFlag +
                    '}';
        }
    }
}
