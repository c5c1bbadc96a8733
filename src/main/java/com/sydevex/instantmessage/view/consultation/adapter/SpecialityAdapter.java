/*
 * Shows a list of speciality strings in a ListView, one item_group_special row per string. refresh
 * replaces the whole list and add appends a single entry; both notify the list to redraw. getView
 * inflates a row only when no recycled view is given and keeps the looked-up child views in a
 * ViewHolder stored in the view tag.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.instantmessage.R;

import java.util.ArrayList;

public class SpecialityAdapter extends BaseAdapter {
    /**
     * Created in the constructor and only changed in place, so getCount never sees null.
     */
    private ArrayList<String> specials;
    private Context context;

    public SpecialityAdapter(Context context) {
        this.context = context;
        this.specials = new ArrayList<>();
    }

    /**
     * Clears before adding, so the list afterwards holds exactly the given strings in their order.
     */
    public void refresh(ArrayList<String> arrayList) {
        specials.clear();
        specials.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and keeps duplicates.
     */
    public void add(String speciality) {
        specials.add(speciality);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return specials.size();
    }

    @Override
    public String getItem(int position) {
        return specials.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already holds its ViewHolder in the tag, so findViewById runs
        // only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_special, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemSpecial.setText(specials.get(position));
        return convertView;
    }

    /**
     * Caches the two child views found when a row is inflated, so later binds skip the lookups.
     */
    static class ViewHolder {
        TextView tvItemSpecial;
        LinearLayout ll;

        ViewHolder(View view) {
            tvItemSpecial = view.findViewById(R.id.tv_item_special);
            ll = view.findViewById(R.id.ll);
        }
    }
}
