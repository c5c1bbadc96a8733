/*
 * Renders the first page of the service panel as a grid: two fixed cells for picking and taking a
 * photo, followed by up to four service entries. The constructor puts the service list in a static
 * field, so every instance reads the last list passed in. That includes an instance made through
 * the no-arg constructor. onResume builds the grid adapter from that list. onItemClick maps a cell
 * position back either to a photo action on the host activity or to a service's applyUrl.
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
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class ServeItemFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private UnScrollGridView mServeItem;
    /**
     * Static and shared by all instances; each constructor call overwrites it for every existing
     * instance too.
     */
    static ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService;
    private ServeItemGridViewAdapter adapter;

    private int page;
    /**
     * When the fragment is re-created through this constructor, mService keeps whatever the static
     * field last held.
     */
    public ServeItemFragment(){}

    public ServeItemFragment(ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mService) {
        ServeItemFragment.mService = mService;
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

        return mMoServeItemView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listener and adapter are set on every resume, after onCreateView has assigned
        // mServeItem, so each resume replaces the previous adapter.
        mServeItem.setOnItemClickListener(this);
        mServeItem.setShowLine(false);
        adapter = new ServeItemGridViewAdapter(getActivity(), mService);
        mServeItem.setAdapter(adapter);
    }

    class ServeItemGridViewAdapter extends BaseAdapter{
        private Context mContext;

        private class ViewHolder {
            public ImageView ivHead;
            public TextView tvName;
        }

        /**
         * The same list object the adapter was given, so refresh's clear also changes the static
         * list and the caller's list.
         */
        private ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices;

        public ServeItemGridViewAdapter(Context context, ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices) {
            mContext = context;
            this.mServices = mServices;
        }

        public void refresh(ArrayList<HealthConsultRspModel.HealthConsultRspData.Services> mServices) {
            this.mServices.clear();
            this.mServices.addAll(mServices);
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // 前两项固定为相册和拍照，其后最多显示 4 项服务
            if (null != this.mServices && 0 != this.mServices.size()) {
                // Worked example: 3 services give 5 cells, and 7 services give 6 cells, the two
                // photo cells plus the first four services. A null or empty list gives only the 2
                // photo cells.
                if (this.mServices.size() <= 4) {
                    return this.mServices.size() + 2;
                }else{
                    return 6;
                }
            }

            return 2;
        }

        @Override
        public Object getItem(int position) {
            // Positions 0 and 1 are the photo cells and have no data item; later positions shift
            // back by 2, so position 2 is service index 0.
            if (position > 1) {
                return mServices.get(position - 2);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Child views are looked up only for newly inflated cells; recycled cells reuse the
            // ViewHolder stored in their tag.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_serveb_gridview_personalconversasion, null);
                holder = new ViewHolder();
                holder.ivHead = (ImageView) convertView.findViewById(R.id.icon);
                holder.tvName = (TextView) convertView.findViewById(R.id.title);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position > 1) {
                if (this.mServices.size() >= 1) {
                    // A failure while loading or binding is printed and leaves the cell showing
                    // whatever it held before.
                    try {
                        HealthConsultRspModel.HealthConsultRspData.Services service = (HealthConsultRspModel.HealthConsultRspData.Services) getItem(position);
                        ImageLoadUtil.loadImage(mContext, service.icon, R.drawable.shape_default_bg, holder.ivHead);
                        holder.tvName.setText(service.title);
                        // Services whose isMy is not 1 get a reduced icon alpha, on ImageView's 0
                        // to 255 scale.
                        if (service.isMy != 1){
                            holder.ivHead.setAlpha(100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The photo cells use fixed drawables and string resources; getString needs the
                // fragment to be attached.
                if (0 == position) {
                    holder.ivHead.setBackgroundResource(R.drawable.select_photo);
                    holder.tvName.setText(getString(R.string.photo));
                } else {
                    holder.ivHead.setBackgroundResource(R.drawable.take_photo);
                    holder.tvName.setText(getString(R.string.take_photos));
                }
            }
            return convertView;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 1 call the host activity, which must be a HealthConsultActivity for the
        // cast to succeed. Other positions index mService with the same offset of 2 as getItem, so
        // position 4 opens the route with the applyUrl of service index 2.
        if (0 == position) {
            ((HealthConsultActivity)getActivity()).pickPhoto();
        } else if (1 == position){
            ((HealthConsultActivity)getActivity()).takePhoto();
        } else {
            HealthConsultRspModel.HealthConsultRspData.Services service = mService.get(position - 2);
            RTCModuleTool.launchNormal(getActivity(), "/web_view/import_report", service.applyUrl);
        }
    }
}
