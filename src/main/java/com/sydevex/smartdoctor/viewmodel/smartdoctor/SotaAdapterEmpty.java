/*
 * A blank trailing list row whose only behaviour is to report its layout resource as its view
 * type.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import androidx.databinding.BaseObservable;

import com.sydevex.smartdoctor.R;

/**
 * 列表末尾的留白行，使最后一条消息不贴着底部的答案按钮
 */
public class SotaAdapterEmpty extends BaseObservable implements BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_sota_adapter_empty;
    }
}
