/*
 * An observable list row that holds one user message and uses its layout resource as its view
 * type. setMsg notifies only the msg property, so a bound row updates its text in place.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.R;

/**
 * 用户发出的消息（所选答案），立即显示
 */
public class SotaAdapterUserText extends BaseObservable implements BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_sota_adapter_usertext;
    }

    private String msg;

    public SotaAdapterUserText(String msg) {
        this.msg = msg;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }
}
