/*
 * Runs two server calls and reacts to their results. getUserInfo hands the fetched user bean to a
 * MainListener, while getAPPVersion compares the server's version number with the installed one
 * and, when the server's is higher, shows a dialog that cannot be dismissed and whose button opens
 * getApp_package() in the browser. Both requests retry up to three times, use RxUtils.io_main and
 * register their Disposables with BaseModel.
 */
package com.soltefen.qwcy.mvc.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.soltefen.qwcy.baen.AppVersionBean;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.mvc.interfaces.MainListener;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.Logs;
import com.soltefen.qwcy.util.SystemUtils;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;

import io.reactivex.disposables.Disposable;

public class MainModel extends BaseModel {

    public MainModel() {
        super();
    }


    /**
     * Runs with no loading text, and retry(3) resubscribes on error up to three times, then gives up.
     */
    public void getUserInfo(MainListener mainListener) {
        Api.getInstance().create(ApiService.class)
                .getUserInfo()
                .retry(3)
                .compose(new RxUtils().io_main())
                .subscribe(new MyObserver<BaseResponse<GetUserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<GetUserInfoBean> response) {
                        mainListener.onGetUserInfoBean(response.getResult());
                    }
                });
    }

    /**
     * Shows nothing when the response fails or the server version is equal or lower.
     */
    public void getAPPVersion(Context context, MainListener listener) {
        Api.getInstance().create(ApiService.class)
                .getAPPVersion()
                .retry(3)
                .compose(new RxUtils().io_main())
                .subscribe(new MyObserver<BaseResponse<AppVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<AppVersionBean> response) {
                        if (response.isSuccess()) {
                            AppVersionBean appVersionBean = response.getResult();
                            int localVersionCode = AppUtils.getAppVersionCode();
                            int newVersionCode = appVersionBean.getApp_vs();
                            Logs.i(String.format("localVersionCode:%s  newVersionCode:%s", localVersionCode, newVersionCode));
                            // Example: installed versionCode 12 with app_vs 13 shows the dialog,
                            // while app_vs 12 or 11 shows nothing; getApp_version is used only as
                            // text in the message.
                            if (newVersionCode > localVersionCode) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                // Not cancelable, so Back and touches outside leave it open.
                                builder.setCancelable(false);
                                builder.setTitle("版本升级");
                                builder.setMessage(String.format("发现新版本(%s) 请升级到最新版本!", appVersionBean.getApp_version()));
                                // A null listener still creates the button; its real click handler
                                // is attached after show().
                                builder.setPositiveButton("确定", null);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                                // getButton is called after show() because the dialog creates its
                                // buttons only then; setting the View listener directly also
                                // replaces the default handling that would dismiss the dialog, so
                                // each tap opens the browser and the dialog stays up.
                                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SystemUtils.openBrowser(context, appVersionBean.getApp_package());
                                    }
                                });
                            }
                        }
                    }
                });
    }

}
