/*
 * Stand-in for the Pangle ad SDK: the mediation privacy settings an app overrides. By default ads
 * may be personalised and recommended.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
