/*
 * Binds a list of past service sessions, one row per DocotrServiceHistoryRspData. Each row shows
 * the close time, group picture and name, content, and a status that depends on the group's open
 * mode, the creator type and the rating state. Rows reuse their data-binding object through the
 * view tag. Two row actions leave the adapter: the more-service link opens a group introduction
 * page through RTCModuleTool, and the evaluate link hands the row position to the
 * OnEvulationClickListener.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ItemDoctorServiceHistoryBinding;
import com.sydevex.instantmessage.model.consultation.DocotrServiceHistoryModel;
import com.sydevex.instantmessage.viewmodel.OnEvulationClickListener;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class DoctorServiceHistoryAdapter extends BaseAdapter {

    private ArrayList<DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData> items = new ArrayList<>();

    private Context context;
    private OnEvulationClickListener onEvulationClickListener;

    /**
     * The caller's list is stored as is, not copied, so clear, add and refresh also change that
     * list.
     */
    public DoctorServiceHistoryAdapter(Context context, OnEvulationClickListener onEvulationClickListener, ArrayList<DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData> items) {
        this.context = context;
        this.items = items;
        this.onEvulationClickListener = onEvulationClickListener;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void add(List<DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows. clear comes first so the new data is not appended to the old rows.
     */
    public void refresh(List<DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DocotrServiceHistoryModel.DocotrServiceHistoryRspModel.DocotrServiceHistoryRspData item = getItem(position);
        ItemDoctorServiceHistoryBinding itemViewBingding =null;

        if (convertView != null) {
            itemViewBingding = (ItemDoctorServiceHistoryBinding) convertView.getTag();
        } else {
            itemViewBingding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.item_doctor_service_history, null, false);
            convertView = itemViewBingding.getRoot();
            convertView.setTag(itemViewBingding);
        }


        itemViewBingding.tvServiceTime.setText(item.closeTime);
        ImageLoadUtil.loadHmoImage(context, item.groupPic, itemViewBingding.ivGroupHead);
        itemViewBingding.tvGroupName.setText(item.groupName);



        // Every optional view is hidden before the status rules run, because a recycled row still
        // carries the visibility left by the item it showed before. Each rule below turns on only
        // what its case needs.
        itemViewBingding.llServiceStars.setVisibility(View.GONE);
        itemViewBingding. tvDoctorAsk.setVisibility(View.GONE);
        itemViewBingding. tvEvaluate.setVisibility(View.GONE);
        itemViewBingding. tvMoreService.setVisibility(View.GONE);

        // Open mode 0: creator type 2 marks the session with the closed label and shows the
        // doctor-ask link. Creator type 1 shows the rate link while state is 1 and the star rating
        // while state is 2.
        if (item.groupOpenMode == 0) {
            if (item.createrType == 2) {
                itemViewBingding.tvServiceState.setText("已关闭");
                itemViewBingding.tvDoctorAsk.setVisibility(View.VISIBLE);
            }
            if (item.createrType == 1) {
                if (item.state == 1) {
                    itemViewBingding.tvEvaluate.setVisibility(View.VISIBLE);
                    itemViewBingding.tvServiceState.setText("未评价");

                }
                if (item.state == 2) {
                    itemViewBingding.tvServiceState.setText("已评价");
                    itemViewBingding.llServiceStars.setVisibility(View.VISIBLE);
                    itemViewBingding. rating.setRating(item.evaluateRank);
                }
            }
        }

        // Open mode 1 always shows the more-service link. The creator-type check runs after the
        // state checks, so it wins. For example, state 1 with creator type 2 first shows the rate
        // link, then makes it INVISIBLE (still taking space) and overwrites the status with the
        // closed label.
        if (item.groupOpenMode == 1) {
            itemViewBingding.tvMoreService.setVisibility(View.VISIBLE);
            itemViewBingding. tvDoctorAsk.setVisibility(View.GONE);
            if (item.state == 1) {
                itemViewBingding.tvEvaluate.setVisibility(View.VISIBLE);
                itemViewBingding. tvServiceState.setText("未评价");
            }
            if (item.state == 2) {
                itemViewBingding. tvServiceState.setText("已评价");
                itemViewBingding.llServiceStars.setVisibility(View.VISIBLE);
                itemViewBingding.rating.setRating(item.evaluateRank);
            }
            if (item.createrType == 2) {
                itemViewBingding.tvEvaluate.setVisibility(View.INVISIBLE);
                itemViewBingding.tvDoctorAsk.setVisibility(View.VISIBLE);
                itemViewBingding. tvServiceState.setText("已关闭");
            }
        }

        // Open mode 2 follows the mode 0 rules, except that the closed case keeps the rate link's
        // space by making it INVISIBLE instead of GONE.
        if (item.groupOpenMode == 2) {
            itemViewBingding.tvEvaluate.setVisibility(View.GONE);
            if (item.createrType == 1) {
                if (item.state == 1) {
                    itemViewBingding.tvEvaluate.setVisibility(View.VISIBLE);
                    itemViewBingding. tvServiceState.setText("未评价");

                }
                if (item.state == 2) {
                    itemViewBingding.tvServiceState.setText("已评价");
                    itemViewBingding. llServiceStars.setVisibility(View.VISIBLE);
                    itemViewBingding.   rating.setRating(item.evaluateRank);
                }
            }
            if (item.createrType == 2) {
                itemViewBingding.tvServiceState.setText("已关闭");
                itemViewBingding. tvDoctorAsk.setVisibility(View.VISIBLE);
                itemViewBingding. tvEvaluate.setVisibility(View.INVISIBLE);
            }
        }

        final String content = item.content;
        itemViewBingding.tvIntorduce.setText(content);


        // Group type 2 opens the doctor group page and also passes the open mode. Any other type
        // opens the service group route, the one ServiceGroupIntroduceActivity is registered
        // under, with only the id.
        itemViewBingding.tvMoreService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.groupType == 2) {
                    GroupIntroductionParameter mParameter = new GroupIntroductionParameter();
                    mParameter.id = String.valueOf(item.groupId);
                    mParameter.openMode = item.groupOpenMode;
                    RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", mParameter);
                } else {
                    GroupIntroductionParameter mParameter = new GroupIntroductionParameter();
                    mParameter.id = String.valueOf(item.groupId);
                    RTCModuleTool.launchNormal(context, "/instantmessage/ServiceGroupIntroduce", mParameter);
                }
            }
        });
        // The listener gets the position captured when the row was bound, so it can look the item
        // up with getItem.
        itemViewBingding.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvulationClickListener.onEvaluateClick(position);
            }
        });
        return convertView;
    }



}
