/*
 * Defines the request/response pair that loads one entry's detail page. The constructor gives the
 * base model a request wrapper holding the entry id and type, and an empty response wrapper. The
 * response list has one element per section. Each section's ctype says how to read its content.
 * visiable is a local expand flag that the server sample does not carry, so it is kept on the same
 * objects the response fills.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 词条详情，命令字 "KnowbaseDetail"：请求带词条 id 与类型，返回按段落分组的内容列表
 */
public class DictDetailModel extends BaseModel {
    public DictDetailModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new DictDetailResModel());
        // Both wrappers belong to this model instance, so two detail models never share request or
        // response state.
        setResponseWrapModel(new DictDetailRspModel());
    }

    public static class DictDetailRspModel extends BaseResponseWrapModel {
        /**
         * [{"name":"概述","ctype":2,"content":"..."}, ...]
         */

        private ArrayList<DictDetailRspData> data;

        public ArrayList<DictDetailRspData> getData() {
            return data;
        }

        public void setData(ArrayList<DictDetailRspData> data) {
            this.data = data;
        }

        /**
         * One section of the detail page. Its fields follow the keys of the sample JSON, plus the
         * local flag.
         */
        public static class DictDetailRspData {
            /**
             * 段落标题
             */
            private String name;
            /**
             * 内容类型：1 图片（content 为图片地址），2 文字（content 为 html），3 无展开内容
             */
            private int ctype;
            /**
             * Can hold either an image address or html text, so check ctype before using it as
             * either one.
             */
            private String content;
            /**
             * 段落是否展开，只在本地使用
             */
            private boolean visiable;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isVisiable() {
                return visiable;
            }

            /**
             * The flag defaults to false, so every section starts collapsed until this is called
             * with true.
             */
            public void setVisiable(boolean visiable) {
                this.visiable = visiable;
            }
        }
    }

    public static class DictDetailResModel extends BaseRequestWrapModel {
        /**
         * {"data":{"id":12,"type":1}}
         */

        private DictDetailReqData data;

        DictDetailResModel() {
            // A fresh request has id 0 and type 0. Type 0 is not one of the listed codes, so set
            // both before sending.
            data = new DictDetailReqData();
            setCmd("KnowbaseDetail");
        }

        public DictDetailReqData getData() {
            return data;
        }

        public void setData(DictDetailReqData data) {
            this.data = data;
        }

        /**
         * This is a non-static inner class tied to its enclosing request wrapper. Other code
         * reaches it through getData.
         */
        public class DictDetailReqData {
            /**
             * 词条 id
             */
            int id;
            /**
             * 词条类型：1 体检项目，2 疾病，3 药品
             */
            int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            /**
             * Must be 1, 2 or 3. The sample with id 12 and type 1 asks for exam item 12.
             */
            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
