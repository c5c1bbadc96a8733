/*
 * Pairs a notes-list request with a response that holds a list of note entries. The request's
 * command is COMMAND_HEALTH_NOTES and its data object has no fields. The constructor installs both
 * wrappers in BaseModel, and each response entry carries an id, a name, a type and a selected
 * flag.
 */
package com.sydevex.baseframework.model.healthsign;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class HealthNotesModel extends BaseModel {
    public HealthNotesModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new HealthNotesResModel());
        setResponseWrapModel(new HealthNotesRspModel());
    }

    public static class HealthNotesResModel extends BaseRequestWrapModel {
        public static class HealthNotesReqData {

        }

        public HealthNotesReqData data = new HealthNotesReqData();

        HealthNotesResModel() {
            setCmd(HealthSignCommandConstant.COMMAND_HEALTH_NOTES);
        }
    }

    public static class HealthNotesRspModel extends BaseResponseWrapModel {

        public static class HealthNotesRspData implements Serializable{
            public String notesId;
            public String notesName;
            public String notesType;
            /**
             * Defaults to false when an entry is created.
             */
            public boolean selected;
        }

        /**
         * Stays null until it is assigned, so readers must handle a missing list.
         */
        public List<HealthNotesRspData> data;
    }

}
