/*
 * Web view that always loads a fixed help page URL. The close button and the back key both finish
 * the activity with a slide-down exit animation. Sharing, titles, the bottom and custom buttons,
 * the personality entries and script loading are all switched off.
 */
package com.sydevex.browser.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.browser.R;

public class WebViewWithForkActivity extends BFWBaseWebActivity {

	private static final String URL = "http://www.health-portal.example/staticpage/pdf-help/index.html";

	@Override
	protected int getActivityLayout() {
		return R.layout.pdf_web_view_activity;
	}

	@Override
	protected void initView() {
		super.initView();
		Button closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The page loads right after base creation, because getTheUrl returns the constant
		// whatever the Intent holds.
		loadUrl();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		// Closing happens before the base handler runs, and the base class still receives the
		// click.
		if (v.getId() == R.id.close) {
			close();
		}
		super.onClick(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is consumed; repeats from a held key (repeat count above zero)
		// fall through to the base handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			close();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	void close() {
		this.finish();
		// Called after finish so the exit uses the slide-down animation instead of the default.
		overridePendingTransition(R.anim.normal, R.anim.push_down_out);
	}

	@Override
	public String getShareTitle() {
		return null;
	}

	@Override
	public String getTheImgUrl() {
		return null;
	}

	@Override
	public String getServiceID() {
		return null;
	}

	@Override
	public String getTheTitle() {
		return null;
	}

	@Override
	public boolean getTheTitleFromHtml() {
		return false;
	}

	@Override
	public String getTheUrl() {
		return URL;
	}

	@Override
	public boolean showShareBtn() {
		return false;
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
	protected void loadScript() {
	}
	
	@Override
	public boolean showPersonalityAnalysis() {
		return false;
	}

	@Override
	public boolean showPersonalityConsult() {
		return false;
	}

	@Override
	public ShareVellaTor.ShareType getShareType() {
		return null;
	}

	@Override
	public String getBaiduCountPageName() {
		return "H5界面";
	}
}
