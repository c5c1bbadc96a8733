/*
 * Describes the call that fetches one special topic or column by int id. The constructor gives the
 * base model a request wrapper, which presets the command name, and a response wrapper. The
 * response data gathers four independent lists, models, advertisements, content entries and cells,
 * each of which may be null. Cells and Models are declared Serializable so instances can be handed
 * on through Java serialization; ContentList is not.
 */
package com.sydevex.other.model.special;

import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 专题-专栏详情
 */

public class SpecialDetailModel extends BaseModel {

    public SpecialDetailModel(BaseViewModel operator) {
        super(operator);
        setRequestWrapModel(new SpecialDetailResModel());
        setResponseWrapModel(new SpecialDetailRspModel());
    }

    public static class SpecialDetailResModel extends BaseRequestWrapModel {
        /**
         * Created eagerly; id defaults to 0 if the caller never sets it.
         */
        public SpecialDetailReqData data = new SpecialDetailReqData();

        SpecialDetailResModel() {
            setCmd("SpecialDetail");
        }

        public static class SpecialDetailReqData {
            public int id;//专题或专栏
        }
    }

    public static class SpecialDetailRspModel extends BaseResponseWrapModel {
        /**
         * Starts null; no getter is declared, so callers read the field directly.
         */
        public SpecialDetailRspData data;

        public static class SpecialDetailRspData {

            /**
             * Each list is independent; an absent list stays null, so an empty list and a missing
             * one are not the same here.
             */
            public List<Models> models;
            public List<Adver> advers;
            public List<ContentList> contentList;
            public List<Cells> cells;

            /**
             * Cells and Models share resVO, id and name, and Models adds a background string;
             * serialising either with a non-null resVO also requires ResVO to be serializable.
             */
            public static class Cells implements Serializable {
                public ResVO resVO;
                public int id;
                public String name;
            }

            public static class Models implements Serializable {
                public ResVO resVO;
                public int id;
                public String name;
                public String background;
            }

            /**
             * Does not implement Serializable, unlike its two siblings, so passing it through Java
             * serialization would fail.
             */
            public static class ContentList {

                public int id;
                public String title;
                public String summary;
                /**
                 * Three thumbnail string fields sit side by side, each possibly null, with
                 * newsType as a separate int in the same entry.
                 */
                public String thumbn;
                public String thumbn2;
                public String thumbn3;
                public int newsType;
                public String publishTime;
                /**
                 * An int count that defaults to 0 when the reply omits it.
                 */
                public int readCount;
                public String publisher;
                public String webUrl;

            }
        }
    }

}
