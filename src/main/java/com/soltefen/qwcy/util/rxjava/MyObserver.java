package com.soltefen.qwcy.util.rxjava;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.util.Logs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of the app's requests: subclasses handle onNext; an error is shown as a toast
 * (an expired session has shown its own).
 */
public abstract class MyObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logs.e("MyObserver onError", e);
        // LoggingInterceptor ends an expired session with this marker after its own toast.
        if (!"MyTokenInterceptor".equals(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
