/*
 * Takes an invitation code typed by the user and sends it to the server. onClick(1) passes the
 * field text to writeInviteCode, which makes one API call. The server's message is shown as a
 * toast either way, and the screen closes only on success.
 */
package com.soltefen.qwcy.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.databinding.ActivityWriteInvitationCodeBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

public class WriteInvitationCodeActivity extends BaseActivity<ActivityWriteInvitationCodeBinding> {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_write_invitation_code;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mBind.setActivity(this);
    }


    /*****onClick*****/

    public void onClick(int position) {
        if (position == 0) {
            finish();

        } else if (position == 1) {
            // The text is sent exactly as typed. No trimming or empty check is done here.
            writeInviteCode(mBind.etCode.getText().toString());

        }
    }


    /* 填写邀请码*/
    public void writeInviteCode(String invite_code) {

        // applySchedulers is called with null. The response message is shown whether or not the
        // call succeeded, and finish runs only when isSuccess is true.
        Api.getInstance().create(ApiService.class).writeInviteCode(invite_code).compose(new RxUtils<BaseResponse>().applySchedulers(null)).subscribe(new MyObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                ToastUtils.showShort(response.getMessage());
                if (response.isSuccess()) {
                    finish();
                }
            }
        });
    }
}
