/*
 * Lists the user's quiz attempts in a RecyclerView under a header that shows the user's avatar,
 * best rank, correct count and best time. setHeader wraps an adapter in a HeaderAndFooterWrapper,
 * inflates the header and records the header count, and the caller uses the returned wrapper as
 * the list's adapter. convert removes that header count from each position so that rows are
 * numbered from the newest down to 01. fillHeaderData writes the header texts and must run after
 * setHeader, because headBinding is created there.
 */
package com.sydevex.healthactivity.view.knowledge.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.TypefaceHelper;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeMyBestHeadBinding;
import com.sydevex.healthactivity.model.knowledge.ActKnowMyAnswerModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

public class KnowMyBestAdapter extends CommonAdapter<ActKnowMyAnswerModel.ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData.AnswerList> {

    /**
     * Loaded once in the constructor and applied to the rank text in the header.
     */
    private Typeface mTypeFace;
    private LayoutKnowledgeMyBestHeadBinding headBinding;
    /**
     * Stays 0 until setHeader runs, so positions are not offset before then.
     */
    private int headCount;

    public KnowMyBestAdapter(Context context, int layoutId, List<ActKnowMyAnswerModel.ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData.AnswerList> datas) {
        super(context, layoutId, datas);

        mTypeFace = TypefaceHelper.get(context, "fonts/LeagueGothic-Regular.otf");
    }

    @Override
    protected void convert(ViewHolder viewHolder, ActKnowMyAnswerModel.ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData.AnswerList item, int position) {
        // Turns the position into a descending number: with 5 items and 1 header, position 1 gives
        // p 0 and shows "05", and position 5 gives p 4 and shows "01".
        int p = position - headCount;
        //对Index进行编码，使之有2位数
        viewHolder.setText(R.id.tv_index, getTextIndex(mDatas.size() - p));
        viewHolder.setText(R.id.tv_correct_num, mContext.getString(R.string.answer_correct_num, item.correctQuestionNum));
        viewHolder.setText(R.id.tv_spend_time, mContext.getString(R.string.answer_spend_time, item.spendTimes));
        viewHolder.setText(R.id.tv_test_time, item.testTime);
        ImageView iv = (ImageView) viewHolder.getView(R.id.iv_success_flag);
        //success flag,
        if (item.successFlag.equals("1")) {
            iv.setBackgroundResource(R.drawable.ic_flag_success);
        } else {
            iv.setBackgroundResource(R.drawable.ic_flag_fail);
        }

        // The best-attempt marker is visible only when bestFlag equals 1.
        viewHolder.setVisible(R.id.iv_best, item.bestFlag == 1);
    }

    /**
     * Pads single digits with a leading zero: 7 becomes "07", while 12 stays "12".
     */
    private String getTextIndex(int index) {
        if (index >= 10) {
            return String.valueOf(index);
        } else {
            return "0" + index;
        }
    }

    /**
     * The avatar comes from the cached logged-in user, which must be present.
     */
    public HeaderAndFooterWrapper setHeader(RecyclerView.Adapter adapter) {
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_knowledge_my_best_head, null, false);
        //头像
        User user = ArchitectureApplication.mUserCache.getUser();
        ImageLoadUtil.loadHeadImage(mContext, user.getHead(), headBinding.ivHead);
        //最好成绩
        headBinding.tvRank.setTypeface(mTypeFace);

        View root = headBinding.getRoot();
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerAndFooterWrapper.addHeaderView(root);
        // Stored so that convert can subtract the header rows from each position.
        headCount = headerAndFooterWrapper.getHeadersCount();
        return headerAndFooterWrapper;
    }

    public void fillHeaderData(ActKnowMyAnswerModel.ActKnowMyAnswerRspModel.ActKnowMyAnswerRspData item) {
        if (item.successFlag.equals("1")) {//true
            // Sizes the formatted rank text in three parts: the first and last characters at 40sp
            // and everything between at 75sp, so a four-character string has characters 1 and 2
            // large. AbsoluteSizeSpan takes pixels here, hence sp2px.
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.my_rank_best, item.rank));
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 40)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 75)), 1, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 40)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headBinding.tvRank.setText(spannableString);
            headBinding.tvNoRankMsg.setVisibility(View.GONE);

        } else {
            // No rank yet: a plain 30sp message, plus the explanatory note made visible.
            headBinding.tvRank.setTextSize(30);
            headBinding.tvRank.setText(R.string.no_rank_now);
            headBinding.tvNoRankMsg.setVisibility(View.VISIBLE);
        }
        SpannableString correctString = new SpannableString(mContext.getString(R.string.correct_num, item.correctQuestionNum));
        correctString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 40)), 0, correctString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added after the 40sp span that covers the whole string, so the last character is set to
        // 25sp.
        correctString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 25)), correctString.length() - 1, correctString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        headBinding.tvCorrectNum.setText(correctString);
        headBinding.tvBestTime.setText(mContext.getString(R.string.best_time, item.spendTimes));
    }

}
