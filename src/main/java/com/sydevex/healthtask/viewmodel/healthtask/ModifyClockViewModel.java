/*
 * Backs the screen that changes a task's reminder clock: it sets up the title bar, sends the clock
 * change request and asks for confirmation before leaving. The constructor keeps the activity in
 * weakActivity and builds the title from a string resource. loadData fills the ChangeClockModel
 * request and loads it. doResponseFromMode stores the reply and sends "modify_clock_succ" or
 * "modify_clock_fail". The title bar's close action calls back, which shows a dialog instead of
 * finishing the screen directly.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.databinding.ObservableField;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.model.health.ChangeClockModel;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthtask.R;

import java.lang.ref.WeakReference;

public class ModifyClockViewModel extends BaseViewModel implements ITitleViewModel {
    /**
     * This is an ObservableField so that a data-bound title layout picks up the view model set in
     * the constructor.
     */
    public final ObservableField<TitleLayoutViewModel> titleLayoutViewModel = new ObservableField<>();
    private ChangeClockModel changeClockModel = new ChangeClockModel(this);
    public ModifyClockViewModel(final Activity activity) {
        // The activity must still be alive here, because its string is read through the weak
        // reference right after this line.
        weakActivity = new WeakReference<>(activity);
        final ObservableTitle observableTitle =
                new ObservableTitle(weakActivity.get().getString(R.string.title_modify_clock));

        titleLayoutViewModel.set(new TitleLayoutViewModel(this, observableTitle));
    }

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        if (dataModel instanceof ChangeClockModel) {
            final ChangeClockModel.ChangeClockRspModel rspModel = (ChangeClockModel.ChangeClockRspModel)resultModel;
            // Only ChangeClockModel replies are handled, and any nonzero retCode is failure, with
            // no special codes.
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onChangeClockFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onChangeClockSucc(rspModel);
            }
        }

        return true;
    }

    private void onChangeClockFail(final ChangeClockModel.ChangeClockRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("modify_clock_fail");
    }

    private void onChangeClockSucc(final ChangeClockModel.ChangeClockRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("modify_clock_succ");
    }

    /**
     * The title's center action and both right actions do nothing on this screen; only close has
     * behavior.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void doSomethingLast(final BaseModel dataModel) {

    }

    /**
     * All three values are written into the request before loadData, with no check on the format
     * of remindTime.
     */
    public void loadData(final int taskId, final String remindTime,final int opt_type){
        ChangeClockModel.ChangeClockResModel requestWrapModel = (ChangeClockModel.ChangeClockResModel)changeClockModel.getRequestWrapModel();
        ChangeClockModel.ChangeClockResModel.ChangeClockReqData changeClockReqData = requestWrapModel.getData();
        changeClockReqData.setOperateType(opt_type);
        changeClockReqData.setRemindTime(remindTime);
        changeClockReqData.setTaskId(taskId);

        changeClockModel.loadData();
    }

    /**
     * In the exit dialog, the OK listener only dismisses it, while the cancel listener dismisses
     * it and then finishes the activity. The screen therefore closes only through the cancel
     * callback.
     */
    public void back() {
        DialogueUtil.showExitDialog(weakActivity.get(), weakActivity.get().getString(R.string.quit_modify), weakActivity.get()
                .getString(R.string.quit_modify_clock_content), weakActivity.get()
                .getString(R.string.str_cancel), weakActivity.get().getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogCancelListener(AlertDialog alertDialog) {
                alertDialog.dismiss();
                weakActivity.get().finish();
            }
        });
    }
}
