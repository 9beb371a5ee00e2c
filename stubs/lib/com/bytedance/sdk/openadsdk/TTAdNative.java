/*
 * Stand-in for the Pangle ad SDK: the ad loader. Every load is answered on the main thread, as
 * the SDK delivers it: an empty code id fails, any other gets a blank ad that plays at once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class TTAdNative {
    private static final int ERROR_NO_CODE_ID = 4001;
    private static final String MSG_NO_CODE_ID = "code id is empty";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        /**
         * This stub never calls onSplashRenderFail, because its blank ad always renders. In the
         * Pangle SDK, a splash ad that loads but cannot render is reported here.
         */
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative(Context context) {
        mContext = context;
    }

    /**
     * The blank ad is ready at once, so the timeout is never reached.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, MSG_NO_CODE_ID));
                }
            });
            return;
        }
        final CSJSplashAd ad = new CSJSplashAd(mContext, mHandler, new MediationAdEcpmInfo(
                adSlot.getCodeId(), "splash", adSlot.getMediationAdSlot().getExtraObject()));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadSuccess(ad);
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashRenderSuccess(ad);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_NO_CODE_ID, MSG_NO_CODE_ID);
                }
            });
            return;
        }
        final TTRewardVideoAd ad = new TTRewardVideoAd(mHandler, adSlot.getMediationAdSlot(),
                new MediationAdEcpmInfo(adSlot.getCodeId(), "reward_video", adSlot.getMediationAdSlot().getExtraObject()));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoCached();
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ad.setReady();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
