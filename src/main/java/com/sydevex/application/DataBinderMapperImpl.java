/*
 * Resolves Android data-binding requests for the 40 layouts of this module by turning a layout
 * resource id and a root view's tag into the matching binding class. A call first translates the
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that
 * local id and checks that the view's tag is the exact string expected for that layout before
 * building the binding. Two lazily loaded holder classes answer the reverse questions: which
 * layout id a tag string names, and which variable name a numeric binding id stands for.
 * collectDependencies lists the 18 other mappers whose layouts this one does not resolve itself.
 */
package com.sydevex.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.application.databinding.ActivityApplyEntBindingImpl;
import com.sydevex.application.databinding.ActivityApplyEntResultBindingImpl;
import com.sydevex.application.databinding.ActivityMainBindingImpl;
import com.sydevex.application.databinding.ActivityMaterialHistoryBindingImpl;
import com.sydevex.application.databinding.ActivityPersoncenterBindingImpl;
import com.sydevex.application.databinding.ActivitySearchBindingImpl;
import com.sydevex.application.databinding.ActivitySetStepCountTargetBindingImpl;
import com.sydevex.application.databinding.ActivitySplashBindingImpl;
import com.sydevex.application.databinding.ActivityStopStepInstructionsBindingImpl;
import com.sydevex.application.databinding.ActivityUploadMaterialBindingImpl;
import com.sydevex.application.databinding.FragmentDiscoveryBindingImpl;
import com.sydevex.application.databinding.FragmentHealthBindingImpl;
import com.sydevex.application.databinding.FragmentMainBindingImpl;
import com.sydevex.application.databinding.FragmentMainHealthBindingImpl;
import com.sydevex.application.databinding.FragmentMainHealthH5PageBindingImpl;
import com.sydevex.application.databinding.FragmentRankingPersonalBindingImpl;
import com.sydevex.application.databinding.FragmentSearchResultBindingImpl;
import com.sydevex.application.databinding.FragmentSearchSuggestBindingImpl;
import com.sydevex.application.databinding.FragmentSearchTipsBindingImpl;
import com.sydevex.application.databinding.FragmentSpecialAreaBindingImpl;
import com.sydevex.application.databinding.ItemHealthBloodOxygenBindingImpl;
import com.sydevex.application.databinding.ItemHealthHrBindingImpl;
import com.sydevex.application.databinding.ItemHealthSleepBindingImpl;
import com.sydevex.application.databinding.ItemHealthSportBindingImpl;
import com.sydevex.application.databinding.ItemHealthStepBindingImpl;
import com.sydevex.application.databinding.ItemHealthWeightBindingImpl;
import com.sydevex.application.databinding.LayoutActAdBindingImpl;
import com.sydevex.application.databinding.LayoutActAdImgBindingImpl;
import com.sydevex.application.databinding.LayoutActListBindingImpl;
import com.sydevex.application.databinding.LayoutActSignCheckBindingImpl;
import com.sydevex.application.databinding.LayoutHealthBindingImpl;
import com.sydevex.application.databinding.LayoutHealthDetailBindingImpl;
import com.sydevex.application.databinding.LayoutHomeMyownBindingImpl;
import com.sydevex.application.databinding.LayoutHomeMyownItemBindingImpl;
import com.sydevex.application.databinding.LayoutHomePrivilegeViewpagerBindingImpl;
import com.sydevex.application.databinding.LayoutHomeSpecialSuperBigBindingImpl;
import com.sydevex.application.databinding.LayoutJoinOrCreatEntBindingImpl;
import com.sydevex.application.databinding.LayoutNoEntBindingImpl;
import com.sydevex.application.databinding.MainMyLayoutBindingImpl;
import com.sydevex.application.databinding.MainPlanLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and filled once during class
 * initialization, so one instance behaves the same as any other and all methods only read shared
 * data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 40 with no gaps and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not one of this module's layouts". A new
   * constant must be positive and unique, or the lookup and the switch below would confuse two
   * layouts.
   */
  private static final int LAYOUT_ACTIVITYAPPLYENT = 1;
  
  private static final int LAYOUT_ACTIVITYAPPLYENTRESULT = 2;
  
  private static final int LAYOUT_ACTIVITYMAIN = 3;
  
  private static final int LAYOUT_ACTIVITYMATERIALHISTORY = 4;
  
  private static final int LAYOUT_ACTIVITYPERSONCENTER = 5;
  
  private static final int LAYOUT_ACTIVITYSEARCH = 6;
  
  private static final int LAYOUT_ACTIVITYSETSTEPCOUNTTARGET = 7;
  
  private static final int LAYOUT_ACTIVITYSPLASH = 8;
  
  private static final int LAYOUT_ACTIVITYSTOPSTEPINSTRUCTIONS = 9;
  
  private static final int LAYOUT_ACTIVITYUPLOADMATERIAL = 10;
  
  private static final int LAYOUT_FRAGMENTDISCOVERY = 11;
  
  private static final int LAYOUT_FRAGMENTHEALTH = 12;
  
  private static final int LAYOUT_FRAGMENTMAIN = 13;
  
  private static final int LAYOUT_FRAGMENTMAINHEALTH = 14;
  
  private static final int LAYOUT_FRAGMENTMAINHEALTHH5PAGE = 15;
  
  private static final int LAYOUT_FRAGMENTRANKINGPERSONAL = 16;
  
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 17;
  
  private static final int LAYOUT_FRAGMENTSEARCHSUGGEST = 18;
  
  private static final int LAYOUT_FRAGMENTSEARCHTIPS = 19;
  
  private static final int LAYOUT_FRAGMENTSPECIALAREA = 20;
  
  private static final int LAYOUT_ITEMHEALTHBLOODOXYGEN = 21;
  
  private static final int LAYOUT_ITEMHEALTHHR = 22;
  
  private static final int LAYOUT_ITEMHEALTHSLEEP = 23;
  
  private static final int LAYOUT_ITEMHEALTHSPORT = 24;
  
  private static final int LAYOUT_ITEMHEALTHSTEP = 25;
  
  private static final int LAYOUT_ITEMHEALTHWEIGHT = 26;
  
  private static final int LAYOUT_LAYOUTACTAD = 27;
  
  private static final int LAYOUT_LAYOUTACTADIMG = 28;
  
  private static final int LAYOUT_LAYOUTACTLIST = 29;
  
  private static final int LAYOUT_LAYOUTACTSIGNCHECK = 30;
  
  private static final int LAYOUT_LAYOUTHEALTH = 31;
  
  private static final int LAYOUT_LAYOUTHEALTHDETAIL = 32;
  
  private static final int LAYOUT_LAYOUTHOMEMYOWN = 33;
  
  private static final int LAYOUT_LAYOUTHOMEMYOWNITEM = 34;
  
  private static final int LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER = 35;
  
  private static final int LAYOUT_LAYOUTHOMESPECIALSUPERBIG = 36;
  
  private static final int LAYOUT_LAYOUTJOINORCREATENT = 37;
  
  private static final int LAYOUT_LAYOUTNOENT = 38;
  
  private static final int LAYOUT_MAINMYLAYOUT = 39;
  
  private static final int LAYOUT_MAINPLANLAYOUT = 40;
  
  /**
   * Maps R.layout resource ids, which are large unrelated integers, to the dense local ids 1..40
   * so the switch in getDataBinder can work on small constants. The capacity of 40 equals the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);
  
  static {
    // Each put pairs one layout resource with its local constant. Adding a layout means keeping
    // four places in step: a constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. Without the put, the layout would look unknown and getDataBinder would
    // return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_ent, LAYOUT_ACTIVITYAPPLYENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_ent_result, LAYOUT_ACTIVITYAPPLYENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_history, LAYOUT_ACTIVITYMATERIALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personcenter, LAYOUT_ACTIVITYPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_step_count_target, LAYOUT_ACTIVITYSETSTEPCOUNTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_step_instructions, LAYOUT_ACTIVITYSTOPSTEPINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_material, LAYOUT_ACTIVITYUPLOADMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_health, LAYOUT_FRAGMENTMAINHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_health_h5_page, LAYOUT_FRAGMENTMAINHEALTHH5PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_personal, LAYOUT_FRAGMENTRANKINGPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggest, LAYOUT_FRAGMENTSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tips, LAYOUT_FRAGMENTSEARCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_area, LAYOUT_FRAGMENTSPECIALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_blood_oxygen, LAYOUT_ITEMHEALTHBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_hr, LAYOUT_ITEMHEALTHHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_sleep, LAYOUT_ITEMHEALTHSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_sport, LAYOUT_ITEMHEALTHSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_step, LAYOUT_ITEMHEALTHSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_weight, LAYOUT_ITEMHEALTHWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_ad, LAYOUT_LAYOUTACTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_ad_img, LAYOUT_LAYOUTACTADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_list, LAYOUT_LAYOUTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_sign_check, LAYOUT_LAYOUTACTSIGNCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health, LAYOUT_LAYOUTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_health_detail, LAYOUT_LAYOUTHEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_myown, LAYOUT_LAYOUTHOMEMYOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_myown_item, LAYOUT_LAYOUTHOMEMYOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_privilege_viewpager, LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_special_super_big, LAYOUT_LAYOUTHOMESPECIALSUPERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_join_or_creat_ent, LAYOUT_LAYOUTJOINORCREATENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_ent, LAYOUT_LAYOUTNOENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_my_layout, LAYOUT_MAINMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_plan_layout, LAYOUT_MAINPLANLAYOUT);
  }
  
  /**
   * Builds the binding for a single root view. Unknown layout ids get null. A known layout whose
   * view has no tag raises RuntimeException, and a known layout whose tag does not match raises
   * IllegalArgumentException. Otherwise the matching binding is constructed with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get yields 0. The test below fails, and the method skips
    // straight to returning null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A missing tag is treated as
      // a hard error for every known layout, before the tag's value is compared with anything.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the literal "layout/<layout name>_0",
      // build the binding on a match, and throw otherwise. Because equals is called on the
      // literal, a tag of any non-String type simply fails the match and reaches the throw instead
      // of causing a ClassCastException.
      switch(localizedLayoutId) {
        // Worked example: for R.layout.activity_apply_ent the table gives local id 1, which lands
        // here. A tag of "layout/activity_apply_ent_0" returns a new ActivityApplyEntBindingImpl,
        // while a tag such as "layout/activity_main_0" throws with that received tag in the
        // message.
        case  LAYOUT_ACTIVITYAPPLYENT: {
          // The expected tag strings are the same keys stored in InnerLayoutIdLookup. Changing one
          // side without the other would make getLayoutId and this method disagree about the same
          // view.
          if ("layout/activity_apply_ent_0".equals(tag)) {
            return new ActivityApplyEntBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. This makes it clear whether
          // the view was inflated from a different layout or carries a tag set by other code.
          throw new IllegalArgumentException("The tag for activity_apply_ent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYENTRESULT: {
          if ("layout/activity_apply_ent_result_0".equals(tag)) {
            return new ActivityApplyEntResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_ent_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALHISTORY: {
          if ("layout/activity_material_history_0".equals(tag)) {
            return new ActivityMaterialHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONCENTER: {
          if ("layout/activity_personcenter_0".equals(tag)) {
            return new ActivityPersoncenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSTEPCOUNTTARGET: {
          if ("layout/activity_set_step_count_target_0".equals(tag)) {
            return new ActivitySetStepCountTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_step_count_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSTEPINSTRUCTIONS: {
          if ("layout/activity_stop_step_instructions_0".equals(tag)) {
            return new ActivityStopStepInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_step_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADMATERIAL: {
          if ("layout/activity_upload_material_0".equals(tag)) {
            return new ActivityUploadMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_material is invalid. Received: " + tag);
        }
        // Cases 11 to 20 cover the fragment layouts and follow exactly the same tag check as the
        // activity cases above them.
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHEALTH: {
          if ("layout/fragment_main_health_0".equals(tag)) {
            return new FragmentMainHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHEALTHH5PAGE: {
          if ("layout/fragment_main_health_h5_page_0".equals(tag)) {
            return new FragmentMainHealthH5PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_health_h5_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGPERSONAL: {
          if ("layout/fragment_ranking_personal_0".equals(tag)) {
            return new FragmentRankingPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSUGGEST: {
          if ("layout/fragment_search_suggest_0".equals(tag)) {
            return new FragmentSearchSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTIPS: {
          if ("layout/fragment_search_tips_0".equals(tag)) {
            return new FragmentSearchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALAREA: {
          if ("layout/fragment_special_area_0".equals(tag)) {
            return new FragmentSpecialAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_area is invalid. Received: " + tag);
        }
        // Cases 21 to 26 cover the item layouts. A mismatch here fails for one row view at a time,
        // with the same exception as the screen layouts.
        case  LAYOUT_ITEMHEALTHBLOODOXYGEN: {
          if ("layout/item_health_blood_oxygen_0".equals(tag)) {
            return new ItemHealthBloodOxygenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHHR: {
          if ("layout/item_health_hr_0".equals(tag)) {
            return new ItemHealthHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSLEEP: {
          if ("layout/item_health_sleep_0".equals(tag)) {
            return new ItemHealthSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSPORT: {
          if ("layout/item_health_sport_0".equals(tag)) {
            return new ItemHealthSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHSTEP: {
          if ("layout/item_health_step_0".equals(tag)) {
            return new ItemHealthStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHWEIGHT: {
          if ("layout/item_health_weight_0".equals(tag)) {
            return new ItemHealthWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_weight is invalid. Received: " + tag);
        }
        // Cases 27 to 40 cover the remaining layouts. The last one, main_plan_layout, is local id
        // 40, which matches the table's capacity.
        case  LAYOUT_LAYOUTACTAD: {
          if ("layout/layout_act_ad_0".equals(tag)) {
            return new LayoutActAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTADIMG: {
          if ("layout/layout_act_ad_img_0".equals(tag)) {
            return new LayoutActAdImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_ad_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTLIST: {
          if ("layout/layout_act_list_0".equals(tag)) {
            return new LayoutActListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTSIGNCHECK: {
          if ("layout/layout_act_sign_check_0".equals(tag)) {
            return new LayoutActSignCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_act_sign_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEALTH: {
          if ("layout/layout_health_0".equals(tag)) {
            return new LayoutHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEALTHDETAIL: {
          if ("layout/layout_health_detail_0".equals(tag)) {
            return new LayoutHealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_health_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMYOWN: {
          if ("layout/layout_home_myown_0".equals(tag)) {
            return new LayoutHomeMyownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_myown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMYOWNITEM: {
          if ("layout/layout_home_myown_item_0".equals(tag)) {
            return new LayoutHomeMyownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_myown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPRIVILEGEVIEWPAGER: {
          if ("layout/layout_home_privilege_viewpager_0".equals(tag)) {
            return new LayoutHomePrivilegeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_privilege_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESPECIALSUPERBIG: {
          if ("layout/layout_home_special_super_big_0".equals(tag)) {
            return new LayoutHomeSpecialSuperBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_special_super_big is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJOINORCREATENT: {
          if ("layout/layout_join_or_creat_ent_0".equals(tag)) {
            return new LayoutJoinOrCreatEntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_join_or_creat_ent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOENT: {
          if ("layout/layout_no_ent_0".equals(tag)) {
            return new LayoutNoEntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_ent is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMYLAYOUT: {
          if ("layout/main_my_layout_0".equals(tag)) {
            return new MainMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANLAYOUT: {
          if ("layout/main_plan_layout_0".equals(tag)) {
            return new MainPlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id had no local id. Every known layout either returns from
    // its case or throws, so this return never follows a tag check.
    return null;
  }

  /**
   * Variant for a layout whose content is a group of root views. A null or empty array returns
   * null at once. For a known layout, only the first view's tag is checked, and a null there
   * raises RuntimeException. Every path that does not throw ends in null, so this variant never
   * builds a binding for any of the 40 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected. Tags on the remaining views are never read, and an unknown
    // layout id skips the tag check entirely.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 before touching the
   * map. A tag that is not one of the 40 keys also returns 0, so callers must read 0 as "no layout
   * here".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here loads that holder class and runs its static block.
    // The 40-entry map is therefore built only on the first call to this method, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null test. A missing key yields 0 rather than a
    // NullPointerException from converting null to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. Ids 0 through 23 are defined, so for
   * example 19 gives "viewModel" and 22 gives "vm". Any other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first access loads InnerBrLookup and fills its 24 entries once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of 18 other mappers in a fixed order.
   * The initial capacity of 18 matches the number of adds, so the list never grows. None of these
   * mappers is cached, so repeated calls create new objects every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The list starts with the base adapters mapper from the data-binding library, followed by the
    // other mappers whose layouts this class does not resolve itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.browser.DataBinderMapperImpl());
    result.add(new com.sydevex.healthactivity.DataBinderMapperImpl());
    result.add(new com.sydevex.healthdevices.DataBinderMapperImpl());
    result.add(new com.sydevex.healthdict.DataBinderMapperImpl());
    result.add(new com.sydevex.healthsign.DataBinderMapperImpl());
    result.add(new com.sydevex.healthtask.DataBinderMapperImpl());
    result.add(new com.sydevex.instantmessage.DataBinderMapperImpl());
    result.add(new com.sydevex.livevideo.DataBinderMapperImpl());
    result.add(new com.sydevex.login.DataBinderMapperImpl());
    result.add(new com.sydevex.musicplayer.DataBinderMapperImpl());
    result.add(new com.sydevex.other.DataBinderMapperImpl());
    result.add(new com.sydevex.report.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.sydevex.smartdoctor.DataBinderMapperImpl());
    result.add(new com.sydevex.sport.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the numeric-id-to-name table. Its static block runs only when
   * convertBrIdToString first touches sKeys, so callers that never ask for names never build the
   * table.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 23 with no gaps, and the capacity of 24 matches. Names are kept in
     * alphabetical order after key 0, so a new variable would shift every later number if inserted
     * in the middle.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Key 0 maps to "_all" rather than to a real variable. That keeps the real names starting at
      // 1, with 0 reserved for this catch-all name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "adapter");
      sKeys.put(3, "click");
      sKeys.put(4, "event");
      sKeys.put(5, "headData");
      sKeys.put(6, "height");
      sKeys.put(7, "img");
      sKeys.put(8, "imgId");
      sKeys.put(9, "imgId2");
      sKeys.put(10, "item");
      sKeys.put(11, "msg");
      sKeys.put(12, "msg2");
      sKeys.put(13, "selected");
      sKeys.put(14, "title");
      sKeys.put(15, "titleViewMode");
      sKeys.put(16, "titleViewModel");
      sKeys.put(17, "type");
      sKeys.put(18, "viewMode");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "visible");
      sKeys.put(21, "visible2");
      sKeys.put(22, "vm");
      sKeys.put(23, "weight");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 40 becomes a 64-slot table with a resize threshold of 48 under the
     * default 0.75 load factor. The 40 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key here must equal, character for character, the tag that the matching case in
      // getDataBinder accepts. The value must be the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps for that layout.
      sKeys.put("layout/activity_apply_ent_0", R.layout.activity_apply_ent);
      sKeys.put("layout/activity_apply_ent_result_0", R.layout.activity_apply_ent_result);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_material_history_0", R.layout.activity_material_history);
      sKeys.put("layout/activity_personcenter_0", R.layout.activity_personcenter);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_step_count_target_0", R.layout.activity_set_step_count_target);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stop_step_instructions_0", R.layout.activity_stop_step_instructions);
      sKeys.put("layout/activity_upload_material_0", R.layout.activity_upload_material);
      sKeys.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_health_0", R.layout.fragment_main_health);
      sKeys.put("layout/fragment_main_health_h5_page_0", R.layout.fragment_main_health_h5_page);
      sKeys.put("layout/fragment_ranking_personal_0", R.layout.fragment_ranking_personal);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_suggest_0", R.layout.fragment_search_suggest);
      sKeys.put("layout/fragment_search_tips_0", R.layout.fragment_search_tips);
      sKeys.put("layout/fragment_special_area_0", R.layout.fragment_special_area);
      sKeys.put("layout/item_health_blood_oxygen_0", R.layout.item_health_blood_oxygen);
      sKeys.put("layout/item_health_hr_0", R.layout.item_health_hr);
      sKeys.put("layout/item_health_sleep_0", R.layout.item_health_sleep);
      sKeys.put("layout/item_health_sport_0", R.layout.item_health_sport);
      sKeys.put("layout/item_health_step_0", R.layout.item_health_step);
      sKeys.put("layout/item_health_weight_0", R.layout.item_health_weight);
      sKeys.put("layout/layout_act_ad_0", R.layout.layout_act_ad);
      sKeys.put("layout/layout_act_ad_img_0", R.layout.layout_act_ad_img);
      sKeys.put("layout/layout_act_list_0", R.layout.layout_act_list);
      sKeys.put("layout/layout_act_sign_check_0", R.layout.layout_act_sign_check);
      sKeys.put("layout/layout_health_0", R.layout.layout_health);
      sKeys.put("layout/layout_health_detail_0", R.layout.layout_health_detail);
      sKeys.put("layout/layout_home_myown_0", R.layout.layout_home_myown);
      sKeys.put("layout/layout_home_myown_item_0", R.layout.layout_home_myown_item);
      sKeys.put("layout/layout_home_privilege_viewpager_0", R.layout.layout_home_privilege_viewpager);
      sKeys.put("layout/layout_home_special_super_big_0", R.layout.layout_home_special_super_big);
      sKeys.put("layout/layout_join_or_creat_ent_0", R.layout.layout_join_or_creat_ent);
      sKeys.put("layout/layout_no_ent_0", R.layout.layout_no_ent);
      sKeys.put("layout/main_my_layout_0", R.layout.main_my_layout);
      // The 40th and last entry. The map and INTERNAL_LAYOUT_ID_LOOKUP list the same 40 layouts in
      // the same order, which makes a missing pair easy to spot by comparing the two blocks.
      sKeys.put("layout/main_plan_layout_0", R.layout.main_plan_layout);
    }
  }
}
