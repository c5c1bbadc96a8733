/*
 * Lists the history of one blood-fat item in an expandable list that keeps only one group open at
 * a time. The item type, title and unit come from the injected mParameter. onCreate reads its
 * fields right after injection, so the parameter must be present. BloodFatLogic.getListData
 * supplies the records for that type, and BodyFatItemListAdapter renders them with the title and
 * unit. The screen is built from a shared layout: it hides the record row and relabels the colour
 * legend.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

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

public class BloodFatItemListActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupExpandListener {

    @Autowired(name = "mParameter")
    public RTCModuleConfig.BloodFatItemListParameter mParameter;

    private TextView titleLeft;
    private TextView titleCenter;

    private ExpandableListView list = null;

    private BodyFatItemListAdapter adapter = null;

    private LinearLayout ll_bw_list;

    private String mBWType;
    private String mTitle;
    private String mBwUnit;
    private int mShareType;
    private Button record_btn, ask_btn;
    private LinearLayout ll_record;
    private LinearLayout ll_indicator;
    private LinearLayout ll_indicator_item4;
    private TextView tv_color1, tv_color2, tv_color3,tv_color4;
    private TextView tv_title1, tv_title2, tv_title3,tv_title4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_body_composition_list);
        // Must run before the fields below are read; a null mParameter throws at the next line.
        ARouter.getInstance().inject(this);
        mBWType = mParameter.bwType;
        mTitle = mParameter.bwTitle;
        mBwUnit = mParameter.bwUnit;
        mShareType = mParameter.shareType;
        initView();
        setData();
    }

    private void initView() {
        list = (ExpandableListView) findViewById(R.id.list_detaillist);
        list.setOnGroupExpandListener(this);

        titleLeft = (TextView) findViewById(R.id.btn_title_left);
        titleLeft.setOnClickListener(this);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        titleCenter.setText(mTitle);

        ll_bw_list = (LinearLayout) findViewById(R.id.ll_bw_list);
        record_btn = (Button)findViewById(R.id.record_btn);
        record_btn.setOnClickListener(this);
        ask_btn = (Button)findViewById(R.id.ask_btn);
        ask_btn.setOnClickListener(this);
        ll_record = (LinearLayout)findViewById(R.id.ll_record);
        // The record row from the shared layout is hidden on this screen.
        ll_record.setVisibility(View.GONE);
        ll_indicator = (LinearLayout)findViewById(R.id.ll_indicator);
        // The legend layout is attached here, before the tv_color and tv_title lookups, because
        // findViewById only finds views already in the activity's hierarchy.
        View view = this.getLayoutInflater().inflate(R.layout.view_listview_indicator, null);
        ll_indicator.removeAllViews();
        ll_indicator.addView(view);

        tv_color1 = (TextView)findViewById(R.id.tv_color1);
        tv_color2 = (TextView)findViewById(R.id.tv_color2);
        tv_color3 = (TextView)findViewById(R.id.tv_color3);
        tv_color4 = (TextView)findViewById(R.id.tv_color4);

        tv_title1 = (TextView)findViewById(R.id.tv_title1);
        tv_title2 = (TextView)findViewById(R.id.tv_title2);
        tv_title3 = (TextView)findViewById(R.id.tv_title3);
        tv_title4 = (TextView)findViewById(R.id.tv_title4);

        ll_indicator_item4 = (LinearLayout)findViewById(R.id.ll_indicator_item4);
        initIndicator();
    }

    /**
     * Relabels legend entries 2 and 3 and hides entry 4. Entry 1 and all the colour swatches keep
     * the values from the inflated layout.
     */
    private void initIndicator() {

        tv_title2.setText(R.string.str_bmi_item7);
        tv_title3.setText(R.string.str_bmi_item5);
        ll_indicator_item4.setVisibility(View.GONE);

    }

    private void setData() {
        // A fresh adapter is built on each call from the records of the current type.
        List<BodyCompositionRealmModel> lst = BloodFatLogic.getInstance().getListData(mBWType);
        adapter = new BodyFatItemListAdapter(this, mBWType, mTitle, mBwUnit, lst);
        list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The back button and the second right title button both just close the screen.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if(v.getId() == R.id.btn_title_right2) {
            finish();
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血脂单项历史界面";
    }

    @Override
    public void onGroupExpand(int p) {

        // Keep only the just-expanded group open
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (p != i) {
                list.collapseGroup(i);
            }
        }
    }

}
