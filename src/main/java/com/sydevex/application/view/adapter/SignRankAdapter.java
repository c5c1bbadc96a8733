/*
 * Binds up to eight health-record entries into tiles, where position 7 is always a fixed "more"
 * tile that syncs sport data and opens a web page instead of showing its entry. Every other tile
 * shows either the latest value with its unit or a default icon, pulses its icon when the entry
 * reports changed data, and opens the record screen for its type on click. For six record types, a
 * long click or a held touch starts voice entry through granted(), which creates the popup and
 * recognizer. The shared iSpeechReg field lets only one recognition run at a time. Recognized text
 * is passed to SpeechSignRecordHelper, and a successful save reloads the list after 500 ms.
 */
package com.sydevex.application.view.adapter;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.application.util.SpeechSignRecordHelper;
import com.sydevex.application.view.common.SpeechRegPopWindow;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.speech.ISpeechReg;
import com.sydevex.baseframework.common.speech.SpeechRegCallBack;
import com.sydevex.baseframework.common.speech.SpeechRegFactory;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.BDCollectionUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.TypefaceHelper;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Extends CommonAdapter, so mDatas and mContext are inherited and convert() is called once per
 * bound row.
 */
public class SignRankAdapter extends CommonAdapter<RecordEntity> {

    /**
     * Bundled font applied to the value text of every non-"more" tile.
     */
    private final Typeface mTypeFace;
    /**
     * Looked up by route string and may be null; toSign() returns silently in that case.
     */
    private final IRecordLaunch healthSign;
    /**
     * May be null; a click on the "more" tile then does nothing at all.
     */
    private final IDeviceBindCB iDeviceBindCB;

    /**
     * callBack is told to stop refreshing while a voice session holds the touch stream, and to
     * resume when the finger lifts.
     */
    public SignRankAdapter(Context context, int sign_rank_item_layout, List<RecordEntity> datas, ISignRegCallBack callBack) {
        super(context, sign_rank_item_layout, datas);
        this.callBack = callBack;
        mTypeFace = TypefaceHelper.get(context, "fonts/LeagueGothic-Regular.otf");
        healthSign = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");
        iDeviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
    }

    /**
     * Runs after a voice record is saved; waits 500 ms, then reloads the rank list from
     * MyRecordLogic and rebinds it through refreshItems().
     */
    private void refresh() {
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> result = MyRecordLogic.getInstance().getSignRank(true);
                refreshItems(result);
            }
        }, 500);
    }

    /**
     * Keeps at most the first eight entries: a 12-entry list binds indices 0 to 7, and index 7 is
     * then drawn as the "more" tile; list must not be null.
     */
    public void refreshItems(List<RecordEntity> list) {
        List<RecordEntity> datas;
        if (list.size() > 8) {
            datas = list.subList(0, 8);
        } else {
            datas = list;
        }
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final ViewHolder holder, final RecordEntity item, final int position) {
        // Position 7 ignores the item's own data entirely, so the eighth entry is never shown as a
        // record.
        if (position == 7) {
            holder.setVisible(R.id.rl_mode_def, true);
            holder.setVisible(R.id.rl_mode_data, false);
            holder.setText(R.id.tv_name, "更多");
            holder.setImageResource(R.id.iv_icon, R.drawable.record_more);
        } else {
            TextView tvValue = (TextView) holder.getView(R.id.tv_value);
            tvValue.setTypeface(mTypeFace);
            String itemDate = item.getDate();
            //是否显示可用数据
            if (!TextUtils.isEmpty(item.txtValue) && DateUtils.isSameYear2Month(itemDate)) {
                holder.setVisible(R.id.rl_mode_def, false);
                holder.setVisible(R.id.rl_mode_data, true);

                holder.setText(R.id.tv_name_2, item.getName());
                holder.setImageResource(R.id.iv_icon_2, item.icon2);
                holder.setText(R.id.tv_unit, item.getValueUnit());
                tvValue.setText(item.txtValue);
                // For SLEEP entries this replaces the plain text just set with a styled hours and
                // minutes string.
                setSleepData(item, tvValue);
            } else {
                holder.setVisible(R.id.rl_mode_def, true);
                holder.setVisible(R.id.rl_mode_data, false);

                holder.setText(R.id.tv_name, item.getName());
                holder.setImageResource(R.id.iv_icon, item.icon);

            }

            //本次数据是否有更新
            if (item.dataChanged && DateUtils.isSameYear2Month(itemDate)) {
                View ivIcon = holder.getView(R.id.iv_icon_2);
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(ivIcon, "alpha", 1, .5f, 1, .5f, 1);
                anim1.setRepeatCount(3);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(ivIcon, "scaleX", 1, 1.2f, 1);//ScaleX是X轴的伸缩
                anim2.setRepeatCount(3);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(ivIcon, "scaleY", 1, 1.2f, 1);//ScaleY是Y轴的伸缩
                anim3.setRepeatCount(3);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(anim1, anim2, anim3);
                animatorSet.setDuration(800);
                animatorSet.start();
            }
        }

        // Set on every bind because holders are recycled, so the listener always captures the
        // current item and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 7) {
                    if (iDeviceBindCB == null) {
                        return;
                    }
                    iDeviceBindCB.syncSportData();
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
                } else {
                    toSign(item.getType());
                }
            }
        });

        // When the application name equals this fixed string, binding stops here and no long-click
        // or touch listener is installed for this bind.
        if ("e\u9e6d\u5065\u5eb7".equals(ArchitectureApplication.getAppName())) {
            return;
        }

        // Returning false leaves the long click unconsumed; only the six listed types react.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                switch (item.getType()) {
                    case "BP":
                    case "GLU":
                    case "BMI":
                    case "WHR":
                    case "BLOODFAT":
                    case "AU":
                        // Stops the parent from intercepting later touch events, so the ACTION_UP
                        // that ends recording reaches this row's touch listener.
                        ViewParent parent = v.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        callBack.allowRefresh(false);
                        // With RECORD_AUDIO already granted, recording starts at once; otherwise
                        // the permission prompt dialog is shown instead.
                        if (PermissionUtils.checkPermission(v.getContext(), Manifest.permission.RECORD_AUDIO)) {
                            granted(v, item.getType(), position, item.getType());
                        } else {
                            initAndStartReg(v, item.getType(), position);
                        }
                        break;
                }
                return false;
            }
        });

        // Installed last, after the click handlers, and only when the early return above was not
        // taken.
        onTouch(holder, item, position);
    }

    /**
     * txtValue holds minutes. For 125 minutes, h=2 and m=5 give "2h5m" with pos1=1, pos2=2 and
     * pos3=3, so "2" and "5" are drawn large in gray_3 and "h" and "m" small in gray_6. For 45
     * minutes the text is "45m" with the split at 2. A parse failure is caught, and the plain text
     * stays.
     */
    private void setSleepData(RecordEntity item, TextView tvValue) {
        if (item.getType().equals("SLEEP")) {//睡眠数据
            try {
                int sleepTime = Integer.parseInt(item.txtValue);
                int h = sleepTime / 60;
                int m = sleepTime % 60;


                SpannableString ss;
                if (h == 0) {//单位“m”
                    String str = (m + "m");
                    ss = new SpannableString(str);
                    int pos = ss.length() - 1;
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 21)), 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体大小
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 12)), pos, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改变字体大小
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_3)), 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_6)), pos, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {//默认单位“h”,“m”默认
                    String str = (h + "h" + m + "m");
                    ss = new SpannableString(str);
                    // Number of digits taken by the hours: one for 1 to 9, two for 10 and above.
                    int pos1 = (h >= 10) ? 2 : 1;
                    int pos2 = pos1 + 1;
                    int pos3 = ss.length() - 1;
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 21)), 0, pos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 12)), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 21)), pos2, pos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, 12)), pos3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_3)), 0, pos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_6)), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_3)), pos2, pos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cybase_gray_6)), pos3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvValue.setText(ss);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * 语音事件
     */
    private void onTouch(final ViewHolder holder, final RecordEntity item, final int position) {
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            private int xStart;
            private int yStart;
            private boolean mInit;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (item.getType()) {
                    case "BP":
                    case "GLU":
                    case "BMI":
                    case "WHR":
                    case "BLOODFAT":
                    case "AU":
                        int xPos = (int) event.getX();
                        int yPos = (int) event.getY();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                CLog.e("触摸事件");
                                mInit = false;
                                mDownTime = System.currentTimeMillis();
                                xStart = (int) event.getX();
                                yStart = (int) event.getY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Once the finger has been down more than 500 ms and moves,
                                // recording starts a single time per press (mInit). Here it only
                                // starts when the permission is already held; no dialog is shown.
                                if ((System.currentTimeMillis() - mDownTime) > 500 && !mInit) {
                                    CLog.e("开始录音");
                                    if (PermissionUtils.checkPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                                        granted(holder.itemView,item.getType(),position,item.getType());
                                    }

                                    mInit = true;
                                    ViewParent parent = v.getParent();
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(true);
                                    }
                                    callBack.allowRefresh(false);

                                }
                                // Coordinates are relative to the row, so dragging outside its
                                // bounds stops the active recognizer and shrinks the row back.
                                if (wantToCancel(xPos, yPos, v)) {
                                    CLog.e("超出边界");
                                    if (null != iSpeechReg) {
                                        animDown(holder.itemView, 1.15f, 1);
                                        iSpeechReg.stopReg();
                                        iSpeechReg = null;
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                CLog.e("手指离开");

                                // Lifting the finger ends any active session the same way, then
                                // lets the host refresh again.
                                if (null != iSpeechReg) {
                                    animDown(holder.itemView, 1.15f, 1);
                                    iSpeechReg.stopReg();
                                    iSpeechReg = null;
                                }
                                callBack.allowRefresh(true);
                                break;
                        }
                        break;
                }

                // Returns false so the click and long-click listeners still receive the event.
                return false;
            }
        });
    }

    /**
     * Duration in milliseconds of the row grow and shrink animation.
     */
    private static final int SCALE_TIME = 300;

    /**
     * Scales both axes together over SCALE_TIME; called with 1 to 1.15 when recording starts and
     * 1.15 to 1 when it stops.
     */
    private void animDown(View view, float startNum, float endNum) {
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleX", startNum, endNum);//ScaleX是X轴的伸缩
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "scaleY", startNum, endNum);//ScaleY是Y轴的伸缩
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anim2, anim3);
        animSet.setDuration(SCALE_TIME);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.start();
    }

    /**
     * True when the point lies outside the view, e.g. for a 200 px wide row x = -3 or x = 210
     * returns true, while x = 0 and x = 200 still count as inside.
     */
    private boolean wantToCancel(int x, int y, View view) {
        return x < 0 || x > view.getWidth() || y < 0 || y > view.getHeight();
    }

    /**
     * Single popup shared by all rows; each callback nulls it after delayMiss() so later messages
     * are ignored.
     */
    private SpeechRegPopWindow regPopWindow;
    /**
     * Non-null while a recognition session exists; granted() refuses to start a second one until
     * it is cleared.
     */
    private ISpeechReg iSpeechReg;
    /**
     * Time of the latest ACTION_DOWN on any voice-enabled row.
     */
    private long mDownTime;
    private final ISignRegCallBack callBack;


    public interface OnVoiceCall {
        void call();
    }

    /**
     * Shows a yes/no dialog explaining the microphone need. The confirm callback only dismisses,
     * and the cancel callback dismisses and then requests RECORD_AUDIO, toasting success or
     * failure. No recognition starts here, so the user must press again after granting.
     */
    public void initAndStartReg(final View view, final String type, final int position) {
        final Context context = view.getContext();
        DialogueUtil.showYesOrNoDialog(context,
                "提示",
                context.getString(R.string.speech_permission_str),
                new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        PermissionUtils.getRecordAudioPermission(mContext, new PermissionListener() {
                            @Override
                            public void onGranted(List<String> grantedPermissions, boolean isAllGranted) {
                                ToastUtil.showToast("授权成功");
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions, boolean isAllDenied) {
                                ToastUtil.showToast("授权失败");
                            }
                        });
                    }
                });
    }

    /**
     * Returns early unless AppUtil's device check passes or when a session already runs. The popup
     * is created before the recognizer so the recognizer's callbacks find it, and startReg() must
     * follow init(). type selects the recognizer and the record kind, and typeName is shown in the
     * popup.
     */
    private void granted(final View itemView, final String type, final int position, final String typeName) {
        if (!AppUtil.isHuawei()) {
            return;
        }
        if (null != iSpeechReg) {
            return;
        }
        animDown(itemView, 1, 1.15f);
        showSpeechRegDialog(itemView, position, typeName);
        iSpeechReg = SpeechRegFactory.getISpeechReg(type);
        iSpeechReg.init(mContext, new SpeechRegCallBack() {
            @Override
            public void onSpeechStart(String msg) {
                if (null != regPopWindow) {
                    regPopWindow.setMsg(msg);
                }
            }

            @Override
            public void onSpeechSuccess(String content) {
                // An empty recognition result closes the popup and saves nothing.
                if (TextUtils.isEmpty(content)) {
                    if (null != regPopWindow) {
                        regPopWindow.delayMiss();
                        regPopWindow = null;
                    }
                    return;
                }

                if (null != regPopWindow) {
                    regPopWindow.setMsg(content);
                }
                // The helper turns the spoken text into a record of this type. Success logs the
                // event, shows the result and reloads the list; failure logs and shows the error
                // code and message.
                SpeechSignRecordHelper.handle(mContext, content, type, new SpeechSignRecordHelper.CallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        BDCollectionUtil.voiceSuccess(mContext, type);
                        if (null != regPopWindow) {
                            regPopWindow.setResult(0, msg);
                            regPopWindow.delayMiss();
                            regPopWindow = null;
                        }
                        refresh();
                    }

                    @Override
                    public void onFail(int code, final String msg) {
                        BDCollectionUtil.voiceError(mContext, type);
                        if (null != regPopWindow) {
                            regPopWindow.setResult(code, msg);
                            regPopWindow.delayMiss();
                            regPopWindow = null;
                        }
                    }
                });
            }

            @Override
            public void onSpeechResult(String msg) {
                if (null != regPopWindow) {
                    regPopWindow.setMsg(msg);
                }
            }

            // Recognition failure shows a retry prompt with code 0 and closes the popup;
            // iSpeechReg is released by the popup's dismiss callback.
            @Override
            public void onSpeechFail(String msg) {
                if (null != regPopWindow) {
                    regPopWindow.setResult(0, "请重试");
                    regPopWindow.delayMiss();
                    regPopWindow = null;
                }
            }
        });
        iSpeechReg.startReg();
    }

    /**
     * When the popup closes, its dismiss callback destroys the recognizer and clears iSpeechReg,
     * which lets the next press start a new session.
     */
    private void showSpeechRegDialog(final View view, final int position, String type) {
        regPopWindow = new SpeechRegPopWindow(view.getContext(), type, position, new SpeechRegPopWindow.SpeechRegCallBack() {
            @Override
            public void dismiss() {
                if (null != iSpeechReg) {
                    iSpeechReg.destroyReg();
                    iSpeechReg = null;
                }
            }
        });

        regPopWindow.show(view);
    }

    /**
     * Opens the record screen for the given type, or does nothing when the provider lookup
     * returned null.
     */
    private void toSign(String type) {
        if (healthSign == null) {
            return;
        }
        healthSign.toAnyWhere(mContext, type);
    }


}
