/*
 * Binds device rows to a name and a toggle marking the weight default, and carries each toggle
 * through a confirmation dialog and a server update before the row changes. A tap in onClick
 * reverts the toggle, stores the row in mPosition and opens closeDialog or changeDialog.
 * Confirming sets mIsChange and calls setupDataSource on the adapter's own DeviceViewModel. The
 * callback registered in the constructor routes the reply to onSetDataSourceSuccess or
 * onSetDataSourceFail, and the success path rewrites isDataSource on the rows and updates the
 * cached user flag. mPosition and mIsChange are shared by the tap, the dialog and the reply, so
 * they describe only the most recent toggle.
 */
package com.sydevex.healthdevices.common.bong;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.model.healthdevices.SetUpDataSourceModel;
import com.sydevex.healthdevices.viewmodel.healthdevices.DeviceViewModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Objects;

public class DefaultDeviceAdapter extends BaseRecyclerViewAdapter<DeviceListRspData, BaseRecyclerViewViewHolder> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * True when the pending request makes a row the default, false when it turns the default off;
     * onSetDataSourceSuccess picks its branch from this.
     */
    private boolean mIsChange;
    /**
     * Adapter position of the last tapped toggle, read from the tag set in convert and used again
     * when the reply arrives.
     */
    private int mPosition;
    private DeviceViewModel viewModel;
    public DefaultDeviceAdapter(Context context) {
        super(context);
        // Built directly rather than from a ViewModelProvider, so this view model belongs to the
        // adapter and lives as long as it does.
        viewModel=new DeviceViewModel();

        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                BaseResponseWrapModel responseWrapModel = viewModel.mResultModel.getValue();
                // Only set-data-source replies are handled; any other result type, or a command
                // string other than the two checked below, is ignored.
                if (responseWrapModel instanceof SetUpDataSourceModel.SetUpDataSourceRspModel) {
                    if (Objects.equals(viewModel.mOperationCommand.get(), "onOperationSucc")) {
                        onSetDataSourceSuccess();
                    } else if (Objects.equals(viewModel.mOperationCommand.get(), "onOperationFail")) {
                        onSetDataSourceFail(responseWrapModel.getRetCode(), responseWrapModel.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_default_device_adapter;
    }

    public void refresh(ArrayList<DeviceListRspData> list) {
        // A null list keeps the current rows but still redraws; an empty list clears them.
        if (list != null) {
            clear();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, DeviceListRspData item, int position) {
         holder.getTextView(R.id.device_name).setText(item.deviceName);
         ToggleButton toggleButton = (ToggleButton) holder.getView(R.id.switch_device);
        if(item.isDataSource==1)   // 1: default device, 9: not default device
             toggleButton.setChecked(true);
        else
            toggleButton.setChecked(false);
        // One listener instance serves every toggle, so the position tag is how onClick finds the
        // tapped row.
        toggleButton.setTag(position);
        toggleButton.setOnClickListener(this);
    }

    private void closeDialog(DeviceListRspData item) {
        String title = "关闭默认设备";
        DialogueUtil.showNewDialog(context, title, "是否确定关闭体重默认设备？", context.getResources().getString(R.string.str_cancel),
                context.getResources().getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        // Only the onDialogCancelListener callback sends a request;
                        // onDialogListener just dismisses. mIsChange is set before the call so the
                        // reply is read as a switch-off.
                        mIsChange = false;
                        // The 4 matches the deviceType the activities filter on, and "9" follows
                        // the isDataSource codes used in convert (not default).
                        viewModel.setupDataSource(item.companyCode, item.sn, 4, "BC", "9");
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
    }

    private void changeDialog(DeviceListRspData item) {
        String title = "切换默认设备";
        DialogueUtil.showNewDialog(context, title, "是否确定将体重默认设备更换为 [" + item.deviceName + "]？", context.getResources().getString(R.string.str_cancel),
                context.getResources().getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        // True here makes the success handler mark this row as default and clear
                        // all the others.
                        mIsChange = true;
                        // "1" asks the server to make this row's device the default, matching the
                        // isDataSource code for a default device.
                        viewModel.setupDataSource(item.companyCode, item.sn, 4, "BC", "1");
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
    }

    public void closeDevice() {
        // mPosition must still index the tapped row; only that row's flag changes.
        DeviceListRspData item = getItem(mPosition);
        item.isDataSource=9;
        notifyDataSetChanged();
    }

    public void changeDevice() {
        // Every row is rewritten so that at most one shows as default: with three rows and
        // mPosition 1 the flags become 9, 1, 9.
        for(int index = 0; index < getItemCount(); index++)
        {
            if(index == mPosition) {
                DeviceListRspData item = getItem(mPosition);
                item.isDataSource=1;
            }
            else {
                DeviceListRspData item = getItem(index);
                item.isDataSource=9;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        ToggleButton toggleButton = (ToggleButton) v;
        // The ToggleButton has already flipped when onClick runs, so isTemp is the state the user
        // asked for; setting it back undoes the flip until the server confirms.
        boolean isTemp = toggleButton.isChecked();
        toggleButton.setChecked(!isTemp);
        int position = (int) toggleButton.getTag();
        mPosition = position;
        // A new state of unchecked means the user is switching the default off; checked means
        // making this row the default.
        if (!isTemp) {
            closeDialog(getItem(position));
        } else {
            changeDialog(getItem(position));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public void onSetDataSourceFail(int code, String message) {
        // The code argument is not used; an empty message shows nothing, and the toggle stays in
        // its reverted state.
        if (!StringUtil.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSetDataSourceSuccess() {
        if (mIsChange) {
            // The cached flag follows the server result; DefaultRecommendDeviceActivity reads it
            // when it builds its row.
            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(true);
            changeDevice();
            // The comparison ignores case, so "LEXIN" also opens the /healthsign/lexin_device
            // route after a switch.
            if("lexin".equalsIgnoreCase(getItem(mPosition).companyCode)){
                RTCModuleTool.launchNormal(context, "/healthsign/lexin_device");
            }
        } else {
            ArchitectureApplication.mUserCache.getOtherUserInfo().setWeightDatasourceEnable(false);
            closeDevice();
        }
    }

    @Override
    public int getType(int position) {
        // Every row uses the one item layout, so every position reports type 0.
        return 0;
    }
}
