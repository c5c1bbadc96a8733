/*
 * Builds detached views for the activity blocks. initSignCheckAct wires a scan entry and a
 * check-in entry. initAct fills a list whose adapter comes from the activity module, looked up at
 * runtime by route. Both methods inflate with no parent and return the root, so the caller
 * attaches it and supplies layout params.
 */
package com.sydevex.application.view.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.LayoutActListBinding;
import com.sydevex.application.databinding.LayoutActSignCheckBinding;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.provider.act.IActAdapter;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.util.List;

/**
 * 发现页的活动相关块：签到打卡入口、健康活动列表。
 */
public class ModelManagerAct {
    /**
     * 列表最多展示的活动数，超过时显示"查看全部活动"
     */
    private static final int MAX_SHOW = 5;

    /**
     * 签到（扫码签到活动）和打卡中心两个入口
     */
    public static View initSignCheckAct(final Context context, LayoutInflater inflater) {
        LayoutActSignCheckBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_act_sign_check, null, false);
        binding.rlSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 扫码需要Activity
                if (!(context instanceof Activity)) {
                    return;
                }
                new ScannerVellatorViewModel.Builder()
                        .setContext((Activity) context)
                        .setAbility(ScannerVellatorViewModel.Ability.SIGN_IN_ACT)
                        .setTitle("扫描")
                        .build()
                        .scanner();
            }
        });
        binding.rlCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launching by route works with any Context, unlike the scan entry above.
                RTCModuleTool.launchNormal(context, "/healthactivity/check_in_center");
            }
        });
        return binding.getRoot();
    }

    /**
     * 活动列表，最多展示5条；超过5条时显示"查看全部活动"，没有活动时显示空提示。
     * 列表的适配器由活动模块提供，模块不存在时只显示标题和空提示。
     */
    public static View initAct(final Context context, LayoutInflater inflater, List<ActModel> actModels) {
        LayoutActListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_act_list, null, false);
        RecyclerView recyclerView = binding.recyclerView;

        // When this is null, the RecyclerView gets no layout manager or adapter, and the refresh
        // below is skipped.
        IActAdapter iActAdapter = (IActAdapter) RTCModuleTool.service("/healthactivity/provider_act_all_adapter");
        if (iActAdapter != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = iActAdapter.getAdapter(context);
            // Item click handling is registered inside the provider, which also owns the adapter.
            iActAdapter.setOnItemClickListener();
            // 列表放在外层滚动页面中，自身不滚动
            recyclerView.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        }

        binding.tvAllAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RTCModuleConfig.ActionParameter actionParameter = new RTCModuleConfig.ActionParameter();
                actionParameter.type = 2;
                RTCModuleTool.launchNormal(context, "/healthactivity/allActionAndMyAction", actionParameter);
            }
        });

        if (actModels != null && !actModels.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // For example, 7 activities show the first 5 plus the view-all row, while exactly 5
            // show all five without it.
            binding.rlAllAct.setVisibility(actModels.size() > MAX_SHOW ? View.VISIBLE : View.GONE);
            binding.llEmpty.setVisibility(View.GONE);
            if (iActAdapter != null) {
                // subList is a view backed by the caller's list, so the adapter receives the
                // caller's own elements rather than a copy.
                List<ActModel> preData = actModels.size() > MAX_SHOW ? actModels.subList(0, MAX_SHOW) : actModels;
                iActAdapter.refresh(preData);
            }
        } else {
            // Null and empty lists are handled alike.
            recyclerView.setVisibility(View.GONE);
            binding.rlAllAct.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
