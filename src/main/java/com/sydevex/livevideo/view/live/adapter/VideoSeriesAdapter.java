/*
 * Binds each Video to a row showing its cover image and name, and a tap on the row starts online
 * playback of that item through ResVOLaunchUtils.
 */
package com.sydevex.livevideo.view.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.livevideo.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class VideoSeriesAdapter extends CommonAdapter<Video> {

    public VideoSeriesAdapter(Context context, int layoutId, List<Video> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Video mine, final int position) {
        // The context comes from the row's own view and is captured for the click handler.
        final Context context = holder.itemView.getContext();
        ImageLoadUtil.loadCommonImage(context, mine.picUrl, (ImageView) holder.getView(R.id.iv_video));

        // A null or empty name shows as an empty string rather than a stale value from a recycled
        // row.
        holder.setText(R.id.tv_video_name, TextUtils.isEmpty(mine.name) ? "" : mine.name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在线播放
                ResVOLaunchUtils.playVideoLive(context, mine);
            }
        });

    }
}
