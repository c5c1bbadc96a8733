/*
 * Binds a knowledge-quiz ranking list into a RecyclerView. Each row shows a rank badge or number,
 * an avatar, a name, a thumbs count with a red or gray heart, the correct-answer count with two
 * text sizes, the time spent and an optional prize-level tag. setHeader wraps the adapter with a
 * header layout and records the header count, which convert subtracts to turn adapter positions
 * into ranks. fillFirstData and fillMyData write into that header's binding, so setHeader or
 * setFooter must run before them or headBinding is still null. Taps on the current user's own
 * thumbs area open a route with the long value passed to the constructor; taps on anyone else's go
 * to the registered OnItemThumbClickListener.
 */
package com.sydevex.healthactivity.view.knowledge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.TypefaceHelper;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBinding;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeRankHeadBinding;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeMyRankModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeRankModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class KnowRankAdapter extends CommonAdapter<ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items> {
    /**
     * Header binding shared by setHeader, setFooter and the two fill methods; each setHeader or
     * setFooter call replaces it with a newly inflated header.
     */
    private LayoutKnowledgeRankHeadBinding headBinding;
    private Typeface mTypeFace;
    /**
     * Number of header views in front of the list rows; only setHeader sets it, so it stays 0 if
     * only setFooter is used.
     */
    private int headCount;
    /**
     * Read by getLevelTag, where the value 2 hides the prize tag on every row.
     */
    private int actState;
    /**
     * Passed unchanged as the argument of every route this adapter launches, apart from the
     * activity-detail link in fillMyData.
     */
    private long mLongValue;
    /**
     * Must be set before a user taps another person's thumbs area, because that click calls it
     * with no null check.
     */
    private OnItemThumbClickListener onItemThumbClickListener;

    public void setOnItemThumbClickListener(OnItemThumbClickListener onItemThumbClickListener) {
        this.onItemThumbClickListener = onItemThumbClickListener;
    }

    /**
     * The typeface is loaded once here and reused for every correct-count and header number view.
     */
    public KnowRankAdapter(Context context, int layoutId, List<ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items> datas, long longValue) {
        super(context, layoutId, datas);
        mTypeFace = TypefaceHelper.get(context, "fonts/LeagueGothic-Regular.otf");
        mLongValue = longValue;
    }

    @Override
    protected void convert(ViewHolder holder, ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items items, int position) {
        // The position counts header rows, so subtracting headCount gives a zero-based index; with
        // one header, position 1 becomes index 0 and rank 1.
        int index = position - headCount;
        //设置排名
        setRank(index+1, (ImageView) holder.getView(R.id.iv_rank), (TextView) holder.getView(R.id.tv_rank));
        //设置头像
        ImageLoadUtil.loadHeadImage(mContext, items.userLogo, (ImageView) holder.getView(R.id.iv_head));
        //点赞人数
        holder.setText(R.id.tv_thumbs_num, String.valueOf(items.thumbsNum));
        // The listener captures this bind's position and item. Rows where isCurrent is 1 open the
        // thumbs-up route; any other row hands personId and thumbsFlag to the listener.
        holder.getView(R.id.ll_thumbs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.isCurrent == 1) {//当前用户点击
                    RTCModuleTool.launchNormal(mContext, "/healthactivity/thumbs_up", mLongValue);
                } else {
                    onItemThumbClickListener.onItemClick(position, items.personId, items.thumbsFlag);
                }
            }
        });

        // The thumbs text set above is overwritten below with the capped display value.
        TextView tvThumbsNum = (TextView) holder.getView(R.id.tv_thumbs_num);
        ImageView ivThumbs = holder.getView(R.id.iv_thumbs);
        //是否是本人
        if (items.isCurrent == 1) {
            holder.setText(R.id.tv_name, mContext.getString(R.string.me));
            if (items.thumbsNum > 999) {
                tvThumbsNum.setText(R.string.more_than_999);
                ivThumbs.setBackgroundResource(R.drawable.drawable_red_heart);
            } else if (items.thumbsNum > 0) {//设置点赞数量
                tvThumbsNum.setText(String.valueOf(items.thumbsNum));
                ivThumbs.setBackgroundResource(R.drawable.drawable_red_heart);
            } else {
                tvThumbsNum.setText(String.valueOf(items.thumbsNum));
                ivThumbs.setBackgroundResource(R.drawable.drawable_gray_heart);
            }
        } else {//人员名字
            holder.setText(R.id.tv_name, items.userName);
            if (items.thumbsFlag != 0) {//是否点过赞
                ivThumbs.setBackgroundResource(R.drawable.drawable_red_heart);
            } else {
                ivThumbs.setBackgroundResource(R.drawable.drawable_gray_heart);
            }
            if (items.thumbsNum > 999) {
                tvThumbsNum.setText(R.string.more_than_999);
            } else {//设置点赞数量
                tvThumbsNum.setText(String.valueOf(items.thumbsNum));
            }
        }

        //答对题数
        SpannableString correctText = new SpannableString(mContext.getString(R.string.correct_num, items.correctNum));
        // The last character of the formatted string gets 11sp and everything before it gets 27sp.
        // For example, a three-character result renders its first two characters large and its
        // third small. This relies on the string having at least one character.
        correctText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 27)), 0, correctText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        correctText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 11)), correctText.length() - 1, correctText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用时
        String timeText = mContext.getString(R.string.spend_second, items.spendTime);
        //答对题数
        TextView tvCorrectNum = (TextView) holder.getView(R.id.tv_correct_num);
        tvCorrectNum.setText(correctText);
        // Indexes 0 to 2, meaning ranks 1 to 3, get the orange count color; every later rank gets
        // gray.
        if (index <= 2) {
            tvCorrectNum.setTextColor(Color.parseColor("#ff900c"));
        } else {
            tvCorrectNum.setTextColor(Color.parseColor("#666666"));
        }
        tvCorrectNum.setTypeface(mTypeFace);
        holder.setText(R.id.tv_spend_time, timeText);

        TextView tvLevel = holder.getView(R.id.tv_level);
        // The name view is passed in so getLevelTag can narrow it when a tag has to fit beside it.
        getLevelTag(items.prizeVo, tvLevel, holder.getView(R.id.tv_name));
    }

    /**
     * With no prize, or with actState equal to 2, the tag is hidden and the name width limit is
     * lifted. Otherwise the name is capped at 60dp and prizeLevel 1, 2 or 3 picks its own
     * background, while any other value falls to the level-4 drawable.
     */
    private void getLevelTag(ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items.PrizeVo prizeVo, TextView tvLevel, TextView tvName) {
        if (prizeVo == null || actState == 2) {
            tvName.setMaxWidth(Integer.MAX_VALUE);
            tvLevel.setVisibility(View.GONE);
        } else {
            tvName.setMaxWidth(DensityUtil.dip2px(mContext, 60));
            tvLevel.setVisibility(View.VISIBLE);
            tvLevel.setText(prizeVo.prizeLevelName);
            int backgroundId;
            switch (prizeVo.prizeLevel) {
                case 1:
                    backgroundId = R.drawable.ic_know_level_1;
                    break;
                case 2:
                    backgroundId = R.drawable.ic_know_level_2;
                    break;
                case 3:
                    backgroundId = R.drawable.ic_know_level_3;
                    break;
                default:
                    backgroundId = R.drawable.ic_know_level_4;
                    break;
            }
            tvLevel.setBackgroundResource(backgroundId);
        }
    }

    /**
     * Takes a one-based rank. Ranks up to 3 show the image badge, and later ranks show their
     * number as text (rank 5 shows "5"). A value of 0 or below also takes the image branch but
     * matches no case, so it keeps whatever background the recycled view already had.
     */
    private void setRank(int position, ImageView imageView, TextView textView) {
        if (position <= 3) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.valueOf(position));
            return;
        }
        switch (position) {
            case 1:
                imageView.setBackgroundResource(R.drawable.drawable_no1);
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.drawable_no2);
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.drawable_no3);
                break;
        }
    }

    /**
     * Returns the wrapper that should be set on the RecyclerView. The header's own-user row gets a
     * light background, and tapping it opens the pass-grade route.
     */
    public HeaderAndFooterWrapper setHeader(RecyclerView.Adapter adapter) {
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_knowledge_rank_head, null, false);
        headBinding.includeMyData.getRoot().setBackgroundColor(Color.parseColor("#F9F9F9"));
        headBinding.includeMyData.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(mContext, "/healthactivity/knowledge_pass_grade", mLongValue);
            }
        });
        headerAndFooterWrapper.addHeaderView(headBinding.getRoot());
        // Stored so that convert can offset positions by the number of header rows added.
        headCount = headerAndFooterWrapper.getHeadersCount();
        return headerAndFooterWrapper;
    }

    /**
     * Adds the same head layout as a header view of a new wrapper and replaces headBinding. It
     * leaves headCount, the own-row background and the own-row click unchanged.
     */
    HeaderAndFooterWrapper setFooter(RecyclerView.Adapter adapter) {
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_knowledge_rank_head, null, false);
        headerAndFooterWrapper.addHeaderView(headBinding.getRoot());
        return headerAndFooterWrapper;
    }

    /**
     * Fills the header's first-place area from one list item; both numbers use the shared
     * typeface.
     */
    public void fillFirstData(ActKnowledgeRankModel.ActKnowledgeRankRspModel.ActKnowledgeRankRspData.Items items) {
        headBinding.tvFirstName.setText(items.userName);
        ImageLoadUtil.loadHeadImage(mContext, items.userLogo, headBinding.ivFirstHead);
        headBinding.tvCorrectNum.setText(String.valueOf(items.correctNum));
        headBinding.tvSpendTimeHead.setText(String.valueOf(items.spendTime));
        headBinding.tvCorrectNum.setTypeface(mTypeFace);
        headBinding.tvSpendTimeHead.setTypeface(mTypeFace);
    }

    /**
     * Shows the rank and date labels, links the activity notice when an actId is present, and then
     * fills the own-user row only if myRank is non-null.
     */
    public void fillMyData(ActKnowledgeMyRankModel.ActKnowledgeMyRankMRspModel.ActKnowledgeMyRankMRspData data) {
        headBinding.tvRank.setVisibility(View.VISIBLE);
        headBinding.tvRankTime.setVisibility(View.VISIBLE);
        //是否有该条活动
        if (!StringUtil.isEmpty(data.actId)) {
            // Long.parseLong throws NumberFormatException if actId is non-empty but not a plain
            // integer.
            long actId = Long.parseLong(data.actId);
            headBinding.tvActNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
                    parameter.actId = actId;
                    parameter.comeFrom = "RANK_PAGE";
                    // The route receives actId directly.
                    RTCModuleTool.launchNormal(mContext, "/healthactivity/knowledge_detail", actId);
                }
            });

            headBinding.tvActNotice.setVisibility(View.VISIBLE);
        } else {
            headBinding.tvActNotice.setVisibility(View.GONE);
        }
        //设置排行榜的起止日期
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.total_rank_time, data.startDate, data.endDate));
        headBinding.tvRankTime.setText(spannableString);

        ActKnowledgeMyRankModel.ActKnowledgeMyRankMRspModel.ActKnowledgeMyRankMRspData.MyRank myRank = data.myRank;
        // Without a rank the method stops here, so the own-user row keeps whatever visibility and
        // content it already had.
        if (myRank == null) {
            return;
        }

        AdapterKnowledgeRankBinding includeMyData = headBinding.includeMyData;
        includeMyData.getRoot().setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the badge's space, so the own-user row's columns stay
        // where a list row's would be.
        includeMyData.ivRank.setVisibility(View.INVISIBLE);
        ImageLoadUtil.loadHeadImage(mContext, myRank.userLogo, includeMyData.ivHead);
        includeMyData.tvName.setText(R.string.me);
        includeMyData.tvMyRank.setVisibility(View.VISIBLE);
        includeMyData.tvMyRank.setText(mContext.getString(R.string.my_rank, myRank.rank));
        //答对题数
        SpannableString correctText = new SpannableString(mContext.getString(R.string.correct_num, myRank.correctNum));
        correctText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 27)), 0, correctText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        correctText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 11)), correctText.length() - 1, correctText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用时
        String timeText = mContext.getString(R.string.spend_second, myRank.spendTime);
        includeMyData.tvCorrectNum.setTypeface(mTypeFace);
        includeMyData.tvCorrectNum.setText(correctText);
        includeMyData.tvSpendTime.setText(timeText);
        // Rank values below 3 get the orange count color; all others get gray.
        if (myRank.rank < 3) {
            includeMyData.tvCorrectNum.setTextColor(Color.parseColor("#ff900c"));
        } else {
            includeMyData.tvCorrectNum.setTextColor(Color.parseColor("#666666"));
        }

        // This plain count is immediately replaced by the capped text chosen below.
        includeMyData.tvThumbsNum.setText(String.valueOf(myRank.thumbsNum));
        includeMyData.llThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(mContext, "/healthactivity/thumbs_up", mLongValue);
            }
        });

        TextView tvThumbsNum = includeMyData.tvThumbsNum;
        ImageView ivThumbs = includeMyData.ivThumbs;
        // Uses the same three cases as the own row in convert: over 999 shows the capped string
        // with a red heart, 1 to 999 shows the number with a red heart, and 0 or less shows the
        // number with a gray heart.
        if (myRank.thumbsNum > 999) {
            tvThumbsNum.setText(R.string.more_than_999);
            ivThumbs.setBackgroundResource(R.drawable.drawable_red_heart);
        } else if (myRank.thumbsNum > 0) {//设置点赞数量
            tvThumbsNum.setText(String.valueOf(myRank.thumbsNum));
            ivThumbs.setBackgroundResource(R.drawable.drawable_red_heart);
        } else {
            tvThumbsNum.setText(String.valueOf(myRank.thumbsNum));
            ivThumbs.setBackgroundResource(R.drawable.drawable_gray_heart);
        }

        TextView tvLevel = includeMyData.tvLevel;
        getLevelTag(myRank.prizeVo, tvLevel, includeMyData.tvName);
    }

    /**
     * Called only for rows that are not the current user's, with the adapter position as passed to
     * convert (header rows included), the person's id and their thumbsFlag.
     */
    public interface OnItemThumbClickListener {
        void onItemClick(int position, String personId, int thumbsFlag);
    }

}
