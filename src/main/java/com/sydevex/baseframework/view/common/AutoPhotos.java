/*
 * Builds one PhotoPager per report image item when constructed, and serves them to a ViewPager
 * through the inner PhotoAdapter, which reads the outer lists by position. The adapter adds a
 * pager's inflated view and then calls initPhotoData, which shows the image in a BigImageView and
 * notifies the optional listener. On destroy, the adapter calls clean and removes the view. Pagers
 * are built only once, so the item list must keep its original size, and destory must be called
 * last because it nulls the pager list.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.github.piasy.biv.view.BigImageView;

import java.io.File;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class AutoPhotos {
    private Activity ct;
    /**
     * Index i holds the pager for item i of the item list; filled once in initData.
     */
    private ArrayList<PhotoPager> mPhotoPagerList;
    private ArrayList<PictureReportImageItem> mPictureReportImageItemLists;
    /**
     * May be null; initPhotoData checks it before calling.
     */
    private IsLoadSuccessfulListener listener;
    public AutoPhotos(ArrayList<PictureReportImageItem> mPictureReportImageItemLists, Activity ct, IsLoadSuccessfulListener listener) {
        this.mPictureReportImageItemLists = mPictureReportImageItemLists;
        this.ct = ct;
        this.listener = listener;
        mPhotoPagerList = new ArrayList<PhotoPager>();
        initData();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside zero to count minus one.
     */
    public PhotoPager getPhotoPager(int position) {
        return mPhotoPagerList.get(position);
    }

    private void initData() {
        for (int i = 0; i < mPictureReportImageItemLists.size(); i++) {
            mPhotoPagerList.add(new PhotoPager(ct, mPictureReportImageItemLists.get(i)));
        }
    }

    public class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Counts the item list, not the pager list, so both must stay equal in length; for
            // example, adding a fourth item after three pagers were built makes position 3 fail.
            return mPictureReportImageItemLists.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mPhotoPagerList.get(position).clean();
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPhotoPagerList.get(position).getRootView());
            // Loading runs after the view is attached and again each time the page is
            // re-instantiated, so the image is shown anew on every return into range.
            mPhotoPagerList.get(position).initPhotoData();
            return mPhotoPagerList.get(position).getRootView();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the same root view it
            // added.
            return view == object;
        }
    }

    public class PhotoPager {
        private Bitmap bitmap = null;
        private View view;
        private BigImageView img;
        private GifImageView pb;
        /**
         * Stays null until a type 31 or 32 item names a file that exists, and is not reset
         * afterwards.
         */
        private String filePath;
        private boolean isLoadSuccess = false;
        private final Activity ct;
        private PhotoViewAttacher attacher;
        private PictureReportImageItem mPictureReportImageItem;

        public PhotoPager(Activity ct, PictureReportImageItem mPictureReportImageItem) {
            this.ct = ct;
            this.mPictureReportImageItem = mPictureReportImageItem;
            initView();
        }

        public View getRootView() {
            return view;
        }

        public boolean isLoadSuccess() {
            return isLoadSuccess;
        }

        public String getFilePath() {
            return filePath;
        }

        public void clean() {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            System.gc();
        }

        public void initPhotoData() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
                System.gc();
            }
            pb.setVisibility(View.VISIBLE);
            img.setVisibility(View.INVISIBLE);
            String url = mPictureReportImageItem.getImageUrl();
            img.setVisibility(View.VISIBLE);
            isLoadSuccess = true;
            pb.setVisibility(View.INVISIBLE);
            if (listener != null) {
                listener.isLoadSuccessfulImage(isLoadSuccess);
            }
            // For types 31 and 32 the image url may be a local file path
            if (mPictureReportImageItem.type == 31 || mPictureReportImageItem.type == 32) {
                File file = new File(mPictureReportImageItem.getImageUrl());
                // When no such file exists, the same string is parsed as a URI, as for other
                // types.
                if (file.exists()) {
                    filePath = file.getAbsolutePath();
                    img.showImage(Uri.fromFile(file));
                } else {
                    img.showImage(Uri.parse(url));
                }
            } else {
                img.showImage(Uri.parse(url));
            }
        }

        private void initView() {
            // Inflated with no parent; the adapter attaches it later in instantiateItem.
            view = View.inflate(ct, R.layout.pager_photo_description, null);
            img = view.findViewById(R.id.photo);
            pb = view.findViewById(R.id.progress);
        }

        public String getFileName(String pathandname) {
            // Takes the text after the last slash, so "a/b.jpg" gives "b.jpg"; with no slash,
            // lastIndexOf gives -1 and the whole string is returned.
            return pathandname.substring(pathandname.lastIndexOf("/") + 1);
        }
    }

    /**
     * After this, getPhotoPager and the adapter would dereference a null list, so this belongs at
     * teardown.
     */
    public void destory() {
        if (null != mPhotoPagerList) {
            mPhotoPagerList.clear();
            mPhotoPagerList = null;
        }
    }

    /**
     * Receives the load flag from initPhotoData after the views are switched.
     */
    public interface IsLoadSuccessfulListener {
        void isLoadSuccessfulImage(boolean isLoadSuccessful);
    }
}
