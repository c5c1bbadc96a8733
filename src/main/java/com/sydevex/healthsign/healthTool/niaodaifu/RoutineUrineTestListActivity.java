/*
 * Shows the saved urine test records as a list and opens the full record when a row is tapped.
 * onCreate binds the layout and then calls initView, which builds the entries once through
 * RoutineUrineTestLogic.getUrineListData. initView hands that same ArrayList to
 * RoutineUrineTestListAdapter, so a row position in onItemClick indexes the list the adapter
 * shows. A tap looks up the stored record by the entry id in RTCHealthDataTable and opens the
 * detail screen. The two bottom buttons open a chat page or a record route.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineListBinding;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class RoutineUrineTestListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ITitleViewModel {

    private TextView btnTitleLeft, textTitleCenter, shareBtn;
    private ListView lv_ecg;
    private LinearLayout ll_ecg;
    private RoutineUrineTestListAdapter reportAdapter;
    private ArrayList<ECGListItemEntity> items = new ArrayList<>();
    private Context mContext;
    private Button ask_btn, record_btn;

    /**
     * Starts this screen with a plain intent that carries no extras; the screen builds its data
     * from the database in initView.
     */
    public static void actionToRoutineUrineTestListActivity(Context context) {
        Intent intent = new Intent(context, RoutineUrineTestListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫记录列表页面";
    }

    /**
     * Set in onCreate by setContentView before initView runs; initView reads every view from it,
     * so the order must stay.
     */
    private ActivityUrineListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urine_list);
        initView();
    }

    /**
     * centerText, rightText and rightText2 are empty ITitleViewModel callbacks; only close does
     * anything.
     */
    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    /**
     * Ends the screen, the same action as the btn_title_left branch in onClick.
     */
    @Override
    public void close() {
        finish();
    }

    void initView() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        shareBtn = binding.includeTitleLayout.btnTitleRight;
        lv_ecg = binding.lvEcg;
        ll_ecg = binding.llEcg;
        ask_btn =binding.askBtn;
        record_btn = binding.recordBtn;
        mContext = this;

        // Replaces the initial empty list with the freshly built one before the adapter is
        // created, so the adapter and onItemClick share one list instance.
        items = RoutineUrineTestLogic.getInstance().getUrineListData(mContext);
        reportAdapter = new RoutineUrineTestListAdapter(mContext, items);
        lv_ecg.setAdapter(reportAdapter);
        lv_ecg.setOnItemClickListener(this);

        // Attaches a no-data prompt in the list's parent, using the list view as the anchor for
        // the empty state.
        PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));

        textTitleCenter.setText(R.string.urine_routine_history);
        // The title text is set directly above, and a view model built from this activity, which
        // implements ITitleViewModel, is also bound to the included title layout.
        binding.includeTitleLayout.setViewModel(new TitleLayoutViewModel(this, getString(R.string.urine_routine_history)));
        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
        // INVISIBLE hides the right title button but keeps its space in the title bar.
        shareBtn.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        // A single listener serves several buttons, so it branches on the clicked view's id.
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.record_btn) {
            // Opens the recording page by route path instead of by activity class.
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into items, which matches the adapter's order; the entry id
        // is used to reload the full record, which is passed on with true to the detail screen.
        HealthDataRealmModel model = RTCHealthDataTable.getById(items.get(position).getId());
        RoutineUrineTestDetailActivity.actionToRoutineUrineTestDetailActivity(mContext,model, true);
    }

}
