/*
 * Describes the "AppModeList" exchange. The constructor creates a request wrapper with the command
 * name and an empty payload, and a response wrapper whose data holds modes, each with a list of
 * Privilege apps, and passes both to the BaseModel setters. Once the response data is filled,
 * saveModelToSearchDB walks every mode and app and hands one SearchDataRealmModel row per app to
 * RTCSearchDBUtil. All rows from one call share the same time stamp.
 */
package com.sydevex.other.model.apps;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class AppModeListModel extends BaseModel {

    public AppModeListModel(BaseViewModel viewModel) {
        super(viewModel);

        AppModeListResModel resDatas = new AppModeListResModel();
        setRequestWrapModel(resDatas);

        AppModeListRspModel rspDatas = new AppModeListRspModel();
        setResponseWrapModel(rspDatas);
    }

    public static class AppModeListResModel extends BaseRequestWrapModel{

        public AppModeListReqData data;

        /**
         * Private, so only code inside AppModeListModel, such as its constructor, can create the
         * request; the payload starts as an empty AppModeListReqData rather than null.
         */
        private AppModeListResModel() {
            data = new AppModeListReqData();
            setCmd("AppModeList");
        }

        public AppModeListReqData getData() {
            return data;
        }

        public void setData(AppModeListReqData data) {
            this.data = data;
        }

        public static class AppModeListReqData {}
    }

    public static class AppModeListRspModel extends BaseResponseWrapModel {
        public AppModeListRspData data;

        public static class AppModeListRspData {
            public int maxAppSize;

            public List<AppModeListRspData.ModeList> modeList;

            public static class ModeList implements Serializable {

                public String modeId;
                public String modeName;
                public int orderNum;

                public List<Privilege> appList;
            }

            /**
             * Reads only modeList, so it must be called after modeList is filled; it returns
             * nothing.
             */
            public void saveModelToSearchDB()
            {
                // A null or empty mode list writes no rows.
                if (modeList ==null || modeList.size() == 0)
                {
                    return;
                }

                String className = AppModeListRspData.class.getName();

                // Taken once before the loops so every row written by one call carries the same
                // update time.
                long time = (new Date()).getTime();

                SearchDataRealmModel model;
                // Inside the loop the name modeList refers to the current ModeList element, hiding
                // the field of the same name.
                for (ModeList modeList : modeList)
                {
                    // A mode with no apps is skipped, and the remaining modes are still processed.
                    if (modeList.appList == null || modeList.appList.size() == 0)
                    {
                        continue;
                    }
                    for (Privilege privilege : modeList.appList)
                    {
                        model = new SearchDataRealmModel();
                        model.setModuleType(SearchDataRealmModel.ModuleType.SERVER_BACK.name());
                        model.setEntityName(className);
                        // Joins the enum constant name with the id, so privilege id 42 gives
                        // APP42; a privilege listed under two modes produces the same identifier
                        // twice.
                        model.setSearchIdentify(SearchDataRealmModel.ResType.APP.name() + privilege.id);
                        model.setResId(String.valueOf(privilege.id));
                        model.setResTitle(privilege.name);
                        model.setResIcon(privilege.logo);
                        model.setResTypeDes(SearchDataRealmModel.ResType.APP.getName());
                        model.setResType(SearchDataRealmModel.ResType.APP.getType());
                        model.setUpdateTime(time);

                        RTCSearchDBUtil.insertUpdatePageData(model);
                    }
                }
            }
        }

    }
}
