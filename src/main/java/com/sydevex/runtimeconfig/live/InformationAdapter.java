/*
 * Feeds a RecyclerView of news items from a list of Information objects, picking a row layout per
 * item from its newsType, its id and whether the second and third thumbnails are set. Each view
 * type has its own holder that finds its views and sizes images from the screen width once;
 * onBindViewHolder fills them and wires clicks that open the item, play a video after adding
 * points, or open a web page. A marker item with newsType 10000 is inserted by addRefreshData and
 * shown as a row whose tap calls ClickRefreshListener.refresh. The list passed in is used
 * directly, so caller and adapter share it.
 */
package com.sydevex.runtimeconfig.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 * 资讯适配器
 */
public class InformationAdapter extends RecyclerView.Adapter {

    private String mId;
    /**
     * Width in pixels handed to each image holder to size thumbnails.
     */
    private int mScreenWidth;
    private List<Information> mData;
    /**
     * View type codes. TYPE_ONE_IMG has no initializer, so it is 0. TYPE_RECENT also forms the
     * marker newsType: 4 * 2500 = 10000.
     */
    private static int TYPE_THREE_IMG = 1;
    private static int TYPE_ONE_IMG;
    private static int TYPE_VIDEO = 2;
    private static int TYPE_VIDEO_LIVE = 3;

    private static int TYPE_RECENT = 4;
    /**
     * Empty variants are chosen when an item's id is 0 and use layouts with no bound data.
     */
    private static int TYPE_ONE_IMG_EMPTY = 5;
    private static int TYPE_THREE_IMG_EMPTY = 6;
    private static int TYPE_VIDEO_EMPTY = 7;
    private static int TYPE_VIDEO_LIVE_EMPTY = 8;
    /**
     * 点击recentV
     */
    private ClickRefreshListener listener;

    /**
     * Keeps data by reference, so refreshData, addMoreData and addRefreshData change the caller's
     * list; data must be non-null and must support clear and add.
     */
    public InformationAdapter(List<Information> data, ClickRefreshListener listener, int screenWidth, String id) {
        mData = data;
        this.listener = listener;
        mScreenWidth = screenWidth;
        mId = id;
    }

    /**
     * Replaces all rows, including any marker row, with data and redraws the whole list.
     */
    public void refreshData(List<Information> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end, as for paging; an existing marker row stays where it is.
     */
    public void addMoreData(List<Information> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Puts new items on top with a single marker row under them. With a list [a, b, R, c] and data
     * [x, y], R is removed, a new R goes to index 0, then x and y go before it, giving [x, y, R,
     * a, b, c].
     */
    public void addRefreshData(List<Information> data) {
        // 判断是否有最近刷新
        Information recent = null;
        // Only the first marker found is removed; the loop stops there.
        for (Information information : mData) {
            if (information.newsType == TYPE_RECENT * 2500) {
                recent = information;
                break;
            }
        }
        if (recent != null) {
            mData.remove(recent);
        }
        recent = new Information();
        recent.newsType = TYPE_RECENT * 2500;
        mData.add(0, recent);
        // Inserting data at 0 after placing the marker is what leaves the marker between new and
        // old items.
        mData.addAll(0, data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: newsType 1 means video whatever the thumbnails; 10000 means the
        // marker; anything else is a one-image row when both thumbn2 and thumbn3 are empty, else a
        // three-image row. Id 0 picks the empty variant, e.g. newsType 1 with id 0 gives
        // TYPE_VIDEO_EMPTY.
        int type = mData.get(position).newsType;
        boolean empty = mData.get(position).id == 0;
        if (type == 1) {
            return empty ? TYPE_VIDEO_EMPTY : TYPE_VIDEO; // 视频
        } 
        if(type == TYPE_RECENT * 2500) {
            return TYPE_RECENT;
        }
        
        if (TextUtils.isEmpty(mData.get(position).thumbn2) && TextUtils.isEmpty(mData.get(position).thumbn3)) {
            return empty ? TYPE_ONE_IMG_EMPTY : TYPE_ONE_IMG;   // 一张图片
        } else {
            return empty ? TYPE_THREE_IMG_EMPTY : TYPE_THREE_IMG;   // 三张图片
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each type to its layout and holder; the one type getItemViewType returns that is
        // not listed, TYPE_RECENT, falls to the last branch and gets the marker row.
        if (viewType == TYPE_ONE_IMG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_one_img, null, false);
            return new OneImgViewHolder(view, mScreenWidth);
        } else if (viewType == TYPE_THREE_IMG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_three_img, null, false);
            return new ThreeImgViewHolder(view, mScreenWidth);
        } else if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_list, null, false);
            return new VideoViewHolder(view, mScreenWidth);
        } else if (viewType == TYPE_VIDEO_LIVE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_video_live, null, false);
            return new VideoLiveViewHolder(view, mScreenWidth);
        } else if (viewType == TYPE_ONE_IMG_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_one_img_empty, null, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_THREE_IMG_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_three_img_empty, null, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_VIDEO_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_video_empty, null, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_VIDEO_LIVE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_video_live_empty, null, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_news_recent, null, false);
            return new RecentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // position is the bind-time index; click handlers capture it for onItemClickListener,
        // relying on notifyDataSetChanged to rebind rows after the list changes.
        final int position = pos;
        Information information = mData.get(position);
        final int id = information.id;
        if (holder instanceof OneImgViewHolder) {
            OneImgViewHolder h = (OneImgViewHolder) holder;
            // Id 0 leaves the row as inflated, with no text, images or click handler.
            if (id == 0) {
                // 表示是数据为空的自定义
                return;
            }
            h.msg.setText(information.title);
            // readCount goes through String.valueOf before getTextNum; commentNum and thumbsNum
            // are already strings.
            h.num.setText(getTextNum(String.valueOf(information.readCount)));
            h.commit.setText(getTextNum(information.commentNum));
            h.thumbs.setText(getTextNum(information.thumbsNum));
            ImageLoadUtil.loadCommonImage(h.img.getContext(), information.thumbn, h.img);
            // Hides the divider under the last row and under a row followed by the marker.
            boolean special = getSpecial(position);
            h.line.setVisibility(special ? View.GONE : View.VISIBLE);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item view's context is cast to Activity, so the list must be shown in an
                    // Activity context.
                    ResVOLaunchUtils.toInformation((Activity) h.itemView.getContext(), information);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position);
                    }
                    
                    // Records the open in the search database under the resource type name joined
                    // to the id, e.g. INFO with id 42 gives "INFO42".
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.INFO.name() + information.id);
                }
            });
        } else if (holder instanceof ThreeImgViewHolder) {
            ThreeImgViewHolder h = (ThreeImgViewHolder) holder;
            h.msg.setText(information.title);
            h.num.setText(getTextNum(String.valueOf(information.readCount)));
            h.commit.setText(getTextNum(information.commentNum));
            h.thumbs.setText(getTextNum(information.thumbsNum));
            // Loads thumbn, thumbn2 and thumbn3 into the three slots; one of the latter two may be
            // empty, since this type is chosen when either is set.
            ImageLoadUtil.loadCommonImage(h.img1.getContext(), information.thumbn, h.img1);
            ImageLoadUtil.loadCommonImage(h.img2.getContext(), information.thumbn2, h.img2);
            ImageLoadUtil.loadCommonImage(h.img3.getContext(), information.thumbn3, h.img3);
            boolean special = getSpecial(position);
            h.line.setVisibility(special ? View.GONE : View.VISIBLE);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResVOLaunchUtils.toInformation((Activity) h.itemView.getContext(), information);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position);
                    }
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.INFO.name() + information.id);
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder h = (VideoViewHolder) holder;
            h.tvName.setText(information.title);
            h.tvNum.setText(getTextNum(String.valueOf(information.readCount)));
            // Unlike the image rows, comment and like counts are shown raw, without the 万
            // shortening.
            h.tvCommit.setText(information.commentNum);
            h.tvThumbs.setText(information.thumbsNum);
            ImageLoadUtil.loadDefaultImage(h.img.getContext(), information.thumbn, h.img);
            boolean special = getSpecial(position);
            // Here the divider turns INVISIBLE rather than GONE, keeping its space in the layout.
            h.line.setVisibility(special ? View.INVISIBLE : View.VISIBLE);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For newsType 1, addPoints is called with type 2 before the Video built by
                    // transform is played.
                    if(information.newsType == 1) { // 视频，加积分后播放
                        addPoints(holder.itemView.getContext(), 2);

                        Video video = transform(information);
                        ResVOLaunchUtils.playVideoLive(holder.itemView.getContext(), video);
                    } else {
                        ResVOLaunchUtils.toInformation((Activity) h.itemView.getContext(), information);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position);
                    }
                    // Logged under the VIDEO resource type whichever branch ran.
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.VIDEO.name() + information.id);
                }
            });
        } else if (holder instanceof VideoLiveViewHolder) {
            VideoLiveViewHolder h = (VideoLiveViewHolder) holder;
            h.title.setText(information.title);
            ImageLoadUtil.loadCommonImage(h.img.getContext(), information.thumbn, h.img);
            boolean special = getSpecial(position);
            // The reverse of the other rows: the line shows only when special is true.
            h.line.setVisibility(special ? View.VISIBLE : View.GONE);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens webUrl through the "/web_view/common_simple" route; these rows make no
                    // item click callback and no search log.
                    RTCModuleConfig.SimpleWebParameter body = new RTCModuleConfig.SimpleWebParameter();
                    body.url = information.webUrl;
                    RTCModuleTool.launchNormal(h.itemView.getContext(), "/web_view/common_simple", body);
                }
            });
        } else if(holder instanceof EmptyViewHolder) {
            return;
        } else {    // RecentVH
            ((RecentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.refresh();
                }
            });
        }
    }

    /**
     * 转换成视频
     */
    private Video transform(Information news) {
        // Copies the fields a player needs; webUrl becomes playUrl, videoType becomes a string and
        // id becomes videoId, e.g. id 42 gives "42".
        Video video = new Video();
        video.commentNum = news.commentNum;
        video.thumbsNum = news.thumbsNum;
        video.txyFileId = news.txyFileId;
        video.txyAppId = news.txyAppId;

        video.playUrl = news.webUrl;
        video.name = news.title;
        video.type = news.videoType + "";
        video.videoId = String.valueOf(news.id);
        video.shareFlag = news.shareFlag;
        return video;
    }

    private void addPoints(Context context, int type) {
        // A new AddPointsViewModel per call; type is passed straight to addPoints.
        AddPointsViewModel addPointsViewModel = new AddPointsViewModel(context);
        addPointsViewModel.addPoints(type);
    }
    
    /**
     * Shortens counts of 10000 and up to units of 万 with one decimal: "123456" becomes 12.3456,
     * times 10 rounds to 123, giving "12.3万"; "9999" comes back unchanged and null or empty gives
     * "0". num must parse as an int.
     */
    private String getTextNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        if (Integer.valueOf(num) < 10000) {
            return num;
        }
        // Exactly 10000 gives "1.0万", since float division keeps the trailing .0.
        float n = Float.valueOf(num) / 10000;
        int i = Math.round(n * 10);
        return (float) i / 10 + "万";
    }

    /**
     * 是否为最后一个item，或下一个item是最近刷新
     */
    private boolean getSpecial(int position) {
        // 判断是否为最后一个
        if (position == mData.size() - 1) {
            // Checked first so that position + 1 below stays in range.
            return true;
        }
        // Uses the next row's view type from getItemViewType, so only a following marker row makes
        // this true; empty or video rows count as ordinary.
        boolean special = false;
        int type = getItemViewType(position + 1);
        if (type == TYPE_RECENT) {
            special = true;
        }
        return special;
    }

    static class VideoLiveViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView img;
        private View line;

        VideoLiveViewHolder(@NonNull View item, final int width) {
            super(item);
            title = item.findViewById(R.id.tv_title);
            img = item.findViewById(R.id.img);
            line = item.findViewById(R.id.view_line);
            int w = width - DensityUtil.dp2px(30);
            ViewGroup.LayoutParams params = img.getLayoutParams();
            // The image spans the width less dp2px(30), with height scaled by 0.3768116; if width
            // is 1080 and dp2px(30) is 90, that is 990 by 373.
            params.height = (int) (w * 0.3768116F);
            params.width = w;
            img.setLayoutParams(params);
        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvNum;
        private TextView tvThumbs;
        private TextView tvCommit;

        private ImageView img;
        private View line;

        VideoViewHolder(@NonNull View item, final int width) {
            super(item);
            tvName = item.findViewById(R.id.tv_name);
            img = item.findViewById(R.id.iv_icon);
            line = item.findViewById(R.id.view_line);
            tvNum = item.findViewById(R.id.tv_num);
            tvCommit = item.findViewById(R.id.tv_commit);
            tvThumbs = item.findViewById(R.id.tv_thumbs);
            // Total time and state views are hidden and the title set to a normal typeface.
            View tvTotalTime = item.findViewById(R.id.tv_total_time);
            View rlState = item.findViewById(R.id.rl_state);
            tvTotalTime.setVisibility(View.GONE);
            rlState.setVisibility(View.GONE);
            tvName.setTypeface(null, Typeface.NORMAL);
        }
    }

    static class ThreeImgViewHolder extends RecyclerView.ViewHolder {
        private TextView msg;
        private TextView num;
        private TextView commit;
        private TextView thumbs;

        private ImageView img1;
        private ImageView img2;
        private ImageView img3;
        private View line;

        ThreeImgViewHolder(@NonNull View item, final int width) {
            super(item);
            msg = item.findViewById(R.id.tv_msg);
            num = item.findViewById(R.id.tv_num);
            commit = item.findViewById(R.id.tv_commit);
            thumbs = item.findViewById(R.id.tv_thumbs);
            img1 = item.findViewById(R.id.img1);
            img2 = item.findViewById(R.id.img2);
            img3 = item.findViewById(R.id.img3);
            line = item.findViewById(R.id.view_line);
            // Three equal thumbnails share the width less dp2px(30): with width 1080 and dp2px(30)
            // at 90, each is 330 wide and (int)(330 * 0.7522124) = 248 high.
            int w = ((width - DensityUtil.dp2px(30)) / 3);
            int h = (int) (w * 0.7522124F);
            ViewGroup.LayoutParams params = img1.getLayoutParams();
            params.height = h;
            params.width = w;
            img1.setLayoutParams(params);

            params = img2.getLayoutParams();
            params.height = h;
            img2.setLayoutParams(params);
            params.width = w;

            params = img3.getLayoutParams();
            params.height = h;
            params.width = w;
            img3.setLayoutParams(params);
        }
    }

    /**
     * Holds only the item view; its click handler is set in onBindViewHolder.
     */
    static class RecentViewHolder extends RecyclerView.ViewHolder {

        RecentViewHolder(@NonNull View item) {
            super(item);
        }
    }

    /**
     * Holder for the four empty layouts; onBindViewHolder binds nothing to it.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(@NonNull View item) {
            super(item);
        }
    }

    static class OneImgViewHolder extends RecyclerView.ViewHolder {
        private TextView msg;
        private TextView num;
        private TextView commit;
        private TextView thumbs;

        private ImageView img;
        private View line;

        OneImgViewHolder(@NonNull View item, final int width) {
            super(item);
            msg = item.findViewById(R.id.tv_msg);
            num = item.findViewById(R.id.tv_num);
            commit = item.findViewById(R.id.tv_commit);
            thumbs = item.findViewById(R.id.tv_thumbs);
            img = item.findViewById(R.id.img);
            line = item.findViewById(R.id.view_line);
            // The single image takes a third of the width less dp2px(36), e.g. 1080 with dp2px(36)
            // at 108 gives 324 wide and 243 high.
            int w = ((width - DensityUtil.dp2px(36)) / 3);
            int h = (int) (w * 0.7522124F);
            ViewGroup.LayoutParams params = img.getLayoutParams();
            params.height = h;
            params.width = w;
            img.setLayoutParams(params);
        }
    }

    /**
     * Optional; the one-image, three-image and video rows call it, when set, with the bind-time
     * position after opening the item.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Called when the marker row is tapped.
     */
    public interface ClickRefreshListener {
        void refresh();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int pos);
    }
}
