/*
 * Renders a vertical list of service sections, where each row holds a two-column grid of entries
 * built by its own nested adapter. A row whose orderNum equals TOP_ORDER is bound as the top
 * section through MedicalServiceTopAdapter; every other row gets a title and a
 * MedicalServiceShopAdapter grid. The row at position 0 also shows a banner image, whatever its
 * type, loaded from the URL given to setHeadUrl. setHeadUrl must therefore be called before that
 * row binds for the banner to load. Screen width is passed down so the nested adapters can size
 * their images from it.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.SuperInnerDecoration;
import com.sydevex.other.R;
import com.sydevex.other.model.other.MedicalServiceModel;

import java.util.List;

public class MedicalServiceAdapter extends RecyclerView.Adapter {
    private final List<MedicalServiceModel.MedicalServiceRspModel.ShopList> mList;
    /**
     * A 15dp gap converted to pixels once, used only by the grid decoration in shop rows.
     */
    private final int mGap;
    // 屏幕宽度
    private final float screenWidth;
    private final Context mContext;

    // 列表顶部的位置
    public final static int TOP_ORDER = -1;

    /**
     * The int value, not the enum, is what RecyclerView receives as the view type and what
     * onCreateViewHolder compares.
     */
    private enum AppType {
        TOP(0),
        SHOP(1),
        ;
        private final int value;

        private AppType(int value) {
            this.value = value;
        }
    }

    private String mHeadUrl;
    public void setHeadUrl(String headUrl) {
        mHeadUrl = headUrl;
    }

    public MedicalServiceAdapter(Context context, List<MedicalServiceModel.MedicalServiceRspModel.ShopList> list, float screenWidth) {
        mContext = context;
        mList = list;
        this.screenWidth = screenWidth;
        mGap = DensityUtil.dip2px(context, 15);
    }

    @Override
    public int getItemViewType(int position) {
        int appType;
        // The type depends only on orderNum, so a list with several TOP_ORDER rows shows several
        // top sections.
        if (TOP_ORDER == mList.get(position).orderNum) {
            appType = AppType.TOP.value;
        } else {
            appType = AppType.SHOP.value;
        }
        return appType;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView calls none of the methods that index into
        // it.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == AppType.TOP.value) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_service_top, parent, false);
            return new TopHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_service_shop, parent, false);
            return new ShopHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicalServiceModel.MedicalServiceRspModel.ShopList shopList = mList.get(position);
        if (getItemViewType(position) == AppType.TOP.value) {
            TopHolder topHolder = (TopHolder) holder;
            headImgControl(position, topHolder.ivHeadBg);
            // 这里应该是获取对应的item,然后把图片显示一下
            MedicalServiceTopAdapter topAdapter = new MedicalServiceTopAdapter(mContext, R.layout.item_service_top_img, shopList.appList, screenWidth);
            // A new grid and adapter are built on every bind, so a recycled holder shows the
            // current row's entries. Auto-measure lets the inner list size itself to its content
            // inside the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(true);
            topHolder.rvTop.setLayoutManager(layoutManager);
            topHolder.rvTop.setAdapter(topAdapter);
        } else {
            ShopHolder shopHolder = (ShopHolder) holder;
            // Shop rows also reach the banner check, so a shop row at position 0 shows the banner
            // too.
            headImgControl(position, shopHolder.ivHeadBg);
            if (!TextUtils.isEmpty(shopList.name)) {
                shopHolder.tvShop.setText(shopList.name);
            }
            MedicalServiceShopAdapter shopAdapter = new MedicalServiceShopAdapter(mContext, R.layout.item_service_shop_img, shopList.appList, screenWidth);
            // Decorations add up across binds, so this check keeps a recycled holder from gaining
            // a second gap decoration.
            if (shopHolder.rvItem.getItemDecorationCount() == 0) {
                shopHolder.rvItem.addItemDecoration(new SuperInnerDecoration(mContext, mGap));
            }
            shopHolder.rvItem.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
            shopHolder.rvItem.setAdapter(shopAdapter);
        }
    }

    /**
     * Only position 0 shows the banner; other rows use GONE so the image takes no space. The
     * height keeps a 160:375 ratio to screen width. For example, 1080 px wide gives 1080 * 160 /
     * 375 = 460.8, truncated to 460 px.
     */
    private void headImgControl(int position, ImageView ivHeadBg) {
        if (position == 0) {
            ivHeadBg.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams headLayoutParams = ivHeadBg.getLayoutParams();
            headLayoutParams.height = (int) (screenWidth * 160 / 375.0f);
            ivHeadBg.setLayoutParams(headLayoutParams);
            // Without a URL the view stays visible at its computed height, but no image is loaded
            // into it.
            if (!TextUtils.isEmpty(mHeadUrl)) {
                ImageLoadUtil.loadImageWithOutCache(mHeadUrl, ivHeadBg);
            }
        } else {
            ivHeadBg.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the top section: the banner image and the inner grid.
     */
    static class TopHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadBg;
        RecyclerView rvTop;
        TopHolder(View v) {
            super(v);
            ivHeadBg = v.findViewById(R.id.iv_head_bg);
            rvTop = v.findViewById(R.id.rv_top);
        }
    }

    /**
     * Holder for ordinary sections, which add the section title to the banner and grid.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadBg;
        TextView tvShop;
        RecyclerView rvItem;
        ShopHolder(View v) {
            super(v);
            ivHeadBg = v.findViewById(R.id.iv_head_bg);
            tvShop = v.findViewById(R.id.tv_shop);
            rvItem = v.findViewById(R.id.rv_item);
        }
    }
}
