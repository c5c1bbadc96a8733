/*
 * Feeds a RecyclerView with today's personal ranking rows plus one trailing footer row. The data
 * list is supplied at construction, replaced by refresh, extended by add, and patched in place by
 * setData when a like is toggled; each change calls notifyDataSetChanged. getItemCount adds the
 * footer slot and getItemViewType marks the last position as the footer. onCreateViewHolder and
 * onBindViewHolder then build and fill an ItemViewHolder or a FootViewHolder to match. Taps on a
 * row and on its heart are forwarded, with the row position, to OnItemClickListener.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.databinding.RankingLoadingBinding;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBinding;
import com.sydevex.healthactivity.model.activitylist.TodayMarkingListModel;

import java.util.ArrayList;

public class TodayMarkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Set by setFooterHide; nothing in this class sets it back to false.
     */
    private boolean isHide = false;
    private Context context;
    private ArrayList<TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean> data;
    private final Typeface typeface;
    private OnItemClickListener onItemClickListener;

    public TodayMarkingAdapter(Context context, ArrayList<TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean> data) {
        this.context = context;
        // A null list is replaced by an empty one so getItemCount, add and refresh can work on it.
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * When flag is true the row is marked as liked and its count goes up by one; when false the
     * mark is cleared and the count goes down by one. position indexes data, so it must be below
     * data.size() and cannot be the footer position.
     */
    public void setData(boolean flag, int position) {
        if (flag) {
            data.get(position).thumbsFlag = 1;
            data.get(position).thumbsNum = data.get(position).thumbsNum + 1;
        } else {
            data.get(position).thumbsFlag = 0;
            data.get(position).thumbsNum = data.get(position).thumbsNum - 1;
        }
        notifyDataSetChanged();
    }

    /**
     * The caller's list becomes the backing list itself after the previous one has been emptied.
     */
    public void refresh(ArrayList<TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean> data) {
        this.data.clear();
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean> data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reserves one extra slot for the footer only when there is data. For example, 20 entries
        // give 21 rows, while an empty list shows nothing, not even the footer.
        return data.size() == 0 ? 0 : data.size() + 1;
    }

    public ArrayList<TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean> getItems() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 entries, position 20 is the footer and positions 0 to 19 are items.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == TYPE_ITEM) {
            ItemTodayRankAdapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_today_rank_adapter, parent, false);
            return new ItemViewHolder(binding);
        } else if (viewType == TYPE_FOOTER) {
            RankingLoadingBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.ranking_loading, parent, false);
            return new FootViewHolder(binding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemTodayRankAdapterBinding binding = ((ItemViewHolder) holder).getBinding();
            // Item positions fall below data.size(), because only the last slot is the footer.
            final TodayMarkingListModel.TodayMarkRspModel.TodayMarkingBean bean = data.get(position);
            // setOnItemClickListener must be called before a row is tapped, since both handlers
            // call the listener without a null check. Both pass the position captured at bind
            // time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            binding.thumbsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onThumbsUpItemClick(v, position);
                }
            });
            ImageLoadUtil.loadHeadImage(context, bean.userLogo, binding.img);
            // The current user's own row shows a fixed label and colours its heart by the like
            // count, not by thumbsFlag.
            if (1 == bean.isCurrent) {
                if (1 == bean.leadFlag) {
                    binding.status.setVisibility(View.VISIBLE);
                    binding.name.setText("我(队长)");
                } else {
                    binding.status.setVisibility(View.INVISIBLE);
                    binding.name.setText("我");
                }

                // Counts above 999 are capped in the label; for example, 1200 shows 999+.
                if (bean.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (bean.thumbsNum > 0) {
                    binding.thumbsNum.setText(String.valueOf(bean.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsNum.setText(String.valueOf(bean.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }
            } else {
                if (1 == bean.leadFlag) {
                    binding.status.setVisibility(View.VISIBLE);
                    binding.name.setText(bean.userName + "(队长)");
                } else {
                    binding.status.setVisibility(View.INVISIBLE);
                    binding.name.setText(bean.userName);
                }

                // Other users' hearts follow thumbsFlag, which setData toggles.
                if (1 == bean.thumbsFlag) {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }

                if (bean.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                } else {
                    binding.thumbsNum.setText(String.valueOf(bean.thumbsNum));
                }
            }

            binding.rank.setText(String.valueOf(position + 1));
            // The top three rows get highlight colours and fake bold. The else branch resets both,
            // because holders are recycled across positions.
            if (position < 3) {
                binding.step.setTextColor(context.getResources().getColor(R.color.step_top_three));
                binding.rank.setTextColor(context.getResources().getColor(R.color.rank_top_three));
                binding.rank.getPaint().setFakeBoldText(true);
            } else {
                binding.step.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.getPaint().setFakeBoldText(false);
            }

            //是否是队长
            if (bean.leadFlag == 1) {
                binding.status.setVisibility(View.VISIBLE);
            } else {
                binding.status.setVisibility(View.INVISIBLE);
            }

            binding.strandardLevel.setVisibility(View.VISIBLE);
            //这里对步数处理下
            SpannableString styledText = new SpannableString(bean.stepCount + "步");
            // The step count is drawn at 24sp and the one-character suffix at 11sp. For 8500 steps
            // the text has length 5, so characters 0 to 4 are large and characters 4 to 5 are
            // small.
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24f)), 0, styledText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11f)), styledText.length() - 1, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.step.setTypeface(typeface);
            binding.step.setText(styledText);
            binding.strandardLevel.setText(bean.grade);
        } else {
            // Once setFooterHide has been called, the footer is hidden on every rebind.
            if (isHide) {
                ((FootViewHolder) holder).getBinding().getRoot().setVisibility(View.GONE);
            } else {
                ((FootViewHolder) holder).getBinding().getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A one-way switch; notifyDataSetChanged rebinds the footer so the change shows at once.
     */
    public void setFooterHide() {
        isHide = true;
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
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

    //自定义的监听接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        /**
         * Called when the heart area of a row is tapped, with that row's position.
         */
        void onThumbsUpItemClick(View v, int position);
    }
}
