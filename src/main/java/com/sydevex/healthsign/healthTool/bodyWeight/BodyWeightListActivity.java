/*
 * Shows the user's body weight history as a list, one row per record with weight, BMI, a coloured
 * BMI rank, measurement time and device name. Rows come from the BodyWeightLogic singleton:
 * setListData loads the records plus weight and height arrays indexed like the list, and setData
 * repeats that load on every resume and after a completed delete. Tapping a row opens the weight
 * trend screen read-only for that record. Long-pressing asks for confirmation, then deletes either
 * locally only or through DelSignViewModel, whose success callback removes the saved
 * pendingDeleteItem locally and reloads. Each row's BMI is the record's stored "BC_BMI" value when
 * present, otherwise it is computed from that row's height and weight.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.DelSignViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * 体重列表
 */
public class BodyWeightListActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleLeft;
    private TextView titleCenter;

    private Button record_btn;
    private Button ask_btn;
    private ListView list;
    private BodyWeightAdapter adapter;
    /**
     * This is the same list object handed to the adapter in onCreate, so until setData reassigns
     * it the activity and the adapter share one list.
     */
    private List<HealthDataRealmModel> mItems = new ArrayList<>();
    private LinearLayout ll_weight;
    /**
     * getView reads weightValue and heightValue by list position, so their entries must line up
     * with mItems; setData replaces all three together from one setListData call.
     */
    private float[] weightValue = null;
    private int[] heightValue = null;
    /**
     * Locale.ROOT keeps '.' as the decimal separator, so getView's Float.valueOf can parse the
     * result even under comma locales; "##0.00" always gives two decimals, e.g. 22.857 becomes
     * "22.86".
     */
    private DecimalFormat fnum = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private HealthRankUtil rankUtil;
    private File file;
    /**
     * Set only on the server delete path and read back in onOperationSucc.
     */
    private HealthDataRealmModel pendingDeleteItem;

    DelSignViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // With this activity as owner, the provider returns the same DelSignViewModel across
        // configuration changes; returning it hands it to BaseActivity through this override.
        viewModel = new ViewModelProvider(this).get(DelSignViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_list);
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());

        list = findViewById(R.id.list_detaillist);

        titleLeft = findViewById(R.id.btn_title_left);
        titleCenter = findViewById(R.id.text_title_center);

        titleLeft.setOnClickListener(this);

        titleCenter.setText(R.string.history_data);
        ll_weight = findViewById(R.id.ll_weight);
        // setListData must run before the three getters below, which read what it just loaded.
        BodyWeightLogic.getInstance().setListData();
        mItems = BodyWeightLogic.getInstance().getmItems();
        weightValue = BodyWeightLogic.getInstance().getWeightValue();
        heightValue = BodyWeightLogic.getInstance().getHeightValue();
        adapter = new BodyWeightAdapter(this, mItems);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getActList returns the adapter's backing list itself, so position maps to the
                // record this row displays.
                HealthDataRealmModel mainCopy = adapter.getActList().get(position);

                Realm realm = Realm.getDefaultInstance();
                // copyFromRealm yields an unmanaged copy; only its id is passed on to the trend
                // screen.
                HealthDataRealmModel item = realm.copyFromRealm(mainCopy);

                RTCModuleConfig.BodyWeightParameter parameter = new RTCModuleConfig.BodyWeightParameter();
                parameter.realmModelId = item.getId();
                parameter.onlyRead = true;
                RTCModuleTool.launchNormal(BodyWeightListActivity.this, "/healthsign/weightTrend", parameter);
            }
        });

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press so the item click listener does not also
                // open the trend screen.
                deleteData(position);
                return true;
            }
        });
    }

    /**
     * Stores the confirmed record so onOperationSucc removes the same row after the server
     * replies, even if the list is reloaded in between.
     */
    private void deleteData(final int position) {
        // The deletion runs in onDialogCancelListener, while onDialogListener only closes the
        // dialog; the record is looked up by the position captured at long-press time, once the
        // user confirms.
        DialogueUtil.showNewDialog(BodyWeightListActivity.this, getResources().getString(R.string.str_hint),
                getResources().getString(R.string.is_sure_delete_record),
                getResources().getString(R.string.str_cancel),
                getResources().getString(R.string.str_delete), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {

                        HealthDataRealmModel item = adapter.getItem(position);
                        String uuid = item.getServerId();

                        // Records that only exist locally are removed without a server call
                        if (item.getIsUpload() == 1) {
                            // setData then reloads the arrays and the adapter so the row
                            // disappears at once.
                            BodyWeightLogic.getInstance().deleteByIdFromLocal(item.getId());
                            setData();
                        } else {
                            pendingDeleteItem = item;
                            // The local row stays in place until the server answers; the request
                            // carries the local id, the server id and the fixed type "BMI".
                            viewModel.del(item.getId(), uuid, "BMI");
                        }
                        dialog.dismiss();
                    }
                });
    }

    private void setData() {
        BodyWeightLogic.getInstance().setListData();
        mItems = BodyWeightLogic.getInstance().getmItems();
        weightValue = BodyWeightLogic.getInstance().getWeightValue();
        heightValue = BodyWeightLogic.getInstance().getHeightValue();
        adapter.refresh(mItems);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponse) {

        // The cast requires every success reported to this activity to be a DelSignRspModel; any
        // other response type throws ClassCastException.
        DelSignModel.DelSignRspModel model = (DelSignModel.DelSignRspModel) baseResponse;

        if (!TextUtils.isEmpty(model.getMessage())) {
            Toast.makeText(BodyWeightListActivity.this, model.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Removes the row confirmed in deleteData, using the record saved in pendingDeleteItem.
        BodyWeightLogic.getInstance().deleteByIdFromLocal(pendingDeleteItem.getId());

        setData();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponse) {
        DelSignModel.DelSignRspModel model = (DelSignModel.DelSignRspModel) baseResponse;

        // On failure nothing is deleted locally, so the row stays; the server's message is
        // preferred over the generic network error text.
        if (!TextUtils.isEmpty(model.getMessage())) {
            Toast.makeText(BodyWeightListActivity.this, model.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.str_network_error_msg, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Binds the records to rows and computes each row's BMI and rank on the fly rather than
     * storing them.
     */
    public class BodyWeightAdapter extends BaseAdapter {

        private List<HealthDataRealmModel> items;
        private Context mContext;

        class GroupViewHolder {
            TextView tv_kg;
            TextView tv_bmi;
            TextView tv_result;
            TextView tv_measure_time;
            TextView tv_measure_from;
        }

        public BodyWeightAdapter(Context context, List<HealthDataRealmModel> items) {
            this.items = items;
            this.mContext = context;
        }

        /**
         * Clears and refills the existing backing list instead of swapping it, so the list
         * returned by getActList stays the same object.
         */
        public void refresh(List<HealthDataRealmModel> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        public void add(List<HealthDataRealmModel> newItems) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HealthDataRealmModel getItem(int position) {
            return items.get(position);
        }

        public List<HealthDataRealmModel> getActList() {
            return items;
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change whenever rows are removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GroupViewHolder holder = null;
            // A recycled row reuses the view holder stored in its tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.healthtools_list_item3, null);
                holder = new GroupViewHolder();

                holder.tv_kg = (TextView) convertView.findViewById(R.id.tv_kg);
                holder.tv_bmi = (TextView) convertView.findViewById(R.id.tv_bmi);
                holder.tv_result = (TextView) convertView
                        .findViewById(R.id.tv_result);
                holder.tv_measure_time = (TextView) convertView
                        .findViewById(R.id.tv_measure_time);
                holder.tv_measure_from = (TextView) convertView
                        .findViewById(R.id.tv_measure_from);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // For example, with heightValue of length 3, position 4 uses the profile height, and
            // so does position 1 when heightValue[1] is 0.
            int height;

            // Fall back to the user's profile height when the record has none
            if (position < heightValue.length && heightValue[position] != 0) {
                height = heightValue[position];
            } else {
                height = ArchitectureApplication.mUserCache
                        .getUser().getHeight();
            }
            // Starts empty so the stored "BC_BMI" item of the record, when found with a value,
            // takes priority over a computed BMI.
            String bmiStr = "";

            SignEntity entity = HealthToolUtil.getValueEntity(getItem(position));
            if (null != entity) {
                TreeMap<String, SignItemEntity> itemMaps = HealthToolUtil.getMap(entity);
                if (null != itemMaps) {
                    SignItemEntity itemEntity = itemMaps
                            .get("BC_BMI");
                    if (null != itemEntity) {
                        bmiStr = itemEntity.getItemValue();
                    }
                }
            }
            // Only when no stored BMI exists is one computed and formatted through fnum;
            // weightValue[position] is read without a bounds check, so weightValue must be at
            // least as long as the list.
            if (TextUtils.isEmpty(bmiStr)) {
                double bmi = HealthRankUtil.getInstance(
                        APPCache.getInstance().getUserId()).getBMI(height,
                        weightValue[position]);

                bmiStr = fnum.format(bmi);
            }
            // Float.valueOf throws NumberFormatException if a stored BC_BMI string is not numeric.
            // The rank is computed even for a BMI of 0 but only shown when BMI is positive.
            HealthRankUtil.Rank bmiRank = HealthRankUtil.getInstance(
                    APPCache.getInstance().getUserId()).getBMIRank(
                    Float.valueOf(bmiStr).floatValue());
            if (Float.valueOf(bmiStr) > 0) {
                holder.tv_result.setVisibility(View.VISIBLE);
                holder.tv_result.setText(bmiRank.msg);
                holder.tv_result.setTextColor(getResources().getColor(
                        bmiRank.colorID));
            } else {
                // INVISIBLE keeps the view's space in the row, so the layout does not shift
                // between rows with and without a rank.
                holder.tv_result.setVisibility(View.INVISIBLE);
            }

            // A weight of 70.5 shows as "70.5"; zero or a negative value shows "--".
            if (weightValue[position] > 0) {
                holder.tv_kg.setText("" + weightValue[position]);
            } else {
                holder.tv_kg.setText("--");

            }

            String strDate = getItem(position).getTime();
            if (!TextUtils.isEmpty(strDate)) {
                DateUtils.dateToString(DateUtils.stringForDate(strDate.replace("/", "-"),
                        "yyyy-MM-dd HH:mm"), "yyyy/MM/dd HH:mm");
                holder.tv_measure_time.setText(strDate);
            }
            // Shows the device name exactly as stored on the record.
            holder.tv_measure_from.setText(getItem(position).getDeviceName());

            // Uses the same positive-BMI test as the rank above, so the number and the rank are
            // shown or hidden together.
            if (Float.valueOf(bmiStr) > 0) {
                holder.tv_bmi.setText(bmiStr);
            } else {
                holder.tv_bmi.setText("--");
            }
            return convertView;
        }
    }

    @Override
    public void onResume() {
        // setData runs on every resume, including the first one after onCreate, so returning from
        // the trend screen or elsewhere always shows freshly loaded records.
        setData();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the title's left button is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    private boolean flag = true;

    @Override
    public String getBaiduCountPageName() {
        return "体重列表页面";
    }
}
