/*
 * Shows the records returned by BodyCompositionLogic.getListData for one body-composition type as
 * an expandable list, with one group per record and a single detail child under it. onCreate has
 * the router inject mParameter and copies its type, unit, title and source into fields. It then
 * looks up the views, sets up the indicator row for the type and hands the records to a
 * BodyComositionItemListAdapter. The type string drives both the indicator set-up here and the
 * value formatting in the adapter. Group expansion is limited so only one record is open at a
 * time.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.List;

public class BodyComositionItemListActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupExpandListener {

    private TextView titleLeft;
    private TextView titleCenter;

    private LinearLayout ll_bw_list;

    private Button record_btn;
    private Button ask_btn;
    private LinearLayout ll_record;
    private ExpandableListView list = null;
    private BodyComositionItemListAdapter adapter = null;
    private String mBWType;
    private String mBwUnit;
    private String mTitle;
    private String mSource;
    private List<BodyCompositionRealmModel> specificValueEntityLst;

    private LinearLayout ll_indicator;
    private TextView tv_title1;
    private TextView tv_title2;
    private TextView tv_title3;
    private TextView tv_title4;

    private TextView tv_color1;
    private TextView tv_color2;
    private TextView tv_color3;
    private TextView tv_color4;
    private LinearLayout ll_indicator_item4;

    /**
     * ARouter.inject fills this from the intent extra of the same name. It stays null if no
     * serialization service is available.
     */
    @Autowired
    RTCModuleConfig.BodyCompItemListParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_composition_list);

        // Injection must come before the reads below; if mParameter is still null afterwards,
        // reading bwType throws NullPointerException. initView runs before setData because setData
        // gives the adapter to the list that initView looks up.
        ARouter.getInstance().inject(this);
        mBWType = mParameter.bwType;
        mBwUnit = mParameter.bwUnit;
        mTitle = mParameter.bwTitle;
        mSource = mParameter.source;
        initView();
        setData();
    }

    /**
     * Looks up the views and routes clicks and group expansion to this activity. It hides the
     * record row and replaces the indicator container's content with a freshly inflated indicator
     * layout.
     */
    private void initView() {
        list = (ExpandableListView) findViewById(R.id.list_detaillist);
        list.setOnGroupExpandListener(this);

        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(mTitle);

        ll_bw_list = (LinearLayout) findViewById(R.id.ll_bw_list);

        record_btn = (Button) findViewById(R.id.record_btn);
        record_btn.setOnClickListener(this);
        ask_btn = (Button) findViewById(R.id.ask_btn);
        ask_btn.setOnClickListener(this);

        ll_record = (LinearLayout) findViewById(R.id.ll_record);
        ll_record.setVisibility(View.GONE);

        ll_indicator = (LinearLayout) findViewById(R.id.ll_indicator);
        View view = getLayoutInflater().inflate(R.layout.view_listview_indicator, null);
        ll_indicator.removeAllViews();
        ll_indicator.addView(view);

        // These lookups come after addView, so the activity-wide search also covers the indicator
        // view just added.
        tv_color1 = (TextView) findViewById(R.id.tv_color1);
        tv_color2 = (TextView) findViewById(R.id.tv_color2);
        tv_color3 = (TextView) findViewById(R.id.tv_color3);
        tv_color4 = (TextView) findViewById(R.id.tv_color4);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_title3 = (TextView) findViewById(R.id.tv_title3);
        tv_title4 = (TextView) findViewById(R.id.tv_title4);
        ll_indicator_item4 = (LinearLayout) findViewById(R.id.ll_indicator_item4);

        initIndicator();
    }

    /**
     * Adjusts the indicator for each type. "WT" keeps the layout as inflated. "VFL" relabels and
     * recolours the first three slots and hides the fourth. "BA" and any unlisted type, including
     * a null one, hide the whole indicator. The remaining listed types relabel the third slot and
     * either relabel or hide the fourth.
     */
    private void initIndicator() {
        if ("WT".equals(mBWType)) {
            // weight keeps the default indicator
        } else if ("000001010200".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            tv_title4.setText(R.string.str_bmi_item6);
        } else if ("BFR".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            tv_title4.setText(R.string.str_bmi_item8);
        } else if ("SMRWB".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            ll_indicator_item4.setVisibility(View.GONE);
        } else if ("VFL".equals(mBWType)) {
            ll_indicator_item4.setVisibility(View.GONE);
            tv_title1.setText(R.string.str_bmi_item2);
            tv_title2.setText(R.string.str_bmi_item5);
            tv_title3.setText(R.string.str_bmi_item6);
            tv_color1.setBackgroundColor(getResources().getColor(R.color.str__vfl_item0));
            tv_color2.setBackgroundColor(getResources().getColor(R.color.str__vfl_item1));
            tv_color3.setBackgroundColor(getResources().getColor(R.color.str__vfl_item2));
        } else if ("BME".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            ll_indicator_item4.setVisibility(View.GONE);
        } else if ("BA".equals(mBWType)) {
            ll_indicator.setVisibility(View.GONE);
        } else if ("BWR".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            ll_indicator_item4.setVisibility(View.GONE);
        } else if ("SKMS".equals(mBWType)) {
            tv_title3.setText(R.string.str_bmi_item5);
            ll_indicator_item4.setVisibility(View.GONE);
        } else {
            ll_indicator.setVisibility(View.GONE);
        }
    }

    /**
     * For "WT", a second list is fetched under the code "000001010200" and passed to the
     * seven-argument constructor, because the adapter reads it at the same index as the main list
     * for that type. Other types use the six-argument constructor, which leaves the adapter's
     * second list null; the adapter reads that list only for "WT".
     */
    private void setData() {
        if ("WT".equals(mBWType)) {
            List<BodyCompositionRealmModel> mBMILst = BodyCompositionLogic.getInstance().getListData("000001010200");
            specificValueEntityLst = BodyCompositionLogic.getInstance().getListData(mBWType);
            adapter = new BodyComositionItemListAdapter(this, mBWType, mTitle, mBwUnit, specificValueEntityLst, mSource, mBMILst);
            list.setAdapter(adapter);
        } else {
            specificValueEntityLst = BodyCompositionLogic.getInstance().getListData(mBWType);
            adapter = new BodyComositionItemListAdapter(this, mBWType, mTitle, mBwUnit, specificValueEntityLst, mSource);
            list.setAdapter(adapter);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "人体成分单项列表页面";
    }

    /**
     * The title-left button finishes the activity and the ask button opens the chat page through
     * ImChatLaunchUtils. record_btn is registered in initView but has no branch here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            // nothing to do
        } else if (id == R.id.btn_title_right2) {
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collapses every group except the one just expanded, so at most one record is open. For
     * example, with groups 0 to 2 and group 1 expanding, groups 0 and 2 are collapsed. This reads
     * the adapter, so setData must already have run.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (groupPosition != i) {
                list.collapseGroup(i);
            }
        }
    }
}
