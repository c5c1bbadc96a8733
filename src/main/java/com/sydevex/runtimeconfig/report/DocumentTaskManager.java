/*
 * Process-wide FIFO queue of pictures waiting for upload: producers append with addDocument and
 * DocumentUploader takes them one at a time through getDocument. The singleton is created lazily
 * under the class lock, while queue operations lock the list itself.
 */
package com.sydevex.runtimeconfig.report;

import com.sydevex.baseframework.common.database.realm.PictureRealmModel;
import com.sydevex.baseframework.util.CLog;

import java.util.LinkedList;

public class DocumentTaskManager {
    private LinkedList<PictureRealmModel> documents;

    private static DocumentTaskManager uploadManager = null;

    private DocumentTaskManager() {
        documents = new LinkedList<>();
    }

    public synchronized static DocumentTaskManager getInstance() {
        if (uploadManager == null) {
            uploadManager = new DocumentTaskManager();
        }
        return uploadManager;
    }

    /**
     * 增加图片任务
     */
    public void addDocument(PictureRealmModel model) {
        // Null models are accepted and would later read as an empty queue to DocumentUploader.
        synchronized (this.documents) {
            this.documents.addLast(model);
            CLog.e("manager" + documents.size() + "等待上传");
        }
    }

    /**
     * 移除图片任务
     */
    public void removeImages() {
        synchronized (this.documents) {
            this.documents.clear();
        }
    }


    /**
     * 获取一个上传任务
     */
    public PictureRealmModel getDocument() {
        synchronized (this.documents) {
            if (this.documents.size() > 0) {
                System.out.println("下载管理器增加下载任务：取出任务");
                CLog.e("---UploadManger----取出上传任务");
            }
            // Returns null on an empty queue, which DocumentUploader treats as the end of the run.
            return this.documents.size() > 0 ? this.documents.removeFirst() : null;
        }
    }
}
