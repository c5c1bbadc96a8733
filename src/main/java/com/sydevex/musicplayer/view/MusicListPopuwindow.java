/*
 * Shows an album's tracks in a bottom-anchored popup, with the row at index `selected` drawn in
 * green and given a play or pause icon that follows PlayerManager's playing state. Row taps and
 * dismissal go to the supplied OnClickListener, which receives the popup so it can close it. The
 * adapter is built before initView runs because initView attaches it, and setSelected redraws
 * every row. The close button, the back key and the framework's dismiss callback all end in
 * dismiss(), which clears mPopupWindow, so an instance is shown only once.
 */
package com.sydevex.musicplayer.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.databinding.LayoutMusicListPopupwindowBinding;
import com.sydevex.musicplayer.model.Album;
import com.sydevex.musicplayer.player.PlayerManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class MusicListPopuwindow {

    private Context mContext;
    CommonAdapter mAdapter = null;

    private OnClickListener mListener;
    private List<Album.Music> mData;
    private View mRootView;
    private PopupWindow mPopupWindow;
    private int selected;

    public MusicListPopuwindow(Context context, OnClickListener listener, List<Album.Music> data) {
        mContext = context;
        mListener = listener;
        mData = data;

        // When the stored index is -1 or lower, `selected` keeps its int default of 0, so the
        // first row is highlighted; a stored 3 highlights the fourth row.
        selected = ArchitectureApplication.mAPPCache.getLastPlayIndex() > -1 ? ArchitectureApplication.mAPPCache.getLastPlayIndex() : selected;

        mAdapter = new CommonAdapter<Album.Music>(mContext, R.layout.adapter_music_list_item, mData) {
            @Override
            protected void convert(ViewHolder holder, final Album.Music bean, final int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time.
                        mListener.onClick(position, mPopupWindow, mContext, bean);
                    }
                });
                // Numbering is 1-based, so position 0 shows "1".
                holder.setText(R.id.number, (position +1) + "");
                holder.setText(R.id.musicName, bean.getTitle());
                // Only the selected row gets an icon set here; other rows only have their colours
                // reset.
                if (selected == position) {
                    if (PlayerManager.getInstance().isPlaying()) {
                        ((MaterialIconView) holder.getView(R.id.img)).setIcon(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.PLAY_CIRCLE);
                    } else {
                        ((MaterialIconView) holder.getView(R.id.img)).setIcon(MaterialDrawableBuilder.IconValue.PAUSE_CIRCLE);
                    }
                    ((MaterialIconView) holder.getView(R.id.img)).setColor(Color.parseColor("#1FC926"));
                    ((TextView) holder.getView(R.id.musicName)).setTextColor(Color.parseColor("#1FC926"));
                } else {
                    ((MaterialIconView) holder.getView(R.id.img)).setColor(Color.parseColor("#BABFCE"));
                    ((TextView) holder.getView(R.id.musicName)).setTextColor(Color.parseColor("#333333"));

                }
            }
        };

        // This has to run after mAdapter is assigned, otherwise the RecyclerView would get a null
        // adapter.
        mRootView = initView(context);

        // The last argument makes the popup focusable, which lets mRootView receive the back key
        // handled in show().
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // A dismissal the framework starts, such as a touch outside, is routed through dismiss()
        // so the listener still gets onCancel.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });

    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Rebinding all rows clears the highlight on the previously selected row.
        mAdapter.notifyDataSetChanged();
    }

    private View initView(Context context) {
        LayoutMusicListPopupwindowBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_music_list_popupwindow, null, false);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupWindow is null once dismiss() has run.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        return viewBinding.getRoot();
    }

    public void show(View parent) {
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        // The listener returns true for every key, so all keys are consumed while the popup has
        // focus, not only back.
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Afterwards mPopupWindow is null, so isShowing() returns false and this instance cannot be
     * shown again. It is cleared first, so the dismiss listener's call returns without reporting
     * onCancel again.
     */
    public void dismiss() {
        if (mPopupWindow == null) return;
        PopupWindow popupWindow = mPopupWindow;
        mPopupWindow = null;
        mListener.onCancel(popupWindow);
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        // Stays false after dismiss(), even though the PopupWindow object still exists.
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public interface OnClickListener {
        void onCancel(PopupWindow popupWindow);

        /**
         * The position is 0-based and matches the index into the list passed to the constructor.
         */
        void onClick(int position, PopupWindow popupWindow, Context mContext, Album.Music bean);
    }


}
