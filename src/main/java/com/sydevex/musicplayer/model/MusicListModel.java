/*
 * Request and reply pair for fetching the tracks of one category. The constructor installs a
 * request wrapper with command "MusicList" and a reply wrapper whose data holds the returned
 * tracks. The request data is created with its wrapper, so categoryId can be set at once. Each
 * reply Music carries id, name, url and logo, which MusicDetailListFragment copies into
 * Album.Music.
 */
package com.sydevex.musicplayer.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class MusicListModel extends BaseModel {
    public MusicListModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        setRequestWrapModel(new MusicListResModel());
        setResponseWrapModel(new MusicListRspModel());
    }

    public static class MusicListResModel extends BaseRequestWrapModel {
        public MusicListReqData data;

        MusicListResModel() {
            setCmd("MusicList");
            data = new MusicListReqData();
        }

        public static class MusicListReqData {
            public String categoryId;
        }
    }

    public static class MusicListRspModel extends BaseResponseWrapModel {
        public MusicListRspData data;

        public static class MusicListRspData implements Serializable {
            public List<Music> musicList;
        }

        public static class Music implements Serializable{
            public String id;
            public String name;
            public String url;
            public String logo;
        }
    }


}
