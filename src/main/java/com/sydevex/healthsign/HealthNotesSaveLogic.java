/*
 * Shared broadcaster for note saves. onBtnSaveClick hands the note to each observer returned by
 * getObservers. getUpdatedValue writes a note tag into a stored '|'-separated record value, at a
 * slot chosen by sign type.
 */
package com.sydevex.healthsign;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseLogic;

/**
 * 健康记录备注保存逻辑类
 */
public class HealthNotesSaveLogic extends BaseLogic<HealthDataNotesSaveObserver> {

    private volatile static HealthNotesSaveLogic sInst;

    public static HealthNotesSaveLogic getInstance() {

        if (sInst == null) {
            synchronized (HealthNotesSaveLogic.class) {
                if (sInst == null) {
                    sInst = new HealthNotesSaveLogic();
                }
            }
        }
        return sInst;
    }

    private HealthNotesSaveLogic() {

    }

    public void onBtnSaveClick(String notes) {
        for (HealthDataNotesSaveObserver observer : getObservers()) {
            observer.onBtnSaveClick(notes);
        }

    }

    /**
     * Uses slot 3 for BP and GLU, slot 1 for BMI and AU, slot 4 for WHR and slot 0 for other
     * types, while SP returns the tag alone. Both '|' and '&' split the input, but only '|' joins
     * the output. Example for BP: "120|80|70|x" gives "120|80|70|tag". A value too short for the
     * slot, such as "120|80", gets the tag appended, giving "120|80|tag".
     */
    public String getUpdatedValue(String signType, HealthDataRealmModel item, String tag) {

        String originValue = item.getValue();
        String[] originValueArray = originValue.replace("|", "&").split("&");
        String updatedValue = "";
        int arrayLen = originValueArray.length;
        int pos = 0;
        if (signType.equals(HealthToolUtil.SIGN_TYPE_BP) || signType.equals(HealthToolUtil.SIGN_TYPE_GLU)) {
            pos = 3;
        } else if (signType.equals(HealthToolUtil.SIGN_TYPE_BMI) || signType.equals(HealthToolUtil.SIGN_TYPE_AU)) {
            pos = 1;
        } else if (signType.equals(HealthToolUtil.SIGN_TYPE_SP)) {
            return tag;

        } else if (signType.equals(HealthToolUtil.SIGN_TYPE_WHR)) {
            pos = 4;
        }

        for (int i = 0; i < arrayLen; i++) {
            if (i == pos) {
                updatedValue += tag + '|';
            } else {
                updatedValue += originValueArray[i] + '|';
            }
        }

        if (pos >= arrayLen) {
            updatedValue += tag + '|';
        }

        updatedValue = updatedValue.substring(0, updatedValue.length() - 1);
        return updatedValue;
    }
}
