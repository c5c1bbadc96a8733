/*
 * Shows one picture-based report. onCreate turns the injected id string into a Long and binds the
 * views, and each onResume with a logged-in user asks PictureReportDetailViewModel for the detail.
 * The success callback fills in the company, date, comment, type labels and image grid, and keeps
 * the data in result for the edit button; a null model shows the hint area instead. The failure
 * callback shows the same hint area, with a tap-to-retry image for every return code except 17.
 * Grid taps open an image viewer over the whole list, and the right title button opens an
 * interpretation-history page whose URL getRptUrl builds.
 */
package com.sydevex.report.view.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.NoAutoScrollView;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.model.report.PictureReportDetailModel;
import com.sydevex.report.view.report.adapter.PictureReportDetailAdapter;
import com.sydevex.report.viewmodel.report.PictureReportDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * 检验报告、医学影像\其他检查报告详情
 */
public class PictureReportDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set from the intent by the injector before onCreate parses it into reportid.
     */
    protected String mStringValue;
    private TextView btnLeft;
    private TextView btnRight;
    private Context mContext;
    private TextView titleCenter;
    private ImageView ivHint;
    private Button btnEidt;
    private TextView tvCompName;
    private TextView tvCompTime;
    private TextView tvTypeValue;
    private RelativeLayout rlHint;
    private TextView tvComment;
    private PictureReportDetailAdapter mAdapter;
    private ArrayList<PictureReportImageItem> items;
    /**
     * Stays null when the extra is empty or cannot be parsed, and is passed on to the view model
     * and to getRptUrl as it is.
     */
    private Long reportid;
    private TextView tvPictureHint;
    private NoSlideGridView gridview;
    private NoAutoScrollView scrollview;
    private TextView tvHint;
    /**
     * Detail from the last successful response, read by getReportType and by the edit button. It
     * is null until a success arrives.
     */
    private PictureReportDetailRspData result;

    PictureReportDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PictureReportDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_report_detail);
        this.mContext = this;
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(mStringValue)) {
            try {
                // A value such as "abc" makes Long.valueOf throw; the exception is caught and
                // logged, and reportid stays null.
                reportid = Long.valueOf(mStringValue);
            } catch (Exception e) {
                CLog.e(e.getMessage());
            }
        }
        init();
    }

    void init() {
        btnLeft = (TextView) findViewById(R.id.btn_title_left);
        btnRight = (TextView) findViewById(R.id.btn_title_right);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        btnEidt = (Button) findViewById(R.id.btn_edit);
        btnEidt.setOnClickListener(this);
        btnRight.setText("解读记录");
        tvPictureHint = (TextView) findViewById(R.id.tv_report_picture_title);
        titleCenter.setText(getString(R.string.report_detail));
        scrollview = (NoAutoScrollView) findViewById(R.id.report_detail_scrollview);
        gridview = (NoSlideGridView) findViewById(R.id.gridView);
        tvComment = (TextView) findViewById(R.id.tv_report_memo);
        tvCompName = (TextView) findViewById(R.id.tv_report_company);
        rlHint = (RelativeLayout) findViewById(R.id.rl_detail_hint);
        tvCompTime = (TextView) findViewById(R.id.tv_report_time_value);
        tvHint = (TextView) findViewById(R.id.tv_detail_hint);
        ivHint = (ImageView) findViewById(R.id.iv_detail_hint);
        // Hidden here and shown again only when a successful response carries data.
        btnRight.setVisibility(View.GONE);
        items = new ArrayList<>();
        // The adapter shares this list, so later updates change its contents and notify the
        // adapter instead of replacing the list.
        mAdapter = new PictureReportDetailAdapter(items, mContext);
        gridview.setAdapter(mAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                RTCModuleConfig.ImgDetailParameter parameter = new RTCModuleConfig.ImgDetailParameter();
                // Hands over the same list the grid shows, with the tapped index as the start
                // position.
                parameter.arrayList = items;
                parameter.position = position;
                RTCModuleTool.launchNormal(mContext, "/runtimeconfig/img_detail", parameter);
            }
        });
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        tvTypeValue = (TextView) findViewById(R.id.tv_report_type_value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the detail is fetched again each time the
        // screen resumes.
        if (ArchitectureApplication.mUserCache.isLogined()) {
            viewModel.getPictureReportDetail(reportid);
        }
    }

    @Override
    public void onClick(View v) {
        String rptDetailUrl;
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            rptDetailUrl = BFWApiParameter30Util.getInterpretHistoryList();
            if (TextUtils.isEmpty(rptDetailUrl)) {
                return;
            }
            // For example, the history URL "page" and report 5 give "page?rptId=5&type=2".
            RTCModuleTool.launchNormal(this, "/web_view/vellator_mall", getRptUrl(rptDetailUrl, String.valueOf(reportid), 2));
        } else if (id == R.id.btn_edit) {
            // Hands the current detail to the modify screen and closes this one.
            RTCModuleTool.launchNormal(this, "/report/picture_modify", result);
            finish();
        }
    }

    public String getRptUrl(String netStr, String rptId, int infoType) {
        if (TextUtils.isEmpty(netStr)) {
            return "";
        }
        // The join character depends on whether a query string already exists: "page?a=1" becomes
        // "page?a=1&rptId=5&type=2".
        String params = netStr.contains("?") ? "&" : "?";
        return netStr + params + "rptId=" + rptId + "&type=" + infoType;
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        PictureReportDetailModel.PictureReportDetailRspModel model = (PictureReportDetailModel.PictureReportDetailRspModel) response;
        if (model != null && model.getData() != null) {
            // Success with data hides the hint area and shows the content, the history button and
            // the edit button.
            btnRight.setVisibility(View.VISIBLE);
            rlHint.setVisibility(View.GONE);
            btnEidt.setVisibility(View.VISIBLE);
            result = model.getData();
            scrollview.setVisibility(View.VISIBLE);
            tvCompName.setText(model.getData().getMedCorpName());
            tvCompTime.setText(model.getData().getMedDateString());
            if (!TextUtils.isEmpty(model.getData().getComments())) {
                // The comment colour and text change only when a comment is present; otherwise the
                // layout's text stays.
                tvComment.setTextColor(getResources().getColor(R.color.report_detail_comment));
                tvComment.setText(model.getData().getComments());
            }
            if (!TextUtils.isEmpty(model.getData().getReportType())) {
                tvTypeValue.setText(getReportType());
            }
            // A non-empty list replaces the grid contents. An empty one leaves the current items
            // in place and only sets the no-picture title.
            if (model.getData().getItems().size() > 0) {
                items.clear();
                items.addAll(model.getData().getItems());
                mAdapter.notifyDataSetChanged();
            } else {
                tvPictureHint.setText(getString(R.string.report_no_picture));
            }

        } else {
            // A response without data shows the hint area and hides the content and both buttons.
            rlHint.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            btnEidt.setVisibility(View.GONE);
        }
    }

    /****
     * 处理请求失败
     *
     * @param response BaseResponseWrapModel
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        PictureReportDetailModel.PictureReportDetailRspModel rs = (PictureReportDetailModel.PictureReportDetailRspModel) response;
        btnRight.setVisibility(View.GONE);
        // Code 17 shows the no-data image with the server message and no retry; any other code
        // shows the refresh image, which retries on tap.
        if (rs.getRetCode() == 17) {
            showPromptView(R.drawable.drawable_no_data, rs.getMessage(), 0);
        } else {
            showPromptView(R.drawable.click_refresh_selector, getString(R.string.req_fail_click_refresh), 1);
        }
        if (!TextUtils.isEmpty(rs.getMessage())) {
            Toast.makeText(mContext, rs.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showPromptView(int imgResId, String rsString, int msgTag) {
        rlHint.setVisibility(View.VISIBLE);
        scrollview.setVisibility(View.GONE);
        tvHint.setText(rsString);
        btnRight.setVisibility(View.GONE);
        ivHint.setImageResource(imgResId);
        // Only tag 1 attaches a listener, and that listener repeats the same detail request for
        // reportid.
        if (msgTag == 1) {
            ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.getPictureReportDetail(reportid);
                }
            });
        }
    }

    String getReportType() {
        StringBuffer buffer = new StringBuffer();
        // Splits the comma-separated codes and appends one label per code 1 through 7, with no
        // separator and skipping unknown codes: "2,3" gives the code-2 label followed by the
        // code-3 label, and "9" gives an empty string.
        String[] type = result.getReportType().split(",");
        for (int i = 0; i < type.length; i++) {
            switch (Integer.parseInt(type[i])) {
                case 1:
                    buffer.append("体检报告");
                    break;
                case 2:
                    buffer.append("化验单");
                    break;
                case 3:
                    buffer.append("医学影像");
                    break;
                case 4:
                    buffer.append("其他检查");
                    break;
                case 5:
                    buffer.append("门诊处方");
                    break;
                case 6:
                    buffer.append("电子病历");
                    break;
                case 7:
                    buffer.append("基因报告");
                    break;
                default:
                    break;
            }
        }
        return buffer.toString();
    }

    @Override
    public String getBaiduCountPageName() {
        return "图片报告详情页面";
    }

}
