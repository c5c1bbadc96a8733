/*
 * Backs a list widget with question entries, showing each entry's name in one row of the
 * item_dict_phy layout. The adapter keeps the very list passed to its constructor, so refresh and
 * clear change the caller's list, and each notifyDataSetChanged makes the widget ask again for the
 * count and the rows.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ItemDictPhyBinding;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;

import java.util.ArrayList;

public class QuestionItemAdapter extends BaseAdapter {

	private ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> items;
	private Context context;
	LayoutInflater inflater;

	public QuestionItemAdapter(Context ctx, ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> items) {
		super();
		this.items = items;
		context = ctx;
		inflater = LayoutInflater.from(ctx);
	}

	/**
	 * Replaces the contents in place rather than swapping the reference, then tells the widget to
	 * redraw.
	 */
	public void refresh(ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> newitems) {
		items.clear();
		items.addAll(newitems);
		notifyDataSetChanged();
	}

	public void clear(){
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ItemDictPhyBinding binding;
		// Rows are recycled: a new row stores its binding in the root view's tag and a reused row
		// reads it back, which needs convertView to have come from this adapter.
		if (convertView == null) {
			binding = DataBindingUtil.inflate(inflater,
											  R.layout.item_dict_phy, parent, false);
			view = binding.getRoot();
			view.setTag(binding);
		} else {
			view = convertView;
			binding = (ItemDictPhyBinding) convertView.getTag();
		}
		final CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData item = items.get(position);
		binding.tvItemPhyItem.setText(item.getName());

		return view;
	}
}
