/*
 * Gives typed access to the fourteen views with ids in the item_personal_recommend_medicines
 * layout. These are a time text, a title text and three repeated rows, each a LinearLayout holding
 * name, number and description texts. Callers get an instance from inflate, which builds the view
 * tree and its binding together, or from bind, which attaches to a tree already inflated from this
 * layout. Both routes go through ViewDataBinding, which creates the concrete subclass and passes
 * each view to the protected constructor, so every field is set once and never reassigned.
 */
package com.sydevex.instantmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydevex.instantmessage.R;

/**
 * Generated binding base for item_personal_recommend_medicines; it only exposes views by id and declares no
 * variables.
 */
public abstract class ItemPersonalRecommendMedicinesBinding extends ViewDataBinding {
  /**
   * The suffixes 1, 2 and 3 group the fields into three rows; each layout field is the container
   * of the name, number and description texts with the same suffix.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView medicinesDes1;

  @NonNull
  public final TextView medicinesDes2;

  @NonNull
  public final TextView medicinesDes3;

  @NonNull
  public final TextView medicinesName1;

  @NonNull
  public final TextView medicinesName2;

  @NonNull
  public final TextView medicinesName3;

  @NonNull
  public final TextView medicinesNum1;

  @NonNull
  public final TextView medicinesNum2;

  @NonNull
  public final TextView medicinesNum3;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, and every field is assigned by position. Nine parameters are
   * TextViews, so a reordered call would still compile but would give, say, medicinesName1 the
   * view meant for medicinesNum1.
   */
  protected ItemPersonalRecommendMedicinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      TextView medicinesDes1, TextView medicinesDes2, TextView medicinesDes3,
      TextView medicinesName1, TextView medicinesName2, TextView medicinesName3,
      TextView medicinesNum1, TextView medicinesNum2, TextView medicinesNum3, TextView time,
      TextView title) {
    // The base class receives the root and the count of observed local fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.medicinesDes1 = medicinesDes1;
    this.medicinesDes2 = medicinesDes2;
    this.medicinesDes3 = medicinesDes3;
    this.medicinesName1 = medicinesName1;
    this.medicinesName2 = medicinesName2;
    this.medicinesName3 = medicinesName3;
    this.medicinesNum1 = medicinesNum1;
    this.medicinesNum2 = medicinesNum2;
    this.medicinesNum3 = medicinesNum3;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemPersonalRecommendMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component installed there applies. With
    // attachToRoot false, root only lends layout parameters and the caller adds the returned view;
    // with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalRecommendMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to exactly one resource. inflateInternal inflates it and
    // builds the matching subclass.
    return ViewDataBinding.<ItemPersonalRecommendMedicinesBinding>inflateInternal(inflater, R.layout.item_personal_recommend_medicines, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalRecommendMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalRecommendMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that has no parent and no layout
    // parameters taken from one, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ItemPersonalRecommendMedicinesBinding>inflateInternal(inflater, R.layout.item_personal_recommend_medicines, null, false, component);
  }

  @NonNull
  public static ItemPersonalRecommendMedicinesBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalRecommendMedicinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_personal_recommend_medicines.
    return (ItemPersonalRecommendMedicinesBinding)bind(component, view, R.layout.item_personal_recommend_medicines);
  }
}
