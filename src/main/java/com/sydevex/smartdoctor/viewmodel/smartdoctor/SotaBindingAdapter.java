/*
 * Recycler adapter that keeps raw messages and their row models in two index-aligned lists and
 * shows one extra trailing row bound to a shared empty model. setItems rebuilds both lists and
 * refreshes everything. loadMoreData appends one message, animates its insertion and writes the
 * whole message list to the app cache as JSON. Each row model's layout id doubles as its view
 * type, and onCreateViewHolder inflates that layout with data binding.
 */
package com.sydevex.smartdoctor.viewmodel.smartdoctor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.smartdoctor.BR;
import com.sydevex.smartdoctor.model.smartdoctor.SmartDoctorModel;

import java.util.ArrayList;
import java.util.List;

public class SotaBindingAdapter extends RecyclerView.Adapter<SotaBindingAdapter.BindingHolder> {

    /**
     * Raw messages; index i matches index i of mBindingAdapterItems, and the row count is this
     * size plus one.
     */
    List<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs> items = new ArrayList<>();
    List<BindingAdapterItem> mBindingAdapterItems = new ArrayList<>();
    /**
     * Shared model bound to the trailing row at position getItemCount() - 1.
     */
    SotaAdapterEmpty mSotaAdapterEmpty = new SotaAdapterEmpty();


    public List<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs> getItems() {
        return items;
    }

    /**
     * Clears both lists first, then builds one row model per message, then keeps the caller's list
     * itself as items, so later appends go into that list.
     */
    public void setItems(List<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs> items) {
        this.items.clear();
        mBindingAdapterItems.clear();

        for (SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs item : items) {
            switch (item.getType()) {

                // Types 0 and 1 both render as plain doctor text, and so do unknown types, so every
                // message has its row model.
                case 0:
                    mBindingAdapterItems.add(new SotaAdapterDoctorText(item.getMsg()));
                    break;
                case 1:
                    mBindingAdapterItems.add(new SotaAdapterDoctorText(item.getMsg()));
                    break;
                case 2:
                    mBindingAdapterItems.add(new SotaAdapterDoctorTextAndImage(item.getMsg(), item.getImg()));
                    break;
                // The text holds height and weight split at the last "|": "170|65" gives "170CM"
                // and "65Kg". Without a "|", lastIndexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException.
                case 10:
                    mBindingAdapterItems.add(new SotaAdapterPersonMsg(item.getMsg().substring(0, item.getMsg().lastIndexOf("|")) + "CM", item.getMsg().substring(item.getMsg().lastIndexOf("|") + 1) + "Kg"));
                    break;
                case 99:
                    mBindingAdapterItems.add(new SotaAdapterUserText(item.getMsg()));
                    break;
                default:
                    mBindingAdapterItems.add(new SotaAdapterDoctorText(item.getMsg()));
                    break;
            }
        }

        this.items = items;
        notifyDataSetChanged();
    }



    /**
     * Appends each message with its row model; each append persists the whole list to the cache.
     */
    public void loadMoreData(List<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs> list){
        // Null or empty input changes nothing and writes no cache.
        if(list == null || list.size() <=0 ){
            return ;
        }
        int moreSize = list.size();
        for (int i = 0 ; i<moreSize ; i++ ){
            loadMoreData(list.get(i));
        }
    }

    /**
     * Returns the same live list as getItems, not a copy.
     */
    public List<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs> getData(){
        return items;
    }


    /**
     * Adds the message's row model as setItems does.
     */
    public void loadMoreData(SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs item){
        items.add(item);
        switch (item.getType()) {

            case 0:
            case 1:
                mBindingAdapterItems.add(new SotaAdapterDoctorText(item.getMsg()));
                break;
            case 2:
                mBindingAdapterItems.add(new SotaAdapterDoctorTextAndImage(item.getMsg(), item.getImg()));
                break;
            case 10:
                mBindingAdapterItems.add(new SotaAdapterPersonMsg(item.getMsg().substring(0, item.getMsg().lastIndexOf("|")) + "CM", item.getMsg().substring(item.getMsg().lastIndexOf("|") + 1) + "Kg"));
                break;
            case 99:
                mBindingAdapterItems.add(new SotaAdapterUserText(item.getMsg()));
                break;
            default:
                mBindingAdapterItems.add(new SotaAdapterDoctorText(item.getMsg()));
                break;
        }
        int nowSize = items.size();
        // The message takes the trailing empty row's old slot (nowSize - 1), pushing that row to
        // nowSize; the first message brings the trailing row with it, so two rows appear.
        notifyItemRangeInserted(nowSize - 1, nowSize == 1 ? 2 : 1);
        setSotaCacheData();
    }

    /**
     * The cast needs items to be an ArrayList; setItems stores the caller's list as it is, so that
     * list's class decides whether the cast succeeds.
     */
    public void setSotaCacheData(){
        SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData response = new SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData();
        response.setMsgs((ArrayList<SmartDoctorModel.SmartDoctorRspModel.SmartDoctorRspData.Msgs>)items);
        ArchitectureApplication.mAPPCache.setSotaCacheData(JsonUtil.toJson(response));
    }


    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated directly.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // The last position is always the trailing empty row; every other position maps by index
        // to a row model.
        if (position == getItemCount() - 1 ) {
            holder.bindData(mSotaAdapterEmpty);
        } else {
            holder.bindData(mBindingAdapterItems.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Zero messages show no rows at all, not even the trailing one; otherwise, for example, 3
        // messages give 4 rows.
        return items != null && items.size() > 0 ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return mSotaAdapterEmpty.getViewType();
        } else {
            return mBindingAdapterItems.get(position).getViewType();
        }
    }

    static class BindingHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every row layout must declare a binding variable named item to receive the model.
         */
        public void bindData(BindingAdapterItem item) {
            binding.setVariable(com.sydevex.smartdoctor.BR.item, item);
        }
    }


}
