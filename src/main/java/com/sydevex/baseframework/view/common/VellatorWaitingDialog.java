/*
 * Shows one shared waiting dialog on the activity held by ArchitectureApplication.curActivity and
 * swaps its content between loading, failure, success, hint and overtime views. Builder.show
 * creates the static instance on first use, or else copies every option into it, and then calls
 * the instance's show. That creates the AlertDialog once and posts the style value to
 * ResultHandler, which inflates the matching layout into the window. Meanwhile a Timer posts an
 * overtime or close message after mOvertime ms if the style is unchanged. Built-in non-loading
 * layouts queue a close after mDelay ms, and handling that close calls dismiss, which clears the
 * static instance.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 调用展示  VellatorWaitingDialog.Builder().show();
 * 调用关闭  VellatorWaitingDialog.Builder().dismiss();
 *
 * 初始化事例：
 * VellatorWaitingDialog.Builder()
 * .setCancel(false) //设置是否按返回键和点击屏幕其它点无效
 * .setOvertime(10000)  //设置超时时间
 * .setOvertimeHint(“”)  //设置超时间提示显示内容
 * .setCustomStyle(false) //是否使用自定义类型
 * .setCustomStyleLayout(R.layout.loading)  //自定义布局id
 * .setVellatorWaitDialogInterface() //自定义布局之后的必须实现回调
 * .setPriority(0)  //设置优先级
 * .setDelay(3000)  //设置延迟关闭时间
 * .setRequestHintMessage(“加载中…”)  //设置展示信息
 * .setShowHint(false)  //是否显示提示信息
 * .setStyleType(StyleType.LOADING)  //设置显示类型
 *
 *
 异常情况
 * RuntimeException
 *****/
public class VellatorWaitingDialog {

    /**
     * Compared with an incoming Builder's priority in Builder.show to decide whether a repeated
     * loading request only restarts the countdown.
     */
    private int mPriority;   //优先级
    /**
     * Milliseconds between showing a built-in failure, success, hint or overtime layout and the
     * queued close message.
     */
    private int mDelay = 0;  //延迟关闭
    /**
     * Applied to both back-key and outside-touch cancelling in createDialog; it is unboxed there,
     * so a null value would throw.
     */
    private Boolean mIsCancel;  //是否可手动取消
    /**
     * Milliseconds before MyTimerTask fires; it is read each time the timer is restarted, so a new
     * value applies from the next restart.
     */
    private int mOvertime;  //超时时间
    private String mOvertimeHint;  //超时显示
    private int mCustomStyleLayout; //自定义布局
    private boolean mIsCustomStyle = false;  //是否使用自定义布局

    /**
     * Controls whether the content text view is visible; Builder defaults it to true, and the
     * constructor always overwrites this field.
     */
    private boolean mIsShowHint = false;

    private StyleType mStyleType;  //样式类型

    /**
     * Weak, so the static instance does not keep the activity alive; each use reads it again and
     * passes it through a null or usability check.
     */
    private WeakReference<Context> mContext;  //显示的界面上下文

    //对话框
    private AlertDialog mDialog = null;
    //处理器
    private ResultHandler mHandler = null;

    private LayoutInflater mInflater;

    private String mRequestHintMessage = "";  //请求提示信息

    /**
     * Runs the overtime countdown; it is replaced rather than reused after each cancel, because a
     * cancelled java.util.Timer cannot schedule again.
     */
    private Timer mTimer = null;

    /**
     * Required whenever a custom layout is used; customLayout throws without it.
     */
    private VellatorWaitDialogInterface mVellatorWaitDialogInterface;

    /**
     * Set by Builder.show for a higher-priority repeated loading request; updata reads it and
     * clears it.
     */
    private boolean mIsHighPriority = false;  //是否是高优先级

    /**
     * Chooses what MyTimerTask posts when the countdown expires: OVERTIME when true, CLOSEE when
     * false.
     */
    private boolean isShowOvertimeTipsFlag = true;  //是否显示"超时"提示

    /**
     * Each value is both the Message.what code that getLayout switches on and, through hint, the
     * default text shown by the built-in layouts.
     */
    public static enum StyleType {
        LOADING(1, "请稍候"),
        ERROE(2, "加载失败"),
        SUCCESS(3, "加载成功"),
        HINT(4, ""),
        CLOSEE(5, ""),
        OVERTIME(6, "网络不给力，请检查网络！");

        private int value;
        private String hint;

        private StyleType(int value, String hint) {
            this.value = value;
            this.hint = hint;
        }
    }

    /**
     * The one shared instance; Builder.show creates it and dismiss sets it back to null.
     */
    private static VellatorWaitingDialog mVellatorWaitingDialog = null;

    /**
     * 等待对话框
     *
     * @param mBuilder 需要mBuilder
     * @throws RuntimeException 上下文环境不能为空
     * 对话框显示样式不能为空
     */
    private VellatorWaitingDialog(Builder mBuilder) {
        // Both checks throw RuntimeException; a null style can arrive through
        // Builder.setStyleType(null), since Builder.show does not check for it.
        if (ArchitectureApplication.curActivity == null) {
            throw new RuntimeException("上下文环境不能为空，请确保传入的参数正确有效 mContext=null VellatorWaitingDialog 120行");
        }
        if (mBuilder.mStyleType == null) {
            throw new RuntimeException("对话框显示样式不能为空，请确保传入的参数正确有效 mStyleType=null VellatorWaitingDialog 122行");
        }
        this.mStyleType = mBuilder.mStyleType;
        // The activity is captured once; later Builder.show calls reuse this instance and keep
        // drawing on this activity until dismiss clears the singleton.
        this.mContext = new WeakReference<>(ArchitectureApplication.curActivity.get());
        this.mPriority = mBuilder.mPriority;
        this.mIsCancel = mBuilder.mIsCancel;
        this.mOvertime = mBuilder.mOvertime;
        this.mOvertimeHint = mBuilder.mOvertimeHint;
        this.mRequestHintMessage = mBuilder.mRequestHintMessage;
        this.mCustomStyleLayout = mBuilder.mCustomStyleLayout;
        this.mIsCustomStyle = mBuilder.mIsCustomStyle;
        this.mDelay = mBuilder.mDelay;
        this.mIsShowHint = mBuilder.mIsShowHint;
        this.isShowOvertimeTipsFlag = mBuilder.isShowOvertimeTipsFlag;

        // Every layout below is inflated through this one inflater, which is bound to the captured
        // activity.
        this.mInflater = LayoutInflater.from(mContext.get());
        mIsHighPriority = false;
        mVellatorWaitDialogInterface = mBuilder.mVellatorWaitDialogInterface;

        // show cancels and replaces this timer before scheduling, so this one is only there to be
        // cancelled.
        mTimer = new Timer();

        try {
            // The no-argument Handler binds to the looper of the constructing thread and throws
            // when that thread has none; the catch then leaves mHandler null.
            mHandler = new ResultHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setIsShowOverTimeTips(boolean isShowOvertimeTipsFlag) {
        this.isShowOvertimeTipsFlag = isShowOvertimeTipsFlag;
    }

    private void setPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    private void setVellatorWaitDialogInterface(VellatorWaitDialogInterface mVellatorWaitDialogInterface) {
        this.mVellatorWaitDialogInterface = mVellatorWaitDialogInterface;
    }

    private void setCancel(Boolean mIsCancel) {
        this.mIsCancel = mIsCancel;
    }

    private void setOvertime(int mOvertime) {
        this.mOvertime = mOvertime;
    }

    private void setDelay(int mDelay) {
        this.mDelay = mDelay;
    }

    private void setOvertimeHint(String mOvertimeHint) {
        this.mOvertimeHint = mOvertimeHint;
    }

    private void setCustomStyleLayout(int mCustomStyleLayout) {
        this.mCustomStyleLayout = mCustomStyleLayout;
    }

    private void setCustomStyle(boolean mIsCustomStyle) {
        this.mIsCustomStyle = mIsCustomStyle;
    }

    private void setStyleType(StyleType mStyleType) {
        this.mStyleType = mStyleType;
    }

    private int getPriority() {
        return mPriority;
    }

    private Boolean isCancel() {
        return mIsCancel;
    }

    private int getOvertime() {
        return mOvertime;
    }

    private String getOvertimeHint() {
        return mOvertimeHint;
    }

    private int getCustomStyleLayout() {
        return mCustomStyleLayout;
    }

    private boolean isCustomStyle() {
        return mIsCustomStyle;
    }

    private void setHighPriority(boolean mIsHighPriority) {
        this.mIsHighPriority = mIsHighPriority;
    }

    private StyleType getStyleType() {
        return mStyleType;
    }

    /**
     * 设置请求提示信息
     */
    private void setRequestHintMessage(String mRequestHintMessage) {
        this.mRequestHintMessage = mRequestHintMessage;
    }

    private void setShowHint(boolean mIsShowHint) {
        this.mIsShowHint = mIsShowHint;
    }

    /**
     * Treats a null, finishing or restricted activity as unusable; if isDestroyed throws anything,
     * including an Error, the result falls through to true.
     */
    private static boolean isUseAble(Activity mContext) {
        if (mContext == null || mContext.isFinishing() || mContext.isRestricted())
            return false;
        try {
            if (mContext.isDestroyed())
                return false;
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Maps a StyleType value to its view: 1 loading, 2 failure, 3 success, 4 hint and 6 overtime.
     * 5 dismisses and returns null so the handler sets no content, and any other code falls back
     * to loading.
     */
    private View getLayout(int type) {
        View layout;
        switch (type) {
            case 1:
                layout = loadingLayout();
                break;
            case 2:
                layout = failedLayout();
                break;
            case 3:
                layout = successfulLayout();
                break;
            case 4:
                layout = hintLayout();
                break;
            case 5:
                dismiss();
                layout = null;
                break;
            case 6:
                layout = overtimeLayout();
                break;
            default:
                layout = loadingLayout();
                break;
        }
        return layout;
    }

    /**
     * When a higher-priority loading request has set mIsHighPriority, only the countdown restarts,
     * using the current overtime, and the flag is cleared; otherwise the given style is posted so
     * the handler redraws. Example: a priority 0 loading dialog that receives a priority 2 loading
     * request keeps its view and gets a fresh countdown.
     */
    private void updata(StyleType mStyleType) {
        if (mIsHighPriority) {
            mTimer.cancel(); //删除这个mTask任务
            mTimer = new Timer();
            mTimer.schedule(new MyTimerTask(this.mStyleType), mOvertime);
            mIsHighPriority = false;
        } else {
            Message m = mHandler.obtainMessage(mStyleType.value);
            mHandler.sendMessage(m);
        }
    }

    /**
     * Returns null without creating anything when there is no context or the activity is unusable,
     * which leaves mDialog null in show.
     */
    private AlertDialog createDialog() {
        AlertDialog dialog;
        if (mContext == null || !isUseAble((Activity) mContext.get())) {
            return null;
        } else {
            dialog = new AlertDialog.Builder(mContext.get(), R.style.CustomProgressDialog).create();
            // Shown before the cancel options are set; the handler later replaces this window's
            // content with the inflated layout.
            dialog.show();
        }
        dialog.setCancelable(mIsCancel);
        dialog.setCanceledOnTouchOutside(mIsCancel);
        return dialog;
    }

    /**
     * 展示对话框
     */
    public void show() {
        // A first show builds the dialog, posts its style and starts a fresh countdown; when a
        // dialog already exists, the call goes through updata on the shared instance instead.
        if (mDialog == null) {
            mDialog = createDialog();
            // Posted even when createDialog returned null; the handler then still builds the
            // layout but sets no content.
            Message m = mHandler.obtainMessage(this.mStyleType.value);
            mHandler.sendMessage(m);
            try {
                // Cancelling the previous countdown stops an older task from closing or replacing
                // this showing.
                mTimer.cancel(); //删除之前的mTask任务
                mTimer = new Timer();
                mTimer.schedule(new MyTimerTask(this.mStyleType), mOvertime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mVellatorWaitingDialog.updata(this.mStyleType);
        }
    }


    /**
     * 关闭对话框
     */
    private void dismiss() {
        // If the activity is no longer usable, nothing is dismissed and the singleton is cleared.
        if (!isUseAble((Activity) mContext.get())) {
            mDialog = null;
            if (mVellatorWaitingDialog == this) mVellatorWaitingDialog = null;
            return;
        }
        // If no dialog exists at this point, the shared instance stays set, so Builder.show keeps
        // reusing it.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            mVellatorWaitingDialog = null;
        }
    }

    /**
     * Runs on the Timer's own thread, so it only posts messages and leaves all view work to
     * ResultHandler. It captures the style at scheduling time and acts only if the dialog still
     * shows that style; in both branches it cancels the timer, which ends its thread. Example: a
     * loading dialog scheduled with mOvertime 10000 and unchanged after 10 s gets OVERTIME, whose
     * layout queues CLOSEE after mDelay (500 by default); if success was shown meanwhile, nothing
     * is posted.
     */
    private class MyTimerTask extends TimerTask {

        private StyleType mStyleType;

        public MyTimerTask(StyleType mStyleType) {
            this.mStyleType = mStyleType;
        }

        @Override
        public void run() {
            if (mStyleType == VellatorWaitingDialog.this.mStyleType) {
                Message m = mHandler.obtainMessage(isShowOvertimeTipsFlag ? StyleType.OVERTIME.value : StyleType.CLOSEE.value);
                mHandler.sendMessage(m);
                if (mTimer != null) {
                    mTimer.cancel();
                }
            } else {
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        }
    }

    /**
     * Builds the view for msg.what before checking the dialog, so a CLOSEE code still runs dismiss
     * even when there is no dialog or context.
     */
    private class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            View view = getLayout(msg.what);
            if (mDialog != null && view != null) {
                Window window = mDialog.getWindow();

                if (mContext.get() == null) return;
                if (isUseAble((Activity) mContext.get())) {
                    if (window != null) {
                        WindowManager.LayoutParams lp = window.getAttributes();
                        // Clearing the dim and blur flags and zeroing dimAmount leaves the
                        // activity behind the dialog undarkened.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        lp.dimAmount = 0.0f;
                        window.setAttributes(lp);
                        window.setContentView(view);
                    }
                }
            }
        }
    }

    /**
     * The overtime text comes from mOvertimeHint, falling back to the OVERTIME hint, while the
     * other layouts use mRequestHintMessage; the built-in view then closes after mDelay.
     */
    private View overtimeLayout() {
        View mRequestView = customLayout();
        if (mRequestView == null) {
            mRequestView = mInflater.inflate(R.layout.dialog_base_loading_hint, null);
            if (mIsShowHint) {
                mRequestView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(mOvertimeHint)) {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(StyleType.OVERTIME.hint);
                } else {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mOvertimeHint);
                }
            } else {
                mRequestView.findViewById(R.id.content).setVisibility(View.GONE);
            }
            Message m = mHandler.obtainMessage(StyleType.CLOSEE.value);
            mHandler.sendMessageDelayed(m, mDelay);
        }
        return mRequestView;
    }

    /**
     * Works like successfulLayout and hintLayout: the built-in text is mRequestHintMessage, or the
     * current style's hint when StringUtil.isEmpty reports the message empty, and a close is
     * queued after mDelay.
     */
    private View failedLayout() {
        View mRequestView = customLayout();
        if (mRequestView == null) {
            mRequestView = mInflater.inflate(R.layout.dialog_base_loading_hint, null);
            if (mIsShowHint) {
                mRequestView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(mRequestHintMessage)) {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mStyleType.hint);
                } else {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mRequestHintMessage);
                }
            } else {
                mRequestView.findViewById(R.id.content).setVisibility(View.GONE);
            }
            Message m = mHandler.obtainMessage(StyleType.CLOSEE.value);
            mHandler.sendMessageDelayed(m, mDelay);
        }

        return mRequestView;
    }

    /**
     * Returns null when custom style is off, which tells each caller to inflate the built-in
     * layout. When custom style is on, it inflates the custom id and hands the view, the current
     * style and the dialog to the interface to fill in. It throws if the id is still the -1
     * default or no interface was set. Only the built-in branch of each caller queues the delayed
     * close, so custom views get none from there.
     */
    private View customLayout() {
        View mRequestView = null;
        if (mIsCustomStyle) {
            if (mCustomStyleLayout != -1) {
                mRequestView = mInflater.inflate(mCustomStyleLayout, null);
                if (mVellatorWaitDialogInterface != null) {
                    mVellatorWaitDialogInterface.layout(mStyleType, mRequestView, mDialog);
                } else {
                    throw new RuntimeException("自定义布局时，必须实现自定义布局接口 VellatorWaitDialogInterface！！！");
                }
            } else {
                throw new RuntimeException("自定义布局时，布局不能为空！！！");
            }

        }

        return mRequestView;
    }

    /**
     * Loading queues no close message, so it stays until the countdown, a new style or dismiss
     * ends it.
     */
    private View loadingLayout() {
        View mRequestView = customLayout();
        if (mRequestView == null) {
            mRequestView = mInflater.inflate(R.layout.dialog_base_loading_hint, null);
            if (mIsShowHint) {
                mRequestView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(mRequestHintMessage)) {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mStyleType.hint);
                } else {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mRequestHintMessage);
                }
            } else {
                mRequestView.findViewById(R.id.content).setVisibility(View.GONE);
            }
        }

        return mRequestView;
    }

    private View successfulLayout() {
        View mRequestView = customLayout();
        if (mRequestView == null) {
            mRequestView = mInflater.inflate(R.layout.dialog_base_loading_hint, null);
            if (mIsShowHint) {
                mRequestView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(mRequestHintMessage)) {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mStyleType.hint);
                } else {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mRequestHintMessage);
                }
            } else {
                mRequestView.findViewById(R.id.content).setVisibility(View.GONE);
            }
            Message m = mHandler.obtainMessage(StyleType.CLOSEE.value);
            mHandler.sendMessageDelayed(m, mDelay);
        }
        return mRequestView;
    }

    private View hintLayout() {
        View mRequestView = customLayout();
        if (mRequestView == null) {
            mRequestView = mInflater.inflate(R.layout.dialog_base_loading_hint, null);
            if (mIsShowHint) {
                mRequestView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(mRequestHintMessage)) {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mStyleType.hint);
                } else {
                    ((TextView) mRequestView.findViewById(R.id.content)).setText(mRequestHintMessage);
                }
            } else {
                mRequestView.findViewById(R.id.content).setVisibility(View.GONE);
            }
            Message m = mHandler.obtainMessage(StyleType.CLOSEE.value);
            mHandler.sendMessageDelayed(m, mDelay);
        }
        return mRequestView;
    }

    /**
     * Each call returns a new Builder; its options stay in that builder until its show copies them
     * into the shared instance.
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Defaults are a 500 ms close delay, a 10000 ms overtime, not cancellable, hint shown, loading
     * style, and -1 for no custom layout.
     */
    public static class Builder {

        private int mPriority = 0;   //优先级
        private int mDelay = 500;  //延迟关闭
        private Boolean mIsCancel = false;  //是否可手动取消
        private int mOvertime = 10000;  //超时时间
        private String mOvertimeHint = "";  //超时显示
        private String mRequestHintMessage = "";
        private int mCustomStyleLayout = -1; //自定义布局
        private boolean mIsCustomStyle = false;  //是否使用自定义布局
        private VellatorWaitDialogInterface mVellatorWaitDialogInterface;
        private boolean mIsShowHint = true;
        private StyleType mStyleType = StyleType.LOADING;  //样式类型
        private boolean isShowOvertimeTipsFlag = true;  //是否显示"超时"提示


        /**
         * Does nothing while there is no current activity. The first call builds and shows the
         * shared instance under a class lock, checking again inside the lock so two callers cannot
         * both create one. Later calls copy every option and call show, which takes the updata
         * path once a dialog exists.
         */
        public void show() {
            if (ArchitectureApplication.curActivity == null || ArchitectureApplication.curActivity.get() == null) {
                return;
            }
            if (mVellatorWaitingDialog == null) {
                synchronized (VellatorWaitingDialog.class) {
                    if (mVellatorWaitingDialog == null) {
                        mVellatorWaitingDialog = new VellatorWaitingDialog(this);
                        mVellatorWaitingDialog.show();
                        return;
                    }
                }
            }
            // Example: a current priority 0 loading dialog and a new priority 1 loading request
            // set the flag; equal priorities, or a new success style, do not.
            if (mVellatorWaitingDialog.getPriority() < this.mPriority
                    && this.mStyleType == mVellatorWaitingDialog.getStyleType()
                    && this.mStyleType == StyleType.LOADING) {
                mVellatorWaitingDialog.setHighPriority(true);
            }
            // Options are copied after the priority test, so the comparison uses the old priority
            // and the new one then replaces it.
            mVellatorWaitingDialog.setVellatorWaitDialogInterface(this.mVellatorWaitDialogInterface);
            mVellatorWaitingDialog.setPriority(this.mPriority);
            mVellatorWaitingDialog.setDelay(this.mDelay);
            mVellatorWaitingDialog.setCancel(this.mIsCancel);
            mVellatorWaitingDialog.setOvertime(this.mOvertime);
            mVellatorWaitingDialog.setOvertimeHint(this.mOvertimeHint);
            mVellatorWaitingDialog.setCustomStyleLayout(this.mCustomStyleLayout);
            mVellatorWaitingDialog.setCustomStyle(this.mIsCustomStyle);
            mVellatorWaitingDialog.setRequestHintMessage(this.mRequestHintMessage);
            mVellatorWaitingDialog.setShowHint(this.mIsShowHint);
            mVellatorWaitingDialog.setStyleType(this.mStyleType);
            mVellatorWaitingDialog.setIsShowOverTimeTips(this.isShowOvertimeTipsFlag);
            mVellatorWaitingDialog.show();
        }

        /**
         * Stores the message in this builder before showing, so a later show on the same builder
         * reuses it.
         */
        public void show(String mRequestHintMessage) {
            this.mRequestHintMessage = mRequestHintMessage;
            show();
        }

        /**
         * Shows the message as loading, with overtime tips turned off so the countdown closes the
         * dialog instead of showing a warning.
         */
        public void showWithNoOvertime(String mRequestHintMessage) {
            this.mRequestHintMessage = mRequestHintMessage;
            this.isShowOvertimeTipsFlag = false;
            this.mStyleType = StyleType.LOADING;
            show();
        }

        /**
         * The overtime text appears only if the countdown expires while the style is unchanged and
         * overtime tips are on.
         */
        public void show(String mRequestHintMessage, String mOvertimeHint) {
            this.mRequestHintMessage = mRequestHintMessage;
            this.mOvertimeHint = mOvertimeHint;
            show();
        }

        public Builder setShowHint(boolean mIsShowHint) {
            this.mIsShowHint = mIsShowHint;
            return this;
        }

        /**
         * Acts only while a shared instance exists; that instance's dismiss decides whether the
         * dialog can still be closed.
         */
        public void dismiss() {
            if (mVellatorWaitingDialog != null) {
                mVellatorWaitingDialog.dismiss();
            }
        }

        public Builder setCustomStyle(boolean mIsCustomStyle) {
            this.mIsCustomStyle = mIsCustomStyle;
            return this;
        }

        public Builder setPriority(int mPriority) {
            this.mPriority = mPriority;
            return this;
        }

        public Builder setDelay(int mDelay) {
            this.mDelay = mDelay;
            return this;
        }

        public Builder setCancel(Boolean mIsCancel) {
            this.mIsCancel = mIsCancel;
            return this;
        }

        public Builder setOvertime(int mOvertime) {
            this.mOvertime = mOvertime;
            return this;
        }

        public Builder setOvertimeHint(String mOvertimeHint) {
            this.mOvertimeHint = mOvertimeHint;
            return this;
        }

        public Builder setCustomStyleLayout(int mCustomStyleLayout) {
            this.mCustomStyleLayout = mCustomStyleLayout;
            return this;
        }

        public Builder setStyleType(StyleType mStyleType) {
            this.mStyleType = mStyleType;
            return this;
        }

        public Builder setVellatorWaitDialogInterface(VellatorWaitDialogInterface mVellatorWaitDialogInterface) {
            this.mVellatorWaitDialogInterface = mVellatorWaitDialogInterface;
            return this;
        }

        public Builder setRequestHintMessage(String mRequestHintMessage) {
            this.mRequestHintMessage = mRequestHintMessage;
            return this;
        }
    }
}
