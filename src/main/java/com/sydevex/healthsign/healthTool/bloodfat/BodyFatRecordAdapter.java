/*
 * Backs an input list for four blood-lipid results. The constructor seeds the four items with
 * their ids, names, mmol/L unit and reference bounds. refresh stores a typed value at a position
 * and sets the item's status to "1" above the high bound, "-1" below the low bound and "0"
 * otherwise, then triggers a redraw. getView shows an input prompt and edit icon while an item has
 * no value. Once it has one, getView shows the value to two decimals with its range and an up or
 * down arrow from the status. Rows are recycled through a static ViewHolder kept in each row's
 * tag.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Context;
import android.graphics.Typeface;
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
import java.util.ArrayList;
import java.util.List;

public class BodyFatRecordAdapter extends BaseAdapter {
    private final Context mContext;

    /**
     * Created empty in the constructor and filled only by initData. No other code adds to it, so
     * it always holds four items in the order TChol, Trig, HdlChol, CalcLdl, and refresh positions
     * refer to that order.
     */
    private final List<BodyCompositionRealmModel> items;

    /**
     * Applied to the value text on every bind, whether it shows the prompt or a number.
     */
    private Typeface typeface;

    public BodyFatRecordAdapter(Context mContext, Typeface typeface) {
        items = new ArrayList<>();
        this.mContext = mContext;
        this.typeface = typeface;
        initData();
    }

    /**
     * Bounds are stored as text and parsed later by refresh and getView; for example, Trig gets
     * low 0.20 and high 1.70.
     */
    private void initData() {

        BodyCompositionRealmModel bodyCompositionRealmModel = new BodyCompositionRealmModel();
        bodyCompositionRealmModel.setItemId("TChol");
        bodyCompositionRealmModel.setName("总胆固醇");
        bodyCompositionRealmModel.setUnit("mmol/L");
        bodyCompositionRealmModel.setHight("5.70");
        bodyCompositionRealmModel.setLow("2.20");
        items.add(bodyCompositionRealmModel);

        BodyCompositionRealmModel bodyCompositionRealmModel1 = new BodyCompositionRealmModel();
        bodyCompositionRealmModel1.setItemId("Trig");
        bodyCompositionRealmModel1.setName("甘油三酯");
        bodyCompositionRealmModel1.setUnit("mmol/L");
        bodyCompositionRealmModel1.setHight("1.70");
        bodyCompositionRealmModel1.setLow("0.20");
        items.add(bodyCompositionRealmModel1);

        BodyCompositionRealmModel bodyCompositionRealmModel2 = new BodyCompositionRealmModel();
        bodyCompositionRealmModel2.setItemId("HdlChol");
        bodyCompositionRealmModel2.setName("高密度脂蛋白");
        bodyCompositionRealmModel2.setUnit("mmol/L");
        bodyCompositionRealmModel2.setHight("1.70");
        bodyCompositionRealmModel2.setLow("0.90");
        items.add(bodyCompositionRealmModel2);

        BodyCompositionRealmModel bodyCompositionRealmModel3 = new BodyCompositionRealmModel();
        bodyCompositionRealmModel3.setItemId("CalcLdl");
        bodyCompositionRealmModel3.setName("低密度脂蛋白");
        bodyCompositionRealmModel3.setUnit("mmol/L");
        bodyCompositionRealmModel3.setHight("3.60");
        // With a low bound of 0.00, only a negative LDL value can be marked "-1".
        bodyCompositionRealmModel3.setLow("0.00");
        items.add(bodyCompositionRealmModel3);

    }

    /**
     * position must be 0 to 3, because items holds exactly four entries; any other index throws
     * IndexOutOfBoundsException.
     */
    public void refresh(String value, int position){
        BodyCompositionRealmModel model = items.get(position);
        // The value is stored before parsing, so non-numeric text is still kept and later shown as
        // typed.
        model.setValues(value);
        // The default of "0" survives any parse failure, so invalid input shows no arrow.
        String status = "0";
        try{
            float floatValue = Float.parseFloat(value);
            float hight = Float.parseFloat(model.getHight());
            float low = Float.parseFloat(model.getLow());
            // Comparisons are strict, so a value equal to a bound counts as normal. For TChol,
            // 5.70 gives "0" and 5.71 gives "1"; for Trig, 0.15 gives "-1".
            if(floatValue>hight){
                status = "1";
            }else if(floatValue<low){
                status = "-1";
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        model.setStatus(status);

        // Redraws the list so getView picks up the new value and status.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the model type directly, so getView needs no cast.
     */
    @Override
    public BodyCompositionRealmModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BodyFatRecordAdapter.ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_bloodfat_record, null);
            viewHolder = new BodyFatRecordAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BodyFatRecordAdapter.ViewHolder) convertView.getTag();
        }

        BodyCompositionRealmModel item = getItem(position);
        BodyCompositionRealmModel bodyCompositionRealmModel = item;
        DecimalFormat fnum = new DecimalFormat("##0.00");
        if ("TChol".equals(bodyCompositionRealmModel.getItemId())) {
            viewHolder.tv_record_type.setText(("(TC)"));
        } else if ("Trig".equals(bodyCompositionRealmModel.getItemId())) {
            viewHolder.tv_record_type.setText("(TG)");
        } else if ("HdlChol".equals(bodyCompositionRealmModel.getItemId())) {
            viewHolder.tv_record_type.setText("(HDL-C)");
        } else {
            viewHolder.tv_record_type.setText("(LDL-C)");
        }
        viewHolder.tv_name.setText(bodyCompositionRealmModel.getName());
        viewHolder.tv_value.setTypeface(typeface);
        // Both branches set text size, colour and edit-icon visibility, so a recycled row never
        // keeps the other state's styling. An empty value gets the prompt at 14 in grey, and a
        // filled value gets 27 in black.
        if (TextUtils.isEmpty(bodyCompositionRealmModel.getValues())) {
            viewHolder.tv_value.setTextSize(14);
            viewHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.cybase_gray_c));
            viewHolder.iv_edit.setVisibility(View.VISIBLE);
            viewHolder.tv_value.setText(R.string.please_input_result);
        }else{
            viewHolder.tv_value.setTextSize(27);
            viewHolder.tv_value.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.iv_edit.setVisibility(View.GONE);
            // If the stored text cannot be parsed, it is shown as typed.
            try {
                viewHolder.tv_value.setText(fnum.format(Float.valueOf(bodyCompositionRealmModel.getValues())));
            }catch (Exception e){
                viewHolder.tv_value.setText(bodyCompositionRealmModel.getValues());
            }

        }
        viewHolder.tv_value_unit.setText(bodyCompositionRealmModel.getUnit());
        // All four seeded items have both bounds, so their range shows, e.g. "(2.20 - 5.70)" for
        // TChol.
        if (!TextUtils.isEmpty(bodyCompositionRealmModel.getHight()) && !TextUtils.isEmpty(bodyCompositionRealmModel.getLow())) {
            viewHolder.tv_value_range.setVisibility(View.VISIBLE);
            viewHolder.tv_value_range.setText("(" + fnum.format(Float.valueOf(bodyCompositionRealmModel.getLow())) + " - " + fnum.format(Float.valueOf(bodyCompositionRealmModel.getHight())) + ")");
        } else {
            viewHolder.tv_value_range.setVisibility(View.INVISIBLE);
        }

        // The arrow is hidden first, so an empty status also leaves no arrow, even on a recycled
        // row.
        viewHolder.iv_arrow.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bodyCompositionRealmModel.getStatus())) {
            if (Float.parseFloat(bodyCompositionRealmModel.getStatus()) < 0) {
                viewHolder.iv_arrow.setVisibility(View.VISIBLE);
                viewHolder.iv_arrow.setImageResource(R.drawable.arrow_down);
            } else if (Float.parseFloat(bodyCompositionRealmModel.getStatus()) > 0) {
                viewHolder.iv_arrow.setVisibility(View.VISIBLE);
                viewHolder.iv_arrow.setImageResource(R.drawable.arrow_up);
            } else {
                viewHolder.iv_arrow.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; its constructor looks up the row's views
     * once.
     */
    private static class ViewHolder {
      public TextView   tv_name;
      public TextView    tv_record_type;
        public TextView   tv_value;
        public TextView    tv_value_unit;
        public ImageView  iv_arrow;
        public ImageView  iv_edit;
        public TextView    tv_value_range;


        public ViewHolder(View view) {

            tv_name = view
                    .findViewById(R.id.tv_name);
            tv_record_type = view
                    .findViewById(R.id.tv_record_type);
            tv_value = view
                    .findViewById(R.id.tv_value);
            tv_value_unit = view
                    .findViewById(R.id.tv_value_unit);
            iv_arrow = view
                    .findViewById(R.id.iv_arrow);
            iv_edit = view
                    .findViewById(R.id.iv_edit);
            tv_value_range = view
                    .findViewById(R.id.tv_value_range);


        }
    }

}
