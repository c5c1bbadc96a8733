/*
 * Shows the outcome of a reservation request. The ActEnterRspModel passed in the intent is
 * injected into mParameter, and each of its data entries becomes one row. The rows reuse the
 * reservation list's row layout, with the address line relabelled to show the result. No request
 * is made here; the screen only displays what it was given.
 */
package com.sydevex.healthactivity.view.signin;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveResultBinding;
import com.sydevex.healthactivity.model.signin.ActEnterModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SignInReserveResultActivity extends BaseActivity implements ITitleLayoutNew {
    public ActEnterModel.ActEnterRspModel mParameter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ActivitySignInReserveResultBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_reserve_result);
        mBinding.setTitleViewModel(this);
        // Must run before the adapter is built below, because the adapter takes mParameter.data as
        // its list.
        ARouter.getInstance().inject(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new CommonAdapter<ActEnterModel.ActEnterRspModel.ActEnterRspData>(this, R.layout.adapter_sign_reserve, mParameter.data) {
            @Override
            protected void convert(ViewHolder holder, ActEnterModel.ActEnterRspModel.ActEnterRspData actEnterRspData, int position) {
                // Hides the spacer that the reservation list shows for cancellable rows.
                holder.setVisible(R.id.gap_2, false);
                holder.setText(R.id.tv_name, mParameter.title);
                // Date and time range are joined with one space, without the empty checks that the
                // reservation list applies.
                holder.setText(R.id.tv_reserve_time, actEnterRspData.reserveDate + " " + actEnterRspData.reserveTimeRange);
                holder.setText(R.id.tv_address_txt, "预约结果：");
                // The address slot, relabelled on the line above, shows the entry's stateDesc
                // instead of an address.
                holder.setText(R.id.tv_address, actEnterRspData.stateDesc);
            }
        });
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return "预约结果";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return centerText();
    }
}
