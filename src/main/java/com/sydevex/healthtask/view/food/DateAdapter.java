/*
 * Shows plan dates as a horizontal strip and highlights one. The selected index starts at the
 * entry whose date equals the given time and later comes from setSelevtItem. Calling
 * setFlag(false) turns the initial date's highlight gray once another date has been picked.
 */
package com.sydevex.healthtask.view.food;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthtask.R;

import java.util.List;

public class DateAdapter extends BaseRecyclerViewAdapter<DateUtils.DateEntity, BaseRecyclerViewViewHolder> {

	/**
	 * Index of the highlighted item; it stays 0 when no date matches.
	 */
	private int		  position;
	private	String	  time;
	/**
	 * While true, the initial date keeps the orange highlight even when it is not selected.
	 */
	private	boolean	  flag = true;
	
	public DateAdapter(Context context, List<DateUtils.DateEntity> data, String time) {
    	super(context);
    	this.mDatas = data;
    	
    	// If several entries match, the last one wins.
    	for (int i = 0; i < mDatas.size(); i++) {
	    	if (mDatas.get(i).date.equals(time)) {
	    		position = i;
	    	}
    	}
    	this.time = time;
    }
    
    public int getPosition(){
    	return this.position;
    }
    
    public void setSelevtItem(int position){
    	this.position = position;
    }
    
    public void setFlag(boolean flag) {
    	this.flag = flag;
    }

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_date;
	}

	@Override
	protected void convert(BaseRecyclerViewViewHolder holder, DateUtils.DateEntity entity, final int position1) {
		// The context must be an Activity for this cast.
		WindowManager wm = ((Activity) context).getWindowManager();
		int screenWidth = wm.getDefaultDisplay().getWidth();


		int item = 0;
		// Each cell gets a seventh of the screen once there are more than seven dates, and an
		// equal share otherwise. On a 1080 px screen, ten dates give 154 px cells and five give
		// 216 px.
		if (mDatas.size() > 7) {
			item = screenWidth / 7;
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item, LinearLayout.LayoutParams.MATCH_PARENT);
			holder.getView(R.id.ll).setLayoutParams(params);
		} else {
			item = screenWidth / mDatas.size();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item, LinearLayout.LayoutParams.MATCH_PARENT);
			holder.getView(R.id.ll).setLayoutParams(params);
		}

	    // The selected cell is orange, the initial date is orange or gray depending on flag, and
	    // every other cell has gray text and no background.
	    if (position == position1) {
		    holder.getTextView(R.id.day).setText(entity.day);
		    holder.getTextView(R.id.day).setTextColor(Color.WHITE);
		    holder.getTextView(R.id.day).setBackgroundResource(R.drawable.today_task_orange);
	    } else if (time.equals(entity.date)) {
	    	if (flag) {
	    		holder.getTextView(R.id.day).setText(entity.day);
			    holder.getTextView(R.id.day).setTextColor(Color.WHITE);
			    holder.getTextView(R.id.day).setBackgroundResource(R.drawable.today_task_orange);
	    	} else {
	    		holder.getTextView(R.id.day).setText(entity.day);
			    holder.getTextView(R.id.day).setTextColor(Color.WHITE);
			    holder.getTextView(R.id.day).setBackgroundResource(R.drawable.today_task_gray);
	    	}
	    } else {
		    holder.getTextView(R.id.day).setText(entity.day);
		    holder.getTextView(R.id.day).setTextColor(Color.parseColor("#6E6E6E"));
		    holder.getTextView(R.id.day).setBackgroundResource(0);
	    }
	    holder.getTextView(R.id.year).setText(entity.yearMouth);
	    holder.getTextView(R.id.week).setText(entity.week);
	}


	@Override
	public int getType(int position) {
		return 0;
	}

}
