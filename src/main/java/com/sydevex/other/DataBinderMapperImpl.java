/*
 * Maps the layouts of this module to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then a
 * switch checks the root view's tag and builds the matching binding class. The reverse path turns
 * a tag string back into a layout resource id, and InnerBrLookup turns a variable id into its
 * name. The static tables are filled once when their classes load and are only read afterwards;
 * collectDependencies names four further mappers from other packages.
 */
package com.sydevex.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.databinding.ActivityAboutBindingImpl;
import com.sydevex.other.databinding.ActivityAdBindingImpl;
import com.sydevex.other.databinding.ActivityEvalListBindingImpl;
import com.sydevex.other.databinding.ActivityGasBindingImpl;
import com.sydevex.other.databinding.ActivityHuaweiAutoStartBindingImpl;
import com.sydevex.other.databinding.ActivityHuaweiLockTaskManagerBindingImpl;
import com.sydevex.other.databinding.ActivityHuaweiPowerBindingImpl;
import com.sydevex.other.databinding.ActivityInfoListBindingImpl;
import com.sydevex.other.databinding.ActivityMedicalServiceBindingImpl;
import com.sydevex.other.databinding.ActivityMsgCenterListDetailBindingImpl;
import com.sydevex.other.databinding.ActivityMsgWebBindingImpl;
import com.sydevex.other.databinding.ActivityMyCodeBindingImpl;
import com.sydevex.other.databinding.ActivityMyPointsBindingImpl;
import com.sydevex.other.databinding.ActivitySettingsBindingImpl;
import com.sydevex.other.databinding.ActivitySosBindingImpl;
import com.sydevex.other.databinding.ActivitySosContactManageBindingImpl;
import com.sydevex.other.databinding.ActivitySosContactsListBindingImpl;
import com.sydevex.other.databinding.ActivitySpecailDetailBindingImpl;
import com.sydevex.other.databinding.ActivityTranslateDialogBindingImpl;
import com.sydevex.other.databinding.ActivityUnregisterAccountBindingImpl;
import com.sydevex.other.databinding.FragmentEvalListBindingImpl;
import com.sydevex.other.databinding.FragmentInformationBindingImpl;
import com.sydevex.other.databinding.FragmentMainPrivilegeBindingImpl;
import com.sydevex.other.databinding.FragmentMyAppsBindingImpl;
import com.sydevex.other.databinding.HeadSosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not own. Each constant is used both in the static table
   * and as a switch label, so the two must stay in step.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYEVALLIST = 3;

  private static final int LAYOUT_ACTIVITYGAS = 4;

  private static final int LAYOUT_ACTIVITYHUAWEIAUTOSTART = 5;

  private static final int LAYOUT_ACTIVITYHUAWEILOCKTASKMANAGER = 6;

  private static final int LAYOUT_ACTIVITYHUAWEIPOWER = 7;

  private static final int LAYOUT_ACTIVITYINFOLIST = 8;

  private static final int LAYOUT_ACTIVITYMEDICALSERVICE = 9;

  private static final int LAYOUT_ACTIVITYMSGCENTERLISTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYMSGWEB = 11;

  private static final int LAYOUT_ACTIVITYMYCODE = 12;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSOS = 15;

  private static final int LAYOUT_ACTIVITYSOSCONTACTMANAGE = 16;

  private static final int LAYOUT_ACTIVITYSOSCONTACTSLIST = 17;

  private static final int LAYOUT_ACTIVITYSPECAILDETAIL = 18;

  private static final int LAYOUT_ACTIVITYTRANSLATEDIALOG = 19;

  private static final int LAYOUT_ACTIVITYUNREGISTERACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTEVALLIST = 21;

  private static final int LAYOUT_FRAGMENTINFORMATION = 22;

  private static final int LAYOUT_FRAGMENTMAINPRIVILEGE = 23;

  private static final int LAYOUT_FRAGMENTMYAPPS = 24;

  private static final int LAYOUT_HEADSOS = 25;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; the capacity 25 matches the number
   * of put calls below, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once at class load; adding a layout needs a put here, a LAYOUT_ constant, a switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eval_list, LAYOUT_ACTIVITYEVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gas, LAYOUT_ACTIVITYGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huawei_auto_start, LAYOUT_ACTIVITYHUAWEIAUTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huawei_lock_task_manager, LAYOUT_ACTIVITYHUAWEILOCKTASKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_huawei_power, LAYOUT_ACTIVITYHUAWEIPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_list, LAYOUT_ACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_service, LAYOUT_ACTIVITYMEDICALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_center_list_detail, LAYOUT_ACTIVITYMSGCENTERLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_web, LAYOUT_ACTIVITYMSGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_code, LAYOUT_ACTIVITYMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_points, LAYOUT_ACTIVITYMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_contact_manage, LAYOUT_ACTIVITYSOSCONTACTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_contacts_list, LAYOUT_ACTIVITYSOSCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specail_detail, LAYOUT_ACTIVITYSPECAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_dialog, LAYOUT_ACTIVITYTRANSLATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister_account, LAYOUT_ACTIVITYUNREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eval_list, LAYOUT_FRAGMENTEVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_privilege, LAYOUT_FRAGMENTMAINPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_apps, LAYOUT_FRAGMENTMYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_sos, LAYOUT_HEADSOS);
  }

  /**
   * Returns a new binding for a single root view, or null when the layout is not one of the 25
   * registered here. Example: passing R.layout.activity_gas gives local id 4, the
   * LAYOUT_ACTIVITYGAS case runs, and a view tagged "layout/activity_gas_0" yields a new
   * ActivityGasBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag checks; an unknown layout returns null even when its
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the matching case's comparison and its error message.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag must equal the layout's name with the _0 suffix exactly, compared with
          // String.equals, so a tag of any other value or type fails the test.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached for any tag other than the exact expected string; the message includes the
          // received tag.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALLIST: {
          if ("layout/activity_eval_list_0".equals(tag)) {
            return new ActivityEvalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAS: {
          if ("layout/activity_gas_0".equals(tag)) {
            return new ActivityGasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUAWEIAUTOSTART: {
          if ("layout/activity_huawei_auto_start_0".equals(tag)) {
            return new ActivityHuaweiAutoStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huawei_auto_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUAWEILOCKTASKMANAGER: {
          if ("layout/activity_huawei_lock_task_manager_0".equals(tag)) {
            return new ActivityHuaweiLockTaskManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huawei_lock_task_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUAWEIPOWER: {
          if ("layout/activity_huawei_power_0".equals(tag)) {
            return new ActivityHuaweiPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huawei_power is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOLIST: {
          if ("layout/activity_info_list_0".equals(tag)) {
            return new ActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALSERVICE: {
          if ("layout/activity_medical_service_0".equals(tag)) {
            return new ActivityMedicalServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTERLISTDETAIL: {
          if ("layout/activity_msg_center_list_detail_0".equals(tag)) {
            return new ActivityMsgCenterListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGWEB: {
          if ("layout/activity_msg_web_0".equals(tag)) {
            return new ActivityMsgWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCODE: {
          if ("layout/activity_my_code_0".equals(tag)) {
            return new ActivityMyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINTS: {
          if ("layout/activity_my_points_0".equals(tag)) {
            return new ActivityMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOSCONTACTMANAGE: {
          if ("layout/activity_sos_contact_manage_0".equals(tag)) {
            return new ActivitySosContactManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_contact_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOSCONTACTSLIST: {
          if ("layout/activity_sos_contacts_list_0".equals(tag)) {
            return new ActivitySosContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECAILDETAIL: {
          if ("layout/activity_specail_detail_0".equals(tag)) {
            return new ActivitySpecailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATEDIALOG: {
          if ("layout/activity_translate_dialog_0".equals(tag)) {
            return new ActivityTranslateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTERACCOUNT: {
          if ("layout/activity_unregister_account_0".equals(tag)) {
            return new ActivityUnregisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALLIST: {
          if ("layout/fragment_eval_list_0".equals(tag)) {
            return new FragmentEvalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPRIVILEGE: {
          if ("layout/fragment_main_privilege_0".equals(tag)) {
            return new FragmentMainPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPS: {
          if ("layout/fragment_my_apps_0".equals(tag)) {
            return new FragmentMyAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADSOS: {
          if ("layout/head_sos_0".equals(tag)) {
            return new HeadSosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_sos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since the switch covers
    // every local id from 1 to 25.
    return null;
  }

  /**
   * Multi-view variant: it only checks that the first view of a registered layout has a tag, and
   * none of the 25 layouts is built here, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below never goes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 marks a layout not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }

  /**
   * Turns a root view tag back into a layout resource id. A null tag and a tag not in the table
   * both give 0. Example: "layout/head_sos_0" gives R.layout.head_sos, which getDataBinder maps
   * back to LAYOUT_HEADSOS, 25, and whose tag check then passes.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw a NullPointerException, so a null lookup result becomes
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a variable id up in InnerBrLookup; ids outside 0 to 10 give null, since SparseArray.get
   * returns null for a missing key. Example: 3 gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, with no fallback for unknown ids.
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one new instance of each of four other mappers, for
   * layouts and variables that those packages own; the initial capacity 4 equals the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper comes from the androidx data binding library; the rest come from the
    // com.sydevex and com.chad.library packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 10 to their names, eleven entries matching the capacity given; as a
   * nested class it is initialised on first use, here the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys run 0 to 10 in the same alphabetical order as the names, with _all at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgId");
      sKeys.put(2, "imgId2");
      sKeys.put(3, "item");
      sKeys.put(4, "msg");
      sKeys.put(5, "msg2");
      sKeys.put(6, "title");
      sKeys.put(7, "titleViewModel");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "visible");
      sKeys.put(10, "visible2");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string the switch accepts maps to its
   * R.layout id, 25 entries in all; like InnerBrLookup it is filled on first use, here by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout name between "layout/" and "_0", matching the literal compared in
      // the corresponding switch case.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_eval_list_0", R.layout.activity_eval_list);
      sKeys.put("layout/activity_gas_0", R.layout.activity_gas);
      sKeys.put("layout/activity_huawei_auto_start_0", R.layout.activity_huawei_auto_start);
      sKeys.put("layout/activity_huawei_lock_task_manager_0", R.layout.activity_huawei_lock_task_manager);
      sKeys.put("layout/activity_huawei_power_0", R.layout.activity_huawei_power);
      sKeys.put("layout/activity_info_list_0", R.layout.activity_info_list);
      sKeys.put("layout/activity_medical_service_0", R.layout.activity_medical_service);
      sKeys.put("layout/activity_msg_center_list_detail_0", R.layout.activity_msg_center_list_detail);
      sKeys.put("layout/activity_msg_web_0", R.layout.activity_msg_web);
      sKeys.put("layout/activity_my_code_0", R.layout.activity_my_code);
      sKeys.put("layout/activity_my_points_0", R.layout.activity_my_points);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sos_0", R.layout.activity_sos);
      sKeys.put("layout/activity_sos_contact_manage_0", R.layout.activity_sos_contact_manage);
      sKeys.put("layout/activity_sos_contacts_list_0", R.layout.activity_sos_contacts_list);
      sKeys.put("layout/activity_specail_detail_0", R.layout.activity_specail_detail);
      sKeys.put("layout/activity_translate_dialog_0", R.layout.activity_translate_dialog);
      sKeys.put("layout/activity_unregister_account_0", R.layout.activity_unregister_account);
      sKeys.put("layout/fragment_eval_list_0", R.layout.fragment_eval_list);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_main_privilege_0", R.layout.fragment_main_privilege);
      sKeys.put("layout/fragment_my_apps_0", R.layout.fragment_my_apps);
      sKeys.put("layout/head_sos_0", R.layout.head_sos);
    }
  }
}
