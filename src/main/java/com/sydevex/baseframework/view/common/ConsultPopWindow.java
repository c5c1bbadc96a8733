/*
 * Shows a small popup next to a message view that offers copy and revert actions. The constructor
 * inflates the layout through initView, wraps it in a focusable PopupWindow, and closes the popup
 * on the back key. initView shows copy only for non-empty text and revert only when mine is true.
 * show measures the content, then calculatePopWindowPos places the popup above or below the anchor
 * in screen coordinates. onClick either copies the text to the clipboard, or hides the keyboard
 * and passes the stored position to PopMsgCallBack, and every click then dismisses the popup.
 */
package com.sydevex.baseframework.view.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.util.DensityUtil;

public class ConsultPopWindow implements View.OnClickListener {
    private final View mRootView;
    private final PopupWindow mPopupWindow;
    private final Context mContext;
    /**
     * Text that the copy action puts on the clipboard; when it is null or empty the copy button is
     * hidden and gets no click listener.
     */
    private String mCopyMsg;
    /**
     * When true the revert button is shown and wired to onClick, otherwise it is hidden.
     */
    private boolean mine;
    /**
     * Position handed to callBack on revert; the three-argument constructor leaves it 0 with no
     * callback, so revert then only hides the keyboard and dismisses.
     */
    private int mPosition;
    private PopMsgCallBack callBack;
    /**
     * Filled by initView; calculatePopWindowPos hides bottom and shows top when the popup opens
     * below the anchor.
     */
    private View top;
    private View bottom;

    public ConsultPopWindow(Context context, String copyMsg, boolean mine) {
        this(context, copyMsg, mine, 0, null);
    }

    public ConsultPopWindow(Context context, String copyMsg, boolean mine, int adapterPosition, PopMsgCallBack callBack) {
        mContext = context;
        mCopyMsg = copyMsg;
        this.mine = mine;
        this.mPosition = adapterPosition;
        this.callBack = callBack;
        // initView reads mCopyMsg and mine, so they must be assigned first, and the PopupWindow
        // below is built around the view it returns.
        mRootView = initView(context);
        mRootView.setFocusable(true); // 这个很重要
        mRootView.setFocusableInTouchMode(true);

        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
                // Returning true consumes every key while the root has focus, not just back.
                return true;
            }
        });
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Gives the popup a background so outside touches and back can dismiss it; older platform
        // versions ignore outside touches on a popup that has none.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private View initView(Context context) {
        // This local shadows the field, and the method also sets the top and bottom fields as a
        // side effect.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.layout_copy_revert, null, false);
        View viewGap = mRootView.findViewById(R.id.view_gap);
        top = mRootView.findViewById(R.id.rl_top);
        bottom = mRootView.findViewById(R.id.rl_bottom);
        TextView tvCopy = (TextView) mRootView.findViewById(R.id.tv_copy);
        if (!TextUtils.isEmpty(mCopyMsg)) {
            tvCopy.setOnClickListener(this);
            tvCopy.setVisibility(View.VISIBLE);
        } else {
            tvCopy.setVisibility(View.GONE);
        }
        TextView tvRevert = (TextView) mRootView.findViewById(R.id.tv_revert);
        if (mine) {
            tvRevert.setVisibility(View.VISIBLE);
            tvRevert.setOnClickListener(this);
        } else {
            tvRevert.setVisibility(View.GONE);
        }
        // When exactly one action is visible it takes the single-item background and the divider
        // gap is hidden; with both visible or both hidden the layout's own backgrounds stay.
        if (tvCopy.getVisibility() == View.GONE && tvRevert.getVisibility() == View.VISIBLE) {
            tvRevert.setBackgroundResource(R.drawable.selector_pop_single);
            viewGap.setVisibility(View.GONE);
        } else if (tvCopy.getVisibility() == View.VISIBLE && tvRevert.getVisibility() == View.GONE) {
            tvCopy.setBackgroundResource(R.drawable.selector_pop_single);
            viewGap.setVisibility(View.GONE);
        }
        return mRootView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager)
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Builds a plain-text clip labelled copy, which replaces the current primary clip.
            ClipData clip = ClipData.newPlainText("copy", mCopyMsg);
            clipboard.setPrimaryClip(clip);
        } else if (id == R.id.tv_revert) {
            hideSoft();
            if (callBack != null) {
                callBack.actionRevert(mPosition);
            }
        }
        // Both actions end here, so any click on a wired view closes the popup.
        mPopupWindow.dismiss();

    }

    /**
     * Hides the soft keyboard through the root view's window token; nothing happens while the view
     * has no token, that is, before it is attached to a window.
     */
    private void hideSoft() {
        mRootView.requestFocus();
        if (null != mRootView) {
            IBinder binder = mRootView.getWindowToken();
            if (null != binder) {
                InputMethodManager imm = (InputMethodManager) mRootView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(binder, 0);
                }
            }

        }
    }

    public void show(View anchorView) {

        mPopupWindow.update();

        int[] xy = calculatePopWindowPos(anchorView, mRootView);
        // The offsets are absolute screen pixels from the top-left, matching the
        // getLocationOnScreen values used in calculatePopWindowPos.
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, xy[0], xy[1]);
    }

    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        Context context = anchorView.getContext();
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(context);
        final int screenWidth = ScreenUtils.getScreenWidth(context);
        // Measuring with UNSPECIFIED gives the content's natural size before the popup has ever
        // been laid out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (anchorLoc[1] - windowHeight - DensityUtil.dip2px(context, 44) - DensityUtil.getStatusBarHeight() < 0);
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] + anchorHeight;
            bottom.setVisibility(View.GONE);
            top.setVisibility(View.VISIBLE);

        } else {
            // Otherwise the popup's bottom edge meets the anchor's top, and top and bottom keep
            // whatever visibility they already have.
            windowPos[1] = anchorLoc[1] - windowHeight;
        }
        // Centers the popup on the anchor without clamping to the screen: anchor x 100, anchor
        // width 400 and popup width 200 give 100+200-100 = 200.
        windowPos[0] = anchorLoc[0] + anchorView.getMeasuredWidth() / 2 - windowWidth / 2;
        return windowPos;
    }

    /**
     * Receives the adapter position given at construction when the revert action is clicked.
     */
    public interface PopMsgCallBack {
        void actionRevert(int position);
    }

}
