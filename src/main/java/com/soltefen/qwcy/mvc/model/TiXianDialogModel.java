/*
 * Serves the withdraw dialog with three server calls: loading its page info, submitting a withdraw
 * at a chosen level, and saving a QQ value followed by a user-info reload. Each call checks
 * isSuccess on the final response. It then either hands the result to the matching
 * TiXianDialogListener callback or shows the response message as a short toast, so the listener
 * sees only successful data. None of them retries on error, and every subscription's Disposable
 * goes to BaseModel through addDisposable.
 */
package com.soltefen.qwcy.mvc.model;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;
import com.soltefen.qwcy.mvc.interfaces.TiXianDialogListener;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class TiXianDialogModel extends BaseModel {

    /**
     * Uses io_main with no retry; a failure response only shows a toast.
     */
    public void getTXDialogPageInFo(TiXianDialogListener tiXianDialogListener) {


        Api.getInstance().create(ApiService.class)
                .getTXDialogPageInFo()
                .compose(new RxUtils<BaseResponse<TXPageDialogInFoBean>>().io_main())
                .subscribe(new MyObserver<BaseResponse<TXPageDialogInFoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<TXPageDialogInFoBean> baseResponse) {
                        // Only a successful response reaches onGetTXDialogPageInFo; the listener
                        // is not told of a failure.
                        if (baseResponse.isSuccess()) {
                            tiXianDialogListener.onGetTXDialogPageInFo(baseResponse.getResult());
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits a withdraw for the given level once, with no retry; a successful response's
     * SetTMBean goes to onSetTMBean.
     */
    public void tiXianSubmit(TiXianDialogListener tiXianDialogListener, String level) {


        Api.getInstance().create(ApiService.class)
                .tiXianSubmit(level)
                .compose(new RxUtils<BaseResponse<SetTMBean>>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<SetTMBean>>() {



                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SetTMBean> baseResponse) {

                        if (baseResponse.isSuccess()){
                            tiXianDialogListener.onSetTMBean(baseResponse.getResult());
                        }else {
                            // A refused submit reaches the user only as this toast; the listener
                            // gets no call.
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Saves the QQ value, then reloads the user info so the listener gets the updated profile; a
     * refused save shows its message instead.
     */
    public void setQQ(TiXianDialogListener tiXianDialogListener, String s) {
        Api.getInstance().create(ApiService.class)
                .setQQ(s)
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse<GetUserInfoBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<GetUserInfoBean>> apply(BaseResponse baseResponse) throws Exception {
                        // A refused save is passed on, so its message shows instead of the reload.
                        if (!baseResponse.isSuccess()) return Observable.just((BaseResponse<GetUserInfoBean>) baseResponse);
                        // Reached only when the save succeeded; its response replaces the save
                        // response for the rest of the chain.
                        return Api.getInstance().create(ApiService.class)
                                .getUserInfo();
                    }
                })

                .compose(new RxUtils<BaseResponse<GetUserInfoBean>>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<GetUserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GetUserInfoBean> baseResponse) {

                        // A failure here comes either from the refused save passed through above
                        // or from a failed user-info reload; both end in the toast.
                        if (baseResponse.isSuccess()) {
                            // onSetQQ receives the reloaded user info, not the save response.
                            tiXianDialogListener.onSetQQ(baseResponse.getResult());
                        } else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                });
    }
}
