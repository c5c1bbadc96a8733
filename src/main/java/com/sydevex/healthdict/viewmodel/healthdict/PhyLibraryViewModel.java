/*
 * Downloads and caches the PhyLibraryEntity data in a chain of calls: loadData sends the last
 * stored timestamp, and a successful response gives a URL whose file is downloaded under the phy
 * folder. The download callback unzips it, and the unzip callback parses the text as JSON and
 * saves it to the cache. The view model listens to its own download and unzip, and each stage
 * reports through the operation command with phyList_fail, phyList_down_load_fail,
 * phyList_unzip_fail or phyList_succ.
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
import com.sydevex.healthdict.model.healthdict.PhyLibraryEntity;
import com.sydevex.healthdict.model.healthdict.PhyListModel;

public class PhyLibraryViewModel extends BaseViewModel implements BFWDownLoadUtil.OnDownloadListener, BFWZipUtil.UnzipListener {
	private final PhyListModel dictSearchModel = new PhyListModel(this);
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
		// Null responses and responses with a non-empty message fall through to the base class
		// before any stage starts.
		if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
			return super.responseFromModel(baseModel);
		}
		if(baseModel instanceof PhyListModel) {
			PhyListModel.PhyListRspModel rspModel = (PhyListModel.PhyListRspModel) responseWrapModel;
			// Stored before the code check, so the result model holds failed responses as well.
			setResultModel(rspModel);
			if (responseWrapModel.getRetCode() != 0) {
				this.onPhyListFail();
				return true;
			}

			// Reached only with return code 0, which starts the download stage.
			if (responseWrapModel.getRetCode() == 0) {
				this.onPhyListSucc(rspModel);
				return true;
			}
		}

		return super.responseFromModel(baseModel);
	}

	private void onPhyListSucc(PhyListModel.PhyListRspModel rspModel) {
		// The timestamp is kept here and written only once the library has been unzipped and cached.
		pendingLastTime = rspModel.getData().getLasttime();
		String url = rspModel.getData().getUrl();
		// Saved as getFileName() plus the URL's suffix; this object gets the download callbacks.
		BFWDownLoadUtil.getInstance().download(url, LoveHealthConstant.FILE_PATH + "phy", BFWFileUtil.getFileName() + "." + BFWFileUtil.getSuffix(url), this);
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
		// Sent with each request; after a failed stage the next call sends the same value again.
		long lastTime = APPCache.getInstance().getPhyLastTime();

		PhyListModel.PhyListResModel rspModel = (PhyListModel.PhyListResModel) dictSearchModel.getRequestWrapModel();
		rspModel.getData().setLasttime(lastTime);
		dictSearchModel.loadData();

	}

	@Override
	public void onDownloadSuccess(String filePath) {
		// Extracts one entry named getFileName() with .txt; its path reaches unZipFinish, which
		// reads it as text.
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
		PhyLibraryEntity phyLibraryEntity = JsonUtil.parse(body, PhyLibraryEntity.class);
		// Cache first, then timestamp, then phyList_succ, so observers of the success see the new
		// data.
		CacheUtils.getInstance().save(PhyLibraryEntity.class, phyLibraryEntity);
		APPCache.getInstance().setPhyLastTime(pendingLastTime);
		onUnzipSucc();
	}
}
