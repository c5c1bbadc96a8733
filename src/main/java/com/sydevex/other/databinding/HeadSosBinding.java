/*
 * Holds typed references to the five views of the head_sos layout (two images, two texts and a
 * LinearLayout) and provides the static ways to obtain them. The inflate overloads all end in
 * inflateInternal with R.layout.head_sos, and bind handles a view already inflated from that
 * layout. The concrete subclass supplies the views through the protected constructor.
 */
package com.sydevex.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.other.R;

/**
 * SOS 列表头的绑定：头图、当前位置和联系人标题。
 */
public abstract class HeadSosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContactHead;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOperation;

  /**
   * Parameters arrive in alphabetical field order, and the subclass maps each one from its own
   * slot of the bound view array.
   */
  protected HeadSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivHead,
      LinearLayout llContactHead,
      TextView tvLocation,
      TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.llContactHead = llContactHead;
    this.tvLocation = tvLocation;
    this.tvOperation = tvOperation;
  }

  @NonNull
  public static HeadSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadSosBinding>inflateInternal(inflater, R.layout.head_sos, root, attachToRoot, component);
  }

  @NonNull
  public static HeadSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated layout is returned detached and its root
    // gets no layout parameters from a parent.
    return ViewDataBinding.<HeadSosBinding>inflateInternal(inflater, R.layout.head_sos, null, false, component);
  }

  public static HeadSosBinding bind(@NonNull View view) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadSosBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadSosBinding)bind(component, view, R.layout.head_sos);
  }
}
