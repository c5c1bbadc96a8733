/*
 * Defines the request and response shapes for one smart doctor exchange and installs them in the
 * shared BaseModel. The constructor gives the base one SmartDoctorResModel, whose constructor
 * stamps the smart doctor command, and one empty SmartDoctorRspModel. A caller fills
 * SmartDoctorReqData with the chosen answer, its dotype, storyid and any value. The reply then
 * supplies a storyid, a list of doctor Msgs and a list of Ans choices. The wrappers and lists are
 * plain fields with getters and setters, with no checks or copies.
 */
package com.sydevex.smartdoctor.model.smartdoctor;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.smartdoctor.common.SDRCommandConstant;

import java.util.ArrayList;

/**
 * 智能医生（智能导诊）问答：发送所选答案，返回医生的下一组消息和可选答案
 */
public class SmartDoctorModel extends BaseModel {

    public SmartDoctorModel(BaseViewModel viewModel) {
        super(viewModel);

        // Both wrappers are created once per model, so repeated sends through this model reuse the
        // same request object and its data unless setData replaces them.
        setRequestWrapModel(new SmartDoctorResModel());
        setResponseWrapModel(new SmartDoctorRspModel());
    }

    public static class SmartDoctorResModel extends BaseRequestWrapModel {

        /**
         * Created eagerly, so getData never returns null unless setData is given null; the long
         * and int fields start at 0 and value starts null.
         */
        private SmartDoctorReqData data = new SmartDoctorReqData();

        SmartDoctorResModel() {
            // Every request built from this wrapper carries the smart doctor command, set once
            // here rather than on each send.
            setCmd(SDRCommandConstant.COMMAND_SMART_DOCTOR);
        }

        public SmartDoctorReqData getData() {
            return data;
        }

        public void setData(SmartDoctorReqData data) {
            this.data = data;
        }

        /**
         * Plain fields with no validation: any long, int or string, including 0 and null, is
         * stored as given.
         */
        public static class SmartDoctorReqData {
            /**
             * 所选答案id，0 表示开始新的会话
             */
            private long ansid;
            /**
             * 答案的处理类型：1 下一步，11 身高体重
             */
            private int dotype;
            private long storyid;
            /**
             * 附加值，例如身高体重 "175|60"
             */
            private String value;

            public long getAnsid() {
                return ansid;
            }

            public void setAnsid(long ansid) {
                this.ansid = ansid;
            }

            public int getDotype() {
                return dotype;
            }

            public void setDotype(int dotype) {
                this.dotype = dotype;
            }

            public long getStoryid() {
                return storyid;
            }

            public void setStoryid(long storyid) {
                this.storyid = storyid;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class SmartDoctorRspModel extends BaseResponseWrapModel {

        /**
         * Starts null and changes only through setData, so getData returns null until a response
         * is stored.
         */
        private SmartDoctorRspData data;

        public SmartDoctorRspData getData() {
            return data;
        }

        public void setData(SmartDoctorRspData data) {
            this.data = data;
        }

        /**
         * storyid, msgs and ans stay 0 or null when not set; both lists may be null as well as
         * empty.
         */
        public static class SmartDoctorRspData {
            private long storyid;
            /**
             * 医生发出的消息
             */
            private ArrayList<Msgs> msgs;
            /**
             * 用户可选的答案（按钮）
             */
            private ArrayList<Ans> ans;

            public long getStoryid() {
                return storyid;
            }

            public void setStoryid(long storyid) {
                this.storyid = storyid;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it change this
             * response.
             */
            public ArrayList<Msgs> getMsgs() {
                return msgs;
            }

            public void setMsgs(ArrayList<Msgs> msgs) {
                this.msgs = msgs;
            }

            public ArrayList<Ans> getAns() {
                return ans;
            }

            public void setAns(ArrayList<Ans> ans) {
                this.ans = ans;
            }

            /**
             * Msgs and Ans are inner rather than static classes, so each instance is tied to an
             * enclosing SmartDoctorRspData.
             */
            public class Msgs {
                /**
                 * 0、1 文本，2 图文，10 身高体重，99 用户发出的消息
                 */
                private int type;
                /**
                 * msg, img and url are stored as given; any of them may be null.
                 */
                private String msg;
                private String img;
                private String url;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Each Ans carries an ansid and a dotype, the same two values that SmartDoctorReqData
             * holds for a request.
             */
            public class Ans {
                private long ansid;
                /**
                 * content is the answer's text, stored as given and possibly null.
                 */
                private String content;
                /**
                 * 1 请求下一步，10 打开在线咨询，11 填写身高体重
                 */
                private int dotype;
                /**
                 * 1 时把答案作为用户消息显示在对话中
                 */
                private int show;

                public long getAnsid() {
                    return ansid;
                }

                public void setAnsid(long ansid) {
                    this.ansid = ansid;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getDotype() {
                    return dotype;
                }

                public void setDotype(int dotype) {
                    this.dotype = dotype;
                }

                public int getShow() {
                    return show;
                }

                public void setShow(int show) {
                    this.show = show;
                }
            }
        }
    }
}
