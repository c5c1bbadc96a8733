/*
 * Builds the request and response shapes for the OpenClassList command. Constructing
 * HealthLiveVideoModel attaches a request wrapper whose data.id the caller fills in. It also
 * attaches a response wrapper whose data list holds a title, a cover image URL and a live address
 * for each entry.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 直播的list
 */
public class HealthLiveVideoModel extends BaseModel {
    public HealthLiveVideoModel(BaseViewModel model) {
        super(model);

        // The request constructor is package-private, so code outside this package cannot create
        // one; the command name is fixed inside that constructor.
        HealthLiveVideoResModel resModel = new HealthLiveVideoResModel();
        setRequestWrapModel(resModel);

        HealthLiveVideoRspModel rspModel = new HealthLiveVideoRspModel();
        setResponseWrapModel(rspModel);
    }

    public static class HealthLiveVideoResModel extends BaseRequestWrapModel {
        public static class HealthLiveVideoReqData {
            public String id;
        }

        /**
         * Created together with the wrapper, so callers can set data.id without a null check.
         */
        public HealthLiveVideoReqData data = new HealthLiveVideoReqData();

        HealthLiveVideoResModel() {
            setCmd("OpenClassList");
        }
    }

    public static class HealthLiveVideoRspModel extends BaseResponseWrapModel {
        /**
         * Nothing here creates this list, so it stays null until something assigns it.
         */
        public ArrayList<HealthLiveVideo> data;

        /**
         * Not static, so every HealthLiveVideo instance is tied to an enclosing
         * HealthLiveVideoRspModel.
         */
        public class HealthLiveVideo {
            /**
             * 直播名称
             */
            public String liveTitle;
            /**
             * 封面图片的url
             */
            public String banner;
            /**
             * 直播地址
             */
            public String liveUrl;
        }
    }
}
