/*
 * Request and reply pair for fetching music categories. The constructor installs a request wrapper
 * with command "MusicCategoryList" and a reply wrapper whose data holds the returned categories.
 * The request data object is created together with its wrapper, so a caller can set parentId on it
 * without checking for null. The reply's data and list are filled elsewhere and are not created
 * here.
 */
package com.sydevex.musicplayer.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class MusicCategoryListModel extends BaseModel {
    public MusicCategoryListModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new MusicCategoryListResModel());
        setResponseWrapModel(new MusicCategoryListRspModel());
    }

    public static class MusicCategoryListResModel extends BaseRequestWrapModel {
        public MusicCategoryListReqData data;

        MusicCategoryListResModel() {
            setCmd("MusicCategoryList");
            data = new MusicCategoryListReqData();
        }

        public static class MusicCategoryListReqData {
            public String parentId;
        }
    }

    public static class MusicCategoryListRspModel extends BaseResponseWrapModel {
        public MusicCategoryListRspData data;

        /**
         * The list may be empty, and readers such as MusicFragment iterate it without checking for
         * null.
         */
        public static class MusicCategoryListRspData implements Serializable {
            public List<Category> categoryList;
        }

        public static class Category implements Serializable{
            public String id;
            public String name;
            public String pic;
        }
    }


}
