/*
 * Binds health-sign records to rows of one list layout and keeps the adapter's list in step with
 * the data passed in. Each row is filled by the static recordAdapter, which first applies the
 * shared header (icon, name, type label, result badge, time, click handler) through common and
 * then picks a value formatter and a per-type renderer from the record's type string. Because
 * recordAdapter only needs a ViewHolder with the expected view ids, it can also fill rows outside
 * this adapter, with isSearch set to true. refresh replaces the list and saves it through
 * RTCSearchDBUtil, while add only appends.
 */
package com.sydevex.healthsign.healthTool.main;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthsign.R;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;

public class MyRecordAdapter extends CommonAdapter<RecordEntity> {

    public MyRecordAdapter(Context context, ArrayList<RecordEntity> myItems) {
        super(context, R.layout.my_record_item, myItems);
    }

    /**
     * Replaces every row with myItems, redraws the list, then saves the same list through
     * RTCSearchDBUtil so it can be found in search; add below appends without saving.
     */
    public void refresh(ArrayList<RecordEntity> myItems) {
        mDatas.clear();
        mDatas.addAll(myItems);
        notifyDataSetChanged();
        //locToDb
        RTCSearchDBUtil.saveSignList(myItems);
    }

    public void add(ArrayList<RecordEntity> myItems) {
        mDatas.addAll(myItems);
        notifyDataSetChanged();
    }

    /**
     * Every row rendered here passes isSearch as false, so clicks from this adapter never log a
     * search entry.
     */
    @Override
    protected void convert(ViewHolder holder, RecordEntity recordEntity, int position) {
        recordAdapter(mContext, holder, recordEntity, position, getItemCount(), false);
    }

    public static void recordAdapter(Context context, ViewHolder holder, final RecordEntity item, int position, int itemCount, boolean isSearch) {
        common(context, holder, item, position, itemCount, isSearch);

        TextView tvMeasure = (TextView) holder.getView(R.id.tv_record_value);
        TextView tvMeasure1 = (TextView) holder.getView(R.id.tv_record_value1);
        TextView tvMeasureUnit = (TextView) holder.getView(R.id.tv_record_value_unit);
        TextView tvMeasureUnit1 = (TextView) holder.getView(R.id.tv_record_value_unit1);
        TextView tvMeasure2 = (TextView) holder.getView(R.id.tv_record_value2);
        // Formatter chosen by type. For example "0.0" turns 23.46 into "23.5", "##0.00" turns 5.1
        // into "5.10", and any type not listed falls back to "##0.0". Only the generic case branch
        // and bp use this formatter; the other renderers build their own text.
        DecimalFormat decimalFormat = "BMI".equals(item.getType()) ? new DecimalFormat("0.0") :
                "BP".equals(item.getType()) ? new DecimalFormat("###") :
                        "GLU".equals(item.getType()) ? new DecimalFormat("0.0") :
                                "AU".equals(item.getType()) ? new DecimalFormat("###") :
                                        "SP_STEP".equals(item.getType()) ? new DecimalFormat("###") :
                                                "SP_SPORT".equals(item.getType()) ? new DecimalFormat("###") :
                                                        "BT".equals(item.getType()) ? new DecimalFormat("0.0") :
                                                                "ECG".equals(item.getType()) ? new DecimalFormat("###") :
                                                                        "SPO2".equals(item.getType()) ? new DecimalFormat("###") :
                                                                                "WHR".equals(item.getType()) ? new DecimalFormat("###") :
                                                                                        "BLOODFAT".equals(item.getType()) ? new DecimalFormat("##0.00") :
                                                                                                "URINE".equals(item.getType()) ? new DecimalFormat("##0.00") :
                                                                                                        "SLEEP".equals(item.getType()) ? new DecimalFormat("##0.00") :
                                                                                                                "HR".equals(item.getType()) ? new DecimalFormat("##0.00") :
                                                                                                                        "STRESS".equals(item.getType()) ? new DecimalFormat("##0.00") :
                                                                                                                            "BA".equals(item.getType()) ? new DecimalFormat("###") :
                                                                                                                                    new DecimalFormat("##0.0");

        // Rows are recycled, so every value view is reset to a known state before a renderer runs;
        // otherwise views shown for an earlier record of another type would stay visible.
        tvMeasure.setVisibility(View.VISIBLE);
        tvMeasure1.setVisibility(View.GONE);
        tvMeasure2.setVisibility(View.GONE);
        tvMeasureUnit.setVisibility(View.GONE);
        tvMeasureUnit1.setVisibility(View.GONE);
        // A switch on a String throws NullPointerException when the type is null, so each record
        // needs a non-null type. A type with no case here, such as "BA", gets only the visibility
        // reset above.
        switch (item.getType()) {
            case "SP_SPORT":
            case "SP_STEP":
            case "GLU":
            case "BMI":
            case "BT":
            case "BLOODFAT":
            case "AU":
            case "SPO2":
                // A value of exactly 0 counts as "not measured" and shows the placeholder;
                // tvMeasure2 then stays hidden from the reset.
                if (item.getValue() == 0) {
                    tvMeasure.setText("-  ");
                } else {
                    tvMeasure.setText(decimalFormat.format(item.getValue()));
                    if (!TextUtils.isEmpty(item.getSubTips())) {
                        tvMeasure2.setVisibility(View.VISIBLE);
                        tvMeasure2.setText(item.getSubTips());
                    } else {
                        tvMeasure2.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(item.getValueUnit())) {
                    tvMeasureUnit.setVisibility(View.VISIBLE);
                    tvMeasureUnit.setText(item.getValueUnit());
                } else {
                    tvMeasureUnit.setVisibility(View.GONE);
                }
                break;
            case "WHR":
                whr(item, tvMeasure, tvMeasureUnit, tvMeasure2);
                break;
            case "BP":
                bp(item, tvMeasure, tvMeasureUnit, tvMeasure2, decimalFormat);
                break;
            case "HR":
            case "STRESS":
                hr(item, tvMeasure, tvMeasureUnit, tvMeasure2);
                break;
            case "ECG":
                ecg(item, tvMeasure, tvMeasureUnit, tvMeasure2);
                break;
            case "SLEEP":
                sleep(item, tvMeasure, tvMeasure1, tvMeasureUnit, tvMeasureUnit1);
                break;
            case "URINE":
                urine(item, tvMeasure, tvMeasure2);
                break;
        }
    }

    /**
     * With itemValue set, its text is shown together with subTips. With no itemValue but a date,
     * the placeholder is shown with subTips. With neither, only the placeholder is shown and the
     * tips view is hidden.
     */
    private static void urine(RecordEntity item, TextView tvMeasure, TextView tvMeasure2) {
        if (!TextUtils.isEmpty(item.getItemValue())) {
            tvMeasure.setText(item.getItemValue());
            tvMeasure2.setVisibility(View.VISIBLE);
            tvMeasure2.setText(item.getSubTips());
        } else if (!TextUtils.isEmpty(item.getDate())) {
            tvMeasure.setText("-  ");
            tvMeasure2.setVisibility(View.VISIBLE);
            tvMeasure2.setText(item.getSubTips());
        } else {
            tvMeasure.setText("-  ");
            tvMeasure2.setVisibility(View.GONE);
        }
    }

    private static void whr(RecordEntity item, TextView tvMeasure, TextView tvMeasureUnit, TextView tvMeasure2) {
        DecimalFormat decimalFormatWhr = new DecimalFormat("###");
        tvMeasure2.setVisibility(View.VISIBLE);
        // A zero measurement shows "--" in its slot, so one missing side still lets the other
        // appear.
        String hip = item.getValue2() == 0.0d ? "--" : decimalFormatWhr.format(item.getValue2());
        String waist = item.getValue() == 0.0d ? "--" : decimalFormatWhr.format(item.getValue());
        tvMeasure2.setText(String.format("腰围:%s / 臀围:%s", hip, waist));
        if (item.getValue2() == 0.0d && item.getValue() == 0.0d) {
            tvMeasure2.setVisibility(View.GONE);
        } else {
            tvMeasure2.setVisibility(View.VISIBLE);
        }
        // The rate is stored as a percentage: a rate of 85 is shown as "0.85". A rate of 0 then
        // overwrites this with the placeholder and hides the secondary line, whatever the step
        // above decided.
        tvMeasure.setText(new DecimalFormat("0.00").format(item.getRate() / 100d));
        if (item.getRate() == 0.0d) {
            tvMeasure.setText("-  ");
            tvMeasure2.setVisibility(View.GONE);
        }
    }

    private static void bp(RecordEntity item, TextView tvMeasure, TextView tvMeasureUnit, TextView tvMeasure2, DecimalFormat decimalFormat) {
        // Both numbers must be non-zero to be shown, as value2 over value: value2 120 and value 80
        // give "120/80". If either is zero, the placeholder is shown and the tips view keeps its
        // reset visibility.
        if (item.getValue2() != 0 && item.getValue() != 0) {
            tvMeasure.setText(MessageFormat.format("{0}/{1}", decimalFormat.format(item.getValue2()), decimalFormat.format(item.getValue())));
            if (!TextUtils.isEmpty(item.getSubTips())) {
                tvMeasure2.setVisibility(View.VISIBLE);
                tvMeasure2.setText(item.getSubTips());
            } else {
                tvMeasure2.setVisibility(View.GONE);
            }
        } else {
            tvMeasure.setText("-  ");
        }

        if (!TextUtils.isEmpty(item.getValueUnit())) {
            tvMeasureUnit.setVisibility(View.VISIBLE);
            tvMeasureUnit.setText(item.getValueUnit());
        } else tvMeasureUnit.setVisibility(View.GONE);
    }

    private static void hr(RecordEntity item, TextView tvMeasure, TextView tvMeasureUnit, TextView tvMeasure2) {
        // itemValue is shown as the raw string with no number formatting; an empty value or the
        // literal "0" is treated as missing.
        if (!TextUtils.isEmpty(item.getItemValue()) && !"0".equals(item.getItemValue())) {
            tvMeasure.setText(item.getItemValue());

            if (!TextUtils.isEmpty(item.getSubTips())) {
                tvMeasure2.setVisibility(View.VISIBLE);
                tvMeasure2.setText(item.getSubTips());
            } else {
                tvMeasure2.setVisibility(View.GONE);
            }
        } else {
            tvMeasure.setText("-  ");
        }

        if (!TextUtils.isEmpty(item.getValueUnit())) {
            tvMeasureUnit.setVisibility(View.VISIBLE);
            tvMeasureUnit.setText(item.getValueUnit());
        } else tvMeasureUnit.setVisibility(View.GONE);
    }

    /**
     * Works like hr but never shows subTips; tvMeasure2 stays hidden from the reset.
     */
    private static void ecg(RecordEntity item, TextView tvMeasure, TextView tvMeasureUnit, TextView tvMeasure2) {
        if (!TextUtils.isEmpty(item.getItemValue()) && !"0".equals(item.getItemValue())) {
            tvMeasure.setText(item.getItemValue());
        } else {
            tvMeasure.setText("-  ");
        }

        if (!TextUtils.isEmpty(item.getValueUnit())) {
            tvMeasureUnit.setVisibility(View.VISIBLE);
            tvMeasureUnit.setText(item.getValueUnit());
        } else tvMeasureUnit.setVisibility(View.GONE);
    }

    /**
     * itemValue holds a total in minutes, split into hours and remainder minutes: "450" gives 7
     * and 30. A non-numeric value makes parseInt throw, which is caught and replaced by the
     * placeholder. The unit views made visible just before the parse stay visible in that case.
     */
    private static void sleep(RecordEntity item, TextView tvMeasure, TextView tvMeasure1, TextView tvMeasureUnit, TextView tvMeasureUnit1) {
        try {
            if (!TextUtils.isEmpty(item.getItemValue())) {
                tvMeasureUnit.setVisibility(View.VISIBLE);
                tvMeasureUnit1.setVisibility(View.VISIBLE);
                tvMeasure1.setVisibility(View.VISIBLE);
                tvMeasureUnit.setText("小时");
                tvMeasureUnit1.setText("分钟");

                int hour = Integer.parseInt(item.getItemValue()) / 60;
                int minute = Integer.parseInt(item.getItemValue()) % 60;

                tvMeasure.setText(String.valueOf(hour));
                tvMeasure1.setText(String.valueOf(minute));
            } else {
                tvMeasureUnit.setVisibility(View.GONE);
                tvMeasureUnit1.setVisibility(View.GONE);
                tvMeasure1.setVisibility(View.GONE);
                tvMeasure.setText("-  ");
                tvMeasure1.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvMeasure.setText("-  ");
        }
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Fills the parts of a row that are the same for every record type and sets up the click that
     * opens the record's screen.
     */
    private static void common(final Context mContext, ViewHolder holder, final RecordEntity item, int position, int itemCount, boolean isSearch) {
        View linRecord = holder.getView(R.id.ll_record);
        View view_gap_bottom = holder.getView(R.id.view_gap_bottom);

        ImageView ivRecordType = (ImageView) holder.getView(R.id.iv_record_type);
        TextView tvRecordType = (TextView) holder.getView(R.id.tv_record_type);
        TextView tvRecordName = (TextView) holder.getView(R.id.tv_record_name);
        TextView tvMeasureResult = (TextView) holder.getView(R.id.tv_record_result);
        TextView tvMeasureTime = (TextView) holder.getView(R.id.tv_record_time);


        linRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launcher is looked up by route on each click; if no service is registered
                // under that route, the click does nothing.
                IRecordLaunch service = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");
                if (service == null) {
                    return;
                }
                service.toAnyWhere(mContext, item.getType());

                // The search log key is the enum constant name joined to the type, for example
                // "SIGN" + "BP" gives "SIGNBP".
                if (isSearch) {
                    RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.SIGN.name() + item.getType());
                }
            }
        });

        // The bottom gap appears only under the last row, for position itemCount - 1.
        view_gap_bottom.setVisibility(position == itemCount - 1 ? View.VISIBLE : View.GONE);

        ivRecordType.setImageResource(item.icon);

        tvRecordName.setText(item.getName());

        // The spec type label is shown only for the two sport types and is hidden for every other
        // type.
        if ("SP_STEP".equals(item.getType())
                || "SP_SPORT".equals(item.getType())) {
            tvRecordType.setVisibility(View.VISIBLE);
            tvRecordType.setText(item.getSpecType());
        } else tvRecordType.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.getResult())) {
            tvMeasureResult.setVisibility(View.VISIBLE);
            tvMeasureResult.setText(item.getResult());
            // A colour id of 0 or less leaves the badge colour as it is. Otherwise the badge
            // background is cast to GradientDrawable and recoloured, so the result view's
            // background must be that kind of drawable.
            if (item.getColorResId() > 0) {
                GradientDrawable gd = (GradientDrawable) tvMeasureResult.getBackground();
                gd.setColor(mContext.getResources().getColor(item.getColorResId()));
            }
        } else {
            tvMeasureResult.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getDate())) {
            // A date string longer than 10 characters is parsed with PrettyDateFormat.sf; one of
            // 10 characters or fewer is parsed with PrettyDateFormat.sdf. The parsed date is then
            // shown through formatTime.
            String sd = item.getDate().length() > 10 ? PrettyDateFormat.sf : PrettyDateFormat.sdf;
            tvMeasureTime.setVisibility(View.VISIBLE);
            tvMeasureTime.setText(PrettyDateFormat.formatTime(PrettyDateFormat.stringToDate(item.getDate(), sd)));
        } else {
            tvMeasureResult.setVisibility(View.GONE);

            String type = item.getType();
            // With no date, these six types show the record_now2 prompt only while their value is
            // still 0. With a non-zero value, and for every other type, the time line is hidden
            // and emptied.
            if ("AU".equals(type) ||
                    "BP".equals(type) ||
                    "GLU".equals(type) ||
                    "BMI".equals(type) ||
                    "SP_SPORT".equals(type) ||
                    "WHR".equals(type)) {
                if (item.getValue() != 0) {
                    tvMeasureTime.setVisibility(View.GONE);
                    tvMeasureTime.setText("");
                } else {
                    tvMeasureTime.setVisibility(View.VISIBLE);
                    tvMeasureTime.setText(mContext.getString(R.string.record_now2));
                }
            } else {
                tvMeasureTime.setVisibility(View.GONE);
                tvMeasureTime.setText("");
            }
        }
    }
}
