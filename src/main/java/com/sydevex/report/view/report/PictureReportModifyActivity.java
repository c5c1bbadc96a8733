/*
 * Edits an existing picture report passed in through ARouter. The loaded data fills the hospital,
 * date, type and memo fields and a photo grid whose trailing photoID -1 placeholder opens the
 * camera or gallery. Saving sends the edited fields through ModifyRptViewModel. On success, photos
 * reported removed are deleted first, and the flow then reaches uploadImage, which stores locally
 * added photos in the local report and picture tables and starts UploadService. The grid handler,
 * onActivityResult and addPhoto all edit the photos list and keep the placeholder last while it
 * has fewer than 20 entries. Deleting the report and leaving both go through confirm dialogs.
 */
package com.sydevex.report.view.report;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.database.realm.ImageReportRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.report.R;
import com.sydevex.report.model.report.CreateReportModel;
import com.sydevex.report.model.report.DelPicModel;
import com.sydevex.report.model.report.DelRptModel;
import com.sydevex.report.view.report.adapter.ModifyPictureReportAdapter;
import com.sydevex.report.view.report.callback.RemoveImageListener;
import com.sydevex.report.viewmodel.report.ModifyRptViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.report.ReportTaskManager;
import com.sydevex.runtimeconfig.report.service.UploadService;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener, grid-item listener and RemoveImageListener, so every
 * view callback and adapter callback lands in the methods below.
 */
public class PictureReportModifyActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, RemoveImageListener {

    private TextView photoNum;

    /**
     * Filled by ARouter.inject in onCreate from the Intent's serialized extra. When no
     * SerializationService is registered it stays at its default of null.
     */
    public PictureReportDetailRspData mParameter;

    private NoSlideGridView photoView;
    private EditText etComments, etCompName;
    private TextView tvDate, tvReportType;
    /**
     * Taken from result.getItems() and handed to the adapter. The code here edits the list in
     * place and then calls notifyDataSetChanged. While it has fewer than 20 entries, its last item
     * is the photoID -1 placeholder.
     */
    private List<PictureReportImageItem> photos;

    /**
     * Request codes that onActivityResult switches on to tell a camera capture from a gallery
     * pick.
     */
    private static final int SELECT_PIC_BY_TACK_PHOTO = 1111;
    private static final int SELECT_PIC_BY_PICK_PHOTO = 2222;

    /**
     * Target file for the camera. init names it from the current time, and takePhoto picks a new
     * name when a file already exists at this path.
     */
    private File tempFile;

    private Context mContext;

    private ModifyPictureReportAdapter mAdapter;

    /**
     * Year, 1-based month and day of the loaded date. They are used only to position the date
     * wheels in changeDate, and picking a new date does not update them.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    private int dayIndex = 0;

    /**
     * Set by onCreateReportSuccess. uploadImage reads the new report id from it, so uploadImage
     * must only run after a successful create/edit reply.
     */
    private CreateReportModel.CreateReportRspModel createReportEntity;

    /**
     * Same object as mParameter, copied right after injection.
     */
    private PictureReportDetailRspData result;
    /**
     * Ids received through onRemoveImage. After a successful save they are sent to deleteImages
     * before the upload step runs.
     */
    private final ArrayList<Integer> ids = new ArrayList<>();

    /**
     * Wheel labels in code order: index i stands for type code i + 1, the same mapping
     * getReportType uses.
     */
    private final String[] typeStr = {"体检报告", "化验单", "医学影像", "其他检查", "门诊处方", "电子病历", "基因报告"};

    /**
     * 1-based report type code. It is -1 until a type is loaded or picked.
     */
    private int type = -1;

    /**
     * Report type codes sent on save; the loaded list until the user picks a single type.
     */
    private String reportTypeCodes;

    private TextView btnDelete;

    ModifyRptViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(ModifyRptViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_report_modify);
        mContext = this;
        // inject must run before result is read from mParameter; otherwise result would stay null.
        ARouter.getInstance().inject(this);
        result = mParameter;

        init();

    }

    private void init() {

        String photoFileName = this.getPhotoFileName();

        // This only builds the path. No file exists until the camera writes one.
        tempFile = new File(LoveHealthConstant.FILE_PATH, photoFileName);

        photoView = (NoSlideGridView) findViewById(R.id.gridView);

        LinearLayout reportTime = (LinearLayout) findViewById(R.id.ll_report_time);
        tvDate = (TextView) findViewById(R.id.tv_report_time_value);

        etComments = (EditText) findViewById(R.id.et_report_memo_value);
        etCompName = (EditText) findViewById(R.id.et_report_company);
        TextView btnTitleLeft = (TextView) findViewById(R.id.btn_title_left);

        TextView titleCenter = (TextView) findViewById(R.id.text_title_center);

        photoNum = (TextView) findViewById(R.id.photo_num);
        titleCenter.setText(getString(R.string.report_modify));

        btnTitleLeft.setOnClickListener(this);
        reportTime.setOnClickListener(this);

        tvReportType = (TextView) findViewById(R.id.tv_report_type_value);

        TextView tvDel = findViewById(R.id.tv_del);
        tvDel.setOnClickListener(this);

        btnDelete = (TextView) findViewById(R.id.tv_bottom);
        btnDelete.setOnClickListener(this);

        findViewById(R.id.root).setOnClickListener(this);

        // initData runs last because it writes into the views looked up above.
        initData();
    }

    void initData() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

        Date date = null;
        try {
            // The stored date string is parsed with the yyyy-MM-dd pattern, and the same text is
            // shown unchanged in tvDate.
            date = sf.parse(result.getMedDateString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        yearIndex = calendar.get(Calendar.YEAR);

        monthIndex = calendar.get(Calendar.MONTH) + 1;// 从0开始

        dayIndex = calendar.get(Calendar.DAY_OF_MONTH);

        etCompName.setText(result.getMedCorpName());
        tvDate.setText(result.getMedDateString());

        if (!TextUtils.isEmpty(result.getComments())) {
            etComments.setText(result.getComments());
        }

        if (result.getReportType() != null) {
            // Only the first code of a comma list such as "2,5" positions the type wheel, while the
            // label shows every type.
            type = Integer.parseInt(result.getReportType().split(",")[0]);
            reportTypeCodes = result.getReportType();
            tvReportType.setText(getReportType(result.getReportType()));
        }

        // The placeholder is appended before the adapter is built, so the grid starts with the add
        // tile whenever there are fewer than 20 photos.
        photos = result.getItems();
        addPhoto();
        mAdapter = new ModifyPictureReportAdapter(photos, mContext, photoNum, this);
        photoView.setAdapter(mAdapter);
        photoView.setOnItemClickListener(this);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    public void onClick(View v) {
        hideSoft();
        final int vid = v.getId();
        if (vid == R.id.ll_report_time) {
            changeDate();
        } else if (vid == R.id.rl_report_type) {
            selectReportType();
        } else if (vid == R.id.report_pdf_text) {
            RTCModuleTool.launchNormal(this, "/web_view/web_view_folk", "",
                    0, R.anim.push_up_in, R.anim.push_up_out, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                        }
                    });
        } else if (vid == R.id.tv_bottom) {
            save();
        } else if (vid == R.id.btn_title_left) {
            back();
        } else if (vid == R.id.tv_del) {
            // Only onDialogCancelListener sends the delete request; onDialogListener just
            // dismisses. The reply comes back to onOperationSucc or onOperationFail as a
            // DelRptRspModel.
            DialogueUtil.showExitDialog(mContext, getString(R.string.delete_report), getString(R.string.really_delete), getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    viewModel.delRpt(result.getId());
                }
            });
        } else if (vid == R.id.root) {

            hideSoft();
        }
    }

    void addPhoto() {
        // Caps the grid at 20 entries. The placeholder is added only below 20 items, so with 20
        // photos there is no add tile and selectPicture cannot be reached.
        if (photos.size() < 20) {
            PictureReportImageItem item = new PictureReportImageItem();
            // photoID -1 is the marker that onItemClick, insertPicture and the list edits test
            // for.
            item.setPhotoID(-1);
            item.setPath("0");
            photos.add(item);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the placeholder reacts to a tap; taps on real photos do nothing here.
        if (photos.get(position).getPhotoID() == -1) {
            selectPicture();
        }
    }

    private void selectPicture() {
        final ListViewPicker selectPicPicker = new ListViewPicker(new String[]{
                "拍一张", "从图库选取"}, mContext);
        selectPicPicker.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectPicPicker.dismiss();
            }
        });
        selectPicPicker.setOnSelectListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 0 is the first option and opens the camera; any other position opens
                // the gallery picker.
                if (position == 0) {
                    takePhoto();
                } else {
                    pickPhoto();
                }
                selectPicPicker.dismiss();
            }

        });
        selectPicPicker.show();
    }

    private void updateGallery(final String filename) {
        // Adds the new file to the media store. The path is posted to handler from the completion
        // callback rather than changing photos there, because the callback may arrive off the main
        // thread.
        MediaScannerConnection.scanFile(mContext, new String[]{filename},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Message message = handler.obtainMessage(100);
                        message.obj = filename;
                        handler.sendMessage(message);
                    }
                });


    }

    /**
     * Created during construction without a Looper, so it handles messages on the thread that
     * built the activity. what == 100 is the scan-completed signal sent by updateGallery.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 100) {
                PictureReportImageItem photo = BitmapUtils.getPhotoByPath(mContext, (String) message.obj);
                //先删除"+"号图片,然后加入新图片，再把"+"号图片加在列表最后
                photos.remove(photos.size() - 1);
                // Example: with 19 photos plus the placeholder, removing the placeholder leaves 19
                // and this add makes 20, so addPhoto then adds no new placeholder.
                photos.add(photo);

                addPhoto();
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PIC_BY_TACK_PHOTO:
                // Whether the camera wrote a readable image is decided by decoding tempFile.
                // decodeFile returns null for a missing or undecodable file, and then nothing is
                // added.
                Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getPath());
                if (bitmap != null) {
                    updateGallery(tempFile.toString());
                }
                break;
            case SELECT_PIC_BY_PICK_PHOTO:
                // data is null when the picker returns without a result. Its "items" extra holds
                // the chosen photos as a serializable list.
                if (data != null) {
                    ArrayList<PictureReportImageItem> list = (ArrayList<PictureReportImageItem>) data.getExtras().getSerializable("items");
                    //先删除"+"号图片,然后再把"+"号图片加在列表最后
                    photos.remove(photos.size() - 1);

                    photos.addAll(list);

                    addPhoto();
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    void save() {
        //判断是否填写医院
        String compName = etCompName.getText().toString().trim();

        // Besides a type, only the hospital name is required. The memo may be empty, and the date
        // is whatever tvDate currently shows.
        if (TextUtils.isEmpty(compName)) {
            Toast.makeText(mContext, getString(R.string.comp_name), Toast.LENGTH_SHORT).show();
            return;
        }

        String medDate = tvDate.getText().toString();

        //获取备注
        String comments = etComments.getText().toString();

        String reportType = tvReportType.getText().toString();

        CreateReportModel.CreateReportResModel.CreateReportReqData report = new CreateReportModel.CreateReportResModel.CreateReportReqData();

        // An empty label means no type was chosen; the trimmed reportType is not used, the stored
        // type codes are sent instead.
        if (reportType.length() > 0) {
            reportType = reportType.substring(0, reportType.length() - 1);
            // The loaded report's id is parsed from its string form into the int the request
            // needs.
            report.setId(Integer.parseInt(result.getId()));
            report.setComments(comments);
            report.setFileType(1);
            report.setMedCorpName(compName);
            report.setMedDateString(medDate);
            // Either the comma list loaded with the report or the single code set by
            // selectReportType.
            report.setReportType(reportTypeCodes);

            // The reply arrives in onOperationSucc or onOperationFail as a CreateReportRspModel.
            viewModel.createOrEditReport(report);

        } else {
            Toast.makeText(mContext, getString(R.string.report_type), Toast.LENGTH_SHORT).show();
        }
    }

    private void changeDate() {

        // The wheels take 0-based positions, so the 1-based month and day are reduced by one; for
        // example, month 3 and day 7 start at positions 2 and 6. The year position comes from
        // DatePicker.getIndexOfTheYear.
        DatePicker picker = new DatePicker(this,
                DatePicker.getYearArr(), DatePicker.getIndexOfTheYear(String.valueOf(yearIndex)), monthIndex - 1,
                dayIndex - 1, new DatePicker.OnDatePickListener() {

            @Override
            public void onDone(String year, String month, String day) {
                // tvDate is the only place the picked date is kept, and save reads it back from
                // here.
                tvDate.setText(year + "-" + month + "-" + day);
            }

            @Override
            public void onCancle() {

            }
        });
        picker.setTitle(getString(R.string.select_time));
        WheelView yearWv = picker.getWvYear();
        WheelView monthWv = picker.getWvMonth();
        WheelView dayWv = picker.getWvDay();
        yearWv.setLabel(getString(R.string.label_year));

        monthWv.setLabel(getString(R.string.label_month));
        dayWv.setLabel(getString(R.string.label_day));

        yearWv.setVisibleItems(5);
        monthWv.setCyclic(true);
        monthWv.setVisibleItems(5);
        dayWv.setCyclic(true);
        dayWv.setVisibleItems(5);

        picker.show();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // The reply's class decides the next step. A create/edit reply starts the image stage, a
        // report-delete reply closes the page, and a picture-delete reply continues to
        // uploadImage.
        if (baseRspModel instanceof CreateReportModel.CreateReportRspModel) {
            CreateReportModel.CreateReportRspModel r = (CreateReportModel.CreateReportRspModel) baseRspModel;
            onCreateReportSuccess(r);

        } else if (baseRspModel instanceof DelRptModel.DelRptRspModel) {
            onDeleteSuccess();
        } else if (baseRspModel instanceof DelPicModel.DelPicRspModel) {
            uploadImage();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        if (baseRspModel instanceof CreateReportModel.CreateReportRspModel) {
            onCreateReportFail(baseRspModel);
        } else if (baseRspModel instanceof DelRptModel.DelRptRspModel) {
            onDeleteFailed(baseRspModel);
        } else if (baseRspModel instanceof DelPicModel.DelPicRspModel) {
            // A failed picture delete still continues to uploadImage, so the save completes either
            // way. Only a failed create/edit reply stops the flow, with a toast.
            uploadImage();
        }
    }

    public void onCreateReportSuccess(CreateReportModel.CreateReportRspModel r) {
        createReportEntity = r;

        // Removed photos are deleted first, and uploadImage then follows from the DelPicRspModel
        // reply. With nothing removed, it runs right away.
        if (ids.size() > 0) {
            viewModel.deleteImages(ids);
        } else {
            uploadImage();
        }
    }

    public void onCreateReportFail(BaseResponseWrapModel baseRspModel) {
        // The cast holds because onOperationFail only calls this for a CreateReportRspModel.
        CreateReportModel.CreateReportRspModel r = (CreateReportModel.CreateReportRspModel) baseRspModel;
        Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
    }

    void insertPicture(long reportId, ArrayList<PictureReportImageItem> images) {
        ImageReportRealmModel record = new ImageReportRealmModel();
        record.setReportId(reportId);

        // A trailing placeholder is not counted; for example, 4 items ending in it give picNum 3.
        if (images.get(images.size() - 1).getPhotoID() == -1) {
            record.setPicNum(images.size() - 1);
        } else {
            record.setPicNum(images.size());
        }
        record.setStatus(2L);

        RTCImageReportTable.insert(record);

        // The record is read back by its report id. A null result means it was not stored, and the
        // page stays open with a failure toast.
        ImageReportRealmModel realmModel = RTCImageReportTable.getReportById(reportId);

        if (null != realmModel) {

            for (int i = 0; i < images.size(); i++) {

                if (images.get(i).getPhotoID() != -1) {
                    // Order numbers are the item's index plus one, so with the placeholder last
                    // the real photos are numbered 1 to n.
                    RTCPictureTable.insert(realmModel.getReportId(),
                            4L, images.get(i).getPath(), i + 1,
                            images.get(i).getName(), 1, 0L);
                }
            }

            // The report id is handed to ReportTaskManager and UploadService is started only after
            // every picture row has been inserted.
            ReportTaskManager.getInstance().addReport(realmModel.getReportId());

            BFWServiceUtil.startService(UploadService.class);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The page closes after a 500 ms delay, posted on a new Handler for the
                    // current thread.
                    finish();
                }
            }, 500);

        } else {

            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    void uploadImage() {

        ArrayList<PictureReportImageItem> uploadItems = new ArrayList<PictureReportImageItem>();
        for (int i = 0; i < photos.size(); i++) {
            // Items flagged isFromInternet are left out, so only photos added on this device reach
            // insertPicture.
            if (!photos.get(i).isFromInternet()) {
                uploadItems.add(photos.get(i));
            }
        }
        if (uploadItems.size() > 0) {
            // Uses the id from the create/edit reply, not the id in result.
            insertPicture(createReportEntity.getData().getId(), uploadItems);
        } else {
            // With nothing to store, the page closes without touching the local tables.
            finish();
        }
    }

    public void onRemoveImage(int id) {
        // Receives removed photo ids through RemoveImageListener. They are acted on only after the
        // next successful save.
        ids.add(id);
    }

    private void takePhoto() {
        // A file left by an earlier capture would be overwritten, so a fresh timestamped name is
        // taken. Within the same second, the new name can still match the old one.
        if (tempFile.exists()) {
            tempFile = new File(LoveHealthConstant.FILE_PATH, getPhotoFileName());
        }
        PermissionUtils.getCameraPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean isALLGranted) {
                // The capture returns to onActivityResult under SELECT_PIC_BY_TACK_PHOTO. If
                // permission is denied, nothing happens.
                SystemFunctionsUtil.takePictures(PictureReportModifyActivity.this, tempFile, SELECT_PIC_BY_TACK_PHOTO);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, boolean isNeverReminder) {

            }
        });
    }

    private void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();
        // The count includes the placeholder: with 5 photos plus it, 21 - 6 = 15 more may be
        // chosen, for 20 real photos in total.
        parameter.size = 21 - photos.size();

        RTCModuleTool.launchNormal(this, "/runtimeconfig/base_img_select", parameter, SELECT_PIC_BY_PICK_PHOTO, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() shows a dialog, so the back key is consumed here and does not reach super,
        // which would close the page before the user answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Everything else passes through to super, so the return value there is unchanged.
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void back() {
        DialogueUtil.showExitDialog(mContext, getString(R.string.quit_modify), getString(R.string.quit_modify_report_content), getString(R.string.str_cancel), getString(R.string.str_ok), new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
                // Confirming opens the report's detail page with its id and closes this one, so
                // any unsaved edits are dropped.
                RTCModuleTool.launchNormal(mContext, "/report/picture_detail", result.getId());
                finish();
            }
        });
    }

    private void selectReportType() {
        NumberPicker picker = new NumberPicker(this, typeStr, new NumberPicker.OnPickListener() {
            @Override
            public void onDone(int index) {
                tvReportType.setText(typeStr[index]);
                // Picking position 2 stores type 3 and replaces any loaded comma list with the
                // single code "3".
                type = index + 1;
                reportTypeCodes = String.valueOf(type);
            }

            @Override
            public void onCancle() {

            }
        });

        WheelView wheel = picker.getWheelView();
        wheel.setVisibleItems(5);
        wheel.setCyclic(false);

        // type is 1-based while wheel positions are 0-based. With no type yet (-1), the wheel
        // starts at the first entry.
        wheel.setCurrentItem(type > 0 ? type - 1 : 0);

        picker.show();
    }

    /**
     * Labels are concatenated with no separator. Codes outside 1 to 7 add nothing, so a list made
     * only of unknown codes yields an empty label, which save treats as no type chosen. A
     * non-numeric part makes parseInt throw.
     */
    String getReportType(String types) {
        StringBuffer sb = new StringBuffer();
        String[] typeArr = types.split(",");
        for (int i = 0; i < typeArr.length; i++) {
            int type = Integer.parseInt(typeArr[i]);
            switch (type) {
                case 1:
                    sb.append("体检报告");
                    break;
                case 2:
                    sb.append("化验单");
                    break;
                case 3:
                    sb.append("医学影像");
                    break;
                case 4:
                    sb.append("其他检查");
                    break;
                case 5:
                    sb.append("门诊处方");
                    break;
                case 6:
                    sb.append("电子病历");
                    break;
                case 7:
                    sb.append("基因报告");
                    break;
            }
        }
        return sb.toString();
    }

    public void onDeleteSuccess() {
        // Reached from onOperationSucc after a report delete. It closes the page without opening
        // the detail page that back() opens.
        Toast.makeText(mContext, "删除报告成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void onDeleteFailed(BaseResponseWrapModel baseRspModel) {
        DelRptModel.DelRptRspModel r = (DelRptModel.DelRptRspModel) baseRspModel;
        // A failed delete keeps the page open, and a toast appears only when the reply carries a
        // message.
        if (!TextUtils.isEmpty(r.getMessage())) {
            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "图片报告编辑删除页面";
    }
}
