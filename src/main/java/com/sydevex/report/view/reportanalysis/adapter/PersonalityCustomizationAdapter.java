/*
 * Builds the cards of the personalised result page, each card's look chosen by MyItem.type. Type 1
 * shows the item's name, type 2 fixed health-plan texts, type 3 a flow of clickable risk tags and
 * type 4 a flow of display-only recheck tags. convert first resets the colours and icon visibility
 * that all types share, then the switch shows or hides the description and the tag flow for that
 * type. Tag labels are inflated through the inflater made once in the constructor, and a click on
 * a type 3 tag opens that tag's url in a web page through RTCModuleTool.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PersonalityCustomizationAdapter extends BaseRecyclerViewAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem, BaseRecyclerViewViewHolder> {

    /**
     * Created once from the adapter's context and reused by every tag adapter below to inflate tag
     * labels.
     */
    private LayoutInflater inflater;

    public PersonalityCustomizationAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    /**
     * With no data the list still reports two rows, so two cards are laid out before the first
     * successful refresh; convert does nothing when handed a null item.
     */
    @Override
    public int getItemCount() {
        if (null != mDatas && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 2;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_personality_customization_adapter;
    }

    @Override
    public void refresh(List<PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem> datas) {
        // A null or empty list keeps the existing rows; only a non-empty one replaces them before
        // the redraw.
        if (datas != null && datas.size() > 0) {
            this.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getType(int position) {
        return 0;
    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder holder, PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.MyItem item, int position) {
        if (null != item) {
            // "img" is hidden with INVISIBLE, which keeps its space, while the type icon
            // "imageview" is shown; both are set on each bind because holders are recycled across
            // card types.
            holder.getImageView(R.id.img).setVisibility(View.INVISIBLE);
            holder.getImageView(R.id.imageview).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.title).setTextColor(0xFF333333);
            holder.getTextView(R.id.desc).setTextColor(0xFF666666);
            // 0xFFFFFF has a zero alpha byte, so these backgrounds come out fully transparent
            // rather than white.
            holder.getTextView(R.id.title).setBackgroundColor(0xFFFFFF);
            holder.getTextView(R.id.desc).setBackgroundColor(0xFFFFFF);
            
            // Types outside 1 to 4 match no case and keep only the resets above.
            switch (item.type) {
                case 1:// 风险评估
                    holder.getTextView(R.id.desc).setVisibility(View.GONE);
                    holder.getView(R.id.flowLayout).setVisibility(View.GONE);
                    holder.getTextView(R.id.title).setText(item.name);
                    holder.getTextView(R.id.title).setPadding(0, DensityUtil.dip2px(context,17), 0, 0);
                    holder.getImageView(R.id.imageview).setBackgroundResource(R.drawable.drawable_risk_evaluate);
                    break;
                case 2:// 健康计划
                    holder.getTextView(R.id.desc).setVisibility(View.VISIBLE);
                    holder.getView(R.id.flowLayout).setVisibility(View.GONE);
                    holder.getTextView(R.id.title).setText("为您定制的健康计划");
                    holder.getTextView(R.id.desc).setText("为您和您家人的健康定制全面的健康计划");
                    holder.getImageView(R.id.imageview).setBackgroundResource(R.drawable.drawable_health_plan);
                    break;
                case 4:// 提醒复查
                    holder.getTextView(R.id.title).setText("为您设置的复检提醒");
                    // INVISIBLE rather than GONE keeps the description's space in the card.
                    holder.getTextView(R.id.desc).setVisibility(View.INVISIBLE);
                    holder.getImageView(R.id.imageview).setBackgroundResource(R.drawable.drawable_check_remind);

                    TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(R.id.flowLayout);
                    mFlowLayout.setVisibility(View.VISIBLE);
                    // The flow layout is made neither focusable nor clickable for this
                    // display-only tag list.
                    mFlowLayout.setFocusable(false);
                    mFlowLayout.setClickable(false);

                    // The cast assumes the flow layout's parent is a RelativeLayout; its top
                    // margin is zeroed for this card.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFlowLayout.getLayoutParams();
                    layoutParams.topMargin = 0;
                    mFlowLayout.setLayoutParams(layoutParams);

                    // Each Content in item.item becomes one label with a blue background showing
                    // its title.
                    mFlowLayout.setAdapter(new TagAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content>(item.item) {
                        @Override
                        public View getView(FlowLayout parent, int position, PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content content) {
                            // Inflating with a null parent means the label's own layout_
                            // attributes from its XML root are not applied.
                            TextView tv = (TextView) inflater.inflate(R.layout.lable_textview,
                                    null, false);
                            tv.setBackgroundResource(R.drawable.shape_textview_bg_blue);
                            tv.setTextColor(0xFF333333);
                            tv.setText(content.title);
                            return tv;
                        }

                        // Returning false for every position leaves no tag preselected.
                        @Override
                        public boolean setSelected(int position, PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content data) {
                            return false;
                        }
                    });
                    break;
                case 3:// 风险解析
                    holder.getTextView(R.id.title).setText("您的风险解析");
                    holder.getTextView(R.id.desc).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.desc).setText("请逐个点击，获得进一步解读和建议");
                    holder.getImageView(R.id.imageview).setBackgroundResource(R.drawable.drawable_risk_analyse);
                    TagFlowLayout mFlowLayout1 = (TagFlowLayout) holder.getView(R.id.flowLayout);
                    mFlowLayout1.setVisibility(View.VISIBLE);
                    // Each Content becomes a tag whose background shows state 1 as read and any
                    // other value as unread, with an arrow drawn at its right end.
                    mFlowLayout1.setAdapter(new TagAdapter<PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content>(item.item) {
                        @Override
                        public View getView(FlowLayout parent, int position, PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content content) {
                            TextView tv = (TextView) inflater.inflate(R.layout.lable_textview,
                                    null, false);
                            if (content.state == 1) {
                                tv.setBackgroundResource(R.drawable.drawable_report_read);
                            } else {
                                tv.setBackgroundResource(R.drawable.drawable_report_not_read);
                            }
                            // The listener captures this tag's Content, so each tag opens its own
                            // url on the "/web_view/simple_title_url" route.
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                                    parameter.url = content.url;
                                    RTCModuleTool.launchNormal(context, "/web_view/simple_title_url", parameter);
                                }
                            });
                            // setCompoundDrawables draws a drawable only within bounds already set
                            // on it, so the arrow's bounds are fixed to its minimum size first.
                            Drawable nav_up = context.getResources().getDrawable(R.drawable.white_arrow);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            // 15 is the pixel gap between the text and the arrow.
                            tv.setCompoundDrawablePadding(15);
                            tv.setCompoundDrawables(null, null, nav_up, null);
                            tv.setText(content.title);
                            return tv;
                        }

                        @Override
                        public boolean setSelected(int position, PersonalityCustomizationModel.PersonalityCustomizationRspModel.Item.Content data) {
                            return false;
                        }
                    });
                    break;
            }
        }

    }

}
