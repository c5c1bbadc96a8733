/*
 * Shows one reminder task that arrives through routing and lets the user mark it complete.
 * onCreate first injects mParameter, then fills in the content, time, remarks and an image grid
 * from it. The complete button sends the task and exam ids through the view model created in
 * initViewModel. The result comes back through onOperationSucc, which shows any message and closes
 * the screen, or onOperationFail, which shows any message and keeps the screen open.
 */
package com.sydevex.healthtask.view.healthtask;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityRemindTaskBinding;
import com.sydevex.healthtask.model.healthtask.CompTaskModel;
import com.sydevex.healthtask.viewmodel.healthtask.CompTaskViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 提醒任务
 */
public class RemindTaskActivity extends BaseActivity {

    /**
     * Public so the ARouter injector can assign it directly; it stays null if the extra is absent
     * or no serialization service is registered.
     */
    public HealthHomeModel.HealthHomeRspModel.Task mParameter;

    private CompTaskViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // ViewModelProvider scopes the instance to this activity. The click handler in onCreate
        // reuses this same field.
        viewModel = new ViewModelProvider(this).get(CompTaskViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mParameter is read, because injection is what populates it from the
        // intent.
        ARouter.getInstance().inject(this);

        // Without a task nothing can be shown, so this returns before any layout is set.
        if (mParameter == null) {
            return;
        }

        ActivityRemindTaskBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_remind_task);

        findViewById(R.id.btn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.text_title_center)).setText(getString(R.string.remind_task));

        binding.remindTaskTaskcontent.setText(mParameter.remindcontent);
        binding.remindTaskTime.setText(mParameter.remindtime);
        binding.tvRemarks.setText(mParameter.remarks);
        // Null or empty remarks hide the whole remarks row rather than showing a blank label.
        binding.llRemarks.setVisibility(TextUtils.isEmpty(mParameter.remarks) ? View.GONE : View.VISIBLE);

        binding.remindTaskFulfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection, no request is made and only a toast is shown.
                if (UtilTool.isNetworkAvailable(RemindTaskActivity.this)) {
                    // The outcome of this request is handled in onOperationSucc or onOperationFail
                    // below.
                    viewModel.getTaskFinish(mParameter.taskid, mParameter.examid);
                } else {
                    Toast.makeText(RemindTaskActivity.this, getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A null or empty image list hides both the grid and its label.
        if (mParameter.images != null && mParameter.images.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvMedicalImg.setVisibility(View.VISIBLE);
            CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_medical_img, mParameter.images) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int position) {
                    // The clear icon from the shared item layout is hidden because images here can
                    // only be viewed.
                    viewHolder.setVisible(R.id.clear, false);
                    ImageView imageView = viewHolder.getView(R.id.imageview);
                    ImageLoadUtil.loadDefaultImage(mContext, item, imageView);
                    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The full image list is rebuilt on every tap so the viewer can page
                            // through all images starting at the tapped one. For example, tapping
                            // the third of five images sends five items with position 2.
                            RTCModuleConfig.ImgDetailParameter parameter = new RTCModuleConfig.ImgDetailParameter();
                            ArrayList<PictureReportImageItem> arrayList = new ArrayList<>();
                            for (int i = 0; i < mParameter.images.size(); i++) {
                                PictureReportImageItem imageItem = new PictureReportImageItem();
                                // Every item gets id 0; only the URL and its order matter to the
                                // viewer.
                                imageItem.setId(0);
                                imageItem.setImageUrl(mParameter.images.get(i));
                                arrayList.add(imageItem);
                            }
                            parameter.arrayList = arrayList;
                            parameter.position = position;
                            RTCModuleTool.launchNormal(mContext, "/runtimeconfig/img_detail", parameter);
                        }
                    });
                }
            };
            // Four columns, with a 15 dp gap converted to pixels for the divider decoration.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(this, DensityUtil.dip2px(this, 15.0F)));
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvMedicalImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel result) {
        // Assumes the result is a CompTaskRspModel; any other subtype would throw
        // ClassCastException here.
        CompTaskModel.CompTaskRspModel rspModel = (CompTaskModel.CompTaskRspModel) result;
        if (!StringUtil.isEmpty(rspModel.getMessage())) {
            Toast.makeText(RemindTaskActivity.this, rspModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Closes the screen after success even when the response carries no message.
        finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel result) {
        // On failure the message is shown but the activity stays open, so the user can tap
        // complete again.
        CompTaskModel.CompTaskRspModel rspModel = (CompTaskModel.CompTaskRspModel) result;
        if (!StringUtil.isEmpty(rspModel.getMessage())) {
            Toast.makeText(RemindTaskActivity.this, rspModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Returns the fixed page name reported for this screen.
        return "任务提醒界面";
    }
}
