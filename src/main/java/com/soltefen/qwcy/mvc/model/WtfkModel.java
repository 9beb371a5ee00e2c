/*
 * Sends a feedback submission once and shows the server's message as a toast.
 */
package com.soltefen.qwcy.mvc.model;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class WtfkModel {

    public void wtfk(String keFuWeChat,String content,String imgs) {
        // ApiService.wtfk gets content first and keFuWeChat second, the reverse of this method's
        // parameter order.
        Api.getInstance().create(ApiService.class)
                .wtfk(content, keFuWeChat, imgs)
                .compose(new RxUtils<BaseResponse>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The toast shows whether or not the response reports success.
                        ToastUtils.showShort(response.getMessage());
                    }
                });
    }
}
