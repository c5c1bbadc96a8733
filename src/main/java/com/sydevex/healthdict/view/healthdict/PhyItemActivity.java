/*
 * Shows a titled list of physical-exam items handed over by the calling screen and opens a detail
 * page for the tapped item. The router injection in initViewModel fills mParameter from the
 * intent. onCreate then reads the title and item list from it, binds the list to an adapter and
 * the title to the title bar. Each tap on the list builds a detail request from the same list, by
 * position.
 */
package com.sydevex.healthdict.view.healthdict;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityPhyItemBinding;
import com.sydevex.healthdict.model.healthdict.PhyItemEntity;
import com.sydevex.healthdict.view.healthdict.adapter.PhyItemAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.Serializable;
import java.util.ArrayList;

@Route(path = "/healthdict/phy_item_detail")
public class PhyItemActivity extends BaseActivity implements ITitleViewModel {

    /**
     * Filled by router injection from the "mParameter" intent extra. It carries the title and the
     * items to show.
     */
    @Autowired
    public PhyItemParameter mParameter;
    private Context context;
    private TextView btnTitleLeft, textTitleCenter;
    private ListView lvItem;
    private ArrayList<PhyItemEntity> items;
    private String title;
    private PhyItemAdapter phyItemAdapter;
    private ActivityPhyItemBinding binding;


    @Override
    protected BaseViewModel initViewModel() {
        // Returns null, so this screen keeps no view model of its own. The method is used here to
        // run router injection.
        super.initViewModel();
        ARouter.getInstance().inject(this);
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phy_item);
        context = this;
        btnTitleLeft = binding.rlTitle.btnTitleLeft;
        textTitleCenter = binding.rlTitle.textTitleCenter;
        lvItem = binding.lvItem;
        // mParameter must already be injected here. The adapter and the click listener share this
        // same list, so a row position maps directly to an entry.
        items = mParameter.items;
        title = mParameter.title;
        phyItemAdapter = new PhyItemAdapter(context, items);
        lvItem.setAdapter(phyItemAdapter);
        lvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhyItemEntity item = items.get(position);
                RTCModuleConfig.DictDetailParameter parameter = new RTCModuleConfig.DictDetailParameter();
                // The detail route receives the tapped item's id, with its name as the page title
                // and type fixed at 1.
                parameter.id = item.getId();
                parameter.type = 1;
                parameter.title = item.getName();
                RTCModuleTool.launchNormal(context, "/healthdict/detail", parameter);
            }
        });
        // The title is both given to the title view model and set on the text view directly below.
        TitleLayoutViewModel layoutViewModel = new TitleLayoutViewModel(this, title);
        binding.rlTitle.setViewModel(layoutViewModel);
        textTitleCenter.setText(title);
    }

    @Override
    public void close() {
        // The title bar's back action ends this activity.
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

    @Override
    public String getBaiduCountPageName() {
        // Returns a fixed page-name label reported for this screen.
        return "体检知识库,单条目详情";
    }

    /**
     * Serializable carrier passed between screens. The title defaults to an empty string, while
     * items stays null until the sender sets it.
     */
    public static final class PhyItemParameter implements Serializable {
        public String title = "";
        public ArrayList<PhyItemEntity> items;
    }
}
