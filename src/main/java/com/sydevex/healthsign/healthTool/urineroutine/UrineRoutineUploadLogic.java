/*
 * Singleton that uploads an image to the urine-analysis service on an IO thread and reports the
 * outcome to every registered UrineRoutineUploadObserver on the main thread. The protocol call
 * emits one result entity. Any exception is turned into an entity with error -1. A nonzero error
 * code goes to the failure callbacks, and zero goes to the success callbacks with the record id
 * and creation time.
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

public class UrineRoutineUploadLogic extends BaseLogic<UrineRoutineUploadObserver> {
    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile UrineRoutineUploadLogic sInst;

    private UrineRoutineUploadLogic() {
    }

    public static UrineRoutineUploadLogic getInstance() {
        if (sInst == null) {
            synchronized (UrineRoutineUploadLogic.class) {
                if (sInst == null) {
                    sInst = new UrineRoutineUploadLogic();
                }
            }
        }
        return sInst;
    }

    public void onUploadImage(final String path, final String userToken, final String ndfServerUrl, final String ndfAppKey) {
        // Emits exactly one item, so the DROP backpressure setting has no effect in practice.
        Flowable.create(new FlowableOnSubscribe<UrineRoutineUploadResultEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UrineRoutineUploadResultEntity> e) throws Exception {
                e.onNext(NiaoDaiFuProtocolImpl.getInstance().onUploadImage(path, userToken, ndfServerUrl, ndfAppKey));
                e.onComplete();
            }
        }, BackpressureStrategy.DROP).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    UrineRoutineUploadResultEntity entity = new UrineRoutineUploadResultEntity();
                    entity.setError(-1);
                    return entity;
                })
                .subscribe(new Consumer<UrineRoutineUploadResultEntity>() {
                    @Override
                    public void accept(UrineRoutineUploadResultEntity entity) throws Exception {
                        if (entity == null) {
                            onUploadFail(-1, null);
                        } else if (entity.getError() != 0) {
                            onUploadFail(entity.getError(), entity.getError_msg());
                        } else {
                            // On error 0 the entity's data holds the record id used later for
                            // polling.
                            onUploadSuccess(entity.getData().getRecord_id(), entity.getData().getCreated());
                        }
                    }
                });
    }

    private void onUploadSuccess(int recordId, long created) {
        for (UrineRoutineUploadObserver observer : getObservers()) {
            observer.onUploadSuccess(recordId, created);
        }
    }

    private void onUploadFail(int errorCode, String errorMsg) {
        for (UrineRoutineUploadObserver observer : getObservers()) {
            observer.onUploadFail(errorCode, errorMsg);
        }
    }
}
