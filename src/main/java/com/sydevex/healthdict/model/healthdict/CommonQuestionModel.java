/*
 * Defines one request/response pair for browsing the common-question tree. The constructor gives
 * the base model a request wrapper, whose data carries the tag id to query, and an empty response
 * wrapper, whose list receives the entries. An entry with type 1 is a category, and its id becomes
 * the next tagid, so walking down the tree repeats the same request with a new id. Any other entry
 * carries a url to open instead.
 */
package com.sydevex.healthdict.model.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 常见问题，命令字 "KnowbaseTagList"：请求带标签 id，返回该标签下的子分类与问题
 */
public class CommonQuestionModel extends BaseModel {
    public CommonQuestionModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        // Both wrappers are created per model instance, so each model keeps its own request and
        // response state.
        setRequestWrapModel(new CommonQuestionResModel());
        setResponseWrapModel(new CommonQuestionRspModel());
    }

    public static class CommonQuestionRspModel extends BaseResponseWrapModel {
        /**
         * [{"id":3,"name":"饮食","type":1,"url":""}, ...]
         */

        private ArrayList<CommonQuestionRspData> data;

        public ArrayList<CommonQuestionRspData> getData() {
            return data;
        }

        public void setData(ArrayList<CommonQuestionRspData> data) {
            this.data = data;
        }

        public static class CommonQuestionRspData {
            private int id;
            private String name;
            /**
             * 1 为分类（id 作为下一级的标签 id），其它为问题（打开 url）
             */
            private int type;
            /**
             * Only matters for entries whose type is not 1. A category entry may carry an empty
             * url, as in the sample.
             */
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Its constructor is package-private, so the outer model builds it.
     */
    public static class CommonQuestionResModel extends BaseRequestWrapModel {
        /**
         * {"data":{"tagid":0}}
         */

        private CommonQuestionReqData data;

        CommonQuestionResModel() {
            // Creating the data here lets callers write getData().setTagid(id) without a null
            // check. A fresh request therefore asks for tagid 0.
            data = new CommonQuestionReqData();
            setCmd("KnowbaseTagList");
        }

        public CommonQuestionReqData getData() {
            return data;
        }

        public void setData(CommonQuestionReqData data) {
            this.data = data;
        }

        /**
         * This is a non-static inner class, so an instance needs an enclosing request wrapper.
         * Other code normally reaches it through getData.
         */
        public class CommonQuestionReqData {
            /**
             * 标签 id，0 为顶层
             */
            int tagid;

            public int getTagid() {
                return tagid;
            }

            /**
             * Example: tagid 0 returns the sample entry id 3, name 饮食, type 1. Opening that
             * category means calling setTagid(3) and sending again.
             */
            public void setTagid(int tagid) {
                this.tagid = tagid;
            }
        }
    }
}
