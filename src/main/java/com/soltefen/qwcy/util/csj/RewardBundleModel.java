package com.soltefen.qwcy.util.csj;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/**
 * The reward of a rewarded video, read from the bundle of onRewardArrived. A null bundle gives
 * an empty name and zero amount and propose.
 */
public class RewardBundleModel {
    private String rewardName = "";
    private int rewardAmount;
    private float rewardPropose;

    public RewardBundleModel(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        rewardName = bundle.getString(MediationConstant.KEY_REWARD_NAME, "");
        rewardAmount = bundle.getInt(MediationConstant.KEY_REWARD_AMOUNT);
        rewardPropose = bundle.getFloat(MediationConstant.KEY_REWARD_PROPOSE);
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }
}
