/*
 * Feeds a ListView with today's ranking of teams. Each row shows the team's image, name, grade and
 * a per-person step figure. refresh swaps in a new list, add appends and clear empties it, and
 * each of them tells the view to ask for its rows again. When the list is empty, getCount still
 * reports one row and flags the page as empty, so getView returns a placeholder instead of a team
 * row. Team rows reuse the data binding held by convertView when there is one, and every field is
 * restyled on each call.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBinding;
import com.sydevex.healthactivity.model.activitylist.TeamTodayRankModel;

import java.util.ArrayList;

public class TodayTeamAverageStepAdapter extends BaseAdapter {

    private Context context;
    /**
     * getCount sets this from the list size and getItemViewType reads it. refresh resets it to
     * false, and the next getCount recomputes it.
     */
    private boolean isEmptyPage = false;
    Typeface typeFace;

    private ArrayList<TeamTodayRankModel.TeamTodayRankRspModel.List> mTeamList;

    public TodayTeamAverageStepAdapter(Context context) {
        this.context = context;
        mTeamList = new ArrayList<>();
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
    }

    /**
     * Keeps the caller's list itself as the backing list, so later add and clear calls change that
     * same list object.
     */
    public void refresh(ArrayList<TeamTodayRankModel.TeamTodayRankRspModel.List> list) {
        mTeamList.clear();
        this.mTeamList = list;
        isEmptyPage = false;
        notifyDataSetChanged();
    }

    public void add(ArrayList<TeamTodayRankModel.TeamTodayRankRspModel.List> list) {
        mTeamList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mTeamList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getCount() is also where the empty flag gets set. getItemViewType() reads that flag, so
        // getCount() must run first; ListView calls it before it lays out rows.
        // 空页面
        isEmptyPage = mTeamList.size() == 0;
        // An empty list still reports one row so that the placeholder can show. With 5 teams the
        // result is 5.
        return mTeamList.size() == 0 ? 1 : mTeamList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(isEmptyPage) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public TeamTodayRankModel.TeamTodayRankRspModel.List getItem(int position) {
        // Returns null for the placeholder row. Team rows index straight into the list, so
        // position must be below its size.
        return (mTeamList == null || mTeamList.size() == 0) ? null : mTeamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        int viewType = getItemViewType(position);
        // Type 0 inflates a new placeholder on every call and ignores convertView.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_nodata, null);
            return view;
        } else {
            final ItemTodayRankAdapterBinding binding;
            // A convertView that has no data binding, such as an inflated placeholder, cannot be
            // reused as a team row, so a new binding is inflated instead.
            if (convertView == null || DataBindingUtil.getBinding(convertView) == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_today_rank_adapter, null, false);
                view = binding.getRoot();
            } else {
                view = convertView;
                binding = DataBindingUtil.getBinding(view);
            }

            binding.step.setTypeface(typeFace);

            final TeamTodayRankModel.TeamTodayRankRspModel.List data = getItem(position);

            // Rows are reused across positions, so visibility, alignment, padding and colors are
            // all set again on every bind.
            binding.strandardLevel.setVisibility(View.VISIBLE);
            binding.thumbsClick.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            binding.layout1.setLayoutParams(lp);
            // The 15dp right padding on layout1 is converted to pixels through DensityUtil for the
            // current screen density.
            int padding = DensityUtil.dip2px(context, 15);
            binding.layout1.setPadding(0, 0, padding, 0);
            binding.strandardLevel.setText(data.grade);
            binding.name.setTextColor(Color.parseColor("#666666"));
            // The first three positions get the orange step color. Position 3 and later use gray.
            if(position < 3) {
                binding.step.setTextColor(Color.parseColor("#ff8f0c"));
            } else {
                binding.step.setTextColor(Color.parseColor("#666666"));
            }
            binding.strandardLevel.setTextColor(Color.parseColor("#999999"));

            // Positions 0 to 2 hide the numeric rank and show a medal drawable. From position 3
            // on, the number shown is position + 1, so position 3 reads 4. Every branch sets the
            // visibility of both views, so a reused row never keeps the other state.
            switch (position) {
                case 0:
                    binding.rank.setVisibility(View.INVISIBLE);
                    binding.rankingImg.setVisibility(View.VISIBLE);
                    binding.rankingImg.setBackgroundResource(R.drawable.drawable_depart_no1);

                    break;
                case 1:
                    binding.rank.setVisibility(View.INVISIBLE);
                    binding.rankingImg.setVisibility(View.VISIBLE);
                    binding.rankingImg.setBackgroundResource(R.drawable.drawable_depart_no2);
                    break;
                case 2:
                    binding.rank.setVisibility(View.INVISIBLE);
                    binding.rankingImg.setVisibility(View.VISIBLE);
                    binding.rankingImg.setBackgroundResource(R.drawable.drawable_depart_no3);
                    break;
                default:
                    binding.rank.setVisibility(View.VISIBLE);
                    binding.rankingImg.setVisibility(View.INVISIBLE);
                    binding.rank.setText(String.valueOf(position + 1));
                    break;
            }

            binding.name.setText(data.teamName);

            // The step count is drawn at 24sp and the three-character suffix at 11sp. For
            // stepCount 8520 the text "8520步/人" has length 7, so the large span covers 0 to 4 and
            // the small span covers 4 to 7.
            SpannableString spannableString = new SpannableString(data.stepCount + "步/人");
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24));
            spannableString.setSpan(absoluteSizeSpan1, 0, spannableString.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11));
            spannableString.setSpan(absoluteSizeSpan2, spannableString.length() - 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.step.setText(spannableString);

            // Loads the team's picture from teamPic into the row's image view.
            ImageLoadUtil.loadHeadImage(context, data.teamPic, binding.img);
        }
        return view;
    }
}
