/*
 * Defines the "UserInfo" call. The request wrapper sets that command and carries one id string in
 * its data. The response's data is a flat record whose fields mostly match User's in name and
 * type. The constructor only installs fresh wrappers on the base model; nothing in this class
 * copies the record into a User.
 */
package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UserInfoModel extends BaseModel {

    public UserInfoModel(BaseViewModel associatedViewModel) {
        super(associatedViewModel);
        setRequestWrapModel(new UserInfoResModel());
        setResponseWrapModel(new UserInfoRspModel());
    }

    public static class UserInfoResModel extends BaseRequestWrapModel {

        /**
         * Package-private, so only this package, including the outer constructor, can create the
         * request wrapper.
         */
        UserInfoResModel() {
            setCmd("UserInfo");
        }

        /**
         * Created eagerly so callers can set id directly; id stays null until assigned.
         */
        public UserInfoReqData data = new UserInfoReqData();

        public static class UserInfoReqData {
            public String id;
        }
    }

    public static class UserInfoRspModel extends BaseResponseWrapModel {

        /**
         * Null until assigned; check it before reading any field.
         */
        public UserInfo data;

        public static class UserInfo {
            public String birth;
            public String cardid;
            public int cardtype;
            public String corpname;
            public String email;
            public String entName;
            /**
             * Spelled empNo here but stored in User's empno field through setEmpNo.
             */
            public String empNo;
            public String head;
            public int healthScore;
            /**
             * Copying this into User.setHeight also updates ArchitectureApplication.mUserCache as
             * a side effect.
             */
            public int height;
            public String loginname;
            public String mobile;
            public String name;
            public String nickname;
            public String personEncId;
            public String personId;
            public int points;
            public String qualificationLevel;
            public String regTime;
            public int safeFlag;
            public String serviceId;
            public int sex;
            public String userid;
            public float weight;
        }
    }
}
