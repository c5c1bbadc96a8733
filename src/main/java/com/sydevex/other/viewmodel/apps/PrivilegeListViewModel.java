/*
 * Drives three request models for privilege entries: loading the cached list, sending a new sort
 * order, and reporting a click on one entry by id. Each response from these models passes through
 * the same handler. That handler stores the response wrapper as the result and emits either a
 * success or a failure operation, so observers cannot tell the three requests apart by the
 * operation alone. The static loadPrivilege builds a short-lived instance, listens for that
 * operation and, on a usable result, launches the privilege's target.
 */
package com.sydevex.other.viewmodel.apps;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.model.privilege.PrivilegeModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.model.apps.PrivilegeSortModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;

import java.util.List;

/*
* 应用的 ViewModel
* */
public class PrivilegeListViewModel extends BaseViewModel {

    private final AppModeListModel listModel = new AppModeListModel(this);

    private final PrivilegeSortModel sortModel = new PrivilegeSortModel(this);

    private final PrivilegeModel privilegeModel = new PrivilegeModel(this);


    /**
     * Starts the list request with loadCache rather than loadData; its outcome arrives through
     * doResponseFromMode like the others.
     */
    public void getPrivilegeList() {
        listModel.loadCache();
    }

    /**
     * Rebuilds the sort request from the given list in list order, copying only id and orderNum of
     * each entry, then sends it; an empty list sends an empty data list.
     */
    public void savePrivilegeList(List<Privilege> mPrivileges) {
        PrivilegeSortModel.PrivilegeSortResModel requestWrapModel = (PrivilegeSortModel.PrivilegeSortResModel) sortModel.getRequestWrapModel();
        // The request wrapper is reused across calls, so without this clear the entries from an
        // earlier save would be sent again alongside the new ones.
        requestWrapModel.data.clear();
        for (int i = 0; i < mPrivileges.size(); i++) {
            Privilege mPrivilege = mPrivileges.get(i);
            PrivilegeSortModel.PrivilegeSortResModel.PrivilegeSortReqData item = new PrivilegeSortModel.PrivilegeSortResModel.PrivilegeSortReqData();
            item.id = mPrivilege.id;
            item.orderNum = mPrivilege.orderNum;
            requestWrapModel.data.add(item);
        }
        sortModel.loadData();
    }

    /**
     * Only the id field of the model's request data object is set, in place; any other field keeps
     * whatever an earlier call left there.
     */
    public void privilegeClickOnline(int id) {
        ((PrivilegeModel.PrivilegeResModel)privilegeModel.getRequestWrapModel()).getData().id = id;
        privilegeModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        setResultModel(responseWrapModel);

        // Return codes 0 and 17 both count as success, while any other code, for example 3, yields
        // onOperationFail; the result is stored before either operation so a listener can read it
        // in both cases.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * The new view model is referenced only by this callback, which reacts to every change of
     * mOperationCommand rather than to a single response.
     */
    public static void loadPrivilege(int id) {

        final PrivilegeListViewModel viewModel = new PrivilegeListViewModel();

        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                String operation = viewModel.mOperationCommand.get();

                // A null operation is handled the same way as a failure: it is logged and nothing
                // is launched.
                if (operation == null || operation.equals("onOperationFail")) {
                    CLog.e("应用失败");
                    return;
                }

                // The cast relies on privilegeModel being the only model this instance loads, so
                // the stored result is its response type.
                PrivilegeModel.PrivilegeRspModel result = (PrivilegeModel.PrivilegeRspModel) viewModel.mResultModel.getValue();

                if (result == null || result.data == null || result.data.privilege == null) {
                    CLog.e("数据为空");
                    return;
                }

                // Any state other than 1, for example 0, shows the privilege-closed toast instead
                // of launching the target.
                if (result.data.state != 1) {
                    ToastUtil.showToast(R.string.privilege_closed);
                    return;
                }

                CLog.e("成功");
                Privilege privilege = result.data.privilege;
                ResVOLaunchUtils.toAnyWhere(ArchitectureApplication.getContext(), privilege.name, privilege.resVO);

            }
        });
        // The callback is registered before the request is sent, so a response delivered at any
        // point after sending is observed.
        viewModel.privilegeClickOnline(id);
    }
}
