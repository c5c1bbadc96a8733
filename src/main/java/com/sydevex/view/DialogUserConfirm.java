/*
 * Builds a non-cancelable, centred confirmation dialog whose text comes from
 * AppTipsUtil.getUserSecretString, with tappable links. It sends its two buttons to a
 * DialogueUtil.DialogOKInterface. The constructor is private, so createDialog is the only way in,
 * and it returns the dialog already shown. Neither button dismisses the dialog here; the callbacks
 * receive it to decide.
 */
package com.sydevex.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.util.AppTipsUtil;

public class DialogUserConfirm extends AlertDialog {

	
	
	private DialogUserConfirm(Context context, int theme) {
		super(context, theme);
	}
	
	public static AlertDialog createDialog(Context context,
			final DialogueUtil.DialogOKInterface dialogOKInterface) {
		final DialogUserConfirm dialog = new DialogUserConfirm(context, R.style.CustomDialog);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// setContentView comes after show so the custom layout replaces the layout that
		// AlertDialog installs when shown.
		dialog.setContentView(R.layout.dialog_user_confim);
		Window window = dialog.getWindow();
		window.getAttributes().gravity = Gravity.CENTER;
		setWindowParam(window);
		TextView contentTv = (TextView) dialog.findViewById(R.id.tv_content);
		contentTv.setText(AppTipsUtil.getUserSecretString(context.getString(R.string.user_confirm_msg)));
		// LinkMovementMethod makes the text's link spans respond to taps; the transparent
		// highlight hides the pressed-link background.
		contentTv.setMovementMethod(LinkMovementMethod.getInstance());
		contentTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
		View btnCancel = dialog.findViewById(R.id.tv_tc_cancel);
		View btnOK = dialog.findViewById(R.id.tv_tc_ok);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogOKInterface.onDialogCancelListener(dialog);
			}
		});
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogOKInterface.onDialogListener(dialog);
			}
		});

		return dialog;
	}

	private static void setWindowParam(Window window) {
		Display display = window.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = window.getAttributes();
		// The width is 75% of the display width; for example, 1080 px gives 810.
		params.width = (int) (display.getWidth() * 0.75);
		window.setAttributes(params);
	}

}
