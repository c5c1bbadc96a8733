/*
 * Lists the history of one urine-routine item as an expandable list in which only one group is
 * open at a time. onCreate inflates the binding and has the router inject mParameter. init then
 * reads its title and type, wires the buttons and adapter, and setData loads the entries for that
 * type from RoutineUrineSingleListLogic. The buttons open the photo test screen or the quick chat
 * page.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineSingleListBinding;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class UrineRoutineSingleListActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityUrineRoutineSingleListBinding binding;
    private TextView btnTitleLeft, textTitleCenter;
    private String title;

    private ExpandableListView listDetaillist;
    private Button recordBtn;
    private Button askBtn;
    private LinearLayout llSport;
    /**
     * Starts empty and is replaced by the list that setData fetches.
     */
    private List<SignItemEntity> items = new ArrayList<>();
    private UrineRoutineSingleAdapter singleAdapter;

    private int currentposition = 0;
    private String type;

    /**
     * Filled during router injection from the string extra named 'mParameter', so this name must
     * match that extra key.
     */
    @Autowired(name = "mParameter")
    RTCModuleConfig.UrineRoutineListParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urine_routine_single_list);
        // Injection must run before init, which dereferences mParameter for the title and type.
        ARouter.getInstance().inject(this);

        init();
    }

    void init() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;

        textTitleCenter = binding.includeTitleLayout.textTitleCenter;
        listDetaillist = binding.listDetaillist;
        recordBtn = binding.recordBtn;
        askBtn = binding.askBtn;

        llSport = binding.llSport;
        // When opened from the detail screen, type holds that item's id and selects which entries
        // setData loads.
        title = mParameter.title;
        type = mParameter.type;
        textTitleCenter.setText(title);

        TitleLayoutViewModel itemViewModel = new TitleLayoutViewModel(this, title);
        binding.includeTitleLayout.setViewModel(itemViewModel);

        recordBtn.setOnClickListener(this);
        askBtn.setOnClickListener(this);

        singleAdapter = new UrineRoutineSingleAdapter(this);
        listDetaillist.setAdapter(singleAdapter);

        // Loading runs after the adapter is attached, so notifyDataSetChanged reaches the list
        // view.
        setData();

        listDetaillist.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                //当打开其中一条子结点时，关闭其他结点
                for (int i = 0; i < singleAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        listDetaillist.collapseGroup(i);
                    }

                }
            }
        });
    }

    private void setData() {

        items = RoutineUrineSingleListLogic.getInstance().getUrineSingleList(type);

        // The adapter receives the fetched list and is told to redraw; nothing in this class
        // reloads it afterwards.
        singleAdapter.setNewsList(items);
        singleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_title_left) {//返回
            finish();

        } else if (vId == R.id.record_btn) {//尿大夫
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");

        } else if (vId == R.id.ask_btn) {//在线客服
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public void close() {
        finish();
    }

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
     * Supplies a fixed page name for the BaseActivity hook of this name.
     */
    @Override
    public String getBaiduCountPageName() {
        return "尿常规列表页面";
    }
}
