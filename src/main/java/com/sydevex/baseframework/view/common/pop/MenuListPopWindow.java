/*
 * Shows a list of strings as a RecyclerView drop-down in a PopupWindow and reports item taps and
 * closing to an OnClickListener. The constructor inflates the list and wraps it in a focusable
 * window that also closes on outside touch, and show() anchors it to a view. Every close path,
 * whether a back key press, an outside touch or a direct dismiss() call, ends in dismiss(), which
 * reports onCancel and clears the window reference.
 */
package com.sydevex.baseframework.view.common.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.databinding.LayoutMenuListBinding;
import com.sydevex.baseframework.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MenuListPopWindow {

    private PopupWindow mPopupWindow;
    private View mRootView;
    private Context mContext;
    private List<String> mData;
    private OnClickListener mListener;

    /**
     * Callbacks from the menu; onClick gets the tapped item's adapter position, the window and the
     * context, so the receiver decides whether to close it.
     */
    public interface OnClickListener {
        void onClick(int position, PopupWindow popupWindow, Context context);

        void onCancel(PopupWindow popupWindow);
    }

    public MenuListPopWindow(Context context, OnClickListener listener, List<String> data) {
        mContext = context;
        mListener = listener;
        mData = data;
        mRootView = initView(mContext);
        mPopupWindow = new PopupWindow(mRootView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Sends closes started by the platform, such as an outside touch, through dismiss() so the
        // listener also hears onCancel for them.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * Runs from the constructor before mPopupWindow is assigned, so the item click handler reads
     * that field at tap time rather than capturing it here.
     */
    private View initView(Context context) {

        LayoutMenuListBinding layoutMenuListBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_menu_list,
                null,
                false);

        layoutMenuListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its string into tv_menu, and the list order sets the position passed to
        // onClick.
        layoutMenuListBinding.recyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.layout_menu_adapter, mData) {
            @Override
            protected void convert(ViewHolder holder, String menuName, final int position) {
                holder.setText(R.id.tv_menu, menuName);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onClick(position, mPopupWindow, mContext);
                    }
                });
            }
        });
        return layoutMenuListBinding.getRoot();
    }

    public void show(View view) {
        // The root view must be able to take focus to receive key events, so that the back key
        // reaches the listener below.
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        // Returns true for every key, so all key events on the root view stop here; only the back
        // key closes the menu.
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null)
                        dismiss();
                }
                return true;
            }
        });

        mPopupWindow.update();
        // The 100 dp x offset is turned into pixels by DensityUtil before the window drops below
        // the anchor, aligned by Gravity.END.
        mPopupWindow.showAsDropDown(view, DensityUtil.dip2px(mContext, 100), 0, Gravity.END);
    }

    /**
     * Calling dismiss() on the window fires the dismiss listener, which calls this method again.
     * mPopupWindow is cleared first, so that call and any later one return without reporting
     * onCancel again.
     */
    public void dismiss() {
        if (mPopupWindow == null) return;
        PopupWindow popupWindow = mPopupWindow;
        mPopupWindow = null;
        mListener.onCancel(popupWindow);
        popupWindow.dismiss();
    }


    /**
     * Turns false once dismiss() has run, because the reference is cleared there.
     */
    public boolean isShowing() {
        return null != mPopupWindow && mPopupWindow.isShowing();
    }


}
