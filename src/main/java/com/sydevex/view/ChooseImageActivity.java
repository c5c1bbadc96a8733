/*
 * Grid picker over the device's photos in which the user marks up to size images and returns them
 * as the activity result. onCreate injects the ChoosePicParameter and reads the limit and
 * single-choice flag. It then wires the grid, adapter and AutoLoadListener, and asks BitmapUtils
 * for the first album batch once read permission is granted. onPhotoLoaded replaces or appends
 * items depending on isLoad, which execute sets before requesting the next offset. Selections
 * arrive by position through onImageSelected and are kept in a TreeMap, which save turns into the
 * "items" extra with result code 100.
 */
package com.sydevex.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.BitmapUtils;
import com.sydevex.baseframework.util.PhotosCallBack;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.common.AutoLoadListener;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ChooseImageActivity extends BaseActivity implements View.OnClickListener,
        ChooseImageAdapter.OnImageSelectListener, AutoLoadListener.AutoLoadCallBack, PhotosCallBack {
    private Context mContext;
    private TextView titleCenter;
    /**
     * Positions reported by the adapter index into this list, so it must stay aligned with the
     * adapter's own list.
     */
    private ArrayList<PictureReportImageItem> items = new ArrayList<>();
    private ChooseImageAdapter mAdapter;
    /**
     * Keyed by grid position, so save returns images in ascending grid order and selecting the
     * same position twice keeps one entry.
     */
    private final TreeMap<Integer,PictureReportImageItem>images = new TreeMap<>();
    /**
     * When true, each new selection clears the map first, so at most one image is kept.
     */
    private boolean canChangePhoto = false;
    /**
     * Stays false until the first execute; it decides whether a loaded batch replaces or extends
     * the list.
     */
    private boolean isLoad = false;
    /**
     * Album offset passed to getPhotoAlbum; it grows by 60 for each scroll-triggered load: 0, 60,
     * 120.
     */
    private int position = 0;
    /**
     * Selection limit; it is 0 without a parameter, in which case the first pick makes 1 < 0 false
     * and disables further picks.
     */
    private int size;
    public RTCModuleConfig.ChoosePicParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_image);
        mContext = this;
        ARouter.getInstance().inject(this);
        if (null != mParameter){
            size = mParameter.size;
            canChangePhoto = mParameter.canChangePhoto;
        }
        init();
    }

    private void init()
    {
        titleCenter = (TextView) findViewById(R.id.text_title_center);
        TextView titleLeft = (TextView) findViewById(R.id.btn_title_left);
        TextView titleRight = (TextView) findViewById(R.id.btn_title_right);
        GridView gridView = (GridView) findViewById(R.id.gridView);
        titleRight.setText( getString(R.string.complete));
        titleLeft.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        mAdapter = new ChooseImageAdapter(mContext, this, canChangePhoto);
        gridView.setAdapter(mAdapter);
        gridView.setOnScrollListener(new AutoLoadListener(this));
        // The title starts at zero selected; for example "0/9" for a limit of 9.
        titleCenter.setText(MessageFormat.format("0/{0}", size));
        isLoad = false;
        PermissionUtils.getReadMediaImages(this, new PermissionListener() {
            @Override
            public void onGranted(final List<String> permissions, boolean all) {
                BitmapUtils.getPhotoAlbum(mContext, position, ChooseImageActivity.this);
            }
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // On denial the album is never loaded and the grid stays empty.
                ToastUtil.showToast("授权失败");
            }
        });
    }

    @Override
    public void onPhotoLoaded(List<PictureReportImageItem> items) {
        // A null or empty batch, such as the one past the last photo, leaves the list unchanged.
        if (items == null || items.size() == 0) {
            return;
        }
        if(isLoad){
            this.items.addAll(items);
            mAdapter.add(items);
        } else {
            // The cast requires BitmapUtils to hand back an ArrayList; the adapter copies the
            // items into its own list.
            this.items = (ArrayList<PictureReportImageItem>) items;
            mAdapter.setData(items);
        }
    }

    @Override
    public void onImageSelected(int position, boolean selected)
    {
        if(selected)
        {
            // Clearing before the put keeps single-choice mode to one entry, even though the
            // adapter may report the same position twice.
            if(canChangePhoto) {
                images.clear();
            }
            images.put(position,items.get(position));
        } else {
            images.remove(position);
        }
        titleCenter.setText(MessageFormat.format("{0}/{1}", images.size(), size));
        // Example: with a limit of 3, "2/3" leaves selection enabled; at "3/3" new picks are
        // blocked until one is removed.
        mAdapter.setSelectAble(images.size() < size);
    }
    @Override
    public void execute() {
        isLoad = true;
        position += 60;
        BitmapUtils.getPhotoAlbum(mContext, position, this);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            save();
        }
    }

    private void save()
    {
        ArrayList<PictureReportImageItem> data = new ArrayList<>();
        // TreeMap iteration yields ascending positions; with no selection the result carries an
        // empty list.
        for(Integer id :images.keySet())
        {
            data.add(images.get(id));
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("items",data);
        intent.putExtras(bundle);
        // The result code is the literal 100, not RESULT_OK.
        setResult(100,intent);
        finish();
    }

    @Override
    public String getBaiduCountPageName()
    {
        return "选择照片页面";
    }
}
