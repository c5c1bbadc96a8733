/*
 * An observable list row that holds the user's height and weight strings and reports the
 * person-message layout as its view type. Each setter stores its value and then notifies only its
 * own bound property, so a bound layout refreshes just that field.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.R;

/**
 * 用户填写的身高体重（例如 "175CM"、"60Kg"），显示在用户一侧
 */
public class SotaAdapterPersonMsg extends BaseObservable implements BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_person_msg_sota_adapter;
    }

    private String height;
    private String weight;

    /**
     * The strings are stored exactly as given, units included; nothing is parsed or checked.
     */
    public SotaAdapterPersonMsg(String height, String weight) {
        this.height = height;
        this.weight = weight;
    }

    @Bindable
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
        notifyPropertyChanged(BR.height);
    }

    @Bindable
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyPropertyChanged(BR.weight);
    }
}
