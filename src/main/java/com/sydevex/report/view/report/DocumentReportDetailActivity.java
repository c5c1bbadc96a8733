/*
 * Shows one document report, whose id arrives as the string extra mStringValue. In onCreate,
 * ARouter injects that extra, the id is parsed and the views are bound. Each onResume asks the
 * view model for the report when the user is logged in, and the base activity's success and
 * failure callbacks either fill in the content or show a prompt. The loaded data is kept in a
 * field so the edit and open-file clicks can reuse it. Injection must happen before the id is
 * parsed.
 */
package com.sydevex.report.view.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.model.report.PictureReportDetailModel;
import com.sydevex.report.viewmodel.report.PictureReportDetailViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.text.MessageFormat;

public class DocumentReportDetailActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private TextView tvCompName, tvCompTime, tvComment, tvHint, tvReportTypeValue;
    private ImageView ivHint;
    /**
     * Parsed from mStringValue in onCreate, then used for every fetch, for the retry tap and for
     * the history page URL.
     */
    private Long reportId;
    private RelativeLayout rlHint, rlDownload;
    private TextView btnRight;
    private View viewContent;
    private TextView tvName, tvSize;

    /**
     * Public so the ARouter injector can assign it directly.
     */
    public String mStringValue;
    /**
     * Data from the last successful load, and null until one arrives. The edit button passes it
     * on, and the file row opens its first item.
     */
    private PictureReportDetailRspData result;

    private Button btnEdit;

    /**
     * Looked up with the report type code minus one, so codes 1 to 4 map to the four labels.
     */
    private static final String[] RPT_TYPE = new String[]{
            "体检报告", "化验单", "医学影像", "其他检查"};


    @Override
    protected BaseViewModel initViewModel() {
        // Also kept in the field below so the callbacks can read its mResultModel.
        PictureReportDetailViewModel viewModel = new ViewModelProvider(this).get(PictureReportDetailViewModel.class);
        this.viewModel = viewModel;
        return viewModel;
    }

    PictureReportDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_document_report_detail);

        // Must run before the next line, which parses the injected extra. A missing or non-numeric
        // value makes Long.valueOf throw.
        ARouter.getInstance().inject(this);
        reportId = Long.valueOf(mStringValue);

        init();
    }

    private void init() {
        TextView btnLeft = findViewById(R.id.btn_title_left);
        btnRight = findViewById(R.id.btn_title_right);
        TextView textTitle = findViewById(R.id.text_title_center);
        this.btnEdit = findViewById(R.id.btn_edit);

        btnRight.setText("解读记录");
        textTitle.setText(getString(R.string.report_detail));
        this.viewContent = findViewById(R.id.view_content);
        this.tvComment = findViewById(R.id.tv_report_memo);
        this.tvCompName = findViewById(R.id.tv_report_company);
        this.rlHint = findViewById(R.id.rl_detail_hint);
        this.tvCompTime = findViewById(R.id.tv_report_time_value);
        this.tvReportTypeValue = findViewById(R.id.tv_report_type_value);
        this.tvHint = findViewById(R.id.tv_detail_hint);
        this.ivHint = findViewById(R.id.iv_detail_hint);
        this.tvName = findViewById(R.id.tv_pdf_name);
        this.tvSize = findViewById(R.id.tv_pdf_size);
        this.rlDownload = findViewById(R.id.rl_pdf);

        btnLeft.setOnClickListener(this);
        rlDownload.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        this.btnEdit.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate reloads the detail each time the screen comes back
        // to the foreground, for example after the edit page closes.
        if (ArchitectureApplication.mUserCache.isLogined())
            viewModel.getPictureReportDetail(reportId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_title_left) {
            finish();

        } else if (id == R.id.tv_bottom) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.btn_edit) {
            // Opens the document editor in modify mode, prefilled with the data loaded last.
            RTCModuleConfig.DocumentParameter parameter = new RTCModuleConfig.DocumentParameter();
            parameter.isModify = true;
            parameter.data = result;
            RTCModuleTool.launchNormal(this, "/report/report_new_document", parameter);
        } else if (id == R.id.btn_title_right) {
            //打开解读评论历史
            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall",
                    getRptUrl(BFWApiParameter30Util.getInterpretHistoryList(), String.valueOf(reportId), 2));
        } else if (id == R.id.rl_pdf) {

            // Without loaded data or items there is nothing to open, so the tap is ignored.
            if (result == null || result.getItems() == null) {
                return;
            }

            //打开第一个文件
            PictureReportImageItem reportImageItem = result.getItems().get(0);
            // Only the first item is opened, and only when it has a non-empty URL. Its name
            // becomes the page title.
            if (reportImageItem == null || reportImageItem.getImageUrl().isEmpty()) {
                return;
            }
            RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
            parameter.url = reportImageItem.getImageUrl();
            parameter.title = reportImageItem.getImageName();
            RTCModuleTool.launchNormal(this, "/web_view/common_simple", parameter);
        }
    }

    /**
     * Adds rptId and type with "&" when the URL already has a query and with "?" otherwise. For
     * example, "list" gives "list?rptId=5&type=2" and "list?a=1" gives "list?a=1&rptId=5&type=2".
     */
    public String getRptUrl(String url, String rptId, int type) {
        String reportUrl;
        if (url.contains("?")) {
            reportUrl = url + "&rptId=" + rptId + "&type=" + type;
        } else {
            reportUrl = url + "?rptId=" + rptId + "&type=" + type;
        }
        return reportUrl;
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel responseWrapModel) {
        onGetReportSuccess();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel responseWrapModel) {
        onGetReportFail();
    }

    public void onGetReportSuccess() {

        // Reads the latest response from the view model and casts it to the detail response type.
        PictureReportDetailModel.PictureReportDetailRspModel result = (PictureReportDetailModel.PictureReportDetailRspModel) viewModel.mResultModel.getValue();
        // A response with no data counts as empty: the hint shows, and the content, history and
        // edit actions are hidden.
        if (result == null || result.getData() == null) {
            rlHint.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            rlHint.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
            // Kept for the edit and open-file click handlers.
            this.result = result.getData();
            viewContent.setVisibility(View.VISIBLE);

            tvCompName.setText(result.getData().getMedCorpName());
            tvCompTime.setText(result.getData().getMedDateString());

            tvComment.clearComposingText();
            tvComment.setText(result.getData().getComments());
            // The memo row is shown only when there are comments.
            if (!TextUtils.isEmpty(result.getData().getComments())) {
                tvComment.setVisibility(View.VISIBLE);
            } else {
                tvComment.setVisibility(View.GONE);
            }


            if ((result.getData().getItems() != null) && (result.getData().getItems().size() > 0)) {

                // Only the first item's name and size are shown.
                PictureReportImageItem reportImageItem = result.getData().getItems().get(0);
                tvName.setText(reportImageItem.getImageName());
                // The size is scaled by 9.5e-07 and shown with two decimals. For example,
                // 2,000,000 becomes 1.9, shown as "1.90M".
                double fileSize = reportImageItem.getFileSize() * 9.5e-07;
                DecimalFormat df = new DecimalFormat("0.00");
                tvSize.setText(MessageFormat.format("{0}M", df.format(fileSize)));

            } else {
                rlDownload.setVisibility(View.GONE);
            }
            try {
                // Only the first code in the comma-separated type is used. For example, "2,3"
                // gives "2" and the label RPT_TYPE[1]. A null type, a non-numeric code or a code
                // outside 1 to 4 throws, the exception is caught, and the label stays as it was.
                String[] reportType = result.getData().getReportType().split(",");
                if (reportType != null && (reportType[0] != null)) {
                    int type = Integer.parseInt(reportType[0]);
                    tvReportTypeValue.setText(RPT_TYPE[type - 1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onGetReportFail() {

        // With no response model, the only change is hiding the history button.
        PictureReportDetailModel.PictureReportDetailRspModel result = (PictureReportDetailModel.PictureReportDetailRspModel) viewModel.mResultModel.getValue();
        btnRight.setVisibility(View.GONE);

        if (result == null) {
            return;
        }

        String message = result.getMessage();

        // Code 17 shows the no-data image with the server's message and no retry. Any other code
        // shows the refresh image, and tapping it refetches.
        if (result.getRetCode() == 17) {
            showPromptView(R.drawable.drawable_no_data, message, 0);
        } else {
            showPromptView(R.drawable.click_refresh_selector, getString(R.string.req_fail_click_refresh), 1);
        }

        // The server message is also shown as a toast whenever it is non-empty, whichever prompt
        // was chosen.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the content with the hint area. Only viewType 1 attaches a tap listener that
     * repeats the fetch for reportId, and other values add none.
     */
    private void showPromptView(int imgId, String msg, int viewType) {
        rlHint.setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.GONE);
        tvHint.setText(msg);
        btnRight.setVisibility(View.GONE);
        ivHint.setImageResource(imgId);
        if (viewType == 1) {
            ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getPictureReportDetail(reportId);
                }
            });
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "文档报告详情页面";
    }
}
