/*
 * Base class for view models that receive loaded models through responseFromModel and push results
 * to the screen through two observable channels: a command string in mOperationCommand and the
 * response in mResultModel. responseFromModel runs the subclass handler doResponseFromMode, then
 * the subclass hook doSomethingLast, then the inner handler and hook, and returns whether the
 * response was handled. The class also observes a lifecycle owner and forwards each lifecycle
 * event to an overridable empty method. It keeps the activity in a weak reference, which hideSoft
 * uses to reach the keyboard service.
 */
package com.sydevex.baseframework.viewmodel.base;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.base.ModelDelegateInterface;
import com.sydevex.baseframework.util.CLog;

import java.lang.ref.WeakReference;

/**
 * @Desc ViewModel基类，需要继承ViewModel，实现ModelDelegateInterface，GenericLifecycleObserver
 */
public abstract class BaseViewModel extends ViewModel implements ModelDelegateInterface, GenericLifecycleObserver {
    private static final String TAG = "BaseViewModel";
    /**
     * 命令发送
     */
    public final ObservableField<String> mOperationCommand = new ObservableField<>();
    /**
     * Model数据，供界面进行展示
     */
    public final MutableLiveData<BaseResponseWrapModel> mResultModel = new MutableLiveData<>();
    /**
     * 需要注意的是：Activity或是ViewModel中，会有发生内存泄漏，请根据情况使用弱引用
     */
    protected WeakReference<Activity> weakActivity;
    private WeakReference<Object> weakView;


    /**
     * 发送命令，相当于liveData发送数据，并在界面对命令进行响应
     * @param command 命令类型
     */
    public void sendOperation(String command) {
        // A new String instance is set on every call, because ObservableField only notifies when
        // the new value is a different reference; sending the same command twice in a row still
        // reaches observers.
        this.mOperationCommand.set(new String(command));
    }

    /**
     * 设置Model数据，并在界面对这些Model进行展示
     * @param model 数据Model
     */
    public void setResultModel(BaseResponseWrapModel model) {
        // LiveData.setValue must run on the main thread, so callers must deliver responses there.
        this.mResultModel.setValue(model);
    }

    @Override
    public boolean responseFromModel(BaseModel model) {
        boolean bHandle = false;

        //进行第三方interceptor的处理
        bHandle = thirdInterceptor(model);
        if (!bHandle) {
            bHandle = doResponseFromMode(model);
        }
        //在bHandle判断着错误处理之后进行最终处理，特别是奇怪分支的复杂处理
        doSomethingLast(model);
        if (!bHandle) {
            //需要进行某些内部特殊的处理，可以去书写
            bHandle = doInnerResponseFromMode(model);
        }
        //在bHandle判断着错误处理之后进行内部最终处理，内部公用的分支的复杂处理
        doInnerSomethingLast(model);
        return bHandle;
    }

    //可以进行扩展的第三方interceptor处理，继承的基类可以进行自选
    private boolean thirdInterceptor(BaseModel model) {
        return false;
    }

    //供需要进行内部处理的地方进行处理
    private boolean doInnerResponseFromMode(BaseModel model) {
        boolean bHandle = false;

        return bHandle;
    }

    //供框架需要进行最终处理的地方使用，框架尽量不要在这里进行实际业务处理
    private void doInnerSomethingLast(BaseModel model) {

    }

    /**
     * 网络请求数据回来后，对数据进行处理
     * @param model 网络请求Model
     * @return 是否已处理
     */
    public abstract boolean doResponseFromMode(BaseModel model);

    /**
     * 当网络请求Model回来并且处理完之后，的最后处理，需要注意的是
     * 1.这里的数据可能是成功也可能是失败的，需要注意（若是业务上的失败，多半在doResponseFromMode进行了处理并直接返回了，传递了错误码，错误信息)
     * 2.这里的model可能是空的，需要注意
     * @param model 网络请求Model
     */
    public abstract void doSomethingLast(BaseModel model);

    //界面生命周期变化回调
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only the six concrete events have cases; ON_ANY matches none and is ignored.
        switch (event) {
            case ON_CREATE: {
                onCreate(lifecycleOwner);
                break;
            }
            case ON_START: {
                onStart(lifecycleOwner);
                break;
            }
            case ON_RESUME: {
                onResume(lifecycleOwner);
                break;
            }
            case ON_PAUSE: {
                onPause(lifecycleOwner);
                break;
            }
            case ON_STOP: {
                onStop(lifecycleOwner);
                break;
            }
            case ON_DESTROY: {
                onDestory(lifecycleOwner);
                break;
            }
        }
    }

    //做特殊处理，可以扩展
    public void onCreate(LifecycleOwner lifecycleOwner){}

    public void onStart(LifecycleOwner lifecycleOwner){}

    public void onResume(LifecycleOwner lifecycleOwner){}

    public void onPause(LifecycleOwner lifecycleOwner){}

    public void onStop(LifecycleOwner lifecycleOwner){}

    public void onDestory(LifecycleOwner lifecycleOwner){}

    private void onFailed(int errorCode, String errorMsg) {
        CLog.e("error code:"+errorCode+",error msg:"+errorMsg);
        Toast.makeText(weakActivity.get(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Logs class name and hash code, so individual cleared instances can be told apart in the
        // log.
        CLog.e(getClass().getSimpleName()+" "+hashCode());
    }

    public void hideSoft() {
        try {
            // Any exception on the way, for example with no activity held or no focused view, is
            // caught and printed, and the keyboard then stays as it is.
            InputMethodManager imm = (InputMethodManager) weakActivity.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(weakActivity.get().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
