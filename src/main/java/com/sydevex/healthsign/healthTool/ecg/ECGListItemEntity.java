/*
 * Mutable row holder with no logic of its own: every field is exactly what a caller last set, and
 * unset fields keep their defaults (0L, 0 or null), so a row built without setDateYear behaves
 * like a non-first row of its group.
 */
package com.sydevex.healthsign.healthTool.ecg;

/**
 * 记录列表中的一行（心电、血脂、人体成分、尿常规等共用）：记录 id、名称、时间、结论文字及其颜色，
 * 每个日期分组的第一行带年份标识。
 */
public class ECGListItemEntity {
    /**
     * 本地记录 id，点击时按它重新读取完整记录
     */
    private long id;
    private String name;
    private String time;
    private String result;
    /**
     * 结论文字的颜色资源 id
     */
    private int colorResId;
    /**
     * 只有分组内第一行非空，列表据此显示年份标题
     */
    private String dateYear;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored resource id unchanged; the caller still has to resolve it to an actual
     * color through the app resources.
     */
    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public String getDateYear() {
        return dateYear;
    }

    public void setDateYear(String dateYear) {
        this.dateYear = dateYear;
    }
}
