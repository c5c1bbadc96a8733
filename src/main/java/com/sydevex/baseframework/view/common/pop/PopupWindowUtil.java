/*
 * Builds drop-down menus in a PopupWindow from a list of PlanTypeItem entries and places them by
 * screen coordinates, dimming the host Activity while some variants are open. Each show method
 * builds a vertical LinearLayout of rows, either plain buttons or inflated rows with a count
 * badge, split by one-pixel dividers, and stores the new window in the popupWindow field. Every
 * row carries its list index as a tag and sends taps to onClick, which restores full opacity and
 * forwards the view and the latest window to the OnPopupClickListener. The constructor's type
 * picks the margin and vertical lift used by the first showActionWindow.
 */
package com.sydevex.baseframework.view.common.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ScreenUtils;
import com.sydevex.baseframework.util.DensityUtil;

import java.util.List;

public class PopupWindowUtil<T> implements View.OnClickListener {


    /**
     * An Activity rather than a plain Context, because darkenBackground needs its Window.
     */
    private Activity context;
    private OnPopupClickListener onPopupClickListener;
    /**
     * Read only by showActionWindow(View, List): 1 and 3 choose their own margin and lift, and any
     * other value takes the default placement.
     */
    private int type;
    /**
     * Replaced on every show call, so onClick always reports the most recently created window.
     */
    PopupWindow popupWindow;
    int width = 0;
    /**
     * Alpha applied to the Activity window while a dimming variant is shown; darkenBackground(1f)
     * restores it.
     */
    private float alpha = 0.4f;

    public PopupWindowUtil(Activity context, OnPopupClickListener onPopupClickListener, int type) {
        this.context = context;
        this.onPopupClickListener = onPopupClickListener;
        this.type = type;
    }

    /**
     * Places the menu near the right edge of the screen, just below the anchor, then dims the
     * Activity until the window is dismissed.
     */
    public void showActionWindow(View mView, List<PlanTypeItem> pupupDataList) {
        int[] location = new int[2];
        int windowWidth = context.getResources().getDimensionPixelOffset(R.dimen.popupWindow_width);
        // Screen coordinates of the anchor; location[1] is its top edge, and adding its height
        // gives the popup's y.
        mView.getLocationOnScreen(location);
        View view = getView(context, pupupDataList);
        popupWindow = new PopupWindow(view,
                windowWidth,
                WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Set together with outside touchability; older platform versions only dismiss on an
        // outside tap when the window has a background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int mScreenWidth = outMetrics.widthPixels;
        // Undimming is tied to dismissal, so any close, by outside tap or by the caller, restores
        // the Activity's opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // x is the screen width minus the popup width minus a margin, leaving the popup's right
        // edge that far from the screen edge: a 1080 px screen, 400 px window and 30 px margin
        // give x = 650. y starts at the anchor's bottom and is lifted 20 px for type 1 or 9 px for
        // type 3.
        if (type == 1) {
            int width = (int) (mScreenWidth - popupWindow.getWidth() - context.getResources().getDimension(R.dimen.popupWindow_margin));
            popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, width, location[1] + mView.getHeight() - 20);
        } else if (type == 3) {
            int width = (int) (mScreenWidth - popupWindow.getWidth() - context.getResources().getDimension(R.dimen.popupWindow_margin_evaluation));
            popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, width, location[1] + mView.getHeight() - 9);
        } else {
            // Only half the margin is subtracted here, so the same numbers give x = 1080 - 400 -
            // 15 = 665, and y is the anchor's bottom with no lift.
            int width = (int) (mScreenWidth - popupWindow.getWidth() - context.getResources().getDimension(R.dimen.popupWindow_margin) / 2);
            popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, width, location[1] + mView.getHeight());
        }
        darkenBackground(alpha);
    }

    /**
     * Right-aligned 10 dp from the ScreenUtils screen width, without dimming or a dismiss
     * listener; the window is returned so the caller can close it.
     */
    public PopupWindow showActionWindow(View mView, List<PlanTypeItem> pupupDataList, int x) {
        int[] location = new int[2];
        int windowWidth = context.getResources().getDimensionPixelOffset(R.dimen.popupWindow_width);
        mView.getLocationOnScreen(location);
        View view = getView(context, pupupDataList);
        popupWindow = new PopupWindow(view, windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored on the given view; with NO_GRAVITY the coordinates are taken as
        // screen positions.
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY,
                ScreenUtils.getScreenWidth(mView.getContext()) - popupWindow.getWidth() - DensityUtil.dip2px(context, 10),
                location[1] + mView.getHeight());
        return popupWindow;
    }

    /**
     * Badge-row variant, placed like the returning overload above and dimmed until the window is
     * dismissed.
     */
    public void showActionWindowHasNum(View mView, List<PlanTypeItem> pupupDataList) {
        int[] location = new int[2];
        int windowWidth = context.getResources().getDimensionPixelOffset(R.dimen.popupWindow_width);
        mView.getLocationOnScreen(location);
        View view = getViewHasNum(context, pupupDataList);
        if (pupupDataList.size() == 1) {
            popupWindow = new PopupWindow(view,
                    windowWidth, DensityUtil.dip2px(context, 40));
        } else {
            popupWindow = new PopupWindow(view,
                    windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY,
                ScreenUtils.getScreenWidth(mView.getContext()) - popupWindow.getWidth() - DensityUtil.dip2px(context, 10),
                location[1] + mView.getHeight());
        // Registered after showing, which still covers the later dismissal and restores opacity
        // then.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        darkenBackground(alpha);
    }

    /**
     * Creates one transparent Button per item with a divider after every row but the last: three
     * items give button, line, button, line, button. An empty list yields an empty layout.
     */
    private View getView(Context context, List<PlanTypeItem> list) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.background_popup);
        for (int i = 0; i < list.size(); i++) {
            Button button;
            String pupupData;
            if (i != list.size() - 1) {
                if (list.get(i) instanceof PlanTypeItem) {
                    pupupData = list.get(i).getTypename();
                } else {
                    pupupData = "";
                }
                // The loop index i is stored as the row's tag, letting the listener tell rows
                // apart.
                button = getButton(context, pupupData, i);
                ImageView view = getImageView(context);
                layout.addView(button);
                layout.addView(view);
            } else {
                if (list.get(i) instanceof PlanTypeItem) {
                    pupupData = list.get(i).getTypename();
                } else {
                    pupupData = "";
                }
                button = getButton(context, pupupData, i);
                layout.addView(button);
            }
        }
        return layout;
    }

    /**
     * Same structure as getView, but each row is an inflated item_pop with name and count badge on
     * the btn_popup_clicked background.
     */
    private View getViewHasNum(Context context, List<PlanTypeItem> list) {
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(R.drawable.background_popup);
        for (int i = 0; i < list.size(); i++) {
            RelativeLayout relativeLayout;
            String pupupData;
            if (i != list.size() - 1) {
                if (list.get(i) instanceof PlanTypeItem) {
                    pupupData = list.get(i).getTypename();
                } else {
                    pupupData = "";
                }
                relativeLayout = getLinearLayout(context, pupupData, i, list.get(i).getNum(), list.get(i).getTypeid());
                relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_popup_clicked));
                ImageView view = getImageView(context);
                layout.addView(relativeLayout);
                layout.addView(view);
            } else {
                if (list.get(i) instanceof PlanTypeItem) {
                    pupupData = list.get(i).getTypename();
                } else {
                    pupupData = "";
                }
                relativeLayout = getLinearLayout(context, pupupData, i, list.get(i).getNum(), list.get(i).getTypeid());
                relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.btn_popup_clicked));
                layout.addView(relativeLayout);
            }
        }
        return layout;
    }

    /**
     * Inflates one badge row; its tag and click handling match getButton, so both row kinds reach
     * onClick the same way.
     */
    private RelativeLayout getLinearLayout(Context context, String pupupData, int i, String num, int typeId) {
        RelativeLayout relativeLayout;
        relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_pop, null);
        TextView item_name = relativeLayout.findViewById(R.id.item_name);
        TextView hint_num = relativeLayout.findViewById(R.id.hint_num);
        item_name.setText(pupupData);
        relativeLayout.setTag(i);
        relativeLayout.setOnClickListener(this);
        // num is parsed with Integer.valueOf, so it must hold an integer string or
        // NumberFormatException is thrown; "0" or a negative value hides the badge, while "5"
        // shows 5.
        if (Integer.valueOf(num) <= 0) {
            hint_num.setVisibility(View.GONE);
        } else {
            hint_num.setText(num);
            hint_num.setVisibility(View.VISIBLE);
        }
        item_name.setTextColor(context.getResources().getColor(R.color.frame_msg));
        return relativeLayout;
    }

    /**
     * A transparent button with 20 px side padding and 25 px vertical padding, 16 sp text and its
     * text colour taken from the popup_text_selector state list.
     */
    private Button getButton(Context context, String pupupData, int i) {
        Button button = new Button(context);
        button.setText(pupupData);
        button.setTextColor(context.getResources().getColor(R.color.white));
        button.setTextSize(16);
        button.setTag(i);
        button.setPadding(20, 25, 20, 25);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(context.getResources().getColorStateList(R.color.popup_text_selector));
        button.setOnClickListener(this);
        return button;
    }

    /**
     * A divider one pixel high, full width minus a 30 px inset on each side, coloured popup_line.
     */
    private static ImageView getImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setBackgroundResource(R.color.popup_line);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(30, 0, 30, 0);
        view.setLayoutParams(layoutParams);
        return view;
    }


    /**
     * Restores the Activity's opacity before the callback but leaves closing to the listener,
     * which receives popupWindow for that.
     */
    @Override
    public void onClick(View v) {
        darkenBackground(1f);
        onPopupClickListener.onClick(v, popupWindow);
    }

    /**
     * Puts the window's left edge at the anchor's left and its top at the anchor's bottom, with no
     * dimming and no dismiss listener.
     */
    public void showActionRecyclerView(View mView, List<PlanTypeItem> pupupDataList, int x) {
        int[] location = new int[2];
        int windowWidth = context.getResources().getDimensionPixelOffset(R.dimen.popupWindow_width);
        mView.getLocationOnScreen(location);
        View view = getView(context, pupupDataList);
        popupWindow = new PopupWindow(view, windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY,
                location[0], location[1] + mView.getHeight());
    }

    /**
     * Sets the alpha of the host Activity's whole window: 0.4 makes it translucent behind the
     * popup and 1 restores it. Each call also adds FLAG_DIM_BEHIND to that window.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
