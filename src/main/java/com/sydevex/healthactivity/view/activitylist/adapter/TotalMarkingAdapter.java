/*
 * Drives a RecyclerView ranking of people by points, with a loading footer after the last person.
 * getItemCount adds one slot for the footer whenever there is data, and getItemViewType marks that
 * last slot as the footer. onCreateViewHolder uses that type to build either a rank-row holder or
 * a footer holder. onBindViewHolder fills in rank, name, leader badge, thumbs-up heart and count,
 * points and total steps, and it forwards row taps and thumbs-up taps to the registered
 * OnItemClickListener. refresh, add and setData change the data and redraw all rows, and
 * setFooterHide hides the footer.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.RankingLoadingBinding;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBinding;
import com.sydevex.healthactivity.model.activitylist.TotalMarkingListModel;

import java.util.ArrayList;

public class TotalMarkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Once setFooterHide sets this, the footer is bound as GONE. No method in this class sets it
     * back to false.
     */
    private boolean isHide = false;
    private ArrayList<TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean> data;
    private Context context;
    private Typeface typeface;
    /**
     * Both click handlers call this without a null check, so a listener must be registered before
     * any row can be tapped.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * onItemClick fires for a tap anywhere on a row and onThumbsUpItemClick fires for a tap on the
     * row's thumbs-up area. Both receive the adapter position the row was last bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onThumbsUpItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * A null list becomes an empty one. Otherwise the caller's list is held directly, not copied.
     */
    public TotalMarkingAdapter(Context context, ArrayList<TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean> data) {
        this.context = context;
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
    }

    /**
     * 用于修改点赞数据
     */
    public void setData(boolean flag, int position) {
        // A true flag sets thumbsFlag to 1 and adds one to thumbsNum, and a false flag sets it to
        // 0 and subtracts one. For example, true with thumbsNum 4 gives flag 1 and count 5.
        // position must be a valid list index, and every row is rebound afterwards.
        if(flag) {
            this.data.get(position).thumbsFlag = 1;
            this.data.get(position).thumbsNum = this.data.get(position).thumbsNum + 1;
        } else {
            this.data.get(position).thumbsFlag = 0;
            this.data.get(position).thumbsNum = this.data.get(position).thumbsNum - 1;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so any change made through it shows up at the adapter's next
     * redraw.
     */
    public ArrayList<TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean> getItems() {
        return data;
    }

    /**
     * Keeps the caller's list itself as the new backing list and redraws all rows.
     */
    public void refresh(ArrayList<TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean> list) {
        this.data.clear();
        this.data = list;
        notifyDataSetChanged();
    }

    public void add(ArrayList<TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gets no footer either, so nothing is shown. With 10 people the count is
        // 11: slots 0 to 9 hold people and slot 10 holds the footer.
        if (data.size() == 0) {
            return 0;
        } else {
            return data.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            // Only the last slot is the footer. With 11 slots, position 10 matches because 10 + 1
            // == 11.
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里加载两种布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // People rows use the item_today_rank_adapter layout and the footer uses ranking_loading
        // from baseframework.
        if (viewType == TYPE_ITEM) {
            ItemTodayRankAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter, parent, false);
            return new ItemViewHolder(binding);
        } else if (viewType == TYPE_FOOTER) {
            RankingLoadingBinding binding = DataBindingUtil.inflate(inflater, R.layout.ranking_loading, parent, false);
            return new FootViewHolder(binding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's type picks the branch, so a footer position never reaches this.data.get.
        if (holder instanceof ItemViewHolder) {

            final TotalMarkingListModel.TotalMarkingListRspModel.TotalMarkingBean data = this.data.get(position);
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Listeners are set again on each bind and capture that bind's position. Every data
            // change here redraws all rows, so the captured positions are renewed.
            itemViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, position);
                }
            });

            itemViewHolder.getBinding().thumbsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onThumbsUpItemClick(view, position);
                }
            });

            ImageLoadUtil.loadHeadImage(context, data.userLogo, itemViewHolder.getBinding().img);
            // isCurrent == 1 marks the viewer's own row. The name reads "我", with the leader
            // suffix when leadFlag is 1. The heart goes red whenever thumbsNum is above zero
            // instead of following thumbsFlag.
            if (1 == data.isCurrent) {
                if (data.leadFlag == 1) {
                    itemViewHolder.getBinding().status.setVisibility(View.VISIBLE);
                    itemViewHolder.getBinding().name.setText("我(队长)");
                } else {
                    itemViewHolder.getBinding().status.setVisibility(View.INVISIBLE);
                    itemViewHolder.getBinding().name.setText("我");
                }

                // Counts above 999 are capped: 1000 shows "999+" and 999 shows "999". A count of
                // zero or less keeps the gray heart.
                if (data.thumbsNum > 999) {
                    itemViewHolder.getBinding().thumbsNum.setText("999+");
                    itemViewHolder.getBinding().thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (data.thumbsNum > 0) {
                    itemViewHolder.getBinding().thumbsNum.setText(String.valueOf(data.thumbsNum));
                    itemViewHolder.getBinding().thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    itemViewHolder.getBinding().thumbsNum.setText(String.valueOf(data.thumbsNum));
                    itemViewHolder.getBinding().thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }
            } else {
                // Other people's rows show userName. Their heart follows thumbsFlag, the field
                // that setData toggles.
                if (data.leadFlag == 1) {
                    itemViewHolder.getBinding().status.setVisibility(View.VISIBLE);
                    itemViewHolder.getBinding().name.setText(data.userName + "(队长)");
                } else {
                    itemViewHolder.getBinding().status.setVisibility(View.INVISIBLE);
                    itemViewHolder.getBinding().name.setText(data.userName);
                }

                if (data.thumbsFlag == 1) {
                    itemViewHolder.getBinding().thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    itemViewHolder.getBinding().thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }

                if (data.thumbsNum > 999) {
                    itemViewHolder.getBinding().thumbsNum.setText("999+");
                } else {
                    itemViewHolder.getBinding().thumbsNum.setText(String.valueOf(data.thumbsNum));
                }
            }

            // The rank text is position + 1, so the first row reads 1.
            TextView rankTV = itemViewHolder.getBinding().rank;
            rankTV.setText(String.valueOf(position + 1));

            TextView stepTV = itemViewHolder.getBinding().step;

            // The first three rows get the top-three colors and a fake-bold rank. Later rows reset
            // both, because holders are reused across positions.
            if(position < 3) {
                stepTV.setTextColor(context.getResources().getColor(R.color.step_top_three));
                rankTV.setTextColor(context.getResources().getColor(R.color.rank_top_three));
                rankTV.getPaint().setFakeBoldText(true);
            } else {
                stepTV.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                rankTV.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                rankTV.getPaint().setFakeBoldText(false);
            }

            if (data.leadFlag == 1) {
                itemViewHolder.getBinding().status.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.getBinding().status.setVisibility(View.INVISIBLE);
            }

            itemViewHolder.getBinding().strandardLevel.setVisibility(View.VISIBLE);
            // Points are drawn at 24sp and the two-character suffix at 11sp. For labeledBean 36
            // the text "36积分" has length 4, so the spans cover 0 to 2 and 2 to 4. strandardLevel
            // then shows totalStepCount followed by "步".
            SpannableString spannableString = new SpannableString(data.labeledBean + "积分");
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24));
            spannableString.setSpan(absoluteSizeSpan1, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11));
            spannableString.setSpan(absoluteSizeSpan2, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemViewHolder.getBinding().step.setTypeface(typeface);
            itemViewHolder.getBinding().step.setText(spannableString);
            itemViewHolder.getBinding().strandardLevel.setText(data.totalStepCount + "步");

        } else if (holder instanceof FootViewHolder) {

            // Visibility is set in both cases because the footer holder is rebound on every
            // redraw.
            if(isHide) {
                ((FootViewHolder) holder).getBinding().getRoot().setVisibility(View.GONE);
            } else {
                ((FootViewHolder) holder).getBinding().getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the row's data binding so that onBindViewHolder can reach its child views.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemTodayRankAdapterBinding binding;

        public ItemViewHolder(ItemTodayRankAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTodayRankAdapterBinding getBinding() {
            return binding;
        }
    }

    /**
     * Keeps the footer's binding so that its root view can be shown or hidden on bind.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        RankingLoadingBinding binding;

        public FootViewHolder(RankingLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public RankingLoadingBinding getBinding() {
            return binding;
        }
    }

    /**
     * The footer slot still counts in getItemCount and is only bound as GONE.
     */
    public void setFooterHide() {
        isHide = true;
        notifyDataSetChanged();
    }
}
