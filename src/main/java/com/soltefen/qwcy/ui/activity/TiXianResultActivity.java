/*
 * Confirms a finished withdrawal. It reads the submitted TiXianBean and the TiXianPageBean from
 * the intent extras and shows the amount with its payout channel. Type 2 shows the WeChat account
 * and type 3 shows the Alipay account, while any other type leaves those views as the layout set
 * them. Back is disabled, so the screen is left only through the button that opens MainActivity.
 */
package com.soltefen.qwcy.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.TiXianBean;
import com.soltefen.qwcy.baen.TiXianPageBean;
import com.soltefen.qwcy.databinding.ActivityTiXianResultBinding;

public class TiXianResultActivity extends BaseActivity<ActivityTiXianResultBinding> {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_result;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);

        // Underlines the tvJxzq text and smooths its edges.
        mBind.tvJxzq.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBind.tvJxzq.getPaint().setAntiAlias(true);//抗锯齿
        Intent intent = getIntent();
        // Both extras must be present. The amount and the account below are read from them without
        // null checks.
        TiXianPageBean mTiXianPageBean = (TiXianPageBean) intent.getSerializableExtra("TiXianPageBean");
        TiXianBean mTiXianBean= (TiXianBean) intent.getSerializableExtra("TiXianBean");
        mBind.tvMoney.setText(String.format("￥%s",mTiXianBean.getMoney()));
        if(mTiXianBean.getType()==2){
            mBind.tvType.setText("微信");
            mBind.tvAccount.setText(String.format("(%s)",mTiXianPageBean.getWx().getAccount()));

        }else if(mTiXianBean.getType()==3){
            mBind.tvType.setText("支付宝");
            mBind.tvAccount.setText(String.format("(%s)",mTiXianPageBean.getAlipay().getAccount()));

        }


    }


    /*****onClick*****/
    public void onClick(int position) {
        if (position == 0) {
            // Opens MainActivity without finishing this screen.
            startActivity(new Intent(mActivity, MainActivity.class));
        }


    }

    /**
     * The override is empty, so pressing back does nothing here.
     */
    @Override
    public void onBackPressed() {

    }

}
