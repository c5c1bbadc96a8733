/*
 * Handles logout and the clearing of local data and caches. clearCache wipes local tables, user
 * and app caches and several cache directories, then starts a full health data sync with this
 * object registered as the sync observer. syncFinish unregisters it and re-enables clearing. The
 * enable flag ties the two together, so only one cache clear runs until the sync reports back.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.login.PersonCenterModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;

import java.io.File;

public class SettingsViewModel extends BaseViewModel implements IHealthDataSyncCB {

    private final PersonCenterModel personCenterModel = new PersonCenterModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        int retCode = responseWrapModel.getRetCode();
        setResultModel(responseWrapModel);
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    /**
     * Sends the person center request with no parameters set here; its response goes through the
     * shared handler.
     */
    public void loginOut() {
        personCenterModel.loadData();
    }

    /**
     * Also called from clearCache, so everything removed here is removed on every cache clear: the
     * two health tables, the user entity cache, the app cache and the files in the context's cache
     * directory.
     */
    public void clearData() {
        RTCHealthDataTable.clearData();

        BodyCompositionTable.clearData();

        ArchitectureApplication.mUserCache.clearEntCache();

        APPCache.getInstance().clear();
        BFWFileUtil.deleteFiles(ArchitectureApplication.getContext().getCacheDir());
    }

    /**
     * Guards clearCache. It becomes false when a clear starts and turns true only in syncFinish,
     * so calls made while a clear is in progress do nothing.
     */
    private boolean enable = true;

    /**
     * 清理缓存
     */
    public void clearCache() {
        if (!enable)
            return;

        enable = false;

        // The observer is added before the sync is started so that its syncFinish callback reaches
        // this object.
        HealthDataViewModel.getInstance().addObserver(this);

        // The waiting dialog is given an overtime of 15000 ms.
        VellatorWaitingDialog.Builder().setOvertime(15000).show("缓存清理中...");
        clearData();
        String diskCacheFilePath = LoveHealthConstant.FILE_PATH + "pdf/";
        BFWFileUtil.deleteDir(new File(diskCacheFilePath));
        String picCache = LoveHealthConstant.CACHE_PATH;
        BFWFileUtil.deleteDir(new File(picCache));
        // enable is reset only in syncFinish, so clearCache stays disabled until this sync reports
        // back.
        HealthDataViewModel.getInstance().healthDataFullSync();//发起请求，全量同步数据

        CacheUtils.getInstance().clear();
    }

    @Override
    public void syncFinish(boolean success) {
        // Unregisters first and then re-enables clearing; the toast appears only when success is
        // true, and a failed sync shows nothing.
        HealthDataViewModel.getInstance().removeObserver(this);
        enable = true;
        if (success)
            ToastUtil.showToast("清理缓存成功");
    }
}
