/*
 * Builds and shows the app's custom dialogs. Each show method creates an AlertDialog, shows it,
 * replaces its window content with an inflated layout, fills in the texts and wires the button
 * clicks. Most then narrow the window to three quarters of the screen width through
 * setWindowParam. Button clicks go to a caller-supplied callback interface; when no callback is
 * given, most buttons simply dismiss. The wait dialogs share the single static progressDialog
 * field, so dismissWaitDialog closes whichever wait method showed last. Several dialogs change
 * visibility and colours according to ArchitectureApplication.getAppName().
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.databinding.DialogActDetailBinding;
import com.sydevex.baseframework.databinding.DialogActRulesBinding;
import com.sydevex.baseframework.model.DialogListModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ImgUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * All members are static; the only state kept between calls is the shared progressDialog.
 */
public class DialogueUtil {

	/**
	 * Single-button notice. With a null listener the button only dismisses; otherwise
	 * onDialogListener receives the dialog and must dismiss it itself. isCancelable controls
	 * back-key and outside-touch cancelling.
	 */
	public static void showInfoDialog(Context context, String title, String msg, String ok,
			final DialogOKInterface dialogListener,boolean isCancelable) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		// show() runs before window.setContentView so AlertDialog first installs its own layout,
		// which the custom view then replaces; setting the content before show would let the alert
		// layout overwrite it.
		dialog.show();
		View v =  View.inflate(context, R.layout.dialog_login, null);
		Button btnok = (Button) v.findViewById(R.id.btn_ok);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tv_title = (TextView) v.findViewById(R.id.title);
		dialog.setCancelable(isCancelable);
		btnok.setText(ok);
		content.setText(msg);
		tv_title.setText(title);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
	}

	/**
	 * Scan result dialog that back presses and outside touches cannot close, so the OK button is
	 * the only exit. That button calls dialogListener without a null check, so callers pass a
	 * listener that dismisses the dialog.
	 */
	public static void showScanDialog(Context context, final DialogOKInterface dialogListener,
									  String user1Name, String user1Info, String user2Name,
									  String user2Info, String hintStr) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		View v = View.inflate(context, R.layout.dialog_scan, null);
		Button btnok = (Button) v.findViewById(R.id.btn_ok);
		TextView hint = (TextView) v.findViewById(R.id.hint);
		TextView hint1 = (TextView) v.findViewById(R.id.tv_user1);
		TextView hint2 = (TextView) v.findViewById(R.id.tv_user2);
		RelativeLayout rlHint1 = (RelativeLayout) v.findViewById(R.id.rl_user1);
		RelativeLayout rlHint2 = (RelativeLayout) v.findViewById(R.id.rl_user2);

		// A null or empty hint leaves the layout's own hint text in place.
		if(!TextUtils.isEmpty(hintStr)){
			hint.setText(hintStr);
		}
		// Each user row shows only when its name is non-empty, with the info in parentheses after
		// it; name "A" and info "B" give "A(B)".
		if(!TextUtils.isEmpty(user1Name)){
			hint1.setText(user1Name + "("+ user1Info+")");
			rlHint1.setVisibility(View.VISIBLE);
		}else{
			rlHint1.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(user2Name)){
			hint2.setText(user2Name + "("+ user2Info+")");
			rlHint2.setVisibility(View.VISIBLE);
		}else{
			rlHint2.setVisibility(View.GONE);
		}
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogListener.onDialogListener(dialog);
			}
		});
	}

	/**
	 * Places the layout at an absolute spot. Gravity LEFT|TOP makes lp.x and lp.y offsets from the
	 * top-left corner, so left 40 and top 200 put the window 40 px in and 200 px down. The width
	 * is not narrowed here.
	 */
	public static void showBuyProcedureDialog(final Context context,  int left, int top) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		View v =  View.inflate(context, R.layout.dialog_buy_procedure, null);
		Window window = dialog.getWindow();
		
	    WindowManager.LayoutParams lp = window.getAttributes();
	    window.setGravity(Gravity.LEFT | Gravity.TOP);
	    lp.x = left; // 新位置X坐标
	    lp.y = top; // 新位置Y坐标
	    lp.alpha = 1f;
	    window.setAttributes(lp);
	    window.setContentView(v);
	}


	/**
	 * The button label is always the str_ok resource; no custom label is taken. With isCancelable
	 * false and a listener that does not dismiss, the dialog stays up until the listener acts.
	 */
	public static void showUpdateForceDialog(Context context, String title, String msg,
			final DialogOKInterface dialogListener,boolean isCancelable) {
		final AlertDialog dialog = new AlertDialog.Builder(context,R.style.CustomDialog).create();
		dialog.show();
		View v =  View.inflate(context, R.layout.dialog_update_force, null);
		Button btnok = (Button) v.findViewById(R.id.btn_ok);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tv_title = (TextView) v.findViewById(R.id.title);
		dialog.setCancelable(isCancelable);
		btnok.setText(R.string.str_ok);
		content.setText(msg);
		tv_title.setText(title);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
	}

	/**
	 * Returns a handle instead of the dialog. onProgress writes the text into the progress label
	 * and onDismiss closes the dialog. The image must hold an AnimationDrawable, which starts
	 * here. context must be an Activity because onDismiss casts it.
	 */
	public static OnProgressListener showH5UpdateDialog(final Context context, boolean isCancelable) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		View v = View.inflate(context, R.layout.dialog_update_h5, null);
		final TextView message = (TextView) v.findViewById(R.id.tv_update_progress);
		ImageView ivH5Update = v.findViewById(R.id.iv_h5_update);
		dialog.setCancelable(isCancelable);
		final Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);

		final AnimationDrawable animationDrawable = (AnimationDrawable) ivH5Update.getDrawable();
		animationDrawable.start();

		return new OnProgressListener() {
            @Override
            public void onProgress(String progress) {
                message.setText(progress);
            }

            @Override
            public void onDismiss() {
                // Dismisses only while the hosting activity is still usable, so no dismiss is
                // attempted on a finishing or destroyed activity.
                if (isUseAble((Activity) context) && window !=null) {
                    dialog.dismiss();
                }
            }
        };
	}

	/**
	 * Returns false for a null, finishing or restricted activity, and false when isDestroyed()
	 * reports true. If isDestroyed throws an Exception or Error, the stack trace is printed and
	 * the method falls through to true.
	 */
	private static boolean isUseAble(Activity activity){
		if (activity == null || activity.isFinishing() || activity.isRestricted()) {
			return false;
		}
		try {
			if (activity.isDestroyed()) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}catch (Error e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * 提醒选择的对话框
	 *
	 * @param context
	 * @param title
	 * @param msg
	 * @param dialogListener
	 */
	public static AlertDialog showYesOrNoDialog(Context context, String title, String msg,
			final DialogOKInterface dialogListener) {
		// Both buttons show because this goes through the public showNewDialog, which passes true
		// for the left button.
		return showNewDialog(context, title, msg, context.getString(R.string.str_cancel), context.getString(R.string.str_ok), dialogListener);
	}

	/**
	 * 退出提示对话框
	 *
	 * @param context
	 * @param title
	 * @param msg
	 * @param cancel
	 * @param ok
	 * @param dialogListener
	 */
	public static void showExitDialog(Context context, String title, String msg, String cancel, String ok,
			final DialogOKInterface dialogListener) {
		showNewDialog(context, title, msg, cancel, ok, dialogListener);
	}

	/**
	 * Shows the loading string with back and outside-touch cancelling both off.
	 */
	public static void showWaitDialog(Context context) {
		String msg = context.getString(R.string.loading);
		showDownWaitDialog(context, msg);
	}

	public static void showDownWaitDialog(Context context, String msg) {
		showDownWaitDialog(context, msg, false);
	}

	/**
	 * canTouchCancel sets both back-key and outside-touch cancelling. The new dialog replaces the
	 * shared field, so a later dismissWaitDialog closes it.
	 */
	public static void showDownWaitDialog(Context context, String msg, boolean canTouchCancel) {
		// Any dialog already tracked is dismissed before it is replaced.
		dismissWaitDialog();
		progressDialog = CustomProgressDialog.createDialog(context, msg);
		progressDialog.setCancelable(canTouchCancel);
		progressDialog.setCanceledOnTouchOutside(canTouchCancel);
		progressDialog.show();
	}

	/**
	 * Works when nothing is showing, since a null or hidden dialog is skipped. The field is
	 * cleared in every case, so the next show starts fresh.
	 */
	public static void dismissWaitDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}

	/**
	 * The one wait dialog shared by showDownWaitDialog, showProgressDialog and dismissWaitDialog.
	 */
	private static CustomProgressDialog progressDialog;

	public static AlertDialog showNewDialog(Context context, String title, String msg, String cancel, String ok,
			final DialogOKInterface dialogListener) {
		// Passes true, so the left button is always visible in this form.
		return DialogueUtil.showNewDialog(context, title, msg, cancel, ok, true, dialogListener);
	}

	/**
	 *
	 * @param context
	 * @param title
	 * @param msg
	 * @param cancel
	 * @param ok
	 * @param isCancelable
	 *            是否显示左侧取消按钮
	 * @param dialogListener
	 */
	private static AlertDialog showNewDialog(Context context, String title, String msg, String cancel, String ok,
			boolean isCancelable, final DialogOKInterface dialogListener) {
		// The isCancelable argument only decides whether the left button and its gap show. The
		// dialog itself is always non-cancelable, so pressing a button is the only way to close
		// it.
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();
		dialog.setCancelable(false);

		View v = View.inflate(context, R.layout.dialog_exit, null);
		Button btnLeft = (Button) v.findViewById(R.id.btn_left);
		Button btnRight = (Button) v.findViewById(R.id.btn_right);
		// Three application names get a fixed blue on the right button; every other name keeps the
		// layout's colour.
		if (ArchitectureApplication.getAppName().equals("卫士康") ||
				ArchitectureApplication.getAppName().equals("爱警健康") ||
				ArchitectureApplication.getAppName().equals("丰警e站")) {
			btnRight.setTextColor(Color.parseColor("#1460C4"));
		}
		View viewGap = v.findViewById(R.id.view_gap);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tv_title = (TextView) v.findViewById(R.id.title);
		btnRight.setText(ok);
		btnLeft.setText(cancel);
		content.setText(msg);
		tv_title.setText(title);
		btnLeft.setVisibility(isCancelable ? View.VISIBLE : View.GONE);
		// With the left button gone, the gap view is hidden too and the right button switches to a
		// different background drawable.
		if (!isCancelable) {
			viewGap.setVisibility(View.GONE);
			btnRight.setBackgroundResource(R.drawable.btn_dialog_bottom_clicked);
		}

		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);

		// The left button, labelled with cancel, reports through onDialogListener, and the right
		// button, labelled with ok, reports through onDialogCancelListener. Listeners for this
		// method and its wrappers must follow that mapping.
		btnLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
		btnRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});
		return dialog;
	}

	public static AlertDialog showOKDialog(Context context, String title, String msg, String ok,
			final DialogOKInterface dialogListener) {
		// Single-button form. The cancel string only fills the hidden left button, so the visible
		// right button reports through onDialogCancelListener.
		return showNewDialog(context, title, msg, context.getString(R.string.str_cancel), ok, false, dialogListener);
	}

	/**
	 * Unlike showNewDialog, the ok button here calls onDialogListener and the cancel button calls
	 * onDialogCancelListener. There is no setCancelable call, so the dialog keeps the default
	 * cancelable behaviour.
	 */
	public static void showUpdate(Context context, String title, String msg, String ok, String cancel,
			final DialogOKInterface dialogListener) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();
		View v = View.inflate(context, R.layout.dialog_update, null);
		Button btnok = (Button) v.findViewById(R.id.btn_ok);
		Button btncancel = (Button) v.findViewById(R.id.btn_cancel);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tv_title = (TextView) v.findViewById(R.id.title);
		btncancel.setText(cancel);
		btnok.setText(ok);
		content.setText(msg);
		tv_title.setText(title);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
		btncancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});
	}

	/**
	 * Same button wiring as showUpdate, plus a version label and an image resized through
	 * ScreenUtils.fitScreen after the content is in place.
	 */
	public static void showUpdateCheck(Context context, String title, String msg, String ok, String cancel,
			String version, final DialogOKInterface dialogListener) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();
		View v = View.inflate(context, R.layout.dialog_update_check, null);
		ImageView iv = (ImageView) v.findViewById(R.id.iv);
		TextView tv_version = (TextView) v.findViewById(R.id.tv_version);
		TextView btnok = (TextView) v.findViewById(R.id.btn_ok);
		TextView btncancel = (TextView) v.findViewById(R.id.btn_cancel);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tv_title = (TextView) v.findViewById(R.id.title);
		btncancel.setText(cancel);
		btnok.setText(ok);
		content.setText(msg);
		tv_title.setText(title);
		tv_version.setText(version);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
		btncancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});

		ScreenUtils.fitScreen(iv, 280, 170, 0.75f);
	}

	/**
	 * point must parse as an int, because Integer.parseInt throws on null or non-numeric text. A
	 * positive value chooses the layout by application name. Zero or a negative value always shows
	 * only the single history button. A name in neither case list leaves every view at its layout
	 * visibility.
	 */
	public static void showSignSuccess(Context context, String point, String title, String ok, String cancel,
			final DialogOKInterface dialogListener) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();
		View v = View.inflate(context, R.layout.dialog_sign_success, null);
		ImageView iv = (ImageView) v.findViewById(R.id.iv);
		TextView tvPoint = (TextView) v.findViewById(R.id.tv_title);
		TextView tvPointUnit = (TextView) v.findViewById(R.id.tv_unit);
		TextView btnsign = (TextView) v.findViewById(R.id.tv_history);
		TextView tvSign2 = (TextView) v.findViewById(R.id.tv_history_only);
		TextView btnMall = (TextView) v.findViewById(R.id.tv_mall);
		// For example, "5" with a name from the second list shows "+5", its unit, and both the
		// history and mall buttons; "0" shows only the lone history button.
		if (Integer.parseInt(point) > 0) {
			switch (ArchitectureApplication.getAppName()) {
				case "华为健康管家":
				case "e警康":
				case "卫士康":
				case "e鹭健康":
				case "39号驿站":
				case "丰警e站":
				case "幸福昌警":
				case "情怀驿站":
				case "民警健康管家":
					tvPoint.setVisibility(View.GONE);
					tvPointUnit.setVisibility(View.GONE);
					btnsign.setVisibility(View.GONE);
					btnMall.setVisibility(View.GONE);
					tvSign2.setVisibility(View.VISIBLE);
					break;
				case "东胜公安健康管家":
				case "歌健康":
				case "水城卫士康":
				case "健康金盾":
				case "咚咚健康管家":
				case "康卫e检":
				case "幸福e警":
				case "康警在线":
				case "航天呦呦健康":
				case "爱警健康":
					tvPoint.setVisibility(View.VISIBLE);
					tvPointUnit.setVisibility(View.VISIBLE);
					btnsign.setVisibility(View.VISIBLE);
					btnMall.setVisibility(View.VISIBLE);
					tvSign2.setVisibility(View.GONE);
					break;
			}
		} else {
			tvPoint.setVisibility(View.GONE);
			tvPointUnit.setVisibility(View.GONE);
			btnsign.setVisibility(View.GONE);
			btnMall.setVisibility(View.GONE);
			tvSign2.setVisibility(View.VISIBLE);
		}
		// The point text is set even when its label is hidden.
		tvPoint.setText("+" + point);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		// Both history buttons report through onDialogCancelListener, and the mall button reports
		// through onDialogListener.
		tvSign2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});
		btnsign.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});
		btnMall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});
	}


    /**
     * Counts a label up to 100% over five seconds, then closes itself. The dialog is returned so
     * the caller can dismiss it earlier. setCancelable(false) stops back presses from closing it.
     */
    public static Dialog showAnalysSuccess(Context context) {
	    final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.setCancelable(false);
        dialog.show();

        View v = View.inflate(context, R.layout.dialog_analys_answer, null);
        ImageView ivanalyse = (ImageView) v.findViewById(R.id.iv_analyse);
        final TextView tvProgress = (TextView) v.findViewById(R.id.tv_progress);

        // Spins the image about its centre for 500 ms per turn, repeated 10 more times: 11 turns,
        // about 5.5 s, which outlasts the 5 s timer.
        RotateAnimation ra=new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(500);
        ra.setRepeatCount(10);
        ra.setRepeatMode(Animation.RESTART);

        // Ticks every 100 ms over 5000 ms. The percentage is 100 minus the remaining share,
        // computed in long arithmetic: with 4900 ms left it shows 100 - 98 = 2%, and with 2500 ms
        // left it shows 50%.
        final CountDownTimer countDownTimer = new CountDownTimer(5000, 100) {
            @Override
            public void onTick(long millisInFuture) {
                tvProgress.setText(100 - (100*millisInFuture/5000) + "%");
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                cancel();
            }
        }.start();

        // Cancelling the timer on any dismissal, whether by the timer or by the caller, stops
        // later ticks from writing into the label of a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                countDownTimer.cancel();
            }
        });

        // setAnimation only attaches the rotation; it starts when the view is first drawn.
        ivanalyse.setAnimation(ra);
        Window window = dialog.getWindow();
        window.setContentView(v);
        setWindowParam(window);

        ScreenUtils.fitScreen(v, 1, 1, 0.8f);
        return dialog;
    }

    /**
     * Shows each string as a numbered row, counting from 1, so position 0 shows "1". The OK text
     * dismisses the dialog.
     */
    public static void showActDetail(Context context, String title, List<String> data) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();

		DialogActDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_act_detail, null, false);
		binding.tvTitle.setText(title);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.recyclerView.setAdapter(new CommonAdapter<String>(context, R.layout.adapter_act_detail, data) {
			@Override
			protected void convert(ViewHolder holder, String s, int position) {
				holder.setText(R.id.tv_index, String.valueOf(position + 1));
				holder.setText(R.id.tv_rule, s);
			}
		});
		binding.tvOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		Window window = dialog.getWindow();
		// A null window skips setting the content and width instead of throwing.
		if (window != null) {
			window.setContentView(binding.getRoot());
			setWindowParam(window);
		}
	}

	/**
	 * Each map is one row. The key "name" fills the name column and adds the name plus a fixed
	 * suffix to the formula in tvTips. "step" fills the step column. Any other key is treated as
	 * the points value: it is shown and appended as " x value".
	 */
	public static void showActRules(Context context, String title, List<Map<String, String>> data) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();

		DialogActRulesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_act_rules, null, false);
		binding.tvTitle.setText(title);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.recyclerView.setAdapter(new CommonAdapter<Map<String, String>>(context, R.layout.adapter_act_rules, data) {
			@Override
			protected void convert(ViewHolder holder, Map<String, String> stringStringMap, int position) {
				// The formula grows across bindings: each call reads the current tips text and
				// appends to it, and position 0 restarts it with the fixed prefix. Rows {name A,
				// pts 2} and {name B, pts 3}, bound in order, give the prefix, A's part x 2, " +
				// ", then B's part x 3. Within a row, parts follow the map's iteration order.
				String tips = binding.tvTips.getText().toString();
				if (position == 0) {
					tips = "累计积分 = ";
				}
				for (Map.Entry entry : stringStringMap.entrySet()) {
					if ("name".equals(entry.getKey())) {
						tips += entry.getValue() + "累计达标天数";
						holder.setText(R.id.tv_name, (String)entry.getValue());
					} else if ("step".equals(entry.getKey())) {
						holder.setText(R.id.tv_step, (String)entry.getValue());
					} else {
						tips += " x " + entry.getValue();
						holder.setText(R.id.tv_points, (String)entry.getValue());
					}
				}
				// Every row except the last adds " + ", so the terms join into one sum.
				if (position != data.size() - 1) {
					tips += " + ";
				}
				binding.tvTips.setText(tips);
			}
		});
		binding.tvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		Window window = dialog.getWindow();
		if (window != null) {
			window.setContentView(binding.getRoot());
			setWindowParam(window);
		}
	}

	/**
	 * Shows "+point", the message, and iconRes as the image background. The tv_cancel text reports
	 * through onDialogCancelListener and the mall button through onDialogListener; with no
	 * listener, both just dismiss.
	 */
	public static void showCheckInSuccess(Context context, String point, String msg, int iconRes, final DialogOKInterface dialogListener) {
		final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
		dialog.show();

		View v = View.inflate(context, R.layout.dialog_check_in_success, null);
		ImageView ivIcon = v.findViewById(R.id.iv);
		TextView tvTitle = v.findViewById(R.id.tv_title);
		TextView tvMsg = v.findViewById(R.id.tv_msg);
		TextView btnMall = v.findViewById(R.id.tv_mall);
		TextView btnSign = v.findViewById(R.id.tv_cancel);

		tvTitle.setText("+" + point);
		tvMsg.setText(msg);
		ivIcon.setBackgroundResource(iconRes);

		Window window = dialog.getWindow();
		if (window != null) {
			window.setContentView(v);
			setWindowParam(window);
		}
		btnSign.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});
		btnMall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog);
				}
			}
		});

		// 不同的 app 有不同的页面样式
		switch (ArchitectureApplication.getAppName()) {
			// The first list hides the mall button and styles the remaining button with the
			// history colour and shape. The second list shows the mall button and turns the other
			// into grey text on a transparent background. Any other name keeps the layout's
			// defaults.
			case "华为健康管家":
			case "e警康":
			case "卫士康":
			case "e鹭健康":
			case "39号驿站":
			case "丰警e站":
			case "幸福昌警":
			case "情怀驿站":
			case "民警健康管家":
				btnMall.setVisibility(View.GONE);
				btnSign.setTextColor(context.getResources().getColor(R.color.sign_to_history));
				btnSign.setBackgroundResource(R.drawable.shape_sign_to_history);
				break;
			case "东胜公安健康管家":
			case "歌健康":
			case "水城卫士康":
			case "健康金盾":
			case "咚咚健康管家":
			case "康卫e检":
			case "幸福e警":
			case "康警在线":
			case "航天呦呦健康":
			case "爱警健康":
				btnMall.setVisibility(View.VISIBLE);
				btnSign.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
				btnSign.setBackgroundColor(0);
				break;
		}
	}

	/**
	 * 禁令的弹出框
	 */
	public static void showEnjoinDialog(Context context, String title, String msg) {
		// The single image button only dismisses; no callback is involved.
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		View v =  View.inflate(context, R.layout.dialog_enjoin, null);
		ImageView btnOk = (ImageView) v.findViewById(R.id.btn_cancel);
		TextView content = (TextView) v.findViewById(R.id.content);
		TextView tvTitle = (TextView) v.findViewById(R.id.title);
		content.setText(msg);
		tvTitle.setText(title);
		Window window = dialog.getWindow();
		window.setContentView(v);
		setWindowParam(window);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * context must be an Activity. Its window alpha drops to 0.9 while the dialog is up, and the
	 * close button dismisses it and restores alpha to 1 through the same lp object. setWindowParam
	 * is not called, so the width stays at its default.
	 */
	public static void showIOSDialog(final Context context, String title, String msg) {
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();
		final WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
		lp.alpha = 0.9f;
		((Activity)context).getWindow().setAttributes(lp);
		View v =  View.inflate(context, R.layout.dialog_ios, null);
		ImageView btnOk = (ImageView) v.findViewById(R.id.btn_close);
		TextView content = (TextView) v.findViewById(R.id.tv_content);
		TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
		content.setText(msg);
		tvTitle.setText(title);
		Window window =dialog.getWindow();
		window.setContentView(v);
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				lp.alpha = 1f;
				((Activity)context).getWindow().setAttributes(lp);
			}
		});
	}


	public static void showNewWaitDialog(Context context, boolean cancel, String title){
		// The empty cancel listener makes a cancel do nothing extra; the boolean decides whether
		// back can cancel.
		showProgressDialog(context, title, cancel, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
			}
		});
	}

	public static void showNewWaitDialog(Context context, boolean cancel, String title, DialogInterface.OnCancelListener onCancelListener){
		showProgressDialog(context, title, cancel, onCancelListener);
	}

	private static void showProgressDialog(Context context, String msg, boolean showIcon,
										   DialogInterface.OnCancelListener onCancelListener){
		// When a wait dialog is already showing, this returns without changes, so the new message
		// and listener are dropped. Unlike showDownWaitDialog, it never replaces a visible dialog.
		if(progressDialog != null && progressDialog.isShowing()){
			return;
		}
		progressDialog = CustomProgressDialog.createDialog(context, msg);
		// showIcon sets only back-key cancelability; outside touches can never cancel.
		progressDialog.setCancelable(showIcon);
		progressDialog.setCanceledOnTouchOutside(false);//防止点击外部取消
		if(onCancelListener != null){
			progressDialog.setOnCancelListener(onCancelListener);
		}
		progressDialog.show();
	}

	/**
	 * 底部单选列表对话框
	 * @param context
	 * @param title
	 * @param msg        选项列表
	 * @param dialogListener
	 */
	public static void showCheckListDialog(Context context, String title, List<DialogListModel> msg,
								  final DialogListInterface dialogListener) {
		// Single-choice list shown as a bottom sheet that back presses and outside touches cannot
		// close. The selection lives in each model's isSelect flag, so the caller's list is
		// changed in place. The confirm button hands that same list back, and the caller finds the
		// chosen item by isSelect.
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();

		View v = View.inflate(context, R.layout.dialog_check_list, null);
		Button btnRight = v.findViewById(R.id.btn_right);
		Button btnLeft = v.findViewById(R.id.btn_left);
		TextView tv_title = v.findViewById(R.id.tv_title);
		RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(new CommonAdapter<DialogListModel>(context, R.layout.adapter_dialog_list, msg) {
			@Override
			protected void convert(ViewHolder holder, final DialogListModel item, int position) {
				final ImageView ivSelect = holder.getView(R.id.iv);
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A tap clears isSelect on every item, marks the tapped one and rebinds
						// all rows. After any tap exactly one row shows as selected; tapping row 2
						// after row 0 moves the mark.
						for (int i = 0; i < mDatas.size(); i++) {
							mDatas.get(i).isSelect = false;
						}
						item.isSelect = true;
						notifyDataSetChanged();
					}
				});

				// The selected state is reapplied on every bind, so recycled row views never keep
				// a stale mark.
				ivSelect.setSelected(item.isSelect);
				holder.setText(R.id.tv_msg, item.msg);
			}
		});
		dialog.setCancelable(false);
		tv_title.setText(title);

		// 确定选择
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogListener(dialog, msg);
				}
			}
		});
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialogListener == null) {
					dialog.dismiss();
				} else {
					dialogListener.onDialogCancelListener(dialog);
				}
			}
		});

		Window window = dialog.getWindow();
		window.setContentView(v);
		// Full display width, pinned to the bottom, on a transparent window background; the 75%
		// width from setWindowParam is not used here.
		WindowManager windowManager = window.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = display.getWidth(); //设置宽度
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
		window.setBackgroundDrawableResource(android.R.color.transparent);
	}

	/**
	 * 签名对话框
	 * @param context
	 * @param dialogListener 返回签名截图路径
	 */
	public static void showSignatureDialog(Context context, final DialogInputInterface dialogListener) {
		// Drawing marks the submit text as selected and clearing unmarks it. The empty area and
		// the close icon only dismiss.
		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.show();

		View v = View.inflate(context, R.layout.dialog_signature, null);
		final SignatureView signatureView = v.findViewById(R.id.sign_view);
		final TextView tvSubmit = v.findViewById(R.id.tv_submit);
		signatureView.setDrawCallback(new SignatureView.OnDrawCallBack() {
			@Override
			public void onDraw() {
				tvSubmit.setSelected(true);
			}
		});
		v.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				signatureView.clear();
				tvSubmit.setSelected(false);
			}
		});
		v.findViewById(R.id.empty).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		tvSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Submit with nothing drawn, including right after a clear, shows a toast and
				// stops. Otherwise the pad is saved as a screenshot under the cache path, and that
				// file path goes to the listener, which owns dismissal.
				if(signatureView.isEmptyPath()){
					ToastUtil.showToast("请签名");
					return;
				}
				File file = ImgUtil.takeScreenShot(signatureView, LoveHealthConstant.CACHE_PATH);
				CLog.e(file.getPath());
			   dialogListener.onDialogListener(dialog, file.getPath());
			}
		});


		Window window = dialog.getWindow();
		window.setContentView(v);

		WindowManager windowManager = window.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = display.getWidth(); //设置宽度
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
		window.setBackgroundDrawableResource(android.R.color.transparent);
	}


	/**
	 * Sets the window width to 75% of the display width, truncated to an int; 1080 px gives 810
	 * px.
	 */
	private static void setWindowParam(Window window){
		Display display = window.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = (int) (display.getWidth() * 0.75); // 宽度设置为屏幕的0.75
		window.setAttributes(lp);
	}

    /**
     * showCheckListDialog's confirm button passes the whole list with its isSelect marks; the left
     * button calls onDialogCancelListener.
     */
    public interface DialogListInterface {
        void onDialogListener(AlertDialog dialog, List<DialogListModel> msg);

        void onDialogCancelListener(AlertDialog dialog);
    }


    /**
	 * 带有取消确定回调的对话框接口
	 *
	 */
	public interface DialogOKInterface {
		/**
		 * Which method each button calls differs by dialog, so check the show method. The utility
		 * dismisses only when no listener is passed, so an implementation must dismiss the dialog
		 * itself.
		 */
		void onDialogListener(AlertDialog dialog);

		void onDialogCancelListener(AlertDialog dialog);
	}

    public interface DialogInputInterface{
	    /**
	     * path is the file path of the saved signature screenshot.
	     */
	    void onDialogListener(AlertDialog dialog, String path);
        void onDialogCancelListener(AlertDialog dialog);
    }

    /**
     * Handle returned by showH5UpdateDialog for pushing progress text and closing that dialog from
     * the caller.
     */
    public interface OnProgressListener {
        void onProgress(String progress);
		void onDismiss();
    }
}
