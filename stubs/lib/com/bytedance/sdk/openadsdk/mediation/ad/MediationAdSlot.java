/*
 * Stand-in for the Pangle ad SDK: the mediation part of an ad request (reward and custom data).
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final String rewardName;
    private final int rewardAmount;
    private final Map<String, Object> extraObject;

    private MediationAdSlot(String rewardName, int rewardAmount, Map<String, Object> extraObject) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        this.extraObject = extraObject;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    public static class Builder {
        private String rewardName;
        private int rewardAmount;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(rewardName, rewardAmount, new HashMap<>(extraObject));
        }
    }
}
