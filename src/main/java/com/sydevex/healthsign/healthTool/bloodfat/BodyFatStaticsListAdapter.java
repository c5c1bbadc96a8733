/*
 * Lists statistics rows from the inherited StaticsListAdapter, showing each row's name and its
 * high, low and average values to two decimals. Each of the three numbers is coloured separately
 * by HealthRankUtil's blood-fat colour for the current user. That colour is judged against the one
 * low/high pair passed to the constructor. mContext and getItem come from the parent class, and
 * rows are recycled through a holder kept in the view tag.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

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

public class BodyFatStaticsListAdapter extends StaticsListAdapter {

    /**
     * Prints two fraction digits, e.g. 1.7 becomes "1.70".
     */
    DecimalFormat df1 = new DecimalFormat("##0.00");
    String mType;
    float low;
    float high;
    /**
     * low and high are one reference range applied to every number in every row.
     */
    public BodyFatStaticsListAdapter(Context context, ArrayList<StaticEntity> staticsList, String mType,float low,float high) {
        super(context, staticsList);
        this.mType = mType;
        this.low = low;
        this.high = high;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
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

        // The parent's getItem returns Object, so the entity is cast back here.
        StaticEntity item = (StaticEntity) getItem(position);

        viewHolder.tvName.setText(item.getName());
        viewHolder.tvHighValue.setText(df1.format(item.getHighValue()));
        viewHolder.tvLowValue.setText(df1.format(item.getLowValue()));
        viewHolder.tvAverageValue.setText(df1.format(item.getAverageValue()));

        // Each value is narrowed to float for the check against low and high. The returned colour
        // resource is applied only when it is greater than 0; otherwise the text keeps its current
        // colour.
        int color = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBLoodFatColor((float) item.getHighValue(),low,high);
        if(color > 0) {
            viewHolder.tvHighValue.setTextColor(mContext.getResources().getColor(color));
        }
        // The same check is made for the lowest value.
        int color1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBLoodFatColor((float) item.getLowValue(),low,high);
        if(color1 > 0) {
            viewHolder.tvLowValue.setTextColor(mContext.getResources().getColor(color1));
        }
        // The same check is made for the average value.
        int color2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBLoodFatColor((float) item.getAverageValue(),low,high);
        if(color2 > 0) {
            viewHolder.tvAverageValue.setTextColor(mContext.getResources().getColor(color2));
        }
        return convertView;
    }
}
