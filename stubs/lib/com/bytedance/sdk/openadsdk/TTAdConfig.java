/*
 * Stand-in for the Pangle ad SDK: the SDK configuration.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The stand-in reads no device data, so the privacy controller has nothing to limit.
         */
        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * The stand-in is its own single ad source and works the same in every process.
         */
        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
