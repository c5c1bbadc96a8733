/*
 * Shows the history of a single exam item, driven by the id, name and numeric type in the injected
 * mParameter. onCreate binds the views, lays them out for the type and asks RptFormViewModel for
 * the report form. onOperationSucc then stores the history list and either refreshes the list
 * adapter (type 1) or draws a time chart into shapeLayout (type 0 through setShape, type 2 through
 * setShapeForRelative). It also sets up the knowledge-base sections through knowbaseControl. The
 * history row hands the stored list to the list screen, and the knowledge-base row opens a
 * dictionary entry by item id.
 */
package com.sydevex.report.view.report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.report.R;
import com.sydevex.report.databinding.ActivityExaminationDetailItem2Binding;
import com.sydevex.report.model.report.RptFormModel;
import com.sydevex.report.view.report.adapter.HistoryListAdapter;
import com.sydevex.report.viewmodel.report.RptFormViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDetailItemActivity2 extends BaseActivity implements ITitleViewModel, View.OnClickListener {

    TextView titleLeft, titleCenter;
    LinearLayout shapeLayout;
    RelativeLayout rl_history;
    LinearLayout ll_dingxing;
    NoSlideListView lv_ecg;
    LinearLayout ll_knowbase;
    TextView tv_knowbase, tv_reason_title, tv_reason;
    /**
     * These defaults hold until onCreate copies the values from mParameter; mItemId must be a
     * numeric string, because the knowledge-base click parses it with Integer.valueOf.
     */
    private String mItemId = "", mName = "";
    /**
     * Chooses the screen: 1 shows a list, while 0 and 2 show a chart; any other value leaves the
     * layout's default visibility and gets neither list nor chart on success.
     */
    private int mType = 1;
    ImageView iv_reason, iv_arrow_right, iv_info;
    private HistoryListAdapter reportAdapter;
    private RptFormViewModel viewModel;
    private ActivityExaminationDetailItem2Binding binding;
    // 查看详情知识库布局
    RelativeLayout rl_knowbase, rl_reason_title;
    View line, view_bottom;
    /**
     * Starts empty and is replaced on each successful response; the history click always sends
     * whichever list is current at that moment.
     */
    private ArrayList<ContentItem> histotyDataList = new ArrayList<>();

    /**
     * Public so ARouter's injector can assign it; it must be non-null, with a numeric type string,
     * before onCreate reads it.
     */
    public RTCModuleConfig.ExaminationDetailItem2Parameter mParameter;

    @Override
    public String getBaiduCountPageName() {
        return "单项体检项目历史详情项页面";
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this activity, so configuration changes return the same RptFormViewModel,
        // which initialization later uses for the request.
        viewModel = new ViewModelProvider(this).get(RptFormViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination_detail_item2);
        // Injection must come before the three lines below read mParameter; Integer.parseInt turns
        // "2" into 2 but throws NumberFormatException for an empty or non-numeric type.
        ARouter.getInstance().inject(this);
        mItemId = mParameter.id;
        mName = mParameter.name;
        mType = Integer.parseInt(mParameter.type);
        initialization();
    }


    /**
     * Needs mItemId, mName and mType set first, because both the layout branch and the final
     * request depend on them.
     */
    public void initialization() {

        titleLeft = binding.includeTitleLayout.btnTitleLeft;
        titleCenter = binding.includeTitleLayout.textTitleCenter;
        shapeLayout = binding.shapeLayout;
        rl_history = binding.rlHistory;
        ll_dingxing = binding.llDingxing;
        lv_ecg = binding.listview;
        ll_knowbase = binding.llKnowbase;
        tv_knowbase = binding.tvKnowbase;
        tv_reason_title = binding.tvReasonTitle;
        iv_reason = binding.ivReason;
        tv_reason = binding.tvReason;
        iv_arrow_right = binding.ivArrowRight;
        rl_reason_title = binding.rlReasonTitle;
        rl_knowbase = binding.rlKnowbase;
        iv_info = binding.ivInfo;
        line = binding.line;
        view_bottom = binding.viewBottom;
        titleCenter.setText(mName);
        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, mName);
        binding.includeTitleLayout.setViewModel(titleLayoutViewModel);
        // The listener is registered for every type, even type 1, which hides the row.
        rl_history.setOnClickListener(this);
        if (mType == 1) {
            shapeLayout.setVisibility(View.GONE);
            ll_dingxing.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.GONE);
            reportAdapter = new HistoryListAdapter(this, histotyDataList, mType, mName);
            lv_ecg.setAdapter(reportAdapter);
            // Only the list layout of type 1 gets an empty-state placeholder with the no-data
            // text.
            PromptViewUtil.getInstance().setEmptyView((ViewGroup) lv_ecg.getParent(), lv_ecg, this, getString(R.string.temp_nodata));
        } else if (mType == 0 || mType == 2) {
            shapeLayout.setVisibility(View.VISIBLE);
            ll_dingxing.setVisibility(View.GONE);
            rl_history.setVisibility(View.VISIBLE);
        }

        // Scale the knowledge-base banner to screen width, keeping the image's aspect ratio
        ViewTreeObserver vto2 = iv_info.getViewTreeObserver();
        // The listener removes itself on its first pass, so the params are set once and the new
        // layout does not start another pass. Returning true lets the draw go ahead.
        vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed before anything else runs, so the layout change made
                // below does not trigger this pass a second time.
                iv_info.getViewTreeObserver().removeOnPreDrawListener(this);
                Bitmap bitmap = BitmapFactory.decodeResource(
                        ExaminationDetailItemActivity2.this.getResources(),
                        R.drawable.bg_report_knowbase);
                int picWith = DensityUtil
                        .getScreenWidth(ExaminationDetailItemActivity2.this);
                // Height follows the bitmap's aspect ratio: with a 1080 px screen and a 750×400
                // bitmap, 1080*400/750 = 576; multiplying before dividing avoids losing precision
                // to integer division.
                int picHight = (picWith * bitmap.getHeight()) / bitmap.getWidth();
                // These params assume iv_info sits in a RelativeLayout and replace whatever params
                // it had.
                RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(picWith,
                        picHight);

                iv_info.setLayoutParams(para);
                iv_info.setBackgroundResource(R.drawable.bg_report_knowbase);


                return true;

            }
        });
        tv_knowbase.setText(mName + getString(R.string.keywords_dict));
        rl_knowbase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleConfig.DictDetailParameter detailParameter = new RTCModuleConfig.DictDetailParameter();
                // Parsed only on click, so a non-numeric item id throws NumberFormatException here
                // and not in onCreate.
                detailParameter.id = Integer.valueOf(mItemId);
                detailParameter.type = 1;
                detailParameter.title = mName;
                RTCModuleTool.launchNormal(ExaminationDetailItemActivity2.this, "/healthdict/detail", detailParameter);
            }
        });

        // Sent last, once every view and listener that the response will update is in place.
        viewModel.getRptForm(mType, mItemId);

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseModel) {
        // The cast expects the response to be a RptFormRspModel; a message is toasted whenever
        // present, even when the data turns out to be null.
        RptFormModel.RptFormRspModel bean = (RptFormModel.RptFormRspModel) baseResponseModel;
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getMessage())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_LONG).show();
        }
        if (bean.getData() == null) {
            return;
        }
        // Replacing the field changes what the history click sends, but the type-1 adapter sees
        // the new list only through setNewsList.
        histotyDataList = viewModel.getListData(bean);
        if (mType == 0) {
            setShape(bean);
        } else if (mType == 1) {
            reportAdapter.setNewsList(this, histotyDataList, mType, mName);
        } else if (mType == 2) {
            setShapeForRelative(bean);
        }
//		 知识库
        if (bean.getData().getKnowbaseFlag() == 1) {
            rl_knowbase.setVisibility(View.VISIBLE);
        } else {
            rl_knowbase.setVisibility(View.GONE);
        }
        // Runs whatever the flag is, because the knowledge entry below is a separate section from
        // the link row.
        knowbaseControl(bean.getData().getKnowbase());

    }

    /**
     * Chart for type 2, built from each item's yValue and priValue. Each yValue must parse as a
     * float; an item with a missing or non-numeric value stops the whole chart with an exception.
     */
    private void setShapeForRelative(RptFormModel.RptFormRspModel bean) {
        if (bean == null)
            return;
        RptFormModel.RptFormRspModel.RptFormRspData data = bean.getData();
        if (data == null)
            return;
        List<ContentItem> content = data.getContent();

        if (content != null && content.size() > 0) {
            float[] yData = new float[content.size()];
            // The limit arrays get one more slot than there are points (3 readings give 4 limit
            // values). Every slot holds the first item's limit, so the reference lines are flat,
            // and an empty limit string leaves 0.
            float[] upLimits = new float[content.size() + 1];
            float[] downLimits = new float[content.size() + 1];
            String[] priData = new String[content.size()];
            String[] xData = new String[content.size()];

            for (int i = 0; i < content.size(); i++) {
                yData[i] = Float.valueOf(content.get(i).getyValue());
                priData[i] = content.get(i).getPriValue();
            }

            for (int i = 0; i < content.size() + 1; i++) {
                if (!TextUtils.isEmpty(content.get(0).getyUpLimit())) {
                    upLimits[i] = Float.valueOf(content.get(0).getyUpLimit());
                }
                if (!TextUtils.isEmpty(content.get(0).getyDownLimit())) {
                    downLimits[i] = Float.valueOf(content.get(0).getyDownLimit());
                }
            }
            for (int i = 0; i < content.size(); i++) {
                xData[i] = content.get(i).getTime();
            }

            // The unit label is taken from the first item only.
            String unit = getString(R.string.unit) + content.get(0).getUnit();
            // Order matters to the chart: lower limits first, then upper limits.
            float[][] limitLinesValue = {downLimits, upLimits};
            // The legend choice tests downLimit and upLimit, while the lines above are filled from
            // yDownLimit and yUpLimit.
            if (!TextUtils.isEmpty(content.get(0).getDownLimit()) && !TextUtils.isEmpty(content.get(0).getUpLimit())) {
                // With both limits present the legend has four entries: the item name at index 0,
                // the normal-range label at index 3 and blanks at 1 and 2; otherwise it has three.
                String[] legendData = new String[4];
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        legendData[i] = mName;
                    } else if (i == 3) {
                        legendData[i] = getString(R.string.normal_area, mName);
                    } else {
                        legendData[i] = "";
                    }
                }
                // This overload also takes priData, which the type-0 chart does not pass.
                ChartUtil.getTimeChartForSign(this, yData,priData, 0,
                        legendData, "", unit, xData, limitLinesValue,
                        shapeLayout, true);
            } else {
                String[] legendData = new String[3];
                for (int i = 0; i < 3; i++) {
                    if (i == 0) {
                        legendData[i] = mName;
                    } else {
                        legendData[i] = "";
                    }
                }
                ChartUtil.getTimeChartForSign(this, yData, priData, 0,
                        legendData, "", unit, xData, limitLinesValue,
                        shapeLayout, true);
            }
        }
    }

    /**
     * Chart for type 0. Null values leave 0 in the arrays instead of failing. This differs from
     * setShapeForRelative, which parses yValue without a guard.
     */
    private void setShape(RptFormModel.RptFormRspModel bean) {
        if (bean != null && bean.getData() != null) {
            if (bean.getData().getContent() != null && bean.getData().getContent().size() > 0) {
                float[] yData = new float[bean.getData().getContent().size()];
                float[] upLimits = new float[bean.getData().getContent().size() + 1];
                float[] downLimits = new float[bean.getData().getContent().size() + 1];
                String[] xData = new String[bean.getData().getContent().size()];

                for (int i = 0; i < bean.getData().getContent().size(); i++) {
                    if (bean.getData().getContent().get(i).getValue() != null) {
                        yData[i] = Float.valueOf(bean.getData().getContent().get(i).getValue());
                    }
                }
                // Unlike type 2, the limit lines here come from upLimit and downLimit, the same
                // fields the legend test below checks.
                for (int i = 0; i < bean.getData().getContent().size() + 1; i++) {
                    if (!TextUtils.isEmpty(bean.getData().getContent().get(0).getUpLimit())) {
                        upLimits[i] = Float.valueOf(bean.getData().getContent().get(0).getUpLimit());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getContent().get(0).getDownLimit())) {
                        downLimits[i] = Float.valueOf(bean.getData().getContent().get(0).getDownLimit());
                    }
                }
                for (int i = 0; i < bean.getData().getContent().size(); i++) {
                    xData[i] = bean.getData().getContent().get(i).getTime();
                }

                String unit = getString(R.string.unit) + bean.getData().getContent().get(0).getUnit();
                float[][] limitLinesValue = {downLimits, upLimits};
                if (!TextUtils.isEmpty(bean.getData().getContent().get(0).getDownLimit())
                        && !TextUtils.isEmpty(bean.getData().getContent().get(0).getUpLimit())) {
                    String[] legendData = new String[4];
                    for (int i = 0; i < 4; i++) {
                        if (i == 0) {
                            legendData[i] = mName;
                        } else if (i == 3) {
                            legendData[i] = getString(R.string.normal_area, mName);
                        } else {
                            legendData[i] = "";
                        }
                    }
                    // The overload used for type 0 takes no priData and a trailing null.
                    ChartUtil.getTimeChartForSign(this, yData, 0,
                            legendData, "", unit, xData, limitLinesValue,
                            shapeLayout, true, null);
                } else {
                    String[] legendData = new String[3];
                    for (int i = 0; i < 3; i++) {
                        if (i == 0) {
                            legendData[i] = mName;
                        } else {
                            legendData[i] = "";
                        }
                    }
                    ChartUtil.getTimeChartForSign(this, yData, 0,
                            legendData, "", unit, xData, limitLinesValue,
                            shapeLayout, true, null);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; in this file only rl_history is registered with this listener.
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ask) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.rl_history) {
            RTCModuleConfig.ExaminationDetailListParameter listParameter = new RTCModuleConfig.ExaminationDetailListParameter();
            listParameter.title = mName;
            listParameter.type = mType;
            // Sends the last loaded list, so a tap before any response arrives opens the list
            // screen with the empty initial list.
            listParameter.items = histotyDataList;
            RTCModuleTool.launchNormal(this, "/report/examination_detail_list", listParameter);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseModel) {
        // Failures only toast the server message and leave the current views unchanged.
        RptFormModel.RptFormRspModel bean = (RptFormModel.RptFormRspModel) baseResponseModel;
        if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks how the knowledge entry is shown by ctype: 1 loads the content as an image, 2 shows it
     * as HTML text, and 3 turns the title into a link; a null bean or any other ctype hides the
     * section.
     */
    private void knowbaseControl(final RptFormModel.RptFormRspModel.RptFormRspData.KnowBaseBean bean) {

        if (bean != null && bean.getCtype() == 1) {
            ll_knowbase.setVisibility(View.VISIBLE);
            tv_reason_title.setText(bean.getName());
            iv_reason.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadCommonImage(this, bean.getContent(), iv_reason);
            tv_reason.setVisibility(View.GONE);
        } else if (bean != null && bean.getCtype() == 2) {
            //知识库文字
            ll_knowbase.setVisibility(View.VISIBLE);
            tv_reason_title.setText(bean.getName());
            tv_reason.setVisibility(View.VISIBLE);
            // Concatenating the Spanned result with the leading spaces turns it into a plain
            // String, so the HTML is shown as text without its styling.
            tv_reason.setText("      " + Html.fromHtml(bean.getContent()));
            iv_reason.setVisibility(View.GONE);

        } else if (bean != null && bean.getCtype() == 3) {
            // Knowledge base entry opened as a web page
            ll_knowbase.setVisibility(View.VISIBLE);
            tv_reason_title.setText(bean.getName());
            iv_arrow_right.setVisibility(View.VISIBLE);
            rl_reason_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is final so this listener can capture it; its content is passed
                    // unchanged as the launch argument.
                    RTCModuleTool.launchNormal(ExaminationDetailItemActivity2.this, "/web_view/report_import", bean.getContent());
                }
            });
            // The divider and bottom spacer are hidden only in this case and are not shown again
            // by the other branches.
            line.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
        } else {
            ll_knowbase.setVisibility(View.GONE);
        }
    }

    /**
     * Title-bar callbacks required by ITitleViewModel that this screen leaves empty.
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
    public void close() {
        // Closing from the title bar ends the activity just like the back button.
        finish();
    }
}
