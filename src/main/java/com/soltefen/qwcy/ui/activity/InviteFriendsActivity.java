/*
 * Shows invite-friends details fetched from the server and saves the layout's saveView as an
 * image. initData binds the activity to the layout, starts the fetch and creates the RxPermissions
 * helper. The fetched bean is stored in inviteFriendsBean and bound to the layout. saveView does
 * nothing until that bean exists. On Android 10 (Q) and later it saves at once; on earlier
 * versions it first needs read and write storage permission, and if either is refused it opens the
 * app's system settings page instead of saving.
 */
package com.soltefen.qwcy.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import com.soltefen.qwcy.R;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.InviteFriendsBean;
import com.soltefen.qwcy.databinding.ActivityInviteFriendsBinding;
import com.soltefen.qwcy.net.Api;
import com.soltefen.qwcy.net.ApiService;
import com.soltefen.qwcy.util.FileUtils;
import com.soltefen.qwcy.util.PermissionUtils;
import com.soltefen.qwcy.util.rxjava.MyObserver;
import com.soltefen.qwcy.util.rxjava.RxUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class InviteFriendsActivity extends BaseActivity<ActivityInviteFriendsBinding> {

    private InviteFriendsBean inviteFriendsBean;
    private Context mContext;
    /**
     * Reset to true at the start of each save attempt, cleared by any refused permission in the
     * request stream, and read once that stream completes.
     */
    private boolean permissionCheckSuccess = true;
    private RxPermissions rxPermissions;

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        mBind.setActivity(this);
        getInviteFriendsInfo();

        rxPermissions = new RxPermissions(this);

    }

    public void getInviteFriendsInfo() {
        Api.getInstance().create(ApiService.class)
                .getInviteFriendsInfo()
                .compose(new RxUtils<BaseResponse<InviteFriendsBean>>().io_main())
                .subscribe(new MyObserver<BaseResponse<InviteFriendsBean>>() {
                    @Override
                    public void onNext(BaseResponse<InviteFriendsBean> inviteFriendsBeanBaseResponse) {
                        // The result is kept for saveView's null check and bound to the layout, so
                        // data binding fills the views from it.
                        inviteFriendsBean = inviteFriendsBeanBaseResponse.getResult();
                        mBind.setBean(inviteFriendsBean);
                    }
                });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friends;
    }

    /**
     * Flag 0 closes the screen, 2 opens the invite record list and 3 saves the image; any other
     * flag, including 1, is ignored.
     */
    public void onClick(int flag) {
        if (flag == 0) {
            finish();
        } else if (flag == 2) {
            Intent intent = new Intent(mActivity, InviteFriendsRecordActivity.class);
            startActivity(intent);
        } else if (flag == 3) {
            saveView();
        }
    }

    /**
     * The annotation lets JavaScript in a WebView that this object is added to call the same save
     * path as the button.
     */
    @JavascriptInterface
    public void saveView() {
        // With nothing fetched yet there is no content to render, so a save request before the
        // response arrives is dropped silently.
        if (inviteFriendsBean == null) return;

        permissionCheckSuccess = true;
        boolean readGranted = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeGranted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // From API 29 the storage permissions are not checked here and the view goes straight to
        // FileUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.saveViewAsImage(mContext, mBind.saveView);
        } else {
            if (readGranted && writeGranted) {
                FileUtils.saveViewAsImage(mContext, mBind.saveView);
            } else {
                // The system permission request runs only inside the Runnable handed to this
                // dialog, so the explanation comes before the system prompt.
                PermissionUtils.showPermissionDialog(mContext, "申请【媒体和文件】权限用于问题反馈选取图片、保存邀请二维码图片到本地", new Runnable() {
                    @Override
                    public void run() {
                        // requestEach emits one Permission per requested name and then completes;
                        // observing on the main thread keeps the flag updates and the save on the
                        // UI thread.
                        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Example: read is granted and write is refused, so the
                                        // second emission clears the flag and completion opens
                                        // settings instead of saving.
                                        if (permissionCheckSuccess) {
                                            FileUtils.saveViewAsImage(mContext, mBind.saveView);
                                        } else {
                                            // A "package" URI with this app's package name targets
                                            // this app's own details screen, where the user can
                                            // grant storage by hand.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        }
                                    }
                                })
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Both branches clear the flag, so a refusal stops the
                                        // save whether or not the system would show the prompt
                                        // again.
                                        if (!permission.granted) {
                                            if (permission.shouldShowRequestPermissionRationale) {
                                                permissionCheckSuccess = false;
                                            } else {
                                                permissionCheckSuccess = false;
                                            }
                                        }
                                    }
                                });
                    }
                });
            }
        }
    }
}
