/*
 * Lets the user create a PDF medical report, or edit an existing report's details, and sends the
 * request through PictureReportEditViewModel. The launch mode comes from mParameter. In modify
 * mode the report data fills the form, and the PDF row is shown dimmed with no add or remove
 * control. In new mode a PDF is picked through the system chooser, or it arrives from another
 * app's ACTION_VIEW intent. refreshUi redraws the form from the shared fields isModify, entity,
 * path, name, type and the date indexes, so changes to path and name are followed by a call to it.
 * Server results return through onOperationSucc, and a new report's id then drives addTask, which
 * records the upload locally and starts UploadService.
 */
package com.sydevex.report.view.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.baseframework.util.BFWFilePathByUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.R;
import com.sydevex.report.model.report.CreateReportModel;
import com.sydevex.report.model.report.DelRptModel;
import com.sydevex.report.viewmodel.report.PictureReportEditViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;

import java.io.File;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

/**  PDF 报告的新建与修改页面
 * */

public class DocumentReportEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by ARouter injection in initViewModel. It is null when the launch carried no
     * parameter, which leaves isModify false.
     */
    public RTCModuleConfig.DocumentParameter mParameter;
    private View tvDel;

    @Override
    protected BaseViewModel initViewModel() {
        // Runs the generated syringe, which parses the 'mParameter' intent extra into mParameter.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(PictureReportEditViewModel.class);
        return viewModel;
    }

    /**
     * Request code that onActivityResult matches to recognise the PDF chooser result.
     */
    private final static int PDF_CHOOSE = 9527;
    private TextView btnLeft;
    private TextView btnSave;
    private TextView titleCenter;
    private EditText etComments;
    private EditText etCompName;
    private TextView tvDate;
    /**
     * The date is held as calendar year, 1-based month and day of month. changeDate converts month
     * and day to 0-based picker indexes.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;

    /**
     * Report type labels. A type code n, stored in type, shows RPT_TYPE[n - 1], so codes run from
     * 1 to 4.
     */
    private final static String[] RPT_TYPE = {"体检报告", "化验单", "医学影像", "其他检查"};
    private TextView tvReportTypeValue;

    private boolean isModify;
    private PictureReportDetailRspData entity;
    private String mReportId;
    /**
     * Selected report type code, from 1 to 4. A value of 0 means none is chosen, and save refuses
     * to continue.
     */
    private int type;


    private View rlPdf;
    private View rlPdfAdd;
    private View rlPdfDel;
    private TextView tvPdfName;
    private TextView tvPdfSize;

    /**
     * Absolute path of the chosen PDF, with name holding its last path segment. An empty path
     * means no file is attached in new mode.
     */
    private String path;
    private String name;
    private Context mContext;

    PictureReportEditViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_report);
        mContext = this;
        if (mParameter != null) {
            isModify = mParameter.isModify;
        }

        if (isModify) {
            if (mParameter != null) {
                entity = mParameter.data;
            }
        } else {
            //由外部应用打开文件进来的
            Intent intent = getIntent();
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {

                // The data URI is resolved through BFWFilePathByUtil to a file system path, so the
                // file can be read and uploaded like a picked one.
                Uri uri = Uri.parse(intent.getDataString());
                //真实路径
                String realPath = BFWFilePathByUtil.getPathFromUri(uri);
                CLog.e(realPath);

                path = realPath;
                // An empty resolved path returns here, before init() runs.
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                // The file name is the last segment, e.g. a path ending in /Download/lab.pdf gives
                // lab.pdf.
                String[] names = path.split("/");
                name = names[names.length - 1];
            }
        }

        init();
    }

    void init() {
        RelativeLayout rlDate = (RelativeLayout) findViewById(R.id.rl_report_time);
        tvDate = (TextView) findViewById(R.id.tv_report_time_value);
        etComments = (EditText) findViewById(R.id.sickness_desc);
        etCompName = (EditText) findViewById(R.id.et_report_company);

        /**
         *  按钮逻辑 : 上传(同时确定)
         */
        btnSave = (TextView) findViewById(R.id.tv_bottom);
        btnLeft = (TextView) findViewById(R.id.btn_title_left);
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        tvPdfName = (TextView) findViewById(R.id.tv_pdf_name);
        tvPdfSize = (TextView) findViewById(R.id.tv_pdf_size);

        tvReportTypeValue = (TextView) findViewById(R.id.tv_report_type_value);
        rlPdf = findViewById(R.id.rl_pdf);
        rlPdfAdd = findViewById(R.id.rl_pdf_add);
        rlPdfDel = findViewById(R.id.rl_pdf_del);
        tvDel = findViewById(R.id.tv_del);

        View root = findViewById(R.id.root);

        rlPdf.setOnClickListener(this);
        rlPdfAdd.setOnClickListener(this);
        rlPdfDel.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        root.setOnClickListener(this);
        // Modify mode needs entity, which onCreate takes from mParameter.data. Its id is kept for
        // the delete request.
        if (isModify) {
            mReportId = entity.getId();
            titleCenter.setText(getString(R.string.report_modify));
        } else {
            titleCenter.setText(getString(R.string.report_new_report));
        }


        rlDate.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        tvReportTypeValue.setOnClickListener(this);
        refreshUi();
    }

    private void refreshUi() {
        // In modify mode the attached PDF cannot be replaced, so only its row is shown, dimmed,
        // with no add or remove control. The delete-report button appears.
        if (isModify) {

            rlPdf.setVisibility(View.VISIBLE);

            rlPdf.setAlpha(0.5f);

            rlPdfAdd.setVisibility(View.GONE);
            rlPdfDel.setVisibility(View.GONE);
            tvDel.setVisibility(View.VISIBLE);
            etComments.setVisibility(View.VISIBLE);

            etCompName.setText(entity.getMedCorpName());
            tvDate.setText(entity.getMedDateString());
            // The date picker starts at the report's date.
            Calendar ca = Calendar.getInstance();
            Date date = DateUtils.stringForDate(entity.getMedDateString());
            // If the stored date string does not parse, the picker falls back to today.
            if (date != null) {
                ca.setTime(date);
            }
            yearIndex = ca.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so one is added to hold a 1-based month.
            monthIndex = ca.get(Calendar.MONTH) + 1;
            dayIndex = ca.get(Calendar.DAY_OF_MONTH);
            if (!TextUtils.isEmpty(entity.getComments())) {
                etComments.setTextColor(getResources().getColor(R.color.report_detail_comment));
                etComments.setText(entity.getComments());
            }

            try {
                // Only the first code of the comma-separated report type is used, e.g. '2,3' gives
                // type 2 and the label RPT_TYPE[1]. A non-numeric or out-of-range code is caught,
                // and the label is left unchanged.
                String[] split = entity.getReportType().split(",");

                if (split != null && split.length > 0) {
                    type = Integer.parseInt(split[0]);
                    tvReportTypeValue.setText(RPT_TYPE[type - 1]);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if ((null != entity.getItems()) && (entity.getItems().size() > 0)) {
                PictureReportImageItem pictureReportImageItem = entity.getItems().get(0);

                tvPdfName.setText(pictureReportImageItem.getImageName());
                // Converts bytes to megabytes with a factor close to 1/1048576. For example,
                // 2,097,152 bytes times 0.00000095 is 1.9922944, shown as 1.99M.
                double aDouble = pictureReportImageItem.getFileSize() * 0.00000095;
                DecimalFormat df = new DecimalFormat("0.00");
                tvPdfSize.setText(MessageFormat.format("{0}M", df.format(aDouble)));
            } else {
                // A report with no items has no stored file to describe.
                tvPdfName.setText(getString(R.string.no_pdf));
            }

        } else {
            tvDel.setVisibility(View.GONE);
            // New mode shows either the add control, or the chosen file row with its remove
            // control, depending on whether path is set.
            if (TextUtils.isEmpty(path)) {
                rlPdfAdd.setVisibility(View.VISIBLE);
                rlPdf.setVisibility(View.GONE);
                rlPdfDel.setVisibility(View.GONE);
            } else {
                rlPdfAdd.setVisibility(View.GONE);
                rlPdf.setVisibility(View.VISIBLE);
                rlPdfDel.setVisibility(View.VISIBLE);
                rlPdf.setAlpha(0.5f);
            }


            final Calendar ca = Calendar.getInstance();
            yearIndex = ca.get(Calendar.YEAR);
            monthIndex = ca.get(Calendar.MONTH) + 1;
            dayIndex = ca.get(Calendar.DAY_OF_MONTH);
            // New reports default to today, written as year-month-day with no zero padding.
            tvDate.setText(yearIndex + "-" + monthIndex + "-" + dayIndex);
            tvPdfName.setText(name);
            // In new mode the size field shows the full file path.
            tvPdfSize.setText(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {

        // Hides the soft keyboard before any click is handled, including taps on the root view.
        hideSoft();

        int id = v.getId();
        if (id == R.id.rl_report_time) {
            changeDate();
        } else if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.rl_pdf) {
            //点击 PDF 区域不做处理
        } else if (id == R.id.rl_pdf_add) {
            addPdf();
        } else if (id == R.id.rl_pdf_del) {
            delPdf();
        } else if (id == R.id.tv_report_type_value) {
            selectReportType();
        } else if (id == R.id.tv_bottom) {
            save();
        } else if (id == R.id.tv_del) {
            delReport();
        }
    }

    private void delReport() {

        // Only onDialogCancelListener sends the delete request; onDialogListener just closes the
        // dialog. Success arrives in onOperationSucc, which then closes the screen.
        DialogueUtil.showExitDialog(mContext, getString(R.string.delete_report),
                getString(R.string.really_delete),
                getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        if (mReportId.isEmpty()) {
                            return;
                        }
                        viewModel.delReport(mReportId);

                    }
                });

    }

    private void addPdf() {
        choosePdf();
    }

    private void choosePdf() {
        //跳到选取PDF文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream. The type is
        // widened to any, then narrowed to PDF by EXTRA_MIME_TYPES.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,new String[] { "application/pdf" });

        startActivityForResult(intent, PDF_CHOOSE);
    }

    private void delPdf() {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Calls BFWFileUtil.deleteFiles on the application cache directory. It then clears path
        // and name, so refreshUi brings back the add control.
        BFWFileUtil.deleteFiles(ArchitectureApplication.getContext().getCacheDir());
        path = "";
        name = "";
        refreshUi();

    }

    void save() {
        // Checks run in this order: company name, report type, then, for new reports only, a PDF
        // path ending in lower-case .pdf. The first failed check shows a toast and returns.
        String compName = etCompName.getText().toString().trim();
        if (TextUtils.isEmpty(compName)) {
            Toast.makeText(mContext, getString(R.string.comp_name), Toast.LENGTH_SHORT).show();
            return;
        }
        String date = tvDate.getText().toString();
        String comments = etComments.getText().toString();
        String catType = "";
        if (type == 0) {

            Toast.makeText(mContext, getString(R.string.report_type), Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a comma-joined type list and then strips the trailing comma, so type 3 becomes
        // '3,' and then '3'.
        catType += type + ",";

        catType = catType.substring(0, catType.length() - 1);

        CreateReportModel.CreateReportResModel.CreateReportReqData requestData = new CreateReportModel.CreateReportResModel.CreateReportReqData();
        if (isModify) {
            // Modify sends the existing id parsed to an int; a new report sends 0.
            requestData.setId(Integer.parseInt(entity.getId()));

        } else {
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showToast("请上传PDF文件");
                return;
            }
            if (!path.endsWith(".pdf")) {
                ToastUtil.showToast("请上传PDF格式文件");
                return;
            }
            requestData.setId(0);
        }

        requestData.setComments(comments);
        // fileType is always 2 for requests from this screen.
        requestData.setFileType(2);
        requestData.setMedCorpName(compName);
        requestData.setMedDateString(date);
        requestData.setReportType(catType);


        // The result comes back through onOperationSucc or onOperationFail.
        viewModel.createOrEditReport(requestData);

    }


    /**
     * 报告时间
     */
    WheelView wvYear;
    WheelView wvMonth;
    WheelView wvDay;

    private void changeDate() {

        // The picker takes 0-based month and day indexes, hence the minus one.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(),
                DatePicker.getIndexOfTheYear(String.valueOf(yearIndex)), monthIndex - 1, dayIndex - 1,
                new DatePicker.OnDatePickListener() {

                    @Override
                    public void onDone(String year, String month, String day) {
                        // The chosen date goes only to tvDate, which save reads. yearIndex,
                        // monthIndex and dayIndex keep their earlier values, so the picker reopens
                        // at them.
                        tvDate.setText(year + "-" + month + "-" + day);
                    }

                    @Override
                    public void onCancle() {

                    }
                });

        picker.setTitle(getString(R.string.select_time));

        // The wheels are taken from the built picker so that their labels, visible counts and
        // wrapping can be set before show().
        wvYear = picker.getWvYear();
        wvMonth = picker.getWvMonth();
        wvDay = picker.getWvDay();
        wvYear.setLabel(getString(R.string.label_year));
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));
        wvYear.setVisibleItems(5);
        wvMonth.setCyclic(true);
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        picker.show();
    }
    @Override
    public void onOperationSucc(BaseResponseWrapModel modelWrapData) {
        // Dispatches by response class. A create or edit result goes to onCreateReportSuccess, and
        // a delete result shows a toast and closes the screen.
        if (modelWrapData instanceof CreateReportModel.CreateReportRspModel) {
            onCreateReportSuccess((CreateReportModel.CreateReportRspModel) modelWrapData);

        } else if (modelWrapData instanceof DelRptModel.DelRptRspModel) {
            ToastUtil.showToast("删除报告成功");
            finish();

        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel modelWrapData) {
        // A null or empty message shows no toast.
        if (null != modelWrapData && !TextUtils.isEmpty(modelWrapData.getMessage())) {
            ToastUtil.showToast(modelWrapData.getMessage());
        }
    }

    public void onCreateReportSuccess(CreateReportModel.CreateReportRspModel rspModel) {

        // A missing response or missing data is ignored, and the screen stays open.
        if (rspModel == null || rspModel.getData() == null) {
            return;
        }
        int id = rspModel.getData().getId();
        // An edit only needs to close the screen. A new report still has its PDF to upload, keyed
        // by the id the server returned.
        if (isModify) {
            finish();

        } else {
            addTask(id);
        }
    }

    /**
     * 添加任务
     *
     * @param id 报告 id
     */
    void addTask(int id) {
        // Writes the task row (picNum 1, status 2), the picture row with path, name and size, and
        // the ReportTaskManager entry, all before starting UploadService and closing. The upload
        // itself runs outside this screen.
        ImageReportRealmModel imageReportRealmModel = new ImageReportRealmModel();
        imageReportRealmModel.setReportId(id);
        imageReportRealmModel.setPicNum(1);
        imageReportRealmModel.setStatus(2);
        //向数据库添加任务
        RTCImageReportTable.insert(imageReportRealmModel);

        // file.length() gives the byte size stored with the picture row; it is 0 if the file does
        // not exist.
        File file = new File(path);
        //任务完成步骤-1
        RTCPictureTable.insert(id, 4, path, 1, name, 2, file.length());

        //任务完成步骤-2
        ReportTaskManager.getInstance().addReport(id);

        //启动service
        BFWServiceUtil.startService(UploadService.class);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back is routed through the same confirm dialog as the title-bar button, instead of
        // closing at once.
        back();

    }


    /**
     * 返回按钮处理 Dialog
     */
    private void back() {
        String title;
        String content;
        // The dialog text differs for editing and creating. Leaving closes the screen without
        // saving.
        if (isModify) {
            title = getString(R.string.quit_modify);
            content = getString(R.string.quit_modify_report_content);
        } else {
            title = getString(R.string.quit_new);
            content = getString(R.string.quit_new_report_content);
        }
        DialogueUtil.showExitDialog(mContext, title, content,
                getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog alertDialog) {
                        // Only onDialogCancelListener closes the activity; onDialogListener only
                        // dismisses the dialog.
                        alertDialog.dismiss();
                        finish();


                    }
                });
    }


    private void selectReportType() {
        NumberPicker picker = new NumberPicker(this, RPT_TYPE, new NumberPicker.OnPickListener() {
            @Override
            public void onDone(int index) {
                tvReportTypeValue.setText(RPT_TYPE[index]);
                // Picker index 0 to 3 maps to type code 1 to 4, e.g. index 2 gives type 3.
                type = index + 1;
            }

            @Override
            public void onCancle() {

            }
        });
        WheelView wheelView = picker.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        // Opens on the current type, or on the first entry while none is chosen.
        wheelView.setCurrentItem(type > 0 ? type - 1 : 0);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //PDF选择
        if (requestCode == PDF_CHOOSE) {

            // When no data is returned, for example when the chooser is dismissed, the current
            // file stays as it was.
            if (data == null) {
                return;
            }
            CLog.e(data.toString());
            //真实路径
            String realPath = BFWFilePathByUtil.getPathFromUri(Uri.parse(data.getDataString()));
            CLog.e(realPath);

            // On an unresolvable path the current file is kept and the UI is not refreshed.
            if (TextUtils.isEmpty(realPath)) {
                return;
            }
            path = realPath;

            // The displayed name is the last path segment, as in onCreate.
            String[] names = path.split("/");
            name = names[names.length - 1];
            refreshUi();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page name returned for page statistics.
        return "上传报告界面";
    }
}
