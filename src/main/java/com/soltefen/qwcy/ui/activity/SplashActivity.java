/*
 * Runs the startup flow: an agreement step, then ad settings, then either a full-screen splash ad
 * or a direct jump to LoginActivity. SplashModel does the work and reports back through the
 * SplashListener callbacks. onShowXieYi asks the model for the next step, and onKaiPing receives
 * the ad settings. If is_look is 1, the ad SDK is initialised with the settings' app id and an ad
 * is loaded with its g_id; otherwise the user goes straight to login. A load or render failure, a
 * close within a second of showing, or onSetKaiPing each lead to toLogin. A close after more than
 * a second reports the ad's eCPM through setKaiPing instead.
 */
package com.soltefen.qwcy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.KaiPingBean;
import com.soltefen.qwcy.baen.PublicBean;
import com.soltefen.qwcy.databinding.ActivitySplashBinding;
import com.soltefen.qwcy.manager.CSJManager;
import com.soltefen.qwcy.mvc.interfaces.SplashListener;
import com.soltefen.qwcy.mvc.model.SplashModel;
import com.soltefen.qwcy.util.Logs;
import com.soltefen.qwcy.util.UIUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashListener {


    private long mSplashAdShowTime;//记录开屏广告的展示时间

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private KaiPingBean mKaiPingBean;
    /**
     * initListeners builds this and the interaction listener together, just before each load. The
     * render callback attaches the interaction listener to the ad.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    String TAG = "SplashActivity******";
    private SplashModel splashModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        splashModel = new SplashModel();
        mBind.setActivity(this);
        splashModel.showXieYi(mActivity, this);
    }

    public void onClick(int index) {
    }

    @Override
    public void onShowXieYi() {
        // The agreement step has finished, and the next request goes to the model with this screen
        // as its listener.
        splashModel.getWithdrawStatus(this);
    }

    @Override
    public void onKaiPing(KaiPingBean kaiPingBean) {
        // The settings are kept because loadAndShowSplashAd reads g_id and the close handler reads
        // location_log_id later.
        mKaiPingBean = kaiPingBean;
        // Only is_look == 1 shows an ad; any other value goes straight to login.
        if (kaiPingBean.getIs_look() == 1) {
            CSJManager.getInstance().init(mActivity, kaiPingBean.getApp_id(), new PublicBean<Boolean>() {
                @Override
                public void onCallback(Boolean aBoolean) {
                    // The ad is loaded whatever Boolean the init callback passes.
                    loadAndShowSplashAd();
                }
            });
        } else {
            toLogin();
        }
    }

    @Override
    public void onSetKaiPing() {
        // In this class setKaiPing is called only from the close handler; this callback then moves
        // on to login.
        toLogin();
    }

    private void loadAndShowSplashAd() {
        // step1:创建参数对象
        AdSlot adSlot = new AdSlot.Builder().setCodeId(mKaiPingBean.getG_id())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this)).build();

        // step2:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);

        // step3:请求广告
        initListeners();
        // initListeners must run first, or mCSJSplashAdListener would still be null here. The
        // value 3500 is passed as the load timeout.
        mTTAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            // 当开屏广告渲染成功时回调该接口
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                //设置开屏广告互动监听器
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                // 获取开屏广告View
                View splashView = ad.getSplashView();
                // The ad view is detached from any earlier parent and the container is emptied
                // first, because addView throws IllegalStateException for a view that already has
                // a parent. This also keeps a single ad view on screen.
                UIUtils.removeFromParent(splashView);
                mBind.mSplashContainer.removeAllViews();
                // 把开屏广告View添加到容器中
                mBind.mSplashContainer.addView(splashView);
            }

            // 当开屏广告素材物料加载成功时回调该接口
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash load success");
            }

            // 当广告加载失败时回调该接口，并带有错误详细信息
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // A failed load sends the user on to login instead of leaving them on the splash
                // screen.
                toLogin();
            }

            // 当开屏广告素材物料渲染失败时回调该接口
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d(TAG, "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                toLogin();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            //当开屏广告展示时回调该接口
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash show");
                // onSplashAdClose reads this time to decide whether the ad counts as viewed.
                mSplashAdShowTime = System.currentTimeMillis();

                MediationAdEcpmInfo showEcpm = csjSplashAd.getMediationManager().getShowEcpm();

                // Here the shown eCPM is used only for logging.
                logEcpmInfo(showEcpm);
            }

            // 当开屏广告被点击时回调该接口
            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash click");
            }

            // 当开屏广告关闭时回调该接口
            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.d(TAG, "splash close");
                long now = System.currentTimeMillis();
                // For example, an ad shown at t and closed at t+800 ms goes straight to login,
                // while one closed at t+1500 ms is reported. A gap of exactly 1000 ms also goes to
                // login, because the test is strict.
                if (now - mSplashAdShowTime > 1000) {
                    MediationAdEcpmInfo showEcpm = csjSplashAd.getMediationManager().getShowEcpm();
                    // This branch does not call toLogin itself; onSetKaiPing does that.
                    splashModel.setKaiPing(SplashActivity.this, mKaiPingBean.getLocation_log_id(), showEcpm, showEcpm.getEcpm());
                } else {
                    toLogin();
                }
            }
        };

    }

    private void toLogin() {
        // Finishing the splash means Back from the login screen does not return to it.
        finish();
        Intent intentLogin = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intentLogin);
    }

    public void logEcpmInfo(MediationAdEcpmInfo mediationAdEcpmInfo) {
        // Collects every eCPM field into one multi-line string and writes it through Logs.i;
        // nothing else uses the result.
        StringBuilder showMessage = new StringBuilder();
        showMessage.append("EcpmInfo: \n");
        showMessage.append("adn名称 SdkName: " + mediationAdEcpmInfo.getSdkName() + ",\n");
        showMessage.append("自定义adn名称 CustomSdkName: " + mediationAdEcpmInfo.getCustomSdkName() + ",\n");
        showMessage.append("代码位Id SlotId: " + mediationAdEcpmInfo.getSlotId() + ",\n");
        showMessage.append("广告价格 Ecpm: " + mediationAdEcpmInfo.getEcpm() + ",\n");
        showMessage.append("广告竞价类型 ReqBiddingType: " + mediationAdEcpmInfo.getReqBiddingType() + ",\n");
        showMessage.append("多阶底价标签 LevelTag: " + mediationAdEcpmInfo.getLevelTag() + ",\n");
        showMessage.append("多阶底价标签解析失败原因 ErrorMsg: " + mediationAdEcpmInfo.getErrorMsg() + ",\n");
        showMessage.append("adn请求Id RequestId: " + mediationAdEcpmInfo.getRequestId() + ",\n");
        showMessage.append("广告类型 RitType: " + mediationAdEcpmInfo.getRitType() + ",\n");
        showMessage.append("AB实验Id AbTestId: " + mediationAdEcpmInfo.getAbTestId() + ",\n");
        showMessage.append("场景Id ScenarioId: " + mediationAdEcpmInfo.getScenarioId() + ",\n");
        showMessage.append("流量分组Id SegmentId: " + mediationAdEcpmInfo.getSegmentId() + ",\n");
        showMessage.append("流量分组渠道 Channel: " + mediationAdEcpmInfo.getChannel() + ",\n");
        showMessage.append("流量分组子渠道 SubChannel: " + mediationAdEcpmInfo.getSubChannel() + ",\n");
        showMessage.append("开发者传入的自定义数据 customData: " + mediationAdEcpmInfo.getCustomData());
        Logs.i(showMessage.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is released after the base teardown.
        splashModel.onDestroy();
    }

    // 判断微信是否安装
    public static boolean isWechatInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
        return intent.resolveActivity(packageManager) != null;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }
}
