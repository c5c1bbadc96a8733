/*
 * Feeds a ListView with team ranking rows that show a per-person score, or a single placeholder
 * row when there is no data. refresh replaces the backing list, add appends to it and clear
 * empties it, and each then calls notifyDataSetChanged. getCount detects the empty case and
 * records it in isEmptyPage. getItemViewType and getView then read that flag. Two view types keep
 * placeholder views and data-bound rank rows apart when the ListView recycles them.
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter2Binding;
import com.sydevex.healthactivity.model.activitylist.TeamTotalRankModel;

import java.util.ArrayList;

public class TeamAverageTotalBeanAdapter extends BaseAdapter {
    private Context context;
    Typeface typeFace;
    /**
     * Backing rows for the list; refresh replaces this object and add appends to it.
     */
    private ArrayList<TeamTotalRankModel.TeamTotalRankRspModel.List> mTeamList;
    /**
     * True while the placeholder row is shown. Only getCount sets it to true; refresh and add set
     * it back to false.
     */
    private boolean isEmptyPage = false;

    public TeamAverageTotalBeanAdapter(Context context) {
        this.context = context;
        mTeamList = new ArrayList<>();
        // The font is loaded once per adapter and applied to the score text each time a data row
        // is bound.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
    }

    /**
     * The caller's list becomes the backing list itself, so later add and clear calls change that
     * same object. The previous backing list is emptied first.
     */
    public void refresh(ArrayList<TeamTotalRankModel.TeamTotalRankRspModel.List> teamList) {
        this.mTeamList.clear();
        this.mTeamList = teamList;
        this.isEmptyPage = false;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<TeamTotalRankModel.TeamTotalRankRspModel.List> actList) {
        this.mTeamList.addAll(actList);
        // Resets the empty flag; getCount sets it again if the list is still empty.
        this.isEmptyPage = false;
        this.notifyDataSetChanged();
    }
    /**
     * Leaves isEmptyPage alone; the next getCount sees the empty list and sets it.
     */
    public void clear() {
        this.mTeamList.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (mTeamList.size() == 0) {
            isEmptyPage = true;
        }
        // An empty list still reports one row so the placeholder can be drawn. For example, 0
        // entries gives a count of 1, and 12 entries gives 12.
        return mTeamList.size() != 0 ? mTeamList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the list is either wholly the placeholder or
        // wholly data rows.
        if (isEmptyPage) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the ListView recycle placeholder and rank rows separately. A convertView
        // reaching the data branch was therefore built by DataBindingUtil.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public TeamTotalRankModel.TeamTotalRankRspModel.List getItem(int position) {

        // Returns null for the placeholder position; getView never calls this in the empty branch.
        if (null != mTeamList && (mTeamList.size() != 0)) {
            return mTeamList.get(position);
        }

        return null;
    }

    public ArrayList<TeamTotalRankModel.TeamTotalRankRspModel.List> getActList() {
        return mTeamList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if (getItemViewType(position) == 0) {
            // The placeholder is inflated anew on each call and ignores convertView.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_nodata, null);
            TextView text = itemView.findViewById(R.id.text);
            text.setText("累计成绩为空");
        } else {
            ItemTodayRankAdapter2Binding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_today_rank_adapter2, null, false);
                itemView = binding.getRoot();
            } else {
                // Reuses the binding that was attached when the recycled view was first inflated.
                binding = DataBindingUtil.getBinding(convertView);
                itemView = convertView;
            }

            final TeamTotalRankModel.TeamTotalRankRspModel.List item = getItem(position);

            binding.step.setTypeface(typeFace);
            //重新设置靠右
            RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams();
            // Anchors the score block to the parent's right edge and gives it 15dp of right
            // padding. This is redone on every bind.
            mlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            binding.layout1.setLayoutParams(mlp);
            binding.layout1.setPadding(0, 0, DensityUtil.dip2px(context, 15f), 0);


            // Positions 0 to 2 get the highlight colour for the score; later rows get grey.
            if (position < 3) {
                binding.step.setTextColor(Color.parseColor("#ff8f0c"));
            } else {
                binding.step.setTextColor(Color.parseColor("#666666"));
            }

            // Each case sets both rank views, so a recycled row never keeps a medal or number from
            // an earlier position. From the fourth row on, the number is position + 1; for
            // example, position 3 shows 4.
            switch (position){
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

            SpannableString styledText = new SpannableString(item.labeledBean + "积分/人");
            // The score is drawn at 24sp and the four-character suffix at 11sp. For a score of 120
            // the text has length 7, so characters 0 to 3 are large and characters 3 to 7 are
            // small.
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24f)), 0, styledText.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11f)), styledText.length() - 4, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.step.setText(styledText);
            binding.setItem(item);
        }
        return itemView;
    }
}
