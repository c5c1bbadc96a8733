/*
 * Renders statistic rows such as those WhrLogic.getRecentWHR builds, each with a name and high,
 * low and average values. A row whose type is "3" is the ratio: its values print with up to two
 * decimals, and each is colored by its own WHR rank for the user's sex. Any other row prints whole
 * numbers in black.
 */
package com.sydevex.healthsign.healthTool.whr;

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

public class WhrStaticsListAdapter extends StaticsListAdapter {
    /**
     * No decimals: "###" rounds with DecimalFormat's default HALF_EVEN, so 80.5 shows as "80" and
     * 81.5 as "82". Both formats follow the device's default locale.
     */
    private DecimalFormat df1 = new DecimalFormat("###");
    /**
     * Up to two decimals with trailing zeros dropped, so 0.850 shows as "0.85" and 0.9 as "0.9".
     */
    private DecimalFormat df2 = new DecimalFormat("#.##");
	public WhrStaticsListAdapter(Context context,ArrayList<StaticEntity> array) {
		super(context,array);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// View recycling: a new row looks up its TextViews once and stores them as the tag, and a
		// recycled row reuses them. Each branch below must therefore set both the text and the
		// color of all three values, or values from an earlier row would remain.
		if (convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
			viewHolder = new ViewHolder();
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.tvHighValue  = (TextView) convertView.findViewById(R.id.tv_high_value);
			viewHolder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
			viewHolder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(viewHolder);
		}else{
            viewHolder = (ViewHolder) convertView.getTag();
		}
		StaticEntity entity=(StaticEntity)getItem(position);

		if( "3".equals(entity.getType())){
			viewHolder.tvName.setText(entity.getName());
			viewHolder.tvHighValue.setText(""+df2.format(entity.getHighValue()));
			viewHolder.tvLowValue.setText(""+df2.format(entity.getLowValue()));
			viewHolder.tvAverageValue.setText(""+df2.format(entity.getAverageValue()));
            HealthRankUtil.Rank mRank=null;
            // Each value is ranked on its own, so high, low and average can show different colors.
            mRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(entity.getHighValue(), ArchitectureApplication.mUserCache.getUser().getSex());
            viewHolder.tvHighValue.setTextColor(mContext.getResources().getColor(mRank.colorID));
            mRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(entity.getLowValue(),ArchitectureApplication.mUserCache.getUser().getSex());
            viewHolder.tvLowValue.setTextColor(mContext.getResources().getColor(mRank.colorID));
            mRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(entity.getAverageValue(),ArchitectureApplication.mUserCache.getUser().getSex());
            viewHolder.tvAverageValue.setTextColor(mContext.getResources().getColor(mRank.colorID));
		}else{
			viewHolder.tvName.setText(entity.getName());
			viewHolder.tvHighValue.setText(""+df1.format(entity.getHighValue()));
			viewHolder.tvLowValue.setText(""+df1.format(entity.getLowValue()));
			viewHolder.tvAverageValue.setText(""+df1.format(entity.getAverageValue()));
			viewHolder.tvHighValue.setTextColor(mContext.getResources().getColor(R.color.black));
			viewHolder.tvLowValue.setTextColor(mContext.getResources().getColor(R.color.black));
			viewHolder.tvAverageValue.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		return convertView;
	}
}
