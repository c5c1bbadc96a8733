/*
 * Refreshes the cached medicine library: a request with the stored timestamp returns a URL and a
 * new timestamp, and the file at that URL is downloaded under the medicine folder, unzipped, read
 * as JSON into a MedicineDetailEntity and saved to the cache. Download and unzip results arrive
 * through this view model's own listener callbacks, each step starting the next, and observers
 * learn the outcome from one of four operation strings, with phyList_succ sent only after the
 * cache and timestamp are written.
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
import com.sydevex.healthdict.model.healthdict.MedicineDetailEntity;
import com.sydevex.healthdict.model.healthdict.MedicineDetailModel;

public class MedicineLibraryViewModel extends BaseViewModel implements BFWDownLoadUtil.OnDownloadListener , BFWZipUtil.UnzipListener {
	private final MedicineDetailModel dictSearchModel = new MedicineDetailModel(this);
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
		// Null responses, or ones with a message, are handed to the base class and no download
		// begins.
		if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
			return super.responseFromModel(baseModel);
		}
		if(baseModel instanceof MedicineDetailModel) {
			MedicineDetailModel.MedicineDetailRspModel rspModel = (MedicineDetailModel.MedicineDetailRspModel) responseWrapModel;
			// Set as the result before the return code is tested, so even a failed response is
			// visible to observers.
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

	private void onPhyListSucc(MedicineDetailModel.MedicineDetailRspModel rspModel) {
		// The timestamp is saved only after the data is cached, so a later download or unzip
		// failure keeps the lasttime sent next time.
		pendingLastTime = rspModel.getData().getLasttime();
		String url = rspModel.getData().getUrl();
		// The download is named from BFWFileUtil.getFileName() plus the URL's suffix; this object
		// receives the download callbacks.
		BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.FILE_PATH + "medicine", BFWFileUtil.getFileName() + "." + BFWFileUtil.getSuffix(url), this);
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

	public void loadData() {
		// The value read here is the one written by the last completed unZipFinish, so a refresh
		// that stopped partway asks again from the same point.
		long lastTime = APPCache.getInstance().getMedicineastTime();

		MedicineDetailModel.MedicineDetailResModel rspModel = (MedicineDetailModel.MedicineDetailResModel) dictSearchModel.getRequestWrapModel();
		rspModel.getData().setLasttime(lastTime);
		dictSearchModel.loadData();
	}
	@Override
	public void onDownloadSuccess(String filePath) {
		// The single entry is extracted under the getFileName() value with a .txt suffix, and
		// unZipFinish reads the path it receives as that text.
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
		String body = BFWFileUtil.readFileToText(dir);
		MedicineDetailEntity medicineDetailEntity = JsonUtil.parse(body, MedicineDetailEntity.class);
		// The entity is saved under its class before the timestamp is written, and success is sent
		// last so observers find the new data in the cache.
		CacheUtils.getInstance().save(MedicineDetailEntity.class, medicineDetailEntity);
		APPCache.getInstance().setMedicineLastTime(pendingLastTime);
		onUnzipSucc();

	}
}
