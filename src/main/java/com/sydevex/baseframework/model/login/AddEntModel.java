/*
 * Wires the join-enterprise call into the base model. The constructor installs a request wrapper
 * with the "AddEnt" command, whose data the caller fills through setters before sending. It also
 * installs a response wrapper, whose data holds the join state, enterprise and session ids, an
 * optional department-selection URL and a User. The caller branches on state to decide whether to
 * continue, rescan or stop.
 */
package com.sydevex.baseframework.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;

/**
 * 扫码加入企业：上送企业码、手机号和会话id，返回加入结果状态
 */
public class AddEntModel extends BaseModel {

    public AddEntModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new AddEntResModel());
        setResponseWrapModel(new AddEntRspModel());
    }

    public static class AddEntResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly, so setEntCode, setMobile and setSessionId can be called on getData()
         * right after construction.
         */
        private AddEntReqData data = new AddEntReqData();

        AddEntResModel() {
            setCmd("AddEnt");
        }

        public AddEntReqData getData() {
            return data;
        }

        public static class AddEntReqData {
            private String entCode;
            private String mobile;
            private String sessionId;

            public void setEntCode(String entCode) {
                this.entCode = entCode;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }
        }
    }

    public static class AddEntRspModel extends BaseResponseWrapModel {
        /**
         * This stays null until a response fills it, so null-check it before reading state.
         */
        private AddEntRspData data;

        public AddEntRspData getData() {
            return data;
        }

        /**
         * state：1 可加入（继续选部门、注册），2、3 提示后可重新扫码，4 结束扫码
         */
        public static class AddEntRspData implements Serializable {
            /**
             * This is a primitive, so a response without it reads as 0, which matches none of the
             * states 1–4.
             */
            private int state;
            public String entId;
            /**
             * Session id returned by this call, held apart from the sessionId sent in the request.
             */
            public String sessionId;
            /**
             * 选择部门的页面地址，为空时不用选部门
             */
            public String selectDepartUrl;
            private User user;

            public int getState() {
                return state;
            }

            public User getUser() {
                return user;
            }

            /**
             * Lets the caller attach or replace the User after the response arrives.
             */
            public void setUser(User user) {
                this.user = user;
            }
        }
    }
}
