/*
 * Web page activity whose title and URL come from an injected SimpleWebParameter. An empty title
 * makes the page take its title from the HTML instead, and the bottom button, custom button and
 * personality entries are all turned off.
 */
package com.sydevex.browser.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class SimpleWebViewTitleAndUrlActivity extends CommonSimpleWebviewActivity {

	public RTCModuleConfig.SimpleWebParameter mParameter;

	@Override
	protected BaseViewModel initViewModel() {
		// Injects mParameter from the Intent before delegating, because every getter below
		// dereferences it.
		ARouter.getInstance().inject(this);
		return super.initViewModel();
	}

	@Override
	public String getTheTitle() {
		return mParameter.title;
	}

	@Override
	public boolean getTheTitleFromHtml() {

		if (StringUtil.isEmpty(mParameter.title)) {
			return true;
		}

		return false;
	}

	@Override
	public String getTheUrl() {
		mUrl = mParameter.url;
		return mUrl;
	}

	@Override
	public void rightBtnControl() {
	}

	@Override
	public String getCustomButtonTitle() {
		return null;
	}

	@Override
	public boolean showBottomButton() {
		return false;
	}

	@Override
	public boolean showPersonalityAnalysis() {
		return false;
	}

	@Override
	public boolean showPersonalityConsult() {
		return false;
	}
}
