/*
 * Fills the statistics list rows for body temperature. Each row shows an entity's name and its
 * high, low and average values, each to one decimal, and colors each number by the rank
 * HealthRankUtil returns for it under the current user. A recycled row view keeps its holder in
 * its tag, so the layout is inflated and the views are looked up once per row view rather than on
 * every bind.
 */
package com.sydevex.healthsign.healthTool.bodytemperature;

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

public class BodyTemperatureStaticsListAdapter extends StaticsListAdapter {
    /**
     * Pattern "0.0" always keeps exactly one decimal place, so 36.84 prints as 36.8 and 37 prints
     * as 37.0.
     */
    DecimalFormat df1 = new DecimalFormat("0.0");
    public BodyTemperatureStaticsListAdapter(Context mContext, ArrayList<StaticEntity> list) {
		super(mContext, list);
	}

    @SuppressWarnings("deprecation")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {

    	ViewHolder holder;
    	// A row view is inflated and its four text views cached in a holder only when no recycled
    	// view is passed; otherwise the holder comes back from the tag set below.
    	if (convertView == null) {
    		LayoutInflater inflater = LayoutInflater.from(mContext);
    		convertView = inflater.inflate(R.layout.item_static, null);
    		holder = new ViewHolder();
    		holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
    		holder.tvHighValue = (TextView) convertView.findViewById(R.id.tv_high_value);
    		holder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
    		holder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
    		
            convertView.setTag(holder);
        } 
        else {
        	holder = (ViewHolder) convertView.getTag();
        }
        StaticEntity entity=(StaticEntity) getItem(position);
        holder.tvName.setText(entity.getName());
        holder.tvHighValue.setText(df1.format(entity.getHighValue()));
        holder.tvLowValue.setText(df1.format(entity.getLowValue()));
        holder.tvAverageValue.setText(df1.format(entity.getAverageValue()));

        // Each value is cast to float and ranked with an empty type string; the rank's colorID
        // becomes that value's text color.
        HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", (float) entity.getHighValue());
        // When no rank is found the color is not set, so a recycled row keeps the color it last
        // had.
        if (rank != null) {
            holder.tvHighValue.setTextColor(mContext.getResources().getColor(rank.colorID));
        }

        HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", (float) entity.getLowValue());
        if (rank2 != null) {
            holder.tvLowValue.setTextColor(mContext.getResources().getColor(rank2.colorID));
        }

        HealthRankUtil.Rank rank3 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", (float) entity.getAverageValue());
        if (rank3 != null) {
            holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rank3.colorID));
        }
        return convertView;
    }

}
