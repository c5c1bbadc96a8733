/*
 * Groups the info being edited, the saver that sends it and the optional sending dialog in one
 * mutable holder, where any field may be replaced.
 */
package com.huawei.health.industry.industryconnectionui;

import android.app.Dialog;

/**
 * 个人信息页的编辑状态：当前信息、下发器和下发中弹窗（可为空）
 */
public class PersonalInfoState {
    public UserInfo info;

    public PersonalInfoSaver saver;

    public Dialog dialog;

    public PersonalInfoState(UserInfo info, PersonalInfoSaver saver, Dialog dialog) {
        this.info = info;
        this.saver = saver;
        this.dialog = dialog;
    }
}
