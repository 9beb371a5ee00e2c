/*
 * Stand-in for the Pangle ad SDK: the keys of the reward bundle that onRewardArrived delivers.
 */
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    public static final String KEY_REWARD_NAME = "reward_name";
    public static final String KEY_REWARD_AMOUNT = "reward_amount";
    public static final String KEY_REWARD_PROPOSE = "reward_propose";

    private MediationConstant() {
    }
}
