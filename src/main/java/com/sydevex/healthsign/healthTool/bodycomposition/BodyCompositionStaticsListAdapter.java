/*
 * Binds each row of a statistics list (name plus high, low and average values) for one
 * body-composition data type, formatting the numbers by type and coloring each value by a health
 * rank. The constructors store the type, a source flag, an optional low/high limit pair and an
 * optional BMI list that is read by the same positions as the rows. getView reuses a cached
 * ViewHolder, picks a DecimalFormat from mType and writes the three values. It then colors them by
 * one of three paths: BMI rank for "WT", a rank from the user's age, height and sex when the
 * source is "10", or the stored limits otherwise.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BirthdayUtil;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BodyCompositionStaticsListAdapter extends StaticsListAdapter {
    /**
     * Reassigned from mType on every getView call before any use, so this starting pattern never
     * reaches a row.
     */
    private DecimalFormat df1 = new DecimalFormat("###");
    /**
     * Type code that chooses the number format and routes "WT" rows to BMI-based coloring.
     */
    private String mType;
    /**
     * Holds the constructor's status argument; only the exact string "10" selects the rank path
     * using the user's profile, and null or any other value takes the limit path.
     */
    private String mSource;
    /**
     * Read only when mHaveLimit is true, the source is not "10" and the type is not "WT"; the
     * constructors without limits leave both at 0.
     */
    private float limitLow, limitHigh;
    private boolean mHaveLimit;
    /**
     * Indexed with the same position as the adapter's items, so for "WT" it needs at least as many
     * entries as the rows shown; null skips coloring of weight rows.
     */
    private ArrayList<StaticEntity> mArrayListBMI;

    /**
     * Leaves the BMI list null and limits off, so only the "10" source path for non-"WT" types
     * sets any color.
     */
    public BodyCompositionStaticsListAdapter(Context context, ArrayList<StaticEntity> staticsList, String type, String status) {
        super(context, staticsList);
        this.mType = type;
        this.mSource = status;
    }
    /**
     * Adds the BMI list that "WT" rows use for coloring; limits stay off.
     */
    public BodyCompositionStaticsListAdapter(Context context, ArrayList<StaticEntity> staticsList,
                                             String type, String status,ArrayList<StaticEntity>arrayListBMI) {
        super(context, staticsList);
        this.mType = type;
        this.mSource = status;
        this.mArrayListBMI=arrayListBMI;
    }


    /**
     * Enables limit-based coloring for sources other than "10", with no BMI list.
     */
    public BodyCompositionStaticsListAdapter(Context context, ArrayList<StaticEntity> staticsList,
                                             String type, String status,
                                             boolean haveLimit,float limitLow,float limitHigh) {
        super(context, staticsList);
        this.mType = type;
        this.mSource = status;
        this.limitLow = limitLow;
        this.limitHigh = limitHigh;
        this.mHaveLimit = haveLimit;
    }

    /**
     * Sets both the limit range and the BMI list, covering every coloring path.
     */
    public BodyCompositionStaticsListAdapter(Context context, ArrayList<StaticEntity> staticsList,
                                             String type, String status,
                                             boolean haveLimit,float limitLow,float limitHigh,
                                             ArrayList<StaticEntity> arrayListBMI) {
        super(context, staticsList);
        this.mType = type;
        this.mSource = status;
        this.limitLow = limitLow;
        this.limitHigh = limitHigh;
        this.mHaveLimit = haveLimit;
        this.mArrayListBMI=arrayListBMI;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means a fresh row; the holder is stored as the view's tag so the view
        // lookups run once per inflated row, not on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
            holder = new ViewHolder();

            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvHighValue = (TextView) convertView.findViewById(R.id.tv_high_value);
            holder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
            holder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // number format depends on the data type
        if ("WT".equals(mType)) {
            // "0.0" rounds to one decimal, e.g. 65.27 is shown as "65.3".
            df1 = new DecimalFormat("0.0");
        } else if ("000001010200".equals(mType)) {
            df1 = new DecimalFormat("0.0");
        } else if ("BFR".equals(mType)) {
            df1 = new DecimalFormat("0.0");
        } else if ("SMRWB".equals(mType)) {
            df1 = new DecimalFormat("0.0");
        } else if ("VFL".equals(mType)) {
            // "###" shows whole numbers only, e.g. 8.6 is shown as "9".
            df1 = new DecimalFormat("###");
        } else if ("BME".equals(mType)) {
            df1 = new DecimalFormat("###");
        } else if ("BA".equals(mType)) {
            df1 = new DecimalFormat("###");
        } else if ("BWR".equals(mType)) {
            df1 = new DecimalFormat("0.0");
        } else if ("SKMS".equals(mType)) {
            // Two decimals for this type, e.g. 3.456 is shown as "3.46".
            df1 = new DecimalFormat("0.00");
        } else {
            // Any unmatched type, including a null mType, falls back to one decimal.
            df1 = new DecimalFormat("0.0");
        }

        // The base adapter supplies the entity for this position; the cast assumes the list holds
        // StaticEntity objects.
        StaticEntity staticEntity = (StaticEntity) getItem(position);

        holder.tvName.setText(staticEntity.getName());

        // The same format is applied to all three columns of the row.
        holder.tvHighValue.setText(df1.format(staticEntity.getHighValue()));
        holder.tvLowValue.setText(df1.format(staticEntity.getLowValue()));
        holder.tvAverageValue.setText(df1.format(staticEntity.getAverageValue()));

        if ("10".equals(mSource)) {
            if ("WT".equals(mType)) {
                // Weight rows are colored by the BMI values at this position, not by the weight
                // values shown in the text.
                if(mArrayListBMI!=null) {
                    // Each rank lookup is keyed by the current user id; a null rank leaves that
                    // TextView's existing color untouched.
                    HealthRankUtil.Rank rankHigh = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getHighValue());
                    if (rankHigh != null) {
                        holder.tvHighValue.setTextColor(mContext.getResources().getColor(rankHigh.colorID));
                    }

                    HealthRankUtil.Rank rankLow = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getLowValue());
                    if (rankLow != null) {
                        holder.tvLowValue.setTextColor(mContext.getResources().getColor(rankLow.colorID));
                    }

                    HealthRankUtil.Rank rankAverage = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getAverageValue());
                    if (rankAverage != null) {
                        holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rankAverage.colorID));
                    }
                }
            } else {

                // Ranks use the entity's own type and value together with the user's age, height
                // and sex read from the application's user cache. That cache must hold a user, and
                // the age is worked out from the birth value again for each of the three columns.
                HealthRankUtil.Rank rankHight = HealthRankUtil.getInstance(APPCache.getInstance()
                        .getUserId())
                        .getBWRank(staticEntity.getType(),(float) staticEntity.getHighValue(),
                                BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth()),
                                ArchitectureApplication.mUserCache.getUser().getHeight(), ArchitectureApplication.mUserCache.getUser().getSex());
                // Only a non-null rank changes the color, so a reused row view keeps whatever
                // color it had before when no rank applies.
                if (rankHight != null) {
                    holder.tvHighValue.setTextColor(mContext.getResources().getColor(rankHight.colorID));
                }

                HealthRankUtil.Rank rankLow = HealthRankUtil.getInstance(APPCache.getInstance()
                        .getUserId())
                        .getBWRank(staticEntity.getType(),(float) staticEntity.getLowValue(),
                                BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth()),
                                ArchitectureApplication.mUserCache.getUser().getHeight(), ArchitectureApplication.mUserCache.getUser().getSex());
                if (rankLow != null) {
                    holder.tvLowValue.setTextColor(mContext.getResources().getColor(rankLow.colorID));
                }

                HealthRankUtil.Rank rankAverage = HealthRankUtil.getInstance(APPCache.getInstance()
                        .getUserId())
                        .getBWRank(staticEntity.getType(),(float) staticEntity.getAverageValue(),
                                BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth()),
                                ArchitectureApplication.mUserCache.getUser().getHeight(), ArchitectureApplication.mUserCache.getUser().getSex());
                if (rankAverage != null) {
                    holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rankAverage.colorID));
                }
            }

        }
        else {
            // Same BMI-based coloring as in the "10" branch; the source flag does not change how
            // weight rows are colored.
            if("WT".equals(mType)) {
                if (mArrayListBMI != null) {
                    HealthRankUtil.Rank rankHigh = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getHighValue());
                    if (rankHigh != null) {
                        holder.tvHighValue.setTextColor(mContext.getResources().getColor(rankHigh.colorID));
                    }

                    HealthRankUtil.Rank rankLow = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getLowValue());
                    if (rankLow != null) {
                        holder.tvLowValue.setTextColor(mContext.getResources().getColor(rankLow.colorID));
                    }

                    HealthRankUtil.Rank rankAverage = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) mArrayListBMI.get(position).getAverageValue());
                    if (rankAverage != null) {
                        holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rankAverage.colorID));
                    }
                }

            }
            else
                if(mHaveLimit){
                    // The returned value is used as a color resource id; any result of 0 or below
                    // means no color is applied.
                    int highColor = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBodyCompositionColor((float) staticEntity.getHighValue(), limitLow, limitHigh);
                    if (highColor > 0) {
                        holder.tvHighValue.setTextColor(mContext.getResources().getColor(highColor));
                    }

                    int lowColor = HealthRankUtil.getInstance( APPCache.getInstance().getUserId()).getBodyCompositionColor((float) staticEntity.getLowValue(), limitLow, limitHigh);
                    if (lowColor > 0) {
                        holder.tvLowValue.setTextColor(mContext.getResources().getColor(lowColor));
                    }

                    int averageColor = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBodyCompositionColor((float) staticEntity.getAverageValue(), limitLow, limitHigh);
                    if (averageColor > 0) {
                        holder.tvAverageValue.setTextColor(mContext.getResources().getColor(averageColor));
                    }
                }

        }
        // The same view is returned whether it was just inflated or reused, now bound to this
        // position.
        return convertView;
    }

}
