/*
 * Shows mixed search results in one RecyclerView list, choosing a row layout for each result by
 * the item's resType and filling it from the JSON stored in the item. The constructor registers
 * one delegate per resType, and getItemViewType returns that resType so the library picks the
 * matching delegate. Each delegate's convert parses getResJson into a domain model, hands it to a
 * row helper from the owning feature's adapter, highlights keyWord and then calls setTypeStyle.
 * setTypeStyle groups consecutive rows of the same type under one header and wires the header's
 * more link, while row taps go through openPage, openApp, openAct or a delegate's own listener,
 * each also logging the tap through RTCSearchDBUtil. Callers set the keyword with setKeyWord and
 * swap the data with refresh.
 */
package com.sydevex.application.view.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.im.MyConsultationRspData;
import com.sydevex.baseframework.model.report.Report;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.KeywordUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthdevices.view.healthdevices.adapter.MyDevicesListAdapter;
import com.sydevex.healthdict.view.healthdict.adapter.DictSearchAdapter;
import com.sydevex.healthsign.healthTool.main.MyRecordAdapter;
import com.sydevex.instantmessage.view.consultation.adapter.MyConsultationAdapter;
import com.sydevex.livevideo.view.live.adapter.VideoListAdapter;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.other.model.apps.AppModeListModel;
import com.sydevex.other.viewmodel.apps.PrivilegeListViewModel;
import com.sydevex.report.view.report.adapter.HealthReportAdapter;
import com.sydevex.runtimeconfig.ActLaunchUtils;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class SearchResultListAdapter extends MultiItemTypeAdapter<SearchDataRealmModel> {
    private int resType;
    /**
     * Current search text; when null or empty, setHighLine shows plain text, and the knowledge
     * rows receive it directly instead of going through setHighLine.
     */
    private String keyWord;

    /**
     * Starts with an empty list that refresh fills later. Each ResType is registered once with
     * addItemViewDelegate, keyed by its getType value, which is the same number getItemViewType
     * returns, so every resType a result can carry needs a registration here. ROUTER, APP, ACT and
     * OTHER share one layout, and VIDEO and LIVE share another; getCommonDelegate and
     * getVideoLiveDelegate build a fresh delegate on each call, so each of those types gets its
     * own instance.
     */
    public SearchResultListAdapter(Context context) {
        super(context, new ArrayList<>());
        addItemViewDelegate(SearchDataRealmModel.ResType.ROUTER.getType(), getCommonDelegate());
        addItemViewDelegate(SearchDataRealmModel.ResType.APP.getType(), getCommonDelegate());
        addSign();
        addKnowledge();
        addItemViewDelegate(SearchDataRealmModel.ResType.ACT.getType(), getCommonDelegate());
        addDevice();
        addInfo();
        addGroup();
        addItemViewDelegate(SearchDataRealmModel.ResType.VIDEO.getType(), getVideoLiveDelegate());
        addItemViewDelegate(SearchDataRealmModel.ResType.LIVE.getType(), getVideoLiveDelegate());
        addReport();
        addCourse();
        addItemViewDelegate(SearchDataRealmModel.ResType.OTHER.getType(), getCommonDelegate());
    }

    /**
     * The view type is the raw resType of the item, not an index, which ties it to the keys used
     * in the constructor; mDatas must hold an item at position or get throws.
     */
    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getResType();
    }

    /**
     * Sign rows reuse MyRecordAdapter's row binding on a RecordEntity parsed from the stored JSON.
     */
    private void addSign() {
        addItemViewDelegate(SearchDataRealmModel.ResType.SIGN.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_sign;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.SIGN.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                // Any parse or binding exception is printed and swallowed; the rest of the block,
                // setTypeStyle included, is then skipped, so the recycled row keeps whatever
                // header and padding it showed before. The other delegates follow the same
                // pattern.
                try {
                    RecordEntity recordEntity = JsonUtil.parse(model.getResJson(), RecordEntity.class);
                    // Must run before the highlight below, because the name to highlight is read
                    // back from the TextView this call fills, not taken from getResTitle.
                    MyRecordAdapter.recordAdapter(mContext, holder, recordEntity, position, getItemCount(), true);
                    TextView tvName = holder.getView(R.id.tv_record_name);
                    setHighLine(tvName.getText().toString(), tvName);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Knowledge rows bind a parsed DictSearchItem through DictSearchAdapter, which is given
     * keyWord itself, so no setHighLine call follows.
     */
    private void addKnowledge() {
        addItemViewDelegate(SearchDataRealmModel.ResType.KNOWLEDGE.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_knowledge;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.KNOWLEDGE.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    DictSearchItem dictSearchItem = JsonUtil.parse(model.getResJson(), DictSearchItem.class);
                    DictSearchAdapter.searchAdapter(mContext, holder, dictSearchItem, keyWord, true);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Device rows bind a parsed DeviceListRspData through MyDevicesListAdapter, then overwrite the
     * bp_name view with the highlighted result title.
     */
    private void addDevice() {
        addItemViewDelegate(SearchDataRealmModel.ResType.DEVICE.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_device;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.DEVICE.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {

                try {
                    DeviceListRspData myDevicesModel = JsonUtil.parse(model.getResJson(), DeviceListRspData.class);
                    MyDevicesListAdapter.deviceConvert(mContext, holder,myDevicesModel, true);
                    TextView tvName = holder.getView(R.id.bp_name);
                    setHighLine(model.getResTitle(), tvName);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Information rows are bound here directly: title, three counters and thumbnail, plus a click
     * that opens the article.
     */
    private void addInfo() {
        addItemViewDelegate(SearchDataRealmModel.ResType.INFO.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_info;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.INFO.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    final Information information = JsonUtil.parse(model.getResJson(),
                            Information.class);
                    holder.setText(R.id.tv_msg, information.title);
                    // readCount goes through String.valueOf so it is formatted the same way as the
                    // two string counters below.
                    holder.setText(R.id.tv_num, getTextNum(String.valueOf(information.readCount)));
                    holder.setText(R.id.tv_commit, getTextNum(information.commentNum));
                    holder.setText(R.id.tv_thumbs, getTextNum(information.thumbsNum));
                    ImageLoadUtil.loadCommonImage(mContext, information.thumbn, holder.getView(R.id.img));
                    // The listener is set on every bind because ViewHolders are recycled;
                    // information and model are captured so the tap opens this row's own item and
                    // logs its searchIdentify.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ResVOLaunchUtils.toInformation(mContext, information);
                            RTCSearchDBUtil.logSearch(model.getSearchIdentify());
                        }
                    });
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Formats a counter: null or empty gives "0", values under 10000 are shown as given,
            // and larger ones are divided by 10000, rounded to one decimal and suffixed with 万.
            // Example: "12345" gives 1.2345, times 10 is 12.345, rounded to 12, divided by 10 is
            // 1.2, so "1.2万". A string Integer.parseInt rejects, such as "1.5" or a number beyond
            // int range, throws, and convert's catch ends the binding.
            private String getTextNum(String textNum) {
                if (TextUtils.isEmpty(textNum)) {
                    return "0";
                }
                if (Integer.parseInt(textNum) < 10000) {
                    return textNum;
                }
                // Math.round returns an int; casting it back to float before dividing by 10 keeps
                // the single decimal instead of doing integer division.
                float mum = (float) Math.round(Float.parseFloat(textNum) / 10000 * 10) / 10;
                return mum + "万";
            }
        });
    }

    /**
     * Consultation group rows bind a parsed MyConsultationRspData through MyConsultationAdapter,
     * then the team_name view is replaced with the highlighted result title.
     */
    private void addGroup() {
        addItemViewDelegate(SearchDataRealmModel.ResType.GROUP.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_group;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.GROUP.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    MyConsultationRspData myConsultationRspData = JsonUtil.parse(model.getResJson(), MyConsultationRspData.class);
                    MyConsultationAdapter.consultAdapter(holder, myConsultationRspData, mContext, true);
                    TextView tvName = holder.getView(R.id.team_name);
                    setHighLine(model.getResTitle(), tvName);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Course rows are bound here directly from a parsed ResVO.Course, with coure_default_bg as the
     * image placeholder and both counts formatted into string resources.
     */
    private void addCourse() {
        addItemViewDelegate(SearchDataRealmModel.ResType.COURSE.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_course;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.COURSE.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    final ResVO.Course course = JsonUtil.parse(model.getResJson(), ResVO.Course.class);
                    holder.setText(R.id.tv_name, course.name);
                    ImageLoadUtil.loadImage(mContext, course.picUrl, R.drawable.coure_default_bg, (ImageView) holder.getView(R.id.iv_icon));
                    holder.setText(R.id.tv_class, mContext.getString(R.string.total_class_time, String.valueOf(course.lessonNum)));
                    holder.setText(R.id.tv_person, mContext.getString(R.string.total_learn_count, String.valueOf(course.userCount)));
                    // Only the view with id course is clickable. The log key is built from the
                    // enum name and the course id, for example COURSE with id 42 gives "COURSE42",
                    // rather than from the model's searchIdentify as the info rows use.
                    holder.getView(R.id.course).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RTCModuleTool.launchNormal(mContext, "/livevideo/healthCourseDetail", String.valueOf(course.id));
                            RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.COURSE.name() + course.id);
                        }
                    });
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the delegate shared by VIDEO and LIVE; isForViewType accepts either type, and the
     * constructor registers a separate instance under each.
     */
    private ItemViewDelegate<SearchDataRealmModel> getVideoLiveDelegate() {
        return new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_video;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.VIDEO.getType() || item.getResType() == SearchDataRealmModel.ResType.LIVE.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {

                try {
                    Video video = JsonUtil.parse(model.getResJson(), Video.class);
                    // Binding is left to VideoListAdapter's shared helper; only the title is
                    // overwritten afterwards with the highlighted result title.
                    VideoListAdapter.videoLiveAdapter(mContext, holder, video, 0, false, null, true);
                    TextView tvName = holder.getView(R.id.tv_name);
                    setHighLine(model.getResTitle(), tvName);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Builds the generic row used for ROUTER, APP, ACT and OTHER: a title plus a second line, with
     * taps routed through openPage.
     */
    private ItemViewDelegate<SearchDataRealmModel> getCommonDelegate() {
        return new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_app;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                // Accepts all four types that share this layout, so the same check holds for each
                // registered instance.
                return item.getResType() == SearchDataRealmModel.ResType.APP.getType() || item.getResType() == SearchDataRealmModel.ResType.OTHER.getType() || item.getResType() == SearchDataRealmModel.ResType.ACT.getType() || item.getResType() == SearchDataRealmModel.ResType.ROUTER.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    TextView tvName = holder.getView(R.id.tv_name);
                    TextView tvModule = holder.getView(R.id.tv_module);
                    // Taps go to openPage, which decides by module type and entity name what to
                    // launch; the raw JSON is logged through CLog first.
                    holder.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CLog.e(model.getResJson());
                            openPage(model);
                        }
                    });
                    setHighLine(model.getResTitle(), tvName);
                    // The second line prefers the item's remark and falls back to its type
                    // description when the remark is null or empty.
                    String remark = TextUtils.isEmpty(model.getRemark()) ? model.getResTypeDes() : model.getRemark();
                    setHighLine(remark, tvModule);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * Report rows bind a parsed Report through HealthReportAdapter, then the report name view is
     * replaced with the highlighted result title.
     */
    private void addReport() {
        addItemViewDelegate(SearchDataRealmModel.ResType.REPORT.getType(), new ItemViewDelegate<SearchDataRealmModel>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.adapter_search_result_report;
            }

            @Override
            public boolean isForViewType(SearchDataRealmModel item, int position) {
                return item.getResType() == SearchDataRealmModel.ResType.REPORT.getType();
            }

            @Override
            public void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
                try {
                    Report report = JsonUtil.parse(model.getResJson(), Report.class);
                    HealthReportAdapter.reportAdapter(mContext, holder, report, null, true);
                    TextView tvName = holder.getView(R.id.tv_item_report_name);
                    setHighLine(model.getResTitle(), tvName);
                    setTypeStyle(holder, model, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Shows the group header rl_type only on the first row of each run of equal resType: position
     * 0 always shows it, and later rows show it only when the row above has a different type.
     * Example: types APP, APP, INFO give header, no header, header. The last row gets 10dp bottom
     * padding and every other row zero, reset on each bind since rows are recycled.
     */
    private void setTypeStyle(ViewHolder holder, SearchDataRealmModel model, int position) {
        setTypeInfo(model, holder);
        int resType = model.getResType();
        View rlType = holder.getView(R.id.rl_type);
        if (position > 0) {
            rlType.setVisibility(View.GONE);
            // Compared with the item before this one, so list order decides grouping; results of
            // one type must be adjacent to share a single header.
            SearchDataRealmModel itemDataModel = mDatas.get(position - 1);
            int nextType = itemDataModel.getResType();
            if (resType == nextType) {
                rlType.setVisibility(View.GONE);
            } else {
                rlType.setVisibility(View.VISIBLE);
            }
        } else {
            rlType.setVisibility(View.VISIBLE);
        }
        if (position == mDatas.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 10));
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Fills the header text from getResTypeDes and decides whether the header's more link appears.
     * INFO, VIDEO, OTHER, ROUTER, LIVE and KNOWLEDGE hide it; every other type shows it and, on
     * tap, launches that type's list page through RTCModuleTool.
     */
    private void setTypeInfo(SearchDataRealmModel model, ViewHolder holder) {
        TextView tvType = holder.getView(R.id.tv_type);
        tvType.setText(model.getResTypeDes());
        View moreView = holder.getView(R.id.rl_more);
        // Final so the click listener below can capture it; the listener is replaced on every
        // bind, so a recycled header opens the page for its current type.
        final int type = model.getResType();
        if (type == SearchDataRealmModel.ResType.INFO.getType() || type == SearchDataRealmModel.ResType.VIDEO.getType() || type == SearchDataRealmModel.ResType.OTHER.getType()
                || type == SearchDataRealmModel.ResType.ROUTER.getType() ||
                type == SearchDataRealmModel.ResType.LIVE.getType() || type == SearchDataRealmModel.ResType.KNOWLEDGE.getType()) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == SearchDataRealmModel.ResType.SIGN.getType()) {
                        // Sign results open the web view with the record URL from
                        // BFWApiParameter30Util as its argument, the same base that openPage
                        // extends with per-route suffixes.
                        RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
                    } else if (type == SearchDataRealmModel.ResType.KNOWLEDGE.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/report/home");
                    } else if (type == SearchDataRealmModel.ResType.ACT.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/healthactivity/allActionAndMyAction");
                    } else if (type == SearchDataRealmModel.ResType.COURSE.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/livevideo/my_course");
                    } else if (type == SearchDataRealmModel.ResType.APP.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/other/my_apps");
                    } else if (type == SearchDataRealmModel.ResType.REPORT.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/report/home");
                    } else if (type == SearchDataRealmModel.ResType.DEVICE.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/healthdevices/my_devices");
                    } else if (type == SearchDataRealmModel.ResType.GROUP.getType()) {
                        RTCModuleTool.launchNormal(mContext, "/instantmessage/MyConsultation");
                    }
                }
            });
        }
    }

    /**
     * Marks keyWord inside content with the fixed color through KeywordUtil when a keyword is set;
     * otherwise sets the plain text, so an empty search leaves titles unmarked.
     */
    private void setHighLine(String content, TextView tv) {
        if (!TextUtils.isEmpty(keyWord)) {
            tv.setText(KeywordUtil.matcherSearchTitle(Color.parseColor("#6FBA2C"), content, keyWord));
        } else {
            tv.setText(content);
        }
    }

    /**
     * Stores the type and the keyword. Call it before refresh: refresh triggers
     * notifyDataSetChanged, and the rebinding that follows reads keyWord for highlighting, so rows
     * already on screen keep their old highlight until they are bound again.
     */
    public void setKeyWord(int resType, String keyWord) {
        this.resType = resType;
        this.keyWord = keyWord;
    }


    /**
     * Replaces the whole list and redraws every row; an empty list clears the adapter.
     * setTypeStyle reads neighbours from mDatas, so the list should change only through here to
     * keep headers consistent.
     */
    public void refresh(ArrayList<SearchDataRealmModel> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Opens a tapped result. Items whose module type is anything but SERVER_BACK are local routes:
     * searchIdentify is matched against known healthsign routes, each sent to the record web view
     * with a suffix of a short code plus a page kind (view, form, record or ecg), and any other
     * identify is launched as a route as is. Example: "/healthsign/weight_record" launches the web
     * view with the record URL plus "/hw/form". Module type and searchIdentify must be non-null,
     * since equals and the string switch both dereference them.
     */
    public void openPage(SearchDataRealmModel model) {
        if (!model.getModuleType().equals(SearchDataRealmModel.ModuleType.SERVER_BACK.name())) {
            switch (model.getSearchIdentify()) {
                case "/healthsign/blood_press_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/view");
                    break;
                case "/healthsign/blood_press_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/form");
                    break;
                case "/healthsign/blood_press_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/record");
                    break;
                case "/healthsign/uricAcidTrend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/view");
                    break;
                case "/healthsign/uric_acid_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/form");
                    break;
                case "/healthsign/uric_acid_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/record");
                    break;
                case "/healthsign/sport_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sp/view");
                    break;
                case "/healthsign/sport_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sp/form");
                    break;
                case "/healthsign/sport_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sp/record");
                    break;
                case "/healthsign/bloodSugarTrend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/view");
                    break;
                case "/healthsign/blood_suger_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/form");
                    break;
                case "/healthsign/blood_suger_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/record");
                    break;
                case "/healthsign/whr_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/view");
                    break;
                case "/healthsign/whr_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/form");
                    break;
                case "/healthsign/whr_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/record");
                    break;
                // Several routes share one page here and in later cases; all three sleep routes
                // open the same sleep view.
                case "/healthsign/sleep_item":
                case "/healthsign/sleep_detail":
                case "/healthsign/sleep_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sleep/view");
                    break;
                case "/healthsign/weightTrend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/view");
                    break;
                case "/healthsign/weight_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/form");
                    break;
                case "/healthsign/weight_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/record");
                    break;
                case "/healthsign/stress_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/stress/view");
                    break;
                case "/healthsign/stress_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/stress/view");
                    break;
                case "/healthsign/body_composition_trend":
                case "/healthsign/body_composition_item_list":
                case "/healthsign/body_composition_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bc/view");
                    break;
                case "/healthsign/blood_oxygen_trend":
                case "/healthsign/blood_oxygen_detail":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bo/view");
                    break;
                case "/healthsign/blood_oxygen_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bo/record");
                    break;
                case "/healthsign/body_temperature_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bt/view");
                    break;
                case "/healthsign/body_temperature_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bt/record");
                    break;
                case "/healthsign/blood_fat_detail":
                case "/healthsign/blood_fat_trend":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bf/view");
                    break;
                case "/healthsign/blood_fat_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bf/form");
                    break;
                case "/healthsign/blood_fat_item_list":
                case "/healthsign/blood_fat_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bf/record");
                    break;
                case "/healthsign/ecg_trend":
                case "/healthsign/ecg_trend_full":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ecg/view");
                    break;
                case "/healthsign/ecg_list":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ecg/ecg");
                    break;
                case "/healthsign/my_record":
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl());
                    break;
                // Identifiers without a special case are passed straight to RTCModuleTool as route
                // paths.
                default:
                    RTCModuleTool.launchNormal(mContext, model.getSearchIdentify());
                    break;
            }
            // Logged after launching, for every local route, the default one included.
            RTCSearchDBUtil.logSearchRouter(model.getSearchIdentify());
        } else {
            // SERVER_BACK items are dispatched by the class name stored in entityName; with none,
            // nothing is logged or opened.
            final String entityName = model.getEntityName();
            if (TextUtils.isEmpty(entityName)) {
                return;
            }
            // Logged before dispatch, so a server result whose entity name matches neither class
            // below is still logged but opens nothing.
            RTCSearchDBUtil.logSearch(model.getSearchIdentify());
            // Compared with getName, the binary class name, so the stored string must use that
            // form for this nested class.
            if (AppModeListModel.AppModeListRspModel.AppModeListRspData.class.getName().equals(entityName)) {
                openApp(model);

            } else if (ActModel.class.getName().equals(entityName)) {
                openAct(model);
            }

        }

    }

    /**
     * Parses resId as an int and hands it to PrivilegeListViewModel.loadPrivilege; a non-numeric
     * or empty id throws NumberFormatException, which is printed, and nothing opens.
     */
    private void openApp(SearchDataRealmModel model) {
        try {
            int id = Integer.parseInt(model.getResId());
            PrivilegeListViewModel.loadPrivilege(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the ActModel from the stored JSON and opens its detail page by type; a parse or
     * launch failure is printed and swallowed.
     */
    private void openAct(SearchDataRealmModel model) {
        try {
            ActModel actModel = JsonUtil.parse(model.getResJson(),
                    ActModel.class);
            ActLaunchUtils.toActDetailByType(mContext, actModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
