/*
 * Issues three server calls and hands their results to a HomeListener: getTM fetches a question,
 * setTM submits an answer, and setMoney reports reward and ad eCPM details. Each request goes
 * through Api's ApiService and RxUtils.applySchedulers, and every subscription registers its
 * Disposable with BaseModel so onDestroy can cancel it. setTM and setMoney forward a result only
 * when the response reports success and otherwise show its message as a toast. numberToChinese is
 * a standalone helper that spells a number digit by digit.
 */
package com.soltefen.qwcy.mvc.model;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.Gson;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.SetMoneyBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TMBean;
import com.soltefen.qwcy.mvc.interfaces.HomeListener;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.csj.RewardBundleModel;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HomeModel extends BaseModel {

    /**
     * Indexed by decimal digit, from the character for 0 at index 0 to the one for 9 at index 9.
     */
    private final char[] SIMPLIFIED_NUMBERS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    public HomeModel() {
        super();
    }

    /**
     * Maps each decimal digit to its character without place words, so 305 becomes 三零五 and 10
     * becomes 一零.
     */
    public String numberToChinese(int n) {
        StringBuilder sb = new StringBuilder();
        // The loop never runs for zero or a negative n, so both return an empty string.
        while (n > 0) {
            int digit = n % 10;
            // Inserting at the front restores reading order, because n % 10 peels digits off from
            // the right.
            sb.insert(0, SIMPLIFIED_NUMBERS[digit]);
            n /= 10;
        }
        return sb.toString();
    }



    public void getTM(HomeListener homeListener) {

        // retry(3) resubscribes after an error up to three times, so one call can send up to four
        // requests before the error reaches MyObserver.
        Api.getInstance().create(ApiService.class)
                .getTM()
                .retry(3)
                .compose(new RxUtils().applySchedulers("正在获取题目..."))
                .subscribe(new MyObserver<BaseResponse<TMBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<TMBean> response) {
                        homeListener.onGetTMBean(response.getResult());
                    }
                });
    }


    public void setTM(HomeListener homeListener, String problem_id, String answer) {
        // Passes null as the loading text, unlike getTM and setMoney, and retries up to three
        // times like getTM.
        Api.getInstance().create(ApiService.class)
                .setTM(problem_id, answer)
                .retry(3)
                .compose(new RxUtils().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<SetTMBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SetTMBean> response) {
                        if (response.isSuccess()) {
                            homeListener.onSetTMBean(response.getResult());

                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }
                });
    }


    /**
     * rewardType and the fields of rewardBundleModel and mediationAdEcpmInfo are packed into one
     * JSON string; ecpm is sent as a separate argument.
     */
    public void setMoney(Context context,HomeListener homeListener, String location_log_id,int rewardType ,RewardBundleModel rewardBundleModel ,MediationAdEcpmInfo mediationAdEcpmInfo, String ecpm) {


        // Keys follow the getter names; Gson's default settings drop entries whose value is null,
        // so absent ad fields are simply missing from the JSON, and HashMap gives no fixed key
        // order.
        Map<String, Object> params = new HashMap<>();
        params.put("rewardType", rewardType);
        params.put("rewardName", rewardBundleModel.getRewardName());
        params.put("rewardAmount", rewardBundleModel.getRewardAmount());
        params.put("rewardPropose", rewardBundleModel.getRewardPropose());
        params.put("sdkName", mediationAdEcpmInfo.getSdkName());
        params.put("customSdkName", mediationAdEcpmInfo.getCustomSdkName());
        params.put("slotId", mediationAdEcpmInfo.getSlotId());
        params.put("ecpm", mediationAdEcpmInfo.getEcpm());
        params.put("reqBiddingType", mediationAdEcpmInfo.getReqBiddingType());
        params.put("levelTag", mediationAdEcpmInfo.getLevelTag());
        params.put("errorMsg", mediationAdEcpmInfo.getErrorMsg());
        params.put("requestId", mediationAdEcpmInfo.getRequestId());
        params.put("ritType", mediationAdEcpmInfo.getRitType());
        params.put("abTestId",mediationAdEcpmInfo.getAbTestId());
        params.put("scenarioId", mediationAdEcpmInfo.getScenarioId());
        params.put("segmentId", mediationAdEcpmInfo.getSegmentId());
        params.put("channel", mediationAdEcpmInfo.getChannel());
        params.put("subChannel", mediationAdEcpmInfo.getSubChannel());
        params.put("customData", mediationAdEcpmInfo.getCustomData());

        // Sent once with no retry, through the applySchedulers overload that also takes the
        // context.
        Api.getInstance().create(ApiService.class)
                .setMoney(location_log_id ,new Gson().toJson(params), ecpm)
                .compose(new RxUtils().applySchedulers(context, "正在领取奖励..."))
                .subscribe(new MyObserver<BaseResponse<SetMoneyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<SetMoneyBean> response) {
                        if (response.isSuccess()) {
                            homeListener.onSetMoney(response.getResult());

                        } else {
                            // On failure the listener is not called, so the caller receives no
                            // callback at all.
                            ToastUtils.showShort(response.getMessage());
                        }

                    }
                });
    }
}
