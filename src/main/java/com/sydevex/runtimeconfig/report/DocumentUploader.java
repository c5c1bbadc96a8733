/*
 * Uploads the queued pictures of one report in sequence and keeps the report's status, a
 * notification and a broadcast in step with progress. begin stores the report id and context,
 * marks the report uploading, then upload takes one document from DocumentTaskManager; TYPE_NOTE
 * files go through UploadHelper directly, others through UploadFileViewModel, whose result arrives
 * via the property callback. Each success removes the picture row, caches a local path and calls
 * upload again, so the run ends when the queue is empty or at the first failure, both reaching
 * stop and the listener.
 */
package com.sydevex.runtimeconfig.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Observable;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.PictureRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.common.ImgUpModel;
import com.sydevex.baseframework.model.common.UploadedHandleModel;
import com.sydevex.baseframework.model.net.RetrofitCallback;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.HttpCallback;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UploadHelper;
import com.sydevex.database.RTCImageReportTable;
import com.sydevex.database.RTCPictureTable;
import com.sydevex.runtimeconfig.R;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentUploader extends RetrofitCallback<String> {
    /**
     * Report status values written to RTCImageReportTable and sent in broadcasts;
     * ReportTaskManager uses 2 for waiting, between FAIL and UPLOADING.
     */
    public static final long STATUS_FINISH = 4;
    private static final long STATUS_FAIL = 1;
    private static final long STATUS_UPLOADING = 3;
    /**
     * Document type uploaded through UploadHelper whose local copy is renamed by the server file
     * id.
     */
    private final int TYPE_NOTE = 32;

    /**
     * Document currently uploading; onUploadSuccess reads it, so it must stay set until that runs.
     */
    private PictureRealmModel document;
    private String businessId;
    private final UploadFileViewModel viewModel;
    private static DocumentUploader uploader;
    private Context context;
    private long reportid;
    /**
     * Action of the status broadcast; receivers get reportid, message and an int status, and
     * ReportTaskManager adds photos.
     */
    public static final String UPLOAD_CHANGED = "com.vellator.enthealth.examinationReport.RECEVER";
    private VellaTorNotification notification;
    private NotificationUtils notificationUtils;
    private OnUploadListener listener;

    public OnUploadListener getListener() {
        return listener;
    }

    public void setListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public DocumentUploader() {
        viewModel = new UploadFileViewModel();
        // Runs on every change of mOperationCommand; a missing result model ends it early, and
        // success passes null, so no post-upload handle request is made for this path.
        viewModel.mOperationCommand.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable observable, int i) {

                ImgUpModel.ImgUpRspModel rspModel = (ImgUpModel.ImgUpRspModel) viewModel.mResultModel.getValue();

                if (rspModel == null) {
                    return;
                }

                if ("onOperationSucc".equals(viewModel.mOperationCommand.get())) {
                    onUploadSuccess(null);
                } else if ("onOperationFail".equals(viewModel.mOperationCommand.get())) {
                    onUploadFail(rspModel.getRetCode(), rspModel.getMessage());
                }
            }
        });
    }

    public synchronized static DocumentUploader getInstance() {
        if (uploader == null) {
            uploader = new DocumentUploader();
        }
        return uploader;
    }

    /**
     * Order matters: context must be set before the notification and broadcast use it, and the
     * status is written before upload starts draining the queue.
     */
    public void begin(long reportid, Context context) {
        this.reportid = reportid;
        this.context = context;
        showNotification("开始上传");
        updateReport(STATUS_UPLOADING);
        sendBroadCast("开始上传", STATUS_UPLOADING);
        upload();
    }

    /**
     * Takes the next document without checking which report it belongs to; reportid stays the one
     * given to begin.
     */
    void upload() {
        document = DocumentTaskManager.getInstance().getDocument();
        if (document != null) {
            StringBuffer sb = new StringBuffer();
            // File type 1 shows the order number, e.g. ordernum 3 puts 3 into the per-picture
            // text; any other type shows a generic message.
            if(document.getFileType() == 1) {
                sb.append("正在上传第" + document.getOrdernum() + "张");
            }else {
                sb.append("文档上传中");
            }
            initNotification(sb.toString());
            sendBroadCast(sb.toString(), STATUS_UPLOADING);
            File file = new File(document.getImageUri());
            // A missing file counts as success: its row is removed and the next document is taken,
            // so one lost file does not stop the run.
            if (!file.exists()) {
                ToastUtil.showToast(ArchitectureApplication.mContext, file.getAbsolutePath() + "不存在");
                CLog.e(file.getAbsolutePath() + "不存在");
                notification.setTaskEnded(true);
                onUploadSuccess(null);
                return;
            }

            ImgUpModel.ImgUpReqModel.ImgUpResData imgUpResData = new ImgUpModel.ImgUpReqModel.ImgUpResData();
            imgUpResData.type = document.getType();
            imgUpResData.id = document.getReportId();
            imgUpResData.ordernum = document.getOrdernum();
            imgUpResData.fileName = document.getName();
            imgUpResData.fileSize = document.getFileSize();
            imgUpResData.fileType = document.getFileType();

            businessId = String.valueOf(document.getReportId());
            if (imgUpResData.type == TYPE_NOTE) {
                upload(file);
            } else {
                viewModel.uploadFile(file, imgUpResData, DocumentUploader.this);
            }
        } else {
            showNotification("上传成功");
            sendBroadCast("上传成功", STATUS_FINISH);
            deleteReportById();
            stop();
        }
    }

    private void upload(File file) {
        UploadHelper.newInstance().uploadFile(file, this, BFWApiParameter30Util.getUploadUrl(), new HttpCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                BufferedSource source = responseBody.source();
                try {
                    // Requesting up to Long.MAX_VALUE bytes buffers the whole body; an IOException
                    // is only printed and parsing continues with what was read.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Buffer buffer = source.buffer();
                if (null != responseBody.contentType()) {
                    // Reading a clone leaves the buffered body unconsumed.
                    String serverResults = buffer.clone().readUtf8();
                    CLog.d("------接口返回原始数据------" + serverResults);
                    UploadResponseModel commonUploadResModel = JsonUtil.parse(serverResults, UploadResponseModel.class);
                    // A body without usable data goes to onFailure, which reports code -1 with the
                    // raw text.
                    if (commonUploadResModel == null || commonUploadResModel.data == null) {
                        onFailure(serverResults);
                        return;
                    }
                    CLog.i("------解析上传数据------UploadResponseModel: " + commonUploadResModel.toString());
                    String oldPath = file.getPath();
                    // The picture is copied to a path keyed by the report id and server fileId,
                    // then the original is deleted, so the local file now carries the server name.
                    String imgPath = BFWFileUtil.getDrugImgPathById(context, String.valueOf(reportid), commonUploadResModel.data.fileId, TYPE_NOTE);
                    BFWFileUtil.copyFile(file.getPath(), imgPath);
                    CLog.i("新文件名：" + imgPath + "\n oldPath：" + oldPath);
                    CLog.e("删除：" + imgPath + "结果" + BFWFileUtil.deleteFiles(oldPath));
                    // Called after the copy, so the next upload starts once the local file is
                    // renamed.
                    onUploadSuccess(commonUploadResModel.data.fileId);
                } else {
                    onFailure("");
                    onUploadFail(-1, "");
                }
            }

            @Override
            public void onFailure(String error) {
                onUploadFail(-1, error);
            }

            @Override
            public void onFinish() {
                CLog.d("upLoad File onFinish");
            }
        });
    }

    private void onUploadFail(int errCode, String errMsg) {
        // Code 89 deletes the report's picture rows and the report row instead of marking failure;
        // every other code marks FAIL and shows a retry message.
        if (errCode == 89) {
            CLog.e("uploadresult体检报告已经被删除");
            deleteImageByReportId();
            deleteReportById();
        } else {
            showNotification("上传失败");
            updateReport(STATUS_FAIL);
            sendBroadCast("上传失败,点击重新上传", STATUS_FAIL);

        }

        // Every failure ends the run; remaining documents stay queued.
        stop();
    }

    /**
     * context must already be set by begin.
     */
    private void sendBroadCast(String message, long status) {
        //发送广播
        Intent intent = new Intent(UPLOAD_CHANGED);
        CLog.e("upload" + reportid);
        intent.putExtra("reportid", reportid);
        intent.putExtra("message", message);
        intent.putExtra("status", (int) status);
        context.sendBroadcast(intent);
    }

    private void updateReport(Long state) {

        RTCImageReportTable.updateReport(reportid, state);
    }

    /**
     * Clears notifications, sends the handle request when a fileId is present, records the cached
     * path, deletes the picture row, then starts the next document.
     */
    private void onUploadSuccess(String result) {

        NotificationUtils.cancelAll(context);
        if (!TextUtils.isEmpty(result)) {
            UploadedHandleModel.UploadedHandleReqModel.UploadedHandleResData uploadedHandleResData = new UploadedHandleModel.UploadedHandleReqModel.UploadedHandleResData();
            uploadedHandleResData.fileIds = result;
            uploadedHandleResData.businessType = 101;
            uploadedHandleResData.businessId = businessId;
            uploadedHandleResData.operateType = 1;
            viewModel.uploadHandle(uploadedHandleResData);
        }

        CLog.e("ImageUri" + document.getImageUri());
        // With result "f1" the cached path is the renamed copy built from reportid and "f1" with
        // TYPE_NOTE; with null or empty result it stays the document's own imageUri.
        String cachedPath = TextUtils.isEmpty(result) ? document.getImageUri()
                : BFWFileUtil.getDrugImgPathById(context, String.valueOf(reportid), result, TYPE_NOTE);
        ArchitectureApplication.mAPPCache.setPdfPath(document.getReportId(), cachedPath);

        //上传完成后删除数据库的图片
        deleteImageById(document.getId());

        upload();

    }

    /**
     * Requires setListener before begin, since the listener is called without a null check.
     */
    private void stop() {
        listener.onUploadFinished();
    }

    /**
     * 上传完成后删除数据库中的图片信息
     *
     * @param imageid
     */
    private void deleteImageById(long imageid) {
        RTCPictureTable.deleteById(imageid);

    }

    private void deleteImageByReportId() {

        RTCPictureTable.deleteByReportId(reportid);
    }

    private void deleteReportById() {
        CLog.e("删除报告" + "删除报告" + reportid);
        RTCImageReportTable.deleteByReportId(reportid);
    }

    private void showNotification(String message) {
        NotificationUtils.sendNotify(context, message);
    }

    /**
     * Creates a fresh notification per document; onLoading and onSuccess use it, so they must
     * follow this call in upload.
     */
    private void initNotification(String message) {
        notification = new VellaTorNotification();
        notification.setContentTitle(message);
        notification.setContentText(message);
        notification.setSmallIcon(R.mipmap.ic_cy_launcher);
        notificationUtils = new NotificationUtils(context, notification);
        notificationUtils.progressNotification();
    }

    @Override
    public void onSuccess(Call<String> call, Response<String> response) {
        notification.setTaskEnded(true);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

    }

    /**
     * Example: progress 512 of total 2048 gives 0.25 × 100 = 25 percent; total 0 with progress 0
     * gives NaN, which the int cast turns into 0.
     */
    @Override
    public void onLoading(long total, long progress) {
        final int percent = (int) (((float) progress / (float) total) * 100);
        CLog.w("progress上传进度--" + percent + "----已上传---" + progress / 1024 + "/" + total / 1024);
        notification.setProgress(percent);
        // Equal counts mark the task ended before the final refresh.
        if (total == progress) {
            notification.setTaskEnded(true);
        }
        notificationUtils.progressNotification();
    }

}
