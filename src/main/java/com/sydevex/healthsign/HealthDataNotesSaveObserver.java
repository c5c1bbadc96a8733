/*
 * Callback that HealthNotesSaveLogic invokes on each registered observer with the saved note
 * string.
 */
package com.sydevex.healthsign;

/**
 * 健康记录备注保存接收类
 */

public interface HealthDataNotesSaveObserver {
    void onBtnSaveClick(String notes);
}
