/*
 * Shows a horizontal row of selectable record types. The types come either from the sport project
 * names or from a fixed set of glucose types, and the entry whose id equals the given typeId
 * starts out selected. A click clears every other selection, marks the clicked entry, tells the
 * listener and scrolls the shared LinearLayoutManager to centre that entry. Callers read the
 * choice back through getSelectedTypePosition and getSelectedTypeId. Ids inside each list are
 * distinct, so at most one entry is ever selected.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.healthsign.R;
import com.sydevex.provider.healthsign.ISignUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeAdapter extends CommonAdapter<RecordTypeAdapter.RecordType> {

    /**
     * Optional; while it is null a click still moves the selection and scrolls, but nobody is
     * told.
     */
    private OnTypeClickListener onTypeClickListener;

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    /**
     * Scrolled on every click, so it has to be the manager of the list that shows this adapter.
     */
    private final LinearLayoutManager manager;

    /**
     * type must be non-null. Any value other than "SP_SPORT" or "GLU" leaves the list empty.
     * Entries are added into mDatas, the list handed to the base adapter.
     */
    public RecordTypeAdapter(Context context, LinearLayoutManager manager, String type, String typeId) {
        super(context, R.layout.adapter_record_type, new ArrayList<>());
        this.manager = manager;
        if (type.equals("SP_SPORT")) {
            mDatas.addAll(getSportList(context, typeId));
        } else if (type.equals("GLU")) {
            mDatas.addAll(getGluList(context, typeId));
        }
    }

    @Override
    protected void convert(ViewHolder holder, RecordType gluType, int position) {
        holder.setText(R.id.tv_type, gluType.typeNme);
        // A selected entry gets white text on the green shape. Every other entry gets gray text on
        // the gray shape.
        int textColor = gluType.isSelect ? R.color.white : R.color.cybase_gray_3;
        int drawable = gluType.isSelect ? R.drawable.shape_green_corner_4 : R.drawable.shape_gray_corner_4;
        holder.setTextColorRes(R.id.tv_type, textColor);
        holder.setBackgroundRes(R.id.tv_type, drawable);
        // The end view shows only on the last row; with the eight glucose types that is position
        // 7.
        holder.setVisible(R.id.end, position == mDatas.size() - 1);
        holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row that loses its selection is redrawn, so the old highlight disappears
                // before the new one is drawn.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect) {
                        mDatas.get(i).isSelect = false;
                        RecordTypeAdapter.this.notifyItemChanged(i);
                    }
                }
                gluType.isSelect = true;
                // position is the one captured when this row was bound.
                RecordTypeAdapter.this.notifyItemChanged(position);
                if (null != onTypeClickListener) {
                    onTypeClickListener.onClick(gluType);
                }
                // Scroll so that the clicked item sits in the middle of the screen
                int widthPixels = DensityUtil.getScreenWidth(mContext);
                // The item's measured width plus 15 dp in pixels. For example, on a 1080 px screen
                // at density 3 with a 200 px item: itemWith = 45 + 200 = 245, offSet = 540 - 122 =
                // 418, so the item starts 418 px in.
                int itemWith = DensityUtil.dip2px(mContext, 15) + holder.itemView.getWidth();
                int offSet = widthPixels / 2 - itemWith / 2;
                manager.scrollToPositionWithOffset(position, offSet);
            }
        });
    }

    /**
     * Returns 0 when nothing is selected, which looks the same as the first entry being selected.
     */
    public int getSelectedTypePosition() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns an empty string when nothing is selected.
     */
    public String getSelectedTypeId() {
        for (RecordType data : mDatas) {
            if (data.isSelect) {
                return data.typeId;
            }
        }
        return "";
    }

    /**
     * Plain holder; clicks change isSelect in place.
     */
    public static class RecordType {
        public String typeId;
        public String typeNme;
        public boolean isSelect;
    }

    /**
     * Ids are the 1-based array index as a string, so the third name gets "3". typeId must be
     * non-null.
     */
    private List<RecordType> getSportList(Context context, String typeId) {
        List<RecordType> typeData = new ArrayList<>();
        String[] projectNames = context.getResources().getStringArray(R.array.project_names);
        for (int i = 0; i < projectNames.length; i++) {
            RecordType recordType = new RecordType();
            recordType.typeId = String.valueOf(i + 1);
            recordType.typeNme = projectNames[i];
            recordType.isSelect = typeId.equals(recordType.typeId);
            typeData.add(recordType);
        }
        return typeData;
    }

    private List<RecordType> getGluList(Context context, String typeId) {
        //定义血糖类型
        List<RecordType> typeData = new ArrayList<>();
        //获取当前血糖类型
        if (TextUtils.isEmpty(typeId)) {
            // An empty typeId is replaced by the type the provider picks for the current time. If
            // the provider is not registered, typeId keeps its incoming value and must not be
            // null.
            ISignUtil signUtil = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
            if (null != signUtil) {
                typeId = signUtil.getGluTypeByCurrentTime();
            }
        }
        // Names map to fixed ids by index, so the glu_type array needs at least eight entries.
        String[] gluTypeNames = context.getResources().getStringArray(R.array.glu_type);
        RecordType gluType = new RecordType();
        gluType.typeId = "1";
        gluType.typeNme = gluTypeNames[0];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "3";
        gluType.typeNme = gluTypeNames[1];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061616500";
        gluType.typeNme = gluTypeNames[2];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061616700";
        gluType.typeNme = gluTypeNames[3];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061616800";
        gluType.typeNme = gluTypeNames[4];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061617000";
        gluType.typeNme = gluTypeNames[5];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061617100";
        gluType.typeNme = gluTypeNames[6];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        gluType = new RecordType();
        gluType.typeId = "000061617200";
        gluType.typeNme = gluTypeNames[7];
        gluType.isSelect = typeId.equals(gluType.typeId);
        typeData.add(gluType);
        return typeData;
    }

    public interface OnTypeClickListener {
        void onClick(RecordType type);
    }
}
