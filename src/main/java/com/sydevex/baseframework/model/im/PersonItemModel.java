/*
 * Defines the "PersonItem" call. The request wrapper sets that command, and its data object
 * declares no fields, so there is nothing to fill before sending. The response wrapper's data
 * holds a list of items whose fields are all strings. The constructor installs a fresh request
 * wrapper and a fresh response wrapper on the base model for the given view model.
 */
package com.sydevex.baseframework.model.im;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class PersonItemModel extends BaseModel {

    public PersonItemModel(BaseViewModel associatedViewModel) {
        super(associatedViewModel);
        setRequestWrapModel(new PersonItemResModel());
        setResponseWrapModel(new PersonItemRspModel());
    }

    public static class PersonItemResModel extends BaseRequestWrapModel {

        public PersonItemResModel() {
            setCmd("PersonItem");
        }

        public PersonItemResData data = new PersonItemResData();

        public static class PersonItemResData {
        }
    }

    public static class PersonItemRspModel extends BaseResponseWrapModel {

        /**
         * Neither data nor its list is initialised here, so both may be null; check each before
         * iterating.
         */
        public Data data;

        public static class Data {
            public ArrayList<Item> list;
        }

        /**
         * Every field is a String, including state and type, so compare them as text, for example
         * "1".equals(state), not as numbers.
         */
        public static class Item {
            public String name;
            public String serviceName;
            public String url;
            public String headImg;
            public String id;
            public String state;
            public String remarks;
            public String type;
        }
    }
}
