/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the integer type
 * extra: 1 means the agreement, and any other value means the policy. initData sets the title and
 * configures the WebView. getConfig then fetches the configuration and loads the matching HTML
 * string into the page.
 */
package com.soltefen.qwcy.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.ConfigBean;
import com.soltefen.qwcy.databinding.ActivityH5Binding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class H5Activity extends BaseActivity<ActivityH5Binding> {

    /**
     * Read once from the intent, defaulting to 0, which selects the privacy policy.
     */
    private int mType;

    WebChromeClient client = new WebChromeClient() {
    };

    /**
     * Returning true after loadUrl keeps taps on links inside this WebView instead of handing them
     * to another app.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        mType  = getIntent().getIntExtra("type",0);
        mBind.tvTitle.setText(mType == 1 ? "用户协议" : "隐私政策");
        // Cache and history are cleared first, so pages from an earlier visit are neither served
        // again nor reachable with back navigation.
        mBind.webView.clearCache(true);
        mBind.webView.clearHistory();
        mBind.webView.getSettings().setNeedInitialFocus(true);
        mBind.webView.setFocusable(true);
        mBind.webView.setFocusableInTouchMode(true);
        mBind.webView.setBackgroundColor(Color.TRANSPARENT);
        mBind.webView.getSettings().setJavaScriptEnabled(true);
        mBind.webView.setWebChromeClient(client);
        mBind.webView.setWebViewClient(webViewClient);
        getConfig();
    }


    public void getConfig(){
        Api.getInstance().create(ApiService.class)
                .getConfig().compose(new RxUtils().applySchedulers(null)).subscribe(new MyObserver<BaseResponse<ConfigBean>>() {

            @Override
            public void onNext(BaseResponse<ConfigBean> response) {
                // On failure, the message is shown and the WebView stays empty.
                if (!response.isSuccess()) {
                    ToastUtils.showShort(response.getMessage());
                    return;
                }
                ConfigBean result = response.getResult();
                if(mType == 1){
                    // The server's HTML is rendered straight from the string, with no base URL, as
                    // UTF-8 text/html.
                    mBind.webView.loadDataWithBaseURL(null, result.getYonghu(), "text/html", "utf-8",null);
                }else {
                    mBind.webView.loadDataWithBaseURL(null, result.getZhuce(), "text/html", "utf-8",null);
                }
            }

        });
    }

    public void onClick(int index){
        switch (index){
            case 1:{
                finish();
            }
            break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }
}
