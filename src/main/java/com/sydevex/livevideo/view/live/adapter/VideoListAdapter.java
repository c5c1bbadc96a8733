/*
 * Binds Video items into list rows much as the search adapter does, and also draws a live-state
 * badge and picks a default cover image from a resource key. The key is held in a static field
 * that every constructor overwrites, because the static binding method reads it. Type "3" rows
 * show a badge whose text, background and icon come from lvbState. Clicks route and log by type,
 * and in anchor mode they go through the same push, toast or feedback choice. A push is handed to
 * the ToPushListener set through setListener, and refreshPosition updates the held state and
 * rebinds the row.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class VideoListAdapter extends CommonAdapter<Video> {
    private boolean anchor;
    /**
     * This field is static, so every instance shares it and the last constructor called decides
     * the placeholder image for all rows bound afterwards, including rows bound by outside callers
     * of videoLiveAdapter.
     */
    private static Integer mResKey = 0;
    private ToPushListener listener;

    public VideoListAdapter(Context context, int layoutId, List<Video> datas, Integer resKey) {
        super(context, layoutId, datas);
        // A null resKey stored here makes the intValue call in videoLiveAdapter throw
        // NullPointerException.
        VideoListAdapter.mResKey = resKey;

    }

    public VideoListAdapter(Context context, int layoutId, List<Video> datas, boolean anchor, Integer resKey) {
        super(context, layoutId, datas);
        this.anchor = anchor;
        VideoListAdapter.mResKey = resKey;
    }

    @Override
    protected void convert(ViewHolder holder, final Video mine, final int position) {
        // Rows bound by this adapter always pass isSearch as false, so their clicks are logged
        // with logOpen.
        videoLiveAdapter(mContext, holder, mine, position, anchor, listener, false);
    }

    public static void videoLiveAdapter(final Context mContext, ViewHolder holder, final Video mine, final int position, final boolean anchor, final ToPushListener listener, final boolean isSearch) {
        holder.setText(R.id.tv_name, mine.name);

        // Rows whose key matches ERes.VIDEO_LIVE.key use the healthcoure placeholder, and all
        // other keys, including the default 0, use coure_default_bg.
        if (mResKey.intValue() == ERes.VIDEO_LIVE.key) {
            ImageLoadUtil.loadImage(mContext, mine.picUrl, R.drawable.healthcoure_default_bg, (ImageView) holder.getView(R.id.iv_icon));
        } else {
            ImageLoadUtil.loadImage(mContext, mine.picUrl, R.drawable.coure_default_bg, (ImageView) holder.getView(R.id.iv_icon));
        }

        holder.setText(R.id.tv_num, String.valueOf(mine.playNum));
        holder.setText(R.id.tv_commit, String.valueOf(mine.commentNum));
        holder.setText(R.id.tv_thumbs, String.valueOf(mine.thumbsNum));

        // The badge is set up at bind time; the click handler below switches on the same type
        // string again.
        switch (mine.type) {
            case "1":
            case "2":
                holder.setVisible(R.id.tv_total_time, true);
                holder.setText(R.id.tv_total_time, "");
                holder.setVisible(R.id.tv_total_time, false);
                // Types "1" and "2" hide the state badge.
                holder.setVisible(R.id.rl_state, false);
                break;
            case "3":
                //直播视频
                holder.setVisible(R.id.tv_total_time, false);

                // Type "3" always shows the badge container; the inner lvbState switch then fills
                // in its content.
                holder.setVisible(R.id.rl_state, true);
                //判断视频状态
                switch (mine.lvbState) {
                    case "1":
                        //视频直播中
                        holder.setVisible(R.id.iv_state, true);
                        holder.setText(R.id.tv_state, "直播中");
                        holder.setBackgroundRes(R.id.rl_state, R.drawable.shape_live_state_2);
                        // The background is set to anim_living, then read back and cast to
                        // AnimationDrawable. If that drawable is not an animation, the cast throws
                        // ClassCastException. The animation is started again on every bind.
                        ImageView iv = (ImageView) holder.getView(R.id.iv_state);
                        iv.setBackgroundResource(R.drawable.anim_living);
                        AnimationDrawable ad = (AnimationDrawable) iv.getBackground();
                        ad.start();
                        break;
                    case "3":
                        //视频直播已经结束
                        holder.setVisible(R.id.iv_state, false);
                        holder.setText(R.id.tv_state, "回放");
                        holder.setBackgroundRes(R.id.rl_state, R.drawable.shape_live_state_3);
                        break;
                    case "2":
                        //视频直播即将开始
                        holder.setVisible(R.id.iv_state, true);
                        // The icon background is set through the holder here, while the "1" branch
                        // sets it directly on the ImageView.
                        holder.setBackgroundRes(R.id.iv_state, R.drawable.ic_live_state_2);
                        // A non-empty startTime is parsed with PrettyDateFormat.sf and shown in a
                        // future-time format, while a null or empty one shows "--".
                        if (!TextUtils.isEmpty(mine.startTime)) {
                            holder.setText(R.id.tv_state,
                                    PrettyDateFormat.formatTimeFuture(
                                            PrettyDateFormat.stringToDate(mine.startTime, PrettyDateFormat.sf)));
                        } else {
                            holder.setText(R.id.tv_state, "--");
                        }
                        holder.setBackgroundRes(R.id.rl_state, R.drawable.shape_live_state_1);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null type throws here when the row is clicked, and unknown types do nothing.
                switch (mine.type) {
                    case "1":
                    case "2":
                        ResVOLaunchUtils.playVideoLive(mContext, mine);
                        if (isSearch) {
                            // The log key is the enum name joined to the id, for example "VIDEO"
                            // plus videoId 42 gives "VIDEO42".
                            RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.VIDEO.name() + mine.videoId);
                        } else {
                            RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.VIDEO.name() + mine.videoId);
                        }
                        break;
                    case "3":
                        // Non-anchor adapters always open the item, whatever its lvbState is.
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

    private static void anchorPushOrPlay(Context context, Video video, int position, ToPushListener listener) {
        // State "1" pushes straight away, state "2" pushes only inside the time window, state "3"
        // opens feedback, and any other value does nothing.
        switch (video.lvbState) {
            case "1":
                toPush(video, position, listener);
                break;
            case "2":
                if (!isEnableLive(video)) {
                    // Outside the window the method shows a toast and returns before toPush.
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
        // Without a listener, a push request is silently dropped.
        if (listener == null) {
            return;
        }
        listener.toPush(video, position);
    }

    /**
     * 根据时间判断直播是否可用
     */
    private static boolean isEnableLive(Video video) {
        // Example: startSec 900 gives true through the first test; startSec -300 with endSec 120
        // gives true through the second test; startSec 2000 gives false.
        int startSec = DateUtils.getSecond(DateUtils.getCurrentTime(), video.startTime);
        int endSec = DateUtils.getSecond(DateUtils.getCurrentTime(), video.endTime);
        if ((startSec > 0 && startSec < 30 * 60) || (startSec < 0 && endSec > -30 * 60)) {
            return true;
        } else {
            return false;
        }
    }


    public void refreshPosition(int position, Video video) {
        // The guard rejects a null list, an empty list and any position at or past the end, for
        // example position 3 in a list of 3.
        if (mDatas == null || mDatas.size() == 0 || mDatas.size() <= position) return;
        // Only screenDirection and lvbState are copied from the passed video; notifyItemChanged
        // then rebinds the row so the badge reflects the new state.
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
