/*
 * Mirrors BaseActivity for fragments, with the same ViewModel wiring and command constants, but
 * the ViewModel is bound in onCreate and there is no initViews step. mActivity is cached from
 * onAttach to onDetach, and getHoldingActivity falls back to getActivity when the cache is empty.
 */
package com.sydevex.baseframework.view.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.TypefaceHelper;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * Fragment基类。
 * onAttach 时记下宿主 Activity（mActivity）；onCreate 时调用 initViewModel()，返回的 ViewModel 观察
 * Fragment 生命周期，其 "onOperationSucc"/"onOperationFail" 命令回调 onOperationSucc/onOperationFail。
 * 由隐藏切换为显示（FragmentTransaction.show）时回调 pageShow()。
 */
public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    /**
     * 宿主 Activity，onAttach 到 onDetach 之间有效
     */
    protected Activity mActivity;

    /**
     * 数字字体（assets/fonts 下），资源缺失时为 null
     */
    protected Typeface mTypeFace;

    private BaseViewModel mViewModel;

    /**
     * The same dispatch as in BaseActivity, using its COMMAND_SUCC and COMMAND_FAIL strings.
     */
    private final Observable.OnPropertyChangedCallback mOperationCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mViewModel == null) {
                return;
            }
            String command = mViewModel.mOperationCommand.get();
            if (BaseActivity.COMMAND_SUCC.equals(command)) {
                onOperationSucc(mViewModel.mResultModel.getValue());
            } else if (BaseActivity.COMMAND_FAIL.equals(command)) {
                onOperationFail(mViewModel.mResultModel.getValue());
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context passed in is normally the host activity; otherwise mActivity stays null
        // until onCreate tries getActivity.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // requireContext does not throw here because onCreate runs after onAttach; it throws only
        // when the fragment is detached.
        mTypeFace = TypefaceHelper.get(requireContext(), "fonts/LeagueGothic-Regular.otf");
        mViewModel = initViewModel();
        if (mViewModel != null) {
            // Bound to the fragment's own lifecycle rather than the lifecycle of its view.
            getLifecycle().addObserver(mViewModel);
            mViewModel.mOperationCommand.addOnPropertyChangedCallback(mOperationCallback);
        }
    }

    /**
     * 创建 Fragment 使用的 ViewModel，默认没有
     */
    protected BaseViewModel initViewModel() {
        return null;
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    protected void onOperationSucc(BaseResponseWrapModel model) {
    }

    protected void onOperationFail(BaseResponseWrapModel model) {
    }

    /**
     * 统计用的页面名称
     */
    protected String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * 页面由隐藏变为显示
     */
    protected void pageShow() {
        CLog.d(TAG + " pageShow " + getFragmentName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only on a hidden-to-shown switch made through show(), not on first display or on
        // onResume.
        if (!hidden) {
            pageShow();
        }
    }

    public Activity getHoldingActivity() {
        return mActivity != null ? mActivity : getActivity();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that the ViewModel no longer holds this fragment
        // through the callback.
        if (mViewModel != null) {
            mViewModel.mOperationCommand.removeOnPropertyChangedCallback(mOperationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super, so getHoldingActivity returns null once the fragment is detached.
        mActivity = null;
    }
}
