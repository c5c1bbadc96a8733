/*
 * Defines the Register request and its response wrapper, installed into a BaseModel for a given
 * view model. The constructor sets a request wrapper whose command is "Register" and a response
 * wrapper whose data is a User; getResponseClass reports that same response type. The request data
 * carries session, enterprise and department ids, personal details, the identity number and the
 * mobile numbers. The nested data class is Serializable so it can also travel as a route
 * parameter. Callers fill the data before the model sends it.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;

/**
 * 注册（Register）：提交实名、性别、生日、身高体重等资料，应答带回用户信息及其 state。
 */
public class RegisterModel extends BaseModel {

    public RegisterModel(BaseViewModel viewModel) {
        super(viewModel);
        // 设置请求，应答类
        setRequestWrapModel(new RegisterResModel());
        setResponseWrapModel(new RegisterRspModel());
    }

    /**
     * Returns the same type the constructor installs as the response wrapper, so the two must
     * change together.
     */
    @Override
    public Class getResponseClass() {
        return RegisterRspModel.class;
    }

    /**
     * This is the request wrapper despite its name. Its command name is set once in the
     * constructor, and data starts as an empty RegisterReqData.
     */
    public static class RegisterResModel extends BaseRequestWrapModel {

        private RegisterReqData data = new RegisterReqData();

        public RegisterResModel() {
            this.setCmd("Register");
        }

        public RegisterReqData getData() {
            return data;
        }

        public void setData(RegisterReqData data) {
            this.data = data;
        }

        /**
         * 也作为切换账号页（/account/switch）的路由参数传递，所以可序列化。
         */
        public static class RegisterReqData implements Serializable {
            /**
             * Every field is a String, int or double, so default Java serialization covers the
             * whole object when it is passed as a route parameter.
             */
            private String sessionId;
            private String entId;
            private String departmentId;
            private String name;        // 真实姓名
            /**
             * Unset primitives stay 0. A sex or phyFlag of 0 falls outside the 1/2 codes noted
             * beside them, and height and weight then read 0.
             */
            private int sex;            // 1男 2女
            private String birth;       // yyyy-MM-dd
            private int height;         // cm
            private double weight;      // kg
            private int phyFlag;        // 1已体检 2未体检
            private String idNo;        // 证件号
            private String mobile;
            private String oldMobile;   // 证件号已绑定的原手机号
            private String oldUserName; // 原账号姓名
            /**
             * token and password are public fields with no accessors, unlike the rest, so callers
             * read and write them directly.
             */
            public String token;
            public String password;

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public String getEntId() {
                return entId;
            }

            public void setEntId(String entId) {
                this.entId = entId;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public int getPhyFlag() {
                return phyFlag;
            }

            public void setPhyFlag(int phyFlag) {
                this.phyFlag = phyFlag;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getOldMobile() {
                return oldMobile;
            }

            public void setOldMobile(String oldMobile) {
                this.oldMobile = oldMobile;
            }

            public String getOldUserName() {
                return oldUserName;
            }

            public void setOldUserName(String oldUserName) {
                this.oldUserName = oldUserName;
            }
        }
    }

    /**
     * The response data is a User. It starts as an empty User, so getData is non-null until
     * setData(null).
     */
    public static class RegisterRspModel extends BaseResponseWrapModel {

        private User data = new User();

        public User getData() {
            return data;
        }

        public void setData(User data) {
            this.data = data;
        }
    }
}
