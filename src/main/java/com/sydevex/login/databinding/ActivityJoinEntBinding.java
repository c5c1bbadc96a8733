/*
 * Gives typed access to the views of the activity_join_ent layout, including its nested title
 * layout as a TitleLayoutNewBinding. It also holds two bindable variables: a JoinEntViewModel and
 * the JoinEntActivity itself. Both setters are abstract, so the concrete subclass stores the
 * values and pushes them into views, while the getters here only return the protected fields.
 * Every inflate and bind factory resolves to R.layout.activity_join_ent, and the overloads without
 * a component use DataBindingUtil's default one.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.login.R;
import com.sydevex.login.view.login.JoinEntActivity;
import com.sydevex.login.viewmodel.login.JoinEntViewModel;

public abstract class ActivityJoinEntBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoin;

  @NonNull
  public final EditText etEnt;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final ImageView ivDeleteNum;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView telephone;

  /**
   * The included title layout arrives as its own binding, so its views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvCurrentMobile;

  @NonNull
  public final TextView tvFind;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected JoinEntViewModel mViewModel;

  /**
   * The activity is bound as a layout variable next to the view model. getActivityVM returns null
   * until setActivityVM has run.
   */
  @Bindable
  protected JoinEntActivity mActivityVM;

  /**
   * Every view, and the title binding, arrives already located by the subclass. _localFieldCount
   * is passed through unchanged to ViewDataBinding.
   */
  protected ActivityJoinEntBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoin, EditText etEnt, EditText etIdCard, ImageView ivDeleteNum, ImageView ivLogo,
      ImageView ivScan, RelativeLayout rlScan, LinearLayout root, ImageView telephone,
      TitleLayoutNewBinding title, TextView tvCurrentMobile, TextView tvFind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.etEnt = etEnt;
    this.etIdCard = etIdCard;
    this.ivDeleteNum = ivDeleteNum;
    this.ivLogo = ivLogo;
    this.ivScan = ivScan;
    this.rlScan = rlScan;
    this.root = root;
    this.telephone = telephone;
    this.title = title;
    this.tvCurrentMobile = tvCurrentMobile;
    this.tvFind = tvFind;
  }

  public abstract void setViewModel(@Nullable JoinEntViewModel viewModel);

  @Nullable
  public JoinEntViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the subclass decides how the activity reference reaches the views.
   */
  public abstract void setActivityVM(@Nullable JoinEntActivity activityVM);

  @Nullable
  public JoinEntActivity getActivityVM() {
    return mActivityVM;
  }

  @NonNull
  public static ActivityJoinEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityJoinEntBinding>inflateInternal(inflater, R.layout.activity_join_ent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityJoinEntBinding>inflateInternal(inflater, R.layout.activity_join_ent, null, false, component);
  }

  public static ActivityJoinEntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinEntBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from R.layout.activity_join_ent.
    return (ActivityJoinEntBinding)bind(component, view, R.layout.activity_join_ent);
  }
}
