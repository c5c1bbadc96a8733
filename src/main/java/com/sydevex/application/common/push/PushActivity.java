/*
 * Shows a push message as a dialog-style page over the lock screen, taking a serialised PushEntity
 * from the "pushEntity" extra. On creation the entity goes to PushLogic, which returns navigation
 * parameters that the confirm button later passes to PushLaunchUtils unless the type is 15.
 * initialize picks the text by type: 7 and 8 parse blood pressure or blood sugar payloads and show
 * their alert or a default label, 6 shows info text with a tag prefix, and other types show the
 * raw content. Both buttons restart AlarmClockService, and cancel also clears the push-consult
 * flag in the app cache.
 */
package com.sydevex.application.common.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.alarm.AlarmClockService;

public class PushActivity extends BaseActivity implements View.OnClickListener {
    PushEntity entity;
    private PushLogic.ArouterParameterStruct skipIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager
                .LayoutParams.FLAG_TURN_SCREEN_ON);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing "pushEntity" extra leaves entity null; initialize() then closes the page.
            entity = (PushEntity) intent.getSerializableExtra("pushEntity");
            if (entity != null) {
                // The returned parameters are kept for the confirm button; when they are null,
                // confirm only closes the page.
                skipIntent = PushLogic.getInstance().sendNotificationOrRunActivty(this, entity, false);
            }
        }

        initialize();
    }

    public static void startPushActivity(Context cxt, PushEntity entity) {
        // While a page with this class name is visible the popup is not shown at all.
        if (AppUtil.isActivityVisible(cxt, "com.sydevex.browser.view.H5ImActivity")) {
            return;
        }
        Intent intent = new Intent(cxt, PushActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pushEntity", entity);
        intent.putExtras(bundle);
        // NEW_TASK lets a non-activity context start the page; CLEAR_TOP removes whatever sits
        // above an existing PushActivity in its task, so a new push replaces the dialog instead of
        // stacking another on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cxt.startActivity(intent);
    }

    private void initialize() {
        TextView contentTextView = findViewById(R.id.content);
        Button okBtn = findViewById(R.id.btn_ok);
        Button cancelBtn = findViewById(R.id.btn_cancel);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // A missing entity shows a generic notice and closes the page.
        if (this.entity == null) {
            Toast.makeText(this, "您有新的通知！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String content = this.entity.getContent();
        int type = this.entity.getType();
        if (type == 7) {
            BloodPressurePushEntity bloodPressurePushEntity = JsonUtil.parse(this.entity.getContent(), BloodPressurePushEntity.class);
            // Copies the push id into the parsed payload as its server id; only the payload's
            // alert text is used here.
            bloodPressurePushEntity.setServerId(this.entity.getId());
            if (!TextUtils.isEmpty(bloodPressurePushEntity.getAlert())) {
                content = bloodPressurePushEntity.getAlert();
            } else {
                content = "血压测量结果";
            }
        }
        if (type == 8) {
            BloodSugarPushEntity bloodSugarPushEntity = JsonUtil.parse(this.entity.getContent(), BloodSugarPushEntity.class);
            bloodSugarPushEntity.setServerId(this.entity.getId());
            if (!TextUtils.isEmpty(bloodSugarPushEntity.getAlert())) {
                content = bloodSugarPushEntity.getAlert();
            } else {
                content = "血糖测量结果";
            }
        }
        if (type == 6) {
            InfoPushEntity infoPushEntity = JsonUtil.parse(this.entity.getContent(), InfoPushEntity.class);
            if (!TextUtils.isEmpty(infoPushEntity.getContent())) {
                // Example: content "abc" is shown as the tag followed by "abc", while text already
                // starting with either bracket form of the tag is shown as it is; empty text gives
                // a fixed notice instead.
                if (infoPushEntity.getContent().startsWith("[资讯]") || infoPushEntity.getContent().startsWith("【资讯】")) {
                    content = infoPushEntity.getContent();
                } else {
                    content = "[资讯]" + infoPushEntity.getContent();
                }

            } else {
                content = "您有一条资讯";
            }
        }
        contentTextView.setText(content);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_ok:
                onOkBtnClick();
                break;
            case R.id.btn_cancel:
                onCancelBtnClick();
                break;
        }

        BFWServiceUtil.startService(AlarmClockService.class);
    }

    private void onOkBtnClick() {
        // Type 15 never navigates from this dialog, even when PushLogic returned parameters.
        if (skipIntent != null && entity.getType() != 15) {
            PushLaunchUtils.toAnyWhere(skipIntent);
        }
        finish();
    }

    private void onCancelBtnClick() {
        // Cancelling records that push consultation is declined before the page closes.
        ArchitectureApplication.mAPPCache.setPushConsult(false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BFWServiceUtil.startService(AlarmClockService.class);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish, so the dialog leaves with the dialog_out animation and the
        // page beneath appears with no animation.
        overridePendingTransition(0, R.anim.dialog_out);
    }

    @Override
    public String getBaiduCountPageName() {
        return "推送消息弹框页面";
    }
}
