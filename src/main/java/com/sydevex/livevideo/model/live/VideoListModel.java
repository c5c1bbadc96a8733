/*
 * Defines the VideoList command, a paged and filterable query. The request carries a page number
 * and size, plus a resKey/resValue pair, a category id and a video name. The response returns one
 * page of Video items with paging counters, a list of Adver entries and a list of categories.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class VideoListModel extends BaseModel {
    public VideoListModel(BaseViewModel viewModel) {
        super(viewModel);
        VideoListResModel reqModel = new VideoListResModel();
        setRequestWrapModel(reqModel);

        VideoListRspModel rspModel = new VideoListRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class VideoListResModel extends BaseRequestWrapModel {
        public static class VideoListReqData {
            public int pageNo;
            public int pageSize;

            /**
             * If left unset, resKey defaults to 0, and resValue, categoryId and videoName default
             * to null.
             */
            public int resKey;
            public String resValue;

            public String categoryId;
            public String videoName;
        }

        public VideoListReqData data = new VideoListReqData();

        VideoListResModel() {
            setCmd("VideoList");
        }
    }

    public static class VideoListRspModel extends BaseResponseWrapModel {
        public VideoListRspData data;

        /**
         * Implements Serializable, as Category also does, so this page data can be passed through
         * Java serialization.
         */
        public static class VideoListRspData implements Serializable {
            public int pageNo;
            public  int pageSize;
            public int pageCount;
            public int recordCount;
            public List<Video> items;
            public List<Adver> ads;

            public List<Category> categoryList;
        }
        /**
         * Static nested, so Category entries can be created without an enclosing response
         * instance.
         */
        public static class Category implements Serializable{
            public String categoryId;
            public String categoryName;
        }
    }

}
