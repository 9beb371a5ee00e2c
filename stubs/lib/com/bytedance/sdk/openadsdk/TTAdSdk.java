/*
 * Stand-in for the Pangle ad SDK: the SDK entry point. init keeps the configuration, start reports
 * on the main thread whether the SDK could start (it needs an app id).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final int ERROR_NO_APP_ID = 4000;
    private static final TTAdManager sAdManager = new TTAdManager();
    private static TTAdConfig sConfig;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /**
     * The stand-in reads nothing from the context; the configuration is kept for start.
     */
    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(final Callback callback) {
        final boolean ok = sConfig != null && !TextUtils.isEmpty(sConfig.getAppId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(ERROR_NO_APP_ID, "app id is empty");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
