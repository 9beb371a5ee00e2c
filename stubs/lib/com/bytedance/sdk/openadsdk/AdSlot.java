/*
 * Stand-in for the Pangle ad SDK: the description of an ad request.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(String codeId, MediationAdSlot mediationAdSlot) {
        this.codeId = codeId;
        this.mediationAdSlot = mediationAdSlot;
    }

    public String getCodeId() {
        return codeId;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder().build();

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * The stand-in's creative is a blank view that fits any size and orientation.
         */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /**
         * The orientation argument is dropped in this stub. The Pangle SDK keeps it in the AdSlot
         * it builds and sends it with the ad request.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, mediationAdSlot);
        }
    }
}
