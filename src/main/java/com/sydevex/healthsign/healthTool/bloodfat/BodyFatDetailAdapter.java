/*
 * Shows a read-only list of blood-lipid records as one row per record. Each row shows the record's
 * name, a short code in parentheses chosen from its item id, the value to two decimals with its
 * unit, an optional "(low - high)" range, and an up or down arrow taken from the sign of its
 * status. getView reuses recycled rows through a ViewHolder kept in each row's tag, so child views
 * are looked up only when a row is first inflated.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.healthsign.R;

import java.text.DecimalFormat;
import java.util.List;

public class BodyFatDetailAdapter extends BaseAdapter {

    /**
     * The caller's list is stored as given, not copied, so later changes to it show up once the
     * list view redraws.
     */
    private List<BodyCompositionRealmModel> items;
    private Context mContext;

    public BodyFatDetailAdapter(Context mContext, List<BodyCompositionRealmModel> items) {
        this.items = items;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only means something until the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and searched for its child views; a recycled row gets its
        // holder back from the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bloodfat_detail, null);

            viewHolder = new ViewHolder();

            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_record_type = (TextView) convertView.findViewById(R.id.tv_record_type);
            viewHolder.tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            viewHolder.tv_value_unit = (TextView) convertView.findViewById(R.id.tv_value_unit);
            viewHolder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            viewHolder.tv_value_range = (TextView) convertView.findViewById(R.id.tv_value_range);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BodyCompositionRealmModel item = (BodyCompositionRealmModel) getItem(position);
        // "##0.00" always prints two fraction digits and at least one integer digit, e.g. 5.7
        // becomes "5.70" and 0.2 becomes "0.20".
        DecimalFormat fnum = new DecimalFormat("##0.00");

        // equals is called on the literal, so a null item id is handled; any id other than the
        // three matched, null included, is labelled "(LDL-C)".
        if ("TChol".equals(item.getItemId())) {
            viewHolder.tv_record_type.setText("(TC)");
        } else if ("Trig".equals(item.getItemId())) {
            viewHolder.tv_record_type.setText("(TG)");
        } else if ("HdlChol".equals(item.getItemId())) {
            viewHolder.tv_record_type.setText("(HDL-C)");
        } else {
            viewHolder.tv_record_type.setText("(LDL-C)");
        }
        viewHolder.tv_name.setText(item.getName());
        // The stored text is parsed and reformatted; if it is not a number (or is null), the
        // exception is caught and the raw text is shown instead.
        try {
            viewHolder.tv_value.setText(fnum.format(Float.valueOf(item.getValues())));
        }catch (Exception e){
            e.printStackTrace();
            viewHolder.tv_value.setText(item.getValues());
        }
        viewHolder.tv_value_unit.setText(item.getUnit());
        // The range needs both bounds; INVISIBLE rather than GONE keeps its space so the row
        // layout does not shift.
        if (!TextUtils.isEmpty(item.getHight()) && !TextUtils.isEmpty(item.getLow())) {
            viewHolder.tv_value_range.setVisibility(View.VISIBLE);
            viewHolder.tv_value_range.setText("(" + fnum.format(Float.valueOf(item.getLow())) + " - " + fnum.format(Float.valueOf(item.getHight())) + ")");
        } else {
            viewHolder.tv_value_range.setVisibility(View.INVISIBLE);
        }
        // Only the sign of the status matters: "-1" shows arrow_down, "1" shows arrow_up and "0"
        // hides the arrow.
        if(!TextUtils.isEmpty(item.getStatus())){
            if(Float.valueOf(item.getStatus())<0){
                viewHolder.iv_arrow.setVisibility(View.VISIBLE);
                viewHolder.iv_arrow.setImageResource(R.drawable.arrow_down);
            }else if(Float.valueOf(item.getStatus())>0){
                viewHolder.iv_arrow.setVisibility(View.VISIBLE);
                viewHolder.iv_arrow.setImageResource(R.drawable.arrow_up);
            }else{
                viewHolder.iv_arrow.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Holds the six child views of one row so they are found once per inflation.
     */
    private class ViewHolder {
        public TextView tv_name;
        public TextView tv_record_type;
        public TextView tv_value;
        public TextView tv_value_unit;
        public ImageView iv_arrow;
        public TextView tv_value_range;
    }
}
