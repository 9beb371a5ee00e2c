/*
 * Stand-in for the Pangle ad SDK: a loaded splash ad. Its view is blank; once the view is on
 * screen the ad counts as shown, and it closes itself after a countdown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private static final int CLOSE_TYPE_COUNTDOWN_OVER = 1;

    private final Handler mHandler;
    private final View mSplashView;
    private final MediationAdEcpmInfo mEcpmInfo;
    private SplashAdListener mListener;
    private boolean mShown;
    private MediationAdEcpmInfo mShowEcpm;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        /**
         * This stub never calls onSplashAdClick, because its blank view takes no taps. The Pangle
         * SDK calls it when the user taps the splash ad.
         */
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, Handler handler, MediationAdEcpmInfo ecpmInfo) {
        mHandler = handler;
        mEcpmInfo = ecpmInfo;
        mSplashView = new View(context);
        mSplashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!mShown) {
                    mShown = true;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            show();
                        }
                    });
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void show() {
        mShowEcpm = mEcpmInfo;
        if (mListener != null) {
            mListener.onSplashAdShow(this);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNTDOWN_OVER);
                }
            }
        }, COUNTDOWN_MS);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        mListener = listener;
    }

    public View getSplashView() {
        return mSplashView;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager() {
            @Override
            public MediationAdEcpmInfo getShowEcpm() {
                return mShowEcpm;
            }
        };
    }
}
