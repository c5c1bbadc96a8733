/*
 * Shows the result screen for a failed scan: an error text, a message chosen by a type code and,
 * for type 17, a custom description and icon. Values come from the "error" and "type" intent
 * extras unless an injected ScanErrorParameter supplies them.
 */
package com.vellator.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

public class ScanErrorActivity extends BaseActivity {

	private TextView btnLeft;
	private TextView titleCenter;

	private TextView tv, tvhint, hint;
	private ImageView ivImg;

	public RTCModuleConfig.ScanErrorParameter mParameter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Closes any wait dialog still open, such as the one ScanActivity shows while decoding a
		// picked image.
		DialogueUtil.dismissWaitDialog();
		// Injection has to come before mParameter is read below.
		ARouter.getInstance().inject(this);
		setContentView(R.layout.activity_scan_error);
		btnLeft = (TextView) findViewById(R.id.btn_title_left);
		tvhint = (TextView) findViewById(R.id.tv_hint);
		tv = (TextView) findViewById(R.id.tv);
		titleCenter = (TextView) findViewById(R.id.text_title_center);
		hint = (TextView) findViewById(R.id.hint);
		ivImg = (ImageView) findViewById(R.id.iv_img);
		titleCenter.setText(R.string.scan_result);

		Intent intent = getIntent();

		String error = intent.getStringExtra("error");
		// Type defaults to 0 when absent, which falls into the default branch.
		int type = intent.getIntExtra("type", 0);

		// A parameter replaces both extras, even when its error is null; the title changes only
		// when the parameter sets one.
		if(mParameter != null){
			error = mParameter.error;
			type = mParameter.type;

			if(mParameter.title != null){
				titleCenter.setText(mParameter.title);
			}
		}

		tvhint.setText(error);

		// Types 1 to 4 pick a fixed not-found string; 17 uses the parameter's desc and iconId when
		// present; any other value, 0 included, reveals the extra hint and shows the
		// page-not-found text.
		switch (type) {
			case 1: // 设备没找到
				tv.setText(getString(R.string.not_found_device));
				break;
			case 2: // 药品没找到
				tv.setText(getString(R.string.not_found_medicine));
				break;
			case 3: // 企业没找到
				tv.setText(getString(R.string.not_found_ent));
				break;
			case 4: // 活动没找到
				tv.setText(getString(R.string.not_found_act));
				break;

			case 17:
				if(mParameter != null && mParameter.desc != null){
					tv.setText(mParameter.desc);
				}

				// An iconId of 0 means no icon, so the layout's own image is kept.
				if(mParameter != null && mParameter.iconId != 0){
					ivImg.setBackground(getResources().getDrawable(mParameter.iconId));
				}
				break;

			default:
				hint.setVisibility(View.VISIBLE);
				hint.setText(getString(R.string.err_msg_hint, getString(R.string.app_name_cy)));
				tv.setText(getString(R.string.not_found_page));
				break;
		}

		btnLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	public static void actionToScanErrorActivity(Context context, String error, int type)
	{
	}

	@Override
	public String getBaiduCountPageName() {
		return "扫描失败页面";
	}
}
