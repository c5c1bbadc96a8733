/*
 * Defines the DeviceListWithType request and its response for the blood sugar device list, and
 * attaches one of each to the model on construction. The request holds a person id and a numeric
 * device type in a data object created up front. The response holds a device list and a list of
 * display entries, each with an image and a redirect URL, all read through public fields.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class BloodSugarBindListModel extends BaseModel {

    public BloodSugarBindListModel(BaseViewModel viewModel) {
        super(viewModel);
        this.setRequestWrapModel(new BloodSugarBindListResModel());
        this.setResponseWrapModel(new BloodSugarBindListModel.BloodSugarBindListRspModel());
    }

    public static class BloodSugarBindListResModel extends BaseRequestWrapModel {

        /**
         * Created together with the request, so callers can write personId and deviceType without
         * a null check.
         */
        public Data data = new Data();

        BloodSugarBindListResModel() {
            setCmd("DeviceListWithType");
        }

        public static class Data{
            public String personId;
            public int deviceType;

        }
    }

    public static class BloodSugarBindListRspModel extends BaseResponseWrapModel {
        /**
         * Has no initializer, so it stays null unless filled. The activity checks it and each list
         * inside it before use.
         */
        public Data data;
        /**
         * Data, ShowParam and DeviceList are non-static inner classes, so each instance is tied to
         * an instance of its enclosing class.
         */
        public class Data {
            public ArrayList<DeviceList> deviceList;
            public ArrayList<ShowParam> showParams;


            public class ShowParam {
                public String imageUrl;
                public String redirectUrl;
            }

            public class DeviceList{
                public String companyCode;
                public String deviceName;
                public String deviceId;
                public String sn;
                public int deviceType;
                public String deviceLogo;
                public String deviceInfo;
                public String deviceBanner;
                public String params1;
                public String params2;
                public String goodsId;
                /**
                 * The activity and the adapter treat only the value 1 as bound.
                 */
                public int isBind;
                public String inputSource;

            }
        }
    }
}
