/*
 * Feeds a ListView with today's personal step ranking, or a single placeholder row when the list
 * is empty. As in the team adapter, getCount records the empty case in isEmptyPage, which
 * getItemViewType and getView read. refresh, add and clear manage the backing list. Each data row
 * shows rank, name, grade, step count and a like heart. Tapping the heart either opens a route, on
 * the current user's own row, or reports the row to a ThumbsClickListener; setData can then patch
 * the like state in place.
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

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class TodayStepAdapter extends BaseAdapter {
    private Context context;
    Typeface typeFace;
    private ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> mTeamList;
    private boolean isEmptyPage = false;
    private int mActForm;
    private String mEntId;
    /**
     * Optional; heart taps on other users' rows do nothing while it is null.
     */
    private ThumbsClickListener mThumbsClickListener;

    public TodayStepAdapter(Context context, String entId, int actForm) {
        this.context = context;
        this.mEntId = entId;
        this.mActForm = actForm;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
        mTeamList = new ArrayList<>();
    }

    public void setThumbsClickListener(ThumbsClickListener listener) {
        this.mThumbsClickListener = listener;
    }

    /**
     * The caller's list becomes the backing list itself after the previous one has been emptied.
     */
    public void refresh(ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> teamList) {
        this.mTeamList.clear();
        this.mTeamList = teamList;
        this.isEmptyPage = false;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> actList) {
        this.mTeamList.addAll(actList);
        this.isEmptyPage = false;
        this.notifyDataSetChanged();
    }
    public void clear() {
        this.mTeamList.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (mTeamList.size() == 0) {
            isEmptyPage = true;
        }
        // An empty list reports one placeholder row and flags it for getItemViewType.
        return mTeamList.size() != 0 ? mTeamList.size() : 1;
    }

    /**
     * When flag is true the row is marked as liked and thumbsNum goes up by one; when false the
     * mark is cleared and thumbsNum goes down by one. position must index an existing entry.
     */
    public void setData(boolean flag, int position) {
        if (flag) {
            mTeamList.get(position).thumbsFlag = 1;
            mTeamList.get(position).thumbsNum = mTeamList.get(position).thumbsNum + 1;
        } else {
            mTeamList.get(position).thumbsFlag = 0;
            mTeamList.get(position).thumbsNum = mTeamList.get(position).thumbsNum - 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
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
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public PersonalTodayRankModel.PersonalTodayRankRspModel.List getItem(final int position) {

        if (null != mTeamList && (mTeamList.size() != 0)) {
            return mTeamList.get(position);
        }

        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        if (getItemViewType(position) == 0) {
            // The placeholder is inflated fresh on each call, and no text is set on it here.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_nodata, null);
        } else {
            ItemTodayRankAdapterBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_today_rank_adapter, null, false);
                itemView = binding.getRoot();
            } else {
                binding = DataBindingUtil.getBinding(convertView);
                itemView = convertView;
            }
            // Colours are set on every bind, because the binding and its views are reused across
            // positions.
            binding.name.setTextColor(Color.parseColor("#666666"));
            binding.strandardLevel.setTextColor(Color.parseColor("#999999"));
            binding.step.setTypeface(typeFace);
            final PersonalTodayRankModel.PersonalTodayRankRspModel.List item = getItem(position);

            binding.rank.setText(String.valueOf(position + 1));
            binding.strandardLevel.setVisibility(View.VISIBLE);
            binding.strandardLevel.setText(item.grade);
            // The bean view is hidden in this list.
            binding.bean.setVisibility(View.GONE);
            binding.thumbsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the user's own heart opens the thumbs_up route instead of toggling
                    // a like. Other rows report personId, the thumbsFlag as it was before the tap,
                    // and the position.
                    if (item.isCurrent == 1) {
                        RTCModuleTool.launchNormal(context, "/healthactivity/thumbs_up");
                    } else {
                        if (null != mThumbsClickListener) {
                            mThumbsClickListener.onThumbsClick(item.personId, item.thumbsFlag, position);
                        }
                    }
                }
            });
            // On the user's own row the label is fixed, and the heart turns red once the count is
            // above zero, whatever thumbsFlag holds.
            if (item.isCurrent == 1) {
                binding.name.setText("我");
                if (item.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (item.thumbsNum > 0) {
                    binding.thumbsNum.setText(String.valueOf(item.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsNum.setText(String.valueOf(item.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }
            } else {
                binding.name.setText(item.userName);

                if (item.thumbsFlag == 1) {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }

                // Other rows cap the label at 999+, while their heart colour follows thumbsFlag.
                if (item.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                } else {
                    binding.thumbsNum.setText(String.valueOf(item.thumbsNum));
                }
            }

            ImageLoadUtil.loadHeadImage(context, item.userLogo, binding.img);
            // The top three rows get highlight colours and fake bold; the else branch resets both
            // for recycled views.
            if (position < 3) {
                binding.step.setTextColor(context.getResources().getColor(R.color.step_top_three));
                binding.rank.setTextColor(context.getResources().getColor(R.color.rank_top_three));
                binding.rank.getPaint().setFakeBoldText(true);
            } else {
                binding.step.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.getPaint().setFakeBoldText(false);
            }

            //这里对步数处理下
            SpannableString styledText = new SpannableString(item.stepCount + "步");
            // For 12000 steps the text has length 6, so characters 0 to 5 are drawn at 24sp and
            // the suffix character 5 to 6 at 11sp.
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24f)), 0, styledText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11f)), styledText.length() - 1, styledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.step.setText(styledText);
        }
        return itemView;
    }
}
