/*
 * Shows a health report as an always-expanded list of groups, plus a popup index that jumps to a
 * chosen group. setData turns the response model into NewReportDetail groups through
 * original2Detail, pairs group names into popup rows in initPopItem, and feeds both adapters. The
 * details field is shared by the child-click handler, the popup visibility checks and initPopItem,
 * so it must hold the same group order as the list adapter. onCreateView must run before setData,
 * showPopWindow or PopAdapter construction, because those use list and mShowPop, which are
 * assigned there.
 */
package com.sydevex.report.view.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.report.R;
import com.sydevex.report.model.report.RptDeatailModel;
import com.sydevex.report.view.report.adapter.NewReportDetail;
import com.sydevex.report.view.report.adapter.NewReportDetailItem;
import com.sydevex.report.view.report.adapter.PopItem;
import com.sydevex.report.view.report.adapter.ReportDetailAdapter;
import com.sydevex.report.view.report.callback.PopItemClickCallBack;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * 报告详情
 */


public class NewReportDetailFragment extends BaseFragment {

    /**
     * Shows one group per NewReportDetail, with its flattened rows as children.
     */
    private ExpandableListView list = null;
    private Context mContext = null;

    /**
     * Rebuilt on every showPopWindow call; the pop-item callback dismisses whichever instance was
     * created last.
     */
    private PopupWindow pw = null;
    private ImageView mShowPop = null;
    private PopAdapter popAdapter = null;
    /**
     * Each entry is one popup row holding up to two group names and their group indices.
     */
    private ArrayList<PopItem> popItems = new ArrayList<>();
    /**
     * Last result of original2Detail. Child clicks index into it by group and child position, so
     * it must line up with what reportDetailAdapter shows.
     */
    private ArrayList<NewReportDetail> details = new ArrayList<>();

    /**
     * Created in onCreateView; setData re-creates it only if it is still null.
     */
    ReportDetailAdapter reportDetailAdapter;

    /**
     * Used by PopAdapter rows: it selects the group index stored in the PopItem and closes the
     * popup.
     */
    PopItemClickCallBack popItemClickCallBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached so the popup and the adapters can use the hosting activity as their context.
        mContext = getActivity();

        // Inflated with a null parent, so layout params in the root element are not applied
        // against the container.
        View convertView = inflater.inflate(R.layout.fragment_report_detail, null);
        list = (ExpandableListView) convertView.findViewById(R.id.list_excessive);

        mShowPop = (ImageView) convertView.findViewById(R.id.id_find_by_fast);
        mShowPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(mContext, mShowPop);
            }
        });

        // Set up empty here; setData fills it later through notify(details).
        reportDetailAdapter = new ReportDetailAdapter(mContext);
        list.setAdapter(reportDetailAdapter);

        popItemClickCallBack = new PopItemClickCallBack() {
            @Override
            public void onPopItemClick(int position) {
                // Scrolls so the tapped group comes to the top. The position is a group index
                // written by initPopItem.
                list.setSelectedGroup(position);
                pw.dismiss();
            }
        };

        // Must come after mShowPop is assigned, because the PopAdapter constructor changes
        // mShowPop's visibility.
        popAdapter = new PopAdapter(mContext, popItemClickCallBack);

        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group clicks, so groups never collapse. Together with
                // the expandGroup loop in setData, every group stays open.
                return true;
            }
        });

        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition index straight into details and its items, so
                // details must mirror the adapter's data.
                NewReportDetailItem detailItem = details.get(groupPosition).items.get(childPosition);
                // 如果项目ID不为空，则跳转至检查项详情页面
                if (!TextUtils.isEmpty(detailItem.stdItemId)) {
                    RTCModuleConfig.ExaminationDetailItem2Parameter parameter =
                            new RTCModuleConfig.ExaminationDetailItem2Parameter();
                    parameter.id = detailItem.stdItemId;
                    parameter.name = detailItem.itemName;
                    parameter.type = detailItem.type;
                    // Rows without stdItemId, such as headers and summaries, fall through without
                    // navigating.
                    RTCModuleTool.launchNormal(mContext, "/report/examination_detail_item_2", parameter);
                }
                // Returning false leaves the click unconsumed, so default list handling still
                // runs.
                return false;
            }
        });

        return convertView;
    }

    /**
     * Does nothing when the response, its data or primReportDetail is null, and the current list
     * stays as it is.
     */
    public void setData(RptDeatailModel.RptDeatailRspModel rspModel) {
        if (rspModel != null && rspModel.getData() != null &&
                rspModel.getData().primReportDetail != null) {

            // Covers the case where the adapters were never created; list must already exist, or
            // this fails.
            if (reportDetailAdapter == null) {
                reportDetailAdapter = new ReportDetailAdapter(mContext);
                list.setAdapter(reportDetailAdapter);
            }
            if (popAdapter == null) {
                popAdapter = new PopAdapter(mContext, popItemClickCallBack);
            }

            // Rebuilt from scratch on every call; rptMode values other than 1–3 give no group.
            details = original2Detail(rspModel);

            if (details != null && details.size() != 0) {
                // The index button is shown only when there is at least one group to jump to.
                mShowPop.setVisibility(View.VISIBLE);
            }else {
                mShowPop.setVisibility(View.INVISIBLE);
            }

            // Must run after details is replaced, because it reads details to build the popup
            // rows.
            initPopItem();

            reportDetailAdapter.notify(details);
            // setNewsList copies the PopItem references into the adapter's own list, so clearing
            // popItems later does not empty the adapter.
            popAdapter.setNewsList(popItems);

            // Expands every group after the data is in place; because group clicks are consumed,
            // they can never be collapsed.
            for (int i = 0; i < reportDetailAdapter.getGroupCount(); i++) {
                list.expandGroup(i);
            }

            reportDetailAdapter.notifyDataSetChanged();
            popAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Packs two group names per row, so n groups give (n + 1) / 2 rows. For example, 5 groups give
     * 3 rows, and the last row fills only its first slot.
     */
    void initPopItem() {

        popItems.clear();
        for (int i = 0; i < (details.size() + 1) / 2; i++) {
            PopItem popItem = new PopItem();
            popItems.add(popItem);
        }
        for (int i = 0; i < details.size(); i++) {
            // Even index i goes to slot one of row i / 2; (i + 1) / 2 equals i / 2 for even i. For
            // example, i = 4 gives (5) / 2 = 2.
            if (i % 2 == 0) {
                popItems.get((i + 1) / 2).setTextOne(details.get(i).organName);
                popItems.get((i + 1) / 2).setPositionOne(i);
            } else {
                // Odd index i goes to slot two of row i / 2, so i = 3 lands in row 1 next to group
                // 2.
                popItems.get(i / 2).setTextTwo(details.get(i).organName);
                popItems.get(i / 2).setPositionTwo(i);
            }
        }
    }

    /**
     * Flattens each report section into one group whose items carry a reportType that marks the
     * row kind. Only the summarys lists are null-checked, so clazzItemList and items must be
     * non-null for the modes that read them.
     */
    private ArrayList<NewReportDetail> original2Detail(RptDeatailModel.RptDeatailRspModel rspModel) {

        ArrayList<NewReportDetail> newReportDetails = new ArrayList<>();

        for (int i = 0; i < rspModel.getData().primReportDetail.size(); i++) {


            // Mode 1 is nested. Each entry of clazzItemList gives a type 2 header, then its type 3
            // results, then its type 4 summaries. Section-level type 5 summaries come after all of
            // these.
            if (rspModel.getData().primReportDetail.get(i).rptMode == 1) {

                NewReportDetail rptDetail = new NewReportDetail();
                rptDetail.organName = rspModel.getData().primReportDetail.get(i).organName;
                rptDetail.organOrder = rspModel.getData().primReportDetail.get(i).organOrder;
                rptDetail.mediaList = rspModel.getData().primReportDetail.get(i).mediaList;

                RptDeatailModel.RptDeatailRspModel.ReportItem reportItem = rspModel.getData().primReportDetail.get(i);

                // With 2 sub-groups of 3 and 1 results and no summaries, this adds rows of types
                // 2,3,3,3,2,3 in that order.
                for (int j = 0; j < reportItem.clazzItemList.size(); j++) {
                    NewReportDetailItem detailItem = new NewReportDetailItem();
                    detailItem.reportType = 2;
                    detailItem.departmentName = reportItem.clazzItemList.get(j).organName;
                    // organOrder of the sub-group is copied into bigItemId on the header and on
                    // each of its result and summary rows, tying them together.
                    detailItem.bigItemId = reportItem.clazzItemList.get(j).organOrder;
                    detailItem.mediaList = reportItem.clazzItemList.get(j).mediaList;
                    rptDetail.items.add(detailItem);

                    RptDeatailModel.RptDeatailRspModel.ReportDetailBigItem bigItem = reportItem.clazzItemList.get(j);

                    for (int k = 0; k < bigItem.items.size(); k++) {
                        NewReportDetailItem detailItem2 = new NewReportDetailItem();
                        detailItem2.reportType = 3;
                        detailItem2.bigItemId = reportItem.clazzItemList.get(j).organOrder;
                        detailItem2.itemId = bigItem.items.get(k).itemId;
                        detailItem2.itemName = bigItem.items.get(k).itemName;
                        detailItem2.itemResult = bigItem.items.get(k).itemResult;
                        detailItem2.limit = bigItem.items.get(k).limit;
                        detailItem2.stdItemId = bigItem.items.get(k).stdItemId;
                        detailItem2.stdValue = bigItem.items.get(k).stdValue;
                        detailItem2.type = bigItem.items.get(k).type;
                        detailItem2.over = bigItem.items.get(k).over;
                        detailItem2.unit = bigItem.items.get(k).unit;
                        detailItem2.stdRange = bigItem.items.get(k).stdRange;

                        rptDetail.items.add(detailItem2);
                    }

                    // Empty or null summary lists add no rows.
                    if (null != bigItem.summarys && bigItem.summarys.size() > 0) {

                        for (int m = 0; m < bigItem.summarys.size(); m++) {
                            NewReportDetailItem detailItem3 = new NewReportDetailItem();
                            detailItem3.reportType = 4;
                            detailItem3.bigItemId = reportItem.clazzItemList.get(j).organOrder;
                            detailItem3.examRptId = bigItem.summarys.get(m).examRptId;
                            detailItem3.summary = bigItem.summarys.get(m).summary;
                            detailItem3.doctor = bigItem.summarys.get(m).doctor;
                            detailItem3.revDoctor = bigItem.summarys.get(m).revDoctor;
                            detailItem3.examTime = bigItem.summarys.get(m).examTime;
                            detailItem3.departmentName = bigItem.summarys.get(m).departmentName;
                            // sumNum is the summary's index within its own list, starting at 0.
                            detailItem3.sumNum = m;
                            rptDetail.items.add(detailItem3);
                        }
                    }

                }

                // Section-wide summaries follow all sub-groups, so they are always the last rows
                // of the group.
                if (null != reportItem.summarys && reportItem.summarys.size() > 0) {

                    for (int j = 0; j < reportItem.summarys.size(); j++) {

                        NewReportDetailItem detailItem = new NewReportDetailItem();
                        detailItem.reportType = 5;
                        detailItem.examRptId = reportItem.summarys.get(j).examRptId;
                        detailItem.summary = reportItem.summarys.get(j).summary;
                        detailItem.doctor = reportItem.summarys.get(j).doctor;
                        detailItem.revDoctor = reportItem.summarys.get(j).revDoctor;
                        detailItem.sumNum = j;
                        detailItem.examTime = reportItem.summarys.get(j).examTime;
                        detailItem.departmentName = reportItem.summarys.get(j).departmentName;
                        rptDetail.items.add(detailItem);
                    }
                }
                newReportDetails.add(rptDetail);

            } else if (rspModel.getData().primReportDetail.get(i).rptMode == 2) {

                NewReportDetail rptDetail = new NewReportDetail();
                rptDetail.organName = rspModel.getData().primReportDetail.get(i).organName;
                rptDetail.organOrder = rspModel.getData().primReportDetail.get(i).organOrder;
                rptDetail.mediaList = rspModel.getData().primReportDetail.get(i).mediaList;

                RptDeatailModel.RptDeatailRspModel.ReportItem reportItem = rspModel.getData().primReportDetail.get(i);
                for (int j = 0; j < reportItem.items.size(); j++) {
                    NewReportDetailItem detailItem = new NewReportDetailItem();
                    detailItem.reportType = 3;
                    detailItem.itemId = reportItem.items.get(j).itemId;
                    detailItem.itemName = reportItem.items.get(j).itemName;
                    detailItem.itemResult = reportItem.items.get(j).itemResult;
                    detailItem.limit = reportItem.items.get(j).limit;
                    detailItem.stdItemId = reportItem.items.get(j).stdItemId;
                    detailItem.stdValue = reportItem.items.get(j).stdValue;
                    detailItem.type = reportItem.items.get(j).type;
                    detailItem.over = reportItem.items.get(j).over;
                    detailItem.unit = reportItem.items.get(j).unit;
                    detailItem.stdRange = reportItem.items.get(j).stdRange;
                    rptDetail.items.add(detailItem);
                }

                if (null != reportItem.summarys && reportItem.summarys.size() > 0) {
                    for (int j = 0; j < reportItem.summarys.size(); j++) {

                        NewReportDetailItem detailItem = new NewReportDetailItem();
                        detailItem.reportType = 5;
                        detailItem.examRptId = reportItem.summarys.get(j).examRptId;
                        detailItem.summary = reportItem.summarys.get(j).summary;
                        detailItem.doctor = reportItem.summarys.get(j).doctor;
                        detailItem.revDoctor = reportItem.summarys.get(j).revDoctor;
                        detailItem.sumNum = j;
                        detailItem.examTime = reportItem.summarys.get(j).examTime;
                        detailItem.departmentName = reportItem.summarys.get(j).organName;
                        rptDetail.items.add(detailItem);
                    }
                }

                newReportDetails.add(rptDetail);
            } else if (rspModel.getData().primReportDetail.get(i).rptMode == 3) {

                NewReportDetail rptDetail = new NewReportDetail();
                rptDetail.organName = rspModel.getData().primReportDetail.get(i).organName;
                rptDetail.organOrder = rspModel.getData().primReportDetail.get(i).organOrder;
                rptDetail.mediaList = rspModel.getData().primReportDetail.get(i).mediaList;

                RptDeatailModel.RptDeatailRspModel.ReportItem reportItem = rspModel.getData().primReportDetail.get(i);
                for (int j = 0; j < reportItem.items.size(); j++) {
                    NewReportDetailItem detailItem = new NewReportDetailItem();
                    detailItem.reportType = 3;
                    detailItem.itemId = reportItem.items.get(j).itemId;
                    detailItem.itemName = reportItem.items.get(j).itemName;
                    detailItem.itemResult = reportItem.items.get(j).itemResult;
                    detailItem.limit = reportItem.items.get(j).limit;
                    detailItem.stdItemId = reportItem.items.get(j).stdItemId;
                    detailItem.stdValue = reportItem.items.get(j).stdValue;
                    detailItem.type = reportItem.items.get(j).type;
                    detailItem.over = reportItem.items.get(j).over;
                    detailItem.unit = reportItem.items.get(j).unit;
                    detailItem.stdRange = reportItem.items.get(j).stdRange;
                    rptDetail.items.add(detailItem);
                }

                if (null != reportItem.summarys && reportItem.summarys.size() > 0) {
                    for (int j = 0; j < reportItem.summarys.size(); j++) {

                        NewReportDetailItem detailItem = new NewReportDetailItem();
                        detailItem.reportType = 5;
                        detailItem.examRptId = reportItem.summarys.get(j).examRptId;
                        detailItem.summary = reportItem.summarys.get(j).summary;
                        detailItem.doctor = reportItem.summarys.get(j).doctor;
                        detailItem.revDoctor = reportItem.summarys.get(j).revDoctor;
                        detailItem.sumNum = j;
                        detailItem.examTime = reportItem.summarys.get(j).examTime;
                        detailItem.departmentName = reportItem.summarys.get(j).organName;
                        rptDetail.items.add(detailItem);
                    }
                }

                newReportDetails.add(rptDetail);
            }
        }
        // May be empty, but never null, for non-null input.
        return newReportDetails;
    }

    /**
     * Creates a new popup each time, lists the pop rows in it and places it above the anchor view.
     */
    protected void showPopWindow(Context mContext, View view) {

        // Repeats the visibility rule from setData in case details changed in between.
        if (details == null || details.size() == 0) {
            mShowPop.setVisibility(View.INVISIBLE);
        } else {
            mShowPop.setVisibility(View.VISIBLE);
        }
        final View myView;
        LayoutInflater layoutInflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myView = layoutInflater.inflate(R.layout.view_popwindow, null);
        ListView listView = (ListView) myView.findViewById(R.id.search_type);
        listView.setDivider(new ColorDrawable(Color.parseColor("#505050")));
        listView.setDividerHeight(2);

        listView.setAdapter(popAdapter);

        // Measuring with unspecified specs gives a measured height before the popup is shown; the
        // y offset below depends on it.
        myView.measure(0, 0);
        pw = new PopupWindow(myView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        // Setting a background together with outside-touchable and focusable lets taps outside or
        // the back key close the popup on older platform versions.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.update();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // This overwrites the window coordinates just read, so location ends up as screen
        // coordinates of the anchor.
        view.getLocationOnScreen(location);

        // Stores the popup's real laid-out size in APPCache once layout happens, which is after
        // the position below has been computed.
        myView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int height = myView.getHeight();
                        int width = myView.getWidth();
                        APPCache.getInstance().setReportHeight(height);
                        APPCache.getInstance().setReportWidth(width);

                    }
                });
        // Read from a separate getter (getReportPowWidth), not the width stored by the listener
        // above.
        int px = APPCache.getInstance().getReportPowWidth();
        // Places the popup above and to the left of the anchor, in pixels. For example, an anchor
        // at (900, 1500) with px 400 and a measured height of 600 gives x = 900 − 400 + 160 = 660
        // and y = 1500 − 600 + 15 = 915.
        pw.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - px + 160, location[1]
                - pw.getContentView().getMeasuredHeight() + 15);
        pw.update();
        // Selects the group whose index equals the row position. Taps on a row's text views go
        // through clickCallBack instead, using the stored group index.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                list.setSelectedGroup(position);
                pw.dismiss();
            }
        });
    }

    /**
     * Inner class, so it reads the fragment's details and mShowPop directly; each row shows two
     * group names that can be clicked separately.
     */
    public class PopAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<PopItem> mItems = new ArrayList<>();
        private PopItemClickCallBack clickCallBack;

        /**
         * Sets mShowPop visibility from details, so mShowPop must be non-null when this runs.
         */
        public PopAdapter(Context context, PopItemClickCallBack callBack) {
            mContext = context;
            this.clickCallBack = callBack;
            if (details == null || details.size() == 0) {
                mShowPop.setVisibility(View.INVISIBLE);
            } else {
                mShowPop.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Replaces the contents instead of keeping the caller's list; notifyDataSetChanged must
         * follow for the view to refresh.
         */
        public void setNewsList(ArrayList<PopItem> list) {
            if (mItems.size() > 0) {
                mItems.clear();
            }
            mItems.addAll(list);
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Cached in the row view's tag so recycled rows skip the findViewById lookups.
         */
        class ViewHolder {
            TextView textOne;
            TextView textTwo;
        }

        /**
         * Recycles convertView when given one; otherwise it inflates popup_item and attaches a new
         * holder.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater layoutInflater =
                        (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.popup_item, null);
                convertView.setBackgroundResource(R.drawable.help_list_item_bg);
                holder = new ViewHolder();
                holder.textOne = (TextView) convertView.findViewById(R.id.grid_text_one);
                holder.textTwo = (TextView) convertView.findViewById(R.id.grid_text_two);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textOne.setText(mItems.get(position).getTextOne());
            holder.textTwo.setText(mItems.get(position).getTextTwo());
            // Listeners are set again on each bind because a recycled row may now show a different
            // position.
            holder.textOne.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickCallBack.onPopItemClick(mItems.get(position).getPositionOne());
                }
            });
            holder.textTwo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickCallBack.onPopItemClick(mItems.get(position).getPositionTwo());
                }
            });
            return convertView;
        }
    }
}
