/*
 * Fills the statistics rows for blood sugar. getView reuses a row's ViewHolder, writes the name
 * and the three values with one decimal, then colours each value by its own rank for the row's
 * period type. High, low and average in one row can therefore have different colours.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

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

/**
 * 血糖统计行：空腹、餐前、餐后2小时、随机各一行，数值保留一位小数，颜色按该行时段的血糖等级。
 */
public class BloodSugarStaticsListAdapter extends StaticsListAdapter {
    /**
     * One formatter serves the whole adapter; for example 6 shows as 6.0 and 7.06 as 7.1.
     */
    private final DecimalFormat df1 = new DecimalFormat("##0.0");

    public BloodSugarStaticsListAdapter(Context context, ArrayList<StaticEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The row is inflated without a parent, so layout params on the XML root are not
            // applied. The holder is stored in the tag for reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvHighValue = (TextView) convertView.findViewById(R.id.tv_high_value);
            holder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
            holder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the view lookups are not repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        StaticEntity item = (StaticEntity) getItem(position);
        holder.tvName.setText(item.getName());
        holder.tvHighValue.setText(df1.format(item.getHighValue()));
        holder.tvLowValue.setText(df1.format(item.getLowValue()));
        holder.tvAverageValue.setText(df1.format(item.getAverageValue()));

        setColor(holder.tvHighValue, item.getType(), item.getHighValue());
        setColor(holder.tvLowValue, item.getType(), item.getLowValue());
        setColor(holder.tvAverageValue, item.getType(), item.getAverageValue());
        return convertView;
    }

    /**
     * 没有数据（0）时用默认文字颜色
     */
    private void setColor(TextView tv, String type, double value) {
        // Grey stays in place for zero or negative values, a null type, or a type for which the
        // rank lookup returns null.
        int color = mContext.getResources().getColor(R.color.cybase_gray_3);
        if (value > 0 && type != null) {
            // The rank table is taken for the current user id, with the row's type used as the
            // period code.
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGluRank(type, (float) value);
            if (rank != null) {
                color = mContext.getResources().getColor(rank.colorID);
            }
        }
        tv.setTextColor(color);
    }
}
