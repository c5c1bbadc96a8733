/*
 * Gives every screen one startup order, one way to hear results from its ViewModel, and a shared
 * record of the foreground activity in ArchitectureApplication.curActivity, which PermissionUtils
 * also reads. Subclasses fill in the hooks. The base class registers the ViewModel callback and
 * later unregisters it, and clears curActivity on destroy if it still points here. The fragment
 * helpers commit with state loss allowed, so calls after onSaveInstanceState do not throw, but the
 * change may be lost.
 */
package com.sydevex.baseframework.view.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.TypefaceHelper;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.lang.ref.WeakReference;

/**
 * Activity基类。
 * onCreate 中依次调用：initViewModel()（创建并返回界面的 ViewModel） -> initViews(savedInstanceState)
 * -> initOther()。返回的 ViewModel 会观察界面生命周期，并通过 mOperationCommand 发来的
 * "onOperationSucc"/"onOperationFail" 命令回调 onOperationSucc/onOperationFail，参数为 mResultModel 当前值。
 * onResume 时把自己记为 ArchitectureApplication.curActivity，等待对话框（VellatorWaitingDialog）显示在它上面。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Public so that BaseFragment compares the same command strings; any other value of
     * mOperationCommand is ignored.
     */
    public static final String COMMAND_SUCC = "onOperationSucc";
    public static final String COMMAND_FAIL = "onOperationFail";

    /**
     * 数字字体（assets/fonts 下），资源缺失时为 null，setTypeface(null) 即默认字体
     */
    protected Typeface mTypeFace;

    /**
     * Set once in onCreate from initViewModel and may be null; both the callback and onDestroy
     * check for that.
     */
    private BaseViewModel mViewModel;

    /**
     * Runs on every change notification from mOperationCommand. It reads the command and the
     * current result model at that moment and passes the model to the matching hook.
     */
    private final Observable.OnPropertyChangedCallback mOperationCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mViewModel == null) {
                return;
            }
            String command = mViewModel.mOperationCommand.get();
            if (COMMAND_SUCC.equals(command)) {
                onOperationSucc(mViewModel.mResultModel.getValue());
            } else if (COMMAND_FAIL.equals(command)) {
                onOperationFail(mViewModel.mResultModel.getValue());
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded here as well as in onResume, so code run from initViews, such as a permission
        // request, already sees this activity.
        ArchitectureApplication.curActivity = new WeakReference<>(this);
        mTypeFace = TypefaceHelper.get(this, "fonts/LeagueGothic-Regular.otf");

        mViewModel = initViewModel();
        if (mViewModel != null) {
            // From here on, the ViewModel receives this activity's lifecycle events.
            getLifecycle().addObserver(mViewModel);
            // Registered before initViews so that a command the ViewModel emits during setup still
            // reaches onOperationSucc or onOperationFail.
            mViewModel.mOperationCommand.addOnPropertyChangedCallback(mOperationCallback);
        }
        initViews(savedInstanceState);
        initOther();
    }

    /**
     * 创建界面使用的 ViewModel，默认没有
     */
    protected BaseViewModel initViewModel() {
        return null;
    }

    /**
     * 初始化界面，ViewModel 创建之后调用
     */
    protected void initViews(Bundle savedInstanceState) {
    }

    /**
     * 界面初始化完成后的其它处理（注册广播、上报等）
     */
    protected void initOther() {
    }

    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * ViewModel 发出 "onOperationSucc" 命令时回调
     */
    protected void onOperationSucc(BaseResponseWrapModel model) {
    }

    /**
     * ViewModel 发出 "onOperationFail" 命令时回调
     */
    protected void onOperationFail(BaseResponseWrapModel model) {
    }

    /**
     * 统计用的页面名称
     */
    public abstract String getBaiduCountPageName();

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded again on every resume, so returning from another screen points curActivity back
        // here.
        ArchitectureApplication.curActivity = new WeakReference<>(this);
        CLog.d(TAG + " onResume " + getBaiduCountPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        CLog.d(TAG + " onPause " + getBaiduCountPageName());
    }

    @Override
    protected void onDestroy() {
        // The anonymous callback holds this activity; removing it drops the ViewModel's reference
        // to it.
        if (mViewModel != null) {
            mViewModel.mOperationCommand.removeOnPropertyChangedCallback(mOperationCallback);
        }
        // Cleared only if it still refers to this activity: when A opens B and B has resumed,
        // destroying A leaves B recorded.
        if (ArchitectureApplication.curActivity != null && ArchitectureApplication.curActivity.get() == this) {
            ArchitectureApplication.curActivity = null;
        }
        super.onDestroy();
    }

    /**
     * 状态栏是否使用深色文字（浅色背景）
     */
    protected boolean isStatusBarDarkTheme() {
        return true;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoft() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public void showSoftInputFromWindow(EditText editText) {
        // A view that is not focusable ignores requestFocus, so focusability is forced first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 把 fragment 加到容器中，以类名为 tag
     */
    protected void addFragment(Fragment fragment, int containerId) {
        // Skipping an added fragment avoids the IllegalStateException FragmentManager throws when
        // one instance is added twice. Because the tag is the simple class name, two instances of
        // one class share a tag.
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * 用 fragment 替换容器中原有的内容
     */
    protected void replaceFragment(Fragment fragment, int containerId) {
        // Removes every fragment currently in that container.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    protected void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Showing a hidden BaseFragment triggers its onHiddenChanged(false), and through that
        // pageShow.
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    protected void hideFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
