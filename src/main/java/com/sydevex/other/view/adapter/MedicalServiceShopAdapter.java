/*
 * Binds each Privilege in a shop section's grid to an image tile sized from screen width, loads
 * its logo, and opens the privilege's target through ResVOLaunchUtils on tap.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MedicalServiceShopAdapter extends CommonAdapter<Privilege> {
    // 资源图片宽度
    private final int imgWidth;
    private Context mContext;

    public MedicalServiceShopAdapter(Context context, int layoutId, List<Privilege> datas, float screenWidth) {
        super(context, layoutId, datas);
        mContext = context;
        // Takes 75dp off the screen width and splits the rest between two columns. For example, on
        // a 1080 px screen where 75dp is 225 px, this gives (1080 - 225) / 2 = 427 px.
        imgWidth = (int) ((screenWidth - DensityUtil.dip2px(context, 75)) / 2.f);
    }

    @Override
    protected void convert(ViewHolder holder, Privilege privilege, int position) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        ViewGroup.LayoutParams imgParams = ivImg.getLayoutParams();
        // The height keeps a 70:150 ratio to the width, so a 427 px wide tile becomes 199 px tall.
        int imgHeight = (int) (imgWidth * 70.0f / 150.0f);
        imgParams.width = imgWidth;
        imgParams.height = imgHeight;
        ivImg.setLayoutParams(imgParams);
        ImageLoadUtil.loadDefaultImage(mContext, privilege.logo, ivImg);
        // Each bind sets a new listener that replaces the old one, so a recycled view launches the
        // privilege it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResVOLaunchUtils.toAnyWhere(mContext, privilege.name, privilege.resVO);
            }
        });
    }
}
