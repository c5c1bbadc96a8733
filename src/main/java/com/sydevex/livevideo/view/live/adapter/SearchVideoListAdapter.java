/*
 * Fills each row of a RecyclerView list with one Video, showing its name, its cover image and its
 * play, comment and thumbs counts, and wires a click on the row. The click routes on the item's
 * type: "1" and "2" start playback through ResVOLaunchUtils, and "3" goes either to the anchor
 * path or to AdActLaunchUtils. Each click is then logged, as a search or as an open. In anchor
 * mode, lvbState decides whether to hand the item to the ToPushListener given to setListener, show
 * a toast, or open feedback. refreshPosition copies new state into a held item and rebinds that
 * row.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchVideoListAdapter extends CommonAdapter<Video> {
    /**
     * Only the four-argument constructor sets this, so an adapter built with the three-argument
     * one never takes the anchor path.
     */
    private boolean anchor;
    /**
     * This stays null until setListener is called, and while it is null, toPush returns without
     * doing anything.
     */
    private ToPushListener listener;

    public SearchVideoListAdapter(Context context, int layoutId, List<Video> datas) {
        super(context, layoutId, datas);
    }

    public SearchVideoListAdapter(Context context, int layoutId, List<Video> datas, boolean anchor) {
        super(context, layoutId, datas);
        this.anchor = anchor;
    }

    @Override
    protected void convert(ViewHolder holder, final Video mine, final int position) {
        // Rows bound by this adapter always pass isSearch as false, so their clicks are recorded
        // with logOpen.
        videoLiveAdapter(mContext, holder, mine, position, anchor, listener, false);
    }

    /**
     * Every input comes in as a parameter and no adapter field is read, so other code can call
     * this to bind any ViewHolder whose layout has the same view ids.
     */
    public static void videoLiveAdapter(final Context mContext, ViewHolder holder, final Video mine, final int position, final boolean anchor, final ToPushListener listener, final boolean isSearch) {

        holder.setText(R.id.tv_name, mine.name);
        ImageLoadUtil.loadImage(mContext, mine.picUrl, R.drawable.coure_default_bg,
                (ImageView) holder.getView(R.id.iv_icon));

        holder.setText(R.id.tv_num, String.valueOf(mine.playNum));
        holder.setText(R.id.tv_commit, String.valueOf(mine.commentNum));
        holder.setText(R.id.tv_thumbs, String.valueOf(mine.thumbsNum));

        // The listener captures mine and position at bind time, and a later bind of the same
        // holder replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null type makes this String switch throw NullPointerException, and any type
                // other than "1", "2" or "3" makes the click do nothing.
                switch (mine.type) {
                    case "1":
                    case "2":
                        ResVOLaunchUtils.playVideoLive(mContext, mine);
                        if (isSearch) {
                            // The log key is the enum constant's name joined to the id, for
                            // example "VIDEO" followed by videoId 42 gives "VIDEO42".
                            RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.VIDEO.name() + mine.videoId);
                        } else {
                            RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.VIDEO.name() + mine.videoId);
                        }
                        break;
                    case "3":
                        if (anchor) {
                            anchorPushOrPlay(mContext, mine, position, listener);
                        } else {
                            AdActLaunchUtils.toPlayLiveOrVideo(mContext, mine);
                        }
                        if (isSearch) {
                            RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.LIVE.name() + mine.videoId);
                        } else {
                            RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.LIVE.name() + mine.videoId);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * An lvbState other than "1", "2" or "3" falls through the switch with no action.
     */
    private static void anchorPushOrPlay(Context context, Video video, int position, ToPushListener listener) {
        switch (video.lvbState) {
            case "1":
                toPush(video, position, listener);
                break;
            case "2":
                // In state "2" the push goes ahead only inside the time window tested by
                // isEnableLive; outside it the user gets a toast and nothing is pushed.
                if (!isEnableLive(video)) {
                    ToastUtil.showToast(context, R.string.cannot_push_live);
                    return;
                }
                toPush(video, position, listener);
                break;
            case "3":
                AdActLaunchUtils.seeFeedBack(context, video);
                break;
        }
    }

    private static void toPush(Video video, int position, ToPushListener listener) {
        if (listener == null) {
            return;
        }
        listener.toPush(video, position);
    }

    /**
     * 根据时间判断直播是否可用
     */
    private static boolean isEnableLive(Video video) {
        // Example: startSec 600 passes the first test and gives true; startSec -60 with endSec
        // -100 passes the second test because -100 > -1800; startSec of 0 or of exactly 1800 gives
        // false.
        int startSec = DateUtils.getSecond(DateUtils.getCurrentTime(), video.startTime);
        int endSec = DateUtils.getSecond(DateUtils.getCurrentTime(), video.endTime);
        if ((startSec > 0 && startSec < 30 * 60) || (startSec < 0 && endSec > -30 * 60)) {
            return true;
        } else {
            return false;
        }
    }


    public void refreshPosition(int position, Video video) {
        // An index equal to or above the size makes this return, for example position 5 in a list
        // of 5.
        if (mDatas == null || mDatas.size() == 0 || mDatas.size() <= position) return;
        // Only screenDirection and lvbState are copied; notifyItemChanged then runs convert again
        // for that row.
        mDatas.get(position).screenDirection = video.screenDirection;
        mDatas.get(position).lvbState = video.lvbState;
        notifyItemChanged(position);
    }


    public void setListener(ToPushListener listener) {
        this.listener = listener;
    }

    public interface ToPushListener {
        void toPush(Video video, int position);
    }

}
