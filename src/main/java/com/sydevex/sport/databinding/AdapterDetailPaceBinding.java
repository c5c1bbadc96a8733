/*
 * Typed holder for the seven views of adapter_detail_pace, with inflate and bind entry points that
 * reach the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The views arrive through the
 * protected constructor and are kept in public final fields.
 */
package com.sydevex.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.sport.R;

/**
 * Abstract; instances come from the concrete subclass through inflate or bind.
 */
public abstract class AdapterDetailPaceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbPace;

  @NonNull
  public final RelativeLayout rlPb;

  @NonNull
  public final TextView tvFastMsg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvTotalMsg;

  @NonNull
  public final View viewGap;

  /**
   * The parameters arrive in a fixed order that the subclass must follow. Four of them are
   * TextViews, so a swap would compile but attach the wrong view to a field.
   */
  protected AdapterDetailPaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbPace, RelativeLayout rlPb, TextView tvFastMsg, TextView tvIndex, TextView tvPace,
      TextView tvTotalMsg, View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbPace = pbPace;
    this.rlPb = rlPb;
    this.tvFastMsg = tvFastMsg;
    this.tvIndex = tvIndex;
    this.tvPace = tvPace;
    this.tvTotalMsg = tvTotalMsg;
    this.viewGap = viewGap;
  }

  /**
   * Takes the parent and attach flag. A list adapter creating item views usually passes its parent
   * with attachToRoot false, because the list attaches items itself.
   */
  @NonNull
  public static AdapterDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates adapter_detail_pace through inflateInternal and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static AdapterDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDetailPaceBinding>inflateInternal(inflater, R.layout.adapter_detail_pace, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static AdapterDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdapterDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDetailPaceBinding>inflateInternal(inflater, R.layout.adapter_detail_pace, null, false, component);
  }

  /**
   * Wraps a tree already inflated from adapter_detail_pace.
   */
  public static AdapterDetailPaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of this layout.
   */
  @Deprecated
  public static AdapterDetailPaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDetailPaceBinding)bind(component, view, R.layout.adapter_detail_pace);
  }
}
