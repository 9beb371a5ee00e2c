/*
 * Base for the models: each collects the Disposables of its requests in one CompositeDisposable so
 * they can all be cancelled together.
 */
package com.soltefen.qwcy.mvc.model;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseModel {

    // 保存任务的管理类
    private CompositeDisposable disposable;

    public BaseModel() {
        disposable = new CompositeDisposable();
    }

    /**
     * 将任务加入管理类中
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        this.disposable.add(disposable);
    }

    /**
     * 对所有的任务进行回收
     */
    public void onDestroy() {
        // clear() disposes every added Disposable but leaves the container open, so the model can
        // still add requests afterwards.
        disposable.clear();
    }
}
