/*
 * Builds the data-binding object for this module's layouts from an inflated root view and its
 * layout resource id. It also maps a root-view tag string back to a resource id, and a numeric
 * binding-variable id to its name. getDataBinder turns the resource id into a local id from 1 to
 * 60 through INTERNAL_LAYOUT_ID_LOOKUP, rejects a view with no tag, then picks one of two helper
 * switches by splitting local ids into blocks of 50. A layout resolves only if its constant, its
 * lookup entry, its helper case and its tag key in InnerLayoutIdLookup all agree.
 * collectDependencies only lists further mappers, and this class resolves none of their layouts
 * itself.
 */
package com.sydevex.healthactivity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthactivity.databinding.ActivityActListBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetail2BindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailFooterBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionDetailHeadBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionErrorBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityActionPkDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityAllActionBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityChartPkBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityCheckInCenterBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityDepartmentGradeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityEarnDailyRankBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityEnrollTeamBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowChooseTypeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowResultBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeActDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeAnswerBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeRankBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityMyPassGradeBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityPersonChartBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySearchActionBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInActDetailBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInHistoryBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveHistoryBindingImpl;
import com.sydevex.healthactivity.databinding.ActivitySignInReserveResultBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityStepRecordBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityStepRecordChartBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityTeamChartBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityThumbsUpBindingImpl;
import com.sydevex.healthactivity.databinding.ActivityWalkEarnBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeDetailRuleBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeDetailRuleLuckBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeMyBestBindingImpl;
import com.sydevex.healthactivity.databinding.AdapterKnowledgeRankBindingImpl;
import com.sydevex.healthactivity.databinding.DiscoveryThemeWordBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentCompanyActionBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentDepartGradeBindingImpl;
import com.sydevex.healthactivity.databinding.FragmentDepartmentRankingBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionAdapter1BindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionDefaultBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionKnowBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionSignInBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionThroughBindingImpl;
import com.sydevex.healthactivity.databinding.ItemCompanyActionVoteBindingImpl;
import com.sydevex.healthactivity.databinding.ItemRankingDepartBindingImpl;
import com.sydevex.healthactivity.databinding.ItemTeamAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.ItemThumbsUpAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter1BindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter2BindingImpl;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapterBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutAnswerHeaderBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutCompanyActionMarkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutCompanyActionPersonMarkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutHeadChartPkBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutHeadEnrollBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeMyBestHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeRankHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeResultHeadBindingImpl;
import com.sydevex.healthactivity.databinding.LayoutPopAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled once during class initialization, so the class keeps no
 * per-instance state and every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run without gaps from 1 to 60. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of this module's layouts". A layout
   * given local id 0 could never be resolved.
   */
  private static final int LAYOUT_ACTIVITYACTLIST = 1;

  private static final int LAYOUT_ACTIVITYACTIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYACTIONDETAIL2 = 3;

  private static final int LAYOUT_ACTIVITYACTIONDETAILFOOTER = 4;

  private static final int LAYOUT_ACTIVITYACTIONDETAILHEAD = 5;

  private static final int LAYOUT_ACTIVITYACTIONERROR = 6;

  private static final int LAYOUT_ACTIVITYACTIONPKDETAIL = 7;

  private static final int LAYOUT_ACTIVITYALLACTION = 8;

  private static final int LAYOUT_ACTIVITYCHARTPK = 9;

  private static final int LAYOUT_ACTIVITYCHECKINCENTER = 10;

  private static final int LAYOUT_ACTIVITYDEPARTMENTGRADE = 11;

  private static final int LAYOUT_ACTIVITYEARNDAILYRANK = 12;

  private static final int LAYOUT_ACTIVITYENROLLTEAM = 13;

  private static final int LAYOUT_ACTIVITYKNOWCHOOSETYPE = 14;

  private static final int LAYOUT_ACTIVITYKNOWRESULT = 15;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEANSWER = 17;

  private static final int LAYOUT_ACTIVITYKNOWLEDGERANK = 18;

  private static final int LAYOUT_ACTIVITYMYPASSGRADE = 19;

  private static final int LAYOUT_ACTIVITYPERSONCHART = 20;

  private static final int LAYOUT_ACTIVITYSEARCHACTION = 21;

  private static final int LAYOUT_ACTIVITYSIGNIN = 22;

  private static final int LAYOUT_ACTIVITYSIGNINACTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSIGNINHISTORY = 24;

  private static final int LAYOUT_ACTIVITYSIGNINRESERVEHISTORY = 25;

  private static final int LAYOUT_ACTIVITYSIGNINRESERVERESULT = 26;

  private static final int LAYOUT_ACTIVITYSTEPRECORD = 27;

  private static final int LAYOUT_ACTIVITYSTEPRECORDCHART = 28;

  private static final int LAYOUT_ACTIVITYTEAMCHART = 29;

  private static final int LAYOUT_ACTIVITYTHUMBSUP = 30;

  private static final int LAYOUT_ACTIVITYWALKEARN = 31;

  private static final int LAYOUT_ADAPTERKNOWLEDGEDETAILRULE = 32;

  private static final int LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK = 33;

  private static final int LAYOUT_ADAPTERKNOWLEDGEMYBEST = 34;

  private static final int LAYOUT_ADAPTERKNOWLEDGERANK = 35;

  private static final int LAYOUT_DISCOVERYTHEMEWORD = 36;

  private static final int LAYOUT_FRAGMENTCOMPANYACTION = 37;

  private static final int LAYOUT_FRAGMENTDEPARTGRADE = 38;

  private static final int LAYOUT_FRAGMENTDEPARTMENTRANKING = 39;

  private static final int LAYOUT_ITEMCOMPANYACTIONADAPTER1 = 40;

  private static final int LAYOUT_ITEMCOMPANYACTIONDEFAULT = 41;

  private static final int LAYOUT_ITEMCOMPANYACTIONKNOW = 42;

  private static final int LAYOUT_ITEMCOMPANYACTIONSIGNIN = 43;

  private static final int LAYOUT_ITEMCOMPANYACTIONTHROUGH = 44;

  private static final int LAYOUT_ITEMCOMPANYACTIONVOTE = 45;

  private static final int LAYOUT_ITEMRANKINGDEPART = 46;

  private static final int LAYOUT_ITEMTEAMADAPTER = 47;

  private static final int LAYOUT_ITEMTHUMBSUPADAPTER = 48;

  private static final int LAYOUT_ITEMTODAYRANKADAPTER = 49;

  /**
   * Last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If a constant is
   * inserted before this point, layouts shift across the boundary of 50, and their cases must then
   * move to the other helper to match.
   */
  private static final int LAYOUT_ITEMTODAYRANKADAPTER1 = 50;

  /**
   * First id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Ids 51 to 60 all land
   * in that helper.
   */
  private static final int LAYOUT_ITEMTODAYRANKADAPTER2 = 51;

  private static final int LAYOUT_LAYOUTANSWERHEADER = 52;

  private static final int LAYOUT_LAYOUTCOMPANYACTIONMARK = 53;

  private static final int LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK = 54;

  private static final int LAYOUT_LAYOUTHEADCHARTPK = 55;

  private static final int LAYOUT_LAYOUTHEADENROLL = 56;

  private static final int LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD = 57;

  private static final int LAYOUT_LAYOUTKNOWLEDGERANKHEAD = 58;

  private static final int LAYOUT_LAYOUTKNOWLEDGERESULTHEAD = 59;

  /**
   * Highest local id, equal to the capacity of 60 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. An id of 101 or above would give a method index of 2. The switch in
   * getDataBinder has no case for that index, so it would fall through to null.
   */
  private static final int LAYOUT_LAYOUTPOPADDRESS = 60;

  /**
   * Translates a layout resource id from R.layout into the local id declared above. As a
   * SparseIntArray it finds a key by binary search over the sorted keys rather than by hashing. A
   * resource id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each entry pairs one R.layout id with its local constant. If a resource id is absent from
    // this table, both getDataBinder overloads return null for that layout, even when a helper has
    // a case for it. Putting the same resource id twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_act_list, LAYOUT_ACTIVITYACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_detail, LAYOUT_ACTIVITYACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_detail2, LAYOUT_ACTIVITYACTIONDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_detail_footer, LAYOUT_ACTIVITYACTIONDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_detail_head, LAYOUT_ACTIVITYACTIONDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_error, LAYOUT_ACTIVITYACTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_action_pk_detail, LAYOUT_ACTIVITYACTIONPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_all_action, LAYOUT_ACTIVITYALLACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_chart_pk, LAYOUT_ACTIVITYCHARTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_check_in_center, LAYOUT_ACTIVITYCHECKINCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_department_grade, LAYOUT_ACTIVITYDEPARTMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_earn_daily_rank, LAYOUT_ACTIVITYEARNDAILYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_enroll_team, LAYOUT_ACTIVITYENROLLTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_know_choose_type, LAYOUT_ACTIVITYKNOWCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_know_result, LAYOUT_ACTIVITYKNOWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_knowledge_act_detail, LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_knowledge_answer, LAYOUT_ACTIVITYKNOWLEDGEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_knowledge_rank, LAYOUT_ACTIVITYKNOWLEDGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_my_pass_grade, LAYOUT_ACTIVITYMYPASSGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_person_chart, LAYOUT_ACTIVITYPERSONCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_search_action, LAYOUT_ACTIVITYSEARCHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_sign_in_act_detail, LAYOUT_ACTIVITYSIGNINACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_sign_in_history, LAYOUT_ACTIVITYSIGNINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_sign_in_reserve_history, LAYOUT_ACTIVITYSIGNINRESERVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_sign_in_reserve_result, LAYOUT_ACTIVITYSIGNINRESERVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_step_record, LAYOUT_ACTIVITYSTEPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_step_record_chart, LAYOUT_ACTIVITYSTEPRECORDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_team_chart, LAYOUT_ACTIVITYTEAMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_thumbs_up, LAYOUT_ACTIVITYTHUMBSUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.activity_walk_earn, LAYOUT_ACTIVITYWALKEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.adapter_knowledge_detail_rule, LAYOUT_ADAPTERKNOWLEDGEDETAILRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.adapter_knowledge_detail_rule_luck, LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.adapter_knowledge_my_best, LAYOUT_ADAPTERKNOWLEDGEMYBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.adapter_knowledge_rank, LAYOUT_ADAPTERKNOWLEDGERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.discovery_theme_word, LAYOUT_DISCOVERYTHEMEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.fragment_company_action, LAYOUT_FRAGMENTCOMPANYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.fragment_depart_grade, LAYOUT_FRAGMENTDEPARTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.fragment_department_ranking, LAYOUT_FRAGMENTDEPARTMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_adapter1, LAYOUT_ITEMCOMPANYACTIONADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_default, LAYOUT_ITEMCOMPANYACTIONDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_know, LAYOUT_ITEMCOMPANYACTIONKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_sign_in, LAYOUT_ITEMCOMPANYACTIONSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_through, LAYOUT_ITEMCOMPANYACTIONTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_company_action_vote, LAYOUT_ITEMCOMPANYACTIONVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_ranking_depart, LAYOUT_ITEMRANKINGDEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_team_adapter, LAYOUT_ITEMTEAMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_thumbs_up_adapter, LAYOUT_ITEMTHUMBSUPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_today_rank_adapter, LAYOUT_ITEMTODAYRANKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_today_rank_adapter1, LAYOUT_ITEMTODAYRANKADAPTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.item_today_rank_adapter2, LAYOUT_ITEMTODAYRANKADAPTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_answer_header, LAYOUT_LAYOUTANSWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_company_action_mark, LAYOUT_LAYOUTCOMPANYACTIONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_company_action_person_mark, LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_head_chart_pk, LAYOUT_LAYOUTHEADCHARTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_head_enroll, LAYOUT_LAYOUTHEADENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_knowledge_my_best_head, LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_knowledge_rank_head, LAYOUT_LAYOUTKNOWLEDGERANKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_knowledge_result_head, LAYOUT_LAYOUTKNOWLEDGERESULTHEAD);
    // Last of the 60 entries. Nothing at run time checks this table against the constants or the
    // helper cases, so all three have to be kept in step by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.healthactivity.R.layout.layout_pop_address, LAYOUT_LAYOUTPOPADDRESS);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.activity_walk_earn the lookup
   * yields 31, the tag is checked for null, and (31 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0. That helper then compares the tag with
   * "layout/activity_walk_earn_0" before constructing ActivityWalkEarnBindingImpl. An unknown
   * resource id yields 0 and returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, and the positive check below treats that 0 as
    // a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so the null-tag exception never fires for
      // other layouts.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException. Without this check it would
      // reach the helper, fail the string comparison there, and be reported as an invalid tag with
      // the text null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are spread over helper methods, 50 per method; local ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          // The local id is passed on unchanged, not rebased within its block, so each helper
          // switches on the same constants declared above.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Reached only for local ids 51 to 60, the second block of 50.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not this module's. The caller gets null rather than an
    // exception and can try another mapper.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. It returns null on a null or empty
   * array and on an unknown id. For this module's layouts it still requires a tag on the first
   * view, but it then returns null too, because this overload constructs no binding at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, and 0 again means the layout
    // is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here or in the exception above, so it never hands back
    // a binding.
    return null;
  }

  /**
   * Reverses the tag naming used on root views: a tag such as "layout/activity_sign_in_0" returns
   * R.layout.activity_sign_in. A null tag, or any tag missing from InnerLayoutIdLookup, returns 0.
   * That is the same value used for a miss in getDataBinder, so 0 means "not this module's layout"
   * throughout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup. The JVM runs its static block once, on
    // first use, so its 60-entry map is not built until a tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is required: unboxing a missing Integer straight to int would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name, for example 11 gives "viewModel" and 0
   * gives "_all". SparseArray.get returns null for any id outside 0 to 13, and that null is
   * returned as it is, with no default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries that this module's bindings may rely on. Each
   * call creates new instances of all four. This class forwards nothing to them itself; it only
   * returns the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four entries added below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, and every id in that range has a case. Each case checks that the
   * tag equals the exact string for its layout, then constructs that layout's binding from the
   * given component and view. The tag is an Object, and String.equals returns false for a
   * non-String tag, so a tag of any other type also ends in IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACTLIST: {
        // A view tagged for another layout, for example "layout/activity_action_detail_0" arriving
        // in this case, is rejected instead of being bound with the wrong class. A mismatch
        // between the resource id and the inflated view therefore surfaces at once.
        if ("layout/activity_act_list_0".equals(tag)) {
          return new ActivityActListBindingImpl(component, view);
        }
        // The message names the expected layout and shows the received tag through string
        // concatenation. A null tag never reaches this throw from getDataBinder, which rejects
        // null earlier.
        throw new IllegalArgumentException("The tag for activity_act_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDETAIL: {
        if ("layout/activity_action_detail_0".equals(tag)) {
          return new ActivityActionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDETAIL2: {
        // This tag differs from activity_action_detail's only by the 2. Because equals compares
        // the whole string, neither layout's view is accepted by the other layout's case.
        if ("layout/activity_action_detail2_0".equals(tag)) {
          return new ActivityActionDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDETAILFOOTER: {
        if ("layout/activity_action_detail_footer_0".equals(tag)) {
          return new ActivityActionDetailFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDETAILHEAD: {
        if ("layout/activity_action_detail_head_0".equals(tag)) {
          return new ActivityActionDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONERROR: {
        if ("layout/activity_action_error_0".equals(tag)) {
          return new ActivityActionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONPKDETAIL: {
        if ("layout/activity_action_pk_detail_0".equals(tag)) {
          return new ActivityActionPkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_pk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLACTION: {
        if ("layout/activity_all_action_0".equals(tag)) {
          return new ActivityAllActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTPK: {
        if ("layout/activity_chart_pk_0".equals(tag)) {
          return new ActivityChartPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKINCENTER: {
        if ("layout/activity_check_in_center_0".equals(tag)) {
          return new ActivityCheckInCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTGRADE: {
        if ("layout/activity_department_grade_0".equals(tag)) {
          return new ActivityDepartmentGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNDAILYRANK: {
        if ("layout/activity_earn_daily_rank_0".equals(tag)) {
          return new ActivityEarnDailyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_daily_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENROLLTEAM: {
        if ("layout/activity_enroll_team_0".equals(tag)) {
          return new ActivityEnrollTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWCHOOSETYPE: {
        if ("layout/activity_know_choose_type_0".equals(tag)) {
          return new ActivityKnowChooseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_know_choose_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWRESULT: {
        if ("layout/activity_know_result_0".equals(tag)) {
          return new ActivityKnowResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_know_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGEACTDETAIL: {
        if ("layout/activity_knowledge_act_detail_0".equals(tag)) {
          return new ActivityKnowledgeActDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_act_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGEANSWER: {
        if ("layout/activity_knowledge_answer_0".equals(tag)) {
          return new ActivityKnowledgeAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGERANK: {
        if ("layout/activity_knowledge_rank_0".equals(tag)) {
          return new ActivityKnowledgeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPASSGRADE: {
        if ("layout/activity_my_pass_grade_0".equals(tag)) {
          return new ActivityMyPassGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pass_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONCHART: {
        if ("layout/activity_person_chart_0".equals(tag)) {
          return new ActivityPersonChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHACTION: {
        if ("layout/activity_search_action_0".equals(tag)) {
          return new ActivitySearchActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINACTDETAIL: {
        if ("layout/activity_sign_in_act_detail_0".equals(tag)) {
          return new ActivitySignInActDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_act_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINHISTORY: {
        if ("layout/activity_sign_in_history_0".equals(tag)) {
          return new ActivitySignInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINRESERVEHISTORY: {
        if ("layout/activity_sign_in_reserve_history_0".equals(tag)) {
          return new ActivitySignInReserveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_reserve_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINRESERVERESULT: {
        if ("layout/activity_sign_in_reserve_result_0".equals(tag)) {
          return new ActivitySignInReserveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_reserve_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPRECORD: {
        if ("layout/activity_step_record_0".equals(tag)) {
          return new ActivityStepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_record is invalid. Received: " + tag);
      }
      // activity_step_record and activity_step_record_chart share a prefix. The comparison is
      // exact, so a view tagged for one never passes the other's check.
      case  LAYOUT_ACTIVITYSTEPRECORDCHART: {
        if ("layout/activity_step_record_chart_0".equals(tag)) {
          return new ActivityStepRecordChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_record_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEAMCHART: {
        if ("layout/activity_team_chart_0".equals(tag)) {
          return new ActivityTeamChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHUMBSUP: {
        if ("layout/activity_thumbs_up_0".equals(tag)) {
          return new ActivityThumbsUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thumbs_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKEARN: {
        if ("layout/activity_walk_earn_0".equals(tag)) {
          return new ActivityWalkEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERKNOWLEDGEDETAILRULE: {
        if ("layout/adapter_knowledge_detail_rule_0".equals(tag)) {
          return new AdapterKnowledgeDetailRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_knowledge_detail_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERKNOWLEDGEDETAILRULELUCK: {
        if ("layout/adapter_knowledge_detail_rule_luck_0".equals(tag)) {
          return new AdapterKnowledgeDetailRuleLuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_knowledge_detail_rule_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERKNOWLEDGEMYBEST: {
        if ("layout/adapter_knowledge_my_best_0".equals(tag)) {
          return new AdapterKnowledgeMyBestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_knowledge_my_best is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERKNOWLEDGERANK: {
        if ("layout/adapter_knowledge_rank_0".equals(tag)) {
          return new AdapterKnowledgeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_knowledge_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYTHEMEWORD: {
        if ("layout/discovery_theme_word_0".equals(tag)) {
          return new DiscoveryThemeWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_theme_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYACTION: {
        if ("layout/fragment_company_action_0".equals(tag)) {
          return new FragmentCompanyActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPARTGRADE: {
        if ("layout/fragment_depart_grade_0".equals(tag)) {
          return new FragmentDepartGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depart_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPARTMENTRANKING: {
        if ("layout/fragment_department_ranking_0".equals(tag)) {
          return new FragmentDepartmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONADAPTER1: {
        if ("layout/item_company_action_adapter1_0".equals(tag)) {
          return new ItemCompanyActionAdapter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_adapter1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONDEFAULT: {
        if ("layout/item_company_action_default_0".equals(tag)) {
          return new ItemCompanyActionDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONKNOW: {
        if ("layout/item_company_action_know_0".equals(tag)) {
          return new ItemCompanyActionKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_know is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONSIGNIN: {
        if ("layout/item_company_action_sign_in_0".equals(tag)) {
          return new ItemCompanyActionSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONTHROUGH: {
        if ("layout/item_company_action_through_0".equals(tag)) {
          return new ItemCompanyActionThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_through is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYACTIONVOTE: {
        if ("layout/item_company_action_vote_0".equals(tag)) {
          return new ItemCompanyActionVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_action_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGDEPART: {
        if ("layout/item_ranking_depart_0".equals(tag)) {
          return new ItemRankingDepartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_depart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMADAPTER: {
        if ("layout/item_team_adapter_0".equals(tag)) {
          return new ItemTeamAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHUMBSUPADAPTER: {
        if ("layout/item_thumbs_up_adapter_0".equals(tag)) {
          return new ItemThumbsUpAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_thumbs_up_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYRANKADAPTER: {
        if ("layout/item_today_rank_adapter_0".equals(tag)) {
          return new ItemTodayRankAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_rank_adapter is invalid. Received: " + tag);
      }
      // Last case of this helper. Id 51 belongs to the next helper, so moving a case across that
      // boundary without changing its constant would make getDataBinder return null for the
      // layout.
      case  LAYOUT_ITEMTODAYRANKADAPTER1: {
        if ("layout/item_today_rank_adapter1_0".equals(tag)) {
          return new ItemTodayRankAdapter1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_rank_adapter1 is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 1 to 50, and getDataBinder never passes such an id here.
    // Unlike a known id with a wrong tag, this path returns null instead of throwing.
    return null;
  }

  /**
   * Uses the same check-the-tag-then-construct pattern for local ids 51 to 60, all ten of which
   * have a case. getDataBinder sends an id here only when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51. The similar tags of item_today_rank_adapter and item_today_rank_adapter1 are
      // handled in the other helper and would fail this exact comparison.
      case  LAYOUT_ITEMTODAYRANKADAPTER2: {
        if ("layout/item_today_rank_adapter2_0".equals(tag)) {
          return new ItemTodayRankAdapter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_rank_adapter2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANSWERHEADER: {
        if ("layout/layout_answer_header_0".equals(tag)) {
          return new LayoutAnswerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_answer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPANYACTIONMARK: {
        if ("layout/layout_company_action_mark_0".equals(tag)) {
          return new LayoutCompanyActionMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_action_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPANYACTIONPERSONMARK: {
        if ("layout/layout_company_action_person_mark_0".equals(tag)) {
          return new LayoutCompanyActionPersonMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_action_person_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADCHARTPK: {
        if ("layout/layout_head_chart_pk_0".equals(tag)) {
          return new LayoutHeadChartPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_chart_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADENROLL: {
        if ("layout/layout_head_enroll_0".equals(tag)) {
          return new LayoutHeadEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_head_enroll is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGEMYBESTHEAD: {
        if ("layout/layout_knowledge_my_best_head_0".equals(tag)) {
          return new LayoutKnowledgeMyBestHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_my_best_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGERANKHEAD: {
        if ("layout/layout_knowledge_rank_head_0".equals(tag)) {
          return new LayoutKnowledgeRankHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_rank_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKNOWLEDGERESULTHEAD: {
        if ("layout/layout_knowledge_result_head_0".equals(tag)) {
          return new LayoutKnowledgeResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_knowledge_result_head is invalid. Received: " + tag);
      }
      // Local id 60, the last case. A layout added after it would take id 61 and still belong in
      // this helper, since (61 - 1) / 50 = 1.
      case  LAYOUT_LAYOUTPOPADDRESS: {
        if ("layout/layout_pop_address_0".equals(tag)) {
          return new LayoutPopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_address is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 51 to 60, which getDataBinder never routes here.
    return null;
  }

  /**
   * Holds the names for the numeric binding-variable ids, and only convertBrIdToString reads it.
   * As a nested static class, its table is filled the first time convertBrIdToString touches it,
   * not when the outer class loads. Its ids run without gaps from 0 to 13, matching the capacity
   * of 14.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". Ids 1 to 13 hold the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "headData");
      sKeys.put(2, "imgId");
      sKeys.put(3, "imgId2");
      sKeys.put(4, "item");
      sKeys.put(5, "msg");
      sKeys.put(6, "msg2");
      sKeys.put(7, "selected");
      sKeys.put(8, "title");
      sKeys.put(9, "titleViewModel");
      sKeys.put(10, "type");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visible");
      // Highest id, 13. convertBrIdToString returns null for 14 or above and for any negative id.
      sKeys.put(13, "visible2");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId. It is the inverse of the
   * tag checks in the two helpers, with 60 entries to match the 60 local ids. Like InnerBrLookup,
   * it is built lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the exact string the
      // matching helper case compares against. A key spelled differently from its case would let
      // getLayoutId find the layout while getDataBinder rejects that layout's view.
      sKeys.put("layout/activity_act_list_0", com.sydevex.healthactivity.R.layout.activity_act_list);
      sKeys.put("layout/activity_action_detail_0", com.sydevex.healthactivity.R.layout.activity_action_detail);
      sKeys.put("layout/activity_action_detail2_0", com.sydevex.healthactivity.R.layout.activity_action_detail2);
      sKeys.put("layout/activity_action_detail_footer_0", com.sydevex.healthactivity.R.layout.activity_action_detail_footer);
      sKeys.put("layout/activity_action_detail_head_0", com.sydevex.healthactivity.R.layout.activity_action_detail_head);
      sKeys.put("layout/activity_action_error_0", com.sydevex.healthactivity.R.layout.activity_action_error);
      sKeys.put("layout/activity_action_pk_detail_0", com.sydevex.healthactivity.R.layout.activity_action_pk_detail);
      sKeys.put("layout/activity_all_action_0", com.sydevex.healthactivity.R.layout.activity_all_action);
      sKeys.put("layout/activity_chart_pk_0", com.sydevex.healthactivity.R.layout.activity_chart_pk);
      sKeys.put("layout/activity_check_in_center_0", com.sydevex.healthactivity.R.layout.activity_check_in_center);
      sKeys.put("layout/activity_department_grade_0", com.sydevex.healthactivity.R.layout.activity_department_grade);
      sKeys.put("layout/activity_earn_daily_rank_0", com.sydevex.healthactivity.R.layout.activity_earn_daily_rank);
      sKeys.put("layout/activity_enroll_team_0", com.sydevex.healthactivity.R.layout.activity_enroll_team);
      sKeys.put("layout/activity_know_choose_type_0", com.sydevex.healthactivity.R.layout.activity_know_choose_type);
      sKeys.put("layout/activity_know_result_0", com.sydevex.healthactivity.R.layout.activity_know_result);
      sKeys.put("layout/activity_knowledge_act_detail_0", com.sydevex.healthactivity.R.layout.activity_knowledge_act_detail);
      sKeys.put("layout/activity_knowledge_answer_0", com.sydevex.healthactivity.R.layout.activity_knowledge_answer);
      sKeys.put("layout/activity_knowledge_rank_0", com.sydevex.healthactivity.R.layout.activity_knowledge_rank);
      sKeys.put("layout/activity_my_pass_grade_0", com.sydevex.healthactivity.R.layout.activity_my_pass_grade);
      sKeys.put("layout/activity_person_chart_0", com.sydevex.healthactivity.R.layout.activity_person_chart);
      sKeys.put("layout/activity_search_action_0", com.sydevex.healthactivity.R.layout.activity_search_action);
      sKeys.put("layout/activity_sign_in_0", com.sydevex.healthactivity.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_in_act_detail_0", com.sydevex.healthactivity.R.layout.activity_sign_in_act_detail);
      sKeys.put("layout/activity_sign_in_history_0", com.sydevex.healthactivity.R.layout.activity_sign_in_history);
      sKeys.put("layout/activity_sign_in_reserve_history_0", com.sydevex.healthactivity.R.layout.activity_sign_in_reserve_history);
      sKeys.put("layout/activity_sign_in_reserve_result_0", com.sydevex.healthactivity.R.layout.activity_sign_in_reserve_result);
      sKeys.put("layout/activity_step_record_0", com.sydevex.healthactivity.R.layout.activity_step_record);
      sKeys.put("layout/activity_step_record_chart_0", com.sydevex.healthactivity.R.layout.activity_step_record_chart);
      sKeys.put("layout/activity_team_chart_0", com.sydevex.healthactivity.R.layout.activity_team_chart);
      sKeys.put("layout/activity_thumbs_up_0", com.sydevex.healthactivity.R.layout.activity_thumbs_up);
      sKeys.put("layout/activity_walk_earn_0", com.sydevex.healthactivity.R.layout.activity_walk_earn);
      sKeys.put("layout/adapter_knowledge_detail_rule_0", com.sydevex.healthactivity.R.layout.adapter_knowledge_detail_rule);
      sKeys.put("layout/adapter_knowledge_detail_rule_luck_0", com.sydevex.healthactivity.R.layout.adapter_knowledge_detail_rule_luck);
      sKeys.put("layout/adapter_knowledge_my_best_0", com.sydevex.healthactivity.R.layout.adapter_knowledge_my_best);
      sKeys.put("layout/adapter_knowledge_rank_0", com.sydevex.healthactivity.R.layout.adapter_knowledge_rank);
      sKeys.put("layout/discovery_theme_word_0", com.sydevex.healthactivity.R.layout.discovery_theme_word);
      sKeys.put("layout/fragment_company_action_0", com.sydevex.healthactivity.R.layout.fragment_company_action);
      sKeys.put("layout/fragment_depart_grade_0", com.sydevex.healthactivity.R.layout.fragment_depart_grade);
      sKeys.put("layout/fragment_department_ranking_0", com.sydevex.healthactivity.R.layout.fragment_department_ranking);
      sKeys.put("layout/item_company_action_adapter1_0", com.sydevex.healthactivity.R.layout.item_company_action_adapter1);
      sKeys.put("layout/item_company_action_default_0", com.sydevex.healthactivity.R.layout.item_company_action_default);
      sKeys.put("layout/item_company_action_know_0", com.sydevex.healthactivity.R.layout.item_company_action_know);
      sKeys.put("layout/item_company_action_sign_in_0", com.sydevex.healthactivity.R.layout.item_company_action_sign_in);
      sKeys.put("layout/item_company_action_through_0", com.sydevex.healthactivity.R.layout.item_company_action_through);
      sKeys.put("layout/item_company_action_vote_0", com.sydevex.healthactivity.R.layout.item_company_action_vote);
      sKeys.put("layout/item_ranking_depart_0", com.sydevex.healthactivity.R.layout.item_ranking_depart);
      sKeys.put("layout/item_team_adapter_0", com.sydevex.healthactivity.R.layout.item_team_adapter);
      sKeys.put("layout/item_thumbs_up_adapter_0", com.sydevex.healthactivity.R.layout.item_thumbs_up_adapter);
      sKeys.put("layout/item_today_rank_adapter_0", com.sydevex.healthactivity.R.layout.item_today_rank_adapter);
      sKeys.put("layout/item_today_rank_adapter1_0", com.sydevex.healthactivity.R.layout.item_today_rank_adapter1);
      sKeys.put("layout/item_today_rank_adapter2_0", com.sydevex.healthactivity.R.layout.item_today_rank_adapter2);
      sKeys.put("layout/layout_answer_header_0", com.sydevex.healthactivity.R.layout.layout_answer_header);
      sKeys.put("layout/layout_company_action_mark_0", com.sydevex.healthactivity.R.layout.layout_company_action_mark);
      sKeys.put("layout/layout_company_action_person_mark_0", com.sydevex.healthactivity.R.layout.layout_company_action_person_mark);
      sKeys.put("layout/layout_head_chart_pk_0", com.sydevex.healthactivity.R.layout.layout_head_chart_pk);
      sKeys.put("layout/layout_head_enroll_0", com.sydevex.healthactivity.R.layout.layout_head_enroll);
      sKeys.put("layout/layout_knowledge_my_best_head_0", com.sydevex.healthactivity.R.layout.layout_knowledge_my_best_head);
      sKeys.put("layout/layout_knowledge_rank_head_0", com.sydevex.healthactivity.R.layout.layout_knowledge_rank_head);
      sKeys.put("layout/layout_knowledge_result_head_0", com.sydevex.healthactivity.R.layout.layout_knowledge_result_head);
      // Last of the 60 entries. Every key is distinct, and a repeated key would silently overwrite
      // the earlier resource id.
      sKeys.put("layout/layout_pop_address_0", com.sydevex.healthactivity.R.layout.layout_pop_address);
    }
  }
}
