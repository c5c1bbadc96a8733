/*
 * Shows an expandable list of per-brand settings that keep step counting running. initViews
 * detects the phone brand, buildGroups makes one group per brand with the detected brand first,
 * and the list expands that first group. groupOf builds each group with one child, holding a
 * drawable resource and a flag. Both the title bar's back button and the ITitleViewModel close
 * callback finish the activity.
 */
package com.sydevex.application.view.ranking;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityStopStepInstructionsBinding;
import com.sydevex.application.model.ranking.StopStepModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.util.CheckPhoneTypeUtils;
import com.sydevex.util.PhoneType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 停止计步说明（/ranking/stop_step）：按手机品牌分组列出防止系统停止计步的设置步骤图，
 * 当前手机的品牌排在最前并默认展开。
 */
public class StopStepInstructionsActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityStopStepInstructionsBinding binding;
    private StopStepAdapter mAdapter;
    private PhoneType mPhoneType;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set after super.initViews, so binding exists before the title and list are
        // filled.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_step_instructions);

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, getString(R.string.app_stop_step_title));
        binding.title.setViewModel(titleLayoutViewModel);
        binding.title.textTitleCenter.setText(R.string.app_stop_step_title);
        binding.title.btnTitleLeft.setOnClickListener(this);

        mPhoneType = CheckPhoneTypeUtils.getSystem();
        List<StopStepModel> groups = buildGroups(mPhoneType);
        // The adapter receives the detected type as well as the reordered groups.
        mAdapter = new StopStepAdapter(mPhoneType, groups);
        binding.elvPhone.setAdapter(mAdapter);
        // buildGroups always returns six groups, so this check always passes and the first group
        // opens.
        if (!groups.isEmpty()) {
            binding.elvPhone.expandGroup(0);
        }
    }

    /**
     * 各品牌的设置说明，当前品牌排在第一个
     */
    static List<StopStepModel> buildGroups(PhoneType current) {
        List<StopStepModel> groups = new ArrayList<>();
        // Stays -1 when current matches none of the listed types, such as null, and the order is
        // then left unchanged.
        int currentIndex = -1;
        PhoneType[] types = {PhoneType.HUAWEI, PhoneType.MI, PhoneType.OPPO, PhoneType.VIVO, PhoneType.SUNG, PhoneType.OTHEER};
        for (PhoneType type : types) {
            // Each type appears once in the array, so currentIndex ends at the single match.
            if (type == current) {
                currentIndex = groups.size();
            }
            groups.add(groupOf(type));
        }
        // This is a swap, not a move. For VIVO at index 3 the result is VIVO, MI, OPPO, HUAWEI,
        // SUNG, OTHEER, so HUAWEI takes the vacated slot; index 0 needs no swap.
        if (currentIndex > 0) {
            Collections.swap(groups, 0, currentIndex);
        }
        return groups;
    }

    private static StopStepModel groupOf(PhoneType type) {
        List<StopStepModel.Child> childs = new ArrayList<>();
        String name;
        switch (type) {
            case HUAWEI:
                // Strings come from the application context, so this static method needs no
                // Activity.
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_huawei);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_huawei, true));
                break;
            case MI:
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_xiaomi);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_xiaomi, true));
                break;
            case OPPO:
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_oppo);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_oppo, true));
                break;
            case VIVO:
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_vivo);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_vivo, true));
                break;
            case SUNG:
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_samsung);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_samsung, true));
                break;
            // OTHEER and any unlisted type fall through to here, and only this child is built with
            // false.
            default:
                name = ArchitectureApplication.getContext().getString(R.string.app_stop_step_other);
                childs.add(new StopStepModel.Child(R.drawable.app_stop_step_other, false));
                break;
        }
        return new StopStepModel(name, childs);
    }

    /**
     * Returns the brand detected in initViews, or null before that runs.
     */
    public PhoneType getPhoneType() {
        return mPhoneType;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Left empty: the center text and right-side title actions do nothing on this screen.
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

    @Override
    public String getBaiduCountPageName() {
        return "停止计步说明";
    }
}
