/*
 * Plain-text row model that reports its own layout as view type and fills in its text, with "<br>"
 * tags removed, one second after construction.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.R;

public class SotaAdapterDoctorText extends BaseObservable implements BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_sota_adapter_doctor_text;
    }

    private String msg;

    public SotaAdapterDoctorText(final String msgs) {

        // new Handler() binds to the constructing thread's Looper, so a thread with a Looper must
        // create this object; a null msgs throws NullPointerException inside the runnable.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                msg = msgs.replace("<br>", "");
                notifyChange();
            }

        }, 1000);

    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    /**
     * Returns VISIBLE while msg is null or empty, which is the case before the delayed set and for
     * text made only of "<br>" tags; returns GONE otherwise.
     */
    public int isShow() {
        if (TextUtils.isEmpty(msg)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }
}
