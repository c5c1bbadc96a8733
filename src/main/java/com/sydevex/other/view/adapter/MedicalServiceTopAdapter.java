/*
 * Binds each Privilege in the top section's two-column grid: it sets the image height from screen
 * width, loads the logo, and launches the privilege's target on tap.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MedicalServiceTopAdapter extends CommonAdapter<Privilege> {
    // 屏幕宽度
    private final float screenWidth;

    public MedicalServiceTopAdapter(Context context, int layoutId, List<Privilege> datas, float screenWidth) {
        super(context, layoutId, datas);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(ViewHolder holder, Privilege privilege, int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        ViewGroup.LayoutParams imgParams = ivImg.getLayoutParams();
        // The height is half the screen width scaled by 198/375. For example, 1080 px gives 540 *
        // 198 / 375 = 285.12, truncated to 285 px. The width is left to the layout.
        int imgHeight = (int) (screenWidth / 2.f * 198 / 375.f);
        imgParams.height = imgHeight;
        ivImg.setLayoutParams(imgParams);
        ImageLoadUtil.loadDefaultImage(mContext, privilege.logo, ivImg);
        // Setting the listener again on each bind means a click always uses the privilege bound
        // last.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResVOLaunchUtils.toAnyWhere(mContext, privilege.name, privilege.resVO);
            }
        });
    }
}
