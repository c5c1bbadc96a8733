/*
 * Feeds a ListView with one data-bound row per service entry, each showing the service's title,
 * description, price with its unit and billing period, and icon. Rows come from add, which
 * appends, or refesh, which replaces; both call notifyDataSetChanged so the list calls getView
 * again for each visible row. getView reuses inflated rows by keeping the binding in the view tag.
 * openMode is fixed at construction and decides for every row whether the price views and the
 * right arrow are shown.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ItemDoctorGroupServiceBinding;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;

import java.util.ArrayList;

/**
 * 医生团队服务列表适配器
 */
public class DoctorTeamServiceAdapter extends BaseAdapter {

    /**
     * Only used to get the LayoutInflater in getView and to load icons.
     */
    private Context context;
    /**
     * Backing list read by getCount, getItem and getView. It is created in the constructor and
     * never replaced, so it is never null.
     */
    private ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Service> items;
    private int openMode = 1;//1 显示价格及箭头，其他值隐藏

    /**
     * The list starts empty, so getCount returns 0 until add or refesh is called.
     */
    public DoctorTeamServiceAdapter(Context context,int openMode) {
        this.openMode = openMode;
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends after the current entries and keeps duplicates; a null list makes addAll throw
     * before the list is notified.
     */
    public void add(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Service> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Leaves the list holding exactly the given entries; skipping clear on an empty list gives the
     * same result.
     */
    public void refesh(ArrayList<DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Service> data) {
        if (items.size() > 0) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Service getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when refesh reorders or replaces the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDoctorGroupServiceBinding binding;
        View view;
        // A null convertView means a new row is inflated and its binding is stored in the tag; a
        // recycled row must carry that same binding type in its tag or the cast below fails.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_doctor_group_service, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemDoctorGroupServiceBinding) convertView.getTag();
        }
        DoctorGroupIntroductionModel.DoctorGroupIntroductionRspModel.Service model = items.get(position);
        binding.tvServiceName.setText(model.title);
        binding.tvServiceIntroduce.setText(model.serviceDesc);
        // Stays empty when payType is neither 1 nor 2, and in that case tvServicePrice is
        // cleared as well.
        binding.tvServicePrice.setText("");
        // Stays empty unless payType is 1 or 2, so other pay types show no currency unit.
        String priceUnit = "";
        String priceUnitPriord;
        // payType 1 shows price in 元 and payType 2 shows point in 积分; at most one of the two
        // checks can match.
        if (model.payType == 1) {
            binding.tvServicePrice.setText(String.valueOf(model.price));
            priceUnit = "元";
        }
        if (model.payType == 2) {
            binding.tvServicePrice.setText(String.valueOf(model.point));
            priceUnit = "积分";
        }
        // Later assignments override earlier ones: chargeWay 2 gives "/周", 3 gives "/月", 4 gives
        // "/" plus durationLimit plus "分钟" (durationLimit 30 gives "/30分钟"), and any other value
        // keeps "/次".
        priceUnitPriord = model.chargeWay == 2 ? "/周" : "/次";
        priceUnitPriord = model.chargeWay == 3 ? "/月" : priceUnitPriord;
        priceUnitPriord = model.chargeWay == 4 ? ("/" + model.durationLimit + "分钟") : priceUnitPriord;
        binding.tvServicePriceUnit.setText(priceUnit);
        binding.tvServicePriceUnitPriord.setText(priceUnitPriord);
        // An empty icon gets the default as background, and the image source of a recycled
        // ivService is cleared.
        if (TextUtils.isEmpty(model.icon)) {
            binding.ivService.setImageDrawable(null);
            binding.ivService.setBackgroundResource(R.drawable.icon_group_doctor_week);
        } else {
            // The default drawable is passed as the placeholder for the remote icon.
            ImageLoadUtil.loadImage(context, model.icon, R.drawable.icon_group_doctor_week, binding.ivService);
        }
        // Rows with state 2 are drawn at 40% opacity. The else branch resets to full opacity
        // because a recycled row may still carry 0.4.
        if (model.state == 2) {
            binding.layout_2.setAlpha(0.4f);
        } else {
            binding.layout_2.setAlpha(1);
        }

        // openMode 1 shows the three price views and the arrow; any other value hides all four
        // with GONE so they take no space.
        if (openMode == 1) {
            binding.ivRight.setVisibility(View.VISIBLE);
            binding.tvServicePriceUnit.setVisibility(View.VISIBLE);
            binding.tvServicePrice.setVisibility(View.VISIBLE);
            binding.tvServicePriceUnitPriord.setVisibility(View.VISIBLE);
        } else {
            binding.tvServicePrice.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
            binding.tvServicePriceUnit.setVisibility(View.GONE);
            binding.tvServicePriceUnitPriord.setVisibility(View.GONE);
        }
        return view;
    }

}
