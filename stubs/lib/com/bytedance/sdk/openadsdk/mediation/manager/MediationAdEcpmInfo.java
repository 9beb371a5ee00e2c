/*
 * Stand-in for the Pangle ad SDK: what is known about a shown ad. The stand-in is its only ad
 * source, so the price is a fixed placeholder and the traffic-group fields are empty.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MediationAdEcpmInfo {
    private static final String SDK_NAME = "stand-in";
    private static final String PLACEHOLDER_ECPM = "100";
    private static final int REQ_BIDDING_TYPE_NORMAL = 0;

    private final String slotId;
    private final String ritType;
    private final String requestId = UUID.randomUUID().toString();
    private final Map<String, String> customData = new HashMap<>();

    /**
     * @param slotId      the AdSlot's code id
     * @param ritType     the kind of ad
     * @param extraObject the custom data the app put into its MediationAdSlot
     */
    public MediationAdEcpmInfo(String slotId, String ritType, Map<String, Object> extraObject) {
        this.slotId = slotId;
        this.ritType = ritType;
        for (Map.Entry<String, Object> entry : extraObject.entrySet()) {
            customData.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public String getSdkName() {
        return SDK_NAME;
    }

    public String getCustomSdkName() {
        return "";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return PLACEHOLDER_ECPM;
    }

    public int getReqBiddingType() {
        return REQ_BIDDING_TYPE_NORMAL;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return "";
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return "";
    }

    public String getScenarioId() {
        return "";
    }

    public String getSegmentId() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getSubChannel() {
        return "";
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
