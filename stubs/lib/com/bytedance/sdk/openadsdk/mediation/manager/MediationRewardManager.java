/*
 * Stand-in for the Pangle ad SDK: the mediation view of a loaded rewarded video.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {

    /**
     * True once the video is cached and until it is shown.
     */
    boolean isReady();
}
