/*
 * Loads a report form for a given type and standard item, then turns its content entries into
 * ContentItem rows for display. getListData copies the time, value and unit from each entry, then
 * marks the rows where a new year group starts. A list can therefore show a year label only on the
 * first row of each year, and rows without a valid time are grouped under the marker 空.
 */
package com.sydevex.report.viewmodel.report;

import android.text.TextUtils;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.RptFormModel;

import java.util.ArrayList;

public class RptFormViewModel extends BaseViewModel {

    private final RptFormModel rptFormModel = new RptFormModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        if (baseModel instanceof RptFormModel) {
            // Only RptFormModel responses are stored and signalled, with retCode 0 meaning
            // success.
            setResultModel((RptFormModel.RptFormRspModel) wrapModel);
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getRptForm(int type, String std_item_id) {
        RptFormModel.RptFormResModel resModel = (RptFormModel.RptFormResModel) rptFormModel.getRequestWrapModel();
        resModel.getData().setType(type);
        resModel.getData().setStdItemId(std_item_id);
        rptFormModel.setBlock(true);
        rptFormModel.loadData();
    }

    /**
     * Expects a response whose data and content are not null; each content entry yields one row,
     * in the same order.
     */
    public ArrayList<ContentItem> getListData(RptFormModel.RptFormRspModel model) {
        ArrayList<ContentItem> list = new ArrayList<>();
        for (int i = 0; i < model.getData().getContent().size(); i++) {
            ContentItem item = new ContentItem();
            item.setTime(model.getData().getContent().get(i).getTime());
            item.setText(model.getData().getContent().get(i).getPriValue());
            item.setUnit(model.getData().getContent().get(i).getUnit());
            list.add(item);
        }
        updateItem(list);
        return list;
    }

    /**
     * Walks the rows in order and sets dateYear only where the group changes, leaving the other
     * rows unset here. For example, times 2023-05-01, 2023-02-01, empty, empty, 2021-07-01 give
     * 2023, none, 空, none, 2021.
     */
    private void updateItem(ArrayList<ContentItem> datas) {
        String beforeDate = "";
        for (ContentItem data : datas) {
            // The first row always gets a label: its four-character year, or 空 when its time is
            // missing or invalid.
            if (TextUtils.isEmpty(beforeDate)) {
                if (!TextUtils.isEmpty(data.getTime()) && DateUtils.isValidDate(data.getTime())) {
                    beforeDate = data.getTime().substring(0, 4);
                } else {
                    beforeDate = "空";
                }
                data.setDateYear(beforeDate);
            }
            // A run of rows without a valid time gets 空 only on its first row.
            if (TextUtils.isEmpty(data.getTime()) || !DateUtils.isValidDate(data.getTime())) {
                if (!beforeDate.equals("空")) {
                    data.setDateYear("空");
                    beforeDate = "空";
                }
                continue;
            }
            // The first four characters of a valid time are taken as the year.
            String y = data.getTime().substring(0, 4);
            if (beforeDate.equals(y)) {
                continue;
            }
            beforeDate = data.getTime().substring(0, 4);
            data.setDateYear(beforeDate);
        }
    }
}
