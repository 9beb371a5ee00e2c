/*
 * Signs in with a code and then makes sure the account's agent code is set. wxLogin chains up to
 * three requests in one RxJava pipeline: login, which on success stores the user bean and token;
 * getUserInfo; and, when the server returns no agent code but WalleChannelReader yields a channel,
 * submitAgent with that channel. Whichever response ends the chain opens MainActivity.
 */
package com.soltefen.qwcy.mvc.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.meituan.android.walle.WalleChannelReader;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.LoginBean;
import com.soltefen.qwcy.manager.UserManager;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.ui.activity.MainActivity;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginModel extends BaseModel {




    public LoginModel() {
        super();
    }

    public void wxLogin(Context context, String code) {

        Api.getInstance().create(ApiService.class)
                .login(code, "dfasfasdfsd")
                .flatMap(new Function<BaseResponse<LoginBean>, ObservableSource<BaseResponse<LoginBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<LoginBean>> apply(BaseResponse<LoginBean> response) throws Exception {
                        if (response.isSuccess()) {
                            UserManager.getInstance().setUserBean(response.getResult());
                            // Stored here, before the user info request below is even created,
                            // since that request is built only when this step emits.
                            SPUtils.getInstance().put("token", response.getResult().getToken());
                            return Observable.just(response);
                        } else {
                            // A failed login becomes an error carrying the server message, which
                            // skips every later step and goes to MyObserver instead of onNext.
                            return Observable.error(new Exception(response.getMessage()));
                        }
                    }
                })
                .flatMap(new Function<BaseResponse<LoginBean>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse<LoginBean> loginBeanBaseResponse) throws Exception {
                        // The login response itself is dropped; from here on the chain carries the
                        // user info or agent response.
                        return Api.getInstance().create(ApiService.class)
                                .getUserInfo()
                                .flatMap(new Function<BaseResponse<GetUserInfoBean>, ObservableSource<? extends BaseResponse>>() {
                                    @Override
                                    public ObservableSource<? extends BaseResponse> apply(BaseResponse<GetUserInfoBean> getUserInfoBeanBaseResponse) throws Exception {
                                        GetUserInfoBean getUserInfoBean = getUserInfoBeanBaseResponse.getResult();
                                        String agentCode = WalleChannelReader.getChannel(context);
                                        // Example: agent_code empty and channel "c1" leads to
                                        // submitAgent("c1"); an agent_code already set, or no
                                        // channel, lets the user info response pass through
                                        // unchanged.
                                        if (TextUtils.isEmpty(getUserInfoBean.getAgent_code()) && !TextUtils.isEmpty(agentCode)) {
                                            return Api.getInstance().create(ApiService.class)
                                                    .submitAgent(agentCode);
                                        } else {
                                            return Observable.just(getUserInfoBeanBaseResponse);
                                        }
                                    }
                                });
                    }
                })
                .compose(new RxUtils().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse getUserInfoBeanBaseResponse) {
                        // Runs for whichever response was emitted, from submitAgent or
                        // getUserInfo, and whatever its isSuccess.
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                });
    }
}
