/*
 * Mutable holder that setters fill and getters read back, with no checks: any int is stored as the
 * progress and as the icon.
 */
package com.sydevex.runtimeconfig.report;

/**
 * 上传/下载进度通知的内容：标题、正文、小图标，以及当前进度和任务是否结束。
 * NotificationUtils 按它显示通知；上传和下载过程中不断更新进度。
 */
public class VellaTorNotification {
    /**
     * Texts stay null until set.
     */
    private String contentTitle;
    private String contentText;
    private int smallIcon;
    /**
     * 0~100
     */
    private int progress;
    /**
     * Starts false; a holder reused for a new task keeps true unless it is reset.
     */
    private boolean taskEnded;

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isTaskEnded() {
        return taskEnded;
    }

    public void setTaskEnded(boolean taskEnded) {
        this.taskEnded = taskEnded;
    }
}
