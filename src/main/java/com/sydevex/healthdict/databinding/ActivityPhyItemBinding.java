package com.sydevex.healthdict.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * The Class ActivityPhyItemBinding describe.
 */
 public abstract class ActivityPhyItemBinding extends ViewDataBinding {
     /** The lv item. */
    public final android.widget.ListView lvItem;
     /** The rl title. */
     public final com.sydevex.baseframework.databinding.TitleLayoutBinding rlTitle;

    /**
 * Instantiates a new activity phy item binding.
 *
 * @param _bindingComponent the binding component
 * @param _root the root
 * @param _localFieldCount the local field count
 * @param lvItem the lv item
 * @param rlTitle the rl title
 */
 protected ActivityPhyItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ListView lvItem, com.sydevex.baseframework.databinding.TitleLayoutBinding rlTitle) {
        // Both the list and the title binding are stored once and stay final.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvItem = lvItem;
        this.rlTitle = rlTitle;
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @return the activity phy item binding
 */
    @NonNull
    public static ActivityPhyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @param bindingComponent the binding component
 * @return the activity phy item binding
 */
    @NonNull
    @Deprecated
    public static ActivityPhyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload that takes an explicit component, using the activity_phy_item
        // layout.
        return androidx.databinding.ViewDataBinding.<ActivityPhyItemBinding>inflateInternal(inflater, R.layout.activity_phy_item, root, attachToRoot, bindingComponent);
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @return the activity phy item binding
 */
    @NonNull
    public static ActivityPhyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param bindingComponent the binding component
 * @return the activity phy item binding
 */
    @NonNull
    @Deprecated
    public static ActivityPhyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is returned unattached, and the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityPhyItemBinding>inflateInternal(inflater, R.layout.activity_phy_item, null, false, bindingComponent);
    }

    /**
 * Bind.
 *
 * @param view the view
 * @return the activity phy item binding
 */
    @NonNull
    public static ActivityPhyItemBinding bind(@NonNull android.view.View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Bind.
 *
 * @param view the view
 * @param bindingComponent the binding component
 * @return the activity phy item binding
 */
    @NonNull
    @Deprecated
    public static ActivityPhyItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be inflated from activity_phy_item for this cast to hold.
        return (ActivityPhyItemBinding)bind(bindingComponent, view, R.layout.activity_phy_item);
    }
}
