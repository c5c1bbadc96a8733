/*
 * A full-screen popup that slides in from the bottom and shows two wheels, each filled from a
 * string array. It hands the chosen indices to a listener. The constructor inflates the layout,
 * wraps each array in the inner adapter and builds the PopupWindow, so the wheel getters return
 * ready views as soon as it is created. show() dims the host window to half alpha, and both
 * dismiss() and the dismiss listener set it back to full. Any click routed to onClick closes the
 * popup, and only the confirm button reports the selection first.
 */
package com.sydevex.smartdoctor.view.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.smartdoctor.R;

/**
 * 弹出选择器
 */
public class SotaPicker implements View.OnClickListener {

    private PopupWindow mPopupWindow;
    private WheelView mHeightWheelView;
    private Context mContext;
    private Button mConfirm;
    private LinearLayout mLayout;
    private OnSotaPickListener mOnPickListener;
    /**
     * Display strings for the two wheels; the listener gets indices into these arrays, not the
     * strings, so callers must map them back themselves.
     */
    private String[] height;
    private String[] weight;
    private WheelView mWeightWheelView;

    public WheelView getHeightWheelView() {
        return mHeightWheelView;
    }

    public WheelView getWeightWheelView() {
        return mWeightWheelView;
    }

    public SotaPicker(Context context, String[] height, String[] weight, OnSotaPickListener listener) {
        this.mContext = context;
        this.mOnPickListener = listener;
        this.weight = weight;
        this.height = height;
        initPopupWindow();
    }

    /**
     * 身高选项（50 - 250）
     */
    public static String[] getHeight() {
        // 201 slots hold 50 through 250 inclusive, and value i is stored at index i - 50, so index
        // 0 is "50" and index 125 is "175".
        String[] strs = new String[201];
        for (int i = 50; i <= 250; i++) {
            String str = String.valueOf(i);
            strs[i - 50] = str;
        }
        return strs;
    }

    /**
     * 体重选项（0 - 150）
     */
    public static String[] getWeight() {
        // 151 slots hold 0 through 150 inclusive, and here the index equals the value, so index 60
        // is "60".
        String[] strs = new String[151];
        for (int i = 0; i <= 150; i++) {
            String str = String.valueOf(i);
            strs[i] = str;
        }
        return strs;
    }

    /**
     * 创建popupwindow
     */

    private void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent because the PopupWindow created below becomes its container.
        mLayout = (LinearLayout) inflater.inflate(R.layout.dialog_sota_adapter_change_msg, null);
        mConfirm = mLayout.findViewById(R.id.confirm);
        mHeightWheelView = mLayout.findViewById(R.id.wheelview_height);
        mWeightWheelView = mLayout.findViewById(R.id.wheelview_weight);
        PickerWheelAdapter twAdapter = new PickerWheelAdapter(height);
        PickerWheelAdapter weightAdapter = new PickerWheelAdapter(weight);
        mHeightWheelView.setAdapter(twAdapter);
        mWeightWheelView.setAdapter(weightAdapter);

        // MATCH_PARENT in both directions covers the whole window, and the final true makes the
        // popup focusable so it takes touches and the back key.
        mPopupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Catches every dismissal, including outside touches and the back key, which never pass
        // through dismiss(), so the dimmed background is always restored.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        setListener();

        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
    }


    /**
     * 设置监听
     */

    private void setListener() {
        mConfirm.setOnClickListener(this);
    }

    /**
     * 显示popupWindow
     */

    public void show() {
        // Dims the Activity behind the popup to half opacity before it appears.
        backgroundAlpha(0.5f);

        mPopupWindow.update();

        // mLayout serves only as the token that locates the window, and Gravity.BOTTOM with zero
        // offsets pins the popup to the bottom edge.
        mPopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗口背景透明度
     */

    private void backgroundAlpha(float popUpWindowSize) {
        // The cast requires mContext to be an Activity, and the attributes are read, changed and
        // written back so the other window settings are kept.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = popUpWindowSize;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    /**
     * 关闭popupWindow
     */

    public void dismiss() {
        backgroundAlpha(1.0f);
        mPopupWindow.dismiss();
        // With the window dropped, an instance is good for one pick, and callers create a new
        // SotaPicker each time.
        mPopupWindow = null;
    }

    /**
     * wheel view 的监听器
     */
    public interface OnSotaPickListener {
        /**
         * 单击确定按钮时的回调
         *
         * @param heightCurrentItem
         * @param weightCurrentItem
         */
        void onDone(int heightCurrentItem, int weightCurrentItem);
    }

    /**
     * 弹出窗口点击回调接口
     */

    @Override
    public void onClick(View v) {
        // The wheels' current indices are read only when confirm is clicked; dismiss() runs for
        // every click either way.
        if (v.getId() == R.id.confirm) {
            mOnPickListener.onDone(
                    mHeightWheelView.getCurrentItem(), mWeightWheelView.getCurrentItem());
        }
        dismiss();
    }

    /**
     * Presents a string array to a WheelView by index.
     */
    private class PickerWheelAdapter implements WheelView.WheelAdapter {
        private String[] texts;
        public static final int DEFAULT_LENGTH = -1;

        public PickerWheelAdapter(String[] texts) {
            this.texts = texts;
        }

        @Override
        public String getItem(int index) {
            // Out-of-range indices yield null instead of throwing.
            if (index >= 0 && index < texts.length) {
                return texts[index];
            }
            return null;
        }

        @Override
        public int getItemsCount() {
            return texts.length;
        }


        @Override
        public int getMaximumLength() {
            // Always reports DEFAULT_LENGTH (-1) instead of measuring the texts.
            return DEFAULT_LENGTH;
        }
    }
}
