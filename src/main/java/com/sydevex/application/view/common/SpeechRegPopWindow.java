/*
 * A popup anchored to a view that asks for a spoken value of a given item type, then shows the
 * recognized text or an error. The constructor builds the PopupWindow, picks a background from the
 * item's position, and fills the guide texts. show measures the content and centres it on the
 * anchor, above it when there is room and below it otherwise. setMsg and setResult switch between
 * the guide, input and result views. delayMiss closes a showing popup after two seconds, and every
 * dismissal is reported to the callback's dismiss.
 */
package com.sydevex.application.view.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UIUtils;

public class SpeechRegPopWindow {

    private TextView mTvGuide;
    private TextView mTvGuideMsg;
    private View mGuideMode;
    private View mInputMode;
    private TextView mTvResult;
    private TextView mTvMsg;
    private final SpeechRegCallBack mSpeechRegCallBack;
    /**
     * Item type fixed at construction; init uses it to choose the guide title and example.
     */
    private final String mItemType;
    private final PopupWindow mPopupWindow;
    private final View mRoot;

    /**
     * 错误提示类型
     * 1错误类型 2数值错误
     */
    public static final int ERROR_TYPE = 1;
    public static final int ERROR_VALUE = 2;

    /**
     * itemType must be one of the six types handled in init, or construction ends in an
     * IllegalStateException.
     */
    public SpeechRegPopWindow(Context context, String itemType, int mPosition, SpeechRegCallBack callBack) {
        mSpeechRegCallBack = callBack;
        mItemType = itemType;
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setTouchable(true);
        // A focusable, outside-touchable popup with a background set can be closed by an outside
        // tap or the back key, and either one fires the dismiss listener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mRoot = LayoutInflater.from(context).inflate(R.layout.layout_speech_reg_pop, null);
        mPopupWindow.setContentView(mRoot);
        mPopupWindow.setOnDismissListener(mSpeechRegCallBack::dismiss);
        View flRoot = mRoot.findViewById(R.id.fl_root);
        // The position modulo 4 picks the background: remainder 0 gives list_pop_left, 1 or 2
        // gives list_pop_mid, and 3 gives list_pop_right. For example, position 6 leaves remainder
        // 2 and gets the middle background.
        int i = mPosition % 4;
        flRoot.setBackgroundResource(i == 1 || i == 2 ? R.drawable.list_pop_mid : i == 3 ? R.drawable.list_pop_right : R.drawable.list_pop_left);
        init(mRoot);
    }

    public void show(View anchor) {
        View conentView = mRoot;
        mPopupWindow.update();
        int[] pos = calculatePopWindowPos(anchor, conentView);
        mPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, pos[0], pos[1]);
    }

    /**
     * 计算显示popupwindow 的坐标
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final Context context = anchorView.getContext();

        final int anchorLoc[] = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();

        final int[] windowLocation = new int[2];
        // The content is measured with UNSPECIFIED specs to get its natural size, because it may
        // not have been laid out yet when show is called.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentViewHeight = contentView.getMeasuredHeight();
        int contentViewWidth = contentView.getMeasuredWidth();
        // Not enough room above the anchor: show the popup below it
        boolean onTop = anchorLoc[1] - contentViewHeight - DensityUtil.dip2px(context, 44) - DensityUtil.getStatusBarHeight() < 0;
        // For example, an anchor top of 300 px, content of 200 px, 44 dp as 132 px and a 75 px
        // status bar give -107. The popup is then placed at the anchor top plus the anchor height.
        if (onTop) {
            windowLocation[1] = anchorLoc[1] + anchorHeight;
        } else {
            windowLocation[1] = anchorLoc[1] - contentViewHeight;
        }
        // Centres the popup on the anchor. An anchor x of 100, anchor width of 200 and content
        // width of 300 give 100 + 100 - 150 = 50. Near the left edge the result can be negative.
        windowLocation[0] = anchorLoc[0] + anchorView.getMeasuredWidth() / 2 - contentViewWidth / 2;
        return windowLocation;
    }

    private void init(View mRoot) {
        mGuideMode = mRoot.findViewById(R.id.rl_mode_guide);
        mInputMode = mRoot.findViewById(R.id.rl_mode_input);
        mTvResult = mRoot.findViewById(R.id.tv_result);
        mTvMsg = mRoot.findViewById(R.id.tv_msg);
        mTvGuide = mRoot.findViewById(R.id.tv_guide);
        mTvGuideMsg = mRoot.findViewById(R.id.tv_guide_msg);

        mGuideMode.setVisibility(View.VISIBLE);
        mInputMode.setVisibility(View.GONE);

        String title;
        String guide;

        // Only the six listed item types are accepted. Each one sets a prompt title and an example
        // of the spoken value it expects, and multi-value types show several numbers in the
        // example.
        switch (mItemType) {
            case "GLU":
                title = "请说出血糖值";
                guide = "例如：6.8";
                break;
            case "BLOODFAT":
                title = "请说出血脂值";
                guide = "如：2.7和1.5和1.4和3.2";
                break;
            case "BMI":
                title = "请说出体重值";
                guide = "例如：70.5";
                break;
            case "BP":
                title = "请说出血压值";
                guide = "例如：120和110和70";
                break;
            case "AU":
                title = "请说出尿酸值";
                guide = "例如：301";
                break;
            case "WHR":
                title = "请说出腰臀比值";
                guide = "例如：90和130";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mItemType);
        }

        mTvGuide.setText(title);
        mTvGuideMsg.setText(guide);
    }

    /**
     * 展示结果
     *
     * @param msg content
     */
    public void setMsg(String msg) {
        // A null or empty message leaves the current view unchanged. Otherwise the input view
        // replaces the guide, and the result line is hidden.
        if (mTvMsg == null || TextUtils.isEmpty(msg)) {
            return;
        }
        mGuideMode.setVisibility(View.GONE);
        mInputMode.setVisibility(View.VISIBLE);
        mTvResult.setVisibility(View.GONE);
        mTvMsg.setText(msg);
    }

    /**
     * 设置结果
     */
    public void setResult(int errorType, String message) {
        if (mGuideMode == null) {
            return;
        }

        mGuideMode.setVisibility(View.GONE);
        mInputMode.setVisibility(View.GONE);
        mTvResult.setVisibility(View.VISIBLE);

        // ERROR_TYPE and ERROR_VALUE replace the message with fixed texts for an entry error and a
        // value error. Any other code, for example 0, shows the message unchanged.
        switch (errorType) {
            case ERROR_TYPE:
                message = "录入错误";
                break;
            case ERROR_VALUE:
                message = "录入数值错误";
                break;
            default:
                break;
        }
        mTvResult.setText(message);
    }

    /**
     * 延时退出
     */
    public void delayMiss() {
        // A popup that is not showing schedules nothing. Otherwise it is dismissed 2000 ms later,
        // which also fires the dismiss callback.
        if (mPopupWindow == null || !mPopupWindow.isShowing()) {
            return;
        }
        UIUtils.postDelayed(mPopupWindow::dismiss, 2000L);
    }

    public interface SpeechRegCallBack {
        void dismiss();
    }

    protected WindowManager.LayoutParams getLayoutParams(WindowManager.LayoutParams lp) {
        if (lp == null) {
            return new WindowManager.LayoutParams();
        }

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        lp.gravity = Gravity.TOP;

        return lp;
    }
}
