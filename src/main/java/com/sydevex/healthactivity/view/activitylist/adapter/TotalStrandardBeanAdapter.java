/*
 * Feeds a ListView with a ranking of people by points. Each row shows rank, name, avatar, total
 * steps, points and a thumbs-up heart with its count. When the list is empty, getCount reports one
 * row and sets the empty flag, so getView returns a placeholder with its own message. A tap on a
 * row's thumbs-up area passes a route to RTCModuleTool for the viewer's own row. For anyone else's
 * row, it hands the person's id, current flag and position to the fragment's thumbsUp. setData
 * lets a caller flip one entry's like state and count, then redraw.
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
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBinding;
import com.sydevex.healthactivity.view.activitylist.ChartPKFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class TotalStrandardBeanAdapter extends BaseAdapter {

    private Context context;
    private boolean isEmptyPage = false;
    Typeface typeFace;

    private String mEntId;

    private ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> mTeamList;

    /**
     * Receives thumbs-up taps on other people's rows from the click handler set in getView.
     */
    private ChartPKFragment fragment ;

    public TotalStrandardBeanAdapter(Context context, ChartPKFragment fragment, String mEntId) {
        this.context = context;
        this.mEntId = mEntId;
        this.fragment = fragment;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/LeagueGothic-Regular.otf");
        mTeamList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself as the backing list. isEmptyPage is recomputed by getCount
     * during the redraw.
     */
    public void refresh(ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> list) {
        mTeamList.clear();
        this.mTeamList = list;
        isEmptyPage = false;
        notifyDataSetChanged();
    }

    public void add(ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> list) {
        mTeamList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 用于修改点赞数据
     */
    public void setData(boolean flag, int position) {
        // true sets thumbsFlag to 1 and adds one to thumbsNum, and false sets it to 0 and
        // subtracts one. For example, false with thumbsNum 3 gives flag 0 and count 2.
        if(flag) {
            this.mTeamList.get(position).thumbsFlag = 1;
            this.mTeamList.get(position).thumbsNum = this.mTeamList.get(position).thumbsNum + 1;
        } else {
            this.mTeamList.get(position).thumbsFlag = 0;
            this.mTeamList.get(position).thumbsNum = this.mTeamList.get(position).thumbsNum - 1;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mTeamList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Recomputed on every count request. An empty list sets the flag true and returns 1 for
        // the placeholder. A list of 3 people sets it false and returns 3.
        isEmptyPage = mTeamList.size() == 0;
        if(mTeamList.size() == 0) {
            // 空页面
            isEmptyPage = true;
        }
        return mTeamList.size() == 0 ? 1 : mTeamList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the isEmptyPage value left by the latest getCount, not on
        // position.
        if(isEmptyPage) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public PersonalTodayRankModel.PersonalTodayRankRspModel.List getItem(int position) {
        // Returns null for the placeholder row. Otherwise position must be a valid list index.
        return mTeamList == null || mTeamList.size() == 0 ? null : mTeamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        int viewType = getItemViewType(position);

        // The placeholder is inflated again on every call, and its text view is given the message
        // for an empty cumulative ranking.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_nodata, null);
            TextView textView = view.findViewById(R.id.text);
            textView.setText("累计成绩为空");
        }
        else {

            final ItemTodayRankAdapterBinding binding;
            // A convertView without a data binding, such as a placeholder, cannot serve as a
            // person row, so a new binding is inflated.
            if (convertView == null || DataBindingUtil.getBinding(convertView) == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_today_rank_adapter, null, false);
                view = binding.getRoot();
            } else {
                view = convertView;
                binding = DataBindingUtil.getBinding(view);
            }

            final PersonalTodayRankModel.PersonalTodayRankRspModel.List data = getItem(position);
            binding.step.setTypeface(typeFace);

            binding.strandardLevel.setVisibility(View.VISIBLE);
            binding.strandardLevel.setText(data.totalStepCount + "步");

            binding.rank.setText(String.valueOf(position + 1));
            // On the viewer's own row the heart is red whenever thumbsNum is above zero. Counts
            // above 999 show "999+".
            if(data.isCurrent == 1) {
                binding.name.setText("我");

                if (data.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else if (data.thumbsNum > 0) {
                    binding.thumbsNum.setText(String.valueOf(data.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsNum.setText(String.valueOf(data.thumbsNum));
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }
            } else {
                // On other rows the heart follows thumbsFlag, and the count is capped the same
                // way.
                binding.name.setText(data.userName);

                if (data.thumbsFlag == 1) {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_red_heart);
                } else {
                    binding.thumbsImg.setBackgroundResource(R.drawable.drawable_gray_heart);
                }

                if (data.thumbsNum > 999) {
                    binding.thumbsNum.setText("999+");
                } else {
                    binding.thumbsNum.setText(String.valueOf(data.thumbsNum));
                }
            }

            // The handler captures this bind's data and position. On the viewer's own row it
            // passes the route string to RTCModuleTool.launchNormal. Otherwise it calls
            // fragment.thumbsUp with personId, the thumbsFlag as it was at bind time, and
            // position.
            binding.thumbsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(data.isCurrent == 1) {
                        RTCModuleTool.launchNormal(context, "/healthactivity/thumbs_up");
                    } else {
                        fragment.thumbsUp(data.personId, data.thumbsFlag, position);
                    }
                }
            });

            // The first three rows get the top-three colors and a fake-bold rank. Later rows reset
            // both, because rows are reused.
            if(position < 3) {
                binding.step.setTextColor(context.getResources().getColor(R.color.step_top_three));
                binding.rank.setTextColor(context.getResources().getColor(R.color.rank_top_three));
                binding.rank.getPaint().setFakeBoldText(true);
            } else {
                binding.step.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
                binding.rank.getPaint().setFakeBoldText(false);
            }

            // For labeledBean 36 the text "36积分" has length 4, so the 24sp span covers 0 to 2 and
            // the 11sp span covers the two-character suffix from 2 to 4.
            SpannableString spannableString = new SpannableString(data.labeledBean + "积分");
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 24));
            spannableString.setSpan(absoluteSizeSpan1, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(DensityUtil.sp2px(context, 11));
            spannableString.setSpan(absoluteSizeSpan2, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.step.setText(spannableString);

            // Loads the person's avatar from userLogo into the row's image view.
            ImageLoadUtil.loadHeadImage(context, data.userLogo, binding.img);
        }

        return view;
    }
}
