/*
 * Shows knowledge search results in a RecyclerView through the CommonAdapter base, using that
 * base's mDatas list and mContext directly. Loading data with refresh or add also passes the same
 * batch to RTCSearchDBUtil.saveKnowledgeList, while clear only empties the screen. Row binding
 * lives in the static searchAdapter, which takes the context and keyword as arguments and so needs
 * no adapter instance. It builds a type-specific title, highlights the keyword in red, and on tap
 * opens the item's URL in a web page and logs the event under a knowledge id.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.health.DictSearchItem;
import com.sydevex.baseframework.util.KeywordUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthdict.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class DictSearchAdapter extends CommonAdapter<DictSearchItem> {

    /**
     * This is the keyword highlighted in titles and summaries. setKeyWord does not notify, so a
     * new value appears only when rows are bound again.
     */
    private String keyWord;

    public DictSearchAdapter(Context mContext) {
        super(mContext, R.layout.item_dict_search, new ArrayList<DictSearchItem>());
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list and then persists this batch; add persists only the batch it
     * appends.
     */
    public void refresh(ArrayList<DictSearchItem> history) {
        mDatas.clear();
        mDatas.addAll(history);
        notifyDataSetChanged();
        RTCSearchDBUtil.saveKnowledgeList(history);
    }

    public void add(ArrayList<DictSearchItem> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
        RTCSearchDBUtil.saveKnowledgeList(list);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(ViewHolder holder, DictSearchItem item, int position) {
        searchAdapter(mContext, holder, item, keyWord, false);
    }

    /**
     * isResult picks the log call made on tap: true logs a search and false logs an open. convert
     * always passes false.
     */
    public static void searchAdapter(final Context context, final ViewHolder holder, final DictSearchItem item, String keyWord, final boolean isResult) {
        ImageView iv_item_report = holder.getView(R.id.iv_item_search_type);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_more = holder.getView(R.id.tv_more);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        ImageView iv_item_search = holder.getView(R.id.iv_item_search);
        LinearLayout rl_item_report_main = holder.getView(R.id.rl_item_report_main);
        //标题
        String title = item.title;
        // Types 1, 2 and 4 build the title from a format string filled with their own name fields;
        // type 3 and any other type keep item.title.
        if (item.type == 1) {
            iv_item_report.setImageResource(R.drawable.icon_type_disease);
            title = context.getString(R.string.dict_name, item.diseaseName, item.typeName);
        } else if (item.type == 2) {
            iv_item_report.setImageResource(R.drawable.icon_type_phy);
            title = context.getString(R.string.dict_name, item.itemName, item.departmentName);
        } else if (item.type == 3) {
            iv_item_report.setImageResource(R.drawable.icon_type_question);
        } else if (item.type == 4) {
            iv_item_report.setImageResource(R.drawable.icon_type_medicial);
            title = context.getString(R.string.dict_name2, item.drugName, item.businessName, item.typeName);
        }
        tv_name.setText(getKeyHighListMsg(title, keyWord));
        // The extra line, the summary and the picture are each reset on every bind, so a recycled
        // row drops the previous item's values.
        tv_more.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.childName)) {
            SpannableString name = getKeyHighListMsg(item.childName, keyWord);
            tv_more.setVisibility(View.VISIBLE);
            tv_more.setText(name);
        }
        //摘要
        if (!TextUtils.isEmpty(item.summary)) {
            // KeywordUtil.replaceHtml receives the colour, the summary and the keyword, and
            // Html.fromHtml renders its result.
            tv_desc.setText(Html.fromHtml(KeywordUtil.replaceHtml("#ff0000", item.summary, keyWord)));
        } else {
            tv_desc.setText("");
        }
        iv_item_search.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.pic)) {
            iv_item_search.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadCommonImage(context, item.pic, iv_item_search);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an item without a URL does nothing. The web page title is the raw
                // item.title, not the composed title shown in the row.
                if (!StringUtil.isEmpty(item.url)) {
                    RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
                    simpleWebParameter.url = item.url;
                    simpleWebParameter.title = item.title;
                    RTCModuleTool.launchNormal(context, "/web_view/simple_title_url", simpleWebParameter);

                    // The log key is the enum name followed by the id; for example, id 42 gives
                    // KNOWLEDGE42.
                    String id = RTCSearchDBUtil.getKnowledgeId(item);
                    if (isResult) {
                        RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.KNOWLEDGE.name() + id);
                    } else {
                        RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.KNOWLEDGE.name() + id);
                    }
                }
            }
        });
    }

    /**
     * Used for both the title and the child name, so both get the same red highlight.
     */
    private static SpannableString getKeyHighListMsg(String title, String keyWord) {
        return KeywordUtil.matcherSearchTitle(Color.parseColor("#ff0000"), title, keyWord);
    }

}
