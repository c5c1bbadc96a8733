/*
 * Screen that either shows an existing health record's pictures read-only or builds a new record
 * from a date and up to 20 photos. Read-only mode is chosen when mParameter was injected from the
 * launch Intent. In edit mode, photos backs the grid and ends with a placeholder item (photo id
 * -1) that opens the camera-or-gallery chooser. Each new photo replaces that placeholder, is
 * uploaded at once with status 1, and addPhoto appends a fresh placeholder. Successful uploads add
 * their file ids to picurls, and save sends the date text and picurls to the view model only when
 * every real photo has an id.
 */
package com.sydevex.application.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivityUploadMaterialBinding;
import com.sydevex.application.model.UploadMaterialModel;
import com.sydevex.application.view.adapter.MaterialUploadPictureAdapter;
import com.sydevex.application.viewmodel.UploadMaterialViewModel;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.net.RetrofitCallback;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.HttpCallback;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.UploadHelper;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DatePicker;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.report.UploadResponseModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Response;

public class UploadMaterialActivity extends BaseActivity implements  View.OnClickListener, AdapterView.OnItemClickListener{
    ActivityUploadMaterialBinding mBinding;
    private UploadMaterialViewModel viewModel;

    /**
     * Request codes passed when launching the camera and the image picker, and matched again in
     * onActivityResult.
     */
    private final int SELECT_PIC_BY_TACK_PHOTO = 1111;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2222;
    /**
     * Target file for the camera. It is named from the current time in initViews and renamed in
     * takePhoto if a file already exists there.
     */
    private File tempFile;
    /**
     * Today's date, set in initViews. monthIndex is 1-based, so changeDate subtracts 1 from it and
     * from dayIndex to get picker indexes; onDone does not update these fields.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    /**
     * True in read-only mode; onItemClick then ignores the placeholder.
     */
    private boolean isOnlyRead = false;
    private MaterialUploadPictureAdapter mAdapter;
    private final List<PictureReportImageItem> photos = new ArrayList<>();
    /**
     * File ids in the order their uploads succeeded; save passes this list to the view model.
     */
    private ArrayList<String> picurls = new ArrayList<>();
    /** Each uploaded photo's file id, so removing a photo removes its own id from picurls. */
    private final Map<PictureReportImageItem, String> fileIds = new HashMap<>();
    /**
     * Set by ARouter injection. A non-null value switches initViews into read-only mode.
     */
    public RTCModuleConfig.MaterialParameter mParameter;
    @Override
    protected BaseViewModel initViewModel() {
        // Runs the injector for this class, which reads mParameter from the Intent extras.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(UploadMaterialViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_material);
        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.tvBottom.setOnClickListener(this);
        mAdapter = new MaterialUploadPictureAdapter(photos, this, mBinding.tvPicNum);
        // The photo directory is created if it is missing, so the camera has somewhere to write
        // tempFile.
        final String filename = getPhotoFileName();
        tempFile = new File(LoveHealthConstant.FILE_PATH, filename);
        if(!BFWFileUtil.isFileExists(LoveHealthConstant.FILE_PATH)){
            new File(LoveHealthConstant.FILE_PATH).mkdirs();
        }
        mBinding.gridView.setAdapter(mAdapter);
        mBinding.gridView.setOnItemClickListener(this);
        if(mParameter != null){
            isOnlyRead = true;
            mBinding.textTitleCenter.setText("健康单据");
            mBinding.tvReportTimeValue.setText(mParameter.createTime);
            // Stored pictures are shown by URL with status 2. No placeholder is added, so the grid
            // holds only real pictures.
            for (int i = 0; i < mParameter.picUrls.size(); i++) {
                final PictureReportImageItem photoItem = new PictureReportImageItem();
                photoItem.status = 2;
                photoItem.setImageUrl(mParameter.picUrls.get(i));
                photos.add(photoItem);
            }
            mAdapter.notifyDataSetChanged();
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.history.setVisibility(View.GONE);
            mBinding.tvPicNum.setText("共"+ mParameter.picUrls.size() +"张图片");
        }else{
            mBinding.textTitleCenter.setText("上传健康单据");
            isOnlyRead = false;
            Calendar c = Calendar.getInstance();
            yearIndex = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so the first month becomes 1. Only the month is
            // zero-padded below, so month 3 and day 5 appear as "-03-5".
            monthIndex = c.get(Calendar.MONTH) + 1;
            dayIndex = c.get(Calendar.DATE);
            mBinding.tvReportTimeValue.setOnClickListener(this);
            mBinding.history.setOnClickListener(this);
            mBinding.tvReportTimeValue.setText(yearIndex + "-" + String.format("%02d",monthIndex) + "-" + dayIndex);
            // Puts the first placeholder into the empty grid, so the label reads zero pictures.
            addPhoto();
            mBinding.llBottom.setVisibility(View.VISIBLE);
        }

    }

    private void changeDate() {
        // The year wheel starts at the current year's index from DatePicker, and the month and day
        // wheels start at today's values. Both callbacks re-enable the save button.
        DatePicker picker = new DatePicker(this, DatePicker.getYearArr(), DatePicker.getIndexOfCurrentYear(), monthIndex - 1, dayIndex - 1, new DatePicker.OnDatePickListener() {
            @Override
            public void onDone(String year, String month, String day) {
                mBinding.tvReportTimeValue.setText(year + "-" + month + "-" + day);
                mBinding.tvBottom.setEnabled(true);
            }

            @Override
            public void onCancle() {
                mBinding.tvBottom.setEnabled(true);
            }

        });
        picker.setTitle(getString(R.string.select_time));
        wvYear = picker.getWvYear();
        wvMonth = picker.getWvMonth();
        wvDay = picker.getWvDay();
        wvYear.setLabel(getString(R.string.label_year));// 添加文字
        wvMonth.setLabel(getString(R.string.label_month));
        wvDay.setLabel(getString(R.string.label_day));
        wvYear.setVisibleItems(5);
        // Month and day wheels wrap around; the year wheel does not.
        wvMonth.setCyclic(true);// 可循环滚动
        wvMonth.setVisibleItems(5);
        wvDay.setCyclic(true);
        wvDay.setVisibleItems(5);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.tv_report_time_value:
                changeDate();
                break;
            case R.id.tv_bottom:
                save();
                break;
            case R.id.history:
                // Opens the history list without finishing this screen.
                RTCModuleTool.launchNormal(this, "/application/material_history");
                break;
            default:
                break;
        }
    }


    /**
     * The label is set before the placeholder is appended, so after a placeholder was removed it
     * counts only real photos. A placeholder is added only while fewer than 20 entries exist: with
     * 19 real photos the list grows to 20, and with 20 no placeholder is added, so no more photos
     * can be picked.
     */
    void addPhoto() {
        mBinding.tvPicNum.setText("共"+ photos.size() +"张附图");
        if (photos.size() < 20) {
            final PictureReportImageItem photoItem = new PictureReportImageItem();
            // Photo id -1 marks the placeholder; onItemClick and save both test for it.
            photoItem.setPhotoID(-1);
            photoItem.setPath("0");
            photoItem.status = 2;
            photos.add(photoItem);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the placeholder responds, and only in edit mode.
        if (photos.get(position).getPhotoID() == -1 && !isOnlyRead) {
            selectPicture();
        }
    }

    /**
     * Registers the captured file with the media scanner. The completion callback sends the path
     * to handler, so the grid is changed on the handler's thread.
     */
    private void updateGallery(final String name) {
        MediaScannerConnection.scanFile(this, new String[]{name}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Message msg = handler.obtainMessage(100);
                msg.obj = name;
                handler.sendMessage(msg);
            }
        });
    }


    /**
     * Message 100 carries a scanned file path. The trailing placeholder is replaced by a photo
     * built from that path, the upload starts with status 1, and addPhoto appends a new
     * placeholder when there is room.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                final PictureReportImageItem photoItem = BitmapUtils.getPhotoByPath(UploadMaterialActivity.this, (String) msg.obj);
                photos.remove(photos.size()-1);
                photoItem.status = 1;

                upload(photoItem);
                photos.add(photoItem);
                addPhoto();
                mAdapter.notifyDataSetChanged();
            }
        }
    };


    private void save(){
        String time = mBinding.tvReportTimeValue.getText().toString();
        // A count of one means the grid holds only the placeholder.
        if(mBinding.gridView.getAdapter().getCount() == 1){
            Toast.makeText(this,getString(R.string.upload_photos),Toast.LENGTH_SHORT).show();
            return;
        }
        // Real photos exclude a trailing placeholder: 3 photos plus a placeholder give psize 3,
        // and 20 photos without one give 20. A photo whose upload failed or is still running has
        // no id yet, so the counts differ and the wait message is shown instead.
        int psize = photos.get(photos.size()-1).getPhotoID() == -1 ? photos.size()-1 : photos.size();
        if(psize == picurls.size()){
            viewModel.save(time,picurls);
        }else{
            Toast.makeText(this,"请等待图片上传完毕",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel){
        super.onOperationSucc(baseResponseWrapModel);
        if (baseResponseWrapModel instanceof UploadMaterialModel.UploadMaterialRspModel) {
            Toast.makeText(this,"上传成功",Toast.LENGTH_SHORT).show();
            RTCModuleTool.launchNormal(this, "/application/material_history");
            finish();
        }
    }

    /**
     * Starts one upload. Status moves 1 to 2 on success, or to 0 on failure. The file id is
     * recorded only in the HttpCallback success path, only when a content type is present, and
     * only while the photo is still in the grid.
     */
    private void upload(final PictureReportImageItem photoItem){
        // Both callbacks set the photo's status and refresh the grid. Only the HttpCallback reads
        // the response body and records a file id.
        UploadHelper.newInstance().uploadFile(new File(photoItem.getPath()), new RetrofitCallback<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                photoItem.status = 2;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading(long total, long progress) {
                // Percent comes from float division, so 512 of 2048 bytes logs 25; the sizes after
                // it are whole KiB from integer division.
                CLog.e("progress上传进度--" + (int) ((float) progress / total * 100) + "----已上传---" + progress / 1024+ "/" + total / 1024);

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                photoItem.status = 0;
                mAdapter.notifyDataSetChanged();

            }
        }, BFWApiParameter30Util.getUploadUrl(), new HttpCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // Status becomes 2 before the body is checked; the failure paths below set it back
                // to 0.
                photoItem.status = 2;
                mAdapter.notifyDataSetChanged();

                BufferedSource source = response.source();
                try {
                    // Requesting Long.MAX_VALUE bytes buffers the whole body. An IOException is
                    // only printed, and the buffer may then hold a partial body.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Buffer buffer = source.buffer();


                if (response.contentType() != null) {
                    // Reading a clone leaves the original buffer unconsumed.
                    Buffer cloneBuffer = buffer.clone();
                    String result = cloneBuffer.readUtf8();
                    CLog.e("------接口返回原始数据------" + result);

                    UploadResponseModel responseModel = JsonUtil.parse(result, UploadResponseModel.class);
                    // A body that does not parse, or has no data, is handled like a failed upload
                    // and the photo gets status 0.
                    if (responseModel == null || responseModel.data == null) {
                        onFailure(result);
                        return;
                    }

                    CLog.e("------解析上传数据------" + "UploadResponseModel: " + responseModel.toString());
                    // A photo removed while it was uploading keeps no file id.
                    if (photos.contains(photoItem)) {
                        picurls.add(responseModel.data.fileId);
                        fileIds.put(photoItem, responseModel.data.fileId);
                    }
                }else {
                    // A body without a content type also counts as a failure, logged with an empty
                    // message.
                    onFailure("");
                }
            }

            @Override
            public void onFinish() {
                CLog.e("upLoad File onFinish");
            }

            @Override
            public void onFailure(String e) {
                CLog.e(e);
                photoItem.status = 0;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PIC_BY_PICK_PHOTO:
                // The picker returns its choices under "items". Each is uploaded with status 1,
                // then the placeholder is swapped for the whole batch and a new placeholder is
                // added if there is room.
                if (data != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<PictureReportImageItem> items = (ArrayList<PictureReportImageItem>) data.getExtras().getSerializable("items");
                    if (items != null && items.size() > 0) {
                        for (int j = 0; j < items.size(); j++) {
                            CLog.e(items.get(j).getPath());

                            items.get(j).status = 1;
                            upload(items.get(j));

                        }
                        photos.remove(photos.size()-1);
                        photos.addAll(items);
                        addPhoto();
                        mAdapter.notifyDataSetChanged();
                        mBinding.tvBottom.setEnabled(true);
                    }
                }

                break;
            case SELECT_PIC_BY_TACK_PHOTO:
                // Decoding only checks that the camera wrote a readable image; a missing or
                // cancelled capture skips the scan and adds nothing.
                final Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getPath());
                if (bitmap != null) {
                    updateGallery(tempFile.toString());
                }
                mBinding.tvBottom.setEnabled(true);
                break;
        }
    }

    private void selectPicture() {
        ListViewPicker picker = new ListViewPicker(new String[]{"拍一张", "从图库选取"}, this);
        picker.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker dismisses itself on cancel, and again after each choice.
                picker.dismiss();
            }
        });
        picker.setOnSelectListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    takePhoto();
                } else {
                    pickPhoto();
                }
                picker.dismiss();
            }
        });
        picker.show();
    }
    private void takePhoto() {
        // An existing file gets a new time-based name, so the next capture does not overwrite it.
        if(tempFile.exists()){
            tempFile = new File(LoveHealthConstant.FILE_PATH, getPhotoFileName());
        }
        // The camera starts only once permission is granted; a denial does nothing.
        PermissionUtils.getCameraPermission(this, new PermissionListener() {
            @Override
            public void onGranted(@NonNull List<String> grantedPermission, boolean isAllGranted) {
                 SystemFunctionsUtil.takePictures(UploadMaterialActivity.this, tempFile, SELECT_PIC_BY_TACK_PHOTO);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedPermission, boolean isAllGranted) {

            }
        });

    }

    private void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter choosePic = new RTCModuleConfig.ChoosePicParameter();
        // photos includes the placeholder, so the limit tops the real photos up to 20: 3 photos
        // plus the placeholder give a limit of 21 - 4 = 17.
        choosePic.size = 21 - photos.size();
        RTCModuleTool.launchNormal(this, "/runtimeconfig/base_img_select", choosePic,SELECT_PIC_BY_PICK_PHOTO, new NavigationCallback() {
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

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal, giving names like IMG_yyyyMMdd_HHmmss.jpg with one-second
        // resolution.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Removes the file id of the removed photo, if its upload has returned one. The label
     * subtracts one for the placeholder.
     */
    public void subPhoto(PictureReportImageItem photoItem){
        // fileIds.remove returns the id that upload recorded for this photo, and only that id is
        // taken out of picurls.
        picurls.remove(fileIds.remove(photoItem));
        mBinding.tvPicNum.setText("共"+ (photos.size()-1) +"张附图");
    }

    @Override
    public String getBaiduCountPageName() {
        return "上传资料";
    }
}
