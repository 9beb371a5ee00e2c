package com.soltefen.qwcy.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.soltefen.qwcy.baen.PublicBean;
import com.soltefen.qwcy.util.Logs;

/**
 * Starts the ad SDK with the app id the server hands out. The callback gets true when the SDK
 * started, false when it did not.
 */
public class CSJManager {
    private static CSJManager mCSJManager;
    /**
     * App id the SDK last started with; null until a start succeeds.
     */
    private String mAppId;

    private CSJManager() {

    }

    public static CSJManager getInstance() {
        if (mCSJManager == null) {
            mCSJManager = new CSJManager();
        }
        return mCSJManager;
    }

    public void init(Context context, String appId, PublicBean<Boolean> callback) {
        // Already started with this app id, so there is nothing to wait for.
        if (appId != null && appId.equals(mAppId)) {
            callback.onCallback(true);
            return;
        }
        TTAdSdk.init(context, buildConfig(appId));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                mAppId = appId;
                Logs.i("穿山甲初始化成功", appId);
                callback.onCallback(true);
            }

            @Override
            public void fail(int code, String msg) {
                Logs.e("穿山甲初始化失败", code, msg);
                callback.onCallback(false);
            }
        });
    }

    /**
     * Same settings as LoginActivity.buildConfig: mediation, multi-process, and a privacy
     * controller that keeps the SDK's defaults.
     */
    private TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .customController(new TTCustomController() {
                    @Override
                    public MediationPrivacyConfig getMediationPrivacyConfig() {
                        return new MediationPrivacyConfig() {
                        };
                    }
                })
                .useMediation(true)
                .supportMultiProcess(true)
                .build();
    }
}
