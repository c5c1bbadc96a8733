/*
 * Lets the user photograph a urine test card or pick one image from the gallery, then passes the
 * image path to UrineRoutineUploadActivity. A chooser dialog leads either to takePhoto or to
 * pickPhoto. takePhoto picks a fresh timestamped file and, once camera permission is granted,
 * starts the camera writing into it. pickPhoto opens the image-select route for a single image.
 * onActivityResult tells the two returns apart by request code, and tempFile is kept in saved
 * state so a camera result can still find its file after recreation.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UrineRoutineTestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Target file for the camera; each takePhoto call replaces it with a new timestamped name.
     */
    private File tempFile;

    /**
     * Distinct request codes let onActivityResult tell camera results from gallery results.
     */
    private final int SELECT_PIC_BY_TACK_PHOTO = 1111;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2222;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_routine_test);

        // The status bar is tinted only on API levels above 19.
        if(Build.VERSION.SDK_INT > 19){
            StatusBarCompat.setStatusBarColor(this, 0xfff4b279,true);
        }

        // init runs first so tempFile is never null. A saved path read afterwards overrides the
        // fresh name, keeping the file that a pending camera capture was writing to.
        init();
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile is non-null here because init always sets it; saving its path lets onCreate
        // restore it.
        outState.putString("tempFile", tempFile.getPath());
    }

    void init() {
        String pictureName = getPhotoFileName();
        tempFile = new File(LoveHealthConstant.FILE_PATH, pictureName);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ll_urine_card) {//尿常规报告
            UrineRoutineCardActivity.action2UrineCardActivity(this);

        } else if (vId == R.id.ll_urine_guide) {//尿常规检测指南
            UrineRoutineGuideActivity.action2UrineGuideActivity(this);

        } else if (vId == R.id.iv_choose_miage) {//选择相册
            selectPicture();

        } else if (vId == R.id.btn_title_left) {//返回
            finish();
        }
    }

    /**
     * 选择图片来源
     */
    private void selectPicture() {
        // Position 0 is the camera entry and position 1 the gallery entry, matching the branches
        // in the select listener.
        final ListViewPicker picker = new ListViewPicker(new String[]{"拍一张", "从图库选取"},
                UrineRoutineTestActivity.this);
        picker.setCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
                picker.dismiss();
            }
        });

        picker.setOnSelectListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                /*
					0：拍一张
					1：从图库选取
				 */
                if (position == 0) {//拍照
                    takePhoto();

                } else {
                    pickPhoto();
                }
                // The picker is dismissed after either choice, while the cancel listener only
                // dismisses it.
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * 调取摄像头拍照
     */
    private void takePhoto() {
        String pictureName = getPhotoFileName();
        // A new name is taken for each shot, so repeated photos do not overwrite each other as
        // long as they are at least one second apart, since the timestamp stops at seconds.
        tempFile = new File(LoveHealthConstant.FILE_PATH, pictureName);

        PermissionUtils.getCameraPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean isAdjustVersion) {
                // Runs only once permission is granted; on denial nothing happens and no result
                // comes back.
                SystemFunctionsUtil.takePictures(UrineRoutineTestActivity.this,tempFile,SELECT_PIC_BY_TACK_PHOTO );
            }

            @Override
            public void onDenied(List<String> deniedPermission, boolean isFunctionDesShow) {
            }
        });
    }

    private void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();

        // Only one image is requested, which is why onActivityResult reads just the first item.
        parameter.size = 1;
        parameter.canChangePhoto = true;

        // All hooks are empty; the picked image comes back through onActivityResult under
        // SELECT_PIC_BY_PICK_PHOTO.
        NavigationCallback callback = new NavigationCallback() {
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
        };

        RTCModuleTool.launchNormal(this, "/runtimeconfig/base_img_select", parameter, SELECT_PIC_BY_PICK_PHOTO,callback);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal text, so names look like IMG_ followed by eight date digits,
        // an underscore, six time digits and then .jpg, formatted in the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery return does nothing and leaves the user on this screen;
        // any other result code is treated as success.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case SELECT_PIC_BY_TACK_PHOTO:
                //拍照完成回调
                UrineRoutineUploadActivity.action2UrineUploadActivity(this, tempFile.getPath());
                break;
            case SELECT_PIC_BY_PICK_PHOTO://从图片库选择照片
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    // Reads the picked images from the 'items' extra; a null or empty list, or a
                    // first item with no path, uploads nothing.
                    ArrayList<PictureReportImageItem> items = (ArrayList<PictureReportImageItem>) bundle.getSerializable("items");
                    if (items != null && items.size() > 0) {
                        PictureReportImageItem imageItem = items.get(0);
                        if (imageItem.getPath() != null) {
                            UrineRoutineUploadActivity.action2UrineUploadActivity(this, imageItem.getPath());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Supplies a fixed page name for the BaseActivity hook of this name.
     */
    @Override
    public String getBaiduCountPageName() {
        return "尿大夫拍照界面";
    }
}
