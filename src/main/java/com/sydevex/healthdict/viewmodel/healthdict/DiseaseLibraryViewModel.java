/*
 * Keeps a locally cached disease library in step with the server in three stages: a request
 * carrying the last stored timestamp, a download of the file at the URL the server returns, and an
 * unzip whose text is parsed as JSON and saved to the cache. The view model is its own download
 * and unzip listener, so each stage's callback starts the next, and each outcome is sent as an
 * operation string: phyList_fail, phyList_down_load_fail, phyList_unzip_fail or phyList_succ.
 * pendingLastTime carries the server's timestamp from the response to the end of the chain.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWZipUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.DiseaseLibraryEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseModel;

public class DiseaseLibraryViewModel extends BaseViewModel implements BFWDownLoadUtil.OnDownloadListener, BFWZipUtil.UnzipListener {
    private DiseaseModel dictSearchModel = new DiseaseModel(this);
    private long pendingLastTime;

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean responseFromModel(BaseModel baseModel){

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        // A missing response or a non-empty message goes to the base class, and the download chain
        // does not start.
        if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
            return super.responseFromModel(baseModel);
        }
        if(baseModel instanceof DiseaseModel) {
            DiseaseModel.DiseaseRspModel rspModel = (DiseaseModel.DiseaseRspModel) responseWrapModel;
            // The response is stored as the result before the code is checked, whether or not the
            // download follows.
            setResultModel(rspModel);
            if (responseWrapModel.getRetCode() != 0) {
                this.onPhyListFail();
                return true;
            }

            if (responseWrapModel.getRetCode() == 0) {
                this.onPhyListSucc(rspModel);
                return true;
            }
        }

        return super.responseFromModel(baseModel);
    }

    private void onPhyListSucc(DiseaseModel.DiseaseRspModel rspModel) {
        // The new timestamp is stored only once the library has been unzipped and cached, so a
        // failed download or unzip keeps the next request's lasttime.
        pendingLastTime = rspModel.getData().getLasttime();
        String url = rspModel.getData().getUrl();
        // The file goes under the disease folder, named from BFWFileUtil.getFileName() with the
        // URL's suffix appended.
        BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.FILE_PATH + "disease", BFWFileUtil.getFileName() + "." + BFWFileUtil.getSuffix(url), this);
    }

    private void onPhyListFail() {
        sendOperation("phyList_fail");
    }

    private void onDownloadFail() {
        sendOperation("phyList_down_load_fail");
    }

    private void onUnzipFail() {
        sendOperation("phyList_unzip_fail");
    }

    private void onUnzipSucc() {
        sendOperation("phyList_succ");
    }

    /**
     * The stored timestamp is sent with each request; it changes only in unZipFinish.
     */
    public void loadData() {
        long lastTime = APPCache.getInstance().getDiseaseLastTime();

        DiseaseModel.DiseaseResModel rspModel = (DiseaseModel.DiseaseResModel) dictSearchModel.getRequestWrapModel();
        rspModel.getData().setLasttime(lastTime);
        dictSearchModel.loadData();

    }

    @Override
    public void onDownloadSuccess(String filePath) {
        // The extracted file is named from the same getFileName() value with a .txt suffix, and
        // unZipFinish reads the path it receives as that text file.
        BFWZipUtil.unzipSingleFileHereWithFileName(filePath, BFWFileUtil.getFileName() + ".txt", this);
    }

    @Override
    public void onDownloadFailed() {
        onDownloadFail();
    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void unZipError(String dir) {
        onUnzipFail();
    }

    @Override
    public void unZipFinish(String dir) {
        // The cache is written before the timestamp, and success is sent last, so an observer
        // reacting to phyList_succ finds the new library already cached.
        String body = BFWFileUtil.readFileToText(dir);
        DiseaseLibraryEntity diseaseLibraryEntity = JsonUtil.parse(body, DiseaseLibraryEntity.class);
        CacheUtils.getInstance().save(DiseaseLibraryEntity.class, diseaseLibraryEntity);
        APPCache.getInstance().setDiseaseLastTime(pendingLastTime);
        onUnzipSucc();

    }
}
