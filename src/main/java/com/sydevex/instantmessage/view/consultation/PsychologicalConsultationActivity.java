/*
 * Shows a list of consultation groups and opens a group's chat when a row is tapped. The views are
 * looked up by id in init, and ARouter injects the route parameter while the view model is
 * created. Each resume sets the title from that parameter and requests the list again. The latest
 * response is kept in a field so item taps can look up the clicked row's id. An empty response
 * shows an empty prompt, and a failed one shows the server's message.
 */
package com.sydevex.instantmessage.view.consultation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;
import com.sydevex.instantmessage.view.consultation.adapter.PsychologicalConsultationAdapter;
import com.sydevex.instantmessage.viewmodel.consultation.PsychologicalConsultationViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

@Route(path = RTCModuleConfig.AroutePath_PsychologicalConsultation)
public class PsychologicalConsultationActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a plain layout without data binding, so init looks up each view by id after this
        // call.
        setContentView(R.layout.activity_psychological_consultation);
        init();
    }

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        // Fills mParameter from the route extras before onResume reads its title and passes it to
        // the request.
        ARouter.getInstance().inject(this);
        this.mPsychologicalConsultationViewModel = new PsychologicalConsultationViewModel(this);
        return this.mPsychologicalConsultationViewModel;
    }

    //页面参数（含标题）
    @Autowired(name = "mParameter")
    public RTCModuleConfig.PsychologicalConsultationParameter mParameter;

    private TextView mBack;
    private TextView mTitleContent;
    private RecyclerView mRecyclerView;
    private PsychologicalConsultationAdapter mPsychologicalConsultationAdapter;
    private PsychologicalConsultationViewModel mPsychologicalConsultationViewModel;

    @Override
    protected void onResume() {
        super.onResume();
        // Both the title and the request run on every resume, so returning from a chat reloads the
        // list.
        mTitleContent.setText(mParameter.title);
        mPsychologicalConsultationViewModel.getDoctorGroupList(mParameter);
    }

    private FrameLayout root;

    private void init() {
        mBack = (TextView) findViewById(R.id.btn_title_left);
        mTitleContent = (TextView) findViewById(R.id.text_title_center);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        root = (FrameLayout) findViewById(R.id.root);
        mBack.setOnClickListener(this);
        // Rows are stacked vertically, one per group.
        LinearLayoutManager layoutManager = new LinearLayoutManager(PsychologicalConsultationActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPsychologicalConsultationAdapter = new PsychologicalConsultationAdapter(PsychologicalConsultationActivity.this);
        mRecyclerView.setAdapter(mPsychologicalConsultationAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mPsychologicalConsultationAdapter.setOnItemClickListener(this);

    }


    /**
     * Latest response; onItemClick indexes its data by adapter position, which matches because the
     * adapter was filled from this same list.
     */
    private PsychologicalConsultationModel.PsychologicalConsultationRspModel model;

    @Override
    public void onItemClick(View view, int position) {
        // The clicked row's id is used as the chat page identifier.
        ImChatLaunchUtils.toChatPage(model.data.get(position).id);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The title bar's left button closes the screen.
        if (i == R.id.btn_title_left) {//返回
            finish();

        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskData) {
        PsychologicalConsultationModel.PsychologicalConsultationRspModel rspModel = (PsychologicalConsultationModel.PsychologicalConsultationRspModel) taskData;
        // Stored before the check, so a later tap always uses the latest response.
        this.model = rspModel;
        if (rspModel != null && model.data != null && model.data.size() != 0) {
            mPsychologicalConsultationAdapter.refresh(model.data);
            // Puts the list back in place of an earlier prompt.
            PromptViewUtil.getInstance().showContentView(root, mRecyclerView);
        } else {
            // A null or empty response shows an empty prompt with the R.string.prepareing text
            // over the root.
            PromptViewUtil.getInstance().showEmptyView(root, this, getString(R.string.prepareing));
        }


    }

    @Override
    public void onOperationFail(BaseResponseWrapModel taskData) {
        // The server's message is shown over the root in place of the list.
        PromptViewUtil.getInstance().showErrorView(root, this, taskData.getMessage(), null);
    }

    @Override
    public String getBaiduCountPageName() {
        return "心理咨询页面";
    }
}
