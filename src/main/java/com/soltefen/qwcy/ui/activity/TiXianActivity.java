/*
 * Handles a withdrawal of the amount passed in. The user picks Alipay (3) or WeChat (2) and
 * submits. Each resume reloads the binding status of both accounts, so returning from a bind or
 * unbind page refreshes the labels and their tap targets. A successful submit passes the page data
 * and the result to TiXianResultActivity and closes this screen. Failures show the server's
 * message as a toast.
 */
package com.soltefen.qwcy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.TiXianBean;
import com.soltefen.qwcy.baen.TiXianPageBean;
import com.soltefen.qwcy.databinding.ActivityTiXianBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.PublicUtils;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class TiXianActivity extends BaseActivity<ActivityTiXianBinding> {

    private String mMoney;
    /**
     * The value stays 0 until onSelect runs, and onClick treats 0 as nothing chosen.
     */
    private int selectIndex;//3提现到支付宝 2提现到微信
    private TiXianPageBean tiXianPageBean;
    private TiXianPageBean.AlipayBean alipayBean;
    private TiXianPageBean.AlipayBean wxBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);

        // The same string is shown here and sent unchanged as the price in tiXian.
        mMoney = getIntent().getStringExtra("money");
        String qqNum = getIntent().getStringExtra("qqNum");
        // The QQ chat is opened only when a non-empty qqNum extra was passed.
        if (!TextUtils.isEmpty(qqNum)) {
            PublicUtils.joinToQQChat(this, qqNum);
        }
        mBind.tvMoney.setText(String.format("￥%s", mMoney));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData runs it on the first show and again after each bind
        // or unbind page returns.
        getTiXianPage();
    }

    public void onClick(int index) {
        if (index == 0) {
            finish();
        } else if (index == 1) {
            if (selectIndex == 0) {
                ToastUtils.showShort("请选择提现到哪里");
                return;
            }
            // The choice is sent as a string, for example "3" for Alipay.
            tiXian(String.valueOf(selectIndex), mMoney);
        }
    }

    public void getTiXianPage() {
        // Listeners are cleared before the request. A failed load therefore leaves no stale
        // targets, and a bound WeChat account, which gets no listener below, does not keep an
        // earlier bind listener.
        mBind.tvAlipayInfo.setOnClickListener(null);
        mBind.tvWxInfo.setOnClickListener(null);
        Api.getInstance().create(ApiService.class).getTiXianPage()
                .compose(new RxUtils().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<TiXianPageBean>>() {
                    @Override
                    public void onNext(BaseResponse<TiXianPageBean> response) {
                        if (!response.isSuccess()) {
                            ToastUtils.showShort(response.getMessage());
                            return;
                        }
                        // The page data is kept so tiXian can pass it to the result screen.
                        tiXianPageBean = response.getResult();
                        mBind.setTiXianPageBean(tiXianPageBean);
                        alipayBean = tiXianPageBean.getAlipay();
                        wxBean = tiXianPageBean.getWx();
                        // Only is_binding == 1 counts as bound; any other value shows the bind
                        // prompt.
                        if (alipayBean.getIs_binding() == 1) {
                            mBind.tvAlipayInfo.setText(String.format("已绑定:%s   解绑>", alipayBean.getAccount()));
                            mBind.tvAlipayInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, AlipayWXUnBindActivity.class);//解绑界面
                                    intent.putExtra("account", alipayBean.getAccount());
                                    // Type "3" is the same code that selectIndex uses for Alipay.
                                    intent.putExtra("type", "3");
                                    mActivity.startActivity(intent);
                                }
                            });
                        } else {
                            mBind.tvAlipayInfo.setText("去绑定");
                            mBind.tvAlipayInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, AlipayWXBindActivity.class);//绑定页面
                                    intent.putExtra("type", "3");
                                    mActivity.startActivity(intent);
                                }
                            });
                        }
                        if (wxBean.getIs_binding() == 1) {
                            // No listener is set here, so after the clearing above a bound WeChat
                            // label is not clickable.
                            mBind.tvWxInfo.setText(String.format("已绑定:%s   >", wxBean.getAccount()));
                        } else {
                            mBind.tvWxInfo.setText("去绑定");
                            mBind.tvWxInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mActivity, AlipayWXBindActivity.class);//绑定页面
                                    // Type "2" matches the WeChat code used by selectIndex.
                                    intent.putExtra("type", "2");
                                    mActivity.startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    public void tiXian(String payType, String price) {
        Api.getInstance().create(ApiService.class).tiXian(payType, price)
                .compose(new RxUtils().applySchedulers(null))
                .subscribe(new MyObserver<BaseResponse<TiXianBean>>() {
                    @Override
                    public void onNext(BaseResponse<TiXianBean> response) {
                        if (response.isSuccess()) {
                            TiXianBean tiXianBean = response.getResult();
                            Intent intent = new Intent(mActivity, TiXianResultActivity.class);
                            // Both beans travel as intent extras, so their classes must stay
                            // Parcelable or Serializable for putExtra to accept them.
                            intent.putExtra("TiXianPageBean", tiXianPageBean);
                            intent.putExtra("TiXianBean", tiXianBean);
                            startActivity(intent);
                            // Closing the form means Back from the result screen does not return
                            // to it.
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    public void onSelect(int index) {
        // Index 3 ticks checkBox1 and index 2 ticks checkBox2. Any other non-zero index is stored
        // and would be submitted as given, with neither icon changed.
        selectIndex = index;
        if (index == 3) {
            mBind.checkBox1.setImageResource(R.drawable.login_xieyi);
            mBind.checkBox2.setImageResource(R.drawable.login_xieyi_u);
        } else if (index == 2) {
            mBind.checkBox1.setImageResource(R.drawable.login_xieyi_u);
            mBind.checkBox2.setImageResource(R.drawable.login_xieyi);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout id returned here is used for the screen's content.
        return R.layout.activity_ti_xian;
    }
}
