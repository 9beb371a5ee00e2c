/*
 * Stand-in for the Pangle ad SDK: the mediation view of a loaded ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    /**
     * The ad that was shown, or null before it is shown.
     */
    MediationAdEcpmInfo getShowEcpm();
}
