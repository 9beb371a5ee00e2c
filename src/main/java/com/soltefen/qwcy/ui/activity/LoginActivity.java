/*
 * Login screen that signs in through the WeChat SDK. If a token is already saved, initData opens
 * MainActivity straight away with no transition animation. The login button (flag 4) needs the
 * agreement toggle on and is throttled to one attempt per 3 seconds. It sends a WeChat
 * authorization request, and onNewIntent passes the code from an Intent with type 1 to
 * LoginModel.wxLogin. Back goes to the home screen.
 */
package com.soltefen.qwcy.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.databinding.ActivityLoginBinding;
import com.soltefen.qwcy.mvc.model.LoginModel;
import com.soltefen.qwcy.util.Logs;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Time in milliseconds of the last accepted login press; it starts at 0, so the first press
     * always passes the 3-second check.
     */
    private long currentTime;
    /**
     * Whether the user agreed to the terms; false at start and flipped by flag 1.
     */
    private boolean checkBox;
    private LoginModel loginModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("LoginActivity onCreate");
        loginModel = new LoginModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);

        String token = SPUtils.getInstance().getString("token");
        // TextUtils.isEmpty treats both null and "" as no token, so only a stored non-empty token
        // skips the login screen.
        if (!TextUtils.isEmpty(token)){
            mActivity.startActivity(new Intent(mActivity, MainActivity.class));
            mActivity.overridePendingTransition(0,0);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    private void wxLogin(String code){
        loginModel.wxLogin(mActivity,code);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Defaults to 0 when the extra is absent, so only Intents carrying type 1 start a WeChat
        // login with their code.
        int type = intent.getIntExtra("type", 0);
        LogUtils.d("LoginActivity onNewIntent",type);

        if (type==1){
            String code = intent.getStringExtra("code");
            Logs.i("微信登录");
            wxLogin(code);
        }
        super.onNewIntent(intent);
    }

    public void onClick(int flag) {
        if (flag == 1) {
            // The icon follows the flag: login_xieyi when agreed, login_xieyi_u when not.
            checkBox = !checkBox;
            mBind.checkBox.setImageResource(checkBox ? R.drawable.login_xieyi : R.drawable.login_xieyi_u);
        } else if (flag == 2) {
            Intent intent = new Intent(mActivity, H5Activity.class);
            // H5Activity gets type 1 for flag 2 and type 2 for flag 3.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (flag == 3) {
            Intent intent = new Intent(mActivity, H5Activity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (flag == 4) {
            if (!checkBox) {
                // The keyframes move the agreement row 20 px right and left twice and back to 0
                // over 500 ms, a shake that ends at rest, together with a 500 ms vibration.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBind.xieyiLayou, "translationX", 0, 20, -20, 20, -20, 0);
                animator.setDuration(500);
                animator.start();
                VibrateUtils.vibrate(500);
            } else {
                // Example: a press at 10000 ms is accepted, one at 12000 ms (2000 apart) is
                // ignored, and one at 13500 ms (3500 apart) is accepted; the time is recorded even
                // when WeChat turns out to be missing.
                if (System.currentTimeMillis() - currentTime > 3000) {

                    currentTime = System.currentTimeMillis();
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
                    // The app is registered with the SDK before any request is sent through this
                    // api.
                    api.registerApp("YOUR_WECHAT_APP_ID");

                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                    } else {
                        final SendAuth.Req req = new SendAuth.Req();
                        // The scope asks for user-info authorization, and the state string comes
                        // back with the response.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                    }
                }
            }
        }
    }

    /**
     * Each override returns the superclass default, including the nested privacy config, so the ad
     * SDK gets default device and privacy settings.
     */
    private static TTCustomController getTTCustomController() {

        return new TTCustomController() {

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }

        };
    }

    /**
     * Builds an ad SDK configuration with mediation and multi-process support enabled and the
     * default controller above.
     */
    private TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .customController(getTTCustomController())
                .useMediation(true)
                .supportMultiProcess(true)
                .build();

    }

    @Override
    public void onBackPressed() {
        // ACTION_MAIN with CATEGORY_HOME brings up the home screen and leaves this activity in
        // place, so Back works like pressing Home.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }
}
