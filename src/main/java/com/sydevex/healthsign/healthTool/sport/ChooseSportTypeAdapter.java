/*
 * Supplies grid cells that pair an icon id with the name at the same index. Each recycled cell is
 * reused through the data binding stored in its tag.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ItemChooseSportBinding;

public class ChooseSportTypeAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private String[] projectNames;
	private int[] imageIds;

	public ChooseSportTypeAdapter(Context context, int[] images,
			String[] projectNames) {
		imageIds = images;
		this.projectNames = projectNames;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count comes only from imageIds. Extra names are never shown, and fewer names than
		// icons throws ArrayIndexOutOfBoundsException in getView.
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable resource id, boxed as an Integer.
		return imageIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view;
		final ItemChooseSportBinding binding;
		// On first use the cell is inflated and its binding is kept in the tag. Recycled views
		// reuse that binding instead of inflating again.
		if (convertView == null) {
			binding = DataBindingUtil.inflate(inflater,
					R.layout.item_choose_sport, parent, false);
			view = binding.getRoot();
			view.setTag(binding);
		} else {
			view = convertView;
			// The cast holds only because every convertView passed back was created by this
			// adapter with its binding as the tag.
			binding = (ItemChooseSportBinding) view.getTag();
		}
		binding.itemChooseSport.setImageResource(imageIds[position]);
		binding.tvChooseSport.setText(projectNames[position]);
		return view;
	}

}
