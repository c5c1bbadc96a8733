/*
 * Renders each statistics row for uric acid: a name plus high, low and average values shown as
 * whole numbers. Each of the three values is tinted by its own rank for the current user. Rows
 * reuse convertView, with a ViewHolder stored in its tag.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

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
 * @ClassName: UricAcidStaticsListAdapter
 * @Description: 尿酸统计
 */
public class UricAcidStaticsListAdapter extends StaticsListAdapter {

    public UricAcidStaticsListAdapter(Context context, ArrayList<StaticEntity> data) {
        super(context, data);
    }
    
	/**
	 * Rounds to an integer with no grouping, e.g. 387.6 becomes "388".
	 */
	DecimalFormat df1=new DecimalFormat("###");

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		// The four text views are inflated and cached only for a new row; recycled rows take the
		// holder back from the tag.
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

		StaticEntity item = (StaticEntity) getItem(position);

		holder.tvName.setText(item.getName());
        holder.tvHighValue.setText(df1.format(item.getHighValue()));
        holder.tvLowValue.setText(df1.format(item.getLowValue()));
        holder.tvAverageValue.setText(df1.format(item.getAverageValue()));

		// Each value is ranked separately as a float. When a rank is null, the color of that text
		// is left unchanged.
		HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank((float) item.getHighValue());
		if (rank != null) {
			holder.tvHighValue.setTextColor(mContext.getResources().getColor(
					rank.colorID));
		}
		HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank((float) item.getLowValue());
		if (rank2 != null) {
			holder.tvLowValue.setTextColor(mContext.getResources().getColor(
					rank2.colorID));
		}
		HealthRankUtil.Rank rank3 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank((float) item.getAverageValue());
		if (rank3 != null) {
			holder.tvAverageValue.setTextColor(mContext.getResources().getColor(
					rank3.colorID));
		}

		return convertView;
	}
}
