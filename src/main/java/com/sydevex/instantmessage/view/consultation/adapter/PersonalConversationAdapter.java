/*
 * Binds a consultation chat's Consult messages to ListView rows and handles taps on those rows.
 * Callers fill the single items list through add, addAll, refresh, replace and similar methods.
 * getItemViewType maps each message's withdraw flag, classType and sender type to a row type, and
 * getView hands that type to one builder, which inflates a data-binding layout or reuses a
 * recycled one. Row taps open web pages or module screens through RTCModuleTool, long presses show
 * a ConsultPopWindow, and the failure icon resends through the hosting HealthConsultActivity.
 * Voice rows share one animated icon reference and a cache of downloaded audio files, and waiting
 * video-meeting rows run their own per-row countdown timers.
 */
package com.sydevex.instantmessage.view.consultation.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.common.ThreadPool.BFWThreadPool;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.im.HealthConsultRspModel.HealthConsultRspData.Consult;
import com.sydevex.baseframework.model.report.GroupIntroductionParameter;
import com.sydevex.baseframework.model.report.SpecialManagerDetail;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.MediaManager;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.common.ConsultPopWindow;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PhotoImageViewActivity;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorImageBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorTextBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorVoiceBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorEvaluationBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthServiceBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthStoreBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorRevertMsgBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorSmallRemindBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemRemindBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemReportBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorUserImageBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorUserTextBinding;
import com.sydevex.instantmessage.databinding.ItemVellatorUserVoiceBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationApplyServiceDocumentaryBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationCourseBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationLoreLibraryBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationServiceDocumentaryResultBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialManagerReportBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialNewBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationUndefineBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationVideoMeetingBinding;
import com.sydevex.instantmessage.databinding.ItemPersonalRecommendMedicinesBinding;
import com.sydevex.instantmessage.view.consultation.HealthConsultActivity;
import com.sydevex.provider.report.ISpecialDetailReport;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.AppTipsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The adapter is also the click listener for every send-failure icon. Each icon carries its row
 * position as a tag, and onClick reads that tag back to pick the message to resend.
 */
public class PersonalConversationAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * The values below are row-type ids returned by getItemViewType and passed into getView. Each
     * must stay below getViewTypeCount, which is 100. Several of them equal the classType they
     * come from, but the doctor variants and TYPE_REVERT do not.
     */
    private static final int TEXT = 1;//文本
    private static final int IMAGE = 2;
    private static final int VOICE = 3;
    private static final int REMIND = 4;// 预留项
    private static final int SYSTEM_MSG = 5;// 系统信息
    private static final int PRODUCTION = 6;// 健康商城
    private static final int REPORT = 7;// 系统报告
    private static final int DOCTOR = 8; // 推荐医生
    private static final int EVALUATION = 9;//评价
    private static final int READ_HEALTH_REPORT = 10;// 导入的数字报告
    private static final int CUSTOM_HEALTH_REPORT_PLAN = 11;// 获取报告制定健康计划
    private static final int APPLY_SERVICE_DOCUMENTARY = 12; //开通服务后跟随服务的推送消息||提供服务前记录
    private static final int SERVICE_DOCUMENTARY_RESULT = 13;//随身服务完成后效果
    private static final int VIDEO_MEETING_NUM = 14; // 视频服务会议ID
    private static final int SPECIAL_MANAGER_REPORT = 15;// 定制专项服务报告
    private static final int LORE_LIBRARY = 16;// 知识库
    private static final int HEALTH_COURSE = 17;// 健康学习
    private static final int HEALTH_GROUP_MSG = 18;// 健康小组
    private static final int RECOMMEND_MEDICINES = 19;// 推荐药物
    private static final int RECOMMEND_DOCTOR = 20;// 推荐医生
    private static final int CONSULT_FOR_PHONE = 21;// 提交问卷

    private static final int SPECIAL_MANAGER = 24;// 专项服务

    private static final int TYPE_UNDEFINE = 98;// 默认 无法识别view状态
    private static final int TYPE_REVERT = 99;// 聊天记录被撤回

    /**
     * The sender-specific ids are used when createUserType is anything but 1. HEALTH_SERVICE is
     * the row type for classType 8, 10 and 11, and onItemClick tells those three apart again by
     * classType.
     */
    private static final int TEXT_DOCTOR = 51;//文本
    private static final int IMAGE_DOCTOR = 52;
    private static final int VOICE_DOCTOR = 53;
    private static final int HEALTH_SERVICE = 54;//漫游健康管家
    /**
     * longClick passes this callback unchanged to every ConsultPopWindow it creates, so it should
     * be set before rows can be long-pressed.
     */
    private ConsultPopWindow.PopMsgCallBack mPopCallBack;

    /**
     * This list backs every row. Listeners and tags capture positions when a row is bound, then
     * index this list when they fire. Most mutators follow a change with notifyDataSetChanged, but
     * clear does not.
     */
    private final ArrayList<Consult> items = new ArrayList<>();
    private final Activity context;
    private final HealthConsultActivity mHealthConsultActivity;
    /**
     * recordId and itemId are only read in onClick, where they travel with a resent message to
     * onloadHealthConsultChat.
     */
    private final String recordId;
    private final String itemId;

    /**
     * mContext drives inflation, resource lookup, UI-thread posts from the countdown timers, and
     * every navigation call. healthConsultActivity receives the evaluation opening and the resend
     * requests.
     */
    public PersonalConversationAdapter(Activity mContext,
                                       HealthConsultActivity healthConsultActivity,
                                       String recordId, String itemId) {
        this.context = mContext;
        this.mHealthConsultActivity = healthConsultActivity;
        this.recordId = recordId;
        this.itemId = itemId;

    }

    public void setPopCallBack(ConsultPopWindow.PopMsgCallBack mPopCallBack) {
        this.mPopCallBack = mPopCallBack;
    }

    /**
     * getViewRevert calls this listener directly from the re-edit button, so it has to be set
     * before a withdrawn text row can be tapped.
     */
    public void setOnReEditListener(OnReEditListener onReEditListener) {
        this.onReEditListener = onReEditListener;
    }

    private OnReEditListener onReEditListener;

    /**
     * Returns the live backing list itself, so any change a caller makes shows up in the rows
     * after the next notify.
     */
    public ArrayList<Consult> getItems() {
        return items;
    }

    /**
     * 添加聊天数据，正在看最新消息时滚动到底部
     */
    public void add(ArrayList<Consult> beans, ListView listView) {
        items.addAll(beans);
        notifyDataSetChanged();
        // The list scrolls to the end only when the last visible position equals the item count
        // before the append. For example, with 20 old items and 3 new ones, the scroll happens
        // only if getLastVisiblePosition returns 20. Otherwise the reader keeps their place among
        // older messages.
        int position = listView.getLastVisiblePosition();
        if (items.size() - beans.size() == position) {
            //如果在看最新消息时，刷新滚动
            listView.setSelection(items.size());
        }

    }

    /**
     * Appends a single message and refreshes without moving the list. add and addAndScrollToEnd
     * are the appends that may scroll.
     */
    public void addItem(Consult item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * 用服务端返回的数据更新刚发送的消息
     */
    public void replaceItem(Consult item) {
        // Only text (1), image (2) and voice (3) messages are reconciled with the server's copy.
        // Any other classType returns at once.
        if (item.classType != 1 && item.classType != 2 && item.classType != 3) {
            return;
        }

        for (Consult consult : items) {
            // The pair consultId 1111 and replyId 1 marks an item that is still waiting for its
            // server ids. longClick ignores items that carry this pair.
            if (consult.consultId == 1111 && consult.replyId == 1 && consult.classType == item.classType) {
                switch (consult.classType) {
                    case 1:
                        // A text placeholder matches only when its content equals the server
                        // item's content. break here leaves the switch, not the loop, so every
                        // pending text with that same content is updated. For images and voice,
                        // the first pending item of the same classType is updated and the method
                        // returns.
                        if (consult.content.equals(item.content)) {
                            fillNetData(item, consult);
                        }
                        break;
                    case 2:
                    case 3:
                        fillNetData(item, consult);
                        return;
                }
            }
        }
    }

    /**
     * Only the two ids are copied, so the row keeps its local text, image or voice fields. Once
     * the ids differ from 1111 and 1, the item stops matching the placeholder test in replaceItem
     * and longClick.
     */
    private void fillNetData(Consult item, Consult consult) {
        consult.consultId = item.consultId;
        consult.replyId = item.replyId;
        notifyDataSetChanged();
    }

    /**
     * 聊天信息回调（推送）追加数据
     */
    public void addWithoutScroll(ArrayList<Consult> beans) {
        // Appends pushed messages and refreshes without touching the scroll position, whatever the
        // user is looking at.
        items.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * 添加聊天数据并跳转到最后一行
     */
    public void addAndScrollToEnd(CopyOnWriteArrayList<Consult> beans, ListView listView) {

        // Always jumps to the end by selecting the position equal to the new item count, however
        // far up the user had scrolled.
        items.addAll(beans);
        notifyDataSetChanged();
        //添加新消息时，跳转到最后一行
        listView.setSelection(items.size());
    }

    /**
     * 获取更多历史纪录方法
     */
    public void addAll(ArrayList<Consult> beans, ListView listView) {
        // Older history goes in front of the current items. Selecting beans.size() keeps the
        // previously first message at the top. For example, after prepending 10 older messages the
        // old first item sits at index 10, so the view does not jump.
        items.addAll(0, beans);
        notifyDataSetChanged();
        //添加历史消息之后，listview的位置回到添加之前的状态
        listView.setSelection(beans.size());
    }

    /**
     * Replaces the whole list with beans and refreshes. An empty beans list leaves the adapter
     * empty.
     */
    public void refresh(ArrayList<Consult> beans) {
        if (items.size() > 0) {
            items.clear();
        }
        items.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * No notify follows the clear, so the ListView keeps showing the old rows until some later
     * call refreshes it.
     */
    public void clear() {
        items.clear();
    }

    /**
     * 消息撤回操作
     *
     * @param position:用于定位指定位置的数据
     */
    public void setDataAt(int position) {
        // Positions at or past the end are ignored. Setting withdrawFlag to 1 makes
        // getItemViewType return TYPE_REVERT. Setting withdrawEditFlag to 1 lets getViewRevert
        // show the re-edit button when the message is the user's own text.
        if (position >= items.size())
            return;
        Consult consult = items.get(position);
        consult.withdrawEditFlag = 1;
        consult.withdrawFlag = 1;
        items.set(position, consult);
        notifyDataSetChanged();

    }

    /**
     * ListView requires every getItemViewType result to fall in 0 to getViewTypeCount minus one.
     * Returning 100 covers ids up to 99, the value of TYPE_REVERT. Any new type id of 100 or more
     * would need this raised.
     */
    @Override
    public int getViewTypeCount() {
        return 100;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TEXT;
        Consult consult = getItem(position);
        // A withdrawn message always shows the withdrawn-notice row, whatever its classType, so
        // this check has to come before the classType switch.
        if (consult.withdrawFlag == 1) {//如果消息已撤回，则变成提示样式
            type = TYPE_REVERT;
        } else {

            switch (consult.classType) {
                case 1: // 文本
                    // createUserType 1 marks the user's own message and picks the user-side
                    // layout. Every other value picks the doctor-side layout.
                    if (1 == consult.createUserType) {
                        type = TEXT;
                    } else {
                        type = TEXT_DOCTOR;
                    }
                    break;
                case 2:
                    if (1 == consult.createUserType) {
                        type = IMAGE;
                    } else {
                        type = IMAGE_DOCTOR;
                    }
                    break;
                case 3:
                    if (1 == consult.createUserType) {
                        type = VOICE;
                    } else {
                        type = VOICE_DOCTOR;
                    }
                    break;
                case 4: // 预留项
                    type = REMIND;
                    break;
                case 5: // 系统消息
                    type = SYSTEM_MSG;
                    break;
                case 6: // 健康商城
                    type = PRODUCTION;
                    break;
                case 7: // 系统报告
                    type = REPORT;
                    break;
                // Cases 8 and 10 have no break, so classType 8 and 10 run on into case 11 and all
                // three end as HEALTH_SERVICE.
                case 8:
                    type = HEALTH_SERVICE;
                case 10:// 导入报告
                    type = HEALTH_SERVICE;
                case 11:// 获取报告制定健康计划
                    type = HEALTH_SERVICE;
                    break;
                case 9:
                    type = EVALUATION;
                    break;
                case 12: //开通服务后跟随服务的推送消息||提供服务前记录
                    type = APPLY_SERVICE_DOCUMENTARY;
                    break;
                case 13://随身服务完成后效果
                    type = SERVICE_DOCUMENTARY_RESULT;
                    break;
                case 14: // 视频服务会议ID
                    type = VIDEO_MEETING_NUM;
                    break;
                case 15://定制专项服务报告
                    type = SPECIAL_MANAGER_REPORT;
                    break;
                case 16: //健康知识库
                    type = LORE_LIBRARY;
                    break;
                case 17: // 健康学习
                    type = HEALTH_COURSE;
                    break;
                // classType 18 reuses the REMIND row, so both render and respond to taps the same
                // way.
                case 18: // 健康小组（由于类型与预留项一样，直接用预留项代替）
                    type = REMIND;
                    break;
                case 19: // 推荐药物
                    type = RECOMMEND_MEDICINES;
                    break;
                case 20: // 推荐医生
                    type = RECOMMEND_DOCTOR;
                    break;
                // In a Java switch the default branch runs only when no case matches, wherever it
                // sits. Cases 21 and 24 below it are still matched normally, and only unlisted
                // classTypes reach TYPE_UNDEFINE.
                default: // 其他无法识别消息类型
                    type = TYPE_UNDEFINE;
                    break;
                case 21:
                    //提交问卷
                    type = CONSULT_FOR_PHONE;
                    break;
                case 24:
                    //专项服务
                    type = SPECIAL_MANAGER;
                    break;
            }

        }
        return type;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Consult getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView passes a recycled convertView only from a row of the same view type. Because of
        // that, each builder can assume DataBindingUtil.getBinding returns the binding class it
        // expects.
        int type = getItemViewType(position);
        View view = convertView;
        switch (type) {
            case TEXT:
                view = getViewTxtUser(position, view);
                break;
            case TEXT_DOCTOR:
                view = getViewTxtDoc(position, view);
                break;
            case IMAGE:
                view = getViewImgUser(position, view);
                break;
            case IMAGE_DOCTOR:
                view = getViewImgDoc(position, view);
                break;
            case VOICE:
                view = getViewVoiceUser(position, view);
                break;
            case VOICE_DOCTOR:
                view = getViewVoiceDoc(position, view);
                break;
            case REMIND:
                view = getViewRemind(position, view);
                break;
            case SYSTEM_MSG:
                view = getViewSystemMsg(position, view);
                break;
            case PRODUCTION:
            // The health-mall and recommended-doctor rows share one layout and builder. The row
            // type is passed in so the builder can choose the title bar text.
            case RECOMMEND_DOCTOR:
                view = getViewHealthStore(position, view, type);
                break;
            case REPORT:
                view = getViewSystemReport(position, view);
                break;
            case EVALUATION:
                view = getViewEvaluation(position, view);
                break;
            case HEALTH_SERVICE:
                view = getViewHealthService(position, view);
                break;
            case APPLY_SERVICE_DOCUMENTARY: //推送  和提供服务前一样
            case CONSULT_FOR_PHONE:
                view = getViewApplyService(position, view);
                break;

            case SERVICE_DOCUMENTARY_RESULT://随身服务完成后效果
                view = getViewDocumentaryResult(position, view);
                break;
            case TYPE_REVERT: //已撤回
                view = getViewRevert(position, view);
                break;
            case RECOMMEND_MEDICINES: //推荐药物
                view = getViewRecommendMedicines(position, view);
                break;
            case VIDEO_MEETING_NUM:
                view = getViewMeetingNum(position, view);
                break;
            case SPECIAL_MANAGER:
                view = getViewSpecial(position, view);
                break;
            case SPECIAL_MANAGER_REPORT://定制专项服务报告
                view = getViewSpecialManagerReport(position, view);
                break;
            case LORE_LIBRARY:// 健康知识库
                view = getViewLoreLibrary(position, view);
                break;
            case HEALTH_COURSE://健康学习
                view = getViewHealthCourse(position, view);
                break;
            case TYPE_UNDEFINE: // 默认无法识别状态
                view = getViewUndefine(position, view);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * 用户发送文本聊天
     */
    private View getViewTxtUser(final int position, View view) {
        ItemVellatorUserTextBinding binding;
        // Every builder in this adapter begins the same way. It inflates its layout with no parent
        // when there is no recycled view, or it recovers the binding already attached to the
        // recycled root.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_user_text, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);

        // Listeners are set again on every bind because a recycled row still holds listeners that
        // captured its previous position.
        binding.llBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        binding.time.setText(item.createTime);

        // INVISIBLE rather than GONE keeps the icon's space, so the bubble does not shift when a
        // failed send is retried.
        if (item.isSendFail) {
            binding.sendMessageFail.setVisibility(View.VISIBLE);
        } else {
            binding.sendMessageFail.setVisibility(View.INVISIBLE);
        }
        // The tag lets the adapter's shared onClick find the message to resend. It is refreshed on
        // every bind for the same recycling reason as the listeners.
        binding.sendMessageFail.setOnClickListener(this);
        binding.sendMessageFail.setTag(position);

        // When StringUtil.matchUrls finds any URL, the content goes through
        // AppTipsUtil.getPhoneString and gets LinkMovementMethod, so spans in the text can be
        // tapped. The transparent highlight color hides the pressed-state background. Plain text
        // is set as is.
        ArrayList<String> urls = StringUtil.matchUrls(item.content);
        if (urls.isEmpty()) {
            binding.textContent.setText(item.content);
        } else {
            binding.textContent.setText(AppTipsUtil.getPhoneString(item.content));
            binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.textContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        return view;
    }

    /**
     * 医师聊天->文本
     */
    private View getViewTxtDoc(final int position, View view) {
        ItemVellatorDoctorTextBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_doctor_text, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);

        binding.llBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        binding.time.setText(item.createTime);

        ArrayList<String> urls = StringUtil.matchUrls(item.content);
        if (urls.isEmpty()) {
            binding.textContent.setText(item.content);
        } else {
            binding.textContent.setText(AppTipsUtil.getPhoneString(item.content));
            binding.textContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.textContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }
        // The doctor-side rows clear any image drawable before falling back to the logo
        // background, so a recycled row does not draw a previous avatar on top of the logo.
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setImageDrawable(null);
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        return view;
    }

    private View getViewImgUser(int position, View view) {
        ItemVellatorUserImageBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_user_image, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);

        // A tap opens the full-size viewer for this message's imgUrl through clickImg. The long
        // press below goes to the withdraw pop-up instead.
        binding.imgContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图片放大
                clickImg(item);
            }
        });

        binding.imgContent1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        if (item.isSendFail) {
            binding.sendMessageFail.setVisibility(View.VISIBLE);
        } else {
            binding.sendMessageFail.setVisibility(View.INVISIBLE);
        }
        binding.sendMessageFail.setOnClickListener(this);
        binding.sendMessageFail.setTag(position);

        binding.time.setText(item.createTime);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        // The placeholder drawable shows until the image loader delivers imgUrl.
        ImageLoadUtil.loadImage(context, item.imgUrl, R.drawable.drawable_default_im, binding.imgContent1);
        return view;
    }

    private View getViewImgDoc(int position, View view) {
        ItemVellatorDoctorImageBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_doctor_image, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);

        binding.imgContent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图片放大
                clickImg(item);
            }
        });

        binding.imgContent1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        binding.time.setText(item.createTime);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setImageDrawable(null);
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        ImageLoadUtil.loadImage(context, item.imgUrl, R.drawable.drawable_default_im, binding.imgContent1);
        return view;
    }

    private View getViewVoiceUser(final int position, View view) {
        ItemVellatorUserVoiceBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_user_voice, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickVoice(v, item);
            }
        });

        binding.llBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        if (item.isSendFail) {
            binding.sendMessageFail.setVisibility(View.VISIBLE);
        } else {
            binding.sendMessageFail.setVisibility(View.INVISIBLE);
        }
        binding.sendMessageFail.setOnClickListener(this);
        binding.sendMessageFail.setTag(position);

        // Every bind of a voice row calls down, which starts a download only when the cached file
        // for voiceUrl does not exist yet. Later binds find the file and do nothing.
        down(item.voiceUrl);
        binding.time.setText(item.createTime);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        // Binding any voice row stops the animation on the last tapped voice icon. The icon is
        // reset to the still frame that matches this row's sender type, not the sender of the clip
        // that was playing.
        if (viewAnim != null) {
            try {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewAnim.getBackground();
                animationDrawable.stop();
                // 用户
                if (1 == item.createUserType) {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3);
                } else {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3_left);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * 医生发语音
     */
    private View getViewVoiceDoc(final int position, View view) {

        ItemVellatorDoctorVoiceBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_doctor_voice, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickVoice(v, item);
            }
        });

        binding.llBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 消息撤回，长按响应事件
                longClick(v, position);
                return true;
            }
        });

        down(item.voiceUrl);
        binding.time.setText(item.createTime);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setImageDrawable(null);
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, binding.headImg);
        }
        if (viewAnim != null) {
            try {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewAnim.getBackground();
                animationDrawable.stop();
                // 用户
                if (1 == item.createUserType) {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3);
                } else {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3_left);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * This holds the icon of the most recently tapped voice row and is shared by all voice rows.
     * clickVoice sets it, and both voice builders and clickVoice stop its animation.
     */
    private View viewAnim;   // 点击后的播放控件

    private View getViewRemind(int position, View view) {
        ItemVellatorSmallRemindBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_small_remind, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);

        binding.time.setText(item.createTime);
        binding.remind.setText(StringUtil.toDBC(item.content));
        binding.remindTitle.setText(item.title);
        // The hint view appears only when clickUrl is present. This matches onItemClick, which
        // opens a REMIND row only under the same condition.
        if (item.relationObject != null && !TextUtils.isEmpty(item.relationObject.clickUrl)) {
            binding.tv.setVisibility(View.VISIBLE);
        } else {
            binding.tv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 系统消息
     */
    private View getViewSystemMsg(int position, View view) {
        ItemVellatorSystemRemindBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_system_remind, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        // When relationObject.desc occurs in the content, its first occurrence gets the text_style
        // appearance. For example, with content "Tap here to open" and desc "here", indexOf gives
        // 4 and the span covers 4 to 8. Otherwise the content is shown through StringUtil.toDBC
        // without styling.
        if (item.relationObject != null) {
            if (item.content.contains(item.relationObject.desc)) {
                int startIndex = item.content.indexOf(item.relationObject.desc);
                SpannableString spanStr = new SpannableString(item.content);
                spanStr.setSpan(new TextAppearanceSpan(context, R.style.text_style), startIndex, startIndex + item.relationObject.desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.systemRemind.setText(spanStr, TextView.BufferType.SPANNABLE);
            } else {
                binding.systemRemind.setText(StringUtil.toDBC(item.content));
            }
        } else {
            binding.systemRemind.setText(StringUtil.toDBC(item.content));
        }

        binding.time.setText(item.createTime);
        return view;
    }

    /**
     * 健康商城 type==6
     * <p>
     * 推荐医生type==20
     */
    private View getViewHealthStore(int position, View view, int itemViewType) {
        ItemVellatorHealthStoreBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_health_store, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        binding.title.setText(item.relationObject.title);
        binding.content.setText(item.relationObject.desc);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.img);
        // 6 is the value of PRODUCTION, so health-mall rows get the mall title and
        // RECOMMEND_DOCTOR rows, the only other caller, get the doctor title.
        if (itemViewType == 6) {
            binding.titlebar.setText("健康商城");
        } else {
            binding.titlebar.setText("推荐医生");
        }

        //图片-没有就默认图片，有就获取网络
        if (TextUtils.isEmpty(item.relationObject.picUrl)) {
            // picUrl is already requested once above without any check. A non-empty value is
            // requested again here, and an empty one instead sets the logo as the background.
            binding.img.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.img);
        }
        return view;
    }

    /**
     * 系统报告 type == 7
     */
    private View getViewSystemReport(int position, View view) {
        ItemVellatorSystemReportBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_system_report, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        // This builder reads relationObject without a null check, and so do the health-service,
        // apply-service, documentary-result and special-manager-report builders. Those message
        // kinds therefore need relationObject set.
        binding.title.setText(item.relationObject.title);
        binding.content.setText(item.relationObject.desc);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.img);
        return view;
    }

    /**
     * 健康服务
     */
    private View getViewHealthService(int position, View view) {
        ItemVellatorHealthServiceBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_health_service, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        binding.title.setText(item.relationObject.title);
        binding.content.setText(item.relationObject.desc);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.img);
        return view;
    }

    /**
     * 推送  开通服务后跟进服务
     */
    private View getViewApplyService(int position, View view) {
        ItemPersonalConversationApplyServiceDocumentaryBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_apply_service_documentary, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        // This builder also serves classType 21 (CONSULT_FOR_PHONE). The card shows
        // relationObject's title, description and picture next to the sender avatar.
        binding.itemName.setText(item.relationObject.title);
        binding.content.setText(item.relationObject.desc);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }
        return view;
    }

    /**
     * 随身服务已完成
     */
    private View getViewDocumentaryResult(int position, View view) {
        ItemPersonalConversationServiceDocumentaryResultBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_service_documentary_result, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }
        binding.time.setText(item.createTime);
        binding.itemName.setText(item.relationObject.title);
        binding.content.setText(item.relationObject.desc);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);
        return view;
    }

    /**
     * 推荐药物，最多显示三条
     */
    private View getViewRecommendMedicines(int position, View view) {
        ItemPersonalRecommendMedicinesBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_recommend_medicines, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        // With a null or empty relationArray no field is touched, so a recycled row keeps whatever
        // it last showed.
        if (item != null && item.relationArray != null && item.relationArray.size() > 0) {
            binding.time.setText(item.createTime);
            binding.title.setText(item.title);
            if (item.relationArray.size() == 1) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.GONE);

                binding.medicinesName1.setText(MessageFormat.format("1、{0}", item.relationArray.get(0).name));
                binding.medicinesDes1.setText(item.relationArray.get(0).spec);
                binding.medicinesNum1.setText(item.relationArray.get(0).number);
            } else if (item.relationArray.size() == 2) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.GONE);

                binding.medicinesName1.setText(MessageFormat.format("1、{0}", item.relationArray.get(0).name));
                binding.medicinesDes1.setText(item.relationArray.get(0).spec);
                binding.medicinesNum1.setText(item.relationArray.get(0).number);
                binding.medicinesName2.setText(MessageFormat.format("2、{0}", item.relationArray.get(1).name));
                binding.medicinesDes2.setText(item.relationArray.get(1).spec);
                binding.medicinesNum2.setText(item.relationArray.get(1).number);
            } else if (item.relationArray.size() >= 3) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.VISIBLE);

                binding.medicinesName1.setText(MessageFormat.format("1、{0}", item.relationArray.get(0).name));
                binding.medicinesDes1.setText(item.relationArray.get(0).spec);
                binding.medicinesNum1.setText(item.relationArray.get(0).number);
                binding.medicinesName2.setText(MessageFormat.format("2、{0}", item.relationArray.get(1).name));
                binding.medicinesDes2.setText(item.relationArray.get(1).spec);
                binding.medicinesNum2.setText(item.relationArray.get(1).number);
                binding.medicinesName3.setText(MessageFormat.format("3、{0}", item.relationArray.get(2).name));
                binding.medicinesDes3.setText(item.relationArray.get(2).spec);
                binding.medicinesNum3.setText(item.relationArray.get(2).number);
            }
        }

        return view;
    }

    /**
     * 定制专项服务报告
     */
    private View getViewSpecialManagerReport(int position, View view) {
        ItemPersonalConversationSpecialManagerReportBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_special_manager_report, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        // The special-manager-report card puts item.title in the header, relationObject.title in
        // the item name, and relationObject.desc in the deadline field.
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }
        binding.time.setText(item.createTime);
        ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);
        binding.titleName.setText(item.title);
        binding.itemName.setText(item.relationObject.title);
        binding.deadlineTime.setText(item.relationObject.desc);
        return view;
    }

    /**
     * 健康知识库
     */
    private View getViewLoreLibrary(int position, View view) {
        ItemPersonalConversationLoreLibraryBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_lore_library, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        //头像-没有就默认图片，有就获取网络
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }
        binding.time.setText(item.createTime);
        // 文章或视频
        if (TextUtils.isEmpty(item.relationObject.picUrl)) {
            // With no picture the card is a text article. The image is hidden, and the description
            // is shown only when non-empty, parsed as HTML after StringUtil.toDBC.
            binding.itemImg.setVisibility(View.GONE);
            binding.from.setText(item.title);
            binding.itemName.setText(item.relationObject.title);
            // If toDBC or HTML parsing throws, the description is hidden instead of failing the
            // whole row.
            try {
                if (TextUtils.isEmpty(item.relationObject.desc)) {
                    binding.desc.setVisibility(View.GONE);
                } else {
                    binding.desc.setVisibility(View.VISIBLE);
                    binding.desc.setText(Html.fromHtml(StringUtil.toDBC(item.relationObject.desc)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.desc.setVisibility(View.GONE);
            }
        } else {
            binding.itemImg.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);
            binding.from.setText(item.title);
            binding.itemName.setText(item.relationObject.title);
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(Html.fromHtml(StringUtil.toDBC(item.relationObject.desc)));
        }
        return view;
    }

    /**
     * 健康学习
     */
    private View getViewHealthCourse(int position, View view) {
        ItemPersonalConversationCourseBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_course, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }
        binding.titleName.setText(item.title);
        binding.isRead.setVisibility(View.VISIBLE);
        // evaluationState on a course card means progress. 100 shows the completed label, 0 shows
        // the not-started label, and any other value shows the in-progress label.
        if (item.evaluationState == 100) {
            binding.isRead.setText("已完成");
        } else if (item.evaluationState == 0) {
            binding.isRead.setText("未学习");
        } else {
            binding.isRead.setText("学习中");
        }
        //图文课程
        if (item.relationObject.price.equals("1")) {

            // A price of "1" selects the picture-and-text block (llPic). Any other value selects
            // the video block, which shows title and picture through loadCommonImage. A null price
            // would throw on equals.
            binding.llPic.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.GONE);

            if (TextUtils.isEmpty(item.relationObject.picUrl)) {
                binding.itemImg.setVisibility(View.GONE);
            } else {
                binding.itemImg.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);
            }
            binding.itemName.setText(item.relationObject.title);
            try {
                binding.desc.setText(Html.fromHtml(item.relationObject.desc));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.llPic.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.VISIBLE);
            binding.tvVideo.setText(item.relationObject.title);
            ImageLoadUtil.loadCommonImage(context, item.relationObject.picUrl, binding.ivVideo);
        }
        return view;
    }

    /**
     * 撤回显示信息
     */
    private View getViewRevert(final int position, View view) {
        ItemVellatorRevertMsgBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_revert_msg, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        // The notice text depends only on who wrote the message. createUserType 1 uses
        // revert_msg_you, and anyone else uses revert_msg_other.
        binding.tvMsg.setText(context.getString(item.createUserType == 1 ? R.string.revert_msg_you : R.string.revert_msg_other));
        // Re-edit appears only when all three hold: the withdrawal came through setDataAt
        // (withdrawEditFlag 1), the message is text, and the user wrote it. Withdrawn images,
        // voice, and doctor messages never offer re-edit.
        binding.tvReEdit.setVisibility(item.withdrawEditFlag == 1 && item.classType == 1 && item.createUserType == 1 ? View.VISIBLE : View.GONE);
        binding.time.setText(item.createTime);

        binding.tvReEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新编辑
                onReEditListener.reEdit(item.content);
            }
        });
        return view;
    }

    /**
     * 评价
     */
    private View getViewEvaluation(int position, View view) {
        ItemVellatorEvaluationBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vellator_evaluation, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        TextView evaluationContent = binding.evaluationContent;// 服务结束提示信息
        RatingBar rating = binding.rating;// 评价星
        Button btn = binding.btn;// 完成按钮
        TextView hint = binding.hint;// 评价后，服务结束提示
        // The position goes into the button tag and is read back when the button is clicked. The
        // activity then gets the whole list together with the index of this evaluation row.
        btn.setTag(position);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position1 = Integer.parseInt(v.getTag().toString());
                mHealthConsultActivity.openEvaluation(items, position1);
            }
        });
        int evaluationState = item.evaluationState;

        binding.time.setText(item.createTime);

        // State 1 shows the button that opens evaluation. Any other state shows the stored score
        // on the rating bar together with the ended hint. changeRating sets state 2 after a
        // rating.
        if (evaluationState == 1) {
            btn.setVisibility(View.VISIBLE);
            rating.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            evaluationContent.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.GONE);
            rating.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
            evaluationContent.setVisibility(View.GONE);
            rating.setRating(item.score);
        }
        return view;
    }

    /**
     * Drives the countdown on a waiting video-meeting row. It fires on the Timer's background
     * thread, does all view work through runOnUiThread, and keeps its own remaining-seconds
     * counter in second.
     */
    class MyTask extends TimerTask {

        TextView deadline;
        long second;
        TextView itemName;
        TextView number;
        TextView desc;
        TextView titleName;
        ImageView itemImg;
        Timer mTimer;

        /**
         * mTimer is the Timer this task is scheduled on. The task compares it with the deadline
         * view's tag to learn whether the row has been rebound since.
         */
        public MyTask(long second, TextView deadline, TextView itemName, TextView number, TextView desc, TextView titleName, ImageView itemImg, Timer mTimer) {
            this.deadline = deadline;
            this.itemName = itemName;
            this.number = number;
            this.titleName = titleName;
            this.desc = desc;
            this.itemImg = itemImg;
            this.second = second;
            this.mTimer = mTimer;
        }

        @Override
        public void run() {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // getViewMeetingNum replaces or clears the deadline view's tag when the row is
                    // rebound. A tick from an older timer then sees a different tag and skips
                    // drawing, so it cannot overwrite the new row's countdown.
                    if (deadline.getTag() != mTimer) {
                        return;
                    }
                    // Minutes and seconds are formatted with the seconds padded to two digits. For
                    // example, 605 gives 10 and 5, shown as "10:05", and 700 gives "11:40".
                    long us = second / 60;
                    long ss = second % 60;
                    if (ss < 10) {
                        deadline.setText(MessageFormat.format("{0}:0{1}", us, ss));
                    } else {
                        deadline.setText(MessageFormat.format("{0}:{1}", us, ss));
                    }

                    // Once the counter reaches zero, the row takes the overdue look: colors
                    // change, the drawable is removed, the finished icon is shown, and the timer
                    // is cancelled, so no further ticks run.
                    if (second <= 0) {
                        // 视频等待中结束
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                itemName.setTextColor(0xFFBBBBBB);
                                deadline.setTextColor(0xFF999999);
                                number.setTextColor(0xFF999999);
                                deadline.setText(context.getString(R.string.overdue));
                                deadline.setCompoundDrawables(null, null, null, null);
                                itemImg.setImageResource(R.drawable.video_finish);
                                titleName.setTextColor(0xFF999999);
                                desc.setTextColor(0xFFBBBBBB);

                                mTimer.cancel();
                            }
                        });
                    }
                    // The decrement comes after drawing, so the first tick, which runs at once,
                    // shows the full starting value. Each later tick, one second apart, shows one
                    // second less.
                    second--;
                }
            });

        }

    }

    /**
     * 视频会议
     */
    private View getViewMeetingNum(final int position, View view) {
        ItemPersonalConversationVideoMeetingBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_video_meeting, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        ImageView headImg = binding.headImg;//头像
        ImageView itemImg = binding.itemImg;// 状态图标
        TextView number = binding.number;// 会议号
        TextView reminder = binding.deadline;// 倒计时/状态提示
        TextView time = binding.time;
        TextView desc = binding.desc;//有效期 多长时间后终止
        TextView itemName = binding.itemName;
        TextView titleName = binding.titleName;
        // A recycled meeting row may still own a running Timer from its previous message.
        // Cancelling it and clearing the tag here stops old ticks before this row is bound.
        if (reminder.getTag() instanceof Timer) {
            ((Timer) reminder.getTag()).cancel();
            reminder.setTag(null);
        }
        //头像设置
        if (TextUtils.isEmpty(item.createUserPic)) {
            headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadHmoImage(context, item.createUserPic, headImg);
        }

        time.setText(item.createTime);
        // The first two entries must be zero or less and the third under 15 to count as waiting.
        // startTimer treats the third entry as minutes and the fourth as seconds when it computes
        // what is left of a 15-minute window.
        long[] distanceTimes = DateUtils.getDistanceTimes(new Date(), new Date(item.createTimeLong));
        // 服务已完成显示
        if (item.serviceState == 2) {
            itemName.setTextColor(0xFFBBBBBB);
            number.setTextColor(0xFF999999);
            reminder.setTextColor(0xFF999999);
            desc.setTextColor(0xFFBBBBBB);
            titleName.setTextColor(0xFF999999);

            number.setText(item.relationObject.relationId);
            desc.setText(context.getString(R.string.deadline, item.score));
            reminder.setText(context.getString(R.string.finish));
            reminder.setCompoundDrawables(null, null, null, null);
            itemImg.setImageResource(R.drawable.video_finish);
            // 服务等待中显示  距离指定时间15分钟以内
        } else if (distanceTimes[0] <= 0 && distanceTimes[1] <= 0 && 15 > distanceTimes[2]) {
            // Waiting branch: the row keeps active colors and gets a live countdown. The message
            // must be inside the 15-minute window and not yet marked finished (serviceState 2).
            itemName.setTextColor(0xFF666666);
            number.setTextColor(0xFF333333);
            desc.setTextColor(0xFF999999);
            titleName.setTextColor(0xFF666666);
            reminder.setTextColor(0xFFFF6600);

            number.setText(item.relationObject.relationId);
            desc.setText(context.getString(R.string.deadline, item.score));
            itemImg.setImageResource(R.drawable.video_waiting);

            // startTimer draws the first value at once and then schedules a per-row Timer that
            // keeps counting down.
            startTimer(distanceTimes, reminder, itemName, number, desc, titleName, itemImg);
            // 服务已结束时显示
        } else {
            // Every meeting that is neither finished nor inside the 15-minute window lands here.
            // It gets the overdue text and the finished icon, and no timer.
            itemName.setTextColor(0xFFBBBBBB);
            number.setTextColor(0xFF999999);
            reminder.setTextColor(0xFF999999);
            desc.setTextColor(0xFFBBBBBB);
            titleName.setTextColor(0xFF999999);

            number.setText(item.relationObject.relationId);
            desc.setText(context.getString(R.string.deadline, item.score));
            reminder.setText(context.getString(R.string.overdue));
            reminder.setCompoundDrawables(null, null, null, null);

            itemImg.setImageResource(R.drawable.video_finish);
        }

        return view;
    }

    private void startTimer(long[] distanceTimes, TextView reminder, TextView itemName, TextView number, TextView desc, TextView titleName, ImageView itemImg) {
        // Remaining seconds are the 15-minute window, 900 seconds, minus elapsed minutes times 60
        // minus elapsed seconds. For example, 3 minutes and 20 seconds elapsed give 900 − 180 − 20
        // = 700, shown as "11:40".
        long second = 60 * 15 - distanceTimes[2] * 60 - distanceTimes[3];
        long us = second / 60;
        long ss = second % 60;
        if (ss < 10) {
            reminder.setText(MessageFormat.format("{0}:0{1}", us, ss));
        } else {
            reminder.setText(MessageFormat.format("{0}:{1}", us, ss));
        }
        try {
            // Every bind of a waiting meeting card starts its own Timer with period 1000 ms and
            // first run at once; each timer stops when its countdown reaches zero or the card is rebound.
            Timer mTimer = new Timer();
            reminder.setTag(mTimer);
            mTimer.schedule(new MyTask(second, reminder, itemName, number, desc, titleName, itemImg, mTimer), 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 专项服务消息的显示样式
     */
    private View getViewSpecial(int position, View view) {
        ItemPersonalConversationSpecialNewBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_special_new, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        // A null item returns the row unchanged. The relationObject block below is also skipped
        // when relationObject is null, so those fields keep what a recycled row last showed.
        if (item == null) return view;

        //头像设置
        if (TextUtils.isEmpty(item.createUserPic)) {
            binding.headImg.setBackgroundResource(R.drawable.hmo_logo);
        } else {
            ImageLoadUtil.loadImage(context, item.createUserPic, R.drawable.shape_default_bg, binding.headImg);
        }

        binding.time.setText(item.createTime);

        if (item.relationObject != null) {
            ImageLoadUtil.loadImage(context, item.relationObject.picUrl, R.drawable.shape_default_bg, binding.itemImg);

            if (!TextUtils.isEmpty(item.title)) {
                binding.titleName.setText(item.title.trim());
            }
            if (!TextUtils.isEmpty(item.relationObject.title)) {
                binding.itemName.setText(item.relationObject.title.trim());
            }
            binding.deadlineTime.setText(item.relationObject.desc);
        }

        // The state label is shown only when serviceState is 1 and is hidden for every other
        // value.
        binding.tvState.setVisibility(item.serviceState == 1 ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * 默认无法识别状态的view
     */
    private View getViewUndefine(int position, View view) {
        ItemPersonalConversationUndefineBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_personal_conversation_undefine, null, false);
            view = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        final Consult item = getItem(position);
        binding.time.setText(item.createTime);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The icon's tag holds its row position. The failed message is handed to the activity, its
        // failure flag is cleared so the icon stays hidden after the refresh, and the view model
        // timer is closed before the resend.
        int position = Integer.parseInt(v.getTag().toString());
        mHealthConsultActivity.setSendFail(v, items.get(position));
        v.setVisibility(View.INVISIBLE);
        items.get(position).isSendFail = false;
        notifyDataSetChanged();
        mHealthConsultActivity.getHealthConsultViewModel().closeTimer();
        // Text, image and voice are resent with type codes 0, 1 and 2. Each gets a new id made
        // from a random UUID followed by a random number from 0 to 999. Other classTypes are not
        // resent, although the flag and timer steps above still run.
        switch (items.get(position).classType) {
            case 1:
                mHealthConsultActivity.getHealthConsultViewModel().onloadHealthConsultChat(0,
                        0, UUID.randomUUID().toString() + new Random().nextInt(1000), mHealthConsultActivity.mParameter.serviceId, recordId, itemId,
                        items.get(position).content, null);
                break;
            case 2:
                // The first seven characters of imgUrl are dropped before it is passed as the
                // image argument. Voice passes voiceUrl whole, and both pass an empty string as
                // content.
                mHealthConsultActivity.getHealthConsultViewModel().onloadHealthConsultChat(0,
                        1, UUID.randomUUID().toString() + new Random().nextInt(1000), mHealthConsultActivity.mParameter.serviceId, recordId, itemId,
                        "", items.get(position).imgUrl.substring(7));
                break;
            case 3:
                mHealthConsultActivity.getHealthConsultViewModel().onloadHealthConsultChat(0,
                        2, UUID.randomUUID().toString() + new Random().nextInt(1000), mHealthConsultActivity.mParameter.serviceId, recordId, itemId,
                        "", items.get(position).voiceUrl);
                break;
        }

    }

    /**
     * 用新消息替换列表中的最后一条消息
     */
    public void replace(Consult item) {
        // Replaces the last row with item. On an empty list, remove(-1) throws before the add, so
        // the exception is caught and nothing is inserted.
        try {
            // 删除最后一个自己重构的consult
            items.remove(items.size() - 1);
            items.add(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * item点击事件处理
     */
    public void onItemClick(int position) {
        // Dispatch uses the row type, not classType, so withdrawn messages (TYPE_REVERT), text,
        // image, voice and undefined rows do nothing on tap.
        int type = getItemViewType(position);
        Consult item = getItem(position);
        switch (type) {
            case REMIND: // 预留项
            {
                if (item.relationObject != null && !TextUtils.isEmpty(item.relationObject.clickUrl)) {
                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                    parameter.url = item.relationObject.clickUrl;
                    RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter);
                }
                break;
            }
            case SYSTEM_MSG: // 系统消息
            {
                // Unlike REMIND, a system message opens the web view whenever relationObject
                // exists, even with an empty clickUrl.
                if (item.relationObject != null) {
                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                    parameter.url = item.relationObject.clickUrl;
                    RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter);
                }
                break;
            }
            case PRODUCTION: // 健康商城
            case REPORT: // 系统报告
            {
                // fromIMFlag=2 is appended with the right separator. For example, "page?id=3"
                // becomes "page?id=3&fromIMFlag=2", and "page" becomes "page?fromIMFlag=2".
                String url = item.relationObject.clickUrl.contains("?")
                        ? item.relationObject.clickUrl + "&fromIMFlag=2"
                        : item.relationObject.clickUrl + "?fromIMFlag=2";
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", url);
                break;
            }
            case SERVICE_DOCUMENTARY_RESULT: // 随身服务完成后效果
            {

                // A clickUrl starting with "locationFunction" is an in-app action rather than a
                // page. Only one containing "openExamRpt" does anything; any other such value is
                // ignored.
                if (item.relationObject.clickUrl.startsWith("locationFunction")) {
                    if (item.relationObject.clickUrl.contains("openExamRpt")) {

                        // The report id is everything after the last colon. For example,
                        // "locationFunction:openExamRpt:42" gives "42".
                        String rptIdTmp = item.relationObject.clickUrl.substring(item.relationObject.clickUrl.lastIndexOf(":") + 1);
                        RTCModuleConfig.ReportDetailParameter parameter = new RTCModuleConfig.ReportDetailParameter();
                        parameter.reportId = rptIdTmp;
                        parameter.isFromIM = true;
                        RTCModuleTool.launchNormal(context, "/report/report_detail", parameter);
                    }
                    break;
                } else {
                    RTCModuleConfig.SimpleWebParameter parameter = new RTCModuleConfig.SimpleWebParameter();
                    parameter.url = item.relationObject.clickUrl;
                    RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter);
                }
                break;
            }

            case EVALUATION: //评论
                break;

            case RECOMMEND_DOCTOR: //推荐医生
                GroupIntroductionParameter parameter = new GroupIntroductionParameter();
                parameter.id = item.relationObject.relationId;
                parameter.openMode = 1;
                RTCModuleTool.launchNormal(context, "/instantmessage/DoctorGroupIntroduce", parameter);
                break;
            case HEALTH_SERVICE: //漫游健康管家
                // Only classType 10 opens the report-import page and returns. Classes 8 and 11
                // fall through to the generic web view below, like the other listed types.
                if (10 == item.classType) {
                    //导入数字报告
                    RTCModuleTool.launchNormal(context, "/web_view/report_import", item.relationObject.clickUrl);
                    return;
                }
            case APPLY_SERVICE_DOCUMENTARY: // 开通服务后跟随服务的推送消息||提供服务前记录
            case RECOMMEND_MEDICINES: //推荐药物
            case SPECIAL_MANAGER_REPORT:
            case LORE_LIBRARY:
            {
                RTCModuleConfig.SimpleWebParameter parameter2 = new RTCModuleConfig.SimpleWebParameter();
                parameter2.url = item.relationObject.clickUrl;
                RTCModuleTool.launchNormal(context, "/web_view/common_simple", parameter2);
            }

            break;
            case HEALTH_COURSE:
                // 跳到课程详情页面
                ResVO.LessonDetailParameter parameter2 = new ResVO.LessonDetailParameter();
                // relationId must be a decimal integer, or parseInt throws. With no break after
                // the launch, execution runs on into the VIDEO_MEETING_NUM case and stops at its
                // break.
                parameter2.lessonId = Integer.parseInt(item.relationObject.relationId);
                RTCModuleTool.launchNormal(context, "/livevideo/lesson_detail", parameter2);
            case VIDEO_MEETING_NUM: // 视频服务
                break;

            case SPECIAL_MANAGER:
                // The special-detail provider is looked up through ARouter by path. When nothing
                // answers to that path, the tap does nothing.
                ISpecialDetailReport iSpecialDetailReport = (ISpecialDetailReport) ARouter.getInstance().build("/report/provider_report_special_detail").navigation();
                if (iSpecialDetailReport == null) {
                    return;
                }
                // The detail decides the destination. A signState of 2 opens the informed-consent
                // screen with the whole detail, and any other state opens detailUrl in the mall
                // web view.
                iSpecialDetailReport.getDetail(item.relationObject.relationId, new ISpecialDetailReport.CallBack() {
                    @Override
                    public void onSuccess(SpecialManagerDetail detail) {
                        //签署状态 2已签署
                        if (detail.signState == 2) {
                            //知情同意书页面
                            RTCModuleTool.launchNormal(context, "/report/report_informed_consent", detail);
                        } else {
                            //打开详情页面
                            RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", detail.detailUrl);
                        }
                    }

                    // A failed lookup shows nothing and navigates nowhere.
                    @Override
                    public void onFail(boolean success, String message) {

                    }
                });

                break;
        }
    }

    /**
     * 下载音频，存储到本地，以便下次使用
     */
    private void down(final String voiceUrl) {

        // The user cache maps each voice URL to a local file path. An empty result means no file
        // has been assigned yet, and the voices directory under the app cache is created on
        // demand.
        String fileName = ArchitectureApplication.mUserCache.getVoiceFileName(voiceUrl);

        File file = new File(context.getCacheDir().getAbsolutePath() + "/voices");
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //如果本地没有下载过，则重新建立
        if (TextUtils.isEmpty(fileName)) {

            //生成语音文件的名字 "yyyy-MM-dd-HH-mm-ss"+Rand(10000);
            Date curDate = new Date(System.currentTimeMillis());
            // A new name is the current time in yyyy-MM-dd-HH-mm-ss form, followed by a random
            // number from 0 to 9999 and ".amr".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
            Random random = new Random();
            int rndNum = random.nextInt(10000);
            String fileNameStr = formatter.format(curDate) + rndNum + ".amr";

            // The path is stored in the cache before the download starts. Later binds and
            // clickVoice then find the same file instead of creating another name.
            ArchitectureApplication.mUserCache.setVoiceFileName(voiceUrl, context.getCacheDir().getAbsolutePath() + "/voices/" + fileNameStr);
            file = new File(context.getCacheDir().getAbsolutePath() + "/voices", fileNameStr);
        } else {
            try {
                file = new File(fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final File fil = file;

        // An existing file counts as downloaded and nothing else happens. A new file is first
        // created empty, so a second bind that arrives during the download also sees it and does
        // not start another one.
        if (!fil.exists()) {
            try {
                fil.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The download runs on BFWThreadPool, off the UI thread, with 5000 ms connect and read
            // timeouts. It copies the response body into the file in 1024-byte chunks, and any
            // exception deletes the file so a later bind can try again.
            BFWThreadPool.execute(new BFWRunnable() {
                @Override
                public void IRun() {
                    try {
                        URL url = new URL(voiceUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setReadTimeout(5000);
                        conn.setConnectTimeout(5000);
                        conn.setRequestMethod("GET");
                        conn.connect();
                        // Only HTTP 200 writes the body; any other code deletes the empty file,
                        // so the next bind downloads again.
                        if (conn.getResponseCode() == 200) {
                            InputStream inputStream = conn.getInputStream();
                            //写入本地文件的输出流
                            FileOutputStream fos = new FileOutputStream(fil);
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            fos.close();
                        } else {
                            fil.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        fil.delete();
                    }
                }
            });
        }
    }

    /**
     * Ratings of zero or less are ignored. A positive rating marks the evaluation done (state 2)
     * and is cut to a whole score, so 3.5 becomes 3. notifyDataSetInvalidated then rebinds the
     * rows.
     */
    public void changeRating(int position, float rating) {
        if (rating > 0) {
            Consult consult = items.get(position);
            consult.evaluationState = 2;
            consult.score = (int) rating;
            notifyDataSetInvalidated();
        }
    }

    /**
     * Only one voice clip animates at a time. The previous icon is stopped and reset first, then
     * this row's img_voice icon becomes viewAnim and starts the playing animation that matches its
     * sender side.
     */
    private void clickVoice(View v, final Consult item) {

        if (viewAnim != null) {
            try {
                AnimationDrawable animationDrawable = (AnimationDrawable) viewAnim.getBackground();
                animationDrawable.stop();
                // 用户
                if (1 == item.createUserType) {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3);
                } else {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3_left);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewAnim = null;
        }

        viewAnim = v.findViewById(R.id.img_voice);

        //设置语音播放时播放的背景
        if (1 == item.createUserType) {
            viewAnim.setBackgroundResource(R.drawable.voice_anim_right);
        } else {
            viewAnim.setBackgroundResource(R.drawable.voice_anim_left);
        }

        // The one-element array holds the drawable so the completion listener can reach it, since
        // an anonymous class can only capture final locals.
        final AnimationDrawable[] drawable = new AnimationDrawable[1];
        drawable[0] = (AnimationDrawable) viewAnim.getBackground();

        drawable[0].start();

        String path = ArchitectureApplication.mUserCache.getVoiceFileName(item.voiceUrl);

        if (TextUtils.isEmpty(path)) {
            path = item.voiceUrl;
        }
        // The cached path is used when present, and voiceUrl otherwise. A voiceUrl containing
        // "data/" is always played as given, even when a cached file exists.
        if (item.voiceUrl.contains("data/")) {
            path = item.voiceUrl;
        }

        // When playback ends, the still frame is put back on whatever viewAnim holds at that
        // moment, and the animation started here is stopped.
        MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                if (1 == item.createUserType) {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3);
                } else {
                    viewAnim.setBackgroundResource(R.drawable.v_anim3_left);
                }
                drawable[0].stop();
            }

        });
    }

    /**
     * Opens the full-size viewer for the image and records in APPCache that an IM image was
     * clicked.
     */
    private void clickImg(final Consult item) {
        PhotoImageViewActivity.action2PhotoView(context, item.imgUrl);
        APPCache.getInstance().setImClickImgState(true);
    }

    /**
     * 长按事件，消息撤回
     */
    private void longClick(View v, int position) {
        // Messages still waiting for their server ids (1111 and 1) get no pop-up.
        Consult consult = getItem(position);
        if (consult.consultId == 1111 && consult.replyId == 1)
            return;//进行中的数据，不处理
        //判断时间是否超出2分钟
        boolean timeBoo = consult.createTimeLong > System.currentTimeMillis() - 120 * 1000;
        // timeBoo is true only for messages younger than 120 seconds. For example, a message from
        // 90 seconds ago passes and one from 150 seconds ago does not. Only text messages carry
        // their content into the pop-up; every other type passes an empty string.
        String content = consult.classType == 1 ? consult.content : "";
        boolean isUserMsg = 1 == consult.createUserType;

        // A pop-up appears when the message has text, or when it is the user's own message inside
        // the two-minute window. That second condition is also passed to ConsultPopWindow along
        // with the position and callback.
        if ((!TextUtils.isEmpty(content)) || (isUserMsg && timeBoo)) {
            ConsultPopWindow window = new ConsultPopWindow(v.getContext(), content, isUserMsg && timeBoo,
                    position, mPopCallBack);
            window.show(v);
        }
    }

    /**
     * Implemented by the host screen. The re-edit button on a withdrawn row of the user's own text
     * calls reEdit with the original message content.
     */
    public interface OnReEditListener {
        void reEdit(String content);
    }

}
