/*
 * Shows each recommended device as a banner image and, on tap, opens a device-info web view for
 * that device. convert loads the banner and tags the image with its row; onClick reads the tag,
 * copies selected fields into a new DeviceListRspData and launches the device_info route with it.
 */
package com.sydevex.healthdevices.common.bong;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.model.device.DeviceInfoParameter;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class DefaultRecommendDeviceAdapter extends BaseRecyclerViewAdapter<DeviceListRspData, BaseRecyclerViewViewHolder> implements View.OnClickListener {
    public DefaultRecommendDeviceAdapter(Context context) {
        super(context);
    }
    /**
     * Last row bound by convert; onClick falls back to it only when the tapped view carries no row
     * tag.
     */
    DeviceListRspData item;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_default_recommend_device_adapter;
    }

    public void refresh(ArrayList<DeviceListRspData> list) {
        // Unlike DefaultDeviceAdapter.refresh, an empty list is ignored as well, so refreshing
        // with zero rows keeps the current banners.
        if (list != null && list.size() > 0) {
            clear();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, DeviceListRspData item, int position) {
        // A row without a banner URL skips the image load but still gets its tag and click
        // listener.
        if(!TextUtils.isEmpty(item.deviceBanner)) {
            ImageLoadUtil.loadCommonImage(context, item.deviceBanner,
                    holder.getImageView(R.id.bg));
        }
        this.item=item;
        // remember which device this banner belongs to
        holder.getImageView(R.id.bg).setTag(R.id.bg, item);
        holder.getImageView(R.id.bg).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Object tagged = view.getTag(R.id.bg);
        DeviceListRspData item = tagged instanceof DeviceListRspData ? (DeviceListRspData) tagged : this.item;
        // Only these eight fields go into a fresh object, so the launched page receives a copy
        // carrying them rather than the adapter's row.
        DeviceListRspData deviceListRspData = new DeviceListRspData();
        deviceListRspData.setCompanyCode(item.companyCode);
        deviceListRspData.setDeviceLogo(item.deviceLogo);
        deviceListRspData.setDeviceInfo(item.deviceInfo);
        deviceListRspData.setDeviceName(item.deviceName);
        deviceListRspData.setGoodsId(item.goodsId);
        deviceListRspData.setDeviceType(item.deviceType);
        deviceListRspData.setPersonid(item.personid);
        deviceListRspData.setDeviceId(item.deviceId);

        DeviceInfoParameter deviceInfoParameter = new DeviceInfoParameter();
        deviceInfoParameter.setDeviceData(deviceListRspData);
        deviceInfoParameter.setFrom(5);
        // The device data travels inside DeviceInfoParameter with from set to 5, converted to the
        // route's parameter type.
        RTCModuleTool.launchNormal(context, "/web_view/device_info", DeviceInfoParameter.convertToRTCParameter(deviceInfoParameter));
    }

    @Override
    public int getType(int position) {
        return 0;
    }

}
