package com.soltefen.qwcy.util.rxjava;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.soltefen.qwcy.ui.dialog.LoadingDialog;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on io and hands its results to the main thread; applySchedulers also shows a
 * LoadingDialog (msg as its text, none when null) while the request runs.
 */
public class RxUtils<T> {

    public ObservableTransformer<T, T> applySchedulers(String msg) {
        return applySchedulers(ActivityUtils.getTopActivity(), msg);
    }

    public ObservableTransformer<T, T> applySchedulers(Context context, String msg) {
        return upstream -> {
            final LoadingDialog dialog = context == null ? null : new LoadingDialog(context, msg);
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        if (dialog != null) dialog.show();
                    })
                    .doFinally(() -> {
                        if (dialog != null) dialog.dismiss();
                    });
        };
    }

    public ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
