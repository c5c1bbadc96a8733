/*
 * Maps each layout this module binds to its binding class, so a caller can turn an inflated view
 * plus its R.layout id into a typed ViewDataBinding. A lookup built once in a static block turns
 * the R.layout id into a local index from 1 to 34. getDataBinder switches on that index and checks
 * the root view's tag against an exact "layout/<name>_0" string before constructing the matching
 * BindingImpl. Two lazily loaded holder classes give the reverse lookups: tag string to layout id,
 * and binding-variable id to variable name. collectDependencies lists four other mappers that
 * cover layouts and variables this one does not hold.
 */
package com.sydevex.instantmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.databinding.ActivityDoctorGroupIntroduceBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityDoctorServiceHistoryBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityEvaluateNewBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityMyConsultationBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityNewHealthConsultBindingImpl;
import com.sydevex.instantmessage.databinding.ActivityServiceGroupIntroduceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorImageBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorTextBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorDoctorVoiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorEvaluationBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthServiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorHealthStoreBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorRevertMsgBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSmallRemindBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemRemindBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorSystemReportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserImageBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserTextBindingImpl;
import com.sydevex.instantmessage.databinding.ItemVellatorUserVoiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorGroupEvaluateBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorGroupServiceBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorServiceHistoryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemDoctorSupportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationApplyServiceDocumentaryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationCourseBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationLoreLibraryBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationServiceDocumentaryResultBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialManagerReportBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationSpecialNewBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationUndefineBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalConversationVideoMeetingBindingImpl;
import com.sydevex.instantmessage.databinding.ItemPersonalRecommendMedicinesBindingImpl;
import com.sydevex.instantmessage.databinding.ItemServiceIntroductionAdapterBindingImpl;
import com.sydevex.instantmessage.databinding.RecordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every query answers 0 or null for a layout or id it does not know, so the lookup can fall
 * through to other mappers. A new layout must be added in three places that must agree:
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local indexes 1 to 34. SparseIntArray.get returns 0 for
     * a missing key, so 0 is kept to mean "not a layout of this mapper", and no real index may be
     * 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    /**
     * These constants name the indexes 1 to 34 that the static block stores. The static block and
     * the switch in getDataBinder write the same numbers as literals, so a renumbering has to
     * change all three places together.
     */
    private static final int LAYOUT_ACTIVITYDOCTORGROUPINTRODUCE = 1;
    private static final int LAYOUT_ACTIVITYDOCTORSERVICEHISTORY = 2;
    private static final int LAYOUT_ACTIVITYEVALUATENEW = 3;
    private static final int LAYOUT_ACTIVITYMYCONSULTATION = 4;
    private static final int LAYOUT_ACTIVITYNEWHEALTHCONSULT = 5;
    private static final int LAYOUT_ACTIVITYSERVICEGROUPINTRODUCE = 6;
    /**
     * The LAYOUT_ITEMCIYUN constants hold indexes 7 to 19, the same numbers the static block gives
     * the item_vellator layouts in that order. For example, 7 goes with item_vellator_doctor_image
     * and 19 with item_vellator_user_voice.
     */
    private static final int LAYOUT_ITEMCIYUNDOCTORIMAGE = 7;
    private static final int LAYOUT_ITEMCIYUNDOCTORTEXT = 8;
    private static final int LAYOUT_ITEMCIYUNDOCTORVOICE = 9;
    private static final int LAYOUT_ITEMCIYUNEVALUATION = 10;
    private static final int LAYOUT_ITEMCIYUNHEALTHSERVICE = 11;
    private static final int LAYOUT_ITEMCIYUNHEALTHSTORE = 12;
    private static final int LAYOUT_ITEMCIYUNREVERTMSG = 13;
    private static final int LAYOUT_ITEMCIYUNSMALLREMIND = 14;
    private static final int LAYOUT_ITEMCIYUNSYSTEMREMIND = 15;
    private static final int LAYOUT_ITEMCIYUNSYSTEMREPORT = 16;
    private static final int LAYOUT_ITEMCIYUNUSERIMAGE = 17;
    private static final int LAYOUT_ITEMCIYUNUSERTEXT = 18;
    private static final int LAYOUT_ITEMCIYUNUSERVOICE = 19;
    private static final int LAYOUT_ITEMDOCTORGROUPEVALUATE = 20;
    private static final int LAYOUT_ITEMDOCTORGROUPSERVICE = 21;
    private static final int LAYOUT_ITEMDOCTORSERVICEHISTORY = 22;
    private static final int LAYOUT_ITEMDOCTORSUPPORT = 23;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONAPPLYSERVICEDOCUMENTARY = 24;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONCOURSE = 25;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONLORELIBRARY = 26;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONSERVICEDOCUMENTARYRESULT = 27;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONSPECIALMANAGERREPORT = 28;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONSPECIALNEW = 29;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONUNDEFINE = 30;
    private static final int LAYOUT_ITEMPERSONALCONVERSATIONVIDEOMEETING = 31;
    private static final int LAYOUT_ITEMPERSONALRECOMMENDMEDICINES = 32;
    private static final int LAYOUT_ITEMSERVICEINTRODUCTIONADAPTER = 33;
    private static final int LAYOUT_RECORDDIALOG = 34;

    static {
        // The initial capacity of 34 matches the number of entries put below, so the array does
        // not have to grow while the block runs.
        SparseIntArray sparseIntArray = new SparseIntArray(34);
        // The static field is assigned before the first put, so the later puts can go through the
        // field. The first one uses the local variable, which points to the same array.
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // Each index here must equal the case label in getDataBinder whose tag string and
        // BindingImpl belong to the same layout. If two layouts shared an index, one of them would
        // always fail its tag check.
        sparseIntArray.put(R.layout.activity_doctor_group_introduce, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_service_history, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_new, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consultation, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_health_consult, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_group_introduce, 6);
        // Indexes 7 to 19 cover the item_vellator layouts and run in the same order as the
        // matching cases and imports.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_image, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_text, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_doctor_voice, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_evaluation, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_health_service, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_health_store, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_revert_msg, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_small_remind, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_system_remind, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_system_report, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_image, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_text, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vellator_user_voice, 19);
        // Indexes 20 to 34 cover the item_doctor, item_personal, item_service and record_dialog
        // layouts, and end at 34, the highest case in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_group_evaluate, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_group_service, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_service_history, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_support, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_apply_service_documentary, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_course, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_lore_library, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_service_documentary_result, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_special_manager_report, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_special_new, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_undefine, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_conversation_video_meeting, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_recommend_medicines, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_introduction_adapter, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_dialog, 34);
    }

    /**
     * Builds the binding for a single root view. The layout id goes through
     * INTERNAL_LAYOUT_ID_LOOKUP to an index, the index picks a case, and that case builds its
     * BindingImpl only if the view's tag equals the expected string. Trace: layoutId
     * R.layout.record_dialog gives 34, case 34 needs the tag "layout/record_dialog_0", and a match
     * returns a new RecordDialogBindingImpl built from mapperComponent and the view.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // This is 0 when layoutId belongs to no layout here, and the branch below is then skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout outside this mapper is not an error. It falls to the null return at the end, so
        // a caller can try another mapper for it.
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to belong here. A view from another
            // module's layout is therefore never checked for a tag by this method.
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to any case, so this
            // fails at once with a RuntimeException instead of reaching a case and reporting an
            // invalid tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The match uses String.equals on the literal, so a tag that is not a String,
                    // or one with another suffix such as "_1", never matches. Because the literal
                    // is the receiver, a tag of any type can be passed in without a cast.
                    if ("layout/activity_doctor_group_introduce_0".equals(tag)) {
                        return new ActivityDoctorGroupIntroduceBindingImpl(mapperComponent, view);
                    }
                    // A tag that does not match has its received value put into the message. That
                    // makes a view inflated from a different layout, or with a changed tag, easy
                    // to spot.
                    throw new IllegalArgumentException("The tag for activity_doctor_group_introduce is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_doctor_service_history_0".equals(tag)) {
                        return new ActivityDoctorServiceHistoryBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doctor_service_history is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_evaluate_new_0".equals(tag)) {
                        return new ActivityEvaluateNewBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_evaluate_new is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_my_consultation_0".equals(tag)) {
                        return new ActivityMyConsultationBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_consultation is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_new_health_consult_0".equals(tag)) {
                        return new ActivityNewHealthConsultBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_health_consult is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_service_group_introduce_0".equals(tag)) {
                        return new ActivityServiceGroupIntroduceBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_group_introduce is invalid. Received: " + tag);
                case 7:
                    // The item_vellator cases follow the same check-then-construct pattern. Only
                    // the tag literal, the BindingImpl class and the name in the message differ.
                    if ("layout/item_vellator_doctor_image_0".equals(tag)) {
                        return new ItemVellatorDoctorImageBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_doctor_image is invalid. Received: " + tag);
                case 8:
                    if ("layout/item_vellator_doctor_text_0".equals(tag)) {
                        return new ItemVellatorDoctorTextBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_doctor_text is invalid. Received: " + tag);
                case 9:
                    if ("layout/item_vellator_doctor_voice_0".equals(tag)) {
                        return new ItemVellatorDoctorVoiceBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_doctor_voice is invalid. Received: " + tag);
                case 10:
                    if ("layout/item_vellator_evaluation_0".equals(tag)) {
                        return new ItemVellatorEvaluationBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_evaluation is invalid. Received: " + tag);
                case 11:
                    if ("layout/item_vellator_health_service_0".equals(tag)) {
                        return new ItemVellatorHealthServiceBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_health_service is invalid. Received: " + tag);
                case 12:
                    if ("layout/item_vellator_health_store_0".equals(tag)) {
                        return new ItemVellatorHealthStoreBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_health_store is invalid. Received: " + tag);
                case 13:
                    if ("layout/item_vellator_revert_msg_0".equals(tag)) {
                        return new ItemVellatorRevertMsgBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_revert_msg is invalid. Received: " + tag);
                case 14:
                    if ("layout/item_vellator_small_remind_0".equals(tag)) {
                        return new ItemVellatorSmallRemindBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_small_remind is invalid. Received: " + tag);
                case 15:
                    if ("layout/item_vellator_system_remind_0".equals(tag)) {
                        return new ItemVellatorSystemRemindBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_system_remind is invalid. Received: " + tag);
                case 16:
                    if ("layout/item_vellator_system_report_0".equals(tag)) {
                        return new ItemVellatorSystemReportBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_system_report is invalid. Received: " + tag);
                case 17:
                    if ("layout/item_vellator_user_image_0".equals(tag)) {
                        return new ItemVellatorUserImageBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_user_image is invalid. Received: " + tag);
                case 18:
                    if ("layout/item_vellator_user_text_0".equals(tag)) {
                        return new ItemVellatorUserTextBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_user_text is invalid. Received: " + tag);
                case 19:
                    if ("layout/item_vellator_user_voice_0".equals(tag)) {
                        return new ItemVellatorUserVoiceBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vellator_user_voice is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_doctor_group_evaluate_0".equals(tag)) {
                        return new ItemDoctorGroupEvaluateBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_doctor_group_evaluate is invalid. Received: " + tag);
                case 21:
                    if ("layout/item_doctor_group_service_0".equals(tag)) {
                        return new ItemDoctorGroupServiceBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_doctor_group_service is invalid. Received: " + tag);
                case 22:
                    if ("layout/item_doctor_service_history_0".equals(tag)) {
                        return new ItemDoctorServiceHistoryBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_doctor_service_history is invalid. Received: " + tag);
                case 23:
                    if ("layout/item_doctor_support_0".equals(tag)) {
                        return new ItemDoctorSupportBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_doctor_support is invalid. Received: " + tag);
                case 24:
                    // Longer layout names change nothing in the check. The tag is still the exact
                    // "layout/" prefix, the layout name, and "_0".
                    if ("layout/item_personal_conversation_apply_service_documentary_0".equals(tag)) {
                        return new ItemPersonalConversationApplyServiceDocumentaryBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_apply_service_documentary is invalid. Received: " + tag);
                case 25:
                    if ("layout/item_personal_conversation_course_0".equals(tag)) {
                        return new ItemPersonalConversationCourseBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_course is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_personal_conversation_lore_library_0".equals(tag)) {
                        return new ItemPersonalConversationLoreLibraryBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_lore_library is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_personal_conversation_service_documentary_result_0".equals(tag)) {
                        return new ItemPersonalConversationServiceDocumentaryResultBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_service_documentary_result is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_personal_conversation_special_manager_report_0".equals(tag)) {
                        return new ItemPersonalConversationSpecialManagerReportBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_special_manager_report is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_personal_conversation_special_new_0".equals(tag)) {
                        return new ItemPersonalConversationSpecialNewBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_special_new is invalid. Received: " + tag);
                case 30:
                    if ("layout/item_personal_conversation_undefine_0".equals(tag)) {
                        return new ItemPersonalConversationUndefineBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_undefine is invalid. Received: " + tag);
                case 31:
                    if ("layout/item_personal_conversation_video_meeting_0".equals(tag)) {
                        return new ItemPersonalConversationVideoMeetingBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_conversation_video_meeting is invalid. Received: " + tag);
                case 32:
                    if ("layout/item_personal_recommend_medicines_0".equals(tag)) {
                        return new ItemPersonalRecommendMedicinesBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_personal_recommend_medicines is invalid. Received: " + tag);
                case 33:
                    if ("layout/item_service_introduction_adapter_0".equals(tag)) {
                        return new ItemServiceIntroductionAdapterBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_introduction_adapter is invalid. Received: " + tag);
                case 34:
                    // Index 34 is the last one the static block stores, so this is the highest
                    // case that can be reached.
                    if ("layout/record_dialog_0".equals(tag)) {
                        return new RecordDialogBindingImpl(mapperComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for record_dialog is invalid. Received: " + tag);
                // The lookup holds only the indexes 1 to 34, each of which has its own case. This
                // branch would be taken only if an index were added to the lookup without a
                // matching case, and it would then return null like an unknown layout.
                default:
                    return null;
            }
        }
        // This is reached only when the lookup returned 0, that is, when layoutId is not one of
        // the 34 layouts here.
        return null;
    }

    /**
     * Variant for layouts whose root is given as several views. It never builds a binding. It
     * returns null when views is null or empty, when the layout is unknown, or when views[0] has a
     * tag, and it throws otherwise. Trace: layoutId R.layout.record_dialog with one untagged view
     * passes every test as false and throws. The same call with a tagged view returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // The || chain is evaluated in order, so views.length is read only for a non-null array
        // and views[0] only for a non-empty one. Only the first element's tag is checked, and the
        // other views are not looked at.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has no tag. This matches the
        // untagged-view failure in the single-view getDataBinder.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check. It turns a tag string such as "layout/record_dialog_0" into
     * R.layout.record_dialog by looking it up in InnerLayoutIdLookup. A null tag, or any tag not
     * among the 34 keys, gives 0, the same "not mine" value the forward lookup uses.
     */
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test comes first, so a null tag returns 0 without touching the map. The lookup
        // result is assigned inside the condition, so the map is searched only once.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing is safe here because a null result already returned 0 above.
        return tmpVal;
    }

    /**
     * Returns the variable name for a binding-variable id from InnerBrLookup. Ids 0 to 12 give
     * names, for example 3 gives "item" and 0 gives "_all". Any other id gives null, because
     * SparseArray.get returns null for a missing key. The first call triggers loading of the
     * holder class.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new list on every call, holding four other mappers. Each covers its own layouts
     * and variable ids, together with this one. The list order is the order in which they are
     * added.
     */
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
        result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the binding-variable id to name table. Java initializes a nested class only on
     * first use, so this table is filled only when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        /**
         * SparseArray keyed by ids 0 to 12, with capacity 13 to fit all thirteen entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        /**
         * The private constructor stops instances from being made. The class is reached only
         * through its static sKeys.
         */
        private InnerBrLookup() {
        }

        static {
            // Id 0 maps to "_all". The other names are stored in alphabetical order with ids
            // counting up from 1, so a new name put in the middle would shift every id after it.
            sKeys.put(0, "_all");
            sKeys.put(1, "imgId");
            sKeys.put(2, "imgId2");
            sKeys.put(3, "item");
            sKeys.put(4, "msg");
            sKeys.put(5, "msg2");
            sKeys.put(6, "title");
            sKeys.put(7, "titleViewMode");
            sKeys.put(8, "titleViewModel");
            sKeys.put(9, "viewMode");
            sKeys.put(10, "viewModel");
            sKeys.put(11, "visible");
            sKeys.put(12, "visible2");
        }
    }

    /**
     * Holder for the tag string to R.layout id table that getLayoutId uses. It is loaded only on
     * the first call that reads sKeys. Its 34 keys must be exactly the tag literals that
     * getDataBinder compares against, or a tag accepted there would not resolve here.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 34 up to a table of 64, which with the default load
         * factor of 0.75 allows 48 entries. The 34 puts below therefore fit without the table
         * being resized.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(34);

        private InnerLayoutIdLookup() {
        }

        static {
            // Each key is the "layout/<name>_0" string that a view of that layout carries as its
            // tag, and each value is that layout's R.layout id, the same id used as a key in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_doctor_group_introduce_0", Integer.valueOf(R.layout.activity_doctor_group_introduce));
            sKeys.put("layout/activity_doctor_service_history_0", Integer.valueOf(R.layout.activity_doctor_service_history));
            sKeys.put("layout/activity_evaluate_new_0", Integer.valueOf(R.layout.activity_evaluate_new));
            sKeys.put("layout/activity_my_consultation_0", Integer.valueOf(R.layout.activity_my_consultation));
            sKeys.put("layout/activity_new_health_consult_0", Integer.valueOf(R.layout.activity_new_health_consult));
            sKeys.put("layout/activity_service_group_introduce_0", Integer.valueOf(R.layout.activity_service_group_introduce));
            sKeys.put("layout/item_vellator_doctor_image_0", Integer.valueOf(R.layout.item_vellator_doctor_image));
            sKeys.put("layout/item_vellator_doctor_text_0", Integer.valueOf(R.layout.item_vellator_doctor_text));
            sKeys.put("layout/item_vellator_doctor_voice_0", Integer.valueOf(R.layout.item_vellator_doctor_voice));
            sKeys.put("layout/item_vellator_evaluation_0", Integer.valueOf(R.layout.item_vellator_evaluation));
            sKeys.put("layout/item_vellator_health_service_0", Integer.valueOf(R.layout.item_vellator_health_service));
            sKeys.put("layout/item_vellator_health_store_0", Integer.valueOf(R.layout.item_vellator_health_store));
            sKeys.put("layout/item_vellator_revert_msg_0", Integer.valueOf(R.layout.item_vellator_revert_msg));
            sKeys.put("layout/item_vellator_small_remind_0", Integer.valueOf(R.layout.item_vellator_small_remind));
            sKeys.put("layout/item_vellator_system_remind_0", Integer.valueOf(R.layout.item_vellator_system_remind));
            sKeys.put("layout/item_vellator_system_report_0", Integer.valueOf(R.layout.item_vellator_system_report));
            sKeys.put("layout/item_vellator_user_image_0", Integer.valueOf(R.layout.item_vellator_user_image));
            sKeys.put("layout/item_vellator_user_text_0", Integer.valueOf(R.layout.item_vellator_user_text));
            sKeys.put("layout/item_vellator_user_voice_0", Integer.valueOf(R.layout.item_vellator_user_voice));
            sKeys.put("layout/item_doctor_group_evaluate_0", Integer.valueOf(R.layout.item_doctor_group_evaluate));
            sKeys.put("layout/item_doctor_group_service_0", Integer.valueOf(R.layout.item_doctor_group_service));
            sKeys.put("layout/item_doctor_service_history_0", Integer.valueOf(R.layout.item_doctor_service_history));
            sKeys.put("layout/item_doctor_support_0", Integer.valueOf(R.layout.item_doctor_support));
            sKeys.put("layout/item_personal_conversation_apply_service_documentary_0", Integer.valueOf(R.layout.item_personal_conversation_apply_service_documentary));
            sKeys.put("layout/item_personal_conversation_course_0", Integer.valueOf(R.layout.item_personal_conversation_course));
            sKeys.put("layout/item_personal_conversation_lore_library_0", Integer.valueOf(R.layout.item_personal_conversation_lore_library));
            sKeys.put("layout/item_personal_conversation_service_documentary_result_0", Integer.valueOf(R.layout.item_personal_conversation_service_documentary_result));
            sKeys.put("layout/item_personal_conversation_special_manager_report_0", Integer.valueOf(R.layout.item_personal_conversation_special_manager_report));
            sKeys.put("layout/item_personal_conversation_special_new_0", Integer.valueOf(R.layout.item_personal_conversation_special_new));
            sKeys.put("layout/item_personal_conversation_undefine_0", Integer.valueOf(R.layout.item_personal_conversation_undefine));
            sKeys.put("layout/item_personal_conversation_video_meeting_0", Integer.valueOf(R.layout.item_personal_conversation_video_meeting));
            sKeys.put("layout/item_personal_recommend_medicines_0", Integer.valueOf(R.layout.item_personal_recommend_medicines));
            sKeys.put("layout/item_service_introduction_adapter_0", Integer.valueOf(R.layout.item_service_introduction_adapter));
            // This last entry pairs with case 34. Tag "layout/record_dialog_0" resolves to
            // R.layout.record_dialog, which the forward lookup turns back into 34.
            sKeys.put("layout/record_dialog_0", Integer.valueOf(R.layout.record_dialog));
        }
    }
}
