/*
 * Binds department step-ranking rows into a RecyclerView and builds a header that shows the top
 * department, today's date and, when known, the viewer's own department. The host calls
 * setHeaderView first, which inflates the header and stores its binding; setHeaderData then fills
 * it, and it does nothing until that binding exists. List rows and the header's own-department row
 * are formatted the same way: a step label in two sizes, a highlight color for the first three
 * list positions, a participation rate, and a department-name width capped by the measured step
 * width. Every click goes through launchGrade, which reads the myDepItem stored by setHeaderData.
 */
package com.sydevex.healthactivity.view.department;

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

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemRankingDepartBinding;
import com.sydevex.healthactivity.databinding.LayoutHeadChartPkBinding;
import com.sydevex.healthactivity.model.department.DepartRankModel;
import com.sydevex.healthactivity.util.PercentUtil;
import com.sydevex.healthactivity.view.earndaily.EarnDailyRankActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DepartRankAdapter extends BaseQuickAdapter<DepartRankModel.DepartRankRspModel.Item, BaseViewHolder> {
    private final int screenWidth;
    // 计算好的数据
    private final int sp11;
    private final int sp25;
    private final int dp40;
    private final int dp46;
    private final int dp50;
    /**
     * The step label is the count followed by this unit, and the span offsets below give the last
     * three characters the small size, so they rely on the unit ending in exactly these three
     * characters after the leading space.
     */
    private final String unit = " 步/人";
    /**
     * The viewer's department as last passed to setHeaderData with a non-null value; launchGrade
     * compares tapped items against it.
     */
    private DepartRankModel.DepartRankRspModel.Item myDepItem;

    /**
     * Set by setHeaderView and replaced on each call; while it is null, setHeaderData returns at
     * once.
     */
    private LayoutHeadChartPkBinding headBinding;
    /**
     * Items at data positions 0, 1 and 2 get the highlight step color; later ones get grey.
     */
    private static final int GOOD_NUM = 3;
    private Context mContext;
    private Typeface mTypeFace;

    /**
     * Converts the fixed sp and dp sizes to pixels once, so each bind reuses them; the screen
     * width comes from the application context, not the passed one.
     */
    public DepartRankAdapter(Context context, int layoutResId, List<DepartRankModel.DepartRankRspModel.Item> data,
                             Typeface typeface) {
        super(layoutResId, data);
        mContext = context;
        mTypeFace = typeface;
        screenWidth = DensityUtil.getScreenWidth(ArchitectureApplication.getContext());
        sp11 = DensityUtil.sp2px(mContext, 11);
        sp25 = DensityUtil.sp2px(mContext, 25);
        dp40 = DensityUtil.dip2px(mContext, 40);
        dp46 = DensityUtil.dip2px(mContext, 46);
        dp50 = DensityUtil.dip2px(mContext, 50);
    }

    /**
     * Binds one ranking row; the rank is the item's index in the data list, so indexes 0 to 2 show
     * medal drawables with the number hidden, and later rows show index + 1 as text, e.g. index 5
     * shows 6.
     */
    @Override
    protected void convert(BaseViewHolder helper, DepartRankModel.DepartRankRspModel.Item item) {
        // Final copy so the anonymous click listener can capture this row's item.
        final DepartRankModel.DepartRankRspModel.Item finalItem = item;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGrade(finalItem);
            }
        });

        TextView tvRank = helper.getView(R.id.tv_rank);
        ImageView ivRank = helper.getView(R.id.iv_rank);
        // The rank is taken from the data list rather than the holder position, so a header above
        // the rows does not shift it.
        int position = getData().indexOf(item);
        switch (position) {
            case 0:
                tvRank.setVisibility(View.INVISIBLE);
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setBackgroundResource(R.drawable.drawable_depart_no1);
                break;
            case 1:
                tvRank.setVisibility(View.INVISIBLE);
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setBackgroundResource(R.drawable.drawable_depart_no2);
                break;
            case 2:
                tvRank.setVisibility(View.INVISIBLE);
                ivRank.setVisibility(View.VISIBLE);
                ivRank.setBackgroundResource(R.drawable.drawable_depart_no3);
                break;
            default:
                tvRank.setVisibility(View.VISIBLE);
                ivRank.setVisibility(View.GONE);
                tvRank.setText(String.valueOf(position + 1));
                break;
        }

        helper.setText(R.id.tv_depart_name, item.departName);
        helper.setVisible(R.id.view_line, position != getItemCount() - 1);

        TextView tvStep = helper.getView(R.id.tv_step);
        // With stepCount 8000 the text is "8000 步/人" (9 chars): chars 0 to 5, the number and the
        // space, get 25sp, and the last 3, the unit, get 11sp.
        SpannableString ssStep = new SpannableString(item.stepCount + unit);
        ssStep.setSpan(new AbsoluteSizeSpan(sp25), 0, ssStep.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssStep.setSpan(new AbsoluteSizeSpan(sp11), ssStep.length() - 3, ssStep.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvStep.setText(ssStep);
        tvStep.setTypeface(mTypeFace);

        if (position < GOOD_NUM) {
            tvStep.setTextColor(Color.parseColor("#ff900c"));
        } else {
            tvStep.setTextColor(Color.parseColor("#666666"));
        }

        // 设置参与率
        float rate = 1f * item.runUserCount / item.totalUserCount;
        // The 1f factor forces float division, so 30 runners out of 40 members give 0.75 instead
        // of integer 0.
        helper.setText(R.id.tv_rate, "参与率" + PercentUtil.getPercentSave4(rate));

        // 设置部门名称最大宽度，不能覆盖其他内容
        int a = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs measure the step label's natural width for the new text before layout.
        // The name gets what is left: on a 1080px screen at density 3 with a 300px label, 1080 −
        // 300 − 138 − 120 = 522px.
        tvStep.measure(a, a);
        int w2 = tvStep.getMeasuredWidth();
        int departMax = screenWidth - w2 - dp46 - dp40;
        TextView tvDepartName = helper.getView(R.id.tv_depart_name);
        tvDepartName.setMaxWidth(departMax);
    }

    /**
     * Inflates a new header on every call, replaces headBinding and registers the new root as the
     * adapter header. addHead shows or hides the head and rank blocks; the date label shows
     * today's date as yyyy.MM.dd inside parentheses.
     */
    public void setHeaderView(boolean addHead) {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_head_chart_pk, null, false);

        headBinding.changeMarkType.setVisibility(View.INVISIBLE);
        headBinding.fromTeam.setVisibility(View.INVISIBLE);
        headBinding.tvActNotice.setVisibility(View.VISIBLE);

        headBinding.todayStep.setTypeface(mTypeFace);
        headBinding.listName.setText(R.string.today_step_rank);
        headBinding.tvScoreType.setText(R.string.join_rate);
        headBinding.strandardLevel.setTypeface(mTypeFace);

        headBinding.bg1.setBackgroundResource(R.drawable.shape_team_pk_total_bg);

        String timeStr = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        headBinding.time.setText("(" + timeStr + ")");
        headBinding.img.setImageResource(R.drawable.ic_depart_head);

        headBinding.rlHead.setVisibility(addHead ? View.VISIBLE : View.GONE);
        headBinding.rlRank.setVisibility(addHead ? View.VISIBLE : View.GONE);

        headBinding.layoutMyDep.tvStep.setTypeface(mTypeFace);

        setHeaderView(headBinding.getRoot());
    }

    /**
     * Fills the header from the top-ranked item and the viewer's department. The own-department
     * row is filled before the null check on item, so it still appears when the list is empty; a
     * null myDepItem leaves that row and the stored myDepItem unchanged.
     */
    public void setHeaderData(final DepartRankModel.DepartRankRspModel.Item item, final DepartRankModel.DepartRankRspModel.Item myDepItem) {
        if (headBinding == null) {
            return;
        }

        // my depart
        if (myDepItem != null) {
            this.myDepItem = myDepItem;
            setMyDepData(myDepItem);
        }

        if(item == null){
            return;
        }

        // Tapping the header card opens the grade page for the top department.
        headBinding.bg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.bg1) {
                    launchGrade(item);
                }

            }
        });

        headBinding.tvActNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an EarnDailyRankActivity host supplies the activity id the detail page
                // needs; in any other context the tap does nothing.
                if (mContext == null || !(mContext instanceof EarnDailyRankActivity)) {
                    return;
                }
                EarnDailyRankActivity activity = (EarnDailyRankActivity) mContext;
                RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
                parameter.actId = activity.mParameter.actId;
                parameter.comeFrom = "RANK_PAGE";
                RTCModuleTool.launchNormal(mContext, "/healthactivity/action_pk_detail", parameter);
            }
        });

        headBinding.whosName.setText(item.departName);
        headBinding.todayStep.setText(String.valueOf(item.stepCount));
        float rate = 1f * item.runUserCount / item.totalUserCount;
        headBinding.strandardLevel.setText(PercentUtil.getPercentSave4(rate));
    }

    /**
     * Fills the own-department row embedded in the header. Its rank text comes from the item's
     * index in the data list, so the list must already hold the item; the fragment adds all items
     * before it calls setHeaderData.
     */
    private void setMyDepData(final DepartRankModel.DepartRankRspModel.Item myDepItem) {
        ItemRankingDepartBinding headBinding = this.headBinding.layoutMyDep;
        if (myDepItem == null) {
            headBinding.getRoot().setVisibility(View.GONE);
        } else {
            headBinding.getRoot().setVisibility(View.VISIBLE);
            headBinding.getRoot().setBackgroundResource(R.color.bg_ranking_personal);
            headBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchGrade(myDepItem);
                }
            });

            int position = getData().indexOf(myDepItem);

            headBinding.tvRank.setVisibility(View.INVISIBLE);
            headBinding.ivRank.setVisibility(View.INVISIBLE);
            headBinding.ivMine.setVisibility(View.VISIBLE);
            headBinding.tvMineRank.setVisibility(View.VISIBLE);
            headBinding.tvMineRank.setText(mContext.getString(R.string.my_rank, position+1));

            headBinding.tvDepartName.setText(myDepItem.departName);
            headBinding.viewLine.setVisibility(View.GONE);

            TextView tvStep = headBinding.tvStep;
            SpannableString ssStep = new SpannableString(myDepItem.stepCount + unit);
            ssStep.setSpan(new AbsoluteSizeSpan(sp25), 0, ssStep.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStep.setSpan(new AbsoluteSizeSpan(sp11), ssStep.length() - 3, ssStep.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvStep.setText(ssStep);
            tvStep.setTypeface(mTypeFace);

            if (position < GOOD_NUM) {
                tvStep.setTextColor(Color.parseColor("#ff900c"));
            } else {
                tvStep.setTextColor(Color.parseColor("#666666"));
            }

            float rate = 1f * myDepItem.runUserCount / myDepItem.totalUserCount;
            headBinding.tvRate.setText("参与率" + PercentUtil.getPercentSave4(rate));

            int a = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tvStep.measure(a, a);
            headBinding.tvMineRank.measure(a, a);

            int w2 = tvStep.getMeasuredWidth();
            int w1 = headBinding.tvMineRank.getMeasuredWidth();
            // Same width budget as a list row, but it also subtracts the measured mine-rank label
            // and uses 50dp where the row uses 40dp.
            int departMax = screenWidth - w2 - w1 - dp46 - dp50;
            headBinding.tvDepartName.setMaxWidth(departMax);
        }
    }

    /**
     * The item object itself is the route parameter, so the joinFlag change below stays on that
     * item and is also there on later taps.
     */
    private void launchGrade(DepartRankModel.DepartRankRspModel.Item item) {
        if(item.departId.length() > 6){
            // 部门编号超过6位时不可查看
            return;
        }

        if(item.joinFlag != 1 && myDepItem != null && myDepItem.departId.equals(item.departId)){
            item.joinFlag = 1;
        }
        RTCModuleTool.launchNormal(mContext, "/healthactivity/department_grade", item);
    }
}
