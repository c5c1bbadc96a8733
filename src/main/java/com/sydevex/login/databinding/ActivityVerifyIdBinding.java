/*
 * Declares the typed view handles and the two bindable variables for the activity_verify_id
 * layout, plus the static entry points that create a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout resource, and bind attaches to a view
 * that is already inflated; in each case the data-binding runtime builds the concrete subclass
 * that fills the fields. The variables are only stored here, and their setters are abstract so the
 * subclass can mark them dirty and schedule a rebind.
 */
package com.sydevex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.login.R;
import com.sydevex.login.view.login.VerifyIdActivity;
import com.sydevex.login.viewmodel.login.VerifyIdViewModel;

public abstract class ActivityVerifyIdBinding extends ViewDataBinding {
  /**
   * EditText whose text the subclass binds both ways to viewModel.id.
   */
  @NonNull
  public final EditText id_2;

  @NonNull
  public final ImageView ivIdDel;

  @NonNull
  public final ImageView ivNameDel;

  /**
   * EditText whose text the subclass binds both ways to viewModel.name.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final Button submit;

  /**
   * Binding of the included title layout; the subclass forwards lifecycle owner, invalidation and
   * pending-binding checks to it.
   */
  @NonNull
  public final TitleLayoutNewBinding title;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Written only through setViewModel; getViewModel just reads it back and triggers nothing.
   */
  @Bindable
  protected VerifyIdViewModel mViewModel;

  /**
   * Holds an activity instance, which the subclass hands to the included title binding.
   */
  @Bindable
  protected VerifyIdActivity mTitleViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass may register; the subclass
   * passes 3.
   */
  protected ActivityVerifyIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText id_2, ImageView ivIdDel, ImageView ivNameDel, EditText name, Button submit,
      TitleLayoutNewBinding title, TextView tvCurrentType, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.id_2 = id_2;
    this.ivIdDel = ivIdDel;
    this.ivNameDel = ivNameDel;
    this.name = name;
    this.submit = submit;
    this.title = title;
    this.tvCurrentType = tvCurrentType;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setViewModel(@Nullable VerifyIdViewModel viewModel);

  @Nullable
  public VerifyIdViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitleViewModel(@Nullable VerifyIdActivity titleViewModel);

  @Nullable
  public VerifyIdActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyIdBinding>inflateInternal(inflater, R.layout.activity_verify_id, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and nothing is attached.
   */
  @NonNull
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyIdBinding>inflateInternal(inflater, R.layout.activity_verify_id, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere, using the default component.
   */
  public static ActivityVerifyIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding class, which is why the cast from ViewDataBinding
    // holds.
    return (ActivityVerifyIdBinding)bind(component, view, R.layout.activity_verify_id);
  }
}
