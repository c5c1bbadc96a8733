/*
 * Abstract view binding for the doctor-group introduction layout: it holds one final reference per
 * view with an id, the included title binding, and one bindable variable that carries the
 * DoctorGroupIntroduceActivity. The static inflate methods build a new view tree from
 * activity_doctor_group_introduce, and the bind methods wrap a tree that already exists; both
 * return the concrete binding the data binding library picks for that layout. Callers read views
 * through the fields and hand the activity to setTitleViewModel, whose implementation forwards it
 * to the title layout.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.baseframework.databinding.TitleLayoutTranslateNewBinding;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.HorizontalListView;
import com.sydevex.baseframework.view.common.NoSlideGridView;
import com.sydevex.baseframework.view.common.NoSlideListView;
import com.sydevex.instantmessage.R;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;

public abstract class ActivityDoctorGroupIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final NoSlideGridView gridGroupFunction;

  @NonNull
  public final CircleImageView ivGroupHead;

  @NonNull
  public final CircleImageView ivGroupHeadBg;

  @NonNull
  public final NoSlideListView listSupport;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGroupDoctors;

  @NonNull
  public final LinearLayout llGroupProject;

  @NonNull
  public final LinearLayout llNoEvaluate;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final HorizontalListView lvDoctors;

  @NonNull
  public final NoSlideListView lvEvulate;

  @NonNull
  public final NoSlideListView lvServices;

  @NonNull
  public final TextView pageBt;

  @NonNull
  public final ImageView pageIv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shoppingBusImg;

  /**
   * Binding of the included title layout, not a view; it has its own variables and pending state,
   * which the subclass drives.
   */
  @NonNull
  public final TitleLayoutTranslateNewBinding title;

  /**
   * Parent view of the included title layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNums;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvModeIntroduce;

  @NonNull
  public final TextView tvOrganName;

  @NonNull
  public final TextView tvProjectProcedure;

  @NonNull
  public final TextView tvRates;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTimes;

  /**
   * Last value passed to setTitleViewModel; null until a call is made.
   */
  @Bindable
  protected DoctorGroupIntroduceActivity mTitleViewModel;

  /**
   * Every view argument is stored as-is; _localFieldCount is how many observable slots the base
   * class reserves, and the subclass passes one, for the title binding.
   */
  protected ActivityDoctorGroupIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoSlideGridView gridGroupFunction, CircleImageView ivGroupHead,
      CircleImageView ivGroupHeadBg, NoSlideListView listSupport, LinearLayout ll,
      LinearLayout llContent, LinearLayout llEmpty, LinearLayout llEvaluate,
      LinearLayout llGroupDoctors, LinearLayout llGroupProject, LinearLayout llNoEvaluate,
      LinearLayout llNoNetwork, LinearLayout llNum, HorizontalListView lvDoctors,
      NoSlideListView lvEvulate, NoSlideListView lvServices, TextView pageBt, ImageView pageIv,
      NestedScrollView scrollView, ImageView shoppingBusImg,
      TitleLayoutTranslateNewBinding title, Toolbar toolbar, TextView tvGroupName,
      TextView tvGroupNums, TextView tvHint, TextView tvModeIntroduce, TextView tvOrganName,
      TextView tvProjectProcedure, TextView tvRates, TextView tvService, TextView tvServiceTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridGroupFunction = gridGroupFunction;
    this.ivGroupHead = ivGroupHead;
    this.ivGroupHeadBg = ivGroupHeadBg;
    this.listSupport = listSupport;
    this.ll = ll;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llEvaluate = llEvaluate;
    this.llGroupDoctors = llGroupDoctors;
    this.llGroupProject = llGroupProject;
    this.llNoEvaluate = llNoEvaluate;
    this.llNoNetwork = llNoNetwork;
    this.llNum = llNum;
    this.lvDoctors = lvDoctors;
    this.lvEvulate = lvEvulate;
    this.lvServices = lvServices;
    this.pageBt = pageBt;
    this.pageIv = pageIv;
    this.scrollView = scrollView;
    this.shoppingBusImg = shoppingBusImg;
    this.title = title;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
    this.tvGroupNums = tvGroupNums;
    this.tvHint = tvHint;
    this.tvModeIntroduce = tvModeIntroduce;
    this.tvOrganName = tvOrganName;
    this.tvProjectProcedure = tvProjectProcedure;
    this.tvRates = tvRates;
    this.tvService = tvService;
    this.tvServiceTimes = tvServiceTimes;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the change reaches the
   * view tree only when bindings next execute.
   */
  public abstract void setTitleViewModel(@Nullable DoctorGroupIntroduceActivity titleViewModel);

  @Nullable
  public DoctorGroupIntroduceActivity getTitleViewModel() {
    return mTitleViewModel;
  }

  /**
   * Inflates a fresh layout with the default binding component; with attachToRoot true the new
   * tree is added to root.
   */
  @NonNull
  public static ActivityDoctorGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root view.
    return ViewDataBinding.<ActivityDoctorGroupIntroduceBinding>inflateInternal(inflater, R.layout.activity_doctor_group_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityDoctorGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorGroupIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<ActivityDoctorGroupIntroduceBinding>inflateInternal(inflater, R.layout.activity_doctor_group_introduce, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  public static ActivityDoctorGroupIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorGroupIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build; the cast assumes the view came from this
    // layout.
    return (ActivityDoctorGroupIntroduceBinding)bind(component, view, R.layout.activity_doctor_group_introduce);
  }
}
