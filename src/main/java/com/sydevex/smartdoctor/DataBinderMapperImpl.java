/*
 * Chooses the binding class for each layout of this module and resolves layout tags and property
 * ids for data binding. A layout resource id is first narrowed to a small local number. The view's
 * tag is then checked against the expected tag before the matching binding is built, and unknown
 * layouts yield null. collectDependencies lists the mappers of other libraries and modules, and
 * two nested holders keep the reverse tables from tag to layout id and from local property id to
 * name.
 */
package com.sydevex.smartdoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydevex.smartdoctor.databinding.ActivitySotaBindingImpl;
import com.sydevex.smartdoctor.databinding.ItemPersonMsgSotaAdapterBindingImpl;
import com.sydevex.smartdoctor.databinding.ItemSotaAdapterDoctorTextBindingImpl;
import com.sydevex.smartdoctor.databinding.ItemSotaAdapterDoctorTextandimageBindingImpl;
import com.sydevex.smartdoctor.databinding.ItemSotaAdapterEmptyBindingImpl;
import com.sydevex.smartdoctor.databinding.ItemSotaAdapterUsertextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSOTA = 1;

  private static final int LAYOUT_ITEMPERSONMSGSOTAADAPTER = 2;

  private static final int LAYOUT_ITEMSOTAADAPTERDOCTORTEXT = 3;

  private static final int LAYOUT_ITEMSOTAADAPTERDOCTORTEXTANDIMAGE = 4;

  private static final int LAYOUT_ITEMSOTAADAPTEREMPTY = 5;

  private static final int LAYOUT_ITEMSOTAADAPTERUSERTEXT = 6;

  /**
   * Maps resource layout ids to local numbers 1 to 6; a missing key reads back as 0, which is why
   * no local number is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.activity_sota, LAYOUT_ACTIVITYSOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.item_person_msg_sota_adapter, LAYOUT_ITEMPERSONMSGSOTAADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.item_sota_adapter_doctor_text, LAYOUT_ITEMSOTAADAPTERDOCTORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.item_sota_adapter_doctor_textandimage, LAYOUT_ITEMSOTAADAPTERDOCTORTEXTANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.item_sota_adapter_empty, LAYOUT_ITEMSOTAADAPTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sydevex.smartdoctor.R.layout.item_sota_adapter_usertext, LAYOUT_ITEMSOTAADAPTERUSERTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_sota gives 1 and goes on to the tag check, while a layout from
    // another module gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be matched to any of these layouts, so this fails at once
      // instead of guessing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSOTA: {
          // The tag must name the same layout with the _0 suffix; a view that carries another
          // layout's tag under this id reaches the exception below.
          if("layout/activity_sota_0".equals(tag)) {
            return new ActivitySotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sota is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONMSGSOTAADAPTER: {
          if("layout/item_person_msg_sota_adapter_0".equals(tag)) {
            return new ItemPersonMsgSotaAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_msg_sota_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOTAADAPTERDOCTORTEXT: {
          if("layout/item_sota_adapter_doctor_text_0".equals(tag)) {
            return new ItemSotaAdapterDoctorTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sota_adapter_doctor_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOTAADAPTERDOCTORTEXTANDIMAGE: {
          if("layout/item_sota_adapter_doctor_textandimage_0".equals(tag)) {
            return new ItemSotaAdapterDoctorTextandimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sota_adapter_doctor_textandimage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOTAADAPTEREMPTY: {
          if("layout/item_sota_adapter_empty_0".equals(tag)) {
            return new ItemSotaAdapterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sota_adapter_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOTAADAPTERUSERTEXT: {
          if("layout/item_sota_adapter_usertext_0".equals(tag)) {
            return new ItemSotaAdapterUsertextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sota_adapter_usertext is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A missing or empty array has no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and no binding is built for any layout afterwards,
      // so every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_sota_adapter_empty_0" gives R.layout.item_sota_adapter_empty, and any
    // tag not in the table gives 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper handles the layouts of its own module or library; this list lets the data
    // binding runtime consult them alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydevex.baseframework.DataBinderMapperImpl());
    result.add(new com.sydevex.runtimeconfig.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the name table is filled only on first use, at the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "height");
      sKeys.put(2, "img");
      sKeys.put(3, "imgId");
      sKeys.put(4, "imgId2");
      sKeys.put(5, "item");
      sKeys.put(6, "msg");
      sKeys.put(7, "msg2");
      sKeys.put(8, "title");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "visible");
      sKeys.put(11, "visible2");
      sKeys.put(12, "weight");
    }
  }

  /**
   * Likewise built on the first getLayoutId call; each entry reverses one entry of
   * INTERNAL_LAYOUT_ID_LOOKUP through its tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_sota_0", com.sydevex.smartdoctor.R.layout.activity_sota);
      sKeys.put("layout/item_person_msg_sota_adapter_0", com.sydevex.smartdoctor.R.layout.item_person_msg_sota_adapter);
      sKeys.put("layout/item_sota_adapter_doctor_text_0", com.sydevex.smartdoctor.R.layout.item_sota_adapter_doctor_text);
      sKeys.put("layout/item_sota_adapter_doctor_textandimage_0", com.sydevex.smartdoctor.R.layout.item_sota_adapter_doctor_textandimage);
      sKeys.put("layout/item_sota_adapter_empty_0", com.sydevex.smartdoctor.R.layout.item_sota_adapter_empty);
      sKeys.put("layout/item_sota_adapter_usertext_0", com.sydevex.smartdoctor.R.layout.item_sota_adapter_usertext);
    }
  }
}
