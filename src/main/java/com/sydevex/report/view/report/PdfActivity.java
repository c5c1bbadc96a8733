/*
 * Shows a PDF report. After reading its launch parameter, it asks RptGeneDetailViewModel for the
 * report; the success callback shows the bottom buttons according to the returned video URL and
 * service id, then either downloads the PDF or opens the copy already on disk. On Lollipop and
 * later the file is drawn by a PDFViewPager added into the ll container; on older releases it is
 * drawn by the PDFView widget, and initData makes the matching one visible. Both page listeners
 * write into the same page label, and the local file is deleted once a viewer has been given it.
 */
package com.sydevex.report.view.report;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.R;
import com.sydevex.report.model.report.RptGeneModel;
import com.sydevex.report.viewmodel.report.RptGeneDetailViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;

import java.io.File;

public class PdfActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, OnPageChangeListener, BFWDownLoadUtil.OnDownloadListener {
    /**
     * Set by the injector from the JSON string extra "mParameter". It stays null when no
     * SerializationService exists, and then title, id and both type fields keep their defaults.
     */
    public RTCModuleConfig.ReportPdfParameter mParameter;
    private String mTitle;
    private String mId;
    private int mType;
    private int mChildType;
    private PDFView pdfView;
    private PDFViewPager pdfViewPager;
    private int pageCount;
    private TextView page, title, share, back;
    private LinearLayout bottomBar;
    private Button checkReport, askNow;
    private File mFile;
    /**
     * Download directory prefix. File names are appended to it directly, and no separator is added
     * here.
     */
    private String pdfPath = LoveHealthConstant.FILE_PATH + "pdf";

    private String mVideoUrl;
    private String mServiceId;
    private LinearLayout ll;
    private RelativeLayout view;
    private ImageView close;
    private String mFileName;
    private PopupWindow pw = null;

    RptGeneDetailViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(RptGeneDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // Injection must run before mParameter is read on the next lines.
        ARouter.getInstance().inject(this);
        if (mParameter != null) {
            mTitle = mParameter.title;
            mId = mParameter.id;
            mType = mParameter.type;
            mChildType = mParameter.childType;
        }
        // Views are bound before the request so that the response callbacks can update them.
        initData();
        // With no parameter, this passes a null id and zero for both types.
        viewModel.getGeneRpt(mId, mType, mChildType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager exists only after openPdf has run, so its adapter is closed only in that case.
        if (pdfViewPager != null) {
            ((BasePDFPagerAdapter) pdfViewPager.getAdapter()).close();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // PDFView reports a zero-based page, so page 0 of 12 shows as 1/12.
        this.page.setText((page + 1) + "/" + pageCount);
    }

    private void initData() {
        pdfView = (PDFView) findViewById(R.id.pdfView);
        ll = (LinearLayout) findViewById(R.id.ll);
        view = (RelativeLayout) findViewById(R.id.view);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_Bar);
        close = (ImageView) findViewById(R.id.close);
        title = (TextView) findViewById(R.id.text_title_center);
        checkReport = (Button) findViewById(R.id.check_report);
        askNow = (Button) findViewById(R.id.ask_now);
        page = (TextView) findViewById(R.id.page);
        back = (TextView) findViewById(R.id.btn_title_left);
        share = (TextView) findViewById(R.id.btn_title_right);
        share.setBackgroundResource(R.drawable.share_normal);
        title.setText(mTitle);
        // Shows the container that matches the renderer openPdf or openPdfOld will later use at
        // this SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pdfView.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
        } else {
            pdfView.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
        }
        askNow.setOnClickListener(this);
        close.setOnClickListener(this);
        checkReport.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        // The share button gets a background and a listener but is then hidden; onClick has no
        // branch for it.
        share.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.check_report) {
            // mVideoUrl is set only by onOperationSucc, so a tap before a video URL arrives does
            // nothing.
            if (!TextUtils.isEmpty(mVideoUrl)) {
                RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                parameter.url = mVideoUrl;
                RTCModuleTool.launchNormal(this,
                        "/web_view/simple_title_url", parameter);
            }
        } else if (id == R.id.ask_now) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.close) {
            // this.view is the RelativeLayout field, not the clicked view parameter.
            this.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        RptGeneModel.RptGeneRspModel model = (RptGeneModel.RptGeneRspModel) response;
        if (model != null && model.getData() != null) {
            if (!TextUtils.isEmpty(model.getData().getVideoUrl())) {
                mVideoUrl = model.getData().getVideoUrl();
                // The bar appears when either a video URL or a service id is returned, but the
                // check-report button appears only for a video URL.
                bottomBar.setVisibility(View.VISIBLE);
                checkReport.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(model.getData().getServiceId())) {
                mServiceId = model.getData().getServiceId();
                bottomBar.setVisibility(View.VISIBLE);
            }
            // When at least one of the two values is missing, 20 dp of side padding is put on the
            // bar.
            if (TextUtils.isEmpty(model.getData().getVideoUrl()) || TextUtils.isEmpty(model.getData().getServiceId())) {
                bottomBar.setPadding(DensityUtil.dip2px(this, 20.0F), 0, DensityUtil.dip2px(this, 20.0F), 0);

            }
            if (!TextUtils.isEmpty(model.getData().getFileName())) {
                mFileName = model.getData().getFileName();
            }
            if (!TextUtils.isEmpty(model.getData().getUrl())) {
                // The file name is the person id followed by the report id: person 7 and report 42
                // give 742.pdf, which is checked at pdfPath plus that name.
                String fileName = ArchitectureApplication.mUserCache.getPersonId() + mId + ".pdf";
                if (!BFWFileUtil.isFileExists(pdfPath + fileName)) {
                    // The download finishes in onDownloadSuccess, which opens the file the same
                    // way the existing-file branch does.
                    BFWDownLoadUtil.getInstance().download(model.getData().getUrl(), pdfPath, fileName, this);
                } else {
                    mFile = new File(pdfPath + fileName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        openPdf();
                    } else {
                        openPdfOld();
                    }

                }

            }
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        if (!TextUtils.isEmpty(response.getMessage())) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void openPdf() {
        // Sets the file's modification time to now before it is read.
        mFile.setLastModified(System.currentTimeMillis());
        pdfViewPager = new PDFViewPager(this, mFile.getAbsolutePath());
        // pageCount is kept for onPageSelected, which rebuilds the label on every swipe.
        pageCount = pdfViewPager.getAdapter().getCount();
        page.setText("1/" + pageCount);
        pdfViewPager.addOnPageChangeListener(this);
        pdfViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.95f;

            @Override
            public void transformPage(View view, float position) {
                // Pages beyond position 1 are left unscaled. For the rest, the scale is 1 minus
                // the distance with a floor of 0.95, so 0.02 gives 0.98, while 0.5 or -3 give
                // 0.95.
                if (position <= 1) {
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                }
            }
        });
        ll.addView(pdfViewPager);
        // The file is deleted right after the pager has been built from it.
        BFWFileUtil.deleteFiles(mFile);
    }

    private void openPdfOld() {
        mFile.setLastModified(System.currentTimeMillis());
        // This final local lets the listener delete the very file that was loaded, even if mFile
        // is reassigned later.
        final File loadedFile = mFile;
        pdfView.fromFile(mFile)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        // Deletion waits until PDFView reports that loading has finished.
                        BFWFileUtil.deleteFiles(loadedFile);
                    }
                })
                .load();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions are zero-based, so position 2 of 5 pages shows as 3/5.
        this.page.setText((position + 1) + "/" + pageCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDownloading(int progress) {

    }

    @Override
    public void onDownloadSuccess(String fileUri) {
        // fileUri is used as a plain file path here.
        mFile = new File(fileUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            openPdf();
        } else {
            openPdfOld();
        }
    }


    @Override
    public void onDownloadFailed() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "PDF阅读页面";
    }
}
