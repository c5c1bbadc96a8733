/*
 * Renders the second page of the service panel as a grid of the services that come after the first
 * four. The constructor sets a static list field shared by every instance, and onCreateView wires
 * the grid, click listener and adapter in one pass. Both the adapter and onItemClick offset
 * positions by 4, so cell 0 stands for service index 4. A click launches a route with that
 * service's applyUrl. The parent creates this page only when the list holds more than four
 * services.
 */
package com.sydevex.instantmessage.view.consultation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydevex.baseframework.model.im.HealthConsultRspModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.instantmessage.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class ServeItemTwoFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private UnScrollGridView mServeItem;
    /**
     * Static, so all instances share the list most recently passed to the constructor.
     */
    static ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService;
    private ServeItemGridViewAdapter adapter;
    public ServeItemTwoFragment(){}

    public ServeItemTwoFragment(ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService) {
        ServeItemTwoFragment.mService = mService;
    }

    private Fragment getRootFragment() {
        Fragment fragment = getParentFragment();
        while (fragment.getParentFragment() != null) {
            fragment = fragment.getParentFragment();
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mMoServeItemView = inflater.inflate(R.layout.fragment_serve_item, null);
        mServeItem = (UnScrollGridView) mMoServeItemView.findViewById(R.id.serve_item);
        mServeItem.setOnItemClickListener(this);
        mServeItem.setShowLine(false);
        // The adapter is built once here, while the first page rebuilds its adapter on each
        // resume.
        adapter = new ServeItemGridViewAdapter(getActivity(), mService);
        mServeItem.setAdapter(adapter);
        return mMoServeItemView;
    }


    class ServeItemGridViewAdapter extends BaseAdapter{
        private Context mContext;

        private class ViewHolder {
            public ImageView ivHead;
            public TextView tvName;
        }

        private ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices;

        public ServeItemGridViewAdapter(Context context, ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices) {
            mContext = context;
            this.mServices = mServices;
        }

        /**
         * Works on the list object it was given, so clearing it also changes the shared static
         * list.
         */
        public void refresh(ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices) {
            this.mServices.clear();
            this.mServices.addAll(mServices);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // 第二页显示前 4 项之后的服务
            if (null == this.mServices) {
                return 0;
            }
            if (null != this.mServices && 0 != this.mServices.size()) {
                // Example: 7 services give 3 cells. The parent creates this page only for more
                // than four services, so the count is then at least 1.
                return this.mServices.size() - 4;
            }

            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Cell positions map to list indices from 4 upward: position 0 is index 4, and
            // position 2 is index 6.
            return mServices.get(position + 4);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_serveb_gridview_personalconversasion, null);
                holder = new ViewHolder();
                holder.ivHead = (ImageView) convertView.findViewById(R.id.icon);
                holder.tvName = (TextView) convertView.findViewById(R.id.title);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // With more than four services this check always passes; a binding error is printed
            // and leaves the cell unbound.
            if(this.mServices.size() > 1){
                try {
                    HealthConsultRspModel.HealthConsultRspData.Services service = (HealthConsultRspModel.HealthConsultRspData.Services) getItem(position);
                    ImageLoadUtil.loadImage(mContext, service.icon, R.drawable.shape_default_bg, holder.ivHead);
                    holder.tvName.setText(service.title);
                    // Text colour is set on both branches, so a recycled cell takes the colour of
                    // its current service; only services whose isMy is not 1 also get a lowered
                    // icon alpha.
                    if (service.isMy == 1){
                        holder.tvName.setTextColor(0xFF333333);
                    } else {
                        holder.tvName.setTextColor(0xFFB8B8B8);
                        holder.ivHead.setAlpha(100);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the same offset of 4 as getItem, so position 1 opens service index 5, and its
            // applyUrl goes to a different route than the one the first page uses.
            HealthConsultRspModel.HealthConsultRspData.Services service = mService.get(position + 4);

            RTCModuleTool.launchNormal(getActivity(), "/web_view/vellator_mall", service.applyUrl);

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

    }
}
