/*
 * Asks the server where an H5 request should lead, then opens that ARouter path. h5Redirect stores
 * an optional JSON override in mJson and loads the request by id. doResponseFromMode checks the
 * reply, and toAnyWay picks the launch argument by data.type. A non-empty mJson replaces the
 * server's parameter, so h5Redirect sets it before loadData.
 */
package com.sydevex.browser.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.model.H5RedirectModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.lang.ref.WeakReference;

public class H5RedirectViewModel extends BaseViewModel {

	private final H5RedirectModel model = new H5RedirectModel(this);

	public H5RedirectViewModel(Activity activity) {
		this.weakActivity = new WeakReference<Activity>(activity);
	}

	@Override
	public boolean doResponseFromMode(BaseModel baseModel) {
		BaseResponseWrapModel response = baseModel.getResponseWrapModel();
		if ((response.getRetCode() == 0 || 17 == response.getRetCode()) && response instanceof H5RedirectModel.H5RedirectRspModel) {
			H5RedirectModel.H5RedirectRspModel redirectRspModel = (H5RedirectModel.H5RedirectRspModel) response;
			H5RedirectModel.H5RedirectRspModel.H5RedirectRspData data = redirectRspModel.data;
			if (data != null) {
				toAnyWay(data);
				return true;
			}
		}
		// Reached for a failing code, another response type or null data; the server message is
		// shown only when present.
		if (!TextUtils.isEmpty(response.getMessage())) {
			ToastUtil.showToast(response.getMessage());
		}
		return true;
	}

	@Override
	public void doSomethingLast(BaseModel baseModel) {

	}

	private void toAnyWay(H5RedirectModel.H5RedirectRspModel.H5RedirectRspData data) {

		// The activity is held weakly, so this is null once it has been collected.
		Context context = weakActivity.get();

		String path = data.path;    // ARouter 全路径
		String clazzName = data.clazzName;     // 包含全路径的具体类名
		switch (data.type) {
			case 1:// long
				if (!TextUtils.isEmpty(mJson)) {
					data.paramLong = Long.parseLong(mJson);
				}
				// For example, mJson "42" gives paramLong 42 and a launch with 42; with mJson
				// empty and the server sending 0, nothing is launched.
				if (0 == data.paramLong) {
					return;
				}
				RTCModuleTool.launchNormal(context, path, data.paramLong);
		    	break;
			case 2:// String
				if (!TextUtils.isEmpty(mJson)) {
					data.paramString = mJson;
				}
				if (TextUtils.isEmpty(data.paramString)) {
					return;
				}
				RTCModuleTool.launchNormal(context, path, data.paramString);
				break;
			case 3:// model
				if (!TextUtils.isEmpty(mJson)) {
					data.paramObj = mJson;
				}
				if (TextUtils.isEmpty(data.paramObj)) {
					return;
				}
				try {
					// clazzName must be a fully qualified class name that the JSON is parsed into;
					// an unknown name is only logged.
					Class modelClass = Class.forName(clazzName);
					RTCModuleTool.launchNormal(context, path, JsonUtil.parse(data.paramObj, modelClass));
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					CLog.e(e.getMessage()+"\n"+clazzName);
				}
				break;
		}
	}

	private String mJson;
	public void h5Redirect(String type){
		// An empty json keeps the server's parameters in use.
		h5Redirect(type, "");
	}

	public void h5Redirect(String type, String json){
		mJson = json;
		((H5RedirectModel.H5RedirectResModel)model.getRequestWrapModel()).data.id = type;
		model.loadData();
	}
}
