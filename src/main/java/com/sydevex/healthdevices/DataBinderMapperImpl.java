/*
 * Maps the resource ids and root view tags of sixteen layouts to their binding classes, converts
 * tags and property ids back to resource ids and names, and lists the mappers of four other
 * modules. getDataBinder turns a resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view tag is the exact "layout/..._0" string
 * for that layout before building the binding. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves property ids through
 * InnerBrLookup. All three tables are static, filled once when their class loads, and only read
 * afterwards.
 */
package com.sydevex.healthdevices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdevices.databinding.ActivityBindBongBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityBindBongSuccessBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityBluetoothDeviceListBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityDefaultDeviceBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityDefaultRecommendDeviceBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityDeviceUnbindBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearContinueHrBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearCoreSleepBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearDetailBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearHrWarmingBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearInstallBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityHwWearWhiteListBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityMyBongBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityMyDevicesListBindingImpl;
import com.sydevex.healthdevices.databinding.ActivitySearchBongBindingImpl;
import com.sydevex.healthdevices.databinding.ActivityStepDeviceAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean that the layout is not one of this mapper's.
   */
  private static final int LAYOUT_ACTIVITYBINDBONG = 1;

  private static final int LAYOUT_ACTIVITYBINDBONGSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICELIST = 3;

  private static final int LAYOUT_ACTIVITYDEFAULTDEVICE = 4;

  private static final int LAYOUT_ACTIVITYDEFAULTRECOMMENDDEVICE = 5;

  private static final int LAYOUT_ACTIVITYDEVICEUNBIND = 6;

  private static final int LAYOUT_ACTIVITYHWWEARCONTINUEHR = 7;

  private static final int LAYOUT_ACTIVITYHWWEARCORESLEEP = 8;

  private static final int LAYOUT_ACTIVITYHWWEARDETAIL = 9;

  private static final int LAYOUT_ACTIVITYHWWEARHRWARMING = 10;

  private static final int LAYOUT_ACTIVITYHWWEARINSTALL = 11;

  private static final int LAYOUT_ACTIVITYHWWEARWHITELIST = 12;

  private static final int LAYOUT_ACTIVITYMYBONG = 13;

  private static final int LAYOUT_ACTIVITYMYDEVICESLIST = 14;

  private static final int LAYOUT_ACTIVITYSEARCHBONG = 15;

  private static final int LAYOUT_ACTIVITYSTEPDEVICEAUTH = 16;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 16
   * matches the sixteen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout left out of this table makes both getDataBinder overloads return null for it, even
    // when a binding class for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bong, LAYOUT_ACTIVITYBINDBONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bong_success, LAYOUT_ACTIVITYBINDBONGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_device_list, LAYOUT_ACTIVITYBLUETOOTHDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_device, LAYOUT_ACTIVITYDEFAULTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_recommend_device, LAYOUT_ACTIVITYDEFAULTRECOMMENDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_unbind, LAYOUT_ACTIVITYDEVICEUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_continue_hr, LAYOUT_ACTIVITYHWWEARCONTINUEHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_core_sleep, LAYOUT_ACTIVITYHWWEARCORESLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_detail, LAYOUT_ACTIVITYHWWEARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_hr_warming, LAYOUT_ACTIVITYHWWEARHRWARMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_install, LAYOUT_ACTIVITYHWWEARINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hw_wear_white_list, LAYOUT_ACTIVITYHWWEARWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bong, LAYOUT_ACTIVITYMYBONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_devices_list, LAYOUT_ACTIVITYMYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bong, LAYOUT_ACTIVITYSEARCHBONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_device_auth, LAYOUT_ACTIVITYSTEPDEVICEAUTH);
  }

  /**
   * Maps the resource id to a local number, checks the tag, then builds the binding. Example:
   * R.layout.activity_my_bong maps to 13, and that case needs the tag "layout/activity_my_bong_0"
   * to return an ActivityMyBongBindingImpl; any other tag throws IllegalArgumentException. A
   * resource id not in the table returns null, so other mappers can be tried.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and skips the whole block, so the tag is never read for
    // layouts this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDBONG: {
          // The literal's equals is called with the tag, so a tag that is not a String fails the
          // match and reaches the exception instead of throwing ClassCastException.
          if ("layout/activity_bind_bong_0".equals(tag)) {
            return new ActivityBindBongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBONGSUCCESS: {
          if ("layout/activity_bind_bong_success_0".equals(tag)) {
            return new ActivityBindBongSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bong_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHDEVICELIST: {
          if ("layout/activity_bluetooth_device_list_0".equals(tag)) {
            return new ActivityBluetoothDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTDEVICE: {
          if ("layout/activity_default_device_0".equals(tag)) {
            return new ActivityDefaultDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTRECOMMENDDEVICE: {
          if ("layout/activity_default_recommend_device_0".equals(tag)) {
            return new ActivityDefaultRecommendDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_recommend_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEUNBIND: {
          if ("layout/activity_device_unbind_0".equals(tag)) {
            return new ActivityDeviceUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARCONTINUEHR: {
          if ("layout/activity_hw_wear_continue_hr_0".equals(tag)) {
            return new ActivityHwWearContinueHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_continue_hr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARCORESLEEP: {
          if ("layout/activity_hw_wear_core_sleep_0".equals(tag)) {
            return new ActivityHwWearCoreSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_core_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARDETAIL: {
          if ("layout/activity_hw_wear_detail_0".equals(tag)) {
            return new ActivityHwWearDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARHRWARMING: {
          if ("layout/activity_hw_wear_hr_warming_0".equals(tag)) {
            return new ActivityHwWearHrWarmingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_hr_warming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARINSTALL: {
          if ("layout/activity_hw_wear_install_0".equals(tag)) {
            return new ActivityHwWearInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHWWEARWHITELIST: {
          if ("layout/activity_hw_wear_white_list_0".equals(tag)) {
            return new ActivityHwWearWhiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hw_wear_white_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBONG: {
          if ("layout/activity_my_bong_0".equals(tag)) {
            return new ActivityMyBongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICESLIST: {
          if ("layout/activity_my_devices_list_0".equals(tag)) {
            return new ActivityMyDevicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_devices_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBONG: {
          if ("layout/activity_search_bong_0".equals(tag)) {
            return new ActivitySearchBongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPDEVICEAUTH: {
          if ("layout/activity_step_device_auth_0".equals(tag)) {
            return new ActivityStepDeviceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_device_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null
   * before any lookup. For a known layout only the first view must carry a tag, and since the
   * switch handles no layout, every path that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root view tag back to its resource id, or 0 when the tag is null or not in the
   * table. Example: "layout/activity_search_bong_0" gives R.layout.activity_search_bong, while
   * "layout/activity_search_bong_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for localId in InnerBrLookup, for example 8 gives
   * "viewModel". SparseArray.get returns null for a missing key, so any id outside 0 to 10 yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding the mappers of four other modules, in the order added.
   * The initial capacity of 4 fits exactly those four entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so the JVM fills it only when convertBrIdToString first
   * reads it. It holds eleven entries with keys 0 to 10.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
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
   * Maps each tag string to its R.layout id. Each key is the same literal that getDataBinder
   * requires for that layout, so a tag accepted there resolves here to the matching resource id.
   * Because it is a nested class, the map is filled only when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_bind_bong_0", R.layout.activity_bind_bong);
      sKeys.put("layout/activity_bind_bong_success_0", R.layout.activity_bind_bong_success);
      sKeys.put("layout/activity_bluetooth_device_list_0", R.layout.activity_bluetooth_device_list);
      sKeys.put("layout/activity_default_device_0", R.layout.activity_default_device);
      sKeys.put("layout/activity_default_recommend_device_0", R.layout.activity_default_recommend_device);
      sKeys.put("layout/activity_device_unbind_0", R.layout.activity_device_unbind);
      sKeys.put("layout/activity_hw_wear_continue_hr_0", R.layout.activity_hw_wear_continue_hr);
      sKeys.put("layout/activity_hw_wear_core_sleep_0", R.layout.activity_hw_wear_core_sleep);
      sKeys.put("layout/activity_hw_wear_detail_0", R.layout.activity_hw_wear_detail);
      sKeys.put("layout/activity_hw_wear_hr_warming_0", R.layout.activity_hw_wear_hr_warming);
      sKeys.put("layout/activity_hw_wear_install_0", R.layout.activity_hw_wear_install);
      sKeys.put("layout/activity_hw_wear_white_list_0", R.layout.activity_hw_wear_white_list);
      sKeys.put("layout/activity_my_bong_0", R.layout.activity_my_bong);
      sKeys.put("layout/activity_my_devices_list_0", R.layout.activity_my_devices_list);
      sKeys.put("layout/activity_search_bong_0", R.layout.activity_search_bong);
      sKeys.put("layout/activity_step_device_auth_0", R.layout.activity_step_device_auth);
    }
  }
}
