/*
 * Renders one statistics row per StaticEntity, showing the entity name and its high, low and
 * average values. getView reuses recycled rows through a ViewHolder kept as the view tag. It then
 * formats the three numbers and colors each one from a rank looked up in HealthRankUtil for the
 * current user id. The entity type drives both steps: type "1" uses one-decimal formatting and
 * passes the cached user height to the rank lookup. Any other type uses two decimals and looks up
 * the rank from the value alone.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BodyWeightStaticsListAdapter extends StaticsListAdapter {

    /**
     * One-decimal pattern for type "1" values, so 65.27 prints as "65.3".
     */
    private DecimalFormat dfWeight = new DecimalFormat("0.0");
    /**
     * Two-decimal pattern for every other type, so 22.5 prints as "22.50" and 0 prints as "0.00".
     */
    private DecimalFormat dfBMI = new DecimalFormat("##0.00");

    public BodyWeightStaticsListAdapter(Context mContext, ArrayList<StaticEntity> list) {
        super(mContext, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // four text views are cached in a ViewHolder tag; a recycled row skips these lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
            vh = new ViewHolder();
            vh.tvName = convertView.findViewById(R.id.tv_name);
            vh.tvHighValue = convertView.findViewById(R.id.tv_high_value);
            vh.tvLowValue = convertView.findViewById(R.id.tv_low_value);
            vh.tvAverageValue = convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder) convertView.getTag();
        }

        StaticEntity entity = (StaticEntity) getItem(position);
        vh.tvName.setText(entity.getName());
        if("1".equals(entity.getType())){
            vh.tvHighValue.setText(dfWeight.format(entity.getHighValue()));
            vh.tvLowValue.setText(dfWeight.format(entity.getLowValue()));
            vh.tvAverageValue.setText(dfWeight.format(entity.getAverageValue()));
        }else {
            vh.tvHighValue.setText(dfBMI.format(entity.getHighValue()));
            vh.tvLowValue.setText(dfBMI.format(entity.getLowValue()));
            vh.tvAverageValue.setText(dfBMI.format(entity.getAverageValue()));
        }

        // Each value is ranked separately. This branch passes the user height from
        // ArchitectureApplication.mUserCache along with the value, so a cached user must be
        // present. A null rank leaves the text color as it already is.
        if("1".equals(entity.getType())){ // 1:体重
            HealthRankUtil.Rank bmiFStanform = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getHighValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if(bmiFStanform != null) {
                vh.tvHighValue.setTextColor(mContext.getResources().getColor(bmiFStanform.colorID));
            }

            HealthRankUtil.Rank bmiFStanform1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getLowValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if(bmiFStanform1 != null) {
                vh.tvLowValue.setTextColor(mContext.getResources().getColor(bmiFStanform1.colorID));
            }

            HealthRankUtil.Rank bmiFStanform2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getAverageValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if(bmiFStanform2 != null) {
                vh.tvAverageValue.setTextColor(mContext.getResources().getColor(bmiFStanform2.colorID));
            }
        }else {
            // Values of any type other than "1" are ranked from the value alone, with no height.
            HealthRankUtil.Rank bmiFStanform = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getHighValue());
            if(bmiFStanform != null) {
                vh.tvHighValue.setTextColor(mContext.getResources().getColor(bmiFStanform.colorID));
            }

            HealthRankUtil.Rank bmiFStanform1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getLowValue());
            if(bmiFStanform1 != null) {
                vh.tvLowValue.setTextColor(mContext.getResources().getColor(bmiFStanform1.colorID));
            }

            HealthRankUtil.Rank bmiFStanform2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) entity.getAverageValue());
            if(bmiFStanform2 != null) {
                vh.tvAverageValue.setTextColor(mContext.getResources().getColor(bmiFStanform2.colorID));
            }
        }

        return convertView;
    }

}
