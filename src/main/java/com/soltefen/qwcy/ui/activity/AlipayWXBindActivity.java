/*
 * Binds a withdrawal account: the user enters a name and an account, and the type passed in the
 * intent selects the account kind. The layout's data binding calls onClick with 0 to close and 1
 * to submit. Submitting requires both fields to be non-empty. The server's message is shown either
 * way, and the screen closes only when the server reports success.
 */
package com.soltefen.qwcy.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.databinding.ActivityAlipayWxbindBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class AlipayWXBindActivity extends BaseActivity<ActivityAlipayWxbindBinding> {

    private String mType;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
        mType = getIntent().getStringExtra("type");
    }

    public void onClick(int index){
        switch (index){
            case 0:{
                finish();
            }
            break;
            case 1:{
                // etCode holds the account and is sent as the account field, while etName is sent
                // as name.
                String code = mBind.etCode.getText().toString();
                String name = mBind.etName.getText().toString();
                // Whitespace-only input passes this check, since isEmpty tests only for null or
                // zero length.
                if(!TextUtils.isEmpty(code) && !TextUtils.isEmpty(name)){
                    binding(mType,name,code);
                }else {
                    ToastUtils.showShort("请输入完整");
                }

            }
            break;
        }
    }
    private void binding(String type,String name,String account) {
        Api.getInstance().create(ApiService.class).binding(type,name,account).compose(new RxUtils().applySchedulers("正在绑定...")).subscribe(new MyObserver<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if(response.isSuccess()) {
                    finish();
                }
            }

        });

    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alipay_wxbind;
    }
}
