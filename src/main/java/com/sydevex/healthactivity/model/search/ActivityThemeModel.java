/*
 * Describes the "EntActivityTheme" request, which carries no data of its own, and its response.
 * The response is a list of themes, each an id and a name, that can be sorted by name.
 */
package com.sydevex.healthactivity.model.search;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class ActivityThemeModel extends BaseModel {

    public ActivityThemeModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActivityThemeResModel());
        setResponseWrapModel(new ActivityThemeRspModel());
    }

    public static class ActivityThemeRspModel extends BaseResponseWrapModel {
        public ArrayList<ActivityThemeRspData> data;

        public ArrayList<ActivityThemeRspData> getData() {
            return data;
        }

        public void setData(ArrayList<ActivityThemeRspData> data) {
            this.data = data;
        }

        public static class ActivityThemeRspData implements Comparable {

            public int id;

            public String name;

            @Override
            public int compareTo(Object another) {
                int result = 0;
                if (another instanceof ActivityThemeRspData) {
                    ActivityThemeRspData data = (ActivityThemeRspData) another;
                    result = this.name.compareTo(data.name);
                }
                return result;
            }
        }
    }

    public static class ActivityThemeResModel extends BaseRequestWrapModel {
        /**
         * Only the command name is set; this request has no data field.
         */
        private ActivityThemeResModel() {
            setCmd("EntActivityTheme");
        }
    }
}
