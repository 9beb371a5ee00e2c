/*
 * Confirms removal of a bound withdrawal account whose type and account text arrive as intent
 * extras. The account is shown in the header label. Index 1 sends the type to unBinding and closes
 * the screen on success, while 0 closes it at once.
 */
package com.soltefen.qwcy.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.databinding.ActivityAlipayWxunBindBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class AlipayWXUnBindActivity extends BaseActivity<ActivityAlipayWxunBindBinding> {

    private String mType;
    private String mAccount;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        mType = getIntent().getStringExtra("type");
        mAccount = getIntent().getStringExtra("account");
        // Only the account from the extra is filled into the fixed label; if the extra is missing,
        // it is formatted as the text null.
        mBind.tvAccount.setText(String.format("支付宝账户(%s)",mAccount));

    }

    public void onClick(int index){
        switch (index){
            case 0:{
                finish();
            }
            break;
            case 1:{
                unBinding(mType);
            }
            break;
        }
    }

    private void unBinding(String type) {
        Api.getInstance().create(ApiService.class).unBinding(type).compose(new RxUtils().applySchedulers("正在解绑...")).subscribe(new MyObserver<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                // The server's message is shown whatever the outcome; on failure the screen stays
                // open, so the user can retry or go back.
                if (response.isSuccess()) {
                    finish();
                }
            }
        });
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alipay_wxun_bind;
    }
}
