/*
 * Fills each row of a statistics list with a name and its high, low and average values, each
 * printed as a whole number. Rows reuse recycled views through a holder stored in the view's tag.
 * For entities of type "1", the oxygen summaries built by BloodOxgenLogic, each value is colored
 * by the oxygen rank for the current user. Every other type, such as the type "2" entity from the
 * second continuous entry, is drawn in black.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BloodOxygenStaticsListAdapter extends StaticsListAdapter {
    /**
     * The "###" pattern prints no fraction digits and rounds half to even, so 97.6 prints "98" and
     * 96.5 prints "96".
     */
    DecimalFormat df1 = new DecimalFormat("###");

    public BloodOxygenStaticsListAdapter(Context mContext, ArrayList<StaticEntity> mStaticEntityArrayList) {
        super(mContext, mStaticEntityArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The layout is inflated and the text views are looked up only for a new row; a recycled
        // row gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvHighValue = (TextView) convertView.findViewById(R.id.tv_high_value);
            viewHolder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
            viewHolder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StaticEntity entity = (StaticEntity) this.getItem(position);
        viewHolder.tvName.setText(entity.getName());
        viewHolder.tvHighValue.setText(df1.format(entity.getHighValue()));
        viewHolder.tvLowValue.setText(df1.format(entity.getLowValue()));
        viewHolder.tvAverageValue.setText(df1.format(entity.getAverageValue()));

        // Each of the three values is ranked on its own, so high, low and average can end up in
        // different colors; a null rank leaves that view's color unchanged.
        if("1".equals(entity.getType())) {
            HealthRankUtil.Rank rankH = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank((float) entity.getHighValue());
            if (rankH != null)
                viewHolder.tvHighValue.setTextColor(mContext.getResources().getColor(rankH.colorID));
            HealthRankUtil.Rank rankL = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank((float) entity.getLowValue());
            if (rankL != null)
                viewHolder.tvLowValue.setTextColor(mContext.getResources().getColor(rankL.colorID));
            HealthRankUtil.Rank rankA = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank((float) entity.getAverageValue());
            if (rankA != null)
                viewHolder.tvAverageValue.setTextColor(mContext.getResources().getColor(rankA.colorID));
        }else{
            // Non-oxygen rows are set to black explicitly, because a recycled view may still carry
            // a rank color from an earlier oxygen row.
            viewHolder.tvHighValue.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.tvLowValue.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.tvAverageValue.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return convertView;

    }
}
