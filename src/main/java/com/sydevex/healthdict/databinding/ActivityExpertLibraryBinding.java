package com.sydevex.healthdict.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydevex.healthdict.R;

/**
 * The Class ActivityExpertLibraryBinding describe.
 */
 public abstract class ActivityExpertLibraryBinding extends ViewDataBinding {
     /** The ll question. */
    public final android.widget.LinearLayout llQuestion;
     /** The lv question. */
     public final android.widget.ListView lvQuestion;
     /** The refresh layout. */
     public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
     /** The rl title. */
     public final com.sydevex.baseframework.databinding.TitleLayoutBinding rlTitle;
     /** The m view model. */
    @androidx.databinding.Bindable
    protected androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> mViewModel;

    /**
 * Instantiates a new activity expert library binding.
 *
 * @param _bindingComponent the binding component
 * @param _root the root
 * @param _localFieldCount the local field count
 * @param llQuestion the ll question
 * @param lvQuestion the lv question
 * @param refreshLayout the refresh layout
 * @param rlTitle the rl title
 */
 protected ActivityExpertLibraryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout llQuestion, android.widget.ListView lvQuestion, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, com.sydevex.baseframework.databinding.TitleLayoutBinding rlTitle) {
        // Views are stored once in the constructor and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.llQuestion = llQuestion;
        this.lvQuestion = lvQuestion;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
    }

    /**
 * Sets the view model.
 *
 * @param ViewModel the new view model
 */
     public abstract void setViewModel(@Nullable androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> ViewModel);

    /**
 * Gets the view model.
 *
 * @return the view model
 */
    @Nullable
    public androidx.databinding.ObservableField<com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel> getViewModel() {
        return mViewModel;
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @return the activity expert library binding
 */
    @NonNull
    public static ActivityExpertLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component that was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param root the root
 * @param attachToRoot the attach to root
 * @param bindingComponent the binding component
 * @return the activity expert library binding
 */
    @NonNull
    @Deprecated
    public static ActivityExpertLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The variant that takes a component explicitly. It is deprecated in favour of the
        // default-component overloads.
        return androidx.databinding.ViewDataBinding.<ActivityExpertLibraryBinding>inflateInternal(inflater, R.layout.activity_expert_library, root, attachToRoot, bindingComponent);
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @return the activity expert library binding
 */
    @NonNull
    public static ActivityExpertLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Inflate.
 *
 * @param inflater the inflater
 * @param bindingComponent the binding component
 * @return the activity expert library binding
 */
    @NonNull
    @Deprecated
    public static ActivityExpertLibraryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ActivityExpertLibraryBinding>inflateInternal(inflater, R.layout.activity_expert_library, null, false, bindingComponent);
    }

    /**
 * Bind.
 *
 * @param view the view
 * @return the activity expert library binding
 */
    @NonNull
    public static ActivityExpertLibraryBinding bind(@NonNull android.view.View view) {
        // Binds to a view tree that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
 * Bind.
 *
 * @param view the view
 * @param bindingComponent the binding component
 * @return the activity expert library binding
 */
    @NonNull
    @Deprecated
    public static ActivityExpertLibraryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast depends on the view having been inflated from activity_expert_library. A
        // different layout would give a different binding class.
        return (ActivityExpertLibraryBinding)bind(bindingComponent, view, R.layout.activity_expert_library);
    }
}
