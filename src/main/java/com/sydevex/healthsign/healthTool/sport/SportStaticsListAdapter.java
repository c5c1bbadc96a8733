/*
 * Renders sport statistics rows in a ListView. getView reuses rows through a ViewHolder stored as
 * the view tag. Each row shows the entity name, its high value as the sum and its low value as the
 * average. Minute or calorie labels are chosen from the entity type.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SportStaticsListAdapter extends StaticsListAdapter {

    /**
     * "###" prints whole numbers only, rounding half-even, so 12.5 shows as 12 and 13.5 as 14.
     */
    private DecimalFormat df1 = new DecimalFormat("###");

    public SportStaticsListAdapter(Context context, ArrayList<StaticEntity> entities) {
        super(context, entities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows are inflated. Recycled rows bring their holder in the tag, so every text
        // field must be set below on each call to clear old values.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static_sport, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvSum = (TextView) convertView.findViewById(R.id.tv_sum);
            holder.tvSumValue = (TextView) convertView.findViewById(R.id.tv_sum_value);
            holder.tvAverage = (TextView) convertView.findViewById(R.id.tv_average);
            holder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StaticEntity entity = (StaticEntity) getItem(position);
        holder.tvName.setText(entity.getName());
        // The high value fills the sum slot and the low value the average slot.
        holder.tvSumValue.setText(df1.format(entity.getHighValue()));
        holder.tvAverageValue.setText(df1.format(entity.getLowValue()));
        // Type "1" selects the minute labels. Any other type, including null, selects the calorie
        // labels.
        if ("1".equals(entity.getType())) {
            holder.tvSum.setText(R.string.sport_sum_min);
            holder.tvAverage.setText(R.string.sport_average_min);
        } else {
            holder.tvSum.setText(R.string.sport_sum_ka);
            holder.tvAverage.setText(R.string.sport_average_ka);
        }
        return convertView;
    }

    public class ViewHolder {

        public TextView tvName;
        public TextView tvSum;
        public TextView tvSumValue;
        public TextView tvAverage;
        public TextView tvAverageValue;
    }

}
