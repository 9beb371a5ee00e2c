/*
 * Stand-in for the WeChat OpenSDK: base of the requests an app sends to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
