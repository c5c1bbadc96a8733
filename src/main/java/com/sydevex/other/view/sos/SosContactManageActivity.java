/*
 * Screen that adds a new emergency contact or edits or deletes an existing one, chosen by whether
 * the injected mParameter has an id. The router fills mParameter in onCreate, and the screen then
 * edits that same object in place. The switch writes defaultFlag, submit validates the fields and
 * writes mobile and name, and the address-book picker fills name and mobile from a chosen contact.
 * Save and delete requests go through SosSaveViewModel. A success response of either kind closes
 * the screen, and a failure shows its message.
 */
package com.sydevex.other.view.sos;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosContactDelModel;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.model.sos.SosContactSaveModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.SystemFunctionsUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.androidutil.RegexUtils;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.baseframework.viewmodel.sos.SosSaveViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySosContactManageBinding;
import com.suke.widget.SwitchButton;

import java.util.List;

/**
 * 紧急联系人管理
 *
 */
@Route(path = "/other/sos_contacts_manage")
public class SosContactManageActivity extends BaseActivity implements ITitleLayoutNew {

    private ActivitySosContactManageBinding mBinding;
    private SosSaveViewModel viewModel;
    private ContactMode mode;
    /**
     * True only in add mode when the incoming contact already has defaultFlag 1, as the list
     * screen sets for the first contact. At submit it forces defaultFlag back to 1 even if the
     * switch was turned off.
     */
    private boolean mIsFirstContacts;
    /**
     * Request code that ties the picker launched in pickContacts to the branch in
     * onActivityResult.
     */
    private static final int PICK_CONTACTS = 100;
    // 由 SosContactManageActivity$$ARouter$$Autowired 注入
    public SosContactListModel.Contacts mParameter;//参数

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SosSaveViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mParameter is read below; without it the field stays null and the id
        // check throws.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sos_contact_manage);
        mBinding.setTitleViewModel(this);
        // An empty id means the contact has never been saved, so the screen is in add mode. Delete
        // is hidden and the switch shows the default flag passed in by the list screen.
        if (TextUtils.isEmpty(mParameter.id)) {
            mode = ContactMode.ADD;
            mBinding.tvDel.setVisibility(View.GONE);
            mBinding.btnPrivacy.setChecked(mParameter.defaultFlag == 1);
            if (mParameter.defaultFlag == 1) {
                mIsFirstContacts = true;
            }
        } else {
            // DELETE is the edit mode: the title uses the edit string, delete is shown, and the
            // existing name and phone are prefilled.
            mode = ContactMode.DELETE;
            mBinding.tvDel.setVisibility(View.VISIBLE);
            mBinding.btnPrivacy.setChecked(mParameter.defaultFlag == 1);
            setContacts(mParameter);
        }
        mBinding.btnPrivacy.setVisibility(View.VISIBLE);
        initListener();
    }

    /**
     * Copies name and mobile into the inputs and moves each cursor to the end of its text. An
     * empty value leaves that input's current text untouched.
     */
    private void setContacts(SosContactListModel.Contacts contacts) {
        if (!TextUtils.isEmpty(contacts.userName)) {
            mBinding.etName.setText(contacts.userName);
            mBinding.etName.setSelection(mBinding.etName.getText().length());
        }
        if (!TextUtils.isEmpty(contacts.mobile)) {
            mBinding.etPhone.setText(contacts.mobile);
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
        }
    }

    private void initListener() {
        // The switch writes straight into mParameter, so the chosen flag is sent with the next
        // save without any separate state.
        mBinding.btnPrivacy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mParameter.defaultFlag = isChecked ? 1 : 0;
            }
        });
    }

    @Override
    public String getBaiduCountPageName() {
        return getString(mode == ContactMode.ADD ? R.string.sos_contacts_add : R.string.sos_contacts_edit);
    }

    @Override
    public String centerText() {
        return getString(mode == ContactMode.ADD ? R.string.sos_contacts_add : R.string.sos_contacts_edit);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    /**
     * Dispatches by view id for submit, delete and the address-book button. Other ids are ignored.
     */
    public void onClick(View view) {
        String phone, name;
        int id = view.getId();
        if (id == R.id.tv_submit) {
            if (mParameter == null) {
                return;
            }
            // Both inputs are trimmed before validation, so text made only of spaces counts as
            // empty.
            phone = mBinding.etPhone.getText().toString().trim();
            name = mBinding.etName.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(getString(R.string.contact_msg_1));
                return;
            }
            // A number passes if RegexUtils accepts it either as a phone number or as an exact
            // mobile number.
            if (!(RegexUtils.isTel(phone) || RegexUtils.isMobileExact(phone))) {
                ToastUtil.showToast(getString(R.string.contact_msg_2));
                return;
            }

            // Rejects the logged-in user's own mobile, so the user cannot be their own emergency
            // contact.
            if (ArchitectureApplication.mUserCache.getUser().getMobile().equals(phone)) {
                ToastUtil.showToast(getString(R.string.contact_msg_3));
                return;
            }

            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(getString(R.string.contact_msg_4));
                return;
            }
            if (!RegexUtils.isUsername(name)) {
                ToastUtil.showToast(getString(R.string.contact_msg_5));
                return;
            }

            // The validated values go into mParameter, which keeps its id. In edit mode the same
            // record is saved again; in add mode the id stays empty.
            mParameter.mobile = phone;
            mParameter.userName = name;
            if (mIsFirstContacts) {
                mParameter.defaultFlag = 1;
            }

            viewModel.saveContacts(mParameter);

        } else if (id == R.id.tv_del) {
            // Delete needs a saved id. In add mode the id is empty and the click does nothing.
            if (TextUtils.isEmpty(mParameter.id)) {
                return;
            }
            DialogueUtil.showYesOrNoDialog(this, getString(R.string.delete_contacts_title),
                    getString(R.string.delete_contacts_msg), new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            viewModel.delContacts(mParameter);
                        }
                    });

        } else if (id == R.id.tv_address_book) {
            pickContacts();

        }
    }

    /**
     * Asks for the read-contacts permission first. On grant it opens the system contact picker
     * with PICK_CONTACTS; on denial it shows a short toast and nothing else happens.
     */
    private void pickContacts() {
        PermissionUtils.getReadContactsPermission(this, new PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermissionList, boolean isAllGranted) {
                SystemFunctionsUtil.pickContacts(SosContactManageActivity.this, PICK_CONTACTS);
            }

            @Override
            public void onDenied(List<String> deniedPermissionList, boolean neverAsk) {
                Toast.makeText(SosContactManageActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from this screen's picker request is handled. A cancelled pick
        // leaves the form unchanged.
        if (requestCode == PICK_CONTACTS && resultCode == RESULT_OK) {
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                ContentResolver contentResolver = getContentResolver();
                // The first row of the returned URI gives the display name and an id, which are
                // then used to look up phone rows.
                cursor = managedQuery(uri, null, null, null, null);
                cursor.moveToFirst();
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                //获取电话信息
                Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                // Each number is normalised: spaces and hyphens are removed, then a leading +86 is
                // dropped. For example, "+86 138-0000-0000" becomes "13800000000". Every row
                // overwrites mParameter and the inputs, so when there are several numbers the last
                // one remains.
                while (phone.moveToNext()) {
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    CLog.e(usernumber + " (" + username + ")");
                    usernumber=usernumber.replaceAll(" ","");
                    usernumber=usernumber.replaceAll("-","");
                    if (usernumber.startsWith("+86")) {
                        usernumber=usernumber.replaceFirst("\\+86","");
                    }
                    mParameter.mobile = usernumber;
                    mParameter.userName = username;
                    setContacts(mParameter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both the save response and the delete response close the screen, returning to the list,
     * which reloads on resume. Other response types are ignored.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        if (wrapModel instanceof SosContactSaveModel.SosContactSaveRspModel) {
            finish();
        } else if (wrapModel instanceof SosContactDelModel.SosContactDelRspModel) {
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // A failure without a message shows nothing.
        if (!TextUtils.isEmpty(wrapModel.getMessage())) {
            ToastUtil.showToast(wrapModel.getMessage());
        }
    }

    /**
     * ADD is used for a contact without an id. DELETE is used for an existing contact, which can
     * be edited as well as deleted.
     */
    enum ContactMode {
        ADD("新增模式"),
        DELETE("编辑模式");

        ContactMode(String s) {
        }

    }

}
