/**
 * Stand-in for the DataBinderMapperImpl the data-binding compiler generates for
 * BaseRecyclerViewAdapterHelper (com.chad.library), which its AAR does not ship and no registry
 * serves: the library has no binding layouts, so it maps nothing; it knows the BR names of
 * com.chad.library.BR.
 */
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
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
}
