/*
 * Binds family doctor group chat entries into banner pages, one entry per page. Each page shows
 * the entry's avatar, chat name, tip, last message and unread badge. onCreateHolder inflates the
 * item through view binding and stretches it to fill the page. onBindView fills the page for each
 * position, and a tap opens the web route with the entry's url.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.databinding.LayoutHomeMyownItemBinding;
import com.sydevex.application.model.home.HomeModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyOwnBannerAdapter<T> extends BannerAdapter<HomeModel.HomeRspModel.HomeRspData.FamilyDoctorGroup, MyOwnBannerAdapter.MyOwnBannerHolder> {

    /**
     * Used both for loading the avatar and for launching the route on tap.
     */
    private Context context;

    public MyOwnBannerAdapter(Context context,List<HomeModel.HomeRspModel.HomeRspData.FamilyDoctorGroup> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public MyOwnBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached to it, so the pager can add the view itself.
        // The item is set to MATCH_PARENT in both directions so each page fills the banner.
        LayoutHomeMyownItemBinding binding = LayoutHomeMyownItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.item.setLayoutParams(params);
        return new MyOwnBannerHolder(binding);
    }

    @Override
    public void onBindView(MyOwnBannerHolder holder, HomeModel.HomeRspModel.HomeRspData.FamilyDoctorGroup data, int position, int size) {

        // The message color depends on the running app's name. One specific name gets the first
        // color, and every other name gets the second.
        if (ArchitectureApplication.getAppName().equals("爱警健康")) {
            holder.msg.setTextColor(Color.parseColor("#2961A1"));
        }else{
            holder.msg.setTextColor(Color.parseColor("#ff288e95"));
        }
        ImageLoadUtil.loadHeadImage(context, data.headImg, holder.headerImage);
        holder.title.setText(data.chatName);
        holder.desc.setText(data.tip);
        holder.msg.setText(data.lastMsgText);

        // Only the exact string "0" hides the badge. Any other value, including null or an empty
        // string, is shown as the badge text.
        if (TextUtils.equals(data.unReadMsgs,"0")){
            holder.unReadCount.setVisibility(View.GONE);
        }else {
            holder.unReadCount.setVisibility(View.VISIBLE);
            holder.unReadCount.setText(data.unReadMsgs);
        }

        // The listener is replaced on each bind, so a reused page opens the url of the entry it
        // now shows.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", data.url);
            }
        });
    }

    /**
     * Takes each child view from the binding once, so binds never look views up. The field named
     * LinearLayout holds the message background view.
     */
    static class MyOwnBannerHolder extends RecyclerView.ViewHolder {
        public ImageView headerImage;
        public TextView title;
        public TextView desc;
        public TextView msg;
        public TextView unReadCount;
        public RelativeLayout item;
        public LinearLayout LinearLayout;

        public MyOwnBannerHolder(LayoutHomeMyownItemBinding binding) {
            super(binding.getRoot());
            headerImage = binding.img;
            title = binding.name;
            desc = binding.desc;
            msg = binding.msg;
            unReadCount = binding.unread;
            item = binding.item;
            LinearLayout =binding.msgBg;
        }
    }
}
