/*
 * Lists the user's emergency contacts and launches the manage screen to add or edit one. Each
 * onResume requests the list from SosViewModel, so changes made on the manage screen appear on
 * return. A response replaces the contents of mData, which the RecyclerView adapter shares by
 * reference, then refreshAddState and notifyDataSetChanged update the view. The add button is
 * disabled once three or more contacts exist.
 */
package com.sydevex.other.view.sos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.baseframework.viewmodel.sos.SosViewModel;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivitySosContactsListBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 紧急联系人列表页
 *
 */
public class SosContactsListActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    private ActivitySosContactsListBinding binding;
    private SosViewModel viewModel;
    /**
     * Final and handed to the adapter once, so it must be changed in place with clear and addAll,
     * never replaced, or the adapter would keep showing the old list.
     */
    private final List<SosContactListModel.Contacts> mData = new ArrayList<>();

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SosViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos_contacts_list);
        binding.setTitleViewModel(this);
        initView(binding);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just in onCreate, so a contact saved or deleted on the
        // manage screen shows up when this screen returns.
        viewModel.getList(3);
    }

    private void initView(ActivitySosContactsListBinding binding) {
        binding.tvAdd.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerView.setAdapter(new CommonAdapter<SosContactListModel.Contacts>(this, R.layout.adapter_contact_list, mData) {
            @Override
            protected void convert(ViewHolder holder, SosContactListModel.Contacts contact, int position) {

                // Binds one row. The default label is visible only when defaultFlag is 1.
                holder.setText(R.id.tv_name, contact.userName);
                holder.setText(R.id.tv_phone, contact.mobile);
                holder.setVisible(R.id.tv_default, contact.defaultFlag == 1);
                holder.setOnClickListener(R.id.tv_manage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's contact is passed under the manage route and arrives there as
                        // mParameter. It carries an id, so the manage screen opens in edit mode.
                        RTCModuleTool.launchNormal(mContext, "/other/sos_contacts_manage", contact);
                    }
                });

            }
        });

    }

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.sos_contacts);
    }

    @Override
    public String centerText() {
        return getString(R.string.sos_contacts);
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

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // A failure with return code 17 is handled like an empty list: rows are cleared and the
        // add button is re-enabled. Any other failure only toasts its message, if it has one.
        if (wrapModel.getRetCode() == 17) {
            mData.clear();
            refreshAddState();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(wrapModel.getMessage())) {
            ToastUtil.showToast(this, wrapModel.getMessage());
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        if (wrapModel instanceof SosContactListModel.SosContactListRspModel) {
            SosContactListModel.SosContactListRspModel rspModel = (SosContactListModel.SosContactListRspModel) wrapModel;
            mData.clear();
            // A success response with null data leaves the list empty instead of failing.
            if (rspModel.data != null) {
                mData.addAll(rspModel.data);
            }
            refreshAddState();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add) {
            SosContactListModel.Contacts contacts = new SosContactListModel.Contacts();
            // A contact added while the list is empty starts with defaultFlag 1, so the manage
            // screen treats it as the first and default contact.
            if (mData.size() == 0) {
                contacts.defaultFlag = 1;
            }
            RTCModuleTool.launchNormal(this, "/other/sos_contacts_manage", contacts);
        }
    }

    private void refreshAddState() {
        // For example, with 2 contacts the button stays enabled. Once 3 are loaded it turns grey
        // and stops taking clicks, so onClick never runs for tv_add.
        if (mData.size() >= 3) {
            binding.tvAdd.setTextColor(getResources().getColor(R.color.contact_manage_add_not));
            binding.tvAdd.setBackgroundResource(R.drawable.shape_contact_add_not);
            binding.tvAdd.setClickable(false);
        } else {
            binding.tvAdd.setTextColor(getResources().getColor(R.color.contact_manage_add));
            binding.tvAdd.setBackgroundResource(R.drawable.shape_contact_add);
            binding.tvAdd.setClickable(true);
        }
    }
}
