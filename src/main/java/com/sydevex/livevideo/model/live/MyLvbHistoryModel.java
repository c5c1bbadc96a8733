/*
 * Wraps the MyLvbHistory command, which sends no request fields and receives one page of Video
 * items together with its paging counters. The constructor attaches both wrappers, so the model is
 * ready as soon as it exists.
 */
package com.sydevex.livevideo.model.live;

import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class MyLvbHistoryModel extends BaseModel {
    public MyLvbHistoryModel(BaseViewModel viewModel) {
        super(viewModel);
        MyLvbHistoryResModel reqModel = new MyLvbHistoryResModel();
        setRequestWrapModel(reqModel);

        MyLvbHistoryRspModel rspModel = new MyLvbHistoryRspModel();
        setResponseWrapModel(rspModel);

    }

    public static class MyLvbHistoryResModel extends BaseRequestWrapModel {
        public static class MyLvbHistoryReqData {
        }

        /**
         * MyLvbHistoryReqData declares no fields, so the request carries only its command name and
         * nothing needs filling in before use.
         */
        public MyLvbHistoryReqData data = new MyLvbHistoryReqData();

        MyLvbHistoryResModel() {
            setCmd("MyLvbHistory");
        }
    }

    public static class MyLvbHistoryRspModel extends BaseResponseWrapModel {
        public MyLvbHistoryRspData data;

        /**
         * Any field left unassigned keeps Java's default value: 0 for the four int counters and
         * null for items.
         */
        public static class MyLvbHistoryRspData {
            public int pageNo;
            public  int pageSize;
            public int pageCount;
            public int recordCount;
            public List<Video> items;
        }
    }
}
