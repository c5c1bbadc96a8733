/*
 * Drives two-way syncing of health records through a process-wide singleton. A full sync asks the
 * server for a download URL, fetches and unzips the file, saves the deduplicated rows off the main
 * thread, then notifies observers and chains an incremental sync. An incremental sync uploads rows
 * not yet uploaded, with per-type time stamps, and applies the server's deletes, id updates and
 * new rows. Both paths finish in doResponseFromMode and share lastSyncTime and recordSyncModel;
 * each is gated by its own AtomicBoolean, so a second call while one runs is ignored. Observers
 * are held weakly and receive syncFinish with the outcome.
 */
package com.sydevex.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWZipUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.Md5;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.provider.healthsign.IRecordLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class HealthDataViewModel extends BaseViewModel implements BFWDownLoadUtil.OnDownloadListener, BFWZipUtil.UnzipListener {

    /**
     * Weak references let registered callbacks be collected without removal; the copy-on-write
     * list allows adds and removes while a notify loop iterates.
     */
    private final List<WeakReference<IHealthDataSyncCB>> observers = new CopyOnWriteArrayList<>();
    /**
     * Set while an incremental sync is in flight; cleared by notifyObserver and doSomethingLast.
     */
    private final AtomicBoolean asynNow = new AtomicBoolean(false);
    /**
     * Set while a full sync is in flight, from the request until notifyObserverFull.
     */
    private final AtomicBoolean asynFull = new AtomicBoolean(false);

    private RecordSyncModel recordSyncModel;

    private FullDataModel fullDataModel;

    /**
     * Server stamp from the latest response, written to APPCache only on success and reset to 0
     * after every notify, so 0 means there is nothing to store.
     */
    private long lastSyncTime = 0;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile HealthDataViewModel sInst;

    private Context mContext;

    private HealthDataViewModel() {
    }

    /**
     * Ends a full sync: it saves the stamp on success, tells live observers, releases asynFull,
     * clears the stamp and dismisses the waiting dialog. Observers whose referent was collected
     * are skipped.
     */
    private void notifyObserverFull(boolean isSuccess) {
        if (true == isSuccess && lastSyncTime > 0) {
            APPCache.getInstance().setLastTime(lastSyncTime);
        }
        for (WeakReference<IHealthDataSyncCB> observer : observers) {
            IHealthDataSyncCB observerCB = observer.get();
            if (observerCB != null) {
                observerCB.syncFinish(isSuccess);
            }
        }
        asynFull.set(false);
        lastSyncTime = 0;
        VellatorWaitingDialog.Builder()
                .dismiss();
    }

    /**
     * Same steps as notifyObserverFull, but it releases asynNow. The list-based syncs also end
     * here, since their responses are RecordSyncModel too.
     */
    private void notifyObserver(boolean isSuccess) {
        if (true == isSuccess && lastSyncTime > 0) {
            APPCache.getInstance().setLastTime(lastSyncTime);
        }
        for (WeakReference<IHealthDataSyncCB> observer : observers) {
            IHealthDataSyncCB observerCB = observer.get();
            if (observerCB != null) {
                observerCB.syncFinish(isSuccess);
            }
        }
        asynNow.set(false);
        lastSyncTime = 0;
        VellatorWaitingDialog.Builder()
                .dismiss();
    }

    public static HealthDataViewModel getInstance() {
        if (sInst == null) {
            synchronized (HealthDataViewModel.class) {
                if (sInst == null) {
                    sInst = new HealthDataViewModel();
                }
            }
        }
        return sInst;
    }

    /**
     * Adds observer unless an equal live one is present. A null observer never matches, so it is
     * added as an empty reference that notifies skip.
     */
    public void addObserver(IHealthDataSyncCB observer) {
        boolean isExist = false;
        for (WeakReference<IHealthDataSyncCB> mOberver : observers) {
            if (mOberver.get() != null && observer != null && mOberver.get().equals(observer)) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            observers.add(new WeakReference<IHealthDataSyncCB>(observer));
        }
    }

    /**
     * Removes only the first entry whose live referent equals observer; a null or unknown observer
     * leaves the list unchanged.
     */
    public void removeObserver(IHealthDataSyncCB observer) {
        WeakReference<IHealthDataSyncCB> mOberver = null;
        for (WeakReference<IHealthDataSyncCB> o : observers) {
            if (o.get() != null && observer != null && o.get().equals(observer)) {
                mOberver = o;
                break;
            }
        }
        if (mOberver != null) {
            observers.remove(mOberver);
        }
    }

    /**
     * 全量同步
     */
    public void healthDataFullSync() {
        // A second call while a full sync runs returns without a request, and no observer is told.
        if (asynFull.get()) {
            return;
        }
        asynFull.set(true);
        // Builds a fresh model for each request; its response arrives in doResponseFromMode.
        fullDataModel = new FullDataModel(this);
        fullDataModel.loadData();
    }

    /**
     * 增量同步
     */
    public void healthDataSync() {
        if (asynNow.get()) {
            return;
        }
        asynNow.set(true);
        // Replaces any earlier recordSyncModel, including one from a list-based sync.
        recordSyncModel = new RecordSyncModel(this);
        RecordSyncModel.RecordSyncResModel syncModel = (RecordSyncModel.RecordSyncResModel) recordSyncModel.getRequestWrapModel();
        setTime(syncModel.getData());
        // Uploads every row not yet marked uploaded, together with the stamps set just above.
        ArrayList<HealthDataRealmModel> models = RTCHealthDataTable.getUnUploadedData();
        syncModel.getData().setDatas(models);
        recordSyncModel.loadData();
    }

    /**
     * Like setTime, but each type's stamp is one day after its last record. BT is not forced
     * afterwards, and STRESS is not set.
     */
    private void setTimeIndustry(RecordSyncModel.RecordSyncResModel.RecordSyncReqData reqData) {
        // The base stamp and flag are set even when the record provider is missing or returns
        // nothing.
        reqData.setLasttime(APPCache.getInstance().getLastTime());
        reqData.setDevice_flag("1|1");

        try {
            IRecordLogic signLogic = (IRecordLogic) RTCModuleTool.service("/healthsign/provider_sign_record_logic");
            if (signLogic != null) {
                ArrayList<RecordEntity> records = signLogic.getLastSignRecord();
                if (records == null || records.isEmpty()) {
                    return;
                }

                RecordEntity tmp;
                String ckey;
                long stime;
                long itemTime;
                for (int i = 0; i < records.size(); i++) {
                    itemTime = 0;
                    tmp = records.get(i);
                    ckey = tmp.getType();
                    stime = PrettyDateFormat.stringToLong(tmp.getDate(), PrettyDateFormat.sf);
                    // With a wear device name set, any parsed date is replaced by now, so the
                    // stamp becomes now plus a day.
                    if (!TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) && stime != 0) {
                        stime = System.currentTimeMillis();
                    }
                    if (stime != 0) {
                        // One day is 86,400,000 ms, so a record dated 1,000,000 ms yields
                        // 87,400,000. An unparsable date (0) falls through to now, with no day
                        // added.
                        itemTime = stime + 24 * 60 * 60 * 1000;
                    }
                    if (itemTime == 0) {
                        itemTime = System.currentTimeMillis();
                    }

                    // Types outside these cases leave the request untouched. Any exception, such
                    // as a null type reaching the switch, ends the loop and is only printed.
                    switch (ckey) {
                        case "BP":
                            reqData.BP = itemTime;
                            break;
                        case "GLU":
                            reqData.BG = itemTime;
                            break;
                        case "AU":
                            reqData.UA = itemTime;
                            break;
                        case "BMI":
                            reqData.BC = itemTime;
                            break;
                        case "SP_STEP":
                            reqData.SP = itemTime;
                            break;
                        case "SPO2":
                            reqData.BO = itemTime;
                            break;
                        case "BT":
                            reqData.BT = itemTime;
                            break;
                        case "ECG":
                            reqData.ECG = itemTime;
                            break;
                        case "WHR":
                            reqData.WHR = itemTime;
                            break;
                        case "BLOODFAT":
                            reqData.BF = itemTime;
                            break;
                        case "URINE":
                            reqData.URINE = itemTime;
                            break;
                        case "SLEEP":
                            reqData.SLEEP = itemTime;
                            break;
                        case "HR":
                            reqData.HR = itemTime;
                            break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the incremental request's per-type stamps from the last sign record of each type,
     * fetched through the module router. Each stamp is the record's parsed date, or now when
     * parsing gives 0 or a wear device name is set.
     */
    private void setTime(RecordSyncModel.RecordSyncResModel.RecordSyncReqData reqData) {
        reqData.setLasttime(APPCache.getInstance().getLastTime());
        reqData.setDevice_flag("1|1");

        try {
            IRecordLogic signLogic = (IRecordLogic) RTCModuleTool.service("/healthsign/provider_sign_record_logic");
            if (signLogic != null) {
                ArrayList<RecordEntity> records = signLogic.getLastSignRecord();
                if (records == null || records.isEmpty()) {
                    return;
                }

                RecordEntity tmp;
                String ckey;
                long stime;
                for (int i = 0; i < records.size(); i++) {
                    tmp = records.get(i);
                    ckey = tmp.getType();
                    stime = PrettyDateFormat.stringToLong(tmp.getDate(), PrettyDateFormat.sf);
                    if (!TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) && stime != 0) {
                        stime = System.currentTimeMillis();
                    }
                    if (stime == 0) {
                        stime = System.currentTimeMillis();
                    }
                    switch (ckey) {
                        case "BP":
                            reqData.BP = stime;
                            break;
                        case "GLU":
                            reqData.BG = stime;
                            break;
                        case "AU":
                            reqData.UA = stime;
                            break;
                        case "BMI":
                            reqData.BC = stime;
                            break;
                        case "SP_STEP":
                            reqData.SP = stime;
                            break;
                        case "SPO2":
                            reqData.BO = stime;
                            break;
                        case "BT":
                            // BT ignores the record date and is always now plus one day
                            // (86,400,000 ms).
                            reqData.BT = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
                            break;
                        case "ECG":
                            reqData.ECG = stime;
                            break;
                        case "WHR":
                            reqData.WHR = stime;
                            break;
                        case "BLOODFAT":
                            reqData.BF = stime;
                            break;
                        case "URINE":
                            reqData.URINE = stime;
                            break;
                        case "SLEEP":
                            reqData.SLEEP = stime;
                            break;
                        case "HR":
                            reqData.HR = stime;
                            break;
                        case "STRESS":
                            reqData.STRESS = stime;
                            break;
                    }
                }
            }
            // Forces BT to now plus a day even without a BT record. It is skipped when the
            // provider returns no records, since that path returns first.
            reqData.BT = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MD5 of the request text of the last list-based sync, used to tell its response apart from
     * others.
     */
    private String mMD5Bo;
    /**
     * Guards both list-based syncs; released only when a response's request hashes to mMD5Bo.
     */
    private final AtomicBoolean asynSPO2 = new AtomicBoolean(false);

    /**
     * 同步指定的数据
     */
    public void healthDataSync(ArrayList<HealthDataRealmModel> list) {
        // An empty list sends nothing and leaves the guard untouched.
        if (list.isEmpty()) {
            return;
        }
        if (asynSPO2.get()) {
            return;
        }
        asynSPO2.set(true);

        recordSyncModel = new RecordSyncModel(this);
        RecordSyncModel.RecordSyncResModel syncModel = (RecordSyncModel.RecordSyncResModel) recordSyncModel.getRequestWrapModel();
        RecordSyncModel.RecordSyncResModel.RecordSyncReqData data = syncModel.getData();
        setTime(data);
        data.setDatas(list);

        // The hash is taken after the stamps and rows are set, so it matches a later hash of the
        // same request text.
        mMD5Bo = Md5.MD5(syncModel.toString());
        recordSyncModel.loadData();
    }

    /**
     * Same as healthDataSync(list), but the stamps come from setTimeIndustry, one day after each
     * last record.
     */
    public void healthDataSyncIndustry(ArrayList<HealthDataRealmModel> list) {
        if (list.isEmpty()) {
            return;
        }
        if (asynSPO2.get()) {
            return;
        }
        asynSPO2.set(true);

        recordSyncModel = new RecordSyncModel(this);
        RecordSyncModel.RecordSyncResModel syncModel = (RecordSyncModel.RecordSyncResModel) recordSyncModel.getRequestWrapModel();
        RecordSyncModel.RecordSyncResModel.RecordSyncReqData reqData = syncModel.getData();
        setTimeIndustry(reqData);
        reqData.setDatas(list);

        mMD5Bo = Md5.MD5(syncModel.toString());
        recordSyncModel.loadData();
    }

    /**
     * Clears asynNow for whatever model it is given, a full sync included; asynFull and asynSPO2
     * are not touched here.
     */
    @Override
    public void doSomethingLast(BaseModel model) {
        asynNow.set(false);
    }

    /**
     * Routes each response by model type and always returns true. Error and privacy fields trigger
     * reAuth before the outcome is judged, so a response can launch re-authorisation and still
     * succeed.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        if (model instanceof FullDataModel) {
            FullDataModel.FullDataRspModel responseWrapModel = (FullDataModel.FullDataRspModel) model.getResponseWrapModel();
            if (responseWrapModel.getData() != null) {
                if (!TextUtils.isEmpty(responseWrapModel.getData().huaweiError)) {
                    reAuth(responseWrapModel.getData().huaweiError, responseWrapModel.getData().huaweiErrMsg, responseWrapModel.getData().huaweiSn, responseWrapModel.getData().huaweiErrCode);
                }
                if (!TextUtils.isEmpty(responseWrapModel.getData().privacyBackUrl)) {
                    reAuth(responseWrapModel.getData().privacyBackUrl, responseWrapModel.getData().huaweiErrMsg, responseWrapModel.getData().huaweiSn, responseWrapModel.getData().huaweiErrCode);
                }
            }
            // Codes 0 and 17 both count as success for the full sync when data is present; a
            // response without data takes the failure path.
            if ((model.getResponseWrapModel().getRetCode() == 0 || 17 == model.getResponseWrapModel().getRetCode()) && responseWrapModel.getData() != null) {
                String downloadUrl = responseWrapModel.getData().getUrl();
                // Saves the zip under FILE_PATH plus dbpath, named per person; the outcome returns
                // through onDownloadSuccess or onDownloadFailed.
                BFWDownLoadUtil.getInstance().download(downloadUrl, LoveHealthConstant.FILE_PATH
                                + "dbpath",
                        "HealthData_" + ArchitectureApplication.mUserCache.getPersonId(), this);
                // Held until the unzipped rows are saved; notifyObserverFull(true) then stores it.
                lastSyncTime = responseWrapModel.getData().getLasttime();
            } else if (67 == model.getResponseWrapModel().getRetCode()) {
                 ArchitectureApplication.mHwWearConfig.hwLoop=true;
            notifyObserverFull(false);
            syncStep();
        } else {
            notifyObserverFull(false);
            syncStep();
        }
    } else if(model instanceof RecordSyncModel)

    {
        RecordSyncModel.RecordSyncRspModel responseWrapModel = (RecordSyncModel.RecordSyncRspModel) model.getResponseWrapModel();
        if (responseWrapModel.getData() != null) {
            if (!TextUtils.isEmpty(responseWrapModel.getData().huaweiError)) {
                reAuth(responseWrapModel.getData().huaweiError, responseWrapModel.getData().huaweiErrMsg, responseWrapModel.getData().huaweiSn, responseWrapModel.getData().huaweiErrCode);
            }
            if (!TextUtils.isEmpty(responseWrapModel.getData().privacyBackUrl)) {
                reAuth(responseWrapModel.getData().privacyBackUrl, responseWrapModel.getData().huaweiErrMsg, responseWrapModel.getData().huaweiSn, responseWrapModel.getData().huaweiErrCode);
            }
        }
        // Codes 0, 17 and 72 count as success even without data, in which case observers are only
        // told of success.
        if (model.getResponseWrapModel().getRetCode() == 0 || 17 == model.getResponseWrapModel().getRetCode() || 72 == model.getResponseWrapModel().getRetCode()) {
            if (responseWrapModel.getData() != null) {
                // Server-side deletions remove local rows by server id.
                if (responseWrapModel.getData().getDeletes() != null && responseWrapModel.getData().getDeletes().size() > 0) {
                    for (RecordSyncModel.RecordSyncRspModel.RecordSyncRspData.DeleteItem remove : responseWrapModel.getData().getDeletes()) {
                        RTCHealthDataTable.deleteModelByServiceId(remove.getServerId());
                    }
                }
                if (responseWrapModel.getData().getSave() != null && responseWrapModel.getData().getSave().size() > 0) {
                    for (RecordSyncModel.RecordSyncRspModel.RecordSyncRspData.DeleteItem save : responseWrapModel.getData().getSave()) {
                        // Pairs a local id, parsed as a long, with the server id the server
                        // assigned.
                        RTCHealthDataTable.updateModel(Long.parseLong(save.getId()), save.getServerId());
                    }
                }
                if (responseWrapModel.getData().getDatas() != null && responseWrapModel.getData().getDatas().size() > 0) {
                    // New rows from the server pass through filter, which returns them unchanged.
                    RTCHealthDataTable.saveAllModel(filter(responseWrapModel.getData().getDatas()));
                }
                lastSyncTime = responseWrapModel.getData().getLasttime();
            }
            notifyObserver(true);
        } else {
            notifyObserver(false);
        }

        // Releases asynSPO2 only for the response to the request hashed in healthDataSync(list) or
        // its industry variant; other responses leave it set.
        if (!TextUtils.isEmpty(mMD5Bo)
                && mMD5Bo.equals(Md5.MD5(model.getRequestWrapModel().toString()))) {
            mMD5Bo = "";
            asynSPO2.set(false);
        }
    }
            return true;
                }

    /**
     * Starts an incremental sync through the singleton; it is ignored if one is already running.
     */
    private void syncStep() {
        HealthDataViewModel.getInstance().healthDataSync();
    }

    private ArrayList<HealthDataRealmModel> filter(ArrayList<HealthDataRealmModel> listModel) {
        return listModel;
    }

    /**
     * Does nothing unless hwCloud is set; otherwise it opens the hw cloud route with the url,
     * message, sn and code.
     */
    private void reAuth(String url, String msg, String sn, int huaweiErrCode) {
        if (ArchitectureApplication.mHwWearConfig.hwCloud) {
            mContext = ArchitectureApplication.getContext();
            RTCModuleConfig.HwCloudErrorModel hwCloudErrorModel = new RTCModuleConfig.HwCloudErrorModel();
            hwCloudErrorModel.url = url;
            hwCloudErrorModel.msg = msg;
            hwCloudErrorModel.sn = sn;
            hwCloudErrorModel.huaweiErrCode = huaweiErrCode;
            RTCModuleTool.launchNormal(mContext, "/healthdevices/device_hw_cloud_launch", hwCloudErrorModel);
        }
    }

    @Override
    public void onDownloading(int i) {
    }

    @Override
    public void onDownloadSuccess(String s) {
        // Extracts the entry HealthData_Temp.txt from the downloaded file s; unZipFinish or
        // unZipError follows.
        BFWZipUtil.unzipSingleFileHereWithFileName(s, "HealthData_Temp.txt", this);
    }

    /**
     * A failed download or unzip ends the full sync as failed and still chains the incremental
     * sync.
     */
    @Override
    public void onDownloadFailed() {
        notifyObserverFull(false);
        syncStep();
    }

    @Override
    public void unZipError(String s) {
        notifyObserverFull(false);
        syncStep();
    }

    @Override
    public void unZipFinish(final String s) {
        CLog.d("unZipFinish==" + s);
        // Reading, parsing and saving run on the pool thread; only the notify and the chained sync
        // go back to the main looper.
        BFWThreadPool.execute(new BFWRunnable() {
            @Override
            public void IRun() {
                String jsonStr = BFWFileUtil.readFileToText(s);
                FullDataModel.DownLoadEntity downLoadEntity = JsonUtil.parse(jsonStr, FullDataModel.DownLoadEntity.class);
                ArrayList<HealthDataRealmModel> saveListModel = new ArrayList<>();
                List<String> filterList = new ArrayList<>();
                // A null parse result or empty data saves an empty list but still reports success.
                if (downLoadEntity != null) {
                    if (downLoadEntity.getData() != null && downLoadEntity.getData().size() > 0) {
                        for (HealthDataRealmModel model : downLoadEntity.getData()) {
                            // Rows without a value are dropped, and of rows sharing a serverId
                            // only the first is kept. For example, serverIds A, A, B give two
                            // saved rows; a null serverId also counts as one key.
                            if (model.getValue() != null) {
                                if (!filterList.contains(model.getServerId())) {
                                    filterList.add(model.getServerId());
                                    model.setIsUpload(0);
                                    saveListModel.add(model);
                                }
                            }
                        }
                    }
                }
                ArchitectureApplication.mAPPCache.setNewVersionApp();
                RTCHealthDataTable.saveModelArray(filter(saveListModel));

                // notifyObserverFull dismisses a dialog and calls observers, so it is posted to
                // the main looper; syncStep follows it there.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyObserverFull(true);
                        //全量拉回之后再去拉一次增加的数据
                        syncStep();
                    }
                });
                // Set on the pool thread right after posting, so it may land before or after the
                // posted notify runs.
                ArchitectureApplication.mHwWearConfig.hwLoop=true;
            }
        });
    }
}
