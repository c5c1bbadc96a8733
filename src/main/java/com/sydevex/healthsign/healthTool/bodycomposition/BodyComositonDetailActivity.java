/*
 * Shows one body-composition record in detail. The launcher puts the record in a static field, and
 * onCreate builds the screen from it or closes at once when none is set. initView sets up the
 * title bar, the history and ask buttons and the measurement time. setData then turns the record
 * into groups through MyRecordLogic, hands them to BwDetailAdapter, expands every group and later
 * scrolls the page back to the top. Taps on the history button, the ask button and the first two
 * group headers each open another screen through RTCModuleTool or ImChatLaunchUtils.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityBodycompositionDetail2Binding;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.healthsign.healthTool.main.SpecificValueEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.List;

public class BodyComositonDetailActivity extends BaseActivity implements View.OnClickListener,
        ExpandableListView.OnGroupClickListener, ITitleViewModel {

    private TextView titleLeft, titleCenter, btnRight2, shareBtn;
    private ExpandableListView listView_detail;
    private TextView tv_time;
    private Button ask_btn;
    private ScrollView scrollview_bw;

    /**
     * Only the class is put in the Intent, so the record travels through the static mItem. The new
     * instance reads mItem in onCreate, which means this assignment must happen before the
     * activity is created.
     */
    public static void actionToBodyComositonDetailActivity(Context mContext, HealthDataRealmModel item) {
        BodyComositonDetailActivity.mItem = item;
        Intent mIntent = new Intent(mContext, BodyComositonDetailActivity.class);
        mContext.startActivity(mIntent);
    }

    /**
     * Shared by every instance of this activity and read in onCreate, initView and setData. This
     * class does not reset it, so it keeps the last record passed to the launcher.
     */
    private static HealthDataRealmModel mItem = null;

    private ActivityBodycompositionDetail2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is started without a record set, there is nothing to show, so it
        // finishes before the layout is inflated.
        if (mItem == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bodycomposition_detail2);

        initView();
        setData();
    }


    @Override
    public String getBaiduCountPageName() {
        return "人体成分详情界面";
    }

    private void initView() {
        titleLeft = binding.includeTitleLayout.btnTitleLeft;
        titleCenter = binding.includeTitleLayout.textTitleCenter;
        btnRight2 = binding.includeTitleLayout.btnTitleRight2;
        shareBtn = binding.includeTitleLayout.btnTitleRight;
        listView_detail = binding.listViewDetail;
        tv_time = binding.tvTime;
        ask_btn = binding.askBtn;
        scrollview_bw = binding.scrollviewBw;

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this,
                getString(R.string.body_composition));
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);

        titleCenter.setText(R.string.body_composition);
        btnRight2.setOnClickListener(this);
        btnRight2.setText(R.string.history_record);
        shareBtn.setOnClickListener(this);
        shareBtn.setBackgroundResource(R.drawable.share_normal);
        ask_btn.setOnClickListener(this);

        listView_detail.setOnGroupClickListener(this);

        tv_time.setText(mItem.getTime());

        // With the share button GONE, alignWithParent makes RelativeLayout use the parent as the
        // anchor in place of a missing or GONE anchor. The second right button then sits 20dp from
        // the parent's edge, with dip2px converting that margin to pixels.
        shareBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) btnRight2.getLayoutParams();
        mParams.rightMargin = DensityUtil.dip2px(this, 20);
        mParams.alignWithParent = true;
        btnRight2.setLayoutParams(mParams);
    }

    private void setData() {
        List<SpecificValueEntity> entities_bw = MyRecordLogic.getInstance().getLastRecordBW3(this, mItem);
        BwDetailAdapter adapter = new BwDetailAdapter(BodyComositonDetailActivity.this, entities_bw, mItem.getSource(), mItem.getTime());
        listView_detail.setAdapter(adapter);
        // Every group is expanded at the start so all values show without tapping; the group count
        // comes from the adapter built from entities_bw.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView_detail.expandGroup(i);
        }

        // After a 500 ms delay the ScrollView is scrolled back to 0, so the page opens at its top
        // rather than wherever expanding the list left it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollview_bw.scrollTo(0, 0);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right2) {
            RTCModuleTool.launchNormal(this, "/healthsign/body_composition_list");
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (groupPosition == 0) {
            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", BFWApiParameter30Util.getBwUrl());
        } else if (groupPosition == 1) {
            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", BFWApiParameter30Util.getMuscleFatUrl());
        }
        return true;
    }

    /**
     * The title view model's close action finishes the screen; the other three title callbacks are
     * left empty here.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }
}
