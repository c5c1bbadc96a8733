/*
 * Web activity for a video page whose parameters and IVideoPlay service are injected by ARouter.
 * It reports viewing progress once when created and again when destroyed. Its title-bar right
 * button opens a share popup that shares the parameter's URL, title, description and thumbnail as
 * the SESSION type for item 0 and the MOMENT type for item 1.
 */
package com.sydevex.browser.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ShareUtil;
import com.sydevex.baseframework.view.common.SharePopupWindow;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;
import com.sydevex.provider.livevideo.IVideoPlay;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * 视频
 */
public class VideoWebActivity extends CommonSimpleWebviewActivity {
	
	public RTCModuleConfig.VideoWebParameter mParameter;
	public IVideoPlay iVideoPlay;

	/**
	 * Set in onCreate; each upProgress call sends it as the start of the viewing span.
	 */
	private String mStartTime;
	
	@Override
	protected BaseViewModel initViewModel() {
		ARouter.getInstance().inject(this);
		return super.initViewModel();
	}
	
	@Override
	public String getTheUrl() {
		// A null or empty URL in the parameter falls back to the base class's URL.
		if (TextUtils.isEmpty(mParameter.url)) {
			return super.getTheUrl();
		}
		return mParameter.url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mStartTime=DateUtils.getCurrentTime();

		// mStartTime is set just before this call, so this first report has start and end at about
		// the same moment.
		upProgress();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 播放结束 上传进度
		upProgress();
	}

	private void upProgress(){
		String endTime=DateUtils.getCurrentTime();
		if (null != iVideoPlay) {
			// Reports the video id with the fixed type "3" and value 100, spanning mStartTime to
			// now.
			iVideoPlay.updateProgress(mParameter.id, "3", mStartTime, endTime, 100);
		}
	}
	
	@Override
	public boolean showShareBtn() {
		return mParameter.shareFlag == 1 && !ArchitectureApplication.mAppConfig.innerApp;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_title_right) {
			new SharePopupWindow(VideoWebActivity.this, new SharePopupWindow.ShareClickListener() {

				@Override
				public void onItemClick(int position) {
					ShareUtil.WXType type = ShareUtil.WXType.SESSION;
					if (position == 0) {
						type = ShareUtil.WXType.SESSION;
					} else if (position == 1) {
						type = ShareUtil.WXType.MOMENT;
					}
					ShareUtil.Builder().setUrl(mParameter.url).setTitle(mParameter.title).setDesc(mParameter.desc).setThumb(mParameter.thumb).setType(type).build(getApplicationContext());
				}
			}).show();
		}
	}

	@Override
	public String getBaiduCountPageName() {
		return "视频H5页面";
	}
}
