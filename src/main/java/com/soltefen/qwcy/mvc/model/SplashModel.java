/*
 * Drives the splash screen's startup work: a one-time consent dialog, a withdraw-status request
 * that stores its status in SPUtils and then chains into the launch-page request, and a report of
 * the splash ad's ECPM details. Results go back only through SplashListener callbacks, so callers
 * learn of completion from the listener rather than from a return value. Each of the three network
 * calls resubscribes after a one-second delay on every error, with no retry limit. Each also hands
 * its Disposable to BaseModel through addDisposable. getKaiPing is reached through
 * getWithdrawStatus's chain, though it can also be called directly.
 */
package com.soltefen.qwcy.mvc.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.Gson;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.KaiPingBean;
import com.soltefen.qwcy.baen.WithdrawStatusBean;
import com.soltefen.qwcy.mvc.interfaces.SplashListener;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.ui.activity.H5Activity;
import com.soltefen.qwcy.ui.dialog.BaseDialog;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashModel extends BaseModel {

    //获取启动页面信息
    public void getKaiPing(SplashListener splashListener) {
        // Fetches launch-page info and passes its result to onKaiPing; getWithdrawStatus calls
        // this once the withdraw status is stored.
        Api.getInstance().create(ApiService.class)
                .getKaiPing()

                //失败后重试
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        // Each upstream error is mapped to a one-second timer, and each timer
                        // emission resubscribes to getKaiPing, so a failing request repeats every
                        // second with no cap and the error itself is not passed downstream.
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                return Observable.timer(1000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })

                .compose(new RxUtils<BaseResponse<KaiPingBean>>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<KaiPingBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Hands the Disposable to BaseModel's addDisposable, the same step every
                        // subscription in this model takes.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<KaiPingBean> kaiPingBeanBaseResponse) {
                        // getResult is handed over as is; no isSuccess check is made on this path.
                        splashListener.onKaiPing(kaiPingBeanBaseResponse.getResult());
                    }
                });
    }

    //上报启动页广告信息
    public void setKaiPing(SplashListener splashListener, String uid, MediationAdEcpmInfo info,String id) {

        // Copies fifteen fields of the ad's ECPM info into a map that Gson serializes to one JSON
        // string, so the report sends all of them as a single parameter beside uid and id.
        Map<String, Object> params = new HashMap<>();
        params.put("sdkName", info.getSdkName());
        params.put("customSdkName", info.getCustomSdkName());
        params.put("slotId", info.getSlotId());
        params.put("ecpm", info.getEcpm());
        params.put("reqBiddingType", info.getReqBiddingType());
        params.put("levelTag", info.getLevelTag());
        params.put("errorMsg", info.getErrorMsg());
        params.put("requestId", info.getRequestId());
        params.put("ritType", info.getRitType());
        params.put("abTestId", info.getAbTestId());
        params.put("scenarioId", info.getScenarioId());
        params.put("segmentId", info.getSegmentId());
        params.put("channel", info.getChannel());
        params.put("subChannel", info.getSubChannel());
        params.put("customData", info.getCustomData());

        // Uses the same every-second, unlimited retry as getKaiPing, so a report that keeps
        // failing is resent until it succeeds or the subscription is disposed.
        Api.getInstance().create(ApiService.class)
                .setKaiPing(uid, new Gson().toJson(params),id)
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                return Observable.timer(1000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })

                .compose(new RxUtils<BaseResponse>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // onSetKaiPing carries no data; the response body is not read.
                        splashListener.onSetKaiPing();
                    }
                });
    }

    public void showXieYi(Activity activity, SplashListener splashListener) {


        // A stored true means the user already accepted, so the dialog is skipped and onShowXieYi
        // fires at once; the default false makes a first launch show it.
        if (SPUtils.getInstance().getBoolean("isShowXieYi", false)) {

            splashListener.onShowXieYi();

            return;
        }


        BaseDialog baseDialog = new BaseDialog(activity);
        // Made non-cancelable, which leaves the two buttons below as the way out of the dialog.
        baseDialog.setCancelable(false);
        baseDialog.setContentView(R.layout.dialog_xieyi_layout);

        TextView tvContent = baseDialog.findViewById(R.id.tv_content);
        TextView tvNo = baseDialog.findViewById(R.id.tv_no);
        TextView tvYes = baseDialog.findViewById(R.id.tv_yes);

        // Builds the consent text as one styled span: title, body, and two clickable links whose
        // MyOnClickListener types 0 and 1 open H5Activity with extra type 1 and 2 respectively.
        SpanUtils.with(tvContent)
                .append("汉链达人用户协议和隐私政策")
                .setFontSize(16, true)
                .setForegroundColor(Color.BLACK)
                .setBold()

                .append("\r\n\r\n")

                .append("欢迎使用“汉链达人”，我们非常重视您的个人信息和隐私保护。在您使用“汉链达人”服务之前，请仔细阅读")

                .append("《用户协议》")
                .setFontSize(16, true)
                .setClickSpan(Color.parseColor("#3485FB"), true, new MyOnClickListener(activity, splashListener,"用户协议",0))
                .setBoldItalic()

                .append("和")

                .append("《隐私政策》")
                .setFontSize(16, true)
                .setClickSpan(Color.parseColor("#3485FB"), true, new MyOnClickListener(activity, splashListener,"隐私协议",1))
                .setBoldItalic()

                .append("我们将按照您同意的条款使用您的个人信息，以便为您提供服务。如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。")
                .append("\r\n")

                .create();

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining exits the app rather than closing the dialog, so the app cannot be
                // used without consent.
                AppUtils.exitApp();
            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                baseDialog.dismiss();

                // The flag is written before the callback, so later calls take the early return
                // above and skip the dialog.
                SPUtils.getInstance().put("isShowXieYi", true);

                splashListener.onShowXieYi();
            }
        });

        baseDialog.show();

    }


    public void getWithdrawStatus(SplashListener splashListener) {

        // Fetches the withdraw status with the same one-second unlimited retry, and continues into
        // getKaiPing only from onNext.
        Api.getInstance().create(ApiService.class)
                .getWithdrawStatus()
                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                return Observable.timer(1000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })
                .compose(new RxUtils<BaseResponse<WithdrawStatusBean>>().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<WithdrawStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<WithdrawStatusBean> withdrawStatusBeanBaseResponse) {

                        // Stores the status under WithdrawStatusBeanStatus before continuing, so
                        // it is already saved when the launch-page request begins; getResult must
                        // be non-null here or getStatus throws.
                        SPUtils.getInstance().put("WithdrawStatusBeanStatus", withdrawStatusBeanBaseResponse.getResult().getStatus());

                        // Chains into getKaiPing, which makes the launch-page request wait for
                        // this one; this is how the listener's onKaiPing is reached.
                        getKaiPing(splashListener);


                    }
                });
    }


    /**
     * Click handler for the policy links in the consent text; as an inner class, each instance
     * also holds its enclosing SplashModel.
     */
    public class MyOnClickListener implements View.OnClickListener {

        private final Activity mActivity;
        private final SplashListener mSplashListener;
        private final String mTitle;
        private final int mType;

        public MyOnClickListener(Activity activity, SplashListener splashListener,String title, int type) {

            mActivity = activity;
            mSplashListener = splashListener;
            mTitle = title;
            mType = type;

        }

        @Override
        public void onClick(View v) {

            // Type 0 (user agreement) sends extra type 1 and type 1 (privacy policy) sends extra
            // type 2 to H5Activity; any other type does nothing.
            if (mType == 0) {

                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("type",1);

                mActivity.startActivity(intent);

            } else if (mType == 1) {

                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("type",2);

                mActivity.startActivity(intent);

            }
        }
    }
}
