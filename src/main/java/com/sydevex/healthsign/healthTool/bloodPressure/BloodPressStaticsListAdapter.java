/*
 * Renders one row per StaticEntity, showing its name and its high, low and average values. Each
 * value is colored by a rank that HealthRankUtil gives for the current user. Rows reuse recycled
 * views through a ViewHolder stored as the view's tag. The entity's type string picks which rank
 * lookup applies to all three values in the row.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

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

public class BloodPressStaticsListAdapter extends StaticsListAdapter {
	/**
	 * The pattern "###" prints no decimals and rounds with DecimalFormat's default half-even mode,
	 * so 120.5 shows as "120" and 121.5 as "122". A NaN average prints as the format's NaN symbol.
	 */
	private DecimalFormat df1 = new DecimalFormat("###");

	public BloodPressStaticsListAdapter(Context context, ArrayList<StaticEntity> list) {
		super(context, list);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated without a parent, and its holder is stored as the tag. A recycled
		// row reuses that holder, so the lookups by id run once per view.
		if (null == convertView) {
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
		
		StaticEntity item = (StaticEntity) getItem(position);
		holder.tvName.setText(item.getName());
		holder.tvHighValue.setText(df1.format(item.getHighValue()));
		holder.tvLowValue.setText(df1.format(item.getLowValue()));
		holder.tvAverageValue.setText(df1.format(item.getAverageValue()));

		// Type "1" ranks all three values with getBPRankforHigh, "2" with getBPRankForLow, and any
		// other type, including null, with getBPRankForHeart. Calling equals on the literal keeps
		// a null type from throwing.
		if ("1".equals(item.getType())) {
			// Each value is cast to float for the rank lookup. The HealthRankUtil instance is
			// fetched with the current user id on every call.
			HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankforHigh((float) item.getHighValue());
			// A color is set only when a rank is found. Otherwise the TextView keeps its existing
			// color, which for a recycled row is the color of the row it last showed.
			if (rank != null) {
				int color = mContext.getResources().getColor(rank.colorID);
				holder.tvHighValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankforHigh((float) item.getLowValue());
			if (rank1 != null) {
				int color = mContext.getResources().getColor(rank1.colorID);
				holder.tvLowValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankforHigh((float) item.getAverageValue());
			if (rank2 != null) {
				int color = mContext.getResources().getColor(rank2.colorID);
				holder.tvAverageValue.setTextColor(color);
			}

		} else if ("2".equals(item.getType())) {
			HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForLow((float) item.getHighValue());
			if (rank != null) {
				int color = mContext.getResources().getColor(rank.colorID);
				holder.tvHighValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForLow((float) item.getLowValue());
			if (rank1 != null) {
				int color = mContext.getResources().getColor(rank1.colorID);
				holder.tvLowValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForLow((float) item.getAverageValue());
			if (rank2 != null) {
				int color = mContext.getResources().getColor(rank2.colorID);
				holder.tvAverageValue.setTextColor(color);
			}
		} else {
			HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForHeart((float) item.getHighValue());
			if (rank != null) {
				int color = mContext.getResources().getColor(rank.colorID);
				holder.tvHighValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank1 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForHeart((float) item.getLowValue());
			if (rank1 != null) {
				int color = mContext.getResources().getColor(rank1.colorID);
				holder.tvLowValue.setTextColor(color);
			}

			HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRankForHeart((float) item.getAverageValue());
			if (rank2 != null) {
				int color = mContext.getResources().getColor(rank2.colorID);
				holder.tvAverageValue.setTextColor(color);
			}

		}
		return convertView;
	}

}
