/*
 * Gives typed access to the views of the dictionary detail layout, plus static factories that
 * inflate or bind that layout. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes R.layout.activity_dict_detail to ViewDataBinding. The object returned is the concrete
 * subclass that the module's DataBinderMapperImpl picks from the root view's tag.
 */
package com.sydevex.healthdict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutBinding;
import com.sydevex.healthdict.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDictDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDictDetail;

  @NonNull
  public final ListView lvDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout rather than a plain view, kept so that its lifecycle and
   * rebinds can follow this binding's.
   */
  @NonNull
  public final TitleLayoutBinding rlTitle;

  @NonNull
  public final View viewLine;

  /**
   * The field count is the number of observed slots the subclass registers; the views arrive
   * already located, so this constructor only stores them.
   */
  protected ActivityDictDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDictDetail, ListView lvDetail, SmartRefreshLayout refreshLayout,
      TitleLayoutBinding rlTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDictDetail = llDictDetail;
    this.lvDetail = lvDetail;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictDetailBinding>inflateInternal(inflater, R.layout.activity_dict_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDictDetailBinding>inflateInternal(inflater, R.layout.activity_dict_detail, null, false, component);
  }

  public static ActivityDictDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is reached only after the mapper accepts the view's tag for activity_dict_detail; a
    // different tag throws in the mapper first.
    return (ActivityDictDetailBinding)bind(component, view, R.layout.activity_dict_detail);
  }
}
