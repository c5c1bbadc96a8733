/*
 * Singleton that binds a person to the urine analysis service through NiaoDaiFuProtocolImpl and
 * reports the outcome to registered UrineRoutineBindObserver instances. onBindNiaoDaiFu runs the
 * blocking bind call on an io thread and delivers the result on the main thread. There, the
 * success or fail helper notifies every observer. Failures from the call itself, and non-zero
 * error codes in the result, both arrive as onBindNiaoDaifuFail.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.view.base.BaseLogic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @Description 尿常规绑定设备
 */
public class UrineRoutineBindLogic extends BaseLogic<UrineRoutineBindObserver> {

    private static volatile UrineRoutineBindLogic sInst;

    public static UrineRoutineBindLogic getInstance() {
        if (sInst == null) {
            synchronized (UrineRoutineBindLogic.class) {
                if (sInst == null) {
                    sInst = new UrineRoutineBindLogic();
                }
            }
        }
        return sInst;
    }

    private UrineRoutineBindLogic() {
    }

    /**
     * Returns at once; observers are called later on the main thread. Observers must be registered
     * before the result arrives to receive it.
     */
    public void onBindNiaoDaiFu(String psersonId, String ndfServerUrl, String ndfAppKey, String ndfAppSecret) {
        Flowable.create(new FlowableOnSubscribe<UrineRoutineBindResultEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UrineRoutineBindResultEntity> e) throws Exception {
                // Emits exactly one result and then completes.
                e.onNext(NiaoDaiFuProtocolImpl.getInstance().onBindNiaoDaiFu(psersonId, ndfServerUrl, ndfAppKey, ndfAppSecret));
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(e -> {
                    UrineRoutineBindResultEntity resultEntity = new UrineRoutineBindResultEntity();
                    resultEntity.setError(-1);
                    return resultEntity;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UrineRoutineBindResultEntity>() {
                    @Override
                    public void accept(UrineRoutineBindResultEntity result) throws Exception {
                        if (result == null) {
                            onBindNiaoDaifuFail(-1, null);
                        } else if (result.getError() != 0) {
                            // Any non-zero error code is passed on together with the service's
                            // message.
                            onBindNiaoDaifuFail(result.getError(), result.getError_msg());
                        } else {
                            // Error 0 is taken as success, and the token is read from the result's
                            // data.
                            onBindNiaoDaifuSuccess(result.getData().getUsertoken());
                        }
                    }
                });
    }

    private void onBindNiaoDaifuSuccess(String userToken) {
        // Every registered observer is told, in the order getObservers returns them.
        for (UrineRoutineBindObserver observer : getObservers()) {
            observer.onBindNiaoDaifuSuccess(userToken);
        }
    }

    private void onBindNiaoDaifuFail(int errorCode, String errorMsg) {
        for (UrineRoutineBindObserver observer : getObservers()) {
            observer.onBindNiaoDaifuFail(errorCode, errorMsg);
        }
    }
}
