/*
 * Stand-in for the Pangle ad SDK: constants.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
}
