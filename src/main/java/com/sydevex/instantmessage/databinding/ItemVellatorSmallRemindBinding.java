/*
 * Gives typed, final access to the four TextViews with ids in the item_vellator_small_remind
 * layout. inflate builds the tree from that layout, and bind wraps one already inflated from it.
 * In both cases the concrete subclass assigns the fields once in its constructor. The shorter
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_vellator_small_remind; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemVellatorSmallRemindBinding extends ViewDataBinding {
  /**
   * Each field is the view with the same id, passed in by the subclass from its slot array. All of
   * them are final.
   */
  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView remindTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * The subclass passes 0 for _localFieldCount because no observables exist in this layout.
   */
  protected ItemVellatorSmallRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView remind, TextView remindTitle, TextView time, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remind = remind;
    this.remindTitle = remindTitle;
    this.time = time;
    this.tv = tv;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the returned root must be
   * added by the caller.
   */
  @NonNull
  public static ItemVellatorSmallRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSmallRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSmallRemindBinding>inflateInternal(inflater, R.layout.item_vellator_small_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVellatorSmallRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSmallRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVellatorSmallRemindBinding>inflateInternal(inflater, R.layout.item_vellator_small_remind, null, false, component);
  }

  @NonNull
  public static ItemVellatorSmallRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVellatorSmallRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_vellator_small_remind.
    return (ItemVellatorSmallRemindBinding)bind(component, view, R.layout.item_vellator_small_remind);
  }
}
