/*
 * Text-and-image row model: after a one-second delay it sets the text, with "<br>" tags stripped,
 * and the image address together, then marks every property changed. A static loader fills an
 * ImageView and falls back to a default error drawable. Two visibility getters give opposite
 * results from the text.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.R;

public class SotaAdapterDoctorTextAndImage extends BaseObservable implements BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_sota_adapter_doctor_textandimage;
    }

    private String msg;
    private String img;

    public SotaAdapterDoctorTextAndImage(final String msg, final String img) {

        // Both fields are set in the same runnable, so bindings never see the text without its
        // image; for example, "Hi<br>there" becomes "Hithere".
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                SotaAdapterDoctorTextAndImage.this.msg = msg.replace("<br>", "");
                SotaAdapterDoctorTextAndImage.this.img = img;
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


    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    /**
     * An error value of 0 means none was given and falls back to drawable_default_bg; any other
     * value is passed on as the error drawable id.
     */
    public static void loadImage(ImageView imageView, String uri, int error) {
        if (error == 0) {
            ImageLoadUtil.loadImage(imageView.getContext(), uri, R.drawable.drawable_default_bg, imageView);
        } else {
            ImageLoadUtil.loadImage(imageView.getContext(), uri, error, imageView);
        }
    }

    public int isShow() {
        if (TextUtils.isEmpty(msg)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Mirror of isShow: GONE while msg is empty, VISIBLE once it has text.
     */
    public int isShow1() {
        if (TextUtils.isEmpty(msg)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

}
