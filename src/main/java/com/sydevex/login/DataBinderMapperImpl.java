/*
 * Maps this login module's seven activity layouts to their binding classes. A layout resource id
 * is translated through a lookup table to a local constant, the root view's tag is checked against
 * the expected tag string, and the matching binding is constructed. Reverse lookups turn a tag
 * back into a layout id and a local property id into its name. collectDependencies lists the
 * mappers of other modules so that their layouts can be resolved as well.
 */
package com.sydevex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.login.databinding.ActivityAccountSwitchBindingImpl;
import com.sydevex.login.databinding.ActivityJoinEntBindingImpl;
import com.sydevex.login.databinding.ActivityLoginBindingImpl;
import com.sydevex.login.databinding.ActivityModifyPwdBindingImpl;
import com.sydevex.login.databinding.ActivityModifyPwdDongBindingImpl;
import com.sydevex.login.databinding.ActivityRegisterBindingImpl;
import com.sydevex.login.databinding.ActivityVerifyIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSWITCH = 1;

  private static final int LAYOUT_ACTIVITYJOINENT = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 4;

  private static final int LAYOUT_ACTIVITYMODIFYPWDDONG = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYVERIFYID = 7;

  /**
   * Capacity 7 matches the seven layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_switch, LAYOUT_ACTIVITYACCOUNTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_ent, LAYOUT_ACTIVITYJOINENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd_dong, LAYOUT_ACTIVITYMODIFYPWDDONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_id, LAYOUT_ACTIVITYVERIFYID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 3 and reaches the login case, while an id not
    // in the table maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known here must be inflated with its tag set, so a null tag is treated as an
      // error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSWITCH: {
          // Only the exact expected tag string is accepted and any other tag throws, so a view
          // from a different layout is never bound with the wrong class.
          if ("layout/activity_account_switch_0".equals(tag)) {
            return new ActivityAccountSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINENT: {
          if ("layout/activity_join_ent_0".equals(tag)) {
            return new ActivityJoinEntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_ent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWDDONG: {
          if ("layout/activity_modify_pwd_dong_0".equals(tag)) {
            return new ActivityModifyPwdDongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd_dong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYID: {
          if ("layout/activity_verify_id_0".equals(tag)) {
            return new ActivityVerifyIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_id is invalid. Received: " + tag);
        }
      }
    }
    // Ids not in the table return null without reading the view's tag.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without querying the map. An unknown tag also returns 0, since the map
    // yields null for a missing key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry; only ids 0 to 11 are defined in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, so the initial capacity of 4 fits exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds twelve property names by local id and is read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "imgId");
      sKeys.put(3, "imgId2");
      sKeys.put(4, "item");
      sKeys.put(5, "msg");
      sKeys.put(6, "msg2");
      sKeys.put(7, "title");
      sKeys.put(8, "titleViewModel");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
      sKeys.put(11, "visible2");
    }
  }

  /**
   * Works as the inverse of the tag check in getDataBinder: each tag string maps back to the
   * layout id whose case expects that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_account_switch_0", R.layout.activity_account_switch);
      sKeys.put("layout/activity_join_ent_0", R.layout.activity_join_ent);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_modify_pwd_dong_0", R.layout.activity_modify_pwd_dong);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_verify_id_0", R.layout.activity_verify_id);
    }
  }
}
